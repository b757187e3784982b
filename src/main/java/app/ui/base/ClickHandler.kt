/*
 * Routes a view click to one action picked by the type given at construction, casting that to the
 * class the branch expects. The branches run a lambda, open the paywall screen, show an
 * interstitial before a fragment callback, view a privacy page URI, navigate from the mod page to
 * the download page with a bundle, clear a text field, forward an icon click, or toggle password
 * masking. If that does not match the class for its type, the click throws ClassCastException.
 */
package app.ui.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.method.PasswordTransformationMethod
import android.view.View

import app.cytanix.ModLambda

import callbacks.FragmentCallback

import com.jalneto.modmelonskins.R
import com.jalneto.modmelonskins.models.FullModModel
import com.jalneto.modmelonskins.ui.activities.MainActivity
import com.jalneto.modmelonskins.ui.activities.PaywallActivity
import com.jalneto.modmelonskins.ui.pages.DownloadFragment
import com.jalneto.modmelonskins.ui.pages.InfoFragment
import com.jalneto.modmelonskins.ui.pages.ModFragment

import java.io.Serializable
import java.util.HashMap

import logging.Logger

import navigation.NavLookup

import textfield.ClearTextDelegate
import textfield.IconDelegate
import textfield.PasswordToggleDelegate

// Handles clicks for several targets, chosen by type
class ClickHandler(val that: Any, val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> (that as ModLambda).invoke()
            1 -> (that as MainActivity).run {
                val clazz = PaywallActivity::class.java
                val intent = Intent(this, clazz)
                startActivity(intent)
            }

            3 -> (that as DownloadFragment).run {
                (requireActivity() as? MainActivity)?.also {
                    // The interstitial runs only when the hosting activity is a MainActivity;
                    // otherwise the click does nothing.
                    it.showInterstitialThen(FragmentCallback(this, 0))
                }
            }
            4 -> (that as InfoFragment).run {
                val context = requireContext()
                // Starting ACTION_VIEW throws ActivityNotFoundException when no app can handle the
                // URI; the exception is logged instead of crashing the app.
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse("https://app-policy.example/privacy")
                        )
                    )
                } catch (e: Exception) {
                    Logger.tree.logException(e)
                }
            }
            5 -> (that as ModFragment).run {
                val from = NavLookup.from(this)
                val title = viewModelLazy.value.args.title
                val model = viewModelLazy.value.args.model
                val arguments = HashMap<String, Any>()
                // Both arguments must be non-null; if either is missing, IllegalArgumentException
                // is thrown before any navigation.
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
                arguments["title"] = title
                if (model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
                arguments["model"] = model
                val bundle = Bundle()
                if (arguments.containsKey("title")) {
                    bundle.putString("title", arguments["title"] as String?)
                }
                if (arguments.containsKey("model")) {
                    // The model is stored as a Parcelable if FullModModel implements that,
                    // otherwise as a Serializable; if it implements neither, a non-null model
                    // throws UnsupportedOperationException.
                    val modModel = arguments["model"] as FullModModel?
                    if (!Parcelable::class.java.isAssignableFrom(FullModModel::class.java) && modModel != null) {
                        if (!Serializable::class.java.isAssignableFrom(FullModModel::class.java)) {
                            throw UnsupportedOperationException(
                                FullModModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        bundle.putSerializable("model", Serializable::class.java.cast(modModel))
                    } else {
                        bundle.putParcelable("model", Parcelable::class.java.cast(modModel))
                    }
                }
                from.navigate(R.id.action_nav_mod_to_nav_download, bundle, null)
            }
            // Empties the field in place and refreshes the icon; nothing happens when the delegate
            // has no editText.
            6 -> (that as ClearTextDelegate).run {
                editText?.also {

                    it.text?.also {
                        it.clear()
                    }
                    refreshIconState()
                }
            }
            7 -> (that as IconDelegate).onIconClick()

            else -> (that as PasswordToggleDelegate).run {
                passwordField?.also {

                    // selectionEnd is -1 when there is no cursor, hence the check below; the saved
                    // position is put back because swapping the transformation can move the
                    // cursor.
                    val start = it.selectionEnd

                    // Masked text becomes plain text and plain text becomes masked;
                    // updateIconState then shows the new mode.
                    if (it.transformationMethod is PasswordTransformationMethod) {
                        it.transformationMethod = null
                    } else {
                        it.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (start >= 0) it.setSelection(start)
                    updateIconState()
                }
            }
        }
    }
}
