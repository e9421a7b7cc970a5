package com.drabevik.identification.orchestrator;

public final class R {
  public static final class layout {
    public static final int fragmentChangeNameLayout = 2131558831;

    public static final int fragmentBiometricConsentLayout = 2131558830;

    public static final int fragmentAddressNotFoundLayout = 2131558829;

    public static final int fragmentCheckAddressLayout = 2131558832;

    public static final int res_7f0d01b7 = 2131558839;

    public static final int fragmentEditIssueDateLayout = 2131558835;

    public static final int fragmentEditBirthPlaceLayout = 2131558834;

    public static final int fragmentCheckNameLayout = 2131558833;

    public static final int fragmentEditIssuePlaceLayout = 2131558836;

    public static final int fragmentExtraDetailsLayout = com.brarerix.mobile.R.layout.identification_orchestrator__fragment_extra_details;

    public static final int fragmentFindAddressLayout = 2131558838;

    public static final int fragmentSummaryLayout = 2131558840;

    public static final int postalAddressFormLayout = 2131558828;

    public static final int homeAddressFormLayout = 2131558827;

    public static final int document_details = com.brarerix.mobile.R.layout.document_details;
  }

  public static final class style {

    public static final int res_7f130004 = 2131951620;
  }

  public static final class string {
    public static final int field_required = com.brarerix.mobile.R.string.identification_orchestrator_field_required;
    public static final int pending_status = com.brarerix.mobile.R.string.pending_status;
    public static final int verified_status = com.brarerix.mobile.R.string.verified_status;
    public static final int detailsTitleDefault = com.brarerix.mobile.R.string.detailsTitleDefault;
    public static final int detailsTitleAlternate = com.brarerix.mobile.R.string.detailsTitleAlternate;
    public static final int detailsPrimaryDefault = com.brarerix.mobile.R.string.detailsPrimaryDefault;
    public static final int detailsPrimaryAlternate = com.brarerix.mobile.R.string.detailsPrimaryAlternate;

    public static final int error_text_too_long = com.brarerix.mobile.R.string.identification_orchestrator_error_text_too_long;

    public static final int biometric_consent_page = com.brarerix.mobile.R.string.identification_orchestrator_biometric_consent_page;

    public static final int biometric_consent_privacy_statement = com.brarerix.mobile.R.string.identification_orchestrator_biometric_consent_privacy_statement;

    public static final int biometric_consent_no_internet_connection = com.brarerix.mobile.R.string.identification_orchestrator_biometric_consent_no_internet_connection;

    public static final int biometric_consent_recoverable_error = com.brarerix.mobile.R.string.identification_orchestrator_biometric_consent_recoverable_error;

    public static final int extra_details_page = com.brarerix.mobile.R.string.identification_orchestrator_extra_details_page;

    public static final int extra_details_invalid_characters = com.brarerix.mobile.R.string.identification_orchestrator_extra_details_invalid_characters;

    public static final int extra_details_no_internet_connection = com.brarerix.mobile.R.string.identification_orchestrator_extra_details_no_internet_connection;

    public static final int extra_details_recoverable_error = com.brarerix.mobile.R.string.identification_orchestrator_extra_details_recoverable_error;

    public static final int check_name_page = com.brarerix.mobile.R.string.identification_orchestrator_check_name_page;

    public static final int change_name_page = com.brarerix.mobile.R.string.identification_orchestrator_change_name_page;

    public static final int change_first_name = com.brarerix.mobile.R.string.identification_orchestrator_change_first_name;

    public static final int change_surname = com.brarerix.mobile.R.string.identification_orchestrator_change_surname;

    public static final int change_name_wrong_name = com.brarerix.mobile.R.string.identification_orchestrator_change_name_wrong_name;

    public static final int change_name_wrong_character = com.brarerix.mobile.R.string.identification_orchestrator_change_name_wrong_character;

    public static final int recoverable_error = com.brarerix.mobile.R.string.identification_orchestrator_recoverable_error;

    public static final int check_address_page = com.brarerix.mobile.R.string.identification_orchestrator_check_address_page;

    public static final int find_address_page = com.brarerix.mobile.R.string.identification_orchestrator_find_address_page;

