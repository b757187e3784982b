package models

/**
 * An image of the mod page, by its storage URL.
 */
typealias ModPageImageModel = app.ui.binding.ModPageModels.ImageItem
