@file:Suppress("MISSING_DEPENDENCY_SUPERCLASS")

package app.ads

import analytics.events.BillingManager
import analytics.events.BillingRepository
import di.Checks
import inject.InstanceProvider

class BillingProvider(@JvmField val owner: AppComponent, @JvmField val kind: Int) : InstanceProvider {

    /**
     * kind 1 builds a BillingManager, kind 0 wraps the servicesProvider one in a repository, any
     * other kind throws AssertionError.
     */
    override fun get(): Any = when {
        kind != 0 -> {
            if (kind != 1) throw java.lang.AssertionError(kind)
            val context = owner.module.context
            Checks.checkNotNull(context)
            val storageHelper = owner.getStorageHelper()
            BillingManager(context, storageHelper)
        }
        else -> BillingRepository(owner.servicesProvider.get() as BillingManager)
    }
}
