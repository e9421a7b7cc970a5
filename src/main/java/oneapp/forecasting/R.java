package oneapp.forecasting;

public final class R {

  /** Drawables (merchant logos) of the forecasting module; the obfuscated first-commit names. */
  public static final class e {
    public static final int A = com.brarerix.mobile.R.drawable.forecasting_merchant_tele2;
    public static final int B = com.brarerix.mobile.R.drawable.forecasting_merchant_ziggo_services_b_v;
    public static final int C = com.brarerix.mobile.R.drawable.forecasting_merchant_vitens_n_v;
    public static final int D = com.brarerix.mobile.R.drawable.forecasting_merchant_vodafone_libertel_n_v;
    public static final int E = com.brarerix.mobile.R.drawable.forecasting_merchant_netflix;
    public static final int F = com.brarerix.mobile.R.drawable.forecasting_merchant_n_s;
    public static final int G = com.brarerix.mobile.R.drawable.forecasting_merchant_monuta_verzekeringen;
    public static final int H = com.brarerix.mobile.R.drawable.forecasting_merchant_o_n_v_z;
    public static final int I = com.brarerix.mobile.R.drawable.forecasting_merchant_zilveren_kruis_zorgverzerkering_n_v;
    public static final int J = com.brarerix.mobile.R.drawable.forecasting_merchant_nationale_postcode_loterij;
    public static final int K = com.brarerix.mobile.R.drawable.forecasting_merchant_park_mobile;
    public static final int L = com.brarerix.mobile.R.drawable.forecasting_merchant_paypal;
    public static final int M = com.brarerix.mobile.R.drawable.forecasting_merchant_staats_loterij;
    public static final int N = com.brarerix.mobile.R.drawable.forecasting_merchant_unigarant;
    public static final int O = com.brarerix.mobile.R.drawable.forecasting_merchant_w_n_f;
    public static final int P = com.brarerix.mobile.R.drawable.forecasting_merchant_v_g_z;
    public static final int Q = com.brarerix.mobile.R.drawable.forecasting_merchant_videoland;
    public static final int R = com.brarerix.mobile.R.drawable.forecasting_merchant_unive;
    public static final int S = com.brarerix.mobile.R.drawable.forecasting_merchant_vereniging_investeer_in_human;
    public static final int a = com.brarerix.mobile.R.drawable.forecasting_merchant_aegon;
    public static final int b = com.brarerix.mobile.R.drawable.forecasting_merchant_achmea;
    public static final int c = com.brarerix.mobile.R.drawable.forecasting_merchant_anderzorg;
    public static final int d = com.brarerix.mobile.R.drawable.forecasting_merchant_bank_giro_loterij;
    public static final int e = com.brarerix.mobile.R.drawable.forecasting_merchant_ben;
    public static final int f = com.brarerix.mobile.R.drawable.forecasting_merchant_eneco;
    public static final int g = com.brarerix.mobile.R.drawable.forecasting_merchant_dela;
    public static final int h = com.brarerix.mobile.R.drawable.forecasting_merchant_c_z;
    public static final int i = com.brarerix.mobile.R.drawable.forecasting_merchant_evides;
    public static final int j = com.brarerix.mobile.R.drawable.forecasting_merchant_central_beheer;
    public static final int k = com.brarerix.mobile.R.drawable.forecasting_merchant_coolblue;
    public static final int l = com.brarerix.mobile.R.drawable.forecasting_merchant_hollands_nieuwe;
    public static final int m = com.brarerix.mobile.R.drawable.forecasting_merchant_greenchoice;
    public static final int n = com.brarerix.mobile.R.drawable.forecasting_merchant_bol_b_v;
    public static final int o = com.brarerix.mobile.R.drawable.forecasting_merchant_essent;
    public static final int p = com.brarerix.mobile.R.drawable.forecasting_merchant_kpn_b_v;
    public static final int q = com.brarerix.mobile.R.drawable.forecasting_merchant_o_v_chip;
    public static final int r = com.brarerix.mobile.R.drawable.forecasting_merchant_ing;
    public static final int s = com.brarerix.mobile.R.drawable.forecasting_merchant_nationale_nederland_n_v;
    public static final int t = com.brarerix.mobile.R.drawable.forecasting_merchant_menzis_zorgverzekeraar_n_v;
    public static final int u = com.brarerix.mobile.R.drawable.forecasting_merchant_t_mobile_netherlands_b_v;
    public static final int v = com.brarerix.mobile.R.drawable.forecasting_merchant_reaal_n_v;
    public static final int w = com.brarerix.mobile.R.drawable.forecasting_merchant_spotify;
    public static final int x = com.brarerix.mobile.R.drawable.forecasting_merchant_takeaway;
    public static final int y = com.brarerix.mobile.R.drawable.forecasting_merchant_government;
    public static final int z = com.brarerix.mobile.R.drawable.forecasting_merchant_vattenfall;
    public static final int W = com.brarerix.mobile.R.drawable.planned_payment_recurring;
    public static final int Z = com.brarerix.mobile.R.drawable.planned_payment_once;
  }

