package oracle.sysman.emo.adm.security.olsoid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The attributes of a label security policy: its name, label column, enforcement options (one
 * flag each, given to the directory as a comma-separated list such as READ_CONTROL,HIDE),
 * whether the options apply, its levels, compartments and groups (Labels), audit options (by
 * operation) and policy admins (Users).
 */
public class PolicyAttr extends Attributes
{
  /** The options in the order they are written, each with its flag below. */
  private static final String[] OPTIONS = {
    "READ_CONTROL", "INSERT_CONTROL", "UPDATE_CONTROL", "DELETE_CONTROL", "LABEL_DEFAULT",
    "LABEL_UPDATE", "CHECK_CONTROL", "ALL_CONTROL", "NO_CONTROL", "HIDE"};

  String name;
  private String columnName;
  /** One flag per entry of OPTIONS. */
  private Boolean[] options = new Boolean[OPTIONS.length];
  private Boolean apply = Boolean.FALSE;
  private List levels = new ArrayList();
  private List compartments = new ArrayList();
  private List groups = new ArrayList();
  private Map auditOptions = new HashMap();
  private List policyAdmins = new ArrayList();

  public PolicyAttr()
  {
    for (int i = 0; i < options.length; i++)
      options[i] = Boolean.FALSE;
  }

  public String getPolicyName()
  {
    return name;
  }

  public void setPolicyName(String policyName)
  {
    name = policyName;
  }

  public String getColumnName()
  {
    return columnName;
  }

  public void setColumnName(String columnName)
  {
    this.columnName = columnName;
  }

  /** The options set, comma-separated; null when none is. */
  public String getEnforcementOptions()
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < OPTIONS.length; i++)
      if (options[i] != null && options[i].booleanValue())
        sb.append(sb.length() > 0 ? "," : "").append(OPTIONS[i]);
    return sb.length() == 0 ? null : sb.toString();
  }

  /** Sets the flags from a list of options separated by commas or blanks; the others are cleared. */
  public void setEnforcementOptions(String enforcementOptions)
  {
    for (int i = 0; i < options.length; i++)
      options[i] = Boolean.FALSE;
    if (enforcementOptions == null)
      return;
    String[] given = enforcementOptions.trim().split("[,\\s]+");
    for (int g = 0; g < given.length; g++)
      for (int i = 0; i < OPTIONS.length; i++)
        if (OPTIONS[i].equalsIgnoreCase(given[g]))
          options[i] = Boolean.TRUE;
  }

  private Boolean get(int i)
  {
    return options[i];
  }

  private void set(int i, Boolean value)
  {
    options[i] = value == null ? Boolean.FALSE : value;
  }

  public Boolean getReadControl() { return get(0); }
  public void setReadControl(Boolean value) { set(0, value); }
  public Boolean getInsertControl() { return get(1); }
  public void setInsertControl(Boolean value) { set(1, value); }
  public Boolean getUpdateControl() { return get(2); }
  public void setUpdateControl(Boolean value) { set(2, value); }
  public Boolean getDeleteControl() { return get(3); }
  public void setDeleteControl(Boolean value) { set(3, value); }
  public Boolean getLabelDefault() { return get(4); }
  public void setLabelDefault(Boolean value) { set(4, value); }
  public Boolean getLabelUpdate() { return get(5); }
  public void setLabelUpdate(Boolean value) { set(5, value); }
  public Boolean getCheckControl() { return get(6); }
  public void setCheckControl(Boolean value) { set(6, value); }
  public Boolean getAllControl() { return get(7); }
  public void setAllControl(Boolean value) { set(7, value); }
  public Boolean getNoControl() { return get(8); }
  public void setNoControl(Boolean value) { set(8, value); }
  public Boolean getHideColumn() { return get(9); }
  public void setHideColumn(Boolean value) { set(9, value); }

  public Boolean getApply()
  {
    return apply;
  }

  public void setApply(Boolean apply)
  {
    this.apply = apply == null ? Boolean.FALSE : apply;
  }

  public List getLevels()
  {
    return levels;
  }

  public void setLevels(List levels)
  {
    this.levels = levels;
  }

  public List getCompartments()
  {
    return compartments;
  }

  public void setCompartments(List compartments)
  {
    this.compartments = compartments;
  }

  public List getGroups()
  {
    return groups;
  }

  public void setGroups(List groups)
  {
    this.groups = groups;
  }

  public Map getAuditOptions()
  {
    return auditOptions;
  }

  public void setAuditOptions(Map auditOptions)
  {
    this.auditOptions = auditOptions;
  }

  public List getPolicyAdmins()
  {
    return policyAdmins;
  }

  public void setPolicyAdmins(List policyAdmins)
  {
    this.policyAdmins = policyAdmins;
  }

  /** A copy whose option flags, lists and map are its own. */
  public Object clone()
  {
    PolicyAttr copy = (PolicyAttr)super.clone();
    copy.options = options.clone();
    copy.levels = levels == null ? null : new ArrayList(levels);
    copy.compartments = compartments == null ? null : new ArrayList(compartments);
    copy.groups = groups == null ? null : new ArrayList(groups);
    copy.auditOptions = auditOptions == null ? null : new HashMap(auditOptions);
    copy.policyAdmins = policyAdmins == null ? null : new ArrayList(policyAdmins);
    return copy;
  }
}
