package oneapp.nl.activation;

public final class R {

    public static final class ActivationDimenIds {
        public static final int res_7f080096 = 2131230870;
    }

    public static final class ActivationIdIds {
        public static final int button_no = com.brarerix.mobile.R.id.button_no;
        public static final int button_yes = com.brarerix.mobile.R.id.button_yes;
        public static final int step_container = com.brarerix.mobile.R.id.step_container;
        public static final int step_title = com.brarerix.mobile.R.id.step_title;
        public static final int res_7f0a020e = 2131362318;
        public static final int res_7f0a0215 = 2131362325;
        public static final int res_7f0a0208 = 2131362312;
        public static final int res_7f0a020b = 2131362315;
        public static final int res_7f0a020c = 2131362316;
        public static final int res_7f0a0585 = 2131363205;
        public static final int res_7f0a0b91 = 2131364753;
        public static final int res_7f0a0b2b = 2131364651;
        public static final int res_7f0a047d = 2131362941;
        public static final int res_7f0a0b0e = 2131364622;
        public static final int res_7f0a0c17 = 2131364887;
        public static final int res_7f0a0daf = 2131365295;
        public static final int res_7f0a0dae = 2131365294;
        public static final int res_7f0a0db0 = 2131365296;
        public static final int res_7f0a0ba5 = 2131364773;
    }

    public static final class ActivationLayoutIds {
        public static final int fragment_of_legal_age = com.brarerix.mobile.R.layout.fragment_of_legal_age;
        public static final int res_7f0d0027 = 2131558439;
        public static final int res_7f0d0025 = 2131558437;
        public static final int res_7f0d0026 = 2131558438;
        public static final int res_7f0d0023 = 2131558435;
        public static final int res_7f0d0024 = 2131558436;
        public static final int res_7f0d0029 = 2131558441;
        public static final int res_7f0d002a = 2131558442;
        public static final int res_7f0d0028 = 2131558440;
        public static final int res_7f0d002b = 2131558443;
    }

    public static final class ActivationStringIds {
        public static final int of_legal_age_screen = com.brarerix.mobile.R.string.of_legal_age_screen;
        public static final int of_legal_age_no = com.brarerix.mobile.R.string.of_legal_age_no;
        public static final int of_legal_age_yes = com.brarerix.mobile.R.string.of_legal_age_yes;
        public static final int res_7f120205 = 2131886597;
        public static final int res_7f120208 = 2131886600;
        public static final int res_7f120206 = 2131886598;
        public static final int res_7f120209 = 2131886601;
        public static final int res_7f120207 = 2131886599;
        public static final int res_7f12020c = 2131886604;
        public static final int res_7f12020e = 2131886606;
        public static final int res_7f12020b = 2131886603;
        public static final int res_7f12020a = 2131886602;
        public static final int res_7f12020d = 2131886605;
        public static final int res_7f120213 = 2131886611;
        public static final int res_7f120211 = 2131886609;
        public static final int res_7f12020f = 2131886607;
        public static final int res_7f120212 = 2131886610;
        public static final int res_7f120210 = 2131886608;
        public static final int res_7f120214 = 2131886612;
        public static final int res_7f120217 = 2131886615;
        public static final int res_7f120218 = 2131886616;
        public static final int res_7f120216 = 2131886614;
        public static final int res_7f120215 = 2131886613;
        public static final int res_7f120219 = 2131886617;
        public static final int res_7f12021b = 2131886619;
        public static final int res_7f12021c = 2131886620;
        public static final int res_7f12021a = 2131886618;
        public static final int res_7f12021e = 2131886622;
        public static final int res_7f12022a = 2131886634;
        public static final int res_7f120223 = 2131886627;
        public static final int res_7f120222 = 2131886626;
        public static final int res_7f120224 = 2131886628;
        public static final int res_7f120229 = 2131886633;
        public static final int res_7f120242 = 2131886658;
        public static final int res_7f12022c = 2131886636;
        public static final int res_7f120241 = 2131886657;
        public static final int res_7f120243 = 2131886659;
        public static final int res_7f12022b = 2131886635;
        public static final int res_7f120246 = 2131886662;
        public static final int res_7f120247 = 2131886663;
        public static final int res_7f120249 = 2131886665;
        public static final int res_7f12024a = 2131886666;
        public static final int res_7f120248 = 2131886664;
        public static final int res_7f12024e = 2131886670;
        public static final int res_7f12024f = 2131886671;
        public static final int res_7f12024b = 2131886667;
        public static final int res_7f12024d = 2131886669;
        public static final int res_7f12024c = 2131886668;
        public static final int res_7f120251 = 2131886673;
        public static final int res_7f120250 = 2131886672;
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
        public static final int add_profile_container = com.brarerix.mobile.R.id.add_profile_container;
        public static final int button_no = com.brarerix.mobile.R.id.button_no;
        public static final int button_yes = com.brarerix.mobile.R.id.button_yes;
        public static final int content = com.brarerix.mobile.R.id.content;
        public static final int question = com.brarerix.mobile.R.id.question;
    }

    public static final class layout {
        public static final int fragment_dutch_passport = com.brarerix.mobile.R.layout.fragment_dutch_passport;
    }

    public static final class string {
        public static final int no = com.brarerix.mobile.R.string.dutch_passport_no;
        public static final int screen = com.brarerix.mobile.R.string.dutch_passport_screen;
        public static final int yes = com.brarerix.mobile.R.string.dutch_passport_yes;
    }
}
