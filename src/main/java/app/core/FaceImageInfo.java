/*
 * Carries the descriptive values of one face image as a Serializable value object. These include
 * size and length counts, type and source codes, eye, hair and gender flags, a list of
 * FeaturePoint entries, a MIME type string and pose data. Only the constructor sets the fields,
 * and no method of the class changes them afterwards. equals and hashCode walk the same fields in
 * the same order, treating null as a value of its own, so instances built from equal arguments
 * compare equal and hash alike. toString lists every field in constructor order.
 */
package app.core;

import java.io.Serializable;
import java.util.List;

public final class FaceImageInfo implements Serializable {

    /**
     * Fixed stream version for Java serialization. Changing it makes previously serialized
     * instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 539190L;

    /**
     * Assigns all 26 arguments to the same-named fields without any checks, so any argument may be
     * null. Many neighbouring parameters share the type Integer or Boolean, so callers must follow
     * this exact order, because a swapped pair still compiles.
     */
    public FaceImageInfo(Integer colorSpace, Integer deviceType, Integer expression, Boolean eyeColorPresent, Boolean eyeColorReserved, Boolean eyeColorUnknown, Boolean eyeColorUnspecified, Integer faceImageType, Integer featureMask, List<FeaturePoint> featurePoints, Boolean genderPresent, Boolean genderUnknown, Boolean genderUnspecified, Boolean hairColorPresent, Boolean hairColorReserved, Boolean hairColorUnknown, Boolean hairColorUnspecified, Integer height, Integer imageLength, String mimeType, PoseAngle poseAngle, PoseAngleUncertainty poseAngleUncertainty, Integer quality, Long recordLength, Integer sourceType, Integer width) {
        this.colorSpace = colorSpace;
        this.deviceType = deviceType;
        this.expression = expression;
        this.eyeColorPresent = eyeColorPresent;
        this.eyeColorReserved = eyeColorReserved;
        this.eyeColorUnknown = eyeColorUnknown;
        this.eyeColorUnspecified = eyeColorUnspecified;
        this.faceImageType = faceImageType;
        this.featureMask = featureMask;
        // Keeps the caller's list reference itself. Later changes made through that reference
        // therefore show up in equals, hashCode and toString of this object.
        this.featurePoints = featurePoints;
        this.genderPresent = genderPresent;
        this.genderUnknown = genderUnknown;
        this.genderUnspecified = genderUnspecified;
        this.hairColorPresent = hairColorPresent;
        this.hairColorReserved = hairColorReserved;
        this.hairColorUnknown = hairColorUnknown;
        this.hairColorUnspecified = hairColorUnspecified;
        this.height = height;
        this.imageLength = imageLength;
        this.mimeType = mimeType;
        this.poseAngle = poseAngle;
        this.poseAngleUncertainty = poseAngleUncertainty;
        this.quality = quality;
        this.recordLength = recordLength;
        this.sourceType = sourceType;
        this.width = width;
    }

    /**
     * Every field uses a wrapper or reference type, so null can stand for a value that was not
     * supplied. equals, hashCode and toString accept null in each field.
     */
    private Integer colorSpace;

    private Integer deviceType;

    private Integer expression;

    /**
     * The eye, gender and hair groups are independent Boolean flags. Nothing here requires only
     * one flag per group to be true, so any combination, including all null, is stored as given.
     */
    private Boolean eyeColorPresent;

    private Boolean eyeColorReserved;

    private Boolean eyeColorUnknown;

    private Boolean eyeColorUnspecified;

    private Integer faceImageType;

    private Integer featureMask;

    private List<FeaturePoint> featurePoints;

    private Boolean genderPresent;

    private Boolean genderUnknown;

    private Boolean genderUnspecified;

    private Boolean hairColorPresent;

    private Boolean hairColorReserved;

    private Boolean hairColorUnknown;

    private Boolean hairColorUnspecified;

    private Integer height;

    private Integer imageLength;

    private String mimeType;

    private PoseAngle poseAngle;

    private PoseAngleUncertainty poseAngleUncertainty;

    private Integer quality;

    /**
     * This is the only Long field. Long.hashCode folds the high and low 32 bits together, so
     * non-negative values below 2^31 hash to themselves, just like the Integer fields.
     */
    private Long recordLength;

    private Integer sourceType;

    private Integer width;

