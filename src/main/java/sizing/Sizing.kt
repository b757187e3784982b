package sizing

/** The tree's names for a pre-draw listener and coil's view size resolver. */
typealias PreDrawSizeListener = android.view.ViewTreeObserver.OnPreDrawListener
typealias ViewSizeSource = coil.size.ViewSizeResolver<*>
