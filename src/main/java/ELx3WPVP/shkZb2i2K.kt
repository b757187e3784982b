package ELx3WPVP

import logging.LogHolder

/** The tree's name for the logger's static access: y9Ukuf4ZduA.yfAVGDwu logs an error with a message. */
object shkZb2i2K {
    object y9Ukuf4ZduA {
        fun yfAVGDwu(t: Throwable, message: String) = LogHolder.logger.logError(t, message)
    }
}
