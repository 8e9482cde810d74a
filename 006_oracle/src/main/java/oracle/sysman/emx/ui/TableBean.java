package oracle.sysman.emx.ui;

import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.TableUIDataSourceImpl;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * A table of the Tool Center's pages: its data (a TableUIDataSourceImpl of the columns' types,
 * the headers' labels), the number of its columns shown, the column of the rows' selection
 * (request parameter "selected": the rows' indexes), its sort (column, ascending) and its block
 * of rows shown.
 */
public abstract class TableBean
{
    protected final HttpServletRequest m_request;
    protected final Map m_queryParams;
    protected final ResourceBundle m_bundle;
    protected final int m_shownColumns;
    protected TableUIDataSourceImpl m_table;
    protected String m_tableName;
    protected int m_markSelectionColumn = -1;
    protected int[] m_columnTypes;
    protected Vector m_headerLabels;
    protected int m_sortColumn = -1;
    protected boolean m_sortState = true;
    protected String m_selectAllTableTip;
    protected int m_blockSize = 25;

    protected TableBean(PageInfo pageInfo, int shownColumns)
    {
        m_request = pageInfo.getServletRequest();
        m_queryParams = pageInfo.getQueryParams();
        m_bundle = NLSUtil.getBundle(MPMsg.class.getName(), m_request);
        m_shownColumns = shownColumns;
    }

    public int[] getColumnTypes()
    {
        return m_columnTypes;
    }

    public void setBlockSize(int blockSize)
    {
        m_blockSize = blockSize;
    }

    public TableUIDataSourceImpl getDataTable()
    {
        return m_table;
    }

    public void setTable(TableUIDataSourceImpl table)
    {
        m_table = table;
    }

    public String getTableName()
    {
        return m_tableName;
    }

    /** Marks the rows chosen by the request ("selected", the rows' indexes) in the selection column, the others not. */
    public void handleSelection(HttpServletRequest request)
    {
        if (m_markSelectionColumn < 0 || m_table == null)
            return;
        String[] selected = request.getParameterValues("selected");
        for (int i = 0; i < m_table.getRowCount(); i++)
            m_table.setDataAt(i, m_markSelectionColumn, Boolean.FALSE);
        for (int i = 0; selected != null && i < selected.length; i++)
        {
            int row = Integer.parseInt(selected[i].trim());
            if (row >= 0 && row < m_table.getRowCount())
                m_table.setDataAt(row, m_markSelectionColumn, Boolean.TRUE);
        }
    }

    /** Sorts by the request's column ("value"), ascending unless "state" is "descending". */
    public void handleSort(HttpServletRequest request)
    {
        String column = request.getParameter("value");
        if (column == null || m_table == null)
            return;
        m_sortColumn = Integer.parseInt(column.trim());
        m_sortState = !"descending".equals(request.getParameter("state"));
        m_table.sort(m_sortColumn, m_sortState);
    }

    /** Shows the block of rows that starts at the request's row ("value"). */
    public void handleGoto(HttpServletRequest request)
    {
        String start = request.getParameter("value");
        if (start != null && m_table != null)
            m_table.setIndexOfFirstVisibleRow(Integer.parseInt(start.trim()));
    }
}
