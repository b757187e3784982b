/*
 * Recreates parcelled objects and sizes their arrays for the kinds it knows. The same kind drives
 * both methods, and the unchecked casts to T hold only when T matches the kind.
 */
package parceling

import android.os.Parcel
import android.os.Parcelable
import app.ui.state.BottomSheetSavedState
import cache.CacheKey

/**
 * Parcelable creator shared by several classes; [kind] says which: 6 reads a [CacheKey], 8 a
 * [BottomSheetSavedState]. Any other kind throws.
 */
class ParcelCreator<T>(private val kind: Int) : Parcelable.ClassLoaderCreator<T> {
    /**
     * Without a class loader, kind 8 builds its state with a null loader.
     */
    override fun createFromParcel(parcel: Parcel): T = createFromParcel(parcel, null)

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel, classLoader: ClassLoader?): T {
        return when (kind) {
            6 -> {
                // Mirrors CacheKey.writeToParcel: key, extras count, then key/value pairs.
                val key = parcel.readString()!!
                // The count sizes the map and drives the loop, and LinkedHashMap keeps the pairs
                // in the order they were written. A count of 2, for example, reads four more
                // strings.
                val size = parcel.readInt()
                val extras = LinkedHashMap<String, String>(size)
                repeat(size) {
                    // A null string where a key or value is expected throws NullPointerException.
                    extras[parcel.readString()!!] = parcel.readString()!!
                }
                CacheKey(key, extras)
            }
            // Only this kind passes the class loader on.
            8 -> BottomSheetSavedState(parcel, classLoader)
            else -> throw IllegalArgumentException("Unknown parcel kind $kind")
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {
        return when (kind) {
            6 -> arrayOfNulls<CacheKey>(size)
            8 -> arrayOfNulls<BottomSheetSavedState>(size)
            else -> throw IllegalArgumentException("Unknown parcel kind $kind")
        } as Array<T?>
    }
}
