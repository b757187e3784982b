/*
 * Holds the MaterialButton of a bound layout in a public final field set once by the constructor,
 * and adds nothing else to the base binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBindingBase {
    public final MaterialButton button;

    public ButtonBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton) {
        super(dataBindingComponent, view, 0);
        this.button = materialButton;
    }
}
