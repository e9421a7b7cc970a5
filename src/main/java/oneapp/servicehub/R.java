package oneapp.servicehub;

public final class R {
  public final static  class DimenIds {


    public final static int dimen_7f070490 = 2131166352;

    public final static int dimen_7f070491 = 2131166353;
  }

  public final static  class font {

    public final static int tpa__ingme = 2131296265;

    public final static int tpa__ingme_bold = 2131296266;

    public final static int tpa__ingme_narrow = 2131296267;

    public final static int tpa__ingme_narrow_regular = 2131296268;

    public final static int tpa__ingme_regular = 2131296269;

    private font() {
    }
  }

  public final static  class LayoutIds {


    public final static int layout_7f0d0361 = 2131559265;

    public final static int layout_7f0d0362 = 2131559266;

    public final static int layout_7f0d035f = 2131559263;

    public final static int layout_7f0d0360 = 2131559264;

    public final static int layout_7f0d0363 = 2131559267;

    public final static int layout_7f0d0364 = 2131559268;

    public final static int layout_7f0d0367 = 2131559271;
  }

  public final static  class StringIds {


    public final static int string_7f1215fc = 2131891708;

    public final static int string_7f1215f9 = 2131891705;

    public final static int string_7f1215fd = 2131891709;

    public final static int string_7f1215f8 = 2131891704;

    public final static int string_7f1215fa = 2131891706;

    public final static int string_7f121601 = 2131891713;

    public final static int string_7f121602 = 2131891714;

    public final static int string_7f121605 = 2131891717;

    public final static int string_7f121603 = 2131891715;

    public final static int string_7f121604 = 2131891716;
  }

  public final static  class ViewIds {


    public final static int view_7f0a04bb = 2131363003;

    public final static int view_7f0a0620 = 2131363360;

    public final static int view_7f0a034b = 2131362635;

    public final static int view_7f0a0347 = 2131362631;

    public final static int view_7f0a0348 = 2131362632;

    public final static int view_7f0a0636 = 2131363382;

    public final static int view_7f0a0a62 = 2131364450;

    public final static int view_7f0a0623 = 2131363363;

    public final static int view_7f0a0aab = 2131364523;

    public final static int view_7f0a0637 = 2131363383;

    public final static int view_7f0a0aaf = 2131364527;

    public final static int view_7f0a0d70 = 2131365232;

    public final static int view_7f0a0aac = 2131364524;

    public final static int view_7f0a0d71 = 2131365233;

    public final static int view_7f0a0b13 = 2131364627;

    public final static int view_7f0a0d7b = 2131365243;

    public final static int view_7f0a0d7a = 2131365242;

    public final static int view_7f0a0d72 = 2131365234;

    public final static int view_7f0a0d79 = 2131365241;
  }
}
