/*
 * Callback that receives one AsciiBuffer result through onResult.
 */
package app.core;

public interface ResultCallback3 {

  void onResult(AsciiBuffer result);

}
