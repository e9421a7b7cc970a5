package oneapp.cardmanagement;

public final class R {
    public static final class anim {
        public static final int cards_full_page_fragment_enter = com.brarerix.mobile.R.anim.cards_full_page_fragment_enter;
        public static final int cards_full_page_fragment_exit = com.brarerix.mobile.R.anim.cards_full_page_fragment_exit;
        public static final int cards_full_page_fragment_pop_enter = com.brarerix.mobile.R.anim.cards_full_page_fragment_pop_enter;
        public static final int cards_full_page_fragment_pop_exit = com.brarerix.mobile.R.anim.cards_full_page_fragment_pop_exit;
    }
    public static final class attr {
        public static final int materialCardViewStyle = com.brarerix.mobile.R.attr.materialCardViewStyle;
        public static final int attr1 = 2130772062;
        public static final int attr2 = 2130772063;
        public static final int attr3 = 2130772064;
        public static final int attr4 = 2130772061;
        public static final int colorAccent = com.brarerix.mobile.R.attr.colorAccent;
    }

    public static final class color {
        public static final int color1 = 2131100291;
        public static final int color2 = 2131100290;
        public static final int color3 = 2131100294;
        public static final int color4 = 2131100285;
    }

    public static final class integer {
        public static final int integer1 = 2130969260;
        public static final int integer2 = 2130968791;
    }

    public static final class drawable {
        public static final int drawable1 = 2130837522;
      public static final int horizontal_line_divider = com.brarerix.mobile.R.drawable.horizontal_line_divider;
      public static final int accessibility_debit_card = com.brarerix.mobile.R.string.accessibility_debit_card;
      public static final int accessibility_debit_card_with_status = com.brarerix.mobile.R.string.accessibility_debit_card_with_status;
      public static final int card_status_in_request = com.brarerix.mobile.R.string.card_status_in_request;
      public static final int card_status_permanently_blocked = com.brarerix.mobile.R.string.card_status_permanently_blocked;
      public static final int card_status_soft_block = com.brarerix.mobile.R.string.card_status_soft_block;
      public static final int card_status_to_be_activated = com.brarerix.mobile.R.string.card_status_to_be_activated;
      public static final int card_status_to_be_ended = com.brarerix.mobile.R.string.card_status_to_be_ended;
      public static final int card_status_wrong_pin = com.brarerix.mobile.R.string.card_status_wrong_pin;
      public static final int colorAccent = com.brarerix.mobile.R.attr.colorAccent;
      public static final int materialCardViewStyle = com.brarerix.mobile.R.attr.materialCardViewStyle;
    }

    public static final class array {
        public static final int array1 = 2130903060;
    }

    public static final class layout {
        public static final int cards_navigation_layout = com.brarerix.mobile.R.layout.cards_navigation_layout;
        public static final int fragment_debit_card_details = com.brarerix.mobile.R.layout.fragment_debit_card_details;
        public static final int payment_card_settings_view = com.brarerix.mobile.R.layout.payment_card_settings_view;
        public static final int payment_card_setting_item = com.brarerix.mobile.R.layout.payment_card_setting_item;
        public static final int payment_cards_carousel = com.brarerix.mobile.R.layout.payment_cards_carousel;
        public static final int payment_card_actions_view = com.brarerix.mobile.R.layout.payment_card_actions_view;
        public static final int payment_card_action_item = com.brarerix.mobile.R.layout.payment_card_action_item;
        public static final int payment_card_detail_view = com.brarerix.mobile.R.layout.payment_card_detail_view;
        public static final int layout1 = 2131559476;
        public static final int layout2 = 2131559471;
        public static final int layout3 = 2131559478;
        public static final int layout4 = 2131559475;
        public static final int layout5 = 2131559477;
        public static final int layout6 = 2131559482;
        public static final int layout7 = 2131559479;
        public static final int layout8 = 2131559483;
        public static final int layout9 = 2131559480;
        public static final int layout10 = 2131559481;
        public static final int layout11 = 2131559484;
        public static final int layout12 = 2131559489;
        public static final int layout13 = 2131559490;
        public static final int layout14 = 2131559488;
        public static final int layout15 = 2131559485;
        public static final int layout16 = 2131559494;
        public static final int layout17 = 2131559493;
        public static final int layout18 = 2131559491;
        public static final int layout19 = 2131559492;
        public static final int layout20 = 2131559495;
        public static final int layout21 = 2131559496;
        public static final int layout22 = 2131559497;
        public static final int layout23 = 2131559498;
    }

