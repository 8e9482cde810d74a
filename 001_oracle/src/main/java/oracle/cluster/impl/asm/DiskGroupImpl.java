/*
 * Wraps one clusterware disk group resource whose name must have exactly three dot-separated
 * parts: "ora", a disk group name, and the DG literal. The constructors validate that name, derive
 * the display name, and usually look up the CRS resource into m_crsResource. That field is then
 * used by stop, start, asm, setASMPullUp and the ACL grants, while create and copyDiskGroup build
 * a new resource and store it there instead. start reads a failed start's message line by line and
 * drops known CRS codes, so a failure can end as a normal return. Static helpers build and parse
 * resource names and re-register the disk group resource type.
 */
package oracle.cluster.impl.asm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.Database;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSAttributeNotFoundException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.CRSResourceTypeEntity;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.impl.crs.cops.RTENativeResult;
import oracle.cluster.impl.database.DatabaseFactoryImpl;
import oracle.cluster.resources.PrCaMsgID;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class DiskGroupImpl extends SoftwareModuleImpl implements DiskGroup
{
  private ResourceAttribute m_nameAttr;
  /**
   * Used by start to split a failed start's exception message into separate lines.
   */
  private final static String NEWLINE = System.getProperty("line.separator");

  //crsctl error messages
  private final static String CRS_DEP_FAILED_MOVE     = "CRS-2912:";
  /**
   * These prefixes are matched with contains in start. CRS-2664 lines are always dropped and
   * CRS-2525 lines set the already-running flag. CRS-2529, CRS-2675 and CRS-2527 lines are dropped
   * only after a CRS-2912 line has appeared earlier in the same message.
   */
  private final static String CRS_UNABLE_RELOCATE     = "CRS-2529:";
  private final static String CRS_FAILED_STOP_ASM     = "CRS-2675:";
  private final static String CRS_START_DG_DEP_ASM    = "CRS-2527:";
  private final static String CRS_ASM_ALL_INST_RUN    = "CRS-2525:";
  private final static String CRS_ASM_ALREADY_RUN     = "CRS-2664:";

  /**
   * Display name is taken from the middle part of the resource name, and the CRS lookup runs in
   * CRS mode.
   */
  DiskGroupImpl( ResourceAttribute nameAttr ) throws NotExistsException, ASMException
  {
    this(nameAttr,null, EntityOperations.EntityOpsMode.CRS);
  }
  
  /**
   * A non-null dgName replaces the display name that would otherwise come from the resource name.
   */
  DiskGroupImpl( ResourceAttribute nameAttr, String dgName ) throws NotExistsException, ASMException
  {
    this(nameAttr,dgName, EntityOperations.EntityOpsMode.CRS);
  }

  DiskGroupImpl( ResourceAttribute nameAttr, String dgName, EntityOperations.EntityOpsMode mode) throws NotExistsException, ASMException
  {
    this(nameAttr, dgName, mode, true);
  }

  /**
   * The attribute name must equal the DiskGroup NAME attribute, ignoring case; otherwise
   * RES_ATTR_NAME_INVALID is thrown before the value is examined.
   */
  DiskGroupImpl( ResourceAttribute nameAttr, String dgName, EntityOperations.EntityOpsMode mode, boolean doCheckCRS) throws NotExistsException, ASMException
  {
    //Validate Resource
    if (!nameAttr.getName().equalsIgnoreCase(ResourceType.DiskGroup.NAME.name()))
      throw new ASMException(PrCrMsgID.RES_ATTR_NAME_INVALID, ResourceType.DiskGroup.NAME.name(), nameAttr.getName());
    
    // Pattern.quote is needed because split takes a regex and a bare "." would match every
    // character. split also drops trailing empty parts, so "ora.X." yields two parts and is
    // rejected.
    String[] values = nameAttr.getValue().split(Pattern.quote(String.valueOf('.')));

    // The first part plus "." is compared to "ora." ignoring case, so "ORA" passes. A value with
    // an extra dot, such as "ora.A.B" followed by the DG literal, gives four parts and is
    // rejected.
    if (values.length != 3 ||
        !"ora.".equalsIgnoreCase(values[0]+String.valueOf('.')) ||
        !ResourceLiterals.DG.toString().equalsIgnoreCase(values[2]))
      throw new ASMException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.DiskGroup.NAME.name(), nameAttr.getValue());
      
    m_nameAttr = nameAttr;
    m_name = m_nameAttr.getValue();
    if (dgName == null)
      m_displayName = values[1];
    else
      m_displayName = dgName;

    Trace.out("name = "+m_name+", display name = "+m_displayName);
    // When doCheckCRS is false this constructor assigns no CRS resource, so m_crsResource is left
    // for create or copyDiskGroup to set.
    if (doCheckCRS) {
      try {
        // Local mode looks the resource up through getResource with that mode. Every other mode
        // uses get.
        if (mode == EntityOperations.EntityOpsMode.Local) {
          m_crsResource = (CRSResourceImpl)CRSFactoryImpl.getInstance().getResource(nameAttr, mode);
        } else {
          m_crsResource = (CRSResourceImpl)(Object)CRSFactoryImpl.getInstance().get(nameAttr);
        }
      }
      catch (CRSException e) {
        throw new ASMException(e);
      }
      catch (NotExistsException e) {
        // The lookup failure is rethrown as DG_NOT_EXIST, naming the display name rather than the
        // full resource name.
        throw new NotExistsException(PrCaMsgID.DG_NOT_EXIST, e, m_displayName);
      }
    }
  }

  //
  //  Copies a diskgroup from a previous version
  //  or for running diskgroup on another node
  //
  public void copyDiskGroup( DiskGroup dg, String type )
    throws AlreadyExistsException, ASMException
  {
    try
    {
      // Rebuilds the source group's attribute list under this object's resource name, then
      // registers the result as a new resource.
      CRSResourceImpl crsRes = null;
      crsRes = (CRSResourceImpl)dg.crsResource();
      List<ResourceAttribute> attrList = crsRes.getAttributes();
      List<ResourceAttribute> newAttrList = new LinkedList<ResourceAttribute>();

      for (ResourceAttribute attr  : attrList)
      {
        if (ResourceLiterals.NAME.name().equalsIgnoreCase(attr.getName()))
        {
          ResourceAttribute nameAttr = new ResourceAttribute( ResourceLiterals.NAME.name(), m_name );
          // The instance is discarded; its constructor is run only to validate the name attribute
          // and perform the CRS lookup. Any resulting NotExistsException is wrapped as
          // ASMException below.
          new DiskGroupImpl( nameAttr );
          newAttrList.add(nameAttr);
        }
        else if(ResourceLiterals.TYPE_NAME.name().equalsIgnoreCase(attr.getName()))
        {
          // The source's TYPE_NAME attribute becomes a TYPE attribute set to the cluster disk
          // group type literal.
          ResourceAttribute typeAttr = new ResourceAttribute( ResourceLiterals.TYPE.name(), ResourceLiterals.CLUSTER_DISKGROUP_TYPE.toString());
          newAttrList.add(typeAttr);
        }
        else if (!ResourceLiterals.BASE_TYPE.name().equalsIgnoreCase(attr.getName())
              && !ResourceLiterals.TYPE_ACL.name().equalsIgnoreCase(attr.getName()))
        {
          newAttrList.add(attr);
        }
      }
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      // With HA privilege the resource is created with CRS_USER as the ACL creator; otherwise the
      // factory's default creator is used.
      if (new Util().hasHAPrivilege()) {
        m_crsResource = (CRSResourceImpl)(Object)crsFactory.create(CRSEntity.Type.Resource, newAttrList, 
                                                          ResourceType.ACL_CREATOR.CRS_USER);
      } else {
        m_crsResource = (CRSResourceImpl)(Object)crsFactory.create(CRSEntity.Type.Resource,newAttrList);
      }
    }
    catch(NotExistsException e) {
      throw new ASMException(e);
    }
    catch(CRSAttributeNotFoundException e) {
      throw new ASMException(e);
    }
    catch(CRSException e) {
      throw new ASMException(e);
    }
    catch (UtilException e) {
      throw new ASMException(e);
    }
  }
 
  //
  //  Returns the ASM this diskgroup has a hard start dependency on
  //
  @Override
  public ASM asm() throws ASMException
  {
    try {
      // Reads the hard start dependencies of this resource to find the ASM resource it depends on.
      ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.LocalResource.START_DEPENDENCIES.name());
      String[] resNames = ResourceDependency.getResourceNames(attr, ResourceDependency.DepType.HARD_DEP);
      
      for (int i=0; i<resNames.length; i++) {
        // The first hard dependency that starts with "ora." and ends with the ASM literal wins. If
        // none matches, DEP_RES_NOT_FOUND lists all the names joined with commas.
        if (resNames[i].startsWith("ora.") &&
            resNames[i].endsWith(ResourceLiterals.ASM.toString())) 
          return new ASMImpl(CRSFactoryImpl.getInstance().create(ResourceType.LocalASM.NAME.name(), resNames[i]));
      }

      throw new ASMException(PrCnMsgID.DEP_RES_NOT_FOUND, ResourceLiterals.ASM.toString(), 
                            m_nameAttr.getValue(), Utils.getString(resNames, String.valueOf(",")));
    } catch(CRSException e) {
      throw new ASMException(PrCnMsgID.DEP_RES_NOT_FOUND, e, ResourceLiterals.ASM.toString(), 
                            m_nameAttr.getValue(), e.getMessage());
    }
  }

  public void create( Version version ) throws AlreadyExistsException, ASMException
  {
    Trace.out("Creating diskgroup...");
    try
    {
    // The new resource gets its name, type and the given version, plus start and stop dependencies
    // evaluated below.
    List<ResourceAttribute> attrList = new ArrayList<ResourceAttribute>();
    CRSFactoryImpl crsF = CRSFactoryImpl.getInstance();
    attrList.add( crsF.create( ResourceType.DiskGroup.NAME.name(), m_nameAttr.getValue()) );
    attrList.add( crsF.create( ResourceLiterals.TYPE.name(), ResourceType.DiskGroup.NAME.toString()) );
    attrList.add( crsF.create( ResourceType.LocalResource.VERSION.name(), version.toString() ) );

    String templ = ResourceType.DiskGroup.START_DEPENDENCIES_TEMPLATE.toString();
    // The dependency template is evaluated against the current Version and this resource name. The
    // evaluated value goes into the dependency attribute and its hint into the matching
    // _RTE_INTERNAL attribute.
    RTENativeResult result = crsF.rteEvalAttrValue(templ, new HashMap(), (new Version()).toString(), new HashMap(), m_nameAttr.getValue());
    String dep = result.getAttrValue();
    String depHint = result.getAttrValueHint();
    Trace.out("START_DEPENDENCIES is %s", dep);
    Trace.out("START_DEPENDENCIES_RTE_INTERNAL is %s", depHint);
    attrList.add( crsF.create(ResourceLiterals.START_DEPENDENCIES.name(), dep));
    attrList.add( crsF.create(ResourceLiterals.START_DEPENDENCIES_RTE_INTERNAL.name(), depHint));
    
    // Stop dependencies are built the same way from the stop template.
    templ = ResourceType.DiskGroup.STOP_DEPENDENCIES_TEMPLATE.toString();
    result = crsF.rteEvalAttrValue(templ, new HashMap(), (new Version()).toString(), new HashMap(), m_nameAttr.getValue());
    dep = result.getAttrValue();
    depHint = result.getAttrValueHint();
    Trace.out("STOP_DEPENDENCIES is %s",dep);
    Trace.out("STOP_DEPENDENCIES_RTE_INTERNAL is %s",depHint);
    attrList.add( crsF.create(ResourceLiterals.STOP_DEPENDENCIES.name(), dep));
    attrList.add( crsF.create(ResourceLiterals.STOP_DEPENDENCIES_RTE_INTERNAL.name(), depHint));
    Trace.out("About to create resource...");
    m_crsResource = (CRSResourceImpl)(Object)crsF.create(CRSEntity.Type.Resource, attrList, ResourceType.ACL_CREATOR.CRS_USER, true);

    //Grant ACLs on NT
    if (!new SystemFactory().CreateSystem().isUnixSystem()) {
      // On non-Unix systems, install permissions are added to the new resource and written back.
      // Any CRS failure here is also reported as CRSCTL_CREATE_DISKGROUP_FAIL.
      ResourcePermissionsImpl perm = (ResourcePermissionsImpl)m_crsResource.getPermissions();
      perm.ntGrantOraInstallPermissions();
      m_crsResource.setPermissions(perm);
    }
    } catch(CRSException e) {
      throw new ASMException(PrCtMsgID.CRSCTL_CREATE_DISKGROUP_FAIL, e);
    }
  }

  @Override
  public CRSResource crsResource() throws NotExistsException, ASMException
  {
    try
    {
      // A superclass lookup failure is rethrown as RES_LOOKUP_FAILED with both the resource name
      // and the user-assigned name.
      return super.crsResource();
    }
    catch( SoftwareModuleException e )
    {
      throw new ASMException( PrCrMsgID.RES_LOOKUP_FAILED, e, m_nameAttr.getValue(), getUserAssignedName());
    }
  }

  @Override
  public void stop(
    List<Node> nodeList,
    boolean force )
    throws AlreadyStoppedException, CompositeOperationException, SoftwareModuleException
  {
    // A forced stop passes USR_ORA_STOP_MODE set to the FORCE literal as an extra attribute to the
    // CRS stop. A non-forced stop goes to the superclass unchanged.
    if (force)
    {
      try
      {
        ResourceAttribute[] attrs = new ResourceAttribute[1];
        attrs[0] = CRSFactoryImpl.getInstance().create(ResourceType.DiskGroup.USR_ORA_STOP_MODE.name(), ResourceLiterals.FORCE.toString());
        m_crsResource.stop(nodeList, true, attrs);
      }
      catch (CRSException e)
      {
        throw new SoftwareModuleException( e );
      }
    }
    else
    {
      super.stop(nodeList, false);
    }
  }

  @Override
  public void stop( boolean force )
  throws AlreadyStoppedException, SoftwareModuleException
  {
    // Same forced-stop handling as the node-list overload, but without a node list.
    if (force)
    {
      try
      {
        ResourceAttribute[] attrs = new ResourceAttribute[1];
        attrs[0] = CRSFactoryImpl.getInstance().create(ResourceType.DiskGroup.USR_ORA_STOP_MODE.name(), ResourceLiterals.FORCE.toString());
        m_crsResource.stop(true, attrs);
      }
      catch (CRSException e)
      {
        throw new SoftwareModuleException( e );
      }
    }
    else
    {
      super.stop(false);
    }
  }

  @Override
 
  public void start()
  throws AlreadyRunningException, SoftwareModuleException
  { 
    /* Starting the diskgroup involves ASM pullup and dependency checking,
     * so the start may report errors such as:
     * "CRS-2912: The disk group could not be started because there is no
     *        where to start a resource that it depends on".
     * "CRS-2529: Unable to act on the diskgroup because that would require
     *        stopping or relocating an ASM instance".
     * "CRS-2675: Stop of an ASM instance was successful".
     * "CRS-2527: Unable to start the diskgroup because it has a 'hard'
     *        dependency on resource type 'ora.asm' and no resource of that type can be
     *        found".
     * These are filtered out here.
     */
    
    StringBuilder filteredMsg = new StringBuilder();
    // getDepMoveMsg records whether a CRS-2912 line has been seen yet, so the order of lines in
    // the message matters.
    boolean getDepMoveMsg = false;
    boolean alreadyRunning = false;
    SoftwareModuleException excep = null;
    
    try
    {
      super.start();
    }
    catch(SoftwareModuleException sme)
    {
      // The original, unfiltered exception is kept so it can be rethrown if any unrecognised line
      // remains.
      excep = sme;
      String errMsg = sme.getMessage();
      getDepMoveMsg = false;
      String[] errLines = errMsg.split(NEWLINE);
      for (String err : errLines)
      {
        Trace.out("Get error message: " + err);
        if (err.contains(CRS_DEP_FAILED_MOVE))
        {
          // The CRS-2912 line itself is not appended to the filtered text.
          getDepMoveMsg = true;
        }
        else if (err.contains(CRS_ASM_ALREADY_RUN))
        {
          continue;
        }
        else if (getDepMoveMsg && (err.contains(CRS_UNABLE_RELOCATE) || 
                err.contains(CRS_FAILED_STOP_ASM) || err.contains(CRS_START_DG_DEP_ASM)))
        {
          continue;                  
        }
        else if (err.contains(CRS_ASM_ALL_INST_RUN))
        { 
          // A CRS-2525 line is not treated as an error by itself. Whether the group is really
          // fully running is decided below by comparing node counts.
          alreadyRunning = true;
        }
        else
        {
          // Lines are appended without a separator; only whether the result is empty matters,
          // apart from the trace output.
          filteredMsg.append(err);
        }
      }
    }
    
    try
    {
      Trace.out("Get filtered errors: " + filteredMsg.toString());
      // Example: lines "CRS-2912...", "CRS-2529..." and "CRS-2525..." leave the filtered text
      // empty and set alreadyRunning. If the group runs on 2 nodes and ASM on 3, start returns
      // normally; if both run on 2, AlreadyRunningException is thrown. If the CRS-2529 line came
      // before the CRS-2912 line, it would be kept and the original exception rethrown.
      if (alreadyRunning)
      {
        List<Node> dgRunNodes = crsResource().fetchRunningNodes();
        List<Node> asmRunNodes = asm().crsResource().fetchRunningNodes();
        Trace.out("Diskgroup runs on %d nodes. ASM runs on %d nodes", 
                  dgRunNodes.size(), asmRunNodes.size());
                  
        // Only node counts are compared, not which nodes they are.
        if (dgRunNodes.size() == asmRunNodes.size())
          throw new AlreadyRunningException(PrCrMsgID.RES_ALREADY_RUNNING, m_nameAttr.getValue());
      }
      
      // When super.start succeeded, excep is null, but the filtered text is then empty, so this
      // throw is not reached.
      if (filteredMsg.length() != 0)
      {
        //Other errors
        throw excep;
      }
     
    }
    catch (CRSException crse) {
      throw new SoftwareModuleException(crse);
    } 
    catch (NotExistsException e) {
      throw new SoftwareModuleException(e);
    }
      
  }


  @Override
  public void remove(boolean force )
    throws AlreadyRunningException, ASMException
  {
    try
    {
      super.remove(force);
    }
    catch( SoftwareModuleException e )
    {
      // The removal failure is reported with both the resource name and the user-assigned name.
      throw new ASMException( PrCaMsgID.DG_REMOVE_FAILED, e, m_nameAttr.getValue(), getUserAssignedName());
    }
  }

  @Override
  public java.util.List<Database> databases()
    throws ASMException
  {
    // By default, only databases matching the default version filter of getDatabases are returned.
    return databases(false);
  }

  @Override
  public java.util.List<Database> databases(boolean allDBVersions)
    throws ASMException
  {
    try
    {
      return DatabaseFactoryImpl.getInstance().getDatabases(this, allDBVersions);
    }
    catch( SoftwareModuleException e )
    {
      throw new ASMException( PrCaMsgID.GET_DG_DATABASES_FAILED, e, getUserAssignedName() );
    }
  }

  public static String getResourceName( String dgName )
  {
    // The disk group name is upper-cased, so "data" and "DATA" map to the same resource name.
    return "ora." + dgName.toUpperCase() + "." + ResourceLiterals.DG.toString();
  }

  public static String getFilter()
  {
    // Builds a filter with the STAR literal in the middle position, so it matches any disk group
    // resource name.
    return "ora." + ResourceLiterals.STAR.toString() + "." + ResourceLiterals.DG.toString();
  }

  public final static String getUserAssignedName( String dgResName )
    throws ASMException
  {
    // Null or blank input is rejected before parsing.
    if (dgResName == null || dgResName.trim().length() == 0)
      throw new ASMException(PrCcMsgID.INVALID_PARAM_VALUE, "dgResName", dgResName);
    
    // Applies the same three-part check as the constructor, and returns the middle part exactly as
    // written, without changing its case.
    String[] values = dgResName.split(Pattern.quote(String.valueOf('.')));

    if (values.length != 3 ||
        !"ora.".equalsIgnoreCase(values[0]+String.valueOf('.')) ||
        !ResourceLiterals.DG.toString().equalsIgnoreCase(values[2]))
      throw new ASMException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.DiskGroup.NAME.name(), dgResName);
      
    return values[1];
  }
  
  @Override
  public void setASMPullUp() throws SoftwareModuleException
  {
    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      // Builds a pullup-always dependency on the local ASM resource; it becomes the first entry of
      // the new start dependency value.
      ResourceDependency pullAlwaysDep = crsFactory.createResourceDependency(crsFactory.create(ResourceType.LocalASM.NAME.name(),
      ASMImpl.getResourceName()),ResourceDependency.DepType.PULLUP_ALWAYS_DEP);
      ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.LocalResource.START_DEPENDENCIES.name());
      String value = attr.getValue();
      // The existing value is split on single spaces. An empty value gives one empty token, which
      // appends a lone space.
      String values[] = value.split(" ");
      StringBuilder attrSB = new StringBuilder(ResourceDependency.toString(new ResourceDependency[]{pullAlwaysDep}));

      for(String str : values)
      {
        // Existing plain or always pull-up tokens on ora.asm are dropped, ignoring case, so
        // repeated calls do not duplicate the dependency. Any other token, including a pull-up
        // that names more resources, is kept in its original order.
        if (!str.equalsIgnoreCase("pullup(ora.asm)")
              && !str.equalsIgnoreCase("pullup:always(ora.asm)"))
        {
          attrSB.append(" "+str);
        }
      }
     
      attr.setValue(attrSB.toString());
      Trace.out("new value= "+attr.getValue());
      // Only the start dependency attribute is sent to CRS in the update.
      m_crsResource.update(attr); 
    } catch (CRSException e)
    {
      throw new ASMException(e);
    }
    
  }
  
  //
  //  Grants ACLs on NT for transparent HA.
  //
  @Override
  public void ntGrantAclsForTransparentHA() throws ASMException
  {
    try
    {
      // Does nothing on Unix, or when no CRS resource has been assigned to this object.
      if (!new SystemFactory().CreateSystem().isUnixSystem() && m_crsResource != null) {
        ResourcePermissionsImpl perm = (ResourcePermissionsImpl)m_crsResource.getPermissions();
        perm.ntGrantOraInstallPermissions();
        m_crsResource.setPermissions(perm);
      }
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
  }
  
  //
  //  Deletes ora.diskgroup.type if it is registered
  //  and creates it again.
  //
  public static void reCreateDiskGroupType() throws ASMException {
    try {
      Trace.out("Deleting ora.diskgroup.type if it exists...");
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      ResourceAttribute dgTypeAttr = crsFactory.create(ResourceLiterals.NAME.name(), ResourceLiterals.DISKGROUP_TYPE.toString());
      // The type is unregistered only if it is currently registered, so a missing type is not an
      // error.
      if (crsFactory.isRegistered(dgTypeAttr.getValue(), CRSEntity.Type.ResourceType)) {
        Trace.out("Deleting ora.diskgroup.type...");
        CRSResourceTypeEntity dgResType = crsFactory.getResourceTypeEntity(dgTypeAttr);
        dgResType.unregister(true);
      }

      Trace.out("Creating ora.diskgroup.type with base type ora.cluster_diskgorup.type");
      // The attribute list comes from a type entity looked up by the same name attribute. The type
      // is then created with CRS_USER as ACL creator when the caller has HA privilege, and with
      // the default creator otherwise.
      List<ResourceAttribute> attrList = crsFactory.getResourceTypeEntity(dgTypeAttr).getAttributes();
      if (new Util().hasHAPrivilege()) {
        crsFactory.create(CRSEntity.Type.ResourceType, attrList, ResourceType.ACL_CREATOR.CRS_USER);
      } else {
        crsFactory.create(CRSEntity.Type.ResourceType, attrList);
      }
    }
    catch (AlreadyExistsException e)
    {
      throw new ASMException(e);
    }
    catch (CRSAttributeNotFoundException e)
    {
      throw new ASMException(e);
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
    catch (UtilException e)
    {
      throw new ASMException(e);
    }
  }
}
