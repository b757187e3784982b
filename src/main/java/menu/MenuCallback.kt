package menu

/** The tree's name for a menu presenter's callback. */
typealias MenuCallback = androidx.appcompat.view.menu.MenuPresenter.Callback
