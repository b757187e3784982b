package ads

import com.jalneto.modmelonskins.ui.activities.StartActivity

/** Fills the injected fields of StartActivity from the activity component. */
interface ActivityBindings {
    fun injectStartActivity(activity: StartActivity)
}
