package app.purchase

import com.jalneto.modmelonskins.ui.activities.MainActivity
import com.jalneto.modmelonskins.ui.pages.viewmodels.CategoryViewModel
import logging.ErrorLogger

class CategoryLoader(
    val model: CategoryViewModel,
    val activity: MainActivity,
) {
    suspend fun load() {
        val baseCategories = try {
            val mods = model.loadMods()
            val nativeAdTemplates = mods.also { items ->
                // Inserts a native ad at index 1 and then at every fourth index from 5
                if (activity.canShowNativeAd()) {
                    if (items.size >= 2) {
                        items.add(1, activity.nextNativeAd())
                    }

                    var index = 5
                    while (index < items.size) {
                        items.add(index, activity.nextNativeAd())
                        index += 4
                    }
                }
            }

            nativeAdTemplates
        } catch (exception: Exception) {
            ErrorLogger.logError(exception)

            emptyList<Any>()
        }

        model.categories.value = baseCategories
    }
}
