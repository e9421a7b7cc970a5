package app.core;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Keeps the toolbar's title and navigation icon in step with the fragment back stack. It registers
 * itself as a back-stack listener.
 */
public class ToolbarNavigationController implements ScanStateHolder, SupportFragmentManager.BackStackListener {
    private final int iconTint;
    private final FontTextView titleView;
    private final ToolbarHostActivity activity;
    private final BadgeToolbar toolbar;
    private NavIcon navIcon;

    public ToolbarNavigationController(ToolbarHostActivity activity, BadgeToolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
        toolbar.setBadgeEnabled(false);
        SupportFragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // The listener list is created on first use. Nothing in this class ever removes this
        // controller from it.
        if (supportFragmentManager.backStackListeners == null) {
            supportFragmentManager.backStackListeners = new ArrayList<>();
        }
        supportFragmentManager.backStackListeners.add(this);
        FontTextView title = (FontTextView) toolbar.findViewById(com.jallelor.sdk.R.id.action_bar_title);
        this.titleView = title;
        title.setText(activity.getTitle());
        NullChecks.checkParameter(title, "targetView");
        StyleHelper.apply(title, new TitleStyles.ClickListener());
        TypedValue typedValue = new TypedValue();
        // A fresh TypedValue has data 0, so the attribute is read from the activity theme. A
        // missing attribute gives resource id 0.
        TypedArray obtainStyledAttributes = activity.obtainStyledAttributes(typedValue.data, new int[]{oneapp.ui.R.attr.toolbarIconColor});
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        this.iconTint = ColorUtils.getColor(activity, resourceId);
        this.titleView.setText(this.activity.getTitle());
    }

    /**
     * 0 means no description; updateNavigationIcon turns that into a null description.
     */
    private static int getContentDescription(NavIcon navIcon) {
        switch (navIcon) {
            case ARROW:
                return com.brarerix.mobile.module.terms.R.string.navigation_back;
            case CHECK:
                return oneapp.ui.R.string.navigation_confirm;
            case CROSS:
                return com.brarerix.mobile.module.terms.R.string.navigation_close;
            default:
                return 0;
        }
    }

    private Drawable getNavigationIcon(NavIcon navIcon) {
        int drawableId;
        switch (navIcon) {
            case ARROW:
                drawableId = 2131231133;
                break;
            case CHECK:
                drawableId = 2131231143;
                break;
            case CROSS:
                drawableId = 2131231146;
                break;
            default:
                drawableId = 0;
                break;
        }
        // NavIcon values without a drawable leave the toolbar with no navigation icon.
        if (drawableId != 0) {
            Drawable drawable = this.toolbar.getResources().getDrawable(drawableId, null);
            drawable.setTint(this.iconTint);
            return drawable;
        }
        return null;
    }

    @Override
    public NavIcon getNavIcon() {
        // An explicitly set state wins. Otherwise the icon is ARROW when the back stack has
        // entries and CROSS at the root; a null back stack counts as empty.
        NavIcon navIcon = this.navIcon;
        if (navIcon != null) {
            return navIcon;
        }
        AbstractCollection backStack = this.activity.getSupportFragmentManager().backStack;
        int size;
        if (backStack != null) {
            size = backStack.size();
        } else {
            size = 0;
        }
        return (size > 0 ? NavIcon.ARROW : NavIcon.CROSS);
    }

    @Override
    public final void onBackStackChanged() {
        updateNavigationIcon();
    }

    @Override
    public final void setMessage(CharSequence charSequence) {
        // Null restores the activity title.
        this.titleView.setText(charSequence == null ? this.activity.getTitle() : charSequence);
    }

    @Override
    public final void setState(NavIcon navIcon) {
        this.navIcon = navIcon;
        updateNavigationIcon();
    }

    @Override
    public final void start() {
        updateNavigationIcon();
        this.activity.setSupportActionBar(this.toolbar);
        SupportActionBar supportActionBar = this.activity.getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        // The built-in title is turned off so only titleView shows the title.
        supportActionBar.setTitleEnabled(false);
    }

    @Override
    public final void updateNavigationIcon() {
        NavIcon current = getNavIcon();
        ((BaseToolbar) this.toolbar).setNavigationIcon(getNavigationIcon(current));
        int descriptionId = getContentDescription(current);
        String description = descriptionId != 0 ? this.activity.getResources().getString(descriptionId) : null;
        ((BaseToolbar) this.toolbar).setNavigationContentDescription(description);
    }
}
