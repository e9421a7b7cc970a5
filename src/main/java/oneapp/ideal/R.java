package oneapp.ideal;

public final class R {

  public static final class Layout2 {
    public static final int a = 2131558807;

    public static final int b = 2131558806;

    public static final int c = 2131558808;

    public static final int d = 2131558809;

    public static final int e = 2131558805;

    public static final int g = 2131558810;

    public static final int h = 2131558813;

    public static final int i = 2131558812;

    public static final int j = 2131558811;
  }

  public static final class Id2 {
    public static final int errorStateMessage = com.brarerix.mobile.R.string.errorStateMessage;
    public static final int exceptionStateMessage = com.brarerix.mobile.R.string.exceptionStateMessage;
    public static final int resultButtonDefault = com.brarerix.mobile.R.id.resultButtonDefault;
    public static final int resultButtonFailed = com.brarerix.mobile.R.id.resultButtonFailed;
    public static final int a = 2131363051;

    public static final int b = 2131363052;

    public static final int c = 2131363053;

    public static final int d = 2131363054;

    public static final int e = 2131362517;

    public static final int f = 2131363055;

    public static final int g = 2131363059;

    public static final int h = 2131363057;

    public static final int i = 2131363058;

    public static final int j = 2131363056;

    public static final int k = 2131363061;

    public static final int l = 2131363064;

    public static final int m = 2131363063;

    public static final int n = 2131363062;

    public static final int o = 2131363060;

    public static final int p = 2131363065;

    public static final int q = 2131363068;

    public static final int r = 2131363069;

    public static final int s = 2131363066;

    public static final int t = 2131363067;

    public static final int u = 2131363072;

    public static final int v = 2131363073;

    public static final int w = 2131363074;

    public static final int x = 2131363071;

    public static final int y = 2131363070;

    public static final int z = 2131363076;

    public static final int A = 2131363079;

    public static final int B = 2131363077;

    public static final int C = 2131363078;

    public static final int D = 2131363080;

    public static final int E = 2131363085;

    public static final int F = 2131363084;

    public static final int G = 2131363083;

    public static final int H = 2131363081;

    public static final int I = 2131363082;

    public static final int J = 2131363089;

    public static final int K = 2131363091;

    public static final int L = 2131363087;

    public static final int M = 2131363086;

    public static final int N = 2131363090;

    public static final int O = 2131363092;

    public static final int P = 2131363097;

    public static final int Q = 2131363095;

    public static final int R = 2131363098;

    public static final int S = 2131363099;

    public static final int T = 2131363101;

    public static final int U = 2131363100;

    public static final int V = 2131363102;

    public static final int W = 2131363103;

    public static final int X = 2131363104;

    public static final int Y = 2131363107;

    public static final int Z = 2131363106;

    public static final int aa = 2131363105;

    public static final int ab = 2131363109;

    public static final int ac = 2131363108;

    public static final int ad = 2131363110;

    public static final int ae = 2131363113;

    public static final int af = 2131363114;

    public static final int ag = 2131363111;

    public static final int ah = 2131363112;

    public static final int ai = 2131363115;

    public static final int aj = 2131363119;

    public static final int ak = 2131363121;

    public static final int al = 2131363120;

    public static final int am = 2131363118;
  }

  public static final class Strings {
    public static final int a = 2131888624;

    public static final int b = 2131888623;

    public static final int c = 2131888619;

    public static final int d = 2131888621;

    public static final int e = 2131888620;

    public static final int f = 2131888625;

    public static final int g = 2131888629;

    public static final int h = 2131888628;

    public static final int i = 2131888626;

    public static final int j = 2131888627;

    public static final int k = 2131888634;

    public static final int l = 2131888632;

    public static final int m = 2131888631;

    public static final int n = 2131888630;

    public static final int o = 2131888633;

    public static final int p = 2131888635;

    public static final int q = 2131888636;

    public static final int r = 2131888640;

    public static final int s = 2131888641;

    public static final int t = 2131888639;

    public static final int u = 2131888645;

    public static final int v = 2131888646;

    public static final int w = 2131888643;

    public static final int x = 2131888642;

    public static final int y = 2131888647;

    public static final int z = 2131888649;

    public static final int A = 2131888648;

    public static final int B = 2131888652;

    public static final int C = 2131888651;

    public static final int D = 2131888650;

    public static final int E = 2131888657;

    public static final int F = 2131888655;

    public static final int G = 2131888653;

    public static final int H = 2131888654;

