/*
 * Gathers one database's cluster description into a RACPojo by asking a SrvctlScannable for srvctl
 * text output (config, status, getenv) and for instance and spfile lists, then reading labelled
 * lines out of that text with multiline regexes. buildPojo is the only public entry. It first
 * loads the config text into srvctlConfigOut, which every parser reads, and returns node info
 * alone on Windows or for a non-cluster database with no config. Otherwise it loads the getenv
 * text into strEnvVars before the environment parsers run. A CommonException or
 * NullPointerException from a srvctl call is logged and leaves the field null, and the parsers
 * turn that null into fallbacks such as STANDALONE, null or "N/A".
 */
package oracle.commonx.config.rac;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.boot.BootSettings;
import oracle.commons.context.Constants;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.errors.ConfigurationError;
import oracle.commonx.utils.pojos.DBType;
import oracle.commonx.utils.pojos.Instance;
import oracle.commonx.utils.pojos.RACPojo;

/**
 * Do a "srvctl config database" and extract all the information
 */
public class ClusterDetails {
	/**
	 * No need to do a .getInstance() every time
	 */
	private final Language lang = Language.getInstance();
	/**
	 * Use the srvctlConfig to return the output
	 */
	private final SrvctlScannable srvctlConfig;
	private final UpgLogger logger;

	/**
	 * srvctl config database -db db
	 */
	private String srvctlConfigOut;
	/**
	 * srvctl status database -db db
	 */
	private String instanceRunning;
	/**
	 * srvctl getenv database -db db
	 */
	private String strEnvVars;

	public ClusterDetails(UpgLogger logger, SrvctlScannable srvctlConfig) {
		this.logger = logger;
		this.srvctlConfig = srvctlConfig;
	}

	/**
	 * If the scanner throws, srvctlConfigOut stays null, so each later parser takes its null
	 * branch instead of failing.
	 */
	private void setStrDetails() {
		logger.info(lang.entxt("START"));
		try {
			srvctlConfigOut = srvctlConfig.getSrvctlConfigOutput();

		} catch (NullPointerException | CommonException e) {
			srvctlConfigOut = null;
			logger.info(lang.txt("UCM_52", e));
		}
		logger.info(lang.entxt("END"));
	}

	/**
	 * Only allInstancesRunning calls this, so the status command runs only for cluster databases.
	 */
	private void setInstancesRunning() {
		try {
			instanceRunning = srvctlConfig.getInstancesStatus();

		} catch (NullPointerException | CommonException e) {
			instanceRunning = null;
			logger.info(lang.txt("UCM_62", e));
		}
	}

	/**
	 * Must run before getEnvUnqName and getEnvTnsAdmin, which return "N/A" while strEnvVars is
	 * null.
	 */
	private void setStrEnvVars() {
		try {
			strEnvVars = srvctlConfig.getEnvVarsInSrvctl();

		} catch (NullPointerException | CommonException e) {
			strEnvVars = null;
			logger.info(lang.txt("UCM_53", e));
		}
	}

	private Matcher regexInfo(final String regex, final String what) {
		// MULTILINE lets ^ match at the start of every line, so a label such as "Type:" is found
		// on any line of the multi-line output.
		final Pattern pattern = Pattern.compile(regex, Pattern.MULTILINE);
		return pattern.matcher(what);
	}

	/**
	 * Uses only the first match and strips the label by running regex over that line. For example,
	 * "Disk Groups: DATA,FRA " with "^Disk\\s+Groups:\\s" gives "DATA,FRA". Returns null when
	 * nothing matches or only whitespace is left.
	 */
	private String findWhat(final Matcher m, final String regex) {
		if (!m.find()) {
			return null;
		}

		final String clean = m.group(0).replaceAll(regex, "").trim();
		if (clean.length() == 0) {
			return null;
		}
		return clean;
	}

