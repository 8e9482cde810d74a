package oracle.install.commons.base.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;

/**
 * The database services registered on this host, as the oratab file (OiipgOracleHomes) lists them
 * (SID:home:flag).
 * It is read on each look-up, so services registered later are found.
 */
public class OracleServiceRegistry
{
  private static final Logger logger = Logger.getLogger(OracleServiceRegistry.class.getName());
  private static OracleServiceRegistry instance;

  protected OracleServiceRegistry()
  {
  }

  public static synchronized OracleServiceRegistry getInstance()
  {
    if (instance == null)
      instance = new OracleServiceRegistry();
    return instance;
  }

  /**
   * Returns the first registered service whose SID matches the pattern, or null.
   */
  public OracleService findServiceById(Pattern pattern)
  {
    for (OracleService service : getServices())
    {
      if (pattern.matcher(service.getSid()).matches())
        return service;
    }
    return null;
  }

  public List<OracleService> getServices()
  {
    List<OracleService> services = new ArrayList<OracleService>();
    File oratab = getOratab();
    if (!oratab.isFile())
      return services;
    try (BufferedReader reader = new BufferedReader(new FileReader(oratab)))
    {
      String line;
      while ((line = reader.readLine()) != null)
      {
        line = line.trim();
        if (line.length() == 0 || line.startsWith("#"))
          continue;
        String[] fields = line.split(":");
        if (fields.length > 1 && fields[0].length() > 0)
          services.add(new OracleService(fields[0], new File(fields[1])));
      }
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Could not read " + oratab, e);
    }
    return services;
  }

  private File getOratab()
  {
    return new File(OiipgOracleHomes.getOratabLocation());
  }
}
