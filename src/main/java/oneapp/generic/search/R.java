package oneapp.generic.search;

public final class R {

  public static final class Id2 {
    public static final int a = 2131362839;

    public static final int b = 2131363343;

    public static final int c = 2131362695;

    public static final int d = 2131363346;

    public static final int e = 2131362991;

    public static final int f = 2131364421;

    public static final int i = 2131364496;

    public static final int j = 2131364568;
  }

  public static final class Strings {
    public static final int b = 2131888591;

    public static final int c = 2131888590;

    public static final int d = 2131888589;

    public static final int e = 2131888594;
  }

  public static final class Layout2 {
    public static final int a = 2131558790;

    public static final int b = 2131558788;

    public static final int c = 2131558792;

    public static final int d = 2131558789;

    public static final int e = 2131558787;
  }

  public static final class Dimen {
    public static final int b = 2131165583;

    public static final int c = 2131165589;

    public static final int d = 2131165584;
  }

  public static final class font {
    private font() {}

    public static final int tpa__ingme = 2131296265;

    public static final int tpa__ingme_bold = 2131296266;

    public static final int tpa__ingme_narrow = 2131296267;

    public static final int tpa__ingme_narrow_regular = 2131296268;

    public static final int tpa__ingme_regular = 2131296269;
  }
}
