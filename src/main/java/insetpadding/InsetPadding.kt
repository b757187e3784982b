package insetpadding

/** The tree's names for material's inset listener and relative padding. */
typealias InsetsPaddingListener = com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
typealias RelativePadding = com.google.android.material.internal.ViewUtils.RelativePadding
