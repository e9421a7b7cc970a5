package oneapp.basketapproval.basket;

public final class R {

   public static final class AttrRes {
      public static final int attr_7f010011 = 2130771985;
      public static final int attr_7f010010 = 2130771984;
      public static final int attr_7f01000e = 2130771982;
      public static final int attr_7f01000f = 2130771983;
   }

   public static final class IdRes {
      public static final int approval_row_subtitle = com.brarerix.mobile.R.id.approval_row_subtitle;
      public static final int approval_row_title = com.brarerix.mobile.R.id.approval_row_title;
      public static final int basket_rows = com.brarerix.mobile.R.id.basket_rows;
      public static final int basket_title = com.brarerix.mobile.R.id.basket_title;
      public static final int row_subtitle = com.brarerix.mobile.R.id.row_subtitle;
      public static final int row_title = com.brarerix.mobile.R.id.row_title;
      public static final int totals_row = com.brarerix.mobile.R.id.totals_row;
      public static final int totals_title = com.brarerix.mobile.R.id.totals_title;
      public static final int id_7f0a0188 = 2131362184;
      public static final int id_7f0a0180 = 2131362176;
      public static final int id_7f0a0182 = 2131362178;
      public static final int id_7f0a017f = 2131362175;
      public static final int id_7f0a0183 = 2131362179;
      public static final int id_7f0a018b = 2131362187;
      public static final int id_7f0a0190 = 2131362192;
      public static final int id_7f0a018c = 2131362188;
      public static final int id_7f0a018a = 2131362186;
      public static final int id_7f0a018d = 2131362189;
      public static final int id_7f0a019c = 2131362204;
      public static final int id_7f0a0199 = 2131362201;
      public static final int id_7f0a019b = 2131362203;
      public static final int id_7f0a0193 = 2131362195;
      public static final int id_7f0a0195 = 2131362197;
      public static final int id_7f0a019d = 2131362205;
      public static final int id_7f0a0547 = 2131363143;
      public static final int id_7f0a01b9 = 2131362233;
      public static final int id_7f0a01ba = 2131362234;
   }

   public static final class IntegerRes {
      public static final int integer_7f100003 = 2131755011;
      public static final int integer_7f100005 = 2131755013;
   }

   public static final class Layout2 {
      public static final int layout_7f0d00b6 = 2131558582;
      public static final int basket__fragment_list = 2131558581;
      public static final int basket__fragment_confirmation_content = 2131558580;
      public static final int basket__row_approval_button = 2131558583;
      public static final int basket__fragment_confirmation = 2131558579;
      public static final int layout_7f0d00ba = 2131558586;
      public static final int basket__row_non_financial = 2131558588;
      public static final int layout_7f0d00b8 = 2131558584;
      public static final int layout_7f0d00bb = 2131558587;
      public static final int layout_7f0d00b9 = 2131558585;
      public static final int layout_7f0d00bd = 2131558589;
      public static final int layout_7f0d00be = 2131558590;
      public static final int layout_7f0d00bf = 2131558591;
      public static final int layout_7f0d00c1 = 2131558593;
      public static final int basket__row_to_header = 2131558592;
      public static final int basket__row_totals = 2131558594;
   }

   public static final class StringRes {
      public static final int string_7f120505 = 2131887365;
      public static final int string_7f120507 = 2131887367;
      public static final int string_7f120509 = 2131887369;
      public static final int string_7f120508 = 2131887368;
      public static final int string_7f12050c = 2131887372;
      public static final int string_7f12050d = 2131887373;
      public static final int string_7f12050a = 2131887370;
      public static final int string_7f12050e = 2131887374;
      public static final int string_7f12050b = 2131887371;
      public static final int string_7f120510 = 2131887376;
      public static final int string_7f12050f = 2131887375;
      public static final int string_7f120511 = 2131887377;
      public static final int string_7f120514 = 2131887380;
      public static final int string_7f120512 = 2131887378;
      public static final int string_7f1204eb = 2131887339;
      public static final int string_7f1204ee = 2131887342;
      public static final int string_7f1204ea = 2131887338;
      public static final int string_7f1204ec = 2131887340;
      public static final int string_7f1204ed = 2131887341;
      public static final int string_7f1204f1 = 2131887345;
      public static final int string_7f1204ef = 2131887343;
      public static final int string_7f1204f2 = 2131887346;
      public static final int string_7f1204f3 = 2131887347;
      public static final int string_7f1204f0 = 2131887344;
      public static final int string_7f1204fa = 2131887354;
      public static final int string_7f1204f7 = 2131887351;
      public static final int string_7f1204f9 = 2131887353;
      public static final int string_7f1204f6 = 2131887350;
      public static final int string_7f1204f8 = 2131887352;
      public static final int string_7f1204fe = 2131887358;
      public static final int string_7f1204fb = 2131887355;
      public static final int string_7f1204fc = 2131887356;
      public static final int string_7f1204ff = 2131887359;
      public static final int string_7f1204fd = 2131887357;
      public static final int string_7f120502 = 2131887362;
      public static final int string_7f120500 = 2131887360;
      public static final int string_7f120501 = 2131887361;
      public static final int string_7f120503 = 2131887363;
      public static final int string_7f120504 = 2131887364;
      public static final int string_7f120506 = 2131887366;
   }

   public static final class StyleRes {
      public static final int style_7f110005 = 2131820549;
      public static final int style_7f110006 = 2131820550;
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

   public static final class id {
      public static final int approval_layout = com.brarerix.mobile.R.id.approval_layout;
      public static final int content_layout = com.brarerix.mobile.R.id.content_layout;
      public static final int summary_space = com.brarerix.mobile.R.id.summary_space;
   }
  public static final class string {
    public static final int app_version_too_low_cancel = com.brarerix.mobile.R.string.app_version_too_low_cancel;
    public static final int app_version_too_low_message = com.brarerix.mobile.R.string.app_version_too_low_message;
    public static final int app_version_too_low_title = com.brarerix.mobile.R.string.app_version_too_low_title;
    public static final int app_version_too_low_update = com.brarerix.mobile.R.string.app_version_too_low_update;
    public static final int basket__result_approved_title = com.brarerix.mobile.R.string.basket__result_approved_title;
    public static final int basket__result_approved_text = com.brarerix.mobile.R.string.basket__result_approved_text;
    public static final int basket__result_nothing_title = com.brarerix.mobile.R.string.basket__result_nothing_title;
    public static final int basket__result_nothing_text = com.brarerix.mobile.R.string.basket__result_nothing_text;
    public static final int basket__result_handled_title = com.brarerix.mobile.R.string.basket__result_handled_title;
    public static final int basket__result_handled_text_retail = com.brarerix.mobile.R.string.basket__result_handled_text_retail;
    public static final int basket__result_handled_text_business = com.brarerix.mobile.R.string.basket__result_handled_text_business;
    public static final int basket__result_expired_title = com.brarerix.mobile.R.string.basket__result_expired_title;
    public static final int basket__result_expired_text = com.brarerix.mobile.R.string.basket__result_expired_text;
    public static final int basket__result_outdated_title = com.brarerix.mobile.R.string.basket__result_outdated_title;
    public static final int basket__result_outdated_text = com.brarerix.mobile.R.string.basket__result_outdated_text;
    public static final int basket__result_error_title = com.brarerix.mobile.R.string.basket__result_error_title;
    public static final int basket__result_error_text = com.brarerix.mobile.R.string.basket__result_error_text;
  }
}
