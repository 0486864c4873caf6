/*
 * Turns a layout resource id and its inflated root view into the matching binding class for eight
 * feedback layouts, and turns a root tag back into a layout id. In getDataBinder the layout id is
 * first translated to a local code from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag is then compared with the single string expected for that code before the Impl class is
 * built. InnerLayoutIdLookup covers the reverse direction, from tag string to layout id, and
 * InnerBrLookup names bindable ids. A layout not in the table yields null rather than an
 * exception.
 */
package com.evtetro.sdk.feedback;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetro.sdk.feedback.databinding.EvtetroFeedbackActivityBindingImpl;
import com.evtetro.sdk.feedback.databinding.EvtetroFeedbackCategoryLayoutBindingImpl;
import com.evtetro.sdk.feedback.databinding.EvtetroFeedbackFooterLayoutBindingImpl;
import com.evtetro.sdk.feedback.databinding.EvtetroFeedbackFragmentBindingImpl;
import com.evtetro.sdk.feedback.databinding.EvtetroFeedbackFragmentCategoryBindingImpl;
import com.evtetro.sdk.feedback.databinding.EvtetroFeedbackFragmentWriteFeedbackBindingImpl;
import com.evtetro.sdk.feedback.databinding.EvtetroFeedbackStepsHeaderBindingImpl;
import com.evtetro.sdk.feedback.databinding.EvtetroFeedbackToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean the layout is not one of these eight.
   */
  private static final int LAYOUT_MAPPLSFEEDBACKACTIVITY = 1;

  private static final int LAYOUT_MAPPLSFEEDBACKCATEGORYLAYOUT = 2;

  private static final int LAYOUT_MAPPLSFEEDBACKFOOTERLAYOUT = 3;

  private static final int LAYOUT_MAPPLSFEEDBACKFRAGMENT = 4;

  private static final int LAYOUT_MAPPLSFEEDBACKFRAGMENTCATEGORY = 5;

  private static final int LAYOUT_MAPPLSFEEDBACKFRAGMENTWRITEFEEDBACK = 6;

  private static final int LAYOUT_MAPPLSFEEDBACKSTEPSHEADER = 7;

  private static final int LAYOUT_MAPPLSFEEDBACKTOOLBAR = 8;

  /**
   * Keyed by R.layout id and valued by the local codes above. It is sized for the eight entries
   * put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetro.sdk.feedback.R.layout.evtetro_feedback_activity, LAYOUT_MAPPLSFEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetro.sdk.feedback.R.layout.evtetro_feedback_category_layout, LAYOUT_MAPPLSFEEDBACKCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetro.sdk.feedback.R.layout.evtetro_feedback_footer_layout, LAYOUT_MAPPLSFEEDBACKFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetro.sdk.feedback.R.layout.evtetro_feedback_fragment, LAYOUT_MAPPLSFEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetro.sdk.feedback.R.layout.evtetro_feedback_fragment_category, LAYOUT_MAPPLSFEEDBACKFRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetro.sdk.feedback.R.layout.evtetro_feedback_fragment_write_feedback, LAYOUT_MAPPLSFEEDBACKFRAGMENTWRITEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetro.sdk.feedback.R.layout.evtetro_feedback_steps_header, LAYOUT_MAPPLSFEEDBACKSTEPSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetro.sdk.feedback.R.layout.evtetro_feedback_toolbar, LAYOUT_MAPPLSFEEDBACKTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout outside this table the lookup falls back to 0, the check below fails, and the
    // method ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every root of these layouts is expected to carry a tag naming its layout. A missing tag is
      // treated as a hard error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.evtetro_feedback_toolbar maps to code 8, so only the tag
      // "layout/evtetro_feedback_toolbar_0" builds EvtetroFeedbackToolbarBindingImpl. Each case
      // follows the same pattern with its own tag and class.
      switch(localizedLayoutId) {
        // The tag must equal this layout's own root tag exactly, here
        // "layout/evtetro_feedback_activity_0". Any other tag throws instead of binding the wrong
        // class.
        case  LAYOUT_MAPPLSFEEDBACKACTIVITY: {
          if ("layout/evtetro_feedback_activity_0".equals(tag)) {
            return new EvtetroFeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evtetro_feedback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPPLSFEEDBACKCATEGORYLAYOUT: {
          if ("layout/evtetro_feedback_category_layout_0".equals(tag)) {
            return new EvtetroFeedbackCategoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evtetro_feedback_category_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPPLSFEEDBACKFOOTERLAYOUT: {
          if ("layout/evtetro_feedback_footer_layout_0".equals(tag)) {
            return new EvtetroFeedbackFooterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evtetro_feedback_footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPPLSFEEDBACKFRAGMENT: {
          if ("layout/evtetro_feedback_fragment_0".equals(tag)) {
            return new EvtetroFeedbackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evtetro_feedback_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPPLSFEEDBACKFRAGMENTCATEGORY: {
          if ("layout/evtetro_feedback_fragment_category_0".equals(tag)) {
            return new EvtetroFeedbackFragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evtetro_feedback_fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPPLSFEEDBACKFRAGMENTWRITEFEEDBACK: {
          if ("layout/evtetro_feedback_fragment_write_feedback_0".equals(tag)) {
            return new EvtetroFeedbackFragmentWriteFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evtetro_feedback_fragment_write_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPPLSFEEDBACKSTEPSHEADER: {
          if ("layout/evtetro_feedback_steps_header_0".equals(tag)) {
            return new EvtetroFeedbackStepsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evtetro_feedback_steps_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPPLSFEEDBACKTOOLBAR: {
          if ("layout/evtetro_feedback_toolbar_0".equals(tag)) {
            return new EvtetroFeedbackToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evtetro_feedback_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layout id, since every matched case either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this only checks that the first view has a tag. It builds no binding, so
    // every call that does not throw returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The single dependency is the data binding library's base adapters mapper, and the list is
    // sized for that one entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value this class uses for "no layout".
    if (tag == null) {
      return 0;
    }
    // Example: "layout/evtetro_feedback_footer_layout_0" gives
    // R.layout.evtetro_feedback_footer_layout. This map is the inverse of the tag checks in
    // getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is registered, so SparseArray.get returns null for any other id,
    // including the BR constants 1 to 16.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose static block fills the name table the first time convertBrIdToString
   * touches it.
   */
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  public abstract static class InnerLayoutIdLookup {
    /**
     * Filled on first use by getLayoutId. Its keys must match the tag strings tested in
     * getDataBinder exactly, or the two lookup directions disagree.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(8);

    static {
      layoutIdsByTag.put("layout/evtetro_feedback_activity_0", com.evtetro.sdk.feedback.R.layout.evtetro_feedback_activity);
      layoutIdsByTag.put("layout/evtetro_feedback_category_layout_0", com.evtetro.sdk.feedback.R.layout.evtetro_feedback_category_layout);
      layoutIdsByTag.put("layout/evtetro_feedback_footer_layout_0", com.evtetro.sdk.feedback.R.layout.evtetro_feedback_footer_layout);
      layoutIdsByTag.put("layout/evtetro_feedback_fragment_0", com.evtetro.sdk.feedback.R.layout.evtetro_feedback_fragment);
      layoutIdsByTag.put("layout/evtetro_feedback_fragment_category_0", com.evtetro.sdk.feedback.R.layout.evtetro_feedback_fragment_category);
      layoutIdsByTag.put("layout/evtetro_feedback_fragment_write_feedback_0", com.evtetro.sdk.feedback.R.layout.evtetro_feedback_fragment_write_feedback);
      layoutIdsByTag.put("layout/evtetro_feedback_steps_header_0", com.evtetro.sdk.feedback.R.layout.evtetro_feedback_steps_header);
      layoutIdsByTag.put("layout/evtetro_feedback_toolbar_0", com.evtetro.sdk.feedback.R.layout.evtetro_feedback_toolbar);
    }
  }
}
