package app.core;

import java.io.Serializable;

/**
 * Serializable holder with public mutable fields. equals, hashCode and toString each list all 27
 * fields. A field added to equals must also go into hashCode, and hashCode must never read a field
 * that equals ignores.
 */
public class DocumentSecurityObject implements Serializable {

  /**
   * Changing this value makes streams written with the old value fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 567195L;

  public byte[] dg10hash;
  public byte[] dg11hash;
  public byte[] dg12hash;
  public byte[] dg13hash;
  public byte[] dg14hash;
  public byte[] dg15hash;
  public byte[] dg16hash;
  public byte[] dg1hash;
  public byte[] dg2hash;
  public byte[] dg3hash;
  public byte[] dg4hash;
  public byte[] dg5hash;
  public byte[] dg6hash;
  public byte[] dg7hash;
  public byte[] dg8hash;
  public byte[] dg9hash;
  public String digestAlgorithm;
  public String digestEncryptionAlgorithm;
  public byte[] docSigningCertificate;
  public String docSigningCertificateError;
  public byte[] encryptedDigest;
  public byte[] issuerX500Principal;
  public String ldsVersion;
  public byte[] rawData;
  public String serialNumber;
  public String signerInfoDigestAlgorithm;
  public String unicodeVersion;

  /**
   * Byte arrays are compared by content through Arrays.equals, since Object.equals on arrays
   * compares references only. Two null arrays are equal; a null array and an empty array are not.
   */
  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof DocumentSecurityObject)) return false;
    final DocumentSecurityObject other = (DocumentSecurityObject) o;
    if (!java.util.Arrays.equals(this.dg10hash, other.dg10hash)) return false;
    if (!java.util.Arrays.equals(this.dg11hash, other.dg11hash)) return false;
    if (!java.util.Arrays.equals(this.dg12hash, other.dg12hash)) return false;
    if (!java.util.Arrays.equals(this.dg13hash, other.dg13hash)) return false;
    if (!java.util.Arrays.equals(this.dg14hash, other.dg14hash)) return false;
    if (!java.util.Arrays.equals(this.dg15hash, other.dg15hash)) return false;
    if (!java.util.Arrays.equals(this.dg16hash, other.dg16hash)) return false;
    if (!java.util.Arrays.equals(this.dg1hash, other.dg1hash)) return false;
    if (!java.util.Arrays.equals(this.dg2hash, other.dg2hash)) return false;
    if (!java.util.Arrays.equals(this.dg3hash, other.dg3hash)) return false;
    if (!java.util.Arrays.equals(this.dg4hash, other.dg4hash)) return false;
    if (!java.util.Arrays.equals(this.dg5hash, other.dg5hash)) return false;
    if (!java.util.Arrays.equals(this.dg6hash, other.dg6hash)) return false;
    if (!java.util.Arrays.equals(this.dg7hash, other.dg7hash)) return false;
    if (!java.util.Arrays.equals(this.dg8hash, other.dg8hash)) return false;
    if (!java.util.Arrays.equals(this.dg9hash, other.dg9hash)) return false;
    // Null-safe string comparison: both null counts as equal, one null as unequal, otherwise
    // String.equals decides.
    if (this.digestAlgorithm == null ? other.digestAlgorithm != null : !this.digestAlgorithm.equals(other.digestAlgorithm)) return false;
    if (this.digestEncryptionAlgorithm == null ? other.digestEncryptionAlgorithm != null : !this.digestEncryptionAlgorithm.equals(other.digestEncryptionAlgorithm)) return false;
    if (!java.util.Arrays.equals(this.docSigningCertificate, other.docSigningCertificate)) return false;
    if (this.docSigningCertificateError == null ? other.docSigningCertificateError != null : !this.docSigningCertificateError.equals(other.docSigningCertificateError)) return false;
    if (!java.util.Arrays.equals(this.encryptedDigest, other.encryptedDigest)) return false;
    if (!java.util.Arrays.equals(this.issuerX500Principal, other.issuerX500Principal)) return false;
    if (this.ldsVersion == null ? other.ldsVersion != null : !this.ldsVersion.equals(other.ldsVersion)) return false;
    if (!java.util.Arrays.equals(this.rawData, other.rawData)) return false;
    if (this.serialNumber == null ? other.serialNumber != null : !this.serialNumber.equals(other.serialNumber)) return false;
    if (this.signerInfoDigestAlgorithm == null ? other.signerInfoDigestAlgorithm != null : !this.signerInfoDigestAlgorithm.equals(other.signerInfoDigestAlgorithm)) return false;
    if (this.unicodeVersion == null ? other.unicodeVersion != null : !this.unicodeVersion.equals(other.unicodeVersion)) return false;
    return true;
  }

  /**
   * Reads the same fields equals compares, and arrays go through Arrays.hashCode, so equal
   * contents give equal hashes. The fields are public and the arrays mutable, so changing one
   * after the object is stored in a HashMap or HashSet leaves it filed under its old hash.
   */
  public int hashCode() {
    // Each step is result * 59 + fieldHash in int arithmetic; overflow wraps silently, which only
    // spreads the hash.
    final int PRIME = 59;
    int result = 1;
    // Arrays.hashCode(null) is 0, whereas a null string contributes 43 further down.
    result = result * PRIME + java.util.Arrays.hashCode(this.dg10hash);
    result = result * PRIME + java.util.Arrays.hashCode(this.dg11hash);
    result = result * PRIME + java.util.Arrays.hashCode(this.dg12hash);
    result = result * PRIME + java.util.Arrays.hashCode(this.dg13hash);
    result = result * PRIME + java.util.Arrays.hashCode(this.dg14hash);
    result = result * PRIME + java.util.Arrays.hashCode(this.dg15hash);
    result = result * PRIME + java.util.Arrays.hashCode(this.dg16hash);
    result = result * PRIME + java.util.Arrays.hashCode(this.dg1hash);
    result = result * PRIME + java.util.Arrays.hashCode(this.dg2hash);
    result = result * PRIME + java.util.Arrays.hashCode(this.dg3hash);
    result = result * PRIME + java.util.Arrays.hashCode(this.dg4hash);
    result = result * PRIME + java.util.Arrays.hashCode(this.dg5hash);
    result = result * PRIME + java.util.Arrays.hashCode(this.dg6hash);
    result = result * PRIME + java.util.Arrays.hashCode(this.dg7hash);
    result = result * PRIME + java.util.Arrays.hashCode(this.dg8hash);
    result = result * PRIME + java.util.Arrays.hashCode(this.dg9hash);
    result = result * PRIME + (this.digestAlgorithm == null ? 43 : this.digestAlgorithm.hashCode());
    result = result * PRIME + (this.digestEncryptionAlgorithm == null ? 43 : this.digestEncryptionAlgorithm.hashCode());
    result = result * PRIME + java.util.Arrays.hashCode(this.docSigningCertificate);
    result = result * PRIME + (this.docSigningCertificateError == null ? 43 : this.docSigningCertificateError.hashCode());
    result = result * PRIME + java.util.Arrays.hashCode(this.encryptedDigest);
    result = result * PRIME + java.util.Arrays.hashCode(this.issuerX500Principal);
    result = result * PRIME + (this.ldsVersion == null ? 43 : this.ldsVersion.hashCode());
    result = result * PRIME + java.util.Arrays.hashCode(this.rawData);
    result = result * PRIME + (this.serialNumber == null ? 43 : this.serialNumber.hashCode());
    result = result * PRIME + (this.signerInfoDigestAlgorithm == null ? 43 : this.signerInfoDigestAlgorithm.hashCode());
    result = result * PRIME + (this.unicodeVersion == null ? 43 : this.unicodeVersion.hashCode());
    return result;
  }

  /**
   * Prints every array element, so rawData, the certificate and the digest bytes can make very
   * long output. A null array prints as "null". Fields appear in declaration order after the
   * "EFSOD(" prefix.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("EFSOD(");
    sb.append("dg10hash=");
    sb.append(java.util.Arrays.toString(this.dg10hash));
    sb.append(", ");
    sb.append("dg11hash=");
    sb.append(java.util.Arrays.toString(this.dg11hash));
    sb.append(", ");
    sb.append("dg12hash=");
    sb.append(java.util.Arrays.toString(this.dg12hash));
    sb.append(", ");
    sb.append("dg13hash=");
    sb.append(java.util.Arrays.toString(this.dg13hash));
    sb.append(", ");
    sb.append("dg14hash=");
    sb.append(java.util.Arrays.toString(this.dg14hash));
    sb.append(", ");
    sb.append("dg15hash=");
    sb.append(java.util.Arrays.toString(this.dg15hash));
    sb.append(", ");
    sb.append("dg16hash=");
    sb.append(java.util.Arrays.toString(this.dg16hash));
    sb.append(", ");
    sb.append("dg1hash=");
    sb.append(java.util.Arrays.toString(this.dg1hash));
    sb.append(", ");
    sb.append("dg2hash=");
    sb.append(java.util.Arrays.toString(this.dg2hash));
    sb.append(", ");
    sb.append("dg3hash=");
    sb.append(java.util.Arrays.toString(this.dg3hash));
    sb.append(", ");
    sb.append("dg4hash=");
    sb.append(java.util.Arrays.toString(this.dg4hash));
    sb.append(", ");
    sb.append("dg5hash=");
    sb.append(java.util.Arrays.toString(this.dg5hash));
    sb.append(", ");
    sb.append("dg6hash=");
    sb.append(java.util.Arrays.toString(this.dg6hash));
    sb.append(", ");
    sb.append("dg7hash=");
    sb.append(java.util.Arrays.toString(this.dg7hash));
    sb.append(", ");
    sb.append("dg8hash=");
    sb.append(java.util.Arrays.toString(this.dg8hash));
    sb.append(", ");
    sb.append("dg9hash=");
    sb.append(java.util.Arrays.toString(this.dg9hash));
    sb.append(", ");
    sb.append("digestAlgorithm=");
    sb.append(this.digestAlgorithm);
    sb.append(", ");
    sb.append("digestEncryptionAlgorithm=");
    sb.append(this.digestEncryptionAlgorithm);
    sb.append(", ");
    sb.append("docSigningCertificate=");
    sb.append(java.util.Arrays.toString(this.docSigningCertificate));
    sb.append(", ");
    sb.append("docSigningCertificateError=");
    sb.append(this.docSigningCertificateError);
    sb.append(", ");
    sb.append("encryptedDigest=");
    sb.append(java.util.Arrays.toString(this.encryptedDigest));
    sb.append(", ");
    sb.append("issuerX500Principal=");
    sb.append(java.util.Arrays.toString(this.issuerX500Principal));
    sb.append(", ");
    sb.append("ldsVersion=");
    sb.append(this.ldsVersion);
    sb.append(", ");
    sb.append("rawData=");
    sb.append(java.util.Arrays.toString(this.rawData));
    sb.append(", ");
    sb.append("serialNumber=");
    sb.append(this.serialNumber);
    sb.append(", ");
    sb.append("signerInfoDigestAlgorithm=");
    sb.append(this.signerInfoDigestAlgorithm);
    sb.append(", ");
    sb.append("unicodeVersion=");
    sb.append(this.unicodeVersion);
    sb.append(")");
    return sb.toString();
  }
}