    public static final class dimen {
        public static final int payment_card_corner_radius = com.brarerix.mobile.R.dimen.payment_card_corner_radius;
        public static final int dimen1 = 2131166631;
        public static final int dimen2 = 2131166627;
        public static final int dimen3 = 2131166634;
        public static final int dimen4 = 2131166629;
        public static final int dimen5 = 2131166632;
    }

    public static final class mipmap {
        public static final int mipmap1 = 2131232581;
        public static final int mipmap2 = 2131232578;
        public static final int mipmap3 = 2131232583;
        public static final int mipmap4 = 2131232582;
        public static final int mipmap5 = 2131232580;
        public static final int mipmap6 = 2131232587;
        public static final int mipmap7 = 2131232586;
        public static final int mipmap8 = 2131232592;
        public static final int mipmap9 = 2131232584;
        public static final int mipmap10 = 2131232590;
        public static final int mipmap11 = 2131232593;
        public static final int mipmap12 = 2131232597;
        public static final int mipmap13 = 2131232595;
        public static final int mipmap14 = 2131232594;
    }

    public static final class raw {
        public static final int raw1 = 2131623982;
    }

    public static final class id {
        public static final int payment_card_setting_title = com.brarerix.mobile.R.id.payment_card_setting_title;
        public static final int payment_card_setting_status = com.brarerix.mobile.R.id.payment_card_setting_status;
        public static final int payment_card_action_title = com.brarerix.mobile.R.id.payment_card_action_title;
        public static final int fragmentContainer = com.brarerix.mobile.R.id.fragmentContainer;
        public static final int iban_and_sequence_number_container = com.brarerix.mobile.R.id.iban_and_sequence_number_container;
        public static final int info_notification = com.brarerix.mobile.R.id.info_notification;
        public static final int info_notification_body = com.brarerix.mobile.R.id.info_notification_body;
        public static final int info_notification_button = com.brarerix.mobile.R.id.info_notification_button;
        public static final int payment_card_title = com.brarerix.mobile.R.id.payment_card_title;
        public static final int warning_notification = com.brarerix.mobile.R.id.warning_notification;
        public static final int warning_notification_body = com.brarerix.mobile.R.id.warning_notification_body;
        public static final int warning_notification_button = com.brarerix.mobile.R.id.warning_notification_button;
        public static final int wm__holder = com.brarerix.mobile.R.id.wm__holder;
        public static final int wm__iban = com.brarerix.mobile.R.id.wm__iban;
        public static final int wm__iban_and_sequence_number_container = com.brarerix.mobile.R.id.wm__iban_and_sequence_number_container;
        public static final int wm__loading_indicator = com.brarerix.mobile.R.id.wm__loading_indicator;
        public static final int wm__payment_card = com.brarerix.mobile.R.id.wm__payment_card;
        public static final int wm__payment_card_actions_list = com.brarerix.mobile.R.id.wm__payment_card_actions_list;
        public static final int wm__payment_card_actions_view = com.brarerix.mobile.R.id.wm__payment_card_actions_view;
        public static final int wm__payment_card_detail_error_view = com.brarerix.mobile.R.id.wm__payment_card_detail_error_view;
        public static final int wm__payment_card_detail_view = com.brarerix.mobile.R.id.wm__payment_card_detail_view;
        public static final int wm__payment_card_settings_list = com.brarerix.mobile.R.id.wm__payment_card_settings_list;
        public static final int wm__payment_card_settings_view = com.brarerix.mobile.R.id.wm__payment_card_settings_view;
        public static final int wm__payment_cards_circular_indicators = com.brarerix.mobile.R.id.wm__payment_cards_circular_indicators;
        public static final int wm__payment_cards_numeric_indicator = com.brarerix.mobile.R.id.wm__payment_cards_numeric_indicator;
        public static final int wm__payment_cards_view_pager = com.brarerix.mobile.R.id.wm__payment_cards_view_pager;
        public static final int wm__sequence_number_at_bottom = com.brarerix.mobile.R.id.wm__sequence_number_at_bottom;
        public static final int wm__sequence_number_at_end = com.brarerix.mobile.R.id.wm__sequence_number_at_end;
        public static final int wm__toolbar = com.brarerix.mobile.R.id.wm__toolbar;
        public static final int id1 = 2131365365;
        public static final int id2 = 2131365366;
        public static final int id3 = 2131365367;
        public static final int id4 = 2131365361;
        public static final int id5 = 2131365370;
        public static final int id6 = 2131365368;
        public static final int id7 = 2131365369;
        public static final int id8 = 2131365373;
        public static final int id9 = 2131365372;
        public static final int id10 = 2131365380;
        public static final int id11 = 2131365374;
        public static final int id12 = 2131365375;
        public static final int id13 = 2131365377;
        public static final int id14 = 2131365379;
        public static final int id15 = 2131365384;
        public static final int id16 = 2131365392;
        public static final int id17 = 2131365386;
        public static final int id18 = 2131365388;
        public static final int id19 = 2131365383;
        public static final int id20 = 2131365399;
        public static final int id21 = 2131365394;
        public static final int id22 = 2131365393;
        public static final int id23 = 2131365395;
        public static final int id24 = 2131365396;
        public static final int id25 = 2131365404;
        public static final int id26 = 2131365402;
        public static final int id27 = 2131365321;
        public static final int id28 = 2131365403;
        public static final int id29 = 2131365400;
        public static final int id30 = 2131365401;
        public static final int id31 = 2131365411;
        public static final int id32 = 2131365407;
        public static final int id33 = 2131365409;
        public static final int id34 = 2131365408;
        public static final int id35 = 2131365412;
        public static final int id36 = 2131365417;
        public static final int id37 = 2131365416;
        public static final int id38 = 2131365415;
        public static final int id39 = 2131365414;
        public static final int id40 = 2131365413;
        public static final int id41 = 2131365424;
        public static final int id42 = 2131365418;
        public static final int id43 = 2131365425;
        public static final int id44 = 2131365423;
        public static final int id45 = 2131365422;
        public static final int id46 = 2131365431;
        public static final int id47 = 2131365430;
        public static final int id48 = 2131365426;
        public static final int id49 = 2131365429;
        public static final int id50 = 2131365432;
        public static final int id51 = 2131365323;
        public static final int id52 = 2131365325;
        public static final int id53 = 2131365324;
        public static final int id54 = 2131365322;
        public static final int id55 = 2131365335;
        public static final int id56 = 2131365336;
        public static final int id57 = 2131365331;
        public static final int id58 = 2131365327;
        public static final int id59 = 2131365334;
        public static final int id60 = 2131365345;
        public static final int id61 = 2131365338;
        public static final int id62 = 2131365343;
        public static final int id63 = 2131365348;
        public static final int id64 = 2131365341;
        public static final int id65 = 2131365353;
        public static final int id66 = 2131365354;
        public static final int id67 = 2131365355;
        public static final int id68 = 2131365352;
        public static final int id69 = 2131365350;
        public static final int id70 = 2131365358;
        public static final int id71 = 2131365360;
        public static final int id72 = 2131365357;
        public static final int id73 = 2131365359;
        public static final int id74 = 2131365356;
        public static final int id75 = 2131365362;
    }

