/*
 * Registers this module with data binding but maps no layouts itself: both getDataBinder overloads
 * and convertBrIdToString return null, and getLayoutId returns 0, for any input. Any real binding
 * therefore has to come from the four mappers that collectDependencies returns.
 */
package me.melderix.foodstory.staff.data;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray EMPTY_LAYOUT_IDS = new SparseIntArray(0);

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

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added below, and every call builds a new
    // list with new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.melderix.foodstory.staff.core.DataBinderMapperImpl());
    result.add(new me.melderix.foodstory.staff.domain.DataBinderMapperImpl());
    result.add(new me.melderix.foodstory.staff.mqtt.DataBinderMapperImpl());
    return result;
  }
}
