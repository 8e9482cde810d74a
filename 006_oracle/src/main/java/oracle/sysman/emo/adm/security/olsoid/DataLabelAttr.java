package oracle.sysman.emo.adm.security.olsoid;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The attributes of a data label of a policy: its tag and its text LEVEL[:COMPARTMENTS[:GROUPS]]
 * (short names, comma-separated), and the parts chosen on the page (level, compartments,
 * groups) from which a new text is computed.
 */
public class DataLabelAttr extends Attributes
{
  private String policyName;
  private String tag;
  private String label;
  private String level;
  private String compartments;
  private String groups;

  public String getPolicyName() { return policyName; }
  public void setPolicyName(String policyName) { this.policyName = policyName; }
  public String getTag() { return tag; }
  public void setTag(String tag) { this.tag = tag; }
  public String getLabel() { return label; }
  public void setLabel(String label) { this.label = label; }
  public String getLevel() { return level; }
  public void setLevel(String level) { this.level = level; }
  public String getCompartments() { return compartments; }
  public void setCompartments(String compartments) { this.compartments = compartments; }
  public String getGroups() { return groups; }
  public void setGroups(String groups) { this.groups = groups; }

  /**
   * The label text made of the chosen parts: the level, then the compartments and the groups
   * when there are any (a label with groups only keeps an empty compartments part). Without a
   * chosen level the label's own text.
   */
  public String getComputedLabel()
  {
    if (level == null || level.trim().length() == 0)
      return label;
    String comps = compartments == null ? "" : compartments.trim();
    String grps = groups == null ? "" : groups.trim();
    StringBuffer sb = new StringBuffer(level.trim());
    if (comps.length() > 0 || grps.length() > 0)
      sb.append(':').append(comps);
    if (grps.length() > 0)
      sb.append(':').append(grps);
    return sb.toString();
  }

  /** The level part of the label's text. */
  public String computeLevel()
  {
    return part(0);
  }

  /** The compartments part of the label's text (comma-separated), empty when none. */
  public String computeCompartments()
  {
    return part(1);
  }

  /** The groups part of the label's text (comma-separated), empty when none. */
  public String computeGroups()
  {
    return part(2);
  }

  private String part(int i)
  {
    if (label == null)
      return "";
    String[] parts = label.split(":", -1);
    return i < parts.length ? parts[i].trim() : "";
  }
}
