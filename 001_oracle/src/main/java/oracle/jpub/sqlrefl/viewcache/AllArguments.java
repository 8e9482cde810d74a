package oracle.jpub.sqlrefl.viewcache;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A row of ALL_ARGUMENTS: that of USER_ARGUMENTS with the owner of the procedure.
 */
public class AllArguments extends UserArguments
{
  public String OWNER;

  public AllArguments(ResultSet rset) throws SQLException
  {
    super(rset);
    OWNER = rset.getString("OWNER");
  }

  public String toString()
  {
    return OWNER + "," + super.toString();
  }

  /**
   * USER_ARGUMENTS' columns first (UserArguments finds them at the same places in both views).
   */
  public static String[] getProjectList()
  {
    String[] user = UserArguments.getProjectList();
    String[] all = new String[user.length + 1];
    System.arraycopy(user, 0, all, 0, user.length);
    all[user.length] = "OWNER";
    return all;
  }
}
