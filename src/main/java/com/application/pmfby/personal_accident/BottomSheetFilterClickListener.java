/*
 * Lets one View.OnClickListener class serve two buttons of BottomSheetPlanFilters. It chooses
 * between the confirm and dismiss handlers by the selector given at construction and passes the
 * clicked view through.
 */
package com.application.pmfby.personal_accident;

/* Consolidated click listener for BottomSheetPlanFilters. */
public final class BottomSheetFilterClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final BottomSheetPlanFilters filters;

    public BottomSheetFilterClickListener(BottomSheetPlanFilters filters, int selector) {
        this.selector = selector;
        this.filters = filters;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Only selector 0 confirms; every other value dismisses.
        switch (selector) {
            case 0 -> BottomSheetPlanFilters.confirmOnClick(filters, view);
            default -> BottomSheetPlanFilters.dismissOnClick(filters, view);
        }
    }
}
