// ReadID session model (the SDK is not served): one driving licence category (ISO/IEC 18013-3
// DG1) with its dates of issue and expiry, raw, parsed and formatted for display.
package nl.galtatia.mrtd.model;

import java.io.Serializable;
import java.util.Date;

public class CategoryInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String drivingCategory;
    private final String dateOfIssuance;
    private final Date fullDateOfIssuance;
    private final String interpretedDateOfIssuance;
    private final String dateOfExpiry;
    private final Date fullDateOfExpiry;
    private final String interpretedDateOfExpiry;

    public CategoryInfo(String drivingCategory, String dateOfIssuance, Date fullDateOfIssuance, String interpretedDateOfIssuance,
                        String dateOfExpiry, Date fullDateOfExpiry, String interpretedDateOfExpiry) {
        this.drivingCategory = drivingCategory;
        this.dateOfIssuance = dateOfIssuance;
        this.fullDateOfIssuance = fullDateOfIssuance;
        this.interpretedDateOfIssuance = interpretedDateOfIssuance;
        this.dateOfExpiry = dateOfExpiry;
        this.fullDateOfExpiry = fullDateOfExpiry;
        this.interpretedDateOfExpiry = interpretedDateOfExpiry;
    }

    public String getDrivingCategory() {
        return drivingCategory;
    }

    /** The raw date of issue of the category. */
    public String getDateOfIssuance() {
        return dateOfIssuance;
    }

    /** The raw date of expiry of the category. */
    public String getDateOfExpiry() {
        return dateOfExpiry;
    }
}
