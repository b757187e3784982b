package models

/**
 * A text of the mod page; textSize is in pixels.
 */
data class ModPageTextModel(@JvmField val text: String?, @JvmField val textSize: Int, @JvmField val bold: Boolean)
