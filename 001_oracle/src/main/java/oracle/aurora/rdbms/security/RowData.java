/*
 * Holds the eight column values of one policy table row and turns the row into a
 * java.security.Permission by reflection. The column accessors number columns 1 to 8 in the order
 * kind, schema, type_schema, type_name, name, action, status, key. RowInCache extends this class
 * and caches the constructor lookup that instantiate repeats on each call.
 */
package oracle.aurora.rdbms.security;

import java.lang.reflect.Constructor;
import java.security.Permission;

// Column values of one policy table row
class RowData
{
  static final int GRANT = 0, RESTRICT = 1, ACTIVE = 2, INACTIVE = 3;

  RowData(int kind, long schema, long type_schema, String type_name,
    String name, String action, int status, long key)
  {
    this.kind = kind;
    this.schema = schema;
    this.type_schema = type_schema;
    this.type_name = type_name;
    this.name = name;
    this.action = action;
    this.status = status;
    this.key = key;
  }

  protected RowData() {;}

  /**
   * A null source leaves every field at its default, zero or null.
   */
  RowData(RowData r)
  {
    if (r != null)
    {
      kind = r.kind;
      schema = r.schema;
      type_schema = r.type_schema;
      type_name = r.type_name;
      name = r.name;
      action = r.action;
      status = r.status;
      key = r.key;
    }
  }


  /**
   * Serves both kind and status, so either prints one of the same four names; any other number
   * prints as digits, e.g. 7 gives "7".
   */
  private String enumConstant(int x)
  {
    String result;

    switch(x)
    {
      case 0: result = "GRANT";     break;
      case 1: result = "RESTRICT";  break;
      case 2: result = "ACTIVE";    break;
      case 3: result = "INACTIVE";  break;
      default: result = Integer.toString(x);
    }

    return result;
  }

  public String toString()
  {

    {
      return "<" +
        enumConstant(kind) + ", " +
        schema + ", " +
        type_schema + ", " +
        type_name + ", " +
        name + ", " + action + ", " +
        enumConstant(status) + ", " + key + ">";
    }
  }

  /**
   * Only columns 1 and 7 hold ints; any other column, including the long ones, returns 0.
   */
  int getInt(int column)
  {
    int result = 0;

    switch(column)
    {
      case 1: result = kind; break;
      case 7: result = status; break;
    }

    return result;
  }
  
  long getLong(int column)
  {
    long result = 0;
    
    switch(column)
    {
      case 1: result = kind; break;
      case 2: result = schema; break;
      case 3: result = type_schema; break;
      case 7: result = status; break;
      case 8: result = key; break;
    }

    return result;
  }

  /**
   * Columns 4 to 6 are the strings; any other column returns null.
   */
  String getString(int column)
  {
    String result = null;
    switch(column)
    {
      case 4: result = type_name; break;
      case 5: result = name; break;
      case 6: result = action; break;
    }

    return result;
  }

  /**
   * A one-argument (name) constructor is tried only when action is null. If that is skipped or
   * fails, a (name, action) constructor is tried, so a null action on a class with only a
   * two-string constructor gives new X(name, null). Each reflective failure is swallowed, and
   * InstantiationException is thrown only when both attempts fail.
   */
  protected Permission instantiate(Class permissionClass)
    throws InstantiationException
  {
    Object permission = null;
    Class stringClass = "".getClass();
    if (action == null) {
      try {
        Class [] oneArgParams = {stringClass};
        Object [] args = {name};
        Constructor ctor = permissionClass.getConstructor(oneArgParams);
        permission = ctor.newInstance(args);
      } catch (Exception ex) {}
    }

    if (permission == null) {
      try {
        Class [] twoArgParams = {stringClass, stringClass};
        Object [] args = {name, action};
        Constructor ctor = permissionClass.getConstructor(twoArgParams);
        permission = ctor.newInstance(args);
      } catch (Exception ex) {}
    }

    if (permission == null) {
      throw new InstantiationException
        ("could not create specified Permission: " + permissionClass +
         ", name " + name + ", action " + action);
    }
    
    return (Permission) permission;
  }
  
  int kind;
  long schema;
  long type_schema;
  String type_name;
  String name;
  String action;
  int status;
  long key;

}
