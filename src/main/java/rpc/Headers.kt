package rpc

/** Headers sent with a call. */
class Headers
