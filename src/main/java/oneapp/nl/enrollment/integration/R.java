package oneapp.nl.enrollment.integration;

public final class R {
    public static final class StringRes {
        public static final int a = 2131888005;
    }

    public static final class LayoutRes {
        public static final int a = 2131558690;
        public static final int b = 2131558689;
        public static final int c = 2131558694;
        public static final int d = 2131558691;
        public static final int e = 2131558692;
        public static final int j = 2131558695;
    }

    public static final class IdRes {
        public static final int a = 2131362756;
        public static final int b = 2131362273;
        public static final int c = 2131361930;
        public static final int d = 2131362754;
        public static final int e = 2131363027;
        public static final int f = 2131364773;
        public static final int g = 2131363420;
        public static final int h = 2131363431;
        public static final int i = 2131364887;
        public static final int j = 2131363421;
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
}
