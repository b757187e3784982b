/*
 * Provider that chooses what to build by kind: 0 wraps the owner's servicesProvider manager in a
 * BillingRepository, and 1 builds a BillingManager from the application context and storage
 * helper.
 */
package app.ads

import analytics.events.BillingManager
import analytics.events.BillingRepository
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import dagger.internal.Provider

class BillingProvider(@JvmField val owner: AppComponent, @JvmField val kind: Int) : Provider<Any> {

    override fun get(): Any = when {
        kind != 0 -> {
            // Any other kind fails at once, with the kind as the error detail.
            if (kind != 1) throw java.lang.AssertionError(kind)
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.module)
            Preconditions.checkNotNullFromProvides(context)
            val storageHelper = owner.getStorageHelper()
            BillingManager(context, storageHelper)
        }
        else -> BillingRepository(owner.servicesProvider.get() as BillingManager)
    }
}
