// Stand-in for Firebase's DatabaseReference: a path in the in-memory database, which holds each path's value and listeners.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private static final Map<String, Object> values = new HashMap<>();
    private static final Map<String, List<ValueEventListener>> listeners = new HashMap<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(path + "/" + name);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.computeIfAbsent(path, key -> new ArrayList<>()).add(listener);
        listener.onDataChange(new DataSnapshot(values.get(path)));
        return listener;
    }

    public void setValue(Object value) {
        values.put(path, value);
        // Only listeners on this exact path are told, and at once, whereas Firebase also notifies
        // listeners on ancestor and descendant paths.
        for (ValueEventListener listener : listeners.getOrDefault(path, List.of())) {
            listener.onDataChange(new DataSnapshot(value));
        }
    }
}
