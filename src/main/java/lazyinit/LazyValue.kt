package lazyinit

/** A value made by the initializer on first use and then kept. */
class LazyValue<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
