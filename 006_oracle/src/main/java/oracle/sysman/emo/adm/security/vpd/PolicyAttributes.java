/*
 * Holds the editable state of one policy as plain fields with getters and setters, plus two
 * derived views. getCheckOption turns the check-option flag into "ENABLED" or "DISABLED", and
 * getPolicyTypeList turns the fixed policy-type array into a list of value/text entries. A new
 * policy starts from the field defaults: enabled and static are true, every checkbox flag false,
 * the enable/disable integer -1 and the already-added flag the string "false". The name field is
 * shared by the getName/setName and getPolicyName/setPolicyName pairs.
 */
package oracle.sysman.emo.adm.security.vpd;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.emSDK.admObj.Attributes;

public class PolicyAttributes extends Attributes {
  private String name = null;
  private String objectName = null;

  private String policyGroupName = null;
  private String policyType = null;
  private String policyFunction = null;
  private String policyFunctionOwner = null;
  private String policyOwnerAndFunction = null;
  private String policyEnabled = null;
  private String policyTargetType = null;
  private String policyLongPredicate = null;


  /**
   * Starts as a newly constructed ListUtil rather than null, so getPolicyAdmins returns an object
   * until setPolicyAdmins replaces it.
   */
  private ListUtil policyAdmins= new ListUtil();

  private String objectSchemaName = null;

  //Enable checkboxes
  private boolean checkOption = false;
  private boolean selectOpt = false;
  private boolean insertOpt = false;
  private boolean updateOpt = false;
  private boolean deleteOpt = false;
  private boolean indexOpt = false;

  private boolean longPredicate = false;

  private String schemaName = null;

  //enable true/false for all policies as default enabled
  private boolean enable = true;

  /**
   * Starts true; only isStaticPolicy and setStaticPolicy touch it, and the Policy wrapper exposes
   * neither.
   */
  private boolean staticPolicy = true;

  private boolean masking = false;

  /**
   * Backs getIntForEnableDisable; -1 means no value has been set.
   */
  private int test = -1;

  private String optView = null;

  //colomnSpecifiction
  private String colOption = null;

  /**
   * Public, so it can be changed without setAlreadyAdded; it holds text, starting as "false".
   */
  public String isAlreadyAdded = "false";


  /** Valid Values of policy type to be used for the instance. */
  public static final String [] valid_policy_type = {"STATIC","SHARED_STATIC", "CONTEXT_SENSITIVE", "SHARED_CONTEXT_SENSITIVE", "DYNAMIC"};

  /**
   * Keys under which getPolicyTypeList stores each entry's value and its display text.
   */
  private static final String VALUE_KEY = "valueKey";
  private static final String TEXT_KEY = "textKey";


  public String getName() {
      System.out.println(" @@@@@@@@@@@@@@@@@@@@@@@ policyName Name "+ name);
      return name;
  }
   public void setName(String name) {
     this.name = name;
   }


  public String getAlreadyAdded() {
      return isAlreadyAdded;
  }
   public void setAlreadyAdded(String val) {
     isAlreadyAdded = val;
   }


  public String getObjectName() {
      System.out.println(" @@@@@@@@@@@@@@@@@@@@@@@ OBJECT Name "+ objectName);
      return objectName;
  }

  public void setObjectName(String objectName) {
    this.objectName = objectName;
  }



  public String getPolicyGroupName() {
     System.out.println(" @@@@@@@@@@@@@@@@@@@@@@@ policyGroupName  "+ policyGroupName);
     return policyGroupName;
 }

 public void setPolicyGroupName(String policyGroupName) {
    this.policyGroupName = policyGroupName;
  }


   public String getPolicyTargetType() {
      return policyTargetType;
  }


  public void setPolicyTargetType(String policyTargetType) {
    this.policyTargetType = policyTargetType;
   }


    public String getPolicyEnabled() {
      return policyEnabled;
  }


  public void setPolicyEnabled(String policyEnabled) {
    this.policyEnabled = policyEnabled;
   }

   public String getPolicyFunction() {
      return policyFunction;
  }


  public void setPolicyFunction(String policyFunction) {
    this.policyFunction = policyFunction;
   }

   public String getPolicyFunctionOwner() {
      return policyFunctionOwner;
  }


  public void setPolicyFunctionOwner(String policyFunctionOwner) {
    this.policyFunctionOwner = policyFunctionOwner;
   }


   public String getPolicyLongPredicate() {
      return policyLongPredicate;
  }


  public void setPolicyLongPredicate(String policyLongPredicate) {
    this.policyLongPredicate = policyLongPredicate;
   }

