package app.startup

import androidx.emoji2.text.EmojiCompat

/** Starts loading the emoji font once EmojiCompat has been configured; does nothing before that. */
class DeferredLoadRunnable : Runnable {
    override fun run() {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().load()
        }
    }
}
