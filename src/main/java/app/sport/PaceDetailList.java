/*
 * Wraps the protobuf pace items in a single object. The constructor keeps the given list itself,
 * not a copy.
 */
package app.sport;

import com.alnenix.health.proto.DortaNixProto;

import java.util.List;

/**
 * The pace slots of one sport record, as stored in JSON with the record.
 */
public class PaceDetailList {
    public List<DortaNixProto.PaceDetailItem> list;

    public PaceDetailList(List<DortaNixProto.PaceDetailItem> list) {
        this.list = list;
    }
}
