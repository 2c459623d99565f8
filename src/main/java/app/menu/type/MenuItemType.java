/*
 * Menu item kinds. Gson reads and writes them as the strings "0" and "2" rather than as their
 * ordinals.
 */
package app.menu.type;

import com.google.gson.annotations.SerializedName;

public enum MenuItemType {
  @SerializedName("0")
  INGREDIENT,

  @SerializedName("2")
  OPTION,
}
