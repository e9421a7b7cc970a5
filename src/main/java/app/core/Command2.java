/*
 * Bitmap transformation step that can test and produce a merge with another command.
 */
package app.core;

import android.graphics.Bitmap;

public interface Command2 {
    Bitmap execute(Bitmap bitmap);

    boolean canCombine(Command2 command);

    Command2 combine(Command2 command);
}
