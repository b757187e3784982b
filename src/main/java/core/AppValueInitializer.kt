package core

/** Another name for the app's ad-callback factory. */
typealias AppValueInitializer = app.ads.CallbackFactory
