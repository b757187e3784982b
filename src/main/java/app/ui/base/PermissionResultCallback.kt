package app.ui.base

import androidx.activity.result.ActivityResultCallback
import logging.LogHolder as Logger

/**
 * Receives the answer to a permission request of [activity]; kind 0 is the notification
 * permission, whose answer is only logged.
 */
class PermissionResultCallback(val activity: ViewBindingActivity<*>, val kind: Int) :
    ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        Logger.tree.log("Notification permission granted: $result")
    }
}
