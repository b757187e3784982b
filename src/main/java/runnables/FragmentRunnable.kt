package runnables

import com.jalneto.modmelonskins.ui.activities.MainActivity
import com.jalneto.modmelonskins.ui.pages.DownloadFragment

/** Posted work for a fragment; kind 18 follows a saved download with the rate-us dialog. */
class FragmentRunnable(val fragment: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> ((fragment as DownloadFragment).activity as? MainActivity)?.showRateUsDialog()
        }
    }
}
