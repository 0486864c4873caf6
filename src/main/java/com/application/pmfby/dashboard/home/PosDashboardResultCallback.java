/*
 * Forwards each ActivityResult, with the stored fragment, to one of three PosDashboardFragment
 * handlers. Type 0 goes to the scheme-activity handler, type 1 to onTutorialResultLauncher, and
 * any other type to onTutorialResultLauncher1.
 */
package com.application.pmfby.dashboard.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PosDashboardResultCallback implements ActivityResultCallback {
  // Selects the fragment callback this instance dispatches to.
  public final int type;

  public final PosDashboardFragment fragment;

  public PosDashboardResultCallback(PosDashboardFragment posDashboardFragment,
      int type) {
    this.type = type;
    this.fragment = posDashboardFragment;
  }

  @Override
  public final void onActivityResult(Object obj) {
    switch (this.type) {
      case 0:
        PosDashboardFragment.onSchemeActivityResult(this.fragment, (ActivityResult) obj);
        return;
      case 1:
        PosDashboardFragment.onTutorialResultLauncher(this.fragment, (ActivityResult) obj);
        return;
      default:
        PosDashboardFragment.onTutorialResultLauncher1(this.fragment, (ActivityResult) obj);
        return;
    }
  }
}
