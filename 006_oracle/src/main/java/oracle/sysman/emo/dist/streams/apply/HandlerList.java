package oracle.sysman.emo.dist.streams.apply;

import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

/**
 * Defines two dimensional data source needed by the Table component of UIX
 *
 */
public class HandlerList extends UIXDataSource
{
   private static final Category s_log = Category.getInstance("eml.streams.apply");

   // Define columnTypes for Table 
   private static int[] m_colTypes = {0, 0};
   /**
    * Column positions used by populate and selectValue. They must stay between 0 and NUM_COLS - 1,
    * which is 0 to 4.
    */
   public final static int OPERATION_INDEX = 0;
   public final static int DML_HANDLER_INDEX = 1;
   public final static int ERROR_HANDLER_INDEX = 2;
   public final static int GEN_DML_INDEX = 3;
   public final static int GEN_ERROR_INDEX = 4;

   private final static int NUM_COLS = 5;
   /**
    * Row count recorded by the last populate call and reported for the "numRows" key. addARow does
    * not change it.
    */
   private int SIZE = 0;

   /**
    * Creates the data source with its columns unsorted, starting at the first row
    */
   public HandlerList()
   {
      super(NUM_COLS);

      // Pages show 25 rows at a time, starting from the first row.
      super.setBlockSize(25);
      super.setStartIndex(0);
      
      // no sorting on any column
      super.setColumnSortingStatus(0, UNSORTABLE);
      super.setColumnSortingStatus(1, UNSORTABLE);
      super.setColumnSortingStatus(2, UNSORTABLE);
      super.setColumnSortingStatus(3, UNSORTABLE);
      super.setColumnSortingStatus(4, UNSORTABLE);
   }

   public void populate(Vector data)
   {
	   // Rows are written again from index 0 on every call. Each row is added before setDataAt
	   // writes to index i, so the row exists when its cells are set. A null vector throws at
	   // data.size().
	   reset();
	   
	   int size = data.size();
	   SIZE = size;
	   
	   for (int i=0; i< size; i++)
	   {

		   HandlerList.this.addARow();
		   // Every element must be a HandlerObject. Any other type throws ClassCastException, and
		   // rows added before it stay in the table.
		   HandlerObject obj = (HandlerObject)data.elementAt(i);
		   setDataAt(i, OPERATION_INDEX, obj.getOperationType());
		   setDataAt(i, DML_HANDLER_INDEX, obj.getDmlHandler());
		   setDataAt(i, ERROR_HANDLER_INDEX, obj.getErrorHandler());
		   setDataAt(i, GEN_DML_INDEX, obj.getGeneralDmlHandler());
		   setDataAt(i, GEN_ERROR_INDEX, obj.getGeneralErrorHandler());
	   }
   }

   /*
    * Retrieves a single data Object from this data source using the specified select string.
    *
    * @param aRenderingContext the current state for the application session
    * @param aSelect a String used to select the data Object in this data source
    * @return the data Object selected using this UIXDataSource
    */
   public Object selectValue(
                      RenderingContext aRenderingContext,
                      Object aSelect)
    {
        Object retObj = null;
    
        // aSelect must not be null, and an unknown key returns null. The keys ending in "Lov"
        // build a script call that names this row's field, so row 3 gives
        // 'handlersList:dmlHandler:3'.
        if (aSelect.equals("operationIndex")) { 
        	retObj = getDataAt(m_rowIndex, OPERATION_INDEX);
        } else if (aSelect.equals("dmlHandlerIndex")) { 
        	retObj = getDataAt(m_rowIndex, DML_HANDLER_INDEX);
        } else if (aSelect.equals("dmlHandlerLov")) {
           retObj = "setSearchFilter('owner');startLov('handlersList:dmlHandler:" + 
                    m_rowIndex + "', 'ListAllProcedures')"; 
        } else if (aSelect.equals("errorHandlerIndex")) { 
        	retObj = getDataAt(m_rowIndex, ERROR_HANDLER_INDEX);
        } else if (aSelect.equals("errorHandlerLov")) {
           retObj = "setSearchFilter('owner');startLov('handlersList:errorHandler:" + 
                    m_rowIndex + "', 'ListAllProcedures')"; 
        } else if (aSelect.equals("generalDmlHandler")) { 
           retObj = getDataAt(m_rowIndex, GEN_DML_INDEX); 
        } else if (aSelect.equals("generalDmlHandlerLov")) {
           retObj = "setSearchFilter('owner');startLov('handlersList:generalDmlHandler:" + 
                    m_rowIndex + "', 'ListAllProcedures')"; 
        } else if (aSelect.equals("generalErrorHandler")) {
           retObj = getDataAt(m_rowIndex, GEN_ERROR_INDEX); 
		} else if (aSelect.equals("generalErrorHandlerLov")) {
           retObj = "setSearchFilter('owner');startLov('handlersList:generalErrorHandler:" + 
                     m_rowIndex + "', 'ListAllProcedures')"; 
        } else if (aSelect.equals("blockSize")) { 
           retObj = super.getBlockSizeInteger(); 
        } else if (aSelect.equals("numRows")) { 
           retObj = new Integer(SIZE);         
        } else if (aSelect.equals("startIndex")) { 
           retObj = new Integer(getStartIndex());        
        } else if (aSelect.equals("rowData")) {
           retObj = getRowData();        
        }
        
        return retObj;
    }

   public void addARow()
   {
      addRows(1);
   }

   public String toString()
   {
      return "TableListBean";
   }
}