  public static final class Layout2 {
    public static final int a = 2131558721;

    public static final int b = 2131558718;

    public static final int c = 2131558723;

    public static final int d = 2131558722;

    public static final int e = 2131558716;

    public static final int f = 2131558725;

    public static final int g = 2131558727;

    public static final int h = 2131558728;

    public static final int i = 2131558726;

    public static final int j = 2131558724;

    public static final int k = 2131558729;

    public static final int l = 2131558730;

    public static final int n = 2131558731;
  }

  public static final class Dimen {
    public static final int a = 2131165566;

    public static final int b = 2131165567;

    public static final int c = 2131165742;

    public static final int d = 2131165564;

    public static final int e = 2131165745;
  }

  public static final class Strings {
    public static final int a = 2131888454;

    public static final int b = 2131888453;

    public static final int c = 2131888448;

    public static final int d = 2131888449;

    public static final int e = 2131886571;

    public static final int f = 2131888456;

    public static final int g = 2131888460;

    public static final int h = 2131888458;

    public static final int i = 2131888457;

    public static final int j = 2131888455;

    public static final int k = 2131888471;

    public static final int l = 2131888468;

    public static final int m = 2131888470;

    public static final int n = 2131888469;

    public static final int o = 2131888467;

    public static final int p = 2131888474;

    public static final int q = 2131888476;

    public static final int r = 2131888472;

    public static final int s = 2131888473;

    public static final int t = 2131888475;

    public static final int u = 2131888478;

    public static final int v = 2131888485;

    public static final int w = 2131888477;

    public static final int x = 2131888480;

    public static final int y = 2131888481;

    public static final int z = 2131888488;

    public static final int A = 2131888486;

    public static final int B = 2131888487;

    public static final int C = 2131888497;

    public static final int D = 2131888498;

    public static final int E = 2131888513;

    public static final int F = 2131888514;

    public static final int G = 2131888515;

    public static final int H = 2131888511;

    public static final int I = 2131888512;

    public static final int J = 2131888521;

    public static final int K = 2131888520;

    public static final int L = 2131888516;

    public static final int M = 2131888518;

    public static final int N = 2131888519;

    public static final int O = 2131888524;

    public static final int P = 2131888529;

    public static final int Q = 2131888522;

    public static final int R = 2131888534;

    public static final int S = 2131888523;

    public static final int T = 2131888536;

    public static final int U = 2131888538;

    public static final int V = 2131888541;

    public static final int W = 2131888540;

    public static final int X = 2131888539;

    public static final int Y = 2131888546;

    public static final int Z = 2131888542;

    public static final int aa = 2131888545;

    public static final int ab = 2131888543;

    public static final int ac = 2131888544;

    public static final int ad = 2131888550;

    public static final int ae = 2131888548;

    public static final int af = 2131888547;

    public static final int ag = 2131888551;

    public static final int ah = 2131888549;

    public static final int ai = 2131888555;

    public static final int aj = 2131888554;

    public static final int ak = 2131888553;

    public static final int al = 2131888557;

    public static final int am = 2131888552;

    public static final int an = 2131888562;

    public static final int ao = 2131888560;

    public static final int ap = 2131888559;

    public static final int aq = 2131888558;

    public static final int ar = 2131888561;

    public static final int as = 2131888563;

    public static final int at = 2131888565;

    public static final int au = 2131888567;

    public static final int av = 2131888564;

    public static final int aw = 2131888566;

    public static final int ax = 2131888572;

    public static final int ay = 2131888569;

    public static final int az = 2131888570;

    public static final int aA = 2131888568;

    public static final int aB = 2131888571;

    public static final int aC = 2131888575;

    public static final int aD = 2131888573;

    public static final int aE = 2131888577;

    public static final int aF = 2131888576;

    public static final int aG = 2131888574;

    public static final int aI = 2131890316;
  }

  public static final class Id2 {
    public static final int a = 2131362852;

    public static final int b = 2131362854;

    public static final int c = 2131362853;

    public static final int d = 2131362850;

    public static final int e = 2131362851;

    public static final int f = 2131362857;

    public static final int g = 2131362863;

    public static final int h = 2131362858;

    public static final int i = 2131362865;

    public static final int j = 2131362862;

    public static final int k = 2131362883;

    public static final int l = 2131362884;

    public static final int m = 2131362869;

    public static final int n = 2131362866;

    public static final int o = 2131362867;

    public static final int p = 2131362885;

    public static final int q = 2131362890;

    public static final int r = 2131362888;

    public static final int s = 2131362886;

    public static final int t = 2131362889;

    public static final int A = 2131362908;

    public static final int B = 2131362906;

    public static final int C = 2131362899;

    public static final int D = 2131362907;

    public static final int E = 2131362919;

