package logging

import android.util.Log

/** Writes each message, with the throwable's stack trace, to the platform log. */
class DebugTree : Tree() {
    override fun write(priority: Int, message: String?, t: Throwable?) {
        val text = listOfNotNull(message, t?.let(Log::getStackTraceString)).joinToString("\n")
        Log.println(priority, "MyApp", text)
    }
}
