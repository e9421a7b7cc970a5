package oneapp.tokenization;

public final class R {
    public static final class Drawable {
        public static final int a = 2131232328;
        public static final int b = 2131232327;
        public static final int d = 2131232333;
    }

    public static final class Id {
        public static final int A = 2131364832;
        public static final int B = 2131364838;
        public static final int C = 2131364834;
        public static final int D = 2131364837;
        public static final int E = 2131364841;
        public static final int F = 2131364839;
        public static final int G = 2131364840;
        public static final int H = 2131364844;
        public static final int I = 2131364845;
        public static final int J = 2131364850;
        public static final int K = 2131364848;
        public static final int L = 2131364849;
        public static final int M = 2131364847;
        public static final int N = 2131364846;
        public static final int O = 2131364855;
        public static final int P = 2131364851;
        public static final int Q = 2131364854;
        public static final int R = 2131364856;
        public static final int S = 2131364852;
        public static final int T = 2131364864;
        public static final int U = 2131364858;
        public static final int V = 2131364859;
        public static final int W = 2131364866;
        public static final int X = 2131364863;
        public static final int Y = 2131364871;
        public static final int Z = 2131364870;
        public static final int a = 2131364789;
        public static final int aa = 2131364869;
        public static final int ab = 2131364868;
        public static final int ac = 2131364867;
        public static final int ad = 2131364874;
        public static final int ae = 2131364879;
        public static final int af = 2131364878;
        public static final int ag = 2131364881;
        public static final int ah = 2131364876;
        public static final int ai = 2131364882;
        public static final int aj = 2131364884;
        public static final int ak = 2131364883;
        public static final int al = 2131364885;
        public static final int b = 2131364785;
        public static final int c = 2131364790;
        public static final int d = 2131364786;
        public static final int e = 2131364788;
        public static final int f = 2131364792;
        public static final int g = 2131364797;
        public static final int h = 2131364794;
        public static final int i = 2131364801;
        public static final int j = 2131364795;
        public static final int k = 2131364807;
        public static final int l = 2131364805;
        public static final int m = 2131364802;
        public static final int n = 2131364808;
        public static final int o = 2131364804;
        public static final int p = 2131364814;
        public static final int q = 2131364818;
        public static final int r = 2131364821;
        public static final int s = 2131364815;
        public static final int t = 2131364824;
        public static final int u = 2131364827;
        public static final int v = 2131364826;
        public static final int w = 2131364825;
        public static final int x = 2131364828;
        public static final int y = 2131364829;
        public static final int z = 2131364831;
    }

    public static final class Layout {
        public static final int a = 2131559305;
        public static final int b = 2131559304;
        public static final int c = 2131559303;
        public static final int d = 2131559306;
        public static final int e = 2131559302;
        public static final int f = 2131559308;
        public static final int g = 2131559309;
        public static final int h = 2131559307;
        public static final int i = 2131559311;
        public static final int j = 2131559310;
        public static final int l = 2131559321;
        public static final int n = 2131559313;
        public static final int o = 2131559320;
    }

