package app.di2;

import android.content.SharedPreferences;

import app.common.AuthCodeSender;
import app.common.Decryptor;
import app.common.EventPusher;
import app.common.LocalClock;
import app.common.MobilePathProvider;
import app.common.QrCodeGenerator;
import app.common.TokenFetcher;
import app.presentation.ViewModel;
import app.util.ConnectionState;

import bc.a0_2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.StorageReference;

import coroutines.CoroutinesDispatcherProvider;

import if_.n0_2;

import nc.l_2;

import oc.e0_2;
import oc.m;
import oc.o_2;

import signal.Trigger;

/**
 * Passed as the module body in AppModule; invoke only forwards its argument to configure.
 */
final class ModuleDefinition extends o_2 implements l_2 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    /**
     * Registers seventeen bindings, each keyed by the requested type rather than the class that
     * the definition builds, so callers ask for Decryptor, not AesDecryptor. Sixteen use a null
     * qualifier; only the coroutine scope at the end carries one.
     */
    public final void configure(dn.a_2 module) {
        m.g(module, "$this$module");
        gn.c_2.a_2 scopeRegistry = gn.c_2.e;
        ym.d_2 singleton = ym.d_2.Singleton;
        // Each singleton goes through the same four steps: describe it, wrap it in bn.e_2, add it
        // with module.f, then pass it to module.g when module.e() holds. A new binding should copy
        // all four.
        ym.a_2 definition = new ym.a_2<>(scopeRegistry.a(), e0_2.b(CoroutinesDispatcherProvider.class), null, CoroutinesDispatcherProviderDefinition.INSTANCE, singleton, cc.o_2.j());
        bn.e_2 singleFactory = new bn.e_2<>(definition);
        module.f(singleFactory);
        if (module.e()) {
            module.g(singleFactory);
        }
        new ym.e_2<>(module, singleFactory);
        ym.a_2 definition2 = new ym.a_2<>(scopeRegistry.a(), e0_2.b(SharedPreferences.class), null, SharedPreferencesDefinition.INSTANCE, singleton, cc.o_2.j());
        bn.e_2 singleFactory2 = new bn.e_2<>(definition2);
        module.f(singleFactory2);
        if (module.e()) {
            module.g(singleFactory2);
        }
        new ym.e_2<>(module, singleFactory2);
        ym.a_2 definition3 = new ym.a_2<>(scopeRegistry.a(), e0_2.b(DatabaseReference.class), null, FirebaseDatabaseDefinition.INSTANCE, singleton, cc.o_2.j());
        bn.e_2 singleFactory3 = new bn.e_2<>(definition3);
        module.f(singleFactory3);
        if (module.e()) {
            module.g(singleFactory3);
        }
        new ym.e_2<>(module, singleFactory3);
        ym.a_2 definition4 = new ym.a_2<>(scopeRegistry.a(), e0_2.b(FirebaseRemoteConfig.class), null, RemoteConfigDefinition.INSTANCE, singleton, cc.o_2.j());
        bn.e_2 singleFactory4 = new bn.e_2<>(definition4);
        module.f(singleFactory4);
        if (module.e()) {
            module.g(singleFactory4);
        }
        new ym.e_2<>(module, singleFactory4);
        ym.a_2 definition5 = new ym.a_2<>(scopeRegistry.a(), e0_2.b(FirebaseAuth.class), null, FirebaseAuthDefinition.INSTANCE, singleton, cc.o_2.j());
        bn.e_2 singleFactory5 = new bn.e_2<>(definition5);
        module.f(singleFactory5);
        if (module.e()) {
            module.g(singleFactory5);
        }
        new ym.e_2<>(module, singleFactory5);
        ym.a_2 definition6 = new ym.a_2<>(scopeRegistry.a(), e0_2.b(StorageReference.class), null, FirebaseStorageDefinition.INSTANCE, singleton, cc.o_2.j());
        bn.e_2 singleFactory6 = new bn.e_2<>(definition6);
        module.f(singleFactory6);
        if (module.e()) {
            module.g(singleFactory6);
        }
        new ym.e_2<>(module, singleFactory6);
        // EventPusher resolves DatabaseReference, MobilePathProvider and LocalClock, so all three
        // must stay registered.
        ym.a_2 definition7 = new ym.a_2<>(scopeRegistry.a(), e0_2.b(EventPusher.class), null, EventPusherDefinition.INSTANCE, singleton, cc.o_2.j());
        bn.e_2 singleFactory7 = new bn.e_2<>(definition7);
        module.f(singleFactory7);
        if (module.e()) {
            module.g(singleFactory7);
        }
        new ym.e_2<>(module, singleFactory7);
        ym.a_2 definition8 = new ym.a_2<>(scopeRegistry.a(), e0_2.b(Decryptor.class), null, DecryptorDefinition.INSTANCE, singleton, cc.o_2.j());
        bn.e_2 singleFactory8 = new bn.e_2<>(definition8);
        module.f(singleFactory8);
        if (module.e()) {
            module.g(singleFactory8);
        }
        new ym.e_2<>(module, singleFactory8);
        ym.a_2 definition9 = new ym.a_2<>(scopeRegistry.a(), e0_2.b(QrCodeGenerator.class), null, QrCodeGeneratorDefinition.INSTANCE, singleton, cc.o_2.j());
        bn.e_2 singleFactory9 = new bn.e_2<>(definition9);
        module.f(singleFactory9);
        if (module.e()) {
            module.g(singleFactory9);
        }
        new ym.e_2<>(module, singleFactory9);
        // ConnectionState is produced by ContextRepositoryDefinition, which returns a
        // DefaultService.
        ym.a_2 definition10 = new ym.a_2<>(scopeRegistry.a(), e0_2.b(ConnectionState.class), null, ContextRepositoryDefinition.INSTANCE, singleton, cc.o_2.j());
        bn.e_2 singleFactory10 = new bn.e_2<>(definition10);
        module.f(singleFactory10);
        if (module.e()) {
            module.g(singleFactory10);
        }
        new ym.e_2<>(module, singleFactory10);
        ym.a_2 definition11 = new ym.a_2<>(scopeRegistry.a(), e0_2.b(Trigger.class), null, TriggerDefinition.INSTANCE, singleton, cc.o_2.j());
        bn.e_2 singleFactory11 = new bn.e_2<>(definition11);
        module.f(singleFactory11);
        if (module.e()) {
            module.g(singleFactory11);
        }
        new ym.e_2<>(module, singleFactory11);
        ym.a_2 definition12 = new ym.a_2<>(scopeRegistry.a(), e0_2.b(MobilePathProvider.class), null, MobilePathProviderDefinition.INSTANCE, singleton, cc.o_2.j());
        bn.e_2 singleFactory12 = new bn.e_2<>(definition12);
        module.f(singleFactory12);
        if (module.e()) {
            module.g(singleFactory12);
        }
        new ym.e_2<>(module, singleFactory12);
        // Registered with the Factory kind through bn.a_2, and never passed to module.g, unlike
        // every other binding here.
        ym.a_2 definition13 = new ym.a_2<>(scopeRegistry.a(), e0_2.b(ViewModel.class), null, ViewModelDefinition.INSTANCE, ym.d_2.Factory, cc.o_2.j());
        bn.a_2 factory = new bn.a_2<>(definition13);
        module.f(factory);
        new ym.e_2<>(module, factory);
        ym.a_2 definition14 = new ym.a_2<>(scopeRegistry.a(), e0_2.b(LocalClock.class), null, LocalClockDefinition.INSTANCE, singleton, cc.o_2.j());
        bn.e_2 singleFactory13 = new bn.e_2<>(definition14);
        module.f(singleFactory13);
        if (module.e()) {
            module.g(singleFactory13);
        }
        new ym.e_2<>(module, singleFactory13);
        // AuthCodeSender is produced by DatabaseRefDefinition and depends on the DatabaseReference
        // binding above.
        ym.a_2 definition15 = new ym.a_2<>(scopeRegistry.a(), e0_2.b(AuthCodeSender.class), null, DatabaseRefDefinition.INSTANCE, singleton, cc.o_2.j());
        bn.e_2 singleFactory14 = new bn.e_2<>(definition15);
        module.f(singleFactory14);
        if (module.e()) {
            module.g(singleFactory14);
        }
        new ym.e_2<>(module, singleFactory14);
        ym.a_2 definition16 = new ym.a_2<>(scopeRegistry.a(), e0_2.b(TokenFetcher.class), null, TokenFetcherDefinition.INSTANCE, singleton, cc.o_2.j());
        bn.e_2 singleFactory15 = new bn.e_2<>(definition16);
        module.f(singleFactory15);
        if (module.e()) {
            module.g(singleFactory15);
        }
        new ym.e_2<>(module, singleFactory15);
        // The only named qualifier in this module. This binding is keyed by n0_2 together with
        // this name, not by the type alone.
        fn.c_2 applicationScope = fn.b_2.b("application-scope");
        ym.a_2 definition17 = new ym.a_2<>(scopeRegistry.a(), e0_2.b(n0_2.class), applicationScope, ApplicationScopeDefinition.INSTANCE, singleton, cc.o_2.j());
        bn.e_2 singleFactory16 = new bn.e_2<>(definition17);
        module.f(singleFactory16);
        if (module.e()) {
            module.g(singleFactory16);
        }
        new ym.e_2<>(module, singleFactory16);
    }

    ModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        configure((dn.a_2) obj);
        return a0_2.a;
    }
}
