package oracle.olap.awm.dataobject.aw;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.query.FolderDO;
import oracle.olap.awm.dataobject.query.LeafDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The OLAP DML programs of a workspace, as its analytic engine lists them. The folder is of type
 * "program" and each program an entry of type "dmlprogram", which the program plug-ins handle;
 * they bind the workspace (aw_name), its owner (schema), whether the user may change it
 * (awstate, RW or RO) and, for an entry, the program.
 */
public class ProgramFolderDO extends FolderDO
{
    private final WorkspaceDO m_workspaceDO;

    public ProgramFolderDO(WorkspaceDO workspaceDO)
    {
        super(ResourceUtils.getString("NAVIGATOR.NODE.AW.OLAPDMLPROGRAM_FOLDER.LABEL"), "program", "dmlprogram", null);
        m_workspaceDO = workspaceDO;
        getParamMap().putAll(binds());
        setDatabaseDO(workspaceDO.getDatabaseDO());
    }

    public List getLeafDOs(DatabaseDO databaseDO) throws SQLException
    {
        List leaves = new ArrayList();
        String names = DatabaseUtils.ExecuteSPL(databaseDO.getConnection(),
            "aw attach " + m_workspaceDO.getQualifiedName() + " first;"
            + "lmt name to obj(type) eq 'PROGRAM';show values(name)").trim();
        if (names.equals("NA") || names.length() == 0)
            return leaves;
        String[] programs = names.split("\n");
        for (int i = 0; i < programs.length; i++)
        {
            Map binds = binds();
            binds.put("program", programs[i].trim());
            LeafDO leaf = new LeafDO(programs[i].trim(), "dmlprogram", binds, false);
            leaf.setDatabaseDO(databaseDO);
            leaves.add(leaf);
        }
        return leaves;
    }

    private Map binds()
    {
        Map binds = new HashMap();
        binds.put("aw_name", m_workspaceDO.getName());
        binds.put("schema", m_workspaceDO.getOwner());
        String user = m_workspaceDO.getDatabaseDO().getUsername();
        binds.put("awstate", user != null && user.equalsIgnoreCase(m_workspaceDO.getOwner()) ? "RW" : "RO");
        return binds;
    }
}
