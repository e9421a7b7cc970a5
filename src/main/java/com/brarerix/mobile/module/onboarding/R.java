package com.brarerix.mobile.module.onboarding;

public final class R {
  public static final class drawable {
    public static final int b = 2131231829;
    public static final int divider = com.brarerix.mobile.R.drawable.divider;
    public static final int input_glyph = com.brarerix.mobile.R.drawable.input_glyph;
  }

  public static final class dimen {
    public static final int a = 2131166026;
    public static final int glyph_size = com.brarerix.mobile.R.dimen.glyph_size;
  }

  public static final class id {
    public static final int nfc_scan_container = com.brarerix.mobile.R.id.nfc_scan_container;
    public static final int document_camera_passport_button = com.brarerix.mobile.R.id.document_camera_passport_button;
    public static final int document_camera_id_card_button = com.brarerix.mobile.R.id.document_camera_id_card_button;
    public static final int amount_text = com.brarerix.mobile.R.id.amount_text;
    public static final int cancel_button = com.brarerix.mobile.R.id.cancel_button;
    public static final int cancel_screen_button = com.brarerix.mobile.R.id.cancel_screen_button;
    public static final int captionView = com.brarerix.mobile.R.id.captionView;
    public static final int container = com.brarerix.mobile.R.id.container;
    public static final int content = com.brarerix.mobile.R.id.content;
    public static final int descriptionView = com.brarerix.mobile.R.id.descriptionView;
    public static final int email_view = com.brarerix.mobile.R.id.email_view;
    public static final int exit_button = com.brarerix.mobile.R.id.exit_button;
    public static final int faq_view = com.brarerix.mobile.R.id.faq_view;
    public static final int fee_text = com.brarerix.mobile.R.id.fee_text;
    public static final int fragmentContainer = com.brarerix.mobile.R.id.fragmentContainer;
    public static final int fragment_container = com.brarerix.mobile.R.id.fragment_container;
    public static final int help_button = com.brarerix.mobile.R.id.help_button;
    public static final int help_link = com.brarerix.mobile.R.id.help_link;
    public static final int iconView = com.brarerix.mobile.R.id.iconView;
    public static final int income_sources = com.brarerix.mobile.R.id.income_sources;
    public static final int input_field = com.brarerix.mobile.R.id.input_field;
    public static final int labelView = com.brarerix.mobile.R.id.labelView;
    public static final int mobile_banking_view = com.brarerix.mobile.R.id.mobile_banking_view;
    public static final int name_input = com.brarerix.mobile.R.id.name_input;
    public static final int not_now = com.brarerix.mobile.R.id.not_now;
    public static final int phone_view = com.brarerix.mobile.R.id.phone_view;
    public static final int pin_error = com.brarerix.mobile.R.id.pin_error;
    public static final int pin_label = com.brarerix.mobile.R.id.pin_label;
    public static final int pin_value = com.brarerix.mobile.R.id.pin_value;
    public static final int price_text = com.brarerix.mobile.R.id.price_text;
    public static final int primary_button = com.brarerix.mobile.R.id.primary_button;
    public static final int profile_choice_help = com.brarerix.mobile.R.id.profile_choice_help;
    public static final int profile_choice_no = com.brarerix.mobile.R.id.profile_choice_no;
    public static final int profile_choice_yes = com.brarerix.mobile.R.id.profile_choice_yes;
    public static final int profile_summary_address = com.brarerix.mobile.R.id.profile_summary_address;
    public static final int profile_summary_back = com.brarerix.mobile.R.id.profile_summary_back;
    public static final int profile_summary_content = com.brarerix.mobile.R.id.profile_summary_content;
    public static final int profile_summary_edit_address = com.brarerix.mobile.R.id.profile_summary_edit_address;
    public static final int profile_summary_edit_birth_date = com.brarerix.mobile.R.id.profile_summary_edit_birth_date;
    public static final int profile_summary_edit_email = com.brarerix.mobile.R.id.profile_summary_edit_email;
    public static final int profile_summary_edit_name = com.brarerix.mobile.R.id.profile_summary_edit_name;
    public static final int profile_summary_edit_phone = com.brarerix.mobile.R.id.profile_summary_edit_phone;
    public static final int profile_summary_email = com.brarerix.mobile.R.id.profile_summary_email;
    public static final int profile_summary_extra = com.brarerix.mobile.R.id.profile_summary_extra;
    public static final int profile_summary_name = com.brarerix.mobile.R.id.profile_summary_name;
    public static final int profile_summary_next = com.brarerix.mobile.R.id.profile_summary_next;
    public static final int profile_summary_phone = com.brarerix.mobile.R.id.profile_summary_phone;
    public static final int profile_summary_save = com.brarerix.mobile.R.id.profile_summary_save;
    public static final int profile_summary_skip = com.brarerix.mobile.R.id.profile_summary_skip;
    public static final int profile_summary_status = com.brarerix.mobile.R.id.profile_summary_status;
    public static final int report_button = com.brarerix.mobile.R.id.report_button;
    public static final int start_button = com.brarerix.mobile.R.id.start_button;
    public static final int status_text = com.brarerix.mobile.R.id.status_text;
    public static final int stepIndicator = com.brarerix.mobile.R.id.stepIndicator;
    public static final int submit_button = com.brarerix.mobile.R.id.submit_button;
    public static final int title = com.brarerix.mobile.R.id.title;
    public static final int titleView = com.brarerix.mobile.R.id.titleView;
    public static final int toolbar = com.brarerix.mobile.R.id.toolbar;
    public static final int toolbarTitle = com.brarerix.mobile.R.id.toolbarTitle;
    public static final int A = 2131363860;

