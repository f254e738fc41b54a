/*
 * Turns a layout resource id, plus the tag written on that layout's root view, into the generated
 * binding class for it. getDataBinder first maps the resource id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root's tag, then builds the binding. getLayoutId
 * works the other way, from tag to resource id. The androidx.databinding mapper adds an instance
 * of this class with addMapper.
 */
package com.jalmevik.dalletor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmevik.dalletor.databinding.ActivityIntegralRecordBindingImpl;
import com.jalmevik.dalletor.databinding.FragmentRunningSetBindingImpl;
import com.jalmevik.dalletor.databinding.FragmentSportPermissionBindingImpl;
import com.jalmevik.dalletor.databinding.FragmentWeightSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-binding layouts to their *BindingImpl classes, in the form the data-binding
 * compiler emits. It serves the Impls in the build; the NFC Impls join here when
 * their bindings come into the build (pom.xml lists them as left out). Any other layout id yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this mapper".
   */
  private static final int LAYOUT_FRAGMENTRUNNINGSET = 1;
  private static final int LAYOUT_FRAGMENTSPORTPERMISSION = 2;
  private static final int LAYOUT_FRAGMENTWEIGHTSETTING = 3;
  private static final int LAYOUT_ACTIVITYINTEGRALRECORD = 4;

  /**
   * The initial capacity of 4 matches the four entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running_set, LAYOUT_FRAGMENTRUNNINGSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_permission, LAYOUT_FRAGMENTSPORTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_setting, LAYOUT_FRAGMENTWEIGHTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_record, LAYOUT_ACTIVITYINTEGRALRECORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_weight_setting gives 3, and any other id gives 0, which falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // With no tag the layout cannot be checked, so this throws instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTRUNNINGSET: {
          // Only the "_0" tag is accepted; a root with the right layout id but any other tag
          // throws.
          if ("layout/fragment_running_set_0".equals(tag)) {
            return new FragmentRunningSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_running_set is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSPORTPERMISSION: {
          if ("layout/fragment_sport_permission_0".equals(tag)) {
            return new FragmentSportPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_permission is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWEIGHTSETTING: {
          if ("layout/fragment_weight_setting_0".equals(tag)) {
            return new FragmentWeightSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_setting is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINTEGRALRECORD: {
          if ("layout/activity_integral_record_0".equals(tag)) {
            return new ActivityIntegralRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_record is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the data-binding layouts has a <merge> root, so there are no multi-root bindings.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // sKeys is filled the first time InnerLayoutIdLookup is used, because a nested class is
    // initialized lazily; an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so every id maps to null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Empty: this mapper brings in no other mappers.
    return new ArrayList<DataBinderMapper>(0);
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must equal the tags checked in getDataBinder, so the lookups in both directions
     * agree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_running_set_0", R.layout.fragment_running_set);
      sKeys.put("layout/fragment_sport_permission_0", R.layout.fragment_sport_permission);
      sKeys.put("layout/fragment_weight_setting_0", R.layout.fragment_weight_setting);
      sKeys.put("layout/activity_integral_record_0", R.layout.activity_integral_record);
    }
  }
}
