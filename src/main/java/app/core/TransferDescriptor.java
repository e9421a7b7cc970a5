/*
 * Pairs a created transfer's consent challenge with its HAL definition.
 */
package app.core;

public interface TransferDescriptor {

    ConsentChallenge getTransfer();

    HalResource getDefinition();
}
