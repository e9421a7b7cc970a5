package com.brarerix.mobile.module.paymentrequest;

public final class R {
    public static final class PaymentRequestDimenRes {
        public static final int res_7f0600d0 = 2131099856;
        public static final int res_7f0601f1 = 2131100145;
        public static final int res_7f0600dc = 2131099868;
    }

    public static final class PaymentRequestDrawableRes {
        public static final int res_7f08057c = 2131232124;
        public static final int res_7f08057e = 2131232126;
        public static final int res_7f08057f = 2131232127;
        public static final int res_7f080582 = 2131232130;
        public static final int res_7f080585 = 2131232133;
        public static final int res_7f080583 = 2131232131;
        public static final int res_7f080586 = 2131232134;
        public static final int res_7f080562 = 2131232098;
        public static final int res_7f080563 = 2131232099;
        public static final int res_7f080565 = 2131232101;
        public static final int res_7f080564 = 2131232100;
        public static final int res_7f080561 = 2131232097;
        public static final int res_7f080569 = 2131232105;
        public static final int res_7f080568 = 2131232104;
        public static final int res_7f080566 = 2131232102;
        public static final int res_7f080567 = 2131232103;
        public static final int res_7f08056a = 2131232106;
        public static final int res_7f08056c = 2131232108;
        public static final int res_7f08056d = 2131232109;
        public static final int res_7f08056f = 2131232111;
        public static final int res_7f08056e = 2131232110;
        public static final int res_7f08056b = 2131232107;
        public static final int res_7f080570 = 2131232112;
        public static final int res_7f080573 = 2131232115;
        public static final int res_7f080572 = 2131232114;
        public static final int res_7f080574 = 2131232116;
        public static final int res_7f080575 = 2131232117;
        public static final int res_7f08057a = 2131232122;
        public static final int res_7f080578 = 2131232120;
        public static final int res_7f08057b = 2131232123;
        public static final int res_7f080579 = 2131232121;
        public static final int res_7f080577 = 2131232119;
        public static final int res_7f080580 = 2131232128;
    }

    public static final class PaymentRequestAnimRes {
        public static final int res_7f0b0037 = 2131427383;
    }

    public static final class PaymentRequestLayoutRes {
        public static final int res_7f0d02cc = 2131559116;
        public static final int payment_request__fragment_list = 2131559114;
        public static final int payment_request__fragment_create = 2131559112;
        public static final int payment_request__fragment_detailed = 2131559113;
        public static final int payment_request__fragment_preview = 2131559115;
        public static final int res_7f0d02d5 = 2131559125;
        public static final int res_7f0d02d4 = 2131559124;
        public static final int res_7f0d02d6 = 2131559126;
        public static final int res_7f0d02d0 = 2131559120;
        public static final int payment_request__simple_list = 2131559119;
        public static final int res_7f0d02d9 = 2131559129;
        public static final int res_7f0d02da = 2131559130;
        public static final int res_7f0d02db = 2131559131;
        public static final int res_7f0d02d7 = 2131559127;
        public static final int res_7f0d02d8 = 2131559128;
        public static final int res_7f0d02e0 = 2131559136;
        public static final int res_7f0d02de = 2131559134;
        public static final int res_7f0d02df = 2131559135;
        public static final int res_7f0d02dc = 2131559132;
        public static final int res_7f0d02dd = 2131559133;
        public static final int res_7f0d02e1 = 2131559137;
        public static final int res_7f0d02e2 = 2131559138;
        public static final int res_7f0d02e4 = 2131559140;
        public static final int res_7f0d02e3 = 2131559139;
        public static final int res_7f0d02e5 = 2131559141;
    }

