/*
 * Flattens a UserProfile into a ProfileRecord through its Builder, copying account, document,
 * address, profile and onboarding fields. Issue and expiry dates are formatted under Locale.US
 * with a pattern produced by decodeString, and a missing date leaves the field null. decodeString
 * and buildRequest share the static lastShift and stateIndex counters, which stay within 0..127
 * through modulo 128.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class RequestConverter {
    private static int lastShift = 0;
    private static char[] charTable = {};

    private static int stateIndex = 1;

    // Rebuilds an obfuscated string from a segment of the character table.
    private static String decodeString(final int[] params, byte[] mask, boolean reverse) {
        if (params.length == 0) return ""; // the decompiled source keeps no encoded data
        // params holds, in order, the start index in charTable, the length, a value subtracted
        // from every character and a rotation amount.
        int offset = params[0];
        int one = 1;
        int length = params[one];
        int subtract = params[2];
        int rotate = params[3];
        int start = 0;

        char[] table = charTable;
        char[] segment = new char[length];

        // arraycopy throws when offset plus length runs past the end of charTable.
        System.arraycopy(table, offset, segment, start, length);

        char[] buffer = segment;
        
        // With a mask, each character is doubled, gains one when its mask entry is 1, and has the
        // previous output subtracted; for example, 65 with mask 1 after a previous 3 gives 130 + 1
        // - 3 = 128.
        if (mask != null) {
            buffer = new char[length];
            int previous = start;

            for (int i=start; i < length; i++) {
                if (mask[i] == one) {
                    lastShift = (stateIndex + 53) % 128;
                    buffer[i] = (char) ((segment[i] << one) + one - previous);
                } else {
                    buffer[i] = (char) ((segment[i] << one) - previous);
                }

                previous = buffer[i];
            }
        }

        // Rotation moves the first rotate characters to the end; with length 5 and rotate 2, abcde
        // becomes cdeab.
        if (rotate > 0) {
            char[] copy = new char[length];
            System.arraycopy(buffer, start, copy, start, length);
            int diff = length - rotate;
            System.arraycopy(copy, start, buffer, diff, rotate);
            System.arraycopy(copy, rotate, buffer, start, diff);
        }

        // When reverse is set, the characters are written last-first into a new array.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i=0; i<length; ) {
                stateIndex = (lastShift + 67) % 128;

                if ((lastShift + 67) % 2 == 0) {
                    reversed[i] = (char) buffer[length * i << 1];
                } else {
                    reversed[i] = (char) buffer[length - i - 1];
                    i++;
                }
            }
            buffer = reversed;
        }

        // Only a positive subtract value changes the characters, lowering each one by params[2].
        if (subtract > start) {
            stateIndex = (lastShift + 71) % 128;
            for (int i=0; i<length; i++) {
                buffer[i] = (char) (char) (buffer[i] - params[2]);
            }
        }

        return new String(buffer);
    }

    /**
     * Every nested object is dereferenced without checks, so userProfile and its documentState,
     * account, profileInfo, details, onboarding and customerFlags must all be non-null.
     */
    static ProfileRecord buildRequest(UserProfile userProfile) {
        ProfileRecord.Builder obj = new ProfileRecord.Builder();
        DocumentState documentState = userProfile.documentState;
        AccountDetails account = userProfile.account;
        
        obj.accountType = account.accountType;
        obj.accountNumber = account.iban;
        obj.country = documentState.country;
        obj.documentNumber = documentState.documentNumber;
        obj.documentId = documentState.documentId;
        obj.documentType = documentState.documentType;
        obj.issuingState = documentState.issuingState;

        // The expiry date comes from getExpiryDate, while the issue date below is read directly
        // from the field.
        Date date = documentState.getExpiryDate();
        String edate = null;

        if (date != null) {
            edate = new SimpleDateFormat(decodeString(new int[]{}, new byte[]{}, true).intern(), Locale.US).format(date);
            lastShift = (stateIndex + 17) % 128;
        }

        obj.expiryDate = edate;

        date = documentState.issueDate;
        edate = null;

        if (date != null) {
            lastShift = (stateIndex + 43) % 128;
            // The issue date is formatted from a clone, so the DocumentState field itself is never
            // handed to the formatter.
            Object clonedDate = date.clone();
            Date d = (Date) ((clonedDate instanceof Date ? clonedDate : null));
            boolean x = (d != null ? true : false);

            if (x) {
                edate = new SimpleDateFormat(decodeString(new int[]{}, new byte[]{}, true).intern(), Locale.US).format(d);
            }
        }

        obj.issueDate = edate;
        obj.firstName = documentState.firstName;
        obj.lastName = documentState.lastName;

        // extra is passed on in its toString form, or as null when it is unset.
        Object extra = documentState.extra;
        String data = null;
        boolean extraSet = (extra != null ? true : false);

        if (extraSet) {
            data = extra.toString();
        }

        obj.extra = data;
        obj.verified = documentState.verified;

        ProfileInfo profileInfo = userProfile.profileInfo;
        PersonalDetails personalDetails = profileInfo.details;

        obj.street = personalDetails.street;
        obj.region = personalDetails.region;
        obj.houseNumber = personalDetails.houseNumber;
        obj.district = personalDetails.district;
        obj.city = personalDetails.city;
        obj.profileType = profileInfo.profileType;
        obj.profileStatus = profileInfo.profileStatus;

        Boolean consent = userProfile.onboarding.consentGiven;

        // consentGiven ends up true only for a non-null Boolean holding true; both null and false
        // give false.
        boolean iConsentGiven = (consent != null ? true : false);

        if (iConsentGiven) {
            if (consent == iConsentGiven) {
                iConsentGiven = true;
            } else {
                iConsentGiven = false;
            }
        }

        obj.consentGiven = iConsentGiven;
        obj.sourceOfIncome = userProfile.customerFlags.incomeSource;

        return new ProfileRecord(obj);
    }
}