    public static final int B = 2131363864;

    public static final int C = 2131363861;

    public static final int D = 2131363863;

    public static final int E = 2131363866;

    public static final int F = 2131363867;

    public static final int G = 2131363873;

    public static final int H = 2131363872;

    public static final int I = 2131363868;

    public static final int J = 2131363875;

    public static final int K = 2131363876;

    public static final int L = 2131363878;

    public static final int M = 2131363877;

    public static final int N = 2131363879;

    public static final int O = 2131363880;

    public static final int P = 2131363883;

    public static final int Q = 2131363882;

    public static final int R = 2131363881;

    public static final int S = 2131363884;

    public static final int T = 2131363887;

    public static final int U = 2131363888;

    public static final int V = 2131363889;

    public static final int W = 2131363885;

    public static final int X = 2131363886;

    public static final int Y = 2131363891;

    public static final int Z = 2131363893;

    public static final int a = 2131362571;

    public static final int aa = 2131363892;

    public static final int ab = 2131363890;

    public static final int ac = 2131363894;

    public static final int ad = 2131363896;

    public static final int ae = 2131363895;

    public static final int af = 2131363899;

    public static final int ag = 2131363897;

    public static final int ah = 2131363898;

    public static final int ai = 2131363906;

    public static final int aj = 2131363902;

    public static final int ak = 2131363903;

    public static final int al = 2131363900;

    public static final int am = 2131363907;

    public static final int an = 2131363908;

    public static final int ao = 2131363911;

    public static final int ap = 2131363914;

    public static final int aq = 2131363913;

    public static final int ar = 2131363912;

    public static final int as = 2131363919;

    public static final int au = 2131363915;

    public static final int av = 2131363917;

    public static final int aw = 2131363916;

    public static final int b = 2131363025;

    public static final int c = 2131362572;

    public static final int d = 2131362941;

    public static final int e = 2131363405;

    public static final int f = 2131363451;

    public static final int g = 2131363805;

    public static final int h = 2131363452;

    public static final int i = 2131363453;

    public static final int j = 2131363494;

    public static final int k = 2131363847;

    public static final int l = 2131363840;

    public static final int m = 2131363841;

    public static final int n = 2131363846;

    public static final int o = 2131363838;

    public static final int p = 2131363854;

    public static final int q = 2131363848;

    public static final int r = 2131363850;

    public static final int s = 2131363849;

    public static final int t = 2131363851;

    public static final int u = 2131363858;

    public static final int v = 2131363859;

    public static final int w = 2131363856;

    public static final int x = 2131363855;

    public static final int y = 2131363857;

    public static final int z = 2131363862;
  }

  public static final class array {
    public static final int c = 2130903052;
  }

  public static final class font {
    private font() {}

    public static final int ingme = 2131296256;

    public static final int ingme_bold = 2131296257;

    public static final int ingme_regular = 2131296258;
  }

  public static final class style {
    public static final int e = 2131951872;
  }

  public static final class layout {
    public static final int fragment_nfc = com.brarerix.mobile.R.layout.fragment_nfc;
    public static final int fragment_document_camera = com.brarerix.mobile.R.layout.fragment_document_camera;
    public static final int fragment_init = com.brarerix.mobile.R.layout.fragment_init;
    public static final int A = 2131559060;

    public static final int B = 2131559058;

    public static final int C = 2131559057;

