package threads

/** A resource created on first use and closed when its last user releases it. */
interface SharedResource<T> {
  fun create(): T

  fun close(instance: T)
}
