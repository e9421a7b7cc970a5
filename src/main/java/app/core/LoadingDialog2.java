package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

// Progress dialog of the enrollment screens: a spinner that can't be cancelled, shown while a
// request runs, under the tag FRAGMENT_TAG_PROGRESS_DIALOG.
public final class LoadingDialog2 extends DialogFragment {
    static final String TAG = "FRAGMENT_TAG_PROGRESS_DIALOG";
    public static final Companion companion = new Companion();

    public LoadingDialog2() {
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressBar progressBar = new ProgressBar(requireContext());
        progressBar.setIndeterminate(true);
        return new AlertDialog.Builder(requireContext()).setView(progressBar).setCancelable(false).create();
    }

    public static final class Companion {
        private Companion() {
        }

        public static void show(FragmentManager fragmentManager) {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                Factory.INSTANCE.invoke().show(fragmentManager, TAG);
            }
        }

        public static void dismiss(FragmentManager fragmentManager) {
            Fragment fragment = fragmentManager.findFragmentByTag(TAG);
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }

        public static final class Factory implements Function0<LoadingDialog2> {
            public static final Factory INSTANCE = new Factory();

            Factory() {
            }

            @Override
            public LoadingDialog2 invoke() {
                return new LoadingDialog2();
            }
        }
    }
}
