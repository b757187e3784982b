package cards

/** The tree's name for the card view. */
typealias CardLayout = androidx.cardview.widget.CardView
