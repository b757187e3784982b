package app.task

import android.app.Activity
import android.app.job.JobParameters
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.jalneto.modmelonskins.R
import com.jalneto.modmelonskins.models.FullModModel
import com.jalneto.modmelonskins.ui.pages.CategoryFragment
import java.io.Serializable
import java.util.concurrent.Semaphore as Lock

class TaskRunnable(
    val taskId: Int,
    val taskTarget: Any,
    val taskPayload: Any
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (taskId) {
            0 -> {
                val deliverer = taskTarget as ResourcesCompat.FontCallback
                deliverer.onFontRetrieved(taskPayload as Typeface)
            }
            1 -> {
                val callback = taskPayload as Runnable
                val lock = taskTarget as Lock
                try {
                    callback.run()
                } finally {
                    lock.release()
                }
            }
            2 -> {
                val service = taskTarget as JobInfoSchedulerService
                service.jobFinished(taskPayload as JobParameters, false)
            }
            else -> {
                val fragment = taskTarget as CategoryFragment
                val item = taskPayload as FullModModel

                val navController = fragment.findNavController()
                val title = item.title!!

                // Builds the arguments for the mod page
                val arguments = HashMap<String, Any>()
                arguments["title"] = title
                arguments["model"] = item
                val argumentsCopy = HashMap<String, Any>()
                argumentsCopy.putAll(arguments)
                val bundle = Bundle()
                if (argumentsCopy.containsKey("title")) {
                    bundle.putString("title", argumentsCopy["title"] as String?)
                }
                if (argumentsCopy.containsKey("model")) {
                    val modelArgument = argumentsCopy["model"] as FullModModel?
                    if (!Parcelable::class.java.isAssignableFrom(FullModModel::class.java) && modelArgument != null) {
                        if (!Serializable::class.java.isAssignableFrom(FullModModel::class.java)) {
                            throw UnsupportedOperationException(
                                FullModModel::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        bundle.putSerializable("model", Serializable::class.java.cast(modelArgument))
                    } else {
                        bundle.putParcelable("model", Parcelable::class.java.cast(modelArgument))
                    }
                }
                navController.navigate(R.id.nav_mod, bundle, null)
            }
        }
    }
}
