/*
 * Shows a window listing the ASM instance's disk groups in a read-only table and lets the user
 * create one through a small form. initMainDisplay builds the window and fills the table with
 * refresh; creating a group calls UsmcaService with the shared UsmcaModel, reports the status
 * message it leaves and reads the table again. Closing the window or pressing exit asks for
 * confirmation before ending the program.
 */
package oracle.sysman.assistants.usmca.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import oracle.sysman.assistants.usmca.constants.UsmcaConstants;
import oracle.sysman.assistants.usmca.log.UsmcaLogger;
import oracle.sysman.assistants.usmca.model.UsmcaModel;
import oracle.sysman.assistants.usmca.rsc.UsmcaResourceBundle;
import oracle.sysman.assistants.usmca.service.UsmcaService;

/**
 * The assistant's window: the disk groups of the ASM instance (name, sizes in GB, redundancy,
 * state), which can be created from it.
 */
public class UsmcaUI extends JFrame implements UsmcaConstants
{
    private static final String UI = "UI_RESOURCE_BUNDLE";

    private final UsmcaModel        m_model;
    private final UsmcaLogger       m_logger = new UsmcaLogger(getClass().getName());
    /**
     * Starts with no rows; the column heads come from the UI bundle, and overriding isCellEditable
     * keeps every cell read-only.
     */
    private final DefaultTableModel m_diskGroups = new DefaultTableModel(new Object[] { text("DG_NAME_COLUMN"),
            text("DG_SIZE_COLUMN"), text("DG_FREE_COLUMN"), text("DG_USABLE_COLUMN"), text("DG_REDUNDANCY_COLUMN"),
            text("DG_STATE_COLUMN") }, 0)
    {
        public boolean isCellEditable(int row, int column)
        {
            return false;
        }
    };

    public UsmcaUI(UsmcaModel model)
    {
        // This base title is extended with the SID once initMainDisplay runs.
        super(text("APPLICATION_TITLE"));
        m_model = model;
    }

    private static String text(String key)
    {
        return UsmcaResourceBundle.getString(UI, key);
    }

    public void initMainDisplay()
    {
        // Reads the SID from the status model, so discovery should have filled it before this is
        // called.
        setTitle(text("APPLICATION_TITLE") + m_model.getStatusModel().getASMSID());
        JPanel page = new JPanel(new BorderLayout(6, 6));
        page.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        page.add(new JLabel("<html>" + text("DG_PAGE_INFO") + "</html>"), BorderLayout.NORTH);
        page.add(new JScrollPane(new JTable(m_diskGroups)), BorderLayout.CENTER);
        JButton create = new JButton(text("DISKGROUP_CREATE_BUTTON"));
        create.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                createDiskGroup();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(create);
        page.add(buttons, BorderLayout.SOUTH);

        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab(text("DISKGROUPS_PAGE_TITLE"), page);
        JButton exit = new JButton(text("EXIT"));
        exit.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                quit();
            }
        });
        JPanel bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        bottom.add(exit);
        getContentPane().add(tabs, BorderLayout.CENTER);
        getContentPane().add(bottom, BorderLayout.SOUTH);
        // Closing with the window's own button does nothing by itself; the listener below routes
        // it to the same confirmation as the exit button.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                quit();
            }
        });
        // Fills the table while the window is still being built, so a missing instance or failed
        // query is reported in an error box at this point.
        refresh();
        setSize(760, 420);
        setLocationRelativeTo(null);
    }

    /** reads the disk groups of the instance again */
    private void refresh()
    {
        // Empties the table first so old rows never survive a reread; rows added before a failure
        // partway through do stay.
        m_diskGroups.setRowCount(0);
        if (!m_model.getStatusModel().isPresent())
        {
            UsmcaAlert.getInstance().showErrorMessage(this, text("DISKGROUPS_PAGE_TITLE"),
                    UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE", "ASM_NOT_PRESENT"));
            return;
        }
        try
        {
            for (String[] group : UsmcaService.getInstance().getDiskGroups(m_model))
            {
                // Column 0 of each row, the group number, is skipped; 1 is the name, 2 to 4 the
                // total, free and usable sizes in MB, 5 the redundancy, shown blank when it is
                // USMCA_NULL, and 6 the state.
                m_diskGroups.addRow(new Object[] { group[1], gb(group[2]), gb(group[3]), gb(group[4]),
                        USMCA_NULL.equals(group[5]) ? "" : group[5], group[6] });
            }
        }
        catch (Exception e)
        {
            m_logger.logException("refresh", e.getMessage(), e);
            UsmcaAlert.getInstance().showErrorMessage(this, text("DISKGROUPS_PAGE_TITLE"), e.getMessage());
        }
    }

    private static String gb(String mb)
    {
        // Divides by 1024 and keeps two decimals in the default locale, so 1536 gives 1.50; text
        // that is not a number throws, and refresh catches it.
        return String.format("%.2f", Double.parseDouble(mb) / 1024);
    }

    /** asks for the name, redundancy and disks of a disk group and creates it */
    private void createDiskGroup()
    {
        JTextField name = new JTextField();
        JComboBox<String> redundancy = new JComboBox<String>(new String[] { REDUNDANCY_EXTERNAL, REDUNDANCY_NORMAL,
                REDUNDANCY_HIGH });
        JTextField disks = new JTextField(30);
        JPanel form = new JPanel(new GridLayout(0, 2, 6, 6));
        form.add(new JLabel(text("DG_DIALOG_DG_NAME")));
        form.add(name);
        form.add(new JLabel(text("DG_DIALOG_REDUNDANCY_LABEL")));
        form.add(redundancy);
        form.add(new JLabel(text("DISK_PATH_COLUMN")));
        form.add(disks);
        if (JOptionPane.showConfirmDialog(this, form, text("CREATE_DG_DIALOG_TITLE"), JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
        {
            return;
        }
        // The disk field is split at commas with surrounding spaces dropped, so "/d/a , /d/b"
        // gives two paths; the service sets the status to type 1 or 3 on every path, so the check
        // below always sees this call's outcome.
        UsmcaService.getInstance().createDiskGroup(m_model, name.getText().trim(), (String) redundancy.getSelectedItem(),
                disks.getText().trim().split("\\s*,\\s*"));
        if (m_model.getStatusType() == 3)
        {
            UsmcaAlert.getInstance().showErrorMessage(this, text("CREATE_DG_DIALOG_TITLE"), m_model.getStatus());
        }
        else
        {
            JOptionPane.showMessageDialog(this, m_model.getStatus(), text("CREATE_DG_DIALOG_TITLE"),
                    JOptionPane.INFORMATION_MESSAGE);
        }
        // Rereads after success and failure alike, so the table matches the instance either way.
        refresh();
    }

    private void quit()
    {
        if (UsmcaAlert.getInstance().showConfirmDialog(this, text("QUIT_CONFIRM_TITLE"), text("QUIT_CONFIRM_MESSAGE"))
                == UsmcaAlert.YES)
        {
            // Only a YES ends the program, disposing of the window and exiting with code 0; NO
            // leaves the window open.
            dispose();
            System.exit(0);
        }
    }
}
