package imagetarget

/** coil's target that shows a request's placeholder and result in an ImageView. */
typealias ImageViewTarget = coil.target.ImageViewTarget
