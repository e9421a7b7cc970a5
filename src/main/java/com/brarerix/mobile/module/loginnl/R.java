package com.brarerix.mobile.module.loginnl;

public final class R {
  public static final class string {
    public static final int login_text_default = com.brarerix.mobile.R.string.login_text_default;
    public static final int biometrics_dialog_title = com.brarerix.mobile.R.string.biometrics_dialog_title;
    public static final int srp_enrollment_dialog_title = com.brarerix.mobile.R.string.srp_enrollment_dialog_title;
    public static final int srp_enrollment_dialog_message = com.brarerix.mobile.R.string.srp_enrollment_dialog_message;
    public static final int srp_enrollment_dialog_confirm = com.brarerix.mobile.R.string.srp_enrollment_dialog_confirm;
    public static final int fingerprint_unavailable_title = com.brarerix.mobile.R.string.fingerprint_unavailable_title;
    public static final int fingerprint_unavailable_message = com.brarerix.mobile.R.string.fingerprint_unavailable_message;
    public static final int biometrics_disabled_title = com.brarerix.mobile.R.string.biometrics_disabled_title;
    public static final int biometrics_disabled_message = com.brarerix.mobile.R.string.biometrics_disabled_message;
    public static final int fingerprint_dialog_message = com.brarerix.mobile.R.string.fingerprint_dialog_message;
    public static final int a = 2131889452;

    public static final int b = 2131889451;

    public static final int c = 2131889446;

    public static final int d = 2131889443;

    public static final int e = 2131889442;

    public static final int f = 2131889457;

    public static final int g = 2131889456;

    public static final int h = 2131889458;

    public static final int i = 2131889455;

    public static final int j = 2131889459;

    public static final int l = 2131889461;

    public static final int o = 2131889460;
  }

  public static final class plurals {
    public static final int d = 2131755027;
  }

  public static final class layout {
    public static final int identifier_layout = com.brarerix.mobile.R.layout.identifier_layout;
    public static final int a = 2131558905;

    public static final int loginnl__fragment = 2131558904;

    public static final int e = 2131558906;
  }

  public static final class font {
    private font() {}

    public static final int tpa__ingme = 2131296265;

    public static final int tpa__ingme_bold = 2131296266;

    public static final int tpa__ingme_narrow = 2131296267;

    public static final int tpa__ingme_narrow_regular = 2131296268;

    public static final int tpa__ingme_regular = 2131296269;
  }

  public static final class id {
    public static final int action_view = com.brarerix.mobile.R.id.action_view;
    public static final int toggle_mfa_biometric = com.brarerix.mobile.R.id.toggle_mfa_biometric;
    public static final int a = 2131363454;

    public static final int c = 2131364195;

    public static final int d = 2131362281;

    public static final int e = 2131365286;
  }
}
