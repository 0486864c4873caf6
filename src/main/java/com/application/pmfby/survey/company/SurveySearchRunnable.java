/*
 * Holds a search query captured at construction. When run, it passes the query to the query-change
 * or query-submit forwarder of the search view setup.
 */
package com.application.pmfby.survey.company;

// Forwards a search query to the search view callback chosen by callbackId.
public final class SurveySearchRunnable implements Runnable {
   public final int callbackId;
   public final SurveySearchActivity activity;
   public final String query;

   public SurveySearchRunnable(SurveySearchActivity activity, int callbackId, String query) {
      this.callbackId = callbackId;
      this.activity = activity;
      this.query = query;
   }

   @Override
   public final void run() {
      switch(this.callbackId) {
      case 0:
         SurveySearchActivity$setupSearchView$1.forwardQueryChange(this.activity, this.query);
         return;
      // Any id other than 0 is treated as a submit.
      default:
         SurveySearchActivity$setupSearchView$1.forwardQuerySubmit(this.activity, this.query);
      }
   }
}
