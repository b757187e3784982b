package com.jalneto.modmelonskins.ui.pages.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.launch
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import app.purchase.CategoryLoader
import com.jalneto.modmelonskins.ui.activities.MainActivity
import com.jalneto.modmelonskins.models.FullModModel
import com.jalneto.modmelonskins.ui.pages.CategoryFragmentArgs
import kotlinx.coroutines.tasks.await

class CategoryViewModel(savedStateHandle: SavedStateHandle): ViewModel(){
    val args = with(CategoryFragmentArgs()){
        // A missing key falls back to the default category, but a key present with a null value
        // throws.
        arguments["category_id"] = if (savedStateHandle.contains("category_id")){
            // get category id from arguments
            savedStateHandle.get<String>("category_id")
                ?: throw IllegalArgumentException("Argument \"category_id\" is marked as non-null but was passed a null value.")
        }else{
            // default category
            "melon_mods"
        }
        this
    }
    val categories = MutableLiveData<List<Any>>()

    private var loader: CategoryLoader? = null

    /** Loads the category's mods, with native ads when the activity has them. */
    suspend fun loadItems(activity: MainActivity) = CategoryLoader(this, activity).also { loader = it }.load()

    /** Native ads have arrived: rows loaded before them, so without ads, are loaded again with them. */
    fun showWinningAds() {
        val rows = categories.value ?: return
        if (rows.none { it is NativeAd }) loader?.let { viewModelScope.launch { it.load() } }
    }

    /** This category's mods, in a list that native ads can be added to. */
    suspend fun loadMods(): MutableList<Any> = loadMods(this).toMutableList()

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        suspend fun loadMods(model: CategoryViewModel): List<FullModModel>{
            // The category id is used directly as the Firestore collection name. await suspends
            // until the query finishes and rethrows its failure.
            return model.args.categoryId.let { Firebase.firestore.collection(it).get().await() }.let { documents ->
                var index = 0
                documents.map {
                    // Missing fields give null strings. A non-list "image" gives an empty list,
                    // and element types are not checked.
                    FullModModel(index, it.getString("name"), it.getString("descrip"), it.data["image"] as? List<String> ?: emptyList(), it.getString("file")).also {
                        index += 1
                    }
                }
            }
        }
    }
}
