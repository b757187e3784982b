/*
 * Holds a paged list screen's arrow icon, next-page button and RecyclerView, passed in already
 * looked up, for concrete subclasses such as the pager binding; it adds no binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public abstract class PagedListBinding extends ViewDataBindingBase {
    public final AppCompatImageView arrowIcon;
    public final MaterialButton nextPageButton;
    public final RecyclerView contentView;
    /**
     * The same views as arrowIcon and contentView, under the names the mod page uses.
     */
    public final AppCompatImageView arrow;
    public final RecyclerView content;

    public PagedListBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView arrowIcon, MaterialButton nextPageButton, RecyclerView contentView) {
        super(bindingComponent, root, 0);
        this.arrowIcon = arrowIcon;
        this.nextPageButton = nextPageButton;
        this.contentView = contentView;
        // The aliases point at the very same views, so either name gives one object and neither
        // needs updating separately.
        this.arrow = arrowIcon;
        this.content = contentView;
    }
}
