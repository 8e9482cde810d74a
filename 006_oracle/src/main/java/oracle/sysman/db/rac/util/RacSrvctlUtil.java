package oracle.sysman.db.rac.util;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.has.util.HASUtil;

import org.apache.log4j.Category;

/**
 * The RACSrvctlUtil class contains utility methods for invoking
 * the services perl program with different scripts generated 
 * based on user inputs .
 */
public class RacSrvctlUtil
{
	public static final String PERL_CMD = "%perlbin%/perl";

	public static final String SERVICES_PL = "rac_services_o.pl";

	/**
	 * Reurns the status of the services. For 10.2 it runs the service
	 * status script directly; for lower versions it first runs the service
	 * config script and then the status script for the configured services.
	 * The results are parsed by the doParse method and returned to the caller.
	 * 
	 * @return the parsed service information
	 */
	public static SrvctlServiceInfo getServiceStatus(String srvctlVers,
			String oracleHome, String dbName, String emdUrl, String osUserName,
			String osUserPass, Vector servList, String omsPerlPath,
			java.util.Locale locale)
	{
		String script; // script to be run by perl engine
		SrvctlServiceInfo serviceInfo;
		int exitCode = 0;
		String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath); // create the common part of the script
		if (srvctlVers.indexOf("10.2") >= 0)
		{
			script = appendServiceStatusScripts(commonScripts, dbName, servList);
			script = appendGlobalFooterScripts(script);
			serviceInfo = runServiceScripts(script, emdUrl, osUserName,
					osUserPass, 1, locale);
			serviceInfo.doParse(srvctlVers); // do the parse
		}
		else
		{ // for 10.1 and lower version

			script = appendServiceConfigScripts(commonScripts, dbName, servList);
			script = appendGlobalFooterScripts(script);
			// containing the global footer
			serviceInfo = runServiceScripts(script, emdUrl, osUserName,
					osUserPass, 0, locale);
			// The config output is parsed first. It supplies the service names when the caller
			// gave none, and any error found ends the call here.
			serviceInfo.doParse(srvctlVers);
			// Get error string from serviceInfo and return it

			if (serviceInfo.hasError())
			{
				return serviceInfo;
			}
			Vector serviceNames; // used to contain all the configured service names
			if (servList == null)
			{
				serviceNames = serviceInfo.getServiceNames();
				// A configuration with no services returns the config result without running a
				// status script.
				if (serviceNames == null || serviceNames.size() == 0)
				{ // we want to return a serviceInfo
					return serviceInfo; // created from the parse of the DoParse method
				}
			}
			else
			{
				serviceNames = servList; // for 10.1 and lower
			}

			// Now to add the status perl to the service status
			// based on the service names collected.
			script = appendServiceStatusScripts(commonScripts, dbName,
					serviceNames);
			// commonScripts carries no footer, so it can be reused here, and a fresh footer is
			// appended for the second script.
			script = appendGlobalFooterScripts(script);
			// containing the global footer
			SrvctlServiceInfo statusInfo = runServiceScripts(script, emdUrl, osUserName,
					osUserPass, 1, locale);
			// Reset the opType and call the doParse for a second time
			serviceInfo.setOutputStr(statusInfo.getResultStr()); //Read from resultStr
			serviceInfo.setExitCode(statusInfo.getExitCode()); // Read the exit code
			serviceInfo.setOpType(1);
			serviceInfo.doParse(srvctlVers);
		}
		return serviceInfo;
	}

	/**
	 * create and run the necessary scripts to add 
	 * a service.
	 */
	public static SrvctlServiceInfo doServiceAdd(String srvctlVers,
			String serviceName, Vector prefList, Vector availList,
			String tafPolicy, boolean startServiceAfterAdd, String oracleHome,
			String dbName, String emdUrl, String osUserName, String osUserPass,
			String omsPerlPath, java.util.Locale locale)
	{
		String script;
		int exitCode = 0;
		SrvctlServiceInfo serviceInfo;
		String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);
		script = appendServiceAddScripts(commonScripts, dbName, serviceName,
				prefList, availList, tafPolicy, startServiceAfterAdd);
		script = appendGlobalFooterScripts(script); // containing the global footer
		serviceInfo = runServiceScripts(script, emdUrl, osUserName,
				osUserPass, 7, locale);
		serviceInfo.doParse(srvctlVers);
		return serviceInfo;
	}

	/**
	 * create and run the necessary scripts to modify 
	 * the given properties of a service.
	 */
	public static SrvctlServiceInfo doServiceModify(String srvctlVers,
			String serviceName, Vector prefList, Vector availList, String tafPolicy,
			String oracleHome, String dbName, String emdUrl, String osUserName,
			String osUserPass, String omsPerlPath, java.util.Locale locale)
	{
		String script;
		int exitCode = 0;
		SrvctlServiceInfo serviceInfo;
		String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);
		script = appendServiceModifyScripts(commonScripts, dbName, serviceName,
				prefList, availList, tafPolicy);
		script = appendGlobalFooterScripts(script); // containing the global footer
		serviceInfo = runServiceScripts(script, emdUrl, osUserName,
				osUserPass, 8, locale);
		// Call doParse directly without involing doParse for a second time
		serviceInfo.doParse(srvctlVers);
		return serviceInfo;
	}

	/**
	 * create and run the necessary scripts to remove a 
	 * service from the cluster database.
	 */
	public static SrvctlServiceInfo doServiceRemove(String srvctlVers,
			String serviceName, boolean doDisconnect, String oracleHome, String dbName,
			String emdUrl, String osUserName, String osUserPass, String omsPerlPath,
			java.util.Locale locale)
	{
		String script;
		int exitCode = 0;
		SrvctlServiceInfo serviceInfo;
		String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);
		script = appendServiceRemoveScripts(commonScripts, dbName, serviceName,
				doDisconnect); //create the remove scripts
		script = appendGlobalFooterScripts(script); // containing the global footer
		serviceInfo = runServiceScripts(script, emdUrl, osUserName,
				osUserPass, 9, locale);
		// Call doParse directly without involing doParse for a second time

		serviceInfo.doParse(srvctlVers);
		return serviceInfo;
	}

	/**
	 * create and run the necessary scripts to enable service 
	 * The service can be enabled based on the instance list.
	 */
	public static SrvctlServiceInfo doServiceEnable(String srvctlVers,
			String serviceName, Vector instanceList, String oracleHome, String dbName,
			String emdUrl, String osUserName, String osUserPass, boolean isServiceOp,
			String omsPerlPath, java.util.Locale locale)
	{
		String script;
		int exitCode = 0;
		SrvctlServiceInfo serviceInfo;
		String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);
		script = appendServiceEnableScripts(commonScripts, dbName, serviceName,
				instanceList, isServiceOp); //create the enable scripts
		script = appendGlobalFooterScripts(script); // containing the global footer
		serviceInfo = runServiceScripts(script, emdUrl, osUserName,
				osUserPass, 4, locale);
		// Call doParse directly without involing doParse for a second time

		serviceInfo.doParse(srvctlVers);
		return serviceInfo;
	}

	/**
	 * create and run the necessary scripts to disable service 
	 * The service can be disabled based on the instance list.
	 */
	public static SrvctlServiceInfo doServiceDisable(String srvctlVers,
			String serviceName, Vector instanceList, String oracleHome, String dbName,
			String emdUrl, String osUserName, String osUserPass, boolean isServiceOp,
			String omsPerlPath, java.util.Locale locale)
	{
		String script;
		int exitCode = 0;
		SrvctlServiceInfo serviceInfo;
		String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);
		script = appendServiceDisableScripts(commonScripts, dbName, serviceName,
				instanceList, isServiceOp); //create the disable scripts
		script = appendGlobalFooterScripts(script); // containing the global footer
		serviceInfo = runServiceScripts(script, emdUrl, osUserName,
				osUserPass, 5, locale);
		// Call doParse directly without involing doParse for a second time
		serviceInfo.doParse(srvctlVers);
		return serviceInfo;
	}

	/**
	 * create and run the necessary scripts to start service 
	 * The service can be started based on the instance list.
	 */
	public static SrvctlServiceInfo doServiceStart(String srvctlVers,
			String serviceName, Vector instanceList, String oracleHome, String dbName,
			String emdUrl, String osUserName, String osUserPass, boolean isServiceOp,
			String omsPerlPath, java.util.Locale locale)
	{
		String script;
		int exitCode = 0;
		SrvctlServiceInfo serviceInfo;
		String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);
		script = appendServiceStartScripts(commonScripts, dbName, serviceName,
				instanceList, isServiceOp); //create the start scripts
		script = appendGlobalFooterScripts(script); // containing the global footer
		serviceInfo = runServiceScripts(script, emdUrl, osUserName,
				osUserPass, 2, locale);
		// Call doParse directly without involing doParse for a second time
		serviceInfo.doParse(srvctlVers);
		return serviceInfo;
	}

	/**
	 * create and run the necessary scripts to stop service 
	 * The service can be stopped based on the instance list.
	 */
	public static SrvctlServiceInfo doServiceStop(String srvctlVers,
			String serviceName, Vector instanceList, String oracleHome, String dbName,
			String emdUrl, String osUserName, String osUserPass, boolean isServiceOp,
			String omsPerlPath, java.util.Locale locale)
	{
		String script;
		int exitCode = 0;
		SrvctlServiceInfo serviceInfo;
		String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);
		script = appendServiceStopScripts(commonScripts, dbName, serviceName,
				instanceList, isServiceOp, false);
		script = appendGlobalFooterScripts(script); // containing the global footer
		serviceInfo = runServiceScripts(script, emdUrl, osUserName,
				osUserPass, 3, locale);
		// Call doParse directly without involing doParse for a second time
		serviceInfo.doParse(srvctlVers);
		return serviceInfo;
	}

	/**
	 * create and run the necessary scripts to relocate a service
	 * from source instance to destination instance.
	 */
	public static SrvctlServiceInfo doServiceRelocate(String srvctlVers,
			String serviceName, String fromInstName, String toInstName,
			String oracleHome, String dbName, String emdUrl, String osUserName,
			String osUserPass, String omsPerlPath, java.util.Locale locale)
	{
		String script;
		int exitCode = 0;
		SrvctlServiceInfo serviceInfo;
		String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);
		script = appendServiceRelocateScripts(commonScripts, dbName, serviceName,
				fromInstName, toInstName);
		script = appendGlobalFooterScripts(script); // containing the global footer
		serviceInfo = runServiceScripts(script, emdUrl, osUserName,
				osUserPass, 6, locale);
		// Call doParse directly without involing doParse for a second time
		serviceInfo.doParse(srvctlVers);
		return serviceInfo;
	}

	/**
	 * Add the perl scripts to check service status.
	 * The services are given from the input list. If service 
	 * list is empty, it asks status for all services. Otherwise, it queries
	 * based on the given list. 
	 *  
	 */
	public static String appendServiceStatusScripts(String inScript,
			String dbName, Vector serviceNames)
	{
		StringBuffer outScript = new StringBuffer(inScript);
		StringBuffer service_list = new StringBuffer();

		outScript.append("$errCode=get_service_status(" + dq(dbName)); // first arg
		// A null or empty list omits the second argument, which asks for the status of all
		// services. Names are joined with commas and passed as one quoted argument.
		if (serviceNames != null && serviceNames.size() > 0)
		{
			// We need to append the input list.
			service_list.append((String) serviceNames.elementAt(0));
			for (int i = 1; i < serviceNames.size(); i++)
			{
				service_list.append("," + (String) serviceNames.elementAt(i));
			}
			outScript.append("," + dqescdq(new String(service_list)));
		}
		outScript.append(");\n");
		return outScript.toString();
	}

	/**
	 * Add the perl scripts to collect service configuration.
	 * The services are given from the input list. If service 
	 * list is empty, it asks config for all services. Otherwise, it queries
	 * based on the given list. 
	 *  
	 */
	public static String appendServiceConfigScripts(String inScript,
			String dbName, Vector serviceNames)
	{
		StringBuffer outScript = new StringBuffer(inScript);
		StringBuffer service_list = new StringBuffer();

		// A null list and an empty list produce the same call, which asks for the config of all
		// services.
		if (serviceNames == null)
		{ // Nothing to be sent
			outScript.append("$errCode=get_service_config(" + dq(dbName) + ");\n"); // first arg
		}
		else if (serviceNames.size() > 0)
		{
			service_list.append((String) serviceNames.elementAt(0));
			for (int i = 1; i < serviceNames.size(); i++)
			{
				service_list.append("," + (String) serviceNames.elementAt(i));
			}
			outScript.append("$errCode=get_service_config(" + dq(dbName) + ","
					+ dqescdq(new String(service_list)) + ");\n"); // first arg
		}
		else
		{ // service_list is 0, get config for all services
			outScript.append("$errCode=get_service_config(" + dq(dbName) + ");\n"); // first arg
		}

		return outScript.toString();
	}

	/**
	 * create the add service scripts. 
	 */
	public static String appendServiceAddScripts(String inScript,
			String dbName, String serviceName, Vector prefList, Vector availList,
			String tafPolicy, boolean startServiceAfterAdd)
	{
		StringBuffer outScript = new StringBuffer(inScript);

		outScript.append("$errCode=do_service_add(" + dq(dbName) + "," + dq(serviceName)
				+ ",");
		// An empty or null prefList still emits dqescdq(""), a value made of two quote characters.
		// An empty availList emits a truly empty string instead. availList must not be null
		// because size() is called on it.
		outScript.append(dqescdq(createFlatList(prefList, ",")) + ",");
		if (availList.size() > 0)
		{
			outScript.append(dqescdq(createFlatList(availList, ",")) + ",");
		}
		else
		{
			outScript.append("\"\",");
		}
		outScript.append(dq(tafPolicy) + ");\n");

		if (startServiceAfterAdd)
		{ // Start a service after add
			// Started cluster-wide, with a null instance list and isServiceOp set to true. The
			// start's $errCode replaces the add's.
			outScript = new StringBuffer(appendServiceStartScripts(outScript.toString(),
					dbName, serviceName, null, true));
		}
		return outScript.toString();
	}

	/**
	 * create the modify service scripts. 
	 */
	public static String appendServiceModifyScripts(String inScript,
			String dbName, String serviceName, Vector prefList, Vector availList,
			String tafPolicy)
	{
		StringBuffer outScript = new StringBuffer(inScript);

		outScript.append("$errCode=do_service_modify(" + dq(dbName) + ","
				+ dq(serviceName) + ",");
		outScript.append(dqescdq(createFlatList(prefList, ",")) + ",");
		if (availList.size() > 0)
		{
			outScript.append(dqescdq(createFlatList(availList, ",")) + ",");
		}
		else
		{
			outScript.append("\"\",");
		}
		outScript.append(dq(tafPolicy) + ");\n");

		return outScript.toString();
	}

	/**
	 * create the remove service scripts. 
	 */
	public static String appendServiceRemoveScripts(String inScript,
			String dbName, String serviceName, boolean doDisconnect)
	{
		// The service is stopped cluster-wide before it is removed. doDisconnect applies only to
		// this stop.
		String stopScripts = appendServiceStopScripts(inScript, dbName, serviceName,
				null, true, doDisconnect);
		StringBuffer outScript = new StringBuffer(stopScripts);

		outScript.append("$errCode=do_service_remove(" + dq(dbName) + "," + dq(serviceName)
				+ ");\n");

		return outScript.toString();
	}

	/**
	 * create the enable service scripts. 
	 */
	public static String appendServiceEnableScripts(String inScript,
			String dbName, String serviceName, Vector instanceList, boolean isServiceOp)
	{
		StringBuffer outScript = new StringBuffer(inScript);
		StringBuffer stopService = new StringBuffer();
		// For each of the instance in the selected list, enable the service at cmd level
		if (!isServiceOp && instanceList != null && instanceList.size() > 0)
		{
			// if the isServiceOp is true, we still do it on a cluster database level

			for (int i = 0; i < instanceList.size(); i++)
			{
				outScript.append("$errCode=do_service_enable(" + dq(dbName) + ","
						+ dq(serviceName) + "," + dqescdq((String) instanceList.elementAt(i))
						+ ");\n");
			}
		}
		else
		{ // enable service for cluster wide.
			outScript.append("$errCode=do_service_enable(" + dq(dbName) + ","
					+ dq(serviceName) + ");\n");
		}
		return outScript.toString();
	}

	/**
	 * create the disable service scripts. 
	 */
	public static String appendServiceDisableScripts(String inScript,
			String dbName, String serviceName, Vector instanceList,
			boolean isServiceOp)
	{
		StringBuffer outScript = new StringBuffer(inScript);
		StringBuffer stopService = new StringBuffer();
		// For each of the instance in the selected list, disable the service at cmd level
		if (!isServiceOp && instanceList != null && instanceList.size() > 0)
		{
			// if the isServiceOp is true, we still do it on a cluster database level

			for (int i = 0; i < instanceList.size(); i++)
			{
				outScript.append("$errCode=do_service_disable(" + dq(dbName) + ","
						+ dq(serviceName) + "," + dqescdq((String) instanceList.elementAt(i))
						+ ");\n");
			}
		}
		else
		{ // disable service for cluster wide.
			outScript.append("$errCode=do_service_disable(" + dq(dbName) + ","
					+ dq(serviceName) + ");\n");
		}
		return outScript.toString();
	}

	/**
	 * create the start service scripts. 
	 */
	public static String appendServiceStartScripts(String inScript,
			String dbName, String serviceName, Vector instanceList, boolean isServiceOp)
	{
		StringBuffer outScript = new StringBuffer(inScript);
		StringBuffer stopService = new StringBuffer();
		// For each of the instance in the selected list, start the service at cmd level
		if (!isServiceOp && instanceList != null && instanceList.size() > 0)
		{
			// if the isServiceOp is true, we still do it on a cluster database level

			for (int i = 0; i < instanceList.size(); i++)
			{
				outScript.append("$errCode=do_service_start(" + dq(dbName) + ","
						+ dq(serviceName) + "," + dqescdq((String) instanceList.elementAt(i))
						+ ");\n");
			}
		}
		else
		{ // start service for cluster wide.
			outScript.append("$errCode=do_service_start(" + dq(dbName) + ","
					+ dq(serviceName) + ");\n");
		}
		return outScript.toString();
	}

	/**
	 * create the stop service scripts. 
	 */
	public static String appendServiceStopScripts(String inScript,
			String dbName, String serviceName, Vector instanceList,
			boolean isServiceOp, boolean doDisconnect)
	{
		StringBuffer outScript = new StringBuffer(inScript);
		StringBuffer stopService = new StringBuffer();
		// For each of the instance in the selected list, stop the service at cmd level
		if (!isServiceOp && instanceList != null && instanceList.size() > 0)
		{
			// if the isServiceOp is true, we still do it on a cluster database level

			for (int i = 0; i < instanceList.size(); i++)
			{
				outScript.append("$errCode=do_service_stop(" + dq(dbName) + ","
						+ dq(serviceName) + "," + dqescdq((String) instanceList.elementAt(i))
						+ ");\n");
			}
		}
		else
		{ // stop service for cluster wide.
			outScript.append("$errCode=do_service_stop(" + dq(dbName) + ","
					+ dq(serviceName));
			// Pay attention to the doDisconnect flag
			if (doDisconnect)
			{
				// The empty string holds the instance argument's place so the flag lands in the
				// next position. It is passed as 1, and when false the argument is left out
				// entirely.
				outScript.append(",\"\"," + convBool(doDisconnect) + ");\n");
			}
			else
			{
				outScript.append(");\n");
			}
		}
		return outScript.toString();
	}

	/**
	 * create the relocate service scripts. 
	 */
	public static String appendServiceRelocateScripts(String inScript,
			String dbName, String serviceName, String fromInstName, String toInstName)
	{
		StringBuffer outScript = new StringBuffer(inScript);
		outScript.append("$errCode=do_service_relocate(" + dq(dbName) + ","
				+ dq(serviceName) + "," + dq(fromInstName) + "," + dq(toInstName)
				+ ");\n");
		return outScript.toString();
	}

	/**
	 * Adds a check to the script that exits with the error code when the
	 * preceding command failed.
	 *  
	 */
	public static String appendLocalFooterScripts(String inScript)
	{
		StringBuffer outScript = new StringBuffer(inScript);
		outScript.append("if ($errCode != 0) {exit $errCode;}");
		return outScript.toString();
	}

	/**
	 * Adds the global result to the script. This token should appear at the end 
	 * of the entire srvctl commands.
	 * 
	 */
	public static String appendGlobalFooterScripts(String inScript)
	{
		StringBuffer outScript = new StringBuffer(inScript);
		// $orgCWD is set by the common script. The directory is restored only when it is
		// non-empty, and exit must come last so the script ends with $errCode. Each generated call
		// overwrites $errCode, so only the last call's code reaches the exit value.
		outScript.append("if ($orgCWD ne \"\")\n")
				.append("{\n")
				.append("    chdir($orgCWD);\n").append("}\n");
		outScript.append("exit ($errCode);");
		return outScript.toString();
	}

	/**
	 * create common script for remote operation.
	 * This include import libraries, setup environment, 
	 */
	public static String createCommonScripts(String oracleHome, String srvctlVers, String omsPerlPath)
	{
		StringBuffer script = new StringBuffer();
		String services_pl_path = omsPerlPath + System.getProperty("file.separator")
				+ SERVICES_PL;

		if (s_log.isDebugEnabled())
		{
			s_log.debug("In RacSrvctlUtil.createCommonScripts: services_pl_path = "
					+ services_pl_path);
		}
		try
		{
			// The services Perl file is inlined first so the functions called later in the script
			// are defined. A read failure is only logged, and the script is still built without
			// it.
			script.append(DBVerify.getFileContent(services_pl_path));
		}
		catch (IOException e)
		{
			s_log.error("Could not locate services perl file");
		}
		// sq rather than dq, since a single-quoted Perl literal needs only backslash and quote
		// escaped.
		script.append("$ENV{ORACLE_HOME} = ").append(sq(oracleHome)).append(";\n");
		script.append("delete $ENV{JAVA_HOME};\n");

		// Delete the LD_LIBRARY_PATH environment variable
		script.append("delete $ENV{LD_LIBRARY_PATH};\n");

		script.append("$version=").append(dq(srvctlVers)).append(";\n");
		// Must stay after $version is set, since the call reads it. Its result is what the global
		// footer restores.
		script.append(
				"$orgCWD = changeCWDForSrvctlIfNecessary($ENV{ORACLE_HOME}, $version);\n");
		return script.toString();
	}

	/**
	 * Invokes the remote operation with the script through perl and
	 * returns the output and exit value of the remote result wrapped
	 * in a SrvctlServiceInfo of the given operation type.
	 * 
	 */
	public static SrvctlServiceInfo runServiceScripts(String scripts, String emdUrl,
			String osUserName, String osUserPass, int opType, java.util.Locale locale)
	{
		RemoteOperationResult result = null;

		if (emdUrl != null)
		{

			EMDClient client = EMDClient.createRemoteEMDClient(emdUrl);

			if (client != null)
			{

				// The script is sent as the perl command's input, with no command-line parameters.
				result = DBVerify.remoteOp(client, osUserName, osUserPass, PERL_CMD,
						null, // params, no params for perl command
						scripts, locale, true);
				client.returnConnection();

			}
			else
			{

				s_log.error("RacSrvctlUtil.remoteOp: EMDClient is NULL");
			}
		}
		else
		{
			s_log.error("RacSrvctlUtil.remoteOp: emdURL is NULL");
		}

		if (result == null)
		{
			return new SrvctlServiceInfo("", -1, opType);
		}
		return new SrvctlServiceInfo(result.getOutput(), result.getExitVal(), opType);
	}

	public static String getServicesPerlPath(PageInfo pageInfo)
	{

		String components[] =
		{ "db", "rac" };
		return DBVerify.getOMSPerlPath(pageInfo, components);
	}

	// Checks that the EMD URL, ORACLE_HOME and database name are set;
	// otherwise returns an error info with the matching message.
	public static SrvctlServiceInfo verifyDBProperties(String emdURL, String oracleHome,
			String dbName, java.util.Locale locale)
	{

		// Checked in order URL, ORACLE_HOME, database name, and only the first failure is
		// returned. Whitespace-only values count as empty. Failures carry exit code -1 and error
		// type 5.
		if (emdURL == null || emdURL.trim().equals(""))
		{
			s_log.error("RacSrvctlUtil.verifyDBProperties: EMD URL was null or empty.");
			SrvctlServiceInfo si = new SrvctlServiceInfo("", -1, 0);
			si.setErrorType(5);
			si.setErrorMsg(DBVerify.getMessage(locale, "ERR_NOURL"));
			return si;
		}
		if (oracleHome == null || oracleHome.trim().equals(""))
		{
			s_log.error(
					"RacSrvctlUtil.verifyDBProperties: ORACLE_HOME was null or empty.");
			SrvctlServiceInfo si = new SrvctlServiceInfo("", -1, 0);
			si.setErrorType(5);
			si.setErrorMsg(DBVerify.getMessage(locale, "ERR_NO_OH"));
			return si;
		}
		if (dbName == null || dbName.trim().equals(""))
		{
			s_log.error("RacSrvctlUtil.verifyDBProperties: dbName was null or empty.");
			SrvctlServiceInfo si = new SrvctlServiceInfo("", -1, 0);
			si.setErrorType(5);
			si.setErrorMsg(DBVerify.getMessage(locale, "ERR_NO_DBNAME"));
			return si;
		}
		return new SrvctlServiceInfo("", 0, 0); // make it success
	}

	public static String escdq(String iString)
	{
		// No escaping is applied here, unlike dq and dqescdq.
		return "\\\"" + iString + "\\\"";
	}

	public static String dq(String iString)
	{
		// Produces a Perl double-quoted literal in which \ " $ @ are escaped, so the value is
		// taken literally and never interpolated.
		return "\"" + perlDqEscape(iString) + "\"";
	}

	public static String dqescdq(String iString)
	{
		// The Perl string's value keeps literal double quotes around the text. For example, "a,b"
		// is emitted as "\"a,b\"", whose value is "a,b" with the quotes included, so a comma list
		// stays one quoted argument.
		return "\"\\\"" + perlDqEscape(iString) + "\\\"\"";
	}

	// Escapes the characters that Perl interprets inside a double-quoted string
	private static String perlDqEscape(String iString)
	{
		// String.valueOf turns a null argument into the text "null".
		String str = String.valueOf(iString);
		StringBuffer buf = new StringBuffer(str.length());
		for (int i = 0; i < str.length(); i++)
		{
			char c = str.charAt(i);
			if (c == '\\' || c == '"' || c == '$' || c == '@')
			{
				buf.append('\\');
			}
			buf.append(c);
		}
		return buf.toString();
	}

	// Wraps the value in a Perl single-quoted string literal
	private static String sq(String iString)
	{
		String str = String.valueOf(iString);
		StringBuffer buf = new StringBuffer(str.length() + 2);
		buf.append('\'');
		for (int i = 0; i < str.length(); i++)
		{
			char c = str.charAt(i);
			// Inside Perl single quotes only backslash and the quote itself are special. For
			// example, O'Home becomes 'O\'Home'.
			if (c == '\\' || c == '\'')
			{
				buf.append('\\');
			}
			buf.append(c);
		}
		buf.append('\'');
		return buf.toString();
	}

	public static int convBool(boolean myBool)
	{
		// Perl takes 1 and 0 as the boolean values here.
		return (myBool) ? 1 : 0;
	}

	/**
	 * Joins the elements with the delimiter, so ["a","b","c"] with "," gives "a,b,c". A null or
	 * empty vector gives "".
	 */
	public static String createFlatList(Vector input_a, String delimiter)
	{

		StringBuffer formatList = new StringBuffer();

		if (input_a != null && input_a.size() > 0)
		{

			for (int i = 0; i < input_a.size() - 1; i++)
			{
				formatList.append((String) input_a.elementAt(i) + delimiter);
			}
			formatList.append((String) input_a.elementAt(input_a.size() - 1));
		}
		return formatList.toString();
	}

	public static String getServiceInstanceAlerts(String dbUserName, String dbPwd,
			String dbAddr, String dbRole, String oracleHome, String dbName,
			String emdUrl, String osUserName, String osUserPass, String omsPerlPath,
			java.util.Locale locale, SrvctlServiceInfo serviceInfo)
	{

		int exitCode = 0;
		StringBuffer script_a = new StringBuffer();
		// The script path is built from this JVM's EMDROOT environment variable.
		String emdPerlPath = System.getenv("EMDROOT");

		String fileSeparator = System.getProperty("file.separator");
		String services_pl_path = emdPerlPath + fileSeparator + "sysman" + fileSeparator
				+ "admin" + fileSeparator + "scripts" + fileSeparator + "rac"
				+ fileSeparator + "collectSrvPerf.pl";

		if (s_log.isDebugEnabled())
		{
			s_log.debug("In RacSrvctlUtil.getServiceStatus: services_pl_path = "
					+ services_pl_path);
		}
		try
		{
			script_a.append(DBVerify.getFileContent(services_pl_path));
		}
		catch (IOException e)
		{
			s_log.error("Could not locate services perl file");
			return "";
		}

		script_a.append("collect_service_metric(")
				.append(sq(dbUserName))
				.append(",").append(sq(dbPwd)).append(",")
				.append(sq(dbName))
				.append(",").append(sq(dbAddr)).append(",")
				.append(sq(dbRole)).append(");");

		// This script has no common part or global footer, so no working directory is changed or
		// restored. The raw output is returned for parseInstanceAlerts or parsePerformanceInfo.
		script_a.append("exit;");
		String remoteOpString = script_a.toString();
		// gets the script strings, runs it on the remote host
		RemoteOperationResult result = DBVerify.remoteOp(emdUrl, osUserName,
				osUserPass, RacSrvctlUtil.PERL_CMD, null, remoteOpString, locale, true);
		String resultStr = result.getOutput();
		int exit_value = result.getExitVal();
		if (s_log.isDebugEnabled())
		{
			s_log.debug("RacSrvUtil.getServiceInstanceAlerts: RemoteOperation Results = "
					+ resultStr);
		}

		return resultStr;
	}

	public static boolean containsError(SrvctlServiceInfo sInfo,
			ResourceBundle servicesBundle, String results)
	{
		// Output that HASUtil does not accept as a proper string is reported as an unknown error,
		// before any search for em_error.
		if (!HASUtil.isProperString(results))
		{
			sInfo.setHasError(true);
			sInfo.setErrorMsg(servicesBundle.getString("UNKNOWN_ERROR_TITLE"));
			sInfo.setErrorType(6);
			return true;

		}
		if (results.indexOf("em_error") != -1)
		{
			sInfo.setHasError(true);
			sInfo.setErrorType(6);
			// Both checks run in turn, so if both texts appear the status message wins. If neither
			// appears, error type 6 is still set and sInfo keeps whatever message it already held.
			if (results.indexOf("em_error=Could not connect to") != -1)
			{
				sInfo.setErrorMsg(servicesBundle.getString("CONNECTION_ERROR"));
			}
			if (results.indexOf(
					"em_error=prepare query failed for metric query, returning") != -1)
			{
				sInfo.setErrorMsg(servicesBundle.getString("STATUS_ERROR"));
			}
			return true;
		}
		return false;
	}

	public static void parseInstanceAlerts(String remoteOpResult,
			SrvctlServiceInfo currentService, ResourceBundle servicesBundle)
	{
		if (containsError(currentService, servicesBundle, remoteOpResult))
		{
			return;
		}

		String selectedServiceName = currentService.getServiceName(0);
		remoteOpResult = remoteOpResult.trim();

		StringTokenizer st = new StringTokenizer(remoteOpResult, "\n");

		String currentLine = null;
		while (st.hasMoreTokens())
		{
			currentLine = st.nextToken();
			if (currentLine.startsWith("inst_result="))
			{
				// 12 is the length of "inst_result=".
				currentLine = currentLine.substring(12);

				// Field positions after the prefix: 1 is the service name, 3 the instance, 6 CPU
				// per call and 7 DB time per call. Positions 0, 2, 4 and 5 are read and dropped
				// only to move the tokenizer forward.
				StringTokenizer fieldsToken = new StringTokenizer(currentLine, "|");
				fieldsToken.nextToken();
				String serviceName = fieldsToken.nextToken();
				// Only lines for the service held at index 0 of currentService are kept, compared
				// ignoring case. All other services' lines are skipped before their remaining
				// fields are read.
				if (!selectedServiceName.equalsIgnoreCase(serviceName))
				{
					continue;
				}
				fieldsToken.nextToken();
				String instName = fieldsToken.nextToken();
				fieldsToken.nextToken();
				fieldsToken.nextToken();
				String cpuPerCall = fieldsToken.nextToken();
				String dbPerCall = fieldsToken.nextToken();
				currentService.addInstanceCPUTimeAlertForService(selectedServiceName,
						"Normal", instName, cpuPerCall);
				currentService.addInstanceResponseTimeAlertForService(selectedServiceName,
						"Normal", instName, dbPerCall);
			}
		}
	}

	public static void parsePerformanceInfo(String remoteOpResult,
			SrvctlServiceInfo allServices, ResourceBundle servicesBundle)
	{
		if (containsError(allServices, servicesBundle, remoteOpResult))
		{
			return;
		}
		remoteOpResult = remoteOpResult.trim();

		String currentLine = null;

		StringTokenizer st = new StringTokenizer(remoteOpResult, "\n");

		while (st.hasMoreTokens())
		{
			currentLine = st.nextToken();
			if (currentLine.startsWith("em_result="))
			{
				// 10 is the length of "em_result=", so only the bar-separated fields remain.
				currentLine = currentLine.substring(10);
				currentLine = linePreprocess(currentLine);
				StringTokenizer fieldsToken = new StringTokenizer(currentLine, "|");

				// Field layout after the prefix: one skipped field, then service name, min
				// response time, min response instance, max response time, max response instance,
				// average response time, CPU load percent, and one trailing field. A line with
				// fewer fields makes nextToken throw NoSuchElementException.
				fieldsToken.nextToken();
				String serviceName = fieldsToken.nextToken();
				if (!HASUtil.isProperString(serviceName))
				{
					continue;
				}
				String minRespTime = fieldsToken.nextToken();
				if (minRespTime == null || minRespTime.equals("_NIL_"))
				{
					minRespTime = "";
				}
				String minRespInstance = fieldsToken.nextToken();
				if (minRespInstance == null || minRespInstance.equals("_NIL_"))
				{
					minRespInstance = "";
				}
				String maxRespTime = fieldsToken.nextToken();
				if (maxRespTime == null || maxRespTime.equals("_NIL_"))
				{
					maxRespTime = "";
				}
				String maxRespInstance = fieldsToken.nextToken();
				if (maxRespInstance == null || maxRespInstance.equals("_NIL_"))
				{
					maxRespInstance = "";
				}
				String avgRespTime = fieldsToken.nextToken();
				if (avgRespTime == null || avgRespTime.equals("_NIL_"))
				{
					avgRespTime = "";
				}
				String percLoadCPU = fieldsToken.nextToken();
				if (percLoadCPU == null || percLoadCPU.equals("_NIL_"))
				{
					percLoadCPU = "";
				}
				fieldsToken.nextToken();
				// The setter takes the average before the max values, unlike their order on the
				// line, so keep these arguments lined up by name.
				allServices.setRespTimeAndPercLoadCPUForService(serviceName, minRespTime,
						minRespInstance, avgRespTime, maxRespTime, maxRespInstance,
						percLoadCPU);

			}
		}
	}

	// Marks empty fields between delimiters with _NIL_ so the tokenizer keeps them
	private static String linePreprocess(String in_string)
	{
		// StringTokenizer drops empty tokens, so "a||b" would yield two fields and shift every
		// later field one place left. Marking each empty field with _NIL_ keeps positions fixed,
		// and the parser turns _NIL_ back into "".
		String patternStr = "||";
		String replaceStr = "|_NIL_|";
		StringBuffer buf = new StringBuffer(in_string);
		int start;
		// Rescans from the start after each replacement because a run of bars overlaps. For
		// example, "x|||y" becomes "x|_NIL_||y" and then "x|_NIL_|_NIL_|y", one marker per empty
		// field.
		while ((start = buf.toString().indexOf(patternStr)) != -1)
		{
			buf.replace(start, start + patternStr.length(), replaceStr);
		}
		return buf.toString();
	}

	private static Category s_log =
			Category.getInstance("db.rac");
}
