/*
 * Gathers configuration facts about one named cluster database from a Database handle and turns
 * them into a report. discover() fills the fields through a series of independent lookups on the
 * handle and on DatabaseFactory. Each lookup has its own try block, so a failure marks the shared
 * result FAILED and records the message without stopping the lookups after it.
 * toWellFormattedText() runs discover() first, then either builds a text table or registers a JSON
 * attribute map with the ConfigurationDiscovery singleton. Instances are looked up separately and
 * lazily, on the first getInstances() call, and each instance's result is merged into this one.
 */
package oracle.cluster.impl.discover.data.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OSDBAGRPUtil;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.OracleGroupsEnum;
import oracle.cluster.discover.ConfigurationDiscovery;
import oracle.cluster.discover.DiscoveryStatus;
import oracle.cluster.discover.DiscoveryUtil;
import oracle.cluster.discover.data.database.DBConfigurationData;
import oracle.cluster.discover.data.database.DBInstanceConfigurationData;
import oracle.cluster.impl.discover.ConfigurationDataImpl;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class DBConfigurationDataImpl extends ConfigurationDataImpl 
		implements DBConfigurationData
{

	/**
	 * Stays null until discoverDBInstances() runs; after that it is never null, though it may be
	 * partial or empty if the lookup failed.
	 */
	private List<DBInstanceConfigurationData> m_instanceList;
	private String m_oracleHome;
	private String m_name;
	private Version m_version;
	private DatabaseType m_type;
	private String m_spFile;
	private String m_pwdFile;
	/**
	 * Starts empty and is replaced only on a Unix system with a usable Oracle home, so the groups
	 * row can be missing from the report.
	 */
	private Map<OracleGroupsEnum, String> m_dbGroups;
	/**
	 * Maps node names to homes and starts empty. The report prints a single home inline when there
	 * is exactly one entry, and prints a separate table when there is more than one.
	 */
	private Map<String, String> m_dbHomeNodewiseMap;
	private DBRole m_dbRole;
	private ManagementPolicy m_dbMgmtPolicy;
	/**
	 * Source of every value discover() fills in; the user-assigned name read from it, not m_name,
	 * selects the version and the instances.
	 */
	private Database m_database;
	
	/**
	 * The superclass gets the plain header, while the description formats the same header with the
	 * name. The maps are created empty so that report code and getters see no null before
	 * discovery.
	 */
	public DBConfigurationDataImpl(String name, Database db)
	{
		super(m_msgBndl_PrCd.getMessage(PrCdMsgID.DATABASE_HEADER, false));
		m_database = db;
		m_name = name;
		m_description = MessageBundle.getMessage(
			PrCdMsgID.DATABASE_HEADER, false, m_name);
		m_dbGroups = new HashMap<OracleGroupsEnum, String>();
		m_dbHomeNodewiseMap = new HashMap<String, String>();
	}

	/**
	 * Fields whose lookup throws keep their earlier value, null for most fields, and the report
	 * later prints those as UNKNOWN.
	 */
	@Override
	public void discover()
	{
        // The whole body runs only while the status is UNKNOWN; once a lookup sets FAILED, later
        // calls leave the fields as they are.
        if (m_discoveryResult.getStatus() == DiscoveryStatus.UNKNOWN)
        {
        	try {
        		m_type = m_database.databaseType();
			} catch (DatabaseException de) {
        			Trace.out("Exception DatabaseException: "+de.getMessage());
        			
        			m_discoveryResult.setStatus(DiscoveryStatus.FAILED);		
        			m_discoveryResult.addError(de.getMessage());
			}
        	try {
        		m_oracleHome = m_database.getOracleHome();
			} catch (DatabaseException de) {
				Trace.out("Exception DatabaseException: "+de.getMessage());
				
				m_discoveryResult.setStatus(DiscoveryStatus.FAILED);		
				m_discoveryResult.addError(de.getMessage());
			}
        	try {
        		m_dbRole = m_database.getDBRole();
			} catch (DatabaseException de) {
				Trace.out("Exception DatabaseException: "+de.getMessage());
				
				m_discoveryResult.setStatus(DiscoveryStatus.FAILED);		
				m_discoveryResult.addError(de.getMessage());
			}
        	try {
        		m_dbMgmtPolicy = m_database.getMgmtPolicy();
			} catch (DatabaseException de) {
				Trace.out("Exception DatabaseException: "+de.getMessage());
				
				m_discoveryResult.setStatus(DiscoveryStatus.FAILED);		
				m_discoveryResult.addError(de.getMessage());
			}			
			try {
				m_spFile = m_database.getSPFile();
			} catch (DatabaseException de) {
				Trace.out("Exception DatabaseException: "+de.getMessage());
				
				m_discoveryResult.setStatus(DiscoveryStatus.FAILED);		
				m_discoveryResult.addError(de.getMessage());
			} catch (NotExistsException ex) {
				Trace.out("Exception NotExistsException: "+ex.getMessage());
				
				m_discoveryResult.setStatus(DiscoveryStatus.FAILED);		
				m_discoveryResult.addError(ex.getMessage());
			}
        	try {
        		m_pwdFile = m_database.getPWFile();
			} catch (DatabaseException de) {
				Trace.out("Exception DatabaseException: "+de.getMessage());
				
				m_discoveryResult.setStatus(DiscoveryStatus.FAILED);		
				m_discoveryResult.addError(de.getMessage());
			} catch (NotExistsException ex) {
				Trace.out("Exception NotExistsException: "+ex.getMessage());
				
				m_discoveryResult.setStatus(DiscoveryStatus.FAILED);		
				m_discoveryResult.addError(ex.getMessage());
			}
        	try {
        		m_dbHomeNodewiseMap = m_database.getDBHomeNodesMap();
			} catch (DatabaseException de) {
				Trace.out("Exception DatabaseException: "+de.getMessage());
				
				m_discoveryResult.setStatus(DiscoveryStatus.FAILED);		
				m_discoveryResult.addError(de.getMessage());
			}
        	// The version comes from the factory keyed by the user-assigned name, and the group
        	// lookup below depends on it.
        	try {
        		DatabaseFactory df = DatabaseFactory.getInstance();
        		String dbName = m_database.getUserAssignedName();
        		Trace.out("Calling df.getSupportedDatabaseVersion for %s", dbName);
        		m_version = df.getSupportedDatabaseVersion(dbName);
			} catch (DatabaseException de) {
				Trace.out("Exception DatabaseException: "+de.getMessage());
				
				m_discoveryResult.setStatus(DiscoveryStatus.FAILED);		
				m_discoveryResult.addError(de.getMessage());
			} catch (NotExistsException ex) {
				Trace.out("Exception NotExistsException: "+ex.getMessage());
				
				m_discoveryResult.setStatus(DiscoveryStatus.FAILED);		
				m_discoveryResult.addError(ex.getMessage());
			} catch (SoftwareModuleException sme) {
				Trace.out("Exception SoftwareModuleException: "+sme.getMessage());
				
				m_discoveryResult.setStatus(DiscoveryStatus.FAILED);		
				m_discoveryResult.addError(sme.getMessage());
			}
        	// This step must come after the home and version lookups because it uses both; a
        	// failed version lookup leaves m_version null, and it is passed on unchanged.
        	try {
        		if (DiscoveryUtil.isStringGood(m_oracleHome) &&
        					new SystemFactory().CreateSystem().isUnixSystem())
        		{
        			// For a home of /u01/db and a separator of "/", this gives "/u01/db/bin".
        			String oraHomeBinLoc = m_oracleHome +FILE_SEPARATOR +"bin";
        			OSDBAGRPUtil grpUtil = new OSDBAGRPUtil(oraHomeBinLoc, m_version);
        			m_dbGroups = grpUtil.getOracleGroups();
        		}
			} catch (CmdToolUtilException ce) {
				Trace.out("Exception CmdToolUtilException: "+ce.getMessage());
				
				m_discoveryResult.setStatus(DiscoveryStatus.FAILED);		
				m_discoveryResult.addError(ce.getMessage());
			}
        }
	}

	/**
	 * Runs its lookup only once, because the list is created before the try block. A failure
	 * therefore leaves a partial or empty list that later calls will not retry.
	 */
	private void discoverDBInstances()
	{
		if (m_instanceList == null)
		{
			m_instanceList = new ArrayList<DBInstanceConfigurationData>();
			try {
		        	DatabaseFactory df = DatabaseFactory.getInstance();

		        	// Fetches instances of every database for the cluster version, and the loop
		        	// keeps only the entry whose key equals this database's user-assigned name.
		        	Map<String, List<DatabaseInstance>> dbInstances = df.getDatabaseInstances(Cluster.getVersion());
		        	String thisDbName = m_database.getUserAssignedName();
		        	if (!dbInstances.isEmpty())
		        	{
		        		for (String dbName : dbInstances.keySet())
		        		{
		        			List<DatabaseInstance> instlist = dbInstances.get(dbName);
		        			if (instlist != null && !instlist.isEmpty() && dbName.equals(thisDbName))
		        			{
		        				for (DatabaseInstance ins : instlist)
		        				{
		        					DBInstanceConfigurationDataImpl dbInst = new DBInstanceConfigurationDataImpl(ins);
		        					// Each instance runs its own discovery, and its result is
		        					// merged into this database's result before the instance is
		        					// kept.
		        					dbInst.discover();
		        					m_discoveryResult.upload(dbInst.getDiscoveryResult());
		        					m_instanceList.add(dbInst);
		        				}
		        			}
		        		}
		        	}
			} catch (DatabaseException de) {
				Trace.out("Exception DatabaseException: "+de.getMessage());
				
				m_discoveryResult.setStatus(DiscoveryStatus.FAILED);		
				m_discoveryResult.addError(de.getMessage());
			} catch (NotExistsException ex) {
				Trace.out("Exception NotExistsException: "+ex.getMessage());
				
				m_discoveryResult.setStatus(DiscoveryStatus.FAILED);		
				m_discoveryResult.addError(ex.getMessage());
        		} catch (SoftwareModuleException sme) {
				Trace.out("Exception SoftwareModuleException: "+sme.getMessage());
				
				m_discoveryResult.setStatus(DiscoveryStatus.FAILED);		
				m_discoveryResult.addError(sme.getMessage());
        		}
		}
	}
	
	@Override
	protected List<String> toWellFormattedText() 
	{
		// Stays empty on the JSON path, so in that mode callers get no lines and the data goes to
		// the discovery singleton instead.
		List<String> textLines  = new LinkedList<String>();
		// LinkedHashMap keeps insertion order, so the rows print in the order they are put below.
		HashMap<String, String> databaseConfigData = new LinkedHashMap<String, String> ();
		// Fills the fields before they are read; the guard inside makes repeat calls skip the
		// lookups once the status has left UNKNOWN.
		discover();

		databaseConfigData.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_NAME, false), 
								DiscoveryUtil.isStringGood(m_name) ? m_name : UNKNOWN );
		
		databaseConfigData.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_TYPE, false), 
								m_type != null ? m_type.toString() : UNKNOWN );
		
		databaseConfigData.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_VERSION, false), 
					m_version != null ? m_version.toString() : UNKNOWN );
		
		databaseConfigData.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_ROLE, false), 
					m_dbRole != null ? m_dbRole.toString() : UNKNOWN);
		
		databaseConfigData.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_MGMT_POLICY_TYPE, false),
					m_dbMgmtPolicy != null ? m_dbMgmtPolicy.toString() : UNKNOWN);
		
		databaseConfigData.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_SPFILE, false),
					m_spFile != null ? 
					DiscoveryUtil.filterStorageLocationFromPath(m_spFile) : UNKNOWN);
		
		databaseConfigData.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_PWDFILE, false),
					m_pwdFile != null ? 
					DiscoveryUtil.filterStorageLocationFromPath(m_pwdFile) : UNKNOWN);

		// The groups are joined with spaces; for example, A→"dba" and B→"oper" give "A:dba
		// B:oper". Their order follows HashMap iteration.
		if (m_dbGroups != null && !m_dbGroups.isEmpty())
		{
			String groupVal = null;
			for (OracleGroupsEnum g : m_dbGroups.keySet())
			{
				if (groupVal == null)
				{
					groupVal = g.name()+":"+m_dbGroups.get(g);
				} else {
					groupVal += " "+g.name()+":"+m_dbGroups.get(g);
				}
			}
			databaseConfigData.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_GROUPS, false),
					groupVal != null ? groupVal : UNKNOWN);
		}
		
		databaseConfigData.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.ORACLE_HOME, false),
					DiscoveryUtil.isStringGood(m_oracleHome) ? m_oracleHome : UNKNOWN );
		
		// A single home gets its own row only when the map holds exactly one entry and that
		// entry's value is non-null.
		if (m_dbHomeNodewiseMap != null && !m_dbHomeNodewiseMap.isEmpty()
				&& m_dbHomeNodewiseMap.size()==1 && m_dbHomeNodewiseMap.values().iterator().next() != null)
		{
			databaseConfigData.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.
					DATABASE_HOME, false), m_dbHomeNodewiseMap.values().iterator().next());
		}
				
		ConfigurationDiscovery discover = ConfigurationDiscovery.getInstance();
		// Text mode builds table lines, and JSON mode records attributes under the "database"
		// resource.
		if(!discover.isJSONOutputSet()) 
		{	
		textLines.addAll(DiscoveryUtil.mapToTextTable(databaseConfigData,true));
		// When there is more than one node-to-home entry, an indented heading and a separate
		// node-by-home table follow the main table.
		if (m_dbHomeNodewiseMap.size()>1)
		{
			textLines.add("   "+m_msgBndl_PrCd.getMessage(PrCdMsgID.
					DATABASE_HOME, false));
			textLines.addAll(DiscoveryUtil.mapToTextTable(
					m_dbHomeNodewiseMap,true));
		}
		} else {
			// The keys and values are parallel lists, and the entry at each index of one pairs
			// with the entry at the same index of the other. Unlike text mode, the name, file
			// paths and home are passed without an UNKNOWN fallback.
			ArrayList<String> keys = new ArrayList<String>();
			ArrayList<String> values = new ArrayList<String>();
			keys.add("res_name");
			values.add(m_name);
			keys.add("db_category");
			values.add(m_type != null ? m_type.toString() : UNKNOWN);
			keys.add("version");
			values.add(m_version != null ? m_version.toString() : UNKNOWN);
			keys.add("db_role");
			values.add(m_dbRole != null ? m_dbRole.toString() : UNKNOWN);
			keys.add("mgmt_policy");
			values.add(m_dbMgmtPolicy != null ? m_dbMgmtPolicy.toString() : UNKNOWN);
			keys.add("sp_file");
			values.add(DiscoveryUtil.filterStorageLocationFromPath(m_spFile));
			keys.add("password_file");
			values.add(DiscoveryUtil.filterStorageLocationFromPath(m_pwdFile));
			keys.add("oh");
			values.add(m_oracleHome);
			discover.addResAttrMap("database", keys, values);
		}
		return textLines;
	}
	
	@Override
	public Map<String, String> getDBHomeNodesMap() {
		return m_dbHomeNodewiseMap;
	}

	@Override
	public DBRole getDBRole() {
		return m_dbRole;
	}
	
	@Override
	public ManagementPolicy getManagementPolicy() {
		return m_dbMgmtPolicy;
	}

	@Override
	public Map<OracleGroupsEnum, String> getDBGroups() {
		return m_dbGroups;
	}

	@Override
	public String getOracleHome() {
		return m_oracleHome;
	}

	@Override
	public String getName() {
		return m_name;
	}

	@Override
	public Version getVersion() {
		return m_version;
	}

	@Override
	public DatabaseType getType() {
		return m_type;
	}

	/**
	 * The first call triggers the instance lookup, and later calls return the same list.
	 */
	@Override
	public List<DBInstanceConfigurationData> getInstances() {
		discoverDBInstances();
		return m_instanceList;
	}

	@Override
	public String getPasswordFile() {
		return m_pwdFile;
	}

	@Override
	public String getSPFile() {
		return m_spFile;
	}

}
