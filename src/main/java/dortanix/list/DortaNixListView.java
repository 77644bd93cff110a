package dortanix.list;

/**
 * The sport record list screen.
 */
public interface DortaNixListView {
}
