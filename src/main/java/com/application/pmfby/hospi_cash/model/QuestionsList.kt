/*
 * Names an ArrayList of Question as one type, adding no members.
 */
package com.application.pmfby.hospi_cash.model

class QuestionsList : ArrayList<Question>()
