/*
 * Configuration holds a revision number, an array of named entries and optional string tags, and
 * can cross process boundaries as a SafeParcelable. The constructor builds a name-sorted map from
 * the entries and sorts the tags, so equality, ordering by revision and the text form all read
 * from that normalized state. Only the revision, entries and tags are written to a parcel; the map
 * has no field id and is rebuilt when the annotated constructor runs again on read. Static
 * counters shared by every instance are updated in nearly every method, and their parity selects
 * branches.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Field id 1 is marked reserved, so the parcel ids in use start at 2.
 */
@SafeParcelable.Class(creator = "ConfigurationCreator")
@SafeParcelable.Reserved({1})
@KeepForSdk
public class Configuration extends AbstractSafeParcelable implements Comparable {
    @KeepForSdk
    public static final Parcelable.Creator<Configuration> CREATOR = new ConfigurationCreator();
    // Counters whose parity selects between branches in the methods below.
    private static int scrambleSeed = 1;
    // Characters that decodeString reads from.
    private static char[] decodeTable;
    private static int scrambleState = 0;
    static {
        // The table must be filled before decodeString can run, which toString relies on when tags
        // are null.
        initDecodeTable();
        // With the initial seed of 1 this gives 26, which is even, so class loading continues
        // without the throw.
        scrambleState = (scrambleSeed + 25) % 128;
        if (scrambleState % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
    }
    @Field(id = 3)
    private final zzi[] entries;
    // Derived from entries rather than parceled, and keyed by entry name in TreeMap order, so
    // iteration is alphabetical by name.
    private final Map<String, zzi> entryMap;
    @Field(id = 2)
    private final int revision;
    @Field(id = 4)
    private final String[] tags;

    @Constructor
    public Configuration(@Param(id = 2) int revision, @Param(id = 3) zzi[] entries, @Param(id = 4) String[] tags) {
        this.revision = revision;
        this.entries = entries;
        // A null entries array fails in the loop below, while null tags are accepted.
        this.entryMap = new TreeMap();
        boolean hasTags = false;
        for (zzi entry : entries) {
            scrambleState = (scrambleSeed + 45) % 128;
            // If two entries share a name, the later one replaces the earlier in the map, but the
            // entries array and the parcel still keep both.
            this.entryMap.put(entry.name, entry);
        }
        this.tags = tags;
        if (this.tags != null) {
            hasTags = true;
        }
        if (hasTags) {
            try {
                scrambleState = (scrambleSeed + 73) % 128;
                // This sorts the caller's array in place, because the field holds the same
                // reference; tag order passed in is therefore not preserved.
                Arrays.sort(this.tags);
            } catch (Exception e) {
                throw e;
            }
        }
    }

    // Rebuilds a string from a slice of the decode table.
    private static String decodeString(int[] params, byte[] bits, boolean reverse) {
        // params holds, in order, the table offset, the length, a value subtracted from each char,
        // and a rotation count.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = new char[length];
        System.arraycopy(decodeTable, offset, source, 0, length);
        char[] chars = source;
        if (bits != null) {
            chars = new char[length];
            int index = 0;
            int previous = index;
            while (index < length) {
                if (bits[index] == (byte) 1) {
                    // Each output char is twice the source char, plus one when its bit is set,
                    // minus the previous output char, so every step depends on the one before it.
                    chars[index] = (char) (((source[index] << 1) + 1) - previous);
                } else {
                    chars[index] = (char) ((source[index] << 1) - previous);
                }
                previous = chars[index];
                index++;
            }
        }
        if (rotation > 0) {
            scrambleState = (scrambleSeed + 73) % 128;
            if (scrambleState % 2 != 0) {
                char[] rotated = new char[length];
                System.arraycopy(chars, 0, rotated, 1, length);
                System.arraycopy(rotated, 0, chars, length >> rotation, rotation);
                System.arraycopy(rotated, rotation, chars, 0, length >> rotation);
            } else {
                char[] copy = new char[length];
                try {
                    // A left rotation by rotation places: for length 5 and rotation 2, the
                    // sequence a b c d e becomes c d e a b.
                    System.arraycopy(chars, 0, copy, 0, length);
                    try {
                        System.arraycopy(copy, 0, chars, length - rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length - rotation);
                    } catch (Exception e) {
                        throw e;
                    }
                } catch (Exception e) {
                    throw e;
                }
            }
            scrambleState = (scrambleSeed + 115) % 128;
        }
        if (reverse) {
            scrambleState = (scrambleSeed + 23) % 128;
            // Reversal runs after rotation, so the two steps do not commute.
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                scrambleState = (scrambleSeed + 17) % 128;
                reversed[i] = chars[(length - i) - 1];
                scrambleSeed = (scrambleState + 57) % 128;
            }
            chars = reversed;
        }
        int skipShift = 1;
        if (shift > 0) {
            skipShift = 0;
        }
        if (skipShift == 0) {
            scrambleSeed = (scrambleState + 13) % 128;
            scrambleSeed = (scrambleState + 51) % 128;
            for (int i = 0; i < length; i++) {
                // This subtracts params[2], the same value read into shift, from every char.
                chars[i] = (char) (chars[i] - params[2]);
            }
        }
        return new String(chars);
    }

