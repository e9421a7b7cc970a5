package oneapp.tpa.consent;

public final class R {
  
  public static final class Id2 {
    public static final int consentView = 2131364195;
  }
  
  public static final class Layout2 {
    public static final int consentFragment = 2131558624;
  }
  
  public static final class Style {
    public static final int appTheme = 2131887667;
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

    private font() {}
  }
}
