/*
 * Holds the bottom navigation, image and toolbar views of the main layout in final fields set once
 * by the constructor. The image and the toolbar are each stored twice, so btnPaywall and logoView,
 * and toolbar and toolbarView, always name the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavigationBinding extends ViewDataBindingBase {
    public final BottomNavigationView bottomNavigation;
    public final AppCompatImageView logoView;
    public final MaterialToolbar toolbarView;
    /**
     * The same views as logoView and toolbarView, under the names the main activity uses.
     */
    public final AppCompatImageView btnPaywall;
    public final MaterialToolbar toolbar;

    public MainNavigationBinding(DataBindingComponent dataBindingComponent, View view, BottomNavigationView bottomNavigationView, AppCompatImageView appCompatImageView, MaterialToolbar materialToolbar) {
        super(dataBindingComponent, view, 0);
        // bottomNavigation is the only view that gets a single name.
        this.bottomNavigation = bottomNavigationView;
        this.logoView = appCompatImageView;
        this.toolbarView = materialToolbar;
        this.btnPaywall = appCompatImageView;
        this.toolbar = materialToolbar;
    }
}
