/*
 * Maps an in-app Cordova path to the local HTML bundle that serves it, and supplies the error
 * handler, backend communication and URL mapping for that configuration. Paths are matched by a
 * static UriMatcher filled once in the static block: card, product and campaign paths give code 1,
 * orangeclub and grants paths code 2, and any other path falls back to the Cordova Config start
 * URL. Backend communication and URL mapping are delegated to the interceptor passed to the
 * constructor.
 */
package app.core;

import android.app.Activity;
import android.content.UriMatcher;
import android.net.Uri;

import com.brarerix.mobile.app.activities.INGMobileActivity;

public final class CordovaUrlRouter implements CordovaConfiguration {
    public final CordovaRequestInterceptor host;

    private static final UriMatcher uriMatcher = new UriMatcher(-1);
    /**
     * Rethrows the exception to dispatch on its type: a CodedException with code "822" or "872"
     * reaches the activity as a BackendException with the same code, a StatusException is reported
     * as code "822", and other codes or exceptions are dropped. The activity must be an
     * INGMobileActivity, or the cast fails before the try.
     */
    private final CordovaErrorHandler errorHandler = new CordovaErrorHandler() {
        @Override
        public final void handleError(Exception exc, Activity activity) {
            INGMobileActivity iNGMobileActivity = (INGMobileActivity) activity;
            try {
                throw exc;
            } catch (CodedException e) {
                String str = e.errorCode;
                char c = 65535;
                // The hash comparison is only a pre-filter; equals confirms the match, so a code
                // with a colliding hash still ends in the silent return.
                int hashCode = str.hashCode();
                if (hashCode != 55571) {
                    if (hashCode == 55416) {
                        if (str.equals("822")) {
                            c = 0;
                        }
                    }
                } else if (str.equals("872")) {
                    c = 1;
                }
                if (c != 0) {
                    if (c == 1) {
                        iNGMobileActivity.handleException(new BackendException(e.errorCode));
                        return;
                    }
                    return;
                }
                iNGMobileActivity.handleException(new BackendException(e.errorCode));
            } catch (StatusException statusException) {
                iNGMobileActivity.handleException(new BackendException("822"));
            } catch (Exception ignored) {
            }
        }
    };

    @Override
    public final CordovaErrorHandler getErrorHandler() {
        return this.errorHandler;
    }


    CordovaUrlRouter(CordovaRequestInterceptor cordovaRequestInterceptor) {
        this.host = cordovaRequestInterceptor;
    }

    @Override
    public final String resolveUrl(String str) {
        String url;
        // The path is wrapped in a URI with the cordova authority so it can match the patterns
        // registered below; for example, "/products/42" matches "/products/#" and yields 1.
        int match = uriMatcher.match(new Uri.Builder().authority("cordova").path(str).build());
        if (match != 1) {
            if (match != 2) {
                // Unmatched paths need the Cordova Config to be loaded, or this throws; when no
                // start URL is set, the default www index page is used.
                if (org.apache.cordova.Config.isInitialized()) {
                    String config = org.apache.cordova.Config.getStartUrl();
                    if (config == null) {
                        url = "file:///android_asset/www/index.html";
                    } else {
                        url = config;
                    }
                } else {
                    throw new IllegalStateException("Config has not been initialized in Activity context");
                }
            } else {
                url = "file:///android_asset/cordova/ingAppMobileBanking/index.html";
            }
        } else {
            url = "file:///android_asset/cordova/ingAppDailyBankingMobile/index.html";
        }
        return url;
    }

    @Override
    public final BackendCommunication getBackendCommunication() {
        return this.host.provideBackendCommunication(null);
    }

    static {
        uriMatcher.addURI("cordova", "/cards/manage/", 1);
        uriMatcher.addURI("cordova", "/cards/manage/activate", 1);
        uriMatcher.addURI("cordova", "/cards/manage/softblock", 1);
        uriMatcher.addURI("cordova", "/cards/manage/softunblock", 1);
        uriMatcher.addURI("cordova", "/cards/manage/replace", 1);
        uriMatcher.addURI("cordova", "/cards/manage/requestpin", 1);
        uriMatcher.addURI("cordova", "/products", 1);
        // # matches one numeric segment, so "/products/12/open" matches, while "/products/abc"
        // does not.
        uriMatcher.addURI("cordova", "/products/#", 1);
        uriMatcher.addURI("cordova", "/products/#/open", 1);
        uriMatcher.addURI("cordova", "/campaigns/#", 1);
        uriMatcher.addURI("cordova", "/orangeclub/invoices/receipts", 2);
        uriMatcher.addURI("cordova", "/orangeclub/invoices/invoices", 2);
        uriMatcher.addURI("cordova", "/orangeclub/invoices/actions", 2);
        uriMatcher.addURI("cordova", "/orangeclub/preferences/email/create", 2);
        uriMatcher.addURI("cordova", "/grants", 2);
        uriMatcher.addURI("cordova", "/grantsrevoke", 2);
    }

    @Override
    public final UrlResolver getUrlResolver() {
        return this.host.provideUrlMapper();
    }


}
