/*
 * Forwards a view's focus change, with the view and the new focus flag, to one of three static
 * handlers picked by type. target is held as Object because the last case takes an EditText array
 * rather than a fragment.
 */
package com.application.pmfby.dashboard.home;

import android.view.View;
import android.widget.EditText;

import com.application.pmfby.farmer.login.VerifyMobileFragment;
import com.google.android.material.datepicker.DateSelector;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
  // Selects the callback this instance dispatches to; the target is cast accordingly.
  public final int type;

  /**
   * Must be a NewLoginFragment for type 0, a VerifyMobileFragment for type 1 and an EditText[] for
   * any other type, or the cast throws ClassCastException.
   */
  public final Object target;

  public FocusChangeDispatcher(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    switch (this.type) {
      case 0:
        NewLoginFragment.onMobileFocusChanged((NewLoginFragment) this.target, view, hasFocus);
        return;
      case 1:
        VerifyMobileFragment.onMobileFocusChanged((VerifyMobileFragment) this.target, view, hasFocus);
        return;
      default:
        DateSelector.a((EditText[]) this.target, view, hasFocus);
        return;
    }
  }
}
