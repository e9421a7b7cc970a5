package com.brarerix.mobile.module.mpinflow;

public final class R {
  public static final class id {
    public static final int pin_pad_container = com.brarerix.mobile.R.id.pin_pad_container;
    public static final int c = 2131363770;
  }

  public static final class layout {
    public static final int fragment_mpin_pin_pad = com.brarerix.mobile.R.layout.fragment_mpin_pin_pad;
    public static final int b = 2131558985;
  }

  public static final class font {
    private font() {}

    public static final int ingme = 2131296256;

    public static final int ingme_bold = 2131296257;

    public static final int ingme_regular = 2131296258;

    public static final int tpa__ingme = 2131296265;

    public static final int tpa__ingme_bold = 2131296266;

    public static final int tpa__ingme_narrow = 2131296267;

    public static final int tpa__ingme_narrow_regular = 2131296268;

    public static final int tpa__ingme_regular = 2131296269;
  }
}
