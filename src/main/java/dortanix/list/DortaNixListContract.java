package dortanix.list;

/**
 * The sport record query of a DortaNixListView.
 */
public interface DortaNixListContract {
}
