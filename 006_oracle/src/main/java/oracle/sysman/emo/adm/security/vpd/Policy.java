/*
 * Wraps a PolicyAttributes record as a DBObject so the shared admin-object framework can load,
 * edit and generate SQL for one policy. The constructor installs two separate PolicyAttributes
 * instances as the current and the original attribute set. Every accessor below reads or writes
 * only the current set, by casting getCurrentAttributes() to PolicyAttributes and delegating. The
 * framework gets its initializer and SQL generator through getInitializer and getSQLGenerator;
 * each is built on first use and kept for the life of this Policy. initializeAll loads stored
 * state only when the object is not being created.
 */
package oracle.sysman.emo.adm.security.vpd;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

import org.apache.log4j.Category;

public class Policy extends DBObject {

   private static final Category s_log = Category.getInstance("emo.security.vpd");

   private PolicyInitializer policyInitializer = null;
   private PolicySQLGenerator sqlGenerator = null;

   /**
    * Constructor.
    */
   public Policy() {
      // Current and original get distinct instances, so edits made through the setters below
      // change only the current set and leave the original as it was.
      setCurrentAttributes(new PolicyAttributes());
      setOriginalAttributes(new PolicyAttributes());
   }

   /**
    * Get the initializer registered for this type of EMO
    */
   public EMObjectInitializer getInitializer() {
      // Created on first use with the locale known at that moment; a later change of locale does
      // not reach the cached initializer.
      if (policyInitializer == null) policyInitializer = new PolicyInitializer(getLocale());
      return policyInitializer;
   }

   /*
     This method initializes the object based upon the mode of operation:
     it calls initialize() unless the object is being created.
   */
   public void initializeAll() throws AdminObjectException {
      // In create mode there is nothing stored to read yet, so initialize() is skipped and the
      // attributes keep the defaults set in PolicyAttributes.
      if (!isCreating()) {
         initialize();
      }
   }

   /**
    * Get the SQL generator for the underlying case
    */
   public EMObjectSQLGenerator getSQLGenerator() {
      // Lazily created and cached, so repeated calls return the same PolicySQLGenerator instance.
      if (sqlGenerator == null) sqlGenerator = new PolicySQLGenerator();
      return sqlGenerator;
   }

   // default methods
   public String getName() {
      // Every accessor from here down follows one pattern: cast the current attribute set and
      // delegate. If the current set were replaced by an object of another type, each cast would
      // throw ClassCastException.
      return ((PolicyAttributes)getCurrentAttributes()).getName();
   }

   /**
    * Writes to the current attributes only; the original set is not touched.
    */
   public void setName(String name) {
      ((PolicyAttributes)getCurrentAttributes()).setName(name);
   }


   /**
    * The flag is carried as text, "false" until set, rather than as a boolean.
    */
   public String getAlreadyAdded() {
      return ((PolicyAttributes)getCurrentAttributes()).getAlreadyAdded();
   }

   public void setAlreadyAdded(String val) {
      ((PolicyAttributes)getCurrentAttributes()).setAlreadyAdded(val);
   }


   public String getObjectName() {
      return ((PolicyAttributes)getCurrentAttributes()).getObjectName();
   }

   public void setObjectName(String name) {
      ((PolicyAttributes)getCurrentAttributes()).setObjectName(name);
   }

   public String getSchemaName() {
      return ((PolicyAttributes)getCurrentAttributes()).getSchemaName();
   }

   public void setSchemaName(String name) {
      ((PolicyAttributes)getCurrentAttributes()).setSchemaName(name);
   }

   public String getPolicyGroupName() {
      return ((PolicyAttributes)getCurrentAttributes()).getPolicyGroupName();
   }

   public void setPolicyGroupName(String name) {
      ((PolicyAttributes)getCurrentAttributes()).setPolicyGroupName(name);
   }

   public String getPolicyTargetType() {
      return ((PolicyAttributes)getCurrentAttributes()).getPolicyTargetType();
   }

   public void setPolicyTargetType(String name) {
      ((PolicyAttributes)getCurrentAttributes()).setPolicyTargetType(name);
   }

   public String getPolicyEnabled() {
      return ((PolicyAttributes)getCurrentAttributes()).getPolicyEnabled();
   }

   public void setPolicyEnabled(String name) {
      ((PolicyAttributes)getCurrentAttributes()).setPolicyEnabled(name);
   }

   public String getPolicyFunction() {
      return ((PolicyAttributes)getCurrentAttributes()).getPolicyFunction();
   }

   public void setPolicyFunction(String name) {
      ((PolicyAttributes)getCurrentAttributes()).setPolicyFunction(name);
   }

   public String getPolicyFunctionOwner() {
      return ((PolicyAttributes)getCurrentAttributes()).getPolicyFunctionOwner();
   }

   public void setPolicyFunctionOwner(String name) {
      ((PolicyAttributes)getCurrentAttributes()).setPolicyFunctionOwner(name);
   }

   /**
    * The combined owner-and-function value is stored apart from getPolicyFunction and
    * getPolicyFunctionOwner; setting one never updates the others.
    */
   public String getPolicyOwnerAndFunction() {
      return ((PolicyAttributes)getCurrentAttributes()).getPolicyOwnerAndFunction();
   }

