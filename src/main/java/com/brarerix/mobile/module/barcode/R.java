package com.brarerix.mobile.module.barcode;

public final class R {

    public static final class dimen {

        public static final int b = 2131034117;
    }


    public static final class id {
        public static final int barcode_overlay = com.brarerix.mobile.R.id.barcode_overlay;
        public static final int camera_preview = com.brarerix.mobile.R.id.camera_preview;

        public static final int a = 2131364406;
        public static final int b = 2131362743;
        public static final int e = 2131364268;
    }


    public static final class menu {

        public static final int b = 2131558578;
    }


    public static final class layout {
        public static final int fragment_barcode_scan = com.brarerix.mobile.R.layout.fragment_barcode_scan;

        public static final int a = 2131886881;
        public static final int b = 2131886883;
        public static final int d = 2131886882;
        public static final int e = 2131886880;
    }


    public static final class font {
        private font() {}

        public static final int ingme = 2131296256;
        public static final int ingme_bold = 2131296257;
        public static final int ingme_regular = 2131296258;
    }

    public static final class string {
        public static final int play_services_unavailable = com.brarerix.mobile.R.string.play_services_unavailable;
        public static final int detector_not_operational = com.brarerix.mobile.R.string.detector_not_operational;
        public static final int scanner_ready = com.brarerix.mobile.R.string.scanner_ready;
    }

    public static final class bool {
        public static final int is_portrait = com.brarerix.mobile.R.bool.is_portrait;
    }
}
