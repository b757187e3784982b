package prefs

/** A named preferences file. */
class PreferenceFile(val name: String)
