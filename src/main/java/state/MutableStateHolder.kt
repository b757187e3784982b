package state

import kotlinx.coroutines.flow.MutableStateFlow

/** A MutableStateFlow that starts at value. */
fun <T> MutableStateHolder(value: T): MutableStateFlow<T> = MutableStateFlow(value)
