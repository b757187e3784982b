package componentmanager

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier

/** The application's component, made by the supplier on first use and then kept. */
class LazyComponent(supplier: ComponentSupplier) {
    private val manager = ApplicationComponentManager(supplier)

    val value: Any
        get() = manager.generatedComponent()
}
