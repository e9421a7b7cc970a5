package oneapp.mitek.optical;

public final class R {

    public static final class Layout2 {
        public static final int mitek_optical__instruction_fragment = 0x7f0d0202;
        public static final int b = 0x7f0d0200;
        public static final int mitek_optical__fragment_document_selection = 0x7f0d01ff;
        public static final int mitek_optical__retry_fragment = 0x7f0d0203;
        public static final int e = 0x7f0d0201;
        public static final int mitek_optical__success_fragment = 0x7f0d0204;
    }

    public static final class Id2 {
        public static final int appBar = com.brarerix.mobile.R.id.appBar;
        public static final int icon = com.brarerix.mobile.R.id.icon;
        public static final int subtitleText = com.brarerix.mobile.R.id.subtitleText;
        public static final int titleText = com.brarerix.mobile.R.id.titleText;
        public static final int toolbarLayout = com.brarerix.mobile.R.id.toolbarLayout;
        public static final int a = 0x7f0a01e1;
        public static final int b = 0x7f0a01fb;
        public static final int c = 0x7f0a01fd;
        public static final int d = 0x7f0a01fc;
        public static final int e = 0x7f0a0367;
        public static final int f = 0x7f0a05d4;
        public static final int g = 0x7f0a0585;
        public static final int h = 0x7f0a05d3;
        public static final int i = 0x7f0a05d5;
        public static final int j = 0x7f0a05d8;
        public static final int k = 0x7f0a05da;
        public static final int l = 0x7f0a05d9;
        public static final int m = 0x7f0a0a4c;
        public static final int n = 0x7f0a0a48;
        public static final int o = 0x7f0a0853;
        public static final int p = 0x7f0a0ba5;
        public static final int q = 0x7f0a0b2d;
        public static final int s = 0x7f0a0b2f;
        public static final int t = 0x7f0a0b30;
    }

    public static final class String {
        public static final int a = 0x7f120dae;
        public static final int b = 0x7f120d99;
        public static final int c = 0x7f120dad;
        public static final int d = 0x7f120d96;
        public static final int e = 0x7f120dac;
        public static final int f = 0x7f120daf;
        public static final int g = 0x7f120db1;
        public static final int h = 0x7f120db4;
        public static final int i = 0x7f120db3;
        public static final int j = 0x7f120db2;
        public static final int k = 0x7f120dbb;
        public static final int l = 0x7f120db9;
        public static final int m = 0x7f120db8;
        public static final int n = 0x7f120db6;
        public static final int o = 0x7f120db7;
        public static final int p = 0x7f120dbd;
        public static final int r = 0x7f120dbe;
        public static final int t = 0x7f120dbc;
    }

    public static final class raw {
        public static final int passport_animation = com.brarerix.mobile.R.raw.passport_animation;
        public static final int id_card_animation = com.brarerix.mobile.R.raw.id_card_animation;
    }
    public static final class Dimen {
        public static final int d = 0x7f07026c;
    }

    public static final class font {
        public static final int tpa__ingme = 0x7f090009;
        public static final int tpa__ingme_bold = 0x7f09000a;
        public static final int tpa__ingme_narrow = 0x7f09000b;
        public static final int tpa__ingme_narrow_regular = 0x7f09000c;
        public static final int tpa__ingme_regular = 0x7f09000d;

        private font() {}
    }

    public static final class Style {
        public static final int a = 0x7f110010;
        public static final int d = 0x7f11000f;
    }

    public static final class id {
        public static final int error_app_bar = com.brarerix.mobile.R.id.error_app_bar;
        public static final int error_image = com.brarerix.mobile.R.id.error_image;
        public static final int id_document_app_bar = com.brarerix.mobile.R.id.id_document_app_bar;
        public static final int id_document_description = com.brarerix.mobile.R.id.id_document_description;
        public static final int id_document_icon = com.brarerix.mobile.R.id.id_document_icon;
        public static final int id_document_title = com.brarerix.mobile.R.id.id_document_title;
        public static final int scan_info_app_bar = com.brarerix.mobile.R.id.scan_info_app_bar;
        public static final int scan_info_description = com.brarerix.mobile.R.id.scan_info_description;
        public static final int scan_info_frame = com.brarerix.mobile.R.id.scan_info_frame;
        public static final int scan_info_icon = com.brarerix.mobile.R.id.scan_info_icon;
        public static final int scan_info_label = com.brarerix.mobile.R.id.scan_info_label;
        public static final int scan_info_preview = com.brarerix.mobile.R.id.scan_info_preview;
        public static final int scan_info_subtitle = com.brarerix.mobile.R.id.scan_info_subtitle;
        public static final int scan_info_title = com.brarerix.mobile.R.id.scan_info_title;
    }
}
