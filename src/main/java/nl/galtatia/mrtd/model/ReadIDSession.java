// Model of one ReadID session (the SDK is not served; its model classes stand in this package):
// everything one identity document read collects (MRZ OCR, VIZ images, NFC chip read, document
// content, device and app), kept as a plain serializable bean.
package nl.galtatia.mrtd.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class ReadIDSession implements Serializable {
    private static final long serialVersionUID = 1L;

    private String sessionId;
    private String instanceId;
    private String clientId;
    private String deviceId;
    private String opaqueId;
    private String customerApplicationReference;
    private SessionType sessionType = SessionType.STANDARD;
    private Set<DGsEnum> icaoDgsFilter;
    private Date creationDate;
    private Date expiryDate;
    private App app;
    private Lib lib;
    private DeviceInfo deviceInfo;
    private DocumentMetadata documentMetadata;
    private DocumentContent documentContent;
    private ConsolidatedIdentityData consolidatedIdentityData;
    private OCRSession ocrSession;
    private MRZOCR mrzOCR;
    private VIZ viz;
    private VIZSession vizSession;
    private VIZImages vizImages;
    private NFC nfc;
    private NFCSession nfcSession;
    private Chip chip;
    private final List<ExceptionLogItem> exceptions = new ArrayList<>();

    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public String getInstanceId() { return instanceId; }
    public void setInstanceId(String instanceId) { this.instanceId = instanceId; }

    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }

    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    public String getOpaqueId() { return opaqueId; }
    public void setOpaqueId(String opaqueId) { this.opaqueId = opaqueId; }

    public void setCustomerApplicationReference(String customerApplicationReference) { this.customerApplicationReference = customerApplicationReference; }

    public SessionType getSessionType() { return sessionType; }
    public void setSessionType(SessionType sessionType) { this.sessionType = sessionType; }

    public void setIcaoDgsFilter(Set<DGsEnum> icaoDgsFilter) { this.icaoDgsFilter = icaoDgsFilter; }

    public void setCreationDate(Date creationDate) { this.creationDate = creationDate; }

    public void setExpiryDate(Date expiryDate) { this.expiryDate = expiryDate; }

    public App getApp() { return app; }
    public void setApp(App app) { this.app = app; }

    public Lib getLib() { return lib; }
    public void setLib(Lib lib) { this.lib = lib; }

    public DeviceInfo getDeviceInfo() { return deviceInfo; }
    public void setDeviceInfo(DeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; }

    public DocumentMetadata getDocumentMetadata() { return documentMetadata; }
    public void setDocumentMetadata(DocumentMetadata documentMetadata) { this.documentMetadata = documentMetadata; }

    public DocumentContent getDocumentContent() { return documentContent; }
    public void setDocumentContent(DocumentContent documentContent) { this.documentContent = documentContent; }

    public ConsolidatedIdentityData getConsolidatedIdentityData() { return consolidatedIdentityData; }
    public void setConsolidatedIdentityData(ConsolidatedIdentityData consolidatedIdentityData) { this.consolidatedIdentityData = consolidatedIdentityData; }

    public OCRSession getOCRSession() { return ocrSession; }
    public void setOCRSession(OCRSession ocrSession) { this.ocrSession = ocrSession; }

    public MRZOCR getMrzOCR() { return mrzOCR; }
    public void setMrzOCR(MRZOCR mrzOCR) { this.mrzOCR = mrzOCR; }

    public VIZ getViz() { return viz; }

    public VIZSession getVIZSession() { return vizSession; }
    public void setVIZSession(VIZSession vizSession) { this.vizSession = vizSession; }

    public VIZImages getVIZImages() { return vizImages; }
    public void setVIZImages(VIZImages vizImages) { this.vizImages = vizImages; }

    public NFC getNFC() { return nfc; }
    public void setNFC(NFC nfc) { this.nfc = nfc; }

    public NFCSession getNFCSession() { return nfcSession; }
    public void setNFCSession(NFCSession nfcSession) { this.nfcSession = nfcSession; }

    public Chip getChip() { return chip; }
    public void setChip(Chip chip) { this.chip = chip; }

    /** The exceptions logged during the session; callers add to this list. */
    public List<ExceptionLogItem> getExceptions() { return exceptions; }
}
