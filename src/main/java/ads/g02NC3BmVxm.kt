package ads

import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration

/** The tree's name for the AppBarConfiguration factory: top-level destinations and a fallback. */
object g02NC3BmVxm {
    fun ejXS9p8YS(
        topLevelDestinationIds: Set<Int>,
        fallbackOnNavigateUpListener: AppBarConfiguration.OnNavigateUpListener
    ): AppBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
        .setFallbackOnNavigateUpListener(fallbackOnNavigateUpListener)
        .build()
}

/** The tree's name for NavController.navigateUp. */
fun NavController.oxtymAG9(): Boolean = navigateUp()
