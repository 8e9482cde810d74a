// Stand-in for the widget kit's cancelable event: a listener cancels what the event announces.
package oracle.ewt.event;

public interface Cancelable
{
    public void cancel();
}
