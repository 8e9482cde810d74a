// Stand-in for the maker's Grid Naming Service client (oracle.gridnamingservice): the GNS daemon of the cluster is a host these machines lack; this answers from the clusterware registry stand-in (the ora.gns resource and its SUBDOMAIN/ROLE) and from a records file beside it.
package oracle.gridnamingservice;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.regex.Pattern;

import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * The GNS of this cluster as its client sees it. A cluster is a GNS server when the registry
 * holds the resource ora.gns (its SUBDOMAIN is the GNS subdomain), a client when client data was
 * imported (configureClient), else not configured. The records advertised in GNS (with the
 * serial number of the zone, which counts their changes), the client
 * configuration and the clusters known to a server GNS are kept in gns.properties beside the
 * registry's file.
 */
public class GridNamingService
{
  static final String GNS_RESOURCE = "ora.gns";
  private static final Pattern LABEL = Pattern.compile("[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?");

  static File file()
  {
    return new File(CRSRegistry.file().getParentFile(), "gns.properties");
  }

  static synchronized Properties load()
  {
    Properties p = new Properties();
    File f = file();
    if (f.isFile())
    {
      try (InputStream in = new FileInputStream(f))
      {
        p.load(in);
      }
      catch (IOException e)
      {
        throw new IllegalStateException("cannot read " + f + ": " + e.getMessage(), e);
      }
    }
    return p;
  }

