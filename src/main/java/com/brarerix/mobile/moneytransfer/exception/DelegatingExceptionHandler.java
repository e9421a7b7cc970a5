package com.brarerix.mobile.moneytransfer.exception;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.core.BaseException;
import app.core.DialogEventListener;
import app.core.PriorityExceptionHandler;

/**
 * The money transfer flow's error handler: offers an error to its handlers, highest priority
 * first, until one handles it. The backend error code goes to them as a number, -1 when the
 * exception carries none that is numeric.
 */
public final class DelegatingExceptionHandler implements DialogEventListener {
    private final List<PriorityExceptionHandler> handlers;

    public DelegatingExceptionHandler(PriorityExceptionHandler... handlers) {
        this.handlers = new ArrayList<>(Arrays.asList(handlers));
        Collections.sort(this.handlers, new Comparator<PriorityExceptionHandler>() {
            @Override
            public int compare(PriorityExceptionHandler first, PriorityExceptionHandler second) {
                return Integer.compare(second.getPriority(), first.getPriority());
            }
        });
    }

    @Override
    public boolean handleError(FragmentActivity fragmentActivity, BaseException apiException) {
        int code = -1;
        String errorCode = apiException.getErrorCode();
        if (errorCode != null) {
            try {
                code = Integer.parseInt(errorCode);
            } catch (NumberFormatException e) {
                code = -1;
            }
        }
        for (PriorityExceptionHandler handler : handlers) {
            if (handler.handleException(fragmentActivity, code, apiException)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCancel(Fragment fragment) {
    }

    @Override
    public void onDismiss(Fragment fragment) {
    }
}
