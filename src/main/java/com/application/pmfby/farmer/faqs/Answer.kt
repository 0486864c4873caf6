/*
 * Declares an empty marker interface with no members.
 */
package com.application.pmfby.farmer.faqs

interface Answer
