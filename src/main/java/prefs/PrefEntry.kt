/*
 * Stores one preference. The type used is chosen at runtime: from the default in load and from the
 * new value in save. value, get and set all go straight to load and save, so nothing is cached.
 */
package prefs

import android.content.SharedPreferences

/** One typed value in the preferences file, read and written under its key. */
class PrefEntry<T>(val preferences: SharedPreferences, val key: String, val default: T) {
    var value: T
        get() = load()
        set(newValue) = save(newValue)

    fun get(): T = value

    fun set(newValue: T) {
        value = newValue
    }

    /**
     * Any default that is not a Boolean, Int, Long or Float, including null, is read as a string.
     */
    @Suppress("UNCHECKED_CAST")
    fun load(): T = when (default) {
        is Boolean -> preferences.getBoolean(key, default)
        is Int -> preferences.getInt(key, default)
        is Long -> preferences.getLong(key, default)
        is Float -> preferences.getFloat(key, default)
        else -> preferences.getString(key, default as String?)
    } as T

    fun save(newValue: T) {
        // The first apply is Kotlin's scope function on the editor. The final Editor.apply commits
        // to memory at once and writes to disk in the background.
        preferences.edit().apply {
            when (newValue) {
                is Boolean -> putBoolean(key, newValue)
                is Int -> putInt(key, newValue)
                is Long -> putLong(key, newValue)
                is Float -> putFloat(key, newValue)
                else -> putString(key, newValue as String?)
            }
        }.apply()
    }
}
