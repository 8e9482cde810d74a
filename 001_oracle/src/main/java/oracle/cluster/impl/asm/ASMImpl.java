/*
 * Wraps the clusterware resource of ASM. The constructor accepts only names of the form
 * "ora.<name>" and looks up the resource, leaving it unset when it is not registered. Attributes
 * are read through attr, which trims them and returns "" for null, and written through setAttr.
 * Listeners come from the names in START_DEPENDENCIES, filtered by the type of each named
 * resource. Instances come from the resource's instance map, walked in sorted key order. The
 * static helpers take the resource as an argument, and the instance methods pass in their own
 * resource.
 */
package oracle.cluster.impl.asm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMInstance;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.CRSCompositeOperationException;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.database.StartOptions;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.nodeapps.ListenerImpl;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;

/**
 * The ASM instances, the clusterware resource "ora.asm": CARDINALITY says how many run
 * ("%CRS_HUB_SIZE%": one on each hub node).
 */
public class ASMImpl extends SoftwareModuleImpl implements ASM
{
  protected final ResourceAttribute m_nameAttr;

  public ASMImpl(ResourceAttribute nameAttr) throws ASMException
  {
    // The split is on a literal dot. "ora.asm" gives display name "asm", and "ORA.asm" is also
    // accepted. "asm" and "ora.asm.x" are rejected because they do not split into exactly two
    // parts.
    String[] value = nameAttr.getValue().split(Pattern.quote("."));
    if (value.length != 2 || !"ora".equalsIgnoreCase(value[0]))
    {
      throw new ASMException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.LocalASM.NAME.name(), nameAttr.getValue());
    }
    m_nameAttr = nameAttr;
    m_name = nameAttr.getValue();
    m_displayName = value[1];
    try
    {
      // The lookup happens once, here. Later calls go through the superclass's crsResource rather
      // than looking the resource up again.
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(nameAttr);
    }
    catch (NotExistsException nee)
    {
      // not registered: crsResource() says so
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
  }

  /** "ora.asm" */
  public static String getResourceName()
  {
    return ResourceLiterals.ASM_RES_NAME.toString();
  }

  /**
   * NotExistsException is rethrown unchanged so that callers can tell an unregistered resource
   * apart from other failures. Other SoftwareModuleExceptions are wrapped as ASMException.
   */
  @Override
  public CRSResource crsResource() throws NotExistsException, ASMException
  {
    try
    {
      return super.crsResource();
    }
    catch (NotExistsException e)
    {
      throw e;
    }
    catch (SoftwareModuleException e)
    {
      throw new ASMException(e);
    }
  }

  protected String attr(String name) throws ASMException
  {
    try
    {
      // A missing resource or a failed read is wrapped as ASMException. For example, a null value
      // reads as "", and "  +DATA/spf  " reads as "+DATA/spf".
      ResourceAttribute a = ((CRSResourceImpl) crsResource()).getAttribute(name);
      return a.getValue() == null ? "" : a.getValue().trim();
    }
    catch (NotExistsException | CRSException e)
    {
      throw new ASMException(e);
    }
  }

