package oracle.cluster.impl.nodeapps;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.regex.Pattern;
import oracle.cluster.crs.CRSException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.CRSResourceTypeEntity;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.install.InstallException;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.InvalidClusterNameException;
import oracle.cluster.nodeapps.InvalidFileException;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.ListenerType;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.resources.PrChMsgID;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.net.nl.InvalidSyntaxException;
import oracle.net.nl.NVPair;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Factory-side helpers for node applications: input checks that raise the exception type of each
 * area, environment probes, and steps used while upgrading resource types and their dependencies.
 */
public class NodeAppsFactoryImpl
{
   /**
    * Generates a TNS address list from the given host/port map.
    * Each entry of the map is encoded as
    * <p>
    * <code>
    * (ADDRESS = (PROTOCOL = TCP)(HOST = %HOST_NAME)(PORT = %PORT_NUMBER))
    * </code>
    * <p>
    * and all the addresses are wrapped into a single ADDRESS_LIST entry.
    *
    * @param hosts - map with host names as keys and ports as map values
    * @return - String with the above encoded entries
    */
   public String generateTNSAddressList (Map<String, String> hosts)
         throws ListenerException
   {
      String result = "";

      try
      {
         Utils.assertInputNotNull(hosts, "hosts");

         String protocol = new NVPair("PROTOCOL", "TCP").toString();
         String host = "";
         String port = "";
         String hostsStr = "";

         // Addresses follow the map's iteration order, so pass an ordered map when the order of
         // the list matters. For example, {"h1" -> "1521"} gives one ADDRESS holding PROTOCOL,
         // HOST and PORT, in that order.
         for (Map.Entry<String, String> entry : hosts.entrySet())
         {
            String hName = entry.getKey();
            String hPort = entry.getValue();

            protocol = new NVPair("PROTOCOL", "TCP").toString();
            host = new NVPair("HOST", hName).toString();
            port = new NVPair("PORT", hPort).toString();

            hostsStr +=
                  new NVPair("ADDRESS", protocol + host + port).toString();
         }

         result = new NVPair("ADDRESS_LIST", hostsStr).toString();
      }
      catch (InvalidSyntaxException e)
      {
         // Syntax errors from NVPair leave as ListenerException, and so does the ClusterException
         // from the null check on hosts.
         throw new ListenerException(e);
      }
      catch (ClusterException e)
      {
         throw new ListenerException(e);
      }

      return result;
   }

   /**
    * This environment is when we have a SI cluster :
    *      - In OPC
    *      or
    *      - ODA Lite
    *      or
    *      - ODA Single IP
    *      or
    *      - DBCS Single IP
    *      or
    *      - Kubernetes container
    *
    * @return returns true if one of the above, else false
    */
   public static boolean isAnySingleIPEnv() throws NetworkException
   {
      boolean isOPC = false, isODALite = false, isODASIP = false, isKube = false;
      boolean isDBCSSIP = false;
      ClusterwareInfo cli = new ClusterwareInfo();
      // The first four checks form a chain. Once one matches, the rest are not asked, and only
      // that one is traced.
      try
      {
         isOPC = cli.isOPCEnv();
         if (isOPC)
            Trace.out("This is an OPC env");
         else
         {
            isODASIP = cli.isODASingleIPEnv();
            if (isODASIP)
               Trace.out("This is an ODA Single IP env");
            else {
               isODALite = cli.isODALiteEnv();
               if (isODALite)
                  Trace.out("This is an ODA Lite env");
               else {
                  isDBCSSIP = cli.isDBCSSingleIPEnv();
                  if (isDBCSSIP)
                     Trace.out("This is a DBCS Single IP env");
               }
            }
         }
         // Kubernetes is probed in every case, outside the chain, so a container can match
         // alongside one of the others.
         isKube = cli.isKubernetesContainer();
         if (isKube)
            Trace.out("This is a Kubernetes env");
      }
      catch(InstallException ie)
      {
         // A failure of any probe ends detection, and no partial result is returned.
         Trace.out("Error detecting special env. Details:\n" +
               ie.getMessage());
         throw new NetworkException(ie);
      }
      return isOPC || isODALite || isODASIP || isKube || isDBCSSIP;
   }

