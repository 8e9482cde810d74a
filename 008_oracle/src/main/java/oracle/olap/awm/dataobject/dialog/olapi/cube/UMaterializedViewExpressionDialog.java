package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import oracle.olap.awm.util.ResourceUtils;

/**
 * The dialog that sets when a materialized view is refreshed: the expression of the start or of
 * the next refresh time (UMaterializedViewPanel.REFRESH_START_DATETIME, REFRESH_NEXT_DATETIME).
 */
public class UMaterializedViewExpressionDialog extends JDialog implements ActionListener
{
    private final UMaterializedViewExpressionDialogPanel m_panel;
    private final JButton m_ok = new JButton(ResourceUtils.getString("OK.BUTTON"));
    private final JButton m_cancel = new JButton(ResourceUtils.getString("WIZARD_CANCEL"));
    private boolean m_accepted;

    public UMaterializedViewExpressionDialog(Frame owner, int expressionType, String expression)
    {
        super(owner, ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.TITLE"), true);
        m_panel = new UMaterializedViewExpressionDialogPanel(this, expressionType, expression);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(m_ok);
        buttons.add(m_cancel);
        m_ok.addActionListener(this);
        m_cancel.addActionListener(this);
        getContentPane().add(m_panel, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(owner);
    }

    public void actionPerformed(ActionEvent e)
    {
        m_accepted = e.getSource() == m_ok;
        setVisible(false);
    }

    /** Shows the dialog until the user closes it; whether he pressed OK. */
    public boolean runDialog()
    {
        m_accepted = false;
        setVisible(true);
        return m_accepted;
    }

    /** The expression as the dialog left it. */
    public String GetExpression()
    {
        return m_panel.GetExpression();
    }

    /** Closes the dialog for good. */
    public void DismissDialog(boolean dispose)
    {
        setVisible(false);
        if (dispose)
            dispose();
    }
}
