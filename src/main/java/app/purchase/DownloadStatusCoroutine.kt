package app.purchase

import android.app.DownloadManager
import android.os.Environment
import android.webkit.URLUtil
import app.ratedialog.DownloadStatus
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.jalneto.modmelonskins.ui.pages.viewmodels.DownloadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.tasks.await
import logging.LogHolder

/**
 * Sets Downloading before any network call. Any exception, including a null model file or a
 * missing storage object, is logged and ends in Failed.
 */
internal suspend fun CoroutineScope.downloadFile(viewModel: DownloadViewModel) {
  val downloadManager = viewModel.downloadManager
  val args = viewModel.args
  val state = viewModel.state

  state.value = DownloadStatus.Downloading

  try {
    // 1. Get the direct download link from Firebase Storage
    val remoteFileRef = Firebase.storage.getReferenceFromUrl(args.model.file!!)
    val downloadUriTask = remoteFileRef.downloadUrl

    // Await the resolved URL before starting
    val downloadUri = downloadUriTask.await()
    // The file name comes from the resolved download URL, not from args.title, which only labels
    // the notification.
    val fileName = URLUtil.guessFileName(downloadUri.toString(), null, null)

    // 2. Create the Request using the resolved Uri
    val request = DownloadManager.Request(downloadUri).apply {
      setTitle(args.title)
      setDescription(viewModel.downloadingText)
      setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
      setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/$fileName")
    }

    // 3. Enqueue
    viewModel.downloadId = downloadManager.enqueue(request)

    // 4. Monitoring Loop
    // We only stay here while the ID is valid and the coroutine is still active
    while (viewModel.downloadId != -1L && isActive) {

      // A null cursor or a missing row skips straight to the next delay.
      val query = DownloadManager.Query().setFilterById(viewModel.downloadId)
      downloadManager.query(query)?.use { cursor ->
        if (cursor.moveToNext()) {
          val statusColumn = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
          val status = cursor.getInt(statusColumn)

          // Pending, running and paused statuses leave state unchanged.
          when (status) {
            DownloadManager.STATUS_SUCCESSFUL -> {
              state.value = DownloadStatus.Completed
              return
            }

            DownloadManager.STATUS_FAILED -> {
              state.value = DownloadStatus.Failed
              return
            }
          }
        }
      }

      delay(500) // Poll every 500ms
    }
  } catch (e: Exception) {
    // Logs the failure
    LogHolder.logException(e)
    state.value = DownloadStatus.Failed
  }
}
