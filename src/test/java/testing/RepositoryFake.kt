/*
 * Builds a java.lang.reflect.Proxy whose one handler answers Object's methods itself and looks up
 * every other call in the answers map by method name alone, so overloads of one name share an
 * answer.
 */
package testing

import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation

/**
 * A fake of repository interface [T] answering only the calls named in [answers] (by method name,
 * with the call's arguments, the continuation of a suspend call left off; an answer's null stays
 * null); any other call fails.
 */
inline fun <reified T> fake(vararg answers: Pair<String, (List<Any?>) -> Any?>): T {
    // A name given twice keeps its last answer, as toMap does.
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        val arguments = (args ?: emptyArray()).filter { it !is Continuation<*> }
        when (method.name) {
            "toString" -> "fake ${T::class.java.simpleName}"
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === arguments.firstOrNull()
            else -> byName[method.name]?.invoke(arguments)
                ?: if (method.returnType == Void.TYPE || byName.containsKey(method.name)) null
                else throw UnsupportedOperationException("${T::class.java.simpleName}.${method.name}")
        }
    } as T
}
