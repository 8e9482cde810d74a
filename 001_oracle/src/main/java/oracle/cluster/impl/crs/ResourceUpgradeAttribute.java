package oracle.cluster.impl.crs;

public class ResourceUpgradeAttribute extends ResourceAttribute {

  private String m_oldvalue = null;
  /**
   * Only the four-argument constructor sets this; the others leave it as the empty string, so
   * fromType() never returns null.
   */
  private String m_fromType = "";

  // Used to set the default value of a new attribute.
  // Note that isDefault set to true so that it doesnt try to define it.
  // Save previous value, used to determine second half of upgrade
  ResourceUpgradeAttribute(String name, String value, String oldvalue) {
    super(name, value, true);

    m_oldvalue = oldvalue;

  }

  // Used to set the default value of a new attribute.
  // Note that isDefault set to true so that it doesnt try to define it.
  // Save previous value, used to determine second half of upgrade
  ResourceUpgradeAttribute(String fromType, String name, String value,
                           String oldvalue) {
    super(name, value, true);

    m_oldvalue = oldvalue;
    m_fromType = fromType;
  }

  // Used to set the settable/static/default value of an attribute.
  // Save previous value, used to determine second half of upgrade
  ResourceUpgradeAttribute(String name, String value, String oldvalue,
                           boolean isDefault) {
    super(name, value, isDefault);

    m_oldvalue = oldvalue;
  }

  public String getOldValue() {
    return m_oldvalue;
  }

  public void setOldValue(String oldvalue) {
    m_oldvalue = oldvalue;
  }

  public String fromType() {
    return m_fromType;
  }

  /**
   * A null old value means the attribute did not exist before the upgrade, and setOldValue(null)
   * makes an existing attribute count as new.
   */
  public boolean isNew() {
    return(m_oldvalue == null);
  }

  public boolean isChanged() {

    // If the value didnt exist before the value is not changed
    if (m_oldvalue == null) {
      return(false);
    }

    // A null current value against a non-null old value counts as changed.
    return(!m_oldvalue.equals(getValue()));
  }

}
