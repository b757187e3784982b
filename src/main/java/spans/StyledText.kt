package spans

/** Marker for text that carries its own styling. */
interface StyledText : CharSequence
