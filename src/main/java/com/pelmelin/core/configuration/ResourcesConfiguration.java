/*
 * Holds optional app-supplied overrides for the UI's colors, status bar text style and header
 * logo, and resolves each one against a bundled resource default when it is read. Every override
 * field is a boxed type or array, so null means "not set". The chained setters only store values,
 * and the Context-taking getters decide at read time between the override and the resource. Color
 * getters return either a single color int or a ColorStateList built by the private helpers. The
 * primary and secondary button getters go one step further and wrap a fill list and a border list
 * in a rounded GradientDrawable.
 */
package com.pelmelin.core.configuration;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.pelmelin.core.R;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

import androidx.core.content.ContextCompat;
import app.core.ApiMarker;

/**
 * Because nothing is resolved until a getter runs, a configuration can be built without a Context,
 * and defaults follow whatever resources the Context passed at read time supplies.
 */
@ApiMarker
public class ResourcesConfiguration implements Serializable
{

    /**
     * Limit in bytes on the PNG-encoded logo, not on pixel dimensions; setHeaderLogo silently
     * drops anything larger.
     */
    private static final int HEADER_LOGO_MAX_SIZE = 500000;

    /**
     * Buttons use triplets of normal, pressed and disabled colors for fill, text and border; any
     * member left null is replaced by its own resource color, so overrides can be partial.
     */
    private Integer primaryButtonColor;
    private Integer primaryButtonPressedColor;
    private Integer primaryButtonDisabledColor;
    private Integer primaryButtonTextColor;
    private Integer primaryButtonPressedTextColor;
    private Integer primaryButtonDisabledTextColor;
    private Integer primaryButtonBorderColor;
    private Integer primaryButtonPressedBorderColor;
    private Integer primaryButtonDisabledBorderColor;

    private Integer secondaryButtonColor;
    private Integer secondaryButtonPressedColor;
    private Integer secondaryButtonDisabledColor;
    private Integer secondaryButtonTextColor;
    private Integer secondaryButtonPressedTextColor;
    private Integer secondaryButtonDisabledTextColor;
    private Integer secondaryButtonBorderColor;
    private Integer secondaryButtonPressedBorderColor;
    private Integer secondaryButtonDisabledBorderColor;

    private Integer iconButtonColor;
    private Integer iconButtonPressedColor;
    private Integer iconButtonDisabledColor;

    /**
     * PNG bytes produced by setHeaderLogo rather than a Bitmap, keeping the stored logo in a
     * serializable form; null means the bundled logo is used.
     */
    private byte[] headerLogo;

    private Integer backgroundColor;
    private Integer headerColor;
    private Integer statusBarColor;
    /**
     * Three states: null defers to the boolean resource, otherwise the stored value wins.
     */
    private Boolean statusBarDarkTextEnabled;
    private Integer progressBarColor;
    private Integer warningColor;
    private Integer errorColor;

    private Integer h2TextColor;
    private Integer textColor;
    private Integer tabIndicatorColor;
    private Integer tabTextColor;
    private Integer tabSelectedTextColor;

    private Integer carouselProgressColor;
    private Integer carouselProgressDisabledColor;

    /**
     * Returns a new drawable on every call, filling with the background list and stroking with the
     * border list so both react to the view's pressed and enabled state.
     */
    private Drawable getButtonBackground(Context context, ColorStateList background, ColorStateList border)
    {
        float cornerRadius = context.getResources().getDimension(R.dimen.button_corner_radius);
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setShape(GradientDrawable.RECTANGLE);
        // Eight values are an x and y radius for each of the four corners, all set to the same
        // dimension so every corner is evenly rounded.
        buttonBackground.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
        buttonBackground.setColor(background);
        // getDimension yields pixels as a float, and the stroke width needs an int, so it is
        // rounded: for example 1.5 px becomes 2.
        buttonBackground.setStroke(Math.round(context.getResources().getDimension(R.dimen.button_border_width)), border);
        return buttonBackground;
    }

