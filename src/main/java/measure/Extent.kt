package measure

/** The tree's name for coil's size dimension. */
typealias Extent = coil.size.Dimension
