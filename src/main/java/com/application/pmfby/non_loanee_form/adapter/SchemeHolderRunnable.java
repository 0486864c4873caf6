/*
 * Carries an adapter and a SchemeViewHolder so a selection step can run later. Kind 0 calls
 * postSelectPosition and every other value calls postReselectPosition, each given the same stored
 * pair on every run.
 */
package com.application.pmfby.non_loanee_form.adapter;

/* Posted task that runs the scheme holder action selected by kind. */
public final class SchemeHolderRunnable implements Runnable {

    public final int kind;
    public final SchemeAdapter adapter;
    public final SchemeAdapter.SchemeViewHolder holder;

    public SchemeHolderRunnable(SchemeAdapter adapter, SchemeAdapter.SchemeViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: SchemeAdapter.SchemeViewHolder.postSelectPosition(adapter, holder); break;
            default: SchemeAdapter.SchemeViewHolder.postReselectPosition(adapter, holder); break;
        }
    }
}
