package com.brarerix.mobile.module.printer;

public final class R {

    public static final class Colors {

        public static final int primaryColor = 2131100015;
    }

    public static final class color {

        public static final int colorPrimary = com.brarerix.mobile.R.color.printer_primary;
    }

    public static final class Dimens {

        public static final int marginSmall = 2131166404;
    }

    public static final class dimen {

        public static final int marginSmall = com.brarerix.mobile.R.dimen.printer_margin_small;
    }

    public static final class Ids {

        public static final int pageId = 2131364561;

        public static final int toolbarId = 2131364562;
    }

    public static final class Strings {

        public static final int cancelLabel = 2131887530;

        public static final int closeLabel = 2131891816;

        public static final int confirmLabel = 2131891813;

        public static final int errorMessage = 2131891815;

        public static final int errorTitle = 2131891811;

        public static final int helpLabel = 2131891817;

        public static final int retryLabel = 2131891812;
    }

    public static final class Layouts {

        public static final int dialogLayout = 2131558795;

        public static final int itemLayout = 2131558774;

        public static final int rowLayout = 2131559461;
    }

    public static final class string {
        public static final int cancelLabel = com.brarerix.mobile.R.string.printer_cancel;
        public static final int closeLabel = com.brarerix.mobile.R.string.printer_close;
        public static final int confirmLabel = com.brarerix.mobile.R.string.printer_confirm;
        public static final int errorMessage = com.brarerix.mobile.R.string.printer_error_message;
        public static final int errorTitle = com.brarerix.mobile.R.string.printer_error_title;
        public static final int helpLabel = com.brarerix.mobile.R.string.printer_help;
        public static final int retryLabel = com.brarerix.mobile.R.string.printer_retry;
    }

    public static final class layout {
        public static final int itemLayout = com.brarerix.mobile.R.layout.print_dialog_content;
        public static final int headerItemLayout = com.brarerix.mobile.R.layout.printer_target_header;
        public static final int targetItemLayout = com.brarerix.mobile.R.layout.printer_target_item;
    }

    public static final class font {

        public static final int ingme = 2131296256;

        public static final int ingme_bold = 2131296257;

        public static final int ingme_regular = 2131296258;

        private font() {}
    }

    public static final class id {
        public static final int pageId = com.brarerix.mobile.R.id.pageId;
        public static final int toolbarId = com.brarerix.mobile.R.id.toolbarId;
    }
}
