/*
 * Defines the default attribute sets of clusterware resource types as Java enums. In each type
 * enum, a constant's name() is an attribute name and its toString() is that attribute's default
 * value, and BASE_TYPE values chain one type to another type's NAME. Static helpers turn any such
 * enum into ResourceAttribute lists, maps or type profiles by walking its constants in declaration
 * order. A few types add methods that patch those lists for one network, export id, node numbering
 * or pluggable database. Host-dependent defaults are fixed once through s_isCluster, and event
 * templates are built by getEvtTemplate while the calling enum is still initializing.
 */
package oracle.cluster.impl.crs;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.AutoConnectionRebalance;
import oracle.cluster.database.CLBGoal;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.FailoverMethod;
import oracle.cluster.database.FailoverRestore;
import oracle.cluster.database.FailoverType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.RLBGoal;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.ServiceType;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.util.CryptoAlg;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * The class keeps no instance state; everything in it is a nested enum or a static helper. The
 * helpers read enum constants reflectively through getEnumConstants(), so adding, removing or
 * reordering constants changes what those helpers return.
 */
public class ResourceType
{
   /**
    * Evaluated once, when ResourceType is first initialized, which any nested enum triggers before
    * reading it. Every default below that branches on it (SERVER_CATEGORY, AUTO_START,
    * CHECK_INTERVAL, ACTION_SCRIPT, instance names, Service RESTART_ATTEMPTS) is frozen for the
    * life of the JVM and will not follow a later change in cluster state.
    */
   private static boolean s_isCluster = Cluster.isCluster();

   // Common attribute values
   public enum ACL
   {
      /**
       * Access-control principal kinds. toString() yields the short lowercase token, so USER gives
       * "user", which ADMINHELPER.ACTIONS splices into its default.
       */
      OWNER("owner"),
      PGROUP("pgrp"),
      OTHER("other"),
      USER("user"),
      GROUP("group");

      /**
       * Holds the default string passed to the constructor. It is private and set only there, so
       * callers that change a ResourceAttribute built from a constant never alter the constant
       * itself. Every enum below repeats this pattern.
       */
      private String m_value;

      ACL(String value)
      {
         m_value = value;
      }

      /**
       * Returns the stored value rather than the constant's identifier. The helpers rely on this
       * split, using name() as the attribute name and toString() as its value, and the same split
       * holds in every enum of this class.
       */
      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * A marker enum with no stored value, so toString() is the inherited identifier (ROOT,
    * CRS_USER, DB_USER), unlike every other enum here.
    */
   public enum ACL_CREATOR
   {
      ROOT,
      CRS_USER,
      DB_USER
   }

   /**
    * Permission letters for ACL strings. SETUID and SETGID both print "s", and their _U forms both
    * print "S", so a printed letter cannot be mapped back to one constant. Code that needs the
    * distinction must keep the constant or its name().
    */
   public enum ACL_PERM
   {
      READ("r"),
      WRITE("w"),
      EXECUTE("x"),
      SETUID("s"),
      SETGID("s"),
      STICKYBIT("t"),
      SETUID_U("S"),
      SETGID_U("S"),
      STICKYBIT_U("T"),
      DEFAULT("-");

      private String m_value;

