package databinding

/** The binding the mapper makes for the category page's layout. */
typealias PageCategoryBinding = app.ui.binding.ContentListBinding
