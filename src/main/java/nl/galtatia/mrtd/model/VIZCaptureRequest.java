/*
 * Carries the settings for one capture of a document page as a mutable, serializable bean. It
 * holds a free-text description, nullable Boolean requirement and relaxation flags, an MRZ
 * validation level and a nullable Long allowManualCaptureAfter. Instances come from the
 * no-argument constructor plus setters, from the full constructor, or from the static of factory,
 * which only forwards to that constructor. equals and hashCode both cover all eleven fields, so
 * requests with the same values can stand in for each other as map keys or set members, as long as
 * nothing is set after they are inserted.
 */
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class VIZCaptureRequest implements Serializable {

	/**
	 * Three validation levels, which equals compares by identity. A null mrzValidation is also
	 * accepted, since neither the constructor nor the setter checks for it.
	 */
	public enum MRZValidation {
		NO_VALIDATION,
		ACCESS_CONTROL,
		FULL;
	}
	/**
	 * Fixed stream version: changing it makes requests serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 5261342;
	private String description;
	/**
	 * Each flag is a Boolean object rather than a primitive, so it has three states: true, false,
	 * or null when never set. equals treats null and false as different values.
	 */
	private Boolean requireSharpImage;
	private Boolean requireNoGlareOnDocument;
	private Boolean requireNoFingerOnDocument;
	private Boolean requireMRZ;
	private Boolean requireFaceImage;
	private Boolean allowLoweringQualityRequirements;
	private Boolean allowDisregardingFaceImageRequirement;
	private Boolean allowDisregardingMRZRequirement;
	private MRZValidation mrzValidation;
	/**
	 * Stored and compared exactly as given: nothing here checks its sign or range, and null stays
	 * null.
	 */
	private Long allowManualCaptureAfter;

	/**
	 * Leaves every field null, so until setters are called a request built this way equals only
	 * another request whose fields are all null.
	 */
	public VIZCaptureRequest() {
	}

	/**
	 * Assigns each argument to the field of the same name, with no checks or defaults. Eight of
	 * the eleven positional parameters are Boolean, so swapped arguments still compile; keep call
	 * sites in exactly this order.
	 */
	public VIZCaptureRequest(String description, Boolean requireSharpImage, Boolean requireNoGlareOnDocument, Boolean requireNoFingerOnDocument, Boolean requireMRZ, Boolean requireFaceImage, Boolean allowLoweringQualityRequirements, Boolean allowDisregardingFaceImageRequirement, Boolean allowDisregardingMRZRequirement, MRZValidation mrzValidation, Long allowManualCaptureAfter) {
		this.description = description;
		this.requireSharpImage = requireSharpImage;
		this.requireNoGlareOnDocument = requireNoGlareOnDocument;
		this.requireNoFingerOnDocument = requireNoFingerOnDocument;
		this.requireMRZ = requireMRZ;
		this.requireFaceImage = requireFaceImage;
		this.allowLoweringQualityRequirements = allowLoweringQualityRequirements;
		this.allowDisregardingFaceImageRequirement = allowDisregardingFaceImageRequirement;
		this.allowDisregardingMRZRequirement = allowDisregardingMRZRequirement;
		this.mrzValidation = mrzValidation;
		this.allowManualCaptureAfter = allowManualCaptureAfter;
	}


	/**
	 * Static alternative to the full constructor with the same parameter order. It adds no
	 * validation and always returns a new instance.
	 */
	public static VIZCaptureRequest of(String description, Boolean requireSharpImage, Boolean requireNoGlareOnDocument, Boolean requireNoFingerOnDocument, Boolean requireMRZ, Boolean requireFaceImage, Boolean allowLoweringQualityRequirements, Boolean allowDisregardingFaceImageRequirement, Boolean allowDisregardingMRZRequirement, MRZValidation mrzValidation, Long allowManualCaptureAfter) {
		return new VIZCaptureRequest(description, requireSharpImage, requireNoGlareOnDocument, requireNoFingerOnDocument, requireMRZ, requireFaceImage, allowLoweringQualityRequirements, allowDisregardingFaceImageRequirement, allowDisregardingMRZRequirement, mrzValidation, allowManualCaptureAfter);
	}


	/**
	 * Equal only to an object of exactly this runtime class, so subclasses never match, whose
	 * eleven fields each match. Two nulls count as equal, a null and a non-null do not, and
	 * non-null values use their own equals. For example, requireMRZ null on one side and
	 * Boolean.FALSE on the other makes the requests unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		VIZCaptureRequest other = (VIZCaptureRequest) obj;
		// Each block returns false at the first mismatch, so the order in which fields are checked
		// affects only speed, not the result.
		if (allowDisregardingFaceImageRequirement == null) {
			if (other.allowDisregardingFaceImageRequirement != null)
				return false;
		} else if (!allowDisregardingFaceImageRequirement.equals(other.allowDisregardingFaceImageRequirement))
			return false;
		if (allowDisregardingMRZRequirement == null) {
			if (other.allowDisregardingMRZRequirement != null)
				return false;
		} else if (!allowDisregardingMRZRequirement.equals(other.allowDisregardingMRZRequirement))
			return false;
		if (allowLoweringQualityRequirements == null) {
			if (other.allowLoweringQualityRequirements != null)
				return false;
		} else if (!allowLoweringQualityRequirements.equals(other.allowLoweringQualityRequirements))
			return false;
		if (allowManualCaptureAfter == null) {
			if (other.allowManualCaptureAfter != null)
				return false;
		} else if (!allowManualCaptureAfter.equals(other.allowManualCaptureAfter))
			return false;
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		// Enum constants are singletons, so a reference comparison is enough here, and it handles
		// null on either side without a NullPointerException.
		if (mrzValidation != other.mrzValidation)
			return false;
		if (requireNoFingerOnDocument == null) {
			if (other.requireNoFingerOnDocument != null)
				return false;
		} else if (!requireNoFingerOnDocument.equals(other.requireNoFingerOnDocument))
			return false;
		if (requireNoGlareOnDocument == null) {
			if (other.requireNoGlareOnDocument != null)
				return false;
		} else if (!requireNoGlareOnDocument.equals(other.requireNoGlareOnDocument))
			return false;
		if (requireFaceImage == null) {
			if (other.requireFaceImage != null)
				return false;
		} else if (!requireFaceImage.equals(other.requireFaceImage))
			return false;
		if (requireMRZ == null) {
			if (other.requireMRZ != null)
				return false;
		} else if (!requireMRZ.equals(other.requireMRZ))
			return false;
		if (requireSharpImage == null) {
			if (other.requireSharpImage != null)
				return false;
		} else if (!requireSharpImage.equals(other.requireSharpImage))
			return false;
		return true;
	}

	public Boolean getAllowDisregardingFaceImageRequirement() {
		return allowDisregardingFaceImageRequirement;
	}

	public Boolean getAllowDisregardingMRZRequirement() {
		return allowDisregardingMRZRequirement;
	}

	public Boolean getAllowLoweringQualityRequirements() {
		return allowLoweringQualityRequirements;
	}

	public Long getAllowManualCaptureAfter() {
		return allowManualCaptureAfter;
	}

	public String getDescription() {
		return description;
	}

	public MRZValidation getMrzValidation() {
		return mrzValidation;
	}

	public Boolean getRequireFaceImage() {
		return requireFaceImage;
	}

	public Boolean getRequireMRZ() {
		return requireMRZ;
	}

	public Boolean getRequireNoFingerOnDocument() {
		return requireNoFingerOnDocument;
	}

	public Boolean getRequireNoGlareOnDocument() {
		return requireNoGlareOnDocument;
	}

	public Boolean getRequireSharpImage() {
		return requireSharpImage;
	}

	/**
	 * Combines the same eleven fields as equals, so equal requests give equal hashes. Each step
	 * multiplies by 31 and adds the field's hash, or 0 for null; Boolean.TRUE adds 1231,
	 * Boolean.FALSE adds 1237, and int overflow wraps silently. Example: with every field null the
	 * result is 31 to the eleventh power, wrapped to 32 bits.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((allowDisregardingFaceImageRequirement == null) ? 0 : allowDisregardingFaceImageRequirement.hashCode());
		result = prime * result + ((allowDisregardingMRZRequirement == null) ? 0 : allowDisregardingMRZRequirement.hashCode());
		result = prime * result + ((allowLoweringQualityRequirements == null) ? 0 : allowLoweringQualityRequirements.hashCode());
		result = prime * result + ((allowManualCaptureAfter == null) ? 0 : allowManualCaptureAfter.hashCode());
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		// Enum hashCode is Object's identity hash, so this part of the result can differ from one
		// JVM run to the next. Use the hash only in memory and never persist it.
		result = prime * result + ((mrzValidation == null) ? 0 : mrzValidation.hashCode());
		result = prime * result + ((requireNoFingerOnDocument == null) ? 0 : requireNoFingerOnDocument.hashCode());
		result = prime * result + ((requireNoGlareOnDocument == null) ? 0 : requireNoGlareOnDocument.hashCode());
		result = prime * result + ((requireFaceImage == null) ? 0 : requireFaceImage.hashCode());
		result = prime * result + ((requireMRZ == null) ? 0 : requireMRZ.hashCode());
		result = prime * result + ((requireSharpImage == null) ? 0 : requireSharpImage.hashCode());
		return result;
	}

	/**
	 * Setters mutate in place. Changing any field of a request already held in a HashSet or as a
	 * HashMap key changes its hash and leaves it unreachable there.
	 */
	public void setAllowDisregardingFaceImageRequirement(Boolean allowDisregardingFaceImageRequirement) {
		this.allowDisregardingFaceImageRequirement = allowDisregardingFaceImageRequirement;
	}

	public void setAllowDisregardingMRZRequirement(Boolean allowDisregardingMRZRequirement) {
		this.allowDisregardingMRZRequirement = allowDisregardingMRZRequirement;
	}

	public void setAllowLoweringQualityRequirements(Boolean allowLoweringQualityRequirements) {
		this.allowLoweringQualityRequirements = allowLoweringQualityRequirements;
	}

	public void setAllowManualCaptureAfter(Long allowManualCaptureAfter) {
		this.allowManualCaptureAfter = allowManualCaptureAfter;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setMrzValidation(MRZValidation mrzValidation) {
		this.mrzValidation = mrzValidation;
	}

	public void setRequireFaceImage(Boolean requireFaceImage) {
		this.requireFaceImage = requireFaceImage;
	}

	public void setRequireMRZ(Boolean requireMRZ) {
		this.requireMRZ = requireMRZ;
	}

	public void setRequireNoFingerOnDocument(Boolean requireNoFingerOnDocument) {
		this.requireNoFingerOnDocument = requireNoFingerOnDocument;
	}

	public void setRequireNoGlareOnDocument(Boolean requireNoGlareOnDocument) {
		this.requireNoGlareOnDocument = requireNoGlareOnDocument;
	}

	public void setRequireSharpImage(Boolean requireSharpImage) {
		this.requireSharpImage = requireSharpImage;
	}

	/**
	 * Writes the fields in declaration order and prints null fields as the text null, e.g.
	 * VIZCaptureRequest [description=null, requireSharpImage=true, ...]. The description is not
	 * quoted, so a description that contains commas can look like extra fields.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("VIZCaptureRequest [description=");
		sb.append(description);
		sb.append(", requireSharpImage=");
		sb.append(requireSharpImage);
		sb.append(", requireNoGlareOnDocument=");
		sb.append(requireNoGlareOnDocument);
		sb.append(", requireNoFingerOnDocument=");
		sb.append(requireNoFingerOnDocument);
		sb.append(", requireMRZ=");
		sb.append(requireMRZ);
		sb.append(", requireFaceImage=");
		sb.append(requireFaceImage);
		sb.append(", allowLoweringQualityRequirements=");
		sb.append(allowLoweringQualityRequirements);
		sb.append(", allowDisregardingFaceImageRequirement=");
		sb.append(allowDisregardingFaceImageRequirement);
		sb.append(", allowDisregardingMRZRequirement=");
		sb.append(allowDisregardingMRZRequirement);
		sb.append(", mrzValidation=");
		sb.append(mrzValidation);
		sb.append(", allowManualCaptureAfter=");
		sb.append(allowManualCaptureAfter);
		sb.append("]");
		return sb.toString();
	}
}
