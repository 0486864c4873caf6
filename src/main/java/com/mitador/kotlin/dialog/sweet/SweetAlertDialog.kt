package com.mitador.kotlin.dialog.sweet

import android.content.Context
import cn.pedant.SweetAlert.SweetAlertDialog as PedantSweetAlertDialog

/**
 * The sweet-alert-dialog library's dialog; alertType is one of its NORMAL_TYPE (0), ERROR_TYPE
 * (1), SUCCESS_TYPE (2), WARNING_TYPE (3), CUSTOM_IMAGE_TYPE (4) and PROGRESS_TYPE (5).
 */
class SweetAlertDialog(context: Context, alertType: Int) : PedantSweetAlertDialog(context, alertType)
