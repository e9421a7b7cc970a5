/*
 * Holds one record of values gathered around a machine-readable-zone read: line layout, document
 * codes, flags for which fields are present, check digit values, which input paths were used,
 * timings, screen size, a stop reason and a nested CameraInfo. Beyond storing these values, the
 * class only defines value semantics. equals, hashCode and toString each walk all 31 instance
 * fields in a fixed order, so two records are equal exactly when every field matches, and null
 * matches only null. Instances are Serializable, and the public fields can be assigned directly
 * because the class declares no setters.
 */
package app.core;

import java.io.Serializable;

public class MrzOcrData implements Serializable{
	/**
	 * Fixed serialization stream id. If it is changed, Java serialization rejects streams written
	 * with the old value and throws InvalidClassException when reading them.
	 */
	private static final long serialVersionUID = 834141;
	/**
	 * The constructor creates this non-null, but as a public field it can later be set to null.
	 * equals, hashCode and toString all handle that case.
	 */
	public	CameraInfo camera;
	/**
	 * Boxed types are used throughout, so every field can hold null to mean not recorded. equals
	 * and hashCode treat null as a state distinct from zero or false.
	 */
	public Integer mrzLineLength;
	public Integer mrzLineCount;
	public String documentType;
	public String documentCode;
	public String issuingStateOrOrganization;
	private Boolean dateOfBirthPresent;
	public Boolean genderPresent;
	public Boolean nationalityPresent;
	public Boolean issuingStateOrOrganizationEqualsNationality;
	private Boolean primaryIdentifierPresent;
	private Boolean secondaryIdentifierPresent;
	public Integer primaryIdentifierCount;
	public Integer secondaryIdentifierCount;
	public Boolean optionalData1Present;
	public Boolean optionalData2Present;
	private Integer checkDigitOptionalData;
	private Integer checkDigitsDOB;
	private Integer checkDigitsDocumentNumber;
	private Integer checkDigitsDOE;
	private Integer compositeCheckDigit;
	public String dateOfExpiry;
	private String ocrVersion;
	public Long totalScanTime;
	public Long seenLettersScanTime;
	private Boolean qrUsed;
	public Boolean ocrUsed;
	public Boolean manualkeyUsed;
	public Dimension2 screenResolution;
	private String stopReason;
	private Boolean perspectiveCorrected;
	
	/**
	 * Only the nested camera record is allocated, and every other field starts as null. Two fresh
	 * instances are therefore equal only if CameraInfo's own equals treats two new CameraInfo
	 * objects as equal.
	 */
	public MrzOcrData(){
		camera = new CameraInfo();
	}

