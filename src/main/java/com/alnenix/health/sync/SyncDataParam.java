/*
 * A mutable holder for one sync request's fields, each set through its own setter.
 */
package com.alnenix.health.sync;

/**
 * What one sync asks for: type 1 syncs every data type, type 2 the types in dataTypeList.
 */
public class SyncDataParam {
    public int syncType;
    /**
     * Start and end time stay -1 until a setter assigns them.
     */
    public int startTime = -1;
    public int endTime = -1;
    public boolean autoSync;
    public int[] dataTypeList = new int[0];

    public void setSyncType(int syncType) {
        this.syncType = syncType;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setAutoSync(boolean autoSync) {
        this.autoSync = autoSync;
    }

    /**
     * The passed array itself is kept, so later changes by the caller show here. A call with no
     * arguments stores an empty array.
     */
    public void setDataTypeList(int... dataTypeList) {
        this.dataTypeList = dataTypeList;
    }
}
