package oracle.ops.mgmt.rawdevice;

import oracle.ops.mgmt.cluster.Constants;

/**
 * OCR Tree Definition implementation for Oracle HA tree
 *
 */

public class OCRTreeDefinitionHA
  extends OCRTreeDefinition implements Constants, OCRKeyLiterals
{

  /**
   * Constructor
   */
  public OCRTreeDefinitionHA()
  {
    super();
  }

  /**
   * Get OCR key for a DB
   *
   * @param dbName DB Name
   *
   * @return OCR key for DB
   */
  @Override
  public String getDBKey(String dbName)
  {
    return getDBRootKey() + "." + dbName.toLowerCase();
  }

  public String getDBNameKey(String dbName)
  {
    return getDBKey(dbName) + ".DB_NAME";
  }

  /**
   * Get OCR key for a DB role
   *
   * @param dbName DB Name
   *
   * @return OCR key for DB role
   */
  public String getDBRoleKey(String dbName)
  {
    return getDBKey(dbName) + ".ROLE";
  }

  public String getDBStartOptKey(String dbName)
  {
    return getDBKey(dbName) + ".START_OPTIONS";
  }

  private String getDBCluaKey(String dbName)
  {
    return getDBKey(dbName) + ".DB_CLU_ALIAS";
  }

  public String getDBCluaIPKey(String dbName)
  {
    return getDBCluaKey(dbName) + ".IP";
  }

  public String getDBCluaNetMaskKey(String dbName)
  {
    return getDBCluaKey(dbName) + ".NETMASK";
  }

  public String getDBCluaInterfacesKey(String dbName)
  {
    return getDBCluaKey(dbName) + ".INTERFACES";
  }

  /**
   * Get OCR key for a instance name
   *
   * @param dbName DB Name
   * @param instName instance name
   *
   * @return OCR key for instance name
   */
  @Override
  public String getDBInstanceNameKey(String dbName, String instName)
  {
    return getDBInstanceKey(dbName) + "." + instName.toLowerCase();
  }

  /**
   * Get OCR key for a Service
   *
   * @param dbName DB Name
   *
   * @return OCR key for DB Service
   */
  public String getDBServiceKey(String dbName)
  {
    return getDBKey(dbName) + ".SERVICE";
  }

  /**
   * Get OCR key for a DB Service
   *
   * @param dbName DB Name
   * @param servName Service Name
   *
   * @return OCR key for DB Service
   */
  public String getDBServiceNameKey(String dbName, String servName)
  {
    return getDBServiceKey(dbName) + "." + servName.toLowerCase();
  }

  /**
   * Get OCR key for the instances of a DB Service
   *
   * @param dbName DB Name
   * @param servName Service Name
   *
   * @return OCR key for the instances of a DB Service
   */
  public String getDBServiceInstancesKey(String dbName, String servName)
  {
    return getDBServiceNameKey(dbName, servName) + ".INSTANCES";
  }

  /**
   * Get OCR key for an instance of a DB Service
   *
   * @param dbName DB Name
   * @param servName Service Name
   * @param instName instance name
   *
   * @return OCR key for an instance of a DB Service
   */
  public String getDBServiceInstNameKey(String dbName, String servName,
                                        String instName)
  {
    return getDBServiceInstancesKey(dbName, servName) + "." + instName.toLowerCase();
  }

  /**
   * Get OCR key for an instance enabled flag of a DB Service
   *
   * @param dbName DB Name
   * @param servName Service Name
   * @param instName instance name
   *
   * @return OCR key for the enabled flag of an instance of a DB Service
   */
  public String getDBServiceInstEnabledKey(String dbName, String servName,
                                           String instName)
  {
    return getDBServiceInstNameKey(dbName, servName, instName) + ".ENABLED";
  }

  /**
   * Get OCR key for an instance type of a DB Service
   *
   * @param dbName DB Name
   * @param servName Service Name
   * @param instName instance name
   *
   * @return OCR key for the type of an instance of a DB Service
   */
  public String getDBServiceInstTypeKey(String dbName, String servName,
                                           String instName)
  {
    return getDBServiceInstNameKey(dbName, servName, instName) + ".TYPE";
  }


  /**
   * Get OCR key for the environment of a DB Service
   *
   * @param dbName DB Name
   * @param servName Service Name
   *
   * @return OCR key for the environment of a DB Service
   */
  public String getDBServiceEnvKey(String dbName, String servName)
  {
    return getDBServiceNameKey(dbName, servName) + ".ENVIRONMENT";
  }

  /**
   * Get OCR key for the TAF Policy of a DB Service
   *
   * @param dbName DB Name
   * @param servName Service Name
   *
   * @return OCR key for the TAF Policy of a DB Service
   */
  public String getDBServiceTAFKey(String dbName, String servName)
  {
    return getDBServiceNameKey(dbName, servName) + ".TAFPOLICY";
  }

  /**
   * Get OCR key for the enabled flag of a DB Service
   *
   * @param dbName DB Name
   * @param servName Service Name
   *
   * @return OCR key for the enabled flag of a DB Service
   */
  public String getDBServiceEnabledKey(String dbName, String servName)
  {
    return getDBServiceNameKey(dbName, servName) + ".ENABLED";
  }



  /**
   * Get OCR key for a Node
   *
   * @return OCR key for a Node
   */
  public String getNodeRootKey()
  {
    return "DATABASE.NODEAPPS";
  }

  /**
   * Get OCR key for a Node
   *
   * @param nodeName Node name
   *
   * @return OCR key for a Node
   */
  public String getNodeKey(String nodeName)
  {
    return getNodeRootKey() + "." + nodeName.toLowerCase();
  }

  /**
   * Get OCR key for ORACLE_HOME of a Node
   *
   * @param nodeName Node name
   *
   * @return OCR key for ORACLE_HOME of a Node
   */
  public String getNodeOHomeKey(String nodeName)
  {
    return getNodeKey(nodeName) + ".ORACLE_HOME";
  }

  /**
   * Get OCR key for environment of a Node
   *
   * @param nodeName Node name
   *
   * @return OCR key for environment of a Node
   */
  public String getNodeEnvKey(String nodeName)
  {
    return getNodeKey(nodeName) + ".ENVIRONMENT";
  }

  /**
   * Get OCR key for VIP of a Node
   *
   * @param nodeName Node name
   *
   * @return OCR key for VIP of a Node
   */
  public String getNodeVIPKey(String nodeName)
  {
    return getNodeKey(nodeName) + ".VIP";
  }

  /**
   * Get OCR key for VIP IP of a Node
   *
   * @param nodeName Node name
   *
   * @return OCR key for VIP IP of a Node
   */
  public String getNodeVIPIPKey(String nodeName)
  {
    return getNodeVIPKey(nodeName) + ".IP";
  }

  /**
   * Get OCR key for VIP NetMask of a Node
   *
   * @param nodeName Node name
   *
   * @return OCR key for VIP NetMask of a Node
   */
  public String getNodeVIPNetMaskKey(String nodeName)
  {
    return getNodeVIPKey(nodeName) + ".NETMASK";
  }


  /**
   * Get OCR key for VIP interfaces of a Node
   *
   * @param nodeName Node name
   *
   * @return OCR key for VIP interfaces of a Node
   */
  public String getNodeVIPInterfacesKey(String nodeName)
  {
    return getNodeVIPKey(nodeName) + ".INTERFACES";
  }

  /**
   * Get OCR key for the VIP Range root
   *
   * @return OCR key for the VIP Range root
   */
  public String getVRangeRootKey()
  {
    return "DATABASE.VIP_RANGE";
  }

  /**
   * Get OCR key for the VIP Range netmask
   *
   * @return OCR key for the VIP Range netmask
   */
  public String getVRangeNetMaskKey(String netmask)
  {
    return getVRangeRootKey() + "." + netmask;
  }

  /**
   * Get OCR key for the VIP IP in the VIP Range
   *
   * @return OCR key for the VIP IP in the VIP Range
   */
  public String getVRangeIPKey(String netmask, String ip)
  {
    return getVRangeNetMaskKey(netmask) + "." + ip;
  }

  /** **********  Logging *********************/
  /**
   * Get OCR key for a DB
   *
   * @param dbName DB Name
   * @param bLog flag indicating whether to find the logging record
   *
   * @return OCR key for DB
   */
  @Override
  public String getDBKey(String dbName, boolean bLog)
  {
    if (bLog) return getLogRootKey() + "." + dbName.toLowerCase();
    return getDBRootKey() + "." + dbName.toLowerCase();
  }


  /**
   * Get OCR key for a DB ORACLE_HOME
   *
   * @param dbName DB Name
   * @param bLog flag indicating whether to find the logging record
   *
   * @return OCR key for DB ORACLE_HOME
   */
  @Override
  public String getDBOHomeKey(String dbName, boolean bLog)
  {
    return getDBKey(dbName, bLog) + ".ORACLE_HOME";
  }

  @Override
  public String getDBDomainKey(String dbName, boolean bLog)
  {
    return getDBKey(dbName, bLog) + ".DOMAIN";
  }

  @Override
  public String getDBSPFileKey(String dbName, boolean bLog)
  {
    return getDBKey(dbName, bLog) + ".SPFILE";
  }

  public String getDBNameKey(String dbName, boolean bLog)
  {
    return getDBKey(dbName, bLog) + ".DB_NAME";
  }

  public String getDBRoleKey(String dbName, boolean bLog)
  {
    return getDBKey(dbName, bLog) + ".ROLE";
  }

  /**
   * Get OCR key for DB start options
   *
   * @param dbName DB Name
   * @param bLog flag indicating whether to find the logging record
   *
   * @return OCR key for DB start options
   */
  public String getDBStartOptKey(String dbName, boolean bLog)
  {
    return getDBKey(dbName, bLog) + ".START_OPTIONS";
  }

  private String getDBCluaKey(String dbName, boolean bLog)
  {
    return getDBKey(dbName, bLog) + ".DB_CLU_ALIAS";
  }

  public String getDBCluaIPKey(String dbName, boolean bLog)
  {
    return getDBCluaKey(dbName, bLog) + ".IP";
  }

  public String getDBCluaNetMaskKey(String dbName, boolean bLog)
  {
    return getDBCluaKey(dbName, bLog) + ".NETMASK";
  }

  public String getDBCluaInterfacesKey(String dbName, boolean bLog)
  {
    return getDBCluaKey(dbName, bLog) + ".INTERFACES";
  }

  /**
   * Get OCR key for DB enable flag
   *
   * @param dbName DB Name
   * @param bLog flag indicating whether to find the logging record
   *
   * @return OCR key for DB enable flag
   */
  public String getDBEnabledKey(String dbName, boolean bLog)
  {
    return getDBKey(dbName, bLog) + ".ENABLED";
  }

  public String getDBPolicyKey(String dbName, boolean bLog)
  {
    return getDBKey(dbName, bLog) + ".POLICY";
  }

  public String getDBPriorPolicyKey(String dbName, boolean bLog)
  {
    return getDBKey(dbName, bLog) + ".PRIOR_POLICY";
  }

  /**
   * Get OCR key for DB environment
   *
   * @param dbName DB Name
   * @param bLog flag indicating whether to find the logging record
   *
   * @return OCR key for DB environment
   */
  @Override
  public String getDBEnvKey(String dbName, boolean bLog)
  {
    return getDBKey(dbName, bLog) + ".ENVIRONMENT";
  }

  /**
   * Get OCR key for DB config version
   *
   * @param dbName DB Name
   * @param bLog flag indicating whether to find the logging record
   *
   * @return OCR key for DB config version
   */
  public String getDBVersionKey(String dbName, boolean bLog)
  {
    return getDBKey(dbName, bLog) + ".CONFIG_VERSION";
  }

  /**
   * Get OCR key for Instances
   *
   * @param dbName DB Name
   * @param bLog flag indicating whether to find the logging record
   *
   * @return OCR key for Instances
   */
  @Override
  public String getDBInstanceKey(String dbName, boolean bLog)
  {
    return getDBKey(dbName, bLog) + ".INSTANCE";
  }

  /**
   * Get OCR key for a instance
   *
   * @param dbName DB Name
   * @param instName instance name
   * @param bLog flag indicating whether to find the logging record
   *
   * @return OCR key for a instance
   */
  @Override
  public String getDBInstanceNameKey(String dbName, String instName,
				     boolean bLog)
  {
    return getDBInstanceKey(dbName, bLog) + "." + instName.toLowerCase();
  }

  /**
   * Get OCR key for an instance's node
   *
   * @param dbName DB Name
   * @param instName Instance name
   * @param bLog flag indicating whether to find the logging record
   *
   * @return OCR key for an instance's node
   */
  @Override
  public String getInstanceNodeKey(String dbName, String instName,
				   boolean bLog)
  {
    return getDBInstanceNameKey(dbName, instName, bLog) + ".NODE";
  }


  /**
   * Get OCR key for an instance's enabled/enable flag
   *
   * @param dbName DB Name
   * @param instName Instance name
   * @param bLog flag indicating whether to find the logging record
   *
   * @return OCR key for an instance's enabled flag
   */
  public String getInstanceEnabledKey(String dbName, String instName,
				      boolean bLog)
  {
    return getDBInstanceNameKey(dbName, instName, bLog) + ".ENABLED";
  }

  /**
   * Get OCR key for an instance's environment
   *
   * @param dbName DB Name
   * @param instName Instance name
   * @param bLog flag indicating whether to find the logging record
   *
   * @return OCR key for an instance's environment
   */
  @Override
  public String getInstanceEnvKey(String dbName, String instName,
				  boolean bLog)
  {
    return getDBInstanceNameKey(dbName, instName, bLog) + ".ENVIRONMENT";
  }

  /**
   * Get OCR key for a Service
   *
   * @param dbName DB Name
   *
   * @return OCR key for DB Service
   */
  public String getDBServiceKey(String dbName, boolean bLog)
  {
    return getDBKey(dbName, bLog) + ".SERVICE";
  }

  /**
   * Get OCR key for a DB Service
   *
   * @param dbName DB Name
   * @param servName Service Name
   *
   * @return OCR key for DB Service
   */
  public String getDBServiceNameKey(String dbName, String servName, boolean bLog)
  {
    return getDBServiceKey(dbName, bLog) + "." + servName.toLowerCase();
  }

  /**
   * Get OCR key for the instances of a DB Service
   *
   * @param dbName DB Name
   * @param servName Service Name
   *
   * @return OCR key for the instances of a DB Service
   */
  public String getDBServiceInstancesKey(String dbName, String servName, boolean bLog)
  {
    return getDBServiceNameKey(dbName, servName, bLog) + ".INSTANCES";
  }

  /**
   * Get OCR key for an instance of a DB Service
   *
   * @param dbName DB Name
   * @param servName Service Name
   * @param instName instance name
   *
   * @return OCR key for an instance of a DB Service
   */
  public String getDBServiceInstNameKey(String dbName, String servName,
                                        String instName, boolean bLog)
  {
    return getDBServiceInstancesKey(dbName, servName, bLog) + "." + instName.toLowerCase();
  }

  /**
   * Get OCR key for an instance enabled flag of a DB Service
   *
   * @param dbName DB Name
   * @param servName Service Name
   * @param instName instance name
   *
   * @return OCR key for the enabled flag of an instance of a DB Service
   */
  public String getDBServiceInstEnabledKey(String dbName, String servName,
                                           String instName, boolean bLog)
  {
    return getDBServiceInstNameKey(dbName, servName, instName, bLog) + ".ENABLED";
  }

  /**
   * Get OCR key for an instance type of a DB Service
   *
   * @param dbName DB Name
   * @param servName Service Name
   * @param instName instance name
   *
   * @return OCR key for the type of an instance of a DB Service
   */
  public String getDBServiceInstTypeKey(String dbName, String servName,
                                           String instName, boolean bLog)
  {
    return getDBServiceInstNameKey(dbName, servName, instName, bLog) + ".TYPE";
  }


  /**
   * Get OCR key for the environment of a DB Service
   *
   * @param dbName DB Name
   * @param servName Service Name
   *
   * @return OCR key for the environment of a DB Service
   */
  public String getDBServiceEnvKey(String dbName, String servName, boolean bLog)
  {
    return getDBServiceNameKey(dbName, servName, bLog) + ".ENVIRONMENT";
  }

  /**
   * Get OCR key for the TAF Policy of a DB Service
   *
   * @param dbName DB Name
   * @param servName Service Name
   *
   * @return OCR key for the TAF Policy of a DB Service
   */
  public String getDBServiceTAFKey(String dbName, String servName, boolean bLog)
  {
    return getDBServiceNameKey(dbName, servName, bLog) + ".TAFPOLICY";
  }

  /**
   * Get OCR key for the enabled flag of a DB Service
   *
   * @param dbName DB Name
   * @param servName Service Name
   *
   * @return OCR key for the enabled flag of a DB Service
   */
  public String getDBServiceEnabledKey(String dbName, String servName, boolean bLog)
  {
    return getDBServiceNameKey(dbName, servName, bLog) + ".ENABLED";
  }

  /**
   * Get OCR key for a Node
   *
   * @return OCR key for a Node
   */
  public String getNodeRootKey(boolean bLog)
  {
    if (bLog) return getLogNodeAppsCompKey();
    return "DATABASE.NODEAPPS";
  }

  /**
   * Get OCR key for a Node
   *
   * @param nodeName Node name
   *
   * @return OCR key for a Node
   */
  public String getNodeKey(String nodeName, boolean bLog)
  {
    return getNodeRootKey(bLog) + "." + nodeName.toLowerCase();
  }

  /**
   * Get OCR key for ORACLE_HOME of a Node
   *
   * @param nodeName Node name
   *
   * @return OCR key for ORACLE_HOME of a Node
   */
  public String getNodeOHomeKey(String nodeName, boolean bLog)
  {
    return getNodeKey(nodeName, bLog) + ".ORACLE_HOME";
  }

  /**
   * Get OCR key for environment of a Node
   *
   * @param nodeName Node name
   *
   * @return OCR key for environment of a Node
   */
  public String getNodeEnvKey(String nodeName, boolean bLog)
  {
    return getNodeKey(nodeName, bLog) + ".ENVIRONMENT";
  }
  /**
   * Get OCR key for VIP of a Node
   *
   * @param nodeName Node name
   *
   * @return OCR key for VIP of a Node
   */
  public String getNodeVIPKey(String nodeName, boolean bLog)
  {
    return getNodeKey(nodeName, bLog) + ".VIP";
  }

  /**
   * Get OCR key for VIP IP of a Node
   *
   * @param nodeName Node name
   *
   * @return OCR key for VIP IP of a Node
   */
  public String getNodeVIPIPKey(String nodeName, boolean bLog)
  {
    return getNodeVIPKey(nodeName, bLog) + ".IP";
  }

  /**
   * Get OCR key for VIP NetMask of a Node
   *
   * @param nodeName Node name
   *
   * @return OCR key for VIP NetMask of a Node
   */
  public String getNodeVIPNetMaskKey(String nodeName, boolean bLog)
  {
    return getNodeVIPKey(nodeName, bLog) + ".NETMASK";
  }


  /**
   * Get OCR key for VIP interfaces of a Node
   *
   * @param nodeName Node name
   *
   * @return OCR key for VIP interfaces of a Node
   */
  public String getNodeVIPInterfacesKey(String nodeName, boolean bLog)
  {
    return getNodeVIPKey(nodeName, bLog) + ".INTERFACES";
  }

  /**
   * Get OCR key for the VIP Range root
   *
   * @return OCR key for the VIP Range root
   */
  public String getVRangeRootKey(boolean bLog)
  {
    if (bLog) return getLogVRangeCompKey();
    return "DATABASE.VIP_RANGE";
  }

  /**
   * Get OCR key for the VIP Range netmask
   *
   * @return OCR key for the VIP Range netmask
   */
  public String getVRangeNetMaskKey(String netmask, boolean bLog)
  {
    return getVRangeRootKey(bLog) + "." + netmask;
  }

  /**
   * Get OCR key for the VIP IP in the VIP Range
   *
   * @return OCR key for the VIP IP in the VIP Range
   */
  public String getVRangeIPKey(String netmask, String ip, boolean bLog)
  {
    return getVRangeNetMaskKey(netmask, bLog) + "." + ip;
  }

  /**
   * Get Log Key for NodeApps components
   *
   * @return Log Key for NodeApps components
   */
  public String getLogNodeAppsCompKey()
  {
    return getLogRootKey() + ".NODEAPPS";
  }

  /**
   * Get Log Key for VIP_RANGE components
   *
   * @return Log Key for VIP_RANGE components
   */
  public String getLogVRangeCompKey()
  {
    return getLogRootKey() + ".VIP_RANGE";
  }

  /**
   * Get local-only Key
   *
   * @return local-only Key
   */
  public String getLocalOnlyKey()
  {
    return "SYSTEM.local_only";
   }

  /**
   * Get CSS Key
   *
   * @return CSS Key
   */
  public String getCSSKey()
  {
    return "SYSTEM.css";
  }

  public String getCSSVoteDiskKey()
  {
      return getCSSKey() + ".diskfile";
  }

  public String getIFRootKey()
  {
    return getCSSKey() + ".interfaces";
  }

  public String getGlobalIFsKey()
  {
    return getIFRootKey() + ".global";
  }
}
