/*
 * Closes itself on creation, ending its whole task and removing it from recent tasks.
 */
package `in`.evrivia.farmerapp.central.ui.language

import android.app.Activity
import android.os.Bundle

class ExitActivity : Activity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        finishAndRemoveTask()
    }

    companion object
}