	/**
	 * Compares every instance field and returns false at the first mismatch. Because the type test
	 * uses instanceof, an instance of a subclass passes it and is compared by these fields alone.
	 * Any field added to the class must be added here and to hashCode together, or equal objects
	 * could hash differently.
	 */
	public boolean equals(Object o) {
		// A reference to the same object skips all field checks.
		if (o == this)
			return true;
		// instanceof is false for null, so equals(null) returns false here instead of throwing.
		if (!(o instanceof MrzOcrData))
			return false;
		MrzOcrData other = (MrzOcrData)o;
		// Each block below follows one pattern. If this side is null, the fields match only when
		// the other side is also null. Otherwise the boxed value's own equals decides, so Integer
		// 7 equals another Integer 7 even as a distinct object, which == would not guarantee. The
		// cast to Object does not change which equals runs.
		Integer this$checkDigitOptionalData = checkDigitOptionalData;
		Integer other$checkDigitOptionalData = other.checkDigitOptionalData;
		if (this$checkDigitOptionalData == null ? other$checkDigitOptionalData != null : !((Object)this$checkDigitOptionalData).equals(other$checkDigitOptionalData))
			return false;
		Integer this$checkDigitsDOB = checkDigitsDOB;
		Integer other$checkDigitsDOB = other.checkDigitsDOB;
		if (this$checkDigitsDOB == null ? other$checkDigitsDOB != null : !((Object)this$checkDigitsDOB).equals(other$checkDigitsDOB))
			return false;
		Integer this$checkDigitsDocumentNumber = checkDigitsDocumentNumber;
		Integer other$checkDigitsDocumentNumber = other.checkDigitsDocumentNumber;
		if (this$checkDigitsDocumentNumber == null ? other$checkDigitsDocumentNumber != null : !((Object)this$checkDigitsDocumentNumber).equals(other$checkDigitsDocumentNumber))
			return false;
		Integer this$checkDigitsDOE = checkDigitsDOE;
		Integer other$checkDigitsDOE = other.checkDigitsDOE;
		if (this$checkDigitsDOE == null ? other$checkDigitsDOE != null : !((Object)this$checkDigitsDOE).equals(other$checkDigitsDOE))
			return false;
		Integer this$compositeCheckDigit = compositeCheckDigit;
		Integer other$compositeCheckDigit = other.compositeCheckDigit;
		if (this$compositeCheckDigit == null ? other$compositeCheckDigit != null : !((Object)this$compositeCheckDigit).equals(other$compositeCheckDigit))
			return false;
		// Boolean flags use the same null-aware test, so null, TRUE and FALSE are three distinct
		// states. A record with null here does not equal one with FALSE.
		Boolean this$dateOfBirthPresent = dateOfBirthPresent;
		Boolean other$dateOfBirthPresent = other.dateOfBirthPresent;
		if (this$dateOfBirthPresent == null ? other$dateOfBirthPresent != null : !((Object)this$dateOfBirthPresent).equals(other$dateOfBirthPresent))
			return false;
		Boolean this$genderPresent = genderPresent;
		Boolean other$genderPresent = other.genderPresent;
		if (this$genderPresent == null ? other$genderPresent != null : !((Object)this$genderPresent).equals(other$genderPresent))
			return false;
		Boolean this$issuingStateOrOrganizationEqualsNationality = issuingStateOrOrganizationEqualsNationality;
		Boolean other$issuingStateOrOrganizationEqualsNationality = other.issuingStateOrOrganizationEqualsNationality;
		if (this$issuingStateOrOrganizationEqualsNationality == null ? other$issuingStateOrOrganizationEqualsNationality != null : !((Object)this$issuingStateOrOrganizationEqualsNationality).equals(other$issuingStateOrOrganizationEqualsNationality))
			return false;
		Boolean this$manualkeyUsed = manualkeyUsed;
		Boolean other$manualkeyUsed = other.manualkeyUsed;
		if (this$manualkeyUsed == null ? other$manualkeyUsed != null : !((Object)this$manualkeyUsed).equals(other$manualkeyUsed))
			return false;
		Integer this$mrzLineCount = mrzLineCount;
		Integer other$mrzLineCount = other.mrzLineCount;
		if (this$mrzLineCount == null ? other$mrzLineCount != null : !((Object)this$mrzLineCount).equals(other$mrzLineCount))
			return false;
		Integer this$mrzLineLength = mrzLineLength;
		Integer other$mrzLineLength = other.mrzLineLength;
		if (this$mrzLineLength == null ? other$mrzLineLength != null : !((Object)this$mrzLineLength).equals(other$mrzLineLength))
			return false;
		Boolean this$nationalityPresent = nationalityPresent;
		Boolean other$nationalityPresent = other.nationalityPresent;
		if (this$nationalityPresent == null ? other$nationalityPresent != null : !((Object)this$nationalityPresent).equals(other$nationalityPresent))
			return false;
		Boolean this$ocrUsed = ocrUsed;
		Boolean other$ocrUsed = other.ocrUsed;
		if (this$ocrUsed == null ? other$ocrUsed != null : !((Object)this$ocrUsed).equals(other$ocrUsed))
			return false;
		Boolean this$perspectiveCorrected = perspectiveCorrected;
		Boolean other$perspectiveCorrected = other.perspectiveCorrected;
		if (this$perspectiveCorrected == null ? other$perspectiveCorrected != null : !((Object)this$perspectiveCorrected).equals(other$perspectiveCorrected))
			return false;
		Boolean this$optionalData1Present = optionalData1Present;
		Boolean other$optionalData1Present = other.optionalData1Present;
		if (this$optionalData1Present == null ? other$optionalData1Present != null : !((Object)this$optionalData1Present).equals(other$optionalData1Present))
			return false;
		Boolean this$optionalData2Present = optionalData2Present;
		Boolean other$optionalData2Present = other.optionalData2Present;
		if (this$optionalData2Present == null ? other$optionalData2Present != null : !((Object)this$optionalData2Present).equals(other$optionalData2Present))
			return false;
		Integer this$primaryIdentifierCount = primaryIdentifierCount;
		Integer other$primaryIdentifierCount = other.primaryIdentifierCount;
		if (this$primaryIdentifierCount == null ? other$primaryIdentifierCount != null : !((Object)this$primaryIdentifierCount).equals(other$primaryIdentifierCount))
			return false;
		Boolean this$primaryIdentifierPresent = primaryIdentifierPresent;
		Boolean other$primaryIdentifierPresent = other.primaryIdentifierPresent;
		if (this$primaryIdentifierPresent == null ? other$primaryIdentifierPresent != null : !((Object)this$primaryIdentifierPresent).equals(other$primaryIdentifierPresent))
			return false;
		Boolean this$qrUsed = qrUsed;
		Boolean other$qrUsed = other.qrUsed;
		if (this$qrUsed == null ? other$qrUsed != null : !((Object)this$qrUsed).equals(other$qrUsed))
			return false;
		Integer this$secondaryIdentifierCount = secondaryIdentifierCount;
		Integer other$secondaryIdentifierCount = other.secondaryIdentifierCount;
		if (this$secondaryIdentifierCount == null ? other$secondaryIdentifierCount != null : !((Object)this$secondaryIdentifierCount).equals(other$secondaryIdentifierCount))
			return false;
		Boolean this$secondaryIdentifierPresent = secondaryIdentifierPresent;
		Boolean other$secondaryIdentifierPresent = other.secondaryIdentifierPresent;
		if (this$secondaryIdentifierPresent == null ? other$secondaryIdentifierPresent != null : !((Object)this$secondaryIdentifierPresent).equals(other$secondaryIdentifierPresent))
			return false;
		// Long timings compare by value: 1500L matches 1500L, while a null timing matches only
		// another null.
		Long this$seenLettersScanTime = seenLettersScanTime;
		Long other$seenLettersScanTime = other.seenLettersScanTime;
		if (this$seenLettersScanTime == null ? other$seenLettersScanTime != null : !((Object)this$seenLettersScanTime).equals(other$seenLettersScanTime))
			return false;
		Long this$totalScanTime = totalScanTime;
		Long other$totalScanTime = other.totalScanTime;
		if (this$totalScanTime == null ? other$totalScanTime != null : !((Object)this$totalScanTime).equals(other$totalScanTime))
			return false;
		// The nested camera record is compared through CameraInfo's own equals, so the result
		// depends on how that class defines equality.
		CameraInfo this$camera1 = camera;
		CameraInfo other$camera1 = other.camera;
		if (this$camera1 == null ? other$camera1 != null : !this$camera1.equals(other$camera1))
			return false;
		// Strings compare by content and by case, so values that differ only in letter case make
		// the records unequal.
		String this$dateOfExpiry = dateOfExpiry;
		String other$dateOfExpiry = other.dateOfExpiry;
		if (this$dateOfExpiry == null ? other$dateOfExpiry != null : !this$dateOfExpiry.equals(other$dateOfExpiry))
			return false;
		String this$documentCode = documentCode;
		String other$documentCode = other.documentCode;
		if (this$documentCode == null ? other$documentCode != null : !this$documentCode.equals(other$documentCode))
			return false;
		String this$documentType = documentType;
		String other$documentType = other.documentType;
		if (this$documentType == null ? other$documentType != null : !this$documentType.equals(other$documentType))
			return false;
		String this$issuingStateOrOrganization = issuingStateOrOrganization;
		String other$issuingStateOrOrganization = other.issuingStateOrOrganization;
		if (this$issuingStateOrOrganization == null ? other$issuingStateOrOrganization != null : !this$issuingStateOrOrganization.equals(other$issuingStateOrOrganization))
			return false;
		String this$ocrVersion = ocrVersion;
		String other$ocrVersion = other.ocrVersion;
		if (this$ocrVersion == null ? other$ocrVersion != null : !this$ocrVersion.equals(other$ocrVersion))
			return false;
		// Dimension2 decides equality itself, as the camera does.
		Dimension2 this$screenResolution = screenResolution;
		Dimension2 other$screenResolution = other.screenResolution;
		if (this$screenResolution == null ? other$screenResolution != null : !((Object)this$screenResolution).equals(other$screenResolution))
			return false;
		String this$stopReason = stopReason;
		String other$stopReason = other.stopReason;
		// The last field folds into the return value. The inner expression is true on a mismatch,
		// and the negation turns that into false.
		return !(this$stopReason == null ? other$stopReason != null : !this$stopReason.equals(other$stopReason));
	}

