/*
 * Passes permission queries and requests straight to Fragment and ContextCompat. Every request
 * uses request code 555, so the code handling the result must check for that value.
 */
package app.core;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class PermissionHelper implements PermissionDelegate {

  @Override public final boolean hasPermissionRationale(Fragment target, String permission) {
    return target.shouldShowRequestPermissionRationale(permission);
  }

  @Override public final void requestPermissions(Fragment target, String[] permissions) {
    target.requestPermissions(permissions, 555);
  }

  @Override public final int checkPermission(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission);
  }
}
