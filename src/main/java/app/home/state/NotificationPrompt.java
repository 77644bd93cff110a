/*
 * Keeps the StateFragment it is built with in a final field and defines nothing else.
 */
package app.home.state;

/**
 * The home page's prompt to set up notifications; its positive button opens the notification
 * settings from the fragment.
 */
public class NotificationPrompt {
    public final StateFragment fragment;

    public NotificationPrompt(StateFragment fragment) {
        this.fragment = fragment;
    }
}
