package consentflow

/** The consent form's dismissal listener that passes the result on to the gathering listener. */
typealias ConsentFormListener = app.consent.ConsentFormCallback
