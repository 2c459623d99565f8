/*
 * Binds a home screen layout rooted in a ConstraintLayout and exposes eighteen descendant views.
 * These include an app bar, a drawer, a navigation view, a ViewPager2 with its tabs, an avatar
 * image, two dividers, a progress bar and a flipper. Unlike every other binding here it has no
 * inflate method, so callers must inflate the layout themselves and pass the root to bind. bind
 * reuses one id variable across its lookups. On the first id it cannot find, it throws the
 * NullPointerException built by missing. The root is cast only when the result is constructed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import res.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeScreenBinding implements ViewBinding {

    /**
     * This is the root returned by getRoot. It is not among the eighteen looked-up views, and it
     * is never matched by those lookups, which search only below it.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialDivider dividerBottom;

    @NonNull
    public final MaterialDivider dividerTop;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ViewPager2 pager;

    /**
     * This is a Fresco SimpleDraweeView, so Fresco must be initialised before the layout holding
     * it is inflated.
     */
    @NonNull
    public final SimpleDraweeView avatarView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final ImageView imageBadge;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView textCounter;

    @NonNull
    public final TextView textLabel;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final LinearLayout containerLinear;

    /**
     * The parameters follow bind's lookup order, not the field order. Four TextViews, two
     * ImageViews and two MaterialDividers share types, so a swapped argument compiles and binds
     * the wrong view.
     */
    private HomeScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textTitle,
            @NonNull SimpleDraweeView avatarView,
            @NonNull TextView textSubtitle,
            @NonNull Guideline guideline,
            @NonNull ImageView imageIcon,
            @NonNull MaterialDivider dividerTop,
            @NonNull NavigationView navigationView,
            @NonNull TextView textLabel,
            @NonNull MaterialDivider dividerBottom,
            @NonNull LinearLayout containerLinear,
            @NonNull ImageView imageBadge,
            @NonNull TextView textCounter,
            @NonNull AppBarLayout appBar,
            @NonNull DrawerLayout drawerLayout,
            @NonNull ViewPager2 pager,
            @NonNull TabLayout tabLayout,
            @NonNull ProgressBar progressBar,
            @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;

        this.appBar = appBar;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.drawerLayout = drawerLayout;
        this.guideline = guideline;
        this.progressBar = progressBar;
        this.pager = pager;
        this.avatarView = avatarView;
        this.tabLayout = tabLayout;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.imageBadge = imageBadge;
        this.imageIcon = imageIcon;
        this.textCounter = textCounter;
        this.textLabel = textLabel;
        this.navigationView = navigationView;
        this.containerLinear = containerLinear;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeScreenBinding bind(@NonNull View rootView) {

        // A single id variable is reassigned before each lookup. So when missing is called, it
        // always reports the id of the lookup that just failed.
        int id;
        id = IdRes.text_title;
        TextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null)
            throw missing(rootView, id);

        id = IdRes.avatar_view;
        SimpleDraweeView avatarView = ViewBindings.findChildViewById(rootView, id);
        if (avatarView == null)
            throw missing(rootView, id);

        id = IdRes.text_subtitle;
        TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (textSubtitle == null)
            throw missing(rootView, id);

        id = IdRes.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null)
            throw missing(rootView, id);

        id = IdRes.image_icon;
        ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
        if (imageIcon == null)
            throw missing(rootView, id);

        id = IdRes.divider_top;
        MaterialDivider dividerTop = ViewBindings.findChildViewById(rootView, id);
        if (dividerTop == null)
            throw missing(rootView, id);

        id = IdRes.navigation_view;
        NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
        if (navigationView == null)
            throw missing(rootView, id);

        id = IdRes.text_label;
        TextView textLabel = ViewBindings.findChildViewById(rootView, id);
        if (textLabel == null)
            throw missing(rootView, id);

        id = IdRes.divider_bottom;
        MaterialDivider dividerBottom = ViewBindings.findChildViewById(rootView, id);
        if (dividerBottom == null)
            throw missing(rootView, id);

        id = IdRes.container_linear;
        LinearLayout containerLinear = ViewBindings.findChildViewById(rootView, id);
        if (containerLinear == null)
            throw missing(rootView, id);

        id = IdRes.image_badge;
        ImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
        if (imageBadge == null)
            throw missing(rootView, id);

        id = IdRes.text_counter;
        TextView textCounter = ViewBindings.findChildViewById(rootView, id);
        if (textCounter == null)
            throw missing(rootView, id);

        id = IdRes.app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null)
            throw missing(rootView, id);

        // drawer_layout is found as a descendant, so the DrawerLayout sits inside the
        // ConstraintLayout root rather than wrapping it.
        id = IdRes.drawer_layout;
        DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
        if (drawerLayout == null)
            throw missing(rootView, id);

        // The pager and the tab layout are only collected here; nothing in bind links them to each
        // other.
        id = IdRes.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
        if (pager == null)
            throw missing(rootView, id);

        id = IdRes.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null)
            throw missing(rootView, id);

        id = IdRes.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null)
            throw missing(rootView, id);

        id = IdRes.view_flipper;
        ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
        if (viewFlipper == null)
            throw missing(rootView, id);

        // This line is reached only when all eighteen lookups returned non-null. A root that is
        // not a ConstraintLayout throws ClassCastException here, after the missing-view checks.
        return new HomeScreenBinding(
                (ConstraintLayout) rootView,
                textTitle,
                avatarView,
                textSubtitle,
                guideline,
                imageIcon,
                dividerTop,
                navigationView,
                textLabel,
                dividerBottom,
                containerLinear,
                imageBadge,
                textCounter,
                appBar,
                drawerLayout,
                pager,
                tabLayout,
                progressBar,
                viewFlipper);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
