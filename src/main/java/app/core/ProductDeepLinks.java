package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deep links that open a product (SettingsUrlMapper registers one per product number).
 */
public final class ProductDeepLinks {
    /** The bank's product pages; a product's opening page is "producten/<number>/open" under it. */
    static final String PRODUCTS_BASE = "https://www.bank.example/bankieren/producten/";

    private ProductDeepLinks() {
    }

    /**
     * Makes the action that opens the opening flow of one product (productPath, e.g. "110/open")
     * in the browser.
     */
    public static final class OpenProductHandler implements Function2<Context, String, Function1<Unit, Unit>> {
        public final String productPath;

        public OpenProductHandler(String productPath) {
            Intrinsics.checkNotNullParameter(productPath, "productPath");
            this.productPath = productPath;
        }

        @Override
        public Function1<Unit, Unit> invoke(final Context context, String url) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(url, "url");
            final Uri productUri = Uri.parse(PRODUCTS_BASE + productPath);
            return new Function1<Unit, Unit>() {
                @Override
                public Unit invoke(Unit unit) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, productUri);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
