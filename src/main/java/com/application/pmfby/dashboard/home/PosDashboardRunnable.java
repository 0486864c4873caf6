/*
 * Wraps one of four PosDashboardFragment actions as a Runnable so it can be handed to code that
 * runs it later. Type 0 calls scrollToTop, types 1 and 2 call runShowTutorial and
 * runShowTutorial1, and any other type calls scrollAndShowTutorial1.
 */
package com.application.pmfby.dashboard.home;

public final class PosDashboardRunnable implements Runnable {
  // Selects the fragment callback this instance dispatches to.
  public final int type;

  public final PosDashboardFragment fragment;

  public PosDashboardRunnable(PosDashboardFragment posDashboardFragment,
      int type) {
    this.type = type;
    this.fragment = posDashboardFragment;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        PosDashboardFragment.scrollToTop(this.fragment);
        return;
      case 1:
        PosDashboardFragment.runShowTutorial(this.fragment);
        return;
      case 2:
        PosDashboardFragment.runShowTutorial1(this.fragment);
        return;
      default:
        PosDashboardFragment.scrollAndShowTutorial1(this.fragment);
        return;
    }
  }
}
