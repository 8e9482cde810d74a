/*
 * Builds the PL/SQL block that deletes a row-level security policy group. It reads the schema,
 * object and group names from context attributes and substitutes them into a DBMS_RLS template
 * through the inherited doSubs. getInstance hands out one lazily created shared handler.
 */
package oracle.sysman.emo.adm.security.vpd;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

import org.apache.log4j.Category;

public class PolicyGroupCommandHandler extends DBObjectCommandHandler
{
  private static final Category s_log = Category.getInstance("emo.adm.security.vpd");

  /**
   * Created by the first getInstance call and never reset, so every caller shares this one
   * instance.
   */
  private static PolicyGroupCommandHandler thisInstance = null;

  /**
   * Private Constructor
   */
  private PolicyGroupCommandHandler()
  {
  }

  /**
   * Returns instance of PolicyGroupCommandHandler
   *
   */
  public static synchronized PolicyGroupCommandHandler getInstance()
  {
    // The method is synchronized on the class, so threads making the first calls at the same time
    // still create only one handler.
    if (thisInstance == null)
    {
      thisInstance = new PolicyGroupCommandHandler();
    }

    return thisInstance;
  }

  /**
   * Returns the SQL that deletes the policy group named in the context.
   */
  protected String getDeleteSQL(AdminObjectContext ctx) throws DBObjectCommandException
  {

    if (s_log.isDebugEnabled()) s_log.debug("PolicyCommandHandler.getDeleteSQL:IN");
    String sql = "begin dbms_rls.delete_policy_group(object_schema => '%s', object_name => '%s', policy_group => '%s');  end; ";
    // All three values are read as Strings from the context, so an attribute of any other type
    // fails here with a ClassCastException.
    String policyName = (String)ctx.getContextAttribute("policyGroupPolicyName");

    String schemaName = (String)ctx.getContextAttribute("policySchemaName");

    String objectName = (String)ctx.getContextAttribute("policyObjectName");

    System.out.println("!!!!!!!!!  policyName PolicyGroupcommanfHandler :" + policyName);


    // The slots must follow the order of the '%s' placeholders in the template (schema, object,
    // group). Each value passes through BeanUtils.addQuotes before doSubs substitutes it.
    String[] binds = new String[3];
    binds[0] = BeanUtils.addQuotes(schemaName);
    binds[1] = BeanUtils.addQuotes(objectName);
    binds[2] = BeanUtils.addQuotes(policyName);
    sql = this.doSubs(sql, binds);

    System.out.println("delete SQL " + sql);

    if (s_log.isDebugEnabled()) s_log.debug("QueueTableCommandHandler.getDeleteSQL:OUT. The SQL is " + sql);

    System.out.println("!!!!!!!!!!!!!!!!!!!!! delete getDeleteSQL PolicyGroupcommanfHandler :" + sql);

    return sql;
  }


}
