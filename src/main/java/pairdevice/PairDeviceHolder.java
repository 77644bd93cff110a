package pairdevice;

/**
 * A mutable box holding the BindResultHandler that the network observers reach back into; they
 * cast it to PairDevicePresenter.
 */
public class PairDeviceHolder {

    public BindResultHandler presenter;

    public PairDeviceHolder(BindResultHandler presenter) {
        this.presenter = presenter;
    }
}
