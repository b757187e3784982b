package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

public abstract class TextButtonBinding extends hHVBo8WovK.ZT16qW2r {
    public final MaterialButton actionButton;
    public final AppCompatTextView titleView;

    /**
     * The text view comes before the button, the reverse of the order the fields are declared in.
     */
    public TextButtonBinding(hHVBo8WovK.ejXS9p8YS dataBindingComponent, View view, AppCompatTextView appCompatTextView, MaterialButton materialButton) {
        super(dataBindingComponent, view, 0);
        this.titleView = appCompatTextView;
        this.actionButton = materialButton;
    }
}
