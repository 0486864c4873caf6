/*
 * Lets one listener class serve several dropdowns on the intermediary detail screen. The fragment
 * creates one instance per dropdown with a kind code, and each click is forwarded with all four
 * click arguments to the matching static handler on that fragment.
 */
package com.application.pmfby.registration;

import android.view.View;
import android.widget.AdapterView;

// Routes an item click to the fragment callback selected by kind.
public final class IntermediaryDetailItemClickListener implements AdapterView.OnItemClickListener
{
    public final int kind;
    public final IntermediaryDetailFragment fragment;
    
    public IntermediaryDetailItemClickListener(final IntermediaryDetailFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        // Kind 1 selects the state handler and 0 the sub-intermediary type handler; any other
        // value, such as 2, goes to the district handler.
        switch (this.kind) {
            default: {
                IntermediaryDetailFragment.onDistrictItemSelected(this.fragment, adapterView, view, position, id);
                return;
            }
            case 1: {
                IntermediaryDetailFragment.onStateItemSelected(this.fragment, adapterView, view, position, id);
                return;
            }
            case 0: {
                IntermediaryDetailFragment.onSubIntermediaryTypeSelected(this.fragment, adapterView, view, position, id);
            }
        }
    }
}
