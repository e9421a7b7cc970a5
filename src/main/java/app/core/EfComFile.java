/*
 * Value object for three text fields, LDSVersion, tagList and UnicodeVersion, with null-aware
 * equality, a matching hash and a readable text form.
 */
package app.core;

import java.io.Serializable;

public class EfComFile implements Serializable
{
    public String LDSVersion;
    public String tagList;
    public String UnicodeVersion;
    private static final long serialVersionUID = 239558L;
    
    public EfComFile() {
    }
    
    /**
     * Checks LDSVersion, then tagList, then UnicodeVersion. A field matches when both values are
     * null or both are equal. The last check returns its outcome directly instead of breaking to a
     * final return.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EfComFile)) {
            return false;
        }
        final EfComFile efComFile = (EfComFile)o;
        ldsVersionMatches: {
            if (this.LDSVersion != null) {
                if (this.LDSVersion.equals(efComFile.LDSVersion)) {
                    break ldsVersionMatches;
                }
            }
            else if (efComFile.LDSVersion == null) {
                break ldsVersionMatches;
            }
            return false;
        }
        tagListMatches: {
            if (this.tagList != null) {
                if (this.tagList.equals(efComFile.tagList)) {
                    break tagListMatches;
                }
            }
            else if (efComFile.tagList == null) {
                break tagListMatches;
            }
            return false;
        }
        if (this.UnicodeVersion != null) {
            if (this.UnicodeVersion.equals(efComFile.UnicodeVersion)) {
                return true;
            }
        }
        else if (efComFile.UnicodeVersion == null) {
            return true;
        }
        return false;
    }
    
    /**
     * With all three fields null the result is ((43 + 59) * 59 + 43) * 59 + 43 = 6061 * 59 + 43 =
     * 357642. Each set field replaces its 43 with String.hashCode, which keeps the hash consistent
     * with equals.
     */
    @Override
    public int hashCode() {
        int n = 43;
        final int n2 = 59;
        int hashCode;
        if (this.LDSVersion == null) {
            hashCode = 43;
        }
        else {
            hashCode = this.LDSVersion.hashCode();
        }
        int hashCode2;
        if (this.tagList == null) {
            hashCode2 = 43;
        }
        else {
            hashCode2 = this.tagList.hashCode();
        }
        final int n3 = (hashCode + n2) * n2 + hashCode2;
        if (this.UnicodeVersion != null) {
            n = this.UnicodeVersion.hashCode();
        }
        return n3 * n2 + n;
    }
    
    @Override
    public String toString() {
        // Printed under the ICAOEFCOM prefix. The explicit null check for UnicodeVersion yields
        // the same text, null, that appending the null reference would.
        final StringBuilder append = new StringBuilder().append("ICAOEFCOM(LDSVersion=").append(this.LDSVersion).append(", tagList=").append(this.tagList).append(", UnicodeVersion=");
        String unicodeVersion;
        if (this.UnicodeVersion == null) {
            unicodeVersion = "null";
        }
        else {
            unicodeVersion = this.UnicodeVersion;
        }
        return append.append(unicodeVersion).append(")").toString();
    }
}
