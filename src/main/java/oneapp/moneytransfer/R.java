package oneapp.moneytransfer;

public final class R {

    public static final class drawable {
        public static final int ic_back_button = 2131231956;
        public static final int ic_small_close = 2131231957;
    }

    public static final class id {
        public static final int account_number_input = com.brarerix.mobile.R.id.account_number_input;
        public static final int account_number_label = com.brarerix.mobile.R.id.account_number_label;
        public static final int address_book_checkbox = com.brarerix.mobile.R.id.address_book_checkbox;
        public static final int amount_description = com.brarerix.mobile.R.id.amount_description;
        public static final int amount_edit_text = com.brarerix.mobile.R.id.amount_edit_text;
        public static final int amount_input = com.brarerix.mobile.R.id.amount_input;
        public static final int confirm_button = com.brarerix.mobile.R.id.confirm_button;
        public static final int description_input = com.brarerix.mobile.R.id.description_input;
        public static final int description_label = com.brarerix.mobile.R.id.description_label;
        public static final int destination_name_button = com.brarerix.mobile.R.id.destination_name_button;
        public static final int destination_name_input = com.brarerix.mobile.R.id.destination_name_input;
        public static final int destination_name_label = com.brarerix.mobile.R.id.destination_name_label;
        public static final int info_text = com.brarerix.mobile.R.id.info_text;
        public static final int middle_fields = com.brarerix.mobile.R.id.middle_fields;
        public static final int payment_reference_label = com.brarerix.mobile.R.id.payment_reference_label;
        public static final int payment_reference_value = com.brarerix.mobile.R.id.payment_reference_value;
        public static final int top_fields = com.brarerix.mobile.R.id.top_fields;
        public static final int advice_provider_fragment = 2131361871;
        public static final int advice_provider_host_fragment = 2131361872;
        public static final int btn_refresh = 2131361935;
        public static final int btn_retry = 2131362118;
        public static final int btn_send_email_retry = 2131362119;
        public static final int cardNumber = 2131362297;
        public static final int cardViewLoading = 2131362309;
        public static final int container_communication_error = 2131362311;
        public static final int content_layout = 2131364475;
        public static final int content_scroll = 2131364476;
        public static final int content_title = 2131364477;
        public static final int chain_spread = 2131362452;
        public static final int chain_spread_inside = 2131362457;
        public static final int constraintLayout = 2131362460;
        public static final int constraintLayout2 = 2131362461;
        public static final int currentBalance = 2131362470;
        public static final int currentBalanceCurrency = 2131362471;
        public static final int currentBalanceDate = 2131362472;
        public static final int currentBalanceHeader = 2131362473;
        public static final int currentBalancelayout = 2131362474;
        public static final int currentPendingAmount = 2131362475;
        public static final int currentPendingCurrency = 2131362476;
        public static final int currentPendingHeader = 2131362477;
        public static final int currentPendingLayout = 2131362478;
        public static final int cvvNumber = 2131362480;
        public static final int cvvNumberLayout = 2131362481;
        public static final int editText = 2131362483;
        public static final int editTextCvv = 2131362486;
        public static final int edtEmail = 2131362487;
        public static final int expireCalendar = 2131362492;
        public static final int expireCalendarHeader = 2131362493;
        public static final int expireCalendarLayout = 2131362494;
        public static final int expireDate = 2131362495;
        public static final int expireDateHeader = 2131362496;
        public static final int expireDateLayout = 2131362497;
        public static final int fl_container = 2131362499;
        public static final int fl_root = 2131362500;
        public static final int fragmentCardVpdBalanceBase = 2131362502;
        public static final int gridLayoutBalance = 2131362515;
        public static final int green = 2131362518;
        public static final int iv_back = 2131362582;
        public static final int iv_error_icon = 2131362583;
        public static final int loadCardBalance = 2131362589;
        public static final int loadCardBalanceText = 2131362590;
        public static final int loadDifferent = 2131362591;
        public static final int mainCardLayout = 2131362641;
        public static final int mainCardLayoutBase = 2131362683;
        public static final int mainCardLayoutBaseA = 2131362684;
        public static final int mcvCardDetails = 2131362691;
        public static final int mcvCardLocking = 2131362692;
        public static final int passwordInput = 2131362761;
        public static final int payments_fragment = 2131362762;
        public static final int payments_host_fragment = 2131362763;
        public static final int payments_splash = 2131362764;
        public static final int progress_bar = 2131364423;
        public static final int showCardDetails = 2131362827;
        public static final int showCardDetailsA = 2131362830;
        public static final int show_card_content = 2131362831;
        public static final int show_card_loading_progress = 2131362832;
        public static final int show_card_logo = 2131362833;
        public static final int toolbar = 2131364079;
        public static final int toolbar_title = 2131364080;
        public static final int tv_amount = 2131363043;
        public static final int valid = 2131363266;
        public static final int virtual_detail_single_fragment = 2131363370;
        public static final int virtualcard_details_host_fragment = 2131363371;
        public static final int virtualcard_details_single_fragment = 2131363372;
        public static final int virtualcard_fragment = 2131363373;
        public static final int virtualcard_host_fragment = 2131363374;
        public static final int vpdInformationLayout = 2131363417;
        public static final int webview_container = 2131365287;
        public static final int zoneOfTrust = 2131363502;
    }