   public void setPolicyOwnerAndFunction(String name) {
      ((PolicyAttributes)getCurrentAttributes()).setPolicyOwnerAndFunction(name);
   }
   public String getPolicyLongPredicate() {
      return ((PolicyAttributes)getCurrentAttributes()).getPolicyLongPredicate();
   }

   public void setPolicyLongPredicate(String name) {
      ((PolicyAttributes)getCurrentAttributes()).setPolicyLongPredicate(name);
   }

   public void setObjectSchemaName(String name) {
      ((PolicyAttributes)getCurrentAttributes()).setObjectSchemaName(name);
   }

   public String getObjectSchemaName() {
      return ((PolicyAttributes)getCurrentAttributes()).getObjectSchemaName();
   }

   /**
    * Reads the same field as getName in PolicyAttributes, so setName and setPolicyName overwrite
    * each other.
    */
   public String getPolicyName() {
      return ((PolicyAttributes)getCurrentAttributes()).getPolicyName();
   }

   public void setPolicyName(String name) {
      ((PolicyAttributes)getCurrentAttributes()).setPolicyName(name);
   }

   public void setIntForEnableDisable(int test){
      ((PolicyAttributes)getCurrentAttributes()).setIntForEnableDisable(test);
   }

   /**
    * Returns -1 until setIntForEnableDisable has been called.
    */
   public int getIntForEnableDisable(){
      return ((PolicyAttributes)getCurrentAttributes()).getIntForEnableDisable();
   }

   //check option state enabled/Disabled
   public String getChecOption() {
      return ((PolicyAttributes)getCurrentAttributes()).getCheckOption();
   }

   public boolean isCheckOption(){
      return ((PolicyAttributes)getCurrentAttributes()).isCheckOption();
   }

   public void setCheckOption(boolean checkOption){
      ((PolicyAttributes)getCurrentAttributes()).setCheckOption(checkOption);
   }

   public boolean isLongPredicate(){
       return ((PolicyAttributes)getCurrentAttributes()).isLongPredicate();
  }

   public boolean isMasking(){
       return ((PolicyAttributes)getCurrentAttributes()).isMasking();
   }

   public void setMasking(boolean masking){
       ((PolicyAttributes)getCurrentAttributes()).setMasking(masking);
   }

   public void setLongPredicate(boolean longPredicate){
       ((PolicyAttributes)getCurrentAttributes()).setLongPredicate(longPredicate);
   }


  public boolean isSelect(){
       return ((PolicyAttributes)getCurrentAttributes()).isSelect();
   }

  public void setSelect(boolean selectOpt){
       ((PolicyAttributes)getCurrentAttributes()).setSelect(selectOpt);
}
   public boolean isInsert(){
       return ((PolicyAttributes)getCurrentAttributes()).isInsert();
   }

  public boolean isUpdate(){
       return ((PolicyAttributes)getCurrentAttributes()).isUpdate();
  }

   public boolean isDelete(){
       return ((PolicyAttributes)getCurrentAttributes()).isDelete();
  }

   public boolean isIndex(){
       return ((PolicyAttributes)getCurrentAttributes()).isIndex();
   }

   /**
    * True by default, because PolicyAttributes starts every policy as enabled.
    */
   public boolean isEnable(){
      return  ((PolicyAttributes)getCurrentAttributes()).isEnable();
   }

   public void setEnable(boolean enable){
       ((PolicyAttributes)getCurrentAttributes()).setEnable(enable);
   }

   public void setInsert(boolean insertOpt){
        ((PolicyAttributes)getCurrentAttributes()).setInsert(insertOpt);
   }

   public void setDelete(boolean deleteOpt){
       ((PolicyAttributes)getCurrentAttributes()).setDelete(deleteOpt);
  }

   public void setUpdate(boolean updateOpt){
       ((PolicyAttributes)getCurrentAttributes()).setUpdate(updateOpt);
   }

   public void setIndex(boolean indexOpt){
       ((PolicyAttributes)getCurrentAttributes()).setIndex(indexOpt);
}

   public void setOptView(String  optView) {
      ((PolicyAttributes)getCurrentAttributes()).setOptView(optView);
   }

   public String getOptView() {
      return ((PolicyAttributes)getCurrentAttributes()).getOptView();
  }

   public String getColoumnOption(){
       return ((PolicyAttributes)getCurrentAttributes()).getColoumnOption();
  }

 public void setColoumnOption(String colOption) {
     ((PolicyAttributes)getCurrentAttributes()).setColoumnOption(colOption);
 }
  /**
   * Builds a fresh list of the five policy types on each call, so changing the result does not
   * affect later calls.
   */
  public ListDataObjectList getPolicyTypeList() {
        return ((PolicyAttributes)getCurrentAttributes()).getPolicyTypeList();
  }

  /**
   * Not null by default, because PolicyAttributes starts with a newly constructed ListUtil; it
   * becomes null only after setPolicyAdmins(null).
   */
  public  ListUtil getPolicyAdmins() {
        return ((PolicyAttributes)getCurrentAttributes()).getPolicyAdmins();
 }

  public void setPolicyAdmins(ListUtil policyAdmins) {
       ((PolicyAttributes)getCurrentAttributes()).setPolicyAdmins(policyAdmins);
  }

}
