/*
 * Backs an editable three-column table of type, name and value, one VarsItem per row, loaded
 * through a VarsObject. populate loads the rows once and keeps a copy of each row keyed by name,
 * so getRemovedVars can later report the original rows whose names no longer appear. Add, delete
 * and replace edit the live list in place, and deleting the last row adds a blank one. A row's
 * numeric type, 0 or 1, maps to one of two localized labels in getDataAt, and replaceVarsItem maps
 * a label back to its number.
 */
package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.VarsItem;
import oracle.sysman.emo.ob.VarsObject;
import oracle.sysman.util.jdbc.EMConnection;

public class VarsDS extends AbstractTwoDDataSource {

    public static final int TYPE_IDX = 0;
    public static final int NAME_IDX = 1;
    public static final int VALUE_IDX = 2;

    private boolean readOnly = false;
    private VarsUI m_varsUI;
    private ArrayList m_vars = null;
    private Hashtable m_origVars = null;
    private ArrayList m_selected;
    private VarsObject m_obj = null;
    private HttpServletRequest m_request;
    private ResourceBundle m_bundle;
    /**
     * Only stored and returned here; nothing in this class reads it to pick a row.
     */
    private int m_selectedIndex = 0;
    private String[] m_columnNames;
    private String[] m_typeValues;
    /**
     * One code per column, in the order TYPE_IDX, NAME_IDX, VALUE_IDX; the type column's code
     * differs from the two text columns, which share theirs.
     */
    private int[] m_columnTypes = new int []
        {
                4,
                0,
                0
        };


    public void setSelectedIndex (int index)
    {
      m_selectedIndex = index;
    }

    public int getSelectedIndex ()
    {
        return m_selectedIndex;
    }

    public VarsDS(VarsObject obj, ResourceBundle bundle, HttpServletRequest req)
    {
        m_obj = obj;
        m_request = req;
        m_bundle = bundle;

        m_columnNames = new String[3];
        m_columnNames[0] = m_bundle.getString("TYPE");
        m_columnNames[1] = m_bundle.getString("NAME");
        m_columnNames[2] = m_bundle.getString("VALUE");

        // Indexed by an item's numeric type: 0 is the backup label, 1 the recover label.
        // getDataAt, getEnumValues and replaceVarsItem all rely on this order.
        m_typeValues = new String[2];
        m_typeValues[0] = m_bundle.getString("BACKUP_VAR_TYPE");
        m_typeValues[1] = m_bundle.getString("RECOVER_VAR_TYPE");

    }

    /**
     * Built on first use around this source, then the same VarsUI is returned on every later call.
     */
    public SimpleTableUIDataSource getVarsUI()
    {
        if(m_varsUI == null)
        {
            m_varsUI = new VarsUI(this);
        }
        return m_varsUI;
    }

    public int getColumnCount()
    {
        return m_columnNames.length;
    }

    public String[] getColumnNames()
    {
        return m_columnNames;
    }

    public int getRowCount()
    {
        if(m_vars == null)
        {
            return 0;
        }
        return m_vars.size();
    }

    /**
     * Needs populate to have run so m_vars exists, and an item's type must be 0 or 1 to index
     * m_typeValues; any column past 1 yields the value.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        VarsItem msItem = (VarsItem) m_vars.get(rowIndex);
        String retval;
        if(columnIndex == 0)
        {
            retval = m_typeValues[msItem.getType()];
        }
        else if(columnIndex == 1)
        {
            retval = msItem.getName();
        }
        else
        {
            retval = msItem.getValue();
        }

        // A null name or value is shown as an empty string.
        if(retval == null)
        {
            retval = "";
        }
        return retval;
    }

    public int getColumnType(int columnIndex)
    {
        return m_columnTypes[columnIndex];
    }

    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
      // Always editable
      return false;
    }

    /**
     * Only the type column offers fixed choices, the two type labels; the text columns return
     * null.
     */
    public String[] getEnumValues(int columnIndex)
    {
        if(columnIndex == 0)
          return m_typeValues;
        return null;
    }

    public int getMaximumLength(int columnIndex)
    {
        return 10;
    }

    /**
     * Returns at once when both the object and the list already exist, so a repeat call keeps the
     * user's unsaved edits. Otherwise the VarsObject is rebuilt; a non-empty ms loads its rows,
     * and an empty or null ms keeps the current list or starts an empty one.
     */
    public void populate(EMConnection repConn, String targetName, String targetUsername, String targetPassword, String ms, PageInfo pageInfo) throws Exception
    {
        if(m_obj != null && m_vars != null)
        {
          return;
        }

        m_obj = new VarsObject(repConn, m_bundle, targetName, targetUsername, targetPassword, pageInfo);


        if(ms != null && ms.length() > 0)
        {
            m_vars = m_obj.getSelectedVars(ms);
        }
        else
        {
           if(m_vars == null)
           {
             m_vars = new ArrayList();
           }
        }

        int size = m_vars.size();
        // Snapshot of the loaded rows keyed by name, compared later by getRemovedVars. Two rows
        // named "a" leave one entry, the later row's copy.
        m_origVars = new Hashtable(size);

        VarsItem v;
        for (int x=0; x<size; x++)
        {
          v = (VarsItem) m_vars.get(x);
          m_origVars.put(v.getName(), v.copy());
        }


        // An empty load still shows one blank row for entry.
        if(m_vars !=null && m_vars.size() == 0)
        {
            addVarsItem();
        }
    }

    /**
     * Does nothing before populate has created the list.
     */
    public void addVarsItem()
    {
        if(m_vars != null)
        {
            VarsItem vitem = new VarsItem();
            vitem.setName("");
            vitem.setValue("");
            m_vars.add(vitem);
        }
    }

    public void deleteVarsItem(int index)
    {
        // An index at or past the end is ignored; removing the last remaining row is followed by a
        // new blank one.
        if(m_vars != null && (index < m_vars.size()))
        {
            m_vars.remove(index);
        }
        if(m_vars != null && m_vars.size() == 0)
        {
            addVarsItem();
        }
    }

    /**
     * An out-of-range index is ignored. A label equal to m_typeValues[1] gives type 1; any other
     * label, null included, gives 0.
     */
    public void replaceVarsItem(int index, String name, String value, String type)
    {
        if(index<0 || index>= m_vars.size())
          return;

        if(type == null)
          type = "";

        int typeVal = 0; // default to backup var type
        if(type.equals(m_typeValues[1]))
        {
          typeVal = 1;
        }
        else if(type.equals(m_typeValues[0]))
        {
          typeVal = 0;
        }

        VarsItem target = (VarsItem)m_vars.get(index);
        target.setName(name);
        target.setValue(value);
        target.setType(typeVal);

    }


    public ArrayList getVars()
    {
      return m_vars;
    }


    /**
     * Returns the snapshot copies whose names match no current row, removing each matched name
     * from the snapshot as it goes. For example, originals a and b with current rows a and c
     * return b's copy; renaming a row counts as removing its old name.
     */
    public ArrayList getRemovedVars()
    {
       int i=0;
       VarsItem v;

       for (i=0; i< m_vars.size(); i++)
       {
          v = (VarsItem) m_vars.get(i);
          if(m_origVars.get(v.getName()) != null )
          {
            m_origVars.remove(v.getName());
          }
       }


       // Order follows Hashtable key enumeration, which is not the load order.
       ArrayList results = new ArrayList(m_origVars.size());
       Enumeration e = m_origVars.keys() ;
       String key;
       while(e.hasMoreElements())
       {
         key = (String)e.nextElement();
         results.add(m_origVars.get(key));
       }
       return results;
    }
}
