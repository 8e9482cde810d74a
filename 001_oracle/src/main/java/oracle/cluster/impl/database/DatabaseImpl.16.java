/*
 * Builds the clusterware attributes and filters a database resource needs for shutdown and service
 * handling. Stop dependencies come in two forms: createStopDep assembles ResourceDependency
 * objects into one STOP_DEPENDENCIES string, and createStopDepRTE fills condition and argument
 * maps and has the CRS evaluator expand the database stop-dependencies template. Both read the ASM
 * mode from ASMFactoryImpl, resolve the Oracle home through getOracleHome when none is passed, and
 * refuse diskgroup dependencies when the mode is NONE. getStopFilter and getServices query
 * clusterware for services and the database resource by name. The static validators check database
 * and instance names and home paths, and equals and hashCode compare m_name without regard to
 * case.
 */
package oracle.cluster.impl.database;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.cluster.asm.ACFSRM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMMode;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.CCMB;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.ServiceException;
import oracle.cluster.home.HomeException;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.home.OracleHome;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.asm.ASMImpl;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.RTEArg;
import oracle.cluster.impl.crs.cops.RTENativeException;
import oracle.cluster.impl.crs.cops.RTENativeResult;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.nfs.NFS;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class DatabaseImpl extends SoftwareModuleImpl implements Database
{
    /**
     * Its value is passed as the resource name to rteEvalAttrValue in createStopDepRTE, so it must
     * be non-null before that method runs or a NullPointerException follows.
     */
    protected ResourceAttribute m_nameAttr;

    //===========================
    // Database Private and Protected Methods
    //===========================
    protected ResourceAttribute createStopDep( List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList, String oracleHome) throws CRSException, DatabaseException
    {
      // Passes a null NFS and a null database type, so the result never carries a mount file
      // system dependency.
      return createStopDep(dgAttrList, acfsList, null, oracleHome, null);
    }

    /**
     * The returned STOP_DEPENDENCIES value follows a fixed precedence: with diskgroups (and not
     * ASM client mode) it lists the ASM dependency, then the diskgroups, then the ACFS entries;
     * otherwise it is the ACFS entries alone, else the NFS entry alone, else the empty string. An
     * NFS dependency is therefore dropped whenever diskgroups or ACFS entries are present.
     */
    protected ResourceAttribute createStopDep( List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList, NFS nfs, String oracleHome, DatabaseType dbType) throws CRSException, DatabaseException
    {
        Trace.out("creating stop dependencies");

        boolean isClientMode = false;
        try
        {
            // This flag comes from ASMFactory, not from the ASMMode read further down, and when
            // true it suppresses both the ACFS and the diskgroup dependencies.
            isClientMode = ASMFactory.isClientMode();
        } catch (ASMException e)
        {
            throw new DatabaseException(e);
        }

        CRSFactoryImpl crsFactory= CRSFactoryImpl.getInstance();
        ResourceDependency[] acfsHardDep = null;
        if(acfsList != null && acfsList.size() > 0 && !isClientMode)
        {
          String oHome = oracleHome;
          if(oHome == null)
          {
            // With no home passed in, the module's own home is used to find which ACFS holds it.
            oHome = getOracleHome();
          }
          Trace.out("oracle Home = "+oracleHome);
          AsmClusterFileSystem acfsOH = null;
          // Outside a cluster acfsOH stays null, so every ACFS falls into the first branch and
          // gets the intermediate modifier.
          if(Cluster.isCluster())
          {
            acfsOH = getACFS(oHome, oHome, true);
          }
          int acfsIndex = 0;
          // The array is sized to the list, and both branches advance the index, so every slot is
          // filled exactly once.
          acfsHardDep = new ResourceDependency[acfsList.size()];
          for(AsmClusterFileSystem acfs : acfsList)
          {
            // File systems other than the one holding the home get the intermediate modifier; the
            // home's own file system gets a plain hard dependency.
            if(acfsOH == null || !acfs.equals(acfsOH))
            {
              acfsHardDep[acfsIndex++] = crsFactory.createResourceDependency(crsFactory.create(ResourceType.AsmClusterFileSystem.NAME.name(),
                                              acfs.getName()),
                                              ResourceDependency.DepType.HARD_DEP,
                                              ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP);
            }
            else
            {
              // the ACFS holding the Oracle home gets a plain hard dependency
              acfsHardDep[acfsIndex++] = crsFactory.createResourceDependency(crsFactory.create(ResourceType.AsmClusterFileSystem.NAME.name(),
                                              acfs.getName()),
                                              ResourceDependency.DepType.HARD_DEP);
            }
          }
          Trace.out("acfsHardDep = "+ ResourceDependency.toString(acfsHardDep) );
        }

        // stop dependencies on NFS mount point
        ResourceDependency nfsHardDep = null;
        // The NFS dependency is built here but is used only when there are neither usable
        // diskgroups nor ACFS entries.
        if (nfs != null)
        {
          nfsHardDep = crsFactory.createResourceDependency(crsFactory.create(ResourceType.MountFS.NAME.name(),
                                                                             nfs.getName()),
                                                           ResourceDependency.DepType.HARD_DEP,
                                                           ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP );
          Trace.out("nfsHardDep = "+ResourceDependency.toString(nfsHardDep) );
        }
        boolean isCluster = Cluster.isCluster();
        ASMMode asmm = null;
        try {
            // The mode is read only in a cluster; outside one asmm stays null, which sends the
            // code below into the local ASM branch.
            asmm = isCluster?ASMFactoryImpl.getInstance().getASMMode():null;
        } catch (ASMException ae) {
            throw new DatabaseException(ae);
        } catch (SoftwareModuleException se) {
            throw new DatabaseException(se);
        }
        String stopDepValue = "";
        if(dgAttrList != null && dgAttrList.size() > 0 && !isClientMode)
        {
          // Capacity is one slot per diskgroup, one for the ASM resource and one per ACFS entry;
          // for example 2 diskgroups and 1 ACFS give 4.
          List<ResourceDependency> harddep = new ArrayList<ResourceDependency>(dgAttrList.size() + 1 + (acfsHardDep == null ? 0 : acfsHardDep.length));
          // asm dependencies
          if(asmm == ASMMode.REMOTE)
          {
            // Remote ASM is named through the generic NAME literal and carries both the
            // intermediate and the global modifiers.
            harddep.add(crsFactory.createResourceDependency(crsFactory.create(ResourceLiterals.NAME.toString(),
                            ASMImpl.getResourceName()),
                                 ResourceDependency.DepType.HARD_DEP,
                                 ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP,
                                 ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP));
          }
          // No DG dependency on ASM Client
          else if (asmm == ASMMode.CLIENT)
          {
              Trace.out("No DG res dependency on ASM Client cluster");
          }
          else
          {
            // local ASM or non-cluster mode
            harddep.add(crsFactory.createResourceDependency(crsFactory.create(ResourceType.LocalASM.NAME.name(),
                              ASMImpl.getResourceName()),
                                   ResourceDependency.DepType.HARD_DEP,
                                   ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP));
          }

          // The ASM dependency is already added before this loop, but a NONE mode throws on the
          // first diskgroup, so no partial value is returned.
          for(ResourceAttribute ra :  dgAttrList)
          {
              // a diskgroup dependency is rejected when the ASM mode is NONE
              if (asmm == ASMMode.NONE)
                  throw new DatabaseException(PrCdMsgID.CLIENT_CLUSTER_NO_DEP_ON_DG,
                                              ra.getName(), m_name);
              // Remote ASM diskgroups get shutdown plus global modifiers, client mode adds
              // nothing, and local or non-cluster mode gets the shutdown modifier only.
              if (asmm == ASMMode.REMOTE)
                  harddep.add( crsFactory.createResourceDependency(ra,
                                                    ResourceDependency.DepType.HARD_DEP,
                                                    ResourceDependency.DepModifier.SHUTDOWN_MODIFIER_DEP,
                                                    ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP));
              else if (asmm == ASMMode.CLIENT)
                  Trace.out("No DG res dependency on ASM Client cluster");
              else
                  harddep.add( crsFactory.createResourceDependency(ra,
                                ResourceDependency.DepType.HARD_DEP,
                                ResourceDependency.DepModifier.SHUTDOWN_MODIFIER_DEP));
          }
          // ACFS entries are appended last, so the string order is ASM, diskgroups, then ACFS.
          if(acfsHardDep != null) {
            harddep.addAll(Arrays.asList(acfsHardDep));
          }
          if(harddep != null)
          {
            stopDepValue = ResourceDependency.toString(harddep.toArray(new ResourceDependency[harddep.size()]));
          }
        }
        else
        {
          // Without usable diskgroups, ACFS entries take precedence over NFS.
          if(acfsHardDep != null)
          {
            stopDepValue = ResourceDependency.toString(   acfsHardDep );
          }
          else if (nfsHardDep != null)
          {
             stopDepValue = ResourceDependency.toString(nfsHardDep);
          }
        }
        Trace.out("stop dependencies = "+ stopDepValue);
        // An empty value is still returned as an attribute, so callers always receive a
        // STOP_DEPENDENCIES entry.
        return crsFactory.create(ResourceLiterals.STOP_DEPENDENCIES.name(), stopDepValue);
    }

    protected ResourceAttribute[] createStopDepRTE(List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList, String oracleHome) throws CRSException, DatabaseException
    {
      // Passes a null NFS and a null database type, leaving the nfs argument empty.
      return createStopDepRTE(dgAttrList, acfsList, null, oracleHome, null);
    }

    /**
     * Returns three attributes: the evaluated stop dependencies, the evaluator's hint stored in
     * the internal RTE attribute, and an emptied template attribute.
     */
    protected ResourceAttribute[] createStopDepRTE(List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList, NFS nfs, String oracleHome, DatabaseType dbType) throws CRSException, DatabaseException
    {
        Trace.out("creating stop dependencies");

        ASMMode asmm = null;
        boolean isCluster = Cluster.isCluster();
        try {
            asmm = isCluster?ASMFactoryImpl.getInstance().getASMMode():null;
        } catch (ASMException ae) {
            throw new DatabaseException(ae);
        } catch (SoftwareModuleException se) {
            throw new DatabaseException(se);
        }
        // Client mode here comes from the ASMMode itself, and outside a cluster it is false.
        boolean isClientMode = isCluster? asmm == ASMMode.CLIENT:false;

        // asm property
        boolean isEDV = false;
        String ccmbDep = "";
        try
        {
            ASMFactoryImpl asmfact = ASMFactoryImpl.getInstance();

            boolean isASMonEDV = asmfact.getASM().isOnEDV();
            ACFSRM acfsrm      = asmfact.getACFSRM();
            CCMB   ccmb        = asmfact.getCCMB();

            // EDV mode needs all three: an ACFSRM, a CCMB and ASM running on EDV; only then is the
            // CCMB name passed as the ccmb argument.
            if (acfsrm != null && ccmb != null && isASMonEDV)
            {
                isEDV = true;
                ccmbDep = ccmb.getName();
            }
        }
        catch(SoftwareModuleException sme)
        {
            Trace.out("Exception caught: " + sme.getMessage());
            throw new DatabaseException(sme);
        }
        catch(NotExistsException e)
        {
            // A missing resource is not an error here; isEDV stays false and ccmbDep stays empty.
            Trace.out(e.getMessage()+": Do not create CCMB dependencies ...");
        }

        CRSFactoryImpl crsFactory= CRSFactoryImpl.getInstance();

        Map<String, RTEArg> argMap = new HashMap<String, RTEArg>();
        Map<String, String> condMap = new HashMap<String, String>();
        String template;

        // stop dependencies template
        template = ResourceType.Database.STOP_DEPENDENCIES_TEMPLATE.toString();
        // True only for a non-null, non-empty list.
        boolean dgExist = null != dgAttrList && ( dgAttrList.size() > 0 );

        // calculate conditions
        condMap.put("ASMClientMode", isClientMode?"True":"False");
        // asmm is non-null here because it was read in the cluster case; outside a cluster the
        // condition reports NONE while asmm itself remains null.
        if (isCluster)
          condMap.put("ASMmode",asmm.toString());
        else
          condMap.put("ASMmode",ASMMode.NONE.toString());
        condMap.put("DGExist",   dgExist? "True": "False");
        condMap.put("isEDV",    isEDV? "True": "False");

        // acfs and acfs_same_as_oh resource list
        String acfsString = "";
        String acfsOHString = "";
        // The ACFS holding the home goes to acfs_same_as_oh and the rest are comma-joined; for
        // example [a, b, c] with the home on b gives acfs "a,c" and acfs_same_as_oh "b".
        if(acfsList != null && acfsList.size() > 0 && !isClientMode) {
          AsmClusterFileSystem acfsOH = null;
          if (Cluster.isCluster()) {
            String oHome = oracleHome;
            if (oHome == null) oHome = getOracleHome();
            Trace.out("oracle Home = "+oracleHome);
            acfsOH = getACFS(oHome, oHome, true);
          }

          StringBuilder acfsSB = null;
          for (AsmClusterFileSystem acfs : acfsList) {
            if (acfsOH != null && acfs.equals(acfsOH))
              acfsOHString = acfs.getName();
            else
              if (null == acfsSB)
                acfsSB = new StringBuilder(acfs.getName());
              else
                acfsSB.append(","+ acfs.getName());
          }
          // No ACFS other than the home's yields an empty list argument rather than null.
          acfsString = (null != acfsSB)?acfsSB.toString():"";
        }

        // nfs resource
        String nfsString = (null != nfs)?nfs.getName():"";

        // diskgroup resource list
        StringBuilder diskgroupSB = null;
        // Outside a cluster asmm is null, so this loop never throws there even though the
        // condition says NONE.
        if (dgExist)
            for(ResourceAttribute ra :  dgAttrList)
            {
                if (asmm == ASMMode.NONE)
                    throw new DatabaseException(PrCdMsgID.CLIENT_CLUSTER_NO_DEP_ON_DG,
                                                ra.getName(), m_name);

                // The diskgroup list joins attribute values, not names; values dg1 and dg2 give
                // "dg1,dg2".
                if (null == diskgroupSB)
                   diskgroupSB = new StringBuilder(ra.getValue());
                else
                   diskgroupSB.append(","+ra.getValue());
            }
        String dg = (null != diskgroupSB)?diskgroupSB.toString():"";

        // Oracle home resource name
        String ohResName = "";
        boolean isHomeResourceRegistered = false;
        try
        {
            // Unlike the ACFS lookup, this check has no fallback to getOracleHome; a null or empty
            // argument leaves OHResExist False.
            if (oracleHome != null && !oracleHome.isEmpty())
            {
               Trace.out("Checking for Oracle home resource existance for path " + oracleHome);
               OracleHome oh = HomeFactory.getInstance().getOracleHomeByPath(oracleHome);
               ohResName = oh.getName();
               isHomeResourceRegistered = true;
            }
        }
        catch(NotExistsException nee)
        {
            // A home path without a registered home resource is not an error; the name stays empty
            // and the condition stays False.
            Trace.out("No Oracle home resource for ORACLE_HOME " + oracleHome +
                      ", do not create dependencies");
        }
        catch(HomeException he)
        {
            throw new DatabaseException(he);
        }
        condMap.put("OHResExist",isHomeResourceRegistered?"True":"False");

        // populate the RTE arguments
        try {
            // Absent resources are passed as empty strings, so every argument name the template
            // may use is always present in the map.
            argMap.put("ccmb", new RTEArg("ccmb", RTEArg.RTEArgType.Res, ccmbDep));
            argMap.put("acfs", new RTEArg("acfs", RTEArg.RTEArgType.ResList, acfsString));
            argMap.put("acfs_same_as_oh", new RTEArg("acfs_same_as_oh", RTEArg.RTEArgType.Res, acfsOHString));
            argMap.put("nfs", new RTEArg("nfs", RTEArg.RTEArgType.Res, nfsString));
            argMap.put("dg",   new RTEArg("dg", RTEArg.RTEArgType.ResList, dg));
            argMap.put("oraclehome", new RTEArg("oraclehome", RTEArg.RTEArgType.Res, ohResName));
        } catch (RTENativeException e)
        {
            throw new DatabaseException(e);
        }

        // call CRS framework
        try
        {
            // The template is expanded for the resource named by m_nameAttr using the conditions
            // computed above.
            RTENativeResult result = CRSFactoryImpl.getInstance().rteEvalAttrValue(template, argMap, null, condMap, m_nameAttr.getValue());

            String dep     = result.getAttrValue();
            String depHint = result.getAttrValueHint();

            return new ResourceAttribute[]{crsFactory.create(ResourceLiterals.STOP_DEPENDENCIES.name(),
                                                             dep),
                                           crsFactory.create(ResourceLiterals.STOP_DEPENDENCIES_RTE_INTERNAL.name(),
                                                             depHint),
                                           // the stop dependencies template attribute is cleared
                                           crsFactory.create(ResourceLiterals.STOP_DEPENDENCIES_TEMPLATE.name(),
                                                             "") };
           }
           catch(CRSException e)
           {
             throw new DatabaseException(e);
           }
    }

    /**
     * Returns null when the server factory raises a ServerException, which is only traced, so
     * callers must handle null.
     */
    static String getServerGroupString(List<ServerGroup> sgList, String separator, boolean userAssigned)
    {
      String sb = null;
      try {
        ServerFactoryImpl sf = ServerFactoryImpl.getInstance();
        sb = sf.getServerGrpString(sgList, separator, userAssigned);
      } catch (ServerException e) {
        Trace.out("Get ServerException " + e.getMessage());
      }
      return sb;
    }

    /**
     * Examples: "orcl" passes both checks, "1db" fails as a database name but passes as an
     * instance name, "_x" fails as an instance name, and a null or whitespace-only name raises the
     * null-name message.
     */
    public static void validateName(String name, boolean isInstance) throws DatabaseException
    {
      if(name == null || name.trim().length() == 0)
      {
        throw new DatabaseException(isInstance?PrCdMsgID.NULL_INSTANCE_NAME:PrCdMsgID.NULL_DB_NAME);
      }

      // A leading space passes the trim check above but is then rejected by the pattern match.
      char c0 = name.charAt(0);
      if (!isInstance)
      {
        // first character must be a letter, and can contain
        // only ascii letters, digits 0-9, $, # or _
        if (!Character.isLetter(c0) ||
            !name.matches("[a-zA-Z0-9$#_]*"))
        {
          throw new DatabaseException(PrCdMsgID.INVALID_DB_NAME, name);
        }
      }
      else
      {
        // first character must be a letter, or a digit, and can contain
        // only ascii letters (a-z, A-Z), digits 0-9,_, or -
        if (c0 == '_' || c0 == '-' ||
            !name.matches("[a-zA-Z0-9_-]*"))
        {
          throw new DatabaseException(PrCdMsgID.INVALID_INSTANCE_NAME, name);
        }
      }
    }

    /**
     * The filter matches either services selected by this database's name prefix and the service
     * suffix, or this database resource itself when it is not fully offline; a non-empty node list
     * further restricts both to resources last running on one of those nodes.
     */
    Filter getStopFilter(List<Node> nodeList)
          throws CRSException, NodeException
    {
      String startsWith = getStartsWith();

      String endsWith  = "."+ResourceLiterals.SVC.toString();
      Filter stopServices = FilterFactoryImpl.getFilter2StopResources(ResourceType.Service.NAME.toString(),
                                                                      startsWith,
                                                                      endsWith);
      Trace.out("stop services filter: " + stopServices.toString());
      Filter dbFilter     = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, ResourceType.Database.NAME.name(), getName());
      Filter dbType       = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.Database.NAME.toString());
      Filter stateNotOfflineFilter  = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.NOT_EQ, ResourceLiterals.STATE_ATTR_NAME.toString(), "OFFLINE".toString());
      Filter targetNotOfflineFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.NOT_EQ, ResourceLiterals.TARGET_ATTR_NAME.toString(), "OFFLINE".toString());
      // A resource is kept when either its state or its target is not OFFLINE, so only one that is
      // offline with an offline target is excluded.
      Filter targetStateFilter      = FilterFactoryImpl.getExpressionFilter(Filter.Operator.OR, stateNotOfflineFilter, targetNotOfflineFilter  );
      dbFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, dbFilter, dbType);
      dbFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, dbFilter, targetStateFilter );
      Filter theFilter =   FilterFactoryImpl.getExpressionFilter(Filter.Operator.OR,  stopServices, dbFilter);
      // A null or empty node list applies no node restriction.
      if (nodeList != null && nodeList.size() > 0) {
        Filter nodeFilter =null;
        Filter wrkFilter = null;
        for(Node node : nodeList)
        {
          wrkFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, ResourceLiterals.CRS_LAST_SERVER.toString(), node.getName());
          // The node tests are chained with OR, so a match on any listed node is enough.
          nodeFilter = nodeFilter ==null? wrkFilter:FilterFactoryImpl.getExpressionFilter(Filter.Operator.OR, nodeFilter, wrkFilter ) ;
        }
        theFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, theFilter, nodeFilter);
      }

      return  theFilter;
    }

    /**
     * Only the management policy attribute is fetched, and a service whose policy attribute is
     * missing never matches because equalsIgnoreCase returns false for null.
     */
    protected List<String> getServices(ManagementPolicy mgmtPolicy) throws ServiceException {
        try
        {
            CRSFactoryImpl crsFactory= CRSFactoryImpl.getInstance();
            Filter svcFilter = DBFilterFactory.getServices4DB(getName());
            String attrName  = ResourceType.Service.MANAGEMENT_POLICY.name();
            Map<String, Map<String, String>> resultData = crsFactory.searchEntities(CRSEntity.Type.Resource,
                                                                                    false,
                                                                                    svcFilter,
                                                                                    new String[]{attrName});

            String refPolicy = mgmtPolicy.toString();
            List<String> svcList = new ArrayList<String>();

            for(String riID : resultData.keySet())
            {
               Map<String, String> valueMap = resultData.get(riID);

               // return only those services with <identical_mgmt_policy>
                if (refPolicy.equalsIgnoreCase(valueMap.get(attrName)))
                    svcList.add(riID);
            }

            Trace.out("svcList="+svcList.toString());
            return svcList;
        }
        catch(CRSException e)
        {
            throw new ServiceException(e);
        }
        catch(DatabaseException e)
        {
            throw new ServiceException(e);
        }
    }

    /**
     * Cuts the DB literal's length off the end of the name; a 10-character name with a 3-character
     * literal yields the first 7 characters, and a name shorter than the literal throws
     * StringIndexOutOfBoundsException.
     */
    private String getStartsWith(){
      String myName = getName();
      int len=myName.length() - ResourceLiterals.DB.toString().length();
      return (myName= myName.substring(0,len));
    }
