package viewholder

import android.view.View

/**
 * Runs action on every click; kind 0 is the only kind.
 */
class LambdaClickListener(val action: () -> Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        action()
    }
}
