package core

import app.ads.AdRequestFactory

/** The tree's name for the shared default ad-request factory. */
object DefaultValueInitializer {
    @JvmField
    val INSTANCE = AdRequestFactory.instance
}
