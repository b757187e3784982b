package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavigationBinding extends ViewDataBindingBase {
    public final BottomNavigationView bottomNavigation;
    public final AppCompatImageView btnPaywall;
    public final MaterialToolbar toolbar;

    /**
     * Order is bottom navigation, paywall button, toolbar; each has a distinct type, so a misordered call
     * fails to compile.
     */
    public MainNavigationBinding(DataBindingComponent dataBindingComponent, View view, BottomNavigationView bottomNavigationView, AppCompatImageView appCompatImageView, MaterialToolbar materialToolbar) {
        super(dataBindingComponent, view, 0);
        this.bottomNavigation = bottomNavigationView;
        this.btnPaywall = appCompatImageView;
        this.toolbar = materialToolbar;
    }
}
