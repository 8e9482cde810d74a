package oracle.sysman.eml.host.admin;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.emd.comm.AgentException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.host.HostResourceBundle;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

/**
 * The run levels of a host, through the host administration feature's script "runlevel" on the
 * host (AgentProxy.runScript): "runlevel current" prints the run level the system is in,
 * "runlevel default" the one it boots into, "runlevel list" a line "LEVEL DESCRIPTION" for each
 * run level the system supports, "runlevel set LEVEL" makes LEVEL the one it boots into. What was
 * read is kept until it is read again (refresh) or the default is set.
 */
public class HostOSServicesManager
{
  private static final String SCRIPT = "runlevel";

  private final AgentProxy m_proxy;
  private String m_current;
  private String m_boot;
  private GenDataObjectList m_levels;

  public HostOSServicesManager(AgentProxy proxy)
  {
    m_proxy = proxy;
  }

  public String getCurrentOSRunLevel(HttpServletRequest request, boolean refresh) throws AgentException
  {
    if (refresh || m_current == null)
      m_current = m_proxy.runScript(SCRIPT, new String[] {"current"}).trim();
    return m_current;
  }

  public String getBootOSRunLevel(HttpServletRequest request, boolean refresh) throws AgentException
  {
    if (refresh || m_boot == null)
      m_boot = m_proxy.runScript(SCRIPT, new String[] {"default"}).trim();
    return m_boot;
  }

  /** The run levels: rows with RunLevelNo and Description. */
  public GenDataObjectList getSupportedRunLevels(HttpServletRequest request, boolean refresh) throws AgentException
  {
    if (refresh || m_levels == null)
    {
      GenDataObjectList levels = new GenDataObjectList();
      String[] lines = m_proxy.runScript(SCRIPT, new String[] {"list"}).split("\n");
      for (int i = 0; i < lines.length; i++)
      {
        String line = lines[i].trim();
        if (line.length() == 0)
          continue;
        int sp = line.indexOf(' ');
        DictionaryData row = new DictionaryData();
        row.put("RunLevelNo", sp < 0 ? line : line.substring(0, sp));
        row.put("Description", sp < 0 ? "" : line.substring(sp + 1).trim());
        levels.addItem(row);
      }
      m_levels = levels;
    }
    return m_levels;
  }

  /**
   * Makes the run level the one the host boots into.
   *
   * @return the confirmation to show
   */
  public String setOSRunLevel(String runLevel, HttpServletRequest request) throws AgentException
  {
    m_proxy.runScript(SCRIPT, new String[] {"set", runLevel});
    m_boot = null;
    ResourceBundle bundle = NLSUtil.getBundle(HostResourceBundle.class.getName(), request);
    return MessageFormat.format(bundle.getString("DEFAULT_RUNLEVEL_SET"), new Object[] {runLevel});
  }
}
