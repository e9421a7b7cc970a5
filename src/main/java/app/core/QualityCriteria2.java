/*
 * equals and hashCode use the three criteria in the same order and treat two nulls as matching.
 * Two instances whose criteria are equal, or both null, therefore hash alike.
 */
package app.core;

/**
 * Contains the criteria which are used to assess the quality of an image and its capture.
 */
public class QualityCriteria2
{
	/**
	 * The fields are private, and in the code here they are read only by equals, hashCode and
	 * toString; each may be null, which equals matches only with another null.
	 */
	private QualityCriterion2 sharpImage;
	
	private QualityCriterion2 noGlare;
	private QualityCriterion2 noFinger;

		@Override
		public boolean equals(Object o) {
			if (o == this) return true;
			if (!(o instanceof QualityCriteria2)) return false;
			QualityCriteria2 other = (QualityCriteria2) o;
			if (this.sharpImage == null ? other.sharpImage != null : !this.sharpImage.equals(other.sharpImage)) return false;
			if (this.noGlare == null ? other.noGlare != null : !this.noGlare.equals(other.noGlare)) return false;
			if (this.noFinger == null ? other.noFinger != null : !this.noFinger.equals(other.noFinger)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			final int PRIME = 59;
			int result = 1;
			result = result * PRIME + (this.sharpImage == null ? 43 : this.sharpImage.hashCode());
			result = result * PRIME + (this.noGlare == null ? 43 : this.noGlare.hashCode());
			result = result * PRIME + (this.noFinger == null ? 43 : this.noFinger.hashCode());
			return result;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("QualityCriteria(sharpImage=").append(this.sharpImage).append(", noGlare=").append(this.noGlare).append(", noFinger=").append(this.noFinger).append(")");
			return sb.toString();
		}
}
