package app.di2;

import app.common.AuthCodeSender;
import app.common.BillReaderProviderImpl;

import com.google.firebase.database.DatabaseReference;

import nc.p_2;

import oc.e0_2;
import oc.m;
import oc.o_2;

/**
 * Despite its name, this yields the AuthCodeSender binding: a BillReaderProviderImpl wrapping the
 * container's DatabaseReference, which must stay registered.
 */
final class DatabaseRefDefinition extends o_2<AuthCodeSender> implements p_2<hn.a_2, en.a_2, AuthCodeSender> {
    public static final DatabaseRefDefinition INSTANCE = new DatabaseRefDefinition();

    @Override
    public final AuthCodeSender invoke(hn.a_2 details, en.a_2 parametersHolder) {
        m.g(details, "$this$single");
        m.g(parametersHolder, "it");
        return new BillReaderProviderImpl((DatabaseReference) details.e(e0_2.b(DatabaseReference.class), null, null));
    }

    DatabaseRefDefinition() {
        super(2);
    }
}
