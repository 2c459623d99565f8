/*
 * Describes one analytics activity as a required action and category, plus an optional value
 * string and an optional string-keyed parameter map, all fixed at construction. The two nested
 * enums each give their constants a lowercase text form through getValue, so an event can be
 * turned into plain strings. Subclasses such as StaffAppServiceEvent preset the category and build
 * events through factory methods.
 */
package app.analytics;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public class ActivityEvent {
   private final ActivityEvent.ActivityAction action;
   private final ActivityEvent.ActivityCategory category;
   /**
    * Stored as the caller's map reference with no copy made here; may be null.
    */
   private final Map<String, String> params;
   /**
    * Optional free-text payload; may be null and is read back through getValue2.
    */
   private final String value;

   public ActivityEvent(ActivityEvent.ActivityAction action, ActivityEvent.ActivityCategory category, String value, Map<String, String> params) {
      // checkNotNullParameter throws on null, so action and category fail at construction while
      // value and params are allowed to be null.
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(category, "category");
      this.action = action;
      this.category = category;
      this.value = value;
      this.params = params;
   }

   public final ActivityEvent.ActivityAction getAction() {
      return this.action;
   }

   public final ActivityEvent.ActivityCategory getCategory() {
      return this.category;
   }

   public final Map<String, String> getParams() {
      return this.params;
   }

   public final String getValue2() {
      return this.value;
   }

   /**
    * Kinds of action. Each constant's getValue is its name in lowercase, so SCAN_QR gives
    * "scan_qr".
    */
   public static enum ActivityAction {
      CLICK("click"),
      EXECUTE("execute"),
      ENTER("enter"),
      EXIT("exit"),
      RECEIVE("receive"),
      PIN("pin"),
      SCAN_QR("scan_qr");

      private final String value;

      private ActivityAction(String value) {
         this.value = value;
      }

      public final String getValue() {
         return this.value;
      }
   }

   /**
    * Feature areas an event belongs to. Every constant's getValue string is its name in lowercase,
    * so MQTT_CHECK_BILL_REQUEST gives "mqtt_check_bill_request". UNKNOWN covers events with no
    * specific area.
    */
   public static enum ActivityCategory {
      PIN_IN("pin_in"),
      REFRESH("refresh"),
      PAIR_DEVICE("pair_device"),
      UNPAIR_DEVICE("unpair_device"),
      OPEN_TABLE("open_table"),
      SEND_ORDER_BUFFET("send_order_buffet"),
      SEND_ORDER("send_order"),
      SERVE_ORDER("serve_order"),
      CANCEL_SERVE_ORDER("cancel_serve_order"),
      UPDATE_VARIABLE_PRICE("update_variable_price"),
      CANCEL_ORDER_MENU("cancel_order_menu"),
      CANCEL_ORDER_MENU_SOME_QUANTITY("cancel_order_menu_some_quantity"),
      TRANSFER_ORDER_MENU("transfer_order_menu"),
      SPLIT_PAY_ORDER("split_pay_order"),
      PAYMENT_SUCCESS("payment_success"),
      CHANGE_BUFFET_TIME("change_buffet_time"),
      UNKNOWN("unknown"),
      REQUEST_OPEN_TABLE("request_open_table"),
      REQUEST_SEND_ORDER("request_send_order"),
      REQUEST_CHECK_BILL("request_check_bill"),
      REQUEST_SERVE_ORDER("request_serve_order"),
      REQUEST_CANCEL_SERVE_ORDER("request_cancel_serve_order"),
      REQUEST_CHANGE_GUEST_SEAT_AMOUNT("request_change_guest_seat_amount"),
      REQUEST_GENERATE_QR_PAYMENT("request_generate_qr_payment"),
      REQUEST_VERIFY_QR_PAYMENT_STATUS("request_verify_qr_payment_status"),
      FIREBASE_SCHEMA_MODE("firebase_schema_mode"),
      PUSH_BILL_EVENT_TIME_OUT("push_bill_event_time_out"),
      PUSH_BILL_EVENT_NO_DRAWER("push_bill_event_no_drawer"),
      PUSH_BILL_EVENT_UPDATE_DATA("push_bill_event_update_data"),
      PUSH_BILL_EVENT_UNKNOWN_ERROR("push_bill_event_unknown_error"),
      STAFF_APP_SERVICE("staff_app_service"),
      MQTT_OPEN_TABLE("mqtt_open_table"),
      MQTT_CLOSE_TABLE("mqtt_close_table"),
      MQTT_BILL_REQUEST("mqtt_bill_request"),
      MQTT_PAID("mqtt_paid"),
      MQTT_MERGE_TABLE("mqtt_merge_table"),
      MQTT_SEND_ORDER("mqtt_send_order"),
      MQTT_UPDATE_ORDER_ITEM("mqtt_update_order_item"),
      MQTT_CHECK_BILL_REQUEST("mqtt_check_bill_request");

      private final String value;

      private ActivityCategory(String value) {
         this.value = value;
      }

      public final String getValue() {
         return this.value;
      }
   }
}