    public static final int D = 2131559061;

    public static final int onboarding__fragment_profile_place_of_birth = 2131559066;

    public static final int F = 2131559065;

    public static final int G = 2131559062;

    public static final int H = 2131559063;

    public static final int I = 2131559064;

    public static final int J = 2131559067;

    public static final int K = 2131559070;

    public static final int L = 2131559071;

    public static final int M = 2131559069;

    public static final int N = 2131559068;

    public static final int O = 2131559076;

    public static final int P = 2131559072;

    public static final int Q = 2131559074;

    public static final int R = 2131559075;

    public static final int S = 2131559073;

    public static final int T = 2131559079;

    public static final int U = 2131559077;

    public static final int V = 2131559081;

    public static final int W = 2131559082;

    public static final int X = 2131559078;

    public static final int Z = 2131559083;

    public static final int a = 2131559035;

    public static final int b = 2131559034;

    public static final int c = 2131559032;

    public static final int d = 2131559036;

    public static final int e = 2131559033;

    public static final int f = 2131559037;

    public static final int g = 2131559038;

    public static final int h = 2131559040;

    public static final int i = com.brarerix.mobile.R.layout.onboarding_section_host;

    public static final int j = 2131559039;

    public static final int k = 2131559042;

    public static final int l = 2131559046;

    public static final int m = 2131559043;

    public static final int n = 2131559044;

    public static final int onboarding__fragment_introduction_usp = 2131559045;

    public static final int p = 2131559050;

    public static final int q = 2131559051;

    public static final int r = 2131559047;

    public static final int s = 2131559049;

    public static final int t = 2131559048;

    public static final int u = 2131559053;

    public static final int v = 2131559054;

    public static final int w = 2131559056;

    public static final int x = 2131559055;

    public static final int y = 2131559052;

    public static final int z = 2131559059;
    public static final int fragment_exit = com.brarerix.mobile.R.layout.fragment_exit;
    public static final int fragment_income_source = com.brarerix.mobile.R.layout.fragment_income_source;
    public static final int fragment_input = com.brarerix.mobile.R.layout.fragment_input;
    public static final int fragment_name_entry = com.brarerix.mobile.R.layout.fragment_name_entry;
    public static final int fragment_onboarding_dialog = com.brarerix.mobile.R.layout.fragment_onboarding_dialog;
    public static final int fragment_onboarding_host = com.brarerix.mobile.R.layout.fragment_onboarding_host;
    public static final int fragment_onboarding_info = com.brarerix.mobile.R.layout.fragment_onboarding_info;
    public static final int fragment_pin_entry = com.brarerix.mobile.R.layout.fragment_pin_entry;
    public static final int fragment_product_info = com.brarerix.mobile.R.layout.fragment_product_info;
    public static final int fragment_profile_choice = com.brarerix.mobile.R.layout.fragment_profile_choice;
    public static final int fragment_profile_summary = com.brarerix.mobile.R.layout.fragment_profile_summary;
    public static final int fragment_store_terms = com.brarerix.mobile.R.layout.fragment_store_terms;
    public static final int fragment_terms_flow = com.brarerix.mobile.R.layout.fragment_terms_flow;
    public static final int fragment_terms_summary = com.brarerix.mobile.R.layout.fragment_terms_summary;
    public static final int fragment_waiting = com.brarerix.mobile.R.layout.fragment_waiting;
    public static final int onboarding_fragment_introduction_usp = com.brarerix.mobile.R.layout.onboarding_fragment_introduction_usp;
  }

  public static final class color {
    public static final int a = 2131099740;

    public static final int b = 2131100015;

    public static final int c = 2131099880;

    public static final int d = 2131099849;

    public static final int e = 2131100014;

    public static final int f = 2131100275;

    public static final int g = 2131100133;

    public static final int h = 2131100134;

    public static final int i = 2131100020;

    public static final int j = 2131100130;
    public static final int glyph = com.brarerix.mobile.R.color.glyph;
    public static final int input_glyph = com.brarerix.mobile.R.color.input_glyph;
    public static final int onboarding_primary = com.brarerix.mobile.R.color.onboarding_primary;
    public static final int onboarding_secondary = com.brarerix.mobile.R.color.onboarding_secondary;
    public static final int pin_text_color = com.brarerix.mobile.R.color.pin_text_color;
    public static final int status_bar = com.brarerix.mobile.R.color.status_bar;
  }

  public static final class menu {
    public static final int d = 2131623960;
  }

