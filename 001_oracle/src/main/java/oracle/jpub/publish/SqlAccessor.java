package oracle.jpub.publish;

import oracle.jpub.Options;

/**
 * Accessors of the attributes of a class implementing java.sql.SQLData (the JDBC mapping of user
 * types, -usertypes=jdbc): private fields with getters and setters, as in the Java id style, the
 * fields named after the SQL attributes as the map turns them into Java names.
 */
public class SqlAccessor extends JavaAccessor
{
  public SqlAccessor(Options options)
  {
    super(options);
  }
}
