/*
 * Persists employee profile fields in SharedPreferences under keys that start with employee_.
 * String getters return null for unset keys, and the id getter maps its stored sentinel back to
 * null. Setters call apply(), which updates the in-memory values at once and writes to disk in the
 * background. A read right after a set therefore sees the new value, but no write failure is
 * reported.
 */
package app.session;

import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsEmployeeStore implements EmployeeStore {
   public static final SharedPrefsEmployeeStore.Companion Companion = new SharedPrefsEmployeeStore.Companion((DefaultConstructorMarker)null);
   private final SharedPreferences preferences;

   public SharedPrefsEmployeeStore(SharedPreferences sharedPreferences) {
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
      this.preferences = sharedPreferences;
   }

   @Override
   public String getEmail() {
      return this.preferences.getString("employee_email", (String)null);
   }

   @Override
   public Long getEmployeeId() {
      // -1 marks a missing id
      long employeeId = this.preferences.getLong("employee_id", -1L);
      // For example, a stored 42 returns 42. An absent key falls back to the -1 default and
      // returns null. A stored -1 also returns null, so -1 can never be read back as a real id.
      return employeeId == -1L ? null : employeeId;
   }

   @Override
   public String getLastName() {
      return this.preferences.getString("employee_lastname", (String)null);
   }

   @Override
   public String getName() {
      return this.preferences.getString("employee_name", (String)null);
   }

   @Override
   public void setEmail(String email) {
      SharedPreferences.Editor editor = this.preferences.edit();
      Intrinsics.checkNotNullExpressionValue(editor, "editor");
      editor.putString("employee_email", email);
      editor.apply();
   }

   @Override
   public void setEmployeeId(Long employeeId) {
      SharedPreferences.Editor editor = this.preferences.edit();
      Intrinsics.checkNotNullExpressionValue(editor, "editor");
      // A null id removes the key instead of storing a value. getEmployeeId then falls back to -1
      // and returns null.
      if (employeeId == null) {
         editor.remove("employee_id");
      } else {
         editor.putLong("employee_id", employeeId);
      }

      // Either the removal or the put goes out in this single apply(), so the id change is applied
      // as one edit.
      editor.apply();
   }

   @Override
   public void setLastName(String lastName) {
      SharedPreferences.Editor editor = this.preferences.edit();
      Intrinsics.checkNotNullExpressionValue(editor, "editor");
      editor.putString("employee_lastname", lastName);
      editor.apply();
   }

   @Override
   public void setName(String name) {
      SharedPreferences.Editor editor = this.preferences.edit();
      Intrinsics.checkNotNullExpressionValue(editor, "editor");
      editor.putString("employee_name", name);
      editor.apply();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
