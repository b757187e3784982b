package listing

import androidx.recyclerview.widget.DiffUtil

/** The base of the item diff callbacks that BaseItemAdapter takes. */
typealias ItemDiffBase = DiffUtil.ItemCallback<Any>
