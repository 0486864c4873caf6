package com.application.pmfby.non_loanee_form

/**
 * The form builds its header maps with nullable values (values read from bundles and preferences);
 * ApiViewModel.postData takes HashMap<String, Any>. The map is handed on as it is, nulls included,
 * as the form always sent it.
 */
@Suppress("UNCHECKED_CAST")
internal fun HashMap<String, Any?>.asHeaders(): HashMap<String, Any> = this as HashMap<String, Any>
