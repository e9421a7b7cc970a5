/*
 * Holds four NfcPerformanceMetric values for an NFC session, one each for access control, LDS
 * buffering, verification and the document, and gives them value semantics so instances can be
 * compared, hashed, printed and serialized. equals, hashCode and toString walk the same four
 * fields in the same order. Any field added must be added to all three, or equal objects could
 * hash differently.
 */
package app.core;

import java.io.Serializable;

public class NfcPerformanceMetrics implements Serializable 
{
	public NfcPerformanceMetric accessControl;
	public NfcPerformanceMetric ldsBuffering;
	public NfcPerformanceMetric verification;
	public NfcPerformanceMetric document;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof NfcPerformanceMetrics)) return false;
		NfcPerformanceMetrics other = (NfcPerformanceMetrics) o;
		if (this.accessControl == null ? other.accessControl != null : !this.accessControl.equals(other.accessControl)) return false;
		if (this.ldsBuffering == null ? other.ldsBuffering != null : !this.ldsBuffering.equals(other.ldsBuffering)) return false;
		if (this.verification == null ? other.verification != null : !this.verification.equals(other.verification)) return false;
		if (this.document == null ? other.document != null : !this.document.equals(other.document)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Each field is folded in as result*59 plus its hash, with 43 standing for null; with all
		// four fields null the result runs 1, 102, 6061, 357642, 21100921.
		final int PRIME = 59;
		int result = 1;
		result = result * PRIME + (this.accessControl == null ? 43 : this.accessControl.hashCode());
		result = result * PRIME + (this.ldsBuffering == null ? 43 : this.ldsBuffering.hashCode());
		result = result * PRIME + (this.verification == null ? 43 : this.verification.hashCode());
		result = result * PRIME + (this.document == null ? 43 : this.document.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("NFCPerformanceMetrics(accessControl=").append(this.accessControl).append(", ldsBuffering=").append(this.ldsBuffering).append(", verification=").append(this.verification).append(", document=").append(this.document).append(")");
		return sb.toString();
	}
	
	/** serial version id */
	private static final long serialVersionUID = 156973L;
}
