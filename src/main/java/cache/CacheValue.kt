/*
 * Pairs a cached bitmap with its string extras.
 */
package cache

import android.graphics.Bitmap

data class CacheValue(val bitmap: Bitmap, val extras: Map<String, String>) {
    override fun toString(): String {
        return "Value(bitmap=$bitmap, extras=$extras)"
    }
}
