package com.drabevik.identification.nfc;

public final class R {
  public static final class layout {
    public static final int res_7f0d01a5 = 2131558821;

    public static final int res_7f0d01a9 = 2131558825;

    public static final int res_7f0d01aa = 2131558826;

    public static final int fragmentNfcScanSuccessLayout = 2131558824;

    public static final int fragmentMrzScanCompletedLayout = 2131558823;

    public static final int fragmentIdentityCheckLayout = 2131558822;
  }

  public static final class drawable {
    public static final int navigation_icon_default = com.brarerix.mobile.R.drawable.ic_navigation_cross;
    public static final int navigation_icon_additional = com.brarerix.mobile.R.drawable.ic_navigation_arrow;
  }
  public static final class raw {

    public static final int res_7f110009 = 2131820553;
  }

  public static final class id {
    public static final int document_idcard = com.brarerix.mobile.R.id.document_idcard;
    public static final int document_passport = com.brarerix.mobile.R.id.document_passport;
    public static final int document_residence = com.brarerix.mobile.R.id.document_residence;
    public static final int document_selection_app_bar = com.brarerix.mobile.R.id.document_selection_app_bar;
    public static final int document_selection_image = com.brarerix.mobile.R.id.document_selection_image;
    public static final int document_selection_title = com.brarerix.mobile.R.id.document_selection_title;
    public static final int document_wdocument = com.brarerix.mobile.R.id.document_wdocument;
    public static final int fragment_container = com.brarerix.mobile.R.id.fragment_container;
    public static final int scan_completed_app_bar = com.brarerix.mobile.R.id.scan_completed_app_bar;
    public static final int scan_completed_image = com.brarerix.mobile.R.id.scan_completed_image;
    public static final int scan_completed_subtitle = com.brarerix.mobile.R.id.scan_completed_subtitle;
    public static final int scan_completed_title = com.brarerix.mobile.R.id.scan_completed_title;
    public static final int scan_success_detail = com.brarerix.mobile.R.id.scan_success_detail;
    public static final int scan_success_image = com.brarerix.mobile.R.id.scan_success_image;
    public static final int scan_success_title = com.brarerix.mobile.R.id.scan_success_title;

    public static final int res_7f0a01d4 = 2131362260;

    public static final int res_7f0a0491 = 2131362961;

    public static final int res_7f0a0535 = 2131363125;

    public static final int res_7f0a01d3 = 2131362259;

    public static final int res_7f0a01d2 = 2131362258;

    public static final int res_7f0a053b = 2131363131;

    public static final int res_7f0a053a = 2131363130;

    public static final int res_7f0a07bd = 2131363773;

    public static final int res_7f0a0536 = 2131363126;

    public static final int res_7f0a07bc = 2131363772;

    public static final int res_7f0a07bf = 2131363775;

    public static final int res_7f0a07c0 = 2131363776;
  }

  public static final class attr {

    public static final int res_7f040460 = 2130969696;

    public static final int res_7f04045f = 2130969695;
  }

  public static final class string {
    public static final int selection_button_default = com.brarerix.mobile.R.string.identification_nfc_selection_button_default;
    public static final int selection_button_additional = com.brarerix.mobile.R.string.identification_nfc_selection_button_additional;
    public static final int selection_subtitle_default = com.brarerix.mobile.R.string.identification_nfc_selection_subtitle_default;
    public static final int selection_subtitle_additional = com.brarerix.mobile.R.string.identification_nfc_selection_subtitle_additional;

    public static final int res_7f120a98 = 2131888792;

    public static final int res_7f120ab0 = 2131888816;

    public static final int res_7f120aae = 2131888814;

    public static final int res_7f120aab = 2131888811;

    public static final int res_7f120aaf = 2131888815;

    public static final int res_7f120ab1 = 2131888817;

    public static final int res_7f120ab5 = 2131888821;

    public static final int res_7f120abb = 2131888827;

    public static final int res_7f120ab3 = 2131888819;

    public static final int res_7f120ab2 = 2131888818;

    public static final int res_7f12154e = 2131891534;

    public static final int res_7f12151a = 2131891482;
  }

  public static final class style {

    public static final int res_7f130004 = 2131951620;
  }

  public static final class font {

    public static final int readid_button_font = 2131296259;

    public static final int readid_ocr_b = 2131296260;

    public static final int readid_text_font = 2131296261;

    public static final int tpa__ingme = 2131296265;

    public static final int tpa__ingme_bold = 2131296266;

    public static final int tpa__ingme_narrow = 2131296267;

    public static final int tpa__ingme_narrow_regular = 2131296268;

    public static final int tpa__ingme_regular = 2131296269;

    private font() {
    }
  }
}