  public static final class string {
    public static final int onboarding__page_store_redirect = com.brarerix.mobile.R.string.onboarding__page_store_redirect;

    public static final int onboarding__page_cross = com.brarerix.mobile.R.string.onboarding__page_cross;

    public static final int A = 2131890343;

    public static final int B = 2131890339;

    public static final int C = 2131890342;

    public static final int D = 2131890340;

    public static final int E = 2131890346;

    public static final int F = 2131890349;

    public static final int G = 2131890348;

    public static final int H = 2131890347;

    public static final int I = 2131890345;

    public static final int J = 2131890354;

    public static final int K = 2131890353;

    public static final int L = 2131890350;

    public static final int M = 2131890351;

    public static final int N = 2131890352;

    public static final int O = 2131890357;

    public static final int P = 2131890355;

    public static final int Q = 2131890356;

    public static final int R = 2131890358;

    public static final int S = 2131890359;

    public static final int T = 2131890360;

    public static final int U = 2131890364;

    public static final int V = 2131890361;

    public static final int W = 2131890363;

    public static final int X = 2131890362;

    public static final int Y = 2131890369;

    public static final int Z = 2131890368;

    public static final int a = 2131886459;

    public static final int aA = 2131890407;

    public static final int aB = 2131890405;

    public static final int aC = 2131890426;

    public static final int aD = 2131890410;

    public static final int aE = 2131890427;

    public static final int aF = 2131890428;

    public static final int aG = 2131890411;

    public static final int aH = 2131890445;

    public static final int aI = 2131890436;

    public static final int aJ = 2131890439;

    public static final int aK = 2131890437;

    public static final int aL = 2131890438;

    public static final int aM = 2131890446;

    public static final int aN = 2131890453;

    public static final int aO = 2131890454;

    public static final int aP = 2131890451;

    public static final int aQ = 2131890452;

    public static final int aR = 2131890476;

    public static final int aS = 2131890457;

    public static final int aT = 2131890480;

    public static final int aU = 2131890458;

    public static final int aV = 2131890479;

    public static final int aW = 2131890487;

    public static final int aX = 2131890484;

    public static final int aY = 2131890486;

    public static final int aZ = 2131890485;

    public static final int aa = 2131890365;

    public static final int ab = 2131890367;

    public static final int ac = 2131890366;

    public static final int ad = 2131890374;

    public static final int ae = 2131890370;

    public static final int af = 2131890375;

    public static final int ag = 2131890373;

    public static final int ah = 2131890372;

    public static final int ai = 2131890377;

    public static final int aj = 2131890378;

    public static final int ak = 2131890380;

    public static final int al = 2131890379;

    public static final int am = 2131890376;

    public static final int an = 2131890381;

    public static final int ao = 2131890386;

    public static final int ap = 2131890383;

    public static final int aq = 2131890384;

    public static final int ar = 2131890382;

    public static final int as = 2131890392;

    public static final int at = 2131890398;

    public static final int au = 2131890391;

    public static final int av = 2131890390;

    public static final int aw = 2131890399;

    public static final int ax = 2131890406;

    public static final int ay = 2131890409;

    public static final int az = 2131890408;

    public static final int b = 2131887530;

    public static final int bA = 2131890528;

    public static final int bB = 2131890527;

    public static final int bC = 2131890515;

    public static final int bD = 2131890529;

    public static final int bE = 2131890526;

    public static final int bF = 2131890539;

    public static final int bG = 2131890538;

    public static final int bH = 2131890535;

    public static final int bI = 2131890533;

    public static final int bJ = 2131890544;

    public static final int bK = 2131890548;

    public static final int bL = 2131890550;

    public static final int bM = 2131890549;

    public static final int bN = 2131890545;

    public static final int bO = 2131890556;

    public static final int bP = 2131890572;

    public static final int bQ = 2131890559;

    public static final int bR = 2131890560;

    public static final int bS = 2131890558;

    public static final int bT = 2131890562;

    public static final int bU = 2131890580;

    public static final int bV = 2131890581;

    public static final int bW = 2131890582;

    public static final int bX = 2131890573;

    public static final int bY = 2131890576;

    public static final int bZ = 2131890591;

    public static final int ba = 2131890481;

    public static final int bb = 2131890488;

    public static final int bc = 2131890489;

    public static final int bd = 2131890490;

    public static final int be = 2131890491;

    public static final int bf = 2131890493;

    public static final int bg = 2131890494;

    public static final int bh = 2131890497;

    public static final int bi = 2131890498;

    public static final int bj = 2131890495;

