package oracle.sysman.emo.adm.security.vpd;

import java.util.ArrayList;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The attributes of a virtual private database policy group: its name (as looked up), the
 * object it belongs to (schema and object name, and both as "owner.object"), and its policies
 * (Policy objects).
 */
public class PolicyGroupAttributes extends Attributes
{
  private String name = "";
  private String policyGroupName = "";
  private String schemaName = "";
  private String objectName = "";
  private String objectSchemaName = "";
  public ArrayList policyList = new ArrayList();

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public String getPolicyGroupName() { return policyGroupName; }
  public void setPolicyGroupName(String name) { policyGroupName = name; }
  public String getSchemaName() { return schemaName; }
  public void setSchemaName(String name) { schemaName = name; }
  public String getObjectName() { return objectName; }
  public void setObjectName(String name) { objectName = name; }
  public String getObjectSchemaName() { return objectSchemaName; }
  public void setObjectSchemaName(String name) { objectSchemaName = name; }

  public ArrayList getPolicyList()
  {
    return policyList;
  }

  public void setPolicyList(ArrayList list)
  {
    policyList = list;
  }

  /** A copy whose policy list is its own. */
  public Object clone()
  {
    PolicyGroupAttributes copy = (PolicyGroupAttributes)super.clone();
    copy.policyList = policyList == null ? null : new ArrayList(policyList);
    return copy;
  }
}
