/*
 * Gives dialogs a content view from a binding of the subclass's layoutId, inflated lazily, and in
 * onCreate sizes the window to 95% of the display, or to the whole display when fullScreen is set.
 * The window background is made transparent so that only the layout's own background shows.
 */
package app.ui.base

import ViewBindingInflater.BindingUtil
import ViewBindingInflater.LayoutBinding

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager

import com.jalneto.modmelonskins.ui.activities.MainActivity

abstract class BaseDialog(
    val activity: MainActivity,
    val fullScreen: Boolean = false
) : Dialog(activity) {

    /** The dialogs also pass a third number; sizing does not use it. */
    constructor(activity: MainActivity, fullScreen: Boolean, n: Int) : this(activity, fullScreen)

    /**
     * Inflated on first access, so layoutId is read at that point; onCreate forces it before
     * setting the content view.
     */
    val bindingLazy = lazy {
        BindingUtil.inflate(layoutId, layoutInflater, null)
    }

    val metricsLazy = lazy { activity.resources.displayMetrics }

    @Suppress("UNCHECKED_CAST")
    fun <T : LayoutBinding> binding(): T = bindingLazy.value as T

    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(bindingLazy.value.root)

        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Either 95% of the screen or the full screen
            val lp = WindowManager.LayoutParams().apply {
                copyFrom(attributes)
                if (!fullScreen) {
                    // Example: a 1080 x 2400 px display gives 1026 x 2280, because toInt
                    // truncates.
                    width = (metricsLazy.value.widthPixels * 0.95f).toInt()
                    height = (metricsLazy.value.heightPixels * 0.95f).toInt()
                } else {
                    width = metricsLazy.value.widthPixels
                    height = metricsLazy.value.heightPixels
                }
            }
            attributes = lp
        }
    }
}
