package oracle.olap.awm.ui.dialog;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * The content of a dialog of the workspace manager, with the help topic it shows.
 */
public class ThreadedDialogPanel extends JPanel
{
    private final JDialog m_dialog;
    private final String m_helpID;

    public ThreadedDialogPanel(JDialog dialog, String helpID)
    {
        m_dialog = dialog;
        m_helpID = helpID;
    }

    public JDialog getDialog()
    {
        return m_dialog;
    }

    public String getHelpID()
    {
        return m_helpID;
    }
}