	/**
	 * No config output gives STANDALONE. Config without a non-empty Type line gives SINGLE. A
	 * value that names a DBType constant exactly (valueOf is case-sensitive) gives that constant,
	 * and any other value is logged and gives RAC.
	 */
	private DBType getDBType() {
		if (this.srvctlConfigOut == null) {
			return DBType.STANDALONE;
		}

		final Matcher matchType = regexInfo("^Type:\\s.*", this.srvctlConfigOut);
		final String clusterType = findWhat(matchType, "^Type:\\s");
		if (clusterType == null) {
			return DBType.SINGLE;
		}

		try {
			return DBType.valueOf(clusterType);
		} catch (final IllegalArgumentException iae) {
			logger.warn("clusterType " + clusterType + "->" + iae.getMessage());
		}

		return DBType.RAC;
	}

	/**
	 * A non-cluster database counts as running. For a cluster, the result is false if status could
	 * not be read or if the text contains "not running" anywhere.
	 */
	private boolean allInstancesRunning(final boolean clusterDatabase) {
		if (!clusterDatabase) {
			return true;
		}

		setInstancesRunning();
		return instanceRunning != null && !instanceRunning.contains("not running");
	}

	/**
	 * A null from here or from diskGroups drives the storage type choice in buildPojo.
	 */
	private String mountPoints() {
		if (this.srvctlConfigOut == null) {
			return null;
		}

		final Matcher matchMountPoint = regexInfo("^Mount\\s+point\\s+paths:\\s.*", this.srvctlConfigOut);
		final String mountPoints = findWhat(matchMountPoint, "^Mount\\s+point\\s+paths:\\s");
		if (mountPoints == null) {
			return null;
		}

		final String mountPointsClean = mountPoints.trim();
		if (mountPointsClean.length() == 0) {
			return null;
		}

		return mountPointsClean;
	}

	private String diskGroups() {
		if (this.srvctlConfigOut == null) {
			return null;
		}

		final Matcher matchDiskGroup = regexInfo("^Disk\\s+Groups:\\s.*", this.srvctlConfigOut);
		final String diskGroups = findWhat(matchDiskGroup, "^Disk\\s+Groups:\\s");
		if (diskGroups == null) {
			return null;
		}

		final String diskGroupsClean = diskGroups.trim();
		if (diskGroupsClean.length() == 0) {
			return null;
		}

		return diskGroupsClean;
	}

	private String getPwFile() {
		// Null when there is no config output or no non-empty "Password file" line.
		final Matcher m = this.srvctlConfigOut == null ? null : regexInfo("^Password\\sfile:.*", this.srvctlConfigOut);
		final String pwfile = m == null ? null : findWhat(m, "^Password\\sfile:\\s");
		logger.info("Password file: " + pwfile);

		return pwfile;
	}

	/**
	 * Throws a ConfigurationError if no spfile can be found
	 */
	private String getSpfileLoc() {
		logger.info(lang.entxt("START"));
		final Matcher system = this.srvctlConfigOut == null ? null : regexInfo("^Spfile:.*", this.srvctlConfigOut);
		final String spfileSrvctl = system == null ? null : findWhat(system, "^Spfile:\\s");
		logger.info(lang.entxt("RACD_M2", spfileSrvctl));

		// if the spfile is not in srvctl, take the location from the query
		if (spfileSrvctl == null) {
			// Falls back to the query-derived spfile. Only when both sources are null is the
			// ConfigurationError thrown, and it propagates out of buildPojo.
			final String spfileGVInstance = srvctlConfig.getSpfileLocationFromQuery();
			logger.info(lang.entxt("RACD_M3", spfileGVInstance));
			if (spfileGVInstance == null) {
				throw new ConfigurationError(lang.txt("SPFILE_ERROR", BootSettings.utilityName.get()));
			}
			return spfileGVInstance;

		} else {
			logger.info(lang.entxt("END"));
			return spfileSrvctl;
		}
	}

