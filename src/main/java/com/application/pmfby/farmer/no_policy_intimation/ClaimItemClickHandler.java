/*
 * Lets one listener class serve four dropdown lists on ClaimIntimationEventFragment. Each instance
 * is built with an index, and every click is forwarded with the fragment plus the unchanged
 * parent, view, position and id.
 */
package com.application.pmfby.farmer.no_policy_intimation;

import android.view.View;
import android.widget.AdapterView;

// Routes list item clicks to the fragment handler selected by index.
public final class ClaimItemClickHandler implements AdapterView.OnItemClickListener {
   public final int index;
   public final ClaimIntimationEventFragment fragment;

   public ClaimItemClickHandler(ClaimIntimationEventFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      // Indices 0 to 2 map to the stage, loss level and event handlers. 3 and every other value
      // reach onOtherEventSelected, so an unexpected index does not fail but lands there.
      switch(this.index) {
      case 0:
         ClaimIntimationEventFragment.onStageSelected(this.fragment, parent, view, position, id);
         break;
      case 1:
         ClaimIntimationEventFragment.onLossLevelSelected(this.fragment, parent, view, position, id);
         break;
      case 2:
         ClaimIntimationEventFragment.onEventSelected(this.fragment, parent, view, position, id);
         break;
      default:
         ClaimIntimationEventFragment.onOtherEventSelected(this.fragment, parent, view, position, id);
      }

   }
}
