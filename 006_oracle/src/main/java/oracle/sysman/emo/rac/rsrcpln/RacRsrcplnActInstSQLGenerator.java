package oracle.sysman.emo.rac.rsrcpln;

import java.util.Vector;

/**
 * Generate SQLs based on the active instance list.
 */

public class RacRsrcplnActInstSQLGenerator
{
  /**
   * Generate a vector of SQLs based on the selected instances, allowing the options.
   * @param oldList Old list of active instances.
   * @param newList New list of active instances.
   * @param plan resource plan name.
   * @param useSpfile use spfile the instance or not.
   * @param inPLSQL in PL/SQL.
   * @param command "create" for creation of resource plan, otherwise, "edit" for editing of resource plan.
   */

  public static Vector getSQLs(RacRsrcplnActiveInstanceList oldList, RacRsrcplnActiveInstanceList newList,
                               String plan, boolean useSpfile, boolean inPLSQL, String command)
  {
    Vector sqls = new Vector();
    String quote = "'";
    String prefix = "";
    String sufix = "";
    String scope = useSpfile ? " SCOPE=BOTH" : " SCOPE=MEMORY";

    // In PL/SQL mode each statement becomes the body of an execute immediate string literal, so
    // every quote around a value is doubled, e.g. SID='x' becomes SID=''x''.
    if(inPLSQL == true)
    {
      quote = "''";
      prefix = "execute immediate '";
      sufix = "';";
    }

    // create command
    if(command.equals("create"))
    {
      // Create ignores oldList and sets the plan on every instance in newList.
      for(int i=0;i<newList.size();i++)
      {
        sqls.addElement(prefix + "ALTER SYSTEM SET resource_manager_plan = " +
                        quote  + escapeLiteral(plan, inPLSQL) + quote + scope + " SID=" +
                        quote + escapeLiteral((String)newList.elementAt(i), inPLSQL) +
                        quote + sufix);
      }
    }
    // edit command
    else
    {
      Vector inActList = new Vector();
      Vector actList = new Vector();

      // Only instances placed in these two vectors get a statement, so any other instance's
      // setting is left as it is.
      oldList.getChanges(newList, inActList, actList);

      // set empty plan on deactive instances and set plan on active instances
      for(int i=0;i<inActList.size();i++)
      {
        // The two adjacent quotes form an empty literal, which clears the plan for that SID.
        sqls.addElement(prefix + "ALTER SYSTEM SET resource_manager_plan = " +
                        quote + quote +
                        scope + " SID=" + quote + escapeLiteral((String)inActList.elementAt(i), inPLSQL) + quote + 
                        sufix);
      }
      for(int i=0;i<actList.size();i++)
      {
        sqls.addElement(prefix + "ALTER SYSTEM SET resource_manager_plan = " +
                        quote  + escapeLiteral(plan, inPLSQL) + quote + scope + " SID=" +
                        quote + escapeLiteral((String)actList.elementAt(i), inPLSQL) +
                        quote + sufix);
      }
    }

    return sqls;
  }

  /**
   * Double the single quotes of a value placed inside a SQL string literal,
   * once more when the statement itself is nested in a PL/SQL literal.
   */
  private static String escapeLiteral(String value, boolean inPLSQL)
  {
    if (value == null)
    {
      return value;
    }
    // Example: plan O'X becomes O''X, and with inPLSQL it becomes O''''X, because the execute
    // immediate literal removes one level of doubling.
    String escaped = value.replace("'", "''");
    if (inPLSQL)
    {
      escaped = escaped.replace("'", "''");
    }
    return escaped;
  }

  /**
   * Generate a String of SQLs based on the selected instances, allowing the options.
   * @param oldList Old list of active instances.
   * @param newList New list of active instances.
   * @param plan resource plan name.
   * @param useSpfile use spfile the instance or not.
   * @param inPLSQL in PL/SQL.
   * @param separator separator in the sqls.
   * @param command "create" for creation of resource plan, otherwise, "edit" for editing of resource plan.
   */

  public static String getSQLsInString(RacRsrcplnActiveInstanceList oldList, RacRsrcplnActiveInstanceList newList,
                               String plan, boolean useSpfile, boolean inPLSQL, String separator, String command)
  {
    Vector sqls = getSQLs(oldList, newList, plan, useSpfile, inPLSQL, command);

    String result = "";

    // The separator follows every statement, including the last one. An empty vector gives "".
    for(int i=0;i<sqls.size();i++)
    {
       result += (String)sqls.elementAt(i) + separator;
    }
    
    return result;
  }

}
