/*
 * Long-click listener shared by two RecyclerView adapters. classId selects which view holder's
 * static onItemLongClick receives the adapter, item, listener and clicked view, and that method's
 * boolean becomes the return value. Values 0 to 2 target the claim, intimation and policy holders
 * of ClaimIntimationListAdapter with a PolicyListData item; any other value targets
 * PolicyListAdapter with a PolicyData item.
 */
package com.application.pmfby.farmer.claim_intimation.adapter;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.application.adapter.PolicyListAdapter;
import com.application.pmfby.farmer.claim_intimation.model.PolicyListData;
import com.application.pmfby.non_loanee_form.model.PolicyData;

public final class ClaimIntimationLongClickListener implements View.OnLongClickListener {
    public final int classId;
    /**
     * Typed as the RecyclerView.Adapter base so one class can hold either adapter; each branch
     * casts it to the concrete adapter it needs.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Typed as Object because the two adapters declare separate OnItemClickListener interfaces;
     * each branch casts it to the interface its adapter defines.
     */
    public final Object listener;
    /**
     * Held as Parcelable and cast to PolicyListData in cases 0 to 2 and to PolicyData otherwise; a
     * mismatch with classId throws ClassCastException at that cast.
     */
    public final Parcelable item;

    public ClaimIntimationLongClickListener(RecyclerView.Adapter adapter, Parcelable parcelable, Object obj, int i) {
        this.classId = i;
        this.adapter = adapter;
        this.item = parcelable;
        this.listener = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Receives the holder method's verdict, which is returned to the view system to say
        // whether the long click was consumed.
        boolean handled;
        switch (this.classId) {
            case 0:
                RecyclerView.Adapter adapter = this.adapter;
                ClaimIntimationListAdapter.OnItemClickListener onItemClickListener = (ClaimIntimationListAdapter.OnItemClickListener) this.listener;
                handled = ClaimIntimationListAdapter.ClaimViewHolder.onItemLongClick((ClaimIntimationListAdapter) adapter, (PolicyListData) this.item, onItemClickListener, view);
                break;
            case 1:
                RecyclerView.Adapter adapter2 = this.adapter;
                ClaimIntimationListAdapter.OnItemClickListener onItemClickListener2 = (ClaimIntimationListAdapter.OnItemClickListener) this.listener;
                handled = ClaimIntimationListAdapter.IntimationViewHolder.onItemLongClick((ClaimIntimationListAdapter) adapter2, (PolicyListData) this.item, onItemClickListener2, view);
                break;
            case 2:
                RecyclerView.Adapter adapter3 = this.adapter;
                ClaimIntimationListAdapter.OnItemClickListener onItemClickListener3 = (ClaimIntimationListAdapter.OnItemClickListener) this.listener;
                handled = ClaimIntimationListAdapter.PolicyViewHolder.onItemLongClick((ClaimIntimationListAdapter) adapter3, (PolicyListData) this.item, onItemClickListener3, view);
                break;
            // Construction must pair classId with matching objects; classId 5 with a
            // ClaimIntimationListAdapter, for example, fails at the PolicyListAdapter cast below.
            default:
                RecyclerView.Adapter adapter4 = this.adapter;
                PolicyListAdapter.OnItemClickListener onItemClickListener4 = (PolicyListAdapter.OnItemClickListener) this.listener;
                handled = PolicyListAdapter.ViewHolder.onItemLongClick((PolicyListAdapter) adapter4, (PolicyData) this.item, onItemClickListener4, view);
                break;
        }
        return handled;
    }
}
