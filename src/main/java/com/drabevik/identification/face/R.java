package com.drabevik.identification.face;

public final class R {
  public static final class layout {
    public static final int res_7f0d01a0 = 2131558816;

    public static final int res_7f0d01a2 = 2131558818;

    public static final int fragmentSelfieSuccessLayout = 2131558820;

    public static final int fragmentInfoLayout = 2131558817;

    public static final int fragmentScanErrorLayout = 2131558819;
  }

  public static final class string {

    public static final int res_7f120a7f = 2131888767;

    public static final int res_7f120a81 = 2131888769;

    public static final int res_7f120a80 = 2131888768;

    public static final int res_7f120a7e = 2131888766;

    public static final int res_7f120a82 = 2131888770;

    public static final int res_7f120a84 = 2131888772;

    public static final int res_7f120a83 = 2131888771;

    public static final int res_7f120a87 = 2131888775;

    public static final int res_7f120a86 = 2131888774;

    public static final int res_7f120a85 = 2131888773;

    public static final int res_7f120a89 = 2131888777;

    public static final int res_7f120a88 = 2131888776;

    public static final int res_7f120a8c = 2131888780;

    public static final int res_7f120a8a = 2131888778;

    public static final int res_7f120a8b = 2131888779;

    public static final int res_7f120a8d = 2131888781;

    public static final int res_7f120aa3 = 2131888803;

    public static final int res_7f120a8e = 2131888782;

    public static final int res_7f120a9f = 2131888799;

    public static final int res_7f120aa0 = 2131888800;

    public static final int res_7f120aa9 = 2131888809;

    public static final int res_7f120aa8 = 2131888808;
  }

  public static final class color {

    public static final int res_7f0600df = 2131099871;
  }

  public static final class id {
    public static final int container = com.brarerix.mobile.R.id.container;
    public static final int info_app_bar = com.brarerix.mobile.R.id.info_app_bar;
    public static final int info_body = com.brarerix.mobile.R.id.info_body;
    public static final int info_image = com.brarerix.mobile.R.id.info_image;
    public static final int info_title = com.brarerix.mobile.R.id.info_title;
    public static final int prompt_body = com.brarerix.mobile.R.id.prompt_body;
    public static final int prompt_image = com.brarerix.mobile.R.id.prompt_image;
    public static final int prompt_title = com.brarerix.mobile.R.id.prompt_title;
    public static final int selfie_error_body = com.brarerix.mobile.R.id.selfie_error_body;
    public static final int selfie_error_image = com.brarerix.mobile.R.id.selfie_error_image;
    public static final int selfie_error_positive_button = com.brarerix.mobile.R.id.selfie_error_positive_button;
    public static final int selfie_error_title = com.brarerix.mobile.R.id.selfie_error_title;
    public static final int selfie_error_toolbar = com.brarerix.mobile.R.id.selfie_error_toolbar;

    public static final int res_7f0a01d3 = 2131362259;

    public static final int res_7f0a01d2 = 2131362258;

    public static final int res_7f0a0491 = 2131362961;

    public static final int res_7f0a01d4 = 2131362260;

    public static final int res_7f0a03b8 = 2131362744;

    public static final int res_7f0a0a9d = 2131364509;

    public static final int res_7f0a053c = 2131363132;

    public static final int res_7f0a053b = 2131363131;

    public static final int res_7f0a0536 = 2131363126;

    public static final int res_7f0a0a9e = 2131364510;

    public static final int res_7f0a0aa0 = 2131364512;

    public static final int res_7f0a0aa1 = 2131364513;

    public static final int res_7f0a0a9f = 2131364511;
  }

  public static final class raw {

    public static final int res_7f11000a = 2131820554;
  }

  public static final class style {

    public static final int res_7f130004 = 2131951620;
  }

  public static final class font {

    public static final int tpa__ingme = 2131296265;

    public static final int tpa__ingme_bold = 2131296266;

    public static final int tpa__ingme_narrow = 2131296267;

    public static final int tpa__ingme_narrow_regular = 2131296268;

    public static final int tpa__ingme_regular = 2131296269;

    private font() {
    }
  }
}