    public static final class style {
        public static final int style1 = 2131953014;
    }

    public static final class string {
        public static final int geo_profile_region_info_text = com.brarerix.mobile.R.string.geo_profile_region_info_text;
        public static final int payment_card_detail_error_message = com.brarerix.mobile.R.string.payment_card_detail_error_message;
        public static final int payment_card_detail_error_try_again = com.brarerix.mobile.R.string.payment_card_detail_error_try_again;
        public static final int analytics_debit_card_details = com.brarerix.mobile.R.string.analytics_debit_card_details;
        public static final int analytics_mobile_payments_clicked = com.brarerix.mobile.R.string.analytics_mobile_payments_clicked;
        public static final int analytics_reissue_pin_clicked = com.brarerix.mobile.R.string.analytics_reissue_pin_clicked;
        public static final int analytics_limits_clicked = com.brarerix.mobile.R.string.analytics_limits_clicked;
        public static final int trackingPageName = com.brarerix.mobile.R.string.trackingPageName;
        public static final int trackingEventDebitCardsLoaded = com.brarerix.mobile.R.string.trackingEventDebitCardsLoaded;
        public static final int trackingEventNoDebitCards = com.brarerix.mobile.R.string.trackingEventNoDebitCards;
        public static final int trackingEventDebitCardsError = com.brarerix.mobile.R.string.trackingEventDebitCardsError;
        public static final int payment_card_setting_geo_profile = com.brarerix.mobile.R.string.payment_card_setting_geo_profile;
        public static final int payment_card_setting_geo_profile_world = com.brarerix.mobile.R.string.payment_card_setting_geo_profile_world;
        public static final int payment_card_setting_geo_profile_europe = com.brarerix.mobile.R.string.payment_card_setting_geo_profile_europe;
        public static final int payment_card_setting_loading = com.brarerix.mobile.R.string.payment_card_setting_loading;
        public static final int geo_profile_error_event = com.brarerix.mobile.R.string.geo_profile_error_event;
        public static final int geo_profile_error_category = com.brarerix.mobile.R.string.geo_profile_error_category;
        public static final int payment_cards_position = com.brarerix.mobile.R.string.payment_cards_position;
        public static final int payment_card_action_activate = com.brarerix.mobile.R.string.payment_card_action_activate;
        public static final int payment_card_action_mobile_payments = com.brarerix.mobile.R.string.payment_card_action_mobile_payments;
        public static final int payment_card_action_block = com.brarerix.mobile.R.string.payment_card_action_block;
        public static final int payment_card_action_unblock = com.brarerix.mobile.R.string.payment_card_action_unblock;
        public static final int payment_card_action_replace = com.brarerix.mobile.R.string.payment_card_action_replace;
        public static final int payment_card_action_reissue_pin = com.brarerix.mobile.R.string.payment_card_action_reissue_pin;
        public static final int payment_card_action_limits = com.brarerix.mobile.R.string.payment_card_action_limits;
        public static final int accessibility_debit_card_with_status = com.brarerix.mobile.R.string.accessibility_debit_card_with_status;
        public static final int accessibility_debit_card = com.brarerix.mobile.R.string.accessibility_debit_card;
        public static final int card_status_permanently_blocked = com.brarerix.mobile.R.string.card_status_permanently_blocked;
        public static final int card_status_to_be_activated = com.brarerix.mobile.R.string.card_status_to_be_activated;
        public static final int card_status_wrong_pin = com.brarerix.mobile.R.string.card_status_wrong_pin;
        public static final int card_status_soft_block = com.brarerix.mobile.R.string.card_status_soft_block;
        public static final int card_status_to_be_ended = com.brarerix.mobile.R.string.card_status_to_be_ended;
        public static final int card_status_in_request = com.brarerix.mobile.R.string.card_status_in_request;
        public static final int string1 = 2131892375;
        public static final int string2 = 2131892376;
        public static final int string3 = 2131892373;
        public static final int string4 = 2131892377;
        public static final int string5 = 2131892380;
        public static final int string6 = 2131892379;
        public static final int string7 = 2131892382;
        public static final int string8 = 2131892378;
        public static final int string9 = 2131892381;
        public static final int string10 = 2131892386;
        public static final int string11 = 2131892383;
        public static final int string12 = 2131892384;
        public static final int string13 = 2131892387;
        public static final int string14 = 2131892385;
        public static final int string15 = 2131892388;
        public static final int string16 = 2131892392;
        public static final int string17 = 2131892390;
        public static final int string18 = 2131892391;
        public static final int string19 = 2131892389;
        public static final int string20 = 2131892393;
        public static final int string21 = 2131892396;
        public static final int string22 = 2131892394;
        public static final int string23 = 2131892397;
        public static final int string24 = 2131892395;
        public static final int string25 = 2131892398;
        public static final int string26 = 2131892401;
        public static final int string27 = 2131892342;
        public static final int string28 = 2131892399;
        public static final int string29 = 2131892402;
        public static final int string30 = 2131892400;
        public static final int string31 = 2131892407;
        public static final int string32 = 2131892404;
        public static final int string33 = 2131892405;
        public static final int string34 = 2131892403;
        public static final int string35 = 2131892406;
        public static final int string36 = 2131892410;
        public static final int string37 = 2131892409;
        public static final int string38 = 2131892408;
        public static final int string39 = 2131892412;
        public static final int string40 = 2131892411;
        public static final int string41 = 2131892425;
        public static final int string42 = 2131892414;
        public static final int string43 = 2131892413;
        public static final int string44 = 2131892424;
        public static final int string45 = 2131892426;
        public static final int string46 = 2131892427;
        public static final int string47 = 2131892430;
        public static final int string48 = 2131892428;
        public static final int string49 = 2131892429;
        public static final int string50 = 2131892431;
        public static final int string51 = 2131892433;
        public static final int string52 = 2131892432;
        public static final int string53 = 2131892438;
        public static final int string54 = 2131892444;
        public static final int string55 = 2131892446;
        public static final int string56 = 2131892452;
        public static final int string57 = 2131892448;
        public static final int string58 = 2131892458;
        public static final int string59 = 2131892453;
        public static final int string60 = 2131892454;
        public static final int string61 = 2131892459;
        public static final int string62 = 2131892461;
        public static final int string63 = 2131892462;
        public static final int string64 = 2131892460;
        public static final int string65 = 2131892465;
        public static final int string66 = 2131892471;
        public static final int string67 = 2131892467;
        public static final int string68 = 2131892468;
        public static final int string69 = 2131892466;
        public static final int string70 = 2131892470;
        public static final int string71 = 2131892476;
        public static final int string72 = 2131892472;
        public static final int string73 = 2131892475;
        public static final int string74 = 2131892474;
        public static final int string75 = 2131892473;
        public static final int string76 = 2131892477;
        public static final int string77 = 2131892479;
        public static final int string78 = 2131892484;
        public static final int string79 = 2131892478;
        public static final int string80 = 2131892483;
        public static final int string81 = 2131892486;
        public static final int string82 = 2131892488;
        public static final int string83 = 2131892485;
        public static final int string84 = 2131892489;
        public static final int string85 = 2131892487;
        public static final int string86 = 2131892490;
        public static final int string87 = 2131892493;
        public static final int string88 = 2131892494;
        public static final int string89 = 2131892491;
        public static final int string90 = 2131892492;
        public static final int string91 = 2131892495;
        public static final int string92 = 2131892496;
        public static final int string93 = 2131892343;
        public static final int string94 = 2131892345;
        public static final int string95 = 2131892346;
        public static final int string96 = 2131892344;
        public static final int string97 = 2131892347;
        public static final int string98 = 2131892352;
        public static final int string99 = 2131892349;
        public static final int string100 = 2131892350;
        public static final int string101 = 2131892348;
        public static final int string102 = 2131892356;
        public static final int string103 = 2131892353;
        public static final int string104 = 2131892354;
        public static final int string105 = 2131892357;
        public static final int string106 = 2131892355;
        public static final int string107 = 2131892360;
        public static final int string108 = 2131892358;
        public static final int string109 = 2131892359;
        public static final int string110 = 2131892361;
        public static final int string111 = 2131892362;
        public static final int string112 = 2131892372;
        public static final int string113 = 2131892370;
        public static final int string114 = 2131892371;
        public static final int string115 = 2131892363;
        public static final int string116 = 2131892369;
        public static final int string117 = 2131892374;
    }

    public static final class font {
        private font() {
        }

        public static final int tpa__ingme = 2131296265;
        public static final int tpa__ingme_bold = 2131296266;
        public static final int tpa__ingme_narrow = 2131296267;
        public static final int tpa__ingme_narrow_regular = 2131296268;
        public static final int tpa__ingme_regular = 2131296269;
    }
}