    public static final class layout {
        public static final int account_number_field = com.brarerix.mobile.R.layout.account_number_field;
        public static final int address_book_field = com.brarerix.mobile.R.layout.address_book_field;
        public static final int amount_field = com.brarerix.mobile.R.layout.amount_field;
        public static final int component_payment_reference = com.brarerix.mobile.R.layout.component_payment_reference;
        public static final int description_field = com.brarerix.mobile.R.layout.description_field;
        public static final int destination_name_field = com.brarerix.mobile.R.layout.destination_name_field;
        public static final int fragment_money_transfer = com.brarerix.mobile.R.layout.fragment_money_transfer;
        public static final int advice_provider_fragment = 2131558919;
        public static final int fragment_dialog_error_center = 2131558920;
        public static final int fragment_dialog_progress = 2131558921;
        public static final int fragment_dialog_show_card = 2131558922;
        public static final int fragment_payments_configuration = 2131558923;
        public static final int fragment_virtual_card_locking = 2131558924;
        public static final int fragment_virtual_card_vpd_balance = 2131558926;
        public static final int fragment_virtual_details = 2131558927;
        public static final int nav_graph_payments_content = 2131558928;
        public static final int payments_fragment = 2131558929;
        public static final int view_host_fragment = 2131558930;
        public static final int view_single_fragment = 2131558931;
        public static final int virtualcard_details_host_fragment = 2131558932;
        public static final int virtualcard_details_single_fragment = 2131558933;
        public static final int virtualcard_fragment = 2131558934;
        public static final int virtualcard_host_fragment = 2131558935;
        public static final int virtualcard_nav_graph = 2131558936;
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

