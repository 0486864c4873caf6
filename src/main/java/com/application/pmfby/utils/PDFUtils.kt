/*
 * Merges several PDF files into a single output file in one of two ways. mergeLargePDFs loads each
 * source, adds its pages to a new document and saves it, keeping every source open until the save
 * is done. mergePdfFiles hands the input files and the output path to PDFBox's PDFMergerUtility
 * instead.
 */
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
            val sources = mutableListOf<PDDocument>()
            try {
                files.forEach { filePath ->
                    val document = Loader.loadPDF(RandomAccessReadBufferedFile(filePath))
                    sources.add(document)
                    for (i in 0 until document.numberOfPages) {
                        mergeDocument.addPage(document.getPage(i))
                    }
                }
                mergeDocument.save(outputPath)
            } finally {
                // The sources are closed only after the save because the copied pages still read
                // their content from the source documents. The finally block also closes any that
                // were loaded before an exception.
                sources.forEach { it.close() }
            }
        }
    }

    @Throws(IOException::class)
    fun mergePdfFiles(inputFiles: List<File?>, outputFile: File) {
        val merger = PDFMergerUtility().apply {
            // The merger writes to this path when mergeDocuments runs, replacing any existing
            // file.
            destinationFileName = outputFile.absolutePath
        }
        inputFiles.forEach(merger::addSource)
        merger.mergeDocuments(null)
    }

}
