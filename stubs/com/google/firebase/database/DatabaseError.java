// Stand-in for Firebase's DatabaseError: the in-memory database refuses no listener, so makes none.
package com.google.firebase.database;

public class DatabaseError {
    public Exception toException() {
        return new Exception("cancelled");
    }
}
