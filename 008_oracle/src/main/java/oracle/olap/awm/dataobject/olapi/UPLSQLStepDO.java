package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;

/**
 * A cube script step that runs a PL/SQL statement.
 */
public class UPLSQLStepDO extends USolveDO
{
    public UPLSQLStepDO(WorkspaceDO workspaceDO, UCubeDO cubeDO)
    {
        super(workspaceDO, cubeDO);
    }

    private String m_plsql = "";

    public String getPLSQL()
    {
        return m_plsql;
    }

    public void setPLSQL(String plsql)
    {
        m_plsql = plsql;
    }
}
