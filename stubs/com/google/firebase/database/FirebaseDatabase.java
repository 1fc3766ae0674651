// Stand-in for Firebase's FirebaseDatabase, served by no registry here: one in-memory database, kept by DatabaseReference.
package com.google.firebase.database;

public class FirebaseDatabase {

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
