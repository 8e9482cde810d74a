package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Runs the commands that a page issues on an object of a schema, which the context names by its
 * schema (attribute "sname") and its name (attribute "oname").
 */
public abstract class SchemaObjectCommandHandler extends DBObjectCommandHandler
{
  public static final String SCHEMA = "sname";
  public static final String OBJECT_NAME = "oname";

  protected String getSchemaName(AdminObjectContext context)
  {
    return (String)context.getContextAttribute(SCHEMA);
  }

  protected String getObjectName(AdminObjectContext context)
  {
    return (String)context.getContextAttribute(OBJECT_NAME);
  }

  /** A command needs a connection and a context that names the schema and the object. */
  protected void validateParameters(EMConnection conn, AdminObjectContext context) throws DBObjectCommandException
  {
    super.validateParameters(conn, context);
    if (getSchemaName(context) == null || getObjectName(context) == null)
      throw new DBObjectCommandException("the object's schema and name are not given");
  }
}
