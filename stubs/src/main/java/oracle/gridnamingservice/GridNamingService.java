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
 * imported (configureClient), else not configured. The names advertised in GNS, the client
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

  /** advertises a name with an address (an A or AAAA record) */
  public static void advertise(String name, String address) throws GridNamingServiceException
  {
    assertConfigured();
    Properties p = load();
    p.setProperty("record." + name.toLowerCase(), (address.indexOf(':') >= 0 ? "AAAA" : "A") + "|" + address);
    save(p);
  }

  /** removes an advertised name; it is an error when the name is not advertised */
  public static void delete(String name) throws GridNamingServiceException
  {
    assertConfigured();
    Properties p = load();
    if (p.remove("record." + name.toLowerCase()) == null)
    {
      throw new GridNamingServiceException("name \"" + name + "\" is not advertised");
    }
    save(p);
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
      String[] tv = e.getValue().split("\\|", 2);
      if ((name == null || name.equalsIgnoreCase(e.getKey())) && (recordType == null || recordType.equalsIgnoreCase(tv[0])))
      {
        list.add(new AdvertiseRecord(e.getKey(), tv[0], tv[1]));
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
      if (all || t == QueryTypes.LOG_LEVEL)
      {
        info.put(QueryTypes.LOG_LEVEL, res == null ? "0" : String.valueOf(res.get("TRACE_LEVEL")));
      }
    }
    return info;
  }
}
