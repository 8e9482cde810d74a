/*
 * Backs a paged UIX table of one capture's parameters (name, value, set-by) and its SCN values,
 * reading them through CaptureCommandHandler and writing back only what changed. populateList must
 * run first: it fills the rows, keeps a cloned snapshot of the loaded rows and records the start
 * and first SCNs as the baseline. Edits come in through setData and the SCN setters,
 * revertToOriginal rebuilds from the snapshot, and updateParamsList compares each row with the
 * snapshot to send one update per changed value plus one combined SCN update.
 */
package oracle.sysman.emo.dist.streams.capture;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.rsc.streams.CaptureMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class CaptureParamsList extends UIXDataSource
{ 
  private static final Category s_log = Category.getInstance("emo.streams");
  private static int m_colTypes[] = {0, 0, 0};

  private CaptureCommandHandler handler = null;
  
  private static final int NUM_COLS = 3;
  
  /**
   * Row count from the last populate, reported as "numRows"; adding rows with addARow alone does
   * not change it.
   */
  private int SIZE = 0;
  
  String captureName = null;
  /**
   * The SCNs start as empty strings; only start and first have a saved baseline, so only those two
   * are ever written back.
   */
  private String m_reqCheckPointSCN = "";
  private String m_appliedSCN = "";
  private String m_startSCN = "";
  private String m_firstSCN = "";
  private String m_startSCN_orig = "";
  private String m_firstSCN_orig = "";
  
  EMConnection conn = null;

  public static final int PARAM_NAME_INDEX  = 0;
  public static final int PARAM_VALUE_INDEX  = 1;
  public static final int PARAM_SETBY_INDEX  = 2;
  /**
   * Both hold String arrays of name, value and set-by; origData is the snapshot that change
   * detection and revert rely on.
   */
  private Vector currentData = new Vector();
  private Vector origData = new Vector();

  public CaptureParamsList(EMConnection conn, String captureName,
                           Locale locale)
  {
    super(NUM_COLS);
    // Pages of 25 rows, beginning at the first row.
    super.setBlockSize(25);
    super.setStartIndex(0);
    super.setLocale(locale);
    this.captureName = captureName;
    this.conn = conn;
    handler = CaptureCommandHandler.getInstance();
  }


  public void populateList()  throws AdminObjectException
  {
    currentData = handler.getParamsList(conn, captureName);
    // The snapshot is a separate Vector, so revertToOriginal can rebuild from it even after
    // currentData is replaced.
    origData = (Vector) currentData.clone();
    populate(currentData);
    handler.getSCNs(conn, this, captureName);
    // The baseline is copied after getSCNs, so it holds the SCN values as they stand once that
    // call returns.
    m_startSCN_orig = m_startSCN;
    m_firstSCN_orig = m_firstSCN;
  }


  public void populate(Vector data)
  {
    // Cleared first because revertToOriginal calls this again on the same object, and the rows
    // would otherwise be appended a second time.
    reset();

    int size = data.size();
    SIZE = size;

    for(int i=0; i < size; i++)
    {
      String [] obj = (String[])data.elementAt(i);
      
      // The row must exist before its cells are set; each element needs at least three strings.
      addARow();
      setDataAt(i, PARAM_NAME_INDEX, obj[0]);
      setDataAt(i, PARAM_VALUE_INDEX, obj[1]);
      setDataAt(i, PARAM_SETBY_INDEX, obj[2]);
    }
  }

  public void setData(int row, int col, Object obj)
  {
    setDataAt(row, col, obj);
  }

  public Object selectValue(RenderingContext cxt, Object select)
  {
    Object retObj = null;

    // Row keys read the row currently being rendered (m_rowIndex); any unknown key returns null.
    if (select.equals("paramNameIndex"))
    {
      retObj = getDataAt(m_rowIndex, PARAM_NAME_INDEX);
    }
    else if (select.equals("paramValueIndex"))
    {
      retObj = getDataAt(m_rowIndex, PARAM_VALUE_INDEX);
    }
    else if (select.equals("paramSetbyIndex"))
    {
      retObj = getDataAt(m_rowIndex, PARAM_SETBY_INDEX);
    }
    else if(select.equals("blockSize"))
    {
      retObj = super.getBlockSizeInteger();
    }
    else if(select.equals("numRows"))
    {
      retObj = new Integer(SIZE);
    }
    else if(select.equals("startIndex"))
    {
      retObj = new Integer(getStartIndex());
    }
    else if(select.equals("rowData"))
    {
      retObj = getRowData();
    }
    else if(select.equals("reqCheckPointSCN"))
    {
      retObj = m_reqCheckPointSCN;
    }
    else if(select.equals("appliedSCN"))
    {
      retObj = m_appliedSCN;
    }
    else if(select.equals("startSCN"))
    {
      retObj = m_startSCN;
    }
    else if(select.equals("firstSCN"))
    {
      retObj = m_firstSCN;
    }
    return retObj;
  }

  public void addARow()
  {
    super.addRows(1);
  }


  public String toString()
  {
    return "ParamsListBean";
  }


  public String getTitle()
  {
    ResourceBundle rb =
      ResourceBundle.getBundle(CaptureMsg.class.getName(),
                               getLocale());
    // Gives the localized label, then ": " and the capture name.
    return rb.getString("EDIT_CAPTURE_PARAMS") + ": " + captureName;
  }


  public String getReqCheckPointSCN()
  {
    return m_reqCheckPointSCN;
  }
  public void setReqCheckPointSCN(String s)
  {
     m_reqCheckPointSCN = s;
  }

  public String getStartSCN()
  {
    return m_startSCN;
  }
  public void setStartSCN(String s)
  {
    m_startSCN = s;
  }


  public String getAppliedSCN()
  {
    return m_appliedSCN;
  }
  public void setAppliedSCN(String s)
  {
    m_appliedSCN = s;
  }

  public String getFirstSCN()
  {
    return m_firstSCN;
  }
  public void setFirstSCN(String s)
  {
    m_firstSCN = s;
  }

  public String getCaptureName()
  {
    return captureName;
  }

  public void revertToOriginal()
  {
    // The working rows and the start and first SCNs go back to their loaded values, while the
    // checkpoint and applied SCNs keep whatever they hold now.
    currentData = (Vector) origData.clone();
    populate(currentData);
    m_startSCN = m_startSCN_orig;
    m_firstSCN = m_firstSCN_orig;
  }
  
  public void restoreDefaultParams(Hashtable errors)
  {
   
    // Names match case-insensitively and any other parameter keeps its value; the defaults are
    // then saved at once, with errors going to the same table.
    int totalRows = getRowCount();
    for (int i=0; i < totalRows; i++)
    {
      String paramNameCurr = (String)getDataAt(i, PARAM_NAME_INDEX);
      
      if(paramNameCurr.equalsIgnoreCase("PARALLELISM"))
      {
        setData(i, PARAM_VALUE_INDEX, "1");
      }   
      else if(paramNameCurr.equalsIgnoreCase("STARTUP_SECONDS"))
      {
        setData(i, PARAM_VALUE_INDEX, "0");
      }   
      else if(paramNameCurr.equalsIgnoreCase("TRACE_LEVEL"))
      {
        setData(i, PARAM_VALUE_INDEX, "0");
      }   
      else if(paramNameCurr.equalsIgnoreCase("TIME_LIMIT"))
      {
        setData(i, PARAM_VALUE_INDEX, "INFINITE");
      }
      else if(paramNameCurr.equalsIgnoreCase("MESSAGE_LIMIT"))
      {
        setData(i, PARAM_VALUE_INDEX, "INFINITE");
      }
      else if(paramNameCurr.equalsIgnoreCase("MAXIMUM_SCN"))
      {
        setData(i, PARAM_VALUE_INDEX, "INFINITE");
      }
      else if(paramNameCurr.equalsIgnoreCase("WRITE_ALERT_LOG"))
      {
        setData(i, PARAM_VALUE_INDEX, "Y");
      }
      else if(paramNameCurr.equalsIgnoreCase("DISABLE_ON_LIMIT"))
      {
        setData(i, PARAM_VALUE_INDEX, "N");
      }
      else if(paramNameCurr.equalsIgnoreCase("DOWNSTREAM_REAL_TIME_MINE"))
      {
        // This value changes only on screen, since updateParamsList never sends this parameter.
        setData(i, PARAM_VALUE_INDEX, "N");
      }
    }   
    updateParamsList(errors);
  }  


/**
 * Updates the changed parameters and SCNs and returns the number of changes.
 * Errors are recorded in the given table under "Exception".
 */
 public int updateParamsList(Hashtable errors)
  {
    int changes = 0;
    int totalRows = getRowCount();
    
    for (int i=0; i < totalRows; i++)
    {
      String paramNameCurr = (String)getDataAt(i, PARAM_NAME_INDEX);
      String paramValCurr = (String)getDataAt(i, PARAM_VALUE_INDEX);
      
      // Rows are paired with the snapshot by position, so the grid must keep the rows and order
      // that populateList loaded.
      String [] obj = (String[])origData.elementAt(i);
      String paramNameOrig = obj[0];
      String paramValOrig = obj[1];

      if(paramNameOrig.equals(paramNameCurr) == false)
      {
        // These are two different parameters. We should never come
        // here, since we're not allowing a row's Parameter name to
        // be modified.
      }
      else
      {
        if(paramNameOrig.equals("DOWNSTREAM_REAL_TIME_MINE"))
        {
          // Parameters that can only be set at creation, should not
          // be handed
        }
        else
        {
          // Compare the original and current parameter values
          if(paramValOrig.equalsIgnoreCase(paramValCurr) == false)
          {
            // Update if something has changed
            try
            {
              handler.updateCaptureParameters(conn, captureName,
                                              paramNameCurr,
                                              paramValCurr);
              changes ++;
            }
            catch(Exception ex)
            {
              // Every failure writes the same key, so only the last message is kept; the loop goes
              // on with the later rows, and failed rows are not counted.
              errors.put("Exception", ex.toString());
            }            
          }
        }
      }
    }
    
    // Compare the original and current SCN values
    String s=null; // startSCN
    String f=null; // firstSCN
    
    // s stays null when the start SCN is unchanged, and f does the same for the first SCN.
    if(m_startSCN_orig.equals(m_startSCN) == false)
    {
      s = m_startSCN;
      changes++;
    }

    // The first SCN is compared only on version 10.1.0 or higher; on lower versions f stays null.
    if (conn.isVersionEqualOrHigher("10.1.0") == true)
    {
      if(m_firstSCN_orig.equals(m_firstSCN) == false)
      {
        f = m_firstSCN;
        changes++;
      }
    }
    
    try
    {
      // Called even when both values are null; the SCN changes were already counted, so they stay
      // in the total if this call fails.
      handler.updateSCNs(conn, captureName, s, f);
    }
    catch(Exception ex)
    {
      errors.put("Exception", ex.toString());
    }
    
    // For example, one changed parameter value plus a changed start SCN returns 2.
    return changes;
  }// updateParamsList()
}
