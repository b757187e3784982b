package callbacks

import com.jalneto.modmelonskins.ui.pages.DownloadFragment

/** Runs after the interstitial on behalf of a fragment; kind 0 starts the download page's download. */
class FragmentCallback(val fragment: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (fragment as DownloadFragment).viewModelLazy.value.download()
        }
    }
}
