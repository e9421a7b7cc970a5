/*
 * Abstract data-binding base for an app bar layout: it holds the root LinearLayout, a Toolbar and
 * a title TextView, plus a nullable checked flag that subclasses bind.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.Toolbar;

public abstract class AppBarBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final Toolbar mContent;
    @Nullable
    protected Boolean mIsChecked;
    @NonNull
    public final TextView mTitle;

    protected AppBarBaseBinding(@Nullable final Object o, @NonNull final View view, @NonNull final LinearLayout mContainer, @NonNull final TextView mTitle, @NonNull final Toolbar mContent) {
        // Zero is the local field count, so no observable fields are registered and subclasses
        // have no field changes to handle.
        super(o, view, 0);
        this.mContainer = mContainer;
        this.mTitle = mTitle;
        this.mContent = mContent;
    }
}
