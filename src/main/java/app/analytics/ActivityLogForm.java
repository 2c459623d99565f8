/*
 * Holds one activity log entry entirely as strings: the time, action, category, optional value and
 * params, and the online and MQTT-connection flags. Equality compares all seven fields, and
 * hashCode mixes the same seven. toString prints them in that same order. As a result, two forms
 * built from identical strings behave as the same key in hash maps and sets.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLogForm {
   private final String action;
   private final String category;
   /**
    * Connection flags are kept as text rather than booleans. Like logTime, action and category,
    * they are required to be non-null.
    */
   private final String isMqttConnected;
   private final String isOnline;
   private final String logTime;
   private final String params;
   private final String value;

   /**
    * Only value and params may be null. The other five parameters are checked and throw on null.
    */
   public ActivityLogForm(String logTime, String action, String category, String value, String params, String isOnline, String isMqttConnected) {
      Intrinsics.checkNotNullParameter(logTime, "logTime");
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(category, "category");
      Intrinsics.checkNotNullParameter(isOnline, "isOnline");
      Intrinsics.checkNotNullParameter(isMqttConnected, "isMqttConnected");
      this.logTime = logTime;
      this.action = action;
      this.category = category;
      this.value = value;
      this.params = params;
      this.isOnline = isOnline;
      this.isMqttConnected = isMqttConnected;
   }

   public final String getAction() {
      return this.action;
   }

   public final String getCategory() {
      return this.category;
   }

   public final String getLogTime() {
      return this.logTime;
   }

   public final String getParams() {
      return this.params;
   }

   public final String getValue() {
      return this.value;
   }

   public final String getIsMqttConnected() {
      return this.isMqttConnected;
   }

   public final String getIsOnline() {
      return this.isOnline;
   }

   @Override
   public boolean equals(Object other) {
      // Compares field by field with Intrinsics.areEqual, which treats two nulls as equal, so
      // forms whose value or params are both null still match.
      if (this == other) {
         return true;
      }
      if (!(other instanceof ActivityLogForm)) {
         return false;
      }
      ActivityLogForm form = (ActivityLogForm)other;
      if (!Intrinsics.areEqual(this.logTime, form.logTime)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.action, form.action)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.category, form.category)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.value, form.value)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.params, form.params)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.isOnline, form.isOnline)) {
         return false;
      }
      return Intrinsics.areEqual(this.isMqttConnected, form.isMqttConnected);
   }

   @Override
   public int hashCode() {
      // A 31-multiplier fold over the seven fields in constructor order. For example, if every
      // field hashes to 0 except isOnline, which hashes to 5, the result is 5*31 = 155. If only
      // isMqttConnected hashes to 5, the result is 5, so field order affects the hash.
      int logTimeHash = this.logTime.hashCode();
      int actionHash = this.action.hashCode();
      int categoryHash = this.category.hashCode();
      String nullableField = this.value;
      // value and params are the only nullable fields, so only they are guarded; each contributes
      // 0 when null.
      int paramsHash = 0;
      int valueHash;
      if (nullableField == null) {
         valueHash = 0;
      } else {
         valueHash = nullableField.hashCode();
      }

      nullableField = this.params;
      if (nullableField != null) {
         paramsHash = nullableField.hashCode();
      }

      // Intermediate products may overflow int and wrap silently. That is harmless for hashing and
      // keeps the result consistent with equals.
      return (((((logTimeHash * 31 + actionHash) * 31 + categoryHash) * 31 + valueHash) * 31 + paramsHash) * 31 + this.isOnline.hashCode()) * 31 + this.isMqttConnected.hashCode();
   }

   @Override
   public String toString() {
      // Produces text like ActivityLogForm(logTime=..., action=click, ..., value=null, ...). A
      // null value or params is appended as the text null.
      String logTime = this.logTime;
      String action = this.action;
      String category = this.category;
      String value = this.value;
      String params = this.params;
      String isOnline = this.isOnline;
      String isMqttConnected = this.isMqttConnected;
      StringBuilder builder = new StringBuilder();
      builder.append("ActivityLogForm(logTime=");
      builder.append(logTime);
      builder.append(", action=");
      builder.append(action);
      builder.append(", category=");
      builder.append(category);
      builder.append(", value=");
      builder.append(value);
      builder.append(", params=");
      builder.append(params);
      builder.append(", isOnline=");
      builder.append(isOnline);
      builder.append(", isMqttConnected=");
      builder.append(isMqttConnected);
      builder.append(")");
      return builder.toString();
   }
}
