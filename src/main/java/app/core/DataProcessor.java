/*
 * Contract for consuming raw bytes and parsing them into BlindedCaParameters.
 */
package app.core;

public interface DataProcessor {
	void process(byte[] data);
	BlindedCaParameters parse(byte[] data);
}