      ACL_PERM(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   // Type attributes
   public enum LocalResource
   {
      /**
       * Root of the per-node type chain: Network, ONS, Listener, LocalASM, DiskGroup,
       * AsmClusterFileSystem, Volume, MountFS, ADMINHELPER and others set BASE_TYPE to this NAME.
       * Most NAME values below follow the pattern "ora." + a ResourceLiterals token + "." + the
       * TYPE literal. The names of this enum's NAME, BASE_TYPE, START_DEPENDENCIES and
       * STOP_DEPENDENCIES constants also serve as attribute keys in getProfile, setDepOnASM and
       * getPdbSvcType.
       */
      NAME("ora." + ResourceLiterals.LOCAL_RESOURCE.toString() + "." + ResourceLiterals.TYPE.toString()),
      ALIAS_NAME(""),
      BASE_TYPE(ResourceLiterals.LOCAL_RESOURCE.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type for the Oracle Local Resource"),
      RESTART_ATTEMPTS(String.valueOf(5)),
      UPTIME_THRESHOLD("1d"),
      AUTO_START(CRSResource.AutoStart.RESTORE.toString()),
      ENABLED(ResourceLiterals.ENABLED_VALUE.toString()),
      VERSION(""),
      NLS_LANG(""),
      USR_ORA_ENV(""),
      TGIP_KIND(""),
      START_DEPENDENCIES(""),
      STOP_DEPENDENCIES("");

      private String m_value;

      LocalResource(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Per-node network type built on LocalResource. ADDRESS_TYPE defaults to the IPv4 constant of
    * IPAddressUtil.IPAddrType, USR_ORA_AUTO to DHCPServerType.NONE and TGIP_KIND to the ONLINE
    * literal. CHECK_INTERVAL is 1 and OFFLINE_CHECK_INTERVAL is 60.
    */
   public enum Network
   {
      NAME("ora." + ResourceLiterals.NETWORK.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(LocalResource.NAME.toString()),
      TYPE_VERSION("3.3"),
      DESCRIPTION("CRS resource type for the local network resource type."),
      /**
       * The hub category only when s_isCluster was true at class load, otherwise empty. Most
       * SERVER_CATEGORY defaults below use the same conditional, while MountFS, ClusterVIP,
       * Database, Service, CHAD and a few others hard-code an empty value.
       */
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      /**
       * Agent path pattern shared by most types below. It joins CRS_HOME_VALUE, PATHSEP, "bin",
       * PATHSEP and an agent literal, then appends the CRS_EXE_SUFFIX literal between two PERCENT
       * literals. The suffix is kept in that wrapped form and is not resolved by this code.
       */
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      ACTIONS(ResourceLiterals.NETWORKRES_ACTIONS.toString()),
      RESOURCE_GROUP(""),
      TARGET_DEFAULT(ResourceLiterals.TARGET_DEFAULT_ATLEASTONE.toString()),
      USR_ORA_IF(""),
      USR_ORA_NETMASK(""),
      USR_ORA_SUBNET(""),
      TGIP_KIND(ResourceLiterals.ONLINE.toString()),
      /**
       * ClusterVIP's event template refers to this constant's name, so renaming it changes the VIP
       * template as well.
       */
      ADDRESS_TYPE(IPAddressUtil.IPAddrType.IPv4.toString()),
      USR_ORA_AUTO(DHCPServerType.NONE.toString()),
      PING_TARGET(""),
      NODE_VIPLESS("false"),
      CHECK_INTERVAL(String.valueOf(1)),
      OFFLINE_CHECK_INTERVAL(String.valueOf(60)),
      ACTION_ARGUMENTS("");

      private String m_value;

      Network(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Cluster-wide counterpart of Network: BASE_TYPE is ClusterResource.NAME, RESTART_ATTEMPTS is 1
    * and DEP_TYPE defaults to the OPTIONAL literal. It keeps Network's agent, ACTIONS, interface
    * and check-interval defaults but declares no SERVER_CATEGORY.
    */
   public enum ASMNetwork
   {
      NAME("ora." + ResourceLiterals.ASM_NETWORK.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type for asm network resource type."),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      ACTIONS(ResourceLiterals.NETWORKRES_ACTIONS.toString()),
      RESTART_ATTEMPTS(String.valueOf(1)),
      TARGET_DEFAULT(ResourceLiterals.TARGET_DEFAULT_ATLEASTONE.toString()),
      DEP_TYPE(ResourceLiterals.OPTIONAL.toString()),
      USR_ORA_IF(""),
      USR_ORA_NETMASK(""),
      USR_ORA_SUBNET(""),
      ADDRESS_TYPE(IPAddressUtil.IPAddrType.IPv4.toString()),
      PING_TARGET(""),
      CHECK_INTERVAL(String.valueOf(1)),
      OFFLINE_CHECK_INTERVAL(String.valueOf(60));

      private String m_value;

      ASMNetwork(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Per-node ONS type. Port, address, log, debug and SSL defaults all come from ResourceLiterals,
    * and USE_SSL starts at the disabled literal. AUTO_START is ALWAYS, START_TIMEOUT and
    * STOP_TIMEOUT are both 300, MEMBER_ID defaults to 0 and ALLOW_PUBLISH_NODES to 1.
    */
   public enum ONS
   {
      NAME("ora." + ResourceLiterals.ONS.toString() + "." + ResourceLiterals.TYPE.toString()),
      ALIAS_NAME(""),
      BASE_TYPE(LocalResource.NAME.toString()),
      TYPE_VERSION("2.1"),
      DESCRIPTION("CRS resource type for the ONS"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ONS_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      RESTART_ATTEMPTS(String.valueOf(3)),
      START_TIMEOUT(String.valueOf(300)),
      STOP_TIMEOUT(String.valueOf(300)),
      AUTO_START(CRSResource.AutoStart.ALWAYS.toString()),
      LOCAL_PORT(ResourceLiterals.ONS_LOCAL_PORT.toString()),
      REMOTE_PORT(ResourceLiterals.ONS_REMOTE_PORT.toString()),
      REMOTE_ADDR(ResourceLiterals.ONS_REMOTE_ADDR.toString()),
      REMOTE_HOSTS(ResourceLiterals.ONS_REMOTE_HOSTS.toString()),
      EM_PORT(ResourceLiterals.ONS_EM_PORT.toString()),
      USE_EVM(Boolean.toString(true)),
      LOG_FILE(ResourceLiterals.ONS_LOG_FILE.toString()),
      LOG_COMP(ResourceLiterals.ONS_LOG_COMP.toString()),
      DEBUG_FILE(ResourceLiterals.ONS_DEBUG_FILE.toString()),
      DEBUG_COMP(ResourceLiterals.ONS_DEBUG_COMP.toString()),
      USE_SSL(ResourceLiterals.ONS_SSL_DISABLED_VALUE.toString()),
      SSL_VERSIONS(ResourceLiterals.ONS_SSL_VERSIONS.toString()),
      SSL_CIPHERS(ResourceLiterals.ONS_SSL_CIPHERS.toString()),
      MEMBER_ID(String.valueOf(0)),
      GEN_ORACLE_CONFIG_HOME(""),
      ONS_CLIENTCLUSTER_NAME(""),
      ALLOW_UNSECURE_SUBSCRIBER(ResourceLiterals.YES.toString()),
      ALLOW_PUBLISH_NODES(String.valueOf(1)),
      ALLOW_PUBLISH(""),
      GEN_LAST_STARTED("");

      private String m_value;

      ONS(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Per-node listener type. PORT and ENDPOINTS both read DEFAULT_LSNR_TCP_PORT, so ENDPOINTS is
    * "TCP:" followed by that port and the two stay in step. CHECK_TIMEOUT is 120 and START_TIMEOUT
    * is 180.
    */
   public enum Listener
   {
      NAME("ora." + ResourceLiterals.LISTENER.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(LocalResource.NAME.toString()),
      TYPE_VERSION("1.2"),
      DESCRIPTION("CRS resource type for the Listener"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.LSNR_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      /**
       * A racgwrap path built like AGENT_FILENAME, but from the CRS_SCRIPT_SUFFIX literal; it is
       * the empty string when s_isCluster was false.
       */
      ACTION_SCRIPT(s_isCluster
                    ? ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                      + ResourceLiterals.PATHSEP.toString() + "racgwrap" + ResourceLiterals.PERCENT.toString()
                      + ResourceLiterals.CRS_SCRIPT_SUFFIX.toString() + ResourceLiterals.PERCENT.toString() : ""),
      ORACLE_HOME(ResourceLiterals.CRS_HOME_VALUE.toString()),
      START_TIMEOUT(String.valueOf(180)),
      CHECK_TIMEOUT(String.valueOf(120)),
      PORT(ResourceLiterals.DEFAULT_LSNR_TCP_PORT.toString()),
      ENDPOINTS("TCP:" + ResourceLiterals.DEFAULT_LSNR_TCP_PORT.toString()),
      USR_ORA_OPI(Boolean.toString(false)),
      LOCAL_REGISTRATION_ADDRESS(""),
      /**
       * Must stay below NAME. getEvtTemplate reads Listener.NAME.name() while this enum is still
       * being constructed, and a constant declared later would still be null at that point, making
       * the call throw.
       */
      DEFAULT_TEMPLATE(ResourceType.getEvtTemplate(Listener.class));

      private String m_value;

      Listener(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Cluster-wide listener type based on ClusterResource. NAME comes straight from
    * CLUSTER_LISTENER_TYPE instead of the ora.<x>.type pattern, and every other default mirrors
    * Listener.
    */
   public enum ClusterListener
   {
      NAME(ResourceLiterals.CLUSTER_LISTENER_TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type for the Listener"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.LSNR_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      ACTION_SCRIPT(s_isCluster
                    ? ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                      + ResourceLiterals.PATHSEP.toString() + "racgwrap" + ResourceLiterals.PERCENT.toString()
                      + ResourceLiterals.CRS_SCRIPT_SUFFIX.toString() + ResourceLiterals.PERCENT.toString() : ""),
      ORACLE_HOME(ResourceLiterals.CRS_HOME_VALUE.toString()),
      START_TIMEOUT(String.valueOf(180)),
      CHECK_TIMEOUT(String.valueOf(120)),
      PORT(ResourceLiterals.DEFAULT_LSNR_TCP_PORT.toString()),
      ENDPOINTS("TCP:" + ResourceLiterals.DEFAULT_LSNR_TCP_PORT.toString()),
      USR_ORA_OPI(Boolean.toString(false)),
      LOCAL_REGISTRATION_ADDRESS(""),
      /**
       * getEvtTemplate has no branch for ClusterListener.class, so this constant uses the Listener
       * template. Passing ClusterListener.class would throw IllegalArgumentException and fail this
       * enum's initialization. The call also forces Listener to initialize first.
       */
      DEFAULT_TEMPLATE(ResourceType.getEvtTemplate(Listener.class));

      private String m_value;

      ClusterListener(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Per-node ASM listener derived from Listener.NAME. CHECK_INTERVAL is 60,
    * IGNORE_TARGET_ON_FAILURE defaults to the YES literal, and SUBNET starts empty.
    */
   public enum ASMListener
   {
      NAME("ora." + ResourceLiterals.ASM_LISTENER.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(Listener.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type for the ASM Listener"),
      CHECK_INTERVAL(String.valueOf(60)),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      IGNORE_TARGET_ON_FAILURE(ResourceLiterals.YES.toString()),
      SUBNET("");

      private String m_value;

      ASMListener(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Same NAME value as ASMListener but derived from ClusterListener, adding CARDINALITY 3,
    * RESTART_ATTEMPTS 5, RESOURCE_GROUP and dependency templates. Because NAME is shared, profiles
    * built from either enum carry the same type name.
    */
   public enum ClusterASMListener
   {
      NAME("ora." + ResourceLiterals.ASM_LISTENER.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterListener.NAME.toString()),
      TYPE_VERSION("2.2"),
      DESCRIPTION("CRS resource type for the ASM Listener"),
      CHECK_INTERVAL(String.valueOf(60)),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      IGNORE_TARGET_ON_FAILURE(ResourceLiterals.YES.toString()),
      CARDINALITY(String.valueOf(3)),
      RESTART_ATTEMPTS(String.valueOf(5)),
      START_DEPENDENCIES(""),
      STOP_DEPENDENCIES(""),
      START_DEPENDENCIES_RTE_INTERNAL(""),
      STOP_DEPENDENCIES_RTE_INTERNAL(""),
      /**
       * The start template is hard and pullup on the asm_listener type plus {hardasmlsnr}, and
       * weak on {weakasmlsnr}; the stop template keeps only an intermediate hard dependency on
       * that type and {hardasmlsnr}. The braced tokens stay literal here and are not filled by
       * this code.
       */
      START_DEPENDENCIES_TEMPLATE("<xml>" + "hard(type:ora.asm_listener.type,<ResList>{hardasmlsnr}</ResList>)" + " pullup(type:ora.asm_listener.type,<ResList>{hardasmlsnr}</ResList>)" + " weak(<ResList>{weakasmlsnr}</ResList>)" + "</xml>"),
      STOP_DEPENDENCIES_TEMPLATE("<xml>" + "hard(intermediate:type:ora.asm_listener.type,<ResList>intermediate:{hardasmlsnr}</ResList>)" + "</xml>"),
      RESOURCE_GROUP(""),
      SUBNET("");

      private String m_value;

      ClusterASMListener(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Cluster listener variant for IOS, based on ClusterListener, with CHECK_INTERVAL 60, YES for
    * IGNORE_TARGET_ON_FAILURE and an empty SUBNET. Unlike ClusterASMListener, it sets no
    * cardinality or dependency templates.
    */
   public enum IOSListener
   {
      NAME("ora." + ResourceLiterals.IOS_LISTENER.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterListener.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type for the IOS Listener"),
      CHECK_INTERVAL(String.valueOf(60)),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      IGNORE_TARGET_ON_FAILURE(ResourceLiterals.YES.toString()),
      SUBNET("");

      private String m_value;

      IOSListener(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Listener subtype pinned to RIM_CATEGORY whatever s_isCluster says. AUTO_START is NEVER, and
    * ENDPOINTS is built from DEFAULT_LSNR_TCP_PORT as in Listener.
    */
   public enum RIMListener
   {
      NAME("ora." + ResourceLiterals.RIM_LISTENER.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(Listener.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type for the LEAF Listener"),
      SERVER_CATEGORY(ResourceLiterals.RIM_CATEGORY.toString()),
      ENDPOINTS("TCP:" + ResourceLiterals.DEFAULT_LSNR_TCP_PORT.toString()),
      AUTO_START(CRSResource.AutoStart.NEVER.toString()),
      SUBNET("");

      private String m_value;

      RIMListener(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Per-node ASM type with a 900 start timeout and a 600 stop timeout, MOUNT open mode and
    * IMMEDIATE stop mode. Its static helpers patch attribute lists, either adding SPFILE and
    * ASM_DISKSTRING or switching ALIAS_NAME and the instance name to their node-0 forms.
    */
   public enum LocalASM
   {
      NAME("ora." + ResourceLiterals.LOCAL_ASM.toString() + "." + ResourceLiterals.TYPE.toString()),
      ALIAS_NAME(""),
      BASE_TYPE(LocalResource.NAME.toString()),
      TYPE_VERSION("1.2"),
      DESCRIPTION("CRS resource type for the ASM instance"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ASM_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      RESTART_ATTEMPTS(String.valueOf(5)),
      CHECK_TIMEOUT(String.valueOf(30)),
      /**
       * NEVER on a cluster and RESTORE otherwise. The next constant likewise picks a
       * CHECK_INTERVAL of 60 on a cluster and 1 without one.
       */
      AUTO_START(s_isCluster ? CRSResource.AutoStart.NEVER.toString() : CRSResource.AutoStart.RESTORE.toString()),
      START_TIMEOUT(String.valueOf(900)),
      STOP_TIMEOUT(String.valueOf(600)),
      CHECK_INTERVAL(String.valueOf(s_isCluster ? 60 : 1)),
      USR_ORA_OPEN_MODE(StartOptions.MOUNT.toString()),
      USR_ORA_STOP_MODE(StopOptions.IMMEDIATE.toString()),
      USR_ORA_OPI(Boolean.toString(false)),
      /**
       * With a cluster the value is PLUS + "ASM" followed by CRS_CSS_NODENUMBER between PERCENT
       * literals; without one it is just PLUS + "ASM". defaultValNode0Exist builds the same shape
       * with CRS_CSS_NODENUMBER_PLUS1.
       */
      USR_ORA_INST_NAME(s_isCluster
                        ? ResourceLiterals.PLUS.toString() + "ASM" + ResourceLiterals.PERCENT.toString()
                          + ResourceLiterals.CRS_CSS_NODENUMBER + ResourceLiterals.PERCENT.toString()
                        : ResourceLiterals.PLUS.toString() + "ASM"),
      GEN_RESTART(""),
      GEN_USR_ORA_INST_NAME(""),
      PRESENCE(ResourceLiterals.LEGACY.toString()),
      PWFILE(""),
      PWFILE_BACKUP(""),
      REGISTERED_TYPE("srvctl"),
      /**
       * One getEvtTemplate branch serves LocalASM, ClusterASM and ProxyASM, and that branch reads
       * LocalASM.GEN_USR_ORA_INST_NAME. That constant must therefore stay declared above this one.
       */
      DEFAULT_TEMPLATE(ResourceType.getEvtTemplate(LocalASM.class));

      private String m_value;

      LocalASM(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }

      /**
       * Appends two attributes to the caller's list and returns the same list. SPFILE takes
       * Database.SPFILE's default, which is the empty string, and ASM_DISKSTRING takes the
       * unspecified disk string. Existing entries with those names are not checked, so a second
       * call adds them again, and a null list throws on the first add.
       */
      public static List<ResourceAttribute> addAttrForSHAsm(List<ResourceAttribute> attrList)
      {
         Trace.out("Add SPFILE and ASM_DISKSTRING for SIHA ASM");
         attrList.add(new ResourceAttribute(Database.SPFILE.name(), Database.SPFILE.toString()));
         // ASM_DISKSTRING is set to the "unspecified" disk string
         attrList.add(new ResourceAttribute(ResourceLiterals.ASM_DISKSTRING.name(),
                      ResourceLiterals.S_UNSPECIFIED_DISKSTRING.toString()));
         return attrList;
      }

      /**
       * Maps an attribute name, compared case-insensitively, to its node-0 default. ALIAS_NAME
       * gives "", and USR_ORA_INST_NAME gives PLUS + "ASM" followed by CRS_CSS_NODENUMBER_PLUS1
       * between PERCENT literals. Any other name returns null, and a null name throws
       * NullPointerException at the first comparison.
       */
      public static String defaultValNode0Exist(String attrName)
      {
         String defaultVal = null;

         Trace.out("Modifying attribute values to include PLUS1");

         // The branches are exclusive, so a name matching neither leaves defaultVal at its initial
         // null.
         if(attrName.equalsIgnoreCase(ALIAS_NAME.name()))
         {
            Trace.out("Setting ALIAS_NAME attr to empty string");
            defaultVal = "";
         }
         else if(attrName.equalsIgnoreCase(USR_ORA_INST_NAME.name()))
         {
            Trace.out("Setting USR_ORA_INST_NAME attr to CRS_CSS_NODENUMBER_PLUS1");
            defaultVal = ResourceLiterals.PLUS.toString() + "ASM" + ResourceLiterals.PERCENT.toString() +
                         ResourceLiterals.CRS_CSS_NODENUMBER_PLUS1 + ResourceLiterals.PERCENT.toString();
         }
         return defaultVal;
      }

      // For a cluster with node 0: clears ALIAS_NAME and numbers the instance names from CRS_CSS_NODENUMBER_PLUS1
      public static List<ResourceAttribute> modifyAttrForAsmWithNode0(List<ResourceAttribute> attrList)
      {
         // Rewrites matching attributes in place through setValue and returns the same list. Names
         // are matched case-insensitively and other attributes are left alone, so a list holding
         // neither name comes back unchanged. Values come from defaultValNode0Exist, so both paths
         // produce the same strings.
         Trace.out("Modifying attribute values to include PLUS1");

         for(ResourceAttribute attr : attrList)
         {
            if(attr.getName().equalsIgnoreCase(ALIAS_NAME.name()))
            {
               Trace.out("Setting ALIAS_NAME attr to empty string");
               attr.setValue(defaultValNode0Exist(ALIAS_NAME.name()));
            }
            if(attr.getName().equalsIgnoreCase(USR_ORA_INST_NAME.name()))
            {
               Trace.out("Setting USR_ORA_INST_NAME attr to CRS_CSS_NODENUMBER_PLUS1");
               attr.setValue(defaultValNode0Exist(USR_ORA_INST_NAME.name()));
            }
         }
         return attrList;
      }
   }

   /**
    * Per-node disk group type. NAME is the DISKGROUP_TYPE literal, which ClusterDiskGroup shares
    * while deriving from ClusterResource instead. START_TIMEOUT is 900, STOP_TIMEOUT 180,
    * CHECK_INTERVAL 300 and AUTO_START NEVER.
    */
   public enum DiskGroup
   {
      NAME(ResourceLiterals.DISKGROUP_TYPE.toString()),
      BASE_TYPE(LocalResource.NAME.toString()),
      TYPE_VERSION("1.2"),
      DESCRIPTION("CRS resource type definition for ASM disk group resource"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.DISKGROUP_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      CHECK_TIMEOUT(String.valueOf(30)),
      START_TIMEOUT(String.valueOf(900)),  // Set to 15mins
      STOP_TIMEOUT(String.valueOf(180)),
      START_DEPENDENCIES_RTE_INTERNAL(""),
      STOP_DEPENDENCIES_RTE_INTERNAL(""),
      /**
       * The start template holds hard and pullup on ora.asm and the stop template holds hard on
       * ora.asm, the same shape setDepOnASM builds as concrete START_DEPENDENCIES and
       * STOP_DEPENDENCIES values.
       */
      START_DEPENDENCIES_TEMPLATE("<xml>hard(ora.asm)" + " pullup(ora.asm)" + "</xml>"),
      STOP_DEPENDENCIES_TEMPLATE("<xml>hard(ora.asm)" + "</xml>"),
      CHECK_INTERVAL(String.valueOf(300)),
      USR_ORA_OPI(Boolean.toString(false)),
      USR_ORA_STOP_MODE(""),
      AUTO_START(CRSResource.AutoStart.NEVER.toString());

      private String m_value;

      DiskGroup(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }

      /**
       * Add start and stop dependencies on the ASM resource to the disk group attributes.
       *
       * @param dgAttrList The list of attributes of the disk group resource
       * @return The same list with the dependency attributes added
       * @throws CRSException
       */
      public static List<ResourceAttribute> setDepOnASM(List<ResourceAttribute> dgAttrList) throws CRSException
      {
         // Appends START_DEPENDENCIES and STOP_DEPENDENCIES to the caller's list and returns it,
         // without replacing entries already present. The ASM target is an attribute named NAME
         // holding ASM_RES_NAME. The start value joins a hard and a pullup dependency through
         // ResourceDependency.toString, and the stop value is one hard dependency with the
         // intermediate modifier. A CRSException from the factory propagates, possibly after
         // START_DEPENDENCIES has already been added.
         CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

         // Reference the ASM resource
         ResourceAttribute asmAttr = crsFactory.create(LocalASM.NAME.name(), ResourceLiterals.ASM_RES_NAME.toString());

         // Start dependencies:  hard(ASM) pullup(ASM)
         ResourceDependency hardDep = crsFactory.createResourceDependency(asmAttr, ResourceDependency.DepType.HARD_DEP);
         ResourceDependency pullupDep = crsFactory.createResourceDependency(asmAttr, ResourceDependency.DepType.PULLUP_DEP);
         dgAttrList.add(crsFactory.create(LocalResource.START_DEPENDENCIES.name(),
                                          ResourceDependency.toString(hardDep, pullupDep)));
         // Stop dependencies:  hard(INTERMEDIATE:ASM)
         hardDep = crsFactory.createResourceDependency(asmAttr, ResourceDependency.DepType.HARD_DEP,
                                                       ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP);
         // hardDep was reassigned only after the start string was built, so reusing the variable
         // cannot alter START_DEPENDENCIES.
         dgAttrList.add(crsFactory.create(LocalResource.STOP_DEPENDENCIES.name(), hardDep.toString()));
         return dgAttrList;
      }
   }

   /**
    * Cluster-wide disk group type with the same NAME as DiskGroup. It adds CARDINALITY 3,
    * RESTART_ATTEMPTS 5, the TARGET_DEFAULT_ATLEASTONE literal and RESOURCE_GROUP "ora.asmgroup";
    * timeouts and templates match DiskGroup.
    */
   public enum ClusterDiskGroup
   {
      NAME(ResourceLiterals.DISKGROUP_TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      TYPE_VERSION("2.1"),
      DESCRIPTION("CRS resource type definition for ASM disk group resource"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.DISKGROUP_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      CARDINALITY(String.valueOf(3)),
      CHECK_TIMEOUT(String.valueOf(30)),
      RESTART_ATTEMPTS(String.valueOf(5)),
      START_TIMEOUT(String.valueOf(900)),  // Set to 15mins
      STOP_TIMEOUT(String.valueOf(180)),
      START_DEPENDENCIES_RTE_INTERNAL(""),
      STOP_DEPENDENCIES_RTE_INTERNAL(""),
      START_DEPENDENCIES_TEMPLATE("<xml>hard(ora.asm)" + " pullup(ora.asm)" + "</xml>"),
      STOP_DEPENDENCIES_TEMPLATE("<xml>hard(ora.asm)" + "</xml>"),
      TARGET_DEFAULT(ResourceLiterals.TARGET_DEFAULT_ATLEASTONE.toString()),
      RESOURCE_GROUP("ora.asmgroup"),
      CHECK_INTERVAL(String.valueOf(300)),
      USR_ORA_OPI(Boolean.toString(false)),
      USR_ORA_STOP_MODE(""),
      AUTO_START(CRSResource.AutoStart.NEVER.toString());

      private String m_value;

      ClusterDiskGroup(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }

      /**
       * Add start and stop dependencies on the ASM resource to the disk group attributes.
       *
       * @param dgAttrList The list of attributes of the disk group resource
       * @return The same list with the dependency attributes added
       * @throws CRSException
       */
      public static List<ResourceAttribute> setDepOnASM(List<ResourceAttribute> dgAttrList) throws CRSException
      {
         // Identical steps to DiskGroup.setDepOnASM, so a change to the dependency shape has to be
         // made in both copies.
         CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

         // Reference the ASM resource
         ResourceAttribute asmAttr = crsFactory.create(LocalASM.NAME.name(), ResourceLiterals.ASM_RES_NAME.toString());

         // Start dependencies:  hard(ASM) pullup(ASM)
         ResourceDependency hardDep = crsFactory.createResourceDependency(asmAttr, ResourceDependency.DepType.HARD_DEP);
         ResourceDependency pullupDep = crsFactory.createResourceDependency(asmAttr, ResourceDependency.DepType.PULLUP_DEP);
         dgAttrList.add(crsFactory.create(LocalResource.START_DEPENDENCIES.name(),
                                          ResourceDependency.toString(hardDep, pullupDep)));
         // Stop dependencies:  hard(INTERMEDIATE:ASM)
         hardDep = crsFactory.createResourceDependency(asmAttr, ResourceDependency.DepType.HARD_DEP,
                                                       ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP);
         dgAttrList.add(crsFactory.create(LocalResource.STOP_DEPENDENCIES.name(), hardDep.toString()));
         return dgAttrList;
      }
   }

   /**
    * Per-node ASM cluster file system type. FS_TYPE defaults to "ACFS", GH_CREATED to 0 and
    * TGIP_KIND to the ONLINE literal. CHECK_INTERVAL is 15, OFFLINE_CHECK_INTERVAL 30, start and
    * stop timeouts 500, and DBAASFSLocal derives from its NAME.
    */
   public enum AsmClusterFileSystem
   {
      NAME("ora." + ResourceLiterals.ACFS.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(LocalResource.NAME.toString()),
      TYPE_VERSION("3.3"),
      DESCRIPTION("CRS resource type for ASM Cluster File Systems"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      ACTIONS(ResourceLiterals.ACFS_ACTIONS.toString()),
      IGNORE_TARGET_ON_FAILURE(ResourceLiterals.YES.toString()),
      TARGET_DEFAULT(ResourceLiterals.TARGET_DEFAULT_ATLEASTONE.toString()),
      MOUNTPOINT_PATH(""),
      VOLUME_DEVICE(""),
      TGIP_KIND(ResourceLiterals.ONLINE.toString()),
      INTERNAL_MOUNTPOINT_PATH(""),
      CANONICAL_VOLUME_DEVICE(""),
      CHECK_INTERVAL(String.valueOf(15)),
      OFFLINE_CHECK_INTERVAL(String.valueOf(30)),
      START_TIMEOUT(String.valueOf(500)),
      STOP_TIMEOUT(String.valueOf(500)),
      CHECK_TIMEOUT(String.valueOf(120)),
      FS_TYPE("ACFS"),
      FS_OPTIONS(""),
      FS_DESCRIPTION(""),
      AUX_VOLUMES(""),
      ACFS_INTERNAL_USE(""),
      GH_CREATED(String.valueOf(0)),
      MOUNT_ACL("");

      private String m_value;

      AsmClusterFileSystem(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Declares only NAME and BASE_TYPE, so getAttributes(DBAASFSLocal.class) returns exactly those
    * two entries, NAME first.
    */
   public enum DBAASFSLocal
   {
      NAME("ora." + ResourceLiterals.DBAASFS_LOCAL.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(AsmClusterFileSystem.NAME.toString());

      private String m_value;

      DBAASFSLocal(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Export type on ClusterResource. EXPORT_TYPE defaults to "NFS", AUTO_START to NEVER, and
    * FAILOVER_THRESHOLD and FAILOVER_INTERVAL to 1. Its helpers derive a per-id export type whose
    * BASE_TYPE is this generic NAME.
    */
   public enum ExportFS
   {
      NAME("ora." + ResourceLiterals.EXPORTFS.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type for Export FS"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      EXPORT_PATH(""),
      EXPORT_CLIENTS(""),
      EXPORT_OPTIONS(""),
      EXPORT_TYPE("NFS"),
      EXPORT_ALIAS(""),
      STOP_TIMEOUT(String.valueOf(120)),
      OFFLINE_CHECK_INTERVAL(String.valueOf(60)),
      START_TIMEOUT(String.valueOf(500)),
      FAILOVER_THRESHOLD(String.valueOf(1)),
      FAILOVER_INTERVAL(String.valueOf(1)),
      CHECK_TIMEOUT(String.valueOf(60)),
      CHECK_INTERVAL(String.valueOf(30)),
      AUTO_START(CRSResource.AutoStart.NEVER.toString()),
      GH_CREATED(String.valueOf(0));

      private String m_value;

      ExportFS(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }

      /**
       * Builds "ora." + id in lower case + "." + EXPORTFS + "." + TYPE. For id "Exp1" the second
       * segment is "exp1", so ids that differ only in case map to the same type name. A null id
       * throws NullPointerException from toLowerCase.
       */
      public static String getExportTypeName(String id)
      {
         return "ora." + id.toLowerCase() + "." + ResourceLiterals.EXPORTFS.toString() + "."
                + ResourceLiterals.TYPE.toString();
      }

      /**
       * Starts from a fresh ExportFS attribute list, replaces NAME with the per-id name and sets
       * BASE_TYPE to ExportFS.NAME's value, so the derived type points at the generic export type.
       * Names match case-insensitively, and all other defaults are copied unchanged in declaration
       * order.
       */
      public static List<ResourceAttribute> getExportType(String id)
      {
         List<ResourceAttribute> attrList = ResourceType.getAttributes(ExportFS.class);
         for(ResourceAttribute attr : attrList)
         {
            if(attr.getName().equalsIgnoreCase(NAME.name()))
            {
               attr.setValue(getExportTypeName(id));
            }
            if(attr.getName().equalsIgnoreCase(BASE_TYPE.name()))
            {
               attr.setValue(NAME.toString());
            }
         }
         return attrList;
      }
   }

   /**
    * Cluster network storage service type with NSS_TYPE and STABLE_STORAGE left empty. It declares
    * no TYPE_VERSION or SERVER_CATEGORY, so attribute lists built from it carry neither.
    */
   public enum NetStorageService
   {
      NAME("ora." + ResourceLiterals.NETSTORAGESRV.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      DESCRIPTION("CRS resource type for Network Storage Service"),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      NSS_TYPE(""),
      STABLE_STORAGE(""),
      CHECK_INTERVAL(String.valueOf(60)),
      OFFLINE_CHECK_INTERVAL(String.valueOf(90)),
      START_TIMEOUT(String.valueOf(120)),
      STOP_TIMEOUT(String.valueOf(300)),
      CHECK_TIMEOUT(String.valueOf(60));

      private String m_value;

      NetStorageService(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Per-node mount type. MOUNT_TYPE defaults to "NFS", CHECK_INTERVAL and OFFLINE_CHECK_INTERVAL
    * are both 5, and SERVER_CATEGORY is empty whatever s_isCluster says.
    */
   public enum MountFS
   {
      NAME("ora." + ResourceLiterals.MOUNTFS.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(LocalResource.NAME.toString()),
      DESCRIPTION("CRS resource type for Network File System"),
      SERVER_CATEGORY(""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      MOUNTPOINT_PATH(""),
      EXPORT_PATH(""),
      EXPORT_SERVER(""),
      INTERNAL_MOUNTPOINT_PATH(""),
      CHECK_INTERVAL(String.valueOf(5)),
      OFFLINE_CHECK_INTERVAL(String.valueOf(5)),
      START_TIMEOUT(String.valueOf(500)),
      STOP_TIMEOUT(String.valueOf(120)),
      CHECK_TIMEOUT(String.valueOf(120)),
      MOUNT_TYPE("NFS"),
      FS_OPTIONS(""),
      FS_DESCRIPTION(""),
      GH_CREATED(String.valueOf(0));

      private String m_value;

      MountFS(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Per-node helper type with KEYWORD, NARGS, UNAME and ten fixed argument slots ARG1 to ARG10,
    * all empty by default. ACTION_TIMEOUT is 36000 against a START_TIMEOUT of 900, and AUTO_START
    * is RESTORE.
    */
   public enum ADMINHELPER
   {
      NAME("ora." + ResourceLiterals.ADMINHELPER.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(LocalResource.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type definition for Admin Helper resource"),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      KEYWORD(""),
      NARGS(""),
      ARG1(""),
      ARG2(""),
      ARG3(""),
      ARG4(""),
      ARG5(""),
      ARG6(""),
      ARG7(""),
      ARG8(""),
      ARG9(""),
      ARG10(""),
      UNAME(""),
      /**
       * The value is ADMINHELPER_ACTIONS, a comma, ACL.USER printed as "user", a colon, then the
       * ROOT literal. Because it relies on ACL.toString, changing ACL.USER's stored value changes
       * this default too.
       */
      ACTIONS(ResourceLiterals.ADMINHELPER_ACTIONS.toString() + "," + ACL.USER + ":"
              + ResourceLiterals.ROOT.toString()),
      CHECK_TIMEOUT(String.valueOf(30)),
      START_TIMEOUT(String.valueOf(900)),  // Set to 15mins
      STOP_TIMEOUT(String.valueOf(180)),
      CHECK_INTERVAL(String.valueOf(300)),
      ACTION_TIMEOUT(String.valueOf(36000)),
      USR_ORA_OPI(Boolean.toString(false)),
      AUTO_START(CRSResource.AutoStart.RESTORE.toString());

      private String m_value;

      ADMINHELPER(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Cluster progress-listener type. AUTO_START is ALWAYS, RESTART_ATTEMPTS is 1,
    * FAILURE_THRESHOLD is 2 over a FAILURE_INTERVAL of 3600, and CRYPTO_ALGORITHM comes from
    * CryptoAlg.AES. PORT and HOST are left empty, and ACTION_SCRIPT is set only when s_isCluster
    * held.
    */
   public enum RHPPROGRESSLSNR
   {
      NAME("ora." + ResourceLiterals.RHPPROGRESSLSNR.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type definition for progress listener resource"),
      AUTO_START(CRSResource.AutoStart.ALWAYS.toString()),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORA_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      ACTION_SCRIPT(s_isCluster
                    ? ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                      + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.PERCENT.toString()
                      + ResourceLiterals.CRS_SCRIPT_SUFFIX.toString() + ResourceLiterals.PERCENT.toString() : ""),
      ORACLE_HOME(ResourceLiterals.CRS_HOME_VALUE.toString()),
      START_TIMEOUT(String.valueOf(300)),
      STOP_TIMEOUT(String.valueOf(120)),
      RESTART_ATTEMPTS(String.valueOf(1)),
      FAILURE_THRESHOLD(String.valueOf(2)),
      FAILURE_INTERVAL(String.valueOf(3600)),
      UPTIME_THRESHOLD("1d"),
      STORAGE_BASE_PATH(""),
      CRYPTO_ALGORITHM(CryptoAlg.AES.toString()),
      PORT(""),
      HOST(""),
      USE(Boolean.toString(true));

      private String m_value;

      RHPPROGRESSLSNR(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Root of the cluster-wide chain; most multi-node types set BASE_TYPE to this NAME. Its own
    * BASE_TYPE is the bare CLUSTER_RESOURCE literal. SERVER_POOLS defaults to the STAR literal,
    * CARDINALITY to 1, the concurrency, placement and restart counters to 0, and PLACEMENT to
    * "restricted".
    */
   public enum ClusterResource
   {
      NAME("ora." + ResourceLiterals.CLUSTER_RESOURCE.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ResourceLiterals.CLUSTER_RESOURCE.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type for Oracle Cluster Resource"),
      SERVER_POOLS(ResourceLiterals.STAR.toString()),
      CARDINALITY(String.valueOf(1)),
      START_CONCURRENCY(String.valueOf(0)),
      STOP_CONCURRENCY(String.valueOf(0)),
      ACTIVE_PLACEMENT(String.valueOf(0)),
      RESTART_ATTEMPTS(String.valueOf(0)),
      PLACEMENT("restricted"),
      AUTO_START(CRSResource.AutoStart.RESTORE.toString()),
      ALLOW_RESTART(CRSResource.AllowRestart.DEFAULT.toString()),
      TGIP_KIND(""),
      VERSION(""),
      NLS_LANG(""),
      USR_ORA_ENV("");

      private String m_value;

      ClusterResource(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

// ==========================================================================
//
// The following resource types are associated with Oracle File System
//
// ==========================================================================

   public enum BaseFileSystem
   {
      /**
       * Cluster file-system base that ACFSCluster and FS build on. It keeps mount, volume and ACL
       * slots empty, CARDINALITY 1 and GH_CREATED 0, with 500 start and stop timeouts. FS_TYPE
       * stays blank here; ACFSCluster sets it to "ACFS" while FS leaves it empty.
       */
      NAME("ora." + ResourceLiterals.BASEFS.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type for Oracle File System Cluster Resource"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      HOSTING_MEMBERS(""),
      SERVER_POOLS(ResourceLiterals.STAR.toString()),
      APPLICATION_ID(""),
      MOUNTPOINT_PATH(""),
      MOUNT_ACL(""),
      VOLUME_DEVICE(""),
      CANONICAL_VOLUME_DEVICE(""),
      INTERNAL_MOUNTPOINT_PATH(""),
      CHECK_INTERVAL(String.valueOf(15)),

      OFFLINE_CHECK_INTERVAL(String.valueOf(30)),

      START_TIMEOUT(String.valueOf(500)),
      STOP_TIMEOUT(String.valueOf(500)),
      CHECK_TIMEOUT(String.valueOf(120)),

      CARDINALITY(String.valueOf(1)),
      FS_TYPE(""),
      FS_OPTIONS(""),
      FS_DESCRIPTION(""),
      AUX_VOLUMES(""),
      GH_CREATED(String.valueOf(0));

      private String m_value;

      BaseFileSystem(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Declares a short list on top of BaseFileSystem: TYPE_VERSION 1.2, TGIP_KIND at the ONLINE
    * literal, the cluster-dependent SERVER_CATEGORY and FS_TYPE "ACFS". DBAASFSCluster derives
    * from its NAME.
    */
   public enum ACFSCluster
   {
      NAME("ora." + ResourceLiterals.ACFS_CLUSTER.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(BaseFileSystem.NAME.toString()),
      TYPE_VERSION("1.2"),
      TGIP_KIND(ResourceLiterals.ONLINE.toString()),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      FS_TYPE("ACFS");

      private String m_value;

      ACFSCluster(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }
   /**
    * Declares only NAME and BASE_TYPE, deriving from ACFSCluster, so getAttributes on it yields
    * exactly two entries.
    */
   public enum DBAASFSCluster
   {
      NAME("ora." + ResourceLiterals.DBAASFS_CLUSTER.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ACFSCluster.NAME.toString());

      private String m_value;

      DBAASFSCluster(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Generic file-system subtype of BaseFileSystem with TYPE_VERSION 1.1 and FS_TYPE left empty.
    */
   public enum FS
   {
      NAME("ora." + ResourceLiterals.FS.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(BaseFileSystem.NAME.toString()),
      TYPE_VERSION("1.1"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      FS_TYPE("");

      private String m_value;

      FS(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Per-node volume device type with empty device slots, TGIP_KIND at the ONLINE literal,
    * START_TIMEOUT 60, STOP_TIMEOUT 30 and OFFLINE_CHECK_INTERVAL 30.
    */
   public enum Volume
   {
      NAME("ora." + ResourceLiterals.VOLUME.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(LocalResource.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type for ASM Volume Device"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      VOLUME_DEVICE(""),
      CANONICAL_VOLUME_DEVICE(""),
      USR_ORA_OPI(""),
      TGIP_KIND(ResourceLiterals.ONLINE.toString()),
      DEVICE_DETAILS(""),

      OFFLINE_CHECK_INTERVAL(String.valueOf(30)),

      START_TIMEOUT(String.valueOf(60)),
      STOP_TIMEOUT(String.valueOf(30)),
      START_DEPENDENCIES_RTE_INTERNAL(""),
      STOP_DEPENDENCIES_RTE_INTERNAL(""),
      /**
       * Both templates branch on an ASMmode condition. With value flex, start is hard on a uniform
       * global {dg} and on {proxyASM}, plus pullup on the global {dg} and {proxyASM}. Otherwise
       * start is hard and pullup on {dg} alone, and the stop template mirrors each branch with
       * intermediate modifiers.
       */
      START_DEPENDENCIES_TEMPLATE("<xml><If cond=\"ASMmode\" value=\"flex\"> <Then>hard(<Res>uniform:global:{dg}</Res>, <Res>{proxyASM}</Res>)" + "pullup(<Res>global:{dg}</Res>, <Res>{proxyASM}</Res>)</Then> <Else>hard(<Res>{dg}</Res>)pullup(<Res>{dg}</Res>)</Else> </If></xml>"),
      STOP_DEPENDENCIES_TEMPLATE("<xml><If cond=\"ASMmode\" value=\"flex\"> <Then>hard(<Res>global:intermediate:{dg}</Res>, <Res>intermediate:{proxyASM}</Res>)</Then> <Else>hard(<Res>intermediate:{dg}</Res>)</Else> </If></xml>"),
      GH_CREATED(String.valueOf(0));

      private String m_value;

      Volume(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Cluster-wide ASM type. AUTO_START is ALWAYS on a cluster and RESTORE otherwise,
    * CHECK_INTERVAL is 1, CARDINALITY 3 and PRESENCE the REMOTE literal. Its dependency templates
    * are the same strings as ClusterASMListener's, and its instance-name default follows
    * LocalASM's cluster and non-cluster shapes.
    */
   public enum ClusterASM
   {
      NAME("ora." + ResourceLiterals.CLUSTER_ASM.toString() + "." + ResourceLiterals.TYPE.toString()),
      ALIAS_NAME(""),
      BASE_TYPE(ClusterResource.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type for the Cluster ASM instance"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ASM_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      ACTIONS(ResourceLiterals.ASM_ACTIONS.toString()),
      RESTART_ATTEMPTS(String.valueOf(5)),
      CHECK_TIMEOUT(String.valueOf(30)),
      AUTO_START(s_isCluster ? CRSResource.AutoStart.ALWAYS.toString() : CRSResource.AutoStart.RESTORE.toString()),
      START_TIMEOUT(String.valueOf(900)),
      STOP_TIMEOUT(String.valueOf(600)),
      CHECK_INTERVAL(String.valueOf(1)),
      USR_ORA_OPEN_MODE(StartOptions.MOUNT.toString()),
      USR_ORA_STOP_MODE(StopOptions.IMMEDIATE.toString()),
      USR_ORA_OPI(Boolean.toString(false)),
      USR_ORA_INST_NAME(s_isCluster
                        ? ResourceLiterals.PLUS.toString() + "ASM" + ResourceLiterals.PERCENT.toString()
                          + ResourceLiterals.CRS_CSS_NODENUMBER + ResourceLiterals.PERCENT.toString()
                        : ResourceLiterals.PLUS.toString() + "ASM"),
      GEN_RESTART(""),
      GEN_USR_ORA_INST_NAME(""),
      INSTANCE_FAILOVER(ResourceLiterals.ENABLED_VALUE.toString()),
      CARDINALITY(String.valueOf(3)),
      RESOURCE_GROUP(""),
      PWFILE(""),
      PWFILE_BACKUP(""),
      SPFILE(""),
      START_DEPENDENCIES_RTE_INTERNAL(""),
      STOP_DEPENDENCIES_RTE_INTERNAL(""),
      START_DEPENDENCIES_TEMPLATE("<xml>" + "hard(type:ora.asm_listener.type,<ResList>{hardasmlsnr}</ResList>)" + " pullup(type:ora.asm_listener.type,<ResList>{hardasmlsnr}</ResList>)" + " weak(<ResList>{weakasmlsnr}</ResList>)" + "</xml>"),
      STOP_DEPENDENCIES_TEMPLATE("<xml>" + "hard(intermediate:type:ora.asm_listener.type,<ResList>intermediate:{hardasmlsnr}</ResList>)" + "</xml>"),
      PRESENCE(ResourceLiterals.REMOTE.toString()),
      TARGET_TYPE(""),
      TARGET_NAME(""),
      RELOCATE_BY_DEPENDENCY(String.valueOf(1)),
      /**
       * Goes through the shared ASM branch of getEvtTemplate, which builds %GEN_USR_ORA_INST_NAME%
       * from LocalASM's constant. That is the same name as this enum's GEN_USR_ORA_INST_NAME. The
       * call initializes LocalASM first.
       */
      DEFAULT_TEMPLATE(ResourceType.getEvtTemplate(ClusterASM.class));

      private String m_value;

      ClusterASM(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Cluster-wide instance type with the same timeouts, modes and CHECK_INTERVAL as ClusterASM,
    * but with "IOS" in its instance name, RESTART_ATTEMPTS 3 and AUTO_START RESTORE whatever
    * s_isCluster says. Its start template lists ora.asm alongside the asm_listener type, and it
    * declares no DEFAULT_TEMPLATE.
    */
   public enum IOServer
   {
      NAME("ora." + ResourceLiterals.IOSERVER.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type for the IOServer instance"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ASM_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      RESTART_ATTEMPTS(String.valueOf(3)),
      CHECK_TIMEOUT(String.valueOf(30)),
      AUTO_START(CRSResource.AutoStart.RESTORE.toString()),
      START_TIMEOUT(String.valueOf(900)),
      STOP_TIMEOUT(String.valueOf(600)),
      CHECK_INTERVAL(String.valueOf(1)),
      USR_ORA_OPEN_MODE(StartOptions.MOUNT.toString()),
      USR_ORA_STOP_MODE(StopOptions.IMMEDIATE.toString()),
      USR_ORA_OPI(Boolean.toString(false)),
      USR_ORA_INST_NAME(s_isCluster
                        ? ResourceLiterals.PLUS.toString() + "IOS" + ResourceLiterals.PERCENT.toString()
                          + ResourceLiterals.CRS_CSS_NODENUMBER + ResourceLiterals.PERCENT.toString()
                        : ResourceLiterals.PLUS.toString() + "IOS"),
      GEN_RESTART(""),
      GEN_USR_ORA_INST_NAME(""),
      CARDINALITY(String.valueOf(3)),
      PRESENCE(ResourceLiterals.REMOTE.toString()),
      RESOURCE_GROUP(""),
      SPFILE(""),
      START_DEPENDENCIES_RTE_INTERNAL(""),
      STOP_DEPENDENCIES_RTE_INTERNAL(""),
      START_DEPENDENCIES_TEMPLATE("<xml>" + "hard(ora.asm,type:ora.asm_listener.type,<ResList>{hardasmlsnr}</ResList>)" + " pullup(ora.asm,type:ora.asm_listener.type,<ResList>{hardasmlsnr}</ResList>)" + " weak(<ResList>{weakasmlsnr}</ResList>)" + "</xml>"),
      STOP_DEPENDENCIES_TEMPLATE("<xml>" + "hard(intermediate:ora.asm)" + "</xml>"),
      ACTIONS(ResourceLiterals.IOS_ACTIONS.toString()),
      TARGET_TYPE(""),
      TARGET_NAME("");

      private String m_value;

      IOServer(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }

      // Default instance name numbered from CRS_CSS_NODENUMBER_PLUS1
      public static String defaultInstNameNode0Exist()
      {
         // Returns PLUS + "IOS" followed by CRS_CSS_NODENUMBER_PLUS1 between PERCENT literals
         // whatever s_isCluster says. The USR_ORA_INST_NAME default, by contrast, drops the
         // PERCENT-wrapped part when not on a cluster.
         String defaultVal = null;
         Trace.out("Setting USR_ORA_INST_NAME attr to CRS_CSS_NODENUMBER_PLUS1");
         defaultVal = ResourceLiterals.PLUS.toString() + "IOS" + ResourceLiterals.PERCENT.toString() +
            ResourceLiterals.CRS_CSS_NODENUMBER_PLUS1 + ResourceLiterals.PERCENT.toString();
         return defaultVal;
      }
   }

   /**
    * Proxy instance type whose BASE_TYPE is LocalASM.NAME, so it sits under the per-node ASM type.
    * It overrides PRESENCE to REMOTE, AUTO_START to RESTORE and the instance-name prefix to "APX".
    * Its DEFAULT_TEMPLATE uses the ASM branch of getEvtTemplate, although this enum declares no
    * GEN_USR_ORA_INST_NAME of its own.
    */
   public enum ProxyASM
   {
      NAME("ora." + ResourceLiterals.PROXY_ASM.toString() + "." + ResourceLiterals.TYPE.toString()),
      ALIAS_NAME(""),
      AUTO_START(CRSResource.AutoStart.RESTORE.toString()),
      BASE_TYPE(LocalASM.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type for the ADVM proxy instance"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      PRESENCE(ResourceLiterals.REMOTE.toString()),
      SPFILE(""),
      USR_ORA_INST_NAME(s_isCluster
                        ? ResourceLiterals.PLUS.toString() + "APX" + ResourceLiterals.PERCENT.toString()
                          + ResourceLiterals.CRS_CSS_NODENUMBER + ResourceLiterals.PERCENT.toString()
                        : ResourceLiterals.PLUS.toString() + "APX"),
      DEFAULT_TEMPLATE(ResourceType.getEvtTemplate(ProxyASM.class));

      private String m_value;

      ProxyASM(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Generic cluster VIP type. PLACEMENT is "favored", ACTIVE_PLACEMENT 1, CHECK_INTERVAL 1 and
    * SERVER_CATEGORY always empty. Per-network VIP types are derived from it by the static
    * helpers, and ScanVIP, GNSVIP and HAVIP use its NAME as their BASE_TYPE.
    */
   public enum ClusterVIP
   {
      NAME("ora." + ResourceLiterals.CLUSTER_VIP.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      TYPE_VERSION("2.2"),
      DESCRIPTION("CRS resource type definition for cluster-aware VIP"),
      SERVER_CATEGORY(""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      ACTIVE_PLACEMENT(String.valueOf(1)),
      USR_ORA_VIP(""),
      GEN_USR_ORA_VIP(""),
      GEN_USR_ORA_STATIC_VIP(""),
      CHECK_TIMEOUT(String.valueOf(120)),
      CHECK_INTERVAL(String.valueOf(1)),
      HOSTING_MEMBERS(""),
      NETWORK_COUNT(""),
      TGIP_KIND(""),
      PLACEMENT("favored"),
      START_DEPENDENCIES_RTE_INTERNAL(""),
      STOP_DEPENDENCIES_RTE_INTERNAL(""),
      /**
       * The start template holds hard and pullup on {network} plus weak on global ora.gns, and the
       * stop template holds an intermediate hard on {network}; the braced token is left unfilled
       * here.
       */
      START_DEPENDENCIES_TEMPLATE("<xml>" + "hard(<Res>{network}</Res>)" + " pullup(<Res>{network}</Res>) weak(global:ora.gns)" + "</xml>"),
      STOP_DEPENDENCIES_TEMPLATE("<xml>" + "hard(<Res>intermediate:{network}</Res>)" + "</xml>"),
      START_TIMEOUT(String.valueOf(120)),
      OPC_NAT_ADDRESS(""),
      REGISTER_ENTRYPOINT_REQUIRED(ResourceLiterals.ONE.toString()),
      /**
       * getEvtTemplate reads this enum's HOSTING_MEMBERS, USR_ORA_VIP, GEN_USR_ORA_VIP and
       * NETWORK_COUNT, plus Network.ADDRESS_TYPE. Those four constants must stay declared above
       * this one, or they would still be null during construction and the call would throw.
       */
      DEFAULT_TEMPLATE(ResourceType.getEvtTemplate(ClusterVIP.class));

      private String m_value;

      ClusterVIP(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }

      /**
       * Get the VIP type name for a network.
       *
       * @param netNum The network number associated with the VIP
       * @return The VIP type name for that network
       */
      public static String getVIPNetTypeName(int netNum)
      {
         // Joins "ora.", CLUSTER_VIP, "_", NET, the decimal network number, ".", and TYPE. For
         // netNum 2 the middle segment is CLUSTER_VIP + "_" + NET + "2", and a negative number
         // keeps its minus sign. getNetworkNumber recovers the number from that middle segment.
         return "ora." + ResourceLiterals.CLUSTER_VIP.toString() + "_" + ResourceLiterals.NET.toString()
                + String.valueOf(netNum) + "." + ResourceLiterals.TYPE.toString();
      }

      /**
       * Returns the text after the CLUSTER_VIP + "_" + NET prefix in the dot-separated segment
       * that starts with it, so a name built from netNum 2 gives "2". Null input, or no segment
       * with that prefix, yields null; if several segments match, the last one wins. The result
       * stays a string and is not checked to be numeric.
       */
      public static String getNetworkNumber(String vipNetType)
      {
         String network = null;

         if(vipNetType != null)
         {
            String prefix = ResourceLiterals.CLUSTER_VIP.toString() + "_" + ResourceLiterals.NET.toString();
            // Pattern.quote is needed because split takes a regular expression, and a bare "."
            // would match every character and leave no usable segments.
            String[] parts = vipNetType.split(Pattern.quote(String.valueOf('.')));

            for(String part : parts)
            {
               if(part.startsWith(prefix))
               {
                  // Only the prefix is removed, so anything in the segment after the number is
                  // returned along with it.
                  network = part.substring(prefix.length());
               }
            }
         }
         Trace.out("Network=" + network);
         return network;
      }

      /**
       * A fresh ClusterVIP attribute list with NAME replaced by getVIPNetTypeName(netNum) and
       * BASE_TYPE set to ClusterVIP.NAME's value, so network n's type points at the generic VIP
       * type. Matching is case-insensitive, and the enum constants themselves are not changed.
       */
      public static List<ResourceAttribute> getVIPNetType(int netNum)
      {
         List<ResourceAttribute> attrList = ResourceType.getAttributes(ClusterVIP.class);
         for(ResourceAttribute attr : attrList)
         {
            if(attr.getName().equalsIgnoreCase(NAME.name()))
            {
               attr.setValue(getVIPNetTypeName(netNum));
            }
            if(attr.getName().equalsIgnoreCase(BASE_TYPE.name()))
            {
               attr.setValue(NAME.toString());
            }
         }
         return attrList;
      }
   }

   /**
    * SCAN VIP subtype of ClusterVIP. NETNUM defaults to 1, SCAN_CLUSTER_TYPE to "SERVER",
    * PLACEMENT to "restricted" and REGISTER_ENTRYPOINT_REQUIRED to the ONE literal.
    */
   public enum ScanVIP
   {
      NAME("ora." + ResourceLiterals.SCAN_VIP.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterVIP.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type definition for clusteraware SCAN VIP"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      SCAN_NAME(""),
      NETNUM(String.valueOf(1)),
      HOSTING_MEMBERS(""),
      PLACEMENT("restricted"),
      START_DEPENDENCIES_RTE_INTERNAL(""),
      STOP_DEPENDENCIES_RTE_INTERNAL(""),
      SCAN_CLUSTER_TYPE("SERVER"),
      SCAN_SERVER_CLUSTER_NAME(""),
      REGISTER_ENTRYPOINT_REQUIRED(ResourceLiterals.ONE.toString()),
      /**
       * The start template adds dispersion:active over {vipList} and pullup:active on the global
       * {network} to the hard {network} and weak global ora.gns entries that ClusterVIP also uses.
       */
      START_DEPENDENCIES_TEMPLATE("<xml>" + "hard(<Res>{network}</Res>)" + "weak(global:ora.gns)" + "dispersion:active(<ResList>{vipList}</ResList>)" + "pullup:active(global:<Res>{network}</Res>)" + "</xml>"),
      STOP_DEPENDENCIES_TEMPLATE("<xml>" + "hard(<Res>intermediate:{network}</Res>)" + "</xml>"),
      DEFAULT_TEMPLATE(ResourceType.getEvtTemplate(ScanVIP.class));

      private String m_value;

      ScanVIP(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * GNS VIP subtype of ClusterVIP with PLACEMENT "restricted" and empty VIP and hosting slots.
    * START_TIMEOUT is written as the int 600, and the int constructor below turns it into the
    * string "600".
    */
   public enum GNSVIP
   {
      NAME("ora." + ResourceLiterals.GNS_VIP.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterVIP.NAME.toString()),
      TYPE_VERSION("2.2"),
      DESCRIPTION("CRS resource type definition for Clusterware GNS VIP"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      HOSTING_MEMBERS(""),
      USR_ORA_VIP(""),
      PLACEMENT("restricted"),
      START_TIMEOUT(600),
      TGIP_KIND(""),
      DEFAULT_TEMPLATE(ResourceType.getEvtTemplate(GNSVIP.class));

      private String m_value;

      GNSVIP(String value)
      {
         m_value = value;
      }

      /**
       * Lets integer defaults be written without String.valueOf. It delegates to the String
       * constructor, so m_value is always a decimal string and toString() behaves like the other
       * constants.
       */
      GNSVIP(int integerValue)
      {
         this(String.valueOf(integerValue));
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * VIP subtype of ClusterVIP with PLACEMENT "restricted", ACTIVE_PLACEMENT 0, AUTO_START ALWAYS,
    * RESTART_ATTEMPTS 0, CHECK_INTERVAL 30, and empty HAVIP_DESCRIPTION and HAVIP_ID slots.
    * TRANSPORT_VIP derives from it, and its DEFAULT_TEMPLATE reads HOSTING_MEMBERS, which is
    * declared above it.
    */
   public enum HAVIP
   {
      NAME("ora." + ResourceLiterals.HAVIP.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterVIP.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type definition for  HAVIP"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      USR_ORA_VIP(""),
      GEN_USR_ORA_VIP(""),
      GEN_USR_ORA_STATIC_VIP(""),
      CHECK_TIMEOUT(String.valueOf(60)),
      CHECK_INTERVAL(String.valueOf(30)),
      HOSTING_MEMBERS(""),
      PLACEMENT("restricted"),
      ACTIVE_PLACEMENT(String.valueOf(0)),
      AUTO_START(CRSResource.AutoStart.ALWAYS.toString()),
      RESTART_ATTEMPTS(String.valueOf(0)),
      DEFAULT_TEMPLATE(ResourceType.getEvtTemplate(HAVIP.class)),
      HAVIP_DESCRIPTION(""),
      HAVIP_ID("");

      private String m_value;

      HAVIP(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Thin subtype of HAVIP that redeclares only the three VIP address slots plus HAVIP_DESCRIPTION
    * and HAVIP_ID, all empty.
    */
   public enum TRANSPORT_VIP
   {
      NAME("ora." + ResourceLiterals.TRANSPORT_VIP.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(HAVIP.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type definition for transport VIP"),
      USR_ORA_VIP(""),
      GEN_USR_ORA_VIP(""),
      GEN_USR_ORA_STATIC_VIP(""),
      HAVIP_DESCRIPTION(""),
      HAVIP_ID("");

      private String m_value;

      TRANSPORT_VIP(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Cluster type whose numeric defaults are mostly written as ints and turned into strings by the
    * int constructor: CHECK_INTERVAL 60, START_TIMEOUT and STOP_TIMEOUT 600, TRACE_LEVEL 0,
    * SELF_CHECK_INTERVAL 600000, DNS_QUERY_WAIT 5000, PACKET_REPLAY 600000 and BRIDGE_PORT 53. Its
    * event template names only the resource class.
    */
   public enum GNS
   {
      NAME("ora." + ResourceLiterals.GNS.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      PLACEMENT("restricted"),
      TYPE_VERSION("3.3"),
      DESCRIPTION("CRS resource type definition for Grid Naming Service"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      RESTART_ATTEMPTS(String.valueOf(5)),
      UPTIME_THRESHOLD("1d"),
      CHECK_INTERVAL(60),
      CHECK_TIMEOUT(String.valueOf(60)),
      START_TIMEOUT(600),
      STOP_TIMEOUT(600),
      TRACE_LEVEL(0),
      SUBDOMAIN(""),
      ROLE(""),
      UPGRADE_VERSION(""),
      SELF_CHECK_INTERVAL(600000),
      DNS_QUERY_WAIT(5000),
      PACKET_REPLAY(600000),
      BRIDGE_PORT(53),
      PROPERTIES(""),
      DEFAULT_TEMPLATE(ResourceType.getEvtTemplate(GNS.class));

      private String m_value;

      GNS(String value)
      {
         m_value = value;
      }

      GNS(int integerValue)
      {
         this(String.valueOf(integerValue));
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Cluster SCAN listener type with RESTART_ATTEMPTS 5, SCAN_CLUSTER_TYPE "SERVER" and empty
    * registration lists. Its event template parses the listener name out of %NAME%, which is why
    * NAME is declared first.
    */
   public enum ScanListener
   {
      NAME("ora." + ResourceLiterals.SCAN_LISTENER.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      PLACEMENT("restricted"),
      TYPE_VERSION("2.2"),
      DESCRIPTION("CRS resource type for the Cluster SCAN Listener"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.SCANLSNR_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      CHECK_TIMEOUT(String.valueOf(120)),
      START_TIMEOUT(String.valueOf(180)),
      RESTART_ATTEMPTS(String.valueOf(5)),
      UPTIME_THRESHOLD("1d"),
      /**
       * PORT is the fixed string "1521", while ENDPOINTS below is built from
       * DEFAULT_LSNR_TCP_PORT, so changing one does not change the other.
       */
      PORT(String.valueOf(1521)),
      NETNUM(String.valueOf(1)),    // Defaults to the first network
      ENDPOINTS("TCP:" + ResourceLiterals.DEFAULT_LSNR_TCP_PORT.toString()),
      USR_ORA_OPI(Boolean.toString(false)),
      REGISTRATION_INVITED_NODES(""),
      REGISTRATION_INVITED_SUBNETS(""),
      SCAN_CLUSTER_TYPE("SERVER"),
      SCAN_CLIENTCLUSTER_NAME(""),
      DEFAULT_TEMPLATE(ResourceType.getEvtTemplate(ScanListener.class));

      private String m_value;

      ScanListener(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Cluster database type with the largest attribute set in this class. Notable defaults are ROLE
    * PRIMARY, MANAGEMENT_POLICY AUTOMATIC, OPEN open mode, IMMEDIATE stop mode, RESTART_ATTEMPTS
    * 2, CHECK_INTERVAL 900 and zero for every WORKLOAD_* value. ORACLE_HOME, SPFILE and the
    * instance names start empty, and LocalASM.addAttrForSHAsm copies SPFILE's empty default.
    */
   public enum Database
   {
      NAME(ResourceLiterals.DATABASE_TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      TYPE_VERSION("3.3"),
      PLACEMENT("restricted"),
      DESCRIPTION("CRS resource type definition for Oracle Database"),
      SERVER_CATEGORY(""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.DATABASE_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      ORACLE_HOME(""),
      ORACLE_HOME_OLD(""),
      SERVER_POOLS(""),
      SERVER_POOLS_PQ(""),
      SERVER_POOLS_RF(""),
      SERVICE_NAMES(""),
      /**
       * Boolean.toString(true) is already lowercase, so the value is exactly "true".
       */
      CLUSTER_DATABASE(Boolean.toString(true).toLowerCase()),
      RESTART_ATTEMPTS(String.valueOf(2)),
      START_TIMEOUT(String.valueOf(600)),  // Set to 10mins
      STOP_TIMEOUT(String.valueOf(600)),   // Set to 10mins
      CHECK_TIMEOUT(String.valueOf(30)),
      CHECK_INTERVAL(String.valueOf(900)),
      FAILURE_INTERVAL(String.valueOf(60)),
      FAILURE_THRESHOLD(String.valueOf(1)),
      INSTANCE_FAILOVER(ResourceLiterals.ENABLED_VALUE.toString()),
      USR_ORA_OPI(Boolean.toString(false)),
      SPFILE(""),
      PWFILE(""),
      ROLE(DBRole.PRIMARY.toString()),
      MANAGEMENT_POLICY(ManagementPolicy.AUTOMATIC.toString()),
      DATABASE_TYPE(""),
      ONLINE_RELOCATION_TIMEOUT(String.valueOf(0)),
      DRAIN_ID(""),
      DRAIN_TIMEOUT(""),
      DB_UNIQUE_NAME(""),
      DUAL_INST_STATE(""),
      ENABLE_PDB(ResourceLiterals.YES.toString()),
      USR_ORA_DB_NAME(""),
      USR_ORA_DOMAIN(""),
      GEN_AUDIT_FILE_DEST(""),
      USR_ORA_FLAGS(""),
      USR_ORA_OPEN_MODE(StartOptions.OPEN.toString()),
      GEN_START_OPTIONS(""),
      USR_ORA_STOP_MODE(StopOptions.IMMEDIATE.toString()),
      USR_ORA_INST_NAME(""),
      USR_ORA_INST_NAME_OLD(""),
      GEN_RESTART(""),
      GEN_USR_ORA_INST_NAME(""),
      DISABLED_REASON(""),
      TGIP_KIND(""),
      USER_WORKLOAD("yes"),
      ALLOW_RESTART(CRSResource.AllowRestart.DEFAULT.toString()),
      RANK(String.valueOf(0)),
      RELOCATE_ACTION(String.valueOf(0)),
      RELOCATE_BY_DEPENDENCY(String.valueOf(0)),
      REGISTER_ENTRYPOINT_REQUIRED(ResourceLiterals.ONE.toString()),
      START_DEPENDENCIES_RTE_INTERNAL(""),
      STOP_DEPENDENCIES_RTE_INTERNAL(""),
      /**
       * The start template is driven by named conditions. isEDV adds {ccmb}, and unless
       * ASMClientMode is True the hard list carries disk groups, uniform:global ones when ASMmode
       * is remote; OHResExist adds {oraclehome}. Weak targets widen to the SCAN listener type and
       * global ora.gns for RAC and RACOneNode. Dispersion applies for RACOneNode when DB_CENTRIC
       * is False, and disk-group pullup sits behind a MANAGEMENT_POLICY test against
       * MANUAL|NORESTART.
       */
      START_DEPENDENCIES_TEMPLATE("<xml>" + "hard(<If cond=\"isEDV\" value=\"True\">" + "<Then><Res>{ccmb}</Res>,</Then>" + "</If>" + "<If cond=\"ASMClientMode\" op=\"neq\" value=\"True\">" + "<Then>" + "<If cond=\"ASMmode\" value=\"remote\">" + "<Then><ResList>uniform:global:{dg}</ResList>,</Then>" + "<Else><ResList>{dg}</ResList>,</Else>" + "</If>" + "</Then>" + "</If>" + "<ResList>{acfs_or_nfs}</ResList>" + "<If cond=\"OHResExist\" value=\"True\">" + "<Then>,<Res>{oraclehome}</Res></Then>" + "</If>) " + "weak(<If cond=\"DATABASE_TYPE\" op=\"eql\" value=\"RAC|RACOneNode\">" + "<Then>concurrent:type:ora.listener.type,global:type:ora.scan_listener.type,uniform:ora.ons,global:ora.gns</Then>" + "<Else>concurrent:type:ora.listener.type,uniform:ora.ons</Else>" + "</If>" + ") " + "dispersion(<If cond=\"DATABASE_TYPE\" value=\"RACOneNode\">" + "<Then><If cond=\"DB_CENTRIC\" value=\"False\"><Then>type:ora.database.type</Then></If>" + "</Then></If>) " + "pullup(" + "<If cond=\"ASMClientMode\" op=\"neq\" value=\"True\">" + "<Then>" + "<If cond=\"MANAGEMENT_POLICY\" op=\"neql\" value=\"MANUAL|NORESTART\">" + "<Then>" + "<If cond=\"ASMmode\" value=\"remote\">" + "<Then><ResList>global:{dg}</ResList>,</Then>" + "<Else><ResList>{dg}</ResList>,</Else>" + "</If>" + "</Then>" + "</If>" + "</Then>" + "</If>" + "<ResList>{acfs_and_nfs}</ResList>" + "<If cond=\"OHResExist\" value=\"True\">" + "<Then>,<Res>{oraclehome}</Res></Then>" + "</If>" + ")" + "</xml>"),
      // This is how the DB stop_dependency template looks like. Logical flow should be
      // hard( hard(<dgs>) hard(intermediate:<acfsdeps>) hard(intermediate:<oraclehome>) )
      STOP_DEPENDENCIES_TEMPLATE("<xml>" + "<If cond=\"ASMClientMode\" op=\"neq\" value=\"True\">" + "<Then>" + "<If cond=\"DGExist\" value=\"True\">" + "<Then>" + "<If cond=\"ASMmode\" value=\"remote\"> " + "<Then>hard(global:intermediate:ora.asm,<ResList>global:shutdown:{dg}</ResList>)</Then> " + "<Else>hard(intermediate:ora.asm,<ResList>shutdown:{dg}</ResList>)</Else> " + "</If>" + "</Then> " + "</If>" + "hard(" + "<Res>{acfs_same_as_oh}</Res>," + "<ResList>intermediate:{acfs}</ResList>" + ")" + "</Then> " + "<Else>" + "hard(intermediate:<Res>{nfs}</Res>)" + "</Else> " + "</If>" + "<If cond=\"OHResExist\" value=\"True\">" + "<Then>hard(intermediate: <Res>{oraclehome}</Res>)</Then>" + "</If>" + "<If cond=\"isEDV\" value=\"True\">" + "<Then>hard(intermediate:<Res>{ccmb}</Res>)</Then>" + "</If>" + "</xml>"),
      ACTIONS(ResourceLiterals.DATABASE_ACTIONS.toString()),
      TARGET_TYPE(""),
      TARGET_NAME(""),
      ACTION_TIMEOUT(String.valueOf(600)),
      ACTION_START_OPTION(""),
      CSS_CRITICAL(CRSResource.CSSCritical.NO.toString()),
      WORKLOAD_CPU(String.valueOf(0)),
      WORKLOAD_MEMORY_TARGET(String.valueOf(0)),
      WORKLOAD_MEMORY_MAX(String.valueOf(0)),
      DEFAULT_NETNUM(""),
      WORKLOAD_CPU_CAP(String.valueOf(0)),
      JAVA_SERVICES(""),
      PATCH_IN_PROGRESS(Boolean.FALSE.toString()),
      USE_QOS_DATA("no"),

      /**
       * The Database template builds DB_UNIQUE_NAME by parsing %NAME% and joining it with
       * %USR_ORA_DOMAIN%, and adds an instance element from %GEN_USR_ORA_INST_NAME%. All three
       * constants precede this one, as getEvtTemplate requires during initialization.
       */
      DEFAULT_TEMPLATE(ResourceType.getEvtTemplate(Database.class));

      private String m_value;

      Database(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Database service type. CLB_GOAL is LONG, RLB_GOAL, TAF and failover settings are NONE,
    * RETENTION is 86400 and REPLAY_INITIATION_TIME 300. DEFAULT_TEMPLATE is an empty string rather
    * than a getEvtTemplate call. The helpers at the end derive per-PDB service types whose
    * BASE_TYPE is this NAME.
    */
   public enum Service
   {
      NAME(ResourceLiterals.SERVICE_TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      TYPE_VERSION("3.2"),
      PLACEMENT("restricted"),
      DESCRIPTION("CRS resource type definition for Oracle Service"),
      SERVER_CATEGORY(""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.SERVICE_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      AUTO_CONNECTION_REBALANCE(AutoConnectionRebalance.DEFAULT.toString()),
      USR_ORA_DISCONNECT(Boolean.toString(false)),
      TAF_POLICY(ServiceTAF.NONE.toString()),
      SERVICE_NAME(""),
      SERVICE_TYPE(ServiceType.MAIN.toString()),
      SERVER_POOLS(""),
      SERVICE_NAME_PQ(""),
      RESTART_ATTEMPTS(String.valueOf(s_isCluster ? 0 : 2)), // Defaults to 2 in non-clustered setups
      START_TIMEOUT(String.valueOf(600)),  // Set to 10mins
      STOP_TIMEOUT(String.valueOf(600)),  // Set to 10mins
      CHECK_TIMEOUT(String.valueOf(30)),
      CHECK_INTERVAL(String.valueOf(600)),
      ACTION_TIMEOUT(String.valueOf(600)),
      USR_ORA_OPI(Boolean.toString(false)),
      MANAGEMENT_POLICY(ManagementPolicy.AUTOMATIC.toString()),
      ROLE(DBRole.PRIMARY.toString()),
      DTP(String.valueOf(0)),
      BATCH_ENABLED(String.valueOf(0)),
      AQ_HA_NOTIFICATION(String.valueOf(0)),
      FAILOVER_TYPE(FailoverType.NONE.toString()),
      FAILOVER_METHOD(FailoverMethod.NONE.toString()),
      FAILOVER_RETRIES(String.valueOf(0)),
      FAILOVER_DELAY(String.valueOf(0)),
      TAF_FAILOVER_DELAY(""),
      FAILOVER_RESTORE(FailoverRestore.NONE.toString()),
      CLB_GOAL(CLBGoal.LONG.toString()),
      RLB_GOAL(RLBGoal.NONE.toString()),
      GEN_CHILD_SERVICES(""),
      GEN_SERVICE_NAME(""),
      GEN_TENANT_ID(""),
      GEN_PDB_DB_DOMAIN(""),
      DEFAULT_TEMPLATE(""),
      AGENT_PARAMETERS(""),
      EDITION(""),
      TGIP_KIND(""),
      GSM_FLAGS(String.valueOf(0)),
      HOSTING_MEMBERS(""),
      TABLE_FAMILY_ID(""),
      PLUGGABLE_DATABASE(""),
      GLOBAL(Boolean.toString(false)),
      MAX_LAG_TIME("ANY"),
      SQL_TRANSLATION_PROFILE(""),
      COMMIT_OUTCOME(String.valueOf(0)),
      COMMIT_OUTCOME_FASTPATH(String.valueOf(0)),
      PLACEMENT_TEMPLATE(""),
      RETENTION(String.valueOf(86400)),
      REPLAY_INITIATION_TIME(String.valueOf(300)),
      SESSION_STATE_CONSISTENCY(""),
      SESSION_NOREPLAY(Boolean.toString(false)),
      DRAIN_TIMEOUT(""),
      DRAIN_ID(""),
      STOP_OPTION(""),
      ACTIVE_PLACEMENT(String.valueOf(0)),
      ACTIONS(""),
      TRUE_CACHE_SERVICE(""),
      RF_PARAMETERS(""),
      RF_SERVICE("0"),
      HUB_SERVICE(""),
      PLACEMENT_POLICY(""),
      RESET_SESSION_STATE("NONE"),
      RELOCATE_KIND(ResourceLiterals.RELOCATE_KIND_OFFLINE.toString()),
      START_DEPENDENCIES_RTE_INTERNAL(""),
      STOP_DEPENDENCIES_RTE_INTERNAL(""),
      /**
       * Weak on the listener type always. With isCluster True, the template either binds to a
       * global {service} when isCreatePreconnectSrv is True, or to {dbNpdb} with dispersion when
       * SERVICE_CARDINALITY is 1 and NET_NUM is not -1; then it adds hard on {cluster_vip_net}.
       * Without a cluster only the database hard and pullup remain. ADD_PULLUP_ALWAYS_SVC and
       * ADD_PULLUP_ALWAYS_DB switch pullup to pullup:always.
       */
      START_DEPENDENCIES_TEMPLATE("<xml>" + "weak(type:ora.listener.type) " + "<If cond=\"isCluster\" value=\"True\">" + " <Then>" + "<If cond=\"isCreatePreconnectSrv\" value=\"True\">" + " <Then>" + "hard(<Res>global:{service}</Res>)" + "hard(<ResList>{dbNpdb}</ResList>)" + "exclusion(<Res>{service}</Res>)" + "<If cond=\"ADD_PULLUP_ALWAYS_SVC\" value=\"True\">" + " <Then>" + "pullup:always(<Res>global:{service}</Res>)" + "</Then>" + " <Else>" + "pullup(<Res>global:{service}</Res>)" + "</Else>" + " </If>" + "</Then>" + " <Else>" + "hard(<ResList>{dbNpdb}</ResList>)" + "<If cond=\"SERVICE_CARDINALITY\" value=\"1\">" + " <Then>" + "<If cond=\"NET_NUM\" op=\"neq\" value=\"-1\">" + " <Then>" + "dispersion(<ResType>{svcResType}</ResType>)" + "</Then>" + " </If>" + "</Then>" + " </If>" + "<If cond=\"ADD_PULLUP_ALWAYS_DB\" value=\"True\">" + " <Then>" + "pullup:always(<ResList>{dbOrpdb}</ResList>)" + "</Then>" + " <Else>" + "pullup(<ResList>{dbOrpdb}</ResList>)" + "</Else>" + " </If>" + "</Else>" + " </If>" + "hard(<ResTypeList>{cluster_vip_net}</ResTypeList>)" + "</Then>" + " <Else>" + "hard(<ResList>{dbNpdb}</ResList>)" + "<If cond=\"ADD_PULLUP_ALWAYS_DB\" value=\"True\">" + " <Then>" + "pullup:always(<ResList>{dbOrpdb}</ResList>)" + "</Then>" + " <Else>" + "pullup(<ResList>{dbOrpdb}</ResList>)" + "</Else>" + " </If>" + "</Else>" + " </If>" +
      // if the dbPolicy is set to NORESTART then cluster_vip_net is not pulled up
      "<If cond=\"DB_MANAGEMENT_POLICY\" op=\"neq\" value=\"NORESTART\">" + " <Then>" + "pullup(<ResTypeList>{cluster_vip_net}</ResTypeList>)" + "</Then>" + " </If>" + "</xml>"),
      /**
       * The stop template holds hard on the global {service} only for a cluster preconnect
       * service, an intermediate hard on {dbNpdb} always, and hard on {cluster_vip_net} only when
       * isCluster is True.
       */
      STOP_DEPENDENCIES_TEMPLATE("<xml>" + "<If cond=\"isCluster\" value=\"True\">" + " <Then>" + "<If cond=\"isCreatePreconnectSrv\" value=\"True\">" + " <Then>" + "hard(<Res>global:{service}</Res>)" + "</Then>" + " </If>" + "</Then>" + " </If>" + "hard(<ResList>intermediate:{dbNpdb}</ResList>)" + "<If cond=\"isCluster\" value=\"True\">" + " <Then>" + "hard(<ResTypeList>{cluster_vip_net}</ResTypeList>)" + "</Then>" + " </If>" + "</xml>"),
      TEMPLATE_TIMEOUT(String.valueOf(0)),
      USER_WORKLOAD("yes"),
      USR_ORA_FLAGS(""),
      USR_ORA_OPEN_MODE(""),
      USR_ORA_STOP_MODE(""),
      REGISTER_ENTRYPOINT_REQUIRED(ResourceLiterals.ONE.toString()),
      CSS_CRITICAL(CRSResource.CSSCritical.NO.toString());

      private String m_value;

      Service(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }

      /**
       * Keeps the resource name up to and including the dot before the last "." + PDB occurrence,
       * then appends SERVICE + "." + TYPE. For a name a.b.<PDB literal> the result is a.b.<SERVICE
       * literal>.<TYPE literal>. A null name throws NullPointerException at lastIndexOf.
       */
      public static String getPdbSvcTypeName(String pdbResName)
      {
         int pos = pdbResName.lastIndexOf("." + ResourceLiterals.PDB.toString());
         Trace.out("pdb resource name %s contains .pdb at %d", new Object[]{pdbResName, Integer.valueOf(pos)});
         // pos + 1 keeps the dot that precedes the PDB segment. When no match is found, pos is -1,
         // substring(0, 0) is empty, and only SERVICE + "." + TYPE is returned.
         String typeName = pdbResName.substring(0, pos + 1) + ResourceLiterals.SERVICE.toString() + "."
                           + ResourceLiterals.TYPE.toString();
         Trace.out("PDB Service Type is " + typeName);
         return typeName;
      }

      /**
       * Returns a new two-entry list rather than a full Service attribute set: NAME holding
       * getPdbSvcTypeName's result, and BASE_TYPE holding Service.NAME's value. Every other
       * Service default is left out of the list.
       */
      public static List<ResourceAttribute> getPdbSvcType(String pdbResName)
      {
         List<ResourceAttribute> attrList = new ArrayList<ResourceAttribute>();
         attrList.add(new ResourceAttribute(ResourceLiterals.NAME.name(), getPdbSvcTypeName(pdbResName)));
         attrList.add(new ResourceAttribute(LocalResource.BASE_TYPE.name(), NAME.toString()));
         return attrList;
      }
   }

   /**
    * Attribute names for server entities. Every value is empty, so only the constants' names carry
    * information.
    */
   public enum Server
   {
      NAME(""),
      STATE(""),
      ACTIVE_POOLS(""),
      STATE_DETAILS("");

      private String m_value;

      Server(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Server pool attributes. MIN_SIZE, MAX_SIZE and IMPORTANCE default to 0, and SERVER_CATEGORY
    * follows s_isCluster. NAME is empty and there is no BASE_TYPE, so getProfile on this enum
    * emits NAME followed by a TYPE entry holding "".
    */
   public enum ServerPool
   {
      NAME(""),
      MIN_SIZE(String.valueOf(0)),
      MAX_SIZE(String.valueOf(0)),
      IMPORTANCE(String.valueOf(0)),
      PARENT_POOLS(""),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      SERVER_NAMES(""),
      ACTIVE_SERVERS(""),
      EXCLUSIVE_POOLS("");

      private String m_value;

      ServerPool(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Two empty-valued names, NAME and DESCRIPTION, with no type chain.
    */
   public enum ConfigPolicy
   {
      NAME(""),
      DESCRIPTION("");

      private String m_value;

      ConfigPolicy(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Server category attribute names, all empty by default.
    */
   public enum ServerCategory
   {
      NAME(""),
      ACTIVE_CSS_ROLE(""),
      EXPRESSION("");

      private String m_value;

      ServerCategory(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Per-node eONS type with AUTO_START ALWAYS, RESTART_ATTEMPTS 3 and PORT from EONS_PORT.
    * Discovery, multicast, member and property settings are left empty.
    */
   public enum EONS
   {
      NAME("ora." + ResourceLiterals.EONS.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(LocalResource.NAME.toString()),
      DESCRIPTION("CRS resource type for eONS"),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.EONS_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      START_TIMEOUT(String.valueOf(300)),
      STOP_TIMEOUT(String.valueOf(120)),
      CHECK_TIMEOUT(String.valueOf(120)),
      RESTART_ATTEMPTS(String.valueOf(3)),
      AUTO_START(CRSResource.AutoStart.ALWAYS.toString()),
      DISCOVERY_METHOD(""),
      PORT(ResourceLiterals.EONS_PORT.toString()),
      MCAST_ADDRESS(""),
      MEMBER_LIST(""),
      PROPERTIES("");

      private String m_value;

      EONS(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Cluster type with storage, mail, schema and port defaults. GHC_EXIST, IMAGE_EXIST and
    * GIPATCH_INPROGRESS are the lowercase string "false", DB_SCHEMA comes from GHS_DBSCHEMA and
    * PORT from GH_RMIPORT. RESTART_ATTEMPTS is 1 with FAILURE_THRESHOLD 2 over a FAILURE_INTERVAL
    * of 3600.
    */
   public enum GHS
   {
      NAME("ora." + ResourceLiterals.GHS.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      DESCRIPTION("CRS resource type for Grid Home Server"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      START_TIMEOUT(String.valueOf(300)),
      STOP_TIMEOUT(String.valueOf(120)),
      RESTART_ATTEMPTS(String.valueOf(1)),
      FAILURE_THRESHOLD(String.valueOf(2)),
      FAILURE_INTERVAL(String.valueOf(3600)),
      UPTIME_THRESHOLD("1d"),
      STORAGE_BASE_PATH(""),
      CRYPTO_ALGORITHM(CryptoAlg.AES.toString()),
      EMAIL_ADDRESS(""),
      MAIL_SERVER_ADDRESS(""),
      MAIL_SERVER_PORT(""),
      GHC_EXIST(Boolean.toString(false).toLowerCase()),
      IMAGE_EXIST(Boolean.toString(false).toLowerCase()),
      GIPATCH_INPROGRESS(Boolean.toString(false).toLowerCase()),
      DB_SCHEMA(ResourceLiterals.GHS_DBSCHEMA.toString()),
      GHAPPARGS(""),
      PORT(ResourceLiterals.GH_RMIPORT.toString()),
      USR_ORA_ENV("");

      private String m_value;

      GHS(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Client-side counterpart of GHS with the same restart, failure, crypto and port defaults, plus
    * cluster-name and GNS discovery fields. WORKINGCOPY_EXISTS uses String.valueOf(false), which
    * yields the same "false" as the Boolean.toString form used elsewhere.
    */
   public enum GHC
   {
      NAME("ora." + ResourceLiterals.GHC.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      DESCRIPTION("CRS resource type for Grid Home Client"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      START_TIMEOUT(String.valueOf(300)),
      STOP_TIMEOUT(String.valueOf(120)),
      RESTART_ATTEMPTS(String.valueOf(1)),
      FAILURE_THRESHOLD(String.valueOf(2)),
      FAILURE_INTERVAL(String.valueOf(3600)),
      UPTIME_THRESHOLD("1d"),
      STORAGE_BASE_PATH(""),
      EMAIL_ADDRESS(""),
      MAIL_SERVER_ADDRESS(""),
      MAIL_SERVER_PORT(""),
      GHS_CLUSTERNAME(""),
      GNS_DISCOVERY_STRING(""),
      GNS_SUBDOMAIN_STRING(""),
      CRYPTO_ALGORITHM(CryptoAlg.AES.toString()),
      INITIAL_HANDSHAKE(String.valueOf(0)),
      GHAPPARGS(""),
      WORKINGCOPY_EXISTS(String.valueOf(false)),
      GIPATCH_INPROGRESS(Boolean.toString(false).toLowerCase()),
      PORT(ResourceLiterals.GH_RMIPORT.toString()),
      USR_ORA_ENV("");

      private String m_value;

      GHC(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

// ==========================================================================
//
// The following resource types are for the RHPS | RHPC resources
//
// ==========================================================================

   public enum RHPS
   {
      /**
       * Cluster server type with the widest setting list in the RHP group. TLS_ENABLED is "false"
       * while HTTP_TLS_ENABLED is "true", SWCOPY_METHOD comes from RHPS_SWCOPY_DIRECT, REPOS is
       * "FPPDB", and the heap bounds are "128M" and "384M". Ports come from RHP_RMIPORT and
       * RHPSERVER_HTTPPORT, and RHPC reuses the same port, TLS and crypto defaults.
       */
      NAME("ora." + ResourceLiterals.RHPSERVER.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      DESCRIPTION("CRS resource type for Rapid Home Provisioning Server"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      START_TIMEOUT(String.valueOf(300)),
      STOP_TIMEOUT(String.valueOf(120)),
      RESTART_ATTEMPTS(String.valueOf(1)),
      FAILURE_THRESHOLD(String.valueOf(2)),
      FAILURE_INTERVAL(String.valueOf(3600)),
      UPTIME_THRESHOLD("1d"),
      STORAGE_BASE_PATH(""),
      CRYPTO_ALGORITHM(CryptoAlg.AES.toString()),
      EMAIL_ADDRESS(""),
      MAIL_SERVER_ADDRESS(""),
      MAIL_SERVER_PORT(""),
      USERS_SUBSCRIBED(Boolean.toString(false).toLowerCase()),
      COPY_LISTENER_PORT(""),
      RHPC_EXIST(Boolean.toString(false).toLowerCase()),
      IMAGE_EXIST(Boolean.toString(false).toLowerCase()),
      GIPATCH_INPROGRESS(Boolean.toString(false).toLowerCase()),
      DB_SCHEMA(ResourceLiterals.RHPS_DBSCHEMA.toString()),
      TLS_ENABLED("false"),
      HTTP_TLS_ENABLED("true"),
      PORT_RANGE(""),
      PORT(ResourceLiterals.RHP_RMIPORT.toString()),
      HTTP_PORT(ResourceLiterals.RHPSERVER_HTTPPORT.toString()),
      USR_ORA_ENV(""),
      SWCOPY_METHOD(ResourceLiterals.RHPS_SWCOPY_DIRECT.toString()),
      CONN_DESC(""),
      ENABLE_STAGGER(Boolean.FALSE.toString()),
      ENABLE_CRED(Boolean.FALSE.toString()),
      IS_LOCAL(Boolean.toString(false).toLowerCase()),
      APPLICATION(ResourceLiterals.RHP_APP.toString()),
      REPOS("FPPDB"),
      TEMP_LOC(""),
      VAULT(""),
      MIN_HEAP("128M"),
      MAX_HEAP("384M"),
      USERCERT_NAME(""),
      RHPSVIP_ADDRESS(""),
      PREFERENCE_VARS("");

      private String m_value;

      RHPS(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Client type paired with RHPS, sharing its restart, failure, port, TLS and crypto defaults. It
    * adds RHPS_CLUSTERNAME, a cluster-name alias and GNS discovery fields, and has no schema,
    * repository or heap settings.
    */
   public enum RHPC
   {
      NAME("ora." + ResourceLiterals.RHPCLIENT.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      DESCRIPTION("CRS resource type for Rapid Home Provisioning Client"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      START_TIMEOUT(String.valueOf(300)),
      STOP_TIMEOUT(String.valueOf(120)),
      RESTART_ATTEMPTS(String.valueOf(1)),
      FAILURE_THRESHOLD(String.valueOf(2)),
      FAILURE_INTERVAL(String.valueOf(3600)),
      UPTIME_THRESHOLD("1d"),
      STORAGE_BASE_PATH(""),
      COPY_LISTENER_PORT(""),
      EMAIL_ADDRESS(""),
      MAIL_SERVER_ADDRESS(""),
      MAIL_SERVER_PORT(""),
      USERS_SUBSCRIBED(Boolean.toString(false).toLowerCase()),
      RHPS_CLUSTERNAME(""),
      RHPC_CLUSTERNAME_ALIAS(""),
      GNS_DISCOVERY_STRING(""),
      GNS_SUBDOMAIN_STRING(""),
      CRYPTO_ALGORITHM(CryptoAlg.AES.toString()),
      INITIAL_HANDSHAKE(String.valueOf(0)),
      WORKINGCOPY_EXISTS(String.valueOf(false)),
      GIPATCH_INPROGRESS(Boolean.toString(false).toLowerCase()),
      PORT(ResourceLiterals.RHP_RMIPORT.toString()),
      HTTP_PORT(ResourceLiterals.RHPSERVER_HTTPPORT.toString()),
      TLS_ENABLED("false"),
      HTTP_TLS_ENABLED("true"),
      USR_ORA_ENV(""),
      ENABLE_STAGGER(Boolean.FALSE.toString()),
      ENABLE_CRED(Boolean.FALSE.toString()),
      APPLICATION(ResourceLiterals.RHP_APP.toString()),
      USERCERT_NAME(""),
      RHPSVIP_ADDRESS("");

      private String m_value;

      RHPC(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Cluster type with CARDINALITY 2, RESTART_ATTEMPTS 5 and PORT from SUPERCLUSTER_PORT;
    * discovery and member settings are left empty.
    */
   public enum SuperCluster
   {
      NAME("ora." + ResourceLiterals.SUPERCLUSTER.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      DESCRIPTION("CRS resource type for Super Cluster Representative"),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.SUPERCLUSTER_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      RESTART_ATTEMPTS(String.valueOf(5)),
      UPTIME_THRESHOLD("1d"),
      /**
       * The value is CRS_CLUSTER_NAME between PERCENT literals, then "." and the DATABASE literal,
       * kept as written rather than resolved here.
       */
      TIER_NAME(ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_CLUSTER_NAME.toString()
                + ResourceLiterals.PERCENT.toString() + "." + ResourceLiterals.DATABASE.toString()),
      CARDINALITY(String.valueOf(2)),
      PORT(ResourceLiterals.SUPERCLUSTER_PORT.toString()),
      DISCOVERY_METHOD(""),
      MCAST_ADDRESS(""),
      MEMBER_LIST(""),
      PROPERTIES("");

      private String m_value;

      SuperCluster(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Minimal cluster type with its own agent, RESTART_ATTEMPTS 5, UPTIME_THRESHOLD "1d", PORT from
    * GOSSIPSERVER_PORT and empty PROPERTIES.
    */
   public enum GossipServer
   {
      NAME("ora." + ResourceLiterals.GOSSIPSERVER.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      DESCRIPTION("CRS resource type for Discovery Server"),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.GOSSIPSERVER_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      RESTART_ATTEMPTS(String.valueOf(5)),
      UPTIME_THRESHOLD("1d"),
      PORT(ResourceLiterals.GOSSIPSERVER_PORT.toString()),
      PROPERTIES("");

      private String m_value;

      GossipServer(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Cluster CVU container type. AGENT_FILENAME ends at the CVU_AGENT literal, without the
    * PERCENT-wrapped executable suffix that most types append. CRSHOME_SPACE_ALERT_STATE starts at
    * the OFF value of the CVU class's SpaceAlertState, and the run-interval and result defaults
    * come from ResourceLiterals.
    */
   public enum CVU
   {
      NAME("ora." + ResourceLiterals.CVU.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      PLACEMENT("restricted"),
      DESCRIPTION("CRS resource type for CVU Container"),
      SERVER_CATEGORY(s_isCluster ? ResourceLiterals.HUB_CATEGORY.toString() : ""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.CVU_AGENT.toString()),
      ACTIONS(ResourceLiterals.CVU_ACTIONS.toString()),
      CHECK_TIMEOUT(String.valueOf(600)),
      RESTART_ATTEMPTS(String.valueOf(5)),
      SCRIPT_TIMEOUT(String.valueOf(600)),
      RUN_INTERVAL(ResourceLiterals.CVU_RUN_INTERVAL.toString()),
      NEXT_CHECK_TIME(""),
      CHECK_RESULTS(ResourceLiterals.CVU_CHECK_RESULTS.toString()),
      CRSHOME_SPACE_ALERT_STATE(oracle.cluster.cvu.CVU.SpaceAlertState.OFF.toString()),
      CV_DESTLOC(""),
      GEN_NEXT_CHECK_TIME(String.valueOf(0)),
      GEN_RUNNING_NODE(""),
      CVU_NODE(""),
      CVU_CHECK_RESOURCE(""),
      CVU_RESERVED(""),
      CVU_DIAG_TIMEOUT(""),
      CVU_SKIP_CHECKS(""),
      CVU_ALERT_INTERVAL("");

      private String m_value;

      CVU(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Per-node CVU helper with ACTION_TIMEOUT 180 and 60 for the check, start and stop timeouts.
    * AUTO_START is RESTORE, and FIXUPDATA, WORKDIR, TRCLEVEL and UNAME are empty.
    */
   public enum CVUADMIN
   {
      NAME("ora." + ResourceLiterals.CVUADMIN.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(LocalResource.NAME.toString()),
      DESCRIPTION("CRS resource type definition for CVU administrative helper"),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      ACTIONS(ResourceLiterals.CVUADMIN_ACTIONS.toString()),
      ACTION_TIMEOUT(String.valueOf(180)),
      CHECK_TIMEOUT(String.valueOf(60)),
      START_TIMEOUT(String.valueOf(60)),
      STOP_TIMEOUT(String.valueOf(60)),
      FIXUPDATA(""),
      WORKDIR(""),
      TRCLEVEL(""),
      UNAME(""),
      AUTO_START(CRSResource.AutoStart.RESTORE.toString());

      private String m_value;

      CVUADMIN(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Per-node type with ACTION_TIMEOUT 900, CHECK_INTERVAL 60 and the TARGET_DEFAULT_ATLEASTONE
    * literal. Its dependency templates are declared but empty, and the monitored and unmonitored
    * database lists start blank.
    */
   public enum CHAD
   {
      NAME("ora." + ResourceLiterals.CHAD.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(LocalResource.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("Resource type for Cluster Health Analysis Service"),
      SERVER_CATEGORY(""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.CHAD_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      ACTIONS(ResourceLiterals.CHAD_ACTIONS.toString()),
      RESTART_ATTEMPTS(String.valueOf(5)),
      START_DEPENDENCIES(""),
      STOP_DEPENDENCIES(""),
      UPTIME_THRESHOLD("1d"),
      CHECK_TIMEOUT(String.valueOf(30)),
      START_TIMEOUT(String.valueOf(300)),
      STOP_TIMEOUT(String.valueOf(180)),
      CHECK_INTERVAL(String.valueOf(60)),
      ACTION_TIMEOUT(String.valueOf(900)),
      ACTION_TYPE(""),
      START_DEPENDENCIES_RTE_INTERNAL(""),
      STOP_DEPENDENCIES_RTE_INTERNAL(""),
      START_DEPENDENCIES_TEMPLATE(""),
      STOP_DEPENDENCIES_TEMPLATE(""),
      TARGET_TYPE(""),
      TARGET_NAME(""),
      TARGET_DEFAULT(ResourceLiterals.TARGET_DEFAULT_ATLEASTONE.toString()),
      MODEL_NAME(""),
      MONITORED_DATABASES(""),
      UNMONITORED_DATABASES("");

      private String m_value;

      CHAD(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Only the type NAME, with no BASE_TYPE, so getProfile on it yields just the NAME and TYPE
    * pair.
    */
   public enum QOSMServer
   {
      NAME("ora." + ResourceLiterals.QOSMSERVER.toString() + "." + ResourceLiterals.TYPE.toString());

      private String m_value;

      QOSMServer(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Cluster virtual machine type with PLACEMENT "favored", INSTANCE_FAILOVER "1", STOP_TIMEOUT 15
    * and LIBVIRT_DIR set to PATHSEP + "lib64". SERVER_POOLS is the STAR literal, and CARDINALITY
    * and RESTART_ATTEMPTS are both 1.
    */
   public enum KernelVirtualMachine
   {
      NAME("ora." + ResourceLiterals.KVM.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      PLACEMENT("favored"),
      ENABLED(ResourceLiterals.ENABLED_VALUE.toString()),
      DESCRIPTION("Resource type for KVM resource"),
      SERVER_CATEGORY(""),
      SERVER_POOLS(ResourceLiterals.STAR.toString()),
      HOSTING_MEMBERS(""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      KVM(""),
      KVM_ACFSPATH_LIST(""),
      DBVM("0"),
      KVM_ID(""),
      KVM_NAME(""),
      AUTO_START(CRSResource.AutoStart.RESTORE.toString()),
      XML_DOMAIN_PATH(""),
      INSTANCE_FAILOVER("1"),
      MIGRATION_TYPE(""),
      START_DEPENDENCIES(""),
      STOP_DEPENDENCIES(""),
      /**
       * Each dependency places {KVM_ACFSPATH_LIST} between "ora." and ".acfs": hard and pullup on
       * start and an intermediate hard on stop. The start template also adds dispersion across
       * ora.kvm.type.
       */
      START_DEPENDENCIES_TEMPLATE("<xml>" + "hard(ora.<Res>{KVM_ACFSPATH_LIST}</Res>.acfs)pullup(ora.<Res>{KVM_ACFSPATH_LIST}</Res>.acfs)dispersion(type:" + "ora.kvm" + ".type)" + "</xml>"),
      STOP_DEPENDENCIES_TEMPLATE("<xml>" + "hard(intermediate:ora.<Res>{KVM_ACFSPATH_LIST}</Res>.acfs)" + "</xml>"),
      LIBVIRT_DIR(ResourceLiterals.PATHSEP.toString() + "lib64"),
      START_TIMEOUT(String.valueOf(180)),
      STOP_TIMEOUT(String.valueOf(15)),
      CHECK_INTERVAL(String.valueOf(60)),
      CARDINALITY(String.valueOf(1)),
      RESTART_ATTEMPTS(String.valueOf(1)),
      DEFAULT_TEMPLATE(ResourceType.getEvtTemplate(KernelVirtualMachine.class));

      private String m_value;

      KernelVirtualMachine(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Cluster VM type with PLACEMENT "restricted", CHECK_INTERVAL 10, CLEAN_TIMEOUT 180,
    * RESTART_ATTEMPTS 5, CARDINALITY 1 and zero WORKLOAD_* values. It declares no
    * DEFAULT_TEMPLATE.
    */
   public enum VirtualMachine
   {
      NAME("ora." + ResourceLiterals.VM.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      PLACEMENT("restricted"),
      ENABLED(ResourceLiterals.ENABLED_VALUE.toString()),
      DESCRIPTION("CRS resource type for VM resource"),
      SERVER_CATEGORY(""),
      SERVER_POOLS(ResourceLiterals.STAR.toString()),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORA_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      START_TIMEOUT(String.valueOf(180)),
      STOP_TIMEOUT(String.valueOf(60)),
      CLEAN_TIMEOUT(String.valueOf(180)),
      RESTART_ATTEMPTS(String.valueOf(5)),
      CHECK_INTERVAL(String.valueOf(10)),
      CARDINALITY(String.valueOf(1)),
      START_DEPENDENCIES(""),
      STOP_DEPENDENCIES(""),
      HOSTING_MEMBERS(""),
      OVMM_VM_ID(""),
      OVMM_VM_NAME(""),
      WORKLOAD_CPU(String.valueOf(0)),
      WORKLOAD_MEMORY_TARGET(String.valueOf(0)),
      WORKLOAD_MEMORY_MAX(String.valueOf(0)),
      WORKLOAD_CPU_CAP(String.valueOf(0)),
      VM("");

      private String m_value;

      VirtualMachine(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Per-node type whose NAME and DESCRIPTION both come from ResourceLiterals. AUTO_START is
    * ALWAYS, CHECK_INTERVAL 15, START_TIMEOUT 300 and STOP_TIMEOUT 240. Database's start template
    * adds {ccmb} when isEDV is True.
    */
   public enum CCMB
   {
      NAME(ResourceLiterals.CCMB_TYPE.toString()),
      BASE_TYPE(LocalResource.NAME.toString()),
      DESCRIPTION(ResourceLiterals.CCMB_RES_DESC.toString()),
      SERVER_CATEGORY(""),
      SERVER_POOLS(ResourceLiterals.STAR.toString()),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORA_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      AUTO_START(CRSResource.AutoStart.ALWAYS.toString()),
      ACTION_TIMEOUT(String.valueOf(60)),
      START_TIMEOUT(String.valueOf(300)),
      STOP_TIMEOUT(String.valueOf(240)),
      CLEAN_TIMEOUT(String.valueOf(60)),
      CHECK_TIMEOUT(String.valueOf(30)),
      CHECK_INTERVAL(String.valueOf(15)),
      START_DEPENDENCIES(""),
      STOP_DEPENDENCIES("");

      private String m_value;

      CCMB(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Same shape as CCMB apart from its own ResourceLiterals name and description and a
    * START_TIMEOUT of 240 instead of 300.
    */
   public enum ACFSREMOTE
   {
      NAME(ResourceLiterals.ACFSREMOTE_TYPE.toString()),
      BASE_TYPE(LocalResource.NAME.toString()),
      DESCRIPTION(ResourceLiterals.ACFSREMOTE_RES_DESC.toString()),
      SERVER_CATEGORY(""),
      SERVER_POOLS(ResourceLiterals.STAR.toString()),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORA_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      AUTO_START(CRSResource.AutoStart.ALWAYS.toString()),
      ACTION_TIMEOUT(String.valueOf(60)),
      START_TIMEOUT(String.valueOf(240)),
      STOP_TIMEOUT(String.valueOf(240)),
      CLEAN_TIMEOUT(String.valueOf(60)),
      CHECK_TIMEOUT(String.valueOf(30)),
      CHECK_INTERVAL(String.valueOf(15)),
      START_DEPENDENCIES(""),
      STOP_DEPENDENCIES("");
      private String m_value;

      ACFSREMOTE(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Same shape and timeouts as CCMB, including START_TIMEOUT 300, under its own ResourceLiterals
    * name and description.
    */
   public enum ACFSRM
   {
      NAME(ResourceLiterals.ACFSRM_TYPE.toString()),
      BASE_TYPE(LocalResource.NAME.toString()),
      DESCRIPTION(ResourceLiterals.ACFSRM_RES_DESC.toString()),
      SERVER_CATEGORY(""),
      SERVER_POOLS(ResourceLiterals.STAR.toString()),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORA_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      AUTO_START(CRSResource.AutoStart.ALWAYS.toString()),
      ACTION_TIMEOUT(String.valueOf(60)),
      START_TIMEOUT(String.valueOf(300)),
      STOP_TIMEOUT(String.valueOf(240)),
      CLEAN_TIMEOUT(String.valueOf(60)),
      CHECK_TIMEOUT(String.valueOf(30)),
      CHECK_INTERVAL(String.valueOf(15)),
      START_DEPENDENCIES(""),
      STOP_DEPENDENCIES("");
      private String m_value;

      ACFSRM(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Declares only NAME and BASE_TYPE; Home derives from it.
    */
   public enum LocalHome
   {
      NAME(ResourceLiterals.LOCAL_HOME_TYPE.toString()),
      BASE_TYPE(LocalResource.NAME.toString());

      private String m_value;

      LocalHome(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Cluster counterpart of LocalHome, again declaring only NAME and BASE_TYPE.
    */
   public enum ClusterHome
   {
      NAME(ResourceLiterals.CLUSTER_HOME_TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString());

      private String m_value;

      ClusterHome(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Home type derived from LocalHome, with HOME_SHARED "YES", CARDINALITY 1, RESTART_ATTEMPTS 3,
    * CHECK_INTERVAL 120 and CLEAN_TIMEOUT 120. AUTO_START is written as the literal "restore"
    * rather than through CRSResource.AutoStart.
    */
   public enum Home
   {
      NAME(ResourceLiterals.HOME_TYPE.toString()),
      BASE_TYPE(LocalHome.NAME.toString()),
      DESCRIPTION("CRS resource type for Home resource"),
      SERVER_CATEGORY(""),
      SERVER_POOLS(ResourceLiterals.STAR.toString()),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORA_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      START_TIMEOUT(String.valueOf(30)),
      STOP_TIMEOUT(String.valueOf(30)),
      CLEAN_TIMEOUT(String.valueOf(120)),
      CHECK_TIMEOUT(String.valueOf(30)),
      RESTART_ATTEMPTS(String.valueOf(3)),
      CHECK_INTERVAL(String.valueOf(120)),
      CARDINALITY(String.valueOf(1)),
      ORACLE_HOME(""),
      HOME_TYPE(""),
      HOME_SHARED("YES"),
      START_DEPENDENCIES(""),
      STOP_DEPENDENCIES(""),
      AUTO_START("restore");
      private String m_value;

      Home(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Cluster DHCP proxy type. ACTION_SCRIPT points at a DHCP_PROXY script under bin, with the
    * PERCENT-wrapped script suffix, only when s_isCluster held. NETTYPE defaults to
    * DHCPServerType.DHCP.
    */
   public enum DHCPProxy
   {
      NAME("ora." + ResourceLiterals.DHCP_PROXY.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("CRS resource type for the cluster  DHCP proxy resource type."),
      ACTION_SCRIPT(s_isCluster
                    ? ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                      + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.DHCP_PROXY.toString()
                      + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_SCRIPT_SUFFIX.toString()
                      + ResourceLiterals.PERCENT.toString() : ""),
      /**
       * Ends at the ORAROOT_AGENT literal, with no PERCENT-wrapped suffix appended as most other
       * types do.
       */
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()),
      NETTYPE(DHCPServerType.DHCP.toString()),
      MAC_IP_MAPPING("");

      private String m_value;

      DHCPProxy(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * The following would work for classes where each element is a parameter.
    *
    * @param clazz The enum class making up the resource where the enum values represent resource attributes
    * @return The list of attribute names for the resource
    */
   public static List<String> getAttributeNames(Class<? extends Enum> clazz)
   {
      // Collects name() of every constant in declaration order, NAME included; an enum with no
      // constants gives an empty list.
      List<String> list = new LinkedList<String>();
      for(Enum constant : clazz.getEnumConstants())
      {
         list.add(constant.name());
      }
      return list;
   }

   /**
    * The following would work for classes where each element is a parameter.
    *
    * @param clazz The enum class making up the resource where the enum values represent resource attributes
    * @return The list of resource attributes associated with the resource
    */
   public static List<ResourceAttribute> getAttributes(Class<? extends Enum> clazz)
   {
      // Keeps the NAME entry, so getProfile(Class), which calls this, still receives the type name
      // it turns into a TYPE entry.
      return getAttributes(clazz, true);
   }

   /**
    * The following would work for classes where each element is a parameter.
    *
    * @param clazz       The enum class making up the resource where the enum values represent resource attributes
    * @param includeName Determines whether the name attribute is returned or not
    * @return The list of resource attributes associated with the resource
    */
   public static List<ResourceAttribute> getAttributes(Class<? extends Enum> clazz, boolean includeName)
   {
      // Builds a fresh ResourceAttribute per constant from name() and toString(), in declaration
      // order. With includeName false, only the constant named exactly "NAME" is skipped;
      // TYPE_NAME, BASE_TYPE and the rest stay. For example, getAttributes(DBAASFSLocal.class,
      // false) returns a single BASE_TYPE entry.
      List<ResourceAttribute> list = new LinkedList<ResourceAttribute>();
      for(Enum constant : clazz.getEnumConstants())
      {
         // This comparison is case-sensitive, unlike getProfile's case-insensitive checks on the
         // same name.
         if(includeName || !constant.name().equals(ResourceLiterals.NAME.name()))
         {
            list.add(new ResourceAttribute(constant.name(), constant.toString()));
         }
      }
      return list;
   }

   /**
    * The following would work for classes where each element is a parameter.
    *
    * @param clazz       The enum class making up the resource where the enum values represent resource attributes
    * @param includeName Determines whether the name attribute is returned or not
    * @return The map of resource attributes associated with the resource, keyed by attribute name
    */
   public static Map<String, ResourceAttribute> getAttributesMap(Class<? extends Enum> clazz, boolean includeName)
   {
      // Applies the same filter as getAttributes. The LinkedHashMap keeps declaration order, and
      // keys are the unique constant names, so no entry overwrites another. Values are new
      // objects, so editing them leaves the enums unchanged.
      Map<String, ResourceAttribute> map = new LinkedHashMap<String, ResourceAttribute>();
      for(Enum constant : clazz.getEnumConstants())
      {
         if(includeName || !constant.name().equals(ResourceLiterals.NAME.name()))
         {
            map.put(constant.name(), new ResourceAttribute(constant.name(), constant.toString()));
         }
      }
      return map;
   }

   /**
    * Get the attribute of the given resource.
    *
    * @param clazz    The enum class making up the resource where the enum values represent resource attributes
    * @param attrName The attribute to be selected
    * @return The requested resource attribute
    */
   public static ResourceAttribute getAttribute(Class<? extends Enum> clazz, String attrName)
   {
      // Linear, case-sensitive search on name(), so "name" does not find NAME. Returns a new
      // ResourceAttribute on a match and null otherwise, including for a null attrName, so callers
      // must check for null.
      for(Enum constant : clazz.getEnumConstants())
      {
         if(constant.name().equals(attrName))
         {
            return new ResourceAttribute(constant.name(), constant.toString());
         }
      }
      return null;
   }

   /**
    * The following would work for classes where each element is a parameter.  The resulting attribute
    * list is used for building a resource type profile.
    *
    * @param clazz The enum class making up the resource where the enum values represent resource attributes
    * @return The list of resource attributes associated with the resource
    */
   public static List<ResourceAttribute> getProfile(Class<? extends Enum> clazz)
   {
      // Passes every attribute, NAME included, to getProfile(List). An attribute list without NAME
      // or TYPE_NAME would produce a profile with no TYPE entry.
      return getProfile(getAttributes(clazz));
   }

   /**
    * The following would work for classes where each element is a parameter.  The resulting attribute
    * list is used for building a resource type profile.
    *
    * @param attrList The list of resource attributes associated with the resource
    * @return The list of resource attribute name for the profile of the resource
    */
   public static List<ResourceAttribute> getProfile(List<ResourceAttribute> attrList)
   {
      // A null subTypeName makes each TYPE entry copy the value of the NAME or TYPE_NAME attribute
      // it came from.
      return getProfile(attrList, null);
   }

   /**
    * The following would work for classes where each element is a parameter.  The resulting attribute
    * list is used for building a resource type profile.
    *
    * @param attrList    The list of resource attributes associated with the resource
    * @param subTypeName The sub-type of the resource type
    * @return The list of resource attribute name for the profile of the resource
    */
   public static List<ResourceAttribute> getProfile(List<ResourceAttribute> attrList, String subTypeName)
   {
      // Walks the input once into a new list, leaving the input unmodified. NAME or TYPE_NAME,
      // matched case-insensitively, becomes a NAME entry with a null value followed by a TYPE
      // entry; BASE_TYPE and TYPE_ACL are dropped, and everything else is copied. For Network's
      // list the result starts with NAME=null and TYPE=<Network.NAME value>, then TYPE_VERSION
      // onward, without BASE_TYPE. Each NAME or TYPE_NAME in the input yields its own pair.
      List<ResourceAttribute> myList = new LinkedList<ResourceAttribute>();

      for(int i = 0; i < attrList.size(); i++)
      {
         ResourceAttribute attr = attrList.get(i);

         // Change name to defined name
         if(!LocalResource.NAME.name().equalsIgnoreCase(attr.getName()) &&
            !ResourceLiterals.TYPE_NAME.name().equalsIgnoreCase(attr.getName()))
         {
            // Not adding the name or type or baseType or ACL to the resulting profile
            if(!LocalResource.BASE_TYPE.name().equalsIgnoreCase(attr.getName()) &&
               !ResourceLiterals.TYPE_ACL.name().equalsIgnoreCase(attr.getName()))
            {
               // The same ResourceAttribute object is added, not a copy, so a later setValue on
               // the profile also changes the caller's attribute.
               myList.add(attr);
            }
         }
         else
         {
            // The following sections handle the name and type definitions of the resource
            ResourceAttribute nameAttr = new ResourceAttribute(LocalResource.NAME.name(), null);
            myList.add(nameAttr);

            if(subTypeName == null)
            {
               nameAttr = new ResourceAttribute(ResourceLiterals.TYPE.name(), attr.getValue());
            }
            else
            {
               // A non-null subTypeName replaces the incoming NAME value in the TYPE entry, so a
               // type's attributes can be profiled under a different type name.
               nameAttr = new ResourceAttribute(ResourceLiterals.TYPE.name(), subTypeName);
            }
            myList.add(nameAttr);
         }
      }

      return myList;
   }

   //
   // Per attributes
   //

   /**
    * Get the per-node instance of an attribute.
    *
    * @param attrName The root attribute name
    * @param nodeName The name of the node
    * @return The per-node attribute
    */
   public static String getPerXName(String attrName, String nodeName)
   {
      // Concatenates attrName, the AT literal, the SERVERNAME literal and the node name in
      // parentheses. For attribute X and node node1 the result is X + AT + SERVERNAME + "(node1)".
      // Neither argument is checked, and a null is printed as "null".
      return attrName + ResourceLiterals.AT.toString() + ResourceLiterals.SERVERNAME.toString() + "(" + nodeName + ")";
   }

   /**
    * Get the per-cardinality instance of an attribute.
    *
    * @param attrName      The root attribute name
    * @param cardinalityID The cardinality id
    * @return The cardinality attribute
    */
   public static String getPerXCardinalityName(String attrName, String cardinalityID)
   {
      // Same layout as getPerXName, with the CARDINALITYID literal in place of SERVERNAME.
      // cardinalityID is passed as a string, so "2" ends the result with "(2)".
      return attrName + ResourceLiterals.AT.toString() + ResourceLiterals.CARDINALITYID.toString() + "("
             + cardinalityID + ")";
   }

   /**
    * Get the value of the agent generated attribute environment variable.  The resource attribute must be
    * AGENT generated to be readable.
    *
    * @param attrName The name of the attribute
    * @return The value of the environment variable
    */
   public static String getAgentGenEnv(String attrName)
   {
      // Reads the process environment variable named AGENT_ENV_PREFIX + attrName. A present value
      // is trimmed, so " abc " becomes "abc", while an unset variable returns null rather than an
      // empty string.
      String val = System.getenv(ResourceLiterals.AGENT_ENV_PREFIX.toString() + attrName);

      // Trimming only non-null values avoids a NullPointerException when the variable is absent.
      if(val != null)
      {
         val = val.trim();
      }
      return val;
   }

   /*
    * Method to fetch Callout Event template
    *
    */
   static String getEvtTemplate(Class<? extends Enum> clazz)
   {
      // Builds DEFAULT_TEMPLATE values by class identity in a fixed if-chain. Every result starts
      // with PROPERTY_TEMPLATE(RESOURCE_CLASS=<literal>), and some add ELEMENT_TEMPLATE or
      // PROPERTY_TEMPLATE entries that refer to attributes through %NAME% placeholders. It runs
      // while the calling enum initializes, so every constant it reads must be declared above that
      // enum's DEFAULT_TEMPLATE.
      if(clazz == Listener.class)
      {
         return ResourceLiterals.PROPERTY_TEMPLATE.toString() + "(" + ResourceLiterals.RESOURCE_CLASS.toString()
                + "=" + ResourceLiterals.LISTENER.toString() + ") " + ResourceLiterals.PROPERTY_TEMPLATE.toString()
                + "(" + ResourceLiterals.LISTENER_NAME.toString() + "=" + ResourceLiterals.PARSE.toString() + "(%"
                + Listener.NAME.name() + "%, ., 2))";
      }
      else if(clazz == LocalASM.class || clazz == ClusterASM.class || clazz == ProxyASM.class)
      {
         // The branch shared by LocalASM, ClusterASM and ProxyASM. Its instance element reads
         // %GEN_USR_ORA_INST_NAME%, taken from LocalASM's constant name, so calling it from the
         // other two forces LocalASM to initialize.
         return ResourceLiterals.PROPERTY_TEMPLATE.toString() + "(" + ResourceLiterals.RESOURCE_CLASS.toString() + "="
                + ResourceLiterals.ASM.toString() + ") " + ResourceLiterals.ELEMENT_TEMPLATE.toString() + "("
                + ResourceLiterals.INSTANCE_NAME.toString() + "= %" + LocalASM.GEN_USR_ORA_INST_NAME.name() + "%)";
      }
      else if(clazz == ClusterVIP.class)
      {
         // The ClusterVIP template echoes HOSTING_MEMBERS, USR_ORA_VIP and GEN_USR_ORA_VIP as
         // %ATTR% elements. It derives ADDRESS_TYPE from nested PARSE, CONCAT and STAT expressions
         // over the type attribute and the NETWORK literal, and sets NETWORK_COUNT through a
         // COUNT_RES expression. These expressions are only assembled here, not evaluated.
         return ResourceLiterals.PROPERTY_TEMPLATE.toString() + "(" + ResourceLiterals.RESOURCE_CLASS.toString()
                + "=" + ResourceLiterals.VIP.toString() + ") " + ResourceLiterals.ELEMENT_TEMPLATE.toString()
                + "(" + ClusterVIP.HOSTING_MEMBERS.name() + "=%" + ClusterVIP.HOSTING_MEMBERS.name() + "%) "
                + ResourceLiterals.ELEMENT_TEMPLATE.toString() + "(" + ClusterVIP.USR_ORA_VIP.name() + "=%"
                + ClusterVIP.USR_ORA_VIP.name() + "%) " + ResourceLiterals.ELEMENT_TEMPLATE.toString() + "("
                + ClusterVIP.GEN_USR_ORA_VIP.name() + "=%" + ClusterVIP.GEN_USR_ORA_VIP.name() + "%) "
                + ResourceLiterals.ELEMENT_TEMPLATE.toString() + "(" + Network.ADDRESS_TYPE.name() + "="
                + ResourceLiterals.STAT.toString() + "(" + ResourceLiterals.CONCAT.toString() + "(ora,"
                + ResourceLiterals.CONCAT.toString() + "(" + ResourceLiterals.PARSE.toString() + "("
                + ResourceLiterals.PARSE.toString() + "(%" + ResourceLiterals.TYPE_ATTR.toString() + "%,ora."
                + ResourceLiterals.CLUSTER_VIP.toString() + "_, 1),.,1)," + ResourceLiterals.NETWORK.toString()
                + ",.),.)," + Network.ADDRESS_TYPE.name() + ")) " + ResourceLiterals.ELEMENT_TEMPLATE.toString()
                + "(" + ClusterVIP.NETWORK_COUNT.name() + "=" + ResourceLiterals.COUNT_RES.toString()
                + "(ora.,.net))";
      }
      else if(clazz == ScanVIP.class)
      {
         return ResourceLiterals.PROPERTY_TEMPLATE.toString() + "(" + ResourceLiterals.RESOURCE_CLASS.toString()
                + "=" + ResourceLiterals.SCAN_VIP.toString() + ") "
                + ResourceLiterals.ELEMENT_TEMPLATE.toString() + "(" + ScanVIP.HOSTING_MEMBERS.name() + "=%"
                + ScanVIP.HOSTING_MEMBERS.name() + "%)";
      }
      else if(clazz == GNSVIP.class)
      {
         return ResourceLiterals.PROPERTY_TEMPLATE.toString() + "(" + ResourceLiterals.RESOURCE_CLASS.toString()
                + "=" + ResourceLiterals.GNS_VIP.toString() + ") "
                + ResourceLiterals.ELEMENT_TEMPLATE.toString() + "(" + GNSVIP.HOSTING_MEMBERS.name() + "=%"
                + GNSVIP.HOSTING_MEMBERS.name() + "%)";
      }
      else if(clazz == HAVIP.class)
      {
         return ResourceLiterals.PROPERTY_TEMPLATE.toString() + "(" + ResourceLiterals.RESOURCE_CLASS.toString()
                + "=" + ResourceLiterals.HAVIP.toString() + ") " + ResourceLiterals.ELEMENT_TEMPLATE.toString()
                + "(" + HAVIP.HOSTING_MEMBERS.name() + "=%" + HAVIP.HOSTING_MEMBERS.name() + "%)";
      }
      else if(clazz == ScanListener.class)
      {
         return ResourceLiterals.PROPERTY_TEMPLATE.toString() + "(" + ResourceLiterals.RESOURCE_CLASS.toString()
                + "=" + ResourceLiterals.SCAN_LISTENER.toString() + ") "
                + ResourceLiterals.PROPERTY_TEMPLATE.toString() + "("
                + ResourceLiterals.LISTENER_NAME.toString() + "=" + ResourceLiterals.PARSE.toString() + "(%"
                + ScanListener.NAME.name() + "%, ., 2))";
      }
      else if(clazz == Database.class)
      {
         return ResourceLiterals.PROPERTY_TEMPLATE.toString() + "(" + ResourceLiterals.RESOURCE_CLASS.toString()
                + "=" + ResourceLiterals.DATABASE.toString() + ") "
                + ResourceLiterals.PROPERTY_TEMPLATE.toString() + "("
                + ResourceLiterals.DB_UNIQUE_NAME.toString() + "= " + ResourceLiterals.CONCAT.toString() + "("
                + ResourceLiterals.PARSE.toString() + "(%" + Database.NAME.name() + "%, ., 2), %"
                + Database.USR_ORA_DOMAIN.name() + "%, .)) " + ResourceLiterals.ELEMENT_TEMPLATE.toString()
                + "(" + ResourceLiterals.INSTANCE_NAME.toString() + "= %"
                + Database.GEN_USR_ORA_INST_NAME.name() + "%)";
      }
      else if(clazz == GNS.class)
      {
         // The GNS, CDP, CDPC, CDPPROXY, DGCDPPROXY, KernelVirtualMachine and HTTPD branches carry
         // only the resource-class property and read no constants of their enums.
         return ResourceLiterals.PROPERTY_TEMPLATE.toString() + "(" + ResourceLiterals.RESOURCE_CLASS.toString()
                + "=" + ResourceLiterals.GNS.toString() + ")";
      }
      else if(clazz == CDP.class)
      {
         return ResourceLiterals.PROPERTY_TEMPLATE.toString() + "(" + ResourceLiterals.RESOURCE_CLASS.toString()
                + "=" + ResourceLiterals.CDP.toString() + ")";
      }
      else if(clazz == CDPC.class)
      {
         return ResourceLiterals.PROPERTY_TEMPLATE.toString() + "(" + ResourceLiterals.RESOURCE_CLASS.toString()
                + "=" + ResourceLiterals.CDPC.toString() + ")";
      }
      else if(clazz == CDPPROXY.class)
      {
         return ResourceLiterals.PROPERTY_TEMPLATE.toString() + "(" + ResourceLiterals.RESOURCE_CLASS.toString()
                + "=" + ResourceLiterals.CDPPROXY.toString() + ")";
      }
      else if(clazz == DGCDPPROXY.class)
      {
         return ResourceLiterals.PROPERTY_TEMPLATE.toString() + "(" + ResourceLiterals.RESOURCE_CLASS.toString()
                + "=" + ResourceLiterals.DGCDPPROXY.toString() + ")";
      }
      else if(clazz == KernelVirtualMachine.class)
      {
         return ResourceLiterals.PROPERTY_TEMPLATE.toString() + "(" + ResourceLiterals.RESOURCE_CLASS.toString()
                + "=" + ResourceLiterals.KVM.toString() + ")";
      }
      else if(clazz == HTTPD.class)
      {
         return ResourceLiterals.PROPERTY_TEMPLATE.toString() + "(" + ResourceLiterals.RESOURCE_CLASS.toString()
                + "=" + ResourceLiterals.HTTPD.toString() + ")";
      }

      // Reached for any class missing from the chain, ClusterListener included. The message is
      // Class.toString(), for example "class
      // oracle.cluster.impl.crs.ResourceType$ClusterListener". Thrown from an enum initializer, it
      // surfaces as ExceptionInInitializerError.
      throw new IllegalArgumentException(clazz.toString());
   }

   /**
    * Starts at 30 and doubles to 60 only on HP-UX or SunOS/Solaris, when that platform's fixed
    * binary exists and running it exits with status 0. Any other OS, a missing file or a non-zero
    * exit keeps 30; the non-zero case also traces the command's output and error. The check
    * repeats on every call.
    */
   static int getVIPCheckTimeout()
   {
      int checkTimeout = 30;

      String osName = DeterminePlatform.getOSName();
      File cluFile = null;
      if(osName.equals("HP-UX"))
      {
         cluFile = new File("/usr/sbin/cmversion");
      }
      else if(osName.equals("SunOS") || osName.equals("Solaris"))
      {
         cluFile = new File("/opt/FJSVhanet/usr/sbin/hanetconfig");
      }
      // cluFile stays null on every other platform, so the exists() test and the process start are
      // skipped.
      if(cluFile != null && cluFile.exists())
      {
         RuntimeExec runtimeExec = new RuntimeExec(new String[]{cluFile.getAbsolutePath()}, null, null);
         runtimeExec.runCommand();
         // Only the exit status decides; the command's output is read just for the trace in the
         // other branch.
         if(runtimeExec.getExitValue() == 0)
         {
            checkTimeout *= 2;
         }
         else
         {
            Trace.out("IGNORE: getVIPCheckTimeout: output=" + Utils.getString(runtimeExec.getOutput(), " ") + " error=" + Utils.getString(runtimeExec.getError(),
                                                                                                                                        " "));
         }
      }

      return checkTimeout;
   }

   /**
    * Cross-cluster dependency proxy type derived from CDPC, with NAME and TYPE set to the same
    * string. CDP_PORT is "6800", and REMOTE_START is 0 where CDPC uses 1. The templates pair hard
    * and pullup on ora.scan<Res>{cdpordinal}</Res>.vip with dispersion across ora.cdp.type.
    */
   public enum CDP
   {
      NAME("ora." + ResourceLiterals.CDP.toString() + "." + ResourceLiterals.TYPE.toString()),
      TYPE("ora." + ResourceLiterals.CDP.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(CDPC.NAME.toString()),
      TYPE_VERSION("1.0"),
      DESCRIPTION("Cross-cluster Dependency Proxies SPEC version"),
      ALLOW_IPS(""),
      CDP_SPEC_VERSION("1.0"),
      CDP_IMPL_VERSION("12.2"),
      CDP_PORT("6800"),
      REMOTE_START(String.valueOf(0)),
      SCAN_CLUSTER_TYPE("SERVER"),
      START_DEPENDENCIES(""),
      STOP_DEPENDENCIES(""),
      START_DEPENDENCIES_TEMPLATE("<xml>" + "hard(ora.scan<Res>{cdpordinal}</Res>.vip)pullup(ora.scan<Res>{cdpordinal}</Res>.vip)dispersion(type:" + "ora.cdp" + ".type)" + "</xml>"),
      STOP_DEPENDENCIES_TEMPLATE("<xml>" + "hard(intermediate:ora.scan<Res>{cdpordinal}</Res>.vip)" + "</xml>"),
      DEFAULT_TEMPLATE(ResourceType.getEvtTemplate(CDP.class)),
      START_DEPENDENCIES_RTE_INTERNAL(""),
      STOP_DEPENDENCIES_RTE_INTERNAL("");

      private String m_value;

      CDP(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Base for CDP and CDPPROXY, with REMOTE_START 1, RESTART_ATTEMPTS "5", GEN_REPORT_STATE
    * "OFFLINE", empty generated identifiers and empty dependency templates. Because CDP and
    * CDPPROXY take their BASE_TYPE from CDPC.NAME, this enum initializes before either of them.
    */
   public enum CDPC
   {
      NAME("ora." + ResourceLiterals.CDPC.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      TYPE_VERSION("1.1"),
      DESCRIPTION("Cross-cluster Dependency Proxies Client resource type"),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORA_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      REMOTE_START(String.valueOf(1)),
      RESTART_ATTEMPTS("5"),
      GEN_REPORT_STATE("OFFLINE"),
      GEN_FQDN(""),
      GEN_CLUSTER_ID(""),
      GEN_ENTITY_ID(""),
      GEN_WATCHER_ID(""),
      CDP_CLIENT_RESOURCE(""),
      START_DEPENDENCIES(""),
      STOP_DEPENDENCIES(""),
      START_DEPENDENCIES_TEMPLATE(""),
      STOP_DEPENDENCIES_TEMPLATE(""),
      DEFAULT_TEMPLATE(ResourceType.getEvtTemplate(CDPC.class)),
      START_DEPENDENCIES_RTE_INTERNAL(""),
      STOP_DEPENDENCIES_RTE_INTERNAL("");

      private String m_value;

      CDPC(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Proxy subtype of CDPC with NAME and TYPE equal, CHECK_INTERVAL and OFFLINE_CHECK_INTERVAL 300
    * and AUTO_START NEVER. START_DEPENDENCIES is a fixed weak dependency on the global
    * ora.cdp.type rather than a template, and DGCDPPROXY derives from it.
    */
   public enum CDPPROXY
   {
      NAME("ora." + ResourceLiterals.CDPPROXY.toString() + "." + ResourceLiterals.TYPE.toString()),
      TYPE("ora." + ResourceLiterals.CDPPROXY.toString() + "." + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(CDPC.NAME.toString()),
      DESCRIPTION("Cross-cluster Dependency Proxies proxy for client resource"),
      CDP_SPEC_VERSION("1.0"),
      CDP_IMPL_VERSION("12.2"),
      CDP_CLIENT_RESOURCE(""),
      CDPPROXY_TYPE(""),
      CHECK_INTERVAL(String.valueOf(300)),
      OFFLINE_CHECK_INTERVAL(String.valueOf(300)),
      AUTO_START(CRSResource.AutoStart.NEVER.toString()),
      START_DEPENDENCIES("weak(global:type:ora.cdp.type)"),
      DEFAULT_TEMPLATE(ResourceType.getEvtTemplate(CDPPROXY.class));

      private String m_value;

      CDPPROXY(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Pluggable database type. MANAGEMENT_POLICY is MANUAL, RELOCATE_KIND uses the online literal,
    * CHECK_INTERVAL is 0 and DEFAULT_TEMPLATE is empty. START_TIMEOUT and STOP_TIMEOUT are 600 and
    * CLEAN_TIMEOUT 60.
    */
   public enum PDB
   {
      NAME(ResourceLiterals.PDB_TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      TYPE_VERSION("1.1"),
      PLACEMENT("restricted"),
      DESCRIPTION("CRS resource type definition for Oracle Pluggable Database"),
      SERVER_CATEGORY(""),
      /**
       * The literal string %CRS_SERVER_POOL_SIZE% rather than a number; nothing in this class
       * substitutes it.
       */
      CARDINALITY("%CRS_SERVER_POOL_SIZE%"),
      DISABLED_REASON(""),
      CONTAINER(""),
      PDB_NAME(""),
      WORKLOAD_CPU_CAP(String.valueOf(0)),
      WORKLOAD_CPU(String.valueOf(0)),
      RANK(String.valueOf(0)),
      ROLE(""),
      REGISTER_ENTRYPOINT_REQUIRED(ResourceLiterals.ONE.toString()),
      HOSTING_MEMBERS(""),
      USR_ORA_OPEN_MODE(StartOptions.OPEN.toString()),
      GEN_USR_ORA_OPEN_MODE(""),
      USR_ORA_STOP_MODE(StopOptions.IMMEDIATE.toString()),
      DRAIN_TIMEOUT(""),
      CHECK_INTERVAL(String.valueOf(0)),
      SERVER_POOLS(""),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.DATABASE_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      /**
       * Always hard on {approot_or_cdb}. Pullup becomes pullup:always when ADD_PULLUP_ALWAYS_DB is
       * True, and dispersion across ora.pdb.type is added only when ADD_DISPERSE_PDB_TYPE is True.
       */
      START_DEPENDENCIES_TEMPLATE("<xml>" + "hard(<ResList>{approot_or_cdb}</ResList>) " +
                                  "<If cond=\"ADD_PULLUP_ALWAYS_DB\" value=\"True\"> <Then>pullup:always(<ResList>{approot_or_cdb}</ResList>) " +
                                  "</Then> <Else>pullup(<ResList>{approot_or_cdb}</ResList>) </Else> </If>" +
                                  "<If cond=\"ADD_DISPERSE_PDB_TYPE\" value=\"True\"> <Then>dispersion(type:ora.pdb.type)</Then></If>" + "</xml>"),
      STOP_DEPENDENCIES_TEMPLATE("<xml>" + "hard(<ResList>intermediate:{approot_or_cdb}</ResList>)" + "</xml>"),
      START_DEPENDENCIES_RTE_INTERNAL(""),
      STOP_DEPENDENCIES_RTE_INTERNAL(""),
      USR_ORA_OPI(Boolean.toString(false)),
      ACTIONS(""),
      USER_WORKLOAD(ResourceLiterals.YES.toString()),
      RELOCATE_BY_DEPENDENCY(String.valueOf(1)),
      RELOCATE_KIND(ResourceLiterals.RELOCATE_KIND_ONLINE.toString()),
      MANAGEMENT_POLICY(ManagementPolicy.MANUAL.toString()),
      TARGET_DEFAULT(ResourceLiterals.TARGET_DEFAULT_DEFAULT.toString()),
      TGIP_KIND(ResourceLiterals.ONLINE.toString()),
      DEFAULT_TEMPLATE(""),
      DRAIN_ID(""),
      USE_CARDINALITY(Boolean.FALSE.toString()),
      START_TIMEOUT("600"), // 10m
      STOP_TIMEOUT("600"), // 10m
      CLEAN_TIMEOUT("60"); // 1m

      private String m_value;

      PDB(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Disk-group variant of CDPPROXY. NAME is "ora." + DG + CDPPROXY with no separator between the
    * two literals, then "." + TYPE.
    */
   public enum DGCDPPROXY
   {
      NAME("ora." + ResourceLiterals.DG.toString() + ResourceLiterals.CDPPROXY.toString() + "."
           + ResourceLiterals.TYPE.toString()),
      BASE_TYPE(CDPPROXY.NAME.toString()),
      DESCRIPTION("Cross-cluster Dependency Proxies proxy for disk group"),
      DEFAULT_TEMPLATE(ResourceType.getEvtTemplate(DGCDPPROXY.class));

      private String m_value;

      DGCDPPROXY(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * Application VIP type on ClusterResource with PLACEMENT "balanced", CHECK_INTERVAL 1, zero
    * restart and failure settings, UPTIME_THRESHOLD "7d" and APPSVIP_FAILBACK 0. Network and VIP
    * address slots start empty.
    */
   public enum APPVIP
   {
      NAME(ResourceLiterals.APPVIP_TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORAROOT_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      PLACEMENT("balanced"),
      DESCRIPTION("Application VIP"),
      SERVER_POOLS(ResourceLiterals.STAR.toString()),
      AUTO_START(CRSResource.AutoStart.RESTORE.toString()),
      APPSVIP_FAILBACK(String.valueOf(0)),
      START_DEPENDENCIES(""),
      STOP_DEPENDENCIES(""),
      VERSION("12.1.0.1.0"),
      NETWORK_RESOURCE(""),
      CARDINALITY(String.valueOf(1)),
      CHECK_INTERVAL(String.valueOf(1)),
      RESTART_ATTEMPTS(String.valueOf(0)),
      FAILURE_THRESHOLD(String.valueOf(0)),
      FAILURE_INTERVAL(String.valueOf(0)),
      UPTIME_THRESHOLD("7d"),
      USR_ORA_ENV(""),
      USR_ORA_VIP(""),
      GEN_USR_ORA_VIP(""),
      GEN_USR_ORA_STATIC_VIP(""),
      NLS_LANG("");

      private String m_value;

      APPVIP(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }

   /**
    * NAME is built as "ora." + HTTPD + "." + TYPE, while TYPE and TYPE_NAME both hold HTTPD_TYPE.
    * getProfile treats TYPE_NAME like NAME, so a profile from this enum holds two NAME/TYPE pairs,
    * one carrying the NAME value and one carrying HTTPD_TYPE. The TYPE constant itself passes
    * through as an ordinary attribute. The templates follow CDP's shape with {httpdordinal} and
    * ora.httpd.type.
    */
   public enum HTTPD
   {
      NAME("ora." + ResourceLiterals.HTTPD.toString() + "." + ResourceLiterals.TYPE.toString()),
      TYPE(ResourceLiterals.HTTPD_TYPE.toString()),
      BASE_TYPE(ClusterResource.NAME.toString()),
      TYPE_VERSION("1.0"),
      DESCRIPTION("HTTPD resource type"),
      SPEC_VERSION(ResourceLiterals.HTTPD_SPEC_VERSION.toString()),
      IMPL_VERSION(ResourceLiterals.HTTPD_IMPL_VERSION.toString()),
      PORT("1024"),
      SCAN(""),
      ACCESS_LOG(Boolean.toString(true).toLowerCase()),
      TYPE_NAME(ResourceLiterals.HTTPD_TYPE.toString()),
      AGENT_FILENAME(ResourceLiterals.CRS_HOME_VALUE.toString() + ResourceLiterals.PATHSEP.toString() + "bin"
                     + ResourceLiterals.PATHSEP.toString() + ResourceLiterals.ORA_AGENT.toString()
                     + ResourceLiterals.PERCENT.toString() + ResourceLiterals.CRS_EXE_SUFFIX.toString()
                     + ResourceLiterals.PERCENT.toString()),
      START_DEPENDENCIES(""),
      STOP_DEPENDENCIES(""),
      START_DEPENDENCIES_TEMPLATE("<xml>" + "hard(ora.scan<Res>{httpdordinal}</Res>.vip)pullup(ora.scan<Res>{httpdordinal}</Res>.vip)dispersion(type:" + "ora.httpd" + ".type)" + "</xml>"),
      STOP_DEPENDENCIES_TEMPLATE("<xml>" + "hard(intermediate:ora.scan<Res>{httpdordinal}</Res>.vip)" + "</xml>"),
      DEFAULT_TEMPLATE(ResourceType.getEvtTemplate(HTTPD.class)),
      START_DEPENDENCIES_RTE_INTERNAL(""),
      STOP_DEPENDENCIES_RTE_INTERNAL("");

      private String m_value;

      HTTPD(String value)
      {
         m_value = value;
      }

      @Override
      public String toString()
      {
         return m_value;
      }
   }
}
