/*
 * Maps a string icon key to an integer resource id, with a fallback chosen by where the image is
 * shown. getIconResId switches on the key's hash code and then confirms the exact text with
 * equals. A matching key returns its fixed id at once. Any other key, including one whose hash
 * matches a case label but whose text differs, breaks out of the switch and falls through to the
 * ImageLocation fallback. The method keeps no state, so calls can happen in any order and from any
 * thread.
 */
package app.core;

import kotlin.Metadata;

/**
 * Kotlin metadata read by Kotlin tooling and reflection; Java callers never touch it, and it does
 * not change how the method runs.
 */
@Metadata(mv = {1, 4, 0}, d1 = {"", "iconKey", "Loneapp/servicehub/ImageLocation;", "imageLocation", "", "mapIcon", "(Ljava/lang/String;Loneapp/servicehub/ImageLocation;)I", "Example-App_productionRelease"}, d2 = "")
public final class IconResolver {
    // Results are exact: keys are matched case-sensitively and in full, so a key with extra
    // whitespace or a different case misses every branch and reaches the fallback. For example,
    // "ing:filledin-cards:card" returns 2131231141, while the same text in upper case goes to the
    // fallback.
    public static final int getIconResId(String iconKey, ImageLocation imageLocation) {
        // Calling hashCode on a null iconKey throws NullPointerException before the fallback is
        // reached, so callers must pass a non-null key.
        switch (iconKey.hashCode()) {
            case -2132998852:
                // Several strings can share a hash code, so each case checks equals before
                // returning; on a mismatch, break hands control to the location fallback instead
                // of returning a wrong id.
                if (iconKey.equals("ing:filledin-transactions:currencySwitch")) {
                    return 2131231151;
                }
                break;

            case -2036260100:
                if (iconKey.equals("ing:filledin-persons:twoPersons")) {
                    return 2131231754;
                }
                break;

            case -1993176306:
                if (iconKey.equals("ing:outline-transactions:transferOutEuro")) {
                    return 2131231753;
                }
                break;

            case -1971141577:
                if (iconKey.equals("ing:outline-products:umbrella")) {
                    return 2131231756;
                }
                break;

            case -1912720317:
                if (iconKey.equals("ing:filledin-transactions:ATM")) {
                    return 2131231135;
                }
                break;

            case -1393657405:
                if (iconKey.equals("ing:filledin-transactions:batchPayment")) {
                    // The only branch that returns a named constant from another class instead of
                    // a literal id, so its value depends on that class.
                    return oneapp.transactions.R.IconIds.batchPayment;
                }
                break;

            case -1175762986:
                if (iconKey.equals("ing:outline-transactions:transferCards")) {
                    return 2131231751;
                }
                break;

            case -1160665175:
                if (iconKey.equals("ing:filledin-functionalities:edit")) {
                    return 2131231156;
                }
                break;

            case -1157804707:
                if (iconKey.equals("ing:filledin-functionalities:calendar")) {
                    return 2131231138;
                }
                break;

            case -1129199423:
                if (iconKey.equals("ing:filledin-transactions:transferCards")) {
                    return 2131231750;
                }
                break;

            case -1089051094:
                if (iconKey.equals("ing:filledin-feedback:lightening")) {
                    return 2131231175;
                }
                break;

            case -921585093:
                if (iconKey.equals("ing:outline-products:moneybag")) {
                    return 2131231442;
                }
                break;

            case -910524692:
                if (iconKey.equals("ing:filledin-products:umbrella")) {
                    return 2131231755;
                }
                break;

            case -732665397:
                if (iconKey.equals("ing:filledin-persons:personAtDesk")) {
                    return 2131231450;
                }
                break;

            case -691230922:
                if (iconKey.equals("ing:filledin-products:chart")) {
                    return 2131231142;
                }
                break;

            case -657914483:
                if (iconKey.equals("ing:filledin-savings_goals:home")) {
                    return 2131231161;
                }
                break;

            case -548145029:
                if (iconKey.equals("ing:filledin-location:world")) {
                    return 2131231760;
                }
                break;

            case -510641995:
                if (iconKey.equals("ing:filledin-cards:card")) {
                    return 2131231141;
                }
                break;

            case -480743540:
                if (iconKey.equals("ing:filledin-devices:ebanking")) {
                    return 2131231155;
                }
                break;

            case -220766266:
                if (iconKey.equals("ing:filledin-contact:serviceCallcentre")) {
                    return 2131231461;
                }
                // Every unmatched case ends in break rather than return, which keeps a single exit
                // path into the fallback below the switch.
                break;

            case -195265223:
                if (iconKey.equals("ing:filledin-transactions:transferOutEuro")) {
                    return 2131231752;
                }
                break;

            case -187512478:
                if (iconKey.equals("ing:outline-devices:mobile")) {
                    return 2131231439;
                }
                break;

            case 67816942:
                if (iconKey.equals("ing:outline-functionalities:cancel")) {
                    return 2131231140;
                }
                break;

            case 84017372:
                if (iconKey.equals("ing:filledin-functionalities:refresh")) {
                    return 2131231456;
                }
                break;

            case 116625803:
                if (iconKey.equals("ing:filledin-documents:document")) {
                    return 2131231153;
                }
                break;

            case 139031792:
                if (iconKey.equals("ing:filledin-products:moneybag")) {
                    return 2131231441;
                }
                break;

            case 326579559:
                if (iconKey.equals("ing:filledin-transactions:asterix")) {
                    return 2131231653;
                }
                break;

            case 338088574:
                if (iconKey.equals("ing:outline-functionalities:locked")) {
                    return 2131231434;
                }
                break;

            case 504110240:
                if (iconKey.equals("ing:outline-persons:personAtDesk")) {
                    return 2131231451;
                }
                break;

            case 613117857:
                if (iconKey.equals("ing:filledin-products:wallet")) {
                    return 2131231758;
                }
                break;

            case 946150972:
                if (iconKey.equals("ing:outline-persons:onePerson")) {
                    return 2131231448;
                }
                break;

            case 1087868681:
                if (iconKey.equals("ing:filledin-transactions:pinMachine")) {
                    return 2131231453;
                }
                break;

            case 1264636810:
                if (iconKey.equals("ing:filledin-functionalities:delete")) {
                    return 2131231152;
                }
                break;

            case 1474589010:
                if (iconKey.equals("ing:filledin-products:businessFinance")) {
                    return 2131231498;
                }
                break;

            case 1502642409:
                if (iconKey.equals("ing:filledin-functionalities:locked")) {
                    return 2131231433;
                }
                break;

            case 1542008364:
                if (iconKey.equals("ing:filledin-location:location")) {
                    return 2131231431;
                }
                break;

            case 1666487962:
                if (iconKey.equals("ing:filledin-multimedia:refresh")) {
                    return 2131231457;
                }
                break;

            case 1679743285:
                if (iconKey.equals("ing:filledin-feedback:speechBubble")) {
                    return 2131231748;
                }
                break;

            case 1710953165:
                if (iconKey.equals("ing:filledin-devices:mobile")) {
                    return 2131231438;
                }
                break;

            case 1730677912:
                if (iconKey.equals("ing:filledin-persons:add_contact")) {
                    return 2131231131;
                }
                break;

            case 1890225068:
                if (iconKey.equals("ing:outline-products:wallet")) {
                    return 2131231759;
                }
                break;

            case 2006767857:
                if (iconKey.equals("ing:filledin-persons:onePerson")) {
                    return 2131231447;
                }
                break;

            case 2034516189:
                if (iconKey.equals("ing:filledin-navigation:externalLink")) {
                    return 2131231157;
                }
                break;

        }
        // Turns the location into 1 for CATEGORY, 2 for CONTACT and 0 for anything else. A null
        // imageLocation fails both == checks and becomes 0 without throwing here.
        int i = imageLocation == ImageLocation.CATEGORY ? 1 : imageLocation == ImageLocation.CONTACT ? 2 : 0;
        if (i == 1) {
            // CATEGORY falls back to the same id as the "ing:filledin-contact:serviceCallcentre"
            // key.
            return 2131231461;
        }
        if (i == 2) {
            // CONTACT falls back to the same id as the "ing:filledin-functionalities:edit" key.
            return 2131231156;
        }
        // Reached when the key is unmatched and the location is neither CATEGORY nor CONTACT,
        // including null, so a caller using any other location must supply a known key.
        throw new UnknownEnvironmentException();
    }
}
