package feedback;

/**
 * The feedback screen as FeedbackImageHolder sees it.
 */
public interface AddFeedbackView {
}
