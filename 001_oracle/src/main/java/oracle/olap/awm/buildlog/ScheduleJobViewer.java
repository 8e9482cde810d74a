/*
 * Shows a preview of a scheduled cube build job by running a validation copy of its build call.
 * getPanel takes a new id from the CUBE_BUILD_ID sequence and reads the job action from
 * all_scheduler_jobs. An empty or null action yields an error label. Any other action is parsed
 * from its DBMS_CUBE.BUILD call, rewritten as a VALIDATE build logged under the new id, run with
 * build logs disabled, and then displayed in a UBuildStatusPanel. cleanup deletes the log rows for
 * that id, using the connection that getPanel saved.
 */
package oracle.olap.awm.buildlog;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.olap.app.Version;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.app.db.RowSetCallBack;
import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.plugin.EditorPlugin;
import oracle.olap.awm.plugin.PanelChanged;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.UBuildLog;
import oracle.olap.awm.util.UBuildLog112;
import oracle.olap.awm.util.jdbc.SQLParam;

public class ScheduleJobViewer implements EditorPlugin
{
    /**
     * Job action text written by the second row callback. It starts as an empty string.
     */
    private String			buildStr			= new String();

    private final String	reportName			= "ScheduledViewer";

    /**
     * Sequence id that the validation build logs under. cleanup removes the log entries for this
     * id.
     */
    private int				validationSeqid;

    private JPanel			panel;

    /**
     * Kept for cleanup, which receives no connection of its own.
     */
    private Connection		m_conn;

    public ScheduleJobViewer()
    {
    }

    @Override
    public JPanel getPanel(Connection conn, String editorName, Map bindMap) throws Exception
    {
        m_conn = conn;
        String jobName = null;

        jobName = (String) bindMap.get("job_name");
        Object[] params = new SQLParam[] { new SQLParam(jobName) };
        Object[] paramsvalues = new Object[] { jobName };
        String sql1 = new String("Select job_action from all_scheduler_jobs where job_name = ?");
        String runningJobId = new String("select CUBE_BUILD_ID.nextval from dual");
        String outString = new String("");
        UBuildLog ubl = new UBuildLog112(m_conn);

        try
        {
            // The sequence value must be read first, because it is written directly into the
            // generated SQL.
            DatabaseUtils.ExecuteSQL(conn, runningJobId, new RowSetCallBack()
            {
                @Override
                public void processRowSet(ResultSet rs) throws SQLException
                {
                    if (rs != null)
                    {
                        validationSeqid = rs.getInt(1);
                    }
                }
            }, null, null);
            DatabaseUtils.ExecuteSQL(conn, sql1, new RowSetCallBack()
            {
                @Override
                public void processRowSet(ResultSet rs) throws SQLException
                {
                    if (rs != null)
                    {
                        buildStr = rs.getString(1);
                    }
                }
            }, null, paramsvalues);
            // Only a null or empty action produces the error label. No check is made that a
            // DBMS_CUBE.BUILD call is present.
            if (buildStr == null || buildStr.equalsIgnoreCase(""))
            {
                panel = new JPanel();
                panel.setLayout(new GridBagLayout());
                JLabel l = new JLabel(ResourceUtils.getString("BUILD_WIZARD.REPORT.SCHEDULED_ERROR_MESSAGE", jobName));

                GridBagConstraints constraints = new GridBagConstraints();
                constraints.gridx = 0;
                constraints.gridy = 0;
                constraints.gridwidth = 1;
                constraints.gridheight = 1;
                constraints.weightx = 0.0;
                constraints.weighty = 0.0;
                constraints.fill = GridBagConstraints.BOTH;
                constraints.anchor = GridBagConstraints.CENTER;
                constraints.insets = new Insets(0, 0, 0, 0);
                panel.add(l, constraints);

            }
            else
            {
                // Rerun the job's build call as a VALIDATE build logged under validationSeqid
                String buildStr = this.buildStr;
                int jobLen = jobName.length() + 1;
                // The action must contain the marker text. Without it, indexOf returns -1,
                // substring throws, and the generic catch below logs and shows the error.
                buildStr = buildStr.substring(buildStr.indexOf("BEGIN DBMS_CUBE.BUILD('"));
                // 23 is the length of "BEGIN DBMS_CUBE.BUILD('", so openStr is that opening text
                // as found in the action, reused to start the rewritten call.
                String openStr = buildStr.substring(0, 23);
                buildStr = buildStr.substring(23);
                int ix = buildStr.indexOf("',");
                // nameStr keeps the script with its closing "'," so that VALIDATE ends up inside
                // the quoted string.
                String nameStr = buildStr.substring(0, ix + 2);
                buildStr = buildStr.substring(ix + 2);
                // The next two cuts take the second and third arguments, each keeping its leading
                // space.
                ix = buildStr.indexOf(",");
                String keyDomainAttrsStr = buildStr.substring(0, ix);
                buildStr = buildStr.substring(ix + 1);
                ix = buildStr.indexOf(",");
                String otherAttrsStr = buildStr.substring(0, ix);
                buildStr = buildStr.substring(ix + 1);
                ix = buildStr.indexOf(",");
                // Drops the fourth argument but keeps the comma after it, where ", 0" is inserted.
                buildStr = buildStr.substring(ix);
                String partiStr = buildStr.substring(0, buildStr.indexOf("END;"));
                // Example: BUILD('S', 'C', false, 3, true, 'J2', 9); END; becomes BUILD('VALIDATE
                // S', 'C', false, 0, true, 'J2', 9);
                String valSql = openStr + "VALIDATE " + nameStr + keyDomainAttrsStr + "," + otherAttrsStr + ", 0" + partiStr;
                int indexSeq = valSql.indexOf(jobName);
                Statement stmt1 = m_conn.createStatement();
                // Cuts at the quote before the job name and ends the call with null and the
                // sequence id. With id 42 this gives true, null,42); END;
                String sour = valSql.substring(0, indexSeq - 1) + "null," + validationSeqid + "); END;";
                try
                {
                    // Logging is off only while the statement runs. The nested finally turns it
                    // back on even if close throws.
                    ubl.disableAllBuildLogs();
                    stmt1.executeUpdate(sour);
                }
                finally
                {
                    try
                    {
                        stmt1.close();
                    }
                    finally
                    {
                        ubl.enableAllBuildLogs();
                    }
                }
                panel = new UBuildStatusPanel(m_conn, validationSeqid, bindMap, this.reportName);
            }

            AwmHelp.getInstance().setHelpID(panel, "awmmod_cs_dlg_maintenance_log");
        }
        catch (SQLException sqle)
        {
            // SQL errors propagate to the caller. Other exceptions are logged and shown, and panel
            // is returned as it stands, which is null on a first call.
            throw sqle;
        }
        catch (Exception ex)
        {
            Logger.logError("ScheduleJobViewer.getReportPanel", ex);
            MiscUtils.showError(ex);
        }

        return panel;

    }

