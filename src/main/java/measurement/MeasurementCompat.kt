package measurement

/**
 * Steps taken before the web and deletion calls of [MeasurementClient]. This platform level needs
 * no preparation, so each step does nothing.
 */
object MeasurementCompat {
    @JvmStatic
    fun prepareDeletion() {}

    @JvmStatic
    fun prepareWebSource() {}

    @JvmStatic
    fun prepareWebTrigger() {}
}
