package app.core;

/**
 * The scan dialog's icon: glyph of the app's icon font, colour attribute (resolved against the
 * theme) and background drawable (0 = none). ApprovalBinding draws it on a FontIconView.
 */
public abstract class IconStyle {
    public final char iconChar;
    public final int iconColor;
    public final int backgroundRes;

    IconStyle(char iconChar, int iconColor, int backgroundRes) {
        this.iconChar = iconChar;
        this.iconColor = iconColor;
        this.backgroundRes = backgroundRes;
    }

    /** Fingerprint glyph in the accent colour: scanning or loading. */
    public static final class Default extends IconStyle {
        public static final Default INSTANCE = new Default();

        private Default() {
            super('\ue9a0', android.R.attr.colorAccent, 0);
        }
    }

    /** Error glyph in the notification error colour: blocked, failed, cancelled, help. */
    public static final class Error extends IconStyle {
        public static final Error INSTANCE = new Error();

        private Error() {
            super('\ue94d', com.brarerix.mobile.module.biometrics.R.attr.notificationErrorColor, 0);
        }
    }

    /** Check glyph in the notification success colour: logged in. */
    public static final class Success extends IconStyle {
        public static final Success INSTANCE = new Success();

        private Success() {
            super('\ue9c7', com.brarerix.mobile.module.biometrics.R.attr.notificationSuccessColor, 0);
        }
    }
}
