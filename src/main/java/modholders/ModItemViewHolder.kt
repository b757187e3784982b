/*
 * Holds a ModItemBinding and adds nothing to BindingViewHolder.
 */
package modholders

import app.ui.binding.ModItemBinding
import viewholder.BindingViewHolder

class ModItemViewHolder(binding: ModItemBinding) : BindingViewHolder(binding)
