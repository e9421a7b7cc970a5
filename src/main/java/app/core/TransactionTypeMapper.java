/*
 * Maps transaction categories to display labels and to icon glyph characters, falling back to an
 * unknown-type label or glyph when a category has no entry. The label and glyph tables are
 * EnumMaps built on first use and published through volatile fields. getIconSpec instead uses a
 * switch over credit-card sub-types that can also pick a color. Both glyph methods read the
 * category through TransactionExtensionsKt.getSubType.
 */
package app.core;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;
import com.brarerix.mobile.R;

// Used to map a transaction category to a string resource id or a glyph
public final class TransactionTypeMapper {

    /**
     * Null until the first getLabel call; concurrent first calls may each build a map, and since
     * every build has the same contents, whichever write lands last is kept.
     */
    private static volatile Map<TransactionCategory, Integer> labelResIds;
    /**
     * Null until the first getIconGlyph call, and filled the same way as labelResIds.
     */
    private static volatile Map<TransactionCategory, Character> iconGlyphs;

    public static String getLabel(Context context, TransactionCategory transactionType) {
        if (labelResIds == null) {
            Map<TransactionCategory, Integer> map = new EnumMap<>(TransactionCategory.class);
            map.put(TransactionCategory.Acceptgiro, R.string.transaction_type_acceptgiro);
            map.put(TransactionCategory.Betaalautomaat, R.string.transaction_type_betaalautomaat);
            map.put(TransactionCategory.Diversen, R.string.transaction_type_diversen);
            map.put(TransactionCategory.Filiaaloverschrijving, R.string.transaction_type_filiaaloverschrijving);
            map.put(TransactionCategory.Overschrijvingskaart, R.string.transaction_type_overschrijvingskaart);
            map.put(TransactionCategory.Telefonischbankieren, R.string.transaction_type_telefonischbankieren);
            map.put(TransactionCategory.Geldautomaat, R.string.transaction_type_geldautomaat);
            map.put(TransactionCategory.Internetbankieren, R.string.transaction_type_internetbankieren);
            map.put(TransactionCategory.Incasso, R.string.transaction_type_incasso);
            map.put(TransactionCategory.Kascheque, R.string.transaction_type_kascheque);
            map.put(TransactionCategory.Overschrijving, R.string.transaction_type_overschrijving);
            map.put(TransactionCategory.Opnamekantoor, R.string.transaction_type_opnamekantoor);
            map.put(TransactionCategory.Periodiekeoverschrijving, R.string.transaction_type_periodiekeoverschrijving);
            map.put(TransactionCategory.Storting, R.string.transaction_type_storting);
            map.put(TransactionCategory.Verzamelbetaling, R.string.transaction_type_verzamelbetaling);
            map.put(TransactionCategory.Cheque, R.string.transaction_type_cheque);
            map.put(TransactionCategory.Rente, R.string.transaction_type_rente);
            map.put(TransactionCategory.Opname, R.string.transaction_type_opname);
            map.put(TransactionCategory.Inleg, R.string.transaction_type_inleg);
            map.put(TransactionCategory.LoanWithdrawal, R.string.transaction_type_loan_withdrawal);
            map.put(TransactionCategory.LoanRepayment, R.string.transaction_type_loan_repayment);
            map.put(TransactionCategory.Correctie, R.string.transaction_type_correctie);
            map.put(TransactionCategory.Opheffing, R.string.transaction_type_opheffing);
            map.put(TransactionCategory.Overige, R.string.transaction_type_overige);
            map.put(TransactionCategory.Opnamekosten, R.string.transaction_type_opnamekosten);
            // Typeonbekend has no entry, so it and any other unlisted category get the same
            // unknown label as Typeonbekend2 through the default below.
            map.put(TransactionCategory.Typeonbekend2, R.string.transaction_type_onknown);
            labelResIds = map;
        }
        int resId = R.string.transaction_type_onknown;
        // EnumMap.containsKey returns false for null, so a null category also resolves to the
        // unknown label.
        if (labelResIds.containsKey(transactionType)) {
            resId = labelResIds.get(transactionType);
        }
        return context.getString(resId);
    }

