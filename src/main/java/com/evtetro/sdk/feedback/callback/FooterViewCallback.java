package com.evtetro.sdk.feedback.callback;

// Callbacks for the footer's submit and back buttons
public interface FooterViewCallback {
    /**
     * Both callbacks take no arguments, so receivers must track any current state themselves.
     */
    void onSubmitClick();

    void onBackButtonClick();
}
