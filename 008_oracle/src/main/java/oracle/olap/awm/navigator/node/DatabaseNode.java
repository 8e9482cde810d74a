package oracle.olap.awm.navigator.node;

import java.util.Vector;

import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.query.FolderDO;
import oracle.olap.awm.navigator.node.query.FolderNode;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.deployment.AW;

/**
 * The top node of the navigator: the connected database, with its analytic workspaces and the
 * folder of its reports.
 */
public class DatabaseNode extends BaseNode
{
    public DatabaseNode(DatabaseDO databaseDO)
    {
        super(databaseDO, "database.gif", false);
    }

    /** The folder of the user's analytic workspaces (those of the OLAP catalog), then the reports. */
    public Vector getChildren()
    {
        Vector children = new Vector();
        children.add(new WorkspacesNode(getDatabaseDO()));
        children.add(new FolderNode(getDatabaseDO(), getReportsFolder(), true));
        return children;
    }

    /** The analytic workspaces of the user's schema. */
    private static class WorkspacesNode extends BaseNode
    {
        private final DatabaseDO m_databaseDO;

        WorkspacesNode(DatabaseDO databaseDO)
        {
            super(ResourceUtils.getString("NAVIGATOR.NODE.AWS.LABEL"), true);
            setIconFile("folder.gif");
            m_databaseDO = databaseDO;
        }

        public Vector getChildren()
        {
            Vector children = new Vector();
            if (m_databaseDO.getSchema() == null)
                return children;
            for (Object aw : m_databaseDO.getSchema().getAWs())
                children.add(new WorkspaceNode(new WorkspaceDO(m_databaseDO, ((AW)aw).getName())));
            return children;
        }
    }

    /**
     * The reports of the database's build jobs: the scheduler's running and scheduled jobs, and
     * the builds of scheduler jobs that the build log holds.
     */
    static FolderDO getReportsFolder()
    {
        FolderDO reports = new FolderDO(ResourceUtils.getString("NAVIGATOR.NODE.REPORTS.LABEL"), null, null, null);
        reports.addFolder(new FolderDO(ResourceUtils.getString("NAVIGATOR.NODE.REPORTS.JOBS_RUNNING.LABEL"), "JOBS", "job_name",
                                       "select job_name from user_scheduler_jobs where state = 'RUNNING' order by job_name"));
        reports.addFolder(new FolderDO(ResourceUtils.getString("NAVIGATOR.NODE.REPORTS.JOBS_SCHEDULED.LABEL"), "JOBS", "scheduled_job_name",
                                       "select job_name from user_scheduler_jobs where state = 'SCHEDULED' order by job_name"));
        reports.addFolder(new FolderDO(ResourceUtils.getString("NAVIGATOR.NODE.REPORTS.JOBS_COMPLETED.LABEL"), "JOBS", "build_name",
                                       "select distinct build_name job_name from cube_build_log where build_name is not null order by build_name"));
        return reports;
    }
}
