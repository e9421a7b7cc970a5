// Stand-in for the document scanner SDK (net.syvodor.snap), which no registry serves: a page
// aspect ratio the contour detector accepts.
package net.syvodor.snap.lib.detector;

public class PageAspectRatio {
}
