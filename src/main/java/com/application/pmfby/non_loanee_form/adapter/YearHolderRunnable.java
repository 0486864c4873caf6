/*
 * Holds an adapter and a YearViewHolder for a deferred selection step. Kind 0 invokes
 * postSelectPosition and any other kind invokes postReselectPosition, so one class covers both
 * steps through a constructor argument.
 */
package com.application.pmfby.non_loanee_form.adapter;

public final class YearHolderRunnable implements Runnable {

    public final int kind;
    public final SchemeAdapter adapter;
    public final SchemeAdapter.YearViewHolder holder;

    public YearHolderRunnable(SchemeAdapter adapter, SchemeAdapter.YearViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: SchemeAdapter.YearViewHolder.postSelectPosition(adapter, holder); break;
            default: SchemeAdapter.YearViewHolder.postReselectPosition(adapter, holder); break;
        }
    }
}
