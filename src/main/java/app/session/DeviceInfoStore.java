package app.session;

/**
 * Storage contract for device connection details. It has setters for the host name and QR code but
 * no getters for them.
 */
public interface DeviceInfoStore {
   String getHost();

   String getOwnerVersion();

   String getQrCodeId();

   void setHost(String host);

   void setHostName(String hostName);

   void setOwnerVersion(String ownerVersion);

   void setQrCode(String qrCode);

   void setQrCodeId(String qrCodeId);
}
