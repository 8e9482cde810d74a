/*
 * A modal dialog with two pages, each showing the header line above a script: the advised
 * constraint statements and the statements that drop them. Run passes the text of the selected
 * page to run, which executes its statements one at a time on the given connection and then hides
 * the dialog. The other button only hides it. If a statement fails, the error is shown, the dialog
 * stays open, and statements already executed are not undone here.
 */
package oracle.olap.awm.dataobject.dialog.olapi.mvcubeadvice;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Shows the constraints advised for a cube's materialized view and the statements that drop them;
 * Run runs the statements of the page shown on the connection.
 */
public class UMVCubeAdvice extends JDialog implements ActionListener
{
    private final Connection m_connection;
    private final JTabbedPane m_pages = new JTabbedPane();
    private final JTextArea m_advice;
    private final JTextArea m_drop;
    private final JButton m_run = new JButton(ResourceUtils.getString("MV_CUBE_CONSTRAINT_ADVISOR_RUN.BUTTON"));
    private final JButton m_close = new JButton(ResourceUtils.getString("WIZARD_CANCEL"));

    public UMVCubeAdvice(Frame owner, String title, Connection connection, String header, String advice, String drop,
                         UCubeDO cubeDO)
    {
        super(owner, title, true);
        m_connection = connection;
        // run strips only whole lines beginning with --, so the header is sent with the first
        // statement unless it is such a line.
        m_advice = new JTextArea(header + "\n" + advice, 15, 60);
        m_drop = new JTextArea(header + "\n" + drop, 15, 60);
        m_pages.addTab(ResourceUtils.getString("MV_CUBE_CONSTRAINT_ADVISOR_CREATE.TAB"), new JScrollPane(m_advice));
        m_pages.addTab(ResourceUtils.getString("MV_CUBE_CONSTRAINT_ADVISOR_DROP.TAB"), new JScrollPane(m_drop));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(m_run);
        buttons.add(m_close);
        m_run.addActionListener(this);
        m_close.addActionListener(this);
        getContentPane().add(m_pages, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(owner);
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_run)
        {
            try
            {
                // Index 0 is the first tab added, the create page; any other index is the drop
                // page.
                run(m_pages.getSelectedIndex() == 0 ? m_advice.getText() : m_drop.getText());
            }
            catch (SQLException ex)
            {
                MiscUtils.showError(ex);
                // Returning before setVisible(false) keeps the dialog open after a failure.
                return;
            }
        }
        setVisible(false);
    }

    /** Runs each statement of the text (those ended by semicolons; comment lines are left out). */
    private void run(String text) throws SQLException
    {
        Statement stmt = m_connection.createStatement();
        try
        {
            // (?m) lets ^ and $ match at every line, so each line starting with -- is blanked
            // first. For example, "-- s.c\nA;\nB;\n" splits into "\nA", "\nB" and "\n", and the
            // last is skipped as blank.
            for (String sql : text.replaceAll("(?m)^--.*$", "").split(";"))
            {
                if (sql.trim().length() > 0)
                    stmt.execute(sql.trim());
            }
        }
        finally
        {
            // The statement is closed even when one execution throws.
            stmt.close();
        }
    }

    /** Shows the dialog until the user closes it. */
    public void runDialog()
    {
        // The dialog is modal, so this call blocks until a button hides it.
        setVisible(true);
    }
}
