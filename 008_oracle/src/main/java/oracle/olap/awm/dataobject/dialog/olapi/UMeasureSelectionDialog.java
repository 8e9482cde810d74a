/*
 * A modal dialog from which the user picks one measure of a list, with OK and Cancel buttons. An
 * OLAP measure is listed by its ID, owner.cube.measure, and any other entry by its string form.
 * runDialog shows the dialog and returns whether OK was pressed with a row selected.
 * getSelectedMeasureID then gives that row's ID string.
 */
package oracle.olap.awm.dataobject.dialog.olapi;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmMeasure;

/**
 * The dialog that picks one measure of a list: each shown by its ID, OWNER.CUBE.MEASURE.
 */
public class UMeasureSelectionDialog extends JDialog implements ActionListener
{
    private final DefaultListModel m_ids = new DefaultListModel();
    private final JList m_list = new JList(m_ids);
    private final JButton m_ok = new JButton(ResourceUtils.getString("OK.BUTTON"));
    private final JButton m_cancel = new JButton(ResourceUtils.getString("WIZARD_CANCEL"));
    private boolean m_accepted;

    public UMeasureSelectionDialog(Frame owner, String title, List measures)
    {
        this(owner, title, measures, null);
    }

    /** The measure given, if any, is selected first. */
    public UMeasureSelectionDialog(Frame owner, String title, List measures, MdmMeasure selected)
    {
        super(owner, title, true);
        for (Object measure : measures)
        {
            m_ids.addElement(getID(measure));
        }
        m_list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The selection is matched by ID string, so a measure not in the list leaves no row
        // selected.
        if (selected != null)
            m_list.setSelectedValue(getID(selected), true);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(m_ok);
        buttons.add(m_cancel);
        m_ok.addActionListener(this);
        m_cancel.addActionListener(this);
        getContentPane().add(new JScrollPane(m_list), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(owner);
    }

    private static String getID(Object measure)
    {
        if (measure instanceof MdmMeasure)
        {
            MdmMeasure m = (MdmMeasure)measure;
            return m.getCube().getOwnerName() + "." + m.getCube().getName() + "." + m.getName();
        }
        return String.valueOf(measure);
    }

    public void actionPerformed(ActionEvent e)
    {
        // Cancel, or OK with no row selected, counts as not accepted; either way the dialog hides,
        // and runDialog returns.
        m_accepted = e.getSource() == m_ok && m_list.getSelectedValue() != null;
        setVisible(false);
    }

    /** Shows the dialog until the user closes it; whether he chose a measure with OK. */
    public boolean runDialog()
    {
        // The reset keeps a dialog that is run again from reporting an earlier OK; setVisible
        // blocks here because the dialog is modal.
        m_accepted = false;
        setVisible(true);
        return m_accepted;
    }

    /** The ID of the measure chosen (OWNER.CUBE.MEASURE). */
    public String getSelectedMeasureID()
    {
        // The list holds only the strings made by getID, so the cast holds; the result is null
        // when nothing is selected.
        return (String)m_list.getSelectedValue();
    }
}
