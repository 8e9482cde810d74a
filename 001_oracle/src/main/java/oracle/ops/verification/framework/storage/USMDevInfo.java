package oracle.ops.verification.framework.storage;

import java.nio.file.FileSystems;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One udev rule of a node that sets the owner, group or permissions of devices, as the CVU helper
 * reports it (-getudevinfo, -getusmdevinfo): one USMDEV entry "FILE&lt;TAB&gt;RULE", the rules
 * file and the rule's line. The devices it is for are those its KERNEL key (a name pattern)
 * matches, or the names it gives them (NAME, SYMLINK); what the rule does not set stays as udev
 * makes it: owner root, group root, permissions 0600.
 */
public class USMDevInfo
{
  private static final Pattern KEY = Pattern.compile("([A-Z_]+)(\\{[^}]*\\})?\\s*(==|!=|\\+=|:=|=)\\s*\"([^\"]*)\"");

  private String m_devLine;
  private String m_file;
  private String m_rule;
  private String m_kernel;
  private String m_devName;
  private String m_symlink;
  private String m_owner = "root";
  private String m_group = "root";
  private String m_perms = "0600";

  /**
   * @param entry a USMDEV entry: the rules file, a tab, the rule
   * @return true when the entry is a rule that names devices and sets an owner, group or
   *         permissions
   * @throws USMDevInfoException when the entry has no rules file
   */
  public boolean parse(String entry) throws USMDevInfoException
  {
    int tab = entry.indexOf('\t');
    if (tab <= 0)
    {
      throw new USMDevInfoException("not a udev rule entry: " + entry);
    }
    m_devLine = entry.trim();
    m_file = entry.substring(0, tab).trim();
    m_rule = entry.substring(tab + 1).trim();
    boolean sets = false;
    Matcher m = KEY.matcher(m_rule);
    while (m.find())
    {
      String key = m.group(1);
      String op = m.group(3);
      String value = m.group(4);
      if ("KERNEL".equals(key) && "==".equals(op))
      {
        m_kernel = value;
      }
      else if ("NAME".equals(key) && !"==".equals(op) && !"!=".equals(op))
      {
        m_devName = value;
      }
      else if ("SYMLINK".equals(key) && !"==".equals(op) && !"!=".equals(op))
      {
        m_symlink = value;
      }
      else if ("OWNER".equals(key) && !"==".equals(op) && !"!=".equals(op))
      {
        m_owner = value;
        sets = true;
      }
      else if ("GROUP".equals(key) && !"==".equals(op) && !"!=".equals(op))
      {
        m_group = value;
        sets = true;
      }
      else if ("MODE".equals(key) && !"==".equals(op) && !"!=".equals(op))
      {
        m_perms = value;
        sets = true;
      }
    }
    return sets && (m_kernel != null || m_devName != null || m_symlink != null);
  }

  /**
   * @param path a device path (/dev/NAME) or device name
   * @return true when the rule is for the device: its KERNEL pattern matches the name, or the
   *         rule names it (NAME, one of SYMLINK's names)
   */
  public boolean match(String path)
  {
    String name = path.replaceFirst("^/+dev/+", "");
    if (m_kernel != null && matches(m_kernel, name))
    {
      return true;
    }
    if (m_devName != null && matches(m_devName, name))
    {
      return true;
    }
    if (m_symlink != null)
    {
      for (String link : m_symlink.trim().split("\\s+"))
      {
        if (!link.isEmpty() && matches(link, name))
        {
          return true;
        }
      }
    }
    return false;
  }

  private static boolean matches(String pattern, String name)
  {
    for (String alternative : pattern.split("\\|"))
    {
      if (FileSystems.getDefault().getPathMatcher("glob:" + alternative).matches(Paths.get(name)))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * @return the devices the rule is for: its KERNEL pattern, else the name it gives them
   */
  public String getName()
  {
    return (m_kernel != null) ? m_kernel : (m_devName != null ? m_devName : m_symlink);
  }

  public String getOwner()
  {
    return m_owner;
  }

  public String getGroup()
  {
    return m_group;
  }

  public String getPerms()
  {
    return m_perms;
  }

  /**
   * @return the rules file that holds the rule
   */
  public String getFile()
  {
    return m_file;
  }

  /**
   * @return the rule, as its line in the file
   */
  public String getRule()
  {
    return m_rule;
  }

  /**
   * @return the whole entry: the rules file and the rule
   */
  public String getDevLine()
  {
    return m_devLine;
  }

  @Override
  public String toString()
  {
    return "name=" + getName() + " owner=" + m_owner + " group=" + m_group + " perms=" + m_perms + " file=" + m_file
           + " rule=" + m_rule;
  }
}
