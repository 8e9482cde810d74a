// Stand-in for the maker's GNS client: the clusters a server GNS serves (this one, and the clients registered in the records file as "cluster.NAME=GUID").
package oracle.gridnamingservice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

public class GNSClusterManagement
{
  public GNSClusterManagement() throws GridNamingServiceException
  {
    if (GridNamingService.getClusterType() != GNSClusterTypes.SERVER)
    {
      throw new GridNamingServiceException("this cluster is not a GNS server");
    }
  }

  public List<GNSClusterInfo> query()
  {
    List<GNSClusterInfo> list = new ArrayList<GNSClusterInfo>();
    Map<String, String> cluster = CRSRegistry.cluster();
    list.add(new GNSClusterInfo(cluster.get("NAME"), cluster.get("GUID")));
    Properties p = GridNamingService.load();
    for (String k : p.stringPropertyNames())
    {
      if (k.startsWith("cluster."))
      {
        list.add(new GNSClusterInfo(k.substring("cluster.".length()), p.getProperty(k)));
      }
    }
    return list;
  }

  public GNSClusterInfo queryByName(String name) throws GridNamingServiceException
  {
    for (GNSClusterInfo i : query())
    {
      if (name.equalsIgnoreCase(i.getName()))
      {
        return i;
      }
    }
    throw new GridNamingServiceException("cluster \"" + name + "\" is not known to GNS");
  }

  public GNSClusterInfo queryByGUID(String guid) throws GridNamingServiceException
  {
    for (GNSClusterInfo i : query())
    {
      if (guid.equalsIgnoreCase(String.valueOf(i.getGuid())))
      {
        return i;
      }
    }
    throw new GridNamingServiceException("cluster GUID \"" + guid + "\" is not known to GNS");
  }

  public void deleteByName(String name) throws GridNamingServiceException
  {
    Properties p = GridNamingService.load();
    if (p.remove("cluster." + name) == null)
    {
      throw new GridNamingServiceException("cluster \"" + name + "\" is not a client of this GNS");
    }
    GridNamingService.save(p);
  }

  public void deleteByGUID(String guid) throws GridNamingServiceException
  {
    Properties p = GridNamingService.load();
    for (String k : p.stringPropertyNames())
    {
      if (k.startsWith("cluster.") && guid.equalsIgnoreCase(p.getProperty(k)))
      {
        p.remove(k);
        GridNamingService.save(p);
        return;
      }
    }
    throw new GridNamingServiceException("cluster GUID \"" + guid + "\" is not a client of this GNS");
  }
}
