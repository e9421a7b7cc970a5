// Stand-in for the document scanner SDK (net.syvodor.snap), which no registry serves: a line
// the contour detector found.
package net.syvodor.snap.lib.detector;

public class Line2D {
}
