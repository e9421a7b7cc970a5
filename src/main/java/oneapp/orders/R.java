package oneapp.orders;

public final class R {
    public static final class AttrRes {
        public static final int b = 2130968809;
        public static final int d = 2130968791;
        public static final int e = 2130968882;
    }

    public static final class DrawableRes {
        public static final int a = 2131232091;
        public static final int b = 2131232090;
        public static final int c = 2131232089;
        public static final int d = 2131232085;
        public static final int e = 2131232088;
    }

    public static final class IdRes {
        public static final int A = 2131364013;
        public static final int B = 2131364015;
        public static final int C = 2131364016;
        public static final int D = 2131364017;
        public static final int E = 2131364032;
        public static final int F = 2131364021;
        public static final int G = 2131364022;
        public static final int H = 2131364038;
        public static final int I = 2131364033;
        public static final int J = 2131364043;
        public static final int K = 2131364045;
        public static final int L = 2131364049;
        public static final int M = 2131364051;
        public static final int N = 2131364052;
        public static final int O = 2131364063;
        public static final int P = 2131364066;
        public static final int Q = 2131364065;
        public static final int R = 2131365315;
        public static final int S = 2131364064;
        public static final int T = 2131365317;
        public static final int V = 2131365316;
        public static final int a = 2131362520;
        public static final int b = 2131363976;
        public static final int c = 2131363978;
        public static final int d = 2131363973;
        public static final int e = 2131363975;
        public static final int f = 2131363981;
        public static final int g = 2131363979;
        public static final int h = 2131363984;
        public static final int i = 2131363986;
        public static final int j = 2131363987;
        public static final int k = 2131363990;
        public static final int l = 2131363989;
        public static final int m = 2131363996;
        public static final int n = 2131363993;
        public static final int o = 2131363995;
        public static final int p = 2131364004;
        public static final int q = 2131363997;
        public static final int r = 2131364001;
        public static final int s = 2131363998;
        public static final int t = 2131363999;
        public static final int u = 2131364008;
        public static final int v = 2131364010;
        public static final int w = 2131364011;
        public static final int x = 2131364006;
        public static final int y = 2131364007;
        public static final int z = 2131364012;
    }

    public static final class DimenRes {
        public static final int a = 2131166119;
        public static final int b = 2131166117;
        public static final int c = 2131166111;
        public static final int d = 2131166110;
        public static final int e = 2131166124;
        public static final int i = 2131166125;
    }

    public static final class IntegerRes {
        public static final int d = 2131427381;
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

