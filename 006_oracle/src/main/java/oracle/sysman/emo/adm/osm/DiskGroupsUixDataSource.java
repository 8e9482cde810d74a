/*
 * Builds and serves a table of the disk groups of an ASM instance, one row per group with state,
 * redundancy, sizes in GB, used percentage, usable free space, disk count, pending operations and
 * offline disks. populate picks a V$ASM_DISKGROUP query by ASM version and converts each column by
 * its type code. It then merges in disk counts and, before 11.1, operation counts from further
 * queries, and sorts the rows by name. selectValue answers cell requests from the rendered page:
 * it adds links, a usage bar image and NA text for dismounted groups, and otherwise falls back to
 * the base class. Other methods read the row selection to report names, states and counts, and one
 * queries the cluster's rolling migration state.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.mntr.util.Cigar;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * Data source for disk groups
 */

public class DiskGroupsUixDataSource extends TableDataSource
{
    /**
     * Used here only as the initial capacity of the two index maps below.
     */
    public static final int S_NUM_COLS = 12;

    /**
     * Positions in the table model; they follow the order of the columns selected in populate, so
     * NAME is 0, STATE is 1 and TYPE (redundancy) is 2.
     */
    private static final int S_NAME_COLUMN_IDX = 0;
    private static final int S_STATE_COLUMN_IDX = 1;
    private static final int S_REDUNDANCY_COLUMN_IDX = 2;
    private static final int S_SIZE_GB_COLUMN_IDX = 3;
    private static final int S_USED_GB_COLUMN_IDX = 4;
    private static final int S_USED_PERCENT_COLUMN_IDX = 5;
    private static final int S_USABLE_FREE_GB_COLUMN_IDX = 6;
    /**
     * The query fills this column with the literal '0'; populate then overwrites it with the real
     * count from V$ASM_DISK.
     */
    private static final int S_MEMBER_DISK_COUNT_COLUMN_IDX = 7;
    /**
     * The query also fills this with '0'; before ASM 11.1, populate replaces it with the number of
     * rows in V$ASM_OPERATION for the group.
     */
    private static final int S_PENDING_OPERATIONS_COLUMN_IDX = 8;
    private static final int S_OFFLINE_DISKS_COLUMN_IDX=9;

    /**
     * Column names that the page asks for; they are mapped to the indices above through
     * s_colIndexMap.
     */
    private static final String S_NAME_COLUMN = "name";
    private static final String S_STATE_COLUMN = "state";
    private static final String S_REDUNDANCY_COLUMN = "redundancy";
    private static final String S_SIZE_GB_COLUMN = "sizeGB";
    private static final String S_USED_GB_COLUMN = "usedGB";
    private static final String S_USED_PERCENT_COLUMN = "usedPct";
    private static final String S_USABLE_FREE_GB_COLUMN = "usableFreeGB";
    private static final String S_MEMBER_DISK_COUNT_COLUMN = "memberDiskCount";
    private static final String S_PENDING_OPERATIONS_COLUMN = "pendingOperations";
    private static final String S_OFFLINE_DISKS_COLUMN = "offlineDisks";

    /**
     * Sort keys from the page; s_sortIndexMap maps each one to the same index as its display
     * column.
     */
    private static final String S_SORT_NAME_COLUMN = "sortName";
    private static final String S_SORT_STATE_COLUMN = "sortState";
    private static final String S_SORT_REDUNDANCY_COLUMN = "sortRedundancy";
    private static final String S_SORT_SIZE_GB_COLUMN = "sortSizeGB";
    private static final String S_SORT_USED_GB_COLUMN = "sortUsedGB";
    private static final String S_SORT_USED_PERCENT_COLUMN = "sortUsedPct";
    private static final String S_SORT_USABLE_FREE_GB_COLUMN = "sortUsableFreeGB";
    private static final String S_SORT_MEMBER_DISK_COUNT_COLUMN = "sortMemberDiskCount";
    private static final String S_SORT_PENDING_OPERATIONS_COLUMN = "sortPendingOperations";
    private static final String S_SORT_OFFLINE_DISKS_COLUMN = "sortOfflineDisks";

