/*
 * Defers emoji loading until the observed lifecycle first resumes, then posts DeferredLoadRunnable
 * to the main looper half a second later.
 */
package app.startup

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class EmojiInitObserver(
       val initializer: EmojiCompatInitializer,
        val lifecycle: Lifecycle
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        // API 28 and above get the handler from AsyncHandlers.create, and older versions use a
        // plain main-looper Handler.
        val handler = if (Build.VERSION.SDK_INT >= 28) {
            AsyncHandlers.create(Looper.getMainLooper())
        } else {
            Handler(Looper.getMainLooper())
        }
        handler.postDelayed(DeferredLoadRunnable(), 500L)
        // Removing itself means the load is scheduled once, not on every resume; the other
        // callbacks do nothing.
        lifecycle.removeObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) = Unit
}
