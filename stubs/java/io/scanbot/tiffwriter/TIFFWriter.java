// Stand-in for the scanner SDK's TIFF writer (io.scanbot.tiffwriter), a native library that no
// registry serves. Nothing in the app writes a TIFF through it yet, so it has no members.
package io.scanbot.tiffwriter;

public class TIFFWriter {
}