    @Override
    public boolean isViewerForType(Connection conn, String reportType)
    {

        boolean result = false;
        try
        {
            String dbcompatversion = SchemaBO.getDatabaseCompatibleMode(conn);
            Version dbcompatVer = new Version(dbcompatversion);
            Version oracle11gbaselevel = new Version("11.2.0.0.0");
            if (dbcompatVer.compareTo(oracle11gbaselevel) >= 0)
                return true;

            return false;
        }
        catch (Exception ex)
        {
            Logger.logError("ScheduleJobViewer.isViewerForReport", ex);
            MiscUtils.showError(ex);
        }

        return result;
    }

    @Override
    public void cleanup(String editorName)
    {
        UBuildLog ubl = new UBuildLog112(m_conn);
        try
        {
            // Deletes the validation build's log rows by the stored sequence id.
            ubl.deleteBuildLogEntries(validationSeqid, "DBMS_CUBE_LOG.TYPE_BUILD");
        }
        catch (SQLException ex)
        {
            Logger.logError("ScheduleJobViewer.cleanup", ex);
            MiscUtils.showError(ex);
        }

    }

    @Override
    public void showHelp(Connection conn, Component container, String editorName, Map bindMap)
    {
        AwmHelp.getInstance().setHelpID(panel, "awmmod_cs_dlg_maintenance_log");
        AwmHelp.getInstance().showHelp(panel);
    }

    @Override
    public boolean validate(Connection conn, Component container, String editorName, Map bindMap)
    {
        return false;
    }

    @Override
    public void revert(Connection conn, Component container, String editorName, Map bindMap)
    {
    }

    @Override
    public boolean save(Connection conn, Component container, String editorName, Map bindMap)
    {
        return false;
    }

    @Override
    public void setValueChanged(Connection conn, String editorName, Map bindMap, PanelChanged panelChanged)
    {
    }

}
