package BrideTra

/** The tree's name for an okhttp response. */
typealias HttpResponse = okhttp3.Response