    /**
     * Column types of the columns in the table model.
     */

    private static final int[] m_columnTypes = {
        0,
        0,
        0,
        6,
        6,
        6,
        6,
        0,
        5,
        5,
        5
    };

    /**
     * Indirect column index map
     */
    private static final HashMap s_colIndexMap = new HashMap(S_NUM_COLS);

    /**
     * Indirect sort map
     */
    private static final HashMap s_sortIndexMap;

    /**
     * Static initializer
     */
    static
    {
        // Only ten names are registered in each map, one for each index constant.
        s_colIndexMap.put(S_NAME_COLUMN, new Integer(S_NAME_COLUMN_IDX));
        s_colIndexMap.put(S_STATE_COLUMN, new Integer(S_STATE_COLUMN_IDX));
        s_colIndexMap.put(S_REDUNDANCY_COLUMN, new Integer(S_REDUNDANCY_COLUMN_IDX));
        s_colIndexMap.put(S_SIZE_GB_COLUMN, new Integer(S_SIZE_GB_COLUMN_IDX));
        s_colIndexMap.put(S_USED_GB_COLUMN, new Integer(S_USED_GB_COLUMN_IDX));
        s_colIndexMap.put(S_USED_PERCENT_COLUMN, new Integer(S_USED_PERCENT_COLUMN_IDX));
        s_colIndexMap.put(S_USABLE_FREE_GB_COLUMN, new Integer(S_USABLE_FREE_GB_COLUMN_IDX));

        s_colIndexMap.put(S_MEMBER_DISK_COUNT_COLUMN, new Integer(S_MEMBER_DISK_COUNT_COLUMN_IDX));
        s_colIndexMap.put(S_PENDING_OPERATIONS_COLUMN, new Integer(S_PENDING_OPERATIONS_COLUMN_IDX));
        s_colIndexMap.put(S_OFFLINE_DISKS_COLUMN, new Integer(S_OFFLINE_DISKS_COLUMN_IDX));

        s_sortIndexMap = new HashMap(S_NUM_COLS);
        s_sortIndexMap.put(S_SORT_NAME_COLUMN, new Integer(S_NAME_COLUMN_IDX));
        s_sortIndexMap.put(S_SORT_STATE_COLUMN, new Integer(S_STATE_COLUMN_IDX));
        s_sortIndexMap.put(S_SORT_REDUNDANCY_COLUMN, new Integer(S_REDUNDANCY_COLUMN_IDX));
        s_sortIndexMap.put(S_SORT_SIZE_GB_COLUMN, new Integer(S_SIZE_GB_COLUMN_IDX));
        s_sortIndexMap.put(S_SORT_USED_GB_COLUMN, new Integer(S_USED_GB_COLUMN_IDX));
        s_sortIndexMap.put(S_SORT_USED_PERCENT_COLUMN, new Integer(S_USED_PERCENT_COLUMN_IDX));
        s_sortIndexMap.put(S_SORT_USABLE_FREE_GB_COLUMN, new Integer(S_USABLE_FREE_GB_COLUMN_IDX));

        s_sortIndexMap.put(S_SORT_MEMBER_DISK_COUNT_COLUMN, new Integer(S_MEMBER_DISK_COUNT_COLUMN_IDX));
        s_sortIndexMap.put(S_SORT_PENDING_OPERATIONS_COLUMN, new Integer(S_PENDING_OPERATIONS_COLUMN_IDX));
        s_sortIndexMap.put(S_SORT_OFFLINE_DISKS_COLUMN, new Integer(S_OFFLINE_DISKS_COLUMN_IDX));

    }

