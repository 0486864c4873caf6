/*
 * Runs a SeasonViewHolder selection step later with a fixed adapter and holder. Kind 0 calls
 * postSelectPosition and any other kind calls postReselectPosition, and repeated runs repeat the
 * same call.
 */
package com.application.pmfby.non_loanee_form.adapter;

public final class SeasonHolderRunnable implements Runnable {

    public final int kind;
    public final SchemeAdapter adapter;
    public final SchemeAdapter.SeasonViewHolder holder;

    public SeasonHolderRunnable(SchemeAdapter adapter, SchemeAdapter.SeasonViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: SchemeAdapter.SeasonViewHolder.postSelectPosition(adapter, holder); break;
            default: SchemeAdapter.SeasonViewHolder.postReselectPosition(adapter, holder); break;
        }
    }
}
