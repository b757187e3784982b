package core

import app.ads.AdRequestFactory

/** Another name for the shared default ad-request factory. */
object DefaultValueInitializer {
    @JvmField
    val INSTANCE = AdRequestFactory.instance
}
