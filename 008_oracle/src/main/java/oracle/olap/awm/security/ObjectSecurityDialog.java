/*
 * Reads every database user except the object's owner, with the privileges each holds on the
 * object, and shows them as a table of check boxes. Three lists run in parallel by index: user
 * names, privileges as read or last applied, and privileges as now checked. The table edits only
 * the checked list. runDialog reports whether OK was pressed, and the caller must then call
 * ProcessOKButton before any GRANT or REVOKE runs.
 */
package oracle.olap.awm.security;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The object privileges of the database's users on a cube or dimension (ALL_TAB_PRIVS): one
 * row per user, one check box per privilege. On OK the privileges checked are granted and
 * those unchecked revoked.
 */
public class ObjectSecurityDialog extends JDialog
{
  /**
   * This order fixes the table's columns after the grantee column and also the index into each
   * boolean array.
   */
  private static final String[] PRIVILEGES = {"SELECT", "INSERT", "UPDATE", "DELETE", "ALTER"};

  private final Connection m_connection;
  private final String m_object;
  private final String m_objectType;
  private final List<String> m_grantees = new ArrayList<String>();
  /**
   * For each user, what the database held when it was read or after the last apply; compared with
   * m_checked to decide what to grant or revoke.
   */
  private final List<boolean[]> m_granted = new ArrayList<boolean[]>();
  private final List<boolean[]> m_checked = new ArrayList<boolean[]>();
  private boolean m_ok;

  public ObjectSecurityDialog(Frame parent, String title, Connection connection, UModelDO object, WorkspaceDO workspaceDO,
                              String objectType)
  {
    super(parent, title, true);
    m_connection = connection;
    // Owner-qualified name used in GRANT and REVOKE: owner SALES and object UNITS give
    // SALES.UNITS.
    m_object = workspaceDO.getOwner() + "." + object.getName();
    m_objectType = objectType;
    try
    {
      readPrivileges(workspaceDO.getOwner(), object.getName());
    }
    catch (SQLException e)
    {
      Logger.logError("ObjectSecurityDialog", e);
      MiscUtils.showError(e);
    }
    JTable table = new JTable(new AbstractTableModel()
    {
      public int getRowCount()
      {
        return m_grantees.size();
      }

      public int getColumnCount()
      {
        return PRIVILEGES.length + 1;
      }

      public String getColumnName(int column)
      {
        return column == 0 ? ResourceUtils.getString("SECURITY.GRANTEE") : PRIVILEGES[column - 1];
      }

      public Class getColumnClass(int column)
      {
        return column == 0 ? String.class : Boolean.class;
      }

      public boolean isCellEditable(int row, int column)
      {
        return column > 0;
      }

      public Object getValueAt(int row, int column)
      {
        // Column 0 is the user name, and column c maps to privilege c - 1; for example, column 3
        // is UPDATE.
        return column == 0 ? m_grantees.get(row) : Boolean.valueOf(m_checked.get(row)[column - 1]);
      }

      public void setValueAt(Object value, int row, int column)
      {
        m_checked.get(row)[column - 1] = Boolean.TRUE.equals(value);
      }
    });
    JButton ok = new JButton(ResourceUtils.getString("DIALOG_OK"));
    JButton cancel = new JButton(ResourceUtils.getString("WIZARD_CANCEL"));
    ok.addActionListener(e -> { m_ok = true; setVisible(false); });
    cancel.addActionListener(e -> { m_ok = false; setVisible(false); });
    JPanel buttons = new JPanel();
    buttons.add(ok);
    buttons.add(cancel);
    getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    setSize(560, 360);
    setLocationRelativeTo(parent);
  }

  private void readPrivileges(String owner, String name) throws SQLException
  {
    Statement s = m_connection.createStatement();
    try
    {
      ResultSet rs = s.executeQuery("SELECT USERNAME FROM ALL_USERS ORDER BY USERNAME");
      while (rs.next())
      {
        // The owner is left out, so no row and no GRANT or REVOKE ever targets the owner.
        if (!rs.getString(1).equalsIgnoreCase(owner))
        {
          m_grantees.add(rs.getString(1));
          m_granted.add(new boolean[PRIVILEGES.length]);
          m_checked.add(new boolean[PRIVILEGES.length]);
        }
      }
    }
    finally
    {
      s.close();
    }
    PreparedStatement ps = m_connection.prepareStatement(
      "SELECT GRANTEE, PRIVILEGE FROM ALL_TAB_PRIVS WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?");
    try
    {
      ps.setString(1, owner);
      ps.setString(2, name);
      ResultSet rs = ps.executeQuery();
      while (rs.next())
      {
        // Grantees are matched to user names exactly. A grantee not in the list, such as a role,
        // gives -1, which stops the inner loop so the row is ignored. Privileges are matched
        // ignoring case, and any privilege outside the five is skipped.
        int row = m_grantees.indexOf(rs.getString(1));
        for (int i = 0; row >= 0 && i < PRIVILEGES.length; i++)
        {
          if (PRIVILEGES[i].equalsIgnoreCase(rs.getString(2)))
            m_granted.get(row)[i] = m_checked.get(row)[i] = true;
        }
      }
    }
    finally
    {
      ps.close();
    }
  }

  /** Shows the dialog; true when the user confirmed it. */
  public boolean runDialog()
  {
    setVisible(true);
    return m_ok;
  }

  /** Grants the privileges newly checked and revokes those unchecked. */
  public void ProcessOKButton()
  {
    Logger.logDebug("ObjectSecurityDialog.ProcessOKButton", m_objectType + " " + m_object);
    try
    {
      Statement s = m_connection.createStatement();
      try
      {
        for (int row = 0; row < m_grantees.size(); row++)
        {
          for (int i = 0; i < PRIVILEGES.length; i++)
          {
            // A user read with SELECT and then unchecked has was true and is false, so REVOKE
            // SELECT runs for that user; an unchanged cell runs nothing.
            boolean was = m_granted.get(row)[i];
            boolean is = m_checked.get(row)[i];
            if (is && !was)
              s.execute("GRANT " + PRIVILEGES[i] + " ON " + m_object + " TO " + m_grantees.get(row));
            else if (was && !is)
              s.execute("REVOKE " + PRIVILEGES[i] + " ON " + m_object + " FROM " + m_grantees.get(row));
            // Recording each new state keeps m_granted in step with the database, so a second
            // apply sends only newer changes. A failing statement ends both loops, and the cells
            // not yet reached keep their old state.
            m_granted.get(row)[i] = is;
          }
        }
      }
      finally
      {
        s.close();
      }
    }
    catch (SQLException e)
    {
      Logger.logError("ObjectSecurityDialog.ProcessOKButton", e);
      MiscUtils.showError(e);
    }
  }
}
