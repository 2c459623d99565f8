package app.di2;

import com.google.firebase.database.DatabaseReference;

import nc.p_2;

import oc.m;
import oc.o_2;

/**
 * Binds DatabaseReference to the database root. The EventPusher and AuthCodeSender definitions
 * both resolve this binding.
 */
final class FirebaseDatabaseDefinition extends o_2<DatabaseReference> implements p_2<hn.a_2, en.a_2, DatabaseReference> {
    public static final FirebaseDatabaseDefinition INSTANCE = new FirebaseDatabaseDefinition();

    FirebaseDatabaseDefinition() {
        super(2);
    }

    @Override
    public final DatabaseReference invoke(hn.a_2 details, en.a_2 parametersHolder) {
        m.g(details, "$this$single");
        m.g(parametersHolder, "it");
        return new FirebaseDatabaseProvider().getDatabaseReference();
    }
}
