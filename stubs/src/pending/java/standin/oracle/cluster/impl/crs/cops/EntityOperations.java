// Stand-in for the clusterware's entity operations (register, modify, remove, read attributes, relocate): the native methods of oracle.cluster.impl.crs.cops.EntityOperations over the registry of CRSRegistry.
package standin.oracle.cluster.impl.crs.cops;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.cluster.impl.crs.cops.CRSNativeException;
import oracle.cluster.impl.crs.cops.CRSNativeResult;

/**
 * Each method mirrors the native method of the same name. A resource that is registered gets
 * its instances: one per server for a local resource (the server of this host), CARDINALITY of
 * them for a cluster resource; they are offline until started.
 */
public class EntityOperations
{
  public static void doRegister(CRSNativeResult nr, int type, boolean update, boolean force,
                                boolean isohasd)
    throws CRSNativeException
  {
    synchronized (CRSRegistry.class)
    {
      String name = CRSRegistry.entName(nr);
      Map<String, String> given = CRSRegistry.attrs(nr);
      Map<String, Map<String, String>> entities = CRSRegistry.entities(isohasd, type);
      Map<String, String> entity = entities.get(name);
      if (update)
      {
        if (entity == null)
        {
          throw notRegistered(nr, name);
        }
        for (Map.Entry<String, String> a : given.entrySet())
        {
          if (a.getKey().equals(CRSRegistry.NAME))
            continue;
          if (a.getKey().contains("@") && (a.getValue() == null || a.getValue().isEmpty()))
            entity.remove(a.getKey());
          else
            entity.put(a.getKey(), a.getValue() == null ? "" : a.getValue());
        }
        if (type == CRSRegistry.RESOURCE)
        {
          instances(nr, isohasd, name, entity);
        }
        CRSRegistry.save();
        return;
      }
      if (entity != null)
      {
        String msg = "CRS-2539: Unable to register " + kind(type) + " '" + name + "' because it already exists";
        CRSRegistry.comp(nr, name, CRSRegistry.ALREADY_REGISTERED, msg);
        throw CRSRegistry.failure(nr, CRSRegistry.ALREADY_REGISTERED, msg);
      }
      entity = new TreeMap<String, String>();
      for (Map.Entry<String, String> a : given.entrySet())
      {
        if (a.getValue() != null)
        {
          entity.put(a.getKey(), a.getValue());
        }
      }
      entity.put(CRSRegistry.NAME, name);
      if (type == CRSRegistry.RESOURCE || type == CRSRegistry.RESOURCE_GROUP)
      {
        String typeName = entity.get(CRSRegistry.TYPE);
        if (typeName == null || CRSRegistry.typeDefaults(isohasd, typeName) == null)
        {
          String msg = "CRS-2518: Invalid directory path or type '" + typeName + "' for resource '" + name + "'";
          CRSRegistry.comp(nr, name, CRSRegistry.GENERIC_FAILURE, msg);
          throw CRSRegistry.failure(nr, CRSRegistry.GENERIC_FAILURE, msg);
        }
        if (!entity.containsKey("ACL") || entity.get("ACL").isEmpty())
        {
          entity.put("ACL", "owner:" + System.getProperty("user.name") + ":rwx,pgrp::rwx,other::r--");
        }
      }
      if (type == CRSRegistry.RESOURCE_TYPE)
      {
        String base = entity.get(CRSRegistry.BASE_TYPE);
        if (base == null || CRSRegistry.typeDefaults(isohasd, base) == null)
        {
          String msg = "CRS-2597: Type '" + name + "' cannot be created: its base type '" + base + "' is not registered";
          CRSRegistry.comp(nr, name, CRSRegistry.GENERIC_FAILURE, msg);
          throw CRSRegistry.failure(nr, CRSRegistry.GENERIC_FAILURE, msg);
        }
      }
      entities.put(name, entity);
      if (type == CRSRegistry.RESOURCE)
      {
        instances(nr, isohasd, name, entity);
      }
      CRSRegistry.save();
    }
  }

