/*
 * Theme helpers for Android views: they resolve a color attribute against a context's theme, give
 * a Toolbar a tinted back or close navigation icon with a content description, and force dark
 * rendering in a WebView while the device is in night mode. Both toolbar methods rely on
 * drawableFromAttribute, which resolves a drawable attribute from the theme and tints it with the
 * resolved value of a second attribute. It throws when no drawable is found.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

public final class ThemeExtensionsKt {

  public static final int resolveColorAttr(Context $this$resolveColorAttr, int colorAttr) {
    Intrinsics.checkNotNullParameter($this$resolveColorAttr, "$this$resolveColorAttr");
    Intrinsics.checkNotNullParameter($this$resolveColorAttr, "$this$resolveThemeAttr");
    TypedValue typedValue = new TypedValue();
    // Passing true follows attribute references through to the final value.
    $this$resolveColorAttr.getTheme().resolveAttribute(colorAttr, typedValue, true);
    int resourceId = typedValue.resourceId;
    // A resolved resource id is loaded as a color resource; otherwise the TypedValue's raw data is
    // returned as the color.
    int color = resourceId != 0 ? ContextCompat.getColor($this$resolveColorAttr, resourceId) : typedValue.data;
    return color;
  }

  public static final void showNavigationIconBack(Toolbar $this$showNavigationIconBack) {
    Intrinsics.checkNotNullParameter($this$showNavigationIconBack, "$this$showNavigationIconBack");
    Context context = $this$showNavigationIconBack.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    // The back icon is tinted with the theme's value for the white attribute.
    $this$showNavigationIconBack.setNavigationIcon(drawableFromAttribute(context,
        com.brarerix.mobile.module.idin.R.attr.ic_terms_back, Integer.valueOf(oneapp.ui.R.attr.white)));
    // The content description is the termsBody string from the terms module.
    $this$showNavigationIconBack.setNavigationContentDescription($this$showNavigationIconBack
        .getContext().getString(com.brarerix.mobile.module.terms.R.Strings.termsBody));
  }

  private static Drawable drawableFromAttribute(Context $this$drawableFromAttribute, int attributeResId, Integer tintColor) {
    Intrinsics.checkNotNullParameter($this$drawableFromAttribute, "$this$drawableFromAttribute");
    TypedValue typedValue = new TypedValue();
    $this$drawableFromAttribute.getTheme().resolveAttribute(attributeResId, typedValue, true);
    int resourceId = typedValue.resourceId;
    // A null drawable leads to a Resources.NotFoundException naming both the attribute and the
    // resolved id.
    Drawable drawable = ContextCompat.getDrawable($this$drawableFromAttribute, resourceId);
    if (drawable != null) {
      if (tintColor != null) {
        int tintAttr = tintColor.intValue();
        Intrinsics.checkNotNullParameter($this$drawableFromAttribute, "$this$resolveThemeAttr");
        TypedValue tintValue = new TypedValue();
        $this$drawableFromAttribute.getTheme().resolveAttribute(tintAttr, tintValue, true);
        // SRC_ATOP keeps the icon's alpha and replaces its colors with the tint.
        drawable.setColorFilter(tintValue.data, PorterDuff.Mode.SRC_ATOP);
      }
    } else {
      StringBuilder sb = new StringBuilder();
      sb.append("No drawable found for attribute ");
      sb.append(attributeResId);
      sb.append(" (resolved resourceId: ");
      sb.append(resourceId);
      sb.append(')');
      throw new Resources.NotFoundException(sb.toString());
    }
    // This null check cannot fail, because the null case already threw above.
    Intrinsics.checkNotNullExpressionValue(drawable, "TypedValue()\n    .also {\u2026SRC_ATOP)\n        }\n    }");
    return drawable;
  }

  public static final void configureForDarkMode(WebView $this$configureForDarkMode) {
    Intrinsics.checkNotNullParameter($this$configureForDarkMode, "$this$configureForDarkMode");
    // Night mode is read from uiMode: masking with 48 keeps the night bits, and 32 means night
    // mode is on.
    Resources resources = $this$configureForDarkMode.getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "resources");
    // Only when the night mode bits of the configuration are set
    if ((resources.getConfiguration().uiMode & 48) == 32) {
      if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
        // Applied only when the installed WebView supports it; 2 is FORCE_DARK_ON.
        WebSettingsCompat.setForceDark(($this$configureForDarkMode
            .getSettings()), 2);
      }
      if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
        // A strategy value of 2 prefers the page's own dark theme over darkening done by the
        // WebView.
        WebSettingsCompat.setForceDarkStrategy(($this$configureForDarkMode
            .getSettings()), 2);
      }
    }
  }

  /**
   * Same steps as showNavigationIconBack, but with the decline icon and the termsDecline
   * description.
   */
  public static final void showNavigationIconClose(Toolbar $this$showNavigationIconClose) {
    Intrinsics.checkNotNullParameter($this$showNavigationIconClose, "$this$showNavigationIconClose");
    Context context = $this$showNavigationIconClose.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    $this$showNavigationIconClose.setNavigationIcon(drawableFromAttribute(context,
        com.brarerix.mobile.module.idin.R.attr.ic_terms_decline, Integer.valueOf(oneapp.ui.R.attr.white)));
    $this$showNavigationIconClose.setNavigationContentDescription($this$showNavigationIconClose
        .getContext().getString(com.brarerix.mobile.module.terms.R.Strings.termsDecline));
  }
}
