package com.application.pmfby.non_loanee_form.model

/**
 * The documents a scheme asks for (docCheckList): a flag of 1 makes that document mandatory.
 */
data class DocumentCheckList(
    val passbookCopy: Int?,
    val jamabandiCertificate: Int?,
    val sowingCertificate: Int?,
    val tenantCertificate: Int?
)
