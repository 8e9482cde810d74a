// Stand-in for the widget kit's directory dialog: a modal Swing chooser of directories with a message above it (Swing's
// chooser always lets the user make a new folder, and lists the host's drives itself).
package oracle.ewt.dialog.directory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;

public class DirectoryDialog
{
    private final Frame m_owner;
    private final String m_title;
    private String m_message;
    private Component m_centerOver;

    public DirectoryDialog(Frame owner, String title)
    {
        m_owner = owner;
        m_title = title;
    }

    public void setMessage(String message)
    {
        m_message = message;
    }

    public void setCenterOver(Component component)
    {
        m_centerOver = component;
    }

    public void setCreateAllowed(boolean createAllowed)
    {
    }

    public void setDrives(DirectoryDrive[] drives)
    {
    }

    /**
     * Shows the dialog at the directory given and waits for the user.
     * @return the directory chosen, or null when the dialog was cancelled
     */
    public File runDialog(File start)
    {
        JFileChooser chooser = new JFileChooser(start)
        {
            protected JDialog createDialog(Component parent)
            {
                JDialog dialog = super.createDialog(parent);
                if (m_message != null)
                {
                    JLabel message = new JLabel("<html><body style='width:400px'>" + m_message + "</body></html>");
                    message.setBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8));
                    dialog.getContentPane().add(message, BorderLayout.NORTH);
                    dialog.pack();
                }
                return dialog;
            }
        };
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        chooser.setDialogTitle(m_title);
        int answer = chooser.showDialog((m_centerOver != null) ? m_centerOver : m_owner, null);
        return (answer == JFileChooser.APPROVE_OPTION) ? chooser.getSelectedFile() : null;
    }
}
