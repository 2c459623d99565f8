/*
 * Persists device connection details in SharedPreferences under the fixed keys host, host_name,
 * owner_version, qr_code and qr_code_id. Getters return null when a key was never written. Every
 * setter opens its own editor, writes one key and calls commit(). commit() writes to disk
 * synchronously and returns a success flag that is discarded here, so each setter may block on
 * disk I/O.
 */
package app.session;

import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsDeviceInfoStore implements DeviceInfoStore {
   /**
    * The Companion declares no members beyond its constructors.
    */
   public static final SharedPrefsDeviceInfoStore.Companion Companion = new SharedPrefsDeviceInfoStore.Companion((DefaultConstructorMarker)null);
   private final SharedPreferences preferences;

   public SharedPrefsDeviceInfoStore(SharedPreferences sharedPreferences) {
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
      this.preferences = sharedPreferences;
   }

   @Override
   public String getHost() {
      // The null default means a missing key yields null rather than an empty string.
      return this.preferences.getString("host", (String)null);
   }

   @Override
   public String getOwnerVersion() {
      return this.preferences.getString("owner_version", (String)null);
   }

   @Override
   public String getQrCodeId() {
      return this.preferences.getString("qr_code_id", (String)null);
   }

   @Override
   public void setHost(String host) {
      // Each setter commits on its own. Setting two fields therefore means two separate disk
      // writes, and a failure between them leaves only the first saved.
      SharedPreferences.Editor editor = this.preferences.edit();
      Intrinsics.checkNotNullExpressionValue(editor, "editor");
      editor.putString("host", host);
      editor.commit();
   }

   @Override
   public void setHostName(String hostName) {
      SharedPreferences.Editor editor = this.preferences.edit();
      Intrinsics.checkNotNullExpressionValue(editor, "editor");
      // Written under host_name, a key distinct from host, so this call leaves getHost's result
      // unchanged.
      editor.putString("host_name", hostName);
      editor.commit();
   }

   @Override
   public void setOwnerVersion(String ownerVersion) {
      SharedPreferences.Editor editor = this.preferences.edit();
      Intrinsics.checkNotNullExpressionValue(editor, "editor");
      editor.putString("owner_version", ownerVersion);
      editor.commit();
   }

   @Override
   public void setQrCode(String qrCode) {
      SharedPreferences.Editor editor = this.preferences.edit();
      Intrinsics.checkNotNullExpressionValue(editor, "editor");
      // Written under qr_code, separate from qr_code_id, so this call does not change what
      // getQrCodeId returns.
      editor.putString("qr_code", qrCode);
      editor.commit();
   }

   @Override
   public void setQrCodeId(String qrCodeId) {
      SharedPreferences.Editor editor = this.preferences.edit();
      Intrinsics.checkNotNullExpressionValue(editor, "editor");
      editor.putString("qr_code_id", qrCodeId);
      editor.commit();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
