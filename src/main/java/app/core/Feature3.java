package app.core;

/**
 * One feature a document capture reports (Features2: the MRZ, the face image). The capture log
 * only tells whether each feature was seen, by the feature being present; it carries no fields.
 */
public class Feature3 {
}
