/*
 * Packs several zero-argument actions into one callable class, where kind picks the branch that
 * invoke runs and first and second hold that branch's inputs. The branches forward an adapter item
 * to its listener, post a delayed task for a fragment, resolve a view-model factory, dispatch an
 * item, or build a preferences file path. Each branch casts first and second, so the constructor
 * arguments must match the kind; a mismatched pair throws ClassCastException when invoked.
 */
package app.cytanix

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.task.TaskRunnable
import com.jalneto.modmelonskins.models.FullModModel
import com.jalneto.modmelonskins.ui.pages.CategoryFragment
import com.jalneto.modmelonskins.ui.pages.DownloadFragment
import com.jalneto.modmelonskins.ui.pages.ModFragment
import dispatch.DispatchItem
import dispatch.Dispatcher
import functions.ZeroArgFunction
import kotlin.jvm.internal.Lambda
import prefs.PreferenceFile
import java.io.File

class ModLambda : Lambda<Any?>, ZeroArgFunction {
    val kind: Int
    val first: Any?
    val second: Any?
    constructor(_kind: Int, _first: Any?, _second: Any?) : super(0) {
        kind = _kind; first = _first; second = _second }

    /**
     * This constructor always builds a kind-5 action; flag is not stored.
     */
    constructor(dispatcher: Dispatcher, item: DispatchItem, flag: Boolean) : super(0) {
        kind = 5; first = dispatcher; second = item }

override fun invoke(): Any? {
        var result: Any? = null
        when (kind) {
            0 -> {
                val f_listener = (first as AdAdapter).listener
                run { f_listener.invoke(second); result = Unit }
            }
            1 -> {
                val f_fragment = first as CategoryFragment
                val f_firstItem = second as FullModModel
                // Runs TaskRunnable on the main thread 300 ms later, and the fragment and model
                // stay referenced until then.
                Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(13, f_fragment, f_firstItem), 300L)
                result = Unit
            }
            2 -> {
                // Kinds 2 to 4 resolve the lazy owner and prefer its own default factory. They
                // fall back to the fragment in first when the owner does not implement
                // HasDefaultViewModelProviderFactory.
                val f_fragment = (second as Lazy<*>).value as ViewModelStoreOwner
                if (f_fragment is HasDefaultViewModelProviderFactory) {
                    run { result =  f_fragment.defaultViewModelProviderFactory ?: (first as CategoryFragment).defaultViewModelProviderFactory }
                } else {
                    run { result =  (first as CategoryFragment).defaultViewModelProviderFactory }
                }
            }
            3 -> {
                val f_fragment = (second as Lazy<*>).value as ViewModelStoreOwner
                if (f_fragment is HasDefaultViewModelProviderFactory) {
                    run { result =  f_fragment.defaultViewModelProviderFactory ?: (first as DownloadFragment).defaultViewModelProviderFactory }
                } else {
                    run { result =  (first as DownloadFragment).defaultViewModelProviderFactory }
                }
            }
            4 -> {
                val f_fragment = (second as Lazy<*>).value as ViewModelStoreOwner
                if (f_fragment is HasDefaultViewModelProviderFactory) {
                    run { result =  f_fragment.defaultViewModelProviderFactory ?: (first as ModFragment).defaultViewModelProviderFactory }
                } else {
                    run { result =  (first as ModFragment).defaultViewModelProviderFactory }
                }
            }
            5 -> {
                val f_dispatcher = first as Dispatcher
                val f_item = second as DispatchItem
                run { f_dispatcher.dispatch(f_item); result = Unit }
            }
            else -> {
                val f_context = first as Context
                val f_prefName = (second as PreferenceFile).name
                // Any other kind builds a path under the app's files directory; a preference file
                // named settings gives filesDir/datastore/settings.preferences_pb.
                run { result =  File(f_context.applicationContext.filesDir, "datastore/${f_prefName}.preferences_pb") }
            }
        }
    return result
    }
}
