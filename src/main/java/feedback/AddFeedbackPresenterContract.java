package feedback;

/**
 * The presenter of the feedback screen as AddFeedbackActivity holds it.
 */
public interface AddFeedbackPresenterContract {
}
