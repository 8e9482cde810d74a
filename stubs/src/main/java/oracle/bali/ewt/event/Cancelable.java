// Stand-in for the widget kit: an event whose default processing a listener may cancel.
package oracle.bali.ewt.event;

public interface Cancelable
{
    void cancel();

    boolean isCancelled();
}
