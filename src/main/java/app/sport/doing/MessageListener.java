package app.sport.doing;

/**
 * The presenter of the running workout screen; SportIngActivity holds its SportPresenter by this
 * type.
 */
public interface MessageListener {
}
