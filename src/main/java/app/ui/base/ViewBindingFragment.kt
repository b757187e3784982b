/*
 * Inflates layoutId, wraps the view in a binding from the shared mapper and calls onBindingReady,
 * then calls onViewReady once onViewCreated runs. Both lifecycle overrides are final, so
 * subclasses use these hooks instead.
 */
package app.ui.base

import ViewBindingInflater.BindingUtil
import ViewBindingInflater.LayoutBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import logging.Logger

abstract class ViewBindingFragment<T : LayoutBinding> : Fragment() {

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = layoutId
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(layout, container, false)
        viewBinding = BindingUtil.mapper.getDataBinder(view, layout)
        onBindingReady()
        return viewBinding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
        Logger.tree.log("Setup Views")
        Logger.tree.log("Init Data")
    }

    // Called right after the binding has been created
    open fun onBindingReady() {

    }

    // Called from onViewCreated
    open fun onViewReady() {

    }

    abstract val layoutId: Int

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var viewBinding: LayoutBinding

    /** The same binding, as the page's own binding class. */
    @Suppress("UNCHECKED_CAST")
    val binding: T
        get() = viewBinding as T

    fun requireBinding(): T = binding


}
