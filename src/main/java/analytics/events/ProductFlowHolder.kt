package analytics.events

/** Billing as the paywall's product collector reads it: products is the published offer list. */
typealias ProductFlowHolder = BillingManager
