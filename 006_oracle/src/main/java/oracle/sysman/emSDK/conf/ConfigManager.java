package oracle.sysman.emSDK.conf;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import javax.servlet.ServletContext;

import org.apache.log4j.Category;

/**
 * The console's settings: the properties file named by the web application's init parameter
 * oracle.sysman.emSDK.conf.ConfigFile (emoms.properties, say). There is no manager, and
 * getInstance returns null, when no such file is named.
 */
public class ConfigManager
{
  /** The init parameter that names the settings file. */
  public static final String CONFIG_FILE_PARAM = "oracle.sysman.emSDK.conf.ConfigFile";

  private static final Category s_log = Category.getInstance(ConfigManager.class);

  private final Properties m_props;
  private final File m_file;

  private ConfigManager(File file, Properties props)
  {
    m_file = file;
    m_props = props;
  }

  /** The manager of the web application, or null when it names no settings file. */
  public static ConfigManager getInstance(ServletContext context)
  {
    if (context == null)
      return null;
    synchronized (context)
    {
      ConfigManager cm = (ConfigManager)context.getAttribute(ConfigManager.class.getName());
      if (cm != null)
        return cm;
      String fileName = context.getInitParameter(CONFIG_FILE_PARAM);
      if (fileName == null)
        return null;
      File file = new File(fileName);
      Properties props = new Properties();
      try (InputStream in = new FileInputStream(file))
      {
        props.load(in);
      }
      catch (IOException e)
      {
        s_log.error("cannot read the console's settings from " + fileName, e);
        return null;
      }
      cm = new ConfigManager(file, props);
      context.setAttribute(ConfigManager.class.getName(), cm);
      return cm;
    }
  }

  public String getProperty(String name)
  {
    return m_props.getProperty(name);
  }

  /** True when the property is "true" (in any case); the default when it is not set. */
  public boolean getBooleanProperty(String name, boolean defaultValue)
  {
    String value = m_props.getProperty(name);
    return value == null ? defaultValue : Boolean.valueOf(value.trim()).booleanValue();
  }

  /** The folder of the settings file. */
  public String getConfigDirectory()
  {
    return m_file.getAbsoluteFile().getParent();
  }

  /** The properties of a settings file (emoms.properties, say); empty when it cannot be read. */
  public static Properties processProperties(String fileName)
  {
    return processProperties(fileName, null, null);
  }

  /**
   * The properties of a settings file over the given defaults (may be null), only those whose
   * names start with the prefix (all when it is null); the defaults alone when the file cannot
   * be read.
   */
  public static Properties processProperties(String fileName, Properties defaults, String prefix)
  {
    Properties read = new Properties();
    if (fileName != null)
    {
      try (InputStream in = new FileInputStream(fileName))
      {
        read.load(in);
      }
      catch (IOException e)
      {
        s_log.error("cannot read the settings file " + fileName, e);
      }
    }
    Properties result = defaults != null ? new Properties(defaults) : new Properties();
    for (String name : read.stringPropertyNames())
      if (prefix == null || name.startsWith(prefix))
        result.setProperty(name, read.getProperty(name));
    return result;
  }

  /**
   * The EM key (the key of the repository's secure store) kept in the key file named by the
   * setting oracle.sysman.emkeyfile: the file's text; an IOException when there is no such file or
   * it holds no key.
   */
  public static String readEmKeyFromFile(String fileName) throws IOException
  {
    if (fileName == null || fileName.length() == 0)
      throw new IOException("no EM key file named");
    String key = new String(Files.readAllBytes(new File(fileName).toPath()), StandardCharsets.UTF_8).trim();
    if (key.length() == 0)
      throw new IOException("no EM key in " + fileName);
    return key;
  }

  /** Hands the EM key to the repository session of the connection, which opens its secure store. */
  public static void setEmKeyInConnection(Connection conn, String emKey) throws SQLException
  {
    try (CallableStatement stmt = conn.prepareCall("begin MGMT_TIME_SYNC.setTimeCoff(?); end;"))
    {
      stmt.setString(1, emKey);
      stmt.execute();
    }
  }
}
