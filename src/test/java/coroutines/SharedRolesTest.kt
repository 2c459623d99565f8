/*
 * Exercises shared helpers. It covers UseCase's wrapping of a value or an exception in
 * NetworkResult, the successOr and successOrThrow accessors, SingleLiveEvent's one-time delivery,
 * and CurrencyFormatter's price text. Robolectric supplies the main looper and lifecycle that
 * LiveData observation needs.
 */
package coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import api.ApiException
import app.network3.NetworkResult
import app.network3.successOr
import app.network3.successOrThrow
import app.util.CurrencyFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import livedata.SingleLiveEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedRolesTest {

    /**
     * Positive ids succeed as "T" plus the id. Zero or below throws ApiException, which the use
     * case turns into a Failure.
     */
    private class FindTable : UseCase<Long, String>(Dispatchers.Unconfined) {
        override suspend fun execute(parameters: Long): String =
            if (parameters > 0) "T$parameters" else throw ApiException("no table $parameters")
    }

    @Test
    fun useCaseWrapsResultAndFailure() = runBlocking {
        val findTable = FindTable()
        // Calling the use case as a function returns a NetworkResult. successOrThrow unwraps the
        // "T7" inside it.
        assertEquals("T7", findTable(7L).successOrThrow())
        val failed = findTable.execute(0L)
        assertTrue(failed is NetworkResult.Failure)
        // On a Failure, successOr returns the given fallback instead of throwing.
        assertEquals("fallback", failed.successOr("fallback"))
        try {
            failed.successOrThrow()
            fail("a failed result must throw")
        } catch (e: ApiException) {
            assertEquals("no table 0", e.message)
        }
    }

    @Test
    fun singleLiveEventDeliversEachValueOnce() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // Moving the owner to RESUMED makes observers active, so the value set below is delivered
        // at once.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val event = SingleLiveEvent<String>()
        val seen = mutableListOf<String>()
        event.observe(owner) { seen.add(it) }
        event.value = "open table"
        val late = mutableListOf<String>()
        // This observer attaches after the value was already delivered, so it receives nothing.
        // The value goes out once, not once per observer.
        event.observe(owner) { late.add(it) }
        assertEquals(listOf("open table"), seen)
        assertTrue(late.isEmpty())
    }

    @Test
    fun pricesShowTwoDecimalsWithSeparatorsAfterTheCurrency() {
        // Prices get thousands separators and exactly two decimals. format puts the currency code
        // and a space in front of the same text.
        assertEquals("1,234.50", CurrencyFormatter.formatPrice(1234.5))
        assertEquals("THB 1,234.50", CurrencyFormatter.format(1234.5, "THB"))
    }
}
