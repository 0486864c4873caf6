package com.mitador.kotlin.dialog.sweet

/** The sweet-alert-dialog library's helper that drives the dialog's progress wheel. */
typealias ProgressHelper = cn.pedant.SweetAlert.ProgressHelper
