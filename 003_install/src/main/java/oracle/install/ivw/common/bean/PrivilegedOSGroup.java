/*
 * Pairs a database privilege with the product and the operating-system group that grant it, plus a
 * description. The nested enum maps each of its three privileges to an OS-level role name. Only
 * changes to the description are announced to listeners, through the property-change support
 * inherited from Bean.
 */
package oracle.install.ivw.common.bean;

import oracle.install.commons.util.Bean;

public class PrivilegedOSGroup extends Bean {
  
  public enum Privilege {
    SYSASM("OSASM"), SYSDBA("OSDBA"), SYSOPER("OSOPER");

    private final String osLevelRole;

    private Privilege(String osLevelRole) {
      this.osLevelRole = osLevelRole;
    }

    /** the operating system group's role that grants the privilege */
    public String getOSLevelRole() {
      return osLevelRole;
    }
  }

  private Privilege privilege;
  
  private OracleProduct product;

  private String groupName;
  
  private String description ;
  
  public PrivilegedOSGroup() {
    
  }
  
  /**
   * The default group name is only the starting value; setGroupName replaces it without any event.
   */
  public PrivilegedOSGroup(OracleProduct product, Privilege privilege, String defaultGroupName) {
    this.product = product;
    this.privilege = privilege;
    this.groupName = defaultGroupName;
  }

  public OracleProduct getProduct() {
    return product;
  }

  public void setProduct(OracleProduct product) {
    this.product = product;
  }

  public Privilege getPrivilege() {
    return privilege;
  }

  public void setPrivilege(Privilege privilege) {
    this.privilege = privilege;
  }

  public String getGroupName() {
    return groupName;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public String getDescription() {
    return description;
  }

  /**
   * A null description is ignored, so the description cannot be cleared once set. Any other value
   * fires a change event named PrivilegedOSGroup.description with the old and new text. On the
   * first call the old value is null.
   */
  public void setDescription(String description) {
    if (description == null)
      return;
    String oldValue = this.description;
    this.description = description;
    super.propertyChangeSupport.firePropertyChange("PrivilegedOSGroup.description", oldValue, description);
  }
}
