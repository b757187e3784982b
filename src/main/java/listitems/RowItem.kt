/*
 * Wraps one value of any type, possibly null, unchanged.
 */
package listitems

class RowItem(val value: Any?)
