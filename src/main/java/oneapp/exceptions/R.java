package oneapp.exceptions;

public final class R {

  public static final class StringResources {

    public static final int legacyString = 0x7f1207ee;

    public static final int networkErrorTitle = 0x7f1207d2;

    public static final int dismissButtonLabel = 0x7f1205a7;

    public static final int fieldErrorTitle = 0x7f1207ce;

    public static final int networkErrorMessage = 0x7f1207d1;

    public static final int fieldNameTemplate = 0x7f1207cd;

    public static final int proxyErrorTitle = 0x7f1207d6;

    public static final int serverErrorMessage = 0x7f1207d3;

    public static final int proxyErrorMessage = 0x7f1207d5;

    public static final int securityErrorMessage = 0x7f1207d7;

    public static final int serverErrorTitle = 0x7f1207d4;

    public static final int validationErrorTitle = 0x7f1207dc;

    public static final int validationErrorMessage = 0x7f1207d9;

    public static final int validationDetailsLabel = 0x7f1207da;

    public static final int validationActionLabel = 0x7f1207db;

    public static final int securityErrorTitle = 0x7f1207d8;

    public static final int riskActionLabel = 0x7f1207df;

    public static final int riskErrorTitle = 0x7f1207e0;

    public static final int riskDetailsLabel = 0x7f1207de;

    public static final int riskMessage = 0x7f1207dd;

    public static final int unavailableMessage = 0x7f1207e1;

    public static final int genericErrorTitle = 0x7f1207e8;

    public static final int infoMessage = 0x7f1207ea;

    public static final int infoTitle = 0x7f1207eb;

    public static final int timeoutTitle = 0x7f1207e2;

    public static final int sessionErrorTitle = 0x7f1207e9;

    public static final int reserveMessage = 0x7f1207ed;
  }

  public static final class font {

    public static final int ingme = 0x7f090000;

    public static final int ingme_bold = 0x7f090001;

    public static final int ingme_regular = 0x7f090002;

    private font() {
    }
  }
}
