/*
 * Manages one cluster resource of the KernelVirtualMachine type, whose full name must split on
 * dots into exactly three parts: "ora", a short name, and the KVM literal. A constructor binds to
 * an existing resource through CRSFactoryImpl and caches its display name and cardinality. create
 * builds a fresh attribute profile from the type, fills it from KVMArgs and submits it as a new
 * resource. modify sends only the attributes it touched to the resource already bound. Getters,
 * setters and lifecycle calls all act on the shared m_crsResource, or on a RelocatableImpl looked
 * up by m_nameAttr, and wrap CRS failures as KVMException or RelocateException. Per-instance calls
 * resolve every kvm name to cardinality ID 1.
 */
package oracle.cluster.impl.vm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.RelocatableImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCvMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyNotPresentException;
import oracle.cluster.util.AlreadyPresentException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotConfiguredException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.vm.KVM;
import oracle.cluster.vm.KVMArgs;
import oracle.cluster.vm.KVMDetail;
import oracle.cluster.vm.KVMException;
import oracle.cluster.vm.KVMFactory;
import oracle.cluster.vm.KVMWarningException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Extends SoftwareModuleImpl, whose inherited fields m_name, m_displayName and m_crsResource are
 * filled here and read throughout. The superclass supplies the generic enable, disable, start,
 * remove and crsResource behaviour that several methods delegate to.
 */
public class KVMImpl extends SoftwareModuleImpl implements KVM
{

  /**
   * The validated NAME attribute, whose value is the full resource name. It is also the key passed
   * to getRelocatable, and the prefix of the instance IDs built in relocate and getInstanceID.
   */
  private ResourceAttribute m_nameAttr;
  /**
   * Number of dot-separated parts a full resource name must have. Splitting "ora.vm1.kvm" gives
   * ["ora", "vm1", "kvm"], length 3, and the middle element is the short name that getName
   * returns.
   */
  private static final int KVM_RESOURCE_SPLIT_LENGTH = 3;
  /**
   * Cached CARDINALITY value as text. It stays empty until the constructor reads it or create or
   * modify store the argument value. getCardinality parses it with Integer.parseInt, so by then it
   * must hold an integer string, or NumberFormatException is thrown.
   */
  private String m_cardinality = "";
  /**
   * Set by create to the display name from the arguments. isEnabledCardinality quotes it in its
   * error message, while getKVMUniqueName returns m_displayName instead.
   */
  private String m_KVMUniqueName = "";
  /**
   * Warnings gathered on this object. getKVMDetail and getInvalidKVMs add to it, and they drop its
   * CONFIG_KVM_INVALID entries once no invalid entries remain. getWarnings hands out this same
   * list.
   */
  List<KVMWarningException> m_kvmWarningList;

  /**
   * Binds to an existing resource. Passing bCreate false means a missing resource raises
   * NotExistsException, with kvmName as the message argument.
   */
  KVMImpl(ResourceAttribute nameAttr, String kvmName) throws KVMException, NotExistsException
  {
    this(nameAttr, false, kvmName);
  }

