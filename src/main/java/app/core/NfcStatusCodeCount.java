package app.core;

import java.io.Serializable;

/**
 * A status code and the number of times it occurred during an NFC communication session.
 */
public final class NfcStatusCodeCount implements Serializable
{
	/**
	 * The status code.
	 */
	public String statusCode;
	
	/**
	 * The number of times that the given status code occurred during an NFC communication session.
	 */
	public int count;

	/**
	 * Instantiates a new status code count with an empty status code.
	 */
	public NfcStatusCodeCount() {
		// This leaves count at 0, a value that create never produces.
		this.statusCode = "";
	}

	/**
	 * Instantiates a new status code count.
	 *
	 * @param statusCode the status code
	 * @param count the count
	 */
	private NfcStatusCodeCount(String statusCode, int count) {
		super();
		this.statusCode = statusCode;
		this.count = count;
	}

	/**
	 * Factory method to create status code counts. Returns null if check on input fails
	 *
	 * @param description the status code
	 * @param count the count
	 * @return the status code count
	 */
	public static NfcStatusCodeCount create(String description, int count)
	{
		// Returns null for a null description, a count of zero or less, or a description that is
		// blank after trimming. The stored code is the trimmed text, so create(" abc ", 2) holds
		// "abc" with count 2.
		if(description == null) return null;
		if(count <= 0) return null;
		final String trD = description.trim();
		if(trD.isEmpty()) return null;
		return new NfcStatusCodeCount(trD,count);
	}
	
	@Override
	public final boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof NfcStatusCodeCount)) return false;
		NfcStatusCodeCount other = (NfcStatusCodeCount) o;
		if (this.count != other.count) return false;
		if (this.statusCode == null ? other.statusCode != null : !this.statusCode.equals(other.statusCode)) return false;
		return true;
	}
	/**
	 * Example: count 2 with a null status code gives (1 * 59 + 2) * 59 + 43 = 3642.
	 */
	@Override
	public final int hashCode() {
		final int PRIME = 59;
		int result = 1;
		result = result * PRIME + this.count;
		result = result * PRIME + (this.statusCode == null ? 43 : this.statusCode.hashCode());
		return result;
	}
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("NFCCommunicationStatusCodeCount(statusCode=").append(this.statusCode).append(", count=").append(this.count).append(")");
		return sb.toString();
	}

	/** serial version id */
	private static final long serialVersionUID = 564965L;

}
