/*
 * Resolves no bindings of its own: every lookup answers null or 0, and layouts are handled by the
 * mappers returned from collectDependencies, one for the base adapters and one for each of seven
 * feature packages.
 */
package me.melderix.foodstory.staff;

import android.util.SparseIntArray;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty and sized zero, in line with this mapper mapping no layout IDs.
   */
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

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
    // Returning 0 means the tag is not known to this mapper.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 8 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.melderix.foodstory.staff.core.DataBinderMapperImpl());
    result.add(new me.melderix.foodstory.staff.data.DataBinderMapperImpl());
    result.add(new me.melderix.foodstory.staff.domain.DataBinderMapperImpl());
    result.add(new me.melderix.foodstory.staff.login.DataBinderMapperImpl());
    result.add(new me.melderix.foodstory.staff.mqtt.DataBinderMapperImpl());
    result.add(new me.melderix.foodstory.staff.shared.DataBinderMapperImpl());
    result.add(new me.melderix.foodstory.staff.table.DataBinderMapperImpl());
    return result;
  }
}
