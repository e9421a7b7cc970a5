package app.core;

/**
 * The icon of a transaction row or receipt: a glyph of the app's icon font and the colour it is
 * drawn in (TransactionTypeMapper.getIconSpec fills it per card transaction subtype).
 */
public final class IconSpec {
    /** Icon-font glyph; starts as the "unknown type" glyph, as in TransactionTypeMapper.getIconGlyph. */
    public char glyph = (char) 0xe919;
    /** Colour resource of the glyph; 0 keeps the default text colour. */
    public int colorRes;
}
