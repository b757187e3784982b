package scaling

/** The tree's names for coil's pixel dimension and scale. */
typealias PixelExtent = coil.size.Dimension.Pixels
typealias ScaleMode = coil.size.Scale
