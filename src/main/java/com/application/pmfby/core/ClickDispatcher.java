/*
 * Turns a view click into a call on one of three static handlers, passing the captured target cast
 * to the type that kind expects. Kind 0 expects a BaseActivity snackbar install action, kind 1 the
 * app-validity-expired sheet's OK button, and any other kind the no-internet sheet's OK button.
 */
package com.application.pmfby.core;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseActivity.onInstallSnackbarAction((BaseActivity) this.target, view);
                return;
            case 1:
                BottomSheetAppValidityExpired.handleOkClick((BottomSheetAppValidityExpired) this.target, view);
                return;
            default:
                BottomSheetNoInternetConnection.handleOkClick((BottomSheetNoInternetConnection) this.target, view);
                return;
        }
    }
}
