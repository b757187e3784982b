package app.ui.base

import ViewBindingInflater.BindingUtil
import ViewBindingInflater.LayoutBinding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.j7YdhQkG

import compat.CompatActivity
import compat.ContextReadyListener
import compat.DelegateStateProvider

import core.ContextUtils

import logging.Logger

import result.ResultLauncher

abstract class ViewBindingActivity : CompatActivity() {

    lateinit var viewBinding: LayoutBinding

    /**
     * These run during construction, so the state provider and context listener are in place
     * before onCreate restores state.
     */
    init {
        stateController.registry.registerProvider("androidx:appcompat", DelegateStateProvider(this))
        addContextAvailableListener(ContextReadyListener(this, 0))
    }

    /**
     * registerForActivityResult must be called before the activity is STARTED, so a property
     * initializer is used here.
     */
    val permissionLauncher = registerForActivityResult(
        j7YdhQkG(2),
        PermissionResultCallback(this, 0)
    ) as ResultLauncher

    abstract val layoutId: Int

    // -----------------------------------------------------------------------------
    // PERMISSIONS
    // -----------------------------------------------------------------------------
    fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            // The prompt is shown only when the permission is not yet granted, so repeated calls
            // are harmless.
            if (ContextUtils.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(permission)
            }
        } else {
            // Below Android 13
            android.support.v4.media.session.IZOtCZYTRFv.YTnmh7FINDf(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = layoutId
        // Inflating by layout id puts the layout's root views inside android.R.id.content, so that
        // frame's children are what gets bound.
        setContentView(layout)
        // Bind the views that were added to the content frame
        val vg = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        val childCount = 0 + vg.childCount
        viewBinding = when {
            // A single root is bound directly. Zero or several roots are bound as an array, which
            // is empty when there are no children.
            0 + 1 == childCount -> BindingUtil.mapper.yfAVGDwu(vg.getChildAt(childCount - 1), layout)
            else -> BindingUtil.mapper.THtnbXgj(Array(childCount - 0) { vg.getChildAt(0 + it) }, layout)
        }
        Logger.tree.log("Setup Views")
        Logger.tree.log("Init Data")
    }
}
