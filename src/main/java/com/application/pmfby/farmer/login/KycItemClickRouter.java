/*
 * Routes an AdapterView item click to one of ten static selection handlers on
 * FragmentFarmerAadhaarKYC. The fragment is passed first, then the click's parent, view, position
 * and id, all unchanged. One class serves every dropdown on the screen, so each dropdown gets its
 * own instance built with a different index.
 */
package com.application.pmfby.farmer.login;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item-click listener for the KYC form's dropdowns; {@code index} selects the
 * fragment handler the click is forwarded to.
 */
public final class KycItemClickRouter implements AdapterView.OnItemClickListener {
    /**
     * Fixed at construction, so an instance always calls the same handler. Values 0 to 8 pick
     * specific handlers, and any other value, negatives included, falls through to the caste
     * handler.
     */
    public final int index;
    /**
     * The handlers are static, so this reference is passed explicitly as their first argument.
     */
    public final FragmentFarmerAadhaarKYC fragment;

    public KycItemClickRouter(FragmentFarmerAadhaarKYC fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (index) {
            case 0: FragmentFarmerAadhaarKYC.onFarmerTypeSelected(fragment, parent, view, position, id); break;
            case 1: FragmentFarmerAadhaarKYC.onStateSelected(fragment, parent, view, position, id); break;
            case 2: FragmentFarmerAadhaarKYC.onDistrictSelected(fragment, parent, view, position, id); break;
            case 3: FragmentFarmerAadhaarKYC.onSubDistrictSelected(fragment, parent, view, position, id); break;
            case 4: FragmentFarmerAadhaarKYC.onVillageSelected(fragment, parent, view, position, id); break;
            case 5: FragmentFarmerAadhaarKYC.onRelationSelected(fragment, parent, view, position, id); break;
            case 6: FragmentFarmerAadhaarKYC.onNomineeRelationSelected(fragment, parent, view, position, id); break;
            case 7: FragmentFarmerAadhaarKYC.onGenderSelected(fragment, parent, view, position, id); break;
            case 8: FragmentFarmerAadhaarKYC.onFarmerCategorySelected(fragment, parent, view, position, id); break;
            default: FragmentFarmerAadhaarKYC.onCasteSelected(fragment, parent, view, position, id); break;
        }
    }
}