	/**
	 * Builds a comma-separated "instance@spfile" string. A row with no spfile part, or whose
	 * spfile equals spfileLocation ignoring case, is rewritten with spfileLocation's spelling. For
	 * example, with "+DATA/sp.ora", rows "a1" and "a2@/x/sp.ora" give
	 * "a1@+DATA/sp.ora,a2@/x/sp.ora".
	 */
	private String getSpfileDetails(final String spfileLocation) {

		logger.info(lang.entxt("SPFILE_QUERY"));
		logger.info(lang.entxt("RACD_M1", spfileLocation));

		final List<String> list = srvctlConfig.getSpfileLocation();
		final List<String> processedRows = new ArrayList<>();

		for (final String row : list) {
			logger.info("row " + row);
			final String[] parts = row.split("@");
			final String instanceID = parts[0];
			final String spfile;
			if (parts.length == 1) {
				// if spfile not set
				spfile = spfileLocation;
			} else {
				spfile = parts[1];
			}
			if (spfile.equalsIgnoreCase(spfileLocation)) {
				processedRows.add(String.join("@", instanceID, spfileLocation));
			} else {
				processedRows.add(row);
			}
		}

		return String.join(",", processedRows);
	}

	/**
	 * Returns "N/A" without config or getenv text, but null when the getenv text has no
	 * ORACLE_UNQNAME line; buildPojo maps that null to "N/A" too.
	 */
	private String getEnvUnqName() {
		if (this.srvctlConfigOut == null || this.strEnvVars == null) {
			return "N/A";
		}

		final Matcher unqName = regexInfo("^ORACLE_UNQNAME=.*", this.strEnvVars);
		final String unqueName = findWhat(unqName, "^ORACLE_UNQNAME=");
		logger.info(lang.entxt("UCM_58", unqueName));
		return unqueName;
	}

	/**
	 * Same null and "N/A" rules as getEnvUnqName, for the TNS_ADMIN line.
	 */
	private String getEnvTnsAdmin() {
		if (this.srvctlConfigOut == null || this.strEnvVars == null) {
			return "N/A";
		}

		final Matcher tnsAdmin = regexInfo("^TNS_ADMIN=.*", this.strEnvVars);
		final String tnsRAC = findWhat(tnsAdmin, "^TNS_ADMIN=");
		logger.info(lang.entxt("UCM_59", tnsRAC));
		return tnsRAC;
	}

	/**
	 * Return the info -> instances, node and SPFILE
	 */
	private List<Instance> getNodeInstanceInfos(final String spfileLocationFromSrvctl) {
		logger.info(lang.entxt("START"));
		logger.info(lang.entxt("RD_M1", spfileLocationFromSrvctl));
		final List<Instance> instanceList = new ArrayList<>();
		final List<String> nodeInfo = srvctlConfig.getNodeInstanceInfo();

		// Without node rows, a single placeholder instance is returned and the RAC One Node
		// expansion is skipped.
		if (nodeInfo == null || nodeInfo.isEmpty()) {
			logger.error(lang.txt("UCM_54"));
			return Collections.singletonList(new Instance("N/A", "N/A", "null"));
		}

		logger.info(lang.entxt("RD_M2", nodeInfo.toString()));
		logger.info(lang.entxt("RD_M3"));
		// Main node info parser
		for (final String row : nodeInfo) {
			logger.info(lang.entxt("RD_M4", row));
			// Each row must be "instance@host@spfile"; a row with fewer than three parts throws
			// ArrayIndexOutOfBoundsException.
			final String[] part = row.split("@");
			final String instanceName = part[0];
			final String hostName = part[1];
			final String spfile = part[2];
			// All three branches build the same instance, except that branch B stores the srvctl
			// spelling of a spfile that matches it ignoring case.
			if (spfileLocationFromSrvctl == null) {
				logger.info("Creating Instance A[" + instanceName + "|" + hostName + "|" + spfile + "]");
				instanceList.add(new Instance(instanceName, hostName, spfile));
			} else if (spfile.equalsIgnoreCase(spfileLocationFromSrvctl)) {
				logger.info("Creating Instance B[" + instanceName + "|" + hostName + "|" + spfileLocationFromSrvctl + "]");
				instanceList.add(new Instance(instanceName, hostName, spfileLocationFromSrvctl));
			} else {
				logger.info("Creating Instance C[" + instanceName + "|" + hostName + "|" + spfile + "]");
				instanceList.add(new Instance(instanceName, hostName, spfile));
			}
		}
		logger.info(lang.entxt("RD_M5"));

		// getDBType parses the config text again here; only RACOneNode gets the candidate
		// expansion.
		if (getDBType() != DBType.RACOneNode) {
			return instanceList;
		}

		// RAC One Node
		return generateRacOneList(instanceList);
	}

