package oracle.install.commons.base.util.cli;

import java.util.List;

/**
 * The rules of an argument that apply in the tool's contexts given ("all" for every context).
 */
public class ArgumentContext
{
  private List<String> compatibleContextIDs;
  private List<ParentArgumentContext> parentArgumentRules;

  public List<String> getCompatibleContextIDs()
  {
    return compatibleContextIDs;
  }

  public void setCompatibleContextIDs(List<String> compatibleContextIDs)
  {
    this.compatibleContextIDs = compatibleContextIDs;
  }

  public List<ParentArgumentContext> getParentArgumentRules()
  {
    return parentArgumentRules;
  }

  public void setParentArgumentRules(List<ParentArgumentContext> parentArgumentRules)
  {
    this.parentArgumentRules = parentArgumentRules;
  }
}