  /**
   * Constructor used to create/point to the KVM resource (CRSResource)
   * 
   * @param nameAttr
   * @param bCreate
   * @param kvmName
   * @throws KVMException
   * @throws NotExistsException
   */
  KVMImpl(ResourceAttribute nameAttr, boolean bCreate, String kvmName)
      throws KVMException, NotExistsException
  {

    Trace.out("nameAttr name: '" + nameAttr.getName() + "' nameAttr value: '"
        + nameAttr.getValue() + "' bcreate: '" + bCreate + "'");
    try
    {
      // The list is created before anything can fail. With bCreate true and a missing resource,
      // the constructor still returns normally, and getWarnings and isWarningExists must then work
      // on a non-null list.
      m_kvmWarningList = new ArrayList<KVMWarningException>();

      // Pattern.quote makes the dot literal, because split takes a regular expression and a bare
      // "." would match every character. "ora.vm1.kvm" gives three parts; "ora.my.vm.kvm" gives
      // four and fails the check below.
      String[] values = nameAttr.getValue().split(Pattern.quote(String.valueOf('.')));
      // The value check needs exactly three parts. The first part plus a dot must equal "ora."
      // ignoring case, and the third must equal the KVM literal ignoring case. It runs before the
      // attribute-name check, so a bad value is reported even when the name is wrong too.
      int numValues = values.length;
      // VALIDATE name attribute
      if ((numValues != KVM_RESOURCE_SPLIT_LENGTH)
          || (!"ora.".equalsIgnoreCase((values[0] + String.valueOf('.'))))
          || (!ResourceLiterals.KVM.toString().equalsIgnoreCase(values[2])))
      {
        Trace.out("Resource Name: '" + nameAttr.getName() + "' Value: '" + nameAttr.getValue()
            + "'  was invalid");
        throw new KVMException(PrCrMsgID.RES_ATTR_VALUE_INVALID,
            ResourceType.KernelVirtualMachine.NAME.name(), nameAttr.getValue());
      }

      // The attribute itself must be the type's NAME attribute. It is compared case-insensitively
      // with the enum constant's name, so a correctly shaped value under any other attribute name
      // is still rejected.
      if (!nameAttr.getName().equalsIgnoreCase(ResourceType.KernelVirtualMachine.NAME.name()))
      {
        Trace.out("Resource Name: '" + nameAttr.getName() + "' Value: '" + nameAttr.getValue()
            + "'  was invalid");
        throw new KVMException(PrCrMsgID.RES_ATTR_NAME_INVALID, nameAttr.getName(),
            ResourceType.KernelVirtualMachine.NAME.name());
      }

      // m_name keeps the full resource name as given, case included. getName later strips it back
      // to the middle part.
      m_nameAttr = nameAttr;
      m_name = m_nameAttr.getValue();
      Trace.out("KVM resource name should always be lower case: '" + m_name + "'");

      // Looks up the live resource. A missing one surfaces as NotExistsException, which the catch
      // below handles according to bCreate. The attribute reads that follow run only when this
      // lookup succeeds.
      m_crsResource =
          (CRSResourceImpl) CRSFactoryImpl.getInstance().getClusterResource(m_nameAttr);
      // The KVM_NAME attribute supplies the display name. getKVMUniqueName returns it, and the
      // error messages in this class quote it.
      m_displayName =
          m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.KVM_NAME.name()).getValue();
      Trace.out("KVM resource '" + m_name + "' has been " + (bCreate ? "CREATED." : "RETRIEVED.")
          + "\nKVM display name is '" + m_displayName + "'.");
      // The cached cardinality becomes the reference that getCardinality compares the live
      // attribute against on every later call.
      m_cardinality =
          m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.CARDINALITY.name())
              .getValue();
      Trace.out("Cardinality of resource '" + m_name + "': " + m_cardinality);
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught and will be displayed");
      // CRS failures, including a failed attribute read above, are wrapped, so callers of the
      // constructor only see KVMException or NotExistsException.
      throw new KVMException(e);
    } catch (NotExistsException e)
    {
      // With bCreate true, a missing resource is expected. The constructor then finishes with the
      // validated name fields set, but without the display name and cardinality, which create
      // assigns later.
      if (!bCreate)
      {
        Trace.out("Resource " + kvmName + " not found.");
        // Rethrown with a KVM-specific message naming kvmName rather than the full resource name,
        // with the original exception kept as the cause.
        throw new NotExistsException(PrCvMsgID.KVM_RES_NOT_FOUND, e, new Object[]
        { kvmName });
      } else
      {
        Trace.out("Resource " + nameAttr.getValue() + " may not have been created yet");
      }
    }
  }

  /**
   * @see EntityImpl#crsResource
   */
  public CRSResource crsResource() throws NotExistsException, KVMException
  {
    try
    {
      // Delegates to the superclass and converts its SoftwareModuleException into a KVMException.
      // The message names both the full resource name and the user-assigned name.
      return super.crsResource();
    } catch (SoftwareModuleException e)
    {
      Trace.out("Resource lookup failed");
      throw new KVMException(PrCrMsgID.RES_LOOKUP_FAILED, e, new Object[]
      { m_nameAttr.getValue(), getUserAssignedName() });
    }
  }

  public boolean isRunning() throws KVMException
  {
    // is kvm running
    try
    {
      // Asks the bound resource directly. A CRS failure is reported as a lookup failure rather
      // than answered with false.
      return m_crsResource.isRunning();
    } catch (CRSException crse)
    {
      Trace.out("CRSEXCEPTION: " + crse.getMessage());
      Trace.out("Check of KVM resource (CRSResource) failed");
      throw new KVMException(PrCrMsgID.RES_LOOKUP_FAILED, crse, new Object[]
      { m_nameAttr.getValue(), getUserAssignedName() });
    }
  }

  public List<KVMWarningException> getWarnings()
  {
    // Returns the field itself, so warnings added later by getKVMDetail or getInvalidKVMs show up
    // in a list the caller already holds.
    return m_kvmWarningList;
  }

  public boolean isWarningExists()
  {
    if (m_kvmWarningList.size() > 0)
    {
      return true;
    }

    return false;
  }

  /**
   * Creates the KVM resource from the supplied arguments.
   */
  public void create(KVMArgs args) throws KVMException, AlreadyExistsException, KVMWarningException
  {
    // A null argument set is rejected before any field is touched, so the cached cardinality and
    // display name keep their earlier values.
    if (null == args)
    {
      throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
      { "args" });
    }

    // These locals carry an m_ prefix but are not fields. Any of them may be null. In the profile
    // loop below, null means the profile default is kept, except for the name attributes and the
    // description.
    String m_KVMName = args.getKVMName();
    String m_Name = args.getName();
    String m_DBVM = args.getDBVM();
    String m_XmlPath = args.getXmlPath();
    String m_startTimeout = args.getStartTimeout();
    String m_stopTimeout = args.getStopTimeout();
    String m_checkInterval = args.getCheckInterval();
    String m_instFailover = args.getInstanceFailover();
    String m_autoStart = args.getAutoStart();
    String m_placement = args.getPlacement();
    // Unlike the other arguments, cardinality overwrites the field at once, before any validation.
    // A later failure in create leaves the new value cached, and getCardinality compares against
    // it.
    m_cardinality = args.getCardinality();
    String m_description = args.getDescription();
    List<String> m_nodes = args.getNodes();
    List<String> m_acfsPaths = args.getAcfsPaths();

    Trace.out("m_resName: '" + m_Name + "'" + "\nm_KVMName(displayname): '" + m_KVMName + "'"
        + "\nm_DBVM: '" + m_DBVM + "'" + "\nm_XmlPath: '" + m_XmlPath + "'" + "\nm_startTimeout: '"
        + m_startTimeout + "'" + "\nm_stopTimeout: '" + m_stopTimeout + "'" + "\nm_checkInterval: '"
        + m_checkInterval + "'" + "\nm_autoStart: '" + m_autoStart + "'" + "\nm_placement: '"
        + m_placement + "'" + "\nm_cardinality: '" + m_cardinality + "'" + "\nm_description: '"
        + m_description + "'" + "\nm_instFailover: '" + m_instFailover + "'" + "\n");

    if (m_nodes != null)
    {
      Trace.out("m_nodes: '" + m_nodes.toString() + "'");
    }

    if (m_acfsPaths != null)
    {
      Trace.out("acfsPaths: '" + m_acfsPaths.toString() + "'");
    }

    // Set up the display name of this KVM resource
    // The full resource name will be update in the same method
    m_KVMUniqueName = m_KVMName;
    // Both display-name fields take the raw KVM name here. Error messages raised during the checks
    // below can therefore quote it, even though the resource does not exist yet.
    m_displayName = m_KVMName;

    // A null interval skips validation and keeps the profile default. A non-number such as "abc",
    // or any value up to 60 such as "60" or "-1", is rejected; "61" passes. The string itself, not
    // the parsed number, is stored later.
    if (m_checkInterval != null)
    {
      Integer checkInterval = 0;
      try
      {
        // Trying to convert the timeout values to integers
        // so we can compare and check for 0/negative values
        checkInterval = Integer.parseInt(m_checkInterval);

        // Checking for check interval values greater than 60 seconds only
        if (checkInterval <= 60)
        {
          Trace.out("Check Interval " + m_checkInterval + " supplied was invalid");
          // This KVMException is thrown inside the try but is not a NumberFormatException. It
          // therefore leaves the method unchanged instead of being rewrapped by the catch below.
          throw new KVMException(PrCvMsgID.INVALID_KVM_INTERVAL_FAILED,
              new Object[]
              { m_checkInterval });
        }
      } catch (NumberFormatException nfe)
      {
        Trace.out("Check Interval " + m_checkInterval + " supplied was invalid");
        throw new KVMException(PrCvMsgID.INVALID_KVM_INTERVAL_FAILED,
            new Object[]
            { m_checkInterval });
      }
    }

    // Runs after the interval check and before the timeout checks, so a bad interval is reported
    // first. Any existing owner found for the requested entries stops creation before profile work
    // begins, and the whole map is the single message argument.
    Map<String, List<String>> kvmMap = KVMFactory.validateKVMs(args);

    // Check for KVM entries already associated with other KVM resources
    // The map contains the KVM entry with resource this KVM entry exists in.
    if (!kvmMap.isEmpty())
    {
      Trace.out("kernel virtual machines entered are in other KVM resources");
      throw new KVMException(PrCvMsgID.KVM_ALREADY_EXISTS, new Object[]
      { kvmMap });
    }

    // Zero and negatives such as "0" or "-5" fail. So does anything Integer.parseInt rejects,
    // including text like "10s" and values beyond 2147483647 such as "3000000000", which end up in
    // the NumberFormatException branch.
    if (m_startTimeout != null)
    {
      Integer startTimeout = 0;
      try
      {
        // Trying to convert the timeout values to integers
        // so we can compare and check for 0/negative values
        startTimeout = Integer.parseInt(m_startTimeout);

        // Checking for timeout values less than or equal to 0. We cant
        // check for MAXINT, because we are changing it to String.
        // We are hoping that the values being send in is not greater than
        // Integer.MAXVALUE
        if (startTimeout <= 0)
        {
          Trace.out("Start timeout " + m_startTimeout + " supplied was invalid");
          throw new KVMException(PrCvMsgID.INVALID_KVM_STARTTIMEOUT_FAILED,
              new Object[]
              { m_startTimeout });
        }
      } catch (NumberFormatException nfe)
      {
        Trace.out("Start timeout " + m_startTimeout + " supplied was invalid");
        throw new KVMException(PrCvMsgID.INVALID_KVM_STARTTIMEOUT_FAILED,
            new Object[]
            { m_startTimeout });
      }
    }

    // Same rule as the start timeout: a positive integer that fits in an int. "1" passes and "0"
    // fails. The parsed value serves only the check; the original string is what the profile
    // receives.
    if (m_stopTimeout != null)
    {
      try
      {
        // Trying to convert the timeout values to integers
        // so we can compare and check for 0/negative values
        Integer stopTimeout = Integer.parseInt(m_stopTimeout);

        if (stopTimeout <= 0)
        {
          Trace.out("Stop timeout " + m_stopTimeout + " supplied was invalid");
          throw new KVMException(PrCvMsgID.INVALID_KVM_STOPTIMEOUT_FAILED,
              new Object[]
              { m_stopTimeout });
        }
      } catch (NumberFormatException nfe)
      {
        Trace.out("Stop timeout " + m_stopTimeout + " supplied was invalid");
        throw new KVMException(PrCvMsgID.INVALID_KVM_STOPTIMEOUT_FAILED,
            new Object[]
            { m_stopTimeout });
      }
    }

    // Handling ACFS paths
    // Check validity of supplied ACFS paths
    List<String> acfsList = new ArrayList<String>();
    // Every path that fails the lookup is collected here, so a single error can list them all
    // instead of stopping at the first bad one.
    List<String> badAcfsPaths = new ArrayList<String>();
    String volName = null;
    String dgName = null;

    if (m_acfsPaths != null)
    {
      for (String path : m_acfsPaths)
      {
        Trace.out("ACFS path: '" + path + "'");
        try
        {
          // Each path is expected in the form <diskgroup>.<volume>; "DATA.vol1" gives dgName DATA
          // and volName vol1. A path with any other part count, such as "DATA" or "a.b.c", is
          // neither checked, added to acfsList, nor reported. Such a path still feeds the
          // dependency building below, which iterates m_acfsPaths.
          String acfsVolDg[] = path.split(Pattern.quote(String.valueOf('.')));
          int numValues = acfsVolDg.length;

          if (numValues == 2)
          {
            dgName = acfsVolDg[0];
            volName = acfsVolDg[1];

            Trace.out("Validating volume (" + volName + ") and diskgroup (" + dgName + ")");

            ASMFactory asmFactory = ASMFactory.getInstance();

            // Only the exceptions of this lookup matter. The returned file system object is
            // discarded, and success is recorded by adding the path to acfsList.
            asmFactory.getFileSystem(volName, dgName);
            acfsList.add(path);
          }

        } catch (NotExistsException | AsmClusterFileSystemException e)
        {
          Trace.out("NOTEXISTSEXCEPTION or ASMCLUSTERFILESYSTEMEXCEPTION: "
              + e.getMessage());
          // A missing volume or file system is collected and reported with the others after the
          // loop. Any other SoftwareModuleException aborts creation at once.
          badAcfsPaths.add(path);
        } catch (SoftwareModuleException sme)
        {
          Trace.out("SoftwareModuleException caught for ACFS path '" + path + "': "
              + sme.getMessage());
          throw new KVMException(sme);
        }
      }

      if (badAcfsPaths.size() != 0)
      {
        Trace.out("badAcfsPaths: '" + badAcfsPaths.toString() + "'");
        // The bad paths are joined with commas into one message argument; two failures give
        // "DATA.v1,RECO.v2".
        throw new KVMException(PrCvMsgID.INVALID_KVM_ACFS_PATH,
            new Object[]
            { String.join(",", badAcfsPaths).toString() });
      }
    }

    String kvmResName = KVMFactory.getResourceType();
    Trace.out("Beginning of KVMImpl create, kvmResName: " + "'" + kvmResName + "'\n" + " m_resName: "
        + "'" + m_Name + "'" + " m_KVMName(displayname): " + "'" + m_KVMName + "'");

    try
    {

      // From here on, CRSException becomes RES_ADD_FAILED and AlreadyExistsException becomes
      // KVM_ALREADY_EXISTS. KVMExceptions raised inside the loop, for nodes, dependencies or the
      // XML path, pass through unchanged.
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      // create type attribute
      ResourceAttribute kvmTypeAttr =
          crsFactory.create(ResourceType.KernelVirtualMachine.NAME.name(),
              ResourceType.KernelVirtualMachine.NAME.toString());
      // Starts from the attribute list of the registered type. The loop below can therefore only
      // set attributes the type defines, each matched by name.
      List<ResourceAttribute> attrList =
          crsFactory.getResourceTypeEntity(kvmTypeAttr).getAttributes();

      // Creating the profile....
      attrList = ResourceType.getProfile(attrList);

      // One attribute per pass, matched case-insensitively in an if/else chain where the first
      // matching branch wins. Attributes whose argument is null keep their profile values. Values
      // are changed in place, so attrList itself becomes the profile that is submitted.
      for (ResourceAttribute attr : attrList)
      {
        if (attr.getName().equalsIgnoreCase(ResourceType.KernelVirtualMachine.NAME.name()))
        {
          Trace.out("RESOURCE BEING PROCESSED: '" + attr.getName() + "' VALUE: '" + attr.getValue()
              + "'");
          // getResourceName turns a short name like "VM1" into "ora.vm1." followed by the KVM
          // literal, and leaves an already full name unchanged.
          attr.setValue(getResourceName(m_Name));
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
        } else if (attr.getName().equalsIgnoreCase(ResourceType.KernelVirtualMachine.KVM.name()))
        {
          Trace.out("Setting resource: '" + attr.getName() + "' old VALUE: '" + attr.getValue()
              + "'");
          // The KVM attribute stores the name argument exactly as given, not the full resource
          // name built for NAME above.
          attr.setValue(m_Name);
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
        } else if (attr.getName().equalsIgnoreCase(ResourceType.KernelVirtualMachine.KVM_NAME.name()))
        {
          // KVM_NAME holds the display name, which the constructor later reads back into
          // m_displayName.
          attr.setValue(m_KVMName);
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
        }
        // Description attribute
        else if (attr.getName().equalsIgnoreCase(
            ResourceType.KernelVirtualMachine.DESCRIPTION.name()))
        {
          // A null description falls back to the KVM_RES_DESC literal, so the description
          // attribute is always written on create.
          if (m_description != null)
          {
            attr.setValue(m_description);
          } else
          {
            attr.setValue(ResourceLiterals.KVM_RES_DESC.toString());
          }
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
        } else if (m_startTimeout != null
            && attr.getName().equalsIgnoreCase(
                ResourceType.KernelVirtualMachine.START_TIMEOUT.name()))
        {
          attr.setValue(String.valueOf(m_startTimeout));
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
        } else if (m_stopTimeout != null
            && attr.getName().equalsIgnoreCase(
                ResourceType.KernelVirtualMachine.STOP_TIMEOUT.name()))
        {
          attr.setValue(String.valueOf(m_stopTimeout));
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
        } else if (m_checkInterval != null
            && attr.getName().equalsIgnoreCase(
                ResourceType.KernelVirtualMachine.CHECK_INTERVAL.name()))
        {
          attr.setValue(String.valueOf(m_checkInterval));
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
        } else if (m_autoStart != null
            && attr.getName().equalsIgnoreCase(ResourceType.KernelVirtualMachine.AUTO_START.name()))
        {
          attr.setValue(String.valueOf(m_autoStart));
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
        } else if (m_instFailover != null
            && attr.getName().equalsIgnoreCase(
                ResourceType.KernelVirtualMachine.INSTANCE_FAILOVER.name()))
        {
          attr.setValue(String.valueOf(m_instFailover));
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
        } else if (m_placement != null
            && attr.getName().equalsIgnoreCase(ResourceType.KernelVirtualMachine.PLACEMENT.name()))
        {
          attr.setValue(String.valueOf(m_placement));
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
        } else if (m_nodes != null
            && attr.getName().equalsIgnoreCase(
                ResourceType.KernelVirtualMachine.HOSTING_MEMBERS.name()))
        {
          // Need to validate nodes
          String[] nodeArr = new String[m_nodes.size()];
          // toArray fills the presized array, so nodeArr holds the names in list order for
          // validation.
          nodeArr = m_nodes.toArray(nodeArr);

          try
          {
            // Each name is checked through ServerFactoryImpl. The first unknown node ends creation
            // with a KVMException wrapping the NotExistsException.
            validateNodes(nodeArr);
          } catch (NotExistsException e)
          {
            Trace.out("NotExistsException caught for the nodes supplied");
            throw new KVMException(e);
          }
          // Hosting members are space separated; [node1, node2] becomes "node1 node2", the format
          // getNodes splits on whitespace.
          String hostingMembers = String.join(" ", m_nodes).toString();

          attr.setValue(hostingMembers);
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
        } else if (acfsList != null
            && acfsList.size() != 0
            && attr.getName().equalsIgnoreCase(
                ResourceType.KernelVirtualMachine.KVM_ACFSPATH_LIST.name()))
        {
          // Only paths that passed validation are listed, joined with commas. An empty acfsList
          // skips this branch and leaves the profile value as it is.
          attr.setValue(String.join(",", acfsList).toString());
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
        }
        // Need to create the start dependencies
        else if (attr.getName().equalsIgnoreCase(
            ResourceType.KernelVirtualMachine.START_DEPENDENCIES.name())
            && m_acfsPaths != null)
        {
          // Each path adds two dependencies on the resource named "ora." + path + "." + the ACFS
          // literal: a hard dependency and a pullup dependency. "DATA.vol1" yields both for the
          // ora.DATA.vol1 resource with that suffix.
          List<ResourceDependency> startList = new LinkedList<ResourceDependency>();
          String startDepValue = "";

          for (String path : m_acfsPaths)
          {
            // startDepValue is reset to the profile value on every pass, so after the loop it
            // holds that value, plus a trailing comma when the value is non-empty. The new
            // dependencies are appended once, after the loop. With an empty path list the loop
            // never runs and the rendered empty dependency list replaces the profile value.
            startDepValue = attr.getValue();

            if (!startDepValue.isEmpty())
            {
              startDepValue = startDepValue + ",";
            }

            String startResName = "ora." + path + "." + ResourceLiterals.ACFS;
            Trace.out("ACFS start resource name: '" + startResName + "'");

            try
            {

              // The inner create builds an attribute naming the target resource, which
              // createResourceDependency turns into a dependency of the given type.
              ResourceDependency hardDep =
                  crsFactory.createResourceDependency(crsFactory.create(
                      ResourceType.AsmClusterFileSystem.NAME.name(), startResName),
                      ResourceDependency.DepType.HARD_DEP);
              startList.add(hardDep);

              ResourceDependency pullupDep =
                  crsFactory.createResourceDependency(crsFactory.create(
                      ResourceType.AsmClusterFileSystem.NAME.name(), startResName),
                      ResourceDependency.DepType.PULLUP_DEP);
              startList.add(pullupDep);

            } catch (CRSException crse)
            {
              Trace.out("CRSEXCEPTION: " + crse.getMessage());
              throw new KVMException(crse);
            }
          }

          // ResourceDependency.toString renders the collected dependencies in the attribute's text
          // form, appended after the kept profile value.
          startDepValue =
              startDepValue
                  + ResourceDependency.toString(startList
                      .toArray(new ResourceDependency[startList.size()]));

          attr.setValue(startDepValue);
          Trace.out("Changed attr name: '" + attr.getName() + "' attr value: '" + attr.getValue()
              + "'");
        }
        // Need to made updates to stop dependencies
        else if (attr.getName().equalsIgnoreCase(
            ResourceType.KernelVirtualMachine.STOP_DEPENDENCIES.name())
            && m_acfsPaths != null)
        {
          // Stop dependencies get one hard dependency per path, with the intermediate modifier and
          // no pullup. The value is assembled exactly like the start dependencies.
          List<ResourceDependency> stopList = new LinkedList<ResourceDependency>();
          String stopDepValue = "";

          for (String path : m_acfsPaths)
          {
            stopDepValue = attr.getValue();

            if (!stopDepValue.isEmpty())
            {
              stopDepValue = stopDepValue + ",";
            }

            String stopResName = "ora." + path + "." + ResourceLiterals.ACFS;
            Trace.out("ACFS stop resource name: '" + stopResName + "'");
            try
            {
              ResourceDependency hardDep =
                  crsFactory.createResourceDependency(crsFactory.create(
                      ResourceType.AsmClusterFileSystem.NAME.name(), stopResName),
                      ResourceDependency.DepType.HARD_DEP,
                      ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP);
              stopList.add(hardDep);

            } catch (CRSException crse)
            {
              Trace.out("CRSEXCEPTION: " + crse.getMessage());
              throw new KVMException(crse);
            }
          }

          stopDepValue =
              stopDepValue
                  + ResourceDependency.toString(stopList
                      .toArray(new ResourceDependency[stopList.size()]));

          attr.setValue(stopDepValue);
          Trace.out("Changed attr name: '" + attr.getName() + "' attr value: '" + attr.getValue()
              + "'");
        }
        else if (m_DBVM != null
            && attr.getName().equalsIgnoreCase(ResourceType.KernelVirtualMachine.DBVM.name()))
        {
          attr.setValue(m_DBVM);
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
        } else if (m_XmlPath != null
            && attr.getName().equalsIgnoreCase(
                ResourceType.KernelVirtualMachine.XML_DOMAIN_PATH.name()))
        {

          try
          {
            // The XML path must exist according to ClusterCmd.fileExists. It is checked only when
            // the loop reaches XML_DOMAIN_PATH, so earlier attributes may already be edited.
            // Nothing has been submitted yet, so a failure leaves no resource behind.
            if (!((new ClusterCmd().fileExists(m_XmlPath))))
            {
              throw new KVMException(PrCvMsgID.INVALID_KVM_XML_DOMAIN_PATH,
                  new Object[]
                  { m_XmlPath });
            }
          } catch (ClusterException ce)
          {
            Trace.out("CLUSTEREXCPETION: " + ce.getMessage());
            // A ClusterException is reported with the same message ID, but passes its own text
            // instead of the path.
            throw new KVMException(PrCvMsgID.INVALID_KVM_XML_DOMAIN_PATH,
                ce.getMessage());
          }
          attr.setValue(m_XmlPath);
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
        }
      }
      // The ACL attribute is appended after the loop as an extra entry, built by createKVMACLAttr
      // with root as owner.
      ResourceAttribute aclPerm = createKVMACLAttr();
      Trace.out("Return from createKVMACLAttr()...");
      attrList.add(aclPerm);
      // Submits the filled profile as a new resource and rebinds m_crsResource to it. The getters,
      // setters and lifecycle calls on this object rely on that binding.
      m_crsResource = (CRSResourceImpl) crsFactory.create(CRSEntity.Type.Resource, attrList);
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught");
      // The message quotes the name attribute validated by the constructor and the display name
      // assigned earlier in create.
      throw new KVMException(PrCrMsgID.RES_ADD_FAILED, e, new Object[]
      { m_nameAttr.getValue(), getUserAssignedName() });
    } catch (AlreadyExistsException e)
    {
      Trace.out("AlreadyExistsException caught in KVM resource creation.");
      // Rethrown with a KVM-specific message and no arguments, keeping the original exception as
      // the cause.
      throw new AlreadyExistsException(PrCvMsgID.KVM_ALREADY_EXISTS, e,
          new Object[]
          {});
    }

  }

  /**
   * @return the name of the ora.*.kvm resource or the kvm name
   * @see oracle.cluster.vm.KVM#getName()
   */
  public String getName()
  {
    // Same three-part test as the constructor. A full name such as "ora.vm1.kvm" yields "vm1"; any
    // other value is returned whole.
    String[] values = m_name.split(Pattern.quote(String.valueOf('.')));
    int numValues = values.length;
    // VALIDATE name attribute
    if ((numValues != KVM_RESOURCE_SPLIT_LENGTH)
        || (!"ora.".equalsIgnoreCase((values[0] + String.valueOf('.'))))
        || (!ResourceLiterals.KVM.toString().equalsIgnoreCase(values[2])))
    {
      return m_name;
    }

    return values[1];
  }

  public String[] getKVM() throws KVMException
  {

    List<String> kvmList = new ArrayList<String>();
    String kvmName = "";

    try
    {
      // The same KVM attribute is read once per counted slot, so a cardinality of 2 returns that
      // name twice. A cardinality reported as 0, as happens when cached and live values differ,
      // gives an empty array.
      int size = getCardinality();

      for (int i = 0; i < size; i++)
      {
        kvmName = m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.KVM.name()).getValue();
        Trace.out("size: '" + size + "' kvmName: '" + kvmName + "'");
        kvmList.add(kvmName);
      }

      Trace.out("KVM list contains: " + String.join(",", kvmList).toString());

      return kvmList.toArray(new String[0]);
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.GET_KVMLIST_FAILED, e, new Object[]
      { getKVMUniqueName() });
    }
  }

  /**
   * @see oracle.cluster.vm.KVM#getStartTimeout()
   */
  public String getStartTimeout() throws KVMException
  {
    try
    {
      // Returns the stored text unparsed. No range check happens on read, so a value written
      // through setStartTimeout comes back as given.
      String timeout = m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.START_TIMEOUT.name()).getValue();
      Trace.out("STARTTIMEOUT VALUE: '" + timeout + "'");
      return m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.START_TIMEOUT.name())
        .getValue();
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.GET_KVM_STARTTIMEOUT_FAILED, e,
          new Object[]
          { getKVMUniqueName() });
    }
  }

  /**
   * @see oracle.cluster.vm.KVM#getStopTimeout()
   */
  public String getStopTimeout() throws KVMException
  {
    try
    {
      String timeout  = m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.STOP_TIMEOUT.name()).getValue();
      Trace.out("STOPTIMEOUT VALUE: '" + timeout + "'");
      return m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.STOP_TIMEOUT.name())
          .getValue();
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.GET_KVM_STOPTIMEOUT_FAILED, e,
          new Object[]
          { getKVMUniqueName() });
    }
  }

  /**
   * @see oracle.cluster.vm.KVM#getCheckInterval()
   */
  public String getCheckInterval() throws KVMException
  {
    try
    {
      return m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.CHECK_INTERVAL.name())
          .getValue();
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.GET_KVM_INTERVAL_FAILED, e,
          new Object[]
          { getKVMUniqueName() });
    }
  }

  /**
   * @see oracle.cluster.vm.KVM#setStartTimeout(java.lang.String)
   */
  public void setStartTimeout(String startTimeout) throws KVMException
  {
    try
    {
      // Pushes the raw string without the checks that create and modify apply. A value such as "0"
      // or "abc" reaches the CRS layer as given, and a rejection there comes back as
      // SET_KVM_STARTTIMEOUT_FAILED.
      m_crsResource.update(CRSFactoryImpl.getInstance().create(
          ResourceType.KernelVirtualMachine.START_TIMEOUT.name(), startTimeout));
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.SET_KVM_STARTTIMEOUT_FAILED, e,
          new Object[]
          { getKVMUniqueName() });
    }
    return;
  }

  /**
   * @see oracle.cluster.vm.KVM#setStopTimeout(java.lang.String)
   */
  public void setStopTimeout(String stopTimeout) throws KVMException
  {
    try
    {
      // Like setStartTimeout, the string is sent unvalidated. Only a CRS failure is reported.
      m_crsResource.update(CRSFactoryImpl.getInstance().create(
          ResourceType.KernelVirtualMachine.STOP_TIMEOUT.name(), stopTimeout));
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.SET_KVM_STOPTIMEOUT_FAILED, e,
          new Object[]
          { getKVMUniqueName() });
    }
    return;
  }

  /**
   * @see oracle.cluster.vm.KVM#setCheckInterval(java.lang.String)
   */
  public void setCheckInterval(String checkInterval) throws KVMException
  {
    try
    {
      // Unlike create and modify, no greater-than-60 rule is applied here, so "30" is sent as is.
      m_crsResource.update(CRSFactoryImpl.getInstance().create(
          ResourceType.KernelVirtualMachine.CHECK_INTERVAL.name(), checkInterval));
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.SET_KVM_INTERVAL_FAILED, e,
          new Object[]
          { getKVMUniqueName() });
    }
    return;
  }

  /**
   * @see oracle.cluster.vm.KVM#enable()
   */
  public void enable() throws KVMException, AlreadyEnabledException
  {
    try
    {
      // Enables the whole resource through the superclass. A SoftwareModuleException becomes a
      // KVMException with the same cause.
      super.enable();
    } catch (SoftwareModuleException e)
    {
      Trace.out("SoftwareModuleException caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(e);
    }

    return;
  }

  /**
   * @see oracle.cluster.vm.KVM#disable()
   */
  public void disable() throws KVMException, AlreadyDisabledException
  {
    try
    {
      super.disable();
    } catch (SoftwareModuleException e)
    {
      Trace.out("SoftwareModuleException caught for " + getKVMUniqueName() + ": "
          + e.getMessage());
      throw new KVMException(e);
    }

    return;
  }

  /**
   * @see oracle.cluster.vm.KVM#enable(oracle. cluster.server.Node)
   */
  public void enable(Node node) throws KVMException, AlreadyEnabledException
  {
    try
    {
      if (null == node)
      {
        throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
        { "node" });
      }

      // Wraps the single node in a one-element list so the list-based superclass method handles
      // it. Both exception types end up as a KVMException wrapping the cause.
      List<Node> nodeList = new ArrayList<Node>(1);

      nodeList.add(node);
      super.enable(nodeList);
    } catch (CompositeOperationException e)
    {
      Trace.out("CompositeOperationException caught for " + getKVMUniqueName() + ": "
          + e.getMessage());
      throw new KVMException(e);
    } catch (SoftwareModuleException e)
    {
      Trace.out("SoftwareModuleException caught for " + getKVMUniqueName() + ": "
          + e.getMessage());
      throw new KVMException(e);
    }

    return;
  }

  /**
   * @see oracle.cluster.vm.KVM#enable(java.lang.String)
   */
  public void enable(String kvm) throws KVMException, AlreadyEnabledException
  {
    try
    {

      // Unlike disable(String), only null is rejected here; an empty string passes this check.
      if (null == kvm)
      {
        throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
        { "kvm" });
      }

      // getCardinalityID ignores its argument and returns 1. The zero branch below is never taken,
      // and any name acts on instance 1.
      int cardinalityID = getCardinalityID(kvm);

      if (cardinalityID == 0)
      {
        Trace.out("Kernel Virtual machine " + kvm + " was not found in " + getKVMUniqueName());
        throw new KVMException(PrCvMsgID.KVM_NOT_FOUND, new Object[]
        { getKVMUniqueName() });
      }

      // Enables a single instance of the resource, addressed by cardinality ID, rather than the
      // whole resource.
      m_crsResource.enable(cardinalityID);
    } catch (AlreadyEnabledException e)
    {
      Trace.out("AlreadyEnabledException caught for " + getKVMUniqueName() + ": " + e.getMessage());
      // An already-enabled instance is reported with the KVM-specific message, quoting the
      // requested name and the display name.
      throw new AlreadyEnabledException(PrCvMsgID.RES_ALREADY_ENABLED_KVM,
          kvm, getKVMUniqueName());
    } catch (CRSException e)
    {
      Trace.out("CRSException caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(e);
    }

    return;
  }

  /**
   * @see oracle.cluster.vm.KVM#enable(java.util.List)
   */
  public void enable(List<Node> nodes) throws KVMException, AlreadyEnabledException
  {
    try
    {
      if (null == nodes)
      {
        throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
        { "nodes" });
      }

      super.enable(nodes);
    } catch (CompositeOperationException e)
    {
      Trace.out("CompositeOperationException caught for " + getKVMUniqueName() + ": "
          + e.getMessage());
      throw new KVMException(e);
    } catch (SoftwareModuleException e)
    {
      Trace.out("SoftwareModuleException caught for " + getKVMUniqueName() + ": "
          + e.getMessage());
      throw new KVMException(e);
    }

    return;
  }

  /**
   * @see oracle.cluster.vm.KVM#disable(oracle. cluster.server.Node)
   */
  public void disable(Node node) throws KVMException, AlreadyDisabledException
  {
    try
    {
      if (null == node)
      {
        throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
        { "node" });
      }

      List<Node> nodeList = new ArrayList<Node>(1);

      nodeList.add(node);
      super.disable(nodeList);
    } catch (CompositeOperationException e)
    {
      Trace.out("CompositeOperationException caught for " + getKVMUniqueName() + ": "
          + e.getMessage());
      throw new KVMException(e);
    } catch (SoftwareModuleException e)
    {
      Trace.out("SoftwareModuleException caught for " + getKVMUniqueName() + ": "
          + e.getMessage());
      throw new KVMException(e);
    }

    return;
  }

  /**
   * @see oracle.cluster.vm.KVM#disable(java.lang.String)
   */
  public void disable(String kvm) throws KVMException, AlreadyDisabledException
  {
    try
    {
      // Both null and empty names are rejected before the lookup.
      if (null == kvm || kvm.isEmpty())
      {
        throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
        { "kvm" });
      }

      int cardinalityID = getCardinalityID(kvm);

      if (cardinalityID == 0)
      {
        Trace.out("Kerenel Virtual machine " + kvm + " was not found in " + getKVMUniqueName());
        throw new KVMException(PrCvMsgID.KVM_NOT_FOUND, new Object[]
        { getKVMUniqueName() });
      }

      // Disables instance 1, since getCardinalityID returns 1 for every name.
      m_crsResource.disable(cardinalityID);
    } catch (AlreadyDisabledException e)
    {
      Trace.out("AlreadyDisabledException caught for " + getKVMUniqueName() + ": "
          + e.getMessage());
      throw new AlreadyDisabledException(PrCvMsgID.RES_ALREADY_DISABLED_KVM, kvm,
        getKVMUniqueName());
    } catch (CRSException e)
    {
      Trace.out("CRSException caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(e);
    }

    return;
  }

  /**
   * @see oracle.cluster.vm.KVM#disable(java. util.List)
   */
  public void disable(List<Node> nodes) throws KVMException, AlreadyDisabledException
  {
    try
    {
      if (null == nodes)
      {
        throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
        { "nodes" });
      }

      super.disable(nodes);
    } catch (CompositeOperationException e)
    {
      Trace.out("CompositeOperationException caught for " + getKVMUniqueName() + ": "
          + e.getMessage());
      throw new KVMException(e);
    } catch (SoftwareModuleException e)
    {
      Trace.out("SoftwareModuleException caught for " + getKVMUniqueName() + ": "
          + e.getMessage());
      throw new KVMException(e);
    }

    return;
  }

  /**
   * @see oracle.cluster.vm.KVM#remove(boolean)
   */
  @Override
  public void remove(boolean force) throws KVMException, AlreadyRunningException
  {
    try
    {
      // Removal is left to the superclass; only its SoftwareModuleException is converted.
      super.remove(force);
    } catch (SoftwareModuleException e)
    {
      Trace.out("SoftwareModuleException caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(e);
    }
  }

  public void modify(KVMArgs args) throws KVMException, KVMWarningException,
      AlreadyPresentException, AlreadyNotPresentException, AlreadyExistsException
  {
    Trace.out("ENTRY");
    // Applies only the attributes present in args to the bound resource. NAME and KVM_NAME are
    // sent on every call and are derived from args, so args must carry both the name and the
    // display name. Unlike create, modify does not call KVMFactory.validateKVMs.
    if (null == args)
    {
      throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
      { "args" });
    }

    String m_KVMName = args.getKVMName();
    String m_Name = args.getName();
    String m_DBVM = args.getDBVM();
    String m_XmlPath = args.getXmlPath();
    String m_startTimeout = args.getStartTimeout();
    String m_stopTimeout = args.getStopTimeout();
    String m_checkInterval = args.getCheckInterval();
    String m_instFailover = args.getInstanceFailover();
    String m_autoStart = args.getAutoStart();
    String m_placement = args.getPlacement();
    // Replaces the cached cardinality when one is given, but CARDINALITY is not among the updated
    // attributes. A value differing from the stored one makes getCardinality return 0 afterwards.
    if (args.getCardinality() != null)
    {
      m_cardinality = args.getCardinality();
    }
    String m_description = args.getDescription();
    List<String> m_nodes = args.getNodes();
    List<String> m_acfsPaths = args.getAcfsPaths();
    String volName = null;
    String dgName = null;

    Trace.out("m_resName: '" + m_Name + "'" + "\nm_KVMName(displayname): '" + m_KVMName + "'"
        + "\nm_DBVM: '" + m_DBVM + "'" + "\nm_XmlPath: '" + m_XmlPath + "'" + "\nm_startTimeout: '"
        + m_startTimeout + "'" + "\nm_stopTimeout: '" + m_stopTimeout + "'" + "\nm_checkInterval: '"
        + m_checkInterval + "'" + "\nm_autoStart: '" + m_autoStart + "'" + "\nm_placement: '"
        + m_placement + "'" + "\nm_cardinality: '" + m_cardinality + "'" + "\nm_description: '"
        + m_description + "'" + "\nm_instFailover: '" + m_instFailover + "'" + "\n");

    if (m_nodes != null)
    {
      Trace.out("m_nodes: '" + m_nodes.toString() + "'");
    }

    if (m_acfsPaths != null)
    {
      Trace.out("acfsPaths: '" + m_acfsPaths.toString() + "'");
    }

    // The parse and the range check are split here, but they accept the same values as create:
    // positive integers that fit in an int. "0" and "-5" fail, as does "abc".
    if (m_startTimeout != null)
    {
      Integer startTimeout;
      try
      {
        startTimeout = Integer.parseInt(m_startTimeout);
      } catch (NumberFormatException nfe)
      {
        Trace.out("Start timeout " + m_startTimeout + " supplied was invalid");
        throw new KVMException(PrCvMsgID.INVALID_KVM_STARTTIMEOUT_FAILED,
            new Object[]
            { m_startTimeout });
      }
      // Checking for timeout values less than or equal to 0. We cant
      // check for MAXINT, because we are changing it to String.
      // We are hoping that the values being send in is not greater than
      // Integer.MAXVALUE
      if (startTimeout <= 0)
      {
        Trace.out("Start timeout " + m_startTimeout + " supplied was invalid");
        throw new KVMException(PrCvMsgID.INVALID_KVM_STARTTIMEOUT_FAILED,
            new Object[]
            { m_startTimeout });
      }
    }

    if (m_stopTimeout != null)
    {
      Integer stopTimeout;
      try
      {
        stopTimeout = Integer.parseInt(m_stopTimeout);
      } catch (NumberFormatException nfe)
      {
        Trace.out("Stop timeout " + m_stopTimeout + " supplied was invalid");
        throw new KVMException(PrCvMsgID.INVALID_KVM_STOPTIMEOUT_FAILED,
            new Object[]
            { m_stopTimeout });
      }

      if (stopTimeout <= 0)
      {
        Trace.out("Stop timeout " + m_stopTimeout + " supplied was invalid");
        throw new KVMException(PrCvMsgID.INVALID_KVM_STOPTIMEOUT_FAILED,
            new Object[]
            { m_stopTimeout });
      }
    }

    // Handling ACFS paths
    // Check validity of supplied ACFS paths
    List<String> acfsList = new ArrayList<String>();
    List<String> badAcfsPaths = new ArrayList<String>();

    // Same path validation as create: <diskgroup>.<volume> pairs are looked up, unknown ones fail
    // together, and paths of other shapes are skipped but still used for the dependencies.
    if (m_acfsPaths != null)
    {
      for (String path : m_acfsPaths)
      {
        Trace.out("Modify ACFS path: '" + path + "'");
        try
        {
          String acfsVolDg[] = path.split(Pattern.quote(String.valueOf('.')));
          int numValues = acfsVolDg.length;

          if (numValues == 2)
          {
            dgName = acfsVolDg[0];
            volName = acfsVolDg[1];

            Trace.out("Validating volume (" + volName + ") and diskgroup (" + dgName + ")");

            ASMFactory asmFactory = ASMFactory.getInstance();

            asmFactory.getFileSystem(volName, dgName);
            acfsList.add(path);
          }

        } catch (NotExistsException | AsmClusterFileSystemException e)
        {
          Trace.out("NOTEXISTSEXCEPTION or ASMCLUSTERFILESYSTEMEXCEPTION: "
              + e.getMessage());
          badAcfsPaths.add(path);
        } catch (SoftwareModuleException sme)
        {
          Trace.out("SoftwareModuleException caught for ACFS path '" + path + "': "
              + sme.getMessage());
          throw new KVMException(sme);
        }
      }

      if (badAcfsPaths.size() != 0)
      {
        Trace.out("badAcfsPaths: '" + badAcfsPaths.toString() + "'");
        throw new KVMException(PrCvMsgID.INVALID_KVM_ACFS_PATH,
            new Object[]
            { String.join(",", badAcfsPaths).toString() });
      }
    }

    String kvmResName = KVMFactory.getResourceType();
    Trace.out("Beginning of KVMImpl modify, kvmResName: " + "'" + kvmResName + "'\n" + " m_resName: "
        + "'" + m_Name + "'" + " m_KVMName(displayname): " + "'" + m_KVMName + "'");

    // start updating
    try
    {
      // Collects only the attributes to update. The profile list serves as a template of names and
      // current defaults, unlike create, which submits the whole list.
      List<ResourceAttribute> kvmList = new ArrayList<ResourceAttribute>();
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      // create type attribute
      ResourceAttribute kvmTypeAttr =
          crsFactory.create(ResourceType.KernelVirtualMachine.NAME.name(),
              ResourceType.KernelVirtualMachine.NAME.toString());
      Trace.out("kvmTypeAttr name: '" + kvmTypeAttr.getName() + "' " + "value: '"
          + kvmTypeAttr.getValue() + "'");
      Trace.out("Ref: NAME: " + ResourceType.KernelVirtualMachine.NAME.name());
      List<ResourceAttribute> attrList =
          crsFactory.getResourceTypeEntity(kvmTypeAttr).getAttributes();

      attrList = ResourceType.getProfile(attrList);

      for (ResourceAttribute attr : attrList)
      {

        Trace.out("Processing: '" + attr.getName() + "' value: '" + attr.getValue() + "'");

        // NAME and KVM_NAME are added on every modify, whatever else changes, so both are always
        // rewritten from the arguments.
        if (attr.getName().equalsIgnoreCase(ResourceType.KernelVirtualMachine.NAME.name()))
        {
          attr.setValue(getResourceName(m_Name));
          Trace.out("To: '" + attr.getName() + "' value: '" + attr.getValue() + "'");
          kvmList.add(attr);
        } else if (attr.getName().equalsIgnoreCase(ResourceType.KernelVirtualMachine.KVM_NAME.name()))
        {
          attr.setValue(m_KVMName);
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
          kvmList.add(attr);
        }

        else if (m_startTimeout != null
            && attr.getName().equalsIgnoreCase(
                ResourceType.KernelVirtualMachine.START_TIMEOUT.name()))
        {
          attr.setValue(String.valueOf(m_startTimeout));
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
          kvmList.add(attr);
        } else if (m_stopTimeout != null
            && attr.getName().equalsIgnoreCase(
                ResourceType.KernelVirtualMachine.STOP_TIMEOUT.name()))
        {
          attr.setValue(String.valueOf(m_stopTimeout));
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
          kvmList.add(attr);
        } else if (m_checkInterval != null
            && attr.getName().equalsIgnoreCase(
                ResourceType.KernelVirtualMachine.CHECK_INTERVAL.name()))
        {

          // Setting or initializing the checkInterval
          // default VALUE
          Integer checkInterval = 0;

          try
          {
            // In modify the interval is checked here, not up front. It is validated only if the
            // profile contains CHECK_INTERVAL, and after earlier attributes were edited. The
            // parsed number is stored, so "0090" is sent as "90".
            checkInterval = Integer.parseInt(m_checkInterval);

            if (checkInterval <= 60)
            {
              Trace.out("Check Interval " + m_checkInterval + " supplied was invalid");
              throw new KVMException(PrCvMsgID.INVALID_KVM_INTERVAL_FAILED,
                  new Object[]
                  { m_checkInterval });
            }
          } catch (NumberFormatException nfe)
          {
            Trace.out("Check Interval " + m_checkInterval + " supplied was invalid");
            throw new KVMException(PrCvMsgID.INVALID_KVM_INTERVAL_FAILED,
                new Object[]
                { m_checkInterval });
          }

          attr.setValue(String.valueOf(checkInterval));
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
          kvmList.add(attr);
        } else if (m_autoStart != null
            && attr.getName().equalsIgnoreCase(ResourceType.KernelVirtualMachine.AUTO_START.name()))
        {
          attr.setValue(String.valueOf(m_autoStart));
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
          kvmList.add(attr);
        } else if (m_instFailover != null
            && attr.getName().equalsIgnoreCase(
                ResourceType.KernelVirtualMachine.INSTANCE_FAILOVER.name()))
        {
          attr.setValue(String.valueOf(m_instFailover));
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
          kvmList.add(attr);
        } else if (m_placement != null
            && attr.getName().equalsIgnoreCase(ResourceType.KernelVirtualMachine.PLACEMENT.name()))
        {
          attr.setValue(String.valueOf(m_placement));
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
          kvmList.add(attr);
        } else if (m_nodes != null
            && attr.getName().equalsIgnoreCase(
                ResourceType.KernelVirtualMachine.HOSTING_MEMBERS.name()))
        {
          // Need to validate nodes
          String[] nodeArr = new String[m_nodes.size()];
          nodeArr = m_nodes.toArray(nodeArr);

          try
          {
            validateNodes(nodeArr);
          } catch (NotExistsException e)
          {
            Trace.out("NotExistsException caught for the nodes supplied");
            throw new KVMException(e);
          }
          // Same space-separated form as in create; validated nodes [n1, n2] become "n1 n2".
          String hostingMembers = String.join(" ", m_nodes).toString();

          attr.setValue(hostingMembers);
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
          kvmList.add(attr);
        } else if (acfsList != null
            && acfsList.size() != 0
            && attr.getName().equalsIgnoreCase(
                ResourceType.KernelVirtualMachine.KVM_ACFSPATH_LIST.name()))
        {
          attr.setValue(String.join(",", acfsList).toString());
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
          kvmList.add(attr);
        } else if (m_description != null
            && attr.getName().equalsIgnoreCase(
                ResourceType.KernelVirtualMachine.DESCRIPTION.name()))
        {
          // No default is applied here: a null description leaves the attribute out of the update
          // entirely.
          attr.setValue(m_description);
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
          kvmList.add(attr);
        }
        // Need to created the start dependencies
        else if (attr.getName().equalsIgnoreCase(
            ResourceType.KernelVirtualMachine.START_DEPENDENCIES.name())
            && m_acfsPaths != null)
        {
          List<ResourceDependency> startList = new LinkedList<ResourceDependency>();
          String startDepValue = "";

          for (String path : m_acfsPaths)
          {
            // Built as in create: the profile's dependency value, plus a comma when it is
            // non-empty, followed by a hard and a pullup dependency for each path.
            startDepValue = attr.getValue();

            if (!startDepValue.isEmpty())
            {
              startDepValue = startDepValue + ",";
            }

            String startResName = "ora." + path + "." + ResourceLiterals.ACFS;

            try
            {

              ResourceDependency hardDep =
                  crsFactory.createResourceDependency(crsFactory.create(
                      ResourceType.AsmClusterFileSystem.NAME.name(), startResName),
                      ResourceDependency.DepType.HARD_DEP);
              startList.add(hardDep);

              ResourceDependency pullupDep =
                  crsFactory.createResourceDependency(crsFactory.create(
                      ResourceType.AsmClusterFileSystem.NAME.name(), startResName),
                      ResourceDependency.DepType.PULLUP_DEP);
              startList.add(pullupDep);

            } catch (CRSException crse)
            {
              Trace.out("CRSEXCEPTION: " + crse.getMessage());
              throw new KVMException(crse);
            }
          }

          startDepValue =
              startDepValue
                  + ResourceDependency.toString(startList
                      .toArray(new ResourceDependency[startList.size()]));

          attr.setValue(startDepValue);
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
          kvmList.add(attr);
        }

        // Need to made updates to stop dependencies
        else if (attr.getName().equalsIgnoreCase(
            ResourceType.KernelVirtualMachine.STOP_DEPENDENCIES.name())
            && m_acfsPaths != null)
        {
          List<ResourceDependency> stopList = new LinkedList<ResourceDependency>();
          String stopDepValue = "";

          for (String path : m_acfsPaths)
          {
            // As in create, a single hard dependency with the intermediate modifier is added per
            // path.
            stopDepValue = attr.getValue();

            if (!stopDepValue.isEmpty())
            {
              stopDepValue = stopDepValue + ",";
            }

            String stopResName = "ora." + path + "." + ResourceLiterals.ACFS;
            try
            {
              ResourceDependency hardDep =
                  crsFactory.createResourceDependency(crsFactory.create(
                      ResourceType.AsmClusterFileSystem.NAME.name(), stopResName),
                      ResourceDependency.DepType.HARD_DEP,
                      ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP);
              stopList.add(hardDep);

            } catch (CRSException crse)
            {
              Trace.out("CRSEXCEPTION: " + crse.getMessage());
              throw new KVMException(crse);
            }
          }

          stopDepValue =
              stopDepValue
                  + ResourceDependency.toString(stopList
                      .toArray(new ResourceDependency[stopList.size()]));

          attr.setValue(stopDepValue);
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
          kvmList.add(attr);
        }
        else if (m_DBVM != null
            && attr.getName().equalsIgnoreCase(ResourceType.KernelVirtualMachine.DBVM.name()))
        {
          attr.setValue(m_DBVM);
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
          kvmList.add(attr);
        } else if (m_XmlPath != null
            && attr.getName().equalsIgnoreCase(
                ResourceType.KernelVirtualMachine.XML_DOMAIN_PATH.name()))
        {

          try
          {
            Trace.out("Checking XML PATH: '" + m_XmlPath + "'");
            // Same existence check as create, so a missing file stops the modify before anything
            // is sent.
            if (!((new ClusterCmd().fileExists(m_XmlPath))))
            {
              Trace.out("FAILED to validate XML PATH: '" + m_XmlPath + "'");
              throw new KVMException(PrCvMsgID.INVALID_KVM_XML_DOMAIN_PATH,
                  new Object[]
                  { m_XmlPath });
            }
          } catch (ClusterException ce)
          {
            Trace.out("CLUSTEREXCPETION: " + ce.getMessage());
            throw new KVMException(PrCvMsgID.INVALID_KVM_XML_DOMAIN_PATH,
                ce.getMessage());
          }
          attr.setValue(m_XmlPath);
          Trace.out("Set '" + attr.getName() + "' to: '" + attr.getValue() + "'");
          kvmList.add(attr);
        }
      }

      // create ACL attribute
      Trace.out("Creating KVM ACL");
      // The root-owned ACL is recomputed and sent on every modify, even when no permission-related
      // argument was given.
      ResourceAttribute aclPerm = createKVMACLAttr();
      kvmList.add(aclPerm);

      Trace.out("UPDATING KVM resources using kvmList");
      // One update call carries every collected attribute. A CRS rejection is rewrapped
      // generically, not as RES_ADD_FAILED.
      m_crsResource.update(kvmList);
    }

    catch (CRSException e)
    {
      Trace.out("CRSException for: " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(e);
    } catch (AlreadyExistsException e)
    {
      Trace.out("AlreadyExistsException caught in KVM resource modification.");
      throw new AlreadyExistsException(PrCvMsgID.KVM_ALREADY_EXISTS, e,
          new Object[]
          {});
    }

  }

  /**
   * @see oracle.cluster.vm.KVM#getNodes()
   */
  public String[] getNodes() throws KVMException, NotExistsException, NotConfiguredException
  {
    String hostingMembers = "";

    try
    {
      hostingMembers =
          m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.HOSTING_MEMBERS.name())
              .getValue();

      // Splits on single whitespace characters. "node1 node2" gives two names, while an empty
      // attribute gives [""], which the check below treats as not configured. Two spaces in a row
      // would produce an empty middle entry.
      List<String> nodeList = Arrays.asList(hostingMembers.split("\\s"));

      if (nodeList.get(0).isEmpty())
      {
        Trace.out("Hosting members are not configured.");
        throw new NotConfiguredException(PrCvMsgID.NODES_NOT_CONFIGURED,
            new Object[]
            { getKVMUniqueName() });
      }
      Trace.out("getNodes returns: " + String.join(",", nodeList).toString());

      // Each stored node is checked against the cluster before returning. A node no longer known
      // there makes this throw NotExistsException instead of returning the list.
      validateNodes(nodeList.toArray(new String[0]));
      return nodeList.toArray(new String[0]);
    } catch (CRSException e)
    {
      Trace.out("CRSException for: " + getKVMUniqueName() + ": " + e.getMessage());
      // Only the display name is passed; the CRS exception is not attached as the cause.
      throw new KVMException(PrCvMsgID.GET_NODES_FAILED, getKVMUniqueName());
    }

  }

  /**
   * @see oracle.cluster.vm.KVM#isEnabledKVM(java.lang.String)
   */
  public boolean isEnabledKVM(String kvm) throws KVMException
  {
    if (null == kvm || kvm.isEmpty())
    {
      throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
      { "kvm" });
    }

    try
    {
      String enabledDisabled;
      // Compares the resource's NAME with the full name built from kvm. Short names are
      // lowercased, so "VM1" matches a resource named ora.vm1 with the KVM suffix. A full name in
      // a different case is returned unchanged and fails, because contentEquals is case-sensitive.
      String crsResourceName =
          m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.NAME.name()).getValue();


      Trace.out("Comparing CRS resource name: '" + crsResourceName + "' to KVM name: '"
          + getResourceName(kvm) + "'");

      if (crsResourceName.contentEquals(getResourceName(kvm)))
      {
        enabledDisabled =
            m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.ENABLED.name()).getValue();
        Trace.out("enabled: " + ((enabledDisabled.equals("0")) ? "FALSE" : "TRUE"));

        // ENABLED "0" means disabled; any other text, including "1" or an empty string, counts as
        // enabled.
        if (enabledDisabled.equals("0"))
        {
          return false;
        } else
        {
          return true;
        }
      } else
      {
        Trace.out("Names do not match, return false");
        return false;
      }
    } catch (CRSException e)
    {
      Trace.out("CRSEXCEPTION: " + e.getMessage());
      // A CRS failure is reported as disabled instead of being thrown, so callers cannot tell it
      // from a disabled entry.
      return false;
    }
  }

  /**
   * @see KVM#setNodes(List<String>)
   */
  public void setNodes(List<String> nodes) throws KVMException
  {
    try
    {
      if (nodes == null)
      {
        throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
        { "nodes" });
      }

      // An empty list clears hosting members and sets server pools to "*" with an empty server
      // category. A non-empty list is validated first, then written as space-separated names,
      // again with pool "*".
      if (nodes.isEmpty())
      {
        setPlacement("", "*", "");
      } else
      {
        String[] nodeArr = new String[nodes.size()];
        nodeArr = nodes.toArray(nodeArr);

        validateNodes(nodeArr);
        // convert node list to node names separated by spaces
        String hostingMembers = convertStringArrayToString(nodeArr);

        setPlacement(hostingMembers, "*", "");
      }
    } catch (CRSException e)
    {
      Trace.out("CRSException: for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.SET_NODES_FAILED, e, new Object[]
      { getKVMUniqueName() });
    } catch (NotExistsException e)
    {
      Trace.out("NotExistsException for: " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.SET_NODES_FAILED, e, new Object[]
      { getKVMUniqueName() });
    }
  }

  /**
   * Relocate specific KVM instance from specified source to specified destination
   * 
   * @param kvm kernel virtual machine to get cardinality ID of
   * @param dest destination node to transfer kvm instance to
   * @throws RelocateException
   * @throws NotRunningException
   */
  public void relocate(String kvm, Node dest) throws RelocateException, NotRunningException
  {
    Node src = null;
    try
    {

      if (null == kvm || kvm.isEmpty())
      {
        throw new RelocateException(PrCcMsgID.INVALID_PARAM_VALUE,
            new Object[]
            { "kvm" });
      }

      if (null == dest)
      {
        throw new RelocateException(PrCcMsgID.INVALID_PARAM_VALUE,
            new Object[]
            { "dest" });
      }

      // Running nodes are fetched before the name check, so a CRS failure here is reported before
      // any not-found error.
      List<Node> nodeList = m_crsResource.fetchRunningNodes();

      if (getCardinalityID(kvm) == 0)
      {
        Trace.out("Kernel Virtual machine " + kvm + " was not found in " + getKVMUniqueName());
        throw new RelocateException(PrCvMsgID.KVM_NOT_FOUND, new Object[]
        { getKVMUniqueName() });
      }

      // Instance IDs have the form "<resource name> <cardinality ID> 1"; for ID 1 that is the full
      // name followed by " 1 1".
      String instId = m_nameAttr.getValue() + " " + getCardinalityID(kvm) + " 1";

      for (Node node : nodeList)
      {
        // Only the first instance ID reported for each running node is compared. If several nodes
        // match, the last one wins. dest is checked for null and otherwise passed on untouched.
        if (m_crsResource.resourceInstanceIds(node.getName())[0].trim().equals(instId.trim()))
        {
          src = node;
        }
      }

      if (src == null)
      {
        Trace.out("Relocate failed because NotRunningException caught:");
        throw new NotRunningException(PrCvMsgID.KVM_INST_RELOCATE_RUNNING_FAIL, kvm,
            getKVMUniqueName());
      }

    } catch (NodeException e)
    {
      Trace.out("NODEEXCEPTION for '" + getKVMUniqueName() + "' " + e.getMessage());
      throw new RelocateException(e);
    } catch (CRSException e)
    {
      Trace.out("CRSEXCEPTION for '" + getKVMUniqueName() + "' " + e.getMessage());
      throw new RelocateException(e);
    }

    // The relocation runs outside the try, so NotRunningException and RelocateException from
    // relocate(Node, Node) reach the caller unwrapped.
    relocate(src, dest);
    return;

  }

  /**
   * @see EntityImpl#relocate()
   */
  public void relocate() throws NotRunningException, RelocateException
  {
    try
    {
      // A fresh RelocatableImpl is looked up by the name attribute on each call, and it chooses
      // both source and target.
      RelocatableImpl relocatableImpl =
          (RelocatableImpl) CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr);
      relocatableImpl.relocate();
    } catch (NotExistsException nee)
    {
      Trace.out("NOTEXISTEXCEPTION: " + nee.getMessage());
      throw new RelocateException(nee);
    } catch (CRSException crse)
    {
      Trace.out("CRSEXCEPTION: " + crse.getMessage());
      throw new RelocateException(crse);
    }
  }

  /**
   * @see EntityImpl#relocate(Node, Node)
   */
  public void relocate(Node srcNode, Node tgtNode) throws NotRunningException, RelocateException
  {
    try
    {
      RelocatableImpl relocatableImpl =
          (RelocatableImpl) CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr);
      // Moves the resource from srcNode to tgtNode through the relocatable view. Not-found and CRS
      // failures become RelocateException.
      relocatableImpl.relocate(srcNode, tgtNode);
    } catch (NotExistsException nee)
    {
      Trace.out("NOTEXISTEXCEPTION: " + nee.getMessage());
      throw new RelocateException(nee);
    } catch (CRSException crse)
    {
      Trace.out("CRSEXCEPTION: " + crse.getMessage());
      throw new RelocateException(crse);
    }
  }

  /**
   * Relocate the specified KVM instance away from the node it is running on
   * 
   * @param kvm kernel virtual machine to get cardinality ID of
   * @throws RelocateException
   * @throws NotRunningException
   */
  public void relocate(String kvm) throws RelocateException, NotRunningException
  {
    Node src = null;
    try
    {

      if (null == kvm || kvm.isEmpty())
      {
        throw new RelocateException(PrCcMsgID.INVALID_PARAM_VALUE,
            new Object[]
            { "kvm" });
      }

      // Same lookup as the two-node overload: running nodes first, then the instance ID match, to
      // find where the instance runs.
      List<Node> nodeList = m_crsResource.fetchRunningNodes();

      if (getCardinalityID(kvm) == 0)
      {
        Trace.out("Kernel Virtual machine " + kvm + " was not found in " + getKVMUniqueName());
        throw new RelocateException(PrCvMsgID.KVM_NOT_FOUND, new Object[]
        { getKVMUniqueName() });
      }

      String instId = m_nameAttr.getValue() + " " + getCardinalityID(kvm) + " 1";

      for (Node node : nodeList)
      {
        if (m_crsResource.resourceInstanceIds(node.getName())[0].trim().equals(instId.trim()))
        {
          src = node;
          Trace.out("Kernel Virtual machine '" + kvm + "' running on node: " + node.getName());
        }
      }

      if (src == null)
      {
        Trace.out("NotRunningException being thrown for KVM '" + kvm + "' '"
            + getKVMUniqueName() + "'");
        throw new NotRunningException(PrCvMsgID.KVM_INST_RELOCATE_RUNNING_FAIL, kvm,
            getKVMUniqueName());
      }
    }

    catch (NodeException e)
    {
      Trace.out("NODEEXCEPTION for '" + getKVMUniqueName() + "' " + e.getMessage());
      throw new RelocateException(e);
    } catch (CRSException e)
    {
      Trace.out("CRSEXCEPTION for '" + getKVMUniqueName() + "' " + e.getMessage());
      throw new RelocateException(e);
    }

    // Moves the instance away from the node found above without naming a target.
    relocate(src);
    return;

  }

  /**
   * @see EntityImpl#relocate(Node)
   */
  public void relocate(Node srcNode) throws NotRunningException, RelocateException
  {
    try
    {
      RelocatableImpl relocatableImpl =
          (RelocatableImpl) CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr);
      // The relocatable view receives only a source node, so target selection is left to it.
      relocatableImpl.relocate(srcNode);
    } catch (NotExistsException nee)
    {
      Trace.out("NOTEXISTEXCEPTION: " + nee.getMessage());
      throw new RelocateException(nee);
    } catch (CRSException crse)
    {
      Trace.out("CRSEXCEPTION: " + crse.getMessage());
      throw new RelocateException(crse);
    }
  }

  /**
   * @see oracle.cluster.vm.KVM#start()
   */
  public void start() throws KVMException, AlreadyRunningException
  {
    try
    {
      // Failures become KVM_START_FAILED with the display name, rather than a plain wrapper as in
      // enable.
      super.start();
    } catch (SoftwareModuleException e)
    {
      Trace.out("SOFTWAREMODULEEXCEPTION for '" + getKVMUniqueName() + "' " + e.getMessage());
      throw new KVMException(PrCvMsgID.KVM_START_FAILED, e, new Object[]
      { getKVMUniqueName() });
    }
  }

  /**
   * @see oracle.cluster.vm.KVM#stop(boolean)
   */
  public void stop(boolean force) throws KVMException, AlreadyStoppedException
  {
    try
    {
      Trace.out("Stopping KVM, force option: '" + force + "'");
      // Unlike start(), stop goes straight to m_crsResource rather than through the superclass,
      // passing force unchanged.
      m_crsResource.stop(force);
    } catch (CRSException crse)
    {
      Trace.out("CRSEXCEPTION for '" + getKVMUniqueName() + "' " + crse.getMessage());
      throw new KVMException(PrCvMsgID.KVM_STOP_FAILED, crse, new Object[]
      { getKVMUniqueName() });
    }
  }

  /**
   * @see oracle.cluster.vm.KVM#start(java.lang.String, oracle.cluster.server.Node)
   */
  public void start(String kvm, Node node) throws KVMException, AlreadyRunningException
  {
    try
    {
      if (null == kvm || kvm.isEmpty())
      {
        throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
        { "kvm" });
      }

      if (null == node)
      {
        throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
        { "node" });
      }

      int cardinalityID = getCardinalityID(kvm);

      if (cardinalityID == 0)
      {
        throw new KVMException(PrCvMsgID.KVM_NOT_FOUND, new Object[]
        { getKVMUniqueName() });
      }

      // Starts instance 1 on the given node. A NodeException from this call is wrapped with the
      // same start-failed message as CRS errors.
      m_crsResource.startInstance(cardinalityID, node);
    } catch (CRSException e)
    {
      Trace.out("CRSEXCEPTION for '" + getKVMUniqueName() + "' " + e.getMessage());
      throw new KVMException(PrCvMsgID.KVM_START_FAILED, e, new Object[]
      { getKVMUniqueName() });
    } catch (NodeException e)
    {
      Trace.out("NODEEXCEPTION for '" + getKVMUniqueName() + "' " + e.getMessage());
      throw new KVMException(PrCvMsgID.KVM_START_FAILED, e, new Object[]
      { getKVMUniqueName() });
    }
  }

  /**
   * @see oracle.cluster.vm.KVM#start(java.lang.String)
   */
  public void start(String kvm) throws KVMException, AlreadyRunningException
  {
    try
    {
      if (null == kvm || kvm.isEmpty())
      {
        throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
        { "kvm" });
      }

      int cardinalityID = getCardinalityID(kvm);

      if (cardinalityID == 0)
      {
        Trace.out("Kernel Virtual machine " + kvm + " was not found in " + getKVMUniqueName());
        throw new KVMException(PrCvMsgID.KVM_NOT_FOUND, new Object[]
        { getKVMUniqueName() });
      }

      // Starts instance 1 without naming a node, leaving placement to the resource.
      m_crsResource.startInstance(cardinalityID);
    } catch (CRSException e)
    {
      Trace.out("CRSEXCEPTION for '" + getKVMUniqueName() + "' " + e.getMessage());
      throw new KVMException(PrCvMsgID.KVM_START_FAILED, e, new Object[]
      { getKVMUniqueName() });
    }
  }

  /**
   * @see oracle.cluster.vm.KVM#start(oracle.cluster. server.Node)
   */
  public void start(Node node) throws KVMException, AlreadyRunningException
  {
    try
    {
      if (null == node)
      {
        throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
        { "node" });
      }

      super.start(node);
    } catch (SoftwareModuleException e)
    {
      Trace.out("SOFTWAREMODULEEXCEPTION for '" + getKVMUniqueName() + "' " + e.getMessage());
      throw new KVMException(PrCvMsgID.KVM_START_FAILED, e, new Object[]
      { getKVMUniqueName() });
    }
  }

  /**
   * @see oracle.cluster.vm.KVM#stop(java.lang.String)
   */
  public void stop(String kvm) throws KVMException, AlreadyStoppedException
  {
    try
    {
      if (null == kvm || kvm.isEmpty())
      {
        throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
        { "kvm" });
      }

      int cardinalityID = getCardinalityID(kvm);

      if (cardinalityID == 0)
      {
        Trace.out("Kernel Virtual machine " + kvm + " was not found in " + getKVMUniqueName());
        throw new KVMException(PrCvMsgID.KVM_NOT_FOUND, new Object[]
        { getKVMUniqueName() });
      }

      Trace.out("Stopping KVM '" + kvm + "' cardinality: '" + cardinalityID + "'");

      // Stops only instance 1; other instances, if any, are not touched.
      m_crsResource.stopInstance(cardinalityID);
    } catch (CRSException e)
    {
      Trace.out("CRSEXCEPTION for '" + getKVMUniqueName() + "' " + e.getMessage());
      throw new KVMException(PrCvMsgID.KVM_STOP_FAILED, e, new Object[]
      { getKVMUniqueName() });
    }
  }

  /**
   * @see oracle.cluster.vm.KVM#stop(oracle.cluster.server.Node, boolean)
   */
  public void stop(Node node, boolean force) throws KVMException, AlreadyStoppedException
  {
    try
    {
      if (null == node)
      {
        throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
        { "node" });
      }

      Trace.out("Stopping KVM, node: '" + node.getName() + "' force option: '" + force + "'");
      // Stops the resource on one node. NodeException and CRSException both become
      // KVM_STOP_FAILED.
      m_crsResource.stop(node, force);
    } catch (CRSException crse)
    {
      Trace.out("CRSEXCEPTION for '" + getKVMUniqueName() + "' " + crse.getMessage());
      throw new KVMException(PrCvMsgID.KVM_STOP_FAILED, crse, new Object[]
      { getKVMUniqueName() });
    } catch (NodeException ne)
    {
      Trace.out("NODEEXCEPTION for '" + getKVMUniqueName() + "' " + ne.getMessage());
      throw new KVMException(PrCvMsgID.KVM_STOP_FAILED, ne, new Object[]
      { getKVMUniqueName() });
    }

  }

  /**
   * @see oracle.cluster.vm.KVM#getStatus()
   */
  public HashMap<KVMDetail, String> getStatus() throws KVMException
  {
    try
    {
      Trace.out("Building map of KVM resources and running node");
      // fetchRunningInstances maps each running instance ID to a value; that value is kept
      // unchanged in the result map.
      HashMap<String, String> instMap = m_crsResource.fetchRunningInstances();
      HashMap<KVMDetail, String> kvmMap = new HashMap<KVMDetail, String>();

      for (Map.Entry<String, String> entry : instMap.entrySet())
      {
        String instanceID = entry.getKey();
        // The second space-separated token of an instance ID is its cardinality ID, so an ID
        // ending in " 1 1" gives 1.
        int cardinalityID = Integer.parseInt(instanceID.split(" ")[1]);
        // Each entry is keyed by the KVMDetail built for that cardinality, so the map holds one
        // entry per running instance.
        kvmMap.put(getKVMDetail(cardinalityID), entry.getValue());
      }

      return kvmMap;
    } catch (CRSException e)
    {
      Trace.out("CRSEXCEPTION for '" + getKVMUniqueName() + "' " + e.getMessage());
      throw new KVMException(e);
    }
  }

  /**
   * Gets the KVMs of this resource that are disabled.
   */
  public String[] getDisabledKVMs() throws KVMException
  {
    // Reuses getKVM and isEnabledKVM. A repeated name from getKVM is checked and, if disabled,
    // listed once per slot.
    List<String> kvmList = new ArrayList<String>(Arrays.asList(getKVM()));
    List<String> disabledKVMs = new ArrayList<String>();

    for (String kvmInst : kvmList)
    {
      if (!(isEnabledKVM(kvmInst)))
      {
        Trace.out("KVM '" + kvmInst + "' is disabled.");
        disabledKVMs.add(kvmInst);
      }
    }

    return disabledKVMs.toArray(new String[0]);
  }

  /**
   * Gets the KVMs whose name and ID attributes are empty and keeps the matching warning up to
   * date.
   */
  public String[] getInvalidKVMs() throws KVMException
  {
    List<String> invalidKVMs = new ArrayList<String>();
    int size = getCardinality();
    // IDs run from 1 to the cardinality, so a cardinality of 0, including the mismatch case,
    // yields nothing. An entry is invalid only when KVM_NAME and KVM_ID were both read and both
    // are empty; a failed read, returned as null, does not count.
    for (int cardinalityID = 1; cardinalityID <= size; cardinalityID++)
    {
      if (getKVMName(cardinalityID) != null && getKVMID(cardinalityID) != null
          && getKVMName(cardinalityID).isEmpty() && getKVMID(cardinalityID).isEmpty())
      {
        // getKVM throws when the KVM attribute cannot be read, which ends the whole scan with a
        // KVMException.
        invalidKVMs.add(getKVM(cardinalityID));

      }
    }

    // Managing the warnings
    // In case of invalid kvm name exists in the resource profile, throw a warning
    if (invalidKVMs.size() > 0)
    {
      KVMWarningException e =
          new KVMWarningException(PrCvMsgID.CONFIG_KVM_INVALID, String
              .join(",", invalidKVMs).toString());

      // The list is searched with contains, which relies on KVMWarningException equality, before
      // the new warning is added.
      if (!(m_kvmWarningList.contains(e)))
      {
        m_kvmWarningList.add(e);
      }
    }
    // there is no more invalid kvm name in the resource profile, remove the existing warning
    else if (isWarningExists())
    {
      // Removal goes through the iterator, so the list can shrink during the walk without
      // ConcurrentModificationException. Only warnings keyed CONFIG_KVM_INVALID are dropped;
      // others stay.
      Iterator<KVMWarningException> it = m_kvmWarningList.iterator();
      KVMWarningException e = null;

      while (it.hasNext())
      {
        e = it.next();
        if (e.getMessageKey() != null
            && e.getMessageKey().getID().equals(PrCvMsgID.CONFIG_KVM_INVALID))
        {
          it.remove();
        }
      }
    }

    return invalidKVMs.toArray(new String[0]);
  }

  public List<KVMDetail> getKVMDetail() throws KVMException
  {
    // Builds one KVMDetail per cardinality slot. KVM_NAME and KVM_ID are each classified as
    // NOTPROCESSED when unreadable, INVALID when empty and AVAILABLE otherwise.
    int count = getCardinality();
    List<KVMDetail> kvmDetailList = new ArrayList<KVMDetail>();
    String kvmResourceName = getName();
    Trace.out("kvmResourceName: '" + kvmResourceName + "'" + " cardinality: '" + count
        + "'" + " (should alwasy be 1)");

    String kvmNameAttrValue = "";
    String kvm = "";
    String kvmID = "";
    KVMDetail.KVMState kvmNameState;
    KVMDetail.KVMState kvmIDState;
    boolean isEnabled = false;

    List<String> invalidKVMs = new ArrayList<String>();

    for (int cardinalityID = 1; cardinalityID <= count; cardinalityID++)
    {
      kvm = getKVM(cardinalityID);
      kvmID = getKVMID(cardinalityID);
      kvmNameAttrValue = getKVMName(cardinalityID);
      Trace.out("kvmName: '" + kvmNameAttrValue + "'" + " kvm: '" + kvm + "'" + " kvmID: '" + kvmID
          + "'");

      // An empty KVM attribute falls back to the lowercased KVM_NAME value when that was read.
      if ((kvm == null || kvm.isEmpty()) && kvmNameAttrValue != null)
      {
        kvm = kvmNameAttrValue.toLowerCase();
      }

      // Only an empty KVM_NAME marks the entry for the invalid-entry warning; an empty KVM_ID
      // affects only the detail's ID state.
      if (kvmNameAttrValue == null)
      {
        kvmNameState = KVMDetail.KVMState.NOTPROCESSED;
      } else if (kvmNameAttrValue.isEmpty())
      {
        kvmNameState = KVMDetail.KVMState.INVALID;
        invalidKVMs.add(kvm);
      } else
      {
        kvmNameState = KVMDetail.KVMState.AVAILABLE;
      }

      if (kvmID == null)
      {
        kvmIDState = KVMDetail.KVMState.NOTPROCESSED;
      } else if (kvmID.isEmpty())
      {
        kvmIDState = KVMDetail.KVMState.INVALID;
      } else
      {
        kvmIDState = KVMDetail.KVMState.AVAILABLE;
      }

      // Enabled state is looked up by the resolved kvm name, so the same name-matching rules as
      // isEnabledKVM apply.
      isEnabled = isEnabledKVM(kvm);

      Trace.out("Check for duplicates");

      // The shared attributes are re-read for every slot. A KVMException from any of these getters
      // ends the whole listing.
      String m_DBVM = getDBVM();
      String m_XmlPath = getXmlPath();
      String m_startTimeout = getStartTimeout();
      String m_stopTimeout = getStopTimeout();
      String m_checkInterval = getCheckInterval();
      String m_placement = getPlacement();
      String m_description = getDescription();
      // Starts as a single empty name, so the detail still gets a nodes array when getNodes
      // reports no nodes or an unknown one. A KVMException from getNodes is not caught.
      String[] m_nodes = {""};
      String m_acfsPaths = getAcfsPaths();
      String m_instFailover = getFailover();
      String m_autoStart = getAutoStart();

      try
      {
        m_nodes = getNodes();
      } catch (NotExistsException | NotConfiguredException e)
      {
        Trace.out("Nodes not found " + e.getMessage());
      }

      // The duplicate test builds a new detail and asks the list's contains, so it relies on
      // KVMDetailImpl equality. A match records DUPLICATE_KVM_WARNING with text such as "vm1,42"
      // plus the ID "42", and the entry is still added below.
      if (kvmDetailList.contains(createKVMDetail(kvmResourceName, kvm, kvmNameAttrValue, kvmID,
        kvmNameState, kvmIDState, isEnabled, cardinalityID, m_DBVM, m_XmlPath, m_startTimeout,
        m_stopTimeout, m_checkInterval, m_placement, m_description, m_nodes, m_acfsPaths,
        m_instFailover, m_autoStart)))
      {
        Trace.out("Duplicate KVM : " + kvm);
        String duplicateKVMs = kvmNameAttrValue + "," + kvmID;
        KVMWarningException e =
            new KVMWarningException(PrCvMsgID.DUPLICATE_KVM_WARNING,
              duplicateKVMs, kvmID);
        m_kvmWarningList.add(e);
      }

      // add KVM to list after the check
      kvmDetailList.add(createKVMDetail(kvmResourceName, kvm, kvmNameAttrValue, kvmID, kvmNameState,
        kvmIDState, isEnabled, cardinalityID, m_DBVM, m_XmlPath, m_startTimeout, m_stopTimeout,
        m_checkInterval, m_placement, m_description, m_nodes, m_acfsPaths, m_instFailover,
        m_autoStart));
    }

    // Managing the warnings
    // In case of invalid kvm name exists in the resource profile, throw a warning
    if (invalidKVMs.size() > 0)
    {
      // Unlike getInvalidKVMs, this adds the warning without checking whether an equal one is
      // already in the list, so repeated calls can add it again.
      KVMWarningException e =
          new KVMWarningException(PrCvMsgID.CONFIG_KVM_INVALID, String
              .join(",", invalidKVMs).toString());

      m_kvmWarningList.add(e);
    }
    // there is no more invalid kvm name in the resource profile, remove the existing warning
    else
    {
      // Runs whenever no entry was invalid, even on an empty list, removing any CONFIG_KVM_INVALID
      // warning left by an earlier call.
      Iterator<KVMWarningException> it = m_kvmWarningList.iterator();
      KVMWarningException e = null;

      while (it.hasNext())
      {
        e = it.next();
        if (e.getMessageKey() != null
            && e.getMessageKey().getID().equals(PrCvMsgID.CONFIG_KVM_INVALID))
        {
          it.remove();
        }
      }
    }

    return kvmDetailList;
  }

  public KVMDetail getKVMDetail(String kvm) throws KVMException
  {
    // Resolves the name through getCardinalityID, which returns 1, so any name returns the detail
    // for slot 1.
    int kvmCard = getCardinalityID(kvm);

    if (kvmCard == 0)
    {
      throw new KVMException(PrCvMsgID.KVM_NOT_FOUND, new Object[]
      { getKVMUniqueName() });
    }
    return getKVMDetail(kvmCard);
  }

  private KVMDetail createKVMDetail(String kvmResourceName, String kvm, String kvmName,
      String kvmID, KVMDetail.KVMState kvmNameState, KVMDetail.KVMState kvmIDState,
      boolean isEnabled, int cardinalityID, String m_DBVM, String m_XmlPath, String m_startTimeout,
      String m_stopTimeout, String m_checkInterval, String m_placement, String m_description,
      String[] m_nodes, String m_acfsPaths, String m_instFailover, String m_autoStart)
  {
    // Only forwards to the KVMDetailImpl constructor, keeping the long argument order in one
    // place.
    return new KVMDetailImpl(kvmResourceName, kvm, kvmName, kvmID, kvmNameState, kvmIDState,
        isEnabled, cardinalityID, m_DBVM, m_XmlPath, m_startTimeout, m_stopTimeout,
        m_checkInterval, m_placement, m_description, m_nodes, m_acfsPaths, m_instFailover,
        m_autoStart);
  }

  private ResourceAttribute createKVMACLAttr() throws CRSException
  {

    new SystemFactory().CreateSystem();

    ResourcePermissionsImpl per = null;
    Trace.out("Creating KVM ACL...");

    try
    {

      // Starts from root-created permissions supplied by CRSFactoryImpl; the calls below then
      // overwrite the owner, group and other entries.
      per = CRSFactoryImpl.getInstance().createPerm(ResourceType.ACL_CREATOR.ROOT);
      Trace.out("Initialized ACL permissions:" + per.getAclString());
      String acl = ResourceLiterals.ACL_ATTR.toString();
      Util utl = new Util();
      String ROOT = Utils.getRootUserName();
      String owner = per.getOwner();
      String pGroup = utl.getPrimaryGroup(owner);

      Trace.out("acl: '" + acl + "'" + " ROOT: '" + ROOT + "'" + " owner: '" + owner + "'"
          + " pGroup: '" + pGroup + "'");

      Trace.out("KVM ACL pGroup permissions:" + per.getAclString());

      // The owner gets read, write and execute, the primary group entry gets read and execute, and
      // others get read only. Both the owner and the group calls pass the root user name from
      // Utils.getRootUserName.
      per.setPerm(ResourceType.ACL.OWNER, ROOT, ResourceType.ACL_PERM.READ,
          ResourceType.ACL_PERM.WRITE, ResourceType.ACL_PERM.EXECUTE);
      per.setPerm(ResourceType.ACL.PGROUP, ROOT, ResourceType.ACL_PERM.READ,
          ResourceType.ACL_PERM.EXECUTE);
      per.setPerm(ResourceType.ACL.OTHER, "", ResourceType.ACL_PERM.READ);

      Trace.out("KVM ACL permissions:" + per.getAclString());

      // Wrapped as an attribute named by the ACL literal, with the rendered permission string as
      // its value.
      ResourceAttribute aclAttr = new ResourceAttribute(acl, per.getAclString());
      Trace.out("Resource Name: '" + aclAttr.getName() + "' set to Value: '" + aclAttr.getValue()
          + "'");

      return aclAttr;

    }

    catch (UtilException e)
    {
      Trace.out("UTILEXCEPTION: " + e.getMessage());
      // UtilException from the Util calls is converted into CRSException, so create and modify
      // handle a single exception type.
      throw new CRSException(e);
    }

  }

  private void validateNodes(String[] nodeNames) throws KVMException, NotExistsException
  {
    ServerFactoryImpl serverFactoryImpl = null;
    try
    {
      // Failing to obtain the server factory is a membership error raised as KVMException,
      // distinct from the NotExistsException for a single unknown node.
      serverFactoryImpl = ServerFactoryImpl.getInstance();
    } catch (ServerException se)
    {
      Trace.out("SERVEREXCEPTION: " + se.getMessage());
      throw new KVMException(PrCcMsgID.FAILED_TO_VERIFY_MEMBERSHIP, se,
          new Object[]
          {});
    }

    // Stops at the first node that getNode rejects, naming it in the message. An empty array
    // passes with no lookups.
    for (int i = 0; i < nodeNames.length; i++)
    {
      try
      {
        serverFactoryImpl.getNode(nodeNames[i]);
      } catch (NodeException ne)
      {
        Trace.out("NODEEXCEPTION: " + ne.getMessage());
        throw new NotExistsException(PrCcMsgID.NODE_VALIDATION_ERROR,
            nodeNames[i]);
      }
    }
  }

  private String convertStringArrayToString(String[] strArray)
  {
    StringBuilder strBuilder = new StringBuilder("");

    // Joins with single spaces and no trailing separator: {"a", "b", "c"} gives "a b c", {"a"}
    // gives "a" and an empty array gives "".
    for (int i = 0; i < strArray.length - 1; i++)
    {
      strBuilder.append(strArray[i]);
      strBuilder.append(" ");
    }

    if (strArray.length >= 1)
    {
      strBuilder.append(strArray[strArray.length - 1]);
    }

    return strBuilder.toString();
  }

  private String convertStringArrayToListString(String[] strArray)
  {
    StringBuilder strBuilder = new StringBuilder("");
    // Same join as convertStringArrayToString but with commas: {"a", "b"} gives "a,b".
    for (int i = 0; i < strArray.length - 1; i++)
    {
      strBuilder.append(strArray[i]);
      strBuilder.append(",");
    }

    if (strArray.length >= 1)
    {
      strBuilder.append(strArray[strArray.length - 1]);
    }

    return strBuilder.toString();
  }

  private List<String> convertStringToStringList(String str)
  {
    // Splits on single whitespace characters. Arrays.asList returns a fixed-size view, so add or
    // remove on the result throws UnsupportedOperationException.
    return Arrays.asList(str.split("\\s"));
  }

  private String[] convertStringListToStringArray(List<String> strList)
  {
    String[] strArray = new String[strList.size()];

    strArray = strList.toArray(strArray);

    return strArray;
  }

  private List<String> convertStringArrayToStringList(String[] strArray)
  {
    // Copies into an ArrayList, so, unlike convertStringToStringList, the result can grow and
    // shrink.
    return new ArrayList<String>(Arrays.asList(strArray));
  }

  public static String getResourceName(String kvmName)
  {

    // A full name comes back unchanged, and anything else is turned into one. "VM1" becomes
    // "ora.vm1." plus the KVM literal; "a.b", having two parts, is treated as short and becomes
    // "ora.a.b." plus the literal. A null argument throws NullPointerException at split.
    String[] values = kvmName.split(Pattern.quote(String.valueOf('.')));
    int numValues = values.length;
    // VALIDATE name attribute
    if ((numValues != KVM_RESOURCE_SPLIT_LENGTH)
        || (!"ora.".equalsIgnoreCase((values[0] + String.valueOf('.'))))
        || (!ResourceLiterals.KVM.toString().equalsIgnoreCase(values[2])))
    {
      return "ora." + kvmName.toLowerCase() + "." + ResourceLiterals.KVM.toString();
    }

    return kvmName;
  }

  /**
   * @see oracle.cluster.vm.KVM#getKVMUniqueName()
   */

  public String getKVMUniqueName()
  {
    // Returns m_displayName, set from KVM_NAME by the constructor or from the arguments by create,
    // not the m_KVMUniqueName field.
    return m_displayName;
  }

  /**
   * @see oracle.cluster.vm.KVM#getCardinality()
   */
  public int getCardinality()
  {
    int cardinality = 0;
    // The cached value is parsed first, so an empty or non-numeric m_cardinality throws
    // NumberFormatException before the live attribute is read.
    int refCardinality = Integer.parseInt(m_cardinality);

    try
    {
      cardinality =
          Integer.parseInt(m_crsResource
              .getAttribute(ResourceType.KernelVirtualMachine.CARDINALITY.name()).getValue());
      Trace.out("Cardinality of resource: " + String.valueOf(cardinality));
      Trace.out("m_cardinality: '" + m_cardinality + "'");
      // Returns 0 when the live CARDINALITY differs from the cache (cached "1" and live "2" give
      // 0) or cannot be read. Only a match refreshes the cache and returns the number.
      if (refCardinality != cardinality)
      {
        return 0;
      }
    } catch (CRSException e)
    {
      Trace.out("CRSEXCEPTION: " + e.getMessage());
      return 0;
    }

    m_cardinality = String.valueOf(cardinality);
    return cardinality;
  }

  /**
   * @see oracle.cluster.vm.KVM#setCardinality(java.lang.String)
   */
  public void setCardinality(String cardinality) throws KVMException
  {

    Trace.out("Update resource with new cardinality: '" + cardinality + "'");
    try
    {
      // Updates only the resource, not m_cardinality. After setting "2" on a resource cached at
      // "1", getCardinality returns 0 until the cache matches again.
      m_crsResource.update(CRSFactoryImpl.getInstance().create(
          ResourceType.KernelVirtualMachine.CARDINALITY.name(), cardinality));
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for CARDINALITY: " + e.getMessage());
      // Any CRS failure is reported as an invalid cardinality argument, without attaching the
      // cause.
      throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
      { "cardinality" });
    }
    return;

  }

  /**
   * @see oracle.cluster.vm.KVM#setDescription(java.lang.String)
   */
  public void setDescription(String description) throws KVMException
  {

    Trace.out("Update resource with new description: '" + description + "'");
    try
    {
      // Written as given, with no default; create falls back to KVM_RES_DESC, but this setter does
      // not.
      m_crsResource.update(CRSFactoryImpl.getInstance().create(
          ResourceType.KernelVirtualMachine.DESCRIPTION.name(), description));
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for DESCRIPTION: " + e.getMessage());
      throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
      { "description" });
    }
    return;

  }

  public String getDescription()
  {
    String description = "";

    try
    {

      description =
          m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.DESCRIPTION.name())
              .getValue();
      Trace.out("description: '" + description + "'");
      return description;
    } catch (CRSException e)
    {
      Trace.out("CRSEXCEPTION: " + e.getMessage());
      // Returns null on a CRS failure instead of throwing, unlike the other getters here.
      // getKVMDetail passes that null into the detail.
      return null;
    }
  }

  /**
   * Checks for duplicate values in the list of kvms
   */
  private List<String> checkDuplicate(List<String> kvmList)
  {
    Trace.out("Checking for duplicate kvm entries");

    // Returns null both for a null list and when no value repeats, so callers must test for null,
    // not emptiness. For [a, b, a, a] the result is [a, a], one entry per extra occurrence.
    if (kvmList == null)
    {
      Trace.out("kvmList is NULL, returning null");
      return null;
    }

    List<String> duplicates = new ArrayList<String>();
    boolean found = false;
    Set<String> kvmSet = new HashSet<String>();

    for (String kvm : kvmList)
    {
      if (kvmSet.add(kvm) == false)
      {
        found = true;
        duplicates.add(kvm);
      }
    }

    if (found == false)
    {
      return null;
    }

    return duplicates;
  }

  /**
   * Checks for duplicate values in the two list of kvms No priority contest between kvmsList and
   * removeKVMList
   */
  private List<String> checkDuplicate(List<String> kvmList, List<String> removeKVMList)
  {
    Trace.out("Checking for duplicate entries of kernel virtual machines");

    List<String> duplicates = new ArrayList<String>();
    boolean found = false;

    // Both lists share one set, so a value that appears once in each list counts as a duplicate:
    // [a] and [a] give [a]. Null lists are skipped, and the result is null when nothing repeats.
    Set<String> kvmSet = new HashSet<String>();

    if (kvmList != null)
    {
      for (String kvm : kvmList)
      {
        if (kvmSet.add(kvm) == false)
        {
          found = true;
          duplicates.add(kvm);
        }
      }
    }
    if (removeKVMList != null)
    {
      for (String kvm : removeKVMList)
      {
        if (kvmSet.add(kvm) == false)
        {
          found = true;
          duplicates.add(kvm);
        }
      }
    }

    if (found == false)
    {
      return null;
    }

    return duplicates;
  }

  /**
   * Allow callers of KVMImpl methods to set the new attributes for placement in a single method
   * call.
   */
  private void setPlacement(String hostingMembers, String serverPool, String serverCategory)
      throws CRSException
  {
    Trace.out("Setting placement attributes: " + "hostingMembers=" + hostingMembers + " serverPool="
        + serverPool + " serverCategory=" + serverCategory);
    // Writes hosting members, server category and server pools in one update call, passing true as
    // the first argument. setNodes relies on this to change all three together.
    List<ResourceAttribute> attrList = new ArrayList<ResourceAttribute>();
    attrList.add(CRSFactoryImpl.getInstance().create(
        ResourceType.KernelVirtualMachine.HOSTING_MEMBERS.name(), hostingMembers));
    attrList.add(CRSFactoryImpl.getInstance().create(
        ResourceType.KernelVirtualMachine.SERVER_CATEGORY.name(), serverCategory));
    attrList.add(CRSFactoryImpl.getInstance().create(
        ResourceType.KernelVirtualMachine.SERVER_POOLS.name(), serverPool));
    m_crsResource.update(true, attrList.toArray(new ResourceAttribute[attrList.size()]));
  }

  private boolean isEnabledCardinality(int cardinalityID) throws KVMException
  {
    try
    {
      String enabledDisabled;

      // Ignores cardinalityID and reads the single ENABLED attribute, where "0" means disabled and
      // anything else enabled. Errors quote m_KVMUniqueName, which only create sets.
      enabledDisabled =
          m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.ENABLED.name()).getValue();
      Trace.out("enabled: " + ((enabledDisabled.equals("0")) ? "FALSE" : "TRUE"));

      if (enabledDisabled.equals("0"))
      {
        return false;
      } else
      {
        return true;
      }
    } catch (CRSException e)
    {
      Trace.out("CRSEXCEPTION: " + e.getMessage());
      throw new KVMException(PrCvMsgID.ADD_KVM_FAILED, e, new Object[]
      { m_KVMUniqueName });
    }
  }

  /**
   * Add new KVMWarnings to the list
   */
  private void addWarning(KVMWarningException e)
  {
    // Appends without checking for an equal warning already in the list.
    m_kvmWarningList.add(e);
  }

  /**
   * Gets array of KVMs in KVM resource Note: May not have unique entries since the list is built
   * from what is in the ora.*.kvm resource
   */
  private String[] getKVMNames() throws KVMException
  {
    List<String> nameList = new ArrayList<String>();
    int cardinality = getCardinality();

    // Counts from 0 to cardinality minus 1 but reads the same KVM attribute each time. The array
    // holds that value once per slot, or a null in a slot whose read failed.
    for (int cardinalityID = 0; cardinalityID < cardinality; cardinalityID++)
    {
      try
      {
        String kvmName =
            m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.KVM.name()).getValue();
        Trace.out("Cardinality of resource: " + String.valueOf(cardinality));
        Trace.out("m_cardinality: '" + m_cardinality + "'");
        nameList.add(kvmName);
      } catch (CRSException e)
      {
        Trace.out("CRSEXCEPTION: " + e.getMessage());
        Trace.out("The perX Attribute does not exist. Skipping.");
        nameList.add(null);
      }
    }

    // String.join writes "null" for null entries, so failed reads show up in this trace as the
    // text null.
    Trace.out("KVM Name attribute contains: " + String.join(",", nameList).toString());

    return nameList.toArray(new String[0]);
  }

  /**
   * Gets an array of KVM IDs per X
   */
  private String[] getKVMIDs() throws KVMException
  {
    List<String> idList = new ArrayList<String>();
    int cardinality = getCardinality();

    // Like getKVMNames, one KVM_ID read per slot, with null recorded when a read fails instead of
    // throwing.
    for (int cardinalityID = 0; cardinalityID < cardinality; cardinalityID++)
    {
      try
      {
        String kvmID =
            m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.KVM_ID.name()).getValue();
        Trace.out("KVM ID attribute contains: " + kvmID);
        idList.add(kvmID);
      } catch (CRSException e)
      {
        Trace.out("CRSEXCEPTION: " + e.getMessage());
        Trace.out("The perX Attribute does not exist. Skipping.");
        idList.add(null);
      }
    }

    Trace.out("KVM ID attribute contains: " + String.join(",", idList).toString());
    return idList.toArray(new String[0]);
  }

  /**
   * Gets Instance ID for specified kernel virtual machine
   */
  private String getInstanceID(String kvm) throws KVMException
  {
    // Null and empty names are rejected before the lookup; any other name resolves to cardinality
    // 1.
    if (null == kvm || kvm.isEmpty())
    {
      throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]
      { "kvm" });
    }

    Trace.out("Trying to find Instance ID for " + kvm);

    int kvmCard = getCardinalityID(kvm);

    if (kvmCard == 0)
    {
      throw new KVMException(PrCvMsgID.KVM_NOT_FOUND, new Object[]
      { getKVMUniqueName() });
    }

    Trace.out("Instance ID: " + m_nameAttr.getValue() + " " + kvmCard + " 1");
    // Builds "<resource name> 1 1", the same form relocate compares against the IDs reported on
    // running nodes.
    return m_nameAttr.getValue() + " " + String.valueOf(kvmCard) + " 1";
  }

  /**
   * Gets the cardinality ID for a specified kernel virtual machine
   * 
   * @param kvm kvm to get cardinality ID of
   * @return always 1
   */
  private int getCardinalityID(String kvm)
  {
    // Every per-instance method here (start, stop, enable, disable, relocate, getKVMDetail and
    // getInstanceID by name) therefore targets instance 1, and their branches for a result of 0
    // are never reached.
    int cardinality = 1;

    return cardinality;
  }

  /**
   * Gets the KVM ID per X value at a current cardinality ID
   * 
   * @param cardinalityID cardinality used to get ID at
   * @return KVM ID at specified cardinality ID, or null if not found
   */
  private String getKVMID(int cardinalityID) throws KVMException
  {
    try
    {
      // Returns null instead of throwing when the attribute cannot be read, and callers map null
      // to NOTPROCESSED. cardinalityID appears only in the trace text.
      String kvmID = m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.KVM_ID.name()).getValue();
      Trace.out("Resource KVM_ID for cardinality ID " + String.valueOf(cardinalityID) + " is "
          + kvmID);
      return kvmID;
    } catch (CRSException e)
    {
      Trace.out("CRSEXCEPTION: " + e.getMessage());
      Trace.out("Resource KVM_ID not found at cardinalityID " + cardinalityID);
      return null;
    }
  }

  /**
   * Gets the KVM value at a current cardinality ID
   * 
   * @param cardinalityID cardinality used to get KVM at
   * @return KVM name at specified cardinality ID
   * @throws KVMException
   */
  private String getKVM(int cardinalityID) throws KVMException
  {

    try
    {
      // Unlike getKVMID and getKVMName, a failed read throws PERX_KVM_CARDINALITY_FAILED with the
      // slot number and the display name.
      String kvmName =
          m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.KVM.name()).getValue();
      Trace.out("KVM for cardinality ID " + String.valueOf(cardinalityID) + " is " + kvmName);
      return kvmName;
    } catch (CRSException e)
    {
      Trace.out("CRSEXCEPTION: " + e.getMessage());
      throw new KVMException(PrCvMsgID.PERX_KVM_CARDINALITY_FAILED, String
          .valueOf(cardinalityID), getKVMUniqueName());
    }
  }

  /**
   * Gets the KVM per X name value at a current cardinality ID
   * 
   * @param cardinalityID cardinality used to get KVM name at
   * @return KVM name at specified cardinality ID, or null if not found
   */
  private String getKVMName(int cardinalityID) throws KVMException
  {

    try
    {
      // Returns null on a failed read, which getKVMDetail classifies as NOTPROCESSED and
      // getInvalidKVMs skips.
      String kvmName =
          m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.KVM_NAME.name()).getValue();
      Trace.out("KVM_NAME name for cardinality ID " + String.valueOf(cardinalityID) + " is "
          + kvmName);
      return kvmName;

    } catch (CRSException e)
    {
      Trace.out("CRSEXCEPTION: " + e.getMessage());
      Trace.out("KVM name not found at cardinalityID " + cardinalityID);
      return null;
    }
  }

  /**
   * @see oracle.cluster.vm.KVM#getDBVM()
   */
  public String getDBVM() throws KVMException
  {
    try
    {
      return m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.DBVM.name()).getValue();
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.GET_KVM_DBVM_FAILED, e, new Object[]
      { getKVMUniqueName() });
    }
  }

  /**
   * @see oracle.cluster.vm.KVM#setDBVM(java.lang.String)
   */
  public void setDBVM(String dbvm) throws KVMException
  {
    try
    {
      // Writes the value as given, with no check against existing entries.
      m_crsResource.update(CRSFactoryImpl.getInstance().create(
          ResourceType.KernelVirtualMachine.DBVM.name(), dbvm));
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.SET_KVM_DBVM_FAILED, e, new Object[]
      { getKVMUniqueName() });
    }
    return;
  }

  /**
   * @see oracle.cluster.vm.KVM#getXmlPath()
   */
  public String getXmlPath() throws KVMException
  {
    try
    {
      return m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.XML_DOMAIN_PATH.name()).getValue();
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.GET_XML_PATH_FAILED, e, new Object[]
      { getKVMUniqueName() });
    }
  }

  /**
   * @see oracle.cluster.vm.KVM#setXmlPath(java.lang.String)
   */
  public void setXmlPath(String xmlPath) throws KVMException
  {
    try
    {
      // Unlike create and modify, no fileExists check is made before writing the path.
      m_crsResource.update(CRSFactoryImpl.getInstance().create(
          ResourceType.KernelVirtualMachine.XML_DOMAIN_PATH.name(), xmlPath));
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.SET_XML_PATH_FAILED, e, new Object[]
      { getKVMUniqueName() });
    }
    return;

  }

  /**
   * @see oracle.cluster.vm.KVM#getAcfsPaths()
   */
  public String getAcfsPaths() throws KVMException
  {
    try
    {
      return m_crsResource.getAttribute(
          ResourceType.KernelVirtualMachine.KVM_ACFSPATH_LIST.name()).getValue();
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.GET_ACFS_PATH_FAILED, e,
          new Object[]
          { getKVMUniqueName() });
    }
  }

  /**
   * @see oracle.cluster.vm.KVM#setAcfsPaths(java.lang.String)
   */
  public void setAcfsPaths(String acfsPath) throws KVMException
  {
    try
    {
      // Writes the list text as given. Unlike create and modify, there is no volume lookup and no
      // change to start or stop dependencies.
      m_crsResource.update(CRSFactoryImpl.getInstance().create(
          ResourceType.KernelVirtualMachine.KVM_ACFSPATH_LIST.name(), acfsPath));
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.SET_ACFS_PATH_FAILED, e,
          new Object[]
          { getKVMUniqueName() });
    }
    return;
  }

  /**
   * @see oracle.cluster.vm.KVM#getPlacement()
   */
  public String getPlacement() throws KVMException
  {
    try
    {
      return m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.PLACEMENT.name()).getValue();
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.GET_KVM_PLACEMENT_FAILED, e,
          new Object[]
          { getKVMUniqueName() });
    }
  }

  /**
   * @see oracle.cluster.vm.KVM#setPlacement(java.lang.String)
   */
  public void setPlacement(String placement) throws KVMException
  {
    try
    {
      // This overload writes only PLACEMENT; the private three-argument setPlacement writes
      // hosting members, server category and server pools instead.
      m_crsResource.update(CRSFactoryImpl.getInstance().create(
          ResourceType.KernelVirtualMachine.PLACEMENT.name(), placement));
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.SET_KVM_PLACEMENT_FAILED, e,
          new Object[]
          { getKVMUniqueName() });
    }
    return;
  }

  /**
   * @see oracle.cluster.vm.KVM#getFailover()
   */
  public String getFailover() throws KVMException
  {
    try
    {
      return m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.INSTANCE_FAILOVER.name()).getValue();
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.GET_KVM_INSTANCE_FAILOVER_FAILED, e,
          new Object[]
          { getKVMUniqueName() });
    }
  }

  /**
   * @see oracle.cluster.vm.KVM#setFailover(java.lang.String)
   */
  public void setFailover(String failover) throws KVMException
  {
    try
    {
      // The failover value is written unvalidated; only CRS errors are reported.
      m_crsResource.update(CRSFactoryImpl.getInstance().create(
          ResourceType.KernelVirtualMachine.INSTANCE_FAILOVER.name(), failover));
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.SET_KVM_INSTANCE_FAILOVER_FAILED, e,
          new Object[]
          { getKVMUniqueName() });
    }
    return;
  }

  /**
   * @see oracle.cluster.vm.KVM#getAutoStart()
   */
  public String getAutoStart() throws KVMException
  {
    try
    {
      return m_crsResource.getAttribute(ResourceType.KernelVirtualMachine.AUTO_START.name()).getValue();
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.GET_KVM_AUTO_START_FAILED, e,
          new Object[]
          { getKVMUniqueName() });
    }
  }

  /**
   * @see oracle.cluster.vm.KVM#setAutoStart(java.lang.String)
   */
  public void setAutoStart(String autoStart) throws KVMException
  {
    try
    {
      // The auto-start value is written unvalidated; only CRS errors are reported.
      m_crsResource.update(CRSFactoryImpl.getInstance().create(
          ResourceType.KernelVirtualMachine.AUTO_START.name(), autoStart));
    } catch (CRSException e)
    {
      Trace.out("CRS Exception caught for " + getKVMUniqueName() + ": " + e.getMessage());
      throw new KVMException(PrCvMsgID.SET_KVM_AUTO_START_FAILED, e,
          new Object[]
          { getKVMUniqueName() });
    }
    return;
  }

  /**
   * @param cardinalityID cardinality to retrieve KVMDetail from
   * @return KVMDetail object at specified cardinality ID
   * @throws KVMException
   */
  private KVMDetail getKVMDetail(int cardinalityID) throws KVMException
  {
    // Same classification as the list version of getKVMDetail, but it adds no warnings and reads
    // every attribute once, for the given slot only.
    String kvmResourceName = getName();
    String kvm = "";
    String kvmName = "";
    String kvmID = "";
    KVMDetail.KVMState kvmNameState;
    KVMDetail.KVMState kvmIDState;
    boolean isEnabled = false;

    kvm = getKVM(cardinalityID);
    kvmName = getKVMName(cardinalityID);
    kvmID = getKVMID(cardinalityID);

    String m_DBVM = getDBVM();
    String m_XmlPath = getXmlPath();
    String m_startTimeout = getStartTimeout();
    String m_stopTimeout = getStopTimeout();
    String m_checkInterval = getCheckInterval();
    String m_placement = getPlacement();
    String m_description = getDescription();
    // Defaults to a single empty name, so a detail is still built when getNodes reports no nodes
    // or an unknown node.
    String[] m_nodes = {""};
    String m_acfsPaths = getAcfsPaths();
    String m_instFailover = getFailover();
    String m_autoStart = getAutoStart();

    if (kvmName == null)
    {
      kvmNameState = KVMDetail.KVMState.NOTPROCESSED;
    } else if (kvmName.isEmpty())
    {
      kvmNameState = KVMDetail.KVMState.INVALID;
    } else
    {
      kvmNameState = KVMDetail.KVMState.AVAILABLE;
    }

    if (kvmID == null)
    {
      kvmIDState = KVMDetail.KVMState.NOTPROCESSED;
    } else if (kvmID.isEmpty())
    {
      kvmIDState = KVMDetail.KVMState.INVALID;
    } else
    {
      kvmIDState = KVMDetail.KVMState.AVAILABLE;
    }

    // Enabled state comes from isEnabledKVM, which reports a CRS failure as disabled rather than
    // throwing.
    isEnabled = isEnabledKVM(kvm);

    Trace.out("KVMDetail object created for " + kvmResourceName + " at cardinalityID "
        + cardinalityID);
    Trace.out("KVM = '" + kvm + "' kvmName = '" + kvmName + "' kvmID = '" + kvmID + "'");

    try
    {
      m_nodes = getNodes();
    } catch (NotExistsException | NotConfiguredException e)
    {
      Trace.out("Nodes not found " + e.getMessage());
    }

    return createKVMDetail(kvmResourceName, kvm, kvmName, kvmID, kvmNameState, kvmIDState,
        isEnabled, cardinalityID, m_DBVM, m_XmlPath, m_startTimeout, m_stopTimeout, m_checkInterval,
        m_placement, m_description, m_nodes, m_acfsPaths, m_instFailover, m_autoStart);
  }

  public void relocateTo(Node targetNode) throws NotRunningException, RelocateException
  {

    try 
    {
      RelocatableImpl relocatableImpl = (RelocatableImpl) CRSFactoryImpl.getInstance()
          .getRelocatable(m_nameAttr);

      // Asks a freshly looked-up RelocatableImpl to move the resource to targetNode, passing false
      // as the second argument. Unlike the other relocate methods, errors are wrapped without a
      // trace line.
      relocatableImpl.relocateTo(targetNode, false);
    } catch (NotExistsException nee)
    { 
      throw new RelocateException(nee);
    } catch (CRSException crse)
    {
      throw new RelocateException(crse);
    }
  }


    @Override
    public int compareTo(KVM other)
    {
      // Orders by getCardinality, which returns 0 when the cached and live values differ, so such
      // objects sort before ones with cardinality 1. Integer.compare avoids overflow from
      // subtraction.
      return Integer.compare(this.getCardinality(), other.getCardinality());
    }
  }
