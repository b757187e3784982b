package viewholders

/** The mod page's name for the small native ad holder. */
typealias NativeAdHolder = modholders.NativeAdViewHolder