  /**
   * Gives a resource the instances its kind and cardinality call for, keeping those it has.
   */
  private static void instances(CRSNativeResult nr, boolean isohasd, String name, Map<String, String> entity)
  {
    Map<String, String> attrs = CRSRegistry.effective(isohasd, CRSRegistry.RESOURCE, name);
    boolean local = CRSRegistry.isLocal(isohasd, entity.get(CRSRegistry.TYPE));
    int count = 1;
    if (!local)
    {
      try
      {
        count = Math.max(1, Integer.parseInt(attrs.getOrDefault("CARDINALITY", "1").trim()));
      }
      catch (NumberFormatException e)
      {
        // a cardinality given by the size of the server pools: one server here
        count = 1;
      }
    }
    Map<String, Map<String, String>> instances = CRSRegistry.entities(isohasd, CRSRegistry.RESOURCE_INSTANCE);
    for (int card = 1; card <= count; card++)
    {
      String id = name + " " + card + " 1";
      if (!instances.containsKey(id))
      {
        Map<String, String> inst = new TreeMap<String, String>();
        inst.put(CRSRegistry.NAME, name);
        inst.put("CARDINALITY_ID", String.valueOf(card));
        inst.put("DEGREE_ID", "1");
        inst.put(CRSRegistry.STATE, CRSRegistry.OFFLINE);
        inst.put(CRSRegistry.TARGET, CRSRegistry.OFFLINE);
        inst.put("INTERNAL_STATE", "STABLE");
        inst.put("STATE_DETAILS", "");
        inst.put(CRSRegistry.LAST_SERVER, local ? CRSRegistry.host() : "");
        instances.put(id, inst);
      }
    }
    for (String id : new ArrayList<String>(instances.keySet()))
    {
      Map<String, String> inst = instances.get(id);
      if (name.equals(inst.get(CRSRegistry.NAME)) && Integer.parseInt(inst.get("CARDINALITY_ID")) > count)
      {
        instances.remove(id);
      }
    }
  }

  public static void doUnregister(CRSNativeResult nr, int type, boolean force, boolean isohasd)
    throws CRSNativeException
  {
    synchronized (CRSRegistry.class)
    {
      String name = CRSRegistry.entName(nr);
      Map<String, Map<String, String>> entities = CRSRegistry.entities(isohasd, type);
      if (!entities.containsKey(name))
      {
        throw notRegistered(nr, name);
      }
      if (type == CRSRegistry.RESOURCE)
      {
        Map<String, Map<String, String>> instances = CRSRegistry.entities(isohasd, CRSRegistry.RESOURCE_INSTANCE);
        List<String> ids = new ArrayList<String>();
        for (Map.Entry<String, Map<String, String>> i : instances.entrySet())
        {
          if (name.equals(i.getValue().get(CRSRegistry.NAME)))
          {
            ids.add(i.getKey());
            if (!force && !CRSRegistry.OFFLINE.equals(i.getValue().get(CRSRegistry.STATE)))
            {
              String msg = "CRS-2750: Cannot remove resource '" + name + "' as it is running on '"
                           + i.getValue().get(CRSRegistry.LAST_SERVER) + "'";
              CRSRegistry.comp(nr, name, CRSRegistry.GENERIC_FAILURE, msg);
              throw CRSRegistry.failure(nr, CRSRegistry.GENERIC_FAILURE, msg);
            }
          }
        }
        for (String id : ids)
        {
          instances.remove(id);
        }
      }
      if (type == CRSRegistry.RESOURCE_TYPE)
      {
        for (Map<String, String> r : CRSRegistry.entities(isohasd, CRSRegistry.RESOURCE).values())
        {
          if (name.equals(r.get(CRSRegistry.TYPE)))
          {
            String msg = "CRS-2610: Type '" + name + "' cannot be removed: resource '" + r.get(CRSRegistry.NAME) + "' is of that type";
            CRSRegistry.comp(nr, name, CRSRegistry.GENERIC_FAILURE, msg);
            throw CRSRegistry.failure(nr, CRSRegistry.GENERIC_FAILURE, msg);
          }
        }
      }
      entities.remove(name);
      CRSRegistry.save();
    }
  }

