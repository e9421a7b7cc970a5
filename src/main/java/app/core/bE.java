/*
 * Plain mutable holder for a ColorStateList, a PorterDuff mode and two flags.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class bE {
    public ColorStateList a;
    public PorterDuff.Mode e;
    public boolean b;
    public boolean d;
}
