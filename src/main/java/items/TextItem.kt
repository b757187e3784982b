package items

/** The tree's name for a text row of the mod page. */
typealias TextItem = models.ModPageTextModel
