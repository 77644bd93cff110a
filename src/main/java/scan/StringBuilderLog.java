package scan;

/**
 * Marks a presenter of the scan screen.
 */
public interface StringBuilderLog {
}
