package oneapp.push;

public final class R {
  public final static  class DrawableIds {


    public final static int drawable_7f080337 = 2131231543;

    public final static int drawable_7f08037f = 2131231615;

    public final static int drawable_7f0803fb = 2131231739;
  }

  public final static  class font {

    public final static int tpa__ingme = 2131296265;

    public final static int tpa__ingme_bold = 2131296266;

    public final static int tpa__ingme_narrow = 2131296267;

    public final static int tpa__ingme_narrow_regular = 2131296268;

    public final static int tpa__ingme_regular = 2131296269;

    private font() {
    }
  }

  public final static  class LayoutIds {


    public final static int layout_7f0d0336 = 2131559222;

    public final static int layout_7f0d033e = 2131559230;

    public final static int layout_7f0d0339 = 2131559225;

    public final static int layout_7f0d033f = 2131559231;
  }

  public final static  class StringIds {


    public final static int string_7f1214ad = 2131891373;

    public final static int string_7f1214ae = 2131891374;

    public final static int string_7f1214ab = 2131891371;

    public final static int string_7f1214af = 2131891375;

    public final static int string_7f1214ac = 2131891372;

    public final static int string_7f1214b3 = 2131891379;

    public final static int string_7f1214b0 = 2131891376;

    public final static int string_7f1214b4 = 2131891380;

    public final static int string_7f1214b5 = 2131891381;

    public final static int string_7f1214b9 = 2131891385;

    public final static int string_7f1214ba = 2131891386;

    public final static int string_7f1214bd = 2131891389;

    public final static int string_7f1214bc = 2131891388;

    public final static int string_7f1214be = 2131891390;

    public final static int string_7f1214bb = 2131891387;

    public final static int string_7f1214bf = 2131891391;

    public final static int string_7f1214c1 = 2131891393;

    public final static int string_7f1214c5 = 2131891397;

    public final static int string_7f1214c2 = 2131891394;

    public final static int string_7f1214c3 = 2131891395;

    public final static int string_7f1214c8 = 2131891400;

    public final static int string_7f1214c6 = 2131891398;

    public final static int string_7f1214c9 = 2131891401;

    public final static int string_7f1214c7 = 2131891399;

    public final static int string_7f1214ca = 2131891402;
  }

  public final static  class ViewIds {
    public static final int include_setting_switch = com.brarerix.mobile.R.id.include_setting_switch;
    public static final int setting_title = com.brarerix.mobile.R.id.setting_title;


    public final static int view_7f0a05b4 = 2131363252;

    public final static int view_7f0a01e5 = 2131362277;

    public final static int view_7f0a0314 = 2131362580;

    public final static int view_7f0a0313 = 2131362579;

    public final static int view_7f0a05b5 = 2131363253;

    public final static int view_7f0a05b7 = 2131363255;

    public final static int view_7f0a05b8 = 2131363256;

    public final static int view_7f0a05b6 = 2131363254;

    public final static int view_7f0a05ba = 2131363258;

    public final static int view_7f0a05b9 = 2131363257;

    public final static int view_7f0a09d3 = 2131364307;

    public final static int view_7f0a09d2 = 2131364306;

    public final static int view_7f0a05bb = 2131363259;

    public final static int view_7f0a05bd = 2131363261;

    public final static int view_7f0a05bc = 2131363260;

    public final static int view_7f0a09d6 = 2131364310;

    public final static int view_7f0a09d5 = 2131364309;

    public final static int view_7f0a09d8 = 2131364312;

    public final static int view_7f0a09d4 = 2131364308;

    public final static int view_7f0a09d7 = 2131364311;

    public final static int view_7f0a0ab3 = 2131364531;

    public final static int view_7f0a0a34 = 2131364404;

    public final static int view_7f0a0ab2 = 2131364530;

    public final static int view_7f0a0a33 = 2131364403;

    public final static int view_7f0a0ab1 = 2131364529;

    public final static int view_7f0a0aba = 2131364538;

    public final static int view_7f0a0abc = 2131364540;

    public final static int view_7f0a0abb = 2131364539;

    public final static int view_7f0a0abd = 2131364541;

    public final static int view_7f0a0ab9 = 2131364537;

    public final static int view_7f0a0d3c = 2131365180;

    public final static int view_7f0a0abe = 2131364542;

    public final static int view_7f0a0bab = 2131364779;
  }

