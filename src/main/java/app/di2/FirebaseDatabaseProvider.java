package app.di2;

import com.google.firebase.database.DatabaseReference;

import oc.m;

public final class FirebaseDatabaseProvider {
    public final DatabaseReference getDatabaseReference() {
        // Returns the root reference of the database; all paths sit below it.
        DatabaseReference reference = s8.a_2.a(o9.a_2.a).getReference();
        m.f(reference, "Firebase.database.reference");
        return reference;
    }
}
