// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.core.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks SDK callbacks that code shrinking must keep. */
@Retention(RetentionPolicy.CLASS)
public @interface DontWipe {
}
