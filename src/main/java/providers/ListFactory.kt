package providers

import com.jalneto.modmelonskins.MyApp

/** Shared access to the application and small list helpers. */
object ListFactory {
    @JvmStatic
    fun getInstance(): MyApp = MyApp.getInstance()

    @JvmStatic
    fun <T> of(vararg items: T): List<T> = listOf(*items)
}
