/*
 * Identifies a cached entry by a string key plus string extras, and can be written to a Parcel.
 */
package cache

import android.os.Parcel
import android.os.Parcelable
import parceling.ParcelCreator

data class CacheKey(
        val key: String,
        val extras: Map<String, String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }

    /**
     * Writes the key, then the number of extras, then each extra as a name string and a value
     * string; a reader must take the fields in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.key)
        parcel.writeInt(this.extras.size)

        for ((key, value) in this.extras) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CacheKey> = ParcelCreator(6)
    }
}
