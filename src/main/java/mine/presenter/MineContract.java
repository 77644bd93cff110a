package mine.presenter;

/**
 * The presenter of the Mine screen as MineActivity holds it.
 */
public interface MineContract {
}
