/*
 * Carries one link message as two integer ids, a byte payload and a send priority, and flattens it
 * to a Parcel and back. writeToParcel and CREATOR must keep the same order (service, command,
 * bytes, priority ordinal), or every later read shifts and decodes the wrong value.
 */
package com.alnenix.health.linkmodule;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * One message of the link: a service id, a command id within that service and the protobuf
 * payload. It travels inside intents as "extra_message_event", so it is Parcelable.
 */
public class MessageEvent implements Parcelable {
    public final int serviceId;
    public final int commandId;
    public byte[] data;
    /**
     * The constructor does not set the priority, so every new event starts at the middle priority
     * until this field is assigned.
     */
    public ConnectionPriority priority = ConnectionPriority.PRIORITY_MIDDLE;

    public MessageEvent(int serviceId, int commandId, byte[] data) {
        this.serviceId = serviceId;
        this.commandId = commandId;
        // A null payload becomes an empty array, so getData and writeToParcel never see null.
        this.data = data == null ? new byte[0] : data;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getCommandId() {
        return commandId;
    }

    public byte[] getData() {
        return data;
    }

    public ConnectionPriority getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        return "MessageEvent{serviceId=" + serviceId + ", commandId=" + commandId + ", data=" + Arrays.toString(data) + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(serviceId);
        dest.writeInt(commandId);
        dest.writeByteArray(data);
        // The priority is stored by ordinal, so reordering the ConnectionPriority constants
        // changes what an already written parcel decodes to.
        dest.writeInt(priority.ordinal());
    }

    public static final Creator<MessageEvent> CREATOR = new Creator<MessageEvent>() {
        @Override
        public MessageEvent createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first readInt supplies serviceId and
            // the second supplies commandId, matching the write order.
            MessageEvent event = new MessageEvent(source.readInt(), source.readInt(), source.createByteArray());
            // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
            event.priority = ConnectionPriority.values()[source.readInt()];
            return event;
        }

        @Override
        public MessageEvent[] newArray(int size) {
            return new MessageEvent[size];
        }
    };
}
