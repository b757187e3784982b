/*
 * Inflates getLayoutId() with setContentView, then builds a binding from the views placed in the
 * content frame and exposes it untyped as viewBinding and typed as binding. It holds an activity
 * component for Hilt injection and routes view-model creation through Hilt's activity factory. A
 * notification-permission launcher is registered at construction and is used by
 * requestNotificationPermission.
 */
package app.ui.base

import ViewBindingInflater.BindingUtil
import ViewBindingInflater.LayoutBinding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

import androidx.appcompat.app.AppCompatActivity

import androidx.core.content.ContextCompat

import logging.Logger

import androidx.activity.result.ActivityResultLauncher

abstract class ViewBindingActivity<T : ViewDataBinding> : AppCompatActivity(), GeneratedComponentManagerHolder {

    // The activity's component, built from the retained and application components on first use.
    private val activityComponentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager() = activityComponentManager

    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()

    /**
     * Hilt's activity factory wraps the default factory passed here.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Set in onCreate; reading it before then throws.
     */
    lateinit var viewBinding: LayoutBinding

    /** The same binding, as the screen's own binding class. */
    @Suppress("UNCHECKED_CAST")
    val binding: T
        /**
         * Unchecked cast; T must be the class that the mapper returned for this layout.
         */
        @JvmName("binding") get() = viewBinding as T

    fun getBinding(): T = binding

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED; the result goes to PermissionResultCallback.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultCallback(this, 0)
    ) as ActivityResultLauncher<String>

    abstract fun getLayoutId(): Int

    // -----------------------------------------------------------------------------
    // PERMISSIONS
    // -----------------------------------------------------------------------------
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            // The request is launched only while the permission is not yet granted.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(permission)
            }
        } else {
            // Below Android 13
            // notifications need no runtime permission.
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = getLayoutId()
        setContentView(layout)
        // Bind the views that were added to the content frame
        val vg = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // A layout with a single root adds one child, which is bound as a single view; any other
        // count passes all children as an array.
        val childCount = 0 + vg.childCount
        viewBinding = when {
            0 + 1 == childCount -> BindingUtil.mapper.getDataBinder(vg.getChildAt(childCount - 1), layout)
            else -> BindingUtil.mapper.getDataBinder(Array(childCount - 0) { vg.getChildAt(0 + it) }, layout)
        }
        Logger.tree.log("Setup Views")
        Logger.tree.log("Init Data")
    }
}
