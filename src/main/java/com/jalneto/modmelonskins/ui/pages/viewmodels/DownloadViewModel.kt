/*
 * Backs the download page: at construction it reads the required title and model arguments from
 * saved state, fetches the system DownloadManager, and resolves the downloading text once from
 * resources. download() hands the whole view model to downloadFile in viewModelScope, so that
 * routine gets the arguments, manager, text, downloadId and state through one object, and its
 * coroutine is cancelled when the view model is cleared.
 */
package com.jalneto.modmelonskins.ui.pages.viewmodels

import android.app.DownloadManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.purchase.downloadFile
import kotlinx.coroutines.launch
import com.jalneto.modmelonskins.R
import com.jalneto.modmelonskins.models.FullModModel
import com.jalneto.modmelonskins.ui.pages.DownloadFragmentArgs

class DownloadViewModel constructor(
    context: Context,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Mutable and public so downloadFile can store an id here; it holds -1 until something is
     * assigned.
     */
    var downloadId = -1L

    val state = MutableLiveData<Any>()
    val downloadingText = context.getString(R.string.downloading_mod)
    /**
     * Both keys must be present and non-null, or construction throws IllegalArgumentException,
     * title being checked before model; the block fills a fresh DownloadFragmentArgs and returns
     * it.
     */
    val args = with(DownloadFragmentArgs()){
        if (savedStateHandle.contains("title")){
            // get title from arguments
            arguments["title"] = savedStateHandle.get<String>("title")
                ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }else{
            // title is required
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
        if (savedStateHandle.contains("model")){
            // get model from arguments
            arguments["model"] = savedStateHandle.get<FullModModel>("model")
                ?: throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
        }else{
            // model is required
            throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
        }
        this
    }

    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** Starts the download in this view model's scope; state follows its progress. */
    fun download() {
        // Each call launches another coroutine, so calling twice starts downloadFile twice.
        viewModelScope.launch { downloadFile(this@DownloadViewModel) }
    }
}
