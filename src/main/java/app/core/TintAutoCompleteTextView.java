/*
 * An AutoCompleteTextView with AppCompat background and text tinting. The constructor wraps the
 * context for tinting and reads one attribute for the drop-down background. It then creates a
 * background helper and a text helper, which load tint settings from the same attributes and
 * style. Later overrides forward background, tint, text-appearance and drawable-state changes to
 * these helpers so tints are reapplied. The input connection and the selection callback are passed
 * through compat utilities.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AutoCompleteTextView;
import androidx.appcompat.widget.AppCompatAccess;
import androidx.appcompat.widget.ThemeUtils;
import androidx.appcompat.widget.TintContextWrapper;
import androidx.core.view.TintableBackgroundView;
import androidx.core.widget.TextViewCompat;

public class TintAutoCompleteTextView extends AutoCompleteTextView implements TintableBackgroundView {
    /**
     * Read at index 0 below; a value found there becomes the drop-down background.
     */
    private static final int[] BACKGROUND_TINT_ATTRS = { 16843126 };

    private final AppCompatBackgroundHelper backgroundHelper;
    private final AppCompatAccess.TextHelper textHelper;

    public TintAutoCompleteTextView(
        final Context context
    ) {
        this(context, null);
    }

    public TintAutoCompleteTextView(
        final Context   context,
        final AttributeSet attributeSet
    ) {
        // Supplies the auto-complete style attribute as the default style, so theme styling
        // applies when the layout names no style.
        this(context, attributeSet, AppResources5.AttrIds.autoCompleteTextViewStyle);
    }

    public TintAutoCompleteTextView(
        final Context   context,
        final AttributeSet attributeSet,
        final int       defStyleAttr
    ) {
        // The context is wrapped before super runs, so resources loaded while the view is
        // constructed resolve through the tint wrapper.
        super(TintContextWrapper.wrap(context), attributeSet, defStyleAttr);
        // Validates that the view's theme is an AppCompat theme before AppCompat attributes are
        // read.
        ThemeUtils.checkAppCompatTheme(this, getContext());

        final StyledAttributes styledAttributes =
            new StyledAttributes(getContext(), getContext().obtainStyledAttributes(
                attributeSet,
                BACKGROUND_TINT_ATTRS,
                defStyleAttr,
                0
            ));

        // Replaces the drop-down background only when the attribute is set; otherwise the
        // platform's default remains.
        if (styledAttributes.typedArray.hasValue(0)) {
            setDropDownBackgroundDrawable(
                styledAttributes.getDrawable(0)
            );
        }

        // Recycled right after its one read; the typed array must not be used after this.
        styledAttributes.typedArray.recycle();

        // The helpers are assigned only after super's constructor, which can already call
        // overridden methods such as setBackgroundDrawable. This is why every override checks the
        // helpers for null.
        backgroundHelper = new AppCompatBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attributeSet, defStyleAttr);

        textHelper = new AppCompatAccess.TextHelper(this);
        textHelper.loadFromAttributes(attributeSet, defStyleAttr);
        // Applies the loaded tints now, because any earlier drawableStateChanged call ran before
        // textHelper existed.
        textHelper.applyTints();
    }

    @Override
    protected void drawableStateChanged() {
        // Reapplying after the state change lets state-dependent color lists pick the color for
        // the new state.
        super.drawableStateChanged();

        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }

        if (textHelper != null) {
            textHelper.applyTints();
        }
    }

    @Override
    public ColorStateList getSupportBackgroundTintList() {
        // Returns null while the helper does not exist yet, that is, during super's constructor.
        return backgroundHelper != null
            ? backgroundHelper.getSupportBackgroundTintList()
            : null;
    }

    @Override
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundHelper != null
            ? backgroundHelper.getSupportBackgroundTintMode()
            : null;
    }

    @Override
    public InputConnection onCreateInputConnection(
        final EditorInfo editorInfo
    ) {
        // Lets the compat helper adjust the connection the platform created, using editorInfo and
        // this view.
        return AppCompatAccess.onCreateInputConnection(
            super.onCreateInputConnection(editorInfo),
            editorInfo,
            this
        );
    }

    @Override
    public void setBackgroundDrawable(final Drawable drawable) {
        super.setBackgroundDrawable(drawable);

        if (backgroundHelper != null) {
            // The helper is told only after the platform has stored the new drawable.
            backgroundHelper.onSetBackgroundDrawable(drawable);
        }
    }

    @Override
    public void setBackgroundResource(final int i) {
        super.setBackgroundResource(i);

        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(i);
        }
    }

    @Override
    public void setCustomSelectionActionModeCallback(final ActionMode.Callback callback) {
        // The callback is wrapped by TextViewCompat before the platform stores it.
        super.setCustomSelectionActionModeCallback(
            TextViewCompat.wrapCustomSelectionActionModeCallback(this, callback)
        );
    }

    public void setDropDownBackgroundResource(final int i) {
        // Resolves the id through ColorResources with this view's wrapped context, then sets the
        // result as a drawable.
        setDropDownBackgroundDrawable(
            ColorResources.getDrawable(getContext(), i)
        );
    }

    @Override
    public void setSupportBackgroundTintList(final ColorStateList colorStateList) {
        // Silently ignored if called before the helper exists.
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintList(colorStateList);
        }
    }

    @Override
    public void setSupportBackgroundTintMode(final PorterDuff.Mode tintMode) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    @Override
    public void setTextAppearance(
        final Context context,
        final int     i
    ) {
        // After the platform applies the appearance, the text helper reads the same style for its
        // compat attributes.
        super.setTextAppearance(context, i);

        if (textHelper != null) {
            textHelper.onSetTextAppearance(context, i);
        }
    }
}
