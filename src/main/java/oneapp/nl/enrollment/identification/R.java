package oneapp.nl.enrollment.identification;

public final class R {

    public static final class attr {
        public static final int defaultAppearance = com.brarerix.mobile.R.attr.enrollment_identification_default_appearance;
        public static final int variantAppearance = com.brarerix.mobile.R.attr.enrollment_identification_variant_appearance;
    }

    public static final class IdentificationAttrIds {
        public static final int res_7f040460 = 2130969696;
        public static final int res_7f04045f = 2130969695;
    }

    public static final class IdentificationBoolIds {
        public static final int res_7f070143 = 2131165507;
        public static final int res_7f07013b = 2131165499;
    }

    public static final class IdentificationColorIds {
        public static final int res_7f080124 = 2131231012;
        public static final int res_7f080126 = 2131231014;
        public static final int res_7f080125 = 2131231013;
    }

    public static final class IdentificationIdIds {
        public static final int app_bar = com.brarerix.mobile.R.id.app_bar;
        public static final int fragment_container = com.brarerix.mobile.R.id.fragment_container;
        public static final int icon = com.brarerix.mobile.R.id.icon;
        public static final int message = com.brarerix.mobile.R.id.message;
        public static final int progress = com.brarerix.mobile.R.id.progress;
        public static final int toolbar = com.brarerix.mobile.R.id.toolbar;
        public static final int res_7f0a0d42 = 2131365186;
        public static final int res_7f0a0203 = 2131362307;
        public static final int res_7f0a0204 = 2131362308;
        public static final int res_7f0a01e1 = 2131362273;
        public static final int res_7f0a0149 = 2131362121;
        public static final int res_7f0a022f = 2131362351;
        public static final int res_7f0a0346 = 2131362630;
        public static final int res_7f0a02dd = 2131362525;
        public static final int res_7f0a03a3 = 2131362723;
        public static final int res_7f0a0375 = 2131362677;
        public static final int res_7f0a0345 = 2131362629;
        public static final int res_7f0a0585 = 2131363205;
        public static final int res_7f0a047d = 2131362941;
        public static final int res_7f0a05da = 2131363290;
        public static final int res_7f0a05d9 = 2131363289;
        public static final int res_7f0a04e3 = 2131363043;
        public static final int res_7f0a0a46 = 2131364422;
        public static final int res_7f0a0a27 = 2131364391;
        public static final int res_7f0a065c = 2131363420;
        public static final int res_7f0a0a43 = 2131364419;
        public static final int res_7f0a099b = 2131364251;
        public static final int res_7f0a0ba5 = 2131364773;
        public static final int res_7f0a0b0e = 2131364622;
        public static final int res_7f0a0b2b = 2131364651;
        public static final int res_7f0a0b69 = 2131364713;
        public static final int res_7f0a0b0d = 2131364621;
        public static final int res_7f0a0c17 = 2131364887;
    }

    public static final class IdentificationIntegerIds {
        public static final int res_7f10000e = 2131755022;
        public static final int res_7f10000f = 2131755023;
    }

    public static final class IdentificationStringIds {
        public static final int enrollment_identification__waiting_fragment = 2131558688;
        public static final int enrollment_identification__confirm_questions_fallback_fragment = 2131558662;
        public static final int enrollment_identification__expired_document_fragment = 2131558664;
        public static final int res_7f0d0109 = 2131558665;
        public static final int enrollment_identification__login = 2131558666;
        public static final int enrollment_identification__data_mismatch_fragment = 2131558663;
        public static final int res_7f0d010e = 2131558670;
        public static final int res_7f0d010f = 2131558671;
        public static final int res_7f0d010c = 2131558668;
        public static final int res_7f0d010d = 2131558669;
        public static final int res_7f0d010b = 2131558667;
        public static final int res_7f0d0113 = 2131558675;
        public static final int enrollment_identification__profile_list_item_view = 2131558676;
        public static final int res_7f0d0111 = 2131558673;
        public static final int res_7f0d0110 = 2131558672;
        public static final int res_7f0d0112 = 2131558674;
        public static final int res_7f0d0119 = 2131558681;
        public static final int res_7f0d0118 = 2131558680;
        public static final int res_7f0d0115 = 2131558677;
        public static final int res_7f0d0117 = 2131558679;
        public static final int res_7f0d0116 = 2131558678;
        public static final int enrollment_identification__step_item = 2131558687;
        public static final int enrollment_identification__sae_survey_list_item_view = 2131558684;
        public static final int enrollment_identification__step_fragment = 2131558686;
        public static final int enrollment_identification__sae_survey_fragment = 2131558683;
        public static final int enrollment_identification__security_questions = 2131558685;
    }