    public static final int bk = 2131890496;

    public static final int bl = 2131890503;

    public static final int bm = 2131890502;

    public static final int bn = 2131890501;

    public static final int bo = 2131890500;

    public static final int bp = 2131890499;

    public static final int bq = 2131890509;

    public static final int br = 2131890505;

    public static final int bs = 2131890504;

    public static final int bt = 2131890508;

    public static final int bu = 2131890507;

    public static final int bv = 2131890514;

    public static final int bw = 2131890513;

    public static final int bx = 2131890510;

    public static final int by = 2131890512;

    public static final int bz = 2131890511;

    public static final int c = 2131886205;

    public static final int cA = 2131890628;

    public static final int cB = 2131890627;

    public static final int cC = 2131890637;

    public static final int cD = 2131890640;

    public static final int cE = 2131891635;

    public static final int cF = 2131890639;

    public static final int cG = 2131891136;

    public static final int cH = 2131891135;

    public static final int ca = 2131890598;

    public static final int cb = 2131890585;

    public static final int cc = 2131890583;

    public static final int cd = 2131890584;

    public static final int ce = 2131890605;

    public static final int cf = 2131890602;

    public static final int cg = 2131890601;

    public static final int ch = 2131890600;

    public static final int ci = 2131890604;

    public static final int cj = 2131890607;

    public static final int ck = 2131890615;

    public static final int cl = 2131890616;

    public static final int cm = 2131890606;

    public static final int cn = 2131890608;

    public static final int co = 2131890621;

    public static final int cp = 2131890618;

    public static final int cq = 2131890617;

    public static final int cr = 2131890620;

    public static final int cs = 2131890619;

    public static final int ct = 2131890626;

    public static final int cu = 2131890622;

    public static final int cv = 2131890624;

    public static final int cw = 2131890625;

    public static final int cx = 2131890623;

    public static final int cy = 2131890638;

    public static final int cz = 2131890629;

    public static final int d = 2131886458;

    public static final int e = 2131886204;

    public static final int f = 2131890317;

    public static final int g = 2131888346;

    public static final int h = 2131890319;

    public static final int i = 2131890323;

    public static final int j = 2131890318;

    public static final int k = 2131890328;

    public static final int l = 2131890326;

    public static final int m = 2131890324;

    public static final int n = 2131890327;

    public static final int o = 2131890325;

    public static final int p = 2131890330;

    public static final int q = 2131890331;

    public static final int r = 2131890329;

    public static final int s = 2131890332;

    public static final int t = 2131890333;

    public static final int u = 2131890338;

    public static final int v = 2131890336;

    public static final int w = 2131890335;

    public static final int x = 2131890334;

    public static final int y = 2131890337;

