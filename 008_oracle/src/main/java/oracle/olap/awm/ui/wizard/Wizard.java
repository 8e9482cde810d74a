/*
 * Holds the wizard's pages as cards keyed by their index, tracks the current index, and resets the
 * buttons after every move. showInDialog displays the wizard and blocks until Finish, Cancel or
 * closing the window disposes the dialog, then returns whether Finish completed. Next and Finish
 * run the current page's validation first and stay put when the page cancels the event; Back moves
 * without validating. A subclass can override wizardFinished and cancel its event to keep the
 * dialog open.
 */
package oracle.olap.awm.ui.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.ResourceUtils;

/**
 * A wizard: its pages in order, shown one at a time in a modal dialog with Back, Next, Finish
 * and Cancel. Next and Finish first have the page validate itself; Finish is offered on every
 * page unless the wizard must be finished on its last page.
 */
public class Wizard extends JPanel
{
    /** Button indexes of setButtonsText. */
    public static final int BACK = 3;
    public static final int NEXT = 4;
    public static final int FINISH = 5;
    public static final int CANCEL = 6;

    private final String m_title;
    private final DataObject m_dataObject;
    private final List<WizardPage> m_pages = new ArrayList<WizardPage>();
    private final CardLayout m_cards = new CardLayout();
    private final JPanel m_pagePanel = new JPanel(m_cards);
    private final JButton m_back = new JButton(ResourceUtils.getString("WIZARD_BACK"));
    private final JButton m_next = new JButton(ResourceUtils.getString("WIZARD_NEXT"));
    private final JButton m_finish = new JButton(ResourceUtils.getString("WIZARD_FINISH"));
    private final JButton m_cancel = new JButton(ResourceUtils.getString("WIZARD_CANCEL"));
    private String m_helpID;
    /**
     * Defaults to true, so Finish is enabled only on the last page until a caller passes false.
     */
    private boolean m_mustFinish = true;
    private boolean m_resizable;
    /**
     * Stays -1 until showInDialog shows the first page; meanwhile getCurrentPage returns null and
     * leavePage lets any action through.
     */
    private int m_current = -1;
    private boolean m_finished;
    private JDialog m_dialog;

    public Wizard(String title, String helpPage, DataObject dataObject)
    {
        super(new BorderLayout());
        m_title = title;
        m_helpID = helpPage;
        m_dataObject = dataObject;
        m_pagePanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(m_pagePanel, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(m_back);
        buttons.add(m_next);
        buttons.add(m_finish);
        buttons.add(m_cancel);
        add(buttons, BorderLayout.SOUTH);
        m_back.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Back skips validation. On the first page the index -1 is rejected by showPage,
                // and the button is disabled there anyway.
                showPage(m_current - 1);
            }
        });
        m_next.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (leavePage())
                    showPage(m_current + 1);
            }
        });
        m_finish.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                finish();
            }
        });
        m_cancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Cancel makes showInDialog return false.
                m_finished = false;
                close();
            }
        });
    }

    public String getTitle()
    {
        return m_title;
    }

    public DataObject getDataObject()
    {
        return m_dataObject;
    }

    public void addPage(WizardPage page)
    {
        page.setWizard(this);
        m_pages.add(page);
        // The card key is the page's position as a string; for example, the third page added is
        // "2". showPage uses the same key, so the list order and the card keys must stay in step.
        m_pagePanel.add(page, String.valueOf(m_pages.size() - 1));
    }

    public List<WizardPage> getPages()
    {
        return m_pages;
    }

    public WizardPage getCurrentPage()
    {
        return m_current < 0 ? null : m_pages.get(m_current);
    }

    /** Whether Finish is offered on the last page only. */
    public void setMustFinish(boolean mustFinish)
    {
        m_mustFinish = mustFinish;
        updateButtons();
    }

    public void setResizable(boolean resizable)
    {
        m_resizable = resizable;
        if (m_dialog != null)
            m_dialog.setResizable(resizable);
    }

    public String getHelpID()
    {
        return m_helpID;
    }

    public void setHelpID(String helpID)
    {
        m_helpID = helpID;
    }

    public JDialog getDialog()
    {
        return m_dialog;
    }

    public void setButtonsText(int button, String text)
    {
        // Any value other than the four constants is ignored.
        JButton b = button == BACK ? m_back : button == NEXT ? m_next : button == FINISH ? m_finish : button == CANCEL ? m_cancel : null;
        if (b != null)
            b.setText(text);
    }

    public void showErrorMessage(String message, Throwable cause)
    {
        if (cause != null)
            Logger.logError("Wizard", cause);
        JOptionPane.showMessageDialog(m_dialog != null ? (java.awt.Component)m_dialog : this, message, m_title,
                                      JOptionPane.ERROR_MESSAGE);
    }

    /** Called once the wizard is finished, after its page was validated. */
    public void wizardFinished(WizardEvent evt)
    {
    }

    /**
     * Shows the wizard in a modal dialog over the frame from its first page; true when the user
     * finished it, false when cancelled.
     */
    public boolean showInDialog(Frame parent)
    {
        m_finished = false;
        m_dialog = new JDialog(parent, m_title, true);
        // Closing the window disposes the dialog without setting m_finished, so it counts as a
        // cancel.
        m_dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        m_dialog.getContentPane().add(this);
        m_dialog.setResizable(m_resizable);
        // Each display starts again from the first page, calls its onEnterPage and resets the
        // buttons.
        showPage(0);
        m_dialog.setSize(640, 480);
        m_dialog.setLocationRelativeTo(parent);
        m_dialog.setVisible(true);
        // Once the modal dialog closes, the panel is taken out of it so a later call can place it
        // in a new dialog.
        m_dialog.getContentPane().remove(this);
        return m_finished;
    }

    /** Validates the current page and, if it is valid, finishes the wizard. */
    public void finish()
    {
        if (!leavePage())
            return;
        WizardEvent evt = new WizardEvent(this);
        wizardFinished(evt);
        // A cancelled finish event leaves the dialog open on the current page, with m_finished
        // unchanged.
        if (evt.isCancelled())
            return;
        m_finished = true;
        close();
    }

    private boolean leavePage()
    {
        WizardPage page = getCurrentPage();
        if (page == null)
            return true;
        WizardEvent evt = new WizardEvent(this);
        page.wizardValidatePage(evt);
        return !evt.isCancelled();
    }

    private void showPage(int index)
    {
        // Indexes out of range are ignored, so Next on the last page or Back on the first leaves
        // the current page in place.
        if (index < 0 || index >= m_pages.size())
            return;
        m_current = index;
        m_cards.show(m_pagePanel, String.valueOf(index));
        if (m_dialog != null)
            m_dialog.setTitle(m_title);
        m_pages.get(index).onEnterPage();
        updateButtons();
    }

    private void updateButtons()
    {
        m_back.setEnabled(m_current > 0);
        // With three pages and page 1 showing, Back and Next are enabled, and Finish is enabled
        // only when m_mustFinish is false; on page 2, Next is disabled and Finish is enabled
        // either way.
        m_next.setEnabled(m_current < m_pages.size() - 1);
        m_finish.setEnabled(!m_mustFinish || m_current == m_pages.size() - 1);
    }

    private void close()
    {
        // Before showInDialog the dialog is null, and closing does nothing.
        if (m_dialog != null)
            m_dialog.dispose();
    }
}