    /**
     * Compares field by field and returns false at the first difference. The instanceof test is on
     * a final class, so only another FaceImageInfo can match. featurePoints equality follows the
     * List contract, which compares size and then elements in order by their own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FaceImageInfo)) {
            return false;
        }
        FaceImageInfo other = (FaceImageInfo) obj;
        // Each check works the same way. If this side is null, the fields differ when the other
        // side is not null; otherwise the field's own equals decides, and it returns false when
        // the other side is null.
        if (colorSpace == null ? other.colorSpace != null : !colorSpace.equals(other.colorSpace)) {
            return false;
        }
        if (deviceType == null ? other.deviceType != null : !deviceType.equals(other.deviceType)) {
            return false;
        }
        if (expression == null ? other.expression != null : !expression.equals(other.expression)) {
            return false;
        }
        if (eyeColorPresent == null ? other.eyeColorPresent != null : !eyeColorPresent.equals(other.eyeColorPresent)) {
            return false;
        }
        if (eyeColorReserved == null ? other.eyeColorReserved != null : !eyeColorReserved.equals(other.eyeColorReserved)) {
            return false;
        }
        if (eyeColorUnknown == null ? other.eyeColorUnknown != null : !eyeColorUnknown.equals(other.eyeColorUnknown)) {
            return false;
        }
        if (eyeColorUnspecified == null ? other.eyeColorUnspecified != null : !eyeColorUnspecified.equals(other.eyeColorUnspecified)) {
            return false;
        }
        if (faceImageType == null ? other.faceImageType != null : !faceImageType.equals(other.faceImageType)) {
            return false;
        }
        if (featureMask == null ? other.featureMask != null : !featureMask.equals(other.featureMask)) {
            return false;
        }
        if (genderPresent == null ? other.genderPresent != null : !genderPresent.equals(other.genderPresent)) {
            return false;
        }
        if (genderUnknown == null ? other.genderUnknown != null : !genderUnknown.equals(other.genderUnknown)) {
            return false;
        }
        if (genderUnspecified == null ? other.genderUnspecified != null : !genderUnspecified.equals(other.genderUnspecified)) {
            return false;
        }
        if (hairColorPresent == null ? other.hairColorPresent != null : !hairColorPresent.equals(other.hairColorPresent)) {
            return false;
        }
        if (hairColorReserved == null ? other.hairColorReserved != null : !hairColorReserved.equals(other.hairColorReserved)) {
            return false;
        }
        if (hairColorUnknown == null ? other.hairColorUnknown != null : !hairColorUnknown.equals(other.hairColorUnknown)) {
            return false;
        }
        if (hairColorUnspecified == null ? other.hairColorUnspecified != null : !hairColorUnspecified.equals(other.hairColorUnspecified)) {
            return false;
        }
        if (height == null ? other.height != null : !height.equals(other.height)) {
            return false;
        }
        if (imageLength == null ? other.imageLength != null : !imageLength.equals(other.imageLength)) {
            return false;
        }
        if (quality == null ? other.quality != null : !quality.equals(other.quality)) {
            return false;
        }
        if (recordLength == null ? other.recordLength != null : !recordLength.equals(other.recordLength)) {
            return false;
        }
        if (sourceType == null ? other.sourceType != null : !sourceType.equals(other.sourceType)) {
            return false;
        }
        if (width == null ? other.width != null : !width.equals(other.width)) {
            return false;
        }
        // The list, the MIME string and the two pose objects come last, after the Integer, Boolean
        // and Long fields, and hashCode uses the same order. A new field must be added to both
        // methods so that equal objects keep equal hashes.
        if (featurePoints == null ? other.featurePoints != null : !featurePoints.equals(other.featurePoints)) {
            return false;
        }
        if (mimeType == null ? other.mimeType != null : !mimeType.equals(other.mimeType)) {
            return false;
        }
        if (poseAngle == null ? other.poseAngle != null : !poseAngle.equals(other.poseAngle)) {
            return false;
        }
        if (poseAngleUncertainty == null ? other.poseAngleUncertainty != null : !poseAngleUncertainty.equals(other.poseAngleUncertainty)) {
            return false;
        }
        return true;
    }

    /**
     * Starts at 1 and, for each field in equals order, multiplies by 59 and adds the field's hash,
     * or 43 when the field is null. Any int overflow wraps silently.
     */
    @Override
    public final int hashCode() {
        int result = 1;
        // Integer.hashCode is the value itself, and Boolean gives 1231 for true and 1237 for
        // false. With colorSpace 2 this step yields 1*59+2=61, and a null deviceType next gives
        // 61*59+43=3642.
        result = result * 59 + (colorSpace == null ? 43 : colorSpace.hashCode());
        result = result * 59 + (deviceType == null ? 43 : deviceType.hashCode());
        result = result * 59 + (expression == null ? 43 : expression.hashCode());
        result = result * 59 + (eyeColorPresent == null ? 43 : eyeColorPresent.hashCode());
        result = result * 59 + (eyeColorReserved == null ? 43 : eyeColorReserved.hashCode());
        result = result * 59 + (eyeColorUnknown == null ? 43 : eyeColorUnknown.hashCode());
        result = result * 59 + (eyeColorUnspecified == null ? 43 : eyeColorUnspecified.hashCode());
        result = result * 59 + (faceImageType == null ? 43 : faceImageType.hashCode());
        result = result * 59 + (featureMask == null ? 43 : featureMask.hashCode());
        result = result * 59 + (genderPresent == null ? 43 : genderPresent.hashCode());
        result = result * 59 + (genderUnknown == null ? 43 : genderUnknown.hashCode());
        result = result * 59 + (genderUnspecified == null ? 43 : genderUnspecified.hashCode());
        result = result * 59 + (hairColorPresent == null ? 43 : hairColorPresent.hashCode());
        result = result * 59 + (hairColorReserved == null ? 43 : hairColorReserved.hashCode());
        result = result * 59 + (hairColorUnknown == null ? 43 : hairColorUnknown.hashCode());
        result = result * 59 + (hairColorUnspecified == null ? 43 : hairColorUnspecified.hashCode());
        result = result * 59 + (height == null ? 43 : height.hashCode());
        result = result * 59 + (imageLength == null ? 43 : imageLength.hashCode());
        result = result * 59 + (quality == null ? 43 : quality.hashCode());
        result = result * 59 + (recordLength == null ? 43 : recordLength.hashCode());
        result = result * 59 + (sourceType == null ? 43 : sourceType.hashCode());
        result = result * 59 + (width == null ? 43 : width.hashCode());
        // A null list and an empty list hash differently. A null list adds 43, while an empty List
        // contributes its contract hash of 1.
        result = result * 59 + (featurePoints == null ? 43 : featurePoints.hashCode());
        result = result * 59 + (mimeType == null ? 43 : mimeType.hashCode());
        result = result * 59 + (poseAngle == null ? 43 : poseAngle.hashCode());
        result = result * 59 + (poseAngleUncertainty == null ? 43 : poseAngleUncertainty.hashCode());
        return result;
    }

