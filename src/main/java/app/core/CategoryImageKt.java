package app.core;

import com.brarerix.mobile.module.paymentrequest.R;

import java.util.Locale;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"", "category", "", "getImageForCategory", "(Ljava/lang/String;)I", "Acme-PaymentRequest_release"}, d1 = {"\0\u000e\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0003\u001a\u0017\u0010\u0003\u001a\u00020\u00022\b\u0010\u0001\u001a\u0004\u0018\u00010\0\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005"})
public final class CategoryImageKt {
    public static final int getImageForCategory(String str) {
        String str2;
        if (str != null) {
            Locale locale = Locale.ENGLISH;
            str2 = str.toLowerCase(locale);
        } else {
            str2 = null;
        }
        if (str2 != null) {
            switch (str2.hashCode()) {
                case -2084571991:
                    if (str2.equals("sinterklaas")) {
                        return R.drawable.categorySushi;
                    }
                    break;
                case -2007578005:
                    if (str2.equals("groceries")) {
                        return R.drawable.categoryGroceries;
                    }
                    break;
                case -1414556183:
                    if (str2.equals("gaypride")) {
                        return R.drawable.categoryGayPride;
                    }
                    break;
                case -1360334095:
                    if (str2.equals("cinema")) {
                        return R.drawable.categoryCinema;
                    }
                    break;
                case -1355030580:
                    if (str2.equals("coffee")) {
                        return R.drawable.categoryCoffee;
                    }
                    break;
                case -1331696526:
                    if (str2.equals("dinner")) {
                        return R.drawable.categoryDinner;
                    }
                    break;
                case -1322977561:
                    if (str2.equals("tickets")) {
                        return R.drawable.categoryTickets;
                    }
                    break;
                case -1281860764:
                    if (str2.equals("family")) {
                        return R.drawable.categoryFamily;
                    }
                    break;
                case -979943003:
                    if (str2.equals("fathersday")) {
                        return R.drawable.categoryFathersDay;
                    }
                    break;
                case -919668978:
                    if (str2.equals("alcohol")) {
                        return R.drawable.categoryAlcohol;
                    }
                    break;
                case -898039323:
                    if (str2.equals("snacks")) {
                        return R.drawable.categorySnacks;
                    }
                    break;
                case -768650366:
                    if (str2.equals("christmas")) {
                        return R.drawable.categoryChristmas;
                    }
                    break;
                case -765800072:
                    if (str2.equals("flowers")) {
                        return R.drawable.categoryFlowers;
                    }
                    break;
                case -551394720:
                    if (str2.equals("kingsday")) {
                        return R.drawable.categoryKingsDay;
                    }
                    break;
                case -543001031:
                    if (str2.equals("winter_sports")) {
                        return R.drawable.categoryWinterSports;
                    }
                    break;
                case -63342472:
                    if (str2.equals("treatment")) {
                        return R.drawable.categoryTreatment;
                    }
                    break;
                case 3046161:
                    if (str2.equals("care")) {
                        return R.drawable.categoryCare;
                    }
                    break;
                case 3172656:
                    if (str2.equals("gift")) {
                        return R.drawable.categoryGift;
                    }
                    break;
                case 99467700:
                    if (str2.equals("hotel")) {
                        return R.drawable.categoryHotel;
                    }
                    break;
                case 101482848:
                    if (str2.equals("juice")) {
                        return R.drawable.categoryJuice;
                    }
                    break;
                case 103334698:
                    if (str2.equals("lunch")) {
                        return R.drawable.categoryLunch;
                    }
                    break;
                case 106683528:
                    if (str2.equals("pizza")) {
                        return R.drawable.categoryPizza;
                    }
                    break;
                case 109651828:
                    if (str2.equals("sport")) {
                        return R.drawable.categorySport;
                    }
                    break;
                case 109804306:
                    if (str2.equals("sushi")) {
                        return R.drawable.categorySushi;
                    }
                    break;
                case 1052964649:
                    if (str2.equals("transport")) {
                        return R.drawable.categoryTransport;
                    }
                    break;
                case 1069376125:
                    if (str2.equals("birthday")) {
                        return R.drawable.categoryBirthday;
                    }
                    break;
                case 1091905624:
                    if (str2.equals("holiday")) {
                        return R.drawable.categoryHoliday;
                    }
                    break;
                case 1093847944:
                    if (str2.equals("clothing")) {
                        return R.drawable.categoryClothing;
                    }
                    break;
                case 1375970320:
                    if (str2.equals("contribution")) {
                        return R.drawable.categoryContribution;
                    }
                    break;
                case 1377475452:
                    if (str2.equals("new_year")) {
                        return R.drawable.categoryNewYear;
                    }
                    break;
                case 1400233743:
                    if (str2.equals("contribution_business")) {
                        return R.drawable.categoryContributionBusiness;
                    }
                    break;
                case 1698200208:
                    if (str2.equals("netherlands")) {
                        return R.drawable.categoryNetherlands;
                    }
                    break;
                case 1960198957:
                    if (str2.equals("invoice")) {
                        return R.drawable.categoryInvoice;
                    }
                    break;
            }
        }
        return R.drawable.categoryDefault;
    }
}
