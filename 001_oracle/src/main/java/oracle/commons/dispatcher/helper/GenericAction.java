package oracle.commons.dispatcher.helper;

/**
 * A piece of work of a job that is not a stage of its own (a dispatcher method), run as a
 * stage action.
 *
 * @param <E> the error the work raises
 */
@FunctionalInterface
public interface GenericAction<E extends Exception> {
    void executeAction() throws E;
}
