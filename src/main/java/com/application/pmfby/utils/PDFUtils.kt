package com.application.pmfby.utils

import org.apache.pdfbox.Loader
import org.apache.pdfbox.io.RandomAccessReadBufferedFile
import org.apache.pdfbox.multipdf.PDFMergerUtility
import org.apache.pdfbox.pdmodel.PDDocument
import java.io.File
import java.io.IOException

class PDFUtils {

    @Throws(IOException::class)
    fun mergeLargePDFs(files: List<String>, outputPath: String?) {
        PDDocument().use { mergeDocument ->
            files.forEach { filePath ->
                Loader.loadPDF(RandomAccessReadBufferedFile(filePath)).use { document ->
                    for (i in 0 until document.numberOfPages) {
                        mergeDocument.addPage(document.getPage(i))
                    }
                }
            }
            mergeDocument.save(outputPath)
        }
    }

    @Throws(IOException::class)
    fun mergePdfFiles(inputFiles: List<File?>, outputFile: File) {
        val merger = PDFMergerUtility().apply {
            destinationFileName = outputFile.absolutePath
        }
        inputFiles.forEach(merger::addSource)
        merger.mergeDocuments(null)
    }

}
