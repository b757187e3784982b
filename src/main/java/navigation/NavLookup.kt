package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Finds the navigation controller that hosts a fragment. */
object NavLookup {
    fun from(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
