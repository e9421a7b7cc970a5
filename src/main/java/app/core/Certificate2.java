/*
 * Captures the descriptive details of a certificate as a serializable value object: issuer and
 * subject names, validity dates, serial number, signature algorithm, version and an X.509 flag.
 * Callers get instances through the static create factory, which forwards to the private
 * constructor, and nothing in this class changes a field afterwards. Equality and the hash take
 * every field in the same order, so equal certificates always hash alike. toString lists the
 * fields in its own order.
 */
package app.core;

import java.io.Serializable;
import java.util.Date;

public class Certificate2
  implements Serializable
{
  private static final long serialVersionUID = 721300L;
  private String className;
  private String issuerDN;
  /**
   * Being a Boolean wrapper, this flag can be null, and null stays distinct from false in equals,
   * hashCode and toString.
   */
  private Boolean X509Certificate;
  private Date notAfter;
  private Date notBefore;
  private String serialNumber;
  private String signatureAlgorithm;
  private String subjectDN;
  private Integer version;
  
  /**
   * Stores every argument as given; the two Date objects are kept by reference, so changing one of
   * them later changes this certificate's equals, hashCode and text.
   */
  private Certificate2(String className, String issuerDN, Date notAfter, Date notBefore, String serialNumber, String signatureAlgorithm, String subjectDN, Integer version, Boolean x509Certificate)
  {
    this.className = className;
    this.issuerDN = issuerDN;
    this.notAfter = notAfter;
    this.notBefore = notBefore;
    this.serialNumber = serialNumber;
    this.signatureAlgorithm = signatureAlgorithm;
    this.subjectDN = subjectDN;
    this.version = version;
    this.X509Certificate = x509Certificate;
  }
  
  /**
   * Takes the X.509 flag last, after version, while the fields declare it before the dates. The
   * String and Date parameters sit next to each other, so swapping two of them still compiles and
   * callers must keep to this order.
   */
  public static Certificate2 create(String className, String issuerDN, Date notAfter, Date notBefore, String serialNumber, String signatureAlgorithm, String subjectDN, Integer version, Boolean x509Certificate)
  {
    return new Certificate2(className, issuerDN, notAfter, notBefore, serialNumber, signatureAlgorithm, subjectDN, version, x509Certificate);
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Certificate2)) {
      return false;
    }
    Certificate2 certificate = (Certificate2)other;
    if (this.version == null ? certificate.version != null : !this.version.equals(certificate.version)) {
      return false;
    }
    // Boolean and Integer are compared by value through equals, so two certificates with
    // separately boxed version numbers still match.
    if (this.X509Certificate == null ? certificate.X509Certificate != null
        : !this.X509Certificate.equals(certificate.X509Certificate)) {
      return false;
    }
    if (this.className == null ? certificate.className != null : !this.className.equals(certificate.className)) {
      return false;
    }
    if (this.issuerDN == null ? certificate.issuerDN != null : !this.issuerDN.equals(certificate.issuerDN)) {
      return false;
    }
    // Date.equals compares the millisecond instant, so two dates from different sources match when
    // they denote the same moment.
    if (this.notAfter == null ? certificate.notAfter != null : !this.notAfter.equals(certificate.notAfter)) {
      return false;
    }
    if (this.notBefore == null ? certificate.notBefore != null : !this.notBefore.equals(certificate.notBefore)) {
      return false;
    }
    if (this.serialNumber == null ? certificate.serialNumber != null
        : !this.serialNumber.equals(certificate.serialNumber)) {
      return false;
    }
    if (this.signatureAlgorithm == null ? certificate.signatureAlgorithm != null
        : !this.signatureAlgorithm.equals(certificate.signatureAlgorithm)) {
      return false;
    }
    if (this.subjectDN == null ? certificate.subjectDN != null : !this.subjectDN.equals(certificate.subjectDN)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    int versionHash = this.version == null ? 43 : this.version.hashCode();
    int x509Hash = this.X509Certificate == null ? 43 : this.X509Certificate.hashCode();
    int classNameHash = this.className == null ? 43 : this.className.hashCode();
    int issuerHash = this.issuerDN == null ? 43 : this.issuerDN.hashCode();
    int notAfterHash = this.notAfter == null ? 43 : this.notAfter.hashCode();
    int notBeforeHash = this.notBefore == null ? 43 : this.notBefore.hashCode();
    int serialNumberHash = this.serialNumber == null ? 43 : this.serialNumber.hashCode();
    int signatureAlgorithmHash = this.signatureAlgorithm == null ? 43 : this.signatureAlgorithm.hashCode();
    int subjectHash = this.subjectDN == null ? 43 : this.subjectDN.hashCode();
    // Combines the nine field hashes in the order equals checks them. It starts from versionHash +
    // 59 and multiplies by 59 before adding each next hash. A null field contributes 43, and int
    // overflow simply wraps.
    return ((((((((versionHash + 59) * 59 + x509Hash) * 59 + classNameHash) * 59 + issuerHash) * 59 + notAfterHash) * 59 + notBeforeHash) * 59 + serialNumberHash) * 59 + signatureAlgorithmHash) * 59 + subjectHash;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    // The text is labelled Certificate and starts with className, an order unlike equals; this
    // affects only the printed form.
    builder.append("Certificate(className=").append(this.className);
    builder.append(", issuerDN=").append(this.issuerDN);
    builder.append(", notAfter=").append(this.notAfter);
    builder.append(", notBefore=").append(this.notBefore);
    builder.append(", serialNumber=").append(this.serialNumber);
    builder.append(", signatureAlgorithm=").append(this.signatureAlgorithm);
    builder.append(", subjectDN=").append(this.subjectDN);
    builder.append(", version=").append(this.version);
    builder.append(", X509Certificate=").append(this.X509Certificate);
    builder.append(")");
    return builder.toString();
  }
}
