/*
 * Builds the table for choosing the agents to deploy a plug-in to. The constructor reads the
 * plug-in type and version from the query parameters, then queries the repository for every
 * oracle_emd target name in name order. It fills one row per agent with a hidden selection cell
 * that starts unchecked. The controller calls handleSelection with the request before reading
 * getSelectedAgents, which returns the agent names whose cell is true. The constructor and
 * getSelectedAgents share the column indexes, so these must stay in step with the header labels
 * and column types.
 */
package oracle.sysman.emx.ui;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.data.TableUIDataSourceImpl;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The first step of a plug-in's deployment (emx/deploy?type=..&version=..): the agents that the
 * repository knows (its oracle_emd targets), to choose those to deploy to (hidden selection
 * column, request parameter "selected").
 */
public class DeployBean extends TableBean
{
    /**
     * Column 0 holds the agent name and column 1 the Boolean selection flag; m_columnTypes and
     * m_headerLabels follow this order.
     */
    private static final int COLUMN_AGENT_IDX = 0;
    private static final int COLUMN_SELECTION_IDX = 1;

    private final String m_type;
    private final String m_version;

    public DeployBean(PageInfo pageInfo) throws SQLException
    {
        super(pageInfo, 1);
        m_type = (String)m_queryParams.get("type");
        m_version = (String)m_queryParams.get("version");
        m_tableName = "deployTable";
        m_markSelectionColumn = COLUMN_SELECTION_IDX;
        // One type code per column, in the index order above.
        m_columnTypes = new int[] { 0, 3 };
        m_headerLabels = new Vector();
        m_headerLabels.addElement(m_bundle.getString("DEPLOYMENT_AGENTS"));
        // This label is not shown, because the column is set hidden below.
        m_headerLabels.addElement("selectionMarker");
        TableUIDataSourceImpl table = new TableUIDataSourceImpl(m_columnTypes);
        String[] headers = new String[m_headerLabels.size()];
        m_headerLabels.copyInto(headers);
        table.setColumnNames(headers);
        table.setColumnHidden(COLUMN_SELECTION_IDX, true);
        // The connection is taken from the ConnectionService for this request; only the statement
        // and result set are closed here.
        ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                           ConnectionService.class.getName());
        Connection conn = connSrv.getConnection(pageInfo.getServletRequest());
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = conn.prepareStatement("SELECT target_name FROM mgmt_targets WHERE target_type = 'oracle_emd'"
                                         + " ORDER BY target_name");
            rs = stmt.executeQuery();
            // i counts the rows, so each row is added before its cells are set, and every agent
            // starts as Boolean.FALSE.
            for (int i = 0; rs.next(); i++)
            {
                table.addRows(1);
                table.setDataAt(i, COLUMN_AGENT_IDX, rs.getString(1));
                table.setDataAt(i, COLUMN_SELECTION_IDX, Boolean.FALSE);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        // The table is installed only after all rows are filled; a SQLException skips this and
        // propagates to the caller.
        setTable(table);
    }

    public String getHeader()
    {
        // For example, type "db" and version "1.0" fill the title's first placeholder with "db
        // 1.0".
        return MessageFormat.format(m_bundle.getString("DEPLOY_TITLE_BASE"), new Object[] {m_type + " " + m_version});
    }

    public String getType()
    {
        return m_type;
    }

    public String getVersion()
    {
        return m_version;
    }

    /** The agents of the rows selected. */
    public List getSelectedAgents()
    {
        // Rows are scanned in the table's order. Any cell other than Boolean.TRUE, including null,
        // counts as unselected.
        List agents = new ArrayList();
        for (int i = 0; i < m_table.getRowCount(); i++)
            if (Boolean.TRUE.equals(m_table.getDataAt(i, COLUMN_SELECTION_IDX)))
                agents.add(m_table.getDataAt(i, COLUMN_AGENT_IDX));
        return agents;
    }
}
