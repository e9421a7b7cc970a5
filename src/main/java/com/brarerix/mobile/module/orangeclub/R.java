package com.brarerix.mobile.module.orangeclub;

public final class R {

    public static final class OrangeclubBoolRes {
        public static final int res_7f0e001c = 2131623964;
    }

    public static final class OrangeclubAttrRes {
        public static final int res_7f010052 = 2130772050;
        public static final int res_7f010051 = 2130772049;
    }

    public static final class OrangeclubLayoutRes {
        public static final int fragment_cropping = com.brarerix.mobile.R.layout.fragment_cropping;
        public static final int a = com.brarerix.mobile.R.layout.fragment_orangeclub_subscription;
        public static final int pageOne = com.brarerix.mobile.R.layout.orangeclub_intro_page_one;
        public static final int pageTwo = com.brarerix.mobile.R.layout.orangeclub_intro_page_two;
        public static final int pageThree = com.brarerix.mobile.R.layout.orangeclub_intro_page_three;
        public static final int pageTerms = com.brarerix.mobile.R.layout.orangeclub_intro_page_terms;
        public static final int res_7f0d02b0 = 2131559088;
        public static final int res_7f0d02b1 = 2131559089;
        public static final int res_7f0d02b3 = 2131559091;
        public static final int res_7f0d02b2 = 2131559090;
        public static final int res_7f0d02af = 2131559087;
        public static final int res_7f0d02b5 = 2131559093;
        public static final int res_7f0d02b8 = 2131559096;
        public static final int res_7f0d02b7 = 2131559095;
        public static final int res_7f0d02b6 = 2131559094;
        public static final int res_7f0d02b4 = 2131559092;
        public static final int res_7f0d02b9 = 2131559097;
    }

    public static final class OrangeclubColorRes {
        public static final int b = com.brarerix.mobile.R.color.orangeclub_link_icon;
        public static final int c = com.brarerix.mobile.R.color.orangeclub_link;
        public static final int res_7f060177 = 2131100023;
        public static final int res_7f0600d0 = 2131099856;
        public static final int res_7f0601f1 = 2131100145;
        public static final int res_7f060176 = 2131100022;
        public static final int res_7f060172 = 2131100018;
    }

    public static final class OrangeclubMenuRes {
        public static final int cropping = com.brarerix.mobile.R.menu.orangeclub_cropping;
    }

    public static final class OrangeclubIdRes {
        public static final int m = com.brarerix.mobile.R.id.orangeclub_subscription_text;
        public static final int k = com.brarerix.mobile.R.id.orangeclub_deactivate_button;
        public static final int r = com.brarerix.mobile.R.id.orangeclub_progress;
        public static final int t = com.brarerix.mobile.R.id.orangeclub_insite_link;
        public static final int termsLink = com.brarerix.mobile.R.id.termsLink;
        public static final int crop_view = com.brarerix.mobile.R.id.crop_view;
        public static final int menu_save = com.brarerix.mobile.R.id.menu_save;
        public static final int page_image = com.brarerix.mobile.R.id.page_image;
        public static final int res_7f0a0882 = 2131363970;
        public static final int res_7f0a09ae = 2131364270;
        public static final int res_7f0a087f = 2131363967;
        public static final int res_7f0a0881 = 2131363969;
        public static final int res_7f0a0a4a = 2131364426;
        public static final int res_7f0a09af = 2131364271;
        public static final int res_7f0a0d91 = 2131365265;
        public static final int res_7f0a0c2b = 2131364907;
        public static final int res_7f0a09b0 = 2131364272;
        public static final int res_7f0a0d92 = 2131365266;
        public static final int res_7f0a0d93 = 2131365267;
        public static final int res_7f0a02e2 = 2131362530;
        public static final int res_7f0a0209 = 2131362313;
        public static final int res_7f0a0212 = 2131362322;
        public static final int res_7f0a0211 = 2131362321;
        public static final int res_7f0a020f = 2131362319;
        public static final int res_7f0a05fa = 2131363322;
        public static final int res_7f0a05f8 = 2131363320;
        public static final int res_7f0a0374 = 2131362676;
        public static final int res_7f0a0373 = 2131362675;
        public static final int res_7f0a02f8 = 2131362552;
        public static final int res_7f0a0860 = 2131363936;
        public static final int res_7f0a05ff = 2131363327;
        public static final int res_7f0a0861 = 2131363937;
        public static final int res_7f0a05fd = 2131363325;
        public static final int res_7f0a05fb = 2131363323;
        public static final int res_7f0a0876 = 2131363958;
        public static final int res_7f0a0866 = 2131363942;
        public static final int res_7f0a0865 = 2131363941;
        public static final int res_7f0a0867 = 2131363943;
        public static final int res_7f0a0862 = 2131363938;
        public static final int res_7f0a087c = 2131363964;
        public static final int res_7f0a087a = 2131363962;
        public static final int res_7f0a087e = 2131363966;
        public static final int res_7f0a087d = 2131363965;
        public static final int res_7f0a087b = 2131363963;
        public static final int res_7f0a0880 = 2131363968;
    }

