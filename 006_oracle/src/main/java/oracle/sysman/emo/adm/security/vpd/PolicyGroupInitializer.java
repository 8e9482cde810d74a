/*
 * Loads a policy group's state from the data dictionary into a PolicyGroupAttributes object. A
 * first query on dba_policy_groups matches the group name, owner and object, and records the group
 * name and an "OWNER.OBJECT" string. A second query on dba_policies builds a list of Policy
 * objects, each with its name and enabled flag, and sets that list on the attributes. The caller
 * owns the connection, but each statement and result set is closed in its own finally block before
 * the next query starts. The attributes passed in must be PolicyGroupAttributes.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class PolicyGroupInitializer extends EMObjectInitializer
{
  private static final Category s_log = Category.getInstance("emo.security.vpd");

  /**
   * Constructor
   *
   */
  public PolicyGroupInitializer(final Locale locale)
  {
      setLocale(locale);
   }

  /**
   * Initializes the Policy Group. All the properities of the policy group are
   * set in its corresponding attributes.
   *
   * @param attributes     Attributes object of the Policy Group
   * @param conn - this is the connection to make queries to db.it is
   *                              not necessary to be managed here, since the
   *                              connection will be closed from outside.
   *
   * @exception AdminObjectException If the initialization fails.
   */
  public void initialize(final Attributes attributes,
                         final EMConnection conn) throws AdminObjectException
  {
      System.out.println( " %%%%%%%%%%%% inside initializer policy");

      if (s_log.isDebugEnabled()) s_log.debug("PolicyInitializer.initialize IN");


      // If any other Attributes subtype is passed in, this cast throws ClassCastException before
      // any query runs.
      PolicyGroupAttributes policyGroupAttributes = (PolicyGroupAttributes) attributes;

      System.out.println("%%%%%%%%%%%%%%%%%%%%% inside intialize PolicyGroupInitializer policyGroupAttributes :" + policyGroupAttributes);

      // The second query fills this list, and it is set on the attributes even when no policy
      // matches, which leaves an empty list.
      ArrayList policyList = new ArrayList();

      // Both queries reuse these variables. The first finally block closes them before the second
      // query assigns new ones.
      PreparedStatement pstmt = null;
      ResultSet rset=null;
      // CASTING & INSERTING DATA
      try{

        String key = policyGroupAttributes.getName();
        String objectName = policyGroupAttributes.getObjectName();
        String schemaName = policyGroupAttributes.getSchemaName();

        System.out.println(" @@@@ 2 FEB 2007 objectName string  " + objectName);
        System.out.println(" @@@@@@@@@ 2 FEB 2007 @@@@@@ schemaName string  " + schemaName );
        System.out.println(" @@@@@@@@@@@@@@@ test string  " + key );

        // Every filter uses LIKE, so the bound values act as patterns, and any '%' or '_' inside a
        // name works as a wildcard.
        String sqlText ="select t.policy_group, t.object_owner, t.object_name from dba_policy_groups t where t.policy_group like ? and t.object_owner like ? and t.object_name like ?";


        pstmt = conn.prepareStatement(sqlText);
        pstmt.setString(1,key);
        // A null or empty schema or object is bound as '%', so it matches any owner or object. For
        // example, schema "" with object "EMP" finds the group on EMP in every schema. The group
        // name gets no such default.
        if(schemaName !=null && !schemaName.equalsIgnoreCase("")){
          pstmt.setString(2,schemaName);
        }
        else{
          pstmt.setString(2,"%");
        }
        if(objectName !=null && !objectName.equalsIgnoreCase("")){

          pstmt.setString(3,objectName);
        }
        else{
          pstmt.setString(3,"%");
        }

        rset = pstmt.executeQuery();

          // check to see if we have found a row
          if(rset.next())
          {

          policyGroupAttributes.setPolicyGroupName(rset.getString(1));

          String ownerName = rset.getString(2);

          String objectName1 = rset.getString(3);

          // Stored as "OWNER.OBJECT", for example "HR" and "EMPLOYEES" give "HR.EMPLOYEES".
          // PolicyGroupSQLGenerator splits this string on the dot.
          policyGroupAttributes.setObjectSchemaName(ownerName + "." + objectName1);

          }


      }catch(SQLException e){

        // The exception is logged only when debug is enabled. It is then rethrown as an
        // AdminObjectException whose text carries the SQL error message.
        if (s_log.isDebugEnabled()) s_log.error("Error : ",e);

        throw new AdminObjectException("Failed to initialize LS Policy"+e.getMessage());

      }

      finally
      {
        JDBCUtil.close(pstmt, rset);
      }//enc of try for the first SQL query

      // GET DATA FROM DB
      try
      {
          // Lists every policy attached to the group on the given owner and object, together with
          // the dictionary's enable column.
          String getPoliciesSQL = "select policy_name, " +
          "enable " +
          "from dba_policies " +
          "where Policy_group like ? " +
          "and OBJECT_OWNER like ? " +
          "and OBJECT_NAME like ?  ";

          pstmt = conn.prepareStatement(getPoliciesSQL);
          String key = policyGroupAttributes.getName();

          String objectName = policyGroupAttributes.getObjectName();
          String schemaName = policyGroupAttributes.getSchemaName();

          pstmt.setString(1,key);
          pstmt.setString(2,schemaName);
          pstmt.setString(3,objectName);

          rset = pstmt.executeQuery();
          String polName;
          String polEnable;
          boolean policyEnabled;
          Policy polObject;

          // The counter starts at -1 and is incremented before each add, so policies go in at
          // indexes 0, 1, 2 and so on in result-set order. This has the same effect as appending.
          int i=-1;
          while(rset.next()){
              polObject = new Policy();
              s_log.debug("&&&&&&&&&&&&&&&&&&&&&Inside count");

              i++;


              // get details of the policy
              polName = rset.getString(1);

              polEnable = rset.getString(2);

              // set details in the attachedPolicy object and add to the List
              policyEnabled = false;
              polObject.setName(polName);
              // Only the exact string "YES" marks a policy enabled. Any other value leaves
              // policyEnabled false.
              if (polEnable.equals("YES")){
                  policyEnabled = true;
              }
                polObject.setEnable(policyEnabled);
                policyList.add(i, polObject);
            }

            // Replaces the attributes' policy list with the freshly loaded one, even when it is
            // empty.
            policyGroupAttributes.setPolicyList(policyList);


        }
        catch(SQLException e)
        {

            if (s_log.isDebugEnabled())
            {
                s_log.debug("SQLException throws " + e.toString());
            }

            throw new AdminObjectException("Failed to initialize LS Policy"+e.getMessage());
        }
        finally
        {
            // Closes the second statement and result set, on success and on failure alike.
            JDBCUtil.close( pstmt, rset);

        }

    }//EOF method




}
