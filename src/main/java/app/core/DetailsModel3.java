package app.core;

/**
 * The model of the iDEAL agreements screen, bound to its layout as "details"
 * (DetailScrollBinding). The layout binds none of its members, so none are declared here.
 */
public class DetailsModel3 {
}
