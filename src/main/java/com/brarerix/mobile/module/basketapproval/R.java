package com.brarerix.mobile.module.basketapproval;

public final class R {

    public static final class string {
        public static final int basket_error_bad_request = com.brarerix.mobile.R.string.basket_error_bad_request;
        public static final int basket_error_precondition_failed = com.brarerix.mobile.R.string.basket_error_precondition_failed;
        public static final int basket_error_general = com.brarerix.mobile.R.string.basket_error_general;
        public static final int consent_message = com.brarerix.mobile.R.string.basket_approval__consent_message;
        public static final int basket_source_login = com.brarerix.mobile.R.string.basket_source_login;
        public static final int basket_source_refresh = com.brarerix.mobile.R.string.basket_source_refresh;
        public static final int basket_source_push = com.brarerix.mobile.R.string.basket_source_push;
    }

    public static final class dimen {

        public static final int b = 2131034118;
    }


    public static final class id {
        public static final int basket_approval__activity_root = com.brarerix.mobile.R.id.basket_approval__activity_root;

        public static final int a = 2131362210;
        public static final int b = 2131362208;
        public static final int c = 2131362207;
        public static final int d = 2131362211;
        public static final int e = 2131362209;
        public static final int f = 2131362215;
        public static final int g = 2131362217;
        public static final int h = 2131362221;
        public static final int i = 2131362216;
        public static final int j = 2131362220;
        public static final int k = 2131362224;
        public static final int l = 2131362229;
        public static final int m = 2131362225;
        public static final int n = 2131362226;
        public static final int o = 2131362227;
        public static final int p = 2131362232;
        public static final int q = 2131362230;
        public static final int r = 2131362234;
        public static final int s = 2131362233;
        public static final int t = 2131362231;
        public static final int w = 2131363143;
    }


    public static final class layout {

        public static final int basket_approval__fragment_confirmation_content = 2131558598;
        public static final int b = 2131558600;
        public static final int basket_approval__fragment_confirmation = 2131558597;
        public static final int basket_approval__fragment_list = 2131558599;
        public static final int e = 2131558596;
        public static final int f = 2131558604;
        public static final int g = 2131558605;
        public static final int h = 2131558606;
        public static final int i = 2131558602;
        public static final int j = 2131558603;
        public static final int k = 2131558609;
        public static final int l = 2131558607;
        public static final int m = 2131558608;
        public static final int n = 2131558610;
        public static final int o = 2131558611;
        public static final int p = 2131558612;
        public static final int q = 2131558615;
        public static final int r = 2131558616;
        public static final int s = 2131558613;
        public static final int t = 2131558614;
    }


    public static final class drawable {

        public static final int b = 2131231540;
        public static final int c = 2131231724;
        public static final int d = 2131231646;
        public static final int e = 2131231683;
    }


    public static final class color {

        public static final int a = 2130772021;
        public static final int b = 2130772030;
        public static final int c = 2130772022;
        public static final int e = 2130772031;
    }


    public static final class font {

        public static final int ingme = 2131296256;
        public static final int ingme_bold = 2131296257;
        public static final int ingme_regular = 2131296258;
        public static final int tpa__ingme = 2131296265;
        public static final int tpa__ingme_bold = 2131296266;
        public static final int tpa__ingme_narrow = 2131296267;
        public static final int tpa__ingme_narrow_regular = 2131296268;
        public static final int tpa__ingme_regular = 2131296269;
        private font() {}
    }


    public static final class style {

        public static final int b = 2131820552;
        public static final int c = 2131820551;
    }


    public static final class raw {

        public static final int a = 2131755017;
        public static final int b = 2131755018;
        public static final int c = 2131755019;
        public static final int d = 2131755016;
        public static final int e = 2131755015;
        public static final int h = 2131755021;
        public static final int i = 2131755020;
    }


    public static final class xml {

        public static final int b = 2131952763;
    }


    public static final class mipmap {

        public static final int A = 2131887414;
        public static final int B = 2131887415;
        public static final int C = 2131887413;
        public static final int D = 2131887416;
        public static final int E = 2131887419;
        public static final int F = 2131887421;
        public static final int G = 2131887422;
        public static final int H = 2131887420;
        public static final int I = 2131887418;
        public static final int J = 2131887424;
        public static final int K = 2131887426;
        public static final int L = 2131887425;
        public static final int M = 2131887423;
        public static final int N = 2131887427;
        public static final int O = 2131887433;
        public static final int P = 2131887430;
        public static final int Q = 2131887429;
        public static final int R = 2131887428;
        public static final int S = 2131887434;
        public static final int U = 2131887435;
        public static final int W = 2131887436;
        public static final int X = 2131890316;
        public static final int a = 2131887381;
        public static final int b = 2131887387;
        public static final int c = 2131887385;
        public static final int d = 2131887384;
        public static final int e = 2131887386;
        public static final int f = 2131887389;
        public static final int g = 2131887390;
        public static final int h = 2131887392;
        public static final int i = 2131887391;
        public static final int j = 2131887393;
        public static final int k = 2131887394;
        public static final int l = 2131887397;
        public static final int m = 2131887398;
        public static final int n = 2131887396;
        public static final int o = 2131887395;
        public static final int p = 2131887403;
        public static final int q = 2131887402;
        public static final int r = 2131887401;
        public static final int s = 2131887399;
        public static final int t = 2131887400;
        public static final int u = 2131887410;
        public static final int v = 2131887405;
        public static final int w = 2131887412;
        public static final int x = 2131887411;
        public static final int y = 2131887404;
        public static final int z = 2131887417;
    }
}
