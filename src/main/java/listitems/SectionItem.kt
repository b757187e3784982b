/*
 * Holds a single value of any type, possibly null, as given.
 */
package listitems

class SectionItem(val value: Any?)