	/**
	 * Assume that the active host is listed in the instance list
	 */
	private List<Instance> generateRacOneList(final List<Instance> instanceList) {
		// Returns the list unchanged when no candidate servers are listed or when the counts
		// already match. Otherwise it keeps the instance found on a candidate host and synthesizes
		// one instance for each other candidate.
		logger.info(lang.entxt("RD_M6"));
		// SRVCTL CONFIG DATABASE -db UPG12C  | grep  "^Candidate servers:";
		final List<String> candidates = getCandidateServers();
		logger.info(lang.entxt("RD_M7", candidates.toString()));
		if (candidates.isEmpty()) {
			logger.info(lang.entxt("RD_M17", instanceList.toString()));
			return instanceList;
		}

		final List<Instance> finalInstances = new ArrayList<>();
		// For example, one discovered instance with candidates "n1,n2" goes on to expansion.
		if (candidates.size() == instanceList.size()) {
			return instanceList;
		}

		// Throws IllegalStateException when no instance host matches any candidate.
		final Instance currentInstance = findCurrentInstance(candidates, instanceList);
		logger.info(lang.entxt("RD_M8", currentInstance.getInstanceName(), currentInstance.getHostName(), currentInstance.getSpfile()));
		finalInstances.add(currentInstance);
		for (final String candidate : candidates) {
			// The current instance's host was set to the exact candidate string, so its own
			// candidate is skipped here.
			if (candidate.compareTo(currentInstance.getHostName()) == 0) {
				// don't process
				logger.info(lang.entxt("RD_M9", candidate));
				continue;
			}
			// we have a different node
			logger.info(lang.entxt("RD_M10", candidate));
			final String spfile = currentInstance.getSpfile();
			String candidateInstanceName;

			final String iName = currentInstance.getInstanceName().toLowerCase(Locale.ENGLISH).trim();
			// Assumes the name has at least two characters, otherwise substring throws. For
			// example, "ORCL_1" ends in "_1" and yields "ORCL_2". Any other name has every "_2"
			// replaced by "_1", so "ORCL_2" yields "ORCL_1".
			final int startIdx = iName.length() - 2;
			logger.info(lang.entxt("RD_M11", iName));

			if (iName.substring(startIdx).compareToIgnoreCase("_1") == 0) {
				// This instance is _1, lets have it generate a _2 instance name
				logger.info(lang.entxt("RD_M12"));
				candidateInstanceName = currentInstance.getInstanceName().replace("_1", "_2");
			} else {
				logger.info(lang.entxt("RD_M13"));
				candidateInstanceName = currentInstance.getInstanceName().replace("_2", "_1");
			}

			logger.info(lang.entxt("RD_M14", candidateInstanceName));
			final String candidateSpFile;
			// A path starting with "+" is kept as it is. Other paths have the instance name
			// replaced, e.g. "/u01/dbs/spfileORCL_1.ora" becomes "/u01/dbs/spfileORCL_2.ora".
			if (spfile.startsWith("+")) {
				candidateSpFile = spfile;
			} else {
				candidateSpFile = spfile.replace(currentInstance.getInstanceName(), candidateInstanceName);
			}

			logger.info(lang.entxt("RD_M15", candidateInstanceName, candidate, candidateSpFile));
			finalInstances.add(new Instance(candidateInstanceName, candidate, candidateSpFile));
		}

		logger.info(lang.entxt("RD_M16", finalInstances.toString()));
		logger.info(lang.entxt("END"));
		return finalInstances;
	}

