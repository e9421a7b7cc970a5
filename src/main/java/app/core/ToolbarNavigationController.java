/*
 * Drives an activity's custom toolbar. It keeps its own title view in step with the activity title
 * or a set message, and shows a tinted navigation icon with a matching accessibility description.
 * The icon state is the value given to setState or, when that is null, is derived from the
 * fragment back stack; the controller listens for back-stack changes so a derived icon follows
 * them. start() must be called to install the toolbar as the support action bar, with the action
 * bar's built-in title hidden in favour of the custom title view.
 */
package app.core;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import com.brarerix.mobile.R;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public class ToolbarNavigationController implements ScanStateHolder, FragmentManager.OnBackStackChangedListener {
    private final int iconTint;
    private final FontTextView titleView;
    private final AppCompatActivity activity;
    private final BadgeToolbar toolbar;
    private NavIcon navIcon;

    public ToolbarNavigationController(AppCompatActivity activity, BadgeToolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
        toolbar.setBadgeEnabled(false);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // Nothing in this class ever removes this controller from the listeners.
        supportFragmentManager.addOnBackStackChangedListener(this);
        // The toolbar layout must contain a FontTextView with this id, or construction fails.
        FontTextView title = (FontTextView) toolbar.findViewById(com.jallelor.sdk.R.id.action_bar_title);
        this.titleView = title;
        title.setText(activity.getTitle());
        Intrinsics.checkNotNullParameter(title, "targetView");
        ViewCompat.setAccessibilityDelegate(title, new TitleStyles.ClickListener());
        TypedValue typedValue = new TypedValue();
        // Reads the icon colour attribute from the activity's theme; it must resolve to a colour
        // resource, since an unset attribute gives id 0, which getColor cannot resolve.
        TypedArray obtainStyledAttributes = activity.obtainStyledAttributes(typedValue.data, new int[]{oneapp.ui.R.attr.toolbarIconColor});
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        // Recycled as soon as the id is read, since TypedArray instances are pooled and must be
        // returned.
        obtainStyledAttributes.recycle();
        this.iconTint = ContextCompat.getColor(activity, resourceId);
        this.titleView.setText(this.activity.getTitle());
    }

    /**
     * Returns 0 for any icon without a description, which updateNavigationIcon turns into a null
     * description.
     */
    private static int getContentDescription(NavIcon navIcon) {
        switch (navIcon) {
            case ARROW:
                return oneapp.ui.R.string.navigation_back;
            case CHECK:
                return oneapp.ui.R.string.navigation_confirm;
            case CROSS:
                return oneapp.ui.R.string.navigation_close;
            default:
                return 0;
        }
    }

    private Drawable getNavigationIcon(NavIcon navIcon) {
        int drawableId;
        switch (navIcon) {
            case ARROW:
                drawableId = R.drawable.ic_navigation_arrow;
                break;
            case CHECK:
                drawableId = R.drawable.ic_navigation_check;
                break;
            case CROSS:
                drawableId = R.drawable.ic_navigation_cross;
                break;
            default:
                drawableId = 0;
                break;
        }
        // A zero id returns null, which leaves the toolbar with no navigation icon.
        if (drawableId != 0) {
            Drawable drawable = this.toolbar.getResources().getDrawable(drawableId, null);
            drawable.setTint(this.iconTint);
            return drawable;
        }
        return null;
    }

    @Override
    public NavIcon getState() {
        // An explicit state wins; setting it back to null returns to the back-stack rule, where
        // for example two entries give ARROW and an empty stack gives CROSS.
        NavIcon navIcon = this.navIcon;
        if (navIcon != null) {
            return navIcon;
        }
        int size = this.activity.getSupportFragmentManager().getBackStackEntryCount();
        return (size > 0 ? NavIcon.ARROW : NavIcon.CROSS);
    }

    @Override
    public final void onBackStackChanged() {
        updateNavigationIcon();
    }

    @Override
    public final void setMessage(CharSequence charSequence) {
        // A null message restores the activity's own title.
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
        ActionBar supportActionBar = this.activity.getSupportActionBar();
        // setSupportActionBar above should have created the action bar; if it did not, this throws
        // here rather than failing later.
        Objects.requireNonNull(supportActionBar);
        // The action bar's title is hidden because titleView already shows it.
        supportActionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public final void updateNavigationIcon() {
        // The icon and its content description are refreshed together from the same state, so
        // screen readers describe the icon that is shown.
        NavIcon current = getState();
        ((Toolbar) this.toolbar).setNavigationIcon(getNavigationIcon(current));
        int descriptionId = getContentDescription(current);
        String description = descriptionId != 0 ? this.activity.getResources().getString(descriptionId) : null;
        ((Toolbar) this.toolbar).setNavigationContentDescription(description);
    }
}