	/**
	 * Combines all 31 fields in the same order as equals, so records that equals accepts produce
	 * the same number. Each step multiplies the running value by 59 and adds the field's hash, or
	 * 43 when the field is null. int arithmetic wraps on overflow without any error.
	 */
	public int hashCode() {
		int result = 1;
		Integer $checkDigitOptionalData = checkDigitOptionalData;
		// Worked example: result starts at 1, so a null first field gives 1 * 59 + 43 = 102. If
		// the next field is also null, the value becomes 102 * 59 + 43 = 6061.
		result = result * 59 + ($checkDigitOptionalData == null ? 43 : $checkDigitOptionalData.hashCode());
		Integer $checkDigitsDOB = checkDigitsDOB;
		result = result * 59 + ($checkDigitsDOB == null ? 43 : $checkDigitsDOB.hashCode());
		Integer $checkDigitsDocumentNumber = checkDigitsDocumentNumber;
		result = result * 59 + ($checkDigitsDocumentNumber == null ? 43 : $checkDigitsDocumentNumber.hashCode());
		Integer $checkDigitsDOE = checkDigitsDOE;
		result = result * 59 + ($checkDigitsDOE == null ? 43 : $checkDigitsDOE.hashCode());
		Integer $compositeCheckDigit = compositeCheckDigit;
		result = result * 59 + ($compositeCheckDigit == null ? 43 : $compositeCheckDigit.hashCode());
		Boolean $dateOfBirthPresent = dateOfBirthPresent;
		// Boolean.hashCode gives 1231 for true and 1237 for false, both different from the 43 used
		// for null, so the three states contribute different amounts.
		result = result * 59 + ($dateOfBirthPresent == null ? 43 : $dateOfBirthPresent.hashCode());
		Boolean $genderPresent = genderPresent;
		result = result * 59 + ($genderPresent == null ? 43 : $genderPresent.hashCode());
		Boolean $issuingStateOrOrganizationEqualsNationality = issuingStateOrOrganizationEqualsNationality;
		result = result * 59 + ($issuingStateOrOrganizationEqualsNationality == null ? 43 : $issuingStateOrOrganizationEqualsNationality.hashCode());
		Boolean $manualkeyUsed = manualkeyUsed;
		result = result * 59 + ($manualkeyUsed == null ? 43 : $manualkeyUsed.hashCode());
		Integer $mrzLineCount = mrzLineCount;
		result = result * 59 + ($mrzLineCount == null ? 43 : $mrzLineCount.hashCode());
		Integer $mrzLineLength = mrzLineLength;
		result = result * 59 + ($mrzLineLength == null ? 43 : $mrzLineLength.hashCode());
		Boolean $nationalityPresent = nationalityPresent;
		result = result * 59 + ($nationalityPresent == null ? 43 : $nationalityPresent.hashCode());
		Boolean $ocrUsed = ocrUsed;
		result = result * 59 + ($ocrUsed == null ? 43 : $ocrUsed.hashCode());
		Boolean $perspectiveCorrected = perspectiveCorrected;
		result = result * 59 + ($perspectiveCorrected == null ? 43 : $perspectiveCorrected.hashCode());
		Boolean $optionalData1Present = optionalData1Present;
		result = result * 59 + ($optionalData1Present == null ? 43 : $optionalData1Present.hashCode());
		Boolean $optionalData2Present = optionalData2Present;
		result = result * 59 + ($optionalData2Present == null ? 43 : $optionalData2Present.hashCode());
		Integer $primaryIdentifierCount = primaryIdentifierCount;
		result = result * 59 + ($primaryIdentifierCount == null ? 43 : $primaryIdentifierCount.hashCode());
		Boolean $primaryIdentifierPresent = primaryIdentifierPresent;
		result = result * 59 + ($primaryIdentifierPresent == null ? 43 : $primaryIdentifierPresent.hashCode());
		Boolean $qrUsed = qrUsed;
		result = result * 59 + ($qrUsed == null ? 43 : $qrUsed.hashCode());
		Integer $secondaryIdentifierCount = secondaryIdentifierCount;
		result = result * 59 + ($secondaryIdentifierCount == null ? 43 : $secondaryIdentifierCount.hashCode());
		Boolean $secondaryIdentifierPresent = secondaryIdentifierPresent;
		result = result * 59 + ($secondaryIdentifierPresent == null ? 43 : $secondaryIdentifierPresent.hashCode());
		Long $seenLettersScanTime = seenLettersScanTime;
		result = result * 59 + ($seenLettersScanTime == null ? 43 : $seenLettersScanTime.hashCode());
		Long $totalScanTime = totalScanTime;
		result = result * 59 + ($totalScanTime == null ? 43 : $totalScanTime.hashCode());
		CameraInfo $camera = camera;
		// Depends on CameraInfo.hashCode agreeing with its equals; otherwise records that are
		// equal could produce different hash codes.
		result = result * 59 + ($camera == null ? 43 : $camera.hashCode());
		String $dateOfExpiry = dateOfExpiry;
		result = result * 59 + ($dateOfExpiry == null ? 43 : $dateOfExpiry.hashCode());
		String $documentCode = documentCode;
		result = result * 59 + ($documentCode == null ? 43 : $documentCode.hashCode());
		String $documentType = documentType;
		result = result * 59 + ($documentType == null ? 43 : $documentType.hashCode());
		String $issuingStateOrOrganization = issuingStateOrOrganization;
		result = result * 59 + ($issuingStateOrOrganization == null ? 43 : $issuingStateOrOrganization.hashCode());
		String $ocrVersion = ocrVersion;
		result = result * 59 + ($ocrVersion == null ? 43 : $ocrVersion.hashCode());
		Dimension2 $screenResolution = screenResolution;
		result = result * 59 + ($screenResolution == null ? 43 : $screenResolution.hashCode());
		String $stopReason = stopReason;
		// The last field is folded into the returned value instead of being assigned to result.
		return result * 59 + ($stopReason == null ? 43 : $stopReason.hashCode());
	}

