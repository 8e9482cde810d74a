package oracle.sysman.emo.adm;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;

/**
 * An SQL generator of a database object, with the substitution of values into statement
 * templates. By default an object is neither created, edited nor dropped by any statement; a
 * generator gives those its object has.
 */
public abstract class DBObjectSQLGenerator implements EMObjectSQLGenerator
{
  /** The statements that create the object: the one of getCreateSQL, if it has one. */
  public Vector getCreateSQLs(BaseAdminObject obj)
  {
    return one(getCreateSQL(obj));
  }

  /** The statements that change the object as edited: the one of getEditSQL, if it has one. */
  public Vector getEditSQLs(BaseAdminObject obj)
  {
    return one(getEditSQL(obj));
  }

  /** The one statement that creates the object; none ("") by default. */
  public String getCreateSQL(BaseAdminObject obj)
  {
    return "";
  }

  /** The one statement that changes the object as edited; none ("") by default. */
  public String getEditSQL(BaseAdminObject obj)
  {
    return "";
  }

  private static Vector one(String sql)
  {
    Vector v = new Vector();
    if (sql != null && sql.length() > 0)
      v.addElement(sql);
    return v;
  }

  /** The statements that drop the object, in order. */
  public Vector getDropSQLs(DBObject obj)
  {
    return new Vector();
  }

  /**
   * The template with each %s replaced by the next binding, in order; a binding past the last
   * %s is left out, a %s past the last binding stays.
   */
  public static String doSubs(String template, String[] bindings)
  {
    StringBuffer sb = new StringBuffer();
    int from = 0;
    for (int i = 0; bindings != null && i < bindings.length; i++)
    {
      int at = template.indexOf("%s", from);
      if (at < 0)
        break;
      sb.append(template, from, at).append(bindings[i]);
      from = at + 2;
    }
    sb.append(template.substring(from));
    return sb.toString();
  }
}
