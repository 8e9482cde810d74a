/*
 * A modal dialog that asks for a program name and body and creates the program through the
 * ProgramDO the caller passes in. Pressing Create checks that the trimmed name is not empty,
 * copies the name and body into the ProgramDO, and calls its create method with the stored
 * connection. On success it records that fact and closes. After the modal dialog returns, the
 * caller reads isCreateSuccessful. Cancel closes the dialog without touching the ProgramDO.
 */
package oracle.olap.awm.dataobject.dialog.aw.program;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.olap.awm.dataobject.aw.ProgramDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;

/**
 * Dialog that creates an OLAP DML program in a workspace: the program's name and body; Create
 * defines it in the workspace and saves the workspace.
 */
public class DMLProgramCreateDialog extends JDialog implements ActionListener
{
    /**
     * The connection handed to ProgramDO.create when Create is pressed.
     */
    private final Connection m_connection;
    /**
     * Owned by the caller. Name and body are written into it before create runs, so they stay set
     * even when creation fails.
     */
    private final ProgramDO m_programDO;
    private final JTextField m_name = new JTextField(30);
    private final JTextArea m_body = new JTextArea(15, 60);
    private final JButton m_create = new JButton(ResourceUtils.getString("NAVIGATOR.MODELER.TEMPLATE.CREATE.BUTTON"));
    private final JButton m_cancel = new JButton(ResourceUtils.getString("WIZARD_CANCEL"));
    /**
     * Becomes true only after create returns without an exception, and is never reset.
     */
    private boolean m_createSuccessful = false;

    public DMLProgramCreateDialog(Frame frame, Connection connection, MdmMetadataProvider dp, ProgramDO programDO)
    {
        // The last argument makes the dialog modal, so the caller's setVisible(true) blocks until
        // dispose.
        super(frame, ResourceUtils.getString("NAVIGATOR.POPUP_MENU.CREATE.LABEL",
                                             ResourceUtils.getString("PROPERTY_VIEWER.AW.PROGRAM.BODY.TAB.NAME")), true);
        m_connection = connection;
        m_programDO = programDO;

        JPanel fields = new JPanel(new GridBagLayout());
        fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // One constraints object is reused for every add, so each change carries over to the adds
        // that follow it.
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(0, 0, 5, 5);
        c.anchor = GridBagConstraints.WEST;
        fields.add(new JLabel(ResourceUtils.getString("PROPERTY_VIEWER.GENERAL.NAME")), c);
        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        // weightx 1 makes the name field take the extra width of column 1.
        c.weightx = 1;
        fields.add(m_name, c);
        c.gridx = 0;
        c.gridy = 1;
        // The body spans both columns of row 1. With fill BOTH and weighty 1, it takes the extra
        // space when the dialog grows.
        c.gridwidth = 2;
        c.fill = GridBagConstraints.BOTH;
        c.weighty = 1;
        fields.add(new JScrollPane(m_body), c);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(m_create);
        buttons.add(m_cancel);
        m_create.addActionListener(this);
        m_cancel.addActionListener(this);

        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Sizes the dialog to its parts' preferred sizes, such as the 30-column field and the
        // 15-row, 60-column area.
        pack();
    }

    public void actionPerformed(ActionEvent e)
    {
        // Both buttons share this listener, so any source other than Cancel is handled as Create.
        if (e.getSource() == m_cancel)
        {
            dispose();
            return;
        }
        // A name that is empty or only spaces shows an error and keeps the dialog open, and
        // nothing is written to the ProgramDO.
        if (m_name.getText().trim().length() == 0)
        {
            MiscUtils.showErrorMessage(ResourceUtils.getString("MODELER.ERROR.EMPTY.NAME"),
                                       ResourceUtils.getString("ERROR_DIALOG.TITLE"), this);
            return;
        }
        // The name is stored trimmed; the body is stored exactly as typed.
        m_programDO.setName(m_name.getText().trim());
        m_programDO.setBody(m_body.getText());
        try
        {
            m_programDO.create(m_connection);
            // Set before dispose, so the caller sees true as soon as the modal dialog releases it.
            m_createSuccessful = true;
            dispose();
        }
        catch (Exception ex)
        {
            // Any exception from create is logged and shown, and the dialog stays open so the user
            // can edit and try again.
            MiscUtils.showError(ex);
        }
    }

    /** Whether the program was created. */
    public boolean isCreateSuccessful()
    {
        return m_createSuccessful;
    }
}
