package oracle.sysman.emo.dist.streams.rules;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The schemas of the page making schema rules: all of the database's, or those its search found;
 * the schemas checked get rules.
 */
public class SchemaList extends UIXDataSource
{
  private static final Category s_log = Category.getInstance("emo.streams.rules");

  public SchemaList()
  {
    super(1);
    setBlockSize(25);
  }

  /** Lists all schemas of the database; when they cannot be read the list stays empty. */
  public void populate(EMConnection conn)
  {
    try
    {
      populate(RulesCommandHandler.getInstance().getSchemas(conn));
    }
    catch (SQLException ex)
    {
      s_log.error("SchemaList.populate: the schemas cannot be read: " + ex);
      clearAll();
    }
  }

  /** The schema names given. */
  public void populate(Vector data)
  {
    clearAll();
    addRows(data.size());
    for (int i = 0; i < data.size(); i++)
      setDataAt(i, 0, data.elementAt(i));
  }
}
