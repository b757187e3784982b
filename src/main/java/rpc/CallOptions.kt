package rpc

/** Options of one call; the framers here keep none of them. */
class CallOptions
