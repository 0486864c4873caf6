/*
 * Builds the list of selectable languages from seven parallel string-array resources, joining the
 * entries at each index into one LanguageModel, and exposes a fixed code-to-English-name map.
 * getLanguageList reads resources through the application context, so that context must be set
 * before it is called.
 */
package com.application.pmfby.localization

import com.application.pmfby.R
import com.application.pmfby.core.PmfbyApplication

/**
 * Provider for language data and mapping utilities
 */
object LanguageProvider {

    // Language code to name mapping
    val languageMap: HashMap<String, String> = hashMapOf(
        "en" to "English",
        "as" to "Assamese",
        "bn" to "Bengali",
        "hi" to "Hindi",
        "kn" to "Kannada",
        "ml" to "Malayalam",
        "mr" to "Marathi",
        "ta" to "Tamil",
        "te" to "Telugu",
        "or" to "Odia"
    )

    /**
     * Get list of all available languages with localized strings
     */
    fun getLanguageList(): ArrayList<LanguageModel> {
        val languageList = ArrayList<LanguageModel>()
        val resources = PmfbyApplication.context.resources

        // Load string arrays from resources
        val text = ArrayList(resources.getStringArray(R.array.language_text).toList())
        val desc = ArrayList(resources.getStringArray(R.array.language_desc).toList())
        val title = ArrayList(resources.getStringArray(R.array.language_title).toList())
        val code = ArrayList(resources.getStringArray(R.array.language_code).toList())
        val symbol = ArrayList(resources.getStringArray(R.array.language_symbol).toList())
        val button = ArrayList(resources.getStringArray(R.array.language_button).toList())
        val name = ArrayList(resources.getStringArray(R.array.language_name).toList())
        
        // Create language models from loaded data
        for (i in code.indices) {
            val language = LanguageModel(
                text = text[i],
                desc = desc[i],
                symbol = symbol[i],
                code = code[i],
                name = name[i],
                title = title[i],
                button = button[i]
            )
            languageList.add(language)
        }
        
        // A new list is built and returned on every call.
        return languageList
    }
}
