package app.task

import android.app.Activity
import android.app.job.JobParameters
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.database.core.TokenProvider
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.ActivityScope
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.internal.InternalTokenResult
import com.jalneto.modmelonskins.R
import com.jalneto.modmelonskins.models.FullModModel
import com.jalneto.modmelonskins.ui.pages.CategoryFragment
import java.io.Serializable
import java.util.concurrent.Semaphore

class TaskRunnable(
    val taskId: Int,
    val taskTarget: Any,
    val taskPayload: Any
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (taskId) {
            0 -> {
                val deliverer = taskTarget as TypefaceTarget
                deliverer.applyTypeface(taskPayload as Typeface)
            }
            1 -> {
                val callback = taskPayload as Runnable
                val lock = taskTarget as Semaphore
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
            3 -> {
                val provider = taskTarget as DefaultFirebaseAppCheck
                val oldToken = taskPayload as AppCheckToken
                DefaultFirebaseAppCheck.y9Ukuf4ZduA(provider, oldToken)
            }
            4 -> {
                val source = taskPayload as TaskCompletionSource<*>
                val provider = taskTarget as DefaultFirebaseAppCheck
                DefaultFirebaseAppCheck.lhsks7JiU(provider, source)
            }
            5 -> {
                val metadata = taskTarget as UserMetadata
                val keyValues = taskPayload as List<Nothing>
                UserMetadata.yfAVGDwu(metadata, keyValues)
            }
            6 -> {
                val listener = taskTarget as TokenProvider.TokenChangeListener
                val result = taskPayload as AppCheckTokenResult
                AndroidAppCheckTokenProvider.vqhVK0cG(listener, result)
            }
            7 -> {
                val listener = taskTarget as TokenProvider.TokenChangeListener
                val result = taskPayload as InternalTokenResult
                AndroidAuthTokenProvider.THtnbXgj(listener, result)
            }
            8 -> {
                val activity = taskTarget as FragmentActivity
                val callback = taskPayload as Runnable
                ActivityScope.y9Ukuf4ZduA(activity, callback)
            }
            9 -> {
                val activity = taskTarget as Activity
                val callback = taskPayload as Runnable
                ActivityScope.yfAVGDwu(activity, callback)
            }
            10 -> {
                val source = taskPayload as TaskCompletionSource<*>
                val client = taskTarget as FirestoreClient
                FirestoreClient.UWwiWoP8(client, source)
            }
            11 -> {
                val normalizedUser = taskPayload as User
                val client = taskTarget as FirestoreClient
                FirestoreClient.x5vAcKUkHI(client, normalizedUser)
            }
            12 -> {
                val documentKeys = taskPayload as List<Nothing>
                val client = taskTarget as FirestoreClient
                FirestoreClient.scuOvpkvQy1(documentKeys, client)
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