	/**
	 * Look for the candidate in the instance list
	 *
	 * @param candidates  the candidate list
	 * @param instanceList the instance list
	 * @return the current instance
	 */
	private Instance findCurrentInstance(final List<String> candidates, final List<Instance> instanceList) {
		// Candidates are tried in list order. The first instance whose host equals the candidate,
		// or starts with the candidate plus ".", wins, so "n1" matches host "n1.dom". The copy
		// carries the short candidate as its host, and the found flag exits both loops.
		Instance currentInstance = null;
		boolean found = false;
		for (final String candidate : candidates) {
			for (final Instance instance : instanceList) {
				if (instance.getHostName().equals(candidate) || instance.getHostName().startsWith(candidate + ".")) {
					currentInstance = new Instance(instance.getInstanceName(), candidate, instance.getSpfile());
					found = true;
					break;
				}
			}
			if (found) {
				break;
			}
		}
		if (currentInstance == null) {
			throw new IllegalStateException();
		}
		return currentInstance;
	}

	/**
	 *
	 * @return List of hostNames
	 */
	private List<String> getCandidateServers() {
		logger.info(lang.entxt("START"));
		// Reached only when the type is RACOneNode, which requires non-null config output. The
		// value is split on commas without trimming each part, so "n1, n2" gives " n2".
		final Matcher candidatesMatcher = regexInfo("^Candidate\\s+servers:.*", this.srvctlConfigOut);
		final String candidateServers = findWhat(candidatesMatcher, "^Candidate\\s+servers:\\s+");

		logger.info(lang.entxt("UCM_61", candidateServers));
		if (candidateServers != null) {
			return Arrays.asList(candidateServers.split(","));
		} else {
			return Collections.emptyList();
		}
	}

	/**
	 * Build the RAC Pojo
	 *
	 * @return a rac pojo
	 */
	public RACPojo buildPojo() {
		// Must come first, because every parser below reads srvctlConfigOut.
		setStrDetails();
		boolean isClusterDatabase = this.srvctlConfig.isClusterDatabase();
		/*
		 * On Windows, or when srvctl gives no config and the database is not a cluster database,
		 * return only the node infos with N/A for the rest
		 */
		if ((this.srvctlConfigOut == null && !isClusterDatabase)
				|| Constants.IS_WINDOWS) {
			logger.info(lang.entxt("DBV_M2"));
			// A null spfile keeps each row's own spfile. With no config output, getDBType gives
			// STANDALONE here.
			List<Instance> instance = getNodeInstanceInfos(null);
			return new RACPojo.RACPojoBuilder().nodes(instance)
						.dbType(getDBType())
						.tnsRAC("N/A")
						.oracleUnqName("N/A")
						.build();
		}

		// getSpfileLoc must run before getNodeInstanceInfos and getSpfileDetails, which take its
		// result.
		setStrEnvVars();
		final boolean instRunning = allInstancesRunning(isClusterDatabase);
		final String unqName = getEnvUnqName();
		final String tnsAdmin = getEnvTnsAdmin();
		final String spfileLocation = getSpfileLoc();
		final List<Instance> instance = getNodeInstanceInfos(spfileLocation);
		final String tnsRAC = tnsAdmin != null ? tnsAdmin : "N/A";
		final String oracleName = unqName != null ? unqName : "N/A";
		final String mountPoints = mountPoints();
		final String diskGroups = diskGroups();
		final DBType type = getDBType();
		final String spFileDetails = getSpfileDetails(spfileLocation);
		// True whenever getenv returned output.
		final boolean crsUpgrade = !Objects.isNull(this.strEnvVars);
		final StorageType storageType;
		// Neither value present gives NFS, and mount points alone give ACFS. Disk groups, with or
		// without mount points, give ASM.
		if (mountPoints == null && diskGroups == null) {
			storageType = StorageType.NFS;
		} else if (mountPoints != null && diskGroups == null) {
			storageType = StorageType.ACFS;
		} else {
			storageType = StorageType.ASM;
		}

		return new RACPojo.RACPojoBuilder().storageType(storageType)
											.nodes(instance)
											.pwFile(getPwFile())
											.mountPointPaths(mountPoints)
											.diskGroups(diskGroups)
											.spfile(spfileLocation)
											.dbType(type)
											.isClusterwareResource(isClusterDatabase)
											.crsUpgrade(crsUpgrade)
											.spfileDetails(spFileDetails)
											.tnsRAC(tnsRAC)
											.oracleUnqName(oracleName)
											.instancesRunnng(instRunning)
											.build();
	}
}
