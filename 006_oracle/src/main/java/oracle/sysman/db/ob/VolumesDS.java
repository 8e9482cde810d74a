/*
 * Sortable table source listing backup volumes in nine columns from a VolumeObject query. populate
 * decides whether to run the query from the search and filter strings, and always finishes with
 * the sortable base's populate. getDataAt maps each column index to one VolumesItem getter.
 * getSelectedElements reads the posted selection parameters and turns a page-relative row into a
 * list index using the UI's first visible row. It remembers that index and returns the row's
 * volume ID.
 */
package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.VolumeObject;
import oracle.sysman.emo.ob.VolumesItem;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class VolumesDS extends SortableDataSource {
    private static final Category m_logger = Category.getInstance("em.ob");

    private String[] m_columnNames;
    private VolumesUI m_volumesUI;
    private ArrayList m_volumes;
    private VolumeObject m_obj;
    private HttpServletRequest m_request;
    private ResourceBundle m_bundle;
    private int m_selectedVIndex = 0;


    /**
     * Every one of the nine columns uses the same code 0; indexed by the *_IDX constants.
     */
    private static final int[] s_columnTypes = new int []
        {
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0
        };

    /**
     * Column positions shared by m_columnNames and getDataAt.
     */
    public static final int VID_IDX = 0;
    public static final int SEQ_IDX = 1;
    public static final int ATTR_IDX = 2;
    public static final int MF_IDX = 3;
    public static final int CREATE_IDX = 4;
    public static final int CLOSE_IDX = 5;
    public static final int EXPIRE_IDX = 6;
    public static final int SPACE_REMAINING_IDX = 7;
    public static final int BARCODE_IDX = 8;

    public VolumesDS(VolumeObject obj, ResourceBundle bundle, HttpServletRequest req)
    {
        m_obj = obj;
        m_request = req;
        m_bundle = bundle;
        m_columnNames = new String[9];
        m_columnNames[0] = m_bundle.getString("VID");
        m_columnNames[1] = m_bundle.getString("SEQ");
        m_columnNames[2] = m_bundle.getString("ATTRIBUTE");
        m_columnNames[3] = m_bundle.getString("MF");
        m_columnNames[4] = m_bundle.getString("CREATED");
        m_columnNames[5] = m_bundle.getString("CLOSE");
        m_columnNames[6] = m_bundle.getString("EXPIRE");
        m_columnNames[7] = m_bundle.getString("SPACE_REMAINING");
        m_columnNames[8] = m_bundle.getString("BARCODE");
    }


    public int getColumnType(int columnIndex) {
        return s_columnTypes[columnIndex];
    }


    public SimpleTableUIDataSource getVolumesUI()
    {
        if(m_volumesUI == null)
        {
            m_volumesUI = new VolumesUI(this);
        }
        return m_volumesUI;
    }

    public String[] getColumnNames()
    {
        return m_columnNames;
    }

    public int getRowCount()
    {
        if(m_volumes == null)
        {
            return 0;
        }
        return m_volumes.size();
    }

    public int getSelectedV()
    {
        return m_selectedVIndex;
    }


    public int getColumnCount()
    {
        return m_columnNames.length;
    }


    public ArrayList getAllItems()
    {
        return m_volumes;
    }

    /**
     * The first branch wins when no list exists yet and either string is empty, so a first call
     * with only a filter gives an empty list without querying. A later call with the same filter
     * takes the second branch and queries. With both strings empty and a list present, the current
     * rows stay. The returned object is the constructor's unless a query replaced it.
     */
    public VolumeObject populate(EMConnection repConn,String targetName, String targetUsername, String targetPassword, String filter, String search, PageInfo pageInfo) throws Exception
    {
        if(m_volumes == null  && (search == null  || search.length() == 0  || filter == null  || filter.length() == 0))
        {
            m_volumes = new ArrayList();
        }
        else if((search !=null && search.length()!=0) || (filter != null && filter.length() !=0) )
        {
          m_obj = new VolumeObject(repConn,m_bundle, targetName, targetUsername, targetPassword, pageInfo);
          m_obj.setFilter(filter);
          m_obj.setSearch(search);
          m_volumes = m_obj.getSelectedVolumes();
        }
        // Runs on every call, even when neither branch touched m_volumes.
        super.populate();
        return m_obj;
    }

    /**
     * Column 7 and any index not matched above return the space remaining.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        VolumesItem msItem = (VolumesItem) m_volumes.get(rowIndex);
        if(columnIndex == 0)
        {
            return msItem.getVolumeID();
         }
        else if(columnIndex == 8)
        {
          return msItem.getBarcode();
        }
        else if(columnIndex == 1)
        {
            return msItem.getSeq();
        }
        else if(columnIndex == 4)
        {
            return msItem.getCreate();
        }
        else if(columnIndex == 5)
        {
            return msItem.getClose();
        }
        else if(columnIndex == 6)
        {
            return msItem.getExpire();
        }
        else if(columnIndex == 2)
        {
            return msItem.getAttr();
        }
        else if(columnIndex == 3)
        {
            return msItem.getMF();
        }
        return msItem.getSpaceRemaining();
    }


    /**
     * Matches parameters whose first two colon-separated tokens are source and "selected"; their
     * value is a row offset on the visible page. With the first visible row 20 and a value "3",
     * the index is 23. Out-of-range indexes are skipped, several matches leave the last one
     * enumerated, and no match returns an empty string.
     */
    public String getSelectedElements(PageInfo pageInfo, String source)
    {
       int firstVisibleRow = getVolumesUI().getIndexOfFirstVisibleRow();
       String results = "";

       HttpServletRequest request = pageInfo.getServletRequest();
       String lengthParam = request.getParameter(source + ":length");

       int length = 0;
       if (lengthParam != null)
       {
         // A non-numeric length throws NumberFormatException out of this method.
         length = Integer.parseInt(lengthParam);
       }

       Enumeration theEnum = request.getParameterNames();

      String name = null;
      while (theEnum.hasMoreElements())
      {
        name = (String)theEnum.nextElement();
        StringTokenizer t = new StringTokenizer(name, ":");
        if (!source.equals(t.nextToken())) continue;
        if (!"selected".equals(t.nextToken())) continue;
        String index = request.getParameter(name);

        int idx = Integer.parseInt(index)+firstVisibleRow;
        if (idx < m_volumes.size())
        {
          // Kept so getSelectedV reports the row behind the returned volume ID.
          m_selectedVIndex = idx;
          VolumesItem item = (VolumesItem)m_volumes.get(idx);
          results = item.getVolumeID() ;
        }
      }

       return results;
    }
}
