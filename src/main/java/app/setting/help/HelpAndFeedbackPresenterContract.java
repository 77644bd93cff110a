package app.setting.help;

/**
 * The presenter of the help and feedback screen as HelpAndFeedbackActivity holds it.
 */
public interface HelpAndFeedbackPresenterContract {
}
