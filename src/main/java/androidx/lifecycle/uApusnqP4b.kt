package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** Stands in for lifecycle-viewmodel's ViewModelKt under its scrambled name: vqhVK0cG is viewModelScope. */
object uApusnqP4b {
    @JvmStatic
    fun vqhVK0cG(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
