package com.application.pmfby.non_loanee_form.model

import com.application.pmfby.non_loanee_form.model.current_scheme.CurrentSchemeList

/** The default schemes under the name the two-wheeler dashboard imports. */
typealias CurrentSchemeListPlaceholder = CurrentSchemeList