    public static final int find_address_continue_home_address = com.brarerix.mobile.R.string.identification_orchestrator_find_address_continue_home_address;

    public static final int find_address_wrong_character = com.brarerix.mobile.R.string.identification_orchestrator_find_address_wrong_character;

    public static final int summary_page = com.brarerix.mobile.R.string.identification_orchestrator_summary_page;

    public static final int summary_change_place_of_birth = com.brarerix.mobile.R.string.identification_orchestrator_summary_change_place_of_birth;

    public static final int summary_change_issue_place = com.brarerix.mobile.R.string.identification_orchestrator_summary_change_issue_place;

    public static final int summary_change_issue_date = com.brarerix.mobile.R.string.identification_orchestrator_summary_change_issue_date;

    public static final int address_not_found_page = com.brarerix.mobile.R.string.identification_orchestrator_address_not_found_page;

    public static final int summary_recoverable_error = com.brarerix.mobile.R.string.identification_orchestrator_summary_recoverable_error;

    public static final int summary_no_internet_connection = com.brarerix.mobile.R.string.identification_orchestrator_summary_no_internet_connection;

    public static final int error_max_length = com.brarerix.mobile.R.string.error_max_length;
    public static final int error_code_required = com.brarerix.mobile.R.string.identification_orchestrator_error_code_required;
    public static final int error_name_required = com.brarerix.mobile.R.string.identification_orchestrator_error_name_required;

    public static final int res_7f120562 = 2131887458;

    public static final int res_7f120561 = 2131887457;

    public static final int res_7f120563 = 2131887459;

    public static final int res_7f120564 = 2131887460;

    public static final int res_7f120258 = 2131886680;

    public static final int res_7f1205e8 = 2131887592;

    public static final int res_7f1205ec = 2131887596;

    public static final int res_7f1205ed = 2131887597;

    public static final int res_7f1205ee = 2131887598;

    public static final int res_7f1205eb = 2131887595;

    public static final int res_7f1205fe = 2131887614;

    public static final int res_7f1207f5 = 2131888117;

    public static final int res_7f1205ff = 2131887615;

    public static final int res_7f1207f3 = 2131888115;

    public static final int res_7f1207f4 = 2131888116;

    public static final int res_7f1207f6 = 2131888118;

    public static final int res_7f120821 = 2131888161;

    public static final int res_7f120820 = 2131888160;

    public static final int res_7f12081e = 2131888158;

    public static final int res_7f12081d = 2131888157;

    public static final int res_7f120ac3 = 2131888835;

    public static final int res_7f120ac4 = 2131888836;

    public static final int res_7f120ac0 = 2131888832;

    public static final int res_7f120ac1 = 2131888833;

    public static final int res_7f120ac2 = 2131888834;

    public static final int res_7f120ad0 = 2131888848;

    public static final int res_7f120ace = 2131888846;

    public static final int res_7f120ac5 = 2131888837;

    public static final int res_7f120acf = 2131888847;

    public static final int res_7f120acb = 2131888843;

    public static final int res_7f120ad8 = 2131888856;

    public static final int res_7f120ad3 = 2131888851;

    public static final int res_7f120ad5 = 2131888853;

    public static final int res_7f120ad6 = 2131888854;

    public static final int res_7f120ad7 = 2131888855;

    public static final int res_7f120adb = 2131888859;

    public static final int res_7f120aff = 2131888895;

    public static final int res_7f120ad9 = 2131888857;

    public static final int res_7f120adc = 2131888860;

    public static final int res_7f120aef = 2131888879;

    public static final int res_7f120b06 = 2131888902;

    public static final int res_7f120b00 = 2131888896;

    public static final int res_7f120b01 = 2131888897;

    public static final int res_7f120b0d = 2131888909;

    public static final int res_7f120b12 = 2131888914;

    public static final int res_7f120b18 = 2131888920;

    public static final int res_7f120b26 = 2131888934;

    public static final int res_7f120b16 = 2131888918;

    public static final int res_7f120b25 = 2131888933;

    public static final int res_7f120b17 = 2131888919;

    public static final int res_7f1216b1 = 2131891889;

