/*
 * Holds the GATT UUIDs the link code uses: a main service with notify, write, data and config
 * characteristics, and a separate OTA service with its own notify and write characteristics.
 */
package app.link;

import java.util.UUID;

public class GattUuids {
    public static final UUID SERVICE_UUID = UUID.fromString("00002760-08C2-11E1-9073-0E8AC72E1011");
    public static final UUID NOTIFY_UUID = UUID.fromString("00002760-08C2-11E1-9073-0E8AC72E0011");
    public static final UUID WRITE_UUID = UUID.fromString("00002760-08C2-11E1-9073-0E8AC72E0012");
    /**
     * The three OTA fields are not final, unlike the others, so they can be reassigned at runtime.
     */
    public static UUID OTA_UUID = UUID.fromString("00002760-08c2-11e1-9073-0e8ac72e1001");
    public static UUID OTA_NOTIFY_UUID = UUID.fromString("00002760-08c2-11e1-9073-0e8ac72e0001");
    public static UUID OTA_WRITE_UUID = UUID.fromString("00002760-08c2-11e1-9073-0e8ac72e0002");
    public static final UUID DATA_UUID = UUID.fromString("00002760-08C2-11E1-9073-0E8AC72E1012");
    public static final UUID CONFIG_UUID = UUID.fromString("00002760-08C2-11E1-9073-0E8AC72E0014");

    static {
        // parsed but not kept
        UUID.fromString("00002760-08C2-11E1-9073-0E8AC72E0015");
    }


    /**
     * Uses a case-sensitive comparison with the lowercase literal and never reads OTA_UUID, so
     * only that exact text returns true.
     */
    public static boolean isOtaUuid(String uuid) {
        return "00002760-08c2-11e1-9073-0e8ac72e1001".equals(uuid);
    }

}
