package com.brarerix.mobile.module.biometrics;

public final class R
{
    public static final class drawable
    {
        public static final int drawable_00ca = 2131230922;
        public static final int drawable_02bb = 2131231419;
    }
    
    public static final class attr
    {
        public static final int attr_00e0 = 2130968800;
        public static final int attr_0445 = 2130969669;
        public static final int attr_00dd = 2130968797;
        public static final int attr_00d7 = 2130968791;
        public static final int notificationErrorColor = com.brarerix.mobile.R.attr.notificationErrorColor;
        public static final int notificationSuccessColor = com.brarerix.mobile.R.attr.notificationSuccessColor;
    }
    
    public static final class id
    {
        public static final int id_01db = 2131362267;
    }
    
    public static final class anim
    {
        public static final int anim_0012 = 2130771986;
    }
    
    public static final class layout
    {
        public static final int biometrics__dialog_scan = 2131558619;
    }
    
    public static final class font
    {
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
    
    public static final class string
    {
        public static final int string_0595 = 2131887509;
        public static final int string_0593 = 2131887507;
        public static final int string_0594 = 2131887508;
        public static final int string_0568 = 2131887464;
        public static final int string_0569 = 2131887465;
        public static final int string_0566 = 2131887462;
        public static final int string_056c = 2131887468;
        public static final int string_0567 = 2131887463;
        public static final int string_0573 = 2131887475;
        public static final int string_0572 = 2131887474;
        public static final int string_056d = 2131887469;
        public static final int string_0571 = 2131887473;
        public static final int string_057e = 2131887486;
        public static final int string_0583 = 2131887491;
        public static final int string_057f = 2131887487;
        public static final int string_0582 = 2131887490;
        public static final int string_0581 = 2131887489;
        public static final int string_0580 = 2131887488;
        public static final int string_0589 = 2131887497;
        public static final int string_0586 = 2131887494;
        public static final int string_0585 = 2131887493;
        public static final int string_0588 = 2131887496;
        public static final int string_0587 = 2131887495;
        public static final int string_0590 = 2131887504;
        public static final int string_058b = 2131887499;
        public static final int string_0591 = 2131887505;
        public static final int string_0592 = 2131887506;
        public static final int string_058a = 2131887498;
        public static final int string_108c = 2131890316;
        public static final int scan_title = com.brarerix.mobile.R.string.scan_title;
        public static final int scan_title_with_fallback = com.brarerix.mobile.R.string.scan_title_with_fallback;
        public static final int scan_message = com.brarerix.mobile.R.string.scan_message;
        public static final int scan_message_with_fallback = com.brarerix.mobile.R.string.scan_message_with_fallback;
        public static final int blocked_title = com.brarerix.mobile.R.string.blocked_title;
        public static final int blocked_message_temporary = com.brarerix.mobile.R.string.blocked_message_temporary;
        public static final int blocked_message_permanent = com.brarerix.mobile.R.string.blocked_message_permanent;
        public static final int blocked_message_not_enrolled = com.brarerix.mobile.R.string.blocked_message_not_enrolled;
        public static final int blocked_message_no_hardware = com.brarerix.mobile.R.string.blocked_message_no_hardware;
        public static final int loading_message = com.brarerix.mobile.R.string.loading_message;
        public static final int failed_message = com.brarerix.mobile.R.string.failed_message;
        public static final int error_message = com.brarerix.mobile.R.string.error_message;
        public static final int cancelled_message = com.brarerix.mobile.R.string.cancelled_message;
    }
    
    public static final class style
    {
        public static final int style_035b = 2131952475;
    }
}
