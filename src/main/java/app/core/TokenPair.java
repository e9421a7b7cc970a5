/*
 * Holds two strings set once in the constructor, with no accessors or setters.
 */
package app.core;

public final class TokenPair {

  private String first;
  private String second;

  public TokenPair(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