    public static final class OrangeclubStringRes {
        public static final int cropping_title = com.brarerix.mobile.R.string.orangeclub_cropping_title;
        public static final int tracking_close = com.brarerix.mobile.R.string.orangeclub_tracking_event_tour_close;
        public static final int tracking_retry = com.brarerix.mobile.R.string.orangeclub_tracking_event_tour_retry;
        public static final int tracking_page_1 = com.brarerix.mobile.R.string.orangeclub_tracking_page_tour_1;
        public static final int tracking_page_2 = com.brarerix.mobile.R.string.orangeclub_tracking_page_tour_2;
        public static final int tracking_page_3 = com.brarerix.mobile.R.string.orangeclub_tracking_page_tour_3;
        public static final int tracking_approve = com.brarerix.mobile.R.string.orangeclub_tracking_event_tour_approve;
        public static final int tracking_decline = com.brarerix.mobile.R.string.orangeclub_tracking_event_tour_decline;
        public static final int settingsErrorMessage = com.brarerix.mobile.R.string.orangeclub_settings_error_message;
        public static final int settingsProgressText = com.brarerix.mobile.R.string.orangeclub_settings_progress_text;
        public static final int o = com.brarerix.mobile.R.string.orangeclub_subscription_text;
        public static final int k = com.brarerix.mobile.R.string.orangeclub_insite_link;
        public static final int i = com.brarerix.mobile.R.string.orangeclub_tracking_page_transaction;
        public static final int h = com.brarerix.mobile.R.string.orangeclub_tracking_event_transaction_save;
        public static final int T = com.brarerix.mobile.R.string.orangeclub_tracking_event_preview;
        public static final int j = com.brarerix.mobile.R.string.orangeclub_tracking_event_preview_save;
        public static final int d = com.brarerix.mobile.R.string.orangeclub_tracking_page_check_photo;
        public static final int n = com.brarerix.mobile.R.string.orangeclub_tracking_event_linked_transaction;
        public static final int X = com.brarerix.mobile.R.string.orangeclub_tracking_event_preview_add_info;
        public static final int M = com.brarerix.mobile.R.string.orangeclub_tracking_page_overview;
        public static final int f = com.brarerix.mobile.R.string.orangeclub_tracking_event_cropping;
        public static final int g = com.brarerix.mobile.R.string.orangeclub_tracking_event_cropping_save;
        public static final int w = com.brarerix.mobile.R.string.orangeclub_tracking_event_add_from_scanner;
        public static final int v = com.brarerix.mobile.R.string.orangeclub_tracking_event_add_from_gallery;
        public static final int m = com.brarerix.mobile.R.string.orangeclub_tracking_event_add_button;
        public static final int J = com.brarerix.mobile.R.string.orangeclub_tracking_page_settings;
        public static final int u = com.brarerix.mobile.R.string.orangeclub_tracking_event_settings_download;
        public static final int x = com.brarerix.mobile.R.string.orangeclub_tracking_event_settings_tour;
        public static final int C = com.brarerix.mobile.R.string.orangeclub_tracking_event_settings_email;
        public static final int D = com.brarerix.mobile.R.string.orangeclub_tracking_event_terms;
        public static final int R = com.brarerix.mobile.R.string.orangeclub_tracking_page_deactivate;
        public static final int Q = com.brarerix.mobile.R.string.orangeclub_tracking_page_email;
        public static final int res_7f121228 = 2131890728;
        public static final int res_7f121226 = 2131890726;
        public static final int res_7f121227 = 2131890727;
        public static final int res_7f121222 = 2131890722;
        public static final int res_7f121230 = 2131890736;
        public static final int res_7f121229 = 2131890729;
        public static final int res_7f12122a = 2131890730;
        public static final int res_7f12122b = 2131890731;
        public static final int res_7f12122f = 2131890735;
        public static final int res_7f121239 = 2131890745;
        public static final int res_7f121233 = 2131890739;
        public static final int res_7f121231 = 2131890737;
        public static final int res_7f121238 = 2131890744;
        public static final int res_7f121232 = 2131890738;
        public static final int res_7f12123c = 2131890748;
        public static final int res_7f12123d = 2131890749;
        public static final int res_7f12123e = 2131890750;
        public static final int res_7f12123a = 2131890746;
        public static final int res_7f12123b = 2131890747;
        public static final int res_7f121241 = 2131890753;
        public static final int res_7f12124a = 2131890762;
        public static final int res_7f121240 = 2131890752;
        public static final int res_7f121248 = 2131890760;
        public static final int res_7f121242 = 2131890754;
        public static final int res_7f12124b = 2131890763;
        public static final int res_7f121250 = 2131890768;
        public static final int res_7f1211e8 = 2131890664;
        public static final int res_7f12126a = 2131890794;
        public static final int res_7f121269 = 2131890793;
        public static final int res_7f121253 = 2131890771;
        public static final int res_7f12126b = 2131890795;
        public static final int res_7f1211e5 = 2131890661;
        public static final int res_7f1211e6 = 2131890662;
        public static final int res_7f1211e9 = 2131890665;
        public static final int res_7f1211e7 = 2131890663;
        public static final int res_7f1211eb = 2131890667;
        public static final int res_7f1211ee = 2131890670;
        public static final int res_7f1211ed = 2131890669;
        public static final int res_7f1211ec = 2131890668;
        public static final int res_7f1211ea = 2131890666;
        public static final int res_7f121205 = 2131890693;
        public static final int res_7f1211f3 = 2131890675;
        public static final int res_7f1211f1 = 2131890673;
        public static final int res_7f1211ef = 2131890671;
        public static final int res_7f121204 = 2131890692;
        public static final int res_7f12120b = 2131890699;
        public static final int res_7f12120a = 2131890698;
        public static final int res_7f121208 = 2131890696;
        public static final int res_7f121209 = 2131890697;
        public static final int res_7f121215 = 2131890709;
        public static final int res_7f121220 = 2131890720;
        public static final int res_7f121218 = 2131890712;
        public static final int res_7f121219 = 2131890713;
        public static final int res_7f121221 = 2131890721;
        public static final int res_7f121217 = 2131890711;
        public static final int res_7f121225 = 2131890725;
    }

