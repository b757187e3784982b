package ads

import androidx.navigation.ui.AppBarConfiguration

/** Fallback for navigate-up when the controller cannot go up: nothing else handles it. */
class NavigateUpFallback : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = false
}
