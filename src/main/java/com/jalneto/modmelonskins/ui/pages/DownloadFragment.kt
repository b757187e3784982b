package com.jalneto.modmelonskins.ui.pages

import android.view.View
import androidx.fragment.app.viewModels
import com.jalneto.modmelonskins.R
import com.jalneto.modmelonskins.ui.pages.viewmodels.DownloadViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ModCardBinding
import dialogs.DownloadDialog
import dialogs.DownloadStatus
import galdeLio.DownloadFragmentBase
import javax.inject.Inject
import prefs.AppPrefs

@AndroidEntryPoint
class DownloadFragment : DownloadFragmentBase<ModCardBinding>() {
    @Inject
    lateinit var appPreferences: AppPrefs

    private var fileOpenHelper: DownloadDialog? = null
    /**
     * Scoped to the activity, so state and downloadId are shared with other fragments of that
     * activity and outlive this one.
     */
    private val downloadViewModel: DownloadViewModel by viewModels({ requireActivity() })
    override fun getLayoutId(): Int = R.layout.page_download
    override fun onBindingReady() {
        downloadViewModel.state.observe(viewLifecycleOwner) { status ->
            updateDownloadStatus(status)
        }

        binding.run {
            // Read once here; later changes to downloadId do not reach the binding.
            model = downloadViewModel.downloadId.value
            recyclerView.setOnClickListener {
                downloadViewModel.download()
            }
        }
    }

    private fun updateDownloadStatus(status: DownloadStatus) {
        // Status changes are ignored while fileOpenHelper is null.
        val tracker = fileOpenHelper ?: return

        when (status) {
            DownloadStatus.Downloading -> {
                tracker.apply {
                    // The dialog cannot be dismissed mid-download. Cancelling is re-enabled once
                    // the file is saved. Other statuses leave the dialog unchanged.
                    setCancelable(false)
                    binding.run {
                        labelText.text = context.getString(R.string.downloading_status)
                        success.visibility = View.GONE
                        indicator.visibility = View.VISIBLE
                    }
                }
            }

            DownloadStatus.Downloaded -> {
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
}
