package nl.galtatia.mrtd.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Each id is 256 plus the data group number. For example, DG11 maps to 267 and DG16 to 272.
 */
public enum DGsEnum {

    DG1,DG2,DG5,DG6,DG7,DG8,DG9,DG10,DG11,DG12,DG13,DG16;

    /**
     * DG_IDS and DG_ENUMS must stay exact inverses. A constant added to the enum needs an entry in
     * both maps.
     */
    public static final Map<DGsEnum, Integer> DG_IDS = Collections.unmodifiableMap(new HashMap<DGsEnum, Integer>() {

        { 
            put(DG1, 257);
            put(DG2, 258);
            put(DG5, 261);
            put(DG6, 262);
            put(DG7, 263);
            put(DG8, 264);
            put(DG9, 265);
            put(DG10, 266);
            put(DG11, 267);
            put(DG12, 268);
            put(DG13, 269);
            put(DG16, 272);
        }
    });
    
             public static final Map<Integer, DGsEnum> DG_ENUMS = Collections.unmodifiableMap(new HashMap<Integer, DGsEnum>() {
    
         { 
             put(257, DG1);
             put(258, DG2);
             put(261, DG5);
             put(262, DG6);
             put(263, DG7);
             put(264, DG8);
             put(265, DG9);
             put(266, DG10);
             put(267, DG11);
             put(268, DG12);
             put(269, DG13);
             put(272, DG16);
         }
     });
     
     /**
     * Converts the enum set to a set of data group ids.
     *
     * @param enumSet the set of enum values.
     * @return the equivalent set of data group ids.
     */
    public static Set<Integer> convertToIdSet(Set<DGsEnum> enumSet) {
        // Null in gives null out. Empty in gives a new, modifiable empty set.
        if (enumSet == null) {
            return null;
        }

        if (enumSet.isEmpty()) {
            return new HashSet<Integer>();
        }
        Set<Integer> values = new HashSet<Integer>();
        for (DGsEnum value : enumSet) {
            // A constant with no DG_IDS entry would add null to the result.
            values.add(DG_IDS.get(value));
        }
        return values;
    }

    /**
     * Converts the enum set to a string set.
     *
     * @param enumSet the set of enum values.
     * @return the equivalent set of string values.
     */
    public static Set<String> convertToStringSet(Set<DGsEnum> enumSet) {
        if (enumSet == null) {
            return null;
        }

        if (enumSet.isEmpty()) {
            return new HashSet<String>();
        }
        Set<String> values = new HashSet<String>();
        for (DGsEnum value : enumSet) {
            // Uses the constant name, such as "DG11", not the numeric id.
            values.add(value.name());
        }
        return values;
    }
}
