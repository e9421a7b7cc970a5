package oneapp.nl.enrollment.activation;

public final class R {

    public static final class ActivationEnrollIds {
        public static final int res_7f0a03d4 = 2131362772;
        public static final int res_7f0a0216 = 2131362326;
        public static final int res_7f0a0204 = 2131362308;
        public static final int res_7f0a007f = 2131361919;
        public static final int res_7f0a01e1 = 2131362273;
        public static final int res_7f0a0c17 = 2131364887;
        public static final int res_7f0a06af = 2131363503;
        public static final int res_7f0a095d = 2131364189;
        public static final int res_7f0a0aa5 = 2131364517;
        public static final int res_7f0a047d = 2131362941;
        public static final int res_7f0a0dc0 = 2131365312;
        public static final int res_7f0a0e40 = 2131365440;
        public static final int res_7f0a0dc1 = 2131365313;
    }

    public static final class ActivationEnrollLayouts {
        public static final int res_7f0d00ff = 2131558655;
        public static final int res_7f0d0100 = 2131558656;
        public static final int res_7f0d0101 = 2131558657;
        public static final int res_7f0d00fe = 2131558654;
        public static final int res_7f0d00fd = 2131558653;
        public static final int res_7f0d0102 = 2131558658;
        public static final int res_7f0d0104 = 2131558660;
        public static final int enrollment_activation__tan_sms_code = com.brarerix.mobile.R.layout.enrollment_activation__tan_sms_code;
    }

    public static final class ActivationEnrollStrings {
        public static final int res_7f12068d = 2131887757;
        public static final int res_7f12068b = 2131887755;
        public static final int res_7f12068a = 2131887754;
        public static final int res_7f12068e = 2131887758;
        public static final int res_7f120689 = 2131887753;
        public static final int res_7f12068f = 2131887759;
    }

    public static final class font {
        public static final int tpa__ingme = 2131296265;
        public static final int tpa__ingme_bold = 2131296266;
        public static final int tpa__ingme_narrow = 2131296267;
        public static final int tpa__ingme_narrow_regular = 2131296268;
        public static final int tpa__ingme_regular = 2131296269;

        private font() {}
    }

    public static final class id {
        public static final int container = com.brarerix.mobile.R.id.container;
        public static final int fragment_container = com.brarerix.mobile.R.id.fragment_container;
    }

    public static final class layout {
        public static final int fragment_sae_activation = com.brarerix.mobile.R.layout.fragment_sae_activation;
        public static final int fragment_activation = com.brarerix.mobile.R.layout.fragment_activation;
    }
}
