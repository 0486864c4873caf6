package com.application.pmfby.non_loanee_form.model

/**
 * A row of the payment option list. The payment screens read no member of it.
 */
class PaymentOption
