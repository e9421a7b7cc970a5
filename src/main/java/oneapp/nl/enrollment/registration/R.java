package oneapp.nl.enrollment.registration;

public final class R {
    public static final class IntegerRes {
        public static final int d = com.brarerix.mobile.R.integer.enrollment_registration_pin_length;
    }

    public static final class StringRes {
        public static final int a = 2131888043;
        public static final int b = 2131888040;
        public static final int c = 2131888041;
        public static final int d = 2131888042;
        public static final int e = com.brarerix.mobile.R.string.enrollment_registration_pin_confirm;
        public static final int f = com.brarerix.mobile.R.string.enrollment_registration_pin_mismatch_title;
        public static final int g = com.brarerix.mobile.R.string.enrollment_registration_pin_mismatch_body;
        public static final int h = com.brarerix.mobile.R.string.enrollment_registration_pin_choose;
        public static final int i = com.brarerix.mobile.R.string.enrollment_registration_pin_failed_body;
        public static final int j = com.brarerix.mobile.R.string.enrollment_registration_pin_failed_title;
        public static final int l = 2131888066;
    }

    public static final class IdRes {
        public static final int a = 2131361998;
        public static final int b = 2131361907;
        public static final int c = 2131362941;
        public static final int d = 2131362525;
        public static final int e = 2131363342;
        public static final int f = 2131364409;
        public static final int g = 2131363349;
        public static final int h = 2131364410;
        public static final int i = 2131363348;
        public static final int j = 2131363530;
        public static final int k = 2131364887;
        public static final int l = 2131364411;
        public static final int m = 2131364738;
    }

    public static final class LayoutRes {
        public static final int a = 2131558700;
        public static final int b = 2131558699;
        public static final int c = 2131558701;
        public static final int d = 2131558696;
        public static final int e = 2131558697;
        public static final int f = 2131558702;
        public static final int g = 2131558704;
        public static final int h = 2131558703;
    }

    public static final class RawRes {
        public static final int a = 2131623942;
    }

    public static final class font {
        public static final int tpa__ingme = 2131296265;
        public static final int tpa__ingme_bold = 2131296266;
        public static final int tpa__ingme_narrow = 2131296267;
        public static final int tpa__ingme_narrow_regular = 2131296268;
        public static final int tpa__ingme_regular = 2131296269;
        private font() {
        }
    }

    public static final class layout {
        public static final int fragment_registration = com.brarerix.mobile.R.layout.fragment_registration;
    }

    public static final class id {
        public static final int fragment_container = com.brarerix.mobile.R.id.fragment_container;
    }
}
