/*
 * Helpers that read optional extras from a MoneyTransferFormBundle: a payment origin text, a
 * force-non-instant flag and a commercial account number. Each returns null or false when the
 * bundle has no extras or the key is absent.
 */
package app.core;

import android.os.Bundle;

import com.brarerix.mobile.INGApplication;

public final class MoneyTransferBundleKt {
    public static final String getPaymentOrigin(MoneyTransferFormBundle moneyTransferFormBundle) {
        Bundle bundle = moneyTransferFormBundle.extras;
        String paymentOrigin = null;
        if (bundle != null) {
            // Setting the application class loader before reading lets the Bundle rebuild
            // Parcelable types defined by the app.
            bundle.setClassLoader(INGApplication.class.getClassLoader());
            if (bundle != null) {
                paymentOrigin = bundle.getString("ARG_ADDITIONAL_PAYMENT_ORIGIN_KEY");
            }
        }
        return paymentOrigin;
    }

    public static final boolean getForceNonInstant(MoneyTransferFormBundle moneyTransferFormBundle) {
        Bundle bundle = moneyTransferFormBundle.extras;
        boolean forceNonInstant = false;
        if (bundle != null) {
            bundle.setClassLoader(INGApplication.class.getClassLoader());
            if (bundle != null) {
                // Defaults to false both when extras are missing and when the key is absent.
                forceNonInstant = bundle.getBoolean("ARG_FORCE_NON_INSTANT", false);
            }
        }
        return forceNonInstant;
    }

    public static final MoneyTransferAccountNumber getCommercialId(MoneyTransferFormBundle moneyTransferFormBundle) {
        Bundle bundle = moneyTransferFormBundle.extras;
        MoneyTransferAccountNumber moneyTransferAccountNumber = null;
        if (bundle != null) {
            bundle.setClassLoader(INGApplication.class.getClassLoader());
            if (bundle != null) {
                // A value of another type stored under this key would fail the cast.
                moneyTransferAccountNumber = (MoneyTransferAccountNumber) bundle.getParcelable("ARG_COMMERCIAL_ID");
            }
        }
        return moneyTransferAccountNumber;
    }
}
