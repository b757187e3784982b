package models

/**
 * A text of the mod page; textSize is in pixels.
 */
typealias ModPageTextModel = app.ui.binding.ModPageModels.StyledText