    public static final class PaymentRequestIdRes {
        public static final int payment_request__recycler = com.brarerix.mobile.R.id.payment_request__recycler;
        public static final int res_7f0a0913 = 2131364115;
        public static final int res_7f0a0915 = 2131364117;
        public static final int res_7f0a0914 = 2131364116;
        public static final int res_7f0a0916 = 2131364118;
        public static final int res_7f0a091b = 2131364123;
        public static final int res_7f0a091d = 2131364125;
        public static final int res_7f0a0919 = 2131364121;
        public static final int res_7f0a091a = 2131364122;
        public static final int res_7f0a091c = 2131364124;
        public static final int res_7f0a0921 = 2131364129;
        public static final int res_7f0a0922 = 2131364130;
        public static final int res_7f0a091f = 2131364127;
        public static final int res_7f0a0923 = 2131364131;
        public static final int res_7f0a0920 = 2131364128;
        public static final int res_7f0a0925 = 2131364133;
        public static final int res_7f0a0927 = 2131364135;
        public static final int res_7f0a0926 = 2131364134;
        public static final int res_7f0a0929 = 2131364137;
        public static final int res_7f0a0928 = 2131364136;
        public static final int res_7f0a0930 = 2131364144;
        public static final int res_7f0a092f = 2131364143;
        public static final int res_7f0a092e = 2131364142;
        public static final int res_7f0a092a = 2131364138;
        public static final int res_7f0a0931 = 2131364145;
        public static final int res_7f0a0933 = 2131364147;
        public static final int res_7f0a0935 = 2131364149;
        public static final int res_7f0a0283 = 2131362435;
        public static final int res_7f0a0936 = 2131364150;
        public static final int res_7f0a0937 = 2131364151;
        public static final int res_7f0a0938 = 2131364152;
        public static final int res_7f0a093a = 2131364154;
        public static final int res_7f0a093b = 2131364155;
        public static final int res_7f0a093d = 2131364157;
        public static final int res_7f0a093c = 2131364156;
        public static final int res_7f0a0939 = 2131364153;
        public static final int res_7f0a0941 = 2131364161;
        public static final int res_7f0a093f = 2131364159;
        public static final int res_7f0a0943 = 2131364163;
        public static final int res_7f0a0940 = 2131364160;
        public static final int res_7f0a093e = 2131364158;
        public static final int res_7f0a0946 = 2131364166;
        public static final int res_7f0a0b7e = 2131364734;
        public static final int res_7f0a08f4 = 2131364084;
        public static final int res_7f0a08f2 = 2131364082;
        public static final int res_7f0a08f1 = 2131364081;
        public static final int res_7f0a08f3 = 2131364083;
        public static final int res_7f0a08fd = 2131364093;
        public static final int res_7f0a08fe = 2131364094;
        public static final int res_7f0a08f9 = 2131364089;
        public static final int res_7f0a08f5 = 2131364085;
        public static final int res_7f0a08f6 = 2131364086;
        public static final int res_7f0a0903 = 2131364099;
        public static final int res_7f0a0902 = 2131364098;
        public static final int res_7f0a08ff = 2131364095;
        public static final int res_7f0a0900 = 2131364096;
        public static final int res_7f0a0901 = 2131364097;
        public static final int res_7f0a0904 = 2131364100;
        public static final int res_7f0a090c = 2131364108;
        public static final int res_7f0a0907 = 2131364103;
        public static final int res_7f0a0909 = 2131364105;
        public static final int res_7f0a0908 = 2131364104;
        public static final int res_7f0a090f = 2131364111;
        public static final int res_7f0a090e = 2131364110;
        public static final int res_7f0a0911 = 2131364113;
        public static final int res_7f0a0910 = 2131364112;
        public static final int res_7f0a090d = 2131364109;
        public static final int res_7f0a0912 = 2131364114;
    }

    public static final class PaymentRequestIntegerRes {
        public static final int res_7f0400e4 = 2130968804;
    }

