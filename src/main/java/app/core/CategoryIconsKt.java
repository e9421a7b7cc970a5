package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.util.EnumMap;

import kotlin.Metadata;
import androidx.core.content.res.ResourcesCompat;

@Metadata(mv = {1, 4, 0}, d2 = {"", "iconId", "Landroid/content/Context;", "context", "Landroid/graphics/drawable/Drawable;",
        "createIcon", "(Ljava/lang/String;Landroid/content/Context;)Landroid/graphics/drawable/Drawable;", "drawable",
        "", "setTint", "(Landroid/content/Context;Landroid/graphics/drawable/Drawable;)V", "", "iconResId", "",
        "shouldTint", "(I)Z", "Ljava/util/EnumMap;", "Loneapp/agreements2/internal/icon/AgreementCategoryCode;",
        "Landroidx/annotation/DrawableRes;", "categoryDrawables", "Ljava/util/EnumMap;", "agreements2_release"}, d1 = "\0:\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a\u001f\u0010\u0005\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u001a\u001f\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\t\u0010\n\u001a\u0017\u0010\u000e\u001a\u00020\r2\u0006\u0010\f\u001a\u00020\u000bH\u0002\u00a2\u0006\u0004\b\u000e\u0010\u000f\"'\u0010\u0013\u001a\u0013\u0012\u0004\u0012\u00020\u0011\u0012\t\u0012\u00070\u000b\u00a2\u0006\u0002\b\u00120\u00108\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\u0014\u00a8\u0006\u0015")
public final class CategoryIconsKt {
    private static final EnumMap<AgreementCategoryCode, Integer> categoryDrawables;

    public static final Drawable createIcon(String str, Context context) {
        Drawable fontVariationDrawableAnimation;
        Integer num = categoryDrawables.get(AgreementCategoryCode.Companion.fromId(str));
        if (num == null || (fontVariationDrawableAnimation = ResourcesCompat.getDrawable(context.getResources(), num.intValue(), null)) == null) {
            return null;
        }
        int intValue = num.intValue();
        // Card icons keep their own colours; all other category icons take the themed tint.
        if (intValue == oneapp.agreements2.R.drawable.ic_category_credit_card || intValue == oneapp.agreements2.R.drawable.ic_category_platinum_card) {
            return fontVariationDrawableAnimation;
        }
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(oneapp.agreements2.R.attr.categoryIconTint, typedValue, true)) {
            return fontVariationDrawableAnimation;
        }
        int i = typedValue.resourceId;
        if (i != 0) {
            fontVariationDrawableAnimation.setTintList(ResourcesCompat.getColorStateList(context.getResources(), i, context.getTheme()));
        } else {
            fontVariationDrawableAnimation.setTint(typedValue.data);
        }
        return fontVariationDrawableAnimation;
    }

    static {
        EnumMap enumMap = new EnumMap(AgreementCategoryCode.class);
        enumMap.put(AgreementCategoryCode.CreditCard, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_credit_card));
        enumMap.put(AgreementCategoryCode.PlatinumCard, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_platinum_card));
        enumMap.put(AgreementCategoryCode.Anders, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_anders));
        enumMap.put(AgreementCategoryCode.Onvoorzien, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_onvoorzien));
        enumMap.put(AgreementCategoryCode.AflossenSchuld, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_aflossen_schuld));
        enumMap.put(AgreementCategoryCode.OpbouwVermogen, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_opbouw_vermogen));
        enumMap.put(AgreementCategoryCode.Studie, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_studie));
        enumMap.put(AgreementCategoryCode.Vakantie, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_vakantie));
        enumMap.put(AgreementCategoryCode.Kleinkind, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_kleinkind));
        enumMap.put(AgreementCategoryCode.Bruiloft, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_bruiloft));
        enumMap.put(AgreementCategoryCode.Feestje, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_feestje));
        enumMap.put(AgreementCategoryCode.HuisKopen, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_huis_kopen));
        enumMap.put(AgreementCategoryCode.Verbouwing, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_verbouwing));
        enumMap.put(AgreementCategoryCode.Kleding, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_kleding));
        enumMap.put(AgreementCategoryCode.Auto, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_auto));
        enumMap.put(AgreementCategoryCode.Hobby, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_hobby));
        enumMap.put(AgreementCategoryCode.Elektronica, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_elektronica));
        enumMap.put(AgreementCategoryCode.FietsMotor, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_fiets_motor));
        enumMap.put(AgreementCategoryCode.Ziektekosten, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_ziektekosten));
        enumMap.put(AgreementCategoryCode.VoorLater, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_voor_later));
        enumMap.put(AgreementCategoryCode.Speelgoed, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_speelgoed));
        enumMap.put(AgreementCategoryCode.Leeuw, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_leeuw));
        enumMap.put(AgreementCategoryCode.Algemeen, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_algemeen));
        enumMap.put(AgreementCategoryCode.BTWAfdracht, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_btw_afdracht));
        enumMap.put(AgreementCategoryCode.Pensioen, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_voor_later));
        enumMap.put(AgreementCategoryCode.Tegenvallers, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_tegenvallers));
        enumMap.put(AgreementCategoryCode.Salaris, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_salaris));
        enumMap.put(AgreementCategoryCode.Investeringen, Integer.valueOf(oneapp.agreements2.R.drawable.ic_category_investeringen));
        categoryDrawables = enumMap;
    }
}