  public static void doStat2(CRSNativeResult nr, int type, boolean isohasd) throws CRSNativeException
  {
    synchronized (CRSRegistry.class)
    {
      String name = CRSRegistry.entName(nr);
      Map<String, String> attrs = (type == CRSRegistry.RESOURCE_INSTANCE || type == CRSRegistry.RESOURCE_GROUP_INST)
                                  ? CRSRegistry.instanceView(isohasd, type, name)
                                  : CRSRegistry.effective(isohasd, type, name);
      if (attrs == null)
      {
        throw notRegistered(nr, name);
      }
      String[] wanted = (String[]) CRSRegistry.field(nr, "in_attName");
      if (wanted == null || wanted.length == 0)
      {
        for (Map.Entry<String, String> a : attrs.entrySet())
        {
          CRSRegistry.attr(nr, name, a.getKey(), a.getValue());
        }
      }
      else
      {
        for (String w : wanted)
        {
          if (attrs.containsKey(w))
          {
            CRSRegistry.attr(nr, name, w, attrs.get(w));
          }
        }
      }
    }
  }

  public static void doRelocate(CRSNativeResult nr, int type, String srcNode, String tgtNode,
                                boolean force, boolean isohasd)
    throws CRSNativeException
  {
    synchronized (CRSRegistry.class)
    {
      String host = CRSRegistry.host();
      long filter = CRSRegistry.filter(nr);
      int instType = type == CRSRegistry.RESOURCE_GROUP ? CRSRegistry.RESOURCE_GROUP_INST : CRSRegistry.RESOURCE_INSTANCE;
      boolean found = false;
      for (Map.Entry<String, Map<String, String>> i : CRSRegistry.entities(isohasd, instType).entrySet())
      {
        Map<String, String> view = CRSRegistry.instanceView(isohasd, instType, i.getKey());
        if (!CRSRegistry.matches(filter, view) || CRSRegistry.OFFLINE.equals(view.get(CRSRegistry.STATE)))
        {
          continue;
        }
        found = true;
        String res = view.get(CRSRegistry.NAME);
        String target = tgtNode == null ? host : tgtNode;
        if (!target.equals(host))
        {
          String msg = "CRS-2644: Server '" + target + "' could not be detected or does not exist";
          CRSRegistry.comp(nr, res, CRSRegistry.GENERIC_FAILURE, msg);
          throw CRSRegistry.failure(nr, CRSRegistry.GENERIC_FAILURE, msg);
        }
        String from = view.get(CRSRegistry.LAST_SERVER);
        if (target.equals(from))
        {
          String msg = "CRS-5702: Resource '" + res + "' is already running on '" + target + "'";
          CRSRegistry.comp(nr, res, CRSRegistry.GENERIC_FAILURE, msg);
          throw CRSRegistry.failure(nr, CRSRegistry.GENERIC_FAILURE, msg);
        }
        i.getValue().put(CRSRegistry.LAST_SERVER, target);
        CRSRegistry.line(nr, false, res, "CRS-2676: Start of '" + res + "' on '" + target + "' succeeded");
        CRSRegistry.comp(nr, res, 0, "");
      }
      if (!found)
      {
        String msg = "CRS-2500: Cannot stop resource as it is not running";
        CRSRegistry.comp(nr, "relocate", CRSRegistry.GENERIC_FAILURE, msg);
        throw CRSRegistry.failure(nr, CRSRegistry.GENERIC_FAILURE, msg);
      }
      CRSRegistry.save();
    }
  }

  private static CRSNativeException notRegistered(CRSNativeResult nr, String name)
  {
    return CRSRegistry.failure(nr, CRSRegistry.NOT_REGISTERED, "CRS-2613: Could not find resource '" + name + "'");
  }

  private static String kind(int type)
  {
    switch (type)
    {
      case CRSRegistry.RESOURCE_TYPE: return "type";
      case CRSRegistry.SERVER_POOL: return "server pool";
      case CRSRegistry.SERVER_CATEGORY: return "server category";
      case CRSRegistry.RESOURCE_GROUP: return "resource group";
      default: return "resource";
    }
  }
}
