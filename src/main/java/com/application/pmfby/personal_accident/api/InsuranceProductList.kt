/*
 * Names an ArrayList of InsuranceProduct as one type, adding no members.
 */
package com.application.pmfby.personal_accident.api

class InsuranceProductList : ArrayList<InsuranceProduct>()
