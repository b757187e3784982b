/*
 * Holds what the mod page shows: the title and model arguments from saved state, the list the page
 * renders, and two font sizes. ModFragment fills modItems once its view is ready and observes it
 * to feed its adapter.
 */
package com.jalneto.modmelonskins.ui.pages.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.jalneto.modmelonskins.R
import com.jalneto.modmelonskins.models.FullModModel
import com.jalneto.modmelonskins.ui.pages.ModFragmentArgs

class ModViewModel(context: Context, savedStateHandle: SavedStateHandle): ViewModel(){
    /**
     * As on the download page, a missing or null title or model throws IllegalArgumentException
     * while the view model is built.
     */
    val args = with(ModFragmentArgs()){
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
    /**
     * Typed List<Any> because ModFragment mixes image models, text items and possibly a native ad
     * in one list.
     */
    val modItems = MutableLiveData<List<Any>>()

    /**
     * getDimensionPixelOffset truncates to whole pixels, so both sizes are integers.
     */
    val titleFontSize = context.resources.getDimensionPixelOffset(R.dimen.mod_title_font_size)
    val textFontSize = context.resources.getDimensionPixelOffset(R.dimen.mod_text_font_size)
}
