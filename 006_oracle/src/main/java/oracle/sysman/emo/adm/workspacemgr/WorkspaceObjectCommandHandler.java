package oracle.sysman.emo.adm.workspacemgr;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Runs the workspace manager pages' statements: queries whose rows fill a list, and blocks of
 * package calls. One shared instance, with no per-request fields.
 */
public class WorkspaceObjectCommandHandler
{
  /** The type of a bound value that is bound as text. */
  public static final String PARAM_STRING_TYPE = "STRING";

  private static WorkspaceObjectCommandHandler instance = new WorkspaceObjectCommandHandler();

  public static WorkspaceObjectCommandHandler getInstance()
  {
    return instance;
  }

  /**
   * Runs the query with the values bound in order (each a pair of its type and value; none when
   * null) and adds one object to the list for each row.
   */
  public void executeAndPopulateList(EMConnection con, String sql, ResultSetMappedObjectsList list,
                                     Object[][] params)
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = con.prepareStatement(sql);
      for (int i = 0; params != null && i < params.length; i++)
      {
        if (PARAM_STRING_TYPE.equals(params[i][0]))
          stmt.setString(i + 1, (String) params[i][1]);
        else
          stmt.setObject(i + 1, params[i][1]);
      }
      rs = stmt.executeQuery();
      while (rs.next())
        list.addFromResultSet(rs);
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The statements (each ending with ';') as one anonymous block. */
  public static String wrapSQLsInBeginEndBlock(List sqls)
  {
    StringBuffer block = new StringBuffer("BEGIN\n");
    for (int i = 0; i < sqls.size(); i++)
      block.append(sqls.get(i)).append('\n');
    return block.append("END;").toString();
  }

  /** Runs the block. */
  public void createAndExecuteCallableStatements(EMConnection con, String sql)
    throws AdminObjectException
  {
    CallableStatement stmt = null;
    try
    {
      stmt = con.prepareCall(sql);
      stmt.execute();
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }
}
