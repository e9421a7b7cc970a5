package com.pelmelin.core.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelmelin.core.animations.InstructionView;
import com.pelmelin.core.interfaces.AnimationTopic;
import com.pelmelin.core.utils.InstructionsUtils;

/**
 * A ReadID screen that plays the instruction animation of its {@link AnimationTopic} (how to hold
 * the document, where the chip is) above the topic's text, with a button that marks the
 * instructions as understood and goes on to the topic's next page. Subclasses that lay out their
 * own screen (NfcReadFragment) override onCreateView and use startAnimation/stopAnimation.
 */
public abstract class BaseAnimationFragment extends BaseFragment implements InstructionView.OnCompletionListener {

    protected InstructionView instructionView;
    /** Whether onResume starts the animation; screens that start it themselves turn this off. */
    protected boolean autoStartEnabled = true;

    public abstract AnimationTopic getAnimationTopic();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        AnimationTopic topic = getAnimationTopic();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        instructionView = topic.getInstructionView(context);
        root.addView(instructionView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (internalDocumentType != null && topic.getTextId(internalDocumentType) != 0) {
            TextView text = new TextView(context);
            text.setText(topic.getTextId(internalDocumentType));
            root.addView(text);
        }
        Button button = new Button(context);
        button.setText(android.R.string.ok);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInstructionsUnderstood();
            }
        });
        root.addView(button);
        initViews(root, 0);
        return root;
    }

    @Override
    protected void initViews(View view, int flags) {
        super.initViews(view, flags);
        if (instructionView != null) {
            instructionView.setOnCompletionListener(this);
        }
    }

    /** The user confirmed the instructions: remember it for this topic and go to its next page. */
    protected void onInstructionsUnderstood() {
        AnimationTopic topic = getAnimationTopic();
        if (getContext() != null && internalDocumentType != null) {
            InstructionsUtils.storeUserUnderstoodInstructions(getContext(), topic, internalDocumentType);
        }
        trackFragmentButtonSucceededEvent();
        Class<? extends Fragment> next = getNextFragmentClass() != null ? getNextFragmentClass() : topic.goToPage();
        nextTo(next, getNextFragmentArguments(), true);
    }

    @Override
    public Class<? extends Fragment> getBackFragmentClass() {
        return getAnimationTopic().goBackToPage();
    }

    /** Plays the instruction animation (again) when there is one. */
    protected void startAnimation(boolean fromStart) {
        if (instructionView != null) {
            if (fromStart) {
                instructionView.stop();
            }
            instructionView.start();
        }
    }

    /** Stops the instruction animation. */
    protected void stopAnimation(boolean reset) {
        if (instructionView != null) {
            instructionView.stop();
        }
    }

    /** The animation played to its end; the base keeps its last frame. */
    @Override
    public void onCompletion(InstructionView instructionView) {
    }

    /** A request of the session factory failed: the flow ends as canceled. */
    public void onError(Throwable error) {
        backTo(Cancel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (autoStartEnabled) {
            startAnimation(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAnimation(false);
    }
}
