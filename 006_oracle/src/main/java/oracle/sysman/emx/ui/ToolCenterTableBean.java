/*
 * Builds the Tool Center's table of management plug-ins from the repository and reports which rows
 * the user selected. The constructor sets the five column types and header labels, then fills the
 * table with every plug-in; handleSearch later refills it with only the plug-ins a search
 * condition finds. fill reads the plug-in keys and their full info over one connection and writes
 * one row per key. It installs the new table even when a SQLException stops the read.
 * getSelectedManagementPluginKeys reads the hidden selection column that the inherited
 * handleSelection writes.
 */
package oracle.sysman.emx.ui;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.emSDK.data.TableUIDataSourceImpl;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.sc.SearchBean;
import oracle.sysman.emx.ManagementPluginInfo;
import oracle.sysman.emx.ManagementPluginKey;
import oracle.sysman.emx.NewAPIUtil;
import oracle.sysman.emx.OmsDestination;
import oracle.sysman.emx.StatusInfo;

import org.apache.log4j.Category;

/**
 * The Tool Center's table of the repository's management plug-ins (those its search finds): name
 * (a link to the plug-in's details), version, description, the agents it is deployed to, and the
 * rows' selection (hidden).
 */
public class ToolCenterTableBean extends TableBean
{
    private static final Category m_log = Category.getInstance(ToolCenterTableBean.class);
    private static final int COLUMN_NAME_IDX = 0;
    private static final int COLUMN_VERSION_IDX = 1;
    private static final int COLUMN_DESCRIPTION_IDX = 2;
    private static final int COLUMN_AGENTS_IDX = 3;
    private static final int COLUMN_SELECTION_IDX = 4;

    /** The plug-ins of the table's rows, in the order read (a sort reorders only the rows). */
    private List m_keys = new ArrayList();

    public ToolCenterTableBean(PageInfo pageInfo)
    {
        // Four columns are shown; the fifth, the selection column, is hidden by fill.
        super(pageInfo, 4);
        m_tableName = "toolCenterTable";
        m_markSelectionColumn = COLUMN_SELECTION_IDX;
        // One type per column, in the order of the COLUMN_*_IDX indexes; fill hands this array to
        // each new table it builds.
        m_columnTypes = new int[] { 100, 0, 0, 0, 3 };
        m_headerLabels = new Vector();
        m_headerLabels.addElement(m_bundle.getString("MP_NAME"));
        m_headerLabels.addElement(m_bundle.getString("MP_VERSION"));
        m_headerLabels.addElement(m_bundle.getString("MP_DESCRIPTION"));
        m_headerLabels.addElement(m_bundle.getString("DEPLOYED_AGENTS"));
        // The hidden selection column still gets a label, so the labels line up one to one with
        // the column types when fill copies them into the table's column names.
        m_headerLabels.addElement("selectionMarker");
        // Filling here means a new bean lists every plug-in before any search is made.
        generateTable(pageInfo);
    }

    /** Lists all of the repository's plug-ins. */
    public void generateTable(PageInfo pageInfo)
    {
        // The condition "1=1" holds for every row, and it needs no values.
        fill(pageInfo, "1=1", new ArrayList());
    }

    /** Lists the plug-ins that the search's condition finds. */
    public void handleSearch(PageInfo pageInfo, SearchBean.Statement statement)
    {
        // The search's condition text and its values replace the whole table, just as the full
        // listing does.
        fill(pageInfo, statement.getText(), statement.getValues());
    }

    /** The keys of the plug-ins of the rows selected. */
    public Set getSelectedManagementPluginKeys()
    {
        Set keys = new HashSet();
        // The loop is bounded by both the row count and the key count, so an empty table or a
        // failed fill gives an empty set. Keys are rebuilt from each row's own name and version
        // cells, so rows reordered by a sort still give the right plug-ins; duplicate rows
        // collapse into one key.
        for (int i = 0; m_table != null && i < m_table.getRowCount() && i < m_keys.size(); i++)
            if (Boolean.TRUE.equals(m_table.getDataAt(i, COLUMN_SELECTION_IDX)))
                keys.add(new ManagementPluginKey((String)m_table.getDataAt(i, COLUMN_NAME_IDX),
                                                 (String)m_table.getDataAt(i, COLUMN_VERSION_IDX)));
        return keys;
    }

    private void fill(PageInfo pageInfo, String condition, List values)
    {
        // A fresh table per fill keeps a search from mixing with earlier rows; it becomes the
        // bean's table only at the end.
        TableUIDataSourceImpl table = new TableUIDataSourceImpl(getColumnTypes());
        String[] headers = new String[m_headerLabels.size()];
        m_headerLabels.copyInto(headers);
        table.setColumnNames(headers);
        table.setColumnHidden(COLUMN_SELECTION_IDX, true);
        // Reset before the read, so if the connection or query throws, m_keys stays empty.
        m_keys = new ArrayList();
        try
        {
            ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                               ConnectionService.class.getName());
            Connection conn = connSrv.getConnection(pageInfo.getServletRequest());
            m_keys = NewAPIUtil.getManagementPluginKeys(condition, values, conn);
            Map infos = NewAPIUtil.getCompleteManagementPluginInfo(new HashSet(m_keys), conn);
            String details = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/emx/details";
            // All rows are added up front so that setDataAt can address each index.
            table.addRows(m_keys.size());
            for (int i = 0; i < m_keys.size(); i++)
            {
                ManagementPluginKey key = (ManagementPluginKey)m_keys.get(i);
                ManagementPluginInfo info = (ManagementPluginInfo)infos.get(key);
                // Counts the deployments that OmsDestination.isRepositoryInfo does not mark; for
                // example, three entries with one repository entry show "1".
                int agents = 0;
                for (Iterator it = info.getDeployments().iterator(); it.hasNext();)
                    if (!OmsDestination.isRepositoryInfo((StatusInfo)it.next()))
                        agents++;
                // The name cell links to the details page with type set to the plug-in's name and
                // version to its version.
                Map params = new HashMap();
                params.put("type", key.getName());
                params.put("version", key.getVersion());
                table.setDataAt(i, COLUMN_NAME_IDX, key.getName());
                table.setUrlAt(URLUtil.getURL(details, params), i, COLUMN_NAME_IDX);
                table.setDataAt(i, COLUMN_VERSION_IDX, key.getVersion());
                table.setDataAt(i, COLUMN_DESCRIPTION_IDX, info.getManagementPlugin().getFunctionalDesc(null));
                table.setDataAt(i, COLUMN_AGENTS_IDX, String.valueOf(agents));
                // Every row starts unselected; handleSelection later sets the chosen rows to TRUE.
                table.setDataAt(i, COLUMN_SELECTION_IDX, Boolean.FALSE);
            }
        }
        catch (SQLException e)
        {
            // The error is logged and a localized TOOL_CENTER_ERROR message is stored in the
            // session. The table keeps any rows added before the failure, and is still installed
            // below.
            m_log.error(e, e);
            MPUtil.setErrorMessage(pageInfo.getServletContext(), pageInfo.getServletRequest().getSession(),
                                   MPUtil.getNLSErrorMessage(pageInfo.getServletRequest(), e,
                                                             MPMsg.class.getName(), "TOOL_CENTER_ERROR"));
        }
        setTable(table);
    }
}
