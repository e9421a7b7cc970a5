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

		// H3_mrz: named result-screen strings (MrzResultFragment)
		public static final int mrz_result_title = com.brarerix.mobile.R.string.readid_mrz_result_title;
		public static final int row_subtitle = com.brarerix.mobile.R.string.readid_row_subtitle;
		public static final int section_document = com.brarerix.mobile.R.string.readid_section_document;
		public static final int section_holder = com.brarerix.mobile.R.string.readid_section_holder;
		public static final int section_optional_data = com.brarerix.mobile.R.string.readid_section_optional_data;
		public static final int section_vehicle = com.brarerix.mobile.R.string.readid_section_vehicle;
		public static final int section_mrz_lines = com.brarerix.mobile.R.string.readid_section_mrz_lines;
		public static final int section_mrz_image = com.brarerix.mobile.R.string.readid_section_mrz_image;
		public static final int section_viz_image = com.brarerix.mobile.R.string.readid_section_viz_image;
		public static final int section_access_key = com.brarerix.mobile.R.string.readid_section_access_key;
		public static final int section_scan_time = com.brarerix.mobile.R.string.readid_section_scan_time;
		public static final int document_number = com.brarerix.mobile.R.string.readid_document_number;
		public static final int document_code = com.brarerix.mobile.R.string.readid_document_code;
		public static final int issuing_country = com.brarerix.mobile.R.string.readid_issuing_country;
		public static final int issuing_department = com.brarerix.mobile.R.string.readid_issuing_department;
		public static final int issuing_office = com.brarerix.mobile.R.string.readid_issuing_office;
		public static final int date_of_issue = com.brarerix.mobile.R.string.readid_date_of_issue;
		public static final int date_of_expiry = com.brarerix.mobile.R.string.readid_date_of_expiry;
		public static final int last_name = com.brarerix.mobile.R.string.readid_last_name;
		public static final int first_name = com.brarerix.mobile.R.string.readid_first_name;
		public static final int nationality = com.brarerix.mobile.R.string.readid_nationality;
		public static final int date_of_birth = com.brarerix.mobile.R.string.readid_date_of_birth;
		public static final int gender = com.brarerix.mobile.R.string.readid_gender;
		public static final int optional_data = com.brarerix.mobile.R.string.readid_optional_data;
		public static final int optional_data_2 = com.brarerix.mobile.R.string.readid_optional_data_2;
		public static final int registration_number = com.brarerix.mobile.R.string.readid_registration_number;
		public static final int identification_number = com.brarerix.mobile.R.string.readid_identification_number;
		public static final int date_of_first_registration = com.brarerix.mobile.R.string.readid_date_of_first_registration;
		public static final int brand = com.brarerix.mobile.R.string.readid_brand;
		public static final int model = com.brarerix.mobile.R.string.readid_model;
		public static final int classification = com.brarerix.mobile.R.string.readid_classification;
		public static final int category = com.brarerix.mobile.R.string.readid_category;
		public static final int can_number = com.brarerix.mobile.R.string.readid_can_number;
		public static final int total_scan_time = com.brarerix.mobile.R.string.readid_total_scan_time;
		public static final int net_scan_time = com.brarerix.mobile.R.string.readid_net_scan_time;
		public static final int scan_time_seconds = com.brarerix.mobile.R.string.readid_scan_time_seconds;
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

	// H3_mrz: names used by MrzScanFragment, ManualInputHint and MrzResultFragment
	public static final class string {
		public static final int camera_permission_title = com.brarerix.mobile.R.string.camera_permission_title;
		public static final int camera_permission_message = com.brarerix.mobile.R.string.camera_permission_message;
		public static final int cancel = com.brarerix.mobile.R.string.readid_cancel;
		public static final int positive_button = com.brarerix.mobile.R.string.readid_positive_button;
		public static final int open_settings = com.brarerix.mobile.R.string.readid_open_settings;
		public static final int camera_permission_settings_message = com.brarerix.mobile.R.string.readid_camera_permission_settings_message;
		public static final int mrz_hint_default = com.brarerix.mobile.R.string.readid_mrz_hint_default;
		public static final int mrz_hint_id_card = com.brarerix.mobile.R.string.readid_mrz_hint_id_card;
		public static final int mrz_hint_drivers_license = com.brarerix.mobile.R.string.readid_mrz_hint_drivers_license;
		public static final int mrz_hint_vehicle_registration = com.brarerix.mobile.R.string.readid_mrz_hint_vehicle_registration;
		public static final int mrz_hint_visa = com.brarerix.mobile.R.string.readid_mrz_hint_visa;
		public static final int manual_input_hint = com.brarerix.mobile.R.string.readid_manual_input_hint;
	}

	public static final class layout {
		public static final int fragment_mrz_scan = com.brarerix.mobile.R.layout.fragment_mrz_scan;
		public static final int mrz_result_fragment = com.brarerix.mobile.R.layout.readid_mrz_result_fragment;
	}

	public static final class drawable {
		public static final int torch_on = com.brarerix.mobile.R.drawable.readid_torch_on;
		public static final int torch_off = com.brarerix.mobile.R.drawable.readid_torch_off;
		public static final int snackbar_action_background = com.brarerix.mobile.R.drawable.readid_snackbar_action_background;
	}

	public static final class dimen {
		public static final int wireframe_margin = com.brarerix.mobile.R.dimen.readid_wireframe_margin;
	}

	/** value_text: the value view of a result row (BaseResultFragment's result_text_row). */
	public static final class menu {
		public static final int value_text = com.brarerix.mobile.R.id.tv_value;
	}
}
