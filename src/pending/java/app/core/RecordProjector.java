/*
 * Converts person records into FaceData, mapping each non-null record to a FaceImageData and its
 * feature points to FeaturePointData. Null inputs and lists that end up empty become empty
 * OptionalValues, and null entries are dropped. The class keeps no state; one shared instance is
 * reached through InstanceHolder.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.sf.scuba.data.Gender;

public final class RecordProjector {
	static final class InstanceHolder {
		final static RecordProjector INSTANCE = new RecordProjector();
	}

	RecordProjector() {
	}

	/**
	 * Returns empty for a null array or when every element is null, so callers never receive an
	 * empty list.
	 */
	private static OptionalValue<List<FeaturePointData>> toSubRecords(EyeColors.SubRecord[] subRecordRawDataArray) {
		OptionalValue<List<FeaturePointData>> subRecords;
		if (subRecordRawDataArray == null) {
			subRecords = OptionalValue.empty();
		} else {
			List<FeaturePointData> points = new LinkedList<>();
			for (EyeColors.SubRecord subRecordRawData : subRecordRawDataArray) {
				OptionalValue<FeaturePointData> subRecord;
				if (subRecordRawData == null) {
					subRecord = OptionalValue.empty();
				} else {
					subRecord = OptionalValue.of(new FeaturePointData(subRecordRawData.type, subRecordRawData.code, subRecordRawData.x, subRecordRawData.y));
				}
				if (subRecord.value != null) {
					points.add(subRecord.value);
				}
			}
			if (points.isEmpty()) {
				subRecords = OptionalValue.empty();
			} else {
				subRecords = OptionalValue.of(points);
			}
		}
		return subRecords;
	}

	/**
	 * A null input, no records, or records that are all null each give empty.
	 */
	final OptionalValue<FaceData> toPersonRecords(PersonRecordList personRecords) {
		OptionalValue<FaceData> personInfo;
		if (personRecords == null) {
			personInfo = OptionalValue.empty();
		} else {
			if (personRecords.records == null) {
				// Replaces a null records list on the caller's object with an empty list, so this
				// call can change its input.
				personRecords.records = new ArrayList<>();
			}
			List<EyeColors> eyeColors = new ArrayList<>(personRecords.records);
			if (eyeColors.isEmpty()) {
				personInfo = OptionalValue.empty();
			} else {
				List<FaceImageData> faceImages = new LinkedList<>();
				for (final EyeColors eyeColorRecord : eyeColors) {
					OptionalValue<FaceImageData> faceImage;
					if (eyeColorRecord == null) {
						faceImage = OptionalValue.empty();
					} else {
						// Eye color and gender each set a known flag when found in the matching
						// DataUtils set, plus separate UNKNOWN and UNSPECIFIED flags. Face image
						// type sets four flags: listed in DataUtils.fieldOrder; unlisted and
						// neither 255 nor 0; equal to 255; equal to 0. For example an unlisted
						// type 7 sets only the second. Pose angle and its uncertainty pass array
						// indexes 1, 2, 0 in that order, so both arrays need at least three
						// entries.
						final FaceImageData faceImageObj;
						final EyeColors.EyeColorType posR = eyeColorRecord.eyeColor;
						final int eyeColorRecordFaceImageType = eyeColorRecord.faceImageType;
						final Gender eyeColorRecordGender = eyeColorRecord.gender;
						//@formatter:off
						faceImageObj = new FaceImageData(
								eyeColorRecord.width,
								eyeColorRecord.height, 
								eyeColorRecord.colorSpace,
								DataUtils.eyeColors.contains(posR), 
								null,
								EyeColors.EyeColorType.UNKNOWN.equals(posR),
								EyeColors.EyeColorType.UNSPECIFIED.equals(posR),
								eyeColorRecord.hairColor,
								eyeColorRecord.expression,
								toSubRecords(eyeColorRecord.featurePoints).value,
								DataUtils.genders.contains(eyeColorRecordGender),
								Gender.UNKNOWN.equals(eyeColorRecordGender),
								Gender.UNSPECIFIED.equals(eyeColorRecordGender),
								DataUtils.fieldOrder.contains(eyeColorRecordFaceImageType),
								!DataUtils.fieldOrder.contains(eyeColorRecordFaceImageType) && 255 != eyeColorRecordFaceImageType && eyeColorRecordFaceImageType != 0,
								255 == eyeColorRecordFaceImageType,
								eyeColorRecordFaceImageType == 0,
								eyeColorRecord.imageDataType,
								eyeColorRecord.getQuality(),
								eyeColorRecord.mimeType,
								OptionalValue.of(PoseAngle.of(
										eyeColorRecord.poseAngle[1], 
										eyeColorRecord.poseAngle[2], 
										eyeColorRecord.poseAngle[0]
										)).value,
								OptionalValue.of(PoseAngleUncertainty.of(
										eyeColorRecord.poseAngleUncertainty[1], 
										eyeColorRecord.poseAngleUncertainty[2], 
										eyeColorRecord.poseAngleUncertainty[0]
										)).value,
								eyeColorRecord.sourceType,
								eyeColorRecord.deviceType,
								eyeColorRecord.featureMask,
								eyeColorRecord.imageData);
						//@formatter:on
						faceImage = OptionalValue.of(faceImageObj);
					}
					if (faceImage.value != null) {
						faceImages.add(faceImage.value);
					}
				}
				if (faceImages.isEmpty()) {
					personInfo = OptionalValue.empty();
				} else {
					personInfo = OptionalValue.of(new FaceData(faceImages));
				}
			}
		}
		return personInfo;
	}
}
