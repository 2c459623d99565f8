/*
 * Builds analytics events for the staff app service, with the category fixed to STAFF_APP_SERVICE
 * and the value left null. The Companion's two factories pair ENTER with a single-entry map
 * service_status=created, and EXIT with service_status=destroyed.
 */
package app.analytics;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StaffAppServiceEvent extends ActivityEvent {
   public static final StaffAppServiceEvent.Companion Companion = new StaffAppServiceEvent.Companion((DefaultConstructorMarker)null);

   /**
    * Private. The public overload below accepts an extra marker argument, ignores it and forwards
    * here.
    */
   private StaffAppServiceEvent(ActivityEvent.ActivityAction action, Map<String, String> params) {
      super(action, ActivityEvent.ActivityCategory.STAFF_APP_SERVICE, (String)null, params);
   }

   public StaffAppServiceEvent(ActivityEvent.ActivityAction action, Map params, DefaultConstructorMarker marker) {
      this(action, params);
   }

   /**
    * Holds the factories. Each call returns a new event with its own one-pair parameter map.
    */
   public static final class Companion {
      public final StaffAppServiceEvent serviceCreated() {
         return new StaffAppServiceEvent(ActivityEvent.ActivityAction.ENTER, MapsKt.mapOf(TuplesKt.to("service_status", "created")), (DefaultConstructorMarker)null);
      }

      public final StaffAppServiceEvent serviceDestroyed() {
         return new StaffAppServiceEvent(ActivityEvent.ActivityAction.EXIT, MapsKt.mapOf(TuplesKt.to("service_status", "destroyed")), (DefaultConstructorMarker)null);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
