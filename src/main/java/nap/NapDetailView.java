package nap;

/**
 * The nap detail page, filled by its presenter's callback.
 */
public interface NapDetailView {
}
