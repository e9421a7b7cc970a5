/*
 * Builds font glyph drawables from one static builder. The builder is sized to 24 dp on first use
 * and recolored on each call with the theme's colorControlNormal, or with a fixed glyph color when
 * that lookup fails.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

/**
 * Creates {@link FontIconDrawable}
 */
@Deprecated
public final class IconFactory {
	private static FontIconDrawable.Builder cachedBuilder;

	public static FontIconDrawable createIcon(Context context, char icon) {
		// The builder keeps the first caller's Resources and display metrics for all later icons.
		if (cachedBuilder == null) {
			FontIconDrawable.Builder builder = new FontIconDrawable.Builder(context.getResources());
			builder.size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, builder.resources.getDisplayMetrics()));
			builder.inset = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, builder.resources.getDisplayMetrics()));
			cachedBuilder = builder;
		}

		try {
			FontIconDrawable.Builder builder = cachedBuilder;
			TypedArray array = context.obtainStyledAttributes(new TypedValue().data, new int[]{android.R.attr.colorControlNormal});
			int resourceId = array.getResourceId(0, 0);
			array.recycle();
			builder.color = androidx.core.content.res.ResourcesCompat.getColor(builder.resources, resourceId, null);
			builder.colors = null;
		} catch (NullPointerException | android.content.res.Resources.NotFoundException e) {
			// fall back to a fixed color when the themed color cannot be resolved
			FontIconDrawable.Builder builder = cachedBuilder;
			builder.color = androidx.core.content.res.ResourcesCompat.getColor(builder.resources, oneapp.ui.R.color.glyph, null);
			builder.colors = null;
		}
		// Color and icon are written into the shared builder just before build, so concurrent
		// calls from different threads could mix them.
		cachedBuilder.icon = icon;
		return cachedBuilder.build();
	}
}
