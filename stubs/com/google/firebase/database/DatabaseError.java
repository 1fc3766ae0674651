// Stand-in for Firebase's DatabaseError: the in-memory database refuses no listener, so makes none.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public Exception toException() {
        return new Exception(message);
    }
}
