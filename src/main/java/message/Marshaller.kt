package message

/** Turns the messages of a call into bytes; a call's stream info only keeps a reference to it. */
interface Marshaller
