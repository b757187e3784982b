package imagetransition

/** coil's transition factories; NONE sets the result without an animation. */
typealias ImageTransforms = coil.transition.Transition.Factory
