package download

import android.os.Bundle
import app.ui.base.BaseDialog
import app.ui.binding.SplashScreenBinding
import com.jalneto.modmelonskins.R
import com.jalneto.modmelonskins.ui.activities.MainActivity

/** The downloading dialog: the mod's title, a spinner while downloading, a success icon once saved. */
class DownloadProgressDialog(activity: MainActivity, val title: String) : BaseDialog(activity) {
    val binding: SplashScreenBinding get() = binding()

    override val layoutId = R.layout.dialog_downloading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.valueText.text = title
    }
}