    static void initDecodeTable() {
        decodeTable = new char[]{'7', 'q', 'p', 'l'};
    }

    @Override
    public int compareTo(Object other) {
        scrambleState = (scrambleSeed + 41) % 128;
        Configuration configuration = (Configuration) other;
        if (scrambleState % 2 != 0) {
            return this.revision / configuration.revision;
        }
        // The sign of the difference orders configurations by revision; revisions of opposite sign
        // far apart can overflow, for example Integer.MIN_VALUE minus 1 wraps to a positive value.
        return this.revision - configuration.revision;
    }

    @Override
    public boolean equals(Object other) {
        scrambleState = (scrambleSeed + 73) % 128;
        if (scrambleState % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        } else if (!(other instanceof Configuration)) {
            scrambleState = (scrambleSeed + 123) % 128;
            if (scrambleState % 2 != 0) {
                throw new NullPointerException();
            }
            return false;
        } else {
            Configuration configuration = (Configuration) other;
            if (this.revision == configuration.revision) {
                scrambleSeed = (scrambleState + 57) % 128;
                if (scrambleSeed % 2 == 0) {
                    // Entries are compared through the name-keyed maps, not the arrays, so array
                    // order does not enter into this comparison.
                    zzn.equals(this.entryMap, configuration.entryMap);
                    throw new ArithmeticException("divide by zero");
                } else if (zzn.equals(this.entryMap, configuration.entryMap)) {
                    scrambleState = (scrambleSeed + 125) % 128;
                    if (scrambleState % 2 != 0) {
                        Arrays.equals(this.tags, configuration.tags);
                        throw new NullPointerException();
                    } else if (Arrays.equals(this.tags, configuration.tags)) {
                        scrambleSeed = (scrambleState + 41) % 128;
                        return true;
                    }
                }
            }
            scrambleState = (scrambleSeed + 123) % 128;
            if (scrambleState % 2 == 0) {
                return false;
            }
            throw new NullPointerException();
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Configuration(");
        stringBuilder.append(this.revision);
        stringBuilder.append(", ");
        stringBuilder.append("(");
        // Entries print in map order, each followed by a comma and space, so the list keeps a
        // trailing separator before its closing parenthesis.
        Iterator it = this.entryMap.values().iterator();
        while (it.hasNext()) {
            stringBuilder.append((zzi) it.next());
            stringBuilder.append(", ");
        }
        stringBuilder.append(")");
        stringBuilder.append(", ");
        stringBuilder.append("(");
        boolean hasTags = true;
        if (this.tags == null) {
            hasTags = false;
        }
        if (hasTags) {
            for (String tag : this.tags) {
                scrambleState = (scrambleSeed + 29) % 128;
                stringBuilder.append(tag);
                stringBuilder.append(", ");
                scrambleSeed = (scrambleState + 31) % 128;
            }
        } else {
            // A null tags array prints a fixed decoded placeholder instead of an empty list;
            // intern returns the canonical instance of that string.
            stringBuilder.append(decodeString(new int[]{0, 4, 0, 4}, new byte[]{(byte) 0, (byte) 1, (byte) 1, (byte) 0}, false).intern());
        }
        stringBuilder.append(")");
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader;
        scrambleSeed = (scrambleState + 17) % 128;
        if (scrambleSeed % 2 != 0) {
            // beginObjectHeader returns the header position, which finishObjectHeader needs later
            // to write the object's total size, so it must be called after every field.
            beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
            // Ids 2, 3 and 4 in this branch match the @Field declarations that the creator reads
            // back through the annotated constructor.
            SafeParcelWriter.writeInt(parcel, 2, this.revision);
            SafeParcelWriter.writeTypedArray(parcel, 3, this.entries, flags, false);
            // Passing false means a null tags array writes no field at all, and the reader then
            // leaves that id unset.
            SafeParcelWriter.writeStringArray(parcel, 4, this.tags, false);
        } else {
            beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel, 4, this.revision);
            SafeParcelWriter.writeTypedArray(parcel, 5, this.entries, flags, false);
            SafeParcelWriter.writeStringArray(parcel, 2, this.tags, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
        scrambleState = (scrambleSeed + 45) % 128;
        if (scrambleState % 2 != 0) {
            throw new NullPointerException();
        }
    }
}
