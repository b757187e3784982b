package ViewBindingInflater

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jalneto.modmelonskins.DataBinderMapperImpl

/**
 * The one inflate/bind helper: layouts are bound through the app's mapper.
 */
object BindingUtil {
    val mapper = DataBinderMapperImpl()

    /**
     * Inflates the layout without attaching it to parent (parent only supplies the layout
     * parameters) and binds its root. A layout the mapper does not know throws.
     */
    fun inflate(layoutId: Int, inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding =
        mapper.getDataBinder(inflater.inflate(layoutId, parent, false), layoutId)
}
