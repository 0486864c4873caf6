/*
 * Carries a numeric failure code and optional extra text, and both stack-trace overloads print the
 * code and the extra text (absent text prints as "null") before the normal trace.
 */
package `in`.evrivia.farmerapp.central.util

import java.io.PrintStream
import java.io.PrintWriter

class EvaluationFailedException(code: Int) : Exception() {

    val code: Int

    var extraText: String? = null
        private set

    init {
        this.code = code
    }

    constructor(code: Int, extraText: String) : this(code) {
        this.extraText = extraText
    }

    override fun printStackTrace(s: PrintStream) {
        s.println(code)
        s.println(extraText)
        super.printStackTrace(s)
    }

    override fun printStackTrace(s: PrintWriter) {
        s.println(code)
        s.println(extraText)
        super.printStackTrace(s)
    }
}
