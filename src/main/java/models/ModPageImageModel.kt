package models

/**
 * An image of the mod page, by its storage URL.
 */
data class ModPageImageModel(@JvmField val url: String?)
