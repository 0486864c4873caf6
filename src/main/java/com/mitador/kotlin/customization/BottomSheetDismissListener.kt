package com.mitador.kotlin.customization

import android.os.Bundle
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment

/**
 * Told when a bottom sheet closes, with whatever the sheet hands back.
 */
interface BottomSheetDismissListener {
    fun onDismiss(bottomSheet: CoreBottomSheetDialogFragment, bundle: Bundle?)
}
