package nl.galtatia.ocr.engine.mrz.icao;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

/**
 * Abstract base class for decoded machine readable zone data of TD documents.
 *
 * @see MRZData
 */
@ApiMarker
public abstract class TDData
    extends MRZData {

    /*
     * Construction --------------------------------------------------------------------------
     */

    /**
     * Constructs an instance given a machine readable zone and a flag.
     *
     * @param zone        the machine readable zone
     * @param plausible   flag passed on to {@link MRZData}
     */
    TDData( MachineReadableZone zone, boolean plausible ) {

        super( zone, plausible );

    }

    /*
     * Assumptions ---------------------------------------------------------------------------
     */

    @Override
    public boolean assumptionsCorrect() {

        String dateOfBirth = getDateOfBirth();

        boolean correct = true;

        // stops at the first assumption that does not hold
        if ( ! isNumeric( dateOfBirth, true )
             || ! isNumeric( getDateOfExpiry(), true )
             || ! isGender( getGender(), true )
             || ! isAlpha( getIssuingCountry(), true )
             || ! isAlpha( getNationality(), true )
             || ! isAlpha( getName(), true )
             || ! isNumeric( getDocumentNumberCheckDigit(), true )
             || ! isNumeric( getDateOfBirthCheckDigit(), false )
             || ! isNumeric( getDateOfExpiryCheckDigit(), false ) ) {

            correct = false;

        }

        return correct;

    }

    /**
     * This covers the same fields, with the same flags, as assumptionsCorrect(). A field added to
     * one list belongs in the other as well, so that every checked field is also rewritten.
     */
    @Override
    public void doAssumptions() {

        setDateOfBirth( interpretAsNumeric( getDateOfBirth(), true ) );

        setDateOfExpiry( interpretAsNumeric( getDateOfExpiry(), true ) );

        setGender( interpretAsGender( getGender(), true ) );

        setIssuingCountry( interpretAsAlpha( getIssuingCountry(), true ) );

        setNationality( interpretAsAlpha( getNationality(), true ) );

        setName( interpretAsAlpha( getName(), true ) );

        setDocumentNumberCheckDigit(
            interpretAsNumeric( getDocumentNumberCheckDigit(), true ) );

        setDateOfBirthCheckDigit( interpretAsNumeric( getDateOfBirthCheckDigit(), false ) );

        setDateOfExpiryCheckDigit( interpretAsNumeric( getDateOfExpiryCheckDigit(), false ) );

    }

    /*
     * Document number -----------------------------------------------------------------------
     */

    /**
     * Returns the document number.
     *
     * @return  the document number
     */
    public abstract String getDocumentNumber();

    /**
     * Returns an image of the document number.
     *
     * @return  an image of the document number
     */
    public abstract Bitmap getDocumentNumberBitmap();

    /**
     * Sets the document number.
     *
     * @param number  the document number
     */
    abstract void setDocumentNumber( String number );

    /**
     * Returns the document number check digit.
     *
     * @return  the document number check digit
     * @see #getDocumentNumberCheckDigitBitmap()
     */
    public abstract String getDocumentNumberCheckDigit();

    /**
     * Returns an image of the document number check digit.
     *
     * @return  an image of the document number check digit
     */
    public abstract Bitmap getDocumentNumberCheckDigitBitmap();

    /**
     * Sets the document number check digit.
     *
     * @param character  the document number check digit
     */
    abstract void setDocumentNumberCheckDigit( String character );

    /**
     * Returns whether the document number check digit is correct with respect to the document
     * number.
     *
     * @return  {@code true} if the document number check digit is correct with respect to the
     *          document number, {@code false} otherwise
     */
    public abstract boolean isDocumentNumberCheckDigitCorrect();

    /**
     * Parses the document number from its MRZ fields handling any overflow.
     *
     * @param left       MRZ field containing the left part of the document number field.
     * @param extension  MRZ field marking a document number extension with {@code '<'}.
     * @param right      MRZ field holding any document number extension.
     *
     * @return           the parsed document number
     */
    protected String parseDocumentNumber(final MRZField left,
                                         final MRZField extension,
                                         final MRZField right) {

        /*
         * Find the last non-filler character before the last filler of the right-hand side.
         */

        String rhs = getField( right );

        // lastIndexOf finds the last filler, and the loop then walks back over the filler run
        // before it, leaving firstChar on the last non-filler. That character is the check digit,
        // and everything before it is the overflowed number. For "734<<<<" firstChar ends at 2, so
        // "73" is appended and '4' is the check digit. With no '<' at all, firstChar becomes -2
        // and no overflow is taken.
        int firstChar = rhs.lastIndexOf( "<" );

        while ( --firstChar >= 0 && (rhs.charAt( firstChar ) == '<') );

        /*
         * Extract document number information.
         */

        String number = getField( left );

        String overflow = getField( extension );

        // Overflow is taken only when the marker field holds exactly one filler and a non-filler
        // was found. At firstChar 0 the appended part is empty, and only the check digit lives in
        // the right-hand field.
        if ( overflow.equals( "<" ) && firstChar >= 0 ) {

            // concatenate parts of (overflowed) document number

            number += rhs.substring( 0, firstChar );

        }

        return number;

    }

    /**
     * Parses the document number check digit from its MRZ fields handling any overflow.
     *
     * @param left       MRZ field containing the document number check digit.
     * @param right      MRZ field holding any document number extension.
     *
     * @return           the parsed document number check digit
     */
    protected String parseDocumentNumberCheckDigit(final MRZField left,
                                                   final MRZField right) {

        /*
         * Find the last non-filler character before the last filler of the right-hand side.
         */

        String rhs = getField( right );

        // This is the same backward scan as in parseDocumentNumber, so both methods agree on which
        // character is the check digit and where the overflowed number ends.
        int firstChar = rhs.lastIndexOf( "<" );

        while ( --firstChar >= 0 && (rhs.charAt( firstChar ) == '<') );

        /*
         * Extract document number check digit information.
         */

        String check = getField( left );

        // A filler in the check digit position marks an overflowed number, as written by
        // setDocumentNumberAndCheckDigit. Without a non-filler on the right, the filler itself is
        // returned.
        if ( check.equals( "<" ) && firstChar >= 0 ) {

            final String overflow = rhs.substring( firstChar, firstChar + 1 );

            check = overflow;

        }

        return check;

    }

    /**
     * Writes document number and corresponding document number check digit to corresponding fields
     * handling possible document number overflow.
     *
     * @param left       MRZ field containing the left part of the document number field.
     * @param checkLeft  MRZ field containing the document number check digit.
     * @param extension  MRZ field containing any document number extension.
     * @param number     the document number
     * @param check      the document number check digit
     */
    protected void setDocumentNumberAndCheckDigit(final MRZField left,
                                                  final MRZField checkLeft,
                                                  final MRZField extension,
                                                  final String number,
                                                  final String check) {

        // For a 9-wide left field and a 12-character number, the last 3 characters plus the check
        // digit (4 characters in all) go into the extension field.
        if ( number.length() > left.getLength() ) {

            // document number overflows from left onto right, so write overflown document number
            // and document number check digit to extension field

            final String needed = number.substring( left.getLength() );
            final String overflow = needed + check;
            // The extension holds the overflow followed by the check digit, which is the layout
            // parseDocumentNumber and parseDocumentNumberCheckDigit read back.
            setField( overflow, extension, true );

            // write document number fixed length left part

            final String leftPart = number.substring( 0, left.getLength() );
            setField( leftPart, left );

            // write (marker) document number check digit

            final String extra = "<";
            // The filler in the check digit position is the overflow marker that
            // parseDocumentNumberCheckDigit and documentNumberCheckDigitScoreHigh look for.
            setField( extra, checkLeft );

        } else {

            // check if previous document number overflowed, in which case, clear overflow marker

            if ( getDocumentNumber().length() > left.getLength() ) {

                // The length test above reads getDocumentNumber() before any field in this branch
                // is written. Extension text left by an earlier overflowed number is overwritten
                // with a filler here.
                final String extra = "<";
                setField( extra, extension, true );

            }

            // write document number fixed length left part and document number check digit

            setField( number, left, true );
            setField( check, checkLeft );

        }

    }

    /*
     * Extended document number --------------------------------------------------------------
     */

    /**
     * Returns an image of the document number possibly extended onto the extension field.
     *
     * @param right      MRZ field containing the document number.
     * @param extension  MRZ field containing any document number extension.
     * @return  an image of the document number possibly extended onto the extension field,
     *          or {@code null} if either part has no image
     */
    protected Bitmap getExtendedDocumentNumberBitmap( final MRZField right,
                                                      final MRZField extension ) {

        // base document number bitmap on decoded document number length

        final int extendedDocumentField = getDocumentNumber().length() - right.getLength();

        // The width follows the decoded number, not the characters in the field. For a
        // 12-character number and a 9-wide field, the extension image covers 3 columns from the
        // start of the extension field.
        final MRZField extendedMRZField = new MRZField(
            extension.getLine(), extension.getOffset(), extendedDocumentField );

        // compose extended document number based on decoded field

        final Bitmap left = getBitmapFromField( right );
        final Bitmap extended = getBitmapFromField( extendedMRZField );

        // Both images are needed; no partial composite is built.
        if ( left == null || extended == null ) {

            return null;

        }

        // place document number field and extension side by side, separated by a spacer,
        // both vertically centered on a white background

        final float spacer = 3.0f * Resources.getSystem().getDisplayMetrics().density;

        // The spacer is 3 density-independent pixels converted with the system display density and
        // rounded; at density 2.0 it is 6 pixels.
        final int width = left.getWidth() + extended.getWidth() + Math.round( spacer );
        final int height = Math.max( left.getHeight(), extended.getHeight() );

        // The composite takes the pixel configuration of the document number image.
        final Bitmap bitmap = Bitmap.createBitmap( width, height, left.getConfig() );

        final Canvas canvas = new Canvas( bitmap );

        // The white fill shows in the spacer and around the shorter of the two images.
        canvas.drawColor( Color.WHITE );

        // Each image is centred vertically; with heights 40 and 30, the shorter image is drawn at
        // y = 5.
        final float top = bitmap.getHeight() / 2.0f - left.getHeight() / 2.0f;

        canvas.drawBitmap( left, 0, Math.round( top ), null );

        final float right_top = bitmap.getHeight() / 2.0f - extended.getHeight() / 2.0f;

        canvas.drawBitmap( extended, left.getWidth() + Math.round( spacer ), Math.round( right_top ), null );

        return bitmap;

    }

    /**
     * Returns an image of the document number check digit taken from the extension field, just
     * after the overflowed part of the document number.
     *
     * @param right      MRZ field containing the document number.
     * @param left       MRZ field containing the document number check digit.
     * @param extension  MRZ field containing any document number extension.
     * @return  an image of the document number check digit within the extension field
     */
    protected Bitmap getExtendedDocumentNumberCheckDigitBitmap( final MRZField right,
                                                                final MRZField left,
                                                                final MRZField extension ) {

        // the check digit follows the part of the decoded document number that overflowed
        // into the extension field

        final int extendedCheckDigitField = getDocumentNumber().length() - right.getLength();

        // The check digit sits right after the overflowed part. With a 12-character number in a
        // 9-wide field it is read at extension offset + 3, with the width of the regular check
        // digit field.
        final MRZField offsetMRZField = new MRZField(
            extension.getLine(), extension.getOffset() + extendedCheckDigitField, left.getLength() );

        return getBitmapFromField( offsetMRZField );

    }

    /*
     * Optional data -------------------------------------------------------------------------
     */

    /**
     * Returns optional data.
     *
     * @return  optional data
     */
    public abstract String getOptionalData();

    /**
     * Returns an image of optional data.
     *
     * @return  an image of optional data
     */
    public abstract Bitmap getOptionalDataBitmap();

    /**
     * Sets optional data.
     *
     * @param data  optional data
     */
    public abstract void setOptionalData( String data );

    /*
     * Date of birth -------------------------------------------------------------------------
     */

    /**
     * Returns the date of birth.
     *
     * @return  the date of birth
     */
    public abstract String getDateOfBirth();

    /**
     * Returns an image of the date of birth.
     *
     * @return  an image of the date of birth
     */
    public abstract Bitmap getDateOfBirthBitmap();

    /**
     * Sets the date of birth.
     *
     * @param date  the date of birth
     */
    public abstract void setDateOfBirth( String date );

    /**
     * Returns the date of birth check digit.
     *
     * @return  the date of birth check digit
     * @see #getDateOfBirthCheckDigitBitmap()
     */
    public abstract String getDateOfBirthCheckDigit();

    /**
     * Returns an image of the date of birth check digit.
     *
     * @return  an image of the date of birth check digit
     */
    public abstract Bitmap getDateOfBirthCheckDigitBitmap();

    /**
     * Sets the date of birth check digit.
     *
     * @param character  the date of birth check digit
     */
    public abstract void setDateOfBirthCheckDigit( String character );

    /**
     * Returns whether the date of birth check digit is correct with respect to the date of birth.
     *
     * @return  {@code true} if the date of birth check digit is correct with respect to the date
     *          of birth, {@code false} otherwise
     */
    public abstract boolean isDateOfBirthCheckDigitCorrect();

    /*
     * Date of expiry ------------------------------------------------------------------------
     */

    /**
     * Returns the date of expiry.
     *
     * @return  the date of expiry
     */
    public abstract String getDateOfExpiry();

    /**
     * Returns a bitmap image of the date of expiry.
     *
     * @return  a bitmap image of the date of expiry
     */
    public abstract Bitmap getDateOfExpiryBitmap();

    /**
     * Sets the date of expiry.
     *
     * @param date  the date of expiry
     */
    public abstract void setDateOfExpiry( String date );

    /**
     * Returns the date of expiry check digit.
     *
     * @return  the date of expiry check digit
     * @see #getDateOfExpiryCheckDigitBitmap()
     */
    public abstract String getDateOfExpiryCheckDigit();

    /**
     * Returns an image of the date of expiry check digit.
     *
     * @return  an image of the date of expiry check digit
     */
    public abstract Bitmap getDateOfExpiryCheckDigitBitmap();

    /**
     * Sets the date of expiry check digit.
     *
     * @param character  the date of expiry check digit
     */
    public abstract void setDateOfExpiryCheckDigit( String character );

    /**
     * Returns whether the date of expiry check digit is correct with respect to the date of expiry.
     *
     * @return  {@code true} if the date of expiry check digit is correct with respect to the date
     *          of expiry, {@code false} otherwise
     */
    public abstract boolean isDateOfExpiryCheckDigitCorrect();

    /*
     * Attributes ----------------------------------------------------------------------------
     */

    /**
     * Returns the issuing country.
     *
     * @return  the issuing country
     */
    public abstract String getIssuingCountry();

    /**
     * Returns an image of the issuing country.
     *
     * @return  an image of the issuing country
     */
    public abstract Bitmap getIssuingCountryBitmap();

    /**
     * Sets the issuing country.
     *
     * @param country  the issuing country
     */
    public abstract void setIssuingCountry( String country );

    /**
     * Returns the document code.
     *
     * @return  the document code
     */
    public abstract String getDocumentCode();

    /**
     * Returns an image of the document code.
     *
     * @return  an image of the document code
     */
    public abstract Bitmap getDocumentCodeBitmap();

    /**
     * Sets the document code.
     *
     * @param code  the document code
     */
    public abstract void setDocumentCode( String code );

    /*
     * Name ----------------------------------------------------------------------------------
     */

    /**
     * Returns the name.
     *
     * @return  the name
     */
    public abstract String getName();

    /**
     * Returns an image of the name.
     *
     * @return  an image of the name
     */
    public abstract Bitmap getNameBitmap();

    /**
     * Sets the name.
     *
     * @param name  the name
     */
    public abstract void setName( String name );

    /**
     * Returns the first name.
     *
     * @return  the first name
     */
    public abstract String getFirstName();

    /**
     * Return an image of the first name.
     *
     * @return  an image of the first name
     */
    public abstract Bitmap getFirstNameBitmap();

    /**
     * Sets the first name.
     *
     * @param name  the first name
     */
    public abstract void setFirstName( String name );

    /**
     * Returns the last name.
     *
     * @return  the last name
     */
    public abstract String getLastName();

    /**
     * Returns an image of the last name.
     *
     * @return  an image of the last name
     */
    public abstract Bitmap getLastNameBitmap();

    /**
     * Sets the last name.
     *
     * @param name  the last name
     */
    public abstract void setLastName( String name );

    /**
     * Returns a part of the name, split on {@code "<<"} delimiters.
     *
     * @param name    the name as found in the MRZ.
     * @param isFirst index of the name part.
     *
     * @return        the requested name part with fillers replaced by spaces, the whole name if
     *                the index is out of range, or the empty string if not present
     */
    protected String getName( final String name, final int isFirst ) {

        // The pattern splits on "<<" only between two word characters, so a longer filler run such
        // as "<<<" is not split, and trailing fillers stay on the last part to be trimmed below.
        // "SMITH<<JOHN<PAUL<<<<" gives ["SMITH", "JOHN<PAUL<<<<"], and part 1 becomes "JOHN PAUL".
        final String[] identifiers = name.split( "\\b[<]{2}\\b" );

        final String full;

        if ( identifiers.length == 0 ) {

            full = "";

        } else if ( identifiers[ 0 ].startsWith( "<<" ) ) {

            // A leading "<<" cannot be split off, since no word character precedes it, so the
            // first element already holds the later parts and the index is shifted down by one.
            if ( isFirst == 0 ) {

                full = "";

            } else {

                final String part = identifiers[ isFirst - 1 ];

                full = part.replace( "<", " " ).trim();

            }

        } else if ( identifiers.length == 1 && isFirst > 0 ) {

            // A name without a delimiter has only its primary part, so every later part is empty.
            full = "";

        } else {

            if ( isFirst < 0 || identifiers.length <= isFirst ) {

                // An index outside the parts returns the raw name, fillers included.
                full = name;

            } else {

                full = identifiers[ isFirst ].replace( "<", " " ).trim();

            }

        }

        return full;

    }

    /**
     * Returns an image of a part of the name, located within the given field.
     *
     * @param isFirst  index of the name part.
     * @param field    MRZ field containing all or part of the name.
     *
     * @return         an image of the name part, a one pixel wide image if the part is empty,
     *                 or the image of the whole name otherwise
     */
    protected Bitmap getNameBitmap( final int isFirst, final MRZField field ) {

        // Offsets below come from the decoded name returned by getName() and are applied to the
        // columns of the given field.
        final String name = getName();

        final String[] identifiers = name.split( "\\b[<]{2}\\b" );

        if ( identifiers.length == 0 ) {

            // A one pixel wide image with the height of the whole name image stands in for an
            // empty part, so callers still get an image of matching height.
            return Bitmap.createBitmap( 1, getNameBitmap().getHeight(), Bitmap.Config.ARGB_8888 );

        } else if ( identifiers[ 0 ].startsWith( "<<" ) ) {

            // name starts with a delimiter, so the first part is empty

            if ( isFirst == 0 ) {

                return Bitmap.createBitmap( 1, getNameBitmap().getHeight(), Bitmap.Config.ARGB_8888 );

            } else {

                final String trimmed = identifiers[ isFirst - 1 ].replace( "<", " " ).trim();

                final int length = trimmed.length();

                if ( length == 0 ) {

                    return Bitmap.createBitmap( 1, getNameBitmap().getHeight(), Bitmap.Config.ARGB_8888 );

                } else {

                    // subfield starts just past the leading delimiter

                    final MRZField subfield = new MRZField(
                        field.getLine(), field.getOffset() + 2, length );

                    return getBitmapFromField( subfield );

                }

            }

        } else {

            // name starts with, non-empty, primary identifier

            if ( identifiers.length == 1 && isFirst > 0 ) {

                return Bitmap.createBitmap( 1, getNameBitmap().getHeight(), Bitmap.Config.ARGB_8888 );

            }

            if ( isFirst >= 0 && identifiers.length > isFirst ) {

                final String trimmed = identifiers[ isFirst ].replace( "<", " " ).trim();

                final int length = trimmed.length();

                if ( isFirst == 0 ) {

                    // subfield starts at the beginning of the name field

                    final MRZField subfield = new MRZField(
                        field.getLine(), field.getOffset(), length );

                    return getBitmapFromField( subfield );

                } else if ( isFirst > 0 ) {

                    // The part is placed after the primary part plus the two delimiter characters;
                    // "SMITH" puts it at field offset + 7. The width is the trimmed length, so
                    // trailing fillers are left out of the image.
                    final String previous = identifiers[ 0 ];

                    final MRZField subfield = new MRZField(
                        field.getLine(), field.getOffset() + previous.length() + 2, length );

                    return getBitmapFromField( subfield );

                }

            }

        }

        // This is reached for an index outside the parts, and the whole name image is returned.
        return getNameBitmap();

    }

    /**
     * Converts given names and surname into MRZ name form: spaces become {@code '<'} and the
     * surname is followed by {@code "<<"} and the given names.
     *
     * @param given    the given names
     * @param surname  the surname
     * @return         the name in MRZ form
     */
    protected String toName( final String given, final String surname ) {

        // Spaces become single fillers and "<<" separates surname from given names; no padding to
        // a field width is added. Given "JOHN PAUL" and surname "VAN DAM" this gives
        // "VAN<DAM<<JOHN<PAUL". replaceAll takes a regular expression, in which a single space
        // matches literally.
        return surname.replaceAll( " ", "<" ) + "<<" + given.replaceAll( " ", "<" );

    }

    /*
     * Nationality ---------------------------------------------------------------------------
     */

    /**
     * Returns the nationality.
     *
     * @return  the nationality
     */
    public abstract String getNationality();

    /**
     * Returns the nationality bitmap.
     *
     * @return  the nationality bitmap
     */
    public abstract Bitmap getNationalityBitmap();

    /**
     * Sets the nationality.
     *
     * @param nationality  the nationality
     */
    public abstract void setNationality( String nationality );

    /*
     * Gender --------------------------------------------------------------------------------
     */

    /**
     * Returns the gender.
     *
     * @return  the gender
     */
    public abstract String getGender();

    /**
     * Returns the gender bitmap.
     *
     * @return  the gender bitmap
     */
    public abstract Bitmap getGenderBitmap();

    /**
     * Sets the gender.
     *
     * @param gender  the gender
     */
    public abstract void setGender( String gender );

    /*
     * Composite check digit (deprecated) ----------------------------------------------------
     */

    /**
     * Returns the input for the composite check digit.
     *
     * @return  the input for the composite check digit.
     */
    @Deprecated
    protected abstract String getCompositeInput();

    /**
     * Returns the composite check digit.
     *
     * @return  the composite check digit
     * @see #getCompositeCheckDigitBitmap()
     */
    @Deprecated
    public abstract String getCompositeCheckDigit();

    /**
     * Returns a bitmap image of the composite check digit.
     *
     * @return  a bitmap image of the composite check digit
     */
    @Deprecated
    public abstract Bitmap getCompositeCheckDigitBitmap();

    /**
     * Returns whether the composite check digit is correct with respect to the composite fields.
     *
     * @return  {@code true} if the composite check digit is correct with respect to the composite
     *          fields, {@code false} otherwise
     */
    @Deprecated
    public abstract boolean isCompositeCheckDigitCorrect();

    /*
     * Scores --------------------------------------------------------------------------------
     */

    /**
     * Returns whether the optional data score is sufficiently high.
     *
     * @return  {@code true} if the optional data score is sufficiently high, {@code false}
     *          otherwise
     */
    @Deprecated
    public abstract boolean isOptionalDataScoreHigh();

    /**
     * Returns whether the document number score is sufficiently high.
     *
     * @return  {@code true} if the document number score is sufficiently high, {@code false}
     *          otherwise
     */
    @Deprecated
    public abstract boolean isDocumentNumberScoreHigh();

    /**
     * Returns whether the document number score, including any overflowed part, is sufficiently
     * high.
     *
     * @param score            field with the document number.
     * @param suffixField      field marking a document number extension with {@code '<'}.
     * @param maxSearchField   field holding any document number extension.
     *
     * @return  {@code true} if the document number score is sufficiently high, {@code false}
     *          otherwise
     */
    @Deprecated
    protected boolean documentNumberScoreHigh( final MRZField score,
                                               final MRZField suffixField,
                                               final MRZField maxSearchField ) {

        final String innerField = getField( suffixField );

        final String searchField = getField( maxSearchField );

        // This is the same backward scan as parseDocumentNumber: usedLength ends on the check
        // digit, so the field built below covers only the overflowed characters before it.
        int usedLength = searchField.lastIndexOf( "<" ) - 1;

        while ( usedLength >= 0 && searchField.charAt( usedLength ) == '<' ) {

            usedLength -= 1;

        }

        boolean scoreHigh;

        // Without the filler marker or an overflowed part, only the base field counts. With an
        // overflow, both the base field and the overflowed characters must score high.
        if ( ! innerField.equals( "<" ) || usedLength < 0 ) {

            scoreHigh = isScoreHigh( score );

        } else if ( isScoreHigh( score ) ) {

            MRZField usedDocumentNumber = new MRZField(
                maxSearchField.getLine(), maxSearchField.getOffset(), usedLength );

            scoreHigh = isScoreHigh( usedDocumentNumber );

        } else {

            scoreHigh = false;

        }

        return scoreHigh;

    }

    /**
     * Returns whether the document number check digit score is sufficiently high.
     *
     * @return  {@code true} if the document check digit number score is sufficiently high,
     *          {@code false} otherwise
     */
    @Deprecated
    public abstract boolean isDocumentNumberCheckDigitScoreHigh();

    /**
     * Returns whether the score of the document number check digit, possibly moved into the
     * extension field, is sufficiently high.
     *
     * @param checkDigitField  field with document number check digit.
     * @param suffixField      field holding any document number extension.
     *
     * @return  {@code true} if the document number check digit score is sufficiently high,
     *          {@code false} otherwise
     */
    @Deprecated
    protected boolean documentNumberCheckDigitScoreHigh( final MRZField checkDigitField,
                                                         final MRZField suffixField ) {

        String checkDigit = getField( checkDigitField );

        final String actualField = getField( suffixField );

        int usedDigits = actualField.lastIndexOf( "<" ) - 1;

        while ( usedDigits >= 0 && actualField.charAt( usedDigits ) == '<' ) {

            usedDigits -= 1;

        }

        if ( checkDigit.equals( "<" ) && usedDigits >= 0 ) {

            // When the regular position holds the overflow marker, the score is taken at the check
            // digit found by the scan, one column wide.
            MRZField usedCheckDigit = new MRZField( suffixField.getLine(), suffixField.getOffset() + usedDigits, 1 );

            return isScoreHigh( usedCheckDigit );

        }

        return isScoreHigh( checkDigitField );

    }

    /**
     * Returns whether the date of birth score is sufficiently high.
     *
     * @return  {@code true} if the date of birth score is sufficiently high, {@code false}
     *          otherwise
     */
    public abstract boolean isDateOfBirthScoreHigh();

    /**
     * Returns whether the date of birth check digit score is sufficiently high.
     *
     * @return  {@code true} if the date of birth check digit score is sufficiently high,
     *          {@code false} otherwise
     */
    public abstract boolean isDateOfBirthCheckDigitScoreHigh();

    /**
     * Returns whether the date of expiry score is sufficiently high.
     *
     * @return  {@code true} if the date of expiry score is sufficiently high, {@code false}
     *          otherwise
     */
    @Deprecated
    public abstract boolean isDateOfExpiryScoreHigh();

    /**
     * Returns whether the date of expiry check digit score is sufficiently high.
     *
     * @return  {@code true} if the date of expiry check digit score is sufficiently high,
     *          {@code false} otherwise
     */
    @Deprecated
    public abstract boolean isDateOfExpiryCheckDigitScoreHigh();

    /**
     * Returns whether the name score is sufficiently high.
     *
     * @return  {@code true} if the name score is sufficiently high, {@code false} otherwise
     */
    @Deprecated
    public abstract boolean isNameScoreHigh();

    /**
     * Returns whether the score of a part of the name is sufficiently high.
     *
     * @param nameField  the name field
     * @param isFirst    index of the name part.
     *
     * @return           {@code true} if the score of the name part is sufficiently high,
     *                   {@code false} otherwise
     */
    @Deprecated
    protected boolean isNameScoreHigh( final MRZField nameField, final int isFirst ) {

        final String fullName = getField( nameField );

        // The length is that of the trimmed part, so trailing fillers and the raw field's
        // surrounding fillers are not scored.
        final int length = getName( fullName, isFirst ).length();

        int offset;

        if ( isFirst == 0 ) {

            // offset of first element always zero

            offset = 0;

        } else {

            // offset of later elements starts just past the first delimiter

            int start = fullName.indexOf( "<<" ) + 2;

            // indexOf looks for the first "<<" in the raw field text, so every later part is
            // scored from just past that delimiter.
            offset = start;

        }

        // out of bounds field should never pass score check

        final int right = nameField.getOffset() + offset + length;

        // A part reaching past the line width fails rather than building a field beyond the end of
        // the line.
        if ( right > machineReadableZone.getLineWidth() ) {

            return false;

        }

        final MRZField partField = new MRZField( nameField.getLine(), nameField.getOffset() + offset, length );

        return isScoreHigh( partField );

    }

    /**
     * Returns whether the nationality score is sufficiently high.
     *
     * @return  {@code true} if the nationality score is sufficiently high, {@code false} otherwise
     */
    @Deprecated
    public abstract boolean isNationalityScoreHigh();

    /**
     * Returns whether the gender score is sufficiently high.
     *
     * @return  {@code true} if the gender score is sufficiently high, {@code false} otherwise
     */
    @Deprecated
    public abstract boolean isGenderScoreHigh();

    /**
     * Returns whether the composite check digit score is sufficiently high.
     *
     * @return  {@code true} if the composite check digit score is sufficiently high, {@code false}
     *          otherwise
     */
    @Deprecated
    public abstract boolean isCompositeCheckDigitScoreHigh();

    /**
     * Returns whether the document code score is sufficiently high.
     *
     * @return  {@code true} if the document code score is sufficiently high, {@code false}
     *          otherwise
     */
    @Deprecated
    public abstract boolean isDocumentCodeScoreHigh();

    /**
     * Returns whether the issuing country score is sufficiently high.
     *
     * @return  {@code true} if the issuing country score is sufficiently high, {@code false}
     *          otherwise
     */
    @Deprecated
    public abstract boolean isIssuingCountryScoreHigh();

    /**
     * Returns whether the last name score is sufficiently high.
     *
     * @return  {@code true} if the last name score is sufficiently high, {@code false} otherwise
     */
    @Deprecated
    public abstract boolean isLastNameScoreHigh();

    /**
     * Returns whether the first name score is sufficiently high.
     *
     * @return  {@code true} if the first name score is sufficiently high, {@code false} otherwise
     */
    @Deprecated
    public abstract boolean isFirstNameScoreHigh();

}
