package com.brarerix.mobile.module.bbl;

public final class R
{
    public static final class string
    {
        public static final int string_0550 = 2131887440;
        public static final int string_0551 = 2131887441;
        public static final int string_054f = 2131887439;
        public static final int string_0554 = 2131887444;
        public static final int string_0553 = 2131887443;
        public static final int string_0556 = 2131887446;
        public static final int string_0557 = 2131887447;
        public static final int scan_error_title = com.brarerix.mobile.R.string.scan_error_title;
        public static final int scan_error_title_failed = com.brarerix.mobile.R.string.scan_error_title_failed;
        public static final int scan_error_title_service = com.brarerix.mobile.R.string.scan_error_title_service;
        public static final int scan_error_title_lockout = com.brarerix.mobile.R.string.scan_error_title_lockout;
        public static final int scan_error_message = com.brarerix.mobile.R.string.scan_error_message;
        public static final int scan_error_message_lockout = com.brarerix.mobile.R.string.scan_error_message_lockout;
    }
    
    public static final class drawable
    {
        public static final int drawable_00c7 = 2131230919;
        public static final int drawable_00c5 = 2131230917;
        public static final int drawable_00c8 = 2131230920;
        public static final int drawable_00c6 = 2131230918;
        public static final int ic_scan_error = com.brarerix.mobile.R.drawable.ic_scan_error;
        public static final int ic_scan_error_failed = com.brarerix.mobile.R.drawable.ic_scan_error_failed;
        public static final int ic_scan_error_service = com.brarerix.mobile.R.drawable.ic_scan_error_service;
        public static final int ic_scan_error_lockout = com.brarerix.mobile.R.drawable.ic_scan_error_lockout;
    }
    
    public static final class layout
    {
        public static final int bbl__dialog_fragment = com.brarerix.mobile.R.layout.bbl__dialog_fragment;
        public static final int layout_00da = 2131558618;
    }
    
    public static final class id
    {
        public static final int description_text = com.brarerix.mobile.R.id.description_text;
        public static final int logo_image = com.brarerix.mobile.R.id.logo_image;
        public static final int subtitle_text = com.brarerix.mobile.R.id.subtitle_text;
        public static final int title_text = com.brarerix.mobile.R.id.title_text;
        public static final int id_01bf = 2131362239;
        public static final int id_01bd = 2131362237;
        public static final int id_01bc = 2131362236;
        public static final int id_01c0 = 2131362240;
        public static final int id_01be = 2131362238;
        public static final int id_0318 = 2131362584;
        public static final int id_01c8 = 2131362248;
        public static final int id_0a3e = 2131364414;
        public static final int id_01c7 = 2131362247;
    }
    
    public static final class font
    {
        public static final int tpa__ingme = 2131296265;
        public static final int tpa__ingme_bold = 2131296266;
        public static final int tpa__ingme_narrow = 2131296267;
        public static final int tpa__ingme_narrow_regular = 2131296268;
        public static final int tpa__ingme_regular = 2131296269;
        
        private font() {
        }
    }
}
