/*
 * Draws a line divider under each child of a RecyclerView, using one drawable resource loaded when
 * the decoration is built.
 */
package com.evtetro.sdk.plugins.places.autocomplete.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetro.sdk.plugins.places.R;

/**
 * Divider decoration for the search lists.
 */
public final class SearchListDividerDecoration extends RecyclerView.ItemDecoration {

  private Drawable divider;

  public SearchListDividerDecoration(Context context) {
    divider = ContextCompat.getDrawable(context, R.drawable.evtetro_search_list_line_divider);
  }

  /**
   * Runs after the children have drawn, so the line sits over them; it spans the list's width
   * inside its left and right padding.
   */
  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    int left = parent.getPaddingLeft();
    int right = parent.getWidth() - parent.getPaddingRight();
    int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      // Each divider starts at the child's bottom edge plus its bottom margin and is as tall as
      // the drawable's intrinsic height.
      int top = child.getBottom() + params.bottomMargin;
      int bottom = top + divider.getIntrinsicHeight();
      divider.setBounds(left, top, right, bottom);
      divider.draw(c);
    }
  }
}
