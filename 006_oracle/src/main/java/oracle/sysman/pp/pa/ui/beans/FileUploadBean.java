package oracle.sysman.pp.pa.ui.beans;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Comparator;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emgc.provision.URN;
import oracle.sysman.emgc.provision.component.ComponentException;
import oracle.sysman.emgc.provision.component.ComponentSummary;
import oracle.sysman.eml.ecm.patch.ComponentUtil;

/**
 * The upload page of a list of software updates (rows patchID:platformID:releaseID): whether the
 * list comes from a file of the user's machine or from a file of the software library, the table
 * of the library's software updates to choose it from, the page the upload was started from, and
 * the software updates that the upload found.
 */
public class FileUploadBean
{
  public static final String COMP_NAME = "compName";
  public static final String PATCH_ID = "patchID";
  public static final String RELEASE = "release";
  public static final String COMP_URN = "compURN";

  private final GenDataObjectList m_table = new GenDataObjectList(true);
  private String m_breadCrumbTxt;
  private String m_source;
  private boolean m_uploadFromLocalMachine = true;
  private boolean m_uploadFromSWLib = false;
  private ArrayList m_compURNList = new ArrayList();

  public FileUploadBean(HttpServletRequest request)
  {
    m_table.setColumnInfo(new ColumnInfo[] {column(COMP_NAME), column(PATCH_ID), column(RELEASE)});
  }

  /** A sortable column of the table, ordered by the rows' text of the key. */
  private static ColumnInfo column(final String key)
  {
    return new ColumnInfo(key, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        return String.valueOf(((DataObject)a).selectValue(null, key))
                 .compareTo(String.valueOf(((DataObject)b).selectValue(null, key)));
      }
    }, true);
  }

  public String getBreadCrumbTxt()
  {
    return m_breadCrumbTxt;
  }

  public void setBreadCrumbTxt(String text)
  {
    m_breadCrumbTxt = text;
  }

  /** The table of the calling page that the upload fills. */
  public String getSource()
  {
    return m_source;
  }

  public void setSource(String source)
  {
    m_source = source;
  }

  public boolean getUploadFromLocalMachineRdBtnStatus()
  {
    return m_uploadFromLocalMachine;
  }

  public void setUploadFromLocalMachine(boolean b)
  {
    m_uploadFromLocalMachine = b;
  }

  public boolean getUploadFromSWLibRdBtnStatus()
  {
    return m_uploadFromSWLib;
  }

  public void setUploadFromSWLib(boolean b)
  {
    m_uploadFromSWLib = b;
  }

  public ArrayList getCompURNList()
  {
    return m_compURNList;
  }

  public void setCompURNList(ArrayList list)
  {
    m_compURNList = list;
  }

  public GenDataObjectList getTable()
  {
    return m_table;
  }

  /**
   * Fills the table with the library's components (files that list software updates) whose name
   * matches the pattern ('*' any text), all of them for a null pattern.
   */
  public void setTableData(HttpServletRequest request, Connection conn, String compNamePattern)
    throws ComponentException
  {
    ComponentUtil compUtil = new ComponentUtil(conn, LoginUtil.getUserName(request));
    ComponentSummary[] comps = compUtil.findComponents("Any",
                                                       compNamePattern == null ? "Any" : compNamePattern,
                                                       "Any", "Any", "Any", "Any", "Any", "Any", "Any");
    m_table.clear();
    for (int i = 0; i < comps.length; i++)
    {
      DictionaryData row = new DictionaryData();
      row.put(COMP_NAME, comps[i].getName());
      row.put(PATCH_ID, comps[i].getProductName());
      row.put(RELEASE, comps[i].getRelease());
      row.put(COMP_URN, comps[i].getUrn());
      m_table.addItem(row);
    }
  }

  /** The URN of the table's row of the index. */
  public URN getCompURNAt(int index)
  {
    DataObject row = m_table.getActualItem(index);
    return (URN)row.selectValue(null, COMP_URN);
  }

  public void setStart(int start)
  {
    m_table.setStart(start);
  }

  /** A null or blank sort state and "descending" sort descending; any other ascending. */
  public void sort(String sortState, int colIdx)
  {
    if (sortState == null || sortState.trim().equals("") || sortState.equals("descending"))
      m_table.sort(colIdx, false);
    else
      m_table.sort(colIdx, true);
  }
}
