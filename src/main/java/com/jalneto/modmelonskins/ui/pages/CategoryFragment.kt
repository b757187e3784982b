/*
 * Shows categories in a RecyclerView and opens a mod when an item is tapped. The adapter is built
 * lazily from the hosting MainActivity, and the view model's categories LiveData feeds its list.
 * MainActivity's shouldShowAds value triggers showWinningAds. Loading starts in onViewReady on the
 * view model's scope.
 */
package com.jalneto.modmelonskins.ui.pages

import app.cytanix.AdAdapter as CategoryAdapter
import app.cytanix.ModLambda
import app.ratedialog.NativeAdDialog
import com.jalneto.modmelonskins.models.FullModModel
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.jalneto.modmelonskins.R
import com.jalneto.modmelonskins.ui.activities.MainActivity
import com.jalneto.modmelonskins.ui.pages.viewmodels.CategoryViewModel
import databinding.PageCategoryBinding
import helpers.RecyclerViewUtils
import kotlinx.coroutines.launch

class CategoryFragment : CategoryFragmentBase<PageCategoryBinding>() {
    private val categoryViewModel: CategoryViewModel by viewModels()
    /**
     * Lazy because requireActivity works only once the fragment is attached; the cast throws if
     * the host is not MainActivity.
     */
    private val categoryAdapter by lazy {
        val host = requireActivity() as MainActivity
        CategoryAdapter(host) { item ->
            // With an ad to show, the native-ad dialog comes first and its install opens the mod.
            val openMod = ModLambda(1, this, item as FullModModel)
            if (host.canShowNativeAd()) NativeAdDialog(host, openMod).show() else openMod.invoke()
        }
    }

    override val layoutId: Int
        get() {
            return R.layout.page_category
        }

    override fun onViewReady() {
        RecyclerViewUtils.setupRecyclerView(
            binding.content,
            categoryAdapter,
            resources.getDimensionPixelOffset(R.dimen.items_space)
        )

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and are not
        // doubled when it is recreated.
        categoryViewModel.categories.observe(viewLifecycleOwner) { adItems ->
            categoryAdapter.submitList(adItems)
        }

        (activity as? MainActivity)?.shouldShowAds?.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) {
                categoryViewModel.showWinningAds()
            }
        }

        (activity as? MainActivity)?.let { mainAct ->
            categoryViewModel.viewModelScope.launch {
                categoryViewModel.loadItems(mainAct)
            }
        }
    }
}
