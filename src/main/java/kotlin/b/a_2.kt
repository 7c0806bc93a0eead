/*
 * Accepts two Throwable values and returns without using either one.
 */
@file:JvmName("a_2")

package kotlin.b

public fun a(cause: Throwable, exception: Throwable) {
    // do nothing
}
