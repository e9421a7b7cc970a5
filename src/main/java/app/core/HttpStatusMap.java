/*
 * Lookup table from each HttpStatus constant's ordinal to a case number, 1 to 11, for the eleven
 * statuses listed.
 */
package app.core;

import kotlin.Metadata;

/**
 * Lookup table from HttpStatus ordinals to switch case indexes.
 */
@Metadata(
  mv = {
    1, 4, 0
  },
  d1 = {

  },
  d2 = {

  }
)
public final class HttpStatusMap {
  public static final int[] $SwitchMap$app$core$HttpStatus;

  static {
    // Sized to all constants so any ordinal is a valid index; statuses not listed keep the
    // zero-filled default of 0.
    int[] map = new int[HttpStatus.values().length];
    $SwitchMap$app$core$HttpStatus = map;
    map[HttpStatus.BAD_REQUEST.ordinal()] = 1;
    map[HttpStatus.UNAUTHORIZED.ordinal()] = 2;
    map[HttpStatus.FORBIDDEN.ordinal()] = 3;
    map[HttpStatus.NOT_FOUND.ordinal()] = 4;
    map[HttpStatus.METHOD_NOT_ALLOWED.ordinal()] = 5;
    map[HttpStatus.NOT_ACCEPTABLE.ordinal()] = 6;
    map[HttpStatus.CONFLICT.ordinal()] = 7;
    map[HttpStatus.PRECONDITION_FLAG.ordinal()] = 8;
    map[HttpStatus.INTERNAL_SERVER_ERROR.ordinal()] = 9;
    map[HttpStatus.BAD_GATEWAY.ordinal()] = 10;
    map[HttpStatus.SERVICE_UNAVAILABLE.ordinal()] = 11;
  }
}
