package bloodoxygen.list;

/**
 * Holds the blood oxygen list screen for its listeners.
 */
public interface ActivityBinding {
}