    public static final class IdentificationStyleIds {
        public static final int toggle_notice_title = com.brarerix.mobile.R.string.enrollment_identification_toggle_notice_title;
        public static final int toggle_notice_message = com.brarerix.mobile.R.string.enrollment_identification_toggle_notice_message;
        public static final int waiting_title = com.brarerix.mobile.R.string.enrollment_identification_waiting_title;
        public static final int waiting_subtitle = com.brarerix.mobile.R.string.enrollment_identification_waiting_subtitle;
        public static final int res_7f120702 = 2131887874;
        public static final int res_7f120704 = 2131887876;
        public static final int res_7f120706 = 2131887878;
        public static final int res_7f120707 = 2131887879;
        public static final int res_7f120709 = 2131887881;
        public static final int res_7f12070b = 2131887883;
        public static final int res_7f12070c = 2131887884;
        public static final int res_7f12070a = 2131887882;
        public static final int res_7f120708 = 2131887880;
        public static final int res_7f120724 = 2131887908;
        public static final int res_7f120720 = 2131887904;
        public static final int res_7f12071f = 2131887903;
        public static final int res_7f120725 = 2131887909;
        public static final int res_7f120721 = 2131887905;
        public static final int res_7f120727 = 2131887911;
        public static final int res_7f12072a = 2131887914;
        public static final int res_7f120728 = 2131887912;
        public static final int res_7f120729 = 2131887913;
        public static final int res_7f120726 = 2131887910;
        public static final int res_7f12072c = 2131887916;
        public static final int res_7f120732 = 2131887922;
        public static final int res_7f12072b = 2131887915;
        public static final int res_7f12072d = 2131887917;
        public static final int res_7f12072e = 2131887918;
        public static final int res_7f120737 = 2131887927;
        public static final int res_7f120736 = 2131887926;
        public static final int res_7f1206bd = 2131887805;
        public static final int res_7f12075c = 2131887964;
        public static final int res_7f120759 = 2131887961;
        public static final int res_7f120763 = 2131887971;
        public static final int res_7f12075f = 2131887967;
        public static final int res_7f120761 = 2131887969;
        public static final int res_7f120762 = 2131887970;
        public static final int res_7f12075e = 2131887966;
        public static final int res_7f120765 = 2131887973;
        public static final int res_7f120764 = 2131887972;
        public static final int res_7f120767 = 2131887975;
        public static final int res_7f120766 = 2131887974;
        public static final int res_7f120768 = 2131887976;
        public static final int res_7f12076b = 2131887979;
        public static final int res_7f120769 = 2131887977;
        public static final int res_7f12076c = 2131887980;
        public static final int res_7f12076a = 2131887978;
        public static final int res_7f12076d = 2131887981;
        public static final int res_7f120772 = 2131887986;
        public static final int res_7f12076f = 2131887983;
        public static final int res_7f12076e = 2131887982;
        public static final int res_7f120771 = 2131887985;
        public static final int res_7f120770 = 2131887984;
        public static final int res_7f120777 = 2131887991;
        public static final int res_7f120776 = 2131887990;
        public static final int res_7f120773 = 2131887987;
        public static final int res_7f120774 = 2131887988;
        public static final int res_7f120735 = 2131887925;
        public static final int res_7f120733 = 2131887923;
        public static final int res_7f120738 = 2131887928;
        public static final int res_7f120739 = 2131887929;
        public static final int res_7f12073b = 2131887931;
        public static final int res_7f120743 = 2131887939;
        public static final int res_7f12073a = 2131887930;
        public static final int res_7f120742 = 2131887938;
        public static final int res_7f120749 = 2131887945;
        public static final int res_7f120746 = 2131887942;
        public static final int res_7f120745 = 2131887941;
        public static final int res_7f120748 = 2131887944;
        public static final int res_7f12074b = 2131887947;
        public static final int res_7f12074f = 2131887951;
        public static final int res_7f120751 = 2131887953;
        public static final int res_7f12074c = 2131887948;
        public static final int res_7f120752 = 2131887954;
        public static final int res_7f120750 = 2131887952;
        public static final int res_7f120753 = 2131887955;
        public static final int res_7f120758 = 2131887960;
        public static final int res_7f120756 = 2131887958;
        public static final int res_7f120754 = 2131887956;
        public static final int res_7f120755 = 2131887957;
        public static final int res_7f12075b = 2131887963;
        public static final int res_7f12075a = 2131887962;
        public static final int res_7f12075d = 2131887965;
        public static final int res_7f1206bf = 2131887807;
        public static final int res_7f120775 = 2131887989;
        public static final int res_7f120778 = 2131887992;
        public static final int res_7f12077c = 2131887996;
        public static final int res_7f12077a = 2131887994;
        public static final int res_7f12077b = 2131887995;
        public static final int res_7f120779 = 2131887993;
        public static final int res_7f12077d = 2131887997;
        public static final int res_7f12077f = 2131887999;
        public static final int res_7f12077e = 2131887998;
        public static final int res_7f1206c2 = 2131887810;
        public static final int res_7f1206bb = 2131887803;
        public static final int res_7f1206c1 = 2131887809;
        public static final int res_7f1206c6 = 2131887814;
        public static final int res_7f1206c3 = 2131887811;
        public static final int res_7f1206c5 = 2131887813;
        public static final int res_7f1206c4 = 2131887812;
        public static final int res_7f1206c7 = 2131887815;
        public static final int res_7f1206d0 = 2131887824;
        public static final int res_7f1206d1 = 2131887825;
        public static final int res_7f1206d2 = 2131887826;
        public static final int res_7f1206c8 = 2131887816;
        public static final int res_7f1206c9 = 2131887817;
        public static final int res_7f1206d6 = 2131887830;
        public static final int res_7f1206d7 = 2131887831;
        public static final int res_7f1206d8 = 2131887832;
        public static final int res_7f1206e0 = 2131887840;
        public static final int res_7f1206d3 = 2131887827;
        public static final int res_7f1206fe = 2131887870;
        public static final int res_7f120701 = 2131887873;
        public static final int res_7f1206ff = 2131887871;
        public static final int res_7f120700 = 2131887872;
        public static final int res_7f1206fd = 2131887869;
        public static final int res_7f120705 = 2131887877;
    }