    public static final class StringRes {
        public static final int A = 2131890841;
        public static final int B = 2131890842;
        public static final int C = 2131890839;
        public static final int D = 2131890840;
        public static final int E = 2131890852;
        public static final int F = 2131890846;
        public static final int G = 2131890851;
        public static final int H = 2131890849;
        public static final int I = 2131890850;
        public static final int J = 2131890858;
        public static final int K = 2131890860;
        public static final int L = 2131890854;
        public static final int M = 2131890856;
        public static final int N = 2131890859;
        public static final int O = 2131890861;
        public static final int P = 2131890862;
        public static final int Q = 2131890864;
        public static final int R = 2131890865;
        public static final int S = 2131890863;
        public static final int T = 2131890867;
        public static final int U = 2131890866;
        public static final int V = 2131890870;
        public static final int W = 2131890868;
        public static final int X = 2131890869;
        public static final int Y = 2131890876;
        public static final int Z = 2131890875;
        public static final int a = 2131890812;
        public static final int aA = 2131890902;
        public static final int aB = 2131890904;
        public static final int aC = 2131890906;
        public static final int aD = 2131890909;
        public static final int aE = 2131890907;
        public static final int aF = 2131890908;
        public static final int aG = 2131890905;
        public static final int aH = 2131890912;
        public static final int aI = 2131890913;
        public static final int aJ = 2131890911;
        public static final int aK = 2131890910;
        public static final int aL = 2131890914;
        public static final int aM = 2131890919;
        public static final int aN = 2131890918;
        public static final int aO = 2131890915;
        public static final int aP = 2131890917;
        public static final int aQ = 2131890916;
        public static final int aR = 2131890923;
        public static final int aS = 2131890924;
        public static final int aT = 2131890921;
        public static final int aU = 2131890922;
        public static final int aV = 2131890920;
        public static final int aW = 2131890928;
        public static final int aX = 2131890926;
        public static final int aY = 2131890927;
        public static final int aZ = 2131890929;
        public static final int aa = 2131890872;
        public static final int ab = 2131890871;
        public static final int ac = 2131890874;
        public static final int ad = 2131890880;
        public static final int ae = 2131890877;
        public static final int af = 2131890883;
        public static final int ag = 2131890882;
        public static final int ah = 2131890881;
        public static final int ai = 2131890886;
        public static final int aj = 2131890885;
        public static final int ak = 2131890889;
        public static final int al = 2131890887;
        public static final int am = 2131890884;
        public static final int an = 2131890894;
        public static final int ao = 2131890892;
        public static final int ap = 2131890891;
        public static final int aq = 2131890893;
        public static final int ar = 2131890890;
        public static final int as = 2131890895;
        public static final int at = 2131890899;
        public static final int au = 2131890898;
        public static final int av = 2131890897;
        public static final int aw = 2131890896;
        public static final int ax = 2131890901;
        public static final int ay = 2131890900;
        public static final int az = 2131890903;
        public static final int b = 2131890809;
        public static final int bA = 2131890959;
        public static final int bB = 2131890958;
        public static final int bC = 2131890955;
        public static final int bD = 2131890957;
        public static final int bE = 2131890956;
        public static final int bF = 2131890964;
        public static final int bG = 2131890960;
        public static final int bH = 2131890961;
        public static final int bI = 2131890962;
        public static final int bJ = 2131890963;
        public static final int bK = 2131890965;
        public static final int ba = 2131890925;
        public static final int bb = 2131890933;
        public static final int bc = 2131890932;
        public static final int bd = 2131890931;
        public static final int be = 2131890930;
        public static final int bf = 2131890934;
        public static final int bg = 2131890936;
        public static final int bh = 2131890938;
        public static final int bi = 2131890937;
        public static final int bj = 2131890935;
        public static final int bk = 2131890939;
        public static final int bl = 2131890942;
        public static final int bm = 2131890940;
        public static final int bn = 2131890943;
        public static final int bo = 2131890941;
        public static final int bp = 2131890944;
        public static final int bq = 2131890947;
        public static final int br = 2131890948;
        public static final int bs = 2131890949;
        public static final int bt = 2131890945;
        public static final int bu = 2131890946;
        public static final int bv = 2131890953;
        public static final int bw = 2131890952;
        public static final int bx = 2131890954;
        public static final int by = 2131890950;
        public static final int bz = 2131890951;
        public static final int c = 2131890813;
        public static final int d = 2131890811;
        public static final int e = 2131890810;
        public static final int f = 2131890816;
        public static final int g = 2131890820;
        public static final int h = 2131890821;
        public static final int i = 2131890814;
        public static final int j = 2131890818;
        public static final int k = 2131890822;
        public static final int l = 2131890825;
        public static final int m = 2131890826;
        public static final int n = 2131890827;
        public static final int o = 2131890828;
        public static final int p = 2131890829;
        public static final int q = 2131890832;
        public static final int r = 2131890831;
        public static final int s = 2131890833;
        public static final int t = 2131890830;
        public static final int u = 2131890838;
        public static final int v = 2131890834;
        public static final int w = 2131890837;
        public static final int x = 2131890836;
        public static final int y = 2131890835;
        public static final int z = 2131890843;
    }

    public static final class LayoutRes {
        public static final int a = 2131559103;
        public static final int b = 2131559100;
        public static final int c = 2131559102;
        public static final int d = 2131559099;
        public static final int e = 2131559101;
        public static final int f = 2131559107;
        public static final int g = 2131559106;
        public static final int h = 2131559105;
        public static final int i = 2131559104;
        public static final int j = 2131559108;
        public static final int k = 2131559110;
        public static final int m = 2131559109;
        public static final int n = 2131559111;
    }

