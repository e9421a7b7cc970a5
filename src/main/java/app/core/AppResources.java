package app.core;

public final class AppResources {
    public static final class Ids {
        /**
         * Fixed literal; keep it equal wherever this identifier is looked up.
         */
        public static final int resourceId = com.brarerix.mobile.R.string.app_resources_id;
    }

    /** The date patterns IsoDateFormat.configure reads: the one dates are shown in, and the short one. */
    public static final class StringIds {
        public static final int defaultPattern = com.brarerix.mobile.R.string.date_pattern_default;
        public static final int altPattern = com.brarerix.mobile.R.string.date_pattern_alt;
    }
}
