package oneapp.nl.enrollment.common;

public final class R {

    public static final class CommonDimenIds {
        public static final int res_7f1302f2 = 2131952370;
    }

    public static final class CommonIdsA {
        public static final int res_7f0d0105 = 2131558661;
    }

    public static final class CommonIdsC {
        public static final int res_7f12069e = 2131887774;
        public static final int res_7f12069b = 2131887771;
        public static final int res_7f12069c = 2131887772;
        public static final int res_7f12069d = 2131887773;
        public static final int res_7f12069f = 2131887775;
        public static final int res_7f1206a4 = 2131887780;
        public static final int res_7f1206a1 = 2131887777;
        public static final int res_7f1206a5 = 2131887781;
        public static final int res_7f1206a0 = 2131887776;
        public static final int res_7f1206a6 = 2131887782;
    }

    public static final class font {
        public static final int tpa__ingme = 2131296265;
        public static final int tpa__ingme_bold = 2131296266;
        public static final int tpa__ingme_narrow = 2131296267;
        public static final int tpa__ingme_narrow_regular = 2131296268;
        public static final int tpa__ingme_regular = 2131296269;

        private font() {}
    }
}