  static synchronized void save(Properties p) throws GridNamingServiceException
  {
    File f = file();
    f.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(f))
    {
      p.store(out, "GNS stand-in");
    }
    catch (IOException e)
    {
      throw new GridNamingServiceException("cannot write " + f + ": " + e.getMessage());
    }
  }

  /** the attributes of the registered ora.gns resource, or null */
  static Map<String, String> gnsResource()
  {
    return CRSRegistry.entities(false, CRSRegistry.RESOURCE).get(GNS_RESOURCE);
  }

  public static GNSClusterTypes getClusterType()
  {
    Map<String, String> res = gnsResource();
    if (res != null && !"CLIENT".equalsIgnoreCase(res.get("ROLE")))
    {
      return GNSClusterTypes.SERVER;
    }
    if (load().getProperty("client.subdomain") != null)
    {
      return GNSClusterTypes.CLIENT;
    }
    return GNSClusterTypes.NOT_CONFIGURED;
  }

  /** the GNS subdomain: the server's SUBDOMAIN, or the one of the imported client data */
  public static String getSubdomain()
  {
    Map<String, String> res = gnsResource();
    if (res != null && res.get("SUBDOMAIN") != null)
    {
      return res.get("SUBDOMAIN");
    }
    return load().getProperty("client.subdomain", "");
  }

  /** makes this cluster a client of the GNS of another cluster */
  public static void configureClient(String subdomain, String addresses) throws GridNamingServiceException
  {
    validateSubdomainName(subdomain);
    Properties p = load();
    p.setProperty("client.subdomain", subdomain);
    p.setProperty("client.addresses", addresses == null ? "" : addresses);
    save(p);
  }

  public static void validateSubdomainName(String domain) throws GridNamingServiceException
  {
    if (domain == null || domain.isEmpty() || domain.length() > 253)
    {
      throw new GridNamingServiceException("invalid subdomain name \"" + domain + "\"");
    }
    for (String label : domain.split("\\.", -1))
    {
      if (!LABEL.matcher(label).matches())
      {
        throw new GridNamingServiceException("invalid subdomain name \"" + domain + "\": label \"" + label + "\"");
      }
    }
  }

  private static void assertConfigured() throws GridNamingServiceException
  {
    if (getClusterType() == GNSClusterTypes.NOT_CONFIGURED)
    {
      throw new GridNamingServiceException("GNS is not configured on this cluster");
    }
  }

  /** changes the server's domain and the networks allowed to and denied from querying it */
  public static void modify(String domain, String[] allowedNetworks, String[] deniedNetworks)
    throws GridNamingServiceException
  {
    assertConfigured();
    if (domain != null)
    {
      validateSubdomainName(domain);
    }
    Properties p = load();
    if (domain != null)
    {
      p.setProperty("server.subdomain", domain);
    }
    if (allowedNetworks != null)
    {
      p.setProperty("server.allowed", String.join(",", allowedNetworks));
    }
    if (deniedNetworks != null)
    {
      p.setProperty("server.denied", String.join(",", deniedNetworks));
    }
    save(p);
  }

  /** the key of a record in gns.properties: "record.TYPE|name|value" */
  private static String key(AdvertiseRecord r)
  {
    return "record." + r.m_type + "|" + r.m_name.toLowerCase() + "|" + r.m_value;
  }

  private static String nz(String s)
  {
    return s == null ? "" : s;
  }

  /** adds a record; the zone's serial number counts the changes */
  public static void advertise(AdvertiseRecord r) throws GridNamingServiceException
  {
    assertConfigured();
    Properties p = load();
    p.setProperty(key(r), r.m_timeToLive + "|" + r.m_nameLease + "|" + r.m_creation + "|" + nz(r.m_target) + "|"
                  + nz(r.m_protocol) + "|" + r.m_port + "|" + r.m_weight + "|" + r.m_priority);
    p.setProperty("serial", String.valueOf(getSerialNumber() + 1));
    save(p);
  }

  /**
   * Removes the records of the name and type (of that value only, unless it is null); it is an
   * error when there is none.
   */
  public static void delete(AdvertiseRecord r) throws GridNamingServiceException
  {
    assertConfigured();
    Properties p = load();
    String prefix = "record." + r.m_type + "|" + r.m_name.toLowerCase() + "|";
    boolean found = false;
    for (String k : p.stringPropertyNames())
    {
      if (r.m_value == null ? k.startsWith(prefix) : k.equals(key(r)))
      {
        found |= p.remove(k) != null;
      }
    }
    if (!found)
    {
      throw new GridNamingServiceException("no " + r.m_type + " record \"" + r + "\" is advertised");
    }
    p.setProperty("serial", String.valueOf(getSerialNumber() + 1));
    save(p);
  }

  /** removes every record of a name; it is an error when the name is not advertised */
  public static void delete(String name) throws GridNamingServiceException
  {
    assertConfigured();
    boolean found = false;
    for (AdvertiseRecord r : queryRecords(name, null))
    {
      delete(r);
      found = true;
    }
    if (!found)
    {
      throw new GridNamingServiceException("name \"" + name + "\" is not advertised");
    }
  }

  /** the serial number of the zone: how often its records changed */
  public static int getSerialNumber()
  {
    return Integer.parseInt(load().getProperty("serial", "0"));
  }

  /** writes what this GNS instance holds (its configuration and records) to the file */
  public static void exportInstance(String fileName) throws GridNamingServiceException
  {
    assertConfigured();
    try (OutputStream out = new FileOutputStream(fileName))
    {
      load().store(out, "GNS instance data");
    }
    catch (IOException e)
    {
      throw new GridNamingServiceException("cannot write " + fileName + ": " + e.getMessage());
    }
  }

  /** the advertised records, all or those of a name and/or record type */
  public static GNSRecordList queryRecords(String name, String recordType) throws GridNamingServiceException
  {
    assertConfigured();
    GNSRecordList list = new GNSRecordList();
    Map<String, String> sorted = new TreeMap<String, String>();
    Properties p = load();
    for (String k : p.stringPropertyNames())
    {
      if (k.startsWith("record."))
      {
        sorted.put(k.substring("record.".length()), p.getProperty(k));
      }
    }
    for (Map.Entry<String, String> e : sorted.entrySet())
    {
      String[] k = e.getKey().split("\\|", 3);
      String[] v = e.getValue().split("\\|", -1);
      if ((name == null || name.equalsIgnoreCase(k[1])) && (recordType == null || recordType.equalsIgnoreCase(k[0])))
      {
        AdvertiseRecord r = new AdvertiseRecord(k[1], RecordTypes.valueOf(k[0]), k[2]);
        r.m_timeToLive = Integer.parseInt(v[0]);
        r.m_nameLease = Integer.parseInt(v[1]);
        r.m_creation = Long.parseLong(v[2]);
        r.m_target = v[3].isEmpty() ? null : v[3];
        r.m_protocol = v[4].isEmpty() ? null : v[4];
        r.m_port = Integer.parseInt(v[5]);
        r.m_weight = Integer.parseInt(v[6]);
        r.m_priority = Integer.parseInt(v[7]);
        list.add(r);
      }
    }
    return list;
  }

  /** the instances advertised: every record */
  public static GNSRecordList getInstanceList() throws GridNamingServiceException
  {
    return queryRecords(null, null);
  }

  /** what the client asked of the GNS */
  public static GNSInfo query(QueryTypes[] types, int count) throws GridNamingServiceException
  {
    assertConfigured();
    Map<String, String> res = gnsResource();
    Properties p = load();
    Map<String, String> cluster = CRSRegistry.cluster();
    GNSInfo info = new GNSInfo();
    for (int i = 0; i < count && i < types.length; i++)
    {
      QueryTypes t = types[i];
      if (t == null)
      {
        continue;
      }
      boolean all = t == QueryTypes.ALL_EXCEPT_CONFIG;
      if (all || t == QueryTypes.SUBDOMAIN)
      {
        info.put(QueryTypes.SUBDOMAIN, getSubdomain());
      }
      if (all || t == QueryTypes.STATUS)
      {
        info.put(QueryTypes.STATUS, res != null && "ONLINE".equalsIgnoreCase(res.get("STATE")) ? "running" : "not running");
      }
      if (all || t == QueryTypes.BRIDGE_PORT)
      {
        info.put(QueryTypes.BRIDGE_PORT, res == null ? "" : String.valueOf(res.get("BRIDGE_PORT")));
      }
      if (all || t == QueryTypes.MULTICAST_PORT)
      {
        info.put(QueryTypes.MULTICAST_PORT, p.getProperty("server.multicast_port", "5353"));
      }
      if (all || t == QueryTypes.VERSION)
      {
        info.put(QueryTypes.VERSION, res == null ? "" : String.valueOf(res.get("VERSION")));
      }
      if (all || t == QueryTypes.CLUSTER_NAME)
      {
        info.put(QueryTypes.CLUSTER_NAME, cluster.get("NAME"));
      }
      if (all || t == QueryTypes.CLUSTER_GUID)
      {
        info.put(QueryTypes.CLUSTER_GUID, cluster.get("GUID"));
      }
      if (all || t == QueryTypes.CLUSTER_TYPE)
      {
        info.put(QueryTypes.CLUSTER_TYPE, getClusterType().toString());
      }
      if (all || t == QueryTypes.LISTENING_ADDRESSES)
      {
        String props = res == null ? null : res.get("PROPERTIES");
        java.util.regex.Matcher m = Pattern.compile("ADDRESS=([^;]*)").matcher(props == null ? "" : props);
        info.put(QueryTypes.LISTENING_ADDRESSES, m.find() ? m.group(1) : null);
      }
      if (all || t == QueryTypes.LOG_LEVEL)
      {
        info.put(QueryTypes.LOG_LEVEL, res == null ? "0" : String.valueOf(res.get("TRACE_LEVEL")));
      }
    }
    return info;
  }
}