    public static final class PaymentRequestStringRes {
        public static final int delete_dialog_title = com.brarerix.mobile.R.string.payment_request__delete_dialog_title;
        public static final int delete_dialog_message = com.brarerix.mobile.R.string.payment_request__delete_dialog_message;
        public static final int delete_dialog_confirm = com.brarerix.mobile.R.string.payment_request__delete_dialog_confirm;
        public static final int delete_dialog_cancel = com.brarerix.mobile.R.string.payment_request__delete_dialog_cancel;
        public static final int res_7f121353 = 2131891027;
        public static final int res_7f121352 = 2131891026;
        public static final int res_7f121351 = 2131891025;
        public static final int res_7f121350 = 2131891024;
        public static final int res_7f121359 = 2131891033;
        public static final int res_7f121358 = 2131891032;
        public static final int res_7f121360 = 2131891040;
        public static final int res_7f12135a = 2131891034;
        public static final int res_7f121361 = 2131891041;
        public static final int res_7f12136f = 2131891055;
        public static final int res_7f12136e = 2131891054;
        public static final int res_7f121362 = 2131891042;
        public static final int res_7f12136c = 2131891052;
        public static final int res_7f121373 = 2131891059;
        public static final int res_7f121382 = 2131891074;
        public static final int res_7f121377 = 2131891063;
        public static final int res_7f12138e = 2131891086;
        public static final int res_7f121385 = 2131891077;
        public static final int res_7f121378 = 2131891064;
        public static final int res_7f121398 = 2131891096;
        public static final int res_7f121390 = 2131891088;
        public static final int res_7f12138f = 2131891087;
        public static final int res_7f12139d = 2131891101;
        public static final int res_7f121391 = 2131891089;
        public static final int res_7f1213a6 = 2131891110;
        public static final int res_7f1213a5 = 2131891109;
        public static final int res_7f1205aa = 2131887530;
        public static final int res_7f1213a4 = 2131891108;
        public static final int res_7f12139f = 2131891103;
        public static final int res_7f12139e = 2131891102;
        public static final int res_7f1213b6 = 2131891126;
        public static final int res_7f1213a8 = 2131891112;
        public static final int res_7f1213b2 = 2131891122;
        public static final int res_7f1213b7 = 2131891127;
        public static final int res_7f1201b0 = 2131886512;
        public static final int res_7f121333 = 2131890995;
        public static final int res_7f121335 = 2131890997;
        public static final int res_7f121334 = 2131890996;
        public static final int res_7f121337 = 2131890999;
        public static final int res_7f12133a = 2131891002;
        public static final int res_7f121336 = 2131890998;
        public static final int res_7f121339 = 2131891001;
        public static final int res_7f121338 = 2131891000;
        public static final int res_7f12133d = 2131891005;
        public static final int res_7f12133c = 2131891004;
        public static final int res_7f12133f = 2131891007;
        public static final int res_7f12133b = 2131891003;
        public static final int res_7f12133e = 2131891006;
        public static final int res_7f121347 = 2131891015;
        public static final int res_7f121341 = 2131891009;
        public static final int res_7f121345 = 2131891013;
        public static final int res_7f121340 = 2131891008;
        public static final int res_7f121342 = 2131891010;
        public static final int res_7f121348 = 2131891016;
        public static final int res_7f12134d = 2131891021;
        public static final int res_7f12134e = 2131891022;
        public static final int res_7f121349 = 2131891017;
        public static final int res_7f12134f = 2131891023;
        public static final int res_7f121357 = 2131891031;
    }

    public static final class PaymentRequestStyleRes {
        public static final int res_7f100019 = 2131755033;
        public static final int res_7f100018 = 2131755032;
        public static final int res_7f10001a = 2131755034;
    }

    public static final class font {
        public static final int ingme = 2131296256;
        public static final int ingme_bold = 2131296257;
        public static final int ingme_regular = 2131296258;
        public static final int tpa__ingme = 2131296265;
        public static final int tpa__ingme_bold = 2131296266;
        public static final int tpa__ingme_narrow = 2131296267;
        public static final int tpa__ingme_narrow_regular = 2131296268;
        public static final int tpa__ingme_regular = 2131296269;

        private font() {
        }
    }

