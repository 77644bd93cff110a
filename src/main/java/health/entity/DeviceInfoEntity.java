/*
 * Describes one paired device for a user as public fields, and its toString prints the device
 * details for logs, with the unique id passed through AppUtilsKt.maskMacAddress rather than shown
 * as stored.
 */
package health.entity;

import app.link.AppUtilsKt;

public class DeviceInfoEntity {
    public String clientDataId;
    public String deviceName;
    public int deviceSize;
    public String deviceSN;
    public int deviceColor;
    public int deviceType;
    public String deviceUniqueId;
    public String deviceVersion;
    public long lastConnectedTime;
    public String ssoid;
    public int syncStatus;

    @Override
    public String toString() {
        StringBuilder a2 = new StringBuilder("DeviceInfoEntity{deviceUniqueId='");
        // The id goes through maskMacAddress, so this text does not carry the raw id; ssoid,
        // clientDataId and syncStatus are left out of the text as well.
        a2.append(AppUtilsKt.maskMacAddress(this.deviceUniqueId));
        a2.append(", deviceName='");
        a2.append(this.deviceName);
        a2.append(", deviceType=");
        a2.append(this.deviceType);
        a2.append(", deviceColor=");
        a2.append(this.deviceColor);
        a2.append(", deviceSize=");
        a2.append(this.deviceSize);
        a2.append(", deviceVersion=");
        a2.append(this.deviceVersion);
        a2.append(", deviceSN=");
        a2.append(this.deviceSN);
        a2.append(", lastConnectedTime=");
        a2.append(this.lastConnectedTime);
        a2.append('}');
        return a2.toString();
    }
}
