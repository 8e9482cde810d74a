// Stand-in for the maker's network configuration assistant: sets up the profile (sqlnet.ora) of a network configuration: read it, read, set or take off parameters, write it.
package oracle.net.ca;

import oracle.net.config.Config;
import oracle.net.config.Profile;
import oracle.net.config.ProfileException;

public class ConfigureProfile
{
  private final Config m_config;
  private Profile m_profile;

  /**
   * @param config the network configuration
   * @param owner the assistant's window it reports to, or null
   */
  public ConfigureProfile(Config config, Object owner)
  {
    m_config = config;
  }

  /** reads the profile; false when it cannot be read */
  public boolean initProfile()
  {
    try
    {
      m_profile = new Profile(m_config, false, "");
      return true;
    }
    catch (ProfileException e)
    {
      return false;
    }
  }

  /** a parameter of the profile read, or null */
  public String getProfileParam(String name)
  {
    return (m_profile == null) ? null : m_profile.getParameter(name);
  }

  public boolean setProfileParam(String name, String value)
  {
    try
    {
      m_profile.setParameter(name, value);
      return true;
    }
    catch (ProfileException e)
    {
      return false;
    }
  }

  public void deleteProfileParam(String name)
  {
    m_profile.removeParameter(name);
  }

  /** writes the profile; false when it cannot be written */
  public boolean saveProfile()
  {
    try
    {
      m_profile.save(m_config, true);
      return true;
    }
    catch (ProfileException e)
    {
      return false;
    }
  }
}
