/*
 * Declares factory methods for caching and lazy-value helpers. These cover builders for key and
 * value caches, a loading cache and a loading map driven by a loader function, and suppliers that
 * compute on demand. Some suppliers take a default value, or callbacks for a failed read and for a
 * value being set.
 */
package concurrency;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface CacheFactory {
    <K, V> KeyCacheBuilder<K, V> createKeyCacheBuilder();

    <K, V> ValueCacheBuilder<K, V> createValueCacheBuilder();

    <T> T getOrCompute(Function0<? extends T> createValue);

    <K, V> LoadingCache<K, V> createLoadingCache(Function1<? super K, ? extends V> loader);

    <K, V> PredicateFunction<K, V> createLoadingMap(Function1<? super K, ? extends V> loader);

    <T> Lazy<T> createSupplier(Function0<? extends T> initializer);

    <T> ConditionalSupplier<T> createLazySupplier(Function0<? extends T> valueSupplier);

    <T> ConditionalSupplier<T> createConditionalSupplier(Function0<? extends T> valueSupplier, Function1<? super Boolean, ? extends T> onReadFail, Function1<? super T, Unit> onValueSet);

    <T> ConditionalSupplier<T> createDefaultSupplier(Function0<? extends T> valueSupplier, T defaultValue);
}
