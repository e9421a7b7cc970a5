package app.core;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import oneapp.productshop.R;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroidx/fragment/app/Fragment;", "Landroid/app/Dialog;", "buildProgressDialog", "(Landroidx/fragment/app/Fragment;)Landroid/app/Dialog;", "oneapp.productshop.productshop"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a\u0013\u0010\u0002\u001a\u00020\u0001*\u00020\0H\0\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004")
public final class ProgressDialogKt {
    public static final Dialog buildProgressDialog(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$buildProgressDialog");
        View progressBar = new ProgressBar(fragment.requireContext());
        int progressSize = (int) fragment.getResources().getDimension(R.dimen.productshop__progress_dialog_padding);
        progressBar.setPadding(progressSize, progressSize, progressSize, progressSize);
        Dialog dialog = new Dialog(fragment.requireContext());
        dialog.setContentView(progressBar);
        dialog.setCancelable(false);
        int windowSizeInt = (int) fragment.getResources().getDimension(R.dimen.productshop__progress_dialog_size);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(windowSizeInt, windowSizeInt);
        }
        dialog.show();
        return dialog;
    }
}