    public static final class font {
        public static final int tpa__ingme = 2131296265;
        public static final int tpa__ingme_bold = 2131296266;
        public static final int tpa__ingme_narrow = 2131296267;
        public static final int tpa__ingme_narrow_regular = 2131296268;
        public static final int tpa__ingme_regular = 2131296269;

        private font() {}
    }

    public static final class dimen {
        public static final int actionMarginSingle = com.brarerix.mobile.R.dimen.enrollment_identification_action_margin_single;
        public static final int actionMarginStacked = com.brarerix.mobile.R.dimen.enrollment_identification_action_margin_stacked;
    }

    public static final class string {
        public static final int subtitleDefault = com.brarerix.mobile.R.string.enrollment_identification_subtitle_default;
        public static final int placeholder = com.brarerix.mobile.R.string.enrollment_identification_placeholder;
        public static final int identification_first_field_label = com.brarerix.mobile.R.string.enrollment_identification_first_field_label;
        public static final int identification_second_field_label = com.brarerix.mobile.R.string.enrollment_identification_second_field_label;
    }

    public static final class id {
        public static final int action_button = com.brarerix.mobile.R.id.action_button;
        public static final int appBar = com.brarerix.mobile.R.id.appBar;
        public static final int contentLayout = com.brarerix.mobile.R.id.contentLayout;
        public static final int content_panel = com.brarerix.mobile.R.id.content_panel;
        public static final int divider = com.brarerix.mobile.R.id.divider;
        public static final int headerImage = com.brarerix.mobile.R.id.headerImage;
        public static final int header_image = com.brarerix.mobile.R.id.header_image;
        public static final int hintText = com.brarerix.mobile.R.id.hintText;
        public static final int icon = com.brarerix.mobile.R.id.icon;
        public static final int infoText = com.brarerix.mobile.R.id.infoText;
        public static final int introText = com.brarerix.mobile.R.id.introText;
        public static final int progress_view = com.brarerix.mobile.R.id.progress_view;
        public static final int titleText = com.brarerix.mobile.R.id.titleText;
        public static final int toolbar = com.brarerix.mobile.R.id.toolbar;
    }

