package oracle.olap.awm.dataobject.query;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.olap.awm.dataobject.DatabaseDO;

/**
 * A report folder. Its entries are its sub-folders and, when it has a query, one entry per row
 * of the query: named by the first column, of the folder's entry type, and binding every column
 * under its lower-case label. A column HIDE of 'Y' hides the row's entry.
 */
public class FolderDO extends LeafDO
{
    private final List m_folders = new ArrayList();
    private final String m_entryType;
    private final String m_query;

    public FolderDO(String name, String type, String entryType, String query)
    {
        super(name, type, new HashMap(), false);
        m_entryType = entryType;
        m_query = query;
    }

    public FolderDO addFolder(FolderDO folder)
    {
        m_folders.add(folder);
        return this;
    }

    public List getLeafDOs(DatabaseDO databaseDO) throws SQLException
    {
        List leaves = new ArrayList(m_folders);
        if (m_query == null)
            return leaves;
        PreparedStatement stmt = databaseDO.getConnection().prepareStatement(m_query);
        try
        {
            ResultSet rs = stmt.executeQuery();
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next())
            {
                Map binds = new HashMap();
                for (int i = 1; i <= md.getColumnCount(); i++)
                    binds.put(md.getColumnLabel(i).toLowerCase(), rs.getString(i));
                LeafDO leaf = new LeafDO(rs.getString(1), m_entryType, binds, "Y".equals(binds.get("hide")));
                leaf.setDatabaseDO(databaseDO);
                leaves.add(leaf);
            }
        }
        finally
        {
            stmt.close();
        }
        return leaves;
    }
}
