package oracle.sysman.emo.dist.streams.apply;

import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

/**
 * Table data source for apply table handlers with six string columns. populate fills it, and
 * selectValue answers the page's lookups for the current row.
 */
public class TableHandlerList extends UIXDataSource 
{
    private static final Category s_log =
        Category.getInstance("emo.streams.apply");

    //Column types used to pick the comparators: 0 = String, 1 = Long
    private static int[] m_colTypes = {0, 0, 0, 0, 0, 0};

    //constants for the columns
    public static final int OWNER_INDEX          = 0;
    public static final int TABLE_INDEX          = 1;
    public static final int OPERATION_INDEX      = 2;
    public static final int PROCEDURE_INDEX      = 3;
    public static final int ERROR_HANDLER_INDEX  = 4;
    public static final int GENERAL_HANDLER_INDEX = 5;

    //constants for the properties
    public static final String blockSize = "blockTab";
    public static final String startIndex = "startIndex";

    //Number of Columns
    private static final int NUM_COLS = 6;

    /**
     * Holds the row count from the last populate call; numRows reports it, and it stays 0 until
     * populate runs.
     */
    private int SIZE = 0;

    /**
     * Constructor - Sets the appropriate comparators and sorters
     */
    public TableHandlerList()
    {
        // The column count passed here must match NUM_COLS, which the loop below uses, and the six
        // *_INDEX constants.
        super(NUM_COLS);

        //set up the blocksize
        super.setBlockSize(25);
        //set start index
        super.setStartIndex(1);

        //set comparators
        for(int i = 0; i < NUM_COLS; i++)
        {
            setColumnSortingStatus(i, SORTABLE);

            // Every entry of m_colTypes is 0, so every column currently gets the string
            // comparator. Set an entry to 1 to sort that column as a long.
            if(m_colTypes[i] == 1)
            {
                this.setComparator(i, 
                                  new UIXDataSourceComparatorLong(i));
            }
            else
            {
                this.setComparator(i,
                                  new UIXDataSourceComparatorString(i));
            }             //end of if else
        }          //end of loop
    }         //end of TableHandlerList constructor


    /**
     * populate Data Sources
     */
    public void populate(Vector data)
    {
        //reset the data source
        reset();

        //set the size
        int size = data.size();
        // reset clears rows from any previous call, so SIZE matches the rows present. A null
        // vector throws at data.size(), and an empty one leaves the table empty with SIZE 0. Each
        // element must be a TableHandlerObject or the cast throws ClassCastException. addARow runs
        // before the cells are set, so row i exists when putDataAt uses it.
        SIZE = size;

        //populate at each row
        for(int i = 0; i < size; i++)
        {
            //add a row
            addARow();

            //get the current tablehandlerobject
            TableHandlerObject obj = (TableHandlerObject)data.elementAt(i);

            //add the attributes of the object
            putDataAt(i, OWNER_INDEX, obj.getOwner());
            putDataAt(i, TABLE_INDEX, obj.getObject());
            putDataAt(i, OPERATION_INDEX, obj.getOperation());
            putDataAt(i, PROCEDURE_INDEX, obj.getProcedure());
            putDataAt(i, ERROR_HANDLER_INDEX, obj.getErrorHandler());
            //a handler without an apply name is a general handler
            if((obj.getApplyName() != null) &&
               !(obj.getApplyName()).equals(""))
            {
                // Only null and the exact empty string count as a missing apply name. A name made
                // only of spaces is still stored as "N".
                putDataAt(i, GENERAL_HANDLER_INDEX, "N");
            }
            else
            {
                putDataAt(i, GENERAL_HANDLER_INDEX, "Y");
            }          //end of inner if-else
        }        //end of loop
    }       //end of populate(Vector data)

    /**
     * This will be selecting the value field in the table.
    */
    public Object selectValue(RenderingContext ctx, Object select) 
    {
        Object retObj = null;

        // m_rowIndex is the current row kept by the superclass. Unknown keys return null, and so
        // do icon keys whose test fails. A null select throws NullPointerException.
        if (select.equals("ownerIndex")) 
        {
            retObj = this.getDataAt(m_rowIndex, OWNER_INDEX);
        } 
        else if (select.equals("tableIndex")) 
        {
            retObj = this.getDataAt(m_rowIndex,TABLE_INDEX);
        } 
        else if (select.equals("operationIndex")) 
        {
            retObj = this.getDataAt(m_rowIndex, OPERATION_INDEX);
        } 
        else if (select.equals("procedureIndex")) 
        {
            retObj = this.getDataAt(m_rowIndex, PROCEDURE_INDEX);
        } 
        else if (select.equals("dmlHandlerIndex")) 
        {
            // This icon is driven by the error-handler column. It shows when that column is "N" in
            // any case, while errorHandlerIndex shows it for "Y".
            String errorHandler = (String)this.getDataAt(m_rowIndex, ERROR_HANDLER_INDEX);
            if((errorHandler != null) &&
               !(errorHandler.trim()).equals("") &&
               (errorHandler.equalsIgnoreCase("N")))
            {
                retObj = "/em/images/true.gif";
            }
        } 
        else if (select.equals("errorHandlerIndex")) 
        {
            String errorHandler = (String)this.getDataAt(m_rowIndex, ERROR_HANDLER_INDEX);
            if((errorHandler != null) &&
               !(errorHandler.trim()).equals("") &&
               (errorHandler.equalsIgnoreCase("Y")))
            {
                retObj = "/em/images/true.gif";
            }
        } 
        else if (select.equals("generalHandlerIndex")) 
        {
            // Shows the icon for rows that populate marked "Y", meaning rows with no apply name.
            String generalHandler = (String)this.getDataAt(m_rowIndex, GENERAL_HANDLER_INDEX);
            if((generalHandler != null) &&
               !(generalHandler.trim()).equals("") &&
               (generalHandler.equalsIgnoreCase("Y")))
            {
                retObj = "/em/images/true.gif";
            }
        } 
        else if (select.equals(blockSize)) 
        {
            retObj = super.getBlockSizeInteger();
        } 
        else if (select.equals("numRows")) 
        {
            // Reports the row count from the last populate, not the size of the current block.
            retObj = new Integer(SIZE);
        } 
        else if (select.equals(startIndex)) 
        {
            retObj = new Integer(getStartIndex());
        } 
        else if (select.equals("rowData")) 
        {
            retObj = this.getRowData();
        }
        return retObj;
    } //end of selectValue 



    /**
    * Puts the data at a particular row and column in the list data source
    * @param row the row index
    * @param column the column index
    * @param data Object containing the data item
    */
    public void putDataAt(int row, int column, Object data)
    {
        setDataAt(row, column, data);
    }   //end of putDataAt(int row, int column, Object data)

    /**
     * Adds a row to the list data source
     */
    public void addARow()
    {
        addRows(1);
    }   //end of addARow()


    /**
     *Returns string 
     */
    public String toString() 
    {
        return "TableHandlerList";
    }

}
