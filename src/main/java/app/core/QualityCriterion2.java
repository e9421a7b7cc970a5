/*
 * Pairs a nullable required flag with a nullable result string and gives the pair value semantics
 * through equals, hashCode and toString over both fields.
 */
package app.core;

public class QualityCriterion2
{
	/**
	 * Indicates whether the criterion is required.
	 */
	private Boolean required;
	
	/**
	 * The result of the criterion.
	 */
	private String result;
	
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof QualityCriterion2)) return false;
		QualityCriterion2 other = (QualityCriterion2) o;
		if (this.required == null ? other.required != null : !this.required.equals(other.required)) return false;
		if (this.result == null ? other.result != null : !this.result.equals(other.result)) return false;
		return true;
	}
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// The local named result hides the field of the same name, which is why the field is
		// reached as this.result; with both fields null the hash is (1*59+43)*59+43 = 6061.
		int result = 1;
		result = result * PRIME + (this.required == null ? 43 : this.required.hashCode());
		result = result * PRIME + (this.result == null ? 43 : this.result.hashCode());
		return result;
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("QualityCriterion(required=").append(this.required).append(", result=").append(this.result).append(")");
		return sb.toString();
	}
}
