// ReadID session model (the SDK is not served): the versions and configuration of the reading libraries.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class Lib implements Serializable {
    private static final long serialVersionUID = 1L;

    private String coreVersion;
    private String nfcVersion;
    private String ocrVersion;
    private String mobileCountryCode;
    private MRTDConfiguration mrtdConfiguration;
    private MRTDConfigurationPreferences mrtdConfigurationPreferences;
    private OCRConfiguration ocrConfiguration;

    public String getCoreVersion() {
        return coreVersion;
    }

    public void setCoreVersion(String coreVersion) {
        this.coreVersion = coreVersion;
    }

    public String getNFCVersion() {
        return nfcVersion;
    }

    public void setNFCVersion(String nfcVersion) {
        this.nfcVersion = nfcVersion;
    }

    public String getOCRVersion() {
        return ocrVersion;
    }

    public void setOCRVersion(String ocrVersion) {
        this.ocrVersion = ocrVersion;
    }

    public String getMobileCountryCode() {
        return mobileCountryCode;
    }

    public MRTDConfiguration getMRTDConfiguration() {
        return mrtdConfiguration;
    }

    public void setMRTDConfiguration(MRTDConfiguration mrtdConfiguration) {
        this.mrtdConfiguration = mrtdConfiguration;
    }

    public MRTDConfigurationPreferences getMRTDConfigurationPreferences() {
        return mrtdConfigurationPreferences;
    }

    public void setMRTDConfigurationPreferences(MRTDConfigurationPreferences mrtdConfigurationPreferences) {
        this.mrtdConfigurationPreferences = mrtdConfigurationPreferences;
    }

    public OCRConfiguration getOCRConfiguration() {
        return ocrConfiguration;
    }

    public void setOCRConfiguration(OCRConfiguration ocrConfiguration) {
        this.ocrConfiguration = ocrConfiguration;
    }
}
