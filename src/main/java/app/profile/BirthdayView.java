package app.profile;

/**
 * The birthday and gender page as PersonInfoModel sees it.
 */
public interface BirthdayView {
}
