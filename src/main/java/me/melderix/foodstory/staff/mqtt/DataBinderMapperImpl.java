/*
 * Data binding mapper for a module with no binding layouts of its own: the layout lookup is empty,
 * both getDataBinder forms return null, getLayoutId returns 0 and convertBrIdToString returns null
 * for every input.
 */
package me.melderix.foodstory.staff.mqtt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  // Mappers of the modules this module builds on.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lookups for other layouts rely on the mappers listed here, those of the base adapters
    // library and the core module; a capacity of 2 matches the two entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.melderix.foodstory.staff.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