    /**
     * Two-state list used for selection: a view with state_selected gets selectedColor, every
     * other view gets normalColor.
     */
    private ColorStateList getColorStateList(int normalColor, int selectedColor)
    {
        // ColorStateList picks the first matching state set, and the empty set matches anything,
        // so it must stay last or it would hide the selected entry.
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_selected},
                        new int[]{}
                },
                new int[]{
                        selectedColor,
                        normalColor
                }
        );
    }

    /**
     * Pressed is checked before not-enabled, so a view that is both pressed and disabled shows
     * pressedColor; the empty set is the fallback for the normal state.
     */
    private ColorStateList getColorStateList(int normalColor, int pressedColor, int disabledColor)
    {
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{}
                },
                new int[]{
                        pressedColor,
                        disabledColor,
                        normalColor
                }
        );
    }

    /**
     * Resolves each null override to its resource color independently, then builds the
     * selected/normal list; the int arguments are color resource ids, not colors.
     */
    private ColorStateList getColorStateList(Context context, Integer normalColor, int defaultNormalColor, Integer selectedColor, int defaultSelectedColor)
    {
        if (normalColor == null) {
            normalColor = ContextCompat.getColor(context, defaultNormalColor);
        }

        if (selectedColor == null) {
            selectedColor = ContextCompat.getColor(context, defaultSelectedColor);
        }

        return getColorStateList(normalColor, selectedColor);
    }

    /**
     * Same resolution as the two-state variant, applied to the normal, pressed and disabled colors
     * before building the pressed/disabled/normal list.
     */
    private ColorStateList getColorStateList(Context context, Integer normalColor, int defaultNormalColor, Integer pressedColor, int defaultPressedColor, Integer disabledColor, int defaultDisabledColor)
    {
        if (normalColor == null) {
            normalColor = ContextCompat.getColor(context, defaultNormalColor);
        }

        if (pressedColor == null) {
            pressedColor = ContextCompat.getColor(context, defaultPressedColor);
        }

        if (disabledColor == null) {
            disabledColor = ContextCompat.getColor(context, defaultDisabledColor);
        }

        return getColorStateList(normalColor, pressedColor, disabledColor);
    }

    /**
     * Border list for the primary button, paired with getPrimaryButtonState inside
     * getPrimaryButtonBackground.
     */
    private ColorStateList getPrimaryButtonBorderState(Context context)
    {
        return getColorStateList(
                context,
                this.primaryButtonBorderColor,
                R.color.primary_button_border,
                this.primaryButtonPressedBorderColor,
                R.color.primary_button_pressed_border,
                this.primaryButtonDisabledBorderColor,
                R.color.primary_button_disabled_border
        );
    }

    /**
     * Fill list for the primary button; each of the three colors falls back to its own
     * primary_button resource.
     */
    private ColorStateList getPrimaryButtonState(Context context)
    {
        return getColorStateList(
                context,
                this.primaryButtonColor,
                R.color.primary_button,
                this.primaryButtonPressedColor,
                R.color.primary_button_pressed,
                this.primaryButtonDisabledColor,
                R.color.primary_button_disabled
        );
    }

    /**
     * Border list for the secondary button, paired with getSecondaryButtonState inside
     * getSecondaryButtonBackground.
     */
    private ColorStateList getSecondaryButtonBorderState(Context context)
    {
        return getColorStateList(
                context,
                this.secondaryButtonBorderColor,
                R.color.secondary_button_border,
                this.secondaryButtonPressedBorderColor,
                R.color.secondary_button_pressed_border,
                this.secondaryButtonDisabledBorderColor,
                R.color.secondary_button_disabled_border
        );
    }

    /**
     * Fill list for the secondary button, resolved the same way as the primary one.
     */
    private ColorStateList getSecondaryButtonState(Context context)
    {
        return getColorStateList(
                context,
                this.secondaryButtonColor,
                R.color.secondary_button,
                this.secondaryButtonPressedColor,
                R.color.secondary_button_pressed,
                this.secondaryButtonDisabledColor,
                R.color.secondary_button_disabled
        );
    }

    /**
     * Unlike the button fill and border lists, this one is public and handed to callers as a plain
     * ColorStateList rather than wrapped in a drawable.
     */
    public ColorStateList getIconButtonState(Context context)
    {
        return getColorStateList(
                context,
                this.iconButtonColor,
                R.color.icon_button,
                this.iconButtonPressedColor,
                R.color.icon_button_pressed,
                this.iconButtonDisabledColor,
                R.color.icon_button_disabled
        );
    }

    /**
     * Each color setter stores the value as given and returns this for chaining; passing null
     * clears an earlier override so the resource default applies again.
     */
    public ResourcesConfiguration setPrimaryButtonColor(Integer color)
    {
        this.primaryButtonColor = color;
        return this;
    }

    public ResourcesConfiguration setPrimaryButtonPressedColor(Integer color)
    {
        this.primaryButtonPressedColor = color;
        return this;
    }

    public ResourcesConfiguration setPrimaryButtonDisabledColor(Integer color)
    {
        this.primaryButtonDisabledColor = color;
        return this;
    }

    public ResourcesConfiguration setPrimaryButtonTextColor(Integer color)
    {
        this.primaryButtonTextColor = color;
        return this;
    }

    public ResourcesConfiguration setPrimaryButtonPressedTextColor(Integer color)
    {
        this.primaryButtonPressedTextColor = color;
        return this;
    }

    public ResourcesConfiguration setPrimaryButtonDisabledTextColor(Integer color)
    {
        this.primaryButtonDisabledTextColor = color;
        return this;
    }

    public ResourcesConfiguration setPrimaryButtonBorderColor(Integer color)
    {
        this.primaryButtonBorderColor = color;
        return this;
    }

    public ResourcesConfiguration setPrimaryButtonPressedBorderColor(Integer color)
    {
        this.primaryButtonPressedBorderColor = color;
        return this;
    }

    public ResourcesConfiguration setPrimaryButtonDisabledBorderColor(Integer color)
    {
        this.primaryButtonDisabledBorderColor = color;
        return this;
    }

    public ResourcesConfiguration setSecondaryButtonColor(Integer color)
    {
        this.secondaryButtonColor = color;
        return this;
    }

    public ResourcesConfiguration setSecondaryButtonPressedColor(Integer color)
    {
        this.secondaryButtonPressedColor = color;
        return this;
    }

    public ResourcesConfiguration setSecondaryButtonDisabledColor(Integer color)
    {
        this.secondaryButtonDisabledColor = color;
        return this;
    }

    public ResourcesConfiguration setSecondaryButtonTextColor(Integer color)
    {
        this.secondaryButtonTextColor = color;
        return this;
    }

    public ResourcesConfiguration setSecondaryButtonPressedTextColor(Integer color)
    {
        this.secondaryButtonPressedTextColor = color;
        return this;
    }

    public ResourcesConfiguration setSecondaryButtonDisabledTextColor(Integer color)
    {
        this.secondaryButtonDisabledTextColor = color;
        return this;
    }

    public ResourcesConfiguration setSecondaryButtonBorderColor(Integer color)
    {
        this.secondaryButtonBorderColor = color;
        return this;
    }

    public ResourcesConfiguration setSecondaryButtonPressedBorderColor(Integer color)
    {
        this.secondaryButtonPressedBorderColor = color;
        return this;
    }

    public ResourcesConfiguration setSecondaryButtonDisabledBorderColor(Integer color)
    {
        this.secondaryButtonDisabledBorderColor = color;
        return this;
    }

    public ResourcesConfiguration setIconButtonColor(Integer color)
    {
        this.iconButtonColor = color;
        return this;
    }

    public ResourcesConfiguration setIconButtonPressedColor(Integer color)
    {
        this.iconButtonPressedColor = color;
        return this;
    }

    public ResourcesConfiguration setIconButtonDisabledColor(Integer color)
    {
        this.iconButtonDisabledColor = color;
        return this;
    }

    public ResourcesConfiguration setBackgroundColor(Integer color)
    {
        this.backgroundColor = color;
        return this;
    }

    public ResourcesConfiguration setCarouselProgressColor(Integer color)
    {
        this.carouselProgressColor = color;
        return this;
    }

    public ResourcesConfiguration setCarouselProgressDisabledColor(Integer color)
    {
        this.carouselProgressDisabledColor = color;
        return this;
    }

    public ResourcesConfiguration setErrorColor(Integer color)
    {
        this.errorColor = color;
        return this;
    }

    public ResourcesConfiguration setH2TextColor(Integer color)
    {
        this.h2TextColor = color;
        return this;
    }

    public ResourcesConfiguration setHeaderColor(Integer color)
    {
        this.headerColor = color;
        return this;
    }

    /**
     * Converts the bitmap to PNG bytes at call time, so later changes to the passed bitmap do not
     * affect the stored logo.
     */
    public ResourcesConfiguration setHeaderLogo(Bitmap logo)
    {
        // If no logo is needed to store
        if (logo == null) {
            // A null logo clears any stored logo, so getHeaderLogo falls back to the bundled
            // drawable.
            this.headerLogo = null;
            return this;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value, so the stored bytes keep the full image.
        logo.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] logoBytes = stream.toByteArray();
        // Do not allow logo bigger than max given size
        if (logoBytes.length > HEADER_LOGO_MAX_SIZE) {
            // An oversized logo is dropped without notice and any previously stored logo is kept:
            // a 600000-byte encoding exceeds the 500000 limit and leaves headerLogo unchanged.
            return this;
        }
        this.headerLogo = logoBytes;
        return this;
    }

    public ResourcesConfiguration setProgressBarColor(Integer color)
    {
        this.progressBarColor = color;
        return this;
    }

    public ResourcesConfiguration setTextColor(Integer color)
    {
        this.textColor = color;
        return this;
    }

    public ResourcesConfiguration setWarningColor(Integer color)
    {
        this.warningColor = color;
        return this;
    }
    
    public ResourcesConfiguration setTabIndicatorColor(Integer color)
    {
        this.tabIndicatorColor = color;
        return this;
    }

    public ResourcesConfiguration setTabTextColor(Integer color)
    {
        this.tabTextColor = color;
        return this;
    }

    public ResourcesConfiguration setTabSelectedTextColor(Integer color)
    {
        this.tabSelectedTextColor = color;
        return this;
    }

    public ResourcesConfiguration setStatusBarColor(Integer color)
    {
        this.statusBarColor = color;
        return this;
    }

    /**
     * Null restores the resource default rather than forcing light text.
     */
    public ResourcesConfiguration setStatusBarDarkTextEnabled(Boolean darkTextEnabled)
    {
        this.statusBarDarkTextEnabled = darkTextEnabled;
        return this;
    }

    /** GETTER */

    public boolean isStatusBarDarkTextEnabled(Context context) {
        // Auto-unboxes the stored Boolean; reached only when it is non-null.
        if (this.statusBarDarkTextEnabled != null) return this.statusBarDarkTextEnabled;

        return context.getResources().getBoolean(R.bool.status_bar_dark_text_enabled);
    }

    /**
     * Scalar getters all follow this pattern: return the override if set, otherwise read the
     * matching color resource through the given Context.
     */
    public int getProgressBarColor(Context context)
    {
        if (this.progressBarColor != null) return this.progressBarColor;

        return ContextCompat.getColor(context, R.color.progress_bar);
    }

    public int getBackgroundColor(Context context)
    {
        if (this.backgroundColor != null) return this.backgroundColor;

        return ContextCompat.getColor(context, R.color.background);
    }

    /**
     * The disabled color fills the normal slot and the active color fills the selected slot, so
     * only selected carousel indicators show carouselProgressColor and all others show the
     * disabled color.
     */
    public ColorStateList getCarouselProgressColorState(Context context)
    {
        return getColorStateList(
                context,
                this.carouselProgressDisabledColor,
                R.color.carousel_progress_disabled,
                this.carouselProgressColor,
                R.color.carousel_progress);
    }

    /**
     * Builds a fresh drawable on every call from the resolved fill and border lists, so each view
     * can be given its own instance.
     */
    public Drawable getPrimaryButtonBackground(Context context)
    {
        ColorStateList buttonState = this.getPrimaryButtonState(context);
        ColorStateList buttonBorderState = this.getPrimaryButtonBorderState(context);
        return this.getButtonBackground(context, buttonState, buttonBorderState);
    }

    /**
     * Text colors follow the same pressed/disabled/normal order as the button fill, so text and
     * background change state together.
     */
    public ColorStateList getPrimaryButtonTextState(Context context)
    {
        return getColorStateList(
                context,
                this.primaryButtonTextColor,
                R.color.primary_button_text,
                this.primaryButtonPressedTextColor,
                R.color.primary_button_pressed_text,
                this.primaryButtonDisabledTextColor,
                R.color.primary_button_disabled_text
        );
    }

    /**
     * Same construction as the primary background, using the secondary fill and border colors.
     */
    public Drawable getSecondaryButtonBackground(Context context)
    {
        ColorStateList buttonState = this.getSecondaryButtonState(context);
        ColorStateList buttonBorderState = this.getSecondaryButtonBorderState(context);
        return this.getButtonBackground(context, buttonState, buttonBorderState);
    }

    /**
     * Secondary text list, resolved against the secondary_button text resources.
     */
    public ColorStateList getSecondaryButtonTextState(Context context)
    {
        return getColorStateList(
                context,
                this.secondaryButtonTextColor,
                R.color.secondary_button_text,
                this.secondaryButtonPressedTextColor,
                R.color.secondary_button_pressed_text,
                this.secondaryButtonDisabledTextColor,
                R.color.secondary_button_disabled_text
        );
    }

    public int getErrorColor(Context context)
    {
        if (this.errorColor != null) return this.errorColor;

        return ContextCompat.getColor(context, R.color.error);
    }
    
    public int getWarningColor(Context context)
    {
        if (this.warningColor != null) return this.warningColor;

        return ContextCompat.getColor(context, R.color.warning);
    }

    /**
     * Falls back to the section_title_text resource rather than a resource named after the field.
     */
    public int getH2TextColor(Context context)
    {
        if (this.h2TextColor != null) return this.h2TextColor;

        return ContextCompat.getColor(context, R.color.section_title_text);
    }

    public int getTextColor(Context context)
    {
        if (this.textColor != null) return this.textColor;

        return ContextCompat.getColor(context, R.color.text);
    }

    public int getHeaderColor(Context context)
    {
        if (this.headerColor != null) return this.headerColor;

        return ContextCompat.getColor(context, R.color.header);
    }

    public int getStatusBarColor(Context context)
    {
        if (this.statusBarColor != null) return this.statusBarColor;

        return ContextCompat.getColor(context, R.color.status_bar);
    }

    /**
     * Decodes the stored bytes on every call, so each call returns a new Bitmap.
     */
    public Bitmap getHeaderLogo(Context context)
    {
        Bitmap logo = null;
        if (headerLogo != null) {
            // decodeByteArray returns null for bytes it cannot decode; that case is handled below
            // like an absent logo.
            logo = BitmapFactory.decodeByteArray(headerLogo, 0, headerLogo.length);
        }

        // Reached with a non-null logo only when stored bytes existed and decoded; otherwise the
        // bundled header_logo drawable is decoded instead.
        if (logo != null) return logo;

        return BitmapFactory.decodeResource(context.getResources(), R.drawable.header_logo);
    }

    public int getTabIndicatorColor(Context context)
    {
        if (this.tabIndicatorColor != null) return this.tabIndicatorColor;

        return ContextCompat.getColor(context, R.color.tab_indicator);
    }

    /**
     * Two-state list keyed on selection: selected tabs use tabSelectedTextColor, the others use
     * tabTextColor, each falling back to its own resource.
     */
    public ColorStateList getTabTextState(Context context)
    {
        return getColorStateList(
                context,
                this.tabTextColor,
                R.color.tab_text,
                this.tabSelectedTextColor,
                R.color.tab_selected_text);
    }
}
