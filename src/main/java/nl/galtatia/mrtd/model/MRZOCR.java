/*
 * Holds values about one MRZ read, timestamped through Timestamped: a camera, a document type
 * string, flags for OCR, QR and manual key use, an OCR version, a screen resolution, two scan
 * times and a stop reason. Fields are set without checks, and no equals, hashCode or toString is
 * defined here.
 */
package nl.galtatia.mrtd.model;

import app.core.Timestamped;

import nl.galtatia.mrtd.model.mrzocr.Camera;

public class MRZOCR extends Timestamped<MRZOCR>
{
  private static final long serialVersionUID = 1L;

  /**
   * Starts with a new Camera, so getCamera returns an object without any setup; only
   * setCamera(null) makes it null.
   */
  private Camera camera = new Camera();

  /**
   * A plain String here, unlike the DocumentType used by MRTDConfiguration.
   */
  private String documentType;

  private Boolean manualkeyUsed;

  private Boolean ocrUsed;

  private String ocrVersion;

  private Boolean qrUsed;

  private Dimension screenResolution;

  private Long seenLettersScanTime;

  private String stopReason;

  private Long totalScanTime;

  public MRZOCR()
  {
    super(MRZOCR.class);
  }

  /**
   * Runs the no-arg constructor first so the superclass gets its class argument, then stores the
   * given milliseconds through the inherited setTimestamp.
   */
  public MRZOCR(long i_timeInMillis)
  {
    this();
    this.setTimestamp(i_timeInMillis);
  }

  public Camera getCamera()
  {
    return camera;
  }

  public String getDocumentType()
  {
    return documentType;
  }

  public Boolean getManualkeyUsed()
  {
    return manualkeyUsed;
  }

  public Boolean getOcrUsed()
  {
    return ocrUsed;
  }

  public String getOcrVersion()
  {
    return ocrVersion;
  }

  public Boolean getQrUsed()
  {
    return qrUsed;
  }

  public Dimension getScreenResolution()
  {
    return screenResolution;
  }

  public Long getSeenLettersScanTime()
  {
    return seenLettersScanTime;
  }

  public String getStopReason()
  {
    return stopReason;
  }

  public Long getTotalScanTime()
  {
    return totalScanTime;
  }

  public void setCamera(Camera camera)
  {
    this.camera = camera;
  }

  public void setDocumentType(String docuType)
  {
    this.documentType = docuType;
  }

  public void setManualkeyUsed(Boolean manualkeyUsed)
  {
    this.manualkeyUsed = manualkeyUsed;
  }

  public void setOcrUsed(Boolean ocrUsed)
  {
    this.ocrUsed = ocrUsed;
  }

  public void setOcrVersion(String ocrVersion)
  {
    this.ocrVersion = ocrVersion;
  }

  public void setQrUsed(Boolean qrUsed)
  {
    this.qrUsed = qrUsed;
  }

  public void setScreenResolution(Dimension screenResolution)
  {
    this.screenResolution = screenResolution;
  }

  public void setSeenLettersScanTime(Long seenLettersScanTime)
  {
    this.seenLettersScanTime = seenLettersScanTime;
  }

  public void setStopReason(String stopReason)
  {
    this.stopReason = stopReason;
  }

  public void setTotalScanTime(Long totalScanTime)
  {
    this.totalScanTime = totalScanTime;
  }
}
