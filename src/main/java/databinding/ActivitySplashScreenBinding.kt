package databinding

/** The binding the mapper makes for the splash screen's layout. */
typealias ActivitySplashScreenBinding = app.ui.binding.SplashBinding
