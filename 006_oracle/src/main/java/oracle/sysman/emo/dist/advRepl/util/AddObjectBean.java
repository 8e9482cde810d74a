package oracle.sysman.emo.dist.advRepl.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the page that adds objects to a master group gathered: the schemas of the site, the types
 * of objects searched, whether whole schemas are added (option 1) or chosen objects, the objects
 * chosen (each a String[9] of the group's objects: schema, type, two settings, four choices,
 * name), and for each table (key "schema?table") its key columns, and the columns of a table
 * without a key.
 */
public class AddObjectBean
{
  private List m_schemas = new ArrayList();
  private List m_selectedObjectTypes = new ArrayList();
  private List m_selectedObjects = new ArrayList();
  private Map m_primaryKeyTables = new HashMap();
  private Map m_tableColumns = new HashMap();
  private boolean m_option1;

  public List getSchemas()
  {
    return m_schemas;
  }

  public void setSchemas(List schemas)
  {
    m_schemas = schemas;
  }

  /** The object types searched, as the dictionary names them (TABLE, VIEW, ...). */
  public List getSelectedObjectTypes()
  {
    return m_selectedObjectTypes;
  }

  public List getSelectedObjects()
  {
    return m_selectedObjects;
  }

  public Map getPrimaryKeyTables()
  {
    return m_primaryKeyTables;
  }

  public Map getTableColumns()
  {
    return m_tableColumns;
  }

  /** True when the rows chosen are schemas, all of whose objects of the types are added. */
  public boolean isOption1()
  {
    return m_option1;
  }

  public void setOption1(boolean option1)
  {
    m_option1 = option1;
  }
}
