package viewholders

import app.ui.binding.StyledTextBinding
import models.ModPageTextModel
import viewholder.BindingViewHolder

class TextHolder(private val textBinding: StyledTextBinding) : BindingViewHolder(textBinding) {
    fun bind(item: ModPageTextModel) {
        textBinding.styledText = item
        // invalidateAll marks the binding dirty and schedules the rebind that applies the text.
        textBinding.invalidateAll()
    }
}
