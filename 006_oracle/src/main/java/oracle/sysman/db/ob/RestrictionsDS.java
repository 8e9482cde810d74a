/*
 * Serves a one-column, read-only, sortable table of device names taken from the ObBean's devices
 * bean, showing either the restricted devices or the full list, and keeps a set of ticked names
 * across requests. populateForRestrictions reloads the rows and empties the selection, so it must
 * run before the selection methods. saveSelectedRows updates the ticked names from the request,
 * getSelection reports them for the visible window of at most ten rows, and setRestrictedDevices
 * adds the ticked names to the bean's restricted list or removes them from it. The class registers
 * itself as its own two-dimensional source and reads its scroll position from the inherited
 * first-visible-row index.
 */
package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rprt.StringComparator;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class RestrictionsDS extends SimpleTableUIDataSource
{
    //columns in the table
    public static final int NAME_COLUMN_INDEX = 0;
    /**
     * Each element is a String[1] holding the device name at NAME_COLUMN_INDEX; getDataAt and the
     * sort depend on this shape.
     */
    private Vector m_columnData = new Vector();
    
    private ObBean  m_obBean;
    private ResourceBundle m_OBBundle;
    private String[] s_columnNames;
    /**
     * Holds device names rather than row indexes, so ticks still match rows after a sort reorders
     * them. It is null until the first populateForRestrictions call.
     */
    private ArrayList m_selectedDevices;
    /**
     * One entry per column: sort stores 2 for ascending or 3 for descending on the sorted column
     * and resets every other entry to 1.
     */
    private int[] m_sortingStatus = {1};
    public static final int[] s_columnTypes = new int[]{0};

    /**
     * Constructor.
     */
    RestrictionsDS(ObBean obBean, ResourceBundle OBBundle)
    {
        m_obBean = obBean;
        m_OBBundle = OBBundle;
        s_columnNames = new String[1];
        s_columnNames[NAME_COLUMN_INDEX] = m_OBBundle.getString("NAME");
        setTwoDDataSource(this);
    }

    public int getColumnCount()
    {
        return s_columnNames.length;
    }

    public int getColumnType(int columnIndex)
    {
        return s_columnTypes[columnIndex] ;
    }

    public String[] getColumnNames()
    {
        return s_columnNames;
    }

    public int getColumnSortingStatus(int columnIndex)
    {
        return m_sortingStatus[columnIndex];
    }

    public int getRowCount()
    {
        return m_columnData.size();
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        Object returnVal = null;

        // On an empty table, any row returns null; otherwise rowIndex must be within the rows.
        if(getRowCount() > 0)
        {
            String[] strArray = (String[])m_columnData.elementAt(rowIndex);
            switch (columnIndex)
            {
                case NAME_COLUMN_INDEX:
                {
                    returnVal = strArray[NAME_COLUMN_INDEX];
                    return returnVal;
                }
            }
        }
        return returnVal;
    }

    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
    }

    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        return true;
    }

    public int getMaximumLength(int columnIndex)
    {
        // The name column allows 41 characters, and any other index falls back to 5.
        int minLength = 5;
        switch (columnIndex)
        {
            case NAME_COLUMN_INDEX :
            {
                return 41;
            }
        }
        return minLength;
    }

    public void sort(int index, boolean isAscending)
    {
        // Sorts the rows in place, so row indexes shift while the name-based selection stays
        // valid.
        Collections.sort(m_columnData,new StringComparator(index, isAscending));
        for(int i = 0; i < m_sortingStatus.length; i++)
        {
            m_sortingStatus[i] = 1;
        }
        m_sortingStatus[index]=(isAscending)?2:3;
    }


    /**
     * Populates the table with either the restricted devices or the full list of devices.
     * @param fRestricted true to show only the restricted devices,
     * false to show the full list of devices.
     * @exception Exception will be thrown by this method up to its caller.
     */
    public void populateForRestrictions(boolean fRestricted) throws Exception
    {
        ArrayList deviceList;
        String[]  strArray;
        
        // Old rows are cleared first, so a null device list leaves an empty table.
        m_columnData.removeAllElements();
        if(fRestricted)
        {
            deviceList = m_obBean.getDevicesBean().getRestrictedDevices();
        }
        else
        {
            //return the entire list
            deviceList = m_obBean.getDevicesBean().getObResDev();
        }

        if(deviceList != null)
        {
            for(int i = 0; i < deviceList.size(); i++)
            {
                strArray = new String[1];
                strArray[NAME_COLUMN_INDEX] = (String)deviceList.get(i);
                m_columnData.add(strArray);
            }
        }
        // The selection is created on the first call and emptied on every later reload, so ticks
        // never carry over between the restricted list and the full list.
        if(m_selectedDevices == null)
        {
            m_selectedDevices = new ArrayList();
        }
        else
        {
            m_selectedDevices.clear();
        }
    }
    
    public void saveSelectedRows(HttpServletRequest request, String source)
	{
	    int firstVisibleRow = getIndexOfFirstVisibleRow();
	    String deviceName;
	    String lengthParam = request.getParameter(source+":length");
	    int length=0;
	
	    // A missing source:length leaves length at 0, so no visible row is unticked; a non-numeric
	    // value throws NumberFormatException.
	    if(lengthParam != null)
	        length = Integer.parseInt(lengthParam);
	
	    // Removes each visible row's name from the selection, so names that are not re-posted as
	    // ticked end up deselected while names from other windows stay.
	    for(int i=0; i< length; i++)
	    {
	        int idx=0;
	        idx = i + firstVisibleRow;
	
	        if(idx >= m_columnData.size())
	            break;
	
	        deviceName = (String)getDataAt(idx, NAME_COLUMN_INDEX);
	
	        int indexx = 0;
	        indexx = m_selectedDevices.indexOf(deviceName);
	        if(indexx != -1)
	            m_selectedDevices.remove(indexx);
	    }
	
	    Enumeration theEnum = request.getParameterNames();
	    String name = null;
	
	    // Adds the name at each posted window-relative row plus firstVisibleRow. With a first
	    // visible row of 10 and a value of "2", the name at row 12 is added.
	    while (theEnum.hasMoreElements())
	    {
	        name = (String)theEnum.nextElement();
	        StringTokenizer tokenizer = new StringTokenizer(name, ":");
	
	        if( (source.equals(tokenizer.nextToken())) && ("selected".equals(tokenizer.nextToken())))
	        {
	            String index = request.getParameter(name);
	            int idx = Integer.parseInt(index) + firstVisibleRow;
	            deviceName = (String)getDataAt(idx, NAME_COLUMN_INDEX);
	            m_selectedDevices.add(deviceName);
	        }
	    }
	}
	
	// select or deselect each one of the selected elements from the list.
	public void setRestrictedDevices(boolean fRestrictDevices)
	{
	    ArrayList list = m_obBean.getDevicesBean().getRestrictedDevices();
	    // With no restricted list in the bean, nothing is changed.
	    if(list == null)
	        return;
	    
	    if(m_selectedDevices != null)
	    {
	    	for (int i = 0; i < m_selectedDevices.size(); i++)
		    {
		        String device = (String)m_selectedDevices.get(i);
		
		        // When restricting, only names not yet in the list are added; when unrestricting,
		        // only names present are removed, so repeated calls do not duplicate or fail.
		        if(fRestrictDevices)
		        {
		            if(!list.contains(device))
		                m_obBean.getDevicesBean().setRestrictedDevices(device);
		        }
		        else if(list.contains(device))
	            {
		            m_obBean.getDevicesBean().removeRestrictedDevices(device);
	            }
		    }
		}
	}

	public List getSelection()
	{
	    ArrayList selected = new ArrayList();
	    int index = getIndexOfFirstVisibleRow();
	    String deviceName;
	    int length;
	    // length is the smaller of 10 and the rows left. With 15 rows and a first visible row of
	    // 10 it is 5, giving maps for rows 10 to 14.
	    if((m_columnData.size() - index) > 10)
	        length = 10;
	    else
	        length = (m_columnData.size() - index);
	
	    for(int  i=index; i < (index + length); i++)
	    {
	        HashMap hm = new HashMap();
	        deviceName = (String)getDataAt(i, NAME_COLUMN_INDEX);
	        if (m_selectedDevices.contains(deviceName))
	            hm.put("selected", new Boolean(true));
	        else
	            hm.put("selected", new Boolean(false));
	        selected.add(hm);
	    }
	    return selected;
	}
}
