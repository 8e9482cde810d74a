/*
 * Models a home registered as a clusterware resource named ora.NAME.home. Its attributes are
 * ORACLE_HOME, HOME_TYPE and, for homes tied to nodes, HOSTING_MEMBERS as a space-separated list
 * of node names. The constructor checks the name and binds to the existing resource if one is
 * found; if none is found, create() registers it. Getters read the live attributes, and the
 * database and listener queries match by the ORACLE_HOME path. modify() rebuilds the node list and
 * updates the changed attributes together.
 */
package oracle.cluster.impl.home;

import java.io.File;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.ORABASEUtil;
import oracle.cluster.database.Database;
import oracle.cluster.home.HomeArgs;
import oracle.cluster.impl.database.DatabaseFactoryImpl;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.server.ServerException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import oracle.cluster.crs.CRSException;
import oracle.cluster.home.HomeException;
import oracle.cluster.home.HomeType;
import oracle.cluster.home.OracleHome;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * A home registered with the clusterware, the resource "ora.NAME.home" (ORACLE_HOME,
 * HOME_TYPE, HOSTING_MEMBERS for the nodes of an administrator-managed home).
 */
public class OracleHomeImpl extends SoftwareModuleImpl implements OracleHome
{
  private static final String HOSTING_MEMBERS = "HOSTING_MEMBERS";

  private final ResourceAttribute m_nameAttr;

