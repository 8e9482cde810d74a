// Stand-in for the management server's agent deployment (agent push): installs the management agent of a version and platform on hosts, each of which is this machine, and registers it with the registration password kept in the repository.
package standin;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.eml.sec.util.SecUtil;

/**
 * Takes the agent deployment's inputs (Version, Platform, InstallationBaseDirectory, Username,
 * Password, ClusterName, ClusterNodeList, ManagementServerRegistrationPassword,
 * AdditionalParameters "-z timezone") and the hosts. The registration password must be one that
 * the repository holds and that has not expired (EM_IPW_INFO: its MD5 digest and the digest's
 * digest, as EM_SEC.SET_IPW keeps it), else nothing is installed. This machine stands for every
 * host: the agent of a host is installed into INSTALLATION_BASE/HOST/agent10g, its settings in
 * sysman/config/emd.properties. Answers a line per host installed.
 */
public class AgentPush
{
  public static String push(Connection repository, List hosts, Map inputs) throws IOException, SQLException
  {
    String base = (String)inputs.get("InstallationBaseDirectory");
    String user = (String)inputs.get("Username");
    if (base == null || base.trim().length() == 0)
      throw new IOException("Agent deployment: no installation base directory");
    if (user == null || user.length() == 0 || inputs.get("Password") == null)
      throw new IOException("Agent deployment: no user name and password to log in to the hosts");
    String regPwd = (String)inputs.get("ManagementServerRegistrationPassword");
    if (regPwd == null || !isRegistrationPassword(repository, regPwd))
      throw new IOException("Agent deployment: the registration password is not valid for the management server");

    String timezone = null;
    String additional = (String)inputs.get("AdditionalParameters");
    if (additional != null)
    {
      String[] words = additional.trim().split("\\s+");
      for (int i = 0; i + 1 < words.length; i++)
        if (words[i].equals("-z"))
          timezone = words[i + 1];
    }

    StringBuffer out = new StringBuffer();
    for (Iterator it = hosts.iterator(); it.hasNext();)
    {
      String host = (String)it.next();
      File home = new File(new File(base, host), "agent10g");
      File config = new File(home, "sysman/config");
      if (!config.isDirectory() && !config.mkdirs())
        throw new IOException("Agent deployment: cannot create " + config + " on " + host);
      try (FileWriter w = new FileWriter(new File(config, "emd.properties")))
      {
        w.write("agentVersion=" + inputs.get("Version") + "\n");
        w.write("platform=" + inputs.get("Platform") + "\n");
        w.write("hostName=" + host + "\n");
        w.write("installUser=" + user + "\n");
        if (inputs.get("ClusterName") != null)
          w.write("clusterName=" + inputs.get("ClusterName") + "\n");
        if (inputs.get("ClusterNodeList") != null)
          w.write("clusterNodes=" + inputs.get("ClusterNodeList") + "\n");
        if (timezone != null)
          w.write("agentTZRegion=" + timezone + "\n");
      }
      out.append("Agent ").append(inputs.get("Version")).append(" (").append(inputs.get("Platform"))
         .append(") installed on ").append(host).append(" in ").append(home.getPath()).append("\n");
    }
    return out.toString();
  }

  private static boolean isRegistrationPassword(Connection repository, String pwd) throws SQLException
  {
    String digest = SecUtil.getMD5Str(pwd);
    try (PreparedStatement ps = repository.prepareStatement(
           "SELECT COUNT(*) FROM EM_IPW_INFO WHERE PWD_IDX = ? AND PWD = ? AND (EXPIRE_DATE IS NULL OR EXPIRE_DATE >= CURRENT_DATE)"))
    {
      ps.setString(1, SecUtil.getMD5Str(digest));
      ps.setString(2, digest);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() && rs.getInt(1) > 0;
      }
    }
  }
}
