package com.brarerix.mobile.module.capture;

public final class R {
    public static final class font {

        public static final int ingme = 2131296256;
        public static final int ingme_bold = 2131296257;
        public static final int ingme_regular = 2131296258;


        private font() {
        }
    }
    public static final class id {

        public static final int captureContainer = 2131364254;
        public static final int captureContent = 2131362332;
        public static final int captureFooter = 2131363458;
    }
    public static final class layout {

        public static final int cameraLayout = 2131559427;
        public static final int captureLayout = 2131559447;
        public static final int previewLayout = 2131558742;
    }
    public static final class style {

        public static final int captureStyle = 2131887530;
        public static final int captureTitleStyle = 2131887544;
        public static final int captureButtonStyle = 2131887543;
        public static final int captureDialogStyle = 2131887545;
    }
    /** The scanner licence dialog texts (FileStorage); the same ids as style.capture* above (2131887544, 2131887543, 2131887530, 2131887545). */
    public static final class string {
        public static final int captureTitleStyle = com.brarerix.mobile.R.string.capture_license_title;
        public static final int captureButtonStyle = com.brarerix.mobile.R.string.capture_license_message;
        public static final int captureStyle = com.brarerix.mobile.R.string.capture_license_cancel;
        public static final int captureDialogStyle = com.brarerix.mobile.R.string.capture_license_update;
    }
}
