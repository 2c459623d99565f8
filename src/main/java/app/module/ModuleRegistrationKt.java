/*
 * Lets an existing definition also be found under another class. registerModule updates the
 * receiver's definition, stores that definition under a second key built by b_2.a, and returns the
 * same receiver so calls can be chained.
 */
package app.module;

import cc.o_2;

import oc.Intrinsics;

import uc.KClass;

import ym.b_2;

import ym.e_2;

public final class ModuleRegistrationKt {

    public static final <S> e_2<? extends S> registerModule(e_2<? extends S> $this$registerModule, KClass<S> clazz) {
        Intrinsics.g($this$registerModule, "<this>");
        Intrinsics.g(clazz, "clazz");
        // add clazz to the definition's types, then map its key to the factory
        $this$registerModule.a().c().g(o_2.s0($this$registerModule.a().c().f(), clazz));
        String instanceName = b_2.a(clazz, $this$registerModule.a().c().d(), $this$registerModule.a().c().e());
        $this$registerModule.b().h(instanceName, $this$registerModule.a());
        return $this$registerModule;
    }
}
