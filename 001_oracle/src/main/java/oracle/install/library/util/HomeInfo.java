package oracle.install.library.util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.OutputProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.library.crs.WinCRSInfo;

/** Utilities that parse home specific details
 * 
 * Included methods are for extracting details related to groups in a home, or edition type of a home
 */
public class HomeInfo {

	private static Logger logger        = Logger.getLogger(HomeInfo.class.getName());
	private static final String WIN_HKLM_KEY         = "HKEY_LOCAL_MACHINE";
	private static final String WIN_SOFTWARE_KEY         = "SOFTWARE";
	private static final String WIN_ORACLE_KEY         = "ORACLE";
	private static final String WIN_KEY_VALUE         = "KEY_";
	private static final String WIN_KEY_EDITION         = "ORACLE_BUNDLE_NAME";
	
	/**
	 * Method to fetch all group for as per the response to osdbagrp
	 * available in the oracle home provided.
	 * 
	 * @param oracleHome - home for which groups are to be fetched
	 * @return - Map with key-value pairs where key is the install prop & value is the group name
	 */
	public static Map<String, String> returnOSGroupsFromHome(String oracleHome) {
		logger.log(Level.INFO, "Gathering OS groups from home provided: " + oracleHome);
		// Each flag is run as a separate osdbagrp call under <home>/bin, and only its first stdout
		// line is stored. A group whose command fails or prints nothing maps to "" rather than
		// being left out.
		String osdbagrp = java.nio.file.Paths.get(oracleHome, "bin", "osdbagrp").toString();
		Map<String,String> groups = new HashMap<String, String>();
		groups.put("oracle_install_OSBKP", runCmd(new String[] {osdbagrp, "-b"}));
		groups.put("oracle_install_OSDBA", runCmd(new String[] {osdbagrp, "-d"}));
		groups.put("oracle_install_OSOPER", runCmd(new String[] {osdbagrp, "-o"}));
		groups.put("oracle_install_OSDGD", runCmd(new String[] {osdbagrp, "-g"}));
		groups.put("oracle_install_OSKMT", runCmd(new String[] {osdbagrp, "-k"}));
		groups.put("oracle_install_OSRAC", runCmd(new String[] {osdbagrp, "-r"}));
		groups.put("oracle_install_OSASM", runCmd(new String[] {osdbagrp, "-a"}));
		return groups;
	}

	
	
	/**
	 *  Method to get edition for a given db home path
	 * @param oracleHome - home for which edition is to be fetched
	 * @return - InstallEdition enum object for respective edition type for the database home
	 */
	public static DBInstallSettings.InstallEdition returnDBHomeEdition(String oracleHome) {
		boolean isWindows = PlatformInfo.getInstance().isWindows();
		logger.log(Level.INFO, "Gathering DB home edition from home provided: " + oracleHome);
		// EE is the default. It is kept when the edition cannot be matched, including when the
		// command or registry read fails and yields "".
		DBInstallSettings.InstallEdition dbEdition = DBInstallSettings.InstallEdition.EE;		
		
		if(!isWindows) {

			String libedtn = java.nio.file.Paths.get(oracleHome, "lib", "libedtn.a").toString();
			// "ar -t" lists the members of the archive, and only the first listed member name is
			// compared. For example, a first member "vsnfstd.o" gives SE.
			String result = runCmd(new String[] {"ar", "-t", libedtn});
	
			// The match is exact and case-sensitive, so any other first member, or "", falls
			// through to the EE default.
			if(result.equals("vsnfent.o")) {
				dbEdition = DBInstallSettings.InstallEdition.EE;
			}
			else if(result.equals("vsnfstd.o")) {
				dbEdition = DBInstallSettings.InstallEdition.SE;
			}else {
				logger.log(Level.WARNING, "Since the edition string didn't match the other edition types, considering it as "+dbEdition.getValue());
			}
		}else{
			
			// The registry key is built from the inventory name registered for this location, not
			// from the home path.
			String oracleHomeForKey = oracle.install.driver.oui.InventoryInfo.getInstance().getNameForLocation(oracleHome);
			String result = "";
			try {		
				// The key is HKEY_LOCAL_MACHINE\SOFTWARE\ORACLE\KEY_<home name>, where
				// File.separator is "\" in this Windows-only branch. For example, home name
				// "OraHome1" reads ORACLE_BUNDLE_NAME from ...\ORACLE\KEY_OraHome1.
				result = WinCRSInfo.getRegStringData(new StringBuilder().append(WIN_HKLM_KEY).append(File.separator)
				.append(WIN_SOFTWARE_KEY).append(File.separator).append(WIN_ORACLE_KEY).append(File.separator)
				.append(WIN_KEY_VALUE).append(oracleHomeForKey).toString(), WIN_KEY_EDITION);
			}catch (InstallException e) {
				// On failure the result stays "", which falls through to the EE default.
				logger.log(Level.INFO,"Exception while retrieving DB home edition from home provided: " + oracleHome);
			}
			
			if(result != null && result.equalsIgnoreCase("ENTERPRISE")) {
				dbEdition = DBInstallSettings.InstallEdition.EE;
			}else if(result != null && (result.equalsIgnoreCase("STANDARD") || result.equalsIgnoreCase("PERSONAL"))) {
				dbEdition = DBInstallSettings.InstallEdition.SE;
			}else {
				logger.log(Level.INFO, WIN_KEY_EDITION + " did not contain expected output. Value found is:" + result + " considering it as " + dbEdition.getValue());
			}
		}
		
		return dbEdition;
	}

	/**
	 * Method to run a command using ProcessBuilder
	 * 
	 * @param cmd - array of string which is to be run as a command
	 * @return - first line of the output of run of cmd
	 */
	private static String runCmd(String[] cmd) {
		// Only the stdout processor fills this list; the variable is final so the anonymous class
		// can capture it.
		final List<String> output = new ArrayList<>();
		try {
			OutputProcessor stdOutProcessor = new AbstractLineProcessor() {
				public void processLine(String line, int lineNumber) {
					logger.info(line);
					output.add(line);
				}
			};		
			OutputProcessor stdErrProcessor = new AbstractLineProcessor() {
				public void processLine(String line, int lineNumber) {
					// stderr is only logged and never becomes part of the returned value.
					logger.warning(line);
				}
			};
			ProcessBuilder pb = new ProcessBuilder(cmd);
			ProcessLaunchInfo processLaunchInfo = new ProcessLaunchInfo(pb, stdOutProcessor, stdErrProcessor);
			ProcessLauncher.launch(processLaunchInfo);
		}catch (Exception e) {
			String cmdStr = String.join(" ", cmd);
			logger.log(Level.SEVERE, "Could not run command (cmd: " + cmdStr + ")");
		}
		// This never returns null, so callers can call equals on the result directly.
		if (output.isEmpty()){
			return "";
		}
		return output.get(0);
	}

	
}
