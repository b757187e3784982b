package billing

/** The paywall's billing repository, under the name the paywall's view model gives it. */
typealias PaywallDataRepository = analytics.events.BillingRepository
