package com.brarerix.mobile.module.terms;

public final class R {

    public static final class Attrs {

        public static final int checkAttr = 2130969695;

        public static final int linkAttr = 2130969696;

        public static final int termsAttr = 2130968791;
    }

    public static final class Drawables {

        public static final int termsIcon = 2131623973;
    }

    public static final class Ids {

        public static final int termsButtonId = 2131364738;

        public static final int termsContainerId = 2131361907;

        public static final int termsId = 2131364737;
    }

    public static final class Strings {

        public static final int termsAccept = 2131891900;

        public static final int termsBody = 2131887331;

        public static final int termsDecline = 2131887618;

        public static final int termsTitle = 2131891899;
    }

    public static final class Layouts {

        public static final int termsLayout = 2131558781;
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
