package oneapp.inbox;

public final class R {

    /** Theme attributes of the inbox module; the obfuscated first-commit names. */
    public static final class d {
        public static final int e = com.brarerix.mobile.R.attr.colorAccent;
    }

    public static final class Bool {
        public static final int e = 0x7f0b0020;
    }

    public static final class Drawable2 {
        public static final int a = 0x7f08043d;
        public static final int b = 0x7f080440;
        public static final int c = 0x7f08043c;
        public static final int e = 0x7f08043f;
    }

    public static final class Dimen {
        public static final int d = 0x7f0701f3;
        public static final int e = 0x7f0701e6;
    }

    public static final class Attr {
        public static final int a = 0x7f0401d9;
        public static final int b = 0x7f0401d8;
        public static final int c = 0x7f0401da;
        public static final int d = 0x7f0400d7;
        public static final int e = 0x7f0400dd;
    }

    public static final class Id2 {
        public static final int a = 0x7f0a058e;
        public static final int b = 0x7f0a0592;
        public static final int c = 0x7f0a0593;
        public static final int d = 0x7f0a0594;
        public static final int e = 0x7f0a0590;
        public static final int f = 0x7f0a0598;
        public static final int g = 0x7f0a059a;
        public static final int h = 0x7f0a059b;
        public static final int i = 0x7f0a059f;
        public static final int j = 0x7f0a0595;
        public static final int k = 0x7f0a05a4;
        public static final int l = 0x7f0a05a2;
        public static final int m = 0x7f0a05a3;
        public static final int n = 0x7f0a05a5;
        public static final int o = 0x7f0a05a0;
        public static final int p = 0x7f0a05ae;
        public static final int q = 0x7f0a05a7;
        public static final int r = 0x7f0a05a6;
        public static final int s = 0x7f0a05b0;
        public static final int t = 0x7f0a05aa;
        public static final int x = 0x7f0a05b1;
    }

    public static final class font {
        public static final int tpa__ingme = 0x7f090009;
        public static final int tpa__ingme_bold = 0x7f09000a;
        public static final int tpa__ingme_narrow = 0x7f09000b;
        public static final int tpa__ingme_narrow_regular = 0x7f09000c;
        public static final int tpa__ingme_regular = 0x7f09000d;

        private font() {}
    }

    public static final class Layout2 {
        public static final int inbox__fragment_message_detail = 0x7f0d01d6;
        public static final int inbox__fragment_message_list = 0x7f0d01d7;
        public static final int inbox__fragment_detail_pager = 0x7f0d01d5;
        public static final int d = 0x7f0d01d4;
        public static final int e = 0x7f0d01d3;
        public static final int f = 0x7f0d01d8;
        public static final int inbox__message_detail_item_view = 0x7f0d01d9;
        public static final int inbox__message_item_view = 0x7f0d01da;
        public static final int inbox__screen_error = 0x7f0d01db;
        public static final int inbox__screen_message_list_empty = 0x7f0d01dc;
    }

    public static final class Style {
        public static final int d = 0x7f100011;
    }

    public static final class String {
        public static final int a = 0x7f120be1;
        public static final int b = 0x7f120bde;
        public static final int c = 0x7f120bdf;
        public static final int d = 0x7f120be0;
        public static final int e = 0x7f120be2;
        public static final int f = 0x7f120be9;
        public static final int g = 0x7f120bed;
        public static final int h = 0x7f120beb;
        public static final int i = 0x7f120bec;
        public static final int j = 0x7f120bee;
        public static final int k = 0x7f120bef;
        public static final int l = 0x7f120bf2;
        public static final int m = 0x7f120bf8;
        public static final int n = 0x7f120bf9;
        public static final int o = 0x7f120bf3;
        public static final int p = 0x7f120bfb;
        public static final int q = 0x7f120bfd;
        public static final int r = 0x7f120bfc;
        public static final int s = 0x7f120bfa;
        public static final int t = 0x7f120bfe;
        public static final int u = 0x7f120c00;
        public static final int v = 0x7f120c02;
        public static final int w = 0x7f120bff;
        public static final int x = 0x7f120c01;
        public static final int y = 0x7f120c04;
    }

