/*
 * Holds a public-key type string and raw bytes, and compares, hashes and prints them by content,
 * so two separately built instances with the same values are equal.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;

public class DataGroup15 implements Serializable {
    
    private static final long serialVersionUID = 701422l;
    
    public byte[] rawData;
    public String typeOfPublicKey;
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this){
            return true;
        }else if(!(obj instanceof DataGroup15)){
            return false;
        }
        final DataGroup15 other = (DataGroup15) obj;
        // typeOfPublicKey is checked first with the null-safe pattern, then rawData by byte
        // content.
        if((this.typeOfPublicKey == null) ? (other.typeOfPublicKey != null) : !this.typeOfPublicKey.equals(other.typeOfPublicKey)){
            return false;
        }else if(!Arrays.equals(this.rawData, other.rawData)){
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hash;
        if(this.typeOfPublicKey == null){
            hash = 59 + 43;
        }else{
            hash = 59 + this.typeOfPublicKey.hashCode();
        }
        // Arrays.hashCode gives 0 for a null array, so with both fields null the hash is 59 * (59
        // + 43) + 0 = 6018.
        hash = 59 * hash + Arrays.hashCode(this.rawData);
        return hash;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ICAODG15(");
        builder.append("typeOfPublicKey=");
        builder.append(this.typeOfPublicKey);
        builder.append(", ");
        builder.append("rawData=");
        // Bytes print as signed decimals, for example [1, -1], not as hex.
        builder.append(Arrays.toString(this.rawData));
        builder.append(")");
        return builder.toString();
    }
    
}
