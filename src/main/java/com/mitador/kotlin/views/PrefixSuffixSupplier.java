/*
 * A no-argument Kotlin function bound to one PrefixSuffixEditText. Calling invoke returns whatever
 * the static supplier chosen by the mode yields for that view.
 */
package com.mitador.kotlin.views;

import kotlin.jvm.functions.Function0;

public final class PrefixSuffixSupplier implements Function0 {

    public final PrefixSuffixEditText editText;

    public final int mode;

    public PrefixSuffixSupplier(PrefixSuffixEditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return PrefixSuffixEditText.supplyForMode0(this.editText);
            // Every mode except 0 uses the default supplier.
            default:
                return PrefixSuffixEditText.supplyDefault(this.editText);
        }
    }

}
