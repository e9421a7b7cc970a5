/*
 * Holds a mutable, serializable record of six references, filled by the constructor and
 * replaceable through setters. equals and hashCode both cover all six fields and accept null in
 * any of them, so records whose fields match compare equal and hash alike. Because every field can
 * be reassigned, changing one while the record sits in a hash-based collection changes its hash
 * code there.
 */
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class VIZImage implements Serializable {

	/**
	 * Fixed serialization version; changing it makes previously serialized forms fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String description;
	private CaptureMode captureMode;
	private QualityCriteria qualityCriteria;
	private Features features;
	private Image image;
	private VIZOCRSession vizOCRSession;

	public VIZImage(String description, CaptureMode captureMode, QualityCriteria qualityCriteria, Features features, Image image, VIZOCRSession vizOCRSession) {
		this.description = description;
		this.captureMode = captureMode;
		this.qualityCriteria = qualityCriteria;
		this.features = features;
		this.image = image;
		this.vizOCRSession = vizOCRSession;
	}

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Comparing runtime classes means a subclass instance never equals a plain VIZImage, which
        // keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass())
            return false;

        VIZImage image1 = (VIZImage) obj;

        // Each null-safe check treats two nulls as equal and a null against a non-null as unequal.
        if (description != null ? !description.equals(image1.description) : image1.description != null)
            return false;
        // Compared by reference identity rather than equals(), so both null counts as equal.
        if (captureMode != image1.captureMode)
            return false;
        if (qualityCriteria != null ? !qualityCriteria.equals(image1.qualityCriteria) : image1.qualityCriteria != null)
            return false;
        if (features != null ? !features.equals(image1.features) : image1.features != null)
            return false;
        if (image != null ? !image.equals(image1.image) : image1.image != null)
            return false;
        // The last field's comparison is returned directly, and the answer is true only when every
        // earlier check passed.
        return vizOCRSession != null ? vizOCRSession.equals(image1.vizOCRSession) : image1.vizOCRSession == null;
    }

	public CaptureMode getCaptureMode() {
		return captureMode;
	}

	public String getDescription() {
		return description;
	}

	public Features getFeatures() {
		return features;
	}

	public Image getImage() {
		return image;
	}

	public QualityCriteria getQualityCriteria() {
		return qualityCriteria;
	}

	public VIZOCRSession getVIZOCRSession() {
		return vizOCRSession;
	}

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, a null contributing 0; with
        // every field null the result stays 0.
        int result = description != null ? description.hashCode() : 0;
        result = 31 * result + (captureMode != null ? captureMode.hashCode() : 0);
        result = 31 * result + (qualityCriteria != null ? qualityCriteria.hashCode() : 0);
        result = 31 * result + (features != null ? features.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (vizOCRSession != null ? vizOCRSession.hashCode() : 0);
        return result;
    }

	public void setCaptureMode(CaptureMode captureMode) {
		this.captureMode = captureMode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFeatures(Features features) {
		this.features = features;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	public void setQualityCriteria(QualityCriteria qualityCriteria) {
		this.qualityCriteria = qualityCriteria;
	}

	public void setVIZOCRSession(VIZOCRSession vizOCRSession) {
		this.vizOCRSession = vizOCRSession;
	}

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("VIZImage{");
        // The description is wrapped in single quotes, and a null field prints as null.
        sb.append("description='").append(description).append('\'');
        sb.append(", captureMode=").append(captureMode);
        sb.append(", qualityCriteria=").append(qualityCriteria);
        sb.append(", features=").append(features);
        sb.append(", image=").append(image);
        sb.append(", vizOCRSession=").append(vizOCRSession);
        sb.append('}');
        return sb.toString();
    }
}