   /**
    * <p>
    * Checks if an interface is actually an Infiniband one.
    * </p>
    *
    * <p>
    * <b>Note</b>: If the passed public interface is not valid the method
    * will throw {@link NetworkException}
    * </p>
    *
    * @param interfName - public interface to check
    * @return - <code>true</code> if it is IB, <code>false</code> if not.
    */
   public static boolean isInfinibandInterface (String interfName)
         throws NetworkException
   {
      // Only null and empty names are rejected. A blank name passes here and is trimmed before the
      // hardware lookup.
      assertInterface(interfName);

      boolean retIsIB = false;

      try
      {
         oracle.ops.mgmt.has.VIP vipUtl = new oracle.ops.mgmt.has.VIP();

         // Detect hardware type (32 is InfiniBand)
         retIsIB = vipUtl.getHwType(interfName.trim()) == 32;
      }
      catch (oracle.ops.mgmt.has.VIPException e)
      {
         throw new NetworkException(e);
      }

      return retIsIB;
   }

   /**
    * <p>
    * Checks if P_Key (ACL) security is enabled for IB interfaces
    * managed by this cluster
    * </p>
    *
    * <p>
    * <b>Note</b>: If the passed public interface is not valid the method
    * will throw {@link NetworkException}
    * </p>
    *
    * @return - <code>true</code> if P_KEY is enabled, <code>false</code>otherwise
    */
   public static boolean isInfiniBandACLEnabled(String interfName)
         throws NetworkException
   {
      assertInterface(interfName);

      boolean retIsIBSec = false;

      try
      {
         oracle.ops.mgmt.has.VIP vipUtl = new oracle.ops.mgmt.has.VIP();

         // The name goes to this lookup as given, with no trim.
         retIsIBSec = vipUtl.isInfiniBandACLEnabled(interfName);
      }
      catch (oracle.ops.mgmt.has.VIPException e)
      {
         throw new NetworkException(e);
      }

      return retIsIBSec;
   }

