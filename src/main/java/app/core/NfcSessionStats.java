/*
 * Holds the NFC summary of one session as a serializable value object, with public fields for
 * timing values, tag type flags, performance metrics, status code counts, and per-tag timestamp
 * and technology arrays. Callers fill the fields directly. equals, hashCode and toString all cover
 * every field and treat arrays by content, so two instances holding equal values compare equal and
 * hash alike.
 */
package app.core;

/**
 * Summary of the NFC communication of a session.
 */
public class NfcSessionStats implements java.io.Serializable
{
	public Long findTime;
	
	/**
	 * Created eagerly, so it is non-null by default, while the status code counts below start as
	 * null until assigned.
	 */
	public NfcPerformanceMetrics nfcPerformanceMetrics = new NfcPerformanceMetrics();
	
	public NfcStatusCodeCounts nfcCommunicationStatusCodeCounts;
	/**
	 * Boxed, so null, true and false are three states that equals keeps apart.
	 */
	public Boolean NFCTypeA;
	public Boolean NFCTypeB;
	public Long readTime;
	
	
	/**
	 * Timestamps of when each tag was found.
	 */
	public long[] tagFoundTimestamps;
	
	/**
	 * Timestamps of when each tag was lost.
	 */
	public long[] tagLostTimestamps;
	
	/**
	 * Compared with deepEquals and printed with deepToString, so element contents matter, not
	 * array identity.
	 */
	public String[] tagTechnology;
	
	/**
	 * Whether the fallback to extended length was taken.
	 */
	public boolean extendedLengthFallbackTriggered;

	/**
	 * Compares the primitive flag first, then each boxed or object field with a null-safe check,
	 * then the arrays by content. Any subclass instance passes the instanceof test.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof NfcSessionStats)) return false;
		NfcSessionStats other = (NfcSessionStats) o;
		if (this.extendedLengthFallbackTriggered != other.extendedLengthFallbackTriggered) return false;
		if (this.findTime == null ? other.findTime != null : !this.findTime.equals(other.findTime)) return false;
		if (this.NFCTypeA == null ? other.NFCTypeA != null : !this.NFCTypeA.equals(other.NFCTypeA)) return false;
		if (this.NFCTypeB == null ? other.NFCTypeB != null : !this.NFCTypeB.equals(other.NFCTypeB)) return false;
		if (this.readTime == null ? other.readTime != null : !this.readTime.equals(other.readTime)) return false;
		if (this.nfcPerformanceMetrics == null ? other.nfcPerformanceMetrics != null : !this.nfcPerformanceMetrics.equals(other.nfcPerformanceMetrics)) return false;
		if (this.nfcCommunicationStatusCodeCounts == null ? other.nfcCommunicationStatusCodeCounts != null : !this.nfcCommunicationStatusCodeCounts.equals(other.nfcCommunicationStatusCodeCounts)) return false;
		if (!java.util.Arrays.equals(this.tagFoundTimestamps, other.tagFoundTimestamps)) return false;
		if (!java.util.Arrays.equals(this.tagLostTimestamps, other.tagLostTimestamps)) return false;
		if (!java.util.Arrays.deepEquals(this.tagTechnology, other.tagTechnology)) return false;
		return true;
	}
	/**
	 * Stays consistent with equals by folding each field into a running total multiplied by 59. A
	 * null field adds 43, and a null array adds 0 through Arrays.hashCode. For example, a true
	 * flag makes the first step 1*59+79=138, and false makes it 1*59+97=156.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		result = result * PRIME + (this.extendedLengthFallbackTriggered ? 79 : 97);
		result = result * PRIME + (this.findTime == null ? 43 : this.findTime.hashCode());
		result = result * PRIME + (this.NFCTypeA == null ? 43 : this.NFCTypeA.hashCode());
		result = result * PRIME + (this.NFCTypeB == null ? 43 : this.NFCTypeB.hashCode());
		result = result * PRIME + (this.readTime == null ? 43 : this.readTime.hashCode());
		result = result * PRIME + (this.nfcPerformanceMetrics == null ? 43 : this.nfcPerformanceMetrics.hashCode());
		result = result * PRIME + (this.nfcCommunicationStatusCodeCounts == null ? 43 : this.nfcCommunicationStatusCodeCounts.hashCode());
		result = result * PRIME + java.util.Arrays.hashCode(this.tagFoundTimestamps);
		result = result * PRIME + java.util.Arrays.hashCode(this.tagLostTimestamps);
		result = result * PRIME + java.util.Arrays.deepHashCode(this.tagTechnology);
		return result;
	}

	/**
	 * Starts with "NFC(" rather than the class name. Arrays are rendered element by element, and a
	 * null array prints as null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("NFC(findTime=").append(this.findTime).append(", nfcPerformanceMetrics=").append(this.nfcPerformanceMetrics).append(", nfcCommunicationStatusCodeCounts=").append(this.nfcCommunicationStatusCodeCounts).append(", NFCTypeA=").append(this.NFCTypeA).append(", NFCTypeB=").append(this.NFCTypeB).append(", readTime=").append(this.readTime).append(", tagFoundTimestamps=").append(java.util.Arrays.toString(this.tagFoundTimestamps)).append(", tagLostTimestamps=").append(java.util.Arrays.toString(this.tagLostTimestamps)).append(", tagTechnology=").append(java.util.Arrays.deepToString(this.tagTechnology)).append(", extendedLengthFallbackTriggered=").append(this.extendedLengthFallbackTriggered).append(")");
		return sb.toString();
	}
	
	/** serial version id */
	private static final long serialVersionUID = 564964L;
}
