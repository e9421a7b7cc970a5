package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Contains functionality to render receipts.
 *
 */
public final class ReceiptFormatter {

    /**
     * Loads the icon from a character in the font.
     *
     * @param context Context
     * @param glyph   Icon
     * @return Bitmap with the icon, or null if it could not be drawn
     */
    static Bitmap renderIcon(final Context context, final char glyph) {
        // Any failure while loading the font or drawing returns null. Builders pass that null icon
        // on to the row.
        try {
            //Load drawable
            Drawable drawable = new FontIconDrawable(FontLoader.getIconFont(context), glyph);

            //draw bitmap
            int scale = 268;
            // A 268 by 268 ARGB_8888 bitmap takes 268 * 268 * 4 = 287,296 bytes.
            Bitmap bitmap = Bitmap.createBitmap(scale, scale, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Rect bounds = new Rect(0, 0, scale, scale);
            // The background is filled before the glyph is drawn, so the icon is not left on
            // transparency.
            canvas.drawColor(0xFFEFEFEF);
            drawable.setBounds(bounds);
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatAmount(Currency currency, final BigDecimal amount) {
        // Codes are three letters without commas, so this substring test matches exactly the four
        // listed codes.
        if ("EUR,USD,GBP,JPY".contains(currency.getCurrencyCode())) {
            String value = CurrencyFormats.getCurrencyFormat(currency, true).format(amount);

            // Put a space after the euro sign.
            if (value.startsWith("\u20ac")) {
                // Inserts a space after a leading euro sign only, for example "€12,50" becomes "€
                // 12,50".
                value =
                        value.substring(0, 1) + " " + value.substring(1);
            }
            return value;
        } else {
            return CurrencyFormats.createCurrencyFormat(currency).format(amount);
        }
    }
}
