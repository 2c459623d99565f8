/*
 * Callbacks for a list of open tables: one for a tap, carrying the table's id and status, and one
 * for removal by id.
 */
package staff.table.ui;

import app.ui.TableState;

public interface OptionListener {
  void onItemClick(long id, TableState.TableStatus status);

  void onItemRemoved(long id);
}
