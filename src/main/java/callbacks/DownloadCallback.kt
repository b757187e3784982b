/*
 * Implements a single Function1 whose integer selector picks one of nine unrelated single-argument
 * actions, so one class can serve as many different callbacks. Each branch casts the captured obj1
 * and the argument p1 to the types it expects, so pairing a what value with the wrong kind of obj1
 * fails with a ClassCastException when the callback is invoked. Branches 0, 4 and 6 return a value
 * for the caller to use, and every other branch acts only for its side effects and returns Unit.
 */
package callbacks

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.jalneto.modmelonskins.R
import com.jalneto.modmelonskins.ui.activities.MainActivity
import com.jalneto.modmelonskins.ui.pages.DownloadFragment
import com.jalneto.modmelonskins.ui.pages.ModFragment
import com.jalneto.modmelonskins.ui.pages.viewmodels.DownloadViewModel
import app.ratedialog.DownloadStatus
import diskcache.DiskCache
import download.DownloadProgressDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.sync.Semaphore
import com.google.android.material.snackbar.Snackbar
import androidx.navigation.NavBackStackEntry
import runnables.FragmentRunnable
import store.FileStore
import store.FinalState

/** Single-argument callbacks sharing one class; [what] selects the behaviour. */
class DownloadCallback(@JvmField val obj1: Any?, @JvmField val what: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (what) {
            0 -> {
                val entry = p1 as NavBackStackEntry
                val tracker = obj1 as FragmentTracker
                // Builds a new observer from the captured tracker and the given back-stack entry
                // on every call, so repeated calls never share an instance.
                return EntryLifecycleObserver(tracker, entry)
            }

            1 -> {
                (obj1 as DiskCache).hasJournalErrors = true
                return Unit
            }

            2 -> {
                // A null throwable means normal completion, so the state flow keeps its current
                // value, but the file is still released below.
                val throwable: Throwable? = p1 as Throwable?
                if (throwable != null) {
                    (obj1 as FileStore).stateFlow.value = FinalState(throwable)
                }
                val lock = FileStore.activeFilesLock
                val store = obj1 as FileStore
                // The active-file set is shared by all stores, so the removal happens under the
                // shared lock, and it runs whether or not an error occurred.
                synchronized(lock) {
                    FileStore.activeFiles.remove(store.resolveFile().absolutePath)
                }
                return Unit
            }

            3 -> {
                (obj1 as Semaphore).release()
                return Unit
            }

            4 -> {
                val entry = p1 as Map.Entry<*, *>
                val names: Iterable<*> = obj1 as Collection<*>
                val view = entry.value as View
                // Acts as a filter predicate over entries whose values are views. It is true only
                // when the view's transition name is in obj1's collection; a view without a
                // transition name gives null, which matches only if the collection holds null.
                return names.contains(ViewCompat.getTransitionName(view))
            }

            5 -> {
                (obj1 as Continuation<Unit>).resume(Unit)
                return Unit
            }

            // A collection that contains itself prints a placeholder instead of recursing forever
            // while building its string.
            6 -> return if (p1 === (obj1 as AbstractCollection<*>)) "(this Collection)" else p1.toString()

            7 -> {
                val state = p1 as DownloadStatus?
                val fragment = obj1 as DownloadFragment
                // Downloading replaces any open progress dialog with a new one titled from the
                // view model's arguments, then renders. Completed renders and then posts follow-up
                // work to the main looper after 500 ms. Any other state, including null, closes
                // the dialog and shows an error snackbar.
                when (state) {
                    DownloadStatus.Downloading -> {
                        fragment.progressDialog?.dismiss()
                        fragment.progressDialog?.dismiss()
                        val hostActivity: FragmentActivity = fragment.requireActivity()
                        val activity = hostActivity as MainActivity
                        val title: String = (fragment.viewModelLazy.value as DownloadViewModel).args.title
                        val dialog = DownloadProgressDialog(activity, title)
                        fragment.progressDialog = dialog
                        dialog.show()
                        DownloadFragment.renderState(fragment, state)
                    }
                    DownloadStatus.Completed -> {
                        DownloadFragment.renderState(fragment, state)
                        val mainLooper: Looper = Looper.getMainLooper()
                        Handler(mainLooper).postDelayed(FragmentRunnable(fragment, 18), 500L)
                    }
                    else -> {
                        fragment.progressDialog?.dismiss()
                        Snackbar.make(
                            fragment.requireBinding().root,
                            R.string.error,
                            -1
                        ).show()
                    }
                }
                return Unit
            }

            else -> {
                // Publishes the received list as the mod fragment's items; the cast is unchecked,
                // so element types are not verified here.
                @Suppress("UNCHECKED_CAST")
                (obj1 as ModFragment).viewModelLazy.value.modItems.value = p1 as List<Any>
                return Unit
            }
        }
    }
}
