package oracle.sysman.emo.util;

/**
 * A data file of the database as the performance pages name it.
 */
public class DbFileAttr
{
  public String name;
}
