/*
 * Exposes the analysis rows held by a Summary as a six-column table: name, owner, description,
 * status, created and last modified. Rows are the Object[] entries of Summary.getAnalyses(), read
 * on every call, so the row count follows that list, and column indexes map straight to array
 * slots. Sorting reorders that shared list in place and records a status code per column (1 none,
 * 2 ascending, 3 descending); Summary.init reads these codes back to keep the user's sort across
 * reloads. Construction starts with last modified, descending.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * Provide data for the analysis summary page
 */

public class SummaryTwoDDataSource extends AbstractTwoDDataSource{

    public SummaryTwoDDataSource(Summary summary) {
        m_summary = summary;
        // If the Summary's list is still null here, sort returns early and every column keeps
        // status 1.
        initSorting();
    }

    public Summary getSummary(){
        return m_summary;
    }

    public int getColumnCount() {
        return m_colNames.length;
    }

    public int getColumnType(int columnIndex) {
        return m_colTypes[columnIndex];
    }

    public String[] getColumnNames() {
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_summary.getLocale());
      
      int columnCount = getColumnCount();
      String[] colNames = new String[columnCount];
      
      for (int i = 0; i < columnCount; ++i)
        colNames[i] = rb.getString((m_colNames[i]));
        
      return colNames;
    }

    public int getColumnSortingStatus(int columnIndex) {
        return m_sortingStatus[columnIndex];
    }


    public int getRowCount() {
        if(m_summary == null)
            return 0;
        ArrayList analysises = m_summary.getAnalyses();

        return (analysises==null)?0:analysises.size();
    }


    public Object getDataAt(int rowIndex, int columnIndex) {
      int rowCount = getRowCount();
        // An empty table, or an index at or past the row count, gives null rather than an
        // exception.
        if(rowCount <= 0 || rowCount <= rowIndex)
            return null;

        Object[] analysisMetaData = (Object[])m_summary.getAnalyses().get(rowIndex);
       
        //Date is formated in locale...
       
       if((columnIndex == SummaryTwoDDataSource.CREATED_COL)
        || (columnIndex == SummaryTwoDDataSource.LAST_MODIFIED_COL)){
       
       // The created and last modified cells come back as locale-formatted text rather than the
       // stored Timestamp; all other columns return the stored object unchanged.
       return NLSUtil.getFormattedDate(getLocale(), (Date)analysisMetaData[columnIndex]);
       }
       else
       return analysisMetaData[columnIndex];
    }


    public void sort(int columnIndex, boolean ascending) {
        if(m_summary == null)
            return;
        ArrayList analysises = m_summary.getAnalyses();
        if(analysises == null)
            return;
        // Collections.sort is stable, so rows with equal keys keep their earlier relative order,
        // and ties stay ordered by the previous sort.
        Collections.sort(analysises, new RowComparator(columnIndex, ascending));

        // sorting status: 1 = not sorted, 2 = ascending, 3 = descending
        for(int i=0; i<m_sortingStatus.length; i++)
            m_sortingStatus[i] = 1;
        // Only the sorted column ends with 2 or 3; for example, sort(5, false) leaves
        // {1,1,1,1,1,3}.
        m_sortingStatus[columnIndex] = ascending?2:3;
    }



    protected void initSorting(){
        sort(SummaryTwoDDataSource.LAST_MODIFIED_COL, false);
    }

    class RowComparator implements Comparator{
        public RowComparator(int columnIndex, boolean ascending){
            m_columnIndex = columnIndex;
            m_ascending   = ascending;
        }

        /**
         * Two comparators are equal when they sort the same column in the same direction.
         */
        public boolean equals(Object obj){
            if(!(obj instanceof RowComparator))
                return false;
            RowComparator c = (RowComparator)obj;
            return c.m_columnIndex == m_columnIndex && c.m_ascending == m_ascending;
        }


        public int compare(Object o1, Object o2) {
            Object v1 = ((Object[])o1)[m_columnIndex];
            Object v2 = ((Object[])o2)[m_columnIndex];
            // Name, owner, description and status compare as Strings, and every other index
            // compares as a Date; descending order swaps the operands instead of negating the
            // result.
            if(m_columnIndex == OWNER_COL || m_columnIndex == NAME_COL || m_columnIndex == DESCRIPTION_COL || m_columnIndex == STATUS_COL){
                if(m_ascending)
                    return ((String)v1).compareTo((String)v2);
                else
                    return ((String)v2).compareTo((String)v1);
            }else{
                if(m_ascending)
                    return ((Date)v1).compareTo((Date)v2);
                else
                    return ((Date)v2).compareTo((Date)v1);
            }
        }

        private int m_columnIndex;
        private boolean m_ascending;
    }

    static final int NAME_COL = 0;
    static final int OWNER_COL = 1;
    static final int DESCRIPTION_COL = 2;
    static final int STATUS_COL = 3;
    static final int CREATED_COL = 4;
    /**
     * Each constant is both a table column index and the matching slot in a Summary row array.
     */
    static final int LAST_MODIFIED_COL = 5;

    // Column titles
    private static String[] m_colNames = {"NAME", "OWNER", "DESCRIPTION", "LAST_RUN_STATUS", "CREATED", "LAST_MODIFIED"};

    // Column Type: link, string, string, image, string, string
    private static int[] m_colTypes = {100, 0, 0, 101, 0, 0};

    // Sorting status
    private int[] m_sortingStatus = {1, 1, 1, 1, 1, 1};

    /**
     * Holds the Summary whose analysis list backs every row; getRowCount and sort return early
     * when it is null.
     */
    private Summary m_summary;
}
