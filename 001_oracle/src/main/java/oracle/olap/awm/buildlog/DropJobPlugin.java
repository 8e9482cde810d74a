/*
 * Adds a context-menu action that drops a database scheduler job from a running-jobs or
 * scheduled-jobs node in the navigator tree. isSupported decides from the node id, the TYPE
 * parameter and the job_name in BIND_MAP whether the action is offered, and getMenu supplies its
 * label. handle asks the user to confirm, runs dbms_scheduler.drop_job with the job name bound as
 * a parameter, and shows either a success message or the error. Once a drop has been confirmed,
 * refreshTree returns true so the host can reload the tree.
 */
package oracle.olap.awm.buildlog;

import java.awt.Frame;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Map;

import javax.swing.JOptionPane;

import oracle.AWXML.AW;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.plugin.AWMPlugin;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

public class DropJobPlugin implements AWMPlugin
{
    /**
     * Set to true in handle after the user confirms, whether or not the drop succeeds. Nothing
     * resets it, so later refreshTree calls on the same instance also return true.
     */
    private boolean isRefreshNeeded = false;

    public DropJobPlugin()
    {
    }

    @Override
    public boolean isSupported(Connection conn, String objectID, Object userObject, AW aw, Map params)
    {
        Object strObjectClass;
        // A null node id is never supported.
        if (objectID == null)
            return false;

        // Node ids are "awmtree_" plus a localized label, compared without regard to case. The two
        // empty branches let the running-jobs and scheduled-jobs nodes fall through to the checks
        // below. Every other node returns false here.
        if (objectID.equalsIgnoreCase("awmtree_" + ResourceUtils.getString("NAVIGATOR.NODE.REPORTS.JOBS_RUNNING.LABEL")))
            ;

        else if (objectID.equalsIgnoreCase("awmtree_" + ResourceUtils.getString("NAVIGATOR.NODE.REPORTS.JOBS_SCHEDULED.LABEL")))
            ;

        else
            return false;

        // For the two accepted node types, params must contain a BIND_MAP, because bmap is read
        // without a null check.
        strObjectClass = params.get("TYPE");
        Map bmap = (Map) params.get("BIND_MAP");

        // Despite its name, status holds the job name, which the running-jobs check below tests.
        String status = (String) bmap.get("job_name");

        // A scheduled-jobs node qualifies only when TYPE equals scheduled_job_name, ignoring case.
        // A running-jobs node qualifies when the job name is not blank after trimming, so "  " is
        // rejected.
        if (objectID.equalsIgnoreCase("awmtree_" + ResourceUtils.getString("NAVIGATOR.NODE.REPORTS.JOBS_SCHEDULED.LABEL")) && strObjectClass != null
                && ((String) strObjectClass).equalsIgnoreCase("scheduled_job_name"))
            return true;

        else if (objectID.equalsIgnoreCase("awmtree_" + ResourceUtils.getString("NAVIGATOR.NODE.REPORTS.JOBS_RUNNING.LABEL")) && status != null && status.trim().length() > 0)
            return true;
        else
            return false;
    }

    @Override
    public void handle(Frame parent, Connection conn, String objectID, Object userObject, AW aw, Map params)
    {

        Map bmap = (Map) params.get("BIND_MAP");

        String job_name = (String) bmap.get("job_name");

        String retStrng = null;
        String retErrMsg = null;

        // A blank or missing job name returns before any dialog is shown, and the refresh flag is
        // left unchanged.
        if (job_name == null || job_name.trim().length() <= 0)
            return;

        String message = ResourceUtils.getString("JOBQMGR_DROPJOBPLUGIN_CONFIRM_MSG", job_name);

        String successMessage = ResourceUtils.getString("JOBQMGR_DROPJOBPLUGIN_COMPLETED_MSG", job_name);

        // The confirmation and result dialogs are owned by the AwmFrame instance and use the same
        // localized label as their title.
        int r = JOptionPane.showConfirmDialog(AwmFrame.getInstance(), MiscUtils.getMessagePanel(message), ResourceUtils.getString("JOBQMGR_DROPJOBPLUGIN_DELETE_JOB_LABEL"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

        // Only YES proceeds. Choosing NO or closing the dialog returns a different option value
        // and leaves the refresh flag unchanged.
        boolean proceed = r == JOptionPane.YES_OPTION;
        if (proceed)
        {
            // An anonymous PL/SQL block that binds the job name as parameter 1. The second
            // argument, true, is drop_job's force flag, which stops a running instance before the
            // job is dropped.
            String dropJobstr = "begin dbms_scheduler.drop_job(?, true);" + "end;";
            PreparedStatement stmt = null;
            try
            {
                stmt = conn.prepareStatement(dropJobstr);
                stmt.setString(1, job_name);
                stmt.executeUpdate();
                // The success message appears only if executeUpdate returned without throwing.
                JOptionPane.showMessageDialog(AwmFrame.getInstance(), MiscUtils.getMessagePanel(successMessage),
                        ResourceUtils.getString("JOBQMGR_DROPJOBPLUGIN_DELETE_JOB_LABEL"), JOptionPane.INFORMATION_MESSAGE);
            }
            catch (Exception ex)
            {
                // Any failure, including a database error from drop_job, is shown to the user
                // instead of being rethrown.
                MiscUtils.showError(ex);
            }
            finally
            {
                // A failure when closing the statement is swallowed, so the message already shown
                // for the drop still stands.
                try
                {
                    if (stmt != null)
                    {
                        stmt.close();
                    }
                }
                catch (SQLException ex2)
                {
                }
            }
            // Runs after both success and failure, so the tree is refreshed even if the job could
            // not be dropped.
            isRefreshNeeded = true;
        }

    }

    @Override
    public String getMenu(Connection conn, String objectID, Object userObject, AW aw, Map params)
    {
        // The menu string is "2," followed by the localized delete-job label.
        return "2," + ResourceUtils.getString("JOBQMGR_DROPJOBPLUGIN_DELETE_JOB_LABEL");
    }

    @Override
    public boolean refreshTree(Connection conn, String objectID, Object userObject, AW aw, Map params)
    {
        // Reports whether handle has completed a confirmed drop attempt on this instance.
        return isRefreshNeeded;
    }

}
