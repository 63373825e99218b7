package com.quavaren.hubbard.repository

/**
 * A value as a repository holds it while it loads: [Loading] and [Error] may carry the last known
 * data, [Success] carries the loaded data. Plain classes (identity equality), so a state flow
 * re-emits a repeated Error or Loading.
 */
sealed class Resource<out T> {
    abstract val data: T?
    open val message: String? get() = null

    /**
     * The data is null only where a caller builds Success(null) (nothing to show yet, or no item
     * matched in [map]); such callers read it as nullable.
     */
    class Success<out T>(private val value: T?) : Resource<T>() {
        @Suppress("UNCHECKED_CAST")
        override val data: T = value as T
    }

    class Loading<out T>(override val data: T? = null) : Resource<T>()

    class Error<out T>(override val data: T? = null, override val message: String? = null) : Resource<T>()

    fun toStatus(): Status = when (this) {
        is Success -> Status.Success
        is Loading -> Status.Loading
        is Error -> Status.Error(message)
    }

    /**
     * Maps the data and keeps the state; a Success whose mapping gives null (e.g. no item with the
     * asked id) stays a Success with null data.
     */
    fun <R> map(transform: (T) -> R?): Resource<R> = when (this) {
        is Success -> Success(data?.let(transform))
        is Loading -> Loading(data?.let(transform))
        is Error -> Error(data?.let(transform), message)
    }

    override fun toString(): String = "${javaClass.simpleName}(data=$data, message=$message)"
}
