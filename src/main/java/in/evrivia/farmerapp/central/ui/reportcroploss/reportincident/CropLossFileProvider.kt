/*
 * Subclasses FileProvider with no added behaviour, giving crop loss reporting its own provider
 * class.
 */
package `in`.evrivia.farmerapp.central.ui.reportcroploss.reportincident

import androidx.core.content.FileProvider

class CropLossFileProvider : FileProvider() {
    companion object {
    }
}