	/**
	 * Chooses the SQL variant in populate; the constructor replaces this empty default.
	 */
	private String m_asmVersion="";
	/**
	 * Set by populate to true when any row has an offline disk count above zero; checked only for
	 * ASM 10.2 and later.
	 */
	private boolean m_hasOfflineDisks = false;
   /**
     * Constructor.
     * @param locale locale
     */
    public DiskGroupsUixDataSource(Locale locale, String asmVersion)
    {
        // Every instance shares the static column types and the static name and sort maps.
        super(null, m_columnTypes, s_colIndexMap, s_sortIndexMap);
        setLocale(locale);
        initializeColumnSortStatus();
        setSelected(0);
    	m_asmVersion = asmVersion;
    }

    /**
     * Returns the value of the specified column in the current row.
     * @param select Column name
     * @return Value of the specified column
     */
    @Override
    public Object selectValue(RenderingContext context, Object select)
    {
        // Get current request
        HttpServletRequest request = m_pageInfo.getServletRequest();

        // Get resource bundle for the current request
        ResourceBundle rb = NLSUtil.getBundle(OsmObjectMsg.class.getName(),
                                              request);

        // Each special key below sets retVal or returns early; if retVal is still null at the end,
        // the base class answers.
        Object retVal = null;
        try {
            // For a dismounted group getUrlAt gives null, so the base class value for "dgUrl" is
            // used instead.
            if (select.equals("dgUrl"))
                retVal = getUrlAt(m_rowIndex, S_NAME_COLUMN_IDX);

            if (select.equals("source"))
            {
                //Return the path of the image
                retVal = getContextPath() +
                         "/images/database/storage/ioTopVolume.gif";
            }
            else if (select.equals("usedPctImg"))
            {
                // A dismounted group has no usage figures, so no bar is drawn.
                if (isDismounted(m_rowIndex)) return null;

                // Percentage used image in table cell
                Double used = (Double) getDataAt(m_rowIndex, S_USED_PERCENT_COLUMN_IDX);
                // Percentages are measured against a fixed maximum of 100
                Double total = new Double(100.0);
                // The bar is drawn as used out of 100, with both passed as strings; a used value
                // of 37.5 gives "37.5" and "100.0".
                Hashtable data = new Hashtable();
                String usedStr = Float.toString(used.floatValue());
                String totalStr = Float.toString(total.floatValue());

                // Get usage bar image
                Cigar.getCigarData(request, data, usedStr, totalStr);
                UINode uinode = getCigarImage(data);

                // Set the alt text to describe the image.
                for(int i=0; i < uinode.getIndexedChildCount(); i++)
                {
                    // Each child is cast to ImageBean; if that throws, the catch below returns the
                    // null that retVal still holds at this point.
                    ImageBean image = (ImageBean) (uinode.getIndexedChild(i));
                    image.setShortDesc(rb.getString("USED_PERCENT"));
                }
                retVal = uinode;
            }

            if (select.equals("operationsUrl"))
            {
                retVal = getUrlAt(m_rowIndex, S_PENDING_OPERATIONS_COLUMN_IDX);
            }

			// For a dismounted group these three cells show the localized NA text instead of the
			// stored value.
			if(
			   (select.equals("usedPct")) ||
			   (select.equals("requiresRebalance")) ||
			   (select.equals("redundancy"))
			  )
			{
				 if(isDismounted(m_rowIndex)) return rb.getString("NA");
			}  

            if(
               (select.equals("memberDiskCount"))
              )
            { 
            	// "state" is not a special key, so this recursive call reaches the base class
            	// value; the comparison ignores case, unlike isDismounted.
            	String state = (String)selectValue(context, "state");
            	if((state != null) && (state.equalsIgnoreCase("DISMOUNTED"))) {
            		return rb.getString("NA");
            	} 
            }

            // Every other key, and any special key that left retVal null, falls through to the
            // base class.
            if (retVal == null)
                retVal = super.selectValue(context, select);
        } catch (Exception e) {

        }

        // Any exception above is swallowed, so the caller gets whatever retVal held when it was
        // thrown, often null.
        return retVal;
    }

