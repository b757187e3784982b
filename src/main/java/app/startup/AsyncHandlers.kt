package app.startup

import android.os.Handler
import android.os.Looper

/** Handlers whose messages are asynchronous, so sync barriers do not hold them back (API 28 and up). */
internal object AsyncHandlers {
    fun create(looper: Looper): Handler = Handler.createAsync(looper)
}