    public static final int I = 2131888658;

    public static final int J = 2131888659;

    public static final int K = 2131888662;

    public static final int L = 2131888663;

    public static final int M = 2131888661;

    public static final int N = 2131888660;

    public static final int O = 2131888675;

    public static final int P = 2131888665;

    public static final int Q = 2131888676;

    public static final int R = 2131888689;

    public static final int S = 2131888664;

    public static final int T = 2131888690;

    public static final int U = 2131888695;

    public static final int V = 2131888691;

    public static final int W = 2131888696;

    public static final int X = 2131888694;

    public static final int Y = 2131888700;

    public static final int Z = 2131888699;

    public static final int aa = 2131888697;

    public static final int ab = 2131888698;

    public static final int ac = 2131888701;

    public static final int ad = 2131888702;

    public static final int ae = 2131888707;

    public static final int af = 2131888705;

    public static final int ag = 2131888703;

    public static final int ah = 2131888704;

    public static final int ai = 2131888708;

    public static final int aj = 2131888712;

    public static final int ak = 2131888709;

    public static final int al = 2131888710;

    public static final int am = 2131888711;

    public static final int an = 2131888717;

    public static final int ao = 2131888716;

    public static final int ap = 2131888715;

    public static final int aq = 2131888713;

    public static final int ar = 2131888714;

    public static final int as = 2131888726;

    public static final int at = 2131888721;

    public static final int au = 2131888724;

    public static final int av = 2131888718;

    public static final int aw = 2131888723;

    public static final int ax = 2131888751;

    public static final int ay = 2131888743;

    public static final int az = 2131888749;

    public static final int aA = 2131888748;

    public static final int aB = 2131888747;

    public static final int aC = 2131888761;
  }

  public static final class Style {
    public static final int a = 2131951981;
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

