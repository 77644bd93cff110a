/*
 * Lets presenters and timers read a measure type, label and timeout message, and save a result.
 */
package measure;

import app.bluetooth.BaseObserver;

public interface MeasureRepository {

	public int getMeasureType();

	public String getLabel();

	public void insertResult(int value, BaseObserver<Long> observer);

	public String getTimeoutMessage();
}
