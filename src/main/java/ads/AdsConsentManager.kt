package ads

/** Told when consent gathering ends; the consent branch of EventsTask takes it under this name. */
typealias AdsConsentManager = app.ui.base.ConsentGatheringCompleteListener
