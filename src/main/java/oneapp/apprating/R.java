package oneapp.apprating;

public final class R {

    public static final class font {
        public static final int tpa__ingme = 2131296265;
        public static final int tpa__ingme_bold = 2131296266;
        public static final int tpa__ingme_narrow = 2131296267;
        public static final int tpa__ingme_narrow_regular = 2131296268;
        public static final int tpa__ingme_regular = 2131296269;

        private font() {
        }
    }

    public static final class IdRes {
        public static final int id_7f0a0156 = 2131362134;
        public static final int id_7f0a0155 = 2131362133;
        public static final int id_7f0a0153 = 2131362131;
    }

    public static final class StringRes {
        public static final int string_7f1204d4 = 2131887316;
    }

    public static final class Layout2 {
        public static final int layout_7f0d00b0 = 2131558576;
    }
}
