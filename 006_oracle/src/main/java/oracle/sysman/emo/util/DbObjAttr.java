package oracle.sysman.emo.util;

/**
 * A database object as the performance pages name it: owner, name and type.
 */
public class DbObjAttr
{
  public String schema;
  public String name;
  public String type;
}
