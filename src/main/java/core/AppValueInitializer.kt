package core

/** The tree's name for the app's ad-callback factory. */
typealias AppValueInitializer = app.ads.CallbackFactory
