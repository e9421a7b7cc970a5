package com.brarerix.mobile.module.capture.invoice;

public final class R
{
    public static final class font {

        public static final int ingme = 2131296256;
        public static final int ingme_bold = 2131296257;
        public static final int ingme_regular = 2131296258;


        private font() {
        }
    }
    public static final class string {
        public static final int no_document_hint = com.brarerix.mobile.R.string.capture_no_document_hint;
        public static final int hold_steady_hint = com.brarerix.mobile.R.string.capture_hold_steady_hint;
        public static final int align_document_hint = com.brarerix.mobile.R.string.capture_align_document_hint;
        public static final int too_dark_hint = com.brarerix.mobile.R.string.capture_too_dark_hint;
        public static final int too_blurry_hint = com.brarerix.mobile.R.string.capture_too_blurry_hint;
        public static final int too_small_hint = com.brarerix.mobile.R.string.capture_too_small_hint;
        public static final int document_captured_hint = com.brarerix.mobile.R.string.capture_document_captured_hint;
    }
    public static final class id {
        public static final int capture_container = com.brarerix.mobile.R.id.capture_container;
        public static final int flash_button = com.brarerix.mobile.R.id.flash_button;
        public static final int message_view = com.brarerix.mobile.R.id.message_view;
        public static final int progress_bar = com.brarerix.mobile.R.id.progress_bar;
        public static final int shutter_button = com.brarerix.mobile.R.id.shutter_button;
        public static final int invoiceContainer = 2131363030;

        public static final int invoiceContent = 2131362335;

        public static final int invoiceHeader = 2131363418;

        public static final int invoiceFooter = 2131363321;

        public static final int invoiceList = 2131362436;

        public static final int invoiceProgress = 2131363466;

    }
    public static final class layout {
        public static final int fragment_invoice_capture = com.brarerix.mobile.R.layout.fragment_invoice_capture;
        public static final int invoiceLayout = 2131558743;

        public static final int invoiceItemLayout = 2131558449;

    }
    public static final class style {
        public static final int invoiceDialogStyle = 2131887549;

        public static final int invoiceFooterStyle = 2131887553;

        public static final int invoiceHeaderStyle = 2131887552;

        public static final int invoiceLabelStyle = 2131887547;

        public static final int invoiceStyle = 2131887548;

        public static final int invoiceTitleStyle = 2131887550;

        public static final int invoiceButtonStyle = 2131887551;

    }
}
