package oracle.sysman.assistants.util;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;

/**
 * A modal dialog with a message shown while its process runs (in a thread of its own).
 */
public class WaitDialog extends JDialog
{
    private final WaitDialogProcess m_process;

    public WaitDialog(Frame owner, String title, String message, WaitDialogProcess process)
    {
        super(owner, title, true);
        m_process = process;
        JTextArea text = new JTextArea(message);
        text.setEditable(false);
        text.setOpaque(false);
        text.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        JProgressBar bar = new JProgressBar();
        bar.setIndeterminate(true);
        getContentPane().add(text, BorderLayout.CENTER);
        getContentPane().add(bar, BorderLayout.SOUTH);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        pack();
        setLocationRelativeTo(owner);
    }

    /** shows the dialog until the process has run */
    public void waitForProcessing()
    {
        final Thread worker = new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    m_process.doProcessing();
                }
                finally
                {
                    javax.swing.SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            dispose();
                        }
                    });
                }
            }
        }, "WaitDialog");
        // the process starts once the dialog is open, so that its end closes an open dialog
        addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowOpened(java.awt.event.WindowEvent e)
            {
                worker.start();
            }
        });
        setVisible(true);
        try
        {
            worker.join();
        }
        catch (InterruptedException ie)
        {
            Thread.currentThread().interrupt();
        }
    }
}