   /**
    * The private checks below each reject one bad argument with INVALID_PARAM_VALUE, in the
    * exception type of the caller's area.
    */
   private void assertLsnrType (ListenerType lsnrType)
         throws ListenerException
   {
      if (lsnrType == null)
      {
         throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "lsnrType",
                                     lsnrType);
      }
   }

   private void assertLsnrName (String lsnrName)
         throws ListenerException
   {
      if (lsnrName == null || lsnrName.isEmpty())
      {
         throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "lsnrName",
                                     lsnrName);
      }
   }

   private void assertOracleHome (String oracleHome)
         throws ListenerException
   {
      if (oracleHome == null || oracleHome.isEmpty())
      {
         throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE,
                                     "oracleHome",
                                     oracleHome);
      }
   }

   private void assertNetNum (int netNum)
         throws ListenerException
   {
      // Zero is a valid network number; only negatives fail.
      if (netNum < 0)
      {
         throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "netNum",
                                     netNum);
      }
   }

   private void assertPort (int port)
         throws ListenerException
   {
      // Only zero and negatives are rejected; no upper bound is checked here.
      if (port <= 0)
      {
         throw new ListenerException(PrCnMsgID.PORT_OUT_OF_RANGE, port);
      }
   }

   private void assertGlobalNetworkClassification (GlobalNetworkClassification gnwcls)
         throws ListenerException
   {
      if (gnwcls == null)
      {
         throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "gnwcls",
                                     gnwcls);
      }
   }

   private void assertVersion (Version version)
         throws ListenerException
   {
      if (version == null)
      {
         throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "version",
                                     version);
      }
   }

   private void assertEndpoints (Endpoints endpoints)
         throws ListenerException
   {
      if (endpoints == null)
      {
         throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "endpoints",
                                     endpoints);
      }
   }

   private void assertUser (String user)
         throws ListenerException
   {
      if (user == null || user.isEmpty())
      {
         throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "user",
                                     user);
      }
   }

   private void assertSubnet (String subnet)
         throws ListenerException
   {
      if (subnet == null || subnet.isEmpty())
      {
         throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "subnet",
                                     subnet);
      }
   }

   private static void assertInterface (String interfName) 
         throws NetworkException
   {
      if (interfName == null || interfName.isEmpty())
      {
         throw new NetworkException(PrCcMsgID.INVALID_PARAM_VALUE,
                                    "interfaceName",
                                    interfName);
      }
   }

   protected static void assertFile (String filePath)
         throws InvalidFileException
   {
      // The one-argument form applies every check: non-null, exists, regular file, readable and
      // writable.
      assertFile(filePath, true, true, true, true);
   }

   protected static void assertFile (String filePath,
                                     boolean validateNull,
                                     boolean validateExists,
                                     boolean canRead,
                                     boolean canWrite)
         throws InvalidFileException
   {
      if (validateNull && filePath == null)
      {
         throw new InvalidFileException(PrCcMsgID.INVALID_PARAM_VALUE,
                                        "filepath");
      }

      // With validateNull false, a null path still reaches this constructor, which throws
      // NullPointerException. Such callers must therefore pass a path.
      File f = new File(filePath);

      if (validateExists)
      {
         // Existence is checked before isFile, so a missing path reports FILE_NOT_FOUND rather
         // than NOT_A_FILE.
         if (!f.exists())
         {
            throw new InvalidFileException(PrCfMsgID.FILE_NOT_FOUND, filePath);
         }

         if (!f.isFile())
         {
            throw new InvalidFileException(PrCfMsgID.NOT_A_FILE, filePath);
         }
      }

      // The read and write checks run even when validateExists is false. A missing file fails
      // canRead, so it is reported as unreadable.
      if (canRead && !f.canRead())
      {
         throw new InvalidFileException(PrChMsgID.HOME_CANNOT_READ_FILE,
                                        filePath);
      }

      if (canWrite && !f.canWrite())
      {
         throw new InvalidFileException(PrChMsgID.CANNOT_WRITE_TO_FILE,
                                        filePath);
      }
   }

   private void assertDirectory (String dirPath,
                                 boolean validateNull,
                                 boolean validateExists)
         throws InvalidFileException
   {
      if (validateNull && dirPath == null)
      {
         throw new InvalidFileException(PrCcMsgID.INVALID_PARAM_VALUE,
                                        "dirpath");
      }

      // The same null rule as in assertFile applies here.
      File f = new File(dirPath);

      if (validateExists)
      {
         if (!f.exists())
         {
            throw new InvalidFileException(PrCfMsgID.DIR_NOT_EXISTS, dirPath);
         }

         // Only a regular file fails this check. Any other existing path is accepted as a
         // directory.
         if (f.isFile())
         {
            throw new InvalidFileException(PrCfMsgID.NOT_A_DIR, dirPath);
         }
      }
   }

   public void assertClusterName (String name) throws InvalidClusterNameException
   {
      if (name == null || name.isEmpty())
      {
         throw new InvalidClusterNameException(PrCcMsgID.INVALID_PARAM_VALUE,
                     "name",
                     name);
      }

      // res stays null until the first bad character, so a null res means the name passed.
      StringBuilder res = null;
      char tstChar;

      // Only digits, letters and '-' are allowed
      for(int j = 0; j < name.length(); j++)
      {
         tstChar = name.charAt(j);
         // Letters and digits are taken in the Unicode sense, so non-ASCII letters pass. Every bad
         // character is kept, in order and with repeats: "my_cl.x_1" reports "_._".
         if(!Character.isDigit(tstChar) &&
            !Character.isAlphabetic(tstChar) &&
            tstChar != '-')
         {
            if(res == null)
            {
               res = new StringBuilder();
            }
            res.append(tstChar);
         }

      }

      if(res != null)
      {
         Trace.out("Name \"" + name + "\" contains invalid characters:"
                        + res.toString());
         throw new InvalidClusterNameException(PrCcMsgID.INVALID_CLUSTERNAME,
               name,
               res.toString());
      }
   }

   private int getPortRange (ListenerType lsnrType, boolean isStartPort)
   {
      String tmpRet = null;
      // A null type fails at this switch with NullPointerException.
      switch(lsnrType)
      {
         // SCAN and node listeners share the default listener port range.
         case SCAN_LISTENER:
         case LISTENER:
            tmpRet = isStartPort
               ? ResourceLiterals.DEFAULT_LSNR_TCP_PORT.toString()
               : ResourceLiterals.DEFAULT_LSNR_TCP_PORT_END.toString();
            break;
         case ASM_LISTENER:
            tmpRet = isStartPort
               ? ResourceLiterals.OTHER_LSNRS_PORT_RANGE_START.toString()
               : ResourceLiterals.OTHER_LSNRS_PORT_RANGE_END.toString();
            break;
         default:
            Trace.out("Invalid listener type: " + lsnrType.toString());
            // Unknown types get -1 for both the start and the end, which callers must treat as no
            // range.
            tmpRet = "-1";
            break;
      }

      Trace.out("%s port for listener %s is %s",
             isStartPort ? "Start" :"End",
             lsnrType.toString(),
             tmpRet);
      return Integer.valueOf(tmpRet);
   }

   /**
    * Returns the highest SCAN client number among the ONS resources
    * configured for client clusters, or 0 if there are not any.
    * @return int with the highest client number
    */
   private int getClientMaxNumber() throws ONSException
   {
      // Starting at 0 means the result is never below 0. Having no ONS resources also gives 0.
      int clientNumMax = 0;
      try
      {
         for(ONS ons : getONS4Clients(null))
         {
            ONSImpl onsim = (ONSImpl)ons;
            int curInt = onsim.getScanClientNumber();
            clientNumMax = clientNumMax > curInt ? clientNumMax : curInt;
         }
      }
      catch(NotExistsException nee)
      {
         Trace.out("There are not any ONS resources configured");
      }
      return clientNumMax;
   }


   /*Here starts the upgrade functionalities */

   /*
    * First phase of the VIP type upgrade: if the base cluster VIP type does not
    * have the OPC_NAT_ADDRESS attribute, every VIP type of a non-default network
    * that does have it gets its resources moved through temporary resources.
    */
   public void prepareVIPType12101To122FirstPhase() throws UpgradeException
   {
      try
      {
         // Each early return below means there is nothing to move.
         CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

         //the type is not even registered, hence nothing to do
         if(!crsFactory.isRegistered(ResourceType.ClusterVIP.NAME.toString(),
               CRSEntity.Type.ResourceType))
         {
            Trace.out(ResourceType.ClusterVIP.NAME.toString() + "does not exist.");
            return;
         }
         CRSResourceTypeEntity vipType = crsFactory.getResourceTypeEntity(
               crsFactory.create(ResourceType.ClusterVIP.NAME.name(),
               ResourceType.ClusterVIP.NAME.toString()));
         boolean doHasOPCattr = false;
         List<ResourceAttribute> attrList = vipType.getAttributes();
         ResourceAttribute opcAttr =
            crsFactory.create(ResourceType.ClusterVIP.OPC_NAT_ADDRESS.name(), "");
         // If the base type already carries OPC_NAT_ADDRESS, the per-network types need no change.
         if(attrList.contains(opcAttr))
         {
            //This is already in base type, nothing to do
            Trace.out("OPC_NAT_ADDRESS is already in base type.");
            return;
         }
         /*Iterate over the vip types of the non-default networks, only those
          * with the opc attr are changed*/
         Filter startsWith = crsFactory.getFilter(Filter.Comparator.STARTS_WITH,
                                                  ResourceLiterals.TYPE_NAME.name(),
                                                  "ora." +
                                                  ResourceLiterals.CLUSTER_VIP.toString() +
                                                  "_" +
                                                  ResourceLiterals.NET.toString());
         // Matched type names start with "ora." plus the CLUSTER_VIP and NET literals joined by
         // '_', and end with '.' plus the TYPE literal.
         Filter endsWith = crsFactory.getFilter(Filter.Comparator.ENDS_WITH,
                                                ResourceLiterals.TYPE_NAME.name(),
                                                "." +
                                                ResourceLiterals.TYPE.toString());
         Filter allTypes = crsFactory.getFilter(Filter.Operator.AND,
                                                startsWith,
                                                endsWith);
         Trace.out("About to look types using filter: " +
                allTypes.toString());
         List<ResourceAttribute> typeList =
            crsFactory.searchResources(CRSEntity.Type.ResourceType, allTypes);
         if(typeList.isEmpty())
         {
            //No types for non-default networks registered, nothing to do.
            Trace.out("No types registered for non-default network.");
            return;
         }
         CRSResourceTypeEntity ixType = null;
         List<ResourceAttribute> ixAttrList = null;
         for(ResourceAttribute type : typeList)
         {
            ixType = crsFactory.getResourceTypeEntity(type);
            ixAttrList = ixType.getAttributes();
            // Types that lack the attribute are left alone.
            if(ixAttrList.contains(opcAttr))
            {
               createTempResourcesAndDelete(type, ixAttrList, true);
            }
         }

      }
      catch(CRSException e)
      {
         throw new UpgradeException(e);
      }
   }

   /**
    * Makes the resources whose start or stop dependencies reference the
    * source type reference the destination type instead.
    */
   public void replaceResourceDependencies(ResourceAttribute srcType, ResourceAttribute destType)
         throws UpgradeException
   {
      try
      {
         Trace.out("About to look for resources depending on " +
                srcType.getValue());

         CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

         // CONTAINS is a substring test, so the search can also return resources whose
         // dependencies only hold srcType's value inside a longer name.
         Filter startCont = crsFactory.getFilter(Filter.Comparator.CONTAINS,
                                                 ResourceLiterals.START_DEPENDENCIES.name(),
                                                 srcType.getValue());

         Filter stopCont = crsFactory.getFilter(Filter.Comparator.CONTAINS,
                                                 ResourceLiterals.STOP_DEPENDENCIES.name(),
                                                 srcType.getValue());

         Filter allRes = crsFactory.getFilter(Filter.Operator.OR,
                                              startCont,
                                              stopCont);

         List<ResourceAttribute> resList =
            crsFactory.searchResources(CRSEntity.Type.Resource, allRes);
         CRSResourceImpl ixRes = null;
         ResourceAttribute attr = null;
         List<ResourceAttribute> attrList = new ArrayList<>();
         Trace.out("resList " +
                resList.toString());

         for(ResourceAttribute res : resList)
         {
            try
            {
               // attrList is reused across resources and cleared first, so each update sends only
               // this resource's two attributes.
               attrList.clear();
               ixRes = (CRSResourceImpl)crsFactory.get(res);
               Trace.out("About to remove dependencies from " +
                      ixRes.getName());
               attr = ixRes.getAttribute(ResourceLiterals.START_DEPENDENCIES.name());
               // Start dependencies are rewritten for both the hard and pullup kinds, stop
               // dependencies only for hard. The replace calls must change attr in place, since
               // nothing they return is used.
               ResourceDependency.replaceDependencyAttr(
                     attr,
                     srcType,
                     destType,
                     ResourceDependency.DepType.HARD_DEP);
               ResourceDependency.replaceDependencyAttr(attr,
                                                        srcType,
                                                        destType,
                                                        ResourceDependency.DepType.PULLUP_DEP);
               attrList.add(attr);
               attr = ixRes.getAttribute(ResourceLiterals.STOP_DEPENDENCIES.name());
               ResourceDependency.replaceDependencyAttr(attr,
                                                        srcType,
                                                        destType,
                                                        ResourceDependency.DepType.HARD_DEP);
               attrList.add(attr);
               // Both attributes go in one update per resource.
               ixRes.update(attrList);
            }
            catch(NotExistsException notFeasible)
            {
               //Swallow it and continue with the remaining resources
            }
            catch(AlreadyExistsException aee)
            {
               // A duplicate aborts the rest of the loop, and resources already updated stay
               // changed.
               throw new UpgradeException(aee);
            }
         }
      }
      catch(CRSException e)
      {
         throw new UpgradeException(e);
      }
   }

   /**
    * This method removes the dependencies of resources on a given resource.
    * This method is good for cases where you need to delete a resource in use by other resource.
    * @param srcType - Resource originating dependency
    * @return comma separated names of the resources changed.
    */
   public String deleteResourceDependencies(ResourceAttribute srcType)
      throws UpgradeException
   {
      // The joiner stays empty when no resource depends on srcType, and the method then returns
      // "".
      StringJoiner commaSepRes = new StringJoiner(",");
      try
      {
         Trace.out("About to look for resources depending on " +
                        srcType.getValue());

         CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

         Filter startCont = crsFactory.getFilter(Filter.Comparator.CONTAINS,
                                                 ResourceLiterals.START_DEPENDENCIES.name(),
                                                 srcType.getValue());

         Filter stopCont = crsFactory.getFilter(Filter.Comparator.CONTAINS,
                                                ResourceLiterals.STOP_DEPENDENCIES.name(),
                                                srcType.getValue());

         Filter allRes = crsFactory.getFilter(Filter.Operator.OR,
                                              startCont,
                                              stopCont);

         List<ResourceAttribute> resList =
            crsFactory.searchResources(CRSEntity.Type.ResourceInstance, allRes);
         CRSResourceImpl ixRes = null;
         ResourceAttribute attr = null;
         List<ResourceAttribute> attrList = new ArrayList<>();
         // The search is over instances, so the set drops duplicate entries and each one is
         // updated once. Names then follow the set's order, which is unspecified.
         Set<ResourceAttribute> resSet = new HashSet<>(resList);
         Trace.out("resList " +
                        resSet.toString());

         for(ResourceAttribute res : resSet)
         {
            try
            {
               attrList.clear();
               ixRes = (CRSResourceImpl)crsFactory.get(res);
               Trace.out("About to remove dependencies from " +
                              ixRes.getName());
               // The name is recorded before the update. It is therefore listed even if the update
               // fails with NotExistsException and is skipped.
               commaSepRes.add(ixRes.getName());
               attr = ixRes.getAttribute(ResourceLiterals.START_DEPENDENCIES.name());
               // false removes the dependency. Start dependencies lose both hard and pullup, stop
               // dependencies only hard.
               ResourceDependency.updateDependencyAttrModifier(
                     false,
                     attr,
                     srcType,
                     ResourceDependency.DepType.HARD_DEP);
               ResourceDependency.updateDependencyAttrModifier(
                     false,
                     attr,
                     srcType,
                     ResourceDependency.DepType.PULLUP_DEP);
               attrList.add(attr);
               attr = ixRes.getAttribute(ResourceLiterals.STOP_DEPENDENCIES.name());
               ResourceDependency.updateDependencyAttrModifier(
                     false,
                     attr,
                     srcType,
                     ResourceDependency.DepType.HARD_DEP);
               attrList.add(attr);
               ixRes.update(attrList);
            }
            catch(NotExistsException notFeasible)
            {
               //Swallow it and continue with the remaining resources
            }
            catch(AlreadyExistsException aee)
            {
               throw new UpgradeException(aee);
            }
         }
      }
      catch(CRSException e)
      {
         throw new UpgradeException(e);
      }
      return commaSepRes.toString();
   }

   /**
    * <p>
    * Adds start and stop dependencies on the given type to every resource
    * named in the comma separated value of the given attribute.
    * </p>
    *
    * @param attr - attribute holding comma separated resource names
    * @param typeName - type the resources will depend on
    */
   public void addResourceDependencies(ResourceAttribute attr, String typeName)
         throws UpgradeException
   {

      CRSResourceImpl ixRes = null;
      List<ResourceAttribute> attrList = null;
      try
      {
         CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

         // A null or blank attribute means there is nothing to add.
         if(attr == null || attr.getValue().trim().isEmpty())
         {
            return;
         }
         // The split is on a literal comma with no trimming, so any spaces around a name stay part
         // of it. Trailing empty pieces are dropped: "a,b," gives a and b.
         String[] resces = attr.getValue().split(Pattern.quote(String.valueOf(',')));
         ResourceAttribute srcType = new ResourceAttribute(ResourceLiterals.NAME.name(),
                                                           typeName);
         for(String ixResName : resces)
         {
            // A fresh list per resource keeps one resource's attributes out of the next update.
            attrList = new ArrayList<>();
            try
            {
               ixRes = (CRSResourceImpl)crsFactory.get(
                     new ResourceAttribute(ResourceLiterals.NAME.name(), ixResName));
               Trace.out("About to add dependencies to " +
                      ixRes.getName());
               // From here on, attr is reused for the resource's own attributes. The names were
               // split out before the loop, so the loop is unaffected.
               attr = ixRes.getAttribute(ResourceLiterals.START_DEPENDENCIES.name());
               // true adds the dependency. Start gets hard and pullup with the type modifier, and
               // stop gets hard with the intermediate and type modifiers. This mirrors the kinds
               // that deleteResourceDependencies removes.
               ResourceDependency.updateDependencyAttrModifier(true,
                                                                attr,
                                                                srcType,
                                                                ResourceDependency.DepType.HARD_DEP,
                                                                ResourceDependency.DepModifier.TYPE_MODIFIER_DEP);
               ResourceDependency.updateDependencyAttrModifier(
                  true,
                  attr,
                  srcType,
                  ResourceDependency.DepType.PULLUP_DEP,
                  ResourceDependency.DepModifier.TYPE_MODIFIER_DEP);
               attrList.add(attr);
               attr = ixRes.getAttribute(ResourceLiterals.STOP_DEPENDENCIES.name());
               ResourceDependency.updateDependencyAttrModifier(true,
                                                                attr,
                                                                srcType,
                                                                ResourceDependency.DepType.HARD_DEP,
                                                                ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP,
                                                                ResourceDependency.DepModifier.TYPE_MODIFIER_DEP);
               attrList.add(attr);
               ixRes.update(attrList);
            }
            catch(NotExistsException notFeasible)
            {
               //Swallow it and continue with the remaining resources
            }
            catch(AlreadyExistsException aee)
            {
               // A duplicate aborts the rest of the names, and resources already updated stay
               // changed.
               throw new UpgradeException(aee);
            }
         }

      }
      catch(CRSException e)
      {
         throw new UpgradeException(e);
      }
   }
}
