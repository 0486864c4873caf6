/*
 * Wraps PdfUtils.createPdfDocument as a Bitmap-to-PdfDocument function object, so an Rx map step
 * can take it directly.
 */
package `in`.evrivia.farmerapp.central.ui.policydetails

import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import util.PdfUtils

internal object BitmapToPdfMapper : (Bitmap) -> PdfDocument {
    override fun invoke(p1: Bitmap): PdfDocument {
        return PdfUtils.createPdfDocument(p1)
    }
}
