/*
 * Headless fragment that receives runtime permission results and routes each permission to one of
 * three callbacks. A granted permission goes to onGranted. A denied one goes to
 * onRationaleRequired when permissionChecker says a rationale should be shown, otherwise to
 * showLoading. Both public fields must be set before a result for request code 555 arrives.
 * Results with any other code, or with mismatched array lengths, are passed to the superclass
 * instead.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class PermissionFragment2 extends Fragment {

    public PermissionCallbacks callbacks;
    public PermissionDelegate permissionChecker;

    public static PermissionFragment2 newInstance() {
        return new PermissionFragment2();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps the same instance and its permissionChecker across activity recreation,
        // but onDetach clears callbacks, so callbacks must be reassigned after each reattach.
        setRetainInstance(true);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.callbacks = null;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        label24: {
            if (requestCode == 555) {
                int resultCount = grantResults.length;
                // Results are paired with permissions by index, so lengths must match; for
                // example, 2 permissions with 1 result skip the callbacks and fall through to
                // super.
                boolean ok = !(permissions.length != resultCount);

                if (ok) {
                    for (int index = 0; index < permissions.length; ++index) {
                        // 0 is PackageManager.PERMISSION_GRANTED; any other value counts as
                        // denied.
                        boolean isGranted = grantResults[index] == 0;
                        if (isGranted) {
                            callbacks.onGranted(permissions[index]);
                        } else {
                            boolean shouldShowRationale = permissionChecker.hasPermissionRationale(this, permissions[index]);
                            if (shouldShowRationale) {
                                callbacks.onRationaleRequired(permissions[index]);
                            } else {
                                callbacks.showLoading();
                            }
                        }
                    }
                    break label24;
                }
            }

            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public interface PermissionCallbacks {

        void showLoading();

        void onRationaleRequired(String permission);

        void onGranted(String permission);
    }
}