    /**
     * Builds a fresh IconSpec for a credit-card transaction; sub-types not listed in the switch
     * return it with the glyph and color it was constructed with. The argument must also be a
     * Transaction4, or the cast throws ClassCastException.
     */
    public static IconSpec getIconSpec(CreditCardTransaction cardTransaction, boolean isContextPositive) {
        IconSpec result = new IconSpec();
        switch (TransactionExtensionsKt.getSubType((Transaction4) cardTransaction)) {
        case Opname:
            result.glyph = (char)0xe93b;
            break;
        // The three card-charge cases switch to the credit color only when isContextPositive is
        // true; otherwise colorRes keeps its constructed value.
        case CCardAfschrijving:
            result.glyph = (char)0xe97e;
            if (isContextPositive) {
                result.colorRes = R.color.account_balance_credit_color;
            }
            break;
        case CCardVreemdeValuta:
            result.glyph = (char)0xe980;
            if (isContextPositive) {
                result.colorRes = R.color.account_balance_credit_color;
            }
            break;
        case CCardDiversen:
            result.glyph = (char)0xe908;
            if (isContextPositive) {
                result.colorRes = R.color.account_balance_credit_color;
            }
            break;
        case CCardAflossing:
            result.glyph = (char)0xe93a;
            break;
        // Monthly repayment and costs share one glyph value, and the Opname, Rente, CCardDiversen
        // and CCardGeldAutomaat glyphs equal those getIconGlyph uses for Opname, Rente, Diversen
        // and Geldautomaat.
        case CCardMaandelijkeAflossing:
            result.glyph = (char)0xe964;
            break;
        case CCardGeldAutomaat:
            result.glyph = (char)0xe90a;
            break;
        case Rente:
            result.glyph = (char)0xe915;
            break;
        case CCardGeweigerdeAflossing:
            result.glyph = (char)0xe90b;
            // A declined repayment is the only case given a color regardless of isContextPositive.
            result.colorRes = R.color.danger_color;
            break;
        case CCardKosten:
            result.glyph = (char)0xe964;
            break;
        default:
                break;
        }
        return result;
    }

    public static char getIconGlyph(Transaction4 cardTransaction) {
        // This default equals the glyph mapped for Typeonbekend and Typeonbekend2, so unknown,
        // unlisted and null categories all show the same icon; EnumMap.get returns null for a null
        // key, which leaves this default in place.
        char glyph = (char)0xe919;
        TransactionCategory tt = TransactionExtensionsKt.getSubType(cardTransaction);
        if (iconGlyphs == null) {
            Map<TransactionCategory, Character> map = new EnumMap<>(TransactionCategory.class);
            map.put(TransactionCategory.Acceptgiro, (char)0xe902);
            map.put(TransactionCategory.Betaalautomaat, (char)0xe903);
            map.put(TransactionCategory.Cheque, (char)0xe906);
            map.put(TransactionCategory.Diversen, (char)0xe908);
            map.put(TransactionCategory.Filiaaloverschrijving, (char)0xe909);
            map.put(TransactionCategory.Geldautomaat, (char)0xe90a);
            map.put(TransactionCategory.Incasso, (char)0xe90c);
            map.put(TransactionCategory.Internetbankieren, (char)0xe90d);
            // Several categories share glyphs: Cheque and Kascheque, Opname and LoanWithdrawal,
            // Storting and LoanRepayment, Diversen and Overige.
            map.put(TransactionCategory.Kascheque, (char)0xe906);
            map.put(TransactionCategory.Opnamekantoor, (char)0xe910);
            map.put(TransactionCategory.Overschrijvingskaart, (char)0xe913);
            map.put(TransactionCategory.Overschrijving, (char)0xe912);
            map.put(TransactionCategory.Periodiekeoverschrijving, (char)0xe914);
            map.put(TransactionCategory.Storting, (char)0xe916);
            map.put(TransactionCategory.Telefonischbankieren, (char)0xe917);
            map.put(TransactionCategory.Verzamelbetaling, (char)0xe91b);
            map.put(TransactionCategory.Typeonbekend, (char)0xe919);
            map.put(TransactionCategory.Rente, (char)0xe915);
            map.put(TransactionCategory.Opname, (char)0xe93b);
            map.put(TransactionCategory.Inleg, (char)0xe93a);
            map.put(TransactionCategory.LoanWithdrawal, (char)0xe93b);
            map.put(TransactionCategory.LoanRepayment, (char)0xe916);
            map.put(TransactionCategory.Correctie, (char)0xe907);
            map.put(TransactionCategory.Opheffing, (char)0xe90f);
            map.put(TransactionCategory.Overige, (char)0xe908);
            map.put(TransactionCategory.Opnamekosten, (char)0xe911);
            map.put(TransactionCategory.Typeonbekend2, (char)0xe919);
            iconGlyphs = map;
        }
        // Unlike the label table, this map carries an explicit entry for Typeonbekend, though it
        // resolves to the same glyph as the default.
        Character icon = iconGlyphs.get(tt);
        if (icon != null) {
            glyph = icon;
        }
        return glyph;
    }
}
