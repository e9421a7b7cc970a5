package com.pelmelin.nfc;

/**
 * @exclude
 * */
public final class R {

	public static final class AttrRes {

		public static final int b = 2130772055;

		public static final int c = 2130772054;

		public static final int d = 2130772053;

		public static final int e = 2130772052;
	}

	public static final class DimenRes {

		public static final int a = 2131166318;

		public static final int c = 2131166323;

		public static final int d = 2131166326;

		public static final int e = 2131166319;
	}

	public static final class DrawableRes {
		public static final int a = 2131232178;
		public static final int b = 2131232180;
		public static final int c = 2131232181;
		public static final int d = 2131232179;
		public static final int e = 2131232177;
		public static final int f = 2131232184;
		public static final int g = 2131232188;
		public static final int h = 2131232189;
		public static final int i = 2131232187;
		public static final int j = 2131232183;
		public static final int k = 2131232192;
		public static final int l = 2131232194;
		public static final int m = 2131232191;
		public static final int n = 2131232193;
		public static final int o = 2131232190;
		public static final int p = 2131232205;
		public static final int q = 2131232216;
		public static final int r = 2131232217;
		public static final int s = 2131232220;
		public static final int t = 2131232213;
		public static final int u = 2131232221;
		public static final int v = 2131232226;
		public static final int w = 2131232223;
		public static final int x = 2131232228;
		public static final int y = 2131232225;
		public static final int z = 2131232232;
		public static final int A = 2131232229;
		public static final int B = 2131232233;
		public static final int C = 2131232230;
		public static final int D = 2131232231;
		public static final int E = 2131232237;
		public static final int F = 2131232234;
		public static final int G = 2131232239;
		public static final int H = 2131232238;
		public static final int I = 2131232236;
		public static final int J = 2131232252;
		public static final int K = 2131232249;
		public static final int L = 2131232253;
		public static final int M = 2131232251;
		public static final int N = 2131232240;
	}

	public static final class font {
		private font() {
		}
		public static final int readid_button_font = 2131296259;
		public static final int readid_ocr_b = 2131296260;
		public static final int readid_text_font = 2131296261;
	}

	public static final class IdRes {
		public static final int a = 2131363040;
		public static final int b = 2131362291;
		public static final int c = 2131363020;
		public static final int d = 2131363039;
		public static final int e = 2131362288;
		public static final int f = 2131364069;
		public static final int g = 2131363281;
		public static final int h = 2131363352;
		public static final int i = 2131364171;
		public static final int j = 2131363415;
		public static final int k = 2131364172;
		public static final int l = 2131364441;
		public static final int m = 2131364707;
		public static final int n = 2131365192;
		public static final int o = 2131365193;
		public static final int p = 2131365202;
		public static final int q = 2131365194;
		public static final int r = 2131365205;
		public static final int s = 2131365206;
		public static final int t = 2131365195;
		public static final int u = 2131365207;
		public static final int v = 2131365235;
		public static final int w = 2131365298;
		public static final int x = 2131365297;
		public static final int y = 2131365228;
	}

	public static final class LayoutRes {
		public static final int a = 2131559246;
		public static final int b = 2131559245;
		public static final int c = 2131559241;
		public static final int d = 2131559239;
		public static final int e = 2131559240;
		public static final int i = 2131559248;
	}

