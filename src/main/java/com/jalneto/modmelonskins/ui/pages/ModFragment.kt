package com.jalneto.modmelonskins.ui.pages

import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.jalneto.modmelonskins.R
import com.jalneto.modmelonskins.ui.activities.MainActivity
import com.jalneto.modmelonskins.ui.pages.viewmodels.ModViewModel
import app.cytanix.ModPageAdapter
import app.ui.binding.PagedListBinding
import app.ui.base.ClickHandler
import helpers.setupRecyclerView
import models.ModPageImageModel
import items.TextItem

class ModFragment : ModFragmentBase<PagedListBinding>() {
    private val adapter by lazy { ModPageAdapter() }
    private val viewModel by viewModels<ModViewModel>()
    // The same view model, for the click handler and callbacks outside this class
    val viewModelLazy = viewModels<ModViewModel>()

    override fun onBindingReady() {
        binding.run {
            // setup list
            content.setupRecyclerView(adapter, resources.getDimensionPixelOffset(R.dimen.items_space))
            content.setHasFixedSize(false)
            nextPageButton.setOnClickListener(ClickHandler(this@ModFragment, 5))
        }

        /** Obtain state from the ViewModel */
        viewModel.modItems.observe(viewLifecycleOwner){adapter.submitList(it)}
        // Null when hosted by another activity, and then no ad is inserted.
        val activity = getActivity() as? MainActivity
        with(viewModel){
            val model = args.model
            val items = ArrayList<Any>()
            // With no image, the title and description come first. Title and description must be
            // non-null, or `!!` throws.
            items.addAll(model.images?.map { ModPageImageModel(it) } ?: emptyList())
            // title goes after the first image, the description after the title
            items.add(minOf(1, items.size), TextItem(model.title!!, titleFontSize, true))
            items.add(minOf(2, items.size), TextItem(model.description!!, textFontSize, false))
            if (activity != null && activity.canShowNativeAd()){
                // The ad goes right after the description, and only when the host activity allows
                // it.
                items.add(minOf(3, items.size), activity.nextNativeAd())
            }
            // This runs on every view creation, so each recreation rebuilds the list and may take
            // another native ad.
            modItems.value = items
        }
    }

    override fun onResume() {
        super.onResume()
        binding.run {
            val helper = requireActivity() as MainActivity
            // The flag lives on the activity, so the hint shows once per activity instance, not
            // once per fragment.
            if (!helper.adShown) {
                // the arrow hint is shown only once
                helper.adShown = true
                // load animation from resources
                val anim = AnimationUtils.loadAnimation(helper, R.anim.arrow)
                //assign view
                arrow.apply {
                    isVisible = true
                    startAnimation(anim)
                }
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.page_mod
}
