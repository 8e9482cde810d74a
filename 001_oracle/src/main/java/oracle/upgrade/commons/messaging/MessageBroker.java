package oracle.upgrade.commons.messaging;

import java.util.Observable;

/**
 * Hands the messages of the process (what a job's parts tell, wherever they run) on to the
 * observers that registered, such as the jobs monitor.
 */
@SuppressWarnings("deprecation")
public final class MessageBroker extends Observable {

    private static final MessageBroker INSTANCE = new MessageBroker();

    private MessageBroker() {
    }

    public static MessageBroker getInstance() {
        return INSTANCE;
    }

    public void publish(Object message) {
        setChanged();
        notifyObservers(message);
    }
}
