/*
 * Wraps the protobuf calorie items in a single object. The constructor keeps the given list
 * itself, not a copy.
 */
package app.sport;

import com.alnenix.health.proto.DortaNixProto;

import java.util.List;

/**
 * The calorie slots of one sport record, as stored in JSON with the record.
 */
public class CaloriesDetailList {
    public List<DortaNixProto.CaloriesDetailItem> list;

    public CaloriesDetailList(List<DortaNixProto.CaloriesDetailItem> list) {
        this.list = list;
    }
}
