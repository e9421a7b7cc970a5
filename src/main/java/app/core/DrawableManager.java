/*
 * Supplies drawables and tint lists through AppCompat's ResourceManagerInternal after installing
 * hooks that decide how this app's resource ids are tinted. The first getInstance or initialize
 * call creates the singleton, binds it to the shared ResourceManagerInternal and registers the
 * hook object; later calls reuse it. The hook methods are callbacks from ResourceManagerInternal:
 * each maps a resource id to a tint list, a tint mode, a constructed drawable or a direct
 * color-filter tint, and returns null or false for ids it does not handle. The instance lookup
 * methods then forward to that same manager.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.ThemeUtils;
import androidx.appcompat.widget.AppCompatAccess;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.graphics.ColorUtils;

/**
 * Process-wide singleton that wraps AppCompat's ResourceManagerInternal and this app's tint rules. Setup runs under
 * the class lock; cache access runs under the instance lock.
 */
public final class DrawableManager {
    /**
     * Assigned once inside initialize and only read under the class lock in getInstance.
     */
    private static DrawableManager instance;
    /**
     * Default blend mode for color-filter tints; the multiply branch overrides it locally, and
     * setTint falls back to it when given a null mode.
     */
    private static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    /**
     * Assigned right after the instance is published to the static field, while the class lock is
     * still held.
     */
    private ResourceManagerInternal resourceManager;

    /**
     * Both the null test and the read of instance happen under the class lock, so a caller never
     * sees a manager without its resourceManager; initialize re-enters the same lock, which Java
     * monitors allow.
     */
    public static DrawableManager getInstance() {
        DrawableManager res;
        synchronized (DrawableManager.class) {
            if (instance == null) {
                initialize();
            }
            res = instance;
        }
        return res;
    }

    /**
     * Returns the color filter ResourceManagerInternal caches for this color and mode, holding the
     * class lock around the lookup.
     */
    public static PorterDuffColorFilter getTintFilter(int color, PorterDuff.Mode mode) {
        PorterDuffColorFilter filter;
        synchronized (DrawableManager.class) {
            filter = ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
        }
        return filter;
    }

