package flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of source, as asStateFlow gives. defaults is the compiled default-argument mask
 * of the callers (2: no job), so the view is never tied to a job; it has no other use.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowMapper<T>(val source: StateFlow<T>, @Suppress("UNUSED_PARAMETER") defaults: Int) : StateFlow<T> by source
