package com.pelmelin.mrz;

/**
 * @exclude
 * */
public final class R {
	public static final class DimenRes {
		public static final int d = 2131166329;
	}
	public static final class DrawableRes {
		public static final int a = 2131232200;

		public static final int readid_mrz_visa = 2131232212;

		public static final int c = 2131232206;

		public static final int d = 2131232198;

		public static final int readid_mrz_registration = 2131232211;

		public static final int f = 2131232245;

		public static final int g = 2131232242;

		public static final int h = 2131232235;

		public static final int i = 2131232243;

		public static final int j = 2131232244;

		public static final int n = 2131232247;

		public static final int o = 2131232248;
	}
	public static final class IdRes {
		public static final int a = 2131362284;
		public static final int b = 2131362287;
		public static final int c = 2131362292;
		public static final int d = 2131362288;
		public static final int e = 2131362285;
		public static final int f = 2131362840;
		public static final int g = 2131362293;
		public static final int h = 2131363359;
		public static final int i = 2131363358;
		public static final int j = 2131362430;
		public static final int k = 2131363361;
		public static final int l = 2131364443;
		public static final int m = 2131364440;
		public static final int n = 2131364578;
		public static final int o = 2131363771;
		public static final int p = 2131365318;
		public static final int q = 2131364579;
		public static final int r = 2131365216;
		public static final int s = 2131365239;
	}
	public static final class LayoutRes {
		public static final int a = 2131559238;

		public static final int c = 2131559235;

		public static final int d = 2131559242;
	}
	public static final class StringRes {
		public static final int a = 2131891415;
		public static final int b = 2131891432;
		public static final int c = 2131891417;
		public static final int d = 2131891416;
		public static final int e = 2131891421;
		public static final int f = 2131891465;
		public static final int g = 2131891449;
		public static final int h = 2131891463;
		public static final int i = 2131891448;
		public static final int j = 2131891450;
		public static final int k = 2131891467;
		public static final int l = 2131891471;
		public static final int m = 2131891468;
		public static final int n = 2131891469;
		public static final int o = 2131891470;
		public static final int p = 2131891482;
		public static final int q = 2131891478;
		public static final int r = 2131891489;
		public static final int s = 2131891481;
		public static final int t = 2131891480;
		public static final int u = 2131891492;
		public static final int v = 2131891494;
		public static final int w = 2131891496;
		public static final int x = 2131891490;
		public static final int y = 2131891493;
		public static final int z = 2131891503;
		public static final int A = 2131891499;
		public static final int B = 2131891498;
		public static final int C = 2131891501;
		public static final int D = 2131891502;
		public static final int readid_mrz_registration_text = 2131891510;
		public static final int F = 2131891505;
		public static final int G = 2131891509;
		public static final int H = 2131891506;
		public static final int I = 2131891508;
		public static final int J = 2131891514;
		public static final int K = 2131891525;
		public static final int L = 2131891513;
		public static final int readid_mrz_visa_text = 2131891511;
		public static final int N = 2131891515;
		public static final int O = 2131891527;
		public static final int P = 2131891528;
		 public static final int Q = 2131891526;
		public static final int R = 2131891529;
		public static final int S = 2131891530;
		public static final int T = 2131891534;
		public static final int U = 2131891554;
		public static final int V = 2131891533;
		public static final int W = 2131891541;
		public static final int X = 2131891535;

		public static final int Y = 2131891613;

		public static final int Z = 2131891612;

		public static final int aa = 2131891577;
		public static final int ab = 2131891565;
		public static final int ac = 2131891575;
	}
	public static final class font {
		private font() {
		}
		public static final int readid_button_font = 2131296259;
		public static final int readid_ocr_b = 2131296260;
		public static final int readid_text_font = 2131296261;
	}

	public static final class id {
		public static final int focus_view = com.brarerix.mobile.R.id.focus_view;
		public static final int help_button = com.brarerix.mobile.R.id.help_button;
		public static final int hint_text = com.brarerix.mobile.R.id.hint_text;
		public static final int loading_layout = com.brarerix.mobile.R.id.loading_layout;
		public static final int manual_input_button = com.brarerix.mobile.R.id.manual_input_button;
		public static final int mrz_ocr_view = com.brarerix.mobile.R.id.mrz_ocr_view;
		public static final int preview_layout = com.brarerix.mobile.R.id.preview_layout;
		public static final int snackbar_action = com.brarerix.mobile.R.id.snackbar_action;
		public static final int snackbar_container = com.brarerix.mobile.R.id.snackbar_container;
		public static final int snackbar_text = com.brarerix.mobile.R.id.snackbar_text;
		public static final int torch_button = com.brarerix.mobile.R.id.torch_button;
		public static final int wireframe_layout = com.brarerix.mobile.R.id.wireframe_layout;
	}
}
