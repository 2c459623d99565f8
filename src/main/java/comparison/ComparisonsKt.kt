/*
 * Null-aware ordering: compare puts nulls first and otherwise uses the values' compareTo, and
 * naturalOrder returns a shared comparator.
 */
package comparison

// Nulls sort before non-null values.
fun <T : Comparable<*>> compare(first: T?, second: T?): kotlin.Int {
  // The identity check returns 0 for two nulls.
  return if (first === second) 0
  else if (first == null) -1
  else if (second == null) +1
  else @kotlin.Suppress("UNCHECKED_CAST") (first as kotlin.Comparable<Any?>).compareTo(second)
}

fun <T : kotlin.Comparable<T>> naturalOrder(): kotlin.Comparator<T> {
    return NaturalOrderComparator as kotlin.Comparator<T>
}