    public static final class layout {
        public static final int fragment_email = com.brarerix.mobile.R.layout.fragment_email;
        public static final int fragment_invoice_preview = com.brarerix.mobile.R.layout.fragment_invoice_preview;
        public static final int image_preview = com.brarerix.mobile.R.layout.image_preview;
    }

    public static final class color {
        public static final int link_color = com.brarerix.mobile.R.color.orangeclub_settings_link;
        public static final int link_icon_color = com.brarerix.mobile.R.color.orangeclub_settings_link_icon;
        public static final int indicatorFill = com.brarerix.mobile.R.color.orangeclub_indicator_fill;
    }

    public static final class string {
        public static final int invoice_upload_status = com.brarerix.mobile.R.string.orangeclub_invoice_upload_status;
        public static final int invoice_upload_error = com.brarerix.mobile.R.string.orangeclub_invoice_upload_error;
        public static final int invoice_preview_link = com.brarerix.mobile.R.string.orangeclub_invoice_preview_link;
        public static final int subscription_title = com.brarerix.mobile.R.string.orangeclub_subscription_title;
        public static final int scanner_message = com.brarerix.mobile.R.string.orangeclub_scanner_message;
      public static final int email_title = com.brarerix.mobile.R.string.email_title;
      public static final int fragment_email = com.brarerix.mobile.R.layout.fragment_email;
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

        private font() {
        }
    }

    public static final class id {
        public static final int back_button = com.brarerix.mobile.R.id.back_button;
        public static final int close_button = com.brarerix.mobile.R.id.close_button;
        public static final int continue_button = com.brarerix.mobile.R.id.continue_button;
        public static final int continue_label = com.brarerix.mobile.R.id.continue_label;
        public static final int email_address = com.brarerix.mobile.R.id.email_address;
        public static final int email_button = com.brarerix.mobile.R.id.email_button;
        public static final int fragmentContainer = com.brarerix.mobile.R.id.fragmentContainer;
        public static final int link_text = com.brarerix.mobile.R.id.link_text;
        public static final int preview_image = com.brarerix.mobile.R.id.preview_image;
        public static final int progress_bar = com.brarerix.mobile.R.id.progress_bar;
        public static final int retake_button = com.brarerix.mobile.R.id.retake_button;
        public static final int status_text = com.brarerix.mobile.R.id.status_text;
    }
}
