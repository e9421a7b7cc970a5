/*
 * Records the OCR settings used for a capture as five nullable public fields: allowed image sizes,
 * whether the default correctness criterion was used, diligence, focus mode and scale mode.
 * equals, hashCode and toString read the same five fields and compare the array by content rather
 * than identity. Every field is an object, so null means not set and is kept apart from false or
 * zero.
 */
package app.core;

import java.io.Serializable;

public class OcrConfiguration implements Serializable
{
	/**
	 * allowed image sizes
	 */
	public Dimension2[] allowedSizes;
	
	
	/**
	 * whether the default correctness criterion was used
	 */
	public Boolean defaultCorrectnessCriterionUsed;
	
	/**
	 * diligence factor used during OCR
	 */ 
	public Integer diligence;
	
	/**
	 * focus mode used during OCR
	 */
	public String focusMode;
	
	/**
	 * scale mode used during OCR
	 */
	public String scaleMode;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof OcrConfiguration)) return false;
		OcrConfiguration other = (OcrConfiguration) o;
		if (this.defaultCorrectnessCriterionUsed == null ? other.defaultCorrectnessCriterionUsed != null : !this.defaultCorrectnessCriterionUsed.equals(other.defaultCorrectnessCriterionUsed)) return false;
		if (this.diligence == null ? other.diligence != null : !this.diligence.equals(other.diligence)) return false;
		// Arrays.deepEquals matches two null arrays and otherwise compares element by element, so
		// a null array and an empty array are unequal, and the order of sizes matters.
		if (!java.util.Arrays.deepEquals(this.allowedSizes, other.allowedSizes)) return false;
		if (this.focusMode == null ? other.focusMode != null : !this.focusMode.equals(other.focusMode)) return false;
		if (this.scaleMode == null ? other.scaleMode != null : !this.scaleMode.equals(other.scaleMode)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		result = result * PRIME + (this.defaultCorrectnessCriterionUsed == null ? 43 : this.defaultCorrectnessCriterionUsed.hashCode());
		result = result * PRIME + (this.diligence == null ? 43 : this.diligence.hashCode());
		// Arrays.deepHashCode yields 0 for a null array and a content-based value otherwise, which
		// stays consistent with the deepEquals check in equals.
		result = result * PRIME + java.util.Arrays.deepHashCode(this.allowedSizes);
		result = result * PRIME + (this.focusMode == null ? 43 : this.focusMode.hashCode());
		result = result * PRIME + (this.scaleMode == null ? 43 : this.scaleMode.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("OCRConfiguration(allowedSizes=").append(java.util.Arrays.deepToString(this.allowedSizes)).append(", defaultCorrectnessCriterionUsed=").append(this.defaultCorrectnessCriterionUsed).append(", diligence=").append(this.diligence).append(", focusMode=").append(this.focusMode).append(", scaleMode=").append(this.scaleMode).append(")");
		return sb.toString();
	}
	
	/** version id */
	private static final long serialVersionUID = 546890L;
}
