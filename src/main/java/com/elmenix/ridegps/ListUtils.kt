package com.elmenix.ridegps

/** Copies a list into a new ArrayList; the same as [ArrayListCopy.of]. */
object ListUtils {
    fun <T> copy(list: List<T>) = ArrayList(list)
}
