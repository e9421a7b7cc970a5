/*
 * RadioButton that supports AppCompat tinting of its button drawable and background, and applies
 * AppCompat text attributes. The constructors wrap the Context in TintContextWrapper, check for an
 * AppCompat theme, and let three helpers read their attributes from the same attrs and style. Tint
 * getters and setters, drawable-state changes and background or button changes are all forwarded
 * to the matching helper. The null checks exist because the RadioButton constructor can call
 * overrides such as setBackgroundDrawable before the helper fields are assigned.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;
import androidx.appcompat.widget.ThemeUtils;
import androidx.appcompat.widget.AppCompatAccess;
import androidx.appcompat.widget.TintContextWrapper;
import androidx.core.view.TintableBackgroundView;
import androidx.core.widget.TintableCompoundButton;

public class TintRadioButton extends RadioButton implements TintableCompoundButton, TintableBackgroundView {

    private final AppCompatBackgroundHelper backgroundHelper;
    private final CompoundButtonTintHelper buttonHelper;
    private final AppCompatAccess.TextHelper textHelper;

    public TintRadioButton(Context context) {
        this(context, null);
    }

    public TintRadioButton(Context context, AttributeSet attrs) {
        // Passes the theme's radio button style attribute, so themed defaults apply when no style
        // is given.
        this(context, attrs, AppResources5.AttrIds.radioButtonStyle);
    }

    public TintRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(TintContextWrapper.wrap(context), attrs, defStyleAttr);
        // Checks that the wrapped Context uses an AppCompat theme before any helper reads
        // attributes.
        ThemeUtils.checkAppCompatTheme(this, this.getContext());

        buttonHelper = new CompoundButtonTintHelper(this);
        buttonHelper.loadFromAttributes(attrs, defStyleAttr);

        backgroundHelper = new AppCompatBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);

        textHelper = new AppCompatAccess.TextHelper(this);
        textHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        // super updates the drawable states first, and then the helpers reapply tints for the new
        // state.
        super.drawableStateChanged();
        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }
        if (textHelper != null) {
            textHelper.applyTints();
        }
    }

    @Override
    public ColorStateList getSupportButtonTintList() {
        return buttonHelper != null ? buttonHelper.getButtonTintList() : null;
    }

    @Override
    public PorterDuff.Mode getSupportButtonTintMode() {
        return buttonHelper != null ? buttonHelper.getButtonTintMode() : null;
    }

    @Override
    public int getCompoundPaddingLeft() {
        int left = super.getCompoundPaddingLeft();
        // The helper adjusts the left compound padding for the button drawable; before it exists,
        // the plain padding is returned.
        return buttonHelper != null ? buttonHelper.adjustWidthForDrawable(left) : left;
    }

    @Override
    public ColorStateList getSupportBackgroundTintList() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintList() : null;
    }

    @Override
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintMode() : null;
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        if (backgroundHelper != null) {
            // Keeps the background helper in step with a drawable set directly, so tint handling
            // follows the new background.
            backgroundHelper.onSetBackgroundDrawable(drawable);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    public void setButtonDrawable(int resId) {
        // The resource is resolved through ColorResources and sent through the Drawable overload,
        // so the button helper's refresh still runs.
        setButtonDrawable(ColorResources.getDrawable(this.getContext(), resId));
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        if (buttonHelper != null) {
            // Reapplies the stored button tint list and mode to the new drawable.
            buttonHelper.refresh();
        }
    }

    @Override
    public void setSupportBackgroundTintList(ColorStateList tint) {
        // Tint setters do nothing while the helper is still null during construction.
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintList(tint);
        }
    }

    @Override
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    @Override
    public void setSupportButtonTintList(ColorStateList tint) {
        if (buttonHelper != null) {
            buttonHelper.setButtonTintList(tint);
        }
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (buttonHelper != null) {
            buttonHelper.setButtonTintMode(tintMode);
        }
    }
}
