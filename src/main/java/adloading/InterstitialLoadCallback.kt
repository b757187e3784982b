package adloading

/** Another name for the app's interstitial load callback. */
typealias InterstitialLoadCallback = app.ads.InterstitialLoadCallback
