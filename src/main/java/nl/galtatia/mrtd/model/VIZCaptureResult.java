/*
 * Records the outcome of one capture as a mutable, serializable bean: a page capture configuration
 * name, two nullable Long values documentFirstSeenAfter and documentCapturedAfter, and a nullable
 * Integer numberOfFullResAttempts. It is filled through the constructor, the of factory or
 * setters, and equals and hashCode both cover all four fields.
 */
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class VIZCaptureResult implements Serializable{

	/**
	 * Same number as in VIZCaptureRequest. Deserialization checks each class only against its own
	 * stored value, so the shared number causes no clash.
	 */
	private static final long serialVersionUID = 5261342;
	private String pageCaptureConfigurationName;
	/**
	 * Nothing enforces any relation between this value and documentCapturedAfter: either may be
	 * null, and their values may come in any order.
	 */
	private Long documentFirstSeenAfter;

	private Long documentCapturedAfter;

	/**
	 * Nullable: equals and hashCode treat null as different from 0.
	 */
	private Integer numberOfFullResAttempts;

	/**
	 * All four fields stay null until they are set.
	 */
	public VIZCaptureResult() {
	}

	/**
	 * The argument order is name, documentFirstSeenAfter, documentCapturedAfter, attempts. The two
	 * Long parameters sit next to each other, so swapping them compiles without any warning.
	 */
	public VIZCaptureResult(String pageCaptureConfigurationName, Long documentFirstSeenAfter, Long documentCapturedAfter, Integer numberOfFullResAttempts) {
		this.pageCaptureConfigurationName = pageCaptureConfigurationName;
		this.documentFirstSeenAfter = documentFirstSeenAfter;
		this.documentCapturedAfter = documentCapturedAfter;
		this.numberOfFullResAttempts = numberOfFullResAttempts;
	}

	/**
	 * Equal only to an object of exactly this class whose four fields match pairwise, with null
	 * matching only null; the first mismatch returns false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		VIZCaptureResult other = (VIZCaptureResult) obj;
		if (documentCapturedAfter == null) {
			if (other.documentCapturedAfter != null)
				return false;
		} else if (!documentCapturedAfter.equals(other.documentCapturedAfter))
			return false;
		if (documentFirstSeenAfter == null) {
			if (other.documentFirstSeenAfter != null)
				return false;
		} else if (!documentFirstSeenAfter.equals(other.documentFirstSeenAfter))
			return false;
		if (numberOfFullResAttempts == null) {
			if (other.numberOfFullResAttempts != null)
				return false;
		} else if (!numberOfFullResAttempts.equals(other.numberOfFullResAttempts))
			return false;
		if (pageCaptureConfigurationName == null) {
			if (other.pageCaptureConfigurationName != null)
				return false;
		} else if (!pageCaptureConfigurationName.equals(other.pageCaptureConfigurationName))
			return false;
		return true;
	}

	public Long getDocumentCapturedAfter() {
		return documentCapturedAfter;
	}

	public Long getDocumentFirstSeenAfter() {
		return documentFirstSeenAfter;
	}

	public Integer getNumberOfFullResAttempts() {
		return numberOfFullResAttempts;
	}

	public String getPageCaptureConfigurationName() {
		return pageCaptureConfigurationName;
	}

	/**
	 * Folds in the four fields in the order equals checks them, each step taking 31 times the
	 * running value plus the field's hash, or 0 for null. Example: documentCapturedAfter 5 with
	 * the other fields null gives 31 + 5 = 36, then 1116, 34596 and finally 1072476.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((documentCapturedAfter == null) ? 0 : documentCapturedAfter.hashCode());
		result = prime * result + ((documentFirstSeenAfter == null) ? 0 : documentFirstSeenAfter.hashCode());
		result = prime * result + ((numberOfFullResAttempts == null) ? 0 : numberOfFullResAttempts.hashCode());
		result = prime * result + ((pageCaptureConfigurationName == null) ? 0 : pageCaptureConfigurationName.hashCode());
		return result;
	}

	/**
	 * Setters mutate in place, so do not change a result while it is a key in a hash-based
	 * collection.
	 */
	public void setDocumentCapturedAfter(Long documentCapturedAfter) {
		this.documentCapturedAfter = documentCapturedAfter;
	}

	public void setDocumentFirstSeenAfter(Long documentFirstSeenAfter) {
		this.documentFirstSeenAfter = documentFirstSeenAfter;
	}

	public void setNumberOfFullResAttempts(Integer numberOfFullResAttempts) {
		this.numberOfFullResAttempts = numberOfFullResAttempts;
	}

	public void setPageCaptureConfigurationName(String pageCaptureConfigurationName) {
		this.pageCaptureConfigurationName = pageCaptureConfigurationName;
	}

	/**
	 * Prints the fields in alphabetical order rather than constructor order, showing null fields
	 * as null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("VIZCaptureResult [documentCapturedAfter=");
		sb.append(documentCapturedAfter);
		sb.append(", documentFirstSeenAfter=");
		sb.append(documentFirstSeenAfter);
		sb.append(", numberOfFullResAttempts=");
		sb.append(numberOfFullResAttempts);
		sb.append(", pageCaptureConfigurationName=");
		sb.append(pageCaptureConfigurationName);
		sb.append("]");
		return sb.toString();
	}
	
	/**
	 * Passes its arguments unchanged, in the constructor's order, to a new instance.
	 */
	public static VIZCaptureResult of(String pageCaptureConfigurationName, Long documentFirstSeenAfter, Long documentCapturedAfter, Integer numberOfFullResAttempts) {
		return new VIZCaptureResult(pageCaptureConfigurationName, documentFirstSeenAfter, documentCapturedAfter, numberOfFullResAttempts);
	}
}
