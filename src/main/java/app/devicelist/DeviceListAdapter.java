/*
 * RecyclerView adapter listing DeviceItem entries, each shown in a DeviceListItemView. One click
 * listener is attached to every row when its holder is created. Each bind copies the device and
 * scan record onto the row view, so a click handler can read the data from the view it receives.
 */
package app.devicelist;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnenix.health.R;
import com.alnenix.health.devicelist.DeviceListItemView;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final View.OnClickListener itemClickListener;
    /**
     * The adapter reads this list directly; nothing here notifies RecyclerView when it changes.
     */
    public List<DeviceItem> devices = new ArrayList<>();

    public DeviceListAdapter(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Assumes the inflated row layout's root is a DeviceListItemView.
        DeviceListItemView itemView = (DeviceListItemView) ((DeviceViewHolder) holder).itemView;
        DeviceItem item = devices.get(position);
        BluetoothDevice device = item.device;
        ScanRecord scanRecord = item.scanRecord;
        // Stored on the view so the row carries its own device and record when it is clicked.
        itemView.device = device;
        itemView.scanRecord = scanRecord;
        itemView.nameText.setText(device.getName());
        itemView.macText.setText(device.getAddress());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.device_list_item_view, parent, false);
        return new DeviceViewHolder(view, itemClickListener);
    }



    public static class DeviceViewHolder extends RecyclerView.ViewHolder {

        public DeviceViewHolder(View view, View.OnClickListener listener) {
            super(view);
            // Attached once per holder, so recycled rows keep the same listener across rebinds.
            view.setOnClickListener(listener);
        }
    }
}
