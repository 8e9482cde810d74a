/*
 * Serves a one-column, sortable list of target names loaded through a TargetObject, holding either
 * the full host list or the hosts matching a search text. populate reloads when nothing is loaded
 * yet, when a "lovFilter" event arrives with non-null search text, or when the caller forces a
 * reload; otherwise it keeps the current rows. getDataAt returns each TargetItem's target name.
 * getSelectedItem maps a posted, window-relative row number through the lazily created TargetsUI
 * to one target name.
 */
package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.TargetItem;
import oracle.sysman.emo.ob.TargetObject;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class TargetsDS extends SortableDataSource
{
    /** The logger to be used */
    private final static Category m_logger = Category.getInstance("em.ob");
    private String[]    	m_columnNames;
    private TargetsUI 		m_targetsUI;
    private ArrayList 		m_targets;
    private HttpServletRequest      		m_request;
    private ResourceBundle 	m_bundle;
    /**
     * Null until the first reloading populate call, and replaced on every reload.
     */
    private TargetObject		m_obj;
    
    private int 			m_selectedIndex = 0;

    // type for each column
    private static final int[] m_columnTypes = {0};
    public static final int TARGET_IDX         	= 0;

    public TargetsDS(ResourceBundle bundle, HttpServletRequest req)
    {
        m_request = req;
        m_bundle = bundle;
	    m_columnNames = new String[1];
        m_columnNames[TARGET_IDX] = m_bundle.getString("NAME");
    }

    public int getSelectedTarget()
    {
        return m_selectedIndex;
    }

    /**
     *  Column type.;
     */
    public int getColumnType(int columnIndex)
    {
        return m_columnTypes[columnIndex];
    }

    /**
     * @return The UI data source that renders this data source.
     * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource
     */
    public SimpleTableUIDataSource getTargetsUI()
    {
        if (m_targetsUI == null)
        {
            // The wrapper's first visible row is the offset that getSelectedItem adds to posted
            // row numbers.
            m_targetsUI = new TargetsUI( this );
        }
        return m_targetsUI;
    }

    /**
     * @return The column names (or column headings) for the data source ;
     */
    public String[] getColumnNames()
    {
        return m_columnNames;
    }

    /**
     * @return The number of rows in the data source;
     */
    public int getRowCount()
    {
    	// Reports an empty table before the first load or when the load returned null.
    	if(m_targets == null)
    		return 0;
    		
        return m_targets.size();
    }

    /**
     * @return The number of columns in the data source;
     */
    public int getColumnCount()
    {
        return m_columnNames.length;
    }

    public ArrayList getAllItems()
    {
        return m_targets;
    }

    public void populate(EMConnection repConn, String targetName, String targetUsername, String targetPassword, String event, String searchText, boolean fRepopulate, PageInfo pageInfo) throws Exception
    {
        // For example, the first call loads the full list; a later call with event "lovFilter" and
        // text "db" reloads with the search; a call with no event and fRepopulate false keeps the
        // current rows.
        if((m_targets == null) || (event != null && event.equals("lovFilter") && searchText != null) || (fRepopulate == true) )
        {
       		m_obj = new TargetObject(repConn, m_bundle, targetName, targetUsername, targetPassword, pageInfo);

			// The search branch needs the same "lovFilter" condition to hold again; a forced
			// reload without it loads the full host list.
			if(event != null && event.equals("lovFilter") && searchText != null)
			{
				m_targets = m_obj.searchHostList(repConn, searchText);
			}
		    else
			{
				m_targets = m_obj.getHostList(repConn);
			}
			
		    super.populate();
        }
    }

    /**
     * @return the data at column columnIndex
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // Only column 0 has a value; rowIndex must lie within the loaded list.
        TargetItem tar = (TargetItem)m_targets.get(rowIndex);
        if(columnIndex == TARGET_IDX)
			return tar.getTarget();
    	else
	        return null;
    }

    public String getSelectedItem(PageInfo pageInfo, String source)
	{
	       int firstVisibleRow = getTargetsUI().getIndexOfFirstVisibleRow();
	       ArrayList selectedItems = new ArrayList();
	       HttpServletRequest request = pageInfo.getServletRequest();
	       String item = null;

           String lengthParam = request.getParameter(source+":length");
           int length=0;
           if(lengthParam != null)
               length = Integer.parseInt(lengthParam);

	       Enumeration theEnum = request.getParameterNames();
	
	       String name = null;
	
	       while (theEnum.hasMoreElements())
	       {
	           name = (String)theEnum.nextElement();
	           StringTokenizer tokenizer = new StringTokenizer(name, ":");
	           // The && short-circuits, so the second token is read only when the first equals
	           // source.
	           if( (source.equals(tokenizer.nextToken())) && ("selected".equals(tokenizer.nextToken())))
	           {
	               String index = request.getParameter(name);
	               // With a first visible row of 20 and a posted value of "4", the target at row
	               // 24 is chosen.
	               int idx = Integer.parseInt(index) +
	                          firstVisibleRow;

					// The first in-range match in enumeration order is returned, and the loop
					// stops there; out-of-range rows are skipped, and null means none matched.
					if(idx < m_targets.size())
					{
	               		item = ((TargetItem)m_targets.get(idx)).getTarget();
	               		break;
					}
	           }
	       }
	
	       return item;
	}
}
