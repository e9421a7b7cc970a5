package oneapp.sso;

public final class R {
  public final static  class DrawableIds {


    public final static int drawable_7f080621 = 2131232289;

    public final static int drawable_7f080623 = 2131232291;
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


    public final static int layout_7f0d0372 = 2131559282;

    public final static int sso__single_profile_web_login = 2131559285;

    public final static int sso__multi_profile_web_login = 2131559283;

    public final static int sso__select_profile_view_item = 2131559284;
  }

  public final static  class StringIds {
    public final static int button_loading = com.brarerix.mobile.R.string.sso_button_loading;
    public final static int button_continue = com.brarerix.mobile.R.string.sso_button_continue;


    public final static int string_7f121690 = 2131891856;

    public final static int string_7f121691 = 2131891857;

    public final static int string_7f121692 = 2131891858;

    public final static int string_7f12168d = 2131891853;

    public final static int string_7f12168e = 2131891854;

    public final static int string_7f121693 = 2131891859;

    public final static int string_7f121698 = 2131891864;

    public final static int string_7f121694 = 2131891860;

    public final static int string_7f121695 = 2131891861;

    public final static int string_7f121697 = 2131891863;

    public final static int string_7f121699 = 2131891865;

    public final static int string_7f12169d = 2131891869;

    public final static int string_7f12169a = 2131891866;

    public final static int string_7f12169b = 2131891867;
  }

  public final static  class ResourceIds {


    public final static int res_7f1404fa = 2131952890;
  }

  public final static  class ViewIds {
    public static final int detail_avatar = com.brarerix.mobile.R.id.detail_avatar;
    public static final int detail_email = com.brarerix.mobile.R.id.detail_email;
    public static final int detail_icon = com.brarerix.mobile.R.id.detail_icon;
    public static final int detail_status = com.brarerix.mobile.R.id.detail_status;
    public static final int row_icon = com.brarerix.mobile.R.id.row_icon;
    public static final int row_subtitle = com.brarerix.mobile.R.id.row_subtitle;
    public static final int row_title = com.brarerix.mobile.R.id.row_title;


    public final static int view_7f0a0afd = 2131364605;

    public final static int view_7f0a0afc = 2131364604;

    public final static int view_7f0a0afb = 2131364603;

    public final static int view_7f0a0af8 = 2131364600;

    public final static int view_7f0a0afa = 2131364602;

    public final static int view_7f0a0afe = 2131364606;

    public final static int view_7f0a0b01 = 2131364609;

    public final static int view_7f0a0b00 = 2131364608;
  }

  public static final class id {
    public static final int profile_image = com.brarerix.mobile.R.id.profile_image;
    public static final int profile_subtitle = com.brarerix.mobile.R.id.profile_subtitle;
    public static final int profile_title = com.brarerix.mobile.R.id.profile_title;
  }
}
