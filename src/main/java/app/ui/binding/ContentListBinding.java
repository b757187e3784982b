/*
 * Holds the RecyclerView of a bound list layout in the public final field content, set once by the
 * constructor, and adds no bindings of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBindingBase {
    public final RecyclerView content;

    public ContentListBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView2) {
        super(dataBindingComponent, view, 0);
        this.content = recyclerView2;
    }
}
