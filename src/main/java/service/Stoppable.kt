package service

/** A service that can be stopped and asked whether it is usable. */
interface Stoppable {
  fun shutdown()

  fun isAvailable(): Boolean
}
