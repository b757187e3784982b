package app.ui.base

import ViewBindingInflater.BindingUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import logging.LogHolder as Logger

abstract class ViewBindingFragment<T : ViewDataBinding> : Fragment() {

    @Suppress("UNCHECKED_CAST")
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = getLayoutId()
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(layout, container, false)
        binding = BindingUtil.mapper.getDataBinder(null, view, layout) as T
        // The binding is set before this hook runs, but the view is not yet attached.
        onBindingReady()
        return binding.root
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

    abstract fun getLayoutId(): Int

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    fun requireBinding(): T = binding


}
