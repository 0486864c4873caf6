/*
 * Passes a click, with the clicked view, to one of two NewLoginFragment handlers. Type 0 calls the
 * mobile-field handler and any other type calls the mobile-hint handler, so one class can serve
 * both views.
 */
package com.application.pmfby.dashboard.home;

import android.view.View;

public final class NewLoginClickListener implements View.OnClickListener {
  // Selects the fragment callback this instance dispatches to.
  public final int type;

  public final NewLoginFragment fragment;

  public NewLoginClickListener(NewLoginFragment newLoginFragment, int type) {
    this.type = type;
    this.fragment = newLoginFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        NewLoginFragment.onMobileFieldClicked(this.fragment, view);
        return;
      default:
        NewLoginFragment.onMobileHintClicked(this.fragment, view);
        return;
    }
  }
}
