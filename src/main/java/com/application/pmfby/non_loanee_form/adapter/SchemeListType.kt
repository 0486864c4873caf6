package com.application.pmfby.non_loanee_form.adapter

/**
 * Lists four kinds of list, each with an integer code from 1 to 4.
 */
enum class SchemeListType(val value: Int) {
    Season(1),
    Scheme(2),
    Year(3),
    More(4)
}
