/*
 * An eagerly created singleton whose register and unregister calls pass straight to the shared
 * app.link MessageBus. A registered listener keeps receiving messages until it is unregistered.
 */
package link;

import app.link.MessageBus;

/**
 * Registers LinkMessageListeners on the process-wide MessageBus.
 */
public class LinkMessageManager {
    public static final LinkMessageManager INSTANCE = new LinkMessageManager();

    public static LinkMessageManager getInstance() {
        return INSTANCE;
    }

    public void register(LinkMessageListener listener) {
        MessageBus.getInstance().addListener(listener);
    }

    public void unregister(LinkMessageListener listener) {
        MessageBus.getInstance().removeListener(listener);
    }
}