  public int getCount() throws ASMException
  {
    String card = attr(ResourceType.ClusterASM.CARDINALITY.name());
    // "%CRS_HUB_SIZE%" or an empty value gives -1, and "2" gives 2. "two" gives an ASMException
    // naming CARDINALITY and the bad value, not a NumberFormatException.
    if (card.isEmpty() || card.startsWith("%"))
    {
      return -1;
    }
    try
    {
      return Integer.parseInt(card);
    }
    catch (NumberFormatException e)
    {
      throw new ASMException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.ClusterASM.CARDINALITY.name(), card);
    }
  }

  /** ASM is on volumes of the vault storage when its SPFILE is kept on one (an "@" vault path) */
  public boolean isOnEDV() throws ASMException
  {
    // The value is already trimmed, so leading spaces do not hide the "@". An empty SPFILE gives
    // false.
    return attr(ResourceType.ClusterASM.SPFILE.name()).startsWith("@");
  }

  /** where ASM runs for this cluster (PRESENCE: legacy, local, remote ...); legacy when unset */
  public ASMPresence getPresence() throws ASMException
  {
    String presence = attr(ResourceType.ClusterASM.PRESENCE.name());
    if (presence.isEmpty())
    {
      return ASMPresence.LEGACY;
    }
    try
    {
      // An unrecognized value such as "foo" raises ASMException naming PRESENCE and "foo".
      return ASMPresence.getEnumMember(presence);
    }
    catch (EnumConstNotFoundException e)
    {
      throw new ASMException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.ClusterASM.PRESENCE.name(), presence);
    }
  }

  /** ASM's SPFILE */
  public String getSPFile() throws ASMException
  {
    return attr(ResourceType.ClusterASM.SPFILE.name());
  }

  /** ASM's password file (PWFILE) */
  public String getPWFile() throws ASMException
  {
    return attr(ResourceType.ClusterASM.PWFILE.name());
  }

  /** the backup of ASM's password file (PWFILE_BACKUP) */
  public String getPWFileBackup() throws ASMException
  {
    return attr(ResourceType.ClusterASM.PWFILE_BACKUP.name());
  }

  /** sets an attribute of the resource */
  protected void setAttr(String name, String value, boolean force) throws ASMException
  {
    // A null value is written as "". The force flag is handed through to the update unchanged.
    try
    {
      ((CRSResourceImpl) crsResource()).update(force, new ResourceAttribute(name, value == null ? "" : value));
    }
    catch (NotExistsException | CRSException e)
    {
      throw new ASMException(e);
    }
  }

  public void setSPFile(String spfile) throws ASMException
  {
    setAttr(ResourceType.ClusterASM.SPFILE.name(), spfile, false);
  }

  public void setPWFile(String pwfile) throws ASMException
  {
    setAttr(ResourceType.ClusterASM.PWFILE.name(), pwfile, false);
  }

  public void setPWFileBackup(String pwfileBackup) throws ASMException
  {
    setAttr(ResourceType.ClusterASM.PWFILE_BACKUP.name(), pwfileBackup, false);
  }

  public String getDiskString() throws ASMException
  {
    String ds = attr(ResourceLiterals.ASM_DISKSTRING.name());
    // The placeholder for an unspecified disk string is reported as "". setDiskString(null) also
    // stores "", so both read back the same.
    return ds.equals(ResourceLiterals.S_UNSPECIFIED_DISKSTRING.toString()) ? "" : ds;
  }

  public void setDiskString(String diskString) throws ASMException
  {
    setAttr(ResourceLiterals.ASM_DISKSTRING.name(), diskString, false);
  }

  /** the listeners the start of the resource depends on (the ASM listeners among them) */
  static List<Listener> dependedListeners(CRSResourceImpl res, boolean asmOnly) throws ASMException
  {
    List<Listener> lsnrs = new ArrayList<Listener>();
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      ResourceAttribute start = res.getAttribute(ResourceLiterals.START_DEPENDENCIES.name());
      // The LinkedHashSet keeps each name once even when it appears under several dependency
      // types, and it keeps the order in which names were first seen.
      Set<String> names = new LinkedHashSet<String>();
      for (ResourceDependency.DepType type : ResourceDependency.DepType.values())
      {
        names.addAll(Arrays.asList(ResourceDependency.getResourceNames(start, type)));
      }
      NodeAppsFactory naf = NodeAppsFactory.getInstance();
      for (String name : names)
      {
        CRSResourceImpl dep;
        try
        {
          dep = (CRSResourceImpl) cf.get(new ResourceAttribute(ResourceLiterals.NAME.name(), name));
        }
        catch (NotExistsException e)
        {
          // A dependency naming a resource that is not registered is skipped rather than failing
          // the whole list.
          continue;
        }
        String type = dep.getAttribute(ResourceLiterals.TYPE.name()).getValue();
        boolean asmLsnr = ResourceLiterals.ASM_LISTENER_TYPE.toString().equals(type);
        // With asmOnly, only the ASM listener type matches. Otherwise any type containing
        // "listener" also matches, and a null type matches nothing.
        if (asmLsnr || (!asmOnly && type != null && type.contains("listener")))
        {
          // The listener is looked up by the user-assigned name derived from the resource name,
          // not by the resource name itself.
          lsnrs.add(naf.getListener(ListenerImpl.getUserAssignedName(name)));
        }
      }
    }
    catch (CRSException | NotExistsException | SoftwareModuleException e)
    {
      throw new ASMException(e);
    }
    return lsnrs;
  }

  public List<Listener> listeners() throws ASMException
  {
    try
    {
      return dependedListeners((CRSResourceImpl) crsResource(), false);
    }
    catch (NotExistsException e)
    {
      throw new ASMException(e);
    }
  }

  public void setListener(Listener listener) throws ASMException
  {
    setListener(listener, false);
  }

  /** makes the resource depend (weakly: it registers with it) on the listener, in place of the others */
  static void setListener(CRSResourceImpl res, Listener listener, boolean force) throws ASMException
  {
    try
    {
      ResourceAttribute start = res.getAttribute(ResourceLiterals.START_DEPENDENCIES.name());
      // Every listener currently in the dependencies, of any listener type, is passed with false,
      // and then the new listener with true. All of this edits the same in-memory value, which is
      // written once with force.
      for (Listener old : dependedListeners(res, false))
      {
        ResourceDependency.updateDependency(start, new ResourceAttribute(ResourceLiterals.NAME.name(), old.getName()),
                                            ResourceDependency.DepType.WEAK_DEP, false);
      }
      ResourceDependency.updateDependency(start, new ResourceAttribute(ResourceLiterals.NAME.name(), listener.getName()),
                                          ResourceDependency.DepType.WEAK_DEP, true);
      res.update(force, start);
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
  }

  public void setListener(Listener listener, boolean force) throws ASMException
  {
    try
    {
      setListener((CRSResourceImpl) crsResource(), listener, force);
    }
    catch (NotExistsException e)
    {
      throw new ASMException(e);
    }
  }

  /**
   * The instances of the resource as the clusterware reports them (those never placed on a node
   * left out), numbered as their resource instances are, named prefix + number.
   *
   * @param ios whether they are IO server instances
   */
  static List<ASMInstanceImpl> instances(CRSResourceImpl res, String prefix, boolean ios, boolean runningOnly)
    throws ASMException
  {
    List<ASMInstanceImpl> list = new ArrayList<ASMInstanceImpl>();
    try
    {
      // Copying into a TreeMap sorts the instance keys, so the counter num follows key order. num
      // is incremented before any skip, so a fallback id is the entry's position among all keys,
      // not only the kept ones.
      Map<String, Map<String, String>> insts = new TreeMap<String, Map<String, String>>(res.fetchInstances());
      int num = 0;
      for (Map.Entry<String, Map<String, String>> e : insts.entrySet())
      {
        num++;
        // Keys are split on spaces, and with more than two parts the second-to-last part is the
        // token. "ora.asm 2 1" gives "2", which is numeric and becomes the id. "ora.asm n1 1"
        // gives "n1", which stands in as the server name when CRS_LAST_SERVER is empty, and the
        // counter becomes the id.
        String[] id = e.getKey().split(" ");
        String token = id.length > 2 ? id[id.length - 2] : String.valueOf(num);
        boolean numbered = token.matches("\\d+");
        String server = e.getValue().get(ResourceLiterals.CRS_LAST_SERVER.toString());
        if (server == null || server.trim().isEmpty())
        {
          server = numbered ? null : token;
        }
        String state = e.getValue().get(ResourceLiterals.STATE_ATTR_NAME.toString());
        // An entry with no server is always skipped. With runningOnly, an entry is also skipped
        // when its state is null or does not start with "ONLINE", for example "OFFLINE".
        if (server == null || (runningOnly && (state == null || !state.startsWith("ONLINE"))))
        {
          continue;
        }
        String instId = numbered ? token : String.valueOf(num);
        Node node = ServerFactoryImpl.getInstance().getNode(server.trim(), false);
        // The name is the prefix plus the id, so with "+ASM" and id "2" the name is "+ASM2".
        list.add(ios ? new IOServerInstanceImpl(res, instId, prefix + instId, node, state)
                     : new ASMInstanceImpl(res, instId, prefix + instId, node, state));
      }
    }
    catch (CRSException | NodeException | ServerException e)
    {
      throw new ASMException(e);
    }
    return list;
  }

  /** the prefix of the names of the instances ("+ASM") */
  protected String instancePrefix()
  {
    return "+ASM";
  }

  public List<ASMInstance> instances() throws AlreadyStoppedException, ASMException
  {
    try
    {
      List<ASMInstance> list = new ArrayList<ASMInstance>(
          instances((CRSResourceImpl) crsResource(), instancePrefix(), false, true));
      // An empty list here means no instance is running, so it is reported as stopped rather than
      // returned empty.
      if (list.isEmpty())
      {
        throw new AlreadyStoppedException(PrCrMsgID.RES_ALREADY_STOPPED, m_name);
      }
      return list;
    }
    catch (NotExistsException e)
    {
      throw new ASMException(e);
    }
  }

  public List<ASMInstance> allInstances() throws ASMException
  {
    try
    {
      // Non-running instances are included, but entries with no known server are still left out.
      return new ArrayList<ASMInstance>(instances((CRSResourceImpl) crsResource(), instancePrefix(), false, false));
    }
    catch (NotExistsException e)
    {
      throw new ASMException(e);
    }
  }

  /** the start options as the open mode the resource starts with */
  static ResourceAttribute[] openMode(List<StartOptions> options)
  {
    // Null or empty options give an empty array, so no open-mode attribute is passed to the start.
    if (options == null || options.isEmpty())
    {
      return new ResourceAttribute[0];
    }
    return new ResourceAttribute[] {new ResourceAttribute(ResourceType.LocalASM.USR_ORA_OPEN_MODE.name(),
        Utils.getEnumString(options, " "))};
  }

  public void start(ArrayList<StartOptions> options) throws AlreadyRunningException, ASMException
  {
    // Both an unregistered resource and a clusterware failure are wrapped as ASMException.
    try
    {
      ((CRSResourceImpl) crsResource()).start(false, openMode(options));
    }
    catch (NotExistsException | CRSException e)
    {
      throw new ASMException(e);
    }
  }

  public void start(List<Node> nodes, List<StartOptions> options)
    throws AlreadyRunningException, CompositeOperationException, ASMException
  {
    start((CRSResourceImpl) crsResourceOrFail(), nodes, options);
  }

  /** starts the resource on the nodes (all when null) with the options */
  static void start(CRSResourceImpl res, List<Node> nodes, List<StartOptions> options)
    throws AlreadyRunningException, CompositeOperationException, ASMException
  {
    try
    {
      // Only null means start everywhere. An empty node list still goes to the per-node start
      // call.
      if (nodes == null)
      {
        res.start(false, openMode(options));
      }
      else
      {
        res.start(false, nodes, openMode(options));
      }
    }
    catch (CRSException e)
    {
      throw new ASMException(PrCrMsgID.RES_START_FAILED, e, res.getName());
    }
  }

  /** the resource, an ASMException when it is not registered */
  protected CRSResource crsResourceOrFail() throws ASMException
  {
    try
    {
      return crsResource();
    }
    catch (NotExistsException e)
    {
      throw new ASMException(e);
    }
  }

  /** relocates the running instance off the source node, to the target (one chosen when null) */
  static void relocate(CRSResourceImpl res, Node srcNode, Node tgtNode, boolean force)
    throws NotRunningException, RelocateException, ASMException
  {
    try
    {
      // The source node is checked first, so a resource that is not running there raises
      // NotRunningException before any relocation is attempted.
      if (srcNode != null && !res.isRunning(srcNode))
      {
        throw new NotRunningException(PrCrMsgID.CRS_RES_NOT_RUNNING_NODE, res.getName(), srcNode.getName());
      }
      // The filter matches the resource by name, and by source node when one is given. A null
      // target node is passed as a null name.
      CRSFactoryImpl.getInstance().relocateResources(
          FilterFactoryImpl.getFilter2RelocateEntity(res.getName(), srcNode == null ? null : srcNode.getName()),
          tgtNode == null ? null : tgtNode.getName(), force, new ResourceAttribute[0]);
    }
    catch (CRSException | NodeException | CRSCompositeOperationException e)
    {
      // Every failure is reported as RelocateException carrying the resource name.
      throw new RelocateException(PrCrMsgID.RES_RELOCATE_FAILED, e, res.getName());
    }
  }

  public void ntGrantAclsForTransparentHA() throws ASMException
  {
    // m_crsResource stays null when the resource was not registered at construction, and the
    // static helper then does nothing.
    ntGrantAclsForTransparentHA(m_crsResource);
  }

  /** on Windows, gives the install users access to the resource; nothing elsewhere */
  static void ntGrantAclsForTransparentHA(CRSResourceImpl res) throws ASMException
  {
    try
    {
      // The permissions are read, changed and written back only on a non-Unix system with a
      // registered resource. Otherwise the method returns without any call.
      if (!new SystemFactory().CreateSystem().isUnixSystem() && res != null)
      {
        ResourcePermissionsImpl perm = (ResourcePermissionsImpl) res.getPermissions();
        perm.ntGrantOraInstallPermissions();
        res.setPermissions(perm);
      }
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
  }
}