    public static final int z = 2131890341;
    public static final int cancel_dialog_message = com.brarerix.mobile.R.string.cancel_dialog_message;
    public static final int cancel_dialog_negative = com.brarerix.mobile.R.string.cancel_dialog_negative;
    public static final int cancel_dialog_positive = com.brarerix.mobile.R.string.cancel_dialog_positive;
    public static final int cancel_dialog_title = com.brarerix.mobile.R.string.cancel_dialog_title;
    public static final int contact_chooser_title = com.brarerix.mobile.R.string.contact_chooser_title;
    public static final int create_pin = com.brarerix.mobile.R.string.create_pin;
    public static final int details_format = com.brarerix.mobile.R.string.details_format;
    public static final int dialog_negative = com.brarerix.mobile.R.string.dialog_negative;
    public static final int dialog_positive = com.brarerix.mobile.R.string.dialog_positive;
    public static final int error_dialog_button = com.brarerix.mobile.R.string.error_dialog_button;
    public static final int error_dialog_message = com.brarerix.mobile.R.string.error_dialog_message;
    public static final int error_dialog_title = com.brarerix.mobile.R.string.error_dialog_title;
    public static final int glyph_clear = com.brarerix.mobile.R.string.glyph_clear;
    public static final int info_cancel_dialog_message = com.brarerix.mobile.R.string.info_cancel_dialog_message;
    public static final int info_cancel_dialog_title = com.brarerix.mobile.R.string.info_cancel_dialog_title;
    public static final int info_cancel_dialog_negative = com.brarerix.mobile.R.string.info_cancel_dialog_negative;
    public static final int info_cancel_dialog_positive = com.brarerix.mobile.R.string.info_cancel_dialog_positive;
    public static final int input_clear_glyph = com.brarerix.mobile.R.string.input_clear_glyph;
    public static final int onboarding__event_500k_yes_search_branch = com.brarerix.mobile.R.string.onboarding__event_500k_yes_search_branch;
    public static final int onboarding__event_enable_push_notifications_no = com.brarerix.mobile.R.string.onboarding__event_enable_push_notifications_no;
    public static final int onboarding__event_enable_push_notifications_yes = com.brarerix.mobile.R.string.onboarding__event_enable_push_notifications_yes;
    public static final int onboarding__event_error_app_update = com.brarerix.mobile.R.string.onboarding__event_error_app_update;
    public static final int onboarding__event_error_below_18 = com.brarerix.mobile.R.string.onboarding__event_error_below_18;
    public static final int onboarding__event_error_existing_client = com.brarerix.mobile.R.string.onboarding__event_error_existing_client;
    public static final int onboarding__event_error_general = com.brarerix.mobile.R.string.onboarding__event_error_general;
    public static final int onboarding__event_error_internet_connection = com.brarerix.mobile.R.string.onboarding__event_error_internet_connection;
    public static final int onboarding__event_error_no_address = com.brarerix.mobile.R.string.onboarding__event_error_no_address;
    public static final int onboarding__event_error_no_fiscal = com.brarerix.mobile.R.string.onboarding__event_error_no_fiscal;
    public static final int onboarding__event_error_not_available = com.brarerix.mobile.R.string.onboarding__event_error_not_available;
    public static final int onboarding__event_error_rejected_financial = com.brarerix.mobile.R.string.onboarding__event_error_rejected_financial;
    public static final int onboarding__event_error_selfie = com.brarerix.mobile.R.string.onboarding__event_error_selfie;
    public static final int onboarding__event_fiscal_resident_no = com.brarerix.mobile.R.string.onboarding__event_fiscal_resident_no;
    public static final int onboarding__event_fiscal_resident_no_confirm = com.brarerix.mobile.R.string.onboarding__event_fiscal_resident_no_confirm;
    public static final int onboarding__event_fiscal_resident_yes = com.brarerix.mobile.R.string.onboarding__event_fiscal_resident_yes;
    public static final int onboarding__event_fiscal_resident_yes_confirm = com.brarerix.mobile.R.string.onboarding__event_fiscal_resident_yes_confirm;
    public static final int onboarding__event_house_number = com.brarerix.mobile.R.string.onboarding__event_house_number;
    public static final int onboarding__event_id_document_info_id_card = com.brarerix.mobile.R.string.onboarding__event_id_document_info_id_card;
    public static final int onboarding__event_id_document_info_passport = com.brarerix.mobile.R.string.onboarding__event_id_document_info_passport;
    public static final int onboarding__event_id_document_prime_no_id_document = com.brarerix.mobile.R.string.onboarding__event_id_document_prime_no_id_document;
    public static final int onboarding__event_id_document_prime_no_id_document_search_branch = com.brarerix.mobile.R.string.onboarding__event_id_document_prime_no_id_document_search_branch;
    public static final int onboarding__event_id_document_prime_no_id_document_yes_id_document = com.brarerix.mobile.R.string.onboarding__event_id_document_prime_no_id_document_yes_id_document;
    public static final int onboarding__event_special_characters_no = com.brarerix.mobile.R.string.onboarding__event_special_characters_no;
    public static final int onboarding__event_special_characters_yes = com.brarerix.mobile.R.string.onboarding__event_special_characters_yes;
    public static final int onboarding__event_welcome_account_created = com.brarerix.mobile.R.string.onboarding__event_welcome_account_created;
    public static final int onboarding__event_welcome_account_created_student = com.brarerix.mobile.R.string.onboarding__event_welcome_account_created_student;
    public static final int onboarding__page_500k = com.brarerix.mobile.R.string.onboarding__page_500k;
    public static final int onboarding__page_almost_there = com.brarerix.mobile.R.string.onboarding__page_almost_there;
    public static final int onboarding__page_approve_terms_and_conditions = com.brarerix.mobile.R.string.onboarding__page_approve_terms_and_conditions;
    public static final int onboarding__page_check_address = com.brarerix.mobile.R.string.onboarding__page_check_address;
    public static final int onboarding__page_choose_mobile_pin = com.brarerix.mobile.R.string.onboarding__page_choose_mobile_pin;
    public static final int onboarding__page_choose_mobile_pin_info = com.brarerix.mobile.R.string.onboarding__page_choose_mobile_pin_info;
    public static final int onboarding__page_date_of_issue = com.brarerix.mobile.R.string.onboarding__page_date_of_issue;
    public static final int onboarding__page_email = com.brarerix.mobile.R.string.onboarding__page_email;
    public static final int onboarding__page_enable_push_notifications = com.brarerix.mobile.R.string.onboarding__page_enable_push_notifications;
    public static final int onboarding__page_error = com.brarerix.mobile.R.string.onboarding__page_error;
    public static final int onboarding__page_finalization_fail = com.brarerix.mobile.R.string.onboarding__page_finalization_fail;
    public static final int onboarding__page_fiscal_resident = com.brarerix.mobile.R.string.onboarding__page_fiscal_resident;
    public static final int onboarding__page_id_document_info = com.brarerix.mobile.R.string.onboarding__page_id_document_info;
    public static final int onboarding__page_id_document_prime = com.brarerix.mobile.R.string.onboarding__page_id_document_prime;
    public static final int onboarding__page_mobile_phone_number = com.brarerix.mobile.R.string.onboarding__page_mobile_phone_number;
    public static final int onboarding__page_overview = com.brarerix.mobile.R.string.onboarding__page_overview;
    public static final int onboarding__page_place_of_birth = com.brarerix.mobile.R.string.onboarding__page_place_of_birth;
    public static final int onboarding__page_place_of_issue = com.brarerix.mobile.R.string.onboarding__page_place_of_issue;
    public static final int onboarding__page_postal_code = com.brarerix.mobile.R.string.onboarding__page_postal_code;
    public static final int onboarding__page_rejected_financially = com.brarerix.mobile.R.string.onboarding__page_rejected_financially;
    public static final int onboarding__page_selfie = com.brarerix.mobile.R.string.onboarding__page_selfie;
    public static final int onboarding__page_selfie_info = com.brarerix.mobile.R.string.onboarding__page_selfie_info;
    public static final int onboarding__page_source_of_income = com.brarerix.mobile.R.string.onboarding__page_source_of_income;
    public static final int onboarding__page_special_characters = com.brarerix.mobile.R.string.onboarding__page_special_characters;
    public static final int onboarding__page_start = com.brarerix.mobile.R.string.onboarding__page_start;
    public static final int onboarding__page_student = com.brarerix.mobile.R.string.onboarding__page_student;
    public static final int onboarding__page_student_date = com.brarerix.mobile.R.string.onboarding__page_student_date;
    public static final int onboarding__page_terms_and_conditions = com.brarerix.mobile.R.string.onboarding__page_terms_and_conditions;
    public static final int onboarding__page_welcome = com.brarerix.mobile.R.string.onboarding__page_welcome;
    public static final int onboarding_dutch_resident_failure_description = com.brarerix.mobile.R.string.onboarding_dutch_resident_failure_description;
    public static final int onboarding_dutch_resident_failure_title = com.brarerix.mobile.R.string.onboarding_dutch_resident_failure_title;
    public static final int onboarding_student_failure_description = com.brarerix.mobile.R.string.onboarding_student_failure_description;
    public static final int onboarding_student_failure_title = com.brarerix.mobile.R.string.onboarding_student_failure_title;
    public static final int ox_close = com.brarerix.mobile.R.string.ox_close;
    public static final int ox_no = com.brarerix.mobile.R.string.ox_no;
    public static final int ox_ok = com.brarerix.mobile.R.string.ox_ok;
    public static final int ox_yes = com.brarerix.mobile.R.string.ox_yes;
    public static final int pin_choose_title = com.brarerix.mobile.R.string.pin_choose_title;
    public static final int pin_confirm_title = com.brarerix.mobile.R.string.pin_confirm_title;
    public static final int pin_error_dialog_message = com.brarerix.mobile.R.string.pin_error_dialog_message;
    public static final int pin_error_message = com.brarerix.mobile.R.string.pin_error_message;
    public static final int pin_error_title = com.brarerix.mobile.R.string.pin_error_title;
    public static final int pin_error_dialog_positive = com.brarerix.mobile.R.string.pin_error_dialog_positive;
    public static final int pin_error_dialog_title = com.brarerix.mobile.R.string.pin_error_dialog_title;
    public static final int pin_forbidden_message = com.brarerix.mobile.R.string.pin_forbidden_message;
    public static final int pin_forbidden_title = com.brarerix.mobile.R.string.pin_forbidden_title;
    public static final int pin_mismatch_body = com.brarerix.mobile.R.string.pin_mismatch_body;
    public static final int pin_mismatch_message = com.brarerix.mobile.R.string.pin_mismatch_message;
    public static final int pin_mismatch_title = com.brarerix.mobile.R.string.pin_mismatch_title;
    public static final int price = com.brarerix.mobile.R.string.price;
    public static final int price_with_parts = com.brarerix.mobile.R.string.price_with_parts;
    public static final int product_unavailable_message = com.brarerix.mobile.R.string.product_unavailable_message;
    public static final int product_unavailable_negative = com.brarerix.mobile.R.string.product_unavailable_negative;
    public static final int product_unavailable_positive = com.brarerix.mobile.R.string.product_unavailable_positive;
    public static final int product_unavailable_title = com.brarerix.mobile.R.string.product_unavailable_title;
    public static final int profile_choice_confirm_correct = com.brarerix.mobile.R.string.profile_choice_confirm_correct;
    public static final int profile_choice_confirm_incorrect = com.brarerix.mobile.R.string.profile_choice_confirm_incorrect;
    public static final int profile_choice_help_button = com.brarerix.mobile.R.string.profile_choice_help_button;
    public static final int profile_choice_help_message = com.brarerix.mobile.R.string.profile_choice_help_message;
    public static final int profile_choice_help_title = com.brarerix.mobile.R.string.profile_choice_help_title;
    public static final int profile_summary_status_no = com.brarerix.mobile.R.string.profile_summary_status_no;
    public static final int profile_summary_status_yes = com.brarerix.mobile.R.string.profile_summary_status_yes;
    public static final int report_dialog_message = com.brarerix.mobile.R.string.report_dialog_message;
    public static final int report_dialog_positive = com.brarerix.mobile.R.string.report_dialog_positive;
    public static final int report_dialog_title = com.brarerix.mobile.R.string.report_dialog_title;
    public static final int title_format = com.brarerix.mobile.R.string.title_format;
    public static final int usp_link_message = com.brarerix.mobile.R.string.usp_link_message;
    public static final int vip_onboarding_cancel_text = com.brarerix.mobile.R.string.vip_onboarding_cancel_text;
    public static final int vip_onboarding_error_already_applied_call = com.brarerix.mobile.R.string.vip_onboarding_error_already_applied_call;
    public static final int vip_onboarding_error_already_applied_message = com.brarerix.mobile.R.string.vip_onboarding_error_already_applied_message;
    public static final int vip_onboarding_error_exit_keep_applying = com.brarerix.mobile.R.string.vip_onboarding_error_exit_keep_applying;
    public static final int vip_onboarding_error_exit_text = com.brarerix.mobile.R.string.vip_onboarding_error_exit_text;
    public static final int vip_onboarding_error_exit_title = com.brarerix.mobile.R.string.vip_onboarding_error_exit_title;
    public static final int vip_onboarding_error_generic_retry = com.brarerix.mobile.R.string.vip_onboarding_error_generic_retry;
    public static final int vip_onboarding_error_generic_start = com.brarerix.mobile.R.string.vip_onboarding_error_generic_start;
    public static final int vip_onboarding_error_name_not_match_call = com.brarerix.mobile.R.string.vip_onboarding_error_name_not_match_call;
    public static final int vip_onboarding_error_name_not_match_message = com.brarerix.mobile.R.string.vip_onboarding_error_name_not_match_message;
    public static final int vip_onboarding_error_name_not_match_retry = com.brarerix.mobile.R.string.vip_onboarding_error_name_not_match_retry;
    public static final int vip_onboarding_first_name_title = com.brarerix.mobile.R.string.vip_onboarding_first_name_title;
    public static final int vip_onboarding_income_source_confirmation_title = com.brarerix.mobile.R.string.vip_onboarding_income_source_confirmation_title;
    public static final int vip_onboarding_income_source_help_back = com.brarerix.mobile.R.string.vip_onboarding_income_source_help_back;
    public static final int vip_onboarding_income_source_help_content = com.brarerix.mobile.R.string.vip_onboarding_income_source_help_content;
    public static final int vip_onboarding_income_source_help_title = com.brarerix.mobile.R.string.vip_onboarding_income_source_help_title;
    public static final int vip_onboarding_last_name_title = com.brarerix.mobile.R.string.vip_onboarding_last_name_title;
    public static final int waiting_status_delayed = com.brarerix.mobile.R.string.waiting_status_delayed;
    public static final int waiting_timeout_message = com.brarerix.mobile.R.string.waiting_timeout_message;
    public static final int waiting_timeout_title = com.brarerix.mobile.R.string.waiting_timeout_title;
  }
}