    public static final int res_7f1216b0 = 2131891888;

    public static final int res_7f1216ac = 2131891884;

    public static final int res_7f1216ad = 2131891885;

    public static final int res_7f1216ae = 2131891886;

    public static final int res_7f1216b2 = 2131891890;
  }

  public static final class id {
    public static final int findAddressIconEnd = com.brarerix.mobile.R.id.findAddressIconEnd;
    public static final int findAddressSubtitle = com.brarerix.mobile.R.id.findAddressSubtitle;
    public static final int findAddressHeader = com.brarerix.mobile.R.id.findAddressHeader;
    public static final int findAddressIcon = com.brarerix.mobile.R.id.findAddressIcon;
    public static final int findAddressFooter = com.brarerix.mobile.R.id.findAddressFooter;
    public static final int findAddressTitle = com.brarerix.mobile.R.id.findAddressTitle;
    public static final int addressFormImage = com.brarerix.mobile.R.id.addressFormImage;
    public static final int addressFormLabel = com.brarerix.mobile.R.id.addressFormLabel;
    public static final int addressFormText = com.brarerix.mobile.R.id.addressFormText;
    public static final int checkAddressBottomBar = com.brarerix.mobile.R.id.checkAddressBottomBar;
    public static final int checkAddressDetail = com.brarerix.mobile.R.id.checkAddressDetail;
    public static final int checkAddressIcon = com.brarerix.mobile.R.id.checkAddressIcon;
    public static final int checkAddressValue = com.brarerix.mobile.R.id.checkAddressValue;
    public static final int checkNameImage = com.brarerix.mobile.R.id.checkNameImage;
    public static final int checkNameSubLabel = com.brarerix.mobile.R.id.checkNameSubLabel;
    public static final int checkNameTitle = com.brarerix.mobile.R.id.checkNameTitle;
    public static final int approval_view = com.brarerix.mobile.R.id.approval_view;
    public static final int caption = com.brarerix.mobile.R.id.caption;
    public static final int cardBody = com.brarerix.mobile.R.id.cardBody;
    public static final int cardIcon = com.brarerix.mobile.R.id.cardIcon;
    public static final int description = com.brarerix.mobile.R.id.description;
    public static final int detailDescription = com.brarerix.mobile.R.id.detailDescription;
    public static final int detailHeading = com.brarerix.mobile.R.id.detailHeading;
    public static final int detailImage = com.brarerix.mobile.R.id.detailImage;
    public static final int detailNote = com.brarerix.mobile.R.id.detailNote;
    public static final int divider = com.brarerix.mobile.R.id.divider;
    public static final int dividerEight = com.brarerix.mobile.R.id.dividerEight;
    public static final int dividerFive = com.brarerix.mobile.R.id.dividerFive;
    public static final int dividerFour = com.brarerix.mobile.R.id.dividerFour;
    public static final int dividerOne = com.brarerix.mobile.R.id.dividerOne;
    public static final int dividerSeven = com.brarerix.mobile.R.id.dividerSeven;
    public static final int dividerSix = com.brarerix.mobile.R.id.dividerSix;
    public static final int dividerThree = com.brarerix.mobile.R.id.dividerThree;
    public static final int dividerTwo = com.brarerix.mobile.R.id.dividerTwo;
    public static final int documentLabelText = com.brarerix.mobile.R.id.documentLabelText;
    public static final int fieldLabel = com.brarerix.mobile.R.id.fieldLabel;
    public static final int fieldLabelTwo = com.brarerix.mobile.R.id.fieldLabelTwo;
    public static final int fieldValueOne = com.brarerix.mobile.R.id.fieldValueOne;
    public static final int fieldValueTwo = com.brarerix.mobile.R.id.fieldValueTwo;
    public static final int footerLayout = com.brarerix.mobile.R.id.footerLayout;
    public static final int headerText = com.brarerix.mobile.R.id.headerText;
    public static final int hintText = com.brarerix.mobile.R.id.hintText;
    public static final int image = com.brarerix.mobile.R.id.image;
    public static final int info_text = com.brarerix.mobile.R.id.info_text;
    public static final int issueDateLabel = com.brarerix.mobile.R.id.issueDateLabel;
    public static final int issueDateValue = com.brarerix.mobile.R.id.issueDateValue;
    public static final int pageDetailIcon = com.brarerix.mobile.R.id.pageDetailIcon;
    public static final int pageSummaryIcon = com.brarerix.mobile.R.id.pageSummaryIcon;
    public static final int placeOfBirthLabel = com.brarerix.mobile.R.id.placeOfBirthLabel;
    public static final int primary_image = com.brarerix.mobile.R.id.primary_image;
    public static final int secondaryLabel = com.brarerix.mobile.R.id.secondaryLabel;
    public static final int secondaryValue = com.brarerix.mobile.R.id.secondaryValue;
    public static final int secondary_image = com.brarerix.mobile.R.id.secondary_image;
    public static final int statusIcon = com.brarerix.mobile.R.id.statusIcon;
    public static final int title = com.brarerix.mobile.R.id.title;

