package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends hHVBo8WovK.ZT16qW2r {
    public final RecyclerView recyclerView;

    /**
     * Stores the list view; the int passed to the superclass is always 0.
     */
    public ContentListBinding(hHVBo8WovK.ejXS9p8YS dataBindingComponent, View view, RecyclerView recyclerView2) {
        super(dataBindingComponent, view, 0);
        this.recyclerView = recyclerView2;
    }
}
