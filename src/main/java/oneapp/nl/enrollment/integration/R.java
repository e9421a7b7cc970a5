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

    public static final class id {
        public static final int action_button = com.brarerix.mobile.R.id.action_button;
        public static final int body_text = com.brarerix.mobile.R.id.body_text;
        public static final int divider = com.brarerix.mobile.R.id.divider;
        public static final int primary_button = com.brarerix.mobile.R.id.primary_button;
        public static final int progress_bar = com.brarerix.mobile.R.id.progress_bar;
        public static final int secondary_button = com.brarerix.mobile.R.id.secondary_button;
        public static final int title_text = com.brarerix.mobile.R.id.title_text;
    }
}
