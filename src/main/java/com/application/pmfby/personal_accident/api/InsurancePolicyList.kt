/*
 * Names an ArrayList of InsurancePolicy as one type, adding no members.
 */
package com.application.pmfby.personal_accident.api

class InsurancePolicyList : ArrayList<InsurancePolicy>()
