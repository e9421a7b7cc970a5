package com.talratia.monitor;

public class StatusHolder {
  public static final int STATUS_OK = 0;

  public static final int STATUS_ERROR = -100;

  /**
   * Any value other than STATUS_OK counts as an error in hasError.
   */
  public int statusCode = STATUS_OK;

  public String statusMessage = "";

  private boolean hasError() {
    return statusCode != STATUS_OK;
  }

  private int getStatusCode() {
    return statusCode;
  }

  private String getStatusMessage() {
    return statusMessage;
  }
}
