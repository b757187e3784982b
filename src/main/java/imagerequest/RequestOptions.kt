package imagerequest

/** The tree's name for coil's request options. */
typealias RequestOptions = coil.request.Options
