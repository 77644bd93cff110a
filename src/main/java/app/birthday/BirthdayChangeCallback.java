package app.birthday;

/**
 * Receives a changed birthday; BirthdayConfirmListener casts it to BirthdayManager.
 */
public interface BirthdayChangeCallback {
}
