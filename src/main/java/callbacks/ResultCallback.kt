package callbacks

import android.view.LayoutInflater
import app.cytanix.AdAdapter
import app.ratedialog.NativeAdDialog

/** Zero-argument callbacks sharing one class; [kind] selects the behaviour. */
class ResultCallback(@JvmField val obj: Any?, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // The adapter's layout inflater, from its activity.
        5 -> LayoutInflater.from((obj as AdAdapter).activity)
        // After the interstitial: the native-ad dialog runs its install action and closes.
        else -> (obj as NativeAdDialog).run {
            onInstall.invoke()
            dismiss()
        }
    }
}
