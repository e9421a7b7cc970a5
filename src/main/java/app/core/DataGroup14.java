/*
 * Holds raw bytes plus an array of supported PACE algorithm OID strings, with equality, hashing
 * and text based on array contents rather than array identity.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;

public class DataGroup14 implements Serializable {
    
    private static final long serialVersionUID = 266809l;
    
    public byte[] rawData;
    public String[] supportedPACEAlgorithmOIDs;
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this){
            return true;
        }else if(!(obj instanceof DataGroup14)){
            return false;
        }
        final DataGroup14 other = (DataGroup14) obj;
        // Arrays.equals compares byte contents; two null arrays are equal, but null versus an
        // empty array is not.
        if(!Arrays.equals(this.rawData, other.rawData)){
            return false;
        }else if(!Arrays.deepEquals(this.supportedPACEAlgorithmOIDs, other.supportedPACEAlgorithmOIDs)){
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Arrays.hashCode of null is 0, so with both arrays null the result is 59 * 59 + 0 = 3481;
        // otherwise the contents drive the value, matching equals.
        return 59 * (Arrays.hashCode(this.rawData) + 59) + Arrays.deepHashCode(this.supportedPACEAlgorithmOIDs);
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ICAODG14(");
        builder.append("rawData=");
        builder.append(Arrays.toString(this.rawData));
        builder.append(", ");
        builder.append("supportedPACEAlgorithmOIDs=");
        builder.append(Arrays.deepToString(this.supportedPACEAlgorithmOIDs));
        builder.append(")");
        return builder.toString();
    }
    
}
