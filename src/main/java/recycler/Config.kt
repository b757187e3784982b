package recycler

import androidx.recyclerview.widget.DiffUtil

/** The diff callback an item adapter is built with. */
typealias Config = DiffUtil.ItemCallback<Any>
