package oneapp.common;

public final class R {
    public static final class id {
        public static final int id1 = 2131362705;
        public static final int id2 = 2131363527;
        public static final int id3 = 2131363528;
        public static final int id4 = 2131363525;
    }

    public static final class string {
        public static final int string1 = 2131889551;
        public static final int string2 = 2131889548;
        public static final int string3 = 2131889550;
        public static final int string4 = 2131889552;
        public static final int string5 = 2131889549;
        public static final int string6 = 2131889553;
    }

    public static final class layout {
        public static final int layout1 = 2131558910;
    }

    public static final class font {
        private font() {
        }

        public static final int tpa__ingme = 2131296265;
        public static final int tpa__ingme_bold = 2131296266;
        public static final int tpa__ingme_narrow = 2131296267;
        public static final int tpa__ingme_narrow_regular = 2131296268;
        public static final int tpa__ingme_regular = 2131296269;
    }
}
