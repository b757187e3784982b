package ImuAr3HNLFO

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

/** The tree's name for the androidx resource helpers: y9Ukuf4ZduA is ResourcesCompat.getColor. */
object I8O9FAV1lp {
    fun y9Ukuf4ZduA(resources: Resources, id: Int, theme: Resources.Theme?): Int =
        ResourcesCompat.getColor(resources, id, theme)
}
