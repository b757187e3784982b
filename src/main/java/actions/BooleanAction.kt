package actions

/** A listener told a Boolean, such as AppPrefs.firstLaunchListener. */
typealias BooleanAction = (Boolean) -> Unit
