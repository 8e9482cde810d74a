/*
 * Runs a SQL query and shows its result in a modal dialog with a scrolling table and a Close
 * button. runQuery fills the column names and row values, and show passes those same vectors to
 * the table, so the table displays exactly what was read. A failing query is logged and reported,
 * and then no dialog appears.
 */
package oracle.olap.awm.querydialog;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * A dialog that shows the rows of a query (a build's log, a cube's data) in a table.
 */
public class QueryDialog extends JDialog
{
  /**
   * Only runQuery fills these, and each call appends, so a second query on the same dialog would
   * add a second set of column names and rows.
   */
  private final Vector<String> m_columns = new Vector<String>();
  private final Vector<Vector<Object>> m_rows = new Vector<Vector<Object>>();

  public QueryDialog(Frame parent, String title)
  {
    super(parent, title, true);
  }

  /** Runs the query and keeps its columns and rows. */
  public void runQuery(Connection connection, String query) throws SQLException
  {
    Logger.logDebug("QueryDialog.runQuery", query);
    Statement statement = connection.createStatement();
    try
    {
      ResultSet rs = statement.executeQuery(query);
      ResultSetMetaData md = rs.getMetaData();
      // JDBC numbers columns from 1, so the loop runs from 1 up to the column count inclusive.
      for (int i = 1; i <= md.getColumnCount(); i++)
        m_columns.add(md.getColumnName(i));
      while (rs.next())
      {
        Vector<Object> row = new Vector<Object>();
        for (int i = 1; i <= md.getColumnCount(); i++)
          row.add(rs.getString(i));
        m_rows.add(row);
      }
    }
    finally
    {
      // Closing the statement also closes its result set, so this finally block releases both even
      // when reading fails partway.
      statement.close();
    }
  }

  public Vector<String> getColumns()
  {
    return m_columns;
  }

  public Vector<Vector<Object>> getRows()
  {
    return m_rows;
  }

  /** Runs the query and shows its rows; a query that fails shows its error. */
  public static void show(Connection connection, Frame parent, String title, String query)
  {
    QueryDialog dialog = new QueryDialog(parent, title);
    try
    {
      dialog.runQuery(connection, query);
    }
    catch (SQLException e)
    {
      Logger.logError("QueryDialog.show", e);
      MiscUtils.showError(e);
      return;
    }
    JTable table = new JTable(dialog.m_rows, dialog.m_columns);
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    JButton close = new JButton(ResourceUtils.getString("DIALOG_CLOSE"));
    final JDialog d = dialog;
    close.addActionListener(e -> d.dispose());
    JPanel buttons = new JPanel();
    buttons.add(close);
    dialog.getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
    dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
    dialog.setSize(800, 400);
    dialog.setLocationRelativeTo(parent);
    // The dialog is modal, so this call blocks until Close disposes it.
    dialog.setVisible(true);
  }
}
