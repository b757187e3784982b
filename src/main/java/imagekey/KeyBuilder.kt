package imagekey

import coil.key.Keyer
import coil.request.Options

/** A coil keyer that names its one method buildKey. */
interface KeyBuilder<T : Any> : Keyer<T> {
    fun buildKey(uri: T, options: Options): String

    override fun key(data: T, options: Options): String? = buildKey(data, options)
}