	public static final class StringRes {
		public static final int a = 2131891412;
		public static final int b = 2131891408;
		public static final int c = 2131891409;
		public static final int d = 2131891407;
		public static final int e = 2131891413;
		public static final int f = 2131891424;
		public static final int g = 2131891421;
		public static final int h = 2131891425;
		public static final int i = 2131891414;
		public static final int j = 2131891423;
		public static final int k = 2131891427;
		public static final int l = 2131891428;
		public static final int m = 2131891426;
		public static final int n = 2131891429;
		public static final int o = 2131891430;
		public static final int p = 2131891436;
		public static final int q = 2131891434;
		public static final int r = 2131891431;
		public static final int s = 2131891433;
		public static final int t = 2131891435;
		public static final int u = 2131891438;
		public static final int v = 2131891441;
		public static final int w = 2131891439;
		public static final int x = 2131891437;
		public static final int y = 2131891440;
		public static final int z = 2131891444;
		public static final int A = 2131891445;
		public static final int B = 2131891442;
		public static final int C = 2131891446;
		public static final int D = 2131891443;
		public static final int E = 2131891456;
		public static final int F = 2131891451;
		public static final int G = 2131891452;
		public static final int H = 2131891455;
		public static final int I = 2131891447;
		public static final int J = 2131891461;
		public static final int K = 2131891457;
		public static final int L = 2131891460;
		public static final int M = 2131891459;
		public static final int N = 2131891458;
		public static final int O = 2131891465;
		public static final int P = 2131891468;
		public static final int Q = 2131891463;
		public static final int R = 2131891469;
		public static final int S = 2131891462;
		public static final int T = 2131891471;
		public static final int U = 2131891479;
		public static final int V = 2131891472;
		public static final int W = 2131891470;
		public static final int X = 2131891473;
		public static final int Y = 2131891484;
		public static final int Z = 2131891483;
		public static final int aa = 2131891480;
		public static final int ab = 2131891485;
		public static final int ac = 2131891481;
		public static final int ad = 2131891492;
		public static final int ae = 2131891486;
		public static final int af = 2131891495;
		public static final int ag = 2131891487;
		public static final int ah = 2131891491;
		public static final int ai = 2131891497;
		public static final int aj = 2131891513;
		public static final int ak = 2131891512;
		public static final int al = 2131891504;
		public static final int am = 2131891496;
		public static final int an = 2131891515;
		public static final int ao = 2131891516;
		public static final int ap = 2131891517;
		public static final int aq = 2131891519;
		public static final int ar = 2131891518;
		public static final int as = 2131891523;
		public static final int at = 2131891524;
		public static final int au = 2131891521;
		public static final int av = 2131891522;
		public static final int aw = 2131891520;
		public static final int ax = 2131891531;
		public static final int ay = 2131891527;
		public static final int az = 2131891537;
		public static final int aA = 2131891535;
		public static final int aB = 2131891536;
		public static final int aC = 2131891543;
		public static final int aD = 2131891544;
		public static final int aE = 2131891539;
		public static final int aF = 2131891540;
		public static final int aG = 2131891538;
		public static final int aH = 2131891545;
		public static final int aI = 2131891557;
		public static final int aJ = 2131891546;
		public static final int aK = 2131891554;
		public static final int aL = 2131891556;
		public static final int aM = 2131891563;
		public static final int aN = 2131891566;
		public static final int aO = 2131891562;
		public static final int aP = 2131891558;
		public static final int aQ = 2131891561;
		public static final int aR = 2131891571;
		public static final int aS = 2131891569;
		public static final int aT = 2131891572;
		public static final int aU = 2131891570;
		public static final int aV = 2131891568;
		public static final int aW = 2131891573;
		public static final int aX = 2131891580;
		public static final int aY = 2131891578;
		public static final int aZ = 2131891574;
		public static final int ba = 2131891579;
		public static final int bb = 2131891583;
		public static final int bc = 2131891584;
		public static final int bd = 2131891585;
		public static final int be = 2131891582;
		public static final int bf = 2131891581;
		public static final int bg = 2131891587;
		public static final int bh = 2131891586;
		public static final int bi = 2131891590;
		public static final int bj = 2131891589;
		public static final int bk = 2131891588;
		public static final int bl = 2131891594;
		public static final int bm = 2131891591;
		public static final int bn = 2131891593;
		public static final int bo = 2131891592;
		public static final int bp = 2131891595;
		public static final int bq = 2131891597;
		public static final int br = 2131891598;
		public static final int bs = 2131891599;
		public static final int bt = 2131891600;
		public static final int bu = 2131891596;
		public static final int bv = 2131891601;
		public static final int bw = 2131891603;
		public static final int bx = 2131891604;
		public static final int by = 2131891602;
		public static final int bz = 2131891605;
		public static final int bA = 2131891606;
		public static final int bB = 2131891608;
		public static final int bC = 2131891607;
		public static final int bD = 2131891609;
		public static final int bE = 2131891610;

		public static final int bF = 2131891810;

		public static final int bG = 2131891614;

		public static final int bH = 2131891809;
		public static final int bI = 2131891617;
		public static final int bJ = 2131891618;
	}

	public static final class id {
		public static final int next_button = com.brarerix.mobile.R.id.next_button;
		public static final int previous_button = com.brarerix.mobile.R.id.previous_button;
		public static final int progress_indicator = com.brarerix.mobile.R.id.progress_indicator;
		public static final int submit_button = com.brarerix.mobile.R.id.submit_button;
		public static final int view_pager = com.brarerix.mobile.R.id.view_pager;
	}

