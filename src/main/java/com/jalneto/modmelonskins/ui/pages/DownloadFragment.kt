/*
 * Shows one mod and tracks its download. Each state emitted by DownloadViewModel is handed to
 * DownloadCallback. The static renderState gives code outside the class a way into the private
 * updateDownloadStatus. That method switches the progress dialog, if one is set, between
 * downloading and saved. Tapping the card goes to ClickHandler.
 */
package com.jalneto.modmelonskins.ui.pages

import android.view.View
import callbacks.DownloadCallback
import app.ui.base.ClickHandler
import androidx.fragment.app.viewModels
import com.jalneto.modmelonskins.R
import com.jalneto.modmelonskins.ui.pages.viewmodels.DownloadViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ModCardBinding
import dialogs.DownloadDialog
import dialogs.DownloadStatus
import javax.inject.Inject
import prefs.AppPrefs

@AndroidEntryPoint
class DownloadFragment : DownloadFragmentBase<ModCardBinding>() {
    @Inject
    lateinit var dependency: AppPrefs

    private var fileOpenHelper: DownloadDialog? = null
    // The same dialog, under the name the download callbacks use
    var progressDialog by this::fileOpenHelper
    /**
     * Scoped to this fragment, whose arguments carry the title and model the view model requires.
     */
    val viewModelLazy = viewModels<DownloadViewModel>()
    /**
     * Delegates to viewModelLazy, so the property and the public lazy resolve the same instance.
     */
    private val downloadViewModel: DownloadViewModel by viewModelLazy
    override val layoutId: Int
        get() = R.layout.page_download
    override fun onBindingReady() {
        // A new DownloadCallback is built for every emitted status.
        downloadViewModel.state.observe(viewLifecycleOwner) { status ->
            DownloadCallback(this, 7).invoke(status)
        }

        binding.run {
            // The mod from the arguments; the action shows the interstitial, then downloads.
            model = downloadViewModel.args.model
            recyclerView.setOnClickListener(ClickHandler(this@DownloadFragment, 3))
        }
    }

    private fun updateDownloadStatus(status: DownloadStatus) {
        // With no dialog assigned, status changes are ignored.
        val tracker = fileOpenHelper ?: return

        when (status) {
            DownloadStatus.Downloading -> {
                tracker.apply {
                    // Made non-cancelable so the dialog cannot be dismissed mid-download; the
                    // Completed branch makes it cancelable again.
                    setCancelable(false)
                    binding.run {
                        labelText.text = context.getString(R.string.downloading_status)
                        success.visibility = View.GONE
                        indicator.visibility = View.VISIBLE
                    }
                }
            }

            DownloadStatus.Completed -> {
                tracker.apply {
                    binding.run {
                        labelText.text = context.getString(R.string.status_saved)
                        success.visibility = View.VISIBLE
                        indicator.visibility = View.GONE
                    }
                    setCancelable(true)
                }
            }

            else -> {}
        }
    }

    /**
     * renderState lets callers outside the class trigger the private update without making
     * updateDownloadStatus public.
     */
    companion object {
        @JvmStatic
        fun renderState(fragment: DownloadFragment, state: DownloadStatus) = fragment.updateDownloadStatus(state)
    }
}
