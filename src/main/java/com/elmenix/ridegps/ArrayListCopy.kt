/*
 * One-line helper that gives callers a mutable ArrayList built from any read-only List.
 */
package com.elmenix.ridegps

/** Copies a list into a new ArrayList. */
object ArrayListCopy {
    fun <T> of(list: List<T>) = ArrayList(list)
}
