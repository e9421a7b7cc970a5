/*
 * Holds a duration of years and months taken from an ASN.1 sequence of tagged integers and orders
 * durations by their total in months. The constructor maps each tagged element by tag number,
 * reads tag 1 as years and tag 2 as months through Asn1Decoder, and ignores other tags. compareTo,
 * equals and hashCode all use years * 12 + months, so they agree with each other.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

/**
 * Document validity duration.
 */
public final class ValidityDuration implements Comparable {

    /**
     * Stays 0 when tag 1 is absent.
     */
    int years;
    int months;

    ValidityDuration(ASN1Object object) {
        // An object that is not a sequence throws ClassCastException here.
        ASN1Sequence sequence = (ASN1Sequence) object;
        Map<Integer, ASN1Encodable> dates = new HashMap<>(sequence.size());
        // An element with a repeated tag number replaces the earlier one in the map.
        for (ASN1Encodable encodable : sequence) {
            /* Collect the tagged elements by tag number */
            if (encodable instanceof ASN1TaggedObject) {
                ASN1TaggedObject tagObject = ASN1TaggedObject.getInstance(encodable);
                dates.put(tagObject.getTagNo(), tagObject.getObject());
            } else {
                // A single untagged element rejects the whole sequence.
                throw new IllegalArgumentException("Unexpected element type in sequence " + encodable.getClass().getCanonicalName());
            }
        }
        /* Tag 1 holds the years, tag 2 the months */
        if (dates.containsKey(1)) {
            this.years = Asn1Decoder.decodeInteger(dates.get(1));
        }
        this.months = 0;
        if (dates.containsKey(2)) {
            this.months = Asn1Decoder.decodeInteger(dates.get(2));
        }
    }

    @Override
    public int compareTo(Object o) {
        // An argument that is not a ValidityDuration throws ClassCastException.
        ValidityDuration other = (ValidityDuration) o;
        // Example: 1 year 6 months gives 18, the same as 0 years 18 months, so the two compare
        // equal.
        int left = years * 12 + months;
        int right = other.years * 12 + other.months;
        if (left < right) {
            return -1;
        } else if (left > right) {
            return 1;
        }
        return 0;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ValidityDuration other = (ValidityDuration) obj;
        // Equality uses the month total, matching compareTo and hashCode.
        return years * 12 + months == other.years * 12 + other.months;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashing the same month total gives equal durations equal hash codes.
        result = prime * result + (years * 12 + months);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ValidityDuration [");
        builder.append("years: " + years);
        builder.append(", months: " + months);
        builder.append("]");
        return builder.toString();
    }
}