    /**
     * Builds one line of the form FaceImageInfo(colorSpace=..., ...) in constructor order, which
     * differs from the equals order. StringBuilder.append writes null fields as the text null and
     * renders featurePoints and the pose objects through their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FaceImageInfo(colorSpace=");
        builder.append(colorSpace);
        builder.append(", deviceType=");
        builder.append(deviceType);
        builder.append(", expression=");
        builder.append(expression);
        builder.append(", eyeColorPresent=");
        builder.append(eyeColorPresent);
        builder.append(", eyeColorReserved=");
        builder.append(eyeColorReserved);
        builder.append(", eyeColorUnknown=");
        builder.append(eyeColorUnknown);
        builder.append(", eyeColorUnspecified=");
        builder.append(eyeColorUnspecified);
        builder.append(", faceImageType=");
        builder.append(faceImageType);
        builder.append(", featureMask=");
        builder.append(featureMask);
        builder.append(", featurePoints=");
        builder.append(featurePoints);
        builder.append(", genderPresent=");
        builder.append(genderPresent);
        builder.append(", genderUnknown=");
        builder.append(genderUnknown);
        builder.append(", genderUnspecified=");
        builder.append(genderUnspecified);
        builder.append(", hairColorPresent=");
        builder.append(hairColorPresent);
        builder.append(", hairColorReserved=");
        builder.append(hairColorReserved);
        builder.append(", hairColorUnknown=");
        builder.append(hairColorUnknown);
        builder.append(", hairColorUnspecified=");
        builder.append(hairColorUnspecified);
        builder.append(", height=");
        builder.append(height);
        builder.append(", imageLength=");
        builder.append(imageLength);
        builder.append(", mimeType=");
        builder.append(mimeType);
        builder.append(", poseAngle=");
        builder.append(poseAngle);
        builder.append(", poseAngleUncertainty=");
        builder.append(poseAngleUncertainty);
        builder.append(", quality=");
        builder.append(quality);
        builder.append(", recordLength=");
        builder.append(recordLength);
        builder.append(", sourceType=");
        builder.append(sourceType);
        builder.append(", width=");
        builder.append(width);
        builder.append(")");
        return builder.toString();
    }
}