    /**
     * Only the first call creates the manager and installs the hooks; every later call finds
     * instance set and does nothing.
     */
    public static void initialize() {
        synchronized (DrawableManager.class) {
            if (instance == null) {
                DrawableManager manager = new DrawableManager();
                // instance is visible before resourceManager is set, but getInstance reads it
                // under the same class lock, so no reader observes the gap.
                instance = manager;
                manager.resourceManager = ResourceManagerInternal.get();

                ResourceManagerInternal rm = instance.resourceManager;
                // Each id array below groups resource ids that share one tinting rule, and
                // containsId scans them linearly.
                ResourceManagerInternal.ResourceManagerHooks hook = new ResourceManagerInternal.ResourceManagerHooks() {

                    // Ids tinted with the theme's controlColor in SRC_IN mode.
                    private final int[] srcInIds = {
                            AppResources5.ViewIds.controlTinted1,
                            AppResources5.ViewIds.controlTinted2,
                            AppResources5.ViewIds.controlTinted3
                    };

                    // Ids tinted with activatedColor in SRC_IN mode.
                    private final int[] tintIds = {
                            AppResources5.ViewIds.activatedTinted1,
                            AppResources5.ViewIds.activatedTinted2,
                            AppResources5.ViewIds.activatedTinted3,
                            AppResources5.ViewIds.activatedTinted4,
                            AppResources5.ViewIds.activatedTinted5,
                            AppResources5.ViewIds.activatedTinted6,
                            AppResources5.ViewIds.activatedTinted7,
                            AppResources5.ViewIds.activatedTinted8,
                            AppResources5.ViewIds.activatedTinted9,
                            AppResources5.ViewIds.activatedTinted10
                    };

                    // Ids tinted with the theme's colorBackground in MULTIPLY mode.
                    private final int[] multiplyIds = {
                            AppResources5.ViewIds.backgroundMultiplied1,
                            AppResources5.ViewIds.backgroundMultiplied2,
                            AppResources5.ViewIds.backgroundMultiplied3
                    };

                    // colorFilterIds and colorBackgroundIds feed getTintListForDrawableRes, which
                    // maps them to tintList4 and tintList5 respectively; themeControlIds map to
                    // the theme's controlColor list.
                    private final int[] colorFilterIds = {
                            AppResources5.ViewIds.tintList4Drawable1,
                            AppResources5.ViewIds.tintList4Drawable2
                    };

                    private final int[] colorBackgroundIds = {
                            AppResources5.ViewIds.tintList5Drawable1,
                            AppResources5.ViewIds.tintList5Drawable2,
                            AppResources5.ViewIds.tintList5Drawable3,
                            AppResources5.ViewIds.tintList5Drawable4
                    };

                    private final int[] themeControlIds = {
                            AppResources5.ViewIds.controlTintList1,
                            AppResources5.ViewIds.controlTintList2,
                            AppResources5.ViewIds.controlTintList3,
                            AppResources5.ViewIds.controlTintList4,
                            AppResources5.ViewIds.controlTintList5,
                            AppResources5.ViewIds.controlTintList6,
                            AppResources5.ViewIds.controlTintList7
                    };

                    // Builds a three-entry list. ColorStateList returns the first entry whose
                    // state matches, so disabled must stay ahead of checked and enabled.
                    private ColorStateList createSwitchTint(Context context) {
                        // Both branches fill the same disabled, checked and default slots and use
                        // activatedColor for checked; they differ only in where the disabled and
                        // default colors come from.
                        int[][] states = new int[3][];
                        int[] colors = new int[3];

                        ColorStateList thumbTint = ThemeUtils.getThemeAttrColorStateList(context, AppResources5.AttrIds.thumbColor);
                        // A stateful thumb list supplies its own disabled and default colors; a
                        // plain color or a missing list goes to the else branch.
                        if (thumbTint != null && thumbTint.isStateful()) {
                            // Disabled
                            states[0] = new int[]{-android.R.attr.state_enabled};
                            // Looks up the entry matching a state set without state_enabled, which
                            // is the list's disabled color, falling back to 0 (transparent) if
                            // none matches.
                            colors[0] = thumbTint.getColorForState(states[0], 0);

                            // Checked
                            states[1] = new int[]{android.R.attr.state_checked};
                            colors[1] = ThemeUtils.getThemeAttrColor(context, AppResources5.AttrIds.activatedColor);

                            // Enabled
                            states[2] = new int[0];
                            // The empty state set matches any state, so this default only shows
                            // when neither the disabled nor the checked entry matched.
                            colors[2] = thumbTint.getDefaultColor();
                        } else {
                            // No stateful ColorStateList for the thumb, so the disabled state is styled manually
                            states[0] = new int[]{-android.R.attr.state_enabled};
                            colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, AppResources5.AttrIds.thumbColor);

                            // Checked
                            states[1] = new int[]{android.R.attr.state_checked};
                            colors[1] = ThemeUtils.getThemeAttrColor(context, AppResources5.AttrIds.activatedColor);

                            // Enabled
                            states[2] = new int[0];
                            colors[2] = ThemeUtils.getThemeAttrColor(context, AppResources5.AttrIds.thumbColor);
                        }

                        return new ColorStateList(states, colors);
                    }

                    // Linear scan; an empty array gives false.
                    private boolean containsId(int[] ids, int id) {
                        for (int i : ids) {
                            if (i == id) return true;
                        }
                        return false;
                    }

                    // Tint list whose default color is the theme's buttonColor.
                    private ColorStateList createCheckedTint(Context context) {
                        int attrColor = ThemeUtils.getThemeAttrColor(context, AppResources5.AttrIds.buttonColor);
                        return createColorStateList(context, attrColor);
                    }

                    // Mutates only when DrawableUtils.canSafelyMutateDrawable allows it; otherwise the filter lands
                    // on the drawable passed in. A null mode falls back to SRC_IN.
                    private void setTint(Drawable d, int color, PorterDuff.Mode mode) {
                        if (DrawableUtils.canSafelyMutateDrawable(d)) {
                            d = d.mutate();
                        }
                        if (mode == null) {
                            mode = DrawableManager.tintMode;
                        }
                        d.setColorFilter(DrawableManager.getTintFilter(color, mode));
                    }

                    // Passing 0 makes the default entry transparent, and compositing
                    // highlightColor over transparent leaves focused and checked at highlightColor
                    // itself.
                    private ColorStateList createDefaultTint(Context context) {
                        return createColorStateList(context, 0);
                    }

                    // Builds four ordered entries: disabled, focused, checked, then the empty
                    // default. Focused and checked both use highlightColor composited over
                    // boostThumbColor, so a translucent highlight blends with the base color,
                    // while the default is boostThumbColor itself. Disabled always uses
                    // buttonColor's disabled variant, whatever base color is passed.
                    private ColorStateList createColorStateList(Context context, int boostThumbColor) {
                        int colorControlNormal =
                                ThemeUtils.getThemeAttrColor(context, AppResources5.AttrIds.highlightColor);
                        int disabledAlpha = ThemeUtils.getDisabledThemeAttrColor(context, AppResources5.AttrIds.buttonColor);

                        // Example: a view that is both disabled and focused matches the first
                        // entry, so it shows the disabled color rather than the highlight.
                        int[][] states = new int[4][];
                        int[] colors = new int[4];
                        int i = 0;

                        // Disabled state
                        states[i] = new int[]{-android.R.attr.state_enabled};
                        colors[i] = disabledAlpha;
                        i++;

                        // Focused state
                        states[i] = new int[]{android.R.attr.state_focused};
                        colors[i] =
                                ColorUtils.compositeColors(
                                        colorControlNormal, boostThumbColor);
                        i++;

                        // Checked state
                        states[i] = new int[]{android.R.attr.state_checked};
                        colors[i] =
                                ColorUtils.compositeColors(
                                        colorControlNormal, boostThumbColor);
                        i++;

                        // Default enabled state
                        states[i] = new int[0];
                        colors[i] = boostThumbColor;
                        i++;

                        return new ColorStateList(states, colors);
                    }

                    // Same four-entry list, with accentColor as the base color.
                    private ColorStateList createControlTint(Context context) {
                        int attrColor = ThemeUtils.getThemeAttrColor(context, AppResources5.AttrIds.accentColor);
                        return createColorStateList(context, attrColor);
                    }

                    // Layer ids 16908288, 16908303 and 16908301 are android.R.id.background, secondaryProgress and progress
                    @Override
                    public boolean tintDrawable(Context context, int resId, Drawable background) {
                        // The drawable for this id must be a LayerDrawable holding all three
                        // layers, since the cast and the layer lookups depend on it.
                        if (resId == AppResources5.ViewIds.layeredControl) {
                            LayerDrawable layerDrawable = (LayerDrawable) background;
                            // Background and secondary progress get controlColor; progress gets
                            // activatedColor.
                            setTint(layerDrawable.findDrawableByLayerId(16908288),
                                    ThemeUtils.getThemeAttrColor(context, AppResources5.AttrIds.controlColor), tintMode);
                            setTint(layerDrawable.findDrawableByLayerId(16908303),
                                    ThemeUtils.getThemeAttrColor(context, AppResources5.AttrIds.controlColor), tintMode);
                            setTint(layerDrawable.findDrawableByLayerId(16908301),
                                    ThemeUtils.getThemeAttrColor(context, AppResources5.AttrIds.activatedColor), tintMode);
                            return true;
                        } else if (resId == AppResources5.ViewIds.layeredActivated1 || resId == AppResources5.ViewIds.layeredActivated2 || resId == AppResources5.ViewIds.layeredActivated3) {
                            // These three ids use the same layers, but the background gets the
                            // disabled variant of controlColor and both progress layers get
                            // activatedColor.
                            LayerDrawable layerDrawable = (LayerDrawable) background;
                            setTint(layerDrawable.findDrawableByLayerId(16908288),
                                    ThemeUtils.getDisabledThemeAttrColor(context, AppResources5.AttrIds.controlColor), tintMode);
                            setTint(layerDrawable.findDrawableByLayerId(16908303),
                                    ThemeUtils.getThemeAttrColor(context, AppResources5.AttrIds.activatedColor), tintMode);
                            setTint(layerDrawable.findDrawableByLayerId(16908301),
                                    ThemeUtils.getThemeAttrColor(context, AppResources5.AttrIds.activatedColor), tintMode);
                            return true;
                        }
                        // false reports that this hook applied no layered tint for the id.
                        return false;
                    }

                    @Override
                    public Drawable createDrawableFor(ResourceManagerInternal manager, Context context, int resId) {
                        // Loads both layers through the same manager; their ids also appear in
                        // multiplyIds and tintIds respectively.
                        if (resId == AppResources5.ViewIds.combinedLayers) {
                            return new LayerDrawable(new Drawable[]{
                                    manager.getDrawable(context, AppResources5.ViewIds.backgroundMultiplied2),
                                    manager.getDrawable(context, AppResources5.ViewIds.activatedTinted3)
                            });
                        }
                        // null means this hook builds no drawable for any other id.
                        return null;
                    }

                    @Override
                    public ColorStateList getTintListForDrawableRes(Context context, int resId) {
                        // Checks run top to bottom and the first match wins; an id in none of the
                        // groups returns null, meaning this hook supplies no tint list.
                        if (resId == AppResources5.ViewIds.tintList1Drawable) {
                            return ColorResources.getColorStateList(context, AppResources5.DrawableIds.tintList1);
                        } else if (resId == AppResources5.ViewIds.tintList2Drawable) {
                            return ColorResources.getColorStateList(context, AppResources5.DrawableIds.tintList2);
                        } else if (resId == AppResources5.ViewIds.switchTinted) {
                            return createSwitchTint(context);
                        } else if (resId == AppResources5.ViewIds.checkedTintDrawable) {
                            return createCheckedTint(context);
                        } else if (resId == AppResources5.ViewIds.defaultTintDrawable) {
                            return createDefaultTint(context);
                        } else if (resId == AppResources5.ViewIds.controlTintDrawable) {
                            return createControlTint(context);
                        } else if (resId == AppResources5.ViewIds.tintList3Drawable1 || resId == AppResources5.ViewIds.tintList3Drawable2) {
                            return ColorResources.getColorStateList(context, AppResources5.DrawableIds.tintList3);
                        } else if (containsId(themeControlIds, resId)) {
                            return ThemeUtils.getThemeAttrColorStateList(context, AppResources5.AttrIds.controlColor);
                        } else if (containsId(colorFilterIds, resId)) {
                            return ColorResources.getColorStateList(context, AppResources5.DrawableIds.tintList4);
                        } else if (containsId(colorBackgroundIds, resId)) {
                            return ColorResources.getColorStateList(context, AppResources5.DrawableIds.tintList5);
                        } else if (resId == AppResources5.ViewIds.tintList6Drawable) {
                            return ColorResources.getColorStateList(context, AppResources5.DrawableIds.tintList6);
                        }
                        return null;
                    }

                    @Override
                    public PorterDuff.Mode getTintModeForDrawableRes(int resId) {
                        // Only the switch tint blends with MULTIPLY; for every other id this hook
                        // names no mode and returns null.
                        if (resId == AppResources5.ViewIds.switchTinted) {
                            return PorterDuff.Mode.MULTIPLY;
                        }
                        return null;
                    }

                    @Override
                    public boolean tintDrawableUsingColorFilter(Context context, int resId, Drawable drawable) {
                        // Local copy of the default mode, which only the multiply branch replaces.
                        PorterDuff.Mode tintMode = DrawableManager.tintMode;
                        int colorAttr;
                        // -1 means the drawable's alpha is left as is; any other value is applied
                        // with setAlpha after the filter.
                        int alpha;
                        boolean handled;

                        if (containsId(srcInIds, resId)) {
                            colorAttr = AppResources5.AttrIds.controlColor;
                            alpha = -1;
                            handled = true;
                        } else if (containsId(tintIds, resId)) {
                            colorAttr = AppResources5.AttrIds.activatedColor;
                            alpha = -1;
                            handled = true;
                        } else if (containsId(multiplyIds, resId)) {
                            tintMode = PorterDuff.Mode.MULTIPLY;
                            colorAttr = android.R.attr.colorBackground;
                            alpha = -1;
                            handled = true;
                        } else if (resId == AppResources5.ViewIds.fadedForeground) {
                            // Foreground color at alpha 41 of 255: 40.8 is 0.16 × 255, which
                            // Math.round raises to 41.
                            colorAttr = android.R.attr.colorForeground;
                            // 16% of full opacity
                            alpha = Math.round(40.8f);
                            handled = true;
                        } else if (resId == AppResources5.ViewIds.backgroundTinted) {
                            colorAttr = android.R.attr.colorBackground;
                            alpha = -1;
                            handled = true;
                        } else {
                            colorAttr = 0;
                            alpha = -1;
                            handled = false;
                        }
                        // Unknown ids return before any mutation, so drawables this hook does not
                        // handle stay untouched.
                        if (!handled) return false;

                        Drawable target = drawable;
                        // Mutating first keeps the filter and alpha from reaching other drawables
                        // that share the same constant state; when mutation is not allowed, the
                        // drawable passed in is changed directly.
                        if (DrawableUtils.canSafelyMutateDrawable(drawable)) {
                            target = drawable.mutate();
                        }
                        target.setColorFilter(DrawableManager.getTintFilter(ThemeUtils.getThemeAttrColor(context, colorAttr), tintMode));
                        if (alpha != -1) {
                            target.setAlpha(alpha);
                        }
                        return true;
                    }
                };
                // setHooks runs under the manager's own monitor, the same lock clearCache takes.
                synchronized (rm) {
                    rm.setHooks(hook);
                }
            }
        }
    }

    /**
     * Applies a TintInfo for the given state set through AppCompatAccess; unlike the instance
     * lookups, it takes no lock.
     */
    static void applyTintInfo(Drawable drawable, TintInfo info, int[] state) {
        AppCompatAccess.tintDrawable(drawable, info, state);
    }

    /**
     * Loads through AppCompatAccess under the instance lock, passing the inflate flag along.
     */
    final Drawable loadDrawable(Context context, int resId, boolean inflate) {
        Drawable res;
        synchronized (this) {
            res = AppCompatAccess.getDrawable(this.resourceManager, context, resId, inflate);
        }
        return res;
    }

    /**
     * Looks up the tint list for resId through AppCompatAccess under the instance lock.
     */
    final ColorStateList loadColorStateList(Context context, int resId) {
        ColorStateList res;
        synchronized (this) {
            res = AppCompatAccess.getTintList(this.resourceManager, context, resId);
        }
        return res;
    }

    /**
     * Public lookup that calls ResourceManagerInternal.getDrawable directly instead of going
     * through AppCompatAccess.
     */
    public final Drawable getDrawable(Context context, int drawableId) {
        Drawable drawable;
        synchronized (this) {
            drawable = this.resourceManager.getDrawable(context, drawableId);
        }
        return drawable;
    }

    /**
     * Takes the instance lock and then the manager's lock, in that order; any code that nests
     * these two locks the other way round could deadlock against this method.
     */
    public final void clearCache(Context context) {
        synchronized (this) {
            ResourceManagerInternal rm = this.resourceManager;
            synchronized (rm) {
                // Drops this context's cached drawable states, if it has any.
                rm.onConfigurationChanged(context);
            }
        }
    }
}