    public static final class id {
        public static final int amount = com.brarerix.mobile.R.id.amount;
        public static final int amount_currency = com.brarerix.mobile.R.id.amount_currency;
        public static final int amount_fraction = com.brarerix.mobile.R.id.amount_fraction;
        public static final int amount_value = com.brarerix.mobile.R.id.amount_value;
        public static final int card_items = com.brarerix.mobile.R.id.card_items;
        public static final int dialog_content_frame = com.brarerix.mobile.R.id.dialog_content_frame;
        public static final int divider = com.brarerix.mobile.R.id.divider;
        public static final int icon = com.brarerix.mobile.R.id.icon;
        public static final int order_action = com.brarerix.mobile.R.id.order_action;
        public static final int orders_card_action = com.brarerix.mobile.R.id.orders_card_action;
        public static final int orders_card_approval = com.brarerix.mobile.R.id.orders_card_approval;
        public static final int orders_card_arrow = com.brarerix.mobile.R.id.orders_card_arrow;
        public static final int orders_card_arrow_text = com.brarerix.mobile.R.id.orders_card_arrow_text;
        public static final int orders_card_content = com.brarerix.mobile.R.id.orders_card_content;
        public static final int orders_card_footer = com.brarerix.mobile.R.id.orders_card_footer;
        public static final int orders_card_footer_approval = com.brarerix.mobile.R.id.orders_card_footer_approval;
        public static final int orders_card_footer_text = com.brarerix.mobile.R.id.orders_card_footer_text;
        public static final int orders_card_image = com.brarerix.mobile.R.id.orders_card_image;
        public static final int orders_card_info = com.brarerix.mobile.R.id.orders_card_info;
        public static final int orders_card_separator = com.brarerix.mobile.R.id.orders_card_separator;
        public static final int orders_card_status_icon = com.brarerix.mobile.R.id.orders_card_status_icon;
        public static final int orders_card_status_text = com.brarerix.mobile.R.id.orders_card_status_text;
        public static final int orders_card_toolbar = com.brarerix.mobile.R.id.orders_card_toolbar;
        public static final int orders_card_top_toolbar = com.brarerix.mobile.R.id.orders_card_top_toolbar;
        public static final int orders_fragment_container = com.brarerix.mobile.R.id.orders_fragment_container;
        public static final int padded_content = com.brarerix.mobile.R.id.padded_content;
        public static final int subtitle = com.brarerix.mobile.R.id.subtitle;
        public static final int title = com.brarerix.mobile.R.id.title;
    }