    /**
     * Get URL for the object at the specified row and column.
     * @param rowIndex Row index of object
     * @return URL for the object at the specified row
     */
    private String getUrlAt(int rowIndex, int colIndex)
    {
        // The name column links to the disk group's edit page, unless the group is dismounted.
        if (colIndex == S_NAME_COLUMN_IDX) {
        	if(isDismounted(rowIndex)) return null;

            Hashtable params = new Hashtable();
            params.put("oname", getDataAt(rowIndex, colIndex));
            params.put("event", "edit");

            return OsmUtil.getURL("/console/database/osm/diskGroup",
                                  getPageProperties(), params);
        } else if (colIndex == S_PENDING_OPERATIONS_COLUMN_IDX) {
            Hashtable params = new Hashtable();
            // The operations link is keyed by the group name from column 0, not by the operations
            // count.
            params.put("oname", getDataAt(rowIndex, S_NAME_COLUMN_IDX));   
            params.put("event", "viewOperations");

            return OsmUtil.getURL("/console/database/osm/osmAdmin",
                                  getPageProperties(), params);
        }

        // Every other column has no link.
        return null;
    }

    /**
     * Returns context path of this portal application
     */
    public String getContextPath()
    {
        if ((m_pageInfo != null))
        {
            HttpServletRequest request = m_pageInfo.getServletRequest();

        }
        // The image path in selectValue is built on this context path.
        return m_pageInfo.getServletRequest().getContextPath();
    }

    public boolean isDismounted(int rowIndex)
    {
        // An exact, case-sensitive match; the constant is on the left, so a null state gives
        // false.
        return "DISMOUNTED".equals(getDataAt(rowIndex,
                                             S_STATE_COLUMN_IDX));
    }

