/*
 * Reads one consent challenge of type T from a character stream.
 */
package app.core;

import java.io.Reader;

public interface ChallengeParser<T extends ConsentChallenge> {
    T parse(Reader reader);
}