/**
 * Simple class to get server pools resource attribute from
 * a resource attribute.
 */
    private class SWHelper
    {
        /**
         * Obtained through getRegisteredOrNot, so it may refer to a resource that is not
         * registered.
         */
        CRSResourceImpl sw_crsResource;
        String          sw_name;
        SWHelper(ResourceAttribute attr)
                 throws CRSException
        {
          sw_crsResource = (CRSResourceImpl)CRSFactoryImpl.getInstance().getRegisteredOrNot(attr);
          // The name kept is the attribute's value, not its attribute name.
          sw_name = attr.getValue();
        }
        ResourceAttribute serverGroup()
                          throws CRSException
        {
          // Reads the server pools attribute from the wrapped resource.
          return sw_crsResource.getAttribute(ResourceType.Service.SERVER_POOLS.name());
        }
        void remove(boolean force)
          throws CRSException
        {
          // Removes the wrapped resource, forcing when asked.
          sw_crsResource.remove(force);
        }
        String getName()
        {
          return sw_name;
        }
    }
/**
 * Overriding Database implementation.
 * Compares the object with name of this
 * object has, ignoring case.
 * @param obj Object to test
 * @return true if Resource's name is same false otherwise.
 */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Subclass instances also pass this test, so a subclass compares equal to a DatabaseImpl
        // with the same name.
        if ( obj == null || !(obj instanceof DatabaseImpl)  )
        {
            return false;
        }
        DatabaseImpl other = (DatabaseImpl)obj;

        // A null name is equal only to the same object, since the identity test above is the only
        // way to return true.
        return m_name != null && m_name.equalsIgnoreCase(other.m_name);
    }
/**
 * Uses hashcode of the name of the resource, ignoring case, if it exists.
 * @return integer representing hashcode of resource
 */
    @Override
    public int hashCode()
    {
        // Lower-casing with Locale.ROOT keeps the hash independent of the default locale, and
        // names that differ only in case hash alike, matching equals; a null name falls back to
        // the identity hash.
        return m_name != null ? m_name.toLowerCase(Locale.ROOT).hashCode() : super.hashCode();
    }

    /**
     * Checks run in order: blank value, then existence, then directory, and the first failure
     * throws with its own message.
     */
    static void assertOracleHome(String oHome) throws DatabaseException
    {
      if (oHome == null || oHome.trim().length() == 0)
          throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "oHome");

      File f = new File(oHome);

      if (!f.exists()) {
        throw new DatabaseException(PrCcMsgID.PATH_NOT_EXISTS, oHome);
      }

      if (!f.isDirectory()) {
        throw new DatabaseException(PrCcMsgID.PATH_IS_NOT_DIR, oHome);
      }
    }
}
