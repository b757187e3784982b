package imagerequest

/** coil's cache policy: whether a request may read from and write to a cache. */
typealias CachePolicy = coil.request.CachePolicy
