/*
 * Derives layout metrics from the context's current resources: a numeric size class from the
 * screen's dp configuration, and a maximum action bar dimension from the AppCompat theme.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

public final class ScreenSizeHelper {
  public Context context;

  public ScreenSizeHelper(Context context) {
    this.context = context;
  }

  public int getScreenSizeClass()
  {
    final Configuration config = context.getResources().getConfiguration();

    final int screenCmSize = config.screenWidthDp;
    final int screenLongSide = config.screenHeightDp;

    // Any width over 600 dp, or a smallest width over 600 dp, gives 5. Otherwise the branch below
    // gives 3 for a width of 411 dp and 2 for 320 dp. A width of 490 dp reaches that branch only
    // with a height of at most 640 dp, and falls to 4 otherwise.
    if ( (config.smallestScreenWidthDp > 600) || (screenCmSize > 600) ||
        ((screenCmSize > 960) && (screenLongSide > 720)) || ((screenCmSize > 720) && (screenLongSide > 960)) )
    {
      return 5;
    }

    if ( (screenCmSize < 500) && ((screenCmSize <= 640) || (screenLongSide <= 480)) && (screenCmSize <= 480 || screenLongSide <= 640) )
    {
      return (screenCmSize >= 360) ? 3 : 2;
    }

    return 4;

  }

  public int getMaxLayoutDimension() {
    final TypedArray mTypedArray = context.obtainStyledAttributes(null, androidx.appcompat.R.styleable.ActionBar, androidx.appcompat.R.attr.actionBarStyle, 0);
    int maxWidth = mTypedArray.getLayoutDimension(androidx.appcompat.R.styleable.ActionBar_height, 0);
    final Resources resources = context.getResources();
    final boolean isDualPane = context.getResources().getBoolean(androidx.appcompat.R.bool.abc_action_bar_embed_tabs);

    // without dual pane the dimension is capped
    if (!isDualPane) {
      maxWidth = Math.min(maxWidth, resources.getDimensionPixelSize(androidx.appcompat.R.dimen.abc_action_bar_stacked_max_height));
    }

    // Recycled only after both reads from the typed array are done.
    mTypedArray.recycle();
    return  maxWidth;
  }
}