    public static final class id {
        public static final int amount = com.brarerix.mobile.R.id.amount;
        public static final int button_view = com.brarerix.mobile.R.id.button_view;
        public static final int content_view = com.brarerix.mobile.R.id.content_view;
        public static final int create_button = com.brarerix.mobile.R.id.create_button;
        public static final int decrement = com.brarerix.mobile.R.id.decrement;
        public static final int description = com.brarerix.mobile.R.id.description;
        public static final int divisor = com.brarerix.mobile.R.id.divisor;
        public static final int header_view = com.brarerix.mobile.R.id.header_view;
        public static final int icon_view = com.brarerix.mobile.R.id.icon_view;
        public static final int increment = com.brarerix.mobile.R.id.increment;
        public static final int next_button = com.brarerix.mobile.R.id.next_button;
        public static final int payment_request__description_clear = com.brarerix.mobile.R.id.payment_request__description_clear;
        public static final int payment_request__description_count = com.brarerix.mobile.R.id.payment_request__description_count;
        public static final int payment_request__description_input = com.brarerix.mobile.R.id.payment_request__description_input;
        public static final int payment_request__description_proceed = com.brarerix.mobile.R.id.payment_request__description_proceed;
        public static final int payment_request__qr_code_button = com.brarerix.mobile.R.id.payment_request__qr_code_button;
        public static final int payment_request__recycler = com.brarerix.mobile.R.id.payment_request__recycler;
        public static final int payment_request__refresh_button = com.brarerix.mobile.R.id.payment_request__refresh_button;
        public static final int payment_request__share = com.brarerix.mobile.R.id.payment_request__share;
        public static final int payment_request__share_button = com.brarerix.mobile.R.id.payment_request__share_button;
        public static final int payment_request__share_qr = com.brarerix.mobile.R.id.payment_request__share_qr;
        public static final int payment_request__swipe_to_refresh = com.brarerix.mobile.R.id.payment_request__swipe_to_refresh;
        public static final int payment_request__tag_cloud = com.brarerix.mobile.R.id.payment_request__tag_cloud;
        public static final int rounding_alert = com.brarerix.mobile.R.id.rounding_alert;
        public static final int rounding_alert_icon = com.brarerix.mobile.R.id.rounding_alert_icon;
        public static final int subtitle_view = com.brarerix.mobile.R.id.subtitle_view;
        public static final int title_view = com.brarerix.mobile.R.id.title_view;
        public static final int transaction_amount = com.brarerix.mobile.R.id.transaction_amount;
        public static final int transaction_total = com.brarerix.mobile.R.id.transaction_total;
        public static final int transaction_type = com.brarerix.mobile.R.id.transaction_type;
    }
  public static final class string {
    public static final int payment_request__amount_format = com.brarerix.mobile.R.string.payment_request__amount_format;
    public static final int payment_request__pay_with_other_app = com.brarerix.mobile.R.string.payment_request__pay_with_other_app;
    public static final int payment_request__qr_code_clicked = com.brarerix.mobile.R.string.payment_request__qr_code_clicked;
    public static final int payment_request__share_clicked = com.brarerix.mobile.R.string.payment_request__share_clicked;
    public static final int payment_request__share_subject = com.brarerix.mobile.R.string.payment_request__share_subject;
    public static final int payment_request__share_text_adjustable_amount = com.brarerix.mobile.R.string.payment_request__share_text_adjustable_amount;
    public static final int payment_request__share_text_business = com.brarerix.mobile.R.string.payment_request__share_text_business;
    public static final int payment_request__share_text_fixed_amount = com.brarerix.mobile.R.string.payment_request__share_text_fixed_amount;
    public static final int payment_request__share_title = com.brarerix.mobile.R.string.payment_request__share_title;
    public static final int payment_request__sign_euro = com.brarerix.mobile.R.string.payment_request__sign_euro;
    public static final int payment_request__description_count = com.brarerix.mobile.R.string.payment_request__description_count;
    public static final int payment_request_title = com.brarerix.mobile.R.string.payment_request_title;
    public static final int payment_request__expired = com.brarerix.mobile.R.string.payment_request__expired;
    public static final int payment_request__adjustable_amount = com.brarerix.mobile.R.string.payment_request__adjustable_amount;
    public static final int payment_request__expired_suggested_amount = com.brarerix.mobile.R.string.payment_request__expired_suggested_amount;
    public static final int request_amount = com.brarerix.mobile.R.string.payment_request__request_amount;
    public static final int split_bill_amount = com.brarerix.mobile.R.string.payment_request__split_bill_amount;
  }
  public static final class attr {
    public static final int payment_request__refresh_color = com.brarerix.mobile.R.attr.payment_request__refresh_color;
  }
  public static final class integer {
    public static final int payment_request__max_description_length = com.brarerix.mobile.R.integer.payment_request__max_description_length;
  }
  public static final class layout {
    public static final int split_bill_widget = com.brarerix.mobile.R.layout.split_bill_widget;
    public static final int payment_request__description_widget = com.brarerix.mobile.R.layout.payment_request__description_widget;
    public static final int transactions_total_amount_item = com.brarerix.mobile.R.layout.payment_request__transactions_total_amount_item;
    public static final int payment_request__fragment_detailed = com.brarerix.mobile.R.layout.payment_request__fragment_detailed;
    public static final int payment_request__simple_list = com.brarerix.mobile.R.layout.payment_request__simple_list;
  }
  /** Category images of CategoryImageKt.getImageForCategory (Q2_home). */
  public static final class drawable {
    public static final int categoryAlcohol = com.brarerix.mobile.R.drawable.categoryAlcohol;
    public static final int categoryBirthday = com.brarerix.mobile.R.drawable.categoryBirthday;
    public static final int categoryCare = com.brarerix.mobile.R.drawable.categoryCare;
    public static final int categoryChristmas = com.brarerix.mobile.R.drawable.categoryChristmas;
    public static final int categoryCinema = com.brarerix.mobile.R.drawable.categoryCinema;
    public static final int categoryClothing = com.brarerix.mobile.R.drawable.categoryClothing;
    public static final int categoryCoffee = com.brarerix.mobile.R.drawable.categoryCoffee;
    public static final int categoryContribution = com.brarerix.mobile.R.drawable.categoryContribution;
    public static final int categoryContributionBusiness = com.brarerix.mobile.R.drawable.categoryContributionBusiness;
    public static final int categoryDefault = com.brarerix.mobile.R.drawable.categoryDefault;
    public static final int categoryDinner = com.brarerix.mobile.R.drawable.categoryDinner;
    public static final int categoryFamily = com.brarerix.mobile.R.drawable.categoryFamily;
    public static final int categoryFathersDay = com.brarerix.mobile.R.drawable.categoryFathersDay;
    public static final int categoryFlowers = com.brarerix.mobile.R.drawable.categoryFlowers;
    public static final int categoryGayPride = com.brarerix.mobile.R.drawable.categoryGayPride;
    public static final int categoryGift = com.brarerix.mobile.R.drawable.categoryGift;
    public static final int categoryGroceries = com.brarerix.mobile.R.drawable.categoryGroceries;
    public static final int categoryHoliday = com.brarerix.mobile.R.drawable.categoryHoliday;
    public static final int categoryHotel = com.brarerix.mobile.R.drawable.categoryHotel;
    public static final int categoryInvoice = com.brarerix.mobile.R.drawable.categoryInvoice;
    public static final int categoryJuice = com.brarerix.mobile.R.drawable.categoryJuice;
    public static final int categoryKingsDay = com.brarerix.mobile.R.drawable.categoryKingsDay;
    public static final int categoryLunch = com.brarerix.mobile.R.drawable.categoryLunch;
    public static final int categoryNetherlands = com.brarerix.mobile.R.drawable.categoryNetherlands;
    public static final int categoryNewYear = com.brarerix.mobile.R.drawable.categoryNewYear;
    public static final int categoryPizza = com.brarerix.mobile.R.drawable.categoryPizza;
    public static final int categorySnacks = com.brarerix.mobile.R.drawable.categorySnacks;
    public static final int categorySport = com.brarerix.mobile.R.drawable.categorySport;
    public static final int categorySushi = com.brarerix.mobile.R.drawable.categorySushi;
    public static final int categoryTickets = com.brarerix.mobile.R.drawable.categoryTickets;
    public static final int categoryTransport = com.brarerix.mobile.R.drawable.categoryTransport;
    public static final int categoryTreatment = com.brarerix.mobile.R.drawable.categoryTreatment;
    public static final int categoryWinterSports = com.brarerix.mobile.R.drawable.categoryWinterSports;
  }
}
