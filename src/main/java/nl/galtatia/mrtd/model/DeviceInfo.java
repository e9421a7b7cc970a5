/*
 * Holds a mutable record of a device's properties: brand, platform, OS version, model,
 * manufacturer, whether extended-length APDUs are supported, and the maximum transceive length. A
 * timestamp can be attached through the Timestamped superclass. Every field may be null and is set
 * independently through its setter, and nothing requires any of them to be filled. Equality and
 * hashing first combine the superclass's result and then each of the seven fields, so two
 * instances must match on both to be equal.
 */
package nl.galtatia.mrtd.model;

import app.core.Timestamped;

public class DeviceInfo extends Timestamped<DeviceInfo> {
    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String brand;
    private String platform;
    private String OSVersion;
    private String model;
    private String manufacturer;
    /**
     * Boxed so it can hold three states; null is a value of its own and is never equal to false in
     * equals.
     */
    private Boolean extendedLengthApduSupported;
    /**
     * Boxed, so null is possible; null and 0 both contribute 0 to hashCode but still compare
     * unequal in equals.
     */
    private Integer maxTransceiveLength;

    /**
     * Constructs a new instance.
     */
    public DeviceInfo() {
        super(DeviceInfo.class);
    }

    /**
     * Constructs a new instance.
     *
     * @param timestamp the timestamp to associate with the instance.
     */
    public DeviceInfo(long timestamp) {
        // Delegating to the no-arg constructor ensures the superclass is initialised with the
        // class before the timestamp is stored.
        this();
        setTimestamp(timestamp);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass comparison runs first; the getClass check below dereferences obj, so a
        // null argument relies on this step returning false.
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same runtime class, so an instance of a subclass is never equal to a
        // DeviceInfo, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        DeviceInfo other = (DeviceInfo)obj;
        // Each field uses the same null-safe pattern: two nulls count as equal, and a null on only
        // one side means the objects differ.
        if (OSVersion == null) {
            if (other.OSVersion != null) {
                return false;
            }
        } else if (!OSVersion.equals(other.OSVersion)) {
            return false;
        }
        if (brand == null) {
            if (other.brand != null) {
                return false;
            }
        } else if (!brand.equals(other.brand)) {
            return false;
        }
        if (extendedLengthApduSupported == null) {
            if (other.extendedLengthApduSupported != null) {
                return false;
            }
        } else if (!extendedLengthApduSupported.equals(other.extendedLengthApduSupported)) {
            return false;
        }
        if (manufacturer == null) {
            if (other.manufacturer != null) {
                return false;
            }
        } else if (!manufacturer.equals(other.manufacturer)) {
            return false;
        }
        if (maxTransceiveLength == null) {
            if (other.maxTransceiveLength != null) {
                return false;
            }
        } else if (!maxTransceiveLength.equals(other.maxTransceiveLength)) {
            return false;
        }
        if (model == null) {
            if (other.model != null) {
                return false;
            }
        } else if (!model.equals(other.model)) {
            return false;
        }
        if (platform == null) {
            if (other.platform != null) {
                return false;
            }
        } else if (!platform.equals(other.platform)) {
            return false;
        }
        return true;
    }

    /**
     * @return the brand.
     */
    public String getBrand() {
        return brand;
    }

    /**
     * @return the extendedLengthApduSupported.
     */
    public Boolean getExtendedLengthApduSupported() {
        return extendedLengthApduSupported;
    }

    /**
     * @return the manufacturer.
     */
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * @return the maxTransceiveLength.
     */
    public Integer getMaxTransceiveLength() {
        return maxTransceiveLength;
    }

    /**
     * @return the model.
     */
    public String getModel() {
        return model;
    }

    /**
     * @return the OSVersion.
     */
    public String getOSVersion() {
        return OSVersion;
    }

    /**
     * @return the platform.
     */
    public String getPlatform() {
        return platform;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Seeding with the superclass hash keeps hashCode consistent with equals, which also
        // consults the superclass. Each step computes 31 * result + fieldHash with int overflow
        // wrapping silently. For example, a seed of 1 and an OSVersion hash of 5 give 36 before
        // brand is folded in.
        int result = super.hashCode();
        // Null fields contribute 0, matching equals treating two nulls as equal.
        result = prime * result + ((OSVersion == null) ? 0 : OSVersion.hashCode());
        result = prime * result + ((brand == null) ? 0 : brand.hashCode());
        result = prime * result + ((extendedLengthApduSupported == null) ? 0 : extendedLengthApduSupported.hashCode());
        result = prime * result + ((manufacturer == null) ? 0 : manufacturer.hashCode());
        result = prime * result + ((maxTransceiveLength == null) ? 0 : maxTransceiveLength.hashCode());
        result = prime * result + ((model == null) ? 0 : model.hashCode());
        result = prime * result + ((platform == null) ? 0 : platform.hashCode());
        return result;
    }

    /**
     * Sets the brand.
     *
     * @param brand the brand to set.
     */
    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * Sets the extendedLengthApduSupported.
     *
     * @param extendedLengthApduSupported the extendedLengthApduSupported to set.
     */
    public void setExtendedLengthApduSupported(Boolean extendedLengthApduSupported) {
        this.extendedLengthApduSupported = extendedLengthApduSupported;
    }

    /**
     * Sets the manufacturer.
     *
     * @param manufacturer the manufacturer to set.
     */
    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * Sets the maxTransceiveLength.
     *
     * @param maxTransceiveLength the maxTransceiveLength to set.
     */
    public void setMaxTransceiveLength(Integer maxTransceiveLength) {
        this.maxTransceiveLength = maxTransceiveLength;
    }

    /**
     * Sets the model.
     *
     * @param model the model to set.
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Sets the OSVersion.
     *
     * @param OSVersion the OSVersion to set.
     */
    public void setOSVersion(String OSVersion) {
        this.OSVersion = OSVersion;
    }

    /**
     * Sets the platform.
     *
     * @param platform the platform to set.
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * The output lists the seven fields in alphabetical order, which differs from the order equals
     * checks them. It includes nothing from the superclass, so two instances with different
     * inherited state can print identically.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeviceInfo [brand=");
        // StringBuilder.append on a null String writes the text "null", so unset fields appear as
        // null rather than failing.
        builder.append(brand);
        builder.append(", extendedLengthApduSupported=");
        builder.append(extendedLengthApduSupported);
        builder.append(", manufacturer=");
        builder.append(manufacturer);
        builder.append(", maxTransceiveLength=");
        builder.append(maxTransceiveLength);
        builder.append(", model=");
        builder.append(model);
        builder.append(", OSVersion=");
        builder.append(OSVersion);
        builder.append(", platform=");
        builder.append(platform);
        builder.append("]");
        return builder.toString();
    }
}
