/*
 * Supplies the crop list's scroll listener, adding nothing to RecyclerScrollListener.
 */
package com.application.pmfby.dashboard.business

import com.mitador.kotlin.customization.RecyclerScrollListener

class InsuranceDetailScrollListener : RecyclerScrollListener()