    public static final int F = 2131362911;

    public static final int G = 2131362923;

    public static final int H = 2131362922;

    public static final int I = 2131362910;

    public static final int J = 2131362927;

    public static final int K = 2131362926;

    public static final int L = 2131362925;

    public static final int M = 2131362930;

    public static final int N = 2131362928;

    public static final int O = 2131362935;

    public static final int P = 2131362934;

    public static final int R = 2131362931;

    public static final int u = 2131362898;

    public static final int v = 2131362891;

    public static final int w = 2131362894;

    public static final int x = 2131362892;

    public static final int y = 2131362897;

    public static final int z = 2131362909;
  }

  public static final class Drawable2 {
    public static final int a = 2131231040;

    public static final int b = 2131231039;

    public static final int c = 2131231041;

    public static final int d = 2131231042;

    public static final int e = 2131231043;

    public static final int f = 2131231049;

    public static final int g = 2131231047;

    public static final int h = 2131231046;

    public static final int i = 2131231050;

    public static final int j = 2131231044;

    public static final int k = 2131231060;

    public static final int l = 2131231057;

    public static final int m = 2131231056;

    public static final int n = 2131231058;

    public static final int o = 2131231061;

    public static final int p = 2131231064;

    public static final int q = 2131231067;

    public static final int r = 2131231063;

    public static final int s = 2131231066;

    public static final int t = 2131231065;

    public static final int u = 2131231072;

    public static final int v = 2131231068;

    public static final int w = 2131231071;

    public static final int x = 2131231073;

    public static final int y = 2131231070;

    public static final int z = 2131231075;

    public static final int A = 2131231074;

    public static final int B = 2131231078;

    public static final int C = 2131231076;

    public static final int D = 2131231077;

    public static final int E = 2131231088;

    public static final int F = 2131231089;

    public static final int G = 2131231087;

    public static final int H = 2131231090;

    public static final int I = 2131231079;

    public static final int J = 2131231093;

    public static final int K = 2131231091;

    public static final int L = 2131231092;

    public static final int M = 2131231096;

    public static final int N = 2131231102;

    public static final int O = 2131231107;

    public static final int P = 2131231105;

    public static final int Q = 2131231106;

    public static final int R = 2131231103;

    public static final int S = 2131231104;

    public static final int T = 2131231673;

    public static final int U = 2131231599;

    public static final int V = 2131231664;

    public static final int W = 2131231646;

    public static final int X = 2131231639;

    public static final int Z = 2131231697;
  }

  public static final class Color {
    public static final int d = 2131100130;
  }

  public static final class font {
    private font() {}

    public static final int ingme = 2131296256;

    public static final int ingme_bold = 2131296257;

    public static final int ingme_regular = 2131296258;

    public static final int tpa__ingme = 2131296265;

    public static final int tpa__ingme_bold = 2131296266;

    public static final int tpa__ingme_narrow = 2131296267;

    public static final int tpa__ingme_narrow_regular = 2131296268;

    public static final int tpa__ingme_regular = 2131296269;
  }

  public static final class Style {
    public static final int a = 2131952796;

    public static final int e = 2131952795;
  }

  public static final class id {
    public static final int forecasting__refuse_dd_amount = com.brarerix.mobile.R.id.forecasting__refuse_dd_amount;
    public static final int forecasting__refuse_dd_cancel = com.brarerix.mobile.R.id.forecasting__refuse_dd_cancel;
    public static final int forecasting__refuse_dd_confirm = com.brarerix.mobile.R.id.forecasting__refuse_dd_confirm;
    public static final int forecasting__refuse_dd_subject = com.brarerix.mobile.R.id.forecasting__refuse_dd_subject;
    public static final int forecasting__today_balance = com.brarerix.mobile.R.id.forecasting__today_balance;
    public static final int forecasting__today_date = com.brarerix.mobile.R.id.forecasting__today_date;
    public static final int forecasting__today_title = com.brarerix.mobile.R.id.forecasting__today_title;
  }

  // ForecastingBalanceView (Q2_home)
  public static final class layout {
    public static final int forecasting__view_balance = com.brarerix.mobile.R.layout.forecasting__view_balance;
    public static final int forecasting__refuse_dd_dialog = com.brarerix.mobile.R.layout.forecasting__refuse_dd_dialog;
  }

  // RefuseDirectDebitDialogFragment (Q2_home)
  public static final class style {
    public static final int RefuseDirectDebitDialog = com.brarerix.mobile.R.style.RefuseDirectDebitDialog;
    public static final int RefuseDirectDebitDialogAnimation = com.brarerix.mobile.R.style.RefuseDirectDebitDialogAnimation;
  }

  public static final class string {
    public static final int forecasting_title_due_today = com.brarerix.mobile.R.string.forecasting_title_due_today;
    public static final int forecasting_title_forecast_at_30_days = com.brarerix.mobile.R.string.forecasting_title_forecast_at_30_days;
  }
}
