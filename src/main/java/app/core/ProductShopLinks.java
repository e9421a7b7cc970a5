package app.core;

import android.content.Context;
import android.content.res.Resources;

import com.brarerix.mobile.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The product shop's website links: a website path (with its query) mapped to the deep link the
 * app opens for it. The pairs are read from two parallel resource arrays
 * (product_shop_link_paths, product_shop_link_targets).
 */
public final class ProductShopLinks {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final Map<String, String> getLinks(Context context) {
            Resources resources = context.getResources();
            String[] paths = resources.getStringArray(R.array.product_shop_link_paths);
            String[] targets = resources.getStringArray(R.array.product_shop_link_targets);
            Map<String, String> links = new HashMap<>();
            for (int i = 0; i < paths.length; i++) {
                links.put(paths[i], targets[i]);
            }
            return links;
        }
    }
}