    public static final class string {
        public static final int account_selector_all_accounts = com.brarerix.mobile.R.string.account_selector_all_accounts;
        public static final int account_selector_all_accounts_info = com.brarerix.mobile.R.string.account_selector_all_accounts_info;
        public static final int execution_date_missing = com.brarerix.mobile.R.string.execution_date_missing;
        public static final int frequency_reference_suffix = com.brarerix.mobile.R.string.frequency_reference_suffix;
        public static final int order_frequency_biannually = com.brarerix.mobile.R.string.order_frequency_biannually;
        public static final int order_frequency_bimonthly = com.brarerix.mobile.R.string.order_frequency_bimonthly;
        public static final int order_frequency_biweekly = com.brarerix.mobile.R.string.order_frequency_biweekly;
        public static final int order_frequency_monthly = com.brarerix.mobile.R.string.order_frequency_monthly;
        public static final int order_frequency_other = com.brarerix.mobile.R.string.order_frequency_other;
        public static final int order_frequency_quarterly = com.brarerix.mobile.R.string.order_frequency_quarterly;
        public static final int order_frequency_weekly = com.brarerix.mobile.R.string.order_frequency_weekly;
        public static final int order_frequency_yearly = com.brarerix.mobile.R.string.order_frequency_yearly;
        public static final int order_pending_title = com.brarerix.mobile.R.string.order_pending_title;
        public static final int order_planned_title = com.brarerix.mobile.R.string.order_planned_title;
        public static final int order_rejected_ac01 = com.brarerix.mobile.R.string.order_rejected_ac01;
        public static final int order_rejected_ac04 = com.brarerix.mobile.R.string.order_rejected_ac04;
        public static final int order_rejected_ac06 = com.brarerix.mobile.R.string.order_rejected_ac06;
        public static final int order_rejected_am01 = com.brarerix.mobile.R.string.order_rejected_am01;
        public static final int order_rejected_am02 = com.brarerix.mobile.R.string.order_rejected_am02;
        public static final int order_rejected_am03 = com.brarerix.mobile.R.string.order_rejected_am03;
        public static final int order_rejected_am04 = com.brarerix.mobile.R.string.order_rejected_am04;
        public static final int order_rejected_am09 = com.brarerix.mobile.R.string.order_rejected_am09;
        public static final int order_rejected_am10 = com.brarerix.mobile.R.string.order_rejected_am10;
        public static final int order_rejected_am11 = com.brarerix.mobile.R.string.order_rejected_am11;
        public static final int order_rejected_default = com.brarerix.mobile.R.string.order_rejected_default;
        public static final int order_rejected_narr10 = com.brarerix.mobile.R.string.order_rejected_narr10;
        public static final int order_rejected_narr100 = com.brarerix.mobile.R.string.order_rejected_narr100;
        public static final int order_rejected_narr102 = com.brarerix.mobile.R.string.order_rejected_narr102;
        public static final int order_rejected_narr104 = com.brarerix.mobile.R.string.order_rejected_narr104;
        public static final int order_rejected_narr106 = com.brarerix.mobile.R.string.order_rejected_narr106;
        public static final int order_rejected_narr108 = com.brarerix.mobile.R.string.order_rejected_narr108;
        public static final int order_rejected_narr109 = com.brarerix.mobile.R.string.order_rejected_narr109;
        public static final int order_rejected_narr110 = com.brarerix.mobile.R.string.order_rejected_narr110;
        public static final int order_rejected_narr116 = com.brarerix.mobile.R.string.order_rejected_narr116;
        public static final int order_rejected_narr117 = com.brarerix.mobile.R.string.order_rejected_narr117;
        public static final int order_rejected_narr118 = com.brarerix.mobile.R.string.order_rejected_narr118;
        public static final int order_rejected_narr119 = com.brarerix.mobile.R.string.order_rejected_narr119;
        public static final int order_rejected_narr125 = com.brarerix.mobile.R.string.order_rejected_narr125;
        public static final int order_rejected_narr134 = com.brarerix.mobile.R.string.order_rejected_narr134;
        public static final int order_rejected_narr136 = com.brarerix.mobile.R.string.order_rejected_narr136;
        public static final int order_rejected_narr137 = com.brarerix.mobile.R.string.order_rejected_narr137;
        public static final int order_rejected_narr138 = com.brarerix.mobile.R.string.order_rejected_narr138;
        public static final int order_rejected_narr139 = com.brarerix.mobile.R.string.order_rejected_narr139;
        public static final int order_rejected_narr14 = com.brarerix.mobile.R.string.order_rejected_narr14;
        public static final int order_rejected_narr140 = com.brarerix.mobile.R.string.order_rejected_narr140;
        public static final int order_rejected_narr141 = com.brarerix.mobile.R.string.order_rejected_narr141;
        public static final int order_rejected_narr148 = com.brarerix.mobile.R.string.order_rejected_narr148;
        public static final int order_rejected_narr15 = com.brarerix.mobile.R.string.order_rejected_narr15;
        public static final int order_rejected_narr150 = com.brarerix.mobile.R.string.order_rejected_narr150;
        public static final int order_rejected_narr154 = com.brarerix.mobile.R.string.order_rejected_narr154;
        public static final int order_rejected_narr157 = com.brarerix.mobile.R.string.order_rejected_narr157;
        public static final int order_rejected_narr163 = com.brarerix.mobile.R.string.order_rejected_narr163;
        public static final int order_rejected_narr164 = com.brarerix.mobile.R.string.order_rejected_narr164;
        public static final int order_rejected_narr17 = com.brarerix.mobile.R.string.order_rejected_narr17;
        public static final int order_rejected_narr18 = com.brarerix.mobile.R.string.order_rejected_narr18;
        public static final int order_rejected_narr190 = com.brarerix.mobile.R.string.order_rejected_narr190;
        public static final int order_rejected_narr199 = com.brarerix.mobile.R.string.order_rejected_narr199;
        public static final int order_rejected_narr202 = com.brarerix.mobile.R.string.order_rejected_narr202;
        public static final int order_rejected_narr203 = com.brarerix.mobile.R.string.order_rejected_narr203;
        public static final int order_rejected_narr208 = com.brarerix.mobile.R.string.order_rejected_narr208;
        public static final int order_rejected_py01 = com.brarerix.mobile.R.string.order_rejected_py01;
        public static final int order_rejected_rr02 = com.brarerix.mobile.R.string.order_rejected_rr02;
        public static final int order_rejected_rr03 = com.brarerix.mobile.R.string.order_rejected_rr03;
        public static final int order_rejected_title = com.brarerix.mobile.R.string.order_rejected_title;
        public static final int order_summary_default = com.brarerix.mobile.R.string.order_summary_default;
        public static final int order_summary_pending = com.brarerix.mobile.R.string.order_summary_pending;
        public static final int order_summary_rejected = com.brarerix.mobile.R.string.order_summary_rejected;
        public static final int order_type_default = com.brarerix.mobile.R.string.order_type_default;
        public static final int order_type_inst = com.brarerix.mobile.R.string.order_type_inst;
        public static final int order_type_insttc01 = com.brarerix.mobile.R.string.order_type_insttc01;
        public static final int order_type_sdepa = com.brarerix.mobile.R.string.order_type_sdepa;
        public static final int order_type_sect = com.brarerix.mobile.R.string.order_type_sect;
        public static final int order_type_secta = com.brarerix.mobile.R.string.order_type_secta;
        public static final int order_type_sectldis = com.brarerix.mobile.R.string.order_type_sectldis;
        public static final int order_type_sectlrep = com.brarerix.mobile.R.string.order_type_sectlrep;
        public static final int order_type_sectsdepb = com.brarerix.mobile.R.string.order_type_sectsdepb;
        public static final int order_type_sectsdepr = com.brarerix.mobile.R.string.order_type_sectsdepr;
        public static final int order_type_sectss2sb = com.brarerix.mobile.R.string.order_type_sectss2sb;
        public static final int order_type_sectss2sr = com.brarerix.mobile.R.string.order_type_sectss2sr;
        public static final int order_type_sectswitb = com.brarerix.mobile.R.string.order_type_sectswitb;
        public static final int order_type_sectswitr = com.brarerix.mobile.R.string.order_type_sectswitr;
        public static final int order_type_swita = com.brarerix.mobile.R.string.order_type_swita;
        public static final int order_type_tip = com.brarerix.mobile.R.string.order_type_tip;
        public static final int order_typology_default = com.brarerix.mobile.R.string.order_typology_default;
        public static final int order_typology_deposit = com.brarerix.mobile.R.string.order_typology_deposit;
        public static final int order_typology_withdrawal = com.brarerix.mobile.R.string.order_typology_withdrawal;
        public static final int orders_item_four_title = com.brarerix.mobile.R.string.orders_item_four_title;
        public static final int orders_item_one_title = com.brarerix.mobile.R.string.orders_item_one_title;
        public static final int orders_item_three_title = com.brarerix.mobile.R.string.orders_item_three_title;
        public static final int orders_item_two_title = com.brarerix.mobile.R.string.orders_item_two_title;
        public static final int orders_title = com.brarerix.mobile.R.string.orders_title;
        public static final int today = com.brarerix.mobile.R.string.today;
        public static final int tomorrow = com.brarerix.mobile.R.string.tomorrow;
        public static final int tracking_cancel = com.brarerix.mobile.R.string.tracking_cancel;
        public static final int tracking_pending_secondary = com.brarerix.mobile.R.string.tracking_pending_secondary;
        public static final int tracking_pending_tertiary = com.brarerix.mobile.R.string.tracking_pending_tertiary;
        public static final int tracking_planned_secondary = com.brarerix.mobile.R.string.tracking_planned_secondary;
        public static final int tracking_planned_tertiary = com.brarerix.mobile.R.string.tracking_planned_tertiary;
        public static final int tracking_rejected_secondary = com.brarerix.mobile.R.string.tracking_rejected_secondary;
        public static final int tracking_rejected_tertiary = com.brarerix.mobile.R.string.tracking_rejected_tertiary;
        public static final int yesterday = com.brarerix.mobile.R.string.yesterday;
    }

    public static final class layout {
        public static final int fragment_orders = com.brarerix.mobile.R.layout.fragment_orders;
        public static final int orders__card_header_view = com.brarerix.mobile.R.layout.orders__card_header_view;
        public static final int orders__empty_view = com.brarerix.mobile.R.layout.orders__empty_view;
        public static final int orders__error_view = com.brarerix.mobile.R.layout.orders__error_view;
        public static final int orders_account_selector = com.brarerix.mobile.R.layout.orders_account_selector;
    }

    public static final class dimen {
        public static final int compact_padding = com.brarerix.mobile.R.dimen.compact_padding;
        public static final int default_padding = com.brarerix.mobile.R.dimen.default_padding;
    }

    public static final class drawable {
        public static final int ic_deposit = com.brarerix.mobile.R.drawable.ic_deposit;
        public static final int ic_order_default = com.brarerix.mobile.R.drawable.ic_order_default;
        public static final int ic_withdrawal = com.brarerix.mobile.R.drawable.ic_withdrawal;
    }
}
