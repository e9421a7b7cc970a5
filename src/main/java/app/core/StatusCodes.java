/*
 * Five named int codes; CODE_C is zero, the rest positive.
 */
package app.core;

public final class StatusCodes {
  public static final int CODE_A = 113;
  public static final int CODE_B = 62;
  public static final int CODE_C = 0;
  public static final int CODE_D = 19;
  public static final int CODE_E = 112;
}
