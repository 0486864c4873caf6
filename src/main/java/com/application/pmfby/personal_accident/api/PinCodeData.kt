package com.application.pmfby.personal_accident.api

/** The pincode lookup reads its rows under this name; they are PinCodeDetails. */
typealias PinCodeData = PinCodeDetails
