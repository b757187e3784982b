package inject

/** The provider type under the name BillingProvider uses. */
typealias InstanceProvider = RdTLiu0mv.ejXS9p8YS
