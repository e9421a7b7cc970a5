/*
 * Copies each face image entry of a JMRTD face record into the app's FaceImageInfo, turning eye
 * colour, gender and the hair colour code into membership and sentinel flags and reordering the
 * pose angles. Feature points are copied by toSubRecords. Null entries are dropped at every level,
 * and a record or point list with nothing left becomes an empty OptionalValue rather than an empty
 * list.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.sf.scuba.data.Gender;

import org.jmrtd.lds.iso19794.FaceImageInfo.EyeColor;
import org.jmrtd.lds.iso19794.FaceImageInfo.FeaturePoint;

/**
 * Maps JMRTD face records onto the session log's FaceInfo. The shared instance lives in InstanceHolder.
 */
public final class RecordProjector {
	static final class InstanceHolder {
		final static RecordProjector INSTANCE = new RecordProjector();
	}

	RecordProjector() {
	}

	/**
	 * A null array gives empty; each non-null point is copied by major code, minor code, x and y,
	 * and an empty array or one holding only nulls also gives empty.
	 */
	private static OptionalValue<List<app.core.FeaturePoint>> toSubRecords(FeaturePoint[] subRecordRawDataArray) {
		OptionalValue<List<app.core.FeaturePoint>> subRecords;
		if (subRecordRawDataArray == null) {
			subRecords = OptionalValue.empty();
		} else {
			List<app.core.FeaturePoint> points = new LinkedList<>();
			for (FeaturePoint subRecordRawData : subRecordRawDataArray) {
				OptionalValue<app.core.FeaturePoint> subRecord;
				if (subRecordRawData == null) {
					subRecord = OptionalValue.empty();
				} else {
					subRecord = OptionalValue.of(new app.core.FeaturePoint(subRecordRawData.getMajorCode(), subRecordRawData.getMinorCode(), subRecordRawData.getX(), subRecordRawData.getY()));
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
	 * A null record, or one without image entries, yields empty.
	 */
	final OptionalValue<FaceInfo> toPersonRecords(org.jmrtd.lds.iso19794.FaceInfo personRecords) {
		OptionalValue<FaceInfo> personInfo;
		if (personRecords == null) {
			personInfo = OptionalValue.empty();
		} else {
			// JMRTD hands out a fresh list (never null).
			List<org.jmrtd.lds.iso19794.FaceImageInfo> eyeColors = new ArrayList<>(personRecords.getFaceImageInfos());
			if (eyeColors.isEmpty()) {
				personInfo = OptionalValue.empty();
			} else {
				List<FaceImageInfo> faceImages = new LinkedList<>();
				for (final org.jmrtd.lds.iso19794.FaceImageInfo eyeColorRecord : eyeColors) {
					OptionalValue<FaceImageInfo> faceImage;
					if (eyeColorRecord == null) {
						faceImage = OptionalValue.empty();
					} else {
						final FaceImageInfo faceImageObj;
						// Eye colour fills three flags: membership in DataUtils.eyeColors,
						// equality with UNKNOWN and equality with UNSPECIFIED; the constructor
						// slot after the first flag is passed null.
						final EyeColor posR = eyeColorRecord.getEyeColor();
						// The hair colour code splits into four flags: in DataUtils.fieldOrder;
						// outside it and neither 255 nor 0; equal to 255; equal to 0. When
						// fieldOrder holds neither 0 nor 255, exactly one flag is true, so 255
						// sets only the third.
						final int eyeColorRecordFaceImageType = eyeColorRecord.getHairColor();
						// Gender follows the same three-flag pattern as eye colour, using
						// DataUtils.genders. The pose angle and its uncertainty pass elements 1, 2
						// and 0 in that order, so both arrays need at least three elements.
						final Gender eyeColorRecordGender = eyeColorRecord.getGender();
						//@formatter:off
						// The face image info of the session log: fields in its constructor's order.
						// The four hair colour flags come from the hair colour code checked above.
						faceImageObj = new FaceImageInfo(
								eyeColorRecord.getColorSpace(),
								eyeColorRecord.getDeviceType(),
								eyeColorRecord.getExpression(),
								DataUtils.eyeColors.contains(posR), 
								null,
								EyeColor.UNKNOWN.equals(posR),
								EyeColor.UNSPECIFIED.equals(posR),
								eyeColorRecord.getFaceImageType(),
								eyeColorRecord.getFeatureMask(),
								toSubRecords(eyeColorRecord.getFeaturePoints()).value,
								DataUtils.genders.contains(eyeColorRecordGender),
								Gender.UNKNOWN.equals(eyeColorRecordGender),
								Gender.UNSPECIFIED.equals(eyeColorRecordGender),
								DataUtils.fieldOrder.contains(eyeColorRecordFaceImageType),
								!DataUtils.fieldOrder.contains(eyeColorRecordFaceImageType) && 255 != eyeColorRecordFaceImageType && eyeColorRecordFaceImageType != 0,
								255 == eyeColorRecordFaceImageType,
								eyeColorRecordFaceImageType == 0,
								eyeColorRecord.getHeight(),
								eyeColorRecord.getImageLength(),
								eyeColorRecord.getMimeType(),
								OptionalValue.of(PoseAngle.of(
										eyeColorRecord.getPoseAngle()[1], 
										eyeColorRecord.getPoseAngle()[2], 
										eyeColorRecord.getPoseAngle()[0]
										)).value,
								OptionalValue.of(PoseAngleUncertainty.of(
										eyeColorRecord.getPoseAngleUncertainty()[1], 
										eyeColorRecord.getPoseAngleUncertainty()[2], 
										eyeColorRecord.getPoseAngleUncertainty()[0]
										)).value,
								eyeColorRecord.getQuality(),
								eyeColorRecord.getRecordLength(),
								eyeColorRecord.getSourceType(),
								eyeColorRecord.getWidth());
						//@formatter:on
						faceImage = OptionalValue.of(faceImageObj);
					}
					if (faceImage.value != null) {
						faceImages.add(faceImage.value);
					}
				}
				// When every entry was null no FaceInfo is built, so a FaceInfo never holds an
				// empty list.
				if (faceImages.isEmpty()) {
					personInfo = OptionalValue.empty();
				} else {
					personInfo = OptionalValue.of(new FaceInfo(faceImages));
				}
			}
		}
		return personInfo;
	}
}
