/*
 * Sends AdapterView item clicks on to one of two static handlers, chosen by listenerType. The
 * adapter, view holder and listener captured at construction are cast to that handler's types.
 * They are passed along with the click's view, position and id, and the handler does the actual
 * work.
 */
package com.application.pmfby.dashboard.pos.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.non_loanee_form.adapter.CropEntryAdapter;

/**
 * Item click listener shared by the adapters; {@code listenerType} picks which adapter's handler runs.
 */
public final class AdapterItemClickListener implements AdapterView.OnItemClickListener {
    public final int listenerType;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder viewHolder;
    public final Object listener;

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int type = this.listenerType;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        RecyclerView.Adapter adapter = this.adapter;
        switch (type) {
            case 0:
                // For type 0, the adapter, viewHolder and listener fields must be a
                // DistrictListAdapter, its ViewHolder and its OnItemClickListener. A mismatch
                // throws ClassCastException when a click arrives, not when the listener is built.
                DistrictListAdapter.ViewHolder.onAssignDistrictSelected((DistrictListAdapter) adapter, (DistrictListAdapter.ViewHolder) viewHolder, (DistrictListAdapter.OnItemClickListener) this.listener, adapterView, view, position, id);
                return;

            default:
                // Every non-zero type takes this branch, so those instances need the
                // CropEntryAdapter counterparts of the three fields.
                CropEntryAdapter.ViewHolder.onMixedCropItemSelected((CropEntryAdapter) adapter, (CropEntryAdapter.ViewHolder) viewHolder, (CropEntryAdapter.OnItemClickListener) this.listener, adapterView, view, position, id);
                return;
        }
    }

    /**
     * Listener is typed Object so one class can serve both adapters' listener interfaces. Its real
     * type is only checked by the cast in onItemClick.
     */
    public AdapterItemClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, Object listener, int listenerType) {
        this.listenerType = listenerType;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.listener = listener;
    }
}