    /** Analytics event and page names that SaeIdentificationAnalytics tracks. */
    public static final class identification {
        public static final int fallback_to_questions = com.brarerix.mobile.R.string.enrollment_identification_fallback_to_questions;
        public static final int login_cancel = com.brarerix.mobile.R.string.enrollment_identification_login_cancel;
        public static final int login_continue = com.brarerix.mobile.R.string.enrollment_identification_login_continue;
        public static final int login_forgot_credentials = com.brarerix.mobile.R.string.enrollment_identification_login_forgot_credentials;
        public static final int login_missing_field = com.brarerix.mobile.R.string.enrollment_identification_login_missing_field;
        public static final int login_network_error = com.brarerix.mobile.R.string.enrollment_identification_login_network_error;
        public static final int login_page = com.brarerix.mobile.R.string.enrollment_identification_login_page;
        public static final int login_wrong_credentials = com.brarerix.mobile.R.string.enrollment_identification_login_wrong_credentials;
        public static final int nfc_mean_failed = com.brarerix.mobile.R.string.enrollment_identification_nfc_mean_failed;
        public static final int push_enabled = com.brarerix.mobile.R.string.enrollment_identification_push_enabled;
        public static final int security_questions_empty_field = com.brarerix.mobile.R.string.enrollment_identification_security_questions_empty_field;
        public static final int security_questions_page = com.brarerix.mobile.R.string.enrollment_identification_security_questions_page;
        public static final int select_profile_continue = com.brarerix.mobile.R.string.enrollment_identification_select_profile_continue;
        public static final int select_profile_logout = com.brarerix.mobile.R.string.enrollment_identification_select_profile_logout;
        public static final int select_profile_generic_error = com.brarerix.mobile.R.string.enrollment_identification_select_profile_generic_error;
        public static final int select_profile_network_error = com.brarerix.mobile.R.string.enrollment_identification_select_profile_network_error;
        public static final int select_profile_page = com.brarerix.mobile.R.string.enrollment_identification_select_profile_page;
        public static final int step1_more_info = com.brarerix.mobile.R.string.enrollment_identification_step1_more_info;
        public static final int survey_do_not_scan_not_secure = com.brarerix.mobile.R.string.enrollment_identification_survey_do_not_scan_not_secure;
        public static final int survey_do_not_scan_other = com.brarerix.mobile.R.string.enrollment_identification_survey_do_not_scan_other;
        public static final int survey_do_not_scan_page = com.brarerix.mobile.R.string.enrollment_identification_survey_do_not_scan_page;
        public static final int waiting_page = com.brarerix.mobile.R.string.enrollment_identification_waiting_page;
        public static final int waiting_push_enabled = com.brarerix.mobile.R.string.enrollment_identification_waiting_push_enabled;
    }

    public static final class layout {
        public static final int identification_header = com.brarerix.mobile.R.layout.identification_header;
        public static final int identification_content = com.brarerix.mobile.R.layout.identification_content;
        public static final int identification_step = com.brarerix.mobile.R.layout.identification_step;
        public static final int answer = com.brarerix.mobile.R.layout.answer;
        public static final int choice_item = com.brarerix.mobile.R.layout.choice_item;
        public static final int radio_option = com.brarerix.mobile.R.layout.radio_option;
    }
}
