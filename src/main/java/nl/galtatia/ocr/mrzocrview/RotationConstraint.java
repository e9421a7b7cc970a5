package nl.galtatia.ocr.mrzocrview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.core.ApiMarker;

/**
 * For grouping of allowed rotation values.
 */
@Retention(RetentionPolicy.SOURCE)
@ApiMarker
public @interface RotationConstraint {}
