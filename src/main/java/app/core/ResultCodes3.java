/*
 * Declares three int codes as compile-time constants, which are inlined into any code that uses
 * them.
 */
package app.core;

public final class ResultCodes3 {
   public static final int ZERO_CODE= 0;
   public static final int MAX_CODE= 108;
   public static final int LIMIT_CODE=80;
}
