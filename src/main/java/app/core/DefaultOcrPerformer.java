/*
 * Empty final class implementing OcrProvider; it declares no members.
 */
package app.core;

public final class DefaultOcrPerformer implements OcrProvider {
}
