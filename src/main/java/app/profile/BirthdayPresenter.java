package app.profile;

/**
 * The presenter of the birthday and gender page as SetBirthdayAndGenderActivity holds it.
 */
public interface BirthdayPresenter {
}