    /**
     * Populates the table model
     * @throws SQLException Thrown if a SQL exception occurs
     */
    @Override
    public void populate() throws SQLException
    {
    	// These flags record which query was chosen, so the merge steps below know which columns
    	// hold real data.
    	boolean isVersion102 = false;
    	boolean isVersionGE11 = false;
    	
        // From 11.1 on, pending operations are left at the query's '0' and are not counted from
        // V$ASM_OPERATION.
        if((VersionUtil.compareVersion( m_asmVersion, "11.1.0.0") >= 0)) {   
        // DECODE turns a zero TOTAL_MB into 1 to avoid dividing by zero; TOTAL_MB 2048 and FREE_MB
        // 512 give 2 GB size, 1.5 GB used and 75 percent.
        m_sql =
            "Select NAME, STATE, TYPE, " +
            "TOTAL_MB/1024, " +
            "(TOTAL_MB - FREE_MB)/1024, " +
            "((TOTAL_MB-FREE_MB)/DECODE(TOTAL_MB,0,1,TOTAL_MB))*100" + 
            "," + "USABLE_FILE_MB/1024, " + "\'0\'," + "\'0\', " + "\'0\',OFFLINE_DISKS from V$ASM_DISKGROUP " +
            "ORDER BY 1";
     
            isVersion102 = true;
            isVersionGE11 = true;
          }
        else if((VersionUtil.compareVersion( m_asmVersion, "10.2") >= 0)) {
        m_sql =
            "Select NAME, STATE, TYPE, " +
            " TOTAL_MB/1024, " +
            "(TOTAL_MB - FREE_MB)/1024, " +
            "((TOTAL_MB-FREE_MB)/DECODE(TOTAL_MB,0,1,TOTAL_MB))*100" + 
            "," + " USABLE_FILE_MB/1024," + "'0', " + "'0'," + "'0', " + "OFFLINE_DISKS from V$ASM_DISKGROUP " +
            "ORDER BY 1";

            isVersion102 = true;
        }
        else {  
       		// Before 10.2, usable free space is 0, and the last two columns are NAME and 0 in
       		// place of OFFLINE_DISKS.
       		m_sql =
      		"Select NAME, STATE, TYPE," + " TOTAL_MB/1024, " +  
						  "(TOTAL_MB - FREE_MB)/1024, " + "((TOTAL_MB-FREE_MB)/DECODE(TOTAL_MB,0,1,TOTAL_MB))*100" + 
						  "," + " 0," + "'0', " + "'0'," + "'0', " + "NAME, 0 from V$ASM_DISKGROUP " +
						  "ORDER BY 1";

        }  

        // The rows read below from m_sqlRows follow the m_sql just chosen.
        super.populate();

        // Get the number of disks in each disk group
        List dkRows =
            getOSMConnection().executeQuery(
                "Select dg.NAME, COUNT(*)" + " from V$ASM_DISKGROUP dg, V$ASM_DISK d " +
                    "WHERE dg.GROUP_NUMBER = d.GROUP_NUMBER " + "GROUP BY dg.NAME " + "ORDER BY 1 ", 2);

        // Create indirect column index map
        HashMap m_colIndexMap = s_colIndexMap;

        // Initialize map that provides indirection for sorting
        HashMap m_sortIndexMap = s_sortIndexMap;

        // Reset the table model (keeps the same SQL by default)
        reset();

        // Add rows from result table
        if (m_sqlRows != null)
        {
            // The model is emptied by reset first, then given one row per query row.
            addRows(m_sqlRows.size());
        }

        // A null result counts as zero rows, so nothing is converted.
        int numRows = (m_sqlRows != null) ? m_sqlRows.size() : 0;
        int numCols = getNumCols();

        for (int rowIdx = 0; rowIdx < numRows; rowIdx++)
        {
            String[] row = (String[])m_sqlRows.get(rowIdx);

            for (int colIdx = 0; colIdx < numCols; colIdx++)
            {
                // Type 5 cells become Long and type 6 cells become Double; a value that won't
                // parse, such as "1.5" in a Long column, is stored as the raw string.
                switch (m_colTypes[colIdx])
                {
                case 5:
                    try
                    {
                        Long val = Long.valueOf(row[colIdx]);
                        setDataAt(rowIdx, colIdx, val);
                    }
                    catch (NumberFormatException e)
                    {
                        setDataAt(rowIdx, colIdx, row[colIdx]);
                    }
                    break;
                case 6:
                    try
                    {
                        Double val = Double.valueOf(row[colIdx]);
                        setDataAt(rowIdx, colIdx, val);
                    }
                    catch (NumberFormatException e)
                    {
                        setDataAt(rowIdx, colIdx, row[colIdx]);
                    }
                    break;

                default:
                    setDataAt(rowIdx, colIdx, row[colIdx]);
                }
            }

           // This pass runs inside the row loop, so after the last row is converted it rescans
           // every row; the flag is reset so that only that final scan decides it.
           m_hasOfflineDisks = false;

   		for (int j = 0; j < getRowCount(); j++) {
        if(isVersion102) {
   			if(m_hasOfflineDisks != true) {
					 // Column 10 holds OFFLINE_DISKS, which became a Long as type 5; once any row
					 // shows more than zero, later rows aren't checked.
					 Object obj = getDataAt(j,10);
					 if(obj != null && obj instanceof Long) {
					    Long data = (Long)obj;
					    if(data > 0) {
					    	 m_hasOfflineDisks = true;						 
					    }	
					 }
				}
       }
   			for (int i=0; i < dkRows.size(); i++) {
   				String[] dkRow = (String[])dkRows.get(i);
                String data = (String) getDataAt(j, S_NAME_COLUMN_IDX);
                // The stored name is trimmed before the exact match; COUNT(*) yields an integer
                // string, so it is parsed directly.
                if (data!= null && data.trim().equals(dkRow[0]) ) {
                    Long val = Long.valueOf(dkRow[1]);
                    setDataAt(j, S_MEMBER_DISK_COUNT_COLUMN_IDX, val);
                }
	    	}

	    	// Only before 11.1 are the pending operations counted per group; groups with no
	    	// running operation keep 0.
	    	if(isVersionGE11 != true) {
            List opRows =
                getOSMConnection().executeQuery(
                    "Select NAME, COUNT(*)" + " from V$ASM_DISKGROUP, V$ASM_OPERATION " +
                        "WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_OPERATION.GROUP_NUMBER " +
                        "GROUP BY NAME " + "ORDER BY 1", 2);
    
    		    for (int i=0; i < opRows.size(); i++) {
    			    	String[] opRow = (String[])opRows.get(i);
                String data = (String)getDataAt(j,S_NAME_COLUMN_IDX);
                if (data != null && data.trim().equals(opRow[0]) ) {
                    try
                    { 
                        // A count that won't parse is stored as the raw string, as in the column
                        // conversion above.
                        Long val = Long.valueOf(opRow[1]);
                        setDataAt(j, S_PENDING_OPERATIONS_COLUMN_IDX, val);
                    }
                    catch (NumberFormatException e)
                    {
                        setDataAt(j, S_PENDING_OPERATIONS_COLUMN_IDX, opRow[1]);
                     }
                }
            }
	    	}
	    }

        }
          
        // Sort ascending by Disk group name
        sort(S_NAME_COLUMN_IDX, true);
    }

