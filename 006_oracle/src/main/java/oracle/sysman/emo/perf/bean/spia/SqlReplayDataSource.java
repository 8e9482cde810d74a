/*
 * Presents the executions of an Analysis as a read-only six-column table whose rows are
 * SpiaExecution objects, fetched by index from analysis.getExecutions() on each call. Column
 * headers are localized from SPIAMsg by key, while cell dates and the YES/NO text use the analysis
 * locale. Selection state is stored on the execution objects through setRowSelected. The remaining
 * helpers read those flags back to tell whether exactly two rows are chosen, which two they are,
 * and the full selected list.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.util.NLSUtil;

/**
   The TwoDDataSource associated with the
   SQLReplay Checklist table.
**/
public class SqlReplayDataSource
  extends    AbstractTwoDDataSource {
  /**
   * All six types are 0. The length of this array sets getColumnCount, so it must stay as long as
   * columnNames and cover every *_COL constant.
   */
  private int[]     columnTypes 
    = new int[] {
                   0,          // name
                   0,          // desc
                   0,          // Created Time
                   0,          // Last Modified Time
                   0,          // Capture exec stats
                   0           // Status
                 };
  private String[]  columnNames 
    = new String[] {
                   "REPLAY_NAME", 
                   "DESCRIPTION", 
                   "CREATED", 
                   "LAST_MODIFIED", 
                   "SQL_EXECUTED", 
                   "STATUS"}; 

  private Analysis     m_analysis;
  
  protected Analysis getAnalysis()
  {
    return m_analysis;
  }
  
  protected ArrayList getExecutions()
  {
    return m_analysis.getExecutions();
  }
  
  /**
   * Column indexes shared by both arrays and by the switch in getRowDataAt.
   */
  static final int NAME_COL           = 0;
  static final int DESCRIPTION_COL    = 1;
  static final int CREATED_COL        = 2;
  static final int LAST_MODIFIED_COL  = 3;
  static final int EXEC_STATS_COL     = 4;
  static final int STATUS_COL         = 5;
  

  
  // =========================================================
  //                       Constructors
  // =========================================================
  public SqlReplayDataSource(Analysis analysis)
  {
    m_analysis = analysis;
  }
  
  // =========================================================
  //                Implementation of TwoDDataSource
  // =========================================================
  public int      getColumnCount()              { return columnTypes.length; }
  public int      getColumnType(int columnIndex){ return columnTypes[columnIndex]; }


  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());
    
    String[] newcol = new String[columnNames.length];
    
    for (int i=0; i<columnNames.length; i++)
    {
      // An empty key gives an empty header without a bundle lookup. Any other key must exist in
      // SPIAMsg, or getString throws MissingResourceException.
      if (columnNames[i].equals(""))
        newcol[i] = "";
      else
        newcol[i] = rb.getString(columnNames[i]);
    } 
    
    return newcol;
  }

  /**
   * A null executions list counts as zero rows. setRowSelected and the selection loops rely on
   * this bound.
   */
  public int      getRowCount()   { return getExecutions() == null? 0 : getExecutions().size(); }

  public Object   getDataAt(int rowIndex, int columnIndex)
  {
    Object row   = getObjectAt(rowIndex);
    return getRowDataAt(row, columnIndex);
  }                  
                    
  protected Object getRowDataAt(Object row, int columnIndex)
  {
    SpiaExecution exec = (SpiaExecution) row;
    Object value      = null;

    switch(columnIndex)
    {
      case NAME_COL: value = exec.m_name;
        break;

      case DESCRIPTION_COL: value = exec.m_desc;
        break;
      case CREATED_COL:
      {
        // Dates are formatted with the analysis locale rather than this data source's own locale.
        value = NLSUtil.getFormattedDate(exec.m_startTime, getAnalysis().getLocale());
        break;
      }       
      case LAST_MODIFIED_COL:
      {
        value = NLSUtil.getFormattedDate(exec.m_modifiedTime, getAnalysis().getLocale());
        break;
      }       
      case EXEC_STATS_COL:
      {
        ResourceBundle sqlRb = ResourceBundle.getBundle(SQLMsg.class.getName(), getAnalysis().getLocale()); 
        // Shows the collect-exec-stats flag as a localized YES or NO from SQLMsg.
        value = exec.getCollectExecStats()? sqlRb.getString("YES") : sqlRb.getString("NO");
        break;
      }
      case STATUS_COL: value = exec.m_status;
        break;
    }
    
    // An index outside 0..5 matches no case, so the cell is null.
    return value;
  }
  
  public SpiaExecution getObjectAt(int row)
  {
    return (SpiaExecution) getExecutions().get(row);
  }
  
  public boolean    isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }
  
  public void setRowSelected(int row, boolean val) 
  {
    // Rows at or past getRowCount are ignored instead of throwing.
    if (row < getRowCount()) {
      SpiaExecution exec = getObjectAt(row);
      exec.setSelected(val);
    }
    
    return;
  }
  
  public boolean getHasTwoSelections() 
  {
    int size  = getRowCount ();
    int count = 0;
    for (int i = 0 ; i < size ; i++) 
    {
      SpiaExecution exec = (SpiaExecution)getExecutions().get(i);
      if (exec.getSelected())
      {
        count++;
        // Counting stops once a third selection is found, because the answer is then false. For
        // example, rows 0 and 3 selected give true, and rows 0, 3 and 4 give false.
        if (count > 2) 
          break;
      }
    }
    return (count == 2);
  }
  
  public String[] getTwoSelections() 
  {
    // Names of the first two selected executions
    int size  = getRowCount ();
    int idx   = 0;
    String[] names = new String[2];
    // If fewer than two rows are selected, the unfilled slots stay null.
    for (int i = 0 ; i < size && idx < 2 ; i++) 
    {
      SpiaExecution exec = (SpiaExecution)getExecutions().get(i);
      if (exec.getSelected())
      {
        names[idx++] = exec.m_name;
      }
    }
    return names;
  }  
  
  public boolean isCompleted(int rowIndex)
  {
    Object row  = getObjectAt(rowIndex);
    // Compares the raw status text of the row, so only an exact COMPLETED counts.
    return "COMPLETED".equals(getRowDataAt(row, STATUS_COL));
  }
  
  public ArrayList getSelectedRows() 
  {
    // A new list is built on each call, in row order.
    ArrayList al   = new ArrayList();
    int     size = getRowCount ();
    for (int i = 0 ; i < size ; i++) 
    {
      SpiaExecution exec = (SpiaExecution)getExecutions().get(i);
      if (exec.getSelected()) al.add(exec);
    }
    return al;
  }
}
