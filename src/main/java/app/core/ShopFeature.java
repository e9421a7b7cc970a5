package app.core;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The product shop feature of the home screen (HomeFeatures.productShop): the activity it lives in,
 * the product it opens on (null: the shop's start page) and the callback that opens the settings.
 */
public final class ShopFeature {
    public final FragmentActivity activity;
    public final String productId;
    public final Function0 onOpenSettings;

    public ShopFeature(FragmentActivity activity, String productId, Function0 onOpenSettings) {
        this.activity = activity;
        this.productId = productId;
        this.onOpenSettings = onOpenSettings;
    }
}