  public static final class id {
    public static final int explanation = com.brarerix.mobile.R.id.explanation;
    public static final int include_setting_switch = com.brarerix.mobile.R.id.include_setting_switch;
    public static final int incoming_transaction_amount = com.brarerix.mobile.R.id.incoming_transaction_amount;
    public static final int incoming_transaction_setting_switch = com.brarerix.mobile.R.id.incoming_transaction_setting_switch;
    public static final int incoming_transaction_threshold_set_limit_button = com.brarerix.mobile.R.id.incoming_transaction_threshold_set_limit_button;
    public static final int item_icon = com.brarerix.mobile.R.id.item_icon;
    public static final int item_status = com.brarerix.mobile.R.id.item_status;
    public static final int item_subtext = com.brarerix.mobile.R.id.item_subtext;
    public static final int item_title = com.brarerix.mobile.R.id.item_title;
    public static final int payment_request_description = com.brarerix.mobile.R.id.payment_request_description;
    public static final int payment_request_switch = com.brarerix.mobile.R.id.payment_request_switch;
    public static final int payment_request_title = com.brarerix.mobile.R.id.payment_request_title;
    public static final int product_options_account_number = com.brarerix.mobile.R.id.product_options_account_number;
    public static final int product_options_balance = com.brarerix.mobile.R.id.product_options_balance;
    public static final int product_options_credit = com.brarerix.mobile.R.id.product_options_credit;
    public static final int product_options_debit = com.brarerix.mobile.R.id.product_options_debit;
    public static final int product_options_display_name = com.brarerix.mobile.R.id.product_options_display_name;
    public static final int product_options_error_group = com.brarerix.mobile.R.id.product_options_error_group;
    public static final int product_options_notifications_group = com.brarerix.mobile.R.id.product_options_notifications_group;
    public static final int settings__container = com.brarerix.mobile.R.id.settings__container;
    public static final int settings__section_permission_notification = com.brarerix.mobile.R.id.settings__section_permission_notification;
    public static final int settings__section_push_enabled_settings = com.brarerix.mobile.R.id.settings__section_push_enabled_settings;
    public static final int settings__section_push_notification = com.brarerix.mobile.R.id.settings__section_push_notification;
    public static final int settings__section_push_notification_product_options = com.brarerix.mobile.R.id.settings__section_push_notification_product_options;
    public static final int settings__section_push_options_notification = com.brarerix.mobile.R.id.settings__section_push_options_notification;
    public static final int settings__section_push_payment_request = com.brarerix.mobile.R.id.settings__section_push_payment_request;
    public static final int title = com.brarerix.mobile.R.id.title;
    public static final int toggleSwitch = com.brarerix.mobile.R.id.toggleSwitch;
  }
  public static final class string {
    public static final int notification_amount_subtext_on = com.brarerix.mobile.R.string.notification_amount_subtext_on;
    public static final int notification_balance_subtext_on = com.brarerix.mobile.R.string.notification_balance_subtext_on;
    public static final int notification_balance_title = com.brarerix.mobile.R.string.notification_balance_title;
    public static final int notification_credit_title = com.brarerix.mobile.R.string.notification_credit_title;
    public static final int notification_debit_title = com.brarerix.mobile.R.string.notification_debit_title;
    public static final int notification_status_off = com.brarerix.mobile.R.string.notification_status_off;
    public static final int notification_status_on = com.brarerix.mobile.R.string.notification_status_on;
    public static final int notification_subtext_off = com.brarerix.mobile.R.string.notification_subtext_off;
    public static final int payment_request_description = com.brarerix.mobile.R.string.payment_request_description;
    public static final int payment_request_title = com.brarerix.mobile.R.string.payment_request_title;
    public static final int push_notification_title = com.brarerix.mobile.R.string.push_notification_title;
    public static final int push_options_status = com.brarerix.mobile.R.string.push_options_status;
    public static final int push_options_subtext = com.brarerix.mobile.R.string.push_options_subtext;
    public static final int push_options_title = com.brarerix.mobile.R.string.push_options_title;
  }
  public static final class drawable {
    public static final int ic_notification_credit = com.brarerix.mobile.R.drawable.ic_notification_credit;
    public static final int ic_notification_debit = com.brarerix.mobile.R.drawable.ic_notification_debit;
    public static final int ic_notification_balance = com.brarerix.mobile.R.drawable.ic_notification_balance;
  }
  public static final class layout {
    public static final int fragment_notification_settings = com.brarerix.mobile.R.layout.fragment_notification_settings;
    public static final int item_push_agreement = com.brarerix.mobile.R.layout.item_push_agreement;
  }
}
