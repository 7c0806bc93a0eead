@file:JvmName("i")

package kotlin.a

// Size of the iterable if it is a collection, otherwise 10 as a default
public fun <T> Iterable<T>.a(): Int {
    // Non-collection iterables are not traversed, so none are consumed.
    return if (this is Collection<*>) this.size else 10
}
