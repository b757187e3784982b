package imageloading

/** coil's entry point: imageLoader(context) gives the app's shared image loader. */
typealias RequestManagers = coil.Coil