	/**
	 * Builds a single-line dump of every field as name=value pairs inside a "MRZOCR(...)" wrapper.
	 * The label does not match the class name, so searches in log text must use that prefix.
	 * StringBuilder writes null fields as the word null, and the camera and screen size appear
	 * through their own toString.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("MRZOCR(camera=");
		// Calls CameraInfo's toString, so that nested record's format comes from that class.
		builder.append(camera);
		builder.append(", checkDigitOptionalData=");
		builder.append(checkDigitOptionalData);
		builder.append(", checkDigitsDOB=");
		builder.append(checkDigitsDOB);
		builder.append(", checkDigitsDocumentNumber=");
		builder.append(checkDigitsDocumentNumber);
		builder.append(", checkDigitsDOE=");
		builder.append(checkDigitsDOE);
		builder.append(", compositeCheckDigit=");
		builder.append(compositeCheckDigit);
		builder.append(", dateOfBirthPresent=");
		builder.append(dateOfBirthPresent);
		builder.append(", dateOfExpiry=");
		builder.append(dateOfExpiry);
		builder.append(", documentCode=");
		builder.append(documentCode);
		builder.append(", documentType=");
		builder.append(documentType);
		builder.append(", genderPresent=");
		builder.append(genderPresent);
		builder.append(", issuingStateOrOrganization=");
		builder.append(issuingStateOrOrganization);
		builder.append(", issuingStateOrOrganizationEqualsNationality=");
		builder.append(issuingStateOrOrganizationEqualsNationality);
		builder.append(", manualkeyUsed=");
		builder.append(manualkeyUsed);
		builder.append(", mrzLineCount=");
		builder.append(mrzLineCount);
		builder.append(", mrzLineLength=");
		builder.append(mrzLineLength);
		builder.append(", nationalityPresent=");
		builder.append(nationalityPresent);
		builder.append(", ocrUsed=");
		builder.append(ocrUsed);
		builder.append(", perspectiveCorrected=");
		// The output order is fixed by this sequence of appends, and it is not strictly sorted by
		// name. Anything that parses this text should match on the name= labels, not on positions.
		builder.append(perspectiveCorrected);
		builder.append(", ocrVersion=");
		builder.append(ocrVersion);
		builder.append(", optionalData1Present=");
		builder.append(optionalData1Present);
		builder.append(", optionalData2Present=");
		builder.append(optionalData2Present);
		builder.append(", primaryIdentifierCount=");
		builder.append(primaryIdentifierCount);
		builder.append(", primaryIdentifierPresent=");
		builder.append(primaryIdentifierPresent);
		builder.append(", qrUsed=");
		builder.append(qrUsed);
		builder.append(", screenResolution=");
		builder.append(screenResolution);
		builder.append(", secondaryIdentifierCount=");
		builder.append(secondaryIdentifierCount);
		builder.append(", secondaryIdentifierPresent=");
		builder.append(secondaryIdentifierPresent);
		builder.append(", seenLettersScanTime=");
		builder.append(seenLettersScanTime);
		builder.append(", stopReason=");
		builder.append(stopReason);
		builder.append(", totalScanTime=");
		builder.append(totalScanTime);
		builder.append(")");
		return builder.toString();
	}
}
