/*
 * Multi-token auto-complete text field built on the framework widget with tinting support. The
 * three-argument constructor wraps the context, reads an optional drop-down background from a
 * single styled attribute, then creates a background tint helper and a text helper and loads both
 * from the same attributes and default style. After that, the view passes background changes, text
 * appearance changes and drawable state changes to these helpers so they can reapply their tints.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;
import androidx.appcompat.widget.ThemeUtils;
import androidx.appcompat.widget.AppCompatAccess;
import androidx.appcompat.widget.TintContextWrapper;
import androidx.core.view.TintableBackgroundView;

public class AppCompatMultiAutoCompleteTextView extends MultiAutoCompleteTextView implements TintableBackgroundView {
    /**
     * Single-entry attribute array read in the constructor; index 0 of the resulting TypedArray
     * refers to this entry.
     */
    private static final int[] DROPDOWN_ATTRS = {16843126};
    private final AppCompatAccess.TextHelper backgroundTextHelper;
    private final AppCompatBackgroundHelper backgroundTintHelper;

    public AppCompatMultiAutoCompleteTextView(Context context) {
        // Delegates with no attributes, which then falls through to the default style attribute in
        // the next constructor.
        this(context, null);
    }

    public AppCompatMultiAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, AppResources5.AttrIds.autoCompleteStyle);
    }

    public AppCompatMultiAutoCompleteTextView(Context context, AttributeSet attributeSet2, int i) {
        // The superclass receives the wrapped context, so every later getContext() call, including
        // the style lookup below, sees the wrapper rather than the caller's context.
        super(TintContextWrapper.wrap(context), attributeSet2, i);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        Context themedContext = getContext();
        StyledAttributes obtainStyledAttributes = new StyledAttributes(themedContext, themedContext.obtainStyledAttributes(attributeSet2, DROPDOWN_ATTRS, i, 0));
        // The drop-down background is replaced only when the attribute resolved to a value;
        // otherwise the framework default stays.
        if (obtainStyledAttributes.typedArray.hasValue(0)) {
            setDropDownBackgroundDrawable(obtainStyledAttributes.getDrawable(0));
        }
        // The TypedArray must be recycled once read, and nothing reads the wrapper after this
        // point.
        obtainStyledAttributes.typedArray.recycle();
        // Both helpers are created only after super() returns, so overridden methods called during
        // superclass construction see null fields.
        this.backgroundTintHelper = new AppCompatBackgroundHelper(this);
        this.backgroundTintHelper.loadFromAttributes(attributeSet2, i);
        this.backgroundTextHelper = new AppCompatAccess.TextHelper(this);
        this.backgroundTextHelper.loadFromAttributes(attributeSet2, i);
        this.backgroundTextHelper.applyTints();
    }

    @Override // android.widget.TextView, android.view.View
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // These null checks let the override run while the superclass constructor is still
        // executing, before the helper fields are assigned.
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.applySupportBackgroundTint();
        }
        if (this.backgroundTextHelper != null) {
            this.backgroundTextHelper.applyTints();
        }
    }

    @Override // app.core.TintableView
    public ColorStateList getSupportBackgroundTintList() {
        return this.backgroundTintHelper != null ? this.backgroundTintHelper.getSupportBackgroundTintList() : null;
    }

    @Override // app.core.TintableView
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return this.backgroundTintHelper != null ? this.backgroundTintHelper.getSupportBackgroundTintMode() : null;
    }

    @Override // android.widget.TextView, android.view.View
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        // The connection made by the framework is passed to AppCompatAccess along with the editor
        // info and this view, and whatever it returns is returned in its place.
        return AppCompatAccess.onCreateInputConnection(super.onCreateInputConnection(editorInfo), editorInfo, this);
    }

    @Override // android.view.View
    public void setBackgroundDrawable(Drawable drawable) {
        // The framework applies the drawable first, and only then is the same drawable handed to
        // the helper.
        super.setBackgroundDrawable(drawable);
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.onSetBackgroundDrawable(drawable);
        }
    }

    @Override // android.view.View
    public void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.onSetBackgroundResource(i);
        }
    }

    public void setDropDownBackgroundResource(int i) {
        setDropDownBackgroundDrawable(ColorResources.getDrawable(getContext(), i));
    }

    @Override // app.core.TintableView
    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        // While the helper is null, the requested tint is dropped without being stored.
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.setSupportBackgroundTintList(colorStateList);
        }
    }

    @Override // app.core.TintableView
    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.setSupportBackgroundTintMode(mode);
        }
    }

    @Override // android.widget.TextView
    public void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        if (this.backgroundTextHelper != null) {
            this.backgroundTextHelper.onSetTextAppearance(context, i);
        }
    }
}
