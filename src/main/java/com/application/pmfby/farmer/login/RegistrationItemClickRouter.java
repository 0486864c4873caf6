/*
 * Routes item clicks from the registration screen's dropdowns to ten static selection handlers on
 * FragmentFarmerRegistration, passing parent, view, position and id through unchanged. Each
 * dropdown gets an instance with its own index, so one class covers all of them.
 */
package com.application.pmfby.farmer.login;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item-click listener for the registration form's dropdowns; {@code index}
 * selects the fragment handler the click is forwarded to.
 */
public final class RegistrationItemClickRouter implements AdapterView.OnItemClickListener {
    /**
     * The numbering differs from the KYC router. Here 0 is farmer category, 2 is farmer type and 3
     * is state, and any index outside 0 to 8 reaches the gender handler.
     */
    public final int index;
    public final FragmentFarmerRegistration fragment;

    public RegistrationItemClickRouter(FragmentFarmerRegistration fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Index is final, so a given listener instance keeps calling the same handler for every
        // click it receives.
        switch (index) {
            case 0: FragmentFarmerRegistration.onFarmerCategorySelected(fragment, parent, view, position, id); break;
            case 1: FragmentFarmerRegistration.onCasteSelected(fragment, parent, view, position, id); break;
            case 2: FragmentFarmerRegistration.onFarmerTypeSelected(fragment, parent, view, position, id); break;
            case 3: FragmentFarmerRegistration.onStateSelected(fragment, parent, view, position, id); break;
            case 4: FragmentFarmerRegistration.onDistrictSelected(fragment, parent, view, position, id); break;
            case 5: FragmentFarmerRegistration.onSubDistrictSelected(fragment, parent, view, position, id); break;
            case 6: FragmentFarmerRegistration.onVillageSelected(fragment, parent, view, position, id); break;
            case 7: FragmentFarmerRegistration.onRelationTypeSelected(fragment, parent, view, position, id); break;
            case 8: FragmentFarmerRegistration.onNomineeRelationSelected(fragment, parent, view, position, id); break;
            default: FragmentFarmerRegistration.onGenderSelected(fragment, parent, view, position, id); break;
        }
    }
}