    public static final class id {
        public static final int divider_view = com.brarerix.mobile.R.id.divider_view;
        public static final int empty_icon = com.brarerix.mobile.R.id.empty_icon;
        public static final int empty_title = com.brarerix.mobile.R.id.empty_title;
        public static final int error_container = com.brarerix.mobile.R.id.error_container;
        public static final int error_icon = com.brarerix.mobile.R.id.error_icon;
        public static final int error_view = com.brarerix.mobile.R.id.error_view;
        public static final int footer = com.brarerix.mobile.R.id.footer;
        public static final int header = com.brarerix.mobile.R.id.header;
        public static final int icon = com.brarerix.mobile.R.id.icon;
        public static final int inbox__contents = com.brarerix.mobile.R.id.inbox__contents;
        public static final int inbox__message_detail_recycler_view = com.brarerix.mobile.R.id.inbox__message_detail_recycler_view;
        public static final int inboxsdk_sm_action_button = com.brarerix.mobile.R.id.inboxsdk_sm_action_button;
        public static final int message_image = com.brarerix.mobile.R.id.message_image;
        public static final int message_layout = com.brarerix.mobile.R.id.message_layout;
        public static final int message_panel = com.brarerix.mobile.R.id.message_panel;
        public static final int messages_recycler_view = com.brarerix.mobile.R.id.messages_recycler_view;
        public static final int messages_swipe_refresh_layout = com.brarerix.mobile.R.id.messages_swipe_refresh_layout;
    }
  public static final class string {
    public static final int inbox__list_screen_bar_title = com.brarerix.mobile.R.string.inbox__list_screen_bar_title;
    public static final int inbox_error_status_code = com.brarerix.mobile.R.string.inbox_error_status_code;
    public static final int inbox_page = com.brarerix.mobile.R.string.inbox_page;
    public static final int inboxscreen_loading_bar_title = com.brarerix.mobile.R.string.inboxscreen_loading_bar_title;
    public static final int inbox__unread = com.brarerix.mobile.R.string.inbox__unread;
    public static final int inbox__today = com.brarerix.mobile.R.string.inbox__today;
    public static final int inbox__yesterday = com.brarerix.mobile.R.string.inbox__yesterday;
    public static final int inbox__empty_screen_title = com.brarerix.mobile.R.string.inbox__empty_screen_title;
    public static final int inbox__error_title = com.brarerix.mobile.R.string.inbox__error_title;
    public static final int inbox__error_subtitle = com.brarerix.mobile.R.string.inbox__error_subtitle;
    public static final int inbox__error_retry_hint = com.brarerix.mobile.R.string.inbox__error_retry_hint;
    public static final int inbox__error_title_max_tries = com.brarerix.mobile.R.string.inbox__error_title_max_tries;
    public static final int inbox__error_subtitle_max_tries = com.brarerix.mobile.R.string.inbox__error_subtitle_max_tries;
    public static final int inbox__technical_error_title = com.brarerix.mobile.R.string.inbox__technical_error_title;
    public static final int inbox__technical_error_message = com.brarerix.mobile.R.string.inbox__technical_error_message;
    public static final int inbox__analytics_error_retry = com.brarerix.mobile.R.string.inbox__analytics_error_retry;
    public static final int inbox__analytics_no_messages = com.brarerix.mobile.R.string.inbox__analytics_no_messages;
    public static final int delete_alert_dialog_message = com.brarerix.mobile.R.string.delete_alert_dialog_message;
    public static final int delete_alert_dialog_message_cda = com.brarerix.mobile.R.string.delete_alert_dialog_message_cda;
  }
  public static final class attr {
    public static final int colorPrimary = com.brarerix.mobile.R.attr.colorPrimary;
    public static final int inboxBodyColor = com.brarerix.mobile.R.attr.inboxBodyColor;
    public static final int inboxTextColor = com.brarerix.mobile.R.attr.inboxTextColor;
    public static final int inboxLinkColor = com.brarerix.mobile.R.attr.inboxLinkColor;
  }
  public static final class plurals {
    public static final int conversation_title = com.brarerix.mobile.R.plurals.conversation_title;
  }
  public static final class layout {
    public static final int inbox__fragment = com.brarerix.mobile.R.layout.inbox__fragment;
    public static final int inbox__screen_error = com.brarerix.mobile.R.layout.inbox__screen_error;
    public static final int inbox__screen_message_list_empty = com.brarerix.mobile.R.layout.inbox__screen_message_list_empty;
    public static final int inboxsdk_message_detail_fragment = com.brarerix.mobile.R.layout.inboxsdk_message_detail_fragment;
    public static final int inboxsdk_message_detail_item = com.brarerix.mobile.R.layout.inboxsdk_message_detail_item;
    public static final int oneapp_app_fragment_message_list = com.brarerix.mobile.R.layout.oneapp_app_fragment_message_list;
  }
}
