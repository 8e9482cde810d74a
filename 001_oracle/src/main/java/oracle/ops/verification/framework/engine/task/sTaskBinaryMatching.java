package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The system-specific part of the binary matching check: the patch tool's inventory listing of the
 * task's home, and the patches it names.
 */
public class sTaskBinaryMatching
{
  /** a patch line of the listing: "Patch  12345678     : applied on ..." */
  private static final Pattern PATCH_LINE = Pattern.compile("^Patch\\s+(\\d+)\\s*:");

  private TaskBinaryMatching m_task;

  public sTaskBinaryMatching(TaskBinaryMatching task)
  {
    m_task = task;
  }

  /**
   * @return the command line that lists the inventory of the task's home
   */
  public String getLSInventoryCommand()
  {
    return m_task.m_exeHome + "/OPatch/opatch lsinventory -oh " + m_task.m_exeHome;
  }

  /**
   * @return the numbers of the patches the listing names, in ascending order
   */
  public List<String> parseLSInvCommandOutput(String[] lines)
  {
    List<String> patches = new ArrayList<String>();
    for (String line : lines)
    {
      Matcher m = PATCH_LINE.matcher(line.trim());
      if (m.find() && !patches.contains(m.group(1)))
      {
        patches.add(m.group(1));
      }
    }
    Collections.sort(patches);
    return patches;
  }
}
