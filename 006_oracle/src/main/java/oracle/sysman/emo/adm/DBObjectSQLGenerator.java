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
  public Vector getCreateSQLs(BaseAdminObject obj)
  {
    return new Vector();
  }

  public Vector getEditSQLs(BaseAdminObject obj)
  {
    return new Vector();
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
