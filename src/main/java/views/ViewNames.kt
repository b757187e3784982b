package views

import android.view.View
import androidx.core.view.ViewCompat

object ViewNames {
    /** The view's transition name, or null when it has none. */
    fun nameOf(view: View): String? = ViewCompat.getTransitionName(view)
}
