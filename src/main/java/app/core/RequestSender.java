/*
 * Sends evidence: post to an endpoint, put as a pair.
 */
package app.core;

public interface RequestSender {
    void post(Endpoint endpoint, Evidence evidence);

    void put(Evidence evidence, Evidence evidence2);
}
