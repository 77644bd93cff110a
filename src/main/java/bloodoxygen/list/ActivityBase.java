package bloodoxygen.list;

/**
 * The screen an ActivityHolder holds.
 */
public interface ActivityBase {
}
