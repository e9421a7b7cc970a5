package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of the device activation's step screens (the "dialogs" ActivationFragment places in its
 * container one after the other): a scrolling column of texts, an optional input and buttons,
 * filled by each step in buildContent. Backend calls of a step run off the main thread
 * (runInBackground); the routers they report to post their results as LiveData values.
 */
abstract class ActivationStepFragment extends Fragment implements Backable {
    private LinearLayout column;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(requireContext());
        column = new LinearLayout(requireContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        column.setPadding(padding, padding, padding, padding);
        scroll.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        buildContent();
        return scroll;
    }

    /** Adds the step's texts, input and buttons (addText, addInput, addButton, addProgress). */
    protected abstract void buildContent();

    /** Back from a step is not handled by the step (the activation's host decides). */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    protected final TextView addText(CharSequence text) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        column.addView(view, matchWidth());
        return view;
    }

    protected final EditText addInput(int hint) {
        EditText input = new EditText(requireContext());
        input.setHint(hint);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        column.addView(input, matchWidth());
        return input;
    }

    protected final ActionButton addButton(int text, View.OnClickListener listener) {
        ActionButton button = new ActionButton(requireContext());
        button.setText(text);
        button.setOnClickListener(listener);
        column.addView(button, matchWidth());
        return button;
    }

    protected final ProgressBar addProgress() {
        ProgressBar progress = new ProgressBar(requireContext());
        column.addView(progress, matchWidth());
        return progress;
    }

    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Runs the task off the main thread. */
    protected final void runInBackground(Runnable task) {
        new Thread(task, "activation-step").start();
    }

    /** Runs the action on the main thread. */
    protected final void runOnMain(Runnable action) {
        mainHandler.post(action);
    }

    /** True for the failures of a lost or refused connection (they offer a network retry). */
    protected static boolean isNetworkFailure(Throwable failure) {
        return failure instanceof IOException;
    }

    /** The retry the error dialogs run: the given action again. */
    protected static Function0<Unit> retry(Runnable action) {
        return () -> {
            action.run();
            return Unit.INSTANCE;
        };
    }
}
