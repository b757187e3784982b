package ads

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ui.binding.MainNavigationBinding
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import com.jalneto.modmelonskins.R
import com.jalneto.modmelonskins.ui.activities.MainActivity
import kotlin.jvm.internal.FunctionAdapter

/**
 * Navigation destination change listener for MainActivity
 *
 * Adapts MainActivity.onDestinationChanged to a destination change listener and
 * updates the navigation bar and bottom navigation for the current destination.
 *
 * @param activity MainActivity instance for handling navigation changes
 */
class NavDestinationListener(val activity: MainActivity) :
    NavController.OnDestinationChangedListener, FunctionAdapter {

    /**
     * Equality compares the delegated function reference. Two wrappers around the same activity's
     * onDestinationChanged are therefore equal, so a listener added through one wrapper can be
     * removed through another.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is NavController.OnDestinationChangedListener && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    /**
     * Hashing follows the delegate, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * Returns a reference to the onDestinationChanged method
     *
     * @return Function reference to MainActivity.onDestinationChanged
     */
    override fun getFunctionDelegate(): Function<*> = activity::onDestinationChanged

    /**
     * Handles navigation destination changes to update UI visibility and appearance
     *
     * Top-level destinations get the primary navigation bar color and a visible bottom
     * navigation; all other destinations get the alternate color and hide it.
     *
     * @param controller The NavController that triggered the navigation event
     * @param destination The destination that is now active
     * @param arguments Optional arguments passed to the destination
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // A new insets controller is built on every destination change from the current window and
        // decor view.
        val window = activity.window
        val decorView = activity.window.decorView
        // The compat controller picks the implementation for the running API level
        val insetsController = WindowCompat.getInsetsController(window, decorView)

        // The checked cast throws if adConfig does not hold a Set. Membership of the destination
        // id decides the bar color, bottom navigation visibility and the flag passed to the
        // controller.
        if ((activity.adConfig.value as Set<*>).contains(destination.id)) {
            // Set primary navigation bar color for top-level destinations
            activity.window.navigationBarColor =
                ResourcesCompat.getColor(activity.resources, R.color.primary, null)

            insetsController.isAppearanceLightNavigationBars = false

            // Show bottom navigation for top-level destinations
            (activity.getBinding() as MainNavigationBinding).bottomNavigation.visibility = View.VISIBLE
        } else {
            // Set the alternate navigation bar color for other destinations
            activity.window.navigationBarColor =
                ResourcesCompat.getColor(activity.resources, R.color.wb, null)

            insetsController.isAppearanceLightNavigationBars = true

            // Hide bottom navigation for other destinations
            (activity.getBinding() as MainNavigationBinding).bottomNavigation.visibility = View.GONE
        }

        // Center the title on the mod screen, left-align on other screens
        (activity.getBinding() as MainNavigationBinding).toolbar.setTitleCentered(destination.id == R.id.nav_mod)
    }
}
