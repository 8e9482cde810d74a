// Stand-in for the widget kit's wizard event: a page is to be left (WIZARD_VALIDATE_PAGE, forward) or the wizard
// goes back (WIZARD_BACK, which needs no validation); the page's validation may veto leaving it.
package oracle.ewt.wizard;

import java.util.EventObject;

public class WizardEvent extends EventObject
{
    public static final int WIZARD_VALIDATE_PAGE = 2000;
    public static final int WIZARD_BACK = 2001;

    private final int m_id;
    private boolean m_vetoed;

    public WizardEvent(Object source, int id)
    {
        super(source);
        m_id = id;
    }

    public int getID()
    {
        return m_id;
    }

    /** the page may not be left */
    public void veto()
    {
        m_vetoed = true;
    }

    public boolean isVetoed()
    {
        return m_vetoed;
    }
}