    public static final class string {
        public static final int cancel_transaction_yes_button = com.brarerix.mobile.R.string.cancel_transaction_yes_button;
        public static final int accessibility_font_icon = 2131887530;
        public static final int config = 2131889656;
        public static final int dec = 2131889657;
        public static final int popup_button_retry = 2131889663;
        public static final int popup_content_loading = 2131889671;
        public static final int session_in_app_locking_success_progress_description = 2131889678;
        public static final int session_in_app_locking_success_progress_title = 2131889680;
        public static final int session_virtual_card_details_locking_button_locked = 2131889720;
        public static final int session_virtual_card_details_locking_error_description = 2131889729;
        public static final int session_virtual_card_details_locking_error_title = 2131889730;
        public static final int session_virtual_card_details_locking_failed_button = 2131889735;
        public static final int session_virtual_card_details_locking_generic_error_description = 2131889736;
        public static final int session_virtual_card_details_locking_generic_error_title = 2131889737;
        public static final int session_virtual_card_details_locking_network_error_description = 2131889738;
        public static final int session_virtual_card_details_locking_network_error_title = 2131889739;
        public static final int session_virtual_card_details_locking_progress_description = 2131889740;
        public static final int session_virtual_card_details_locking_rate_limit_error_button = 2131889741;
        public static final int session_virtual_card_details_locking_rate_limit_error_description = 2131889742;
        public static final int session_virtual_card_details_locking_rate_limit_error_title = 2131889743;
        public static final int session_virtual_card_details_locking_result_locked = 2131889744;
        public static final int session_virtual_card_details_locking_result_unlocked = 2131889745;
        public static final int session_virtual_card_details_locking_server_error_button = 2131889746;
        public static final int session_virtual_card_details_locking_server_error_description = 2131889747;
        public static final int session_virtual_card_details_locking_server_error_title = 2131889749;
        public static final int session_virtual_card_details_locking_timeout_error_button = 2131889750;
        public static final int session_virtual_card_details_locking_timeout_error_description = 2131889753;
        public static final int session_virtual_card_details_locking_timeout_error_title = 2131889755;
        public static final int session_virtual_card_locking_button_confirm = 2131889759;
        public static final int session_virtual_card_locking_button_locked = 2131889760;
        public static final int session_virtual_card_locking_button_unlocked = 2131889761;
        public static final int session_virtual_card_locking_header_locked = 2131889762;
        public static final int session_virtual_card_locking_header_subtitle = 2131889763;
        public static final int session_virtual_card_locking_header_title = 2131889764;
        public static final int session_virtual_card_locking_info = 2131889766;
        public static final int session_virtual_card_locking_progress_description = 2131889769;
        public static final int session_virtual_card_locking_result_locked_subtitle = 2131889770;
        public static final int session_virtual_card_locking_result_locked_title = 2131889771;
        public static final int session_virtual_card_locking_result_unlocked_subtitle = 2131889772;
        public static final int session_virtual_card_locking_result_unlocked_title = 2131889773;
        public static final int tpa__switch_off = 2131889774;
        public static final int tpa__switch_on = 2131889775;
        public static final int tpa__switch_state = 2131889776;
      public static final int confirm_scheduled_transfer = com.brarerix.mobile.R.string.confirm_scheduled_transfer;
      public static final int confirm_transfer = com.brarerix.mobile.R.string.confirm_transfer;
      public static final int frequency_bimonthly = com.brarerix.mobile.R.string.frequency_bimonthly;
      public static final int frequency_biweekly = com.brarerix.mobile.R.string.frequency_biweekly;
      public static final int frequency_daily = com.brarerix.mobile.R.string.frequency_daily;
      public static final int frequency_fourweekly = com.brarerix.mobile.R.string.frequency_fourweekly;
      public static final int frequency_halfyearly = com.brarerix.mobile.R.string.frequency_halfyearly;
      public static final int frequency_monthly = com.brarerix.mobile.R.string.frequency_monthly;
      public static final int frequency_once = com.brarerix.mobile.R.string.frequency_once;
      public static final int frequency_quarterly = com.brarerix.mobile.R.string.frequency_quarterly;
      public static final int frequency_weekly = com.brarerix.mobile.R.string.frequency_weekly;
      public static final int frequency_yearly = com.brarerix.mobile.R.string.frequency_yearly;
      public static final int payment_reference_default_pattern = com.brarerix.mobile.R.string.payment_reference_default_pattern;
      public static final int tracking_event_account_changed = com.brarerix.mobile.R.string.tracking_event_account_changed;
      public static final int tracking_event_added_to_contacts = com.brarerix.mobile.R.string.tracking_event_added_to_contacts;
      public static final int tracking_event_auto_suggestion_entry_selected = com.brarerix.mobile.R.string.tracking_event_auto_suggestion_entry_selected;
      public static final int tracking_event_daily_limit_exceeded = com.brarerix.mobile.R.string.tracking_event_daily_limit_exceeded;
      public static final int tracking_event_error = com.brarerix.mobile.R.string.tracking_event_error;
      public static final int tracking_event_frequency_selected = com.brarerix.mobile.R.string.tracking_event_frequency_selected;
      public static final int tracking_event_resend = com.brarerix.mobile.R.string.tracking_event_resend;
      public static final int tracking_event_submit_form = com.brarerix.mobile.R.string.tracking_event_submit_form;
      public static final int tracking_event_transaction_scheduled = com.brarerix.mobile.R.string.tracking_event_transaction_scheduled;
      public static final int tracking_page_confirmation = com.brarerix.mobile.R.string.tracking_page_confirmation;
      public static final int tracking_page_form = com.brarerix.mobile.R.string.tracking_page_form;
      public static final int tracking_page_schedule = com.brarerix.mobile.R.string.tracking_page_schedule;
    }
}
