package com.salesforce.android.smi.common.internal.util

/**
 * Holds one lazily created instance of [T], made by [creator] from the first argument given.
 * [getIdempotentInstance] makes a new one when [shouldRecreate] says the argument has changed.
 */
open class SingletonHolder<out T, in A>(
    private val creator: (A) -> T,
    private val shouldRecreate: (A, A) -> Boolean = { _, _ -> false },
) {
    @Volatile
    private var instance: T? = null
    private var argument: A? = null

    fun getInstance(arg: A): T = instance ?: synchronized(this) {
        instance ?: creator(arg).also {
            instance = it
            argument = arg
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getIdempotentInstance(arg: A): T = synchronized(this) {
        val held = instance
        if (held != null && !shouldRecreate(argument as A, arg)) return held
        creator(arg).also {
            instance = it
            argument = arg
        }
    }

    fun destroyInstance() = synchronized(this) {
        instance = null
        argument = null
    }
}
