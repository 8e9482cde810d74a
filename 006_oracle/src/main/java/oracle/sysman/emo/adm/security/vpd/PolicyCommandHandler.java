/*
 * Turns a request to delete a policy, or to enable or disable it, into a PL/SQL block calling the
 * DBMS_RLS package, and runs it. The request is described by string attributes in an
 * AdminObjectContext. commandIssued dispatches on the command id. The enable/disable path
 * validates the parameters, builds the block in getEnableDisableSQL and executes it with
 * executeDDL. Both SQL builders use the ungrouped procedure when the policy group is SYS_DEFAULT,
 * compared case-insensitively, and the grouped variant otherwise. getInstance hands out a single
 * shared handler.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.sql.SQLException;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class PolicyCommandHandler extends DBObjectCommandHandler {

    private static final Category s_log = Category.getInstance("emo.adm.security.vpd");
    /**
     * The shared instance, created lazily in getInstance.
     */
    private static PolicyCommandHandler thisInstance=null;


     /** Constructor
      */
     private PolicyCommandHandler() {
    }

    /**
     * Get an instance of this CommandHandler. The same object will be returned each time.
     * @return an instance
     */
    public static synchronized PolicyCommandHandler getInstance() {

      // The method is synchronized, so two threads calling at once cannot each create an instance.
      if (thisInstance==null) {
      thisInstance = new PolicyCommandHandler();
    }

        return thisInstance;
    }

     /**
     * Get the SQL needed to delete a Policy
     */
    protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException {

        if (s_log.isDebugEnabled())   s_log.debug("PolicyCommandHandler.getDeleteSQL:IN");

        String[] bindings=null;
        String deleteSQL ="";

        String policyName = (String)context.getContextAttribute("policyPolicyName");
        String schemaName = (String)context.getContextAttribute("policySchemaName");
        String objectName = (String)context.getContextAttribute("policyObjectName");

        // The context must carry policyGroupName; a null value makes equalsIgnoreCase throw
        // NullPointerException before any SQL is built.
        String policyGroup = (String)context.getContextAttribute("policyGroupName");

        // Policies in SYS_DEFAULT are dropped with drop_policy, which takes no group argument; any
        // other group needs drop_grouped_policy with the group name.
        if (policyGroup.equalsIgnoreCase("SYS_DEFAULT")) {

           deleteSQL = "begin dbms_rls.drop_policy(object_schema => '%s', object_name => '%s', policy_name => '%s');  end; ";
           bindings = new String[3];
           bindings[0] = BeanUtils.addQuotes(schemaName);
           bindings[1] = BeanUtils.addQuotes(objectName);
           bindings[2] = BeanUtils.addQuotes(policyName);
        }

        else {

          deleteSQL = "begin dbms_rls.drop_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s');  end; ";
          bindings = new String[4];
          bindings[0] = BeanUtils.addQuotes(schemaName);
          bindings[1] = BeanUtils.addQuotes(objectName);
          bindings[2] = BeanUtils.addQuotes(policyGroup);
          bindings[3] = BeanUtils.addQuotes(policyName);

        }

        // The bindings are listed in the order their %s markers appear in the template, and doSubs
        // receives both together.
        deleteSQL = doSubs(deleteSQL, bindings);

        System.out.println("delete SQL "+deleteSQL);


        if (s_log.isDebugEnabled())
            s_log.debug("QueueTableCommandHandler.getDeleteSQL:OUT. The SQL is "+deleteSQL);
        return deleteSQL;
    }


    public Object commandIssued(String commandId,EMConnection conn,AdminObjectContext context) throws SQLException,DBObjectCommandException,AdminObjectException {

        // Command ids are matched case-sensitively; any id other than DELETE or enable_disable
        // yields null without touching the database.
        if (commandId.equals("DELETE")) {
            return onDelete(conn,context);
        } else if(commandId.equals("enable_disable")){
           return onEnableDisableSQL(conn,context);
        }
      return null;
    }


  //Enable/Disable corrosponding database API get used to implement this functionality

   public Object onEnableDisableSQL(EMConnection con,AdminObjectContext context) throws SQLException,DBObjectCommandException {

      // Validation runs first, ahead of building and executing the block; the method returns null
      // whatever the outcome of the DDL.
      validateParameters(con,context);
      String sql = getEnableDisableSQL(context);
      executeDDL(con,sql);

      return null;
   }


    protected String getEnableDisableSQL(AdminObjectContext context) throws DBObjectCommandException {

        if (s_log.isDebugEnabled())   s_log.debug("PolicyCommandHandler.getDeleteSQL:IN");

        String[] bindings=null;
        String enbSQL ="";

        String policyName = (String)context.getContextAttribute("policyPolicyName");
        String schemaName = (String)context.getContextAttribute("policySchemaName");
        String objectName = (String)context.getContextAttribute("policyObjectName");

        // Free text from the context; toPlsqlBoolean reduces it to TRUE or FALSE before it reaches
        // the block.
        String enable_disable = (String)context.getContextAttribute("enable_disable");
        System.out.println("^^^^^^^^^^^^^^^^^^^^^^^ before commandhandler value of enable/disable :" +enable_disable);

        System.out.println("^^^^^^^^^^^^^^^^^^^^^^^ after commandhandler value of enable/disable :" +enable_disable);

        String policyGroup = (String)context.getContextAttribute("policyGroupName");

        System.out.println("^^^^^^^ 2 Feb 2007 -----   policyGroup " +policyGroup);
        if (policyGroup.equalsIgnoreCase("SYS_DEFAULT")) {

          // The enable argument is an unquoted %s because it takes a PL/SQL boolean literal, not a
          // string.
          enbSQL = "begin dbms_rls.enable_policy(object_schema => '%s', object_name => '%s', policy_name => '%s', enable => %s );  end; ";
          bindings = new String[4];
          bindings[0] = BeanUtils.addQuotes(schemaName);
          bindings[1] = BeanUtils.addQuotes(objectName);
          bindings[2] = BeanUtils.addQuotes(policyName);
          bindings[3] = toPlsqlBoolean(enable_disable);
        }

   else {

         // Grouped policies use enable_grouped_policy, whose group argument is named group_name,
         // unlike the policy_group argument of drop_grouped_policy.
         enbSQL = "begin dbms_rls.enable_grouped_policy(object_schema => '%s', object_name => '%s', group_name => '%s', policy_name => '%s', enable => %s );  end; ";
         bindings = new String[5];
         bindings[0] = BeanUtils.addQuotes(schemaName);
         bindings[1] = BeanUtils.addQuotes(objectName);
         bindings[2] = BeanUtils.addQuotes(policyGroup);
         bindings[3] = BeanUtils.addQuotes(policyName);
         bindings[4] = toPlsqlBoolean(enable_disable);
        }

        enbSQL = doSubs(enbSQL, bindings);
        System.out.println("ENABLE SQL "+enbSQL);

        if (s_log.isDebugEnabled())
          s_log.debug("QueueTableCommandHandler.getDeleteSQL:OUT. The SQL is "+enbSQL);
        return enbSQL;
    }

    private static String toPlsqlBoolean(String value) {
        // Trims the value and compares it ignoring case: " true " gives TRUE, while null, "yes" or
        // "1" give FALSE. The enable argument is therefore always one of the two literals.
        return (value != null && "TRUE".equalsIgnoreCase(value.trim())) ? "TRUE" : "FALSE";
    }



}
