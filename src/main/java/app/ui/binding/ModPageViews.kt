package app.ui.binding

/** The mod page adapter's names for the bindings of its image, text and small native ad rows. */
typealias ModPageImageView = ThumbnailBindingImpl
typealias ModPageTextView = StyledTextBinding
typealias NativeAdSmallView = NativeAdContentBinding