   public String  getObjectSchemaName() {
     System.out.println(" FOR CREATE SQL getObjectSchemaName : " + objectSchemaName);
     return objectSchemaName;
  }


   public void setPolicyOwnerAndFunction(String policyOwnerAndFunction) {
     this.policyOwnerAndFunction = policyOwnerAndFunction;
  }

   public String getPolicyOwnerAndFunction() {
     return policyOwnerAndFunction;
  }

   public void setObjectSchemaName(String objectSchemaName) {
     this.objectSchemaName = objectSchemaName;
  }

   /**
    * Reads the same field as getName, so the two getter/setter pairs are aliases for one value.
    */
   public String getPolicyName() {
     return name;
  }

  public void setPolicyName(String name) {
    this.name = name;
  }

  public String getSchemaName() {
     System.out.println(" @@@@@@@@@@@@@@@@@@@@@@@ schemaName "+ schemaName);
     return schemaName;
   }

  public void setSchemaName(String schemaName) {
    this.schemaName = schemaName;
   }


   public void setIntForEnableDisable(int test){
     this.test = test;
   }

   public int getIntForEnableDisable(){
     return test;
   }

   //checkoption-enabled/Disabled
    public String getCheckOption(){

     // A true flag gives "ENABLED" and a false one gives "DISABLED"; no other value can be
     // returned.
     if(checkOption){
        return "ENABLED";
      }
      else
        return "DISABLED";
   }



  public boolean isCheckOption(){
      return checkOption;
  }

  public void setCheckOption(boolean checkOption){
    this.checkOption = checkOption;
  }

  public boolean isSelect(){
     return selectOpt;
   }

 public void setSelect(boolean selectOpt){
     this.selectOpt = selectOpt;
}

  public boolean isEnable(){
    return  enable;
  }

  public void setEnable(boolean enable){
    this.enable = enable;
  }


   /**
     * This method checks whether the policy is static or dynamic.
     * @return boolean to indicate whether policy is static.
     */
   public boolean isStaticPolicy() {
     return staticPolicy;
   }


     /**
     * This method sets the policy type as static or dynamic.
     * @param staticPolicy boolean representing policy type.
     */
   public void setStaticPolicy(boolean staticPolicy) {
     this.staticPolicy = staticPolicy;
   }


  public boolean isInsert(){
     return insertOpt;
 }

  public boolean isUpdate(){
     return updateOpt;
  }

  public boolean isDelete(){
      return deleteOpt;
 }

  public boolean isMasking(){
    return masking;
  }

  public boolean isLongPredicate(){
    return longPredicate;
 }

 public boolean isIndex(){
     return indexOpt;

     }


     public void setInsert(boolean insertOpt){
     this.insertOpt = insertOpt;
}

   public void setLongPredicate(boolean longPredicate){
    this.longPredicate = longPredicate;
   }

  public void setMasking(boolean masking){
    this.masking = masking;
  }

  public void setDelete(boolean deleteOpt){
      this.deleteOpt = deleteOpt;
 }

   public void setUpdate(boolean updateOpt){
       this.updateOpt = updateOpt;
  }

   public void setIndex(boolean indexOpt){
      this.indexOpt = indexOpt;
   }

   public void setOptView(String optView) {
     this.optView =  optView;
   }

   public String  getOptView() {
     return  optView;
   }


   public String getColoumnOption(){
    return colOption;
   }


  public void setColoumnOption(String colOption){

    this.colOption = colOption;

 }


     /**
      * This method builds the list of valid policy types.
      * @return the list containing the valid policy types.
      */
     public ListDataObjectList getPolicyTypeList() {

       // A new list is built on every call, with one DictionaryData per array entry in array order
       // and identical value and text. For example, the first entry maps both valueKey and textKey
       // to STATIC. Changes to the returned list never reach the array or later calls.
       ListDataObjectList dataObjList = new ListDataObjectList();
       for(int i=0;i<valid_policy_type.length;i++) {
         DictionaryData data = new DictionaryData();
         data.put(VALUE_KEY, valid_policy_type[i]);
         data.put(TEXT_KEY, valid_policy_type[i]);
         dataObjList.addItem(data);
       }
       return dataObjList;
     }




   public ListUtil getPolicyAdmins() {
       return policyAdmins;
  }


   public void setPolicyAdmins(ListUtil policyAdmins){
       // Accepts null, after which getPolicyAdmins returns null.
       this.policyAdmins = policyAdmins;
   }


   public Object clone() {
   PolicyAttributes obj = null;
   // The cast needs the superclass clone to return an instance of this class; otherwise it throws
   // ClassCastException.
   obj = (PolicyAttributes) super.clone();
   return obj;
 }

}
