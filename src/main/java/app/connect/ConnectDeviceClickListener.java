/*
 * Reads presenter.bluetoothAddress when the button is clicked, not when the listener is built, and
 * ignores which button and dialog raised the click.
 */
package app.connect;

import android.content.DialogInterface;

import mine.presenter.MinePresenter;

/**
 * The connect dialog's positive button: connects the device the Mine screen shows.
 */
public class ConnectDeviceClickListener implements DialogInterface.OnClickListener {
    public final MinePresenter presenter;

    public ConnectDeviceClickListener(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.connectDevice(presenter.bluetoothAddress);
    }
}
