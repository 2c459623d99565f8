/*
 * Fills the Koin module it is invoked with, as a plain function from Module to Unit, so it can
 * stand wherever a module body is expected. It registers only factories: each get builds a new
 * object from the registered lambda and nothing is cached. The definition objects are shared
 * instances that only describe how to build. After the numbered and lettered definitions, it hands
 * the same module to useCaseDefinitions, so all bindings land in one module.
 */
package app.di6

import org.koin.core.module.Module

/**
 * The body of this package's module: each use-case definition of the package registered as a
 * factory under the type it creates, then the use cases no Definition lambda builds
 * ([useCaseDefinitions]). Definition6/10/14 (another version's settings use cases) and
 * Definition16/24 (BillOperations use cases) build classes that exist nowhere and that nothing
 * resolves; they stay out.
 */
object AppModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        // factory infers its binding type from the declared return type of the definition passed
        // in. A definition typed to return a supertype binds under that supertype, and get for the
        // concrete class then fails.
        module.factory(definition = Definition1.INSTANCE)
        module.factory(definition = Definition2.INSTANCE)
        module.factory(definition = Definition3.INSTANCE)
        module.factory(definition = Definition4.INSTANCE)
        module.factory(definition = Definition5.INSTANCE)
        // A definition object not listed here is never registered, however complete it is. A get
        // for its type fails only when it is first asked for, not when the module loads.
        module.factory(definition = Definition7.INSTANCE)
        module.factory(definition = Definition8.INSTANCE)
        module.factory(definition = Definition9.INSTANCE)
        module.factory(definition = Definition11.INSTANCE)
        module.factory(definition = Definition12.INSTANCE)
        module.factory(definition = Definition13.INSTANCE)
        module.factory(definition = Definition15.INSTANCE)
        module.factory(definition = Definition17.INSTANCE)
        module.factory(definition = Definition18.INSTANCE)
        module.factory(definition = Definition19.INSTANCE)
        module.factory(definition = Definition20.INSTANCE)
        module.factory(definition = Definition21.INSTANCE)
        module.factory(definition = Definition22.INSTANCE)
        module.factory(definition = Definition23.INSTANCE)
        module.factory(definition = Definition25.INSTANCE)
        module.factory(definition = Definition26.INSTANCE)
        module.factory(definition = Definition27.INSTANCE)
        module.factory(definition = Definition28.INSTANCE)
        module.factory(definition = Definition29.INSTANCE)
        module.factory(definition = Definition30.INSTANCE)
        module.factory(definition = Definition31.INSTANCE)
        module.factory(definition = Definition32.INSTANCE)
        module.factory(definition = FactoryA.INSTANCE)
        module.factory(definition = FactoryB.INSTANCE)
        module.factory(definition = FactoryC.INSTANCE)
        module.factory(definition = FactoryD.INSTANCE)
        module.factory(definition = FactoryE.INSTANCE)
        module.factory(definition = FactoryF.INSTANCE)
        module.factory(definition = FactoryG.INSTANCE)
        module.factory(definition = FactoryH.INSTANCE)
        module.factory(definition = FactoryI.INSTANCE)
        module.factory(definition = FactoryJ.INSTANCE)
        module.factory(definition = FactoryK.INSTANCE)
        module.factory(definition = FactoryL.INSTANCE)
        module.factory(definition = FactoryM.INSTANCE)
        module.factory(definition = FactoryN.INSTANCE)
        module.factory(definition = FactoryO.INSTANCE)
        module.factory(definition = FactoryP.INSTANCE)
        module.factory(definition = FactoryQ.INSTANCE)
        module.factory(definition = FactoryR.INSTANCE)
        module.factory(definition = FactoryS.INSTANCE)
        module.factory(definition = FactoryT.INSTANCE)
        module.factory(definition = FactoryU.INSTANCE)
        module.factory(definition = FactoryV.INSTANCE)
        module.factory(definition = FactoryW.INSTANCE)
        module.factory(definition = FactoryX.INSTANCE)
        module.factory(definition = FactoryY.INSTANCE)
        module.factory(definition = FactoryZ.INSTANCE)
        module.factory(definition = FactoryAa.INSTANCE)
        module.factory(definition = FactoryAb.INSTANCE)
        // This call comes last and uses the same module, so a type registered both above and in
        // useCaseDefinitions would be declared twice in one module.
        module.useCaseDefinitions()
    }
}
