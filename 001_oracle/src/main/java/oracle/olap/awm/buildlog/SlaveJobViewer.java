/*
 * Shows the logged progress of a slave build job. getPanel looks up the build_id in cube_build_log
 * whose scheduler_job equals the job name from the bind map, then opens a UBuildStatusPanel on
 * that id. The panel is kept so that showHelp can attach help to it and cleanup can stop its
 * timer. isViewerForType offers the viewer only when the database compatibility level is at least
 * 11.2.0.0.0. The editing hooks return false or do nothing.
 */
package oracle.olap.awm.buildlog;

import java.awt.Component;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Map;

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
import oracle.olap.awm.util.jdbc.SQLParam;

public class SlaveJobViewer implements EditorPlugin
{
    /**
     * Report name given to UBuildStatusPanel. Each viewer in this package passes its own value.
     */
    private final String	reportName	= "SlaveJobViewer";

    /**
     * Set by the row callback in getPanel. It stays 0 on a new instance unless the callback
     * assigns it.
     */
    private int				buildSeqid;

    /**
     * Saved in getPanel and used to build the status panel.
     */
    private Connection		m_conn;

    private JPanel			panel;

    public SlaveJobViewer()
    {
    }

    @Override
    public JPanel getPanel(Connection conn, String editorName, Map bindMap) throws Exception
    {

        m_conn = conn;
        String jobName = null;

        jobName = (String) bindMap.get("job_name");
        Object[] params = new SQLParam[] { new SQLParam(jobName) };
        // paramsvalues, holding the job name, is the bind value passed for the ? placeholder in
        // sql1.
        Object[] paramsvalues = new Object[] { jobName };
        String sql1 = new String("Select build_id from cube_build_log where scheduler_job = ?");
        String sql2 = new String("Select max(build_id) from cube_build_log");

        for (Iterator iterator = bindMap.keySet().iterator(); iterator.hasNext();)
        {
            Object obj = iterator.next();
            Object value = bindMap.get(obj);

        }

        // The lookup matches on the scheduler_job column, not on build_name as the completed-job
        // viewer does. The callback writes column 1 to the field, because an anonymous class
        // cannot assign a local.
        DatabaseUtils.ExecuteSQL(conn, sql1, new RowSetCallBack()
        {
            @Override
            public void processRowSet(ResultSet rs) throws SQLException
            {
                if (rs != null)
                {
                    buildSeqid = rs.getInt(1);
                }
            }
        }, null, paramsvalues);

        // Created after the lookup so that the panel receives the found build id.
        panel = new UBuildStatusPanel(m_conn, buildSeqid, bindMap, this.reportName);

        AwmHelp.getInstance().setHelpID(panel, "awmmod_cs_dlg_maintenance_log");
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
            // Qualifies when the compatibility level orders at or after 11.2.0.0.0, whatever
            // reportType is passed.
            if (dbcompatVer.compareTo(oracle11gbaselevel) >= 0)
                return true;

            return false;
        }
        catch (Exception ex)
        {
            // On failure the error is logged and shown, and the method returns result, which is
            // false.
            Logger.logError("SlaveJobViewer.isViewerForReport", ex);
            MiscUtils.showError(ex);
        }

        return result;
    }

    @Override
    public void cleanup(String editorName)
    {
        // Only a status panel has a timer to stop. Nothing is deleted from the build log here.
        if (panel instanceof UBuildStatusPanel)
            ((UBuildStatusPanel) panel).setTimerOff();
    }

    @Override
    public void showHelp(Connection conn, Component container, String editorName, Map bindMap)
    {
        // Sets the help id again on the panel from getPanel before showing help.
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
