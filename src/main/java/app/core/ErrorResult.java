package app.core;

import com.insidesecure.hce.MatrixHCEError;

/**
 * Holds an error together with two string collections and a flag.
 */
public final class ErrorResult implements TagInterface
{
    /**
     * The error value.
     */
    private MatrixHCEError error;

    /**
     * The names collection.
     */
    private String[] names;

    /**
     * The values collection.
     */
    private String[] values;

    private boolean flag;

    /**
     * Create an ErrorResult object with the provided error value and collections.
     *
     * @param error  The error value
     * @param names  The names collection
     * @param values The values collection
     * @param flag   The flag
     */
    public ErrorResult(final MatrixHCEError error, final String[] names, final String[] values, final boolean flag)
    {
        this.error = error;
        this.names = names;
        this.values = values;
        this.flag = flag;
    }
}
