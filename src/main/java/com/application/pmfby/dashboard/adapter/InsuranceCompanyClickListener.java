/*
 * Forwards a click on an insurance company option row to one of two static handlers on the
 * adapter's view holder, passing the adapter, the row's Data and the clicked view. The kind fixed
 * at construction decides which handler runs on every click.
 */
package com.application.pmfby.dashboard.adapter;

import android.view.View;

import com.application.pmfby.dashboard.home.model.Data;

public final class InsuranceCompanyClickListener implements View.OnClickListener {
    // Selects which view holder handler the click is forwarded to.
    public final int kind;
    public final InsuranceCompanyOptionsAdapter adapter;
    public final Data data;

    public InsuranceCompanyClickListener(InsuranceCompanyOptionsAdapter adapter, Data data, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 reaches the district handler; any other value, negative ones included, falls
        // through to the item handler.
        switch (kind) {
            case 0:
                InsuranceCompanyOptionsAdapter.ViewHolder.onDistrictClicked(this.adapter, this.data, view);
                break;
            default:
                InsuranceCompanyOptionsAdapter.ViewHolder.onItemClicked(this.adapter, this.data, view);
        }
    }
}
