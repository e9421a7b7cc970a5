package oneapp.authenticatedcall;

public final class R {

    public static final class StringRes {
        public static final int string_7f1204de = 2131887326;
        public static final int string_7f1204df = 2131887327;
        public static final int string_7f1204e0 = 2131887328;
    }

    public static final class IdRes {
        public static final int id_7f0a0162 = 2131362146;
        public static final int id_7f0a0160 = 2131362144;
        public static final int id_7f0a015f = 2131362143;
        public static final int id_7f0a0161 = 2131362145;
    }

    public static final class StyleRes {
        public static final int style_7f13000c = 2131951628;
    }

    public static final class Layout2 {
        public static final int authenticatedcall__main_fragment = 2131558577;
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
        public static final int animation_view = com.brarerix.mobile.R.id.animation_view;
        public static final int content_view = com.brarerix.mobile.R.id.content_view;
        public static final int title_view = com.brarerix.mobile.R.id.title_view;
        public static final int value_view = com.brarerix.mobile.R.id.value_view;
    }
}