    public static final class Style {
        public static final int A = 2131891951;
        public static final int B = 2131891949;
        public static final int C = 2131891952;
        public static final int D = 2131891950;
        public static final int E = 2131891965;
        public static final int F = 2131891970;
        public static final int G = 2131891960;
        public static final int H = 2131891955;
        public static final int I = 2131891968;
        public static final int J = 2131891978;
        public static final int K = 2131891977;
        public static final int L = 2131891979;
        public static final int M = 2131891976;
        public static final int N = 2131891975;
        public static final int O = 2131891984;
        public static final int P = 2131891980;
        public static final int Q = 2131891981;
        public static final int R = 2131891987;
        public static final int S = 2131891986;
        public static final int T = 2131891993;
        public static final int U = 2131891996;
        public static final int V = 2131891992;
        public static final int W = 2131891990;
        public static final int X = 2131891989;
        public static final int Y = 2131891998;
        public static final int Z = 2131891999;
        public static final int a = 2131891921;
        public static final int aa = 2131891997;
        public static final int ab = 2131892004;
        public static final int ac = 2131892005;
        public static final int ad = 2131892011;
        public static final int ae = 2131892009;
        public static final int af = 2131892007;
        public static final int ag = 2131892008;
        public static final int ah = 2131892006;
        public static final int b = 2131891919;
        public static final int c = 2131891922;
        public static final int d = 2131891924;
        public static final int e = 2131891920;
        public static final int f = 2131891929;
        public static final int g = 2131891928;
        public static final int h = 2131891925;
        public static final int i = 2131891930;
        public static final int j = 2131891927;
        public static final int k = 2131891932;
        public static final int l = 2131891934;
        public static final int m = 2131891936;
        public static final int n = 2131891933;
        public static final int o = 2131891935;
        public static final int p = 2131891937;
        public static final int q = 2131891938;
        public static final int r = 2131891940;
        public static final int s = 2131891939;
        public static final int t = 2131891941;
        public static final int u = 2131891942;
        public static final int v = 2131891944;
        public static final int w = 2131891946;
        public static final int x = 2131891945;
        public static final int y = 2131891943;
        public static final int z = 2131891947;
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

    public static final class string {
        public static final int analytics_token_list = com.brarerix.mobile.R.string.analytics_token_list;
        public static final int tok__proceed_enrollment_analytics_screen = com.brarerix.mobile.R.string.tok__proceed_enrollment_analytics_screen;
        public static final int tok__proceed_enrollment_analytics_retry = com.brarerix.mobile.R.string.tok__proceed_enrollment_analytics_retry;
        public static final int tok__proceed_enrollment_analytics_dismiss = com.brarerix.mobile.R.string.tok__proceed_enrollment_analytics_dismiss;
        public static final int tok__proceed_enrollment_title = com.brarerix.mobile.R.string.tok__proceed_enrollment_title;
        public static final int tok__proceed_enrollment_relaunch_title = com.brarerix.mobile.R.string.tok__proceed_enrollment_relaunch_title;
        public static final int tok__proceed_enrollment_relaunch_body = com.brarerix.mobile.R.string.tok__proceed_enrollment_relaunch_body;
        public static final int tok__proceed_enrollment_relaunch_primary_button = com.brarerix.mobile.R.string.tok__proceed_enrollment_relaunch_primary_button;
        public static final int tok__proceed_enrollment_relaunch_secondary_button = com.brarerix.mobile.R.string.tok__proceed_enrollment_relaunch_secondary_button;

        private string() {
        }
    }

    public static final class id {
        public static final int tok__error_with_retry_body = com.brarerix.mobile.R.id.tok__error_with_retry_body;
        public static final int tok__error_with_retry_primary_button = com.brarerix.mobile.R.id.tok__error_with_retry_primary_button;
        public static final int tok__error_with_retry_secondary_button = com.brarerix.mobile.R.id.tok__error_with_retry_secondary_button;
        public static final int tok__error_with_retry_title = com.brarerix.mobile.R.id.tok__error_with_retry_title;
        public static final int tok__proceed_enrollment = com.brarerix.mobile.R.id.tok__proceed_enrollment;
        public static final int tok__proceed_enrollment_error = com.brarerix.mobile.R.id.tok__proceed_enrollment_error;
        public static final int tok__proceed_enrollment_relaunch = com.brarerix.mobile.R.id.tok__proceed_enrollment_relaunch;
        public static final int tok__proceed_enrollment_toolbar = com.brarerix.mobile.R.id.tok__proceed_enrollment_toolbar;
    }

    public static final class layout {
        public static final int tok__fragment_proceed_enrollment = com.brarerix.mobile.R.layout.tok__fragment_proceed_enrollment;

        private layout() {
        }
    }
}
