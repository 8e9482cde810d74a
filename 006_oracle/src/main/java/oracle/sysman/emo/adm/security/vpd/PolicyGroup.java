/*
 * Wraps a PolicyGroupAttributes record as a DBObject for the admin-object framework, following the
 * same pattern as Policy. The constructor creates distinct current and original attribute sets,
 * the initializer and SQL generator are cached on first use, and initialization is skipped in
 * create mode. Each property accessor casts getCurrentAttributes() to PolicyGroupAttributes and
 * delegates, so only the current set changes.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.util.ArrayList;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

import org.apache.log4j.Category;

public class PolicyGroup extends DBObject {

   private static final Category s_log = Category.getInstance("emo.security.vpd");

   private PolicyGroupInitializer policyGroupInitializer = null;
   private PolicyGroupSQLGenerator sqlGenerator = null;

   /**
    * Constructor.
    */
   public PolicyGroup() {
      setCurrentAttributes(new PolicyGroupAttributes());
      setOriginalAttributes(new PolicyGroupAttributes());
   }

   /**
    * Get the initializer registered for this type of EMO
    */
   public EMObjectInitializer getInitializer() {
      // Built once with the locale current at the first call, then reused.
      if (policyGroupInitializer == null) policyGroupInitializer = new PolicyGroupInitializer(getLocale());
      return policyGroupInitializer;
   }

   /*
     This method initializes the object based upon the mode of operation:
     it calls initialize() unless the object is being created.
   */
   public void initializeAll() throws AdminObjectException {
      // Creating a group leaves nothing stored to load, so initialize() runs only in other modes.
      if (!isCreating()) {
         initialize();
      }
   }

   public void setMode(int i) {
   // Delegates unchanged to DBObject.setMode.
   super.setMode(i);
   }

   /**
    * Get the SQL generator for the underlying case
    */
   public EMObjectSQLGenerator getSQLGenerator() {
      if (sqlGenerator == null) sqlGenerator = new PolicyGroupSQLGenerator();
      return sqlGenerator;
   }

   // default methods
   public String getName() {
      return ((PolicyGroupAttributes)getCurrentAttributes()).getName();
   }

   public void setName(String name) {
      ((PolicyGroupAttributes)getCurrentAttributes()).setName(name);
   }

   /**
    * The list is a raw ArrayList with no element type, so callers must cast its elements
    * themselves.
    */
   public ArrayList getPolicyList() {
      return ((PolicyGroupAttributes)getCurrentAttributes()).getPolicyList();
   }

   public void setPolicyList(ArrayList list) {
      ((PolicyGroupAttributes)getCurrentAttributes()).setPolicyList(list);
   }

   public String getObjectName() {
      return ((PolicyGroupAttributes)getCurrentAttributes()).getObjectName();
   }

   public void setObjectName(String name) {
      ((PolicyGroupAttributes)getCurrentAttributes()).setObjectName(name);
   }
   /**
    * The object's schema is a separate property from the one returned by getSchemaName.
    */
   public String getObjectSchemaName() {
    return ((PolicyGroupAttributes)getCurrentAttributes()).getObjectSchemaName();
   }

   public void setObjectSchemaName(String name) {
    ((PolicyGroupAttributes)getCurrentAttributes()).setObjectSchemaName(name);
   }
   public String getSchemaName() {
      return ((PolicyGroupAttributes)getCurrentAttributes()).getSchemaName();
   }

   public void setSchemaName(String name) {
      ((PolicyGroupAttributes)getCurrentAttributes()).setSchemaName(name);
   }
  public String getPolicyGroupName() {
      return ((PolicyGroupAttributes)getCurrentAttributes()).getPolicyGroupName();
   }

   public void setPolicyGroupName(String name) {
      ((PolicyGroupAttributes)getCurrentAttributes()).setPolicyGroupName(name);
   }
}