  public static final class id {
    public static final int confirm_button = com.brarerix.mobile.R.id.confirm_button;
    public static final int detailAmount = com.brarerix.mobile.R.id.detailAmount;
    public static final int detailButton = com.brarerix.mobile.R.id.detailButton;
    public static final int detailDescription = com.brarerix.mobile.R.id.detailDescription;
    public static final int detailFooter = com.brarerix.mobile.R.id.detailFooter;
    public static final int detailLabel = com.brarerix.mobile.R.id.detailLabel;
    public static final int detailList = com.brarerix.mobile.R.id.detailList;
    public static final int detailSubtitle = com.brarerix.mobile.R.id.detailSubtitle;
    public static final int detailTitle = com.brarerix.mobile.R.id.detailTitle;
    public static final int dismiss_button = com.brarerix.mobile.R.id.dismiss_button;
    public static final int footnote = com.brarerix.mobile.R.id.footnote;
    public static final int formAmount = com.brarerix.mobile.R.id.formAmount;
    public static final int formAmountInput = com.brarerix.mobile.R.id.formAmountInput;
    public static final int formAmountLabel = com.brarerix.mobile.R.id.formAmountLabel;
    public static final int formApprovalLayout = com.brarerix.mobile.R.id.formApprovalLayout;
    public static final int formChip = com.brarerix.mobile.R.id.formChip;
    public static final int formDescriptionLabel = com.brarerix.mobile.R.id.formDescriptionLabel;
    public static final int formDivider = com.brarerix.mobile.R.id.formDivider;
    public static final int formEditText = com.brarerix.mobile.R.id.formEditText;
    public static final int formHint = com.brarerix.mobile.R.id.formHint;
    public static final int formInfo = com.brarerix.mobile.R.id.formInfo;
    public static final int formInputLabel = com.brarerix.mobile.R.id.formInputLabel;
    public static final int formSeparator = com.brarerix.mobile.R.id.formSeparator;
    public static final int formSpinner = com.brarerix.mobile.R.id.formSpinner;
    public static final int formSpinnerLabel = com.brarerix.mobile.R.id.formSpinnerLabel;
    public static final int formSubtitle = com.brarerix.mobile.R.id.formSubtitle;
    public static final int formTitle = com.brarerix.mobile.R.id.formTitle;
    public static final int headerIcon = com.brarerix.mobile.R.id.headerIcon;
    public static final int headerText = com.brarerix.mobile.R.id.headerText;
    public static final int ideal__confirmation_close_button = com.brarerix.mobile.R.id.ideal__confirmation_close_button;
    public static final int ideal__confirmation_from_account_name = com.brarerix.mobile.R.id.ideal__confirmation_from_account_name;
    public static final int ideal__confirmation_from_amount_view = com.brarerix.mobile.R.id.ideal__confirmation_from_amount_view;
    public static final int ideal__confirmation_from_iban = com.brarerix.mobile.R.id.ideal__confirmation_from_iban;
    public static final int ideal__confirmation_return_button = com.brarerix.mobile.R.id.ideal__confirmation_return_button;
    public static final int ideal__confirmation_to_account_name = com.brarerix.mobile.R.id.ideal__confirmation_to_account_name;
    public static final int ideal__confirmation_to_account_name_detail = com.brarerix.mobile.R.id.ideal__confirmation_to_account_name_detail;
    public static final int ideal__confirmation_to_iban = com.brarerix.mobile.R.id.ideal__confirmation_to_iban;
    public static final int ideal__confirmation_waiting_description = com.brarerix.mobile.R.id.ideal__confirmation_waiting_description;
    public static final int ideal__order_confirm_button = com.brarerix.mobile.R.id.ideal__order_confirm_button;
    public static final int ideal__order_email = com.brarerix.mobile.R.id.ideal__order_email;
    public static final int ideal__order_email_input_layout = com.brarerix.mobile.R.id.ideal__order_email_input_layout;
    public static final int ideal__order_from_account_name = com.brarerix.mobile.R.id.ideal__order_from_account_name;
    public static final int ideal__order_from_balance = com.brarerix.mobile.R.id.ideal__order_from_balance;
    public static final int ideal__order_from_description = com.brarerix.mobile.R.id.ideal__order_from_description;
    public static final int ideal__order_from_iban = com.brarerix.mobile.R.id.ideal__order_from_iban;
    public static final int ideal__order_send_switch = com.brarerix.mobile.R.id.ideal__order_send_switch;
    public static final int ideal__order_to_account_name = com.brarerix.mobile.R.id.ideal__order_to_account_name;
    public static final int ideal__order_to_amount = com.brarerix.mobile.R.id.ideal__order_to_amount;
    public static final int ideal__order_to_description = com.brarerix.mobile.R.id.ideal__order_to_description;
    public static final int ideal__predefined_email_info = com.brarerix.mobile.R.id.ideal__predefined_email_info;
    public static final int inputStateAmount = com.brarerix.mobile.R.id.inputStateAmount;
    public static final int inputStateButton = com.brarerix.mobile.R.id.inputStateButton;
    public static final int inputStateContainer = com.brarerix.mobile.R.id.inputStateContainer;
    public static final int inputStateLabel = com.brarerix.mobile.R.id.inputStateLabel;
    public static final int inputStateSubtitle = com.brarerix.mobile.R.id.inputStateSubtitle;
    public static final int inputStateTitle = com.brarerix.mobile.R.id.inputStateTitle;
    public static final int itemPrimaryButton = com.brarerix.mobile.R.id.itemPrimaryButton;
    public static final int itemSecondaryButton = com.brarerix.mobile.R.id.itemSecondaryButton;
    public static final int itemSubtitle = com.brarerix.mobile.R.id.itemSubtitle;
    public static final int itemTitle = com.brarerix.mobile.R.id.itemTitle;
    public static final int resultAmount = com.brarerix.mobile.R.id.resultAmount;
    public static final int resultDescription = com.brarerix.mobile.R.id.resultDescription;
    public static final int resultDetails = com.brarerix.mobile.R.id.resultDetails;
    public static final int resultIcon = com.brarerix.mobile.R.id.resultIcon;
    public static final int resultInfoIcon = com.brarerix.mobile.R.id.resultInfoIcon;
    public static final int resultInfoText = com.brarerix.mobile.R.id.resultInfoText;
    public static final int resultLabel = com.brarerix.mobile.R.id.resultLabel;
    public static final int resultLinkButton = com.brarerix.mobile.R.id.resultLinkButton;
    public static final int resultLinkText = com.brarerix.mobile.R.id.resultLinkText;
    public static final int resultMessage = com.brarerix.mobile.R.id.resultMessage;
    public static final int resultNote = com.brarerix.mobile.R.id.resultNote;
    public static final int resultStatusIcon = com.brarerix.mobile.R.id.resultStatusIcon;
    public static final int resultStatusText = com.brarerix.mobile.R.id.resultStatusText;
    public static final int resultTitle = com.brarerix.mobile.R.id.resultTitle;
    public static final int resultValue = com.brarerix.mobile.R.id.resultValue;
  }
}
