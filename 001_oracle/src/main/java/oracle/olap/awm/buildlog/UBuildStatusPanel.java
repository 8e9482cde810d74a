/*
 * Shows the build log rows of one build id in a table and queries them again every five seconds,
 * so a running build's progress appears. The constructor reads the log once and then starts a
 * Swing timer whose listener is the panel itself. Each tick runs actionPerformed on the event
 * dispatch thread. That method gathers the rows and column labels into new vectors and hands them
 * to the shared table model in one call. When the query fails, the timer stops and the table shows
 * the error message instead.
 */
package oracle.olap.awm.buildlog;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Map;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.table.DefaultTableModel;

import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.app.db.RowSetCallBack;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Shows the build log of one build, in the order it was written, and reads it again every few
 * seconds until setTimerOff(), so that a running build's progress shows.
 */
public class UBuildStatusPanel extends JPanel implements ActionListener
{
    /**
     * The timer period in milliseconds: 5000, so the log is read again every five seconds.
     */
    private static final int REFRESH_MILLIS = 5000;
    /**
     * The query binds one value, the build id, and sorts by sequence number and then by time.
     */
    private static final String LOG_QUERY =
        "select time, status, command, build_object, build_object_type, partition, output "
        + "from cube_build_log where build_id = ? order by seq_number, time";

    private final Connection m_conn;
    private final int m_buildId;
    private final DefaultTableModel m_model = new DefaultTableModel();
    /**
     * The panel is its own timer listener, so each tick calls actionPerformed. A javax.swing.Timer
     * repeats until it is stopped.
     */
    private final Timer m_timer = new Timer(REFRESH_MILLIS, this);

    public UBuildStatusPanel(Connection conn, int buildId, Map bindMap, String reportName)
    {
        super(new BorderLayout());
        m_conn = conn;
        m_buildId = buildId;
        // bindMap must not be null. Its "job_name" value and the build id fill the title message.
        add(new JLabel(ResourceUtils.getString("BUILD_STATUS.TITLE", bindMap.get("job_name"), Integer.valueOf(buildId))),
            BorderLayout.NORTH);
        JTable table = new JTable(m_model);
        table.setAutoCreateRowSorter(true);
        add(new JScrollPane(table), BorderLayout.CENTER);
        setName(reportName);
        // Fills the table at once instead of after the first five seconds. actionPerformed never
        // reads its event, so passing null is harmless.
        actionPerformed(null);
        m_timer.start();
    }

    /** Stops reading the log again. */
    public void setTimerOff()
    {
        m_timer.stop();
    }

    public void actionPerformed(ActionEvent e)
    {
        // New vectors are built on each tick and set on the model only at the end, so the table
        // changes in one step.
        final Vector rows = new Vector();
        final Vector columns = new Vector();
        try
        {
            DatabaseUtils.ExecuteSQL(m_conn, LOG_QUERY, new RowSetCallBack()
            {
                public void processRowSet(ResultSet rs) throws SQLException
                {
                    // processRowSet reads the current row without calling next, so each call
                    // handles exactly one row.
                    ResultSetMetaData md = rs.getMetaData();
                    // Column labels are taken from the first row only. When the build has no rows,
                    // the table ends up with no columns.
                    if (columns.isEmpty())
                    {
                        for (int i = 1; i <= md.getColumnCount(); i++)
                            columns.add(md.getColumnLabel(i));
                    }
                    Vector row = new Vector();
                    for (int i = 1; i <= md.getColumnCount(); i++)
                        row.add(rs.getString(i));
                    rows.add(row);
                }
            }, null, new Object[] {Integer.valueOf(m_buildId)});
        }
        catch (SQLException ex)
        {
            // Stops the timer so that a failing query is not run again every five seconds.
            setTimerOff();
            Logger.logError("UBuildStatusPanel.refresh", ex);
            // Drops any rows read before the failure. The table becomes one column headed by the
            // error title, with one cell holding the exception's message.
            rows.clear();
            columns.clear();
            columns.add(ResourceUtils.getString("ERROR_DIALOG.TITLE"));
            Vector row = new Vector();
            row.add(ex.getMessage());
            rows.add(row);
        }
        // Reached on both the success and the error path, and replaces every row and column of the
        // model.
        m_model.setDataVector(rows, columns);
    }
}
