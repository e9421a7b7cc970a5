/*
 * Holds parsed email entries, or the exception that stopped the request.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ApiResponse2 {
    @Nonnull public final List<EmailEntry> data = new ArrayList<>();
    public Exception exception;
}
