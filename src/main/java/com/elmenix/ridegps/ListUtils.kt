package com.elmenix.ridegps

/** Copies a list into a new, mutable ArrayList. */
object ListUtils {
    fun <T> copy(list: List<T>): ArrayList<T> = ArrayList(list)
}
