package app.ui.binding

/**
 * The items of the mod page, as the bindings name them; models.ModPageImageModel and
 * models.ModPageTextModel are these classes.
 */
object ModPageModels {
    /**
     * An image of the mod page, by its storage URL.
     */
    data class ImageItem(@JvmField val url: String?)

    /**
     * A text of the mod page; textSize is in pixels.
     */
    data class StyledText(@JvmField val text: String?, @JvmField val textSize: Int, @JvmField val bold: Boolean)
}
