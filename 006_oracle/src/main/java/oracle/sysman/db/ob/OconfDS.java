/*
 * Serves a six-column, sortable table of items loaded through an OconfObject, and tracks which
 * rows the user has ticked across page requests. populate builds the OconfObject only when none
 * was passed to the constructor, fetches the item list for a database id, and records whether any
 * item reports getGlobal before calling the superclass populate. The table reads cell values
 * through getDataAt, and per-item values and icons through the three-argument overloads, mostly
 * via the OconfUI wrapper that getOconfUI creates lazily. Selection works on a window of at most
 * ten rows starting at that wrapper's first visible row. setSelectedRows rebuilds m_selectedAH
 * from request parameters, getSelection reports it back for each visible row, and setSelectedOconf
 * applies it to the OconfObject.
 */
package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.OconfItem;
import oracle.sysman.emo.ob.OconfObject;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class OconfDS extends SortableDataSource
{
    /** The logger to be used */
    private final static Category m_logger = Category.getInstance("em.ob");

    private String[]    	m_columnNames;
    private OconfUI 		m_oconfUI = null;
    private ArrayList 		m_oconfs;
    /**
     * Items the user has ticked, kept across requests and matched with indexOf and contains, so
     * OconfItem equality decides membership; it can hold items from rows outside the visible
     * window.
     */
    private ArrayList 		m_selectedAH = new ArrayList();
    /**
     * Row index recorded by the last getSelectedItem call that found an in-range row; it stays 0
     * until then.
     */
    private int 		    m_selectedOC = 0;
    /**
     * When this is non-null before populate, populate does nothing, so m_oconfs stays null.
     */
    private OconfObject 	m_obj = null;
    private HttpServletRequest      		m_request;
    private ResourceBundle 	m_bundle;

    // type for each column
    private static final int[] m_columnTypes =
    { 103,
      0,
      0,
      0,
      0,
      0   };

    // column indexes

    public static final int CONTENT_IDX    	= 0;
    /**
     * These indexes, with CONTENT_IDX, are positions in m_columnNames and m_columnTypes and select
     * the getDataAt branches, so all three must stay in step.
     */
    public static final int COPYNUM_IDX		= 1;
    public static final int MF_IDX         	= 2;
    public static final int RES_WT_IDX		= 3;
    public static final int RES_IDX        	= 4;
    public static final int NAME_IDX       	= 5;
    
	/**
	 * Set only by populate, and false until it runs.
	 */
	private boolean	m_haveGlobalOconfs;

    // Constructor
    public OconfDS(OconfObject obj, ResourceBundle bundle, HttpServletRequest req)
    {
        super();
        m_obj = obj;
        m_request = req;
        m_bundle = bundle;
        
	    // The size must cover the index constants 0 to 5, because getColumnCount returns this
	    // length.
	    m_columnNames = new String[6];
				
        // ResourceBundle.getString throws MissingResourceException when a key is absent, so the
        // constructor fails if the bundle lacks any of these six headings.
        m_columnNames[CONTENT_IDX] = m_bundle.getString("CONTENT");
        m_columnNames[COPYNUM_IDX] = m_bundle.getString("COPY_NUMBER");
        m_columnNames[MF_IDX] = m_bundle.getString("MF");
        m_columnNames[RES_WT_IDX] = m_bundle.getString("RES_WAIT_TIME");
        m_columnNames[RES_IDX] = m_bundle.getString("DEVICES");
        m_columnNames[NAME_IDX] = m_bundle.getString("OCONFS");
    }

    public int getSelectedOC()
    {
        return m_selectedOC;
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

    public SimpleTableUIDataSource getOconfUI()
    {
        // One wrapper is kept per data source, so the first visible row that the selection methods
        // read is the same one the rendered table uses.
        if (m_oconfUI == null)
            m_oconfUI = new OconfUI( this );
        return m_oconfUI;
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
        // populate must have run and produced a non-null list before the table asks for its row
        // count.
        return m_oconfs.size();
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
        return m_oconfs;
    }

    public int getItemCount(int columnIndex)
    {
        // The content column holds two items: index 0 is the text returned by getDataAt(row, col,
        // item), and index 1 is the icon returned by getImageAt.
        if(columnIndex == CONTENT_IDX)
		    return 2;
    	else
	        return 0;
    }

    /**
     * @return The layout of the items in a column.
     */
    public int getItemLayout(int columnIndex)
    {
        if(columnIndex == CONTENT_IDX)
		    return 500;
    	else
	        return 0;
    }

    /**
     * @return The spacing between items.
     */
    public int getItemSpacing(int columnIndex)
    {
        if(columnIndex == CONTENT_IDX)
			return 8;
	    else
            return 0;
    }

    /**
     * @return The  type of the item.
     */
    public int getItemType(int columnIndex, int itemIndex)
    {
        if(columnIndex == CONTENT_IDX)
		{
			// Item 0 gets one item type, and any other index gets the second type, which is the
			// one getImageAt serves at index 1.
			if(itemIndex == 0)
				return 0;
	        else  //if 1
				return 101;
		}
        else
            return 0;
    }

    /**
     * @return The  alignment of the column.
     */
    public int getColumnAlignment(int columnIndex)
    {
        if(columnIndex == CONTENT_IDX)
			return 201;
    	else
	        return 200;
    }
	
	public boolean getGlobalOconf()
	{
		return m_haveGlobalOconfs;
	}

    public void populate(EMConnection repConn, String dbid, String targetName, String targetUsername, String targetPassword, PageInfo pageInfo)
    	   throws Exception
    {
        if(m_obj == null)
        {
        	m_obj = new OconfObject(repConn, m_bundle, targetName, targetUsername, targetPassword, pageInfo);
            // If getSelectedOconfs returns null, the scan below is skipped and m_haveGlobalOconfs
            // keeps its current value.
            m_oconfs = m_obj.getSelectedOconfs(dbid);
  
  			if( m_oconfs != null )
   			{
				m_haveGlobalOconfs = false; 

				// The scan stops at the first global item and skips null entries. For example,
				// with [a, null, g, b] where only g is global, the flag becomes true at index 2
				// and b is never checked.
				for(int i=0; i<m_oconfs.size(); i++) 	  
				{
					OconfItem item = (OconfItem)m_oconfs.get(i);
	
					if( item == null )
						continue;
	
					if( item.getGlobal() )
				 	{
						m_haveGlobalOconfs = true;
						break;
					}
				}
 			}
            // Runs whenever the object was built here, including when the item list came back
            // null.
            super.populate();
        }
    }

    public OconfObject getOconfObject()
    {
        return m_obj;
    }

    /**
     * @return the data at column columnIndex
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // rowIndex must lie within the loaded list, or ArrayList.get throws
        // IndexOutOfBoundsException.
        OconfItem ahItem = (OconfItem)m_oconfs.get(rowIndex);

		if(columnIndex == NAME_IDX)
			return ahItem.getName();
        else if(columnIndex == RES_IDX)
        {
			String devices = ahItem.getResList();

			// Long device lists are cut for display. A 40-character list becomes its first 31
			// characters plus "...", 34 characters in all, while 31 characters or fewer pass
			// through unchanged.
			if(devices.length() > 31)
				devices = devices.substring(0,31) + "...";
           	
			return devices;
        }
        else if(columnIndex == RES_WT_IDX)
			return ahItem.getResourceWaitTime();
        else if(columnIndex == MF_IDX)
		 	return ahItem.getMF();
	    else if(columnIndex == COPYNUM_IDX)
			return ahItem.getCopyNum();
    	else if(columnIndex == CONTENT_IDX)
        {
			return ahItem.getContentTypesList();
        }
        // Reached only for a column index outside 0 to 5.
        return null;
    }

    // Used for the ICONS

    public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
    {
        // Only item 0 of the content column has a value; item 1 is image-only, and every other
        // column and item yields null.
        if(columnIndex == CONTENT_IDX)
		{
			if(itemIndex == 0)
			{
    		    OconfItem ahItem = (OconfItem)m_oconfs.get(rowIndex);

				if(ahItem != null)
					return ahItem.getContentTypesList();
			}
		}
    	return null;
    }

    public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
    {
        switch(columnIndex)
		{
			case CONTENT_IDX :
				// Only global items get the icon; non-global or null rows return null, so no image
				// is drawn for them.
				if(itemIndex == 1)
				{
		    		OconfItem ahItem = (OconfItem)m_oconfs.get(rowIndex);
	
					if(ahItem != null)
					{
						if(ahItem.getGlobal())
							return ("/em/images/database/ob/globaloconf.gif");
					}
				}
				break;
        }
        return null;
    }

    public List getSelection()
    {
        ArrayList selected = new ArrayList();
        // Covers only the visible window. The returned list holds one map per visible row, ordered
        // from the first visible row.
        int index = getOconfUI().getIndexOfFirstVisibleRow();
        int length;

		// length is the smaller of 10 and the rows left. With 23 items and a first visible row of
		// 20 it is 3 (rows 20 to 22); with 50 items and a first visible row of 10 it is 10.
		if((m_oconfs.size() - index) > 10)
  			length = 10;
		else
			length = (m_oconfs.size() - index);

        for(int  i=index; i < (index + length); i++)
        {
            HashMap hm = new HashMap();
            if (m_selectedAH.contains((OconfItem)m_oconfs.get(i)))
                hm.put("selected", new Boolean(true));
            else
                hm.put("selected", new Boolean(false));
            selected.add(hm);
        }
        return selected;
    }

    public void setSelectedRows(HttpServletRequest request, String source)
    {
        int firstVisibleRow = getOconfUI().getIndexOfFirstVisibleRow();
        OconfItem rowItem;

        // The page posts the number of rows it showed as source:length. When that parameter is
        // absent, length stays 0 and nothing is unticked; a non-numeric value throws
        // NumberFormatException.
        String lengthParam = request.getParameter(source+":length");
        int length=0;
        if(lengthParam != null)
            length = Integer.parseInt(lengthParam);

        // First pass: every item in the posted window is removed from the selection, so a row that
        // comes back unticked ends up deselected while ticks on other pages survive.
        for(int i=0; i< length; i++)
        {
            int idx=0;
            idx = i + firstVisibleRow;
            // Stops early when the window runs past the end of the list.
            if(idx >=m_oconfs.size())
                break;
            rowItem = (OconfItem)m_oconfs.get(idx);
            if(m_selectedAH != null)
            {
                int indexx = 0;
                indexx = m_selectedAH.indexOf(rowItem);
                if(indexx != -1)
                    m_selectedAH.remove(indexx);
            }
        }

        // Second pass: each parameter whose name splits on ':' into source and then "selected"
        // carries a window-relative row number. Because of the short-circuit &&, the second token
        // is read only after the first matches.
        Enumeration theEnum = request.getParameterNames();
        String name = null;

        while (theEnum.hasMoreElements())
        {
            name = (String)theEnum.nextElement();
            StringTokenizer tokenizer = new StringTokenizer(name, ":");

            if( (source.equals(tokenizer.nextToken())) && ("selected".equals(tokenizer.nextToken())))
            {
                String index = request.getParameter(name);
                // The posted number is relative to the window. With a first visible row of 10, the
                // value "3" selects list item 13.
                int idx = Integer.parseInt(index) +
                           firstVisibleRow;
                m_selectedAH.add(m_oconfs.get(idx));
            }
        }
    }

    // select or deselect each one of the selected elements from the list.
    public void setSelectedOconf(boolean selected)
    {
        // m_obj must exist, either from the constructor or from populate, before this is called.
        for(int i=0; i<m_selectedAH.size(); i++)
            m_obj.setOconfItemSelection((OconfItem)m_selectedAH.get(i),selected);
    }

    public String getSelectedElements(PageInfo pageInfo,String source)
    {
        // An empty string means no in-range row was ticked.
        String results = "";
        OconfItem item = getSelectedItem(pageInfo, source);
        if(item != null)
            results = item.getName();

        return results;
    }

    public OconfItem getSelectedItem(PageInfo pageInfo, String source)
    {
        // Unlike setSelectedRows, this method leaves m_selectedAH untouched and takes the request
        // from pageInfo, not from a parameter.
        int firstVisibleRow = getOconfUI().getIndexOfFirstVisibleRow();
        ArrayList selectedItems = new ArrayList();
        OconfItem hostItem = null;

        HttpServletRequest request = pageInfo.getServletRequest();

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
            if((source.equals(tokenizer.nextToken())) && ("selected".equals(tokenizer.nextToken())))
            {
                String index = request.getParameter(name);
                int idx = Integer.parseInt(index) +
                firstVisibleRow;
                // Out-of-range rows are skipped. If several rows are ticked, the last in-range one
                // in enumeration order wins, both as the returned item and in m_selectedOC.
                if(idx < m_oconfs.size())
                {
                    m_selectedOC = idx;
                    hostItem = (OconfItem)m_oconfs.get(idx);
                }
            }
        }
        return hostItem;
    }
}