  OracleHomeImpl(ResourceAttribute nameAttr) throws HomeException
  {
    // The dot is quoted because split takes a regex; "ora.dbhome1.home" splits into three parts
    // and gives the display name "dbhome1".
    String[] v = nameAttr.getValue().split(Pattern.quote("."));
    // Exactly three parts are required, so a NAME that itself contains a dot, as in
    // "ora.a.b.home", is rejected.
    if (v.length != 3 || !"ora".equalsIgnoreCase(v[0]) || !ResourceLiterals.HOME.toString().equalsIgnoreCase(v[2]))
    {
      throw new HomeException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.Home.NAME.name(), nameAttr.getValue());
    }
    m_nameAttr = nameAttr;
    m_name = nameAttr.getValue();
    m_displayName = v[1];
    try
    {
      // m_crsResource stays unset when the resource does not exist yet; create() is the call that
      // fills it.
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(nameAttr);
    }
    catch (NotExistsException nee)
    {
      // create() registers it
    }
    catch (CRSException e)
    {
      throw new HomeException(e);
    }
  }

  /** registers the home with its path, type and nodes */
  void create(String name, String path, HomeType type, List<Node> nodes, boolean siha)
    throws AlreadyExistsException, HomeException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // The attribute list starts from the type's profile, and only NAME, ORACLE_HOME and
      // HOME_TYPE are overwritten.
      List<ResourceAttribute> attrs = ResourceType.getProfile(ResourceType.Home.class);
      for (ResourceAttribute a : attrs)
      {
        if (a.getName().equalsIgnoreCase(ResourceType.Home.NAME.name()))
        {
          a.setValue(m_name);
        }
        else if (a.getName().equalsIgnoreCase(ResourceType.Home.ORACLE_HOME.name()))
        {
          a.setValue(path);
        }
        else if (a.getName().equalsIgnoreCase(ResourceType.Home.HOME_TYPE.name()))
        {
          // A null type is stored as an empty string; getHomeType then finds no match and returns
          // null.
          a.setValue(type == null ? "" : type.toString());
        }
      }
      // HOSTING_MEMBERS is added only for a non-empty node list outside SIHA; nodes n1 and n2 give
      // "n1 n2".
      if (nodes != null && !nodes.isEmpty() && !siha)
      {
        StringBuilder sb = new StringBuilder();
        for (Node n : nodes)
        {
          sb.append(sb.length() == 0 ? "" : " ").append(String.valueOf(n));
        }
        attrs.add(cf.create(HOSTING_MEMBERS, sb.toString()));
      }
      m_crsResource = (CRSResourceImpl) cf.create(CRSEntity.Type.Resource, attrs, ResourceType.ACL_CREATOR.CRS_USER);
      // The display name becomes the name passed in, replacing the part parsed from the resource
      // name.
      m_displayName = name;
    }
    catch (CRSException e)
    {
      throw new HomeException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] {m_name, name});
    }
  }

  private String attr(String name) throws HomeException
  {
    try
    {
      String v = ((CRSResourceImpl) crsResource()).getAttribute(name).getValue();
      // A null value reads as "" and other values are trimmed, so callers never receive null.
      return v == null ? "" : v.trim();
    }
    catch (NotExistsException | CRSException e)
    {
      throw new HomeException(e);
    }
    catch (oracle.cluster.common.SoftwareModuleException e)
    {
      throw new HomeException(e);
    }
  }

  /** the home's name: NAME of its resource ora.NAME.home */
  public String getHomeName()
  {
    return m_displayName;
  }

  /** the base of the home, as its orabase tool gives it */
  public String getOracleBase() throws HomeException
  {
    try
    {
      return new ORABASEUtil(getPath()).getORABASE_LOC();
    }
    catch (CmdToolUtilException e)
    {
      throw new HomeException(e);
    }
  }

  public String getPath() throws HomeException
  {
    return attr(ResourceType.Home.ORACLE_HOME.name());
  }

  public HomeType getHomeType() throws HomeException
  {
    // The type is matched without regard to case, and an unknown or empty value yields null.
    String t = attr(ResourceType.Home.HOME_TYPE.name());
    for (HomeType h : HomeType.values())
    {
      if (h.toString().equalsIgnoreCase(t))
      {
        return h;
      }
    }
    return null;
  }

  public List<Node> getNodes() throws HomeException
  {
    List<Node> nodes = new ArrayList<Node>();
    String members;
    try
    {
      // String.valueOf turns a null value into "null", which the check below treats as having no
      // nodes.
      members = String.valueOf(((CRSResourceImpl) crsResource()).getAttribute(HOSTING_MEMBERS).getValue());
    }
    catch (NotExistsException | CRSException e)
    {
      throw new HomeException(e);
    }
    catch (oracle.cluster.common.SoftwareModuleException e)
    {
      throw new HomeException(e);
    }
    if ("null".equals(members))
    {
      return nodes;
    }
    // The value is split on runs of whitespace, so "n1  n2" still gives two nodes.
    for (String n : members.trim().split("\\s+"))
    {
      if (!n.isEmpty())
      {
        try
        {
          // Each name is resolved through the server factory, and any failure aborts the whole
          // list.
          nodes.add(ServerFactoryImpl.getInstance().getNode(n, false));
        }
        catch (NodeException | ServerException e)
        {
          throw new HomeException(e);
        }
      }
    }
    return nodes;
  }

  public boolean isSharedHome() throws HomeException
  {
    List<Node> nodes = getNodes();
    // With zero or one node the home counts as not shared, and the path is not checked.
    if (nodes.size() < 2)
    {
      return false;
    }
    String[] names = new String[nodes.size()];
    try
    {
      for (int i = 0; i < names.length; i++)
      {
        names[i] = nodes.get(i).getName();
      }
      return Cluster.isSharedPath(getPath(), names);
    }
    catch (NodeException | SharedDeviceException | InvalidNodeListException e)
    {
      throw new HomeException(e);
    }
  }

  public List<Database> getDatabases() throws HomeException
  {
    List<Database> dbs = new ArrayList<Database>();
    File home = new File(getPath()).getAbsoluteFile();
    try
    {
      for (Database db : DatabaseFactoryImpl.getInstance().getDatabases())
      {
        // Databases match when their home is the same absolute path as this home's ORACLE_HOME.
        if (home.equals(new File(db.getOracleHome()).getAbsoluteFile()))
        {
          dbs.add(db);
        }
      }
    }
    catch (oracle.cluster.common.SoftwareModuleException | NotExistsException e)
    {
      throw new HomeException(e);
    }
    return dbs;
  }

  public List<Listener> getListeners() throws HomeException
  {
    try
    {
      // Listeners are selected by the factory from this home's ORACLE_HOME path.
      return NodeAppsFactoryImpl.getInstance().getListeners(getPath());
    }
    catch (oracle.cluster.common.SoftwareModuleException | NotExistsException e)
    {
      throw new HomeException(e);
    }
  }

  public void modify(HomeArgs homeArgs) throws HomeException
  {
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
    if (homeArgs.getPath() != null)
    {
      attrs.add(new ResourceAttribute(ResourceType.Home.ORACLE_HOME.name(), homeArgs.getPath()));
    }
    if (homeArgs.getType() != null)
    {
      attrs.add(new ResourceAttribute(ResourceType.Home.HOME_TYPE.name(), homeArgs.getType().toString()));
    }
    List<String> members = new ArrayList<String>();
    // A non-empty explicit node list replaces the current nodes; otherwise the current
    // HOSTING_MEMBERS are the starting point.
    if (homeArgs.getNodes() != null && homeArgs.getNodes().length > 0)
    {
      members.addAll(java.util.Arrays.asList(homeArgs.getNodes()));
    }
    else
    {
      for (Node n : getNodes())
      {
        members.add(String.valueOf(n));
      }
    }
    // The added node is appended only if absent, so it never appears twice.
    if (homeArgs.getAddNode() != null && !members.contains(homeArgs.getAddNode()))
    {
      members.add(homeArgs.getAddNode());
    }
    if (homeArgs.getDeleteNode() != null)
    {
      // Removal happens after the addition; with current "n1 n2", adding n3 and deleting n1 gives
      // "n2 n3".
      members.remove(homeArgs.getDeleteNode());
    }
    // In SIHA mode HOSTING_MEMBERS is left unchanged, and the computed list is dropped.
    if (!homeArgs.isSiha())
    {
      attrs.add(new ResourceAttribute(HOSTING_MEMBERS, String.join(" ", members)));
    }
    try
    {
      ((CRSResourceImpl) crsResource()).update(attrs.toArray(new ResourceAttribute[attrs.size()]));
    }
    catch (oracle.cluster.common.SoftwareModuleException | NotExistsException | CRSException e)
    {
      // A missing resource or a failed update is reported as RES_MODIFY_FAILED for this resource
      // name.
      throw new HomeException(PrCrMsgID.RES_MODIFY_FAILED, e, m_name);
    }
  }
}