    public static final int res_7f0a0097 = 2131361943;

    public static final int res_7f0a0092 = 2131361938;

    public static final int res_7f0a01d2 = 2131362258;

    public static final int res_7f0a0095 = 2131361941;

    public static final int res_7f0a0094 = 2131361940;

    public static final int res_7f0a0257 = 2131362391;

    public static final int res_7f0a01d3 = 2131362259;

    public static final int res_7f0a0258 = 2131362392;

    public static final int res_7f0a0259 = 2131362393;

    public static final int res_7f0a01d4 = 2131362260;

    public static final int res_7f0a025c = 2131362396;

    public static final int res_7f0a0267 = 2131362407;

    public static final int res_7f0a0265 = 2131362405;

    public static final int res_7f0a0260 = 2131362400;

    public static final int res_7f0a0268 = 2131362408;

    public static final int res_7f0a0359 = 2131362649;

    public static final int res_7f0a026e = 2131362414;

    public static final int res_7f0a035d = 2131362653;

    public static final int res_7f0a0271 = 2131362417;

    public static final int res_7f0a0270 = 2131362416;

    public static final int res_7f0a03a7 = 2131362727;

    public static final int res_7f0a0363 = 2131362659;

    public static final int res_7f0a03ad = 2131362733;

    public static final int res_7f0a035e = 2131362654;

    public static final int res_7f0a03ac = 2131362732;

    public static final int res_7f0a03d5 = 2131362773;

    public static final int res_7f0a03b1 = 2131362737;

    public static final int res_7f0a03d9 = 2131362777;

    public static final int res_7f0a03d6 = 2131362774;

    public static final int res_7f0a03b4 = 2131362740;

    public static final int res_7f0a03fa = 2131362810;

    public static final int res_7f0a03e8 = 2131362792;

    public static final int res_7f0a0491 = 2131362961;

    public static final int res_7f0a03e9 = 2131362793;

    public static final int res_7f0a0b32 = 2131364658;

    public static final int res_7f0a0b3b = 2131364667;

    public static final int res_7f0a0b3a = 2131364666;

    public static final int res_7f0a0b39 = 2131364665;

    public static final int res_7f0a0b3d = 2131364669;

    public static final int res_7f0a0b3c = 2131364668;

    public static final int res_7f0a0b3f = 2131364671;

    public static final int res_7f0a0b3e = 2131364670;

    public static final int res_7f0a0b40 = 2131364672;

    public static final int res_7f0a0b43 = 2131364675;

    public static final int res_7f0a0b42 = 2131364674;

    public static final int res_7f0a0b4a = 2131364682;

    public static final int res_7f0a0b44 = 2131364676;

    public static final int res_7f0a0b4b = 2131364683;

    public static final int res_7f0a0b49 = 2131364681;

    public static final int res_7f0a0b4c = 2131364684;

    public static final int res_7f0a0b50 = 2131364688;

    public static final int res_7f0a0b4d = 2131364685;

    public static final int res_7f0a0b4e = 2131364686;

    public static final int res_7f0a0b51 = 2131364689;

    public static final int res_7f0a0b4f = 2131364687;

    public static final int res_7f0a0b5a = 2131364698;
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
}