    /**
     * Joins the names of the selected rows in row order with commas and no spaces; DATA and FRA
     * give "DATA,FRA", and no selection gives "".
     */
    public String getSelectedDiskGroups()
    {
        int numRows =  getRowCount();
        String disks = "";
        boolean firstDisk = true;

        for(int i=0; i < numRows; i++)
        {
            if(getSelected(i))
            {
                if(firstDisk)
                    firstDisk = false;
                else          
                    disks = disks + ",";     

                disks = disks+ getDataAt(i, S_NAME_COLUMN_IDX);
            }
        }
        return disks;
    }

    /**
     * Returns the state of the last selected row, or "" if no row is selected.
     */
    public String getDiskgroupState()
    {
        int numRows =  getRowCount();
        String state = "";
        boolean firstDisk = true;

        for(int i=0; i < numRows; i++)
        {
            if(getSelected(i))
            {
				state = (String)getDataAt(i, S_STATE_COLUMN_IDX);
            }
        }
        return state;
    }

    /**
     * True as soon as any selected row's state is exactly "MOUNTED".
     */
    public boolean isSelectedMounted()
    {
        int numRows =  getRowCount();
        String state = "";
        boolean firstDisk = true;

        for(int i=0; i < numRows; i++)
        {
            if(getSelected(i))
            {
				if("MOUNTED".equals(getDataAt(i,S_STATE_COLUMN_IDX))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True as soon as any selected row's state is exactly "DISMOUNTED".
     */
    public boolean isSelectedDismounted()
    {
        int numRows =  getRowCount();
        String state = "";
        boolean firstDisk = true;

        for(int i=0; i < numRows; i++)
        {
            if(getSelected(i))
            {
				if("DISMOUNTED".equals( getDataAt(i,S_STATE_COLUMN_IDX)) ) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts the selected rows; 0 when nothing is selected.
     */
    public int getNumMemberSelection()
    {  
		int numSelection = 0;
        int numRows =  getRowCount();
        for(int i=0; i < numRows; i++)
        {  
            if(getSelected(i))
            {  
            	numSelection++;
            }  
        }  
        return numSelection; 
    }


	/**
	 * Reads the cluster state through SYS_CONTEXT from dual; only the two rolling upgrade and
	 * downgrade strings give true.
	 */
	public boolean getRollingMigrationStatus() {
		try {
			List rmRows =
			getOSMConnection().executeQuery(
				"select SYS_CONTEXT('sys_cluster_properties','cluster_state') "+
				"from dual", 1); 

			String[] rmRow = (String[]) rmRows.get(0) ;

			String status = rmRow[0] ;
			
			return (status.equals("In Rolling Upgrade") || status.equals("In Rolling Downgrade")) ;
		}
		catch ( Exception e ) {
			return false ;
		}	
	}
}
