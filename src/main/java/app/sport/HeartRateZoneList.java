/*
 * Wraps the protobuf heart rate zone items in a single object. The constructor keeps the given
 * list itself, not a copy.
 */
package app.sport;

import com.alnenix.health.proto.DortaNixProto;

import java.util.List;

/**
 * The heart rate zones of one sport record, as stored in JSON with the record.
 */
public class HeartRateZoneList {
    public List<DortaNixProto.HeartRateZoneItem> list;

    public HeartRateZoneList(List<DortaNixProto.HeartRateZoneItem> list) {
        this.list = list;
    }
}
