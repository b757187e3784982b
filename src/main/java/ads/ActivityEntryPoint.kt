package ads

import com.jalneto.modmelonskins.ui.activities.MainActivity

/** Fills the injected fields of MainActivity from the activity component. */
interface ActivityEntryPoint {
    fun injectMainActivity(activity: MainActivity)
}
