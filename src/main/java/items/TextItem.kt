package items

/** Another name for a text row of the mod page. */
typealias TextItem = models.ModPageTextModel
