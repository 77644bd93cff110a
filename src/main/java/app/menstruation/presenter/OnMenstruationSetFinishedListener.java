package app.menstruation.presenter;

/**
 * Told when the first menstruation setting is done on the detail screen.
 */
public interface OnMenstruationSetFinishedListener {
}
