// ReadID session model (the SDK is not served): the settings the MRZ OCR ran with.
package nl.galtatia.mrtd.model;

import java.io.Serializable;
import java.util.Set;

/**
 * A mutable bean whose fields are all reference types, so null marks a setting that was not
 * recorded, as distinct from 0 or false.
 */
public class OCRConfiguration implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer diligence;
    private String focusMode;
    private String scaleMode;
    /**
     * Boolean rather than boolean: null, true and false are three separate states.
     */
    private Boolean defaultCorrectnessCriterionUsed;
    /**
     * The set is stored and returned as given, not copied, so changes through either reference are
     * shared.
     */
    private Set<Dimension> allowedSizes;

    public Integer getDiligence() {
        return diligence;
    }

    public void setDiligence(Integer diligence) {
        this.diligence = diligence;
    }

    public String getFocusMode() {
        return focusMode;
    }

    public void setFocusMode(String focusMode) {
        this.focusMode = focusMode;
    }

    public String getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(String scaleMode) {
        this.scaleMode = scaleMode;
    }

    public Boolean getDefaultCorrectnessCriterionUsed() {
        return defaultCorrectnessCriterionUsed;
    }

    public void setDefaultCorrectnessCriterionUsed(Boolean defaultCorrectnessCriterionUsed) {
        this.defaultCorrectnessCriterionUsed = defaultCorrectnessCriterionUsed;
    }

    public Set<Dimension> getAllowedSizes() {
        return allowedSizes;
    }

    public void setAllowedSizes(Set<Dimension> allowedSizes) {
        this.allowedSizes = allowedSizes;
    }
}
