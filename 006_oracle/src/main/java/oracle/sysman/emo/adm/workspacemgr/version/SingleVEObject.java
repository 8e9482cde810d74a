/*
 * Holds one table or topology row of a versioning search: its name, owner schema, whether
 * Workspace Manager reports it as versioned, and flags for UI selection and valid-time support.
 * mapFromResultSet fills the name, schema and versioned flag from a row whose columns are named as
 * in the queries of VersionEnabledObjectSQLList. The topology flag is fixed by the constructor and
 * carried over by clone. Equality and hashing look only at the topology flag, name and schema, so
 * two copies that differ in selection or versioned state are equal.
 */
package oracle.sysman.emo.adm.workspacemgr.version;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emo.adm.workspacemgr.ResultSetMappedObject;
import oracle.sysman.emo.adm.workspacemgr.WorkspaceUtils;

import org.apache.log4j.Category;

public class SingleVEObject implements Cloneable, ResultSetMappedObject
{

  private static final Category logger = Category.getInstance("db.adm.workspacemgr");


  /**
   * Only mapFromResultSet and clone write this flag; there is no setter.
   */
  private boolean isVersioned = false;

  private boolean isTopology = false;

  private boolean keepValidTimeSupport = false;


  protected String name;

  protected String schema;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getSchema()
  {
    return schema;
  }

  public void setSchema(String schema)
  {
    this.schema = schema;
  }

  private boolean selected = false;

  public boolean isSelected()
  {
    return selected;
  }

  public void setSelected(boolean selected)
  {
    this.selected = selected;
  }

  /**
   * The topology flag has no setter, so this is the only place a new object gets it.
   */
  public SingleVEObject(boolean isTopology)
  {
      this.isTopology = isTopology;
  }
  public boolean isKeepValidTimeSupport()
  {
    return keepValidTimeSupport;
  }

  public void setKeepValidTimeSupport(boolean keepValidTimeSupport)
  {
    this.keepValidTimeSupport = keepValidTimeSupport;
  }

  public boolean isVersioned()
  {
    return isVersioned;
  }
  public boolean isTopology()
  {
      return isTopology;
  }
  public void mapFromResultSet(ResultSet rs) throws SQLException
  {
    // A null result set is only logged, and every field keeps its current value.
    if (rs == null) {
       logger.debug("[SearchedTable:mapFromResultSet]null Resultset");
        return;
    }

    name = WorkspaceUtils.formatStringValue(rs.getString("TABLE_NAME"));
    schema = WorkspaceUtils.formatStringValue(rs.getString("OWNER"));
    // Any VERSIONED value other than exactly "TRUE" after formatting, such as the 'FALSE' literal
    // from the union queries, leaves the flag false.
    isVersioned = WorkspaceUtils.formatStringValue(rs.getString("VERSIONED")).equals("TRUE");
  }


  public String getFullyQualifiedName()
  {
      // For schema "HR" and name "EMPLOYEES" this gives "HR.EMPLOYEES", the form that
      // fetchRICSetfor passes to DBMS_WM.FindRICSet.
      return getSchema()+"."+getName();
  }



  public Object clone()
   {
     SingleVEObject inst = new SingleVEObject(isTopology);

     inst.isVersioned = isVersioned;

     inst.isTopology = isTopology;

     inst.keepValidTimeSupport = keepValidTimeSupport;
     inst.name = (name == null ? null : new String(name));
     inst.schema = (schema == null? null: new String(schema));
     inst.selected = selected;

     return inst;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("SingleVEObject[");
        buffer.append(" ,  name = ").append(name);
        buffer.append(" ,  schema = ").append(schema);
        buffer.append(" ,  selected = ").append(selected);
        buffer.append("isVersioned = ").append(isVersioned);
        buffer.append("]");
        return buffer.toString();
    }
    public boolean equals(Object o)
    {
      if (this == o)
        return true;

      if (o == null)
        return false;

      if (o.getClass()!=getClass())
        return false;


      SingleVEObject castedObj = (SingleVEObject) o;
      // isVersioned, keepValidTimeSupport and selected are left out, matching hashCode below.
      return this.isTopology == castedObj.isTopology
                && (name==null? castedObj.name == null: name.equals(castedObj.name))
                && (schema==null? castedObj.schema ==null: schema.equals(castedObj.schema));


   }

    public int hashCode()
    {
      int result = isTopology ? 1 : 0;
      result = 31 * result + (name == null ? 0 : name.hashCode());
      result = 31 * result + (schema == null ? 0 : schema.hashCode());
      return result;
    }

}
