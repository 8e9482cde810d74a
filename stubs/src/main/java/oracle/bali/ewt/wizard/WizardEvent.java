// Stand-in for the widget kit: an event of a wizard (a page being left, the wizard finishing); a listener may cancel it.
package oracle.bali.ewt.wizard;

import java.util.EventObject;

import oracle.bali.ewt.event.Cancelable;

public class WizardEvent extends EventObject implements Cancelable
{
    private boolean m_cancelled;

    public WizardEvent(Object source)
    {
        super(source);
    }

    public void cancel()
    {
        m_cancelled = true;
    }

    public boolean isCancelled()
    {
        return m_cancelled;
    }
}
