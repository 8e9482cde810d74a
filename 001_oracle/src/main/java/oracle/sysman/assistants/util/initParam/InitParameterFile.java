package oracle.sysman.assistants.util.initParam;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A database's parameter file (init.ora): lines name=value, a parameter of one instance
 * instance.name=value, of all instances name=value or *.name=value, comments after #. The
 * parameters added or deleted are written by save; lines the file had stay as they were.
 */
public class InitParameterFile
{
  private final String m_fileName;
  private final List<String> m_lines = new ArrayList<String>();

  /** the file as it is now (none yet: no lines) */
  public InitParameterFile(String fileName) throws IOException
  {
    m_fileName = fileName;
    File file = new File(fileName);
    if (file.exists())
    {
      m_lines.addAll(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
    }
  }

  /** the path of the file */
  public String getName()
  {
    return m_fileName;
  }

  /**
   * @return the value of the instance's parameter (instance.name), else the one of all instances,
   *         or null
   */
  public String getValue(String instance, String name)
  {
    int line = find(instance, name);
    if (line < 0)
    {
      line = find(null, name);
    }
    return (line < 0) ? null : valueOf(m_lines.get(line));
  }

  /** sets the parameter of all instances (its line replaced, else added) */
  public void addParameter(String name, String value)
  {
    addParameter(null, name, value);
  }

  /** sets the parameter of an instance, or of all with a null instance */
  public void addParameter(String instance, String name, String value)
  {
    String line = ((instance == null) ? "" : instance + ".") + name + "=" + value;
    int at = find(instance, name);
    if (at < 0)
    {
      m_lines.add(line);
    }
    else
    {
      m_lines.set(at, line);
    }
  }

  /** takes the parameter of all instances out of the file */
  public void deleteParameter(String name)
  {
    int at;
    while ((at = find(null, name)) >= 0)
    {
      m_lines.remove(at);
    }
  }

  public void save() throws IOException
  {
    Files.write(new File(m_fileName).toPath(), m_lines, StandardCharsets.UTF_8);
  }

  /** @return the line that sets the parameter (of all instances for a null instance), or -1 */
  private int find(String instance, String name)
  {
    for (int i = 0; i < m_lines.size(); i++)
    {
      String line = m_lines.get(i);
      int hash = line.indexOf('#');
      int eq = line.indexOf('=');
      if (eq < 0 || (hash >= 0 && hash < eq))
      {
        continue;
      }
      String key = line.substring(0, eq).trim().toLowerCase(Locale.ROOT);
      String wanted = name.toLowerCase(Locale.ROOT);
      if (instance == null ? (key.equals(wanted) || key.equals("*." + wanted))
                           : key.equals(instance.toLowerCase(Locale.ROOT) + "." + wanted))
      {
        return i;
      }
    }
    return -1;
  }

  /** the value of a line name=value, without its comment */
  private static String valueOf(String line)
  {
    String value = line.substring(line.indexOf('=') + 1);
    int hash = value.indexOf('#');
    return ((hash >= 0) ? value.substring(0, hash) : value).trim();
  }
}
