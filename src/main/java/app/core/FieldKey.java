/*
 * Identifies a field by a name compared without regard to case, together with its exact component
 * class, so it can key a map.
 */
package app.core;

/**
 * Key identifying a field by its name and type.
 */
public final class FieldKey<T extends MoneyTransferComponent2> {
    private final String name;
    final Class<T> type;

    public FieldKey(String keyName, Class<T> keyType)
    {
        this.name = keyName;
        this.type = keyType;
    }

    public final boolean equals(Object o)
    {
        if (!(o instanceof FieldKey)) return false;
        else
        {
            FieldKey other = (FieldKey) o;
            // Names that differ only in case are equal, but the classes must match.
            return other.name.equalsIgnoreCase(this.name) && other.type.equals(this.type);
        }
    }

    public final int hashCode()
    {
        int h = 0;
        for (int i = 0; i < this.name.length(); i++)
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(this.name.charAt(i)));
        return h ^ this.type.hashCode();
    }

    public final String toString()
    {
        return this.name;
    }
}
