/*
 * Shows the rate prompt, wiring subtitleText to the rating path (RateUsClickListener mode 0) and
 * titleText to plain dismissal (mode 1). activity2 and onRated are public because that listener
 * reads them.
 */
package app.ratedialog

import android.os.Bundle
import app.ui.base.BaseDialog
import app.ui.binding.DualTextBinding
import ads.MainActivityProvider
import com.jalneto.modmelonskins.R
import com.jalneto.modmelonskins.ui.activities.MainActivity

class RateUsDialog(
    val activity2: MainActivity,
    val onRated: MainActivityProvider
) : BaseDialog(activity2, false, 6) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = binding<DualTextBinding>()

        binding.subtitleText.setOnClickListener(RateUsClickListener(this, 0))

        binding.titleText.setOnClickListener(RateUsClickListener(this, 1))
    }

    override val layoutId = R.layout.dialog_rate_us
}
