package oneapp.consent;

public final class R {

  public static final class font {

    public static final int ingme = 0x7f090000;

    public static final int ingme_bold = 0x7f090001;

    public static final int ingme_regular = 0x7f090002;

    private font() {
    }
  }
}