	public static final class layout {
		public static final int instruction_carousel = com.brarerix.mobile.R.layout.instruction_carousel;
	}

	public static final class dimen {
		public static final int indicator_padding = com.brarerix.mobile.R.dimen.indicator_padding;
		public static final int indicator_size = com.brarerix.mobile.R.dimen.indicator_size;
	}

	public static final class drawable {
		public static final int drivers_license = com.brarerix.mobile.R.drawable.drivers_license;
		public static final int id_card = com.brarerix.mobile.R.drawable.id_card;
		public static final int indicator_dot = com.brarerix.mobile.R.drawable.indicator_dot;
		public static final int instruction_background = com.brarerix.mobile.R.drawable.instruction_background;
		public static final int passport = com.brarerix.mobile.R.drawable.passport;
		public static final int passport_inner_back = com.brarerix.mobile.R.drawable.passport_inner_back;
	}

	public static final class string {
		public static final int nfc_instruction_tip = com.brarerix.mobile.R.string.nfc_instruction_tip;
		public static final int nfc_manual_input_confirm = com.brarerix.mobile.R.string.nfc_manual_input_confirm;
	}

	public static final class anim {
		public static final int back_enter = com.brarerix.mobile.R.anim.back_enter;
		public static final int back_exit = com.brarerix.mobile.R.anim.back_exit;
		public static final int next_enter = com.brarerix.mobile.R.anim.next_enter;
		public static final int next_exit = com.brarerix.mobile.R.anim.next_exit;
	}

	// H3_mrz: the manual input screen's short names (BaseManualInputFragment): g strings, h ids, i layouts.
	public static final class g {
		public static final int k = com.brarerix.mobile.R.string.readid_tab_drivers_license_data;
		public static final int h = com.brarerix.mobile.R.string.readid_tab_drivers_license_can;
		public static final int i = com.brarerix.mobile.R.string.readid_tab_document_data;
		public static final int b = com.brarerix.mobile.R.string.readid_tab_can;
		public static final int v = com.brarerix.mobile.R.string.readid_date_filler;
		public static final int f = com.brarerix.mobile.R.string.readid_enter_date_of_birth;
		public static final int j = com.brarerix.mobile.R.string.readid_enter_date_of_expiry;
		public static final int l = com.brarerix.mobile.R.string.readid_manual_input_title;
		public static final int c = com.brarerix.mobile.R.string.readid_can_label_drivers_license;
		public static final int d = com.brarerix.mobile.R.string.readid_can_label_document;
	}

	public static final class h {
		public static final int p = com.brarerix.mobile.R.id.readid_tab_layout;
		public static final int j = com.brarerix.mobile.R.id.readid_et_document_number;
		public static final int v = com.brarerix.mobile.R.id.readid_tv_enter_date_of_birth;
		public static final int e = com.brarerix.mobile.R.id.readid_et_date_of_birth;
		public static final int d = com.brarerix.mobile.R.id.readid_btn_x_date_of_birth;
		public static final int C = com.brarerix.mobile.R.id.readid_tv_enter_date_of_expiry;
		public static final int c = com.brarerix.mobile.R.id.readid_et_date_of_expiry;
		public static final int f = com.brarerix.mobile.R.id.readid_et_mrz;
		public static final int a = com.brarerix.mobile.R.id.readid_et_can;
		public static final int z = com.brarerix.mobile.R.id.readid_tv_document_number_label;
		public static final int w = com.brarerix.mobile.R.id.readid_tv_date_of_birth_label;
		public static final int A = com.brarerix.mobile.R.id.readid_tv_date_of_expiry_label;
		public static final int u = com.brarerix.mobile.R.id.readid_tv_can_input_label;
		public static final int b = com.brarerix.mobile.R.id.submit_button;
		public static final int n = com.brarerix.mobile.R.id.readid_cardview_two;
		public static final int t = com.brarerix.mobile.R.id.readid_other_document_info;
		public static final int r = com.brarerix.mobile.R.id.readid_can_nfc_info_fields;
	}

	public static final class i {
		public static final int d = com.brarerix.mobile.R.layout.readid_manual_input_fragment;
	}
}
