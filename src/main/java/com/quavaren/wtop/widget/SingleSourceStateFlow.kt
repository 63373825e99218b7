package com.quavaren.wtop.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A StateFlow fed by at most one source flow at a time: setting a new source, or a static value,
 * stops the previous source. Writing [value] directly does not stop it.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SingleSourceStateFlow<T> private constructor(
    private val state: MutableStateFlow<T>
) : StateFlow<T> by state {

    constructor(initialValue: T) : this(MutableStateFlow(initialValue))

    private var sourceJob: Job? = null

    override var value: T
        get() = state.value
        set(newValue) {
            state.value = newValue
        }

    fun setSource(source: Flow<T>, scope: CoroutineScope) = setSource(source, scope) { it }

    /**
     * Collects [source] in [scope], each value mapped through [transform].
     */
    fun <S> setSource(source: Flow<S>, scope: CoroutineScope, transform: (S) -> T) {
        sourceJob?.cancel()
        sourceJob = scope.launch {
            source.collect { state.value = transform(it) }
        }
    }

    /**
     * Stops the current source and holds [value].
     */
    fun setStaticValue(value: T) {
        sourceJob?.cancel()
        sourceJob = null
        state.value = value
    }

    fun asStateFlow(): StateFlow<T> = this
}
