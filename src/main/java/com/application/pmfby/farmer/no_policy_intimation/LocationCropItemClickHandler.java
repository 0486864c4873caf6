/*
 * Lets one click listener class serve six dropdowns on LocationAndCropDetailFragment. The index
 * fixed at construction selects the handler, and each click passes the fragment together with the
 * unchanged parent, view, position and id.
 */
package com.application.pmfby.farmer.no_policy_intimation;

import android.view.View;
import android.widget.AdapterView;

// Routes list item clicks to the fragment handler selected by index.
public final class LocationCropItemClickHandler implements AdapterView.OnItemClickListener {
   public final int index;
   public final LocationAndCropDetailFragment fragment;

   public LocationCropItemClickHandler(LocationAndCropDetailFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      // The order is 0 crop, 1 district, 2 sub-district, 3 block and 4 gram panchayat; 5 and any
      // other value go to onVillageSelected. Example: a listener built with index 3 forwards a
      // click at position 1 to onBlockSelected with position 1.
      switch(this.index) {
      case 0:
         LocationAndCropDetailFragment.onCropSelected(this.fragment, parent, view, position, id);
         break;
      case 1:
         LocationAndCropDetailFragment.onDistrictSelected(this.fragment, parent, view, position, id);
         break;
      case 2:
         LocationAndCropDetailFragment.onSubDistrictSelected(this.fragment, parent, view, position, id);
         break;
      case 3:
         LocationAndCropDetailFragment.onBlockSelected(this.fragment, parent, view, position, id);
         break;
      case 4:
         LocationAndCropDetailFragment.onGramPanchayatSelected(this.fragment, parent, view, position, id);
         break;
      default:
         LocationAndCropDetailFragment.onVillageSelected(this.fragment, parent, view, position, id);
      }

   }
}
