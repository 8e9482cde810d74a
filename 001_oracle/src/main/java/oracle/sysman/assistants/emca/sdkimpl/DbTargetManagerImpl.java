/*
 * Registers, updates and removes database, listener, ASM, HAS, cluster and scan listener targets
 * on an OMS through its REST target API, and saves the OMS host, port and user in an emConfig.txt
 * file so later runs can find them. perform is the entry point. It builds one RestManager from the
 * OMS host, port and credentials, points tracing at a log file, and fills in the per-node key
 * params. It then chooses add, modify or delete helpers by config type. Each helper builds Targets
 * payloads from params, names them through lookup helpers that return the sentinel NO_SUCH_ENTITY
 * when nothing is found, and sends them in bulk through TargetUtils. Database targets that cannot
 * be built are collected in the shared failedTargets text, and perform throws with that text after
 * all helpers have run.
 */
package oracle.sysman.assistants.emca.sdkimpl;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.cluster.crs.CRSResource;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.server.Node;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.emca.constants.Constants;
import oracle.sysman.assistants.emca.exception.AttributeValueMissingException;
import oracle.sysman.assistants.emca.exception.OMSValidationException;
import oracle.sysman.assistants.emca.payload.CreateBulkRequest;
import oracle.sysman.assistants.emca.payload.EmAssociationInstance;
import oracle.sysman.assistants.emca.payload.EmMonitoringCredential;
import oracle.sysman.assistants.emca.payload.LookupPayload;
import oracle.sysman.assistants.emca.payload.NameValue2Pair;
import oracle.sysman.assistants.emca.payload.NameValuePair;
import oracle.sysman.assistants.emca.payload.RestManager;
import oracle.sysman.assistants.emca.payload.Targets;
import oracle.sysman.assistants.emca.sdk.DatabaseKeyParam;
import oracle.sysman.assistants.emca.sdk.DbTargetManager;
import oracle.sysman.assistants.emca.sdk.DbTargetManagerObjectFactory;
import oracle.sysman.assistants.emca.sdk.OMSAttributes;
import oracle.sysman.assistants.emca.sdk.ParamManager;
import oracle.sysman.assistants.emca.util.ApplicationUtils;
import oracle.sysman.assistants.emca.util.HttpChecksUtil;
import oracle.sysman.assistants.emca.util.TargetUtils;

/**
 * Implements DbTargetManager. The validate and prompt methods are called on their own before
 * perform; perform then runs one configuration pass. An instance holds state between calls in
 * failedTargets, so calls on the same instance are not independent.
 */
public class DbTargetManagerImpl 
implements DbTargetManager
{

	/**
	 * Gets one "<name> of type <type>" line for each database target that addDBTarget or
	 * modifyDBTarget could not build. perform throws with this text when it is non-empty. Nothing
	 * in this class resets it, so it keeps growing across perform calls on the same instance.
	 */
	private String failedTargets = "";
	/**
	 * Platform line separator, appended after each failedTargets entry and after the failure
	 * headline chosen in perform.
	 */
	private static String ls = System.getProperty("line.separator");

	/**
	 * Decides whether to prompt for OMS inputs during an upgrade. It probes the old home for a
	 * centralagents.lst file under two per-instance directory names. Only the prompt flag is set;
	 * host and port stay unset.
	 */
	public OMSAttributes isShowOMSInputScreenForUpgradeDbTarget(String oldDbOracleHome, String dbName,String hostname,String nodeName,String sid)

	{
		OMSAttributesImpl o = new OMSAttributesImpl();
		// Starts as no prompt; only an existing file below can turn the flag on.
		o.setPromptForOMSInputs(false);

		// The two candidate directory names are <host>_<sid> and <host>_<dbName>. With hostname
		// h1, sid s1 and dbName d1 they are h1_s1 and h1_d1.
		String hostSid = hostname + "_" + sid;
		String hostDbname = hostname + "_" + dbName;
		// A non-null nodeName replaces the host part, so node n1 gives n1_s1 and n1_d1. A null
		// nodeName keeps the host-based names.
		if(nodeName != null)
		{
			hostSid = nodeName + "_" + sid;
			hostDbname = nodeName + "_" + dbName;
		}
		// The path is <oldHome>/<prefix>_<sid>/sysman/emd/centralagents.lst. The file is never
		// opened; only whether it exists counts.
		File srcFile = new File(oldDbOracleHome + File.separator +hostSid+File.separator+"sysman"+File.separator+"emd"+File.separator+"centralagents.lst");
		if(srcFile.exists())
		{
			o.setPromptForOMSInputs(true);}
		// The second probe can only set the flag, never clear it, so the result is true when
		// either of the two files exists.
		srcFile = new File(oldDbOracleHome + File.separator +hostDbname+File.separator+"sysman"+File.separator+"emd"+File.separator+"centralagents.lst");
		if(srcFile.exists())
		{o.setPromptForOMSInputs(true);}

		return o;

	}

	/**
	 * Reads the OMS entry that saveOmsDetails saved for this database. When there is one, it asks
	 * for the prompt and prefills the saved host and port.
	 */
	public OMSAttributes isShowOMSInputScreenForDeleteDbTarget(String dbName, String oBase)
	{
		OMSAttributesImpl o = new OMSAttributesImpl();
		try{
			// getOmsDetails returns null when the file is missing or cannot be read, which leaves
			// the default no-prompt result as it is.
			String omsDetails = getOmsDetails(dbName, oBase);
			if(omsDetails != null)
			{o.setPromptForOMSInputs(true);
			// The saved line has the form host:port:user, so array[0], array[1] and array[2] are
			// host, port and user. A line with fewer than three fields throws inside this try. The
			// catch traces it, and o is returned with the prompt flag already true and only the
			// fields set before the failure.
			String array[] = omsDetails.split(":");
			o.setOMSHost(array[0]);
			o.setOMSPort(array[1]);
			Trace.out("omsDetails : "+omsDetails);
			Trace.out("omsHost : "+array[0]);
			Trace.out("omsPort : "+array[1]);
			// The saved user name is only traced here; OMSAttributesImpl gets host and port but no
			// user.
			Trace.out("omsUser : "+array[2]);}
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
		}
		return o;
	}


	public boolean validateOMSInputs(String OMSHost,String OMSPort,String userName, String password,String hostName) 
	throws OMSValidationException
	{
		// Host and port are trimmed before any URL is built, so " h1 " and "h1" reach the same
		// address. A null host or port throws NullPointerException here, outside the try, so it is
		// not turned into an OMSValidationException.
		OMSHost = OMSHost.trim();
		OMSPort = OMSPort.trim();
		Trace.out("OMS url: https://" + OMSHost + ":" + OMSPort + "/em");
		// A failed reachability check stops here with OMS_NOT_UP, before any credentials are sent.
		if (!HttpChecksUtil.checkHTTPSConnectionsToOMS("https://" + OMSHost + ":" + OMSPort + "/em")){
			throw new OMSValidationException(ApplicationUtils.getResBundle().getString("OMS_NOT_UP"));
		}

		try
		{	
			String lookupUrl = "https://" + OMSHost + ":" + OMSPort + "/em/api/targets/lookup";
			String emUrl     = "https://" + OMSHost + ":" + OMSPort + "/em/api/targets";
			HttpResponse response = null;

			LookupPayload lookupdata	     = new LookupPayload();
			TargetUtils tUtils                   = new TargetUtils();
			RestManager restdetails              = new RestManager();
			// The lookup asks for a host target whose discovered name and host name are both
			// hostName, with empty homes and OrgID 0. Only the response status drives what
			// follows; the body is traced, not parsed.
			HashMap<String, String> lookupAttributes = new HashMap<String, String>();
			lookupAttributes.put("DiscoveredName",hostName);
			lookupAttributes.put("HostName",hostName);
			lookupAttributes.put("TargetType","host");
			lookupAttributes.put("OracleHome","");
			lookupAttributes.put("InstanceHome","");
			lookupAttributes.put("OrgID","0");

			lookupdata.setTypeName("host");
			lookupdata.setLookupAttributes(lookupAttributes);

			restdetails.setUserName(userName);
			restdetails.setPwd(password);
			restdetails.setLookupUrl(lookupUrl);
			restdetails.setEmUrl(emUrl);

			// A null response skips every status check, and the method falls through to return
			// true.
			response = tUtils.invokeRestApiLookup(lookupdata, restdetails);
			if (response != null) 
			{	
				Trace.out("Response " + response.statusCode() + " : " + response.body().toString());
				int res = response.statusCode();
				// Only status 200 goes on to the bulk check. An empty Targets payload is sent, and
				// any status other than 207 means the bulk API is not supported. A null result
				// from validateBulkApiSupport raises NullPointerException, which the generic catch
				// turns into NO_WEBSERVICE_SUPPORT.
				if (res == 200) 
				{
					HttpResponse checkbulkApiSupport = null;
					Trace.out("Checking for Bulk Rest Service support....");
					Targets target  = new Targets();
					checkbulkApiSupport = tUtils.validateBulkApiSupport(target,restdetails);
					res = checkbulkApiSupport.statusCode();
					if (res != 207)
					{
						throw new OMSValidationException(ApplicationUtils.getResBundle().getString("NO_RESTSERVICE_SUPPORT"));
					}
				} 
				else if(res == 500)
				{
					// Status mapping for the lookup: 500 gives NO_WEBSERVICE_SUPPORT, 401 gives
					// INVALID_CRED, and 302, 404 and 405 give NO_RESTSERVICE_SUPPORT. Every other
					// non-200 code, for example 403, falls to the last branch and gives
					// NO_SUCH_ENTITY.
					throw new OMSValidationException(ApplicationUtils.getResBundle().getString("NO_WEBSERVICE_SUPPORT"));
				}
				else if(res == 401)
				{
					throw new OMSValidationException(ApplicationUtils.getResBundle().getString("INVALID_CRED"));
				}				
				else if(res == 302 || res == 404 || res == 405)
				{
					throw new OMSValidationException(ApplicationUtils.getResBundle().getString("NO_RESTSERVICE_SUPPORT"));
				}
				else if (res != 200)
				{
					throw new OMSValidationException(ApplicationUtils.getResBundle().getString("NO_SUCH_ENTITY"));
				} 

			}
		} 
		catch(OMSValidationException e)
		{
			// Rethrown unchanged, so the generic catch below does not replace the specific message
			// chosen above.
			throw e;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			Trace.out("Stack trace: ",e);
			// Any other failure, such as a connection or parsing error inside TargetUtils, is
			// reported as missing web service support after its stack trace is printed and traced.
			throw new OMSValidationException(ApplicationUtils.getResBundle().getString("NO_WEBSERVICE_SUPPORT"));
		}
		return true;
	}

	/**
	 * Looks up a single-instance target of the given type by machine name and SID, and returns its
	 * name as the OMS knows it. It returns the sentinel NO_SUCH_ENTITY on a null response, any
	 * status other than 200, or any exception, so callers never get an exception from it. Callers
	 * compare the result case-insensitively and fall back to a name they build.
	 */
	private String lookupDBEntity(RestManager restdetails, String machineName, String sid, String targetType) 
	{
		try
		{
			LookupPayload lookupdata = new LookupPayload();
			TargetUtils tUtils       = new TargetUtils();
			HttpResponse response    = null;
			HashMap<String, String> lookupAttributes = new HashMap<String, String>();
			lookupAttributes.put("MachineName", machineName);
			lookupAttributes.put("SID", sid);
			lookupdata.setLookupAttributes(lookupAttributes);
			lookupdata.setTypeName(targetType);
			response = tUtils.invokeRestApiLookup(lookupdata, restdetails);
			if (response == null) 
				return "NO_SUCH_ENTITY";
			Trace.out("Response " + response.statusCode() + " : " + response.body().toString());
			int res = response.statusCode();
			if (res != 200) 
				return "NO_SUCH_ENTITY";
			// The name is pulled from the response body by TargetUtils.getEntityName; this method
			// adds no check of its own on what that parser returns.
			return tUtils.getEntityName(response.body());
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			return "NO_SUCH_ENTITY";
		}
	}

	/**
	 * Same contract as lookupDBEntity, but keyed by ServiceName and ClusterName. The oracleHome
	 * argument is not put into the lookup attributes. Used for rac_database names and, with
	 * service +ASM, for the osm_cluster name.
	 */
	private String lookupRACDBEntity(RestManager restdetails, String serviceName, String clusterName,String oracleHome, String targetType) {

		try
		{
			LookupPayload lookupdata = new LookupPayload();
			TargetUtils tUtils       = new TargetUtils();
			HttpResponse response    = null;
			HashMap<String, String> lookupAttributes = new HashMap<String, String>();
			lookupAttributes.put("ServiceName", serviceName);
			lookupAttributes.put("ClusterName", clusterName);
			lookupdata.setLookupAttributes(lookupAttributes);
			lookupdata.setTypeName(targetType);
			response = tUtils.invokeRestApiLookup(lookupdata, restdetails);
			if (response == null) 
				return "NO_SUCH_ENTITY";
			Trace.out("Response " + response.statusCode() + " : " + response.body().toString());
			int res = response.statusCode();
			if (res != 200) 
				return "NO_SUCH_ENTITY";
			return tUtils.getEntityName(response.body());
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			return "NO_SUCH_ENTITY";
		}
	}

	/**
	 * Finds an oracle_listener target by machine, port and listener name, with the same
	 * NO_SUCH_ENTITY sentinel on any failure. The scan listener callers pass the scan name as both
	 * the machine and the listener name.
	 */
	private String lookupLsnrEntity(RestManager restdetails, String machine,String port,String lsnrName ) 
	{
		try
		{
			LookupPayload lookupdata = new LookupPayload();
			TargetUtils tUtils       = new TargetUtils();
			HttpResponse response    = null;
			HashMap<String, String> lookupAttributes = new HashMap<String, String>();
			lookupAttributes.put("Machine", machine);
			lookupAttributes.put("Port", port);
			lookupAttributes.put("LsnrName", lsnrName);
			lookupdata.setLookupAttributes(lookupAttributes);
			lookupdata.setTypeName("oracle_listener");
			response = tUtils.invokeRestApiLookup(lookupdata, restdetails);
			if (response == null) 
				return "NO_SUCH_ENTITY";
			Trace.out("Response " + response.statusCode() + " : " + response.body().toString());
			int res = response.statusCode();
			if (res != 200) 
				return "NO_SUCH_ENTITY";
			return tUtils.getEntityName(response.body());
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			return "NO_SUCH_ENTITY";
		}
	}

	/**
	 * Finds a cluster target by ClusterName alone. Null response, non-200 status and exceptions
	 * all give the sentinel.
	 */
	private String lookupClusterEntity(RestManager restdetails,String clusterName) 
	{
		try
		{
			LookupPayload lookupdata = new LookupPayload();
			TargetUtils tUtils       = new TargetUtils();
			HttpResponse response    = null;
			HashMap<String, String> lookupAttributes = new HashMap<String, String>();
			lookupAttributes.put("ClusterName", clusterName);
			lookupdata.setLookupAttributes(lookupAttributes);
			lookupdata.setTypeName("cluster");
			response = tUtils.invokeRestApiLookup(lookupdata, restdetails);
			if (response == null) 
				return "NO_SUCH_ENTITY";
			Trace.out("Response " + response.statusCode() + " : " + response.body().toString());
			int res = response.statusCode();
			if (res != 200) 
				return "NO_SUCH_ENTITY";
			return tUtils.getEntityName(response.body());
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			return "NO_SUCH_ENTITY";
		}
	}


	/**
	 * Finds a has target by NodeName. modifyHasTarget tries the host name first and then the node
	 * name.
	 */
	private String lookupHasEntity(RestManager restdetails,String nodeName) 
	{
		try
		{
			LookupPayload lookupdata = new LookupPayload();
			TargetUtils tUtils       = new TargetUtils();
			HttpResponse response    = null;
			HashMap<String, String> lookupAttributes = new HashMap<String, String>();
			lookupAttributes.put("NodeName", nodeName);
			lookupdata.setLookupAttributes(lookupAttributes);
			lookupdata.setTypeName("has");
			response = tUtils.invokeRestApiLookup(lookupdata, restdetails);
			if (response == null) 
				return "NO_SUCH_ENTITY";
			Trace.out("Response " + response.statusCode() + " : " + response.body().toString());
			int res = response.statusCode();
			if (res != 200) 
				return "NO_SUCH_ENTITY";
			return tUtils.getEntityName(response.body());
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			return "NO_SUCH_ENTITY";
		}
	}

	/**
	 * Reports whether a target with exactly this name, host, type and home is known. It returns
	 * true only on status 200, and false on a null response, any other status or any exception.
	 * Unlike the name lookups, it never reads the body. Callers use it to choose between modify
	 * and add, and to avoid adding a shared cluster-level target twice.
	 */
	private boolean lookupEntity(RestManager restdetails, String discoveredName, String hostName,String targetType, String oracleHome) 
	{
		try{
			Trace.out("Looking up target : " + discoveredName + " of type " + targetType + " on host " + hostName + " oracle home " + oracleHome);
			HttpResponse response	 = null;
			TargetUtils tUtils       = new TargetUtils();
			LookupPayload lookupdata = new LookupPayload();
			// Null and empty homes are both sent as the empty string, so the OracleHome attribute
			// is always present in the lookup.
			if (oracleHome == null || oracleHome.isEmpty()) 
				oracleHome = "";    
			HashMap<String, String> lookupAttributes = new HashMap<String, String>();
			lookupAttributes.put("DiscoveredName",discoveredName);
			lookupAttributes.put("HostName", hostName);
			lookupAttributes.put("TargetType", targetType);
			lookupAttributes.put("OracleHome",oracleHome);
			lookupAttributes.put("InstanceHome","");
			lookupAttributes.put("OrgID","0");
			lookupdata.setTypeName(targetType);
			lookupdata.setLookupAttributes(lookupAttributes);
			response = tUtils.invokeRestApiLookup(lookupdata, restdetails);
			if (response == null)
				return false;
			Trace.out("Response " + response.statusCode() + " : " + response.body().toString());
			int res  = response.statusCode(); 
			if ( res != 200) 
				return false;
			return true;
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			return false;
		}

	}

	/**
	 * Checks every target before anything is sent, then submits all of them in one bulk add
	 * request. A single target without a name or type aborts the whole batch with a TARGET_NULL
	 * exception, so nothing in the list is submitted. The exception reaches the caller's outer
	 * catch and ends that helper.
	 */
	private void addEntities(List<Targets> entities, RestManager restdetails) throws Exception
	{
		CreateBulkRequest cbr = new CreateBulkRequest(); 
		TargetUtils tUtils    = new TargetUtils();  
		String name = null;
		String type = null;
		Trace.out("entity size is :" + entities.size());

		for(int i = 0; i < entities.size(); i++) {
			name = entities.get(i).getName();
			type = entities.get(i).getTypeName();
			// A target with a whitespace-only name passes this check; only null and zero-length
			// names and types are rejected.
			if(type == null || type.isEmpty() || name == null || name.isEmpty()) {
				Trace.out(ApplicationUtils.getResBundle().getString("ADD_TARGETS_ERROR"));
				throw new Exception(ApplicationUtils.getResBundle().getString("TARGET_NULL"));
			}
			Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET"), new String[] { type + " " + name }));    
			cbr.getTargets().add(entities.get(i));
		}
		// The list is passed along with the request; both hold the same Targets objects, in the
		// same order.
		tUtils.submitaddRequest(cbr, restdetails,entities);
		return;      
	}

	/**
	 * Delete counterpart of addEntities, with the same all-or-nothing check of name and type
	 * before one bulk delete request. Callers in this class set only the name and type on the
	 * targets they delete, apart from the has targets built through getHasEntity.
	 */
	private void deleteEntities(List<Targets> entities, RestManager restdetails) throws Exception
	{
		CreateBulkRequest cbr = new CreateBulkRequest(); 
		TargetUtils tUtils    = new TargetUtils();  
		String name = null;
		String type = null;

		for(int i = 0; i< entities.size(); i++) {
			name = entities.get(i).getName();
			type = entities.get(i).getTypeName();
			if(type == null || type.isEmpty() || name == null || name.isEmpty()) {
				Trace.out(ApplicationUtils.getResBundle().getString("DELETE_TARGETS_ERROR"));
				throw new Exception(ApplicationUtils.getResBundle().getString("TARGET_NULL"));
			}
			Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("DELETE_TARGET"), new String[] { type + " " + name }));    
			cbr.getTargets().add(entities.get(i));
		}
		tUtils.submitdeleteRequest(cbr, restdetails,entities);
		return;      
	}

	/**
	 * Prepares targets for a bulk modify. Associations that callers built into associates are
	 * moved into addAssociates and associates is cleared, and then the batch is submitted. The
	 * same name and type check as addEntities runs first.
	 */
	private void modifyEntities(List<Targets> entities, RestManager restdetails) throws Exception
	{
		CreateBulkRequest cbr = new CreateBulkRequest(); 
		TargetUtils tUtils    = new TargetUtils();  
		String name = null;
		String type = null;
	
		for(int i = 0; i< entities.size(); i++) {
			name = entities.get(i).getName();
			type = entities.get(i).getTypeName();
			if(type == null || type.isEmpty() || name == null || name.isEmpty()) {
				Trace.out(ApplicationUtils.getResBundle().getString("UPDATE_TARGETS_ERROR"));
				throw new Exception(ApplicationUtils.getResBundle().getString("TARGET_NULL"));
			}
			Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("UPDATE_TARGET"), new String[] { type + " " + name }));     
			// This inner loop runs over the whole list on every pass of the outer loop. The first
			// pass moves each target's associates into addAssociates, appending when addAssociates
			// already exists, and sets associates to null. Later passes find associates already
			// null and leave addAssociates as it is.
			for (Targets target : entities) 
			{
				if (target.getAddAssociates() == null) 
				{
					target.setAddAssociates(target.getAssociates());
				} 
				else if (target.getAssociates() != null) 
				{
					target.getAddAssociates().addAll(target.getAssociates());
				}
				target.setAssociates(null);
			}
			cbr.getTargets().add(entities.get(i));
		}
		tUtils.submitmodifyRequest(cbr, restdetails,entities);
		return;      
	}

	/**
	 * Copies each map entry into a NameValuePair on the target's properties. Every value must be a
	 * non-blank String: the first null or blank value throws AttributeValueMissingException naming
	 * its key. HashMap iteration order is unspecified, so which pairs were already added when it
	 * throws is not fixed. Callers in this class drop the target on failure.
	 */
	private void populateEntityProperties(Targets entity, HashMap hm) throws AttributeValueMissingException
	{ 
		Iterator dbIter = hm.entrySet().iterator();
		while(dbIter.hasNext()) {
			NameValuePair nvp = new NameValuePair();
			Map.Entry pairs = (Map.Entry)dbIter.next();
			// Values are cast to String, so a value of another type fails with ClassCastException
			// instead of the missing-attribute exception. A whitespace-only value such as "  "
			// counts as missing, just like null.
			if(pairs.getValue() == null || ((String)pairs.getValue()).trim().equals("")) {
				Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ATTRIBUTE_NULL"), new String[] { (String)pairs.getKey() }));
				throw new AttributeValueMissingException(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ATTRIBUTE_NULL"), new String[] { (String)pairs.getKey() }));
			}
			nvp.setid((String)pairs.getKey());
			nvp.setValue((String)pairs.getValue());
			entity.getProperties().add(nvp);
			Trace.out("Property "+ nvp.getid() +" Value "+nvp.getValue());
		}   
	}

	/**
	 * Follows the same rules as populateEntityProperties, but fills the NameValue2Pair attributes
	 * of one monitoring credential set. Any null or blank user name, password or role throws
	 * before the credential is attached to a target.
	 */
	private void populateCredentialProperties(EmMonitoringCredential creds, HashMap hm) throws AttributeValueMissingException
	{   Iterator dbIter = hm.entrySet().iterator();

	while(dbIter.hasNext()) {
		NameValue2Pair nvp = new NameValue2Pair();
		Map.Entry pairs = (Map.Entry)dbIter.next();
		if(pairs.getValue() == null || ((String)pairs.getValue()).trim().equals("")) {
			Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ATTRIBUTE_NULL"), new String[] { (String)pairs.getKey() }));
			throw new AttributeValueMissingException(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ATTRIBUTE_NULL"), new String[] { (String)pairs.getKey() }));
		}
		nvp.setName((String)pairs.getKey());
		nvp.setValue((String)pairs.getValue());
		creds.getAttributes().add(nvp);
		// The password value is masked in the trace. Every other attribute, including the user
		// name and the role, is traced with its value.
		if(nvp.getName().equals("DBPassword") || nvp.getName().equals("DBPassword"))
		{	
			Trace.out("Credential Property "+ nvp.getName() +" Value *****");
		}   
		else {	
			Trace.out("Credential Property "+ nvp.getName() +" Value "+nvp.getValue());
		} 
	}   
	}

	/**
	 * Builds the cluster database target that all instances share. Its name is the one the OMS
	 * returns for the service and cluster, or else <globalDbName>_<clusterName>, so db1 on cluster
	 * c1 gives db1_c1. It carries the ServiceName and ClusterName properties and the database
	 * monitoring credentials. A missing value is traced and rethrown so the caller can skip that
	 * instance.
	 */
	private Targets getRacDBEntity(ParamManagerImpl params, DatabaseKeyParamImpl databaseKeyParam,RestManager restdetails) throws AttributeValueMissingException
	{ 	
		Targets entity      = new Targets();
		String databaseUniqueName  = params.getDatabaseGlobalDbName();
		entity.setTypeName("rac_database");
		String entityName   = lookupRACDBEntity(restdetails, params.getDatabaseGlobalDbName(),params.getClusterName(),params.getDatabaseOracleHome(), "rac_database");
		if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
		{
			entityName = databaseUniqueName + "_" + params.getClusterName();
		}
		entity.setName(entityName);
		// The host comes from the key param being processed when the cluster target is first
		// built, which is the first node to reach this point.
		entity.setHostName(databaseKeyParam.getHostName());    
		HashMap racdatabaseProperties = new HashMap();
		racdatabaseProperties.put("ServiceName",params.getDatabaseGlobalDbName());
		racdatabaseProperties.put("ClusterName",params.getClusterName());
		Trace.out(ApplicationUtils.getResBundle().getString("RAC_DB_PROP"));
		try
		{
			populateEntityProperties(entity, racdatabaseProperties);
		}
		catch(AttributeValueMissingException e)
		{
			Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
		HashMap racdatabaseCredProperties = new HashMap();
		racdatabaseCredProperties.put("DBUserName",params.getDatabaseUserName());
		racdatabaseCredProperties.put("DBPassword",params.getDatabasePassword());
		racdatabaseCredProperties.put("DBRole",params.getDatabaseRole());
		EmMonitoringCredential creds = new EmMonitoringCredential();
		// The credential set is authenticated as oracle_database with the DBCreds type, the same
		// set the single instances use.
		creds.setAuthenticatingTargetType("oracle_database");
		creds.setCredentialType("DBCreds");
		creds.setMonitoringCredentialSetName("DBCredsMonitoring");
		Trace.out(ApplicationUtils.getResBundle().getString("RAC_DB_CRED_PROP"));
		try
		{
			populateCredentialProperties(creds, racdatabaseCredProperties);
		}
		catch(AttributeValueMissingException e)
		{
			Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
		entity.getMonitoringCredentials().add(creds);
		return entity;
	}


	/**
	 * Builds the osm_cluster target named +ASM_<clusterName>, so cluster c1 gives +ASM_c1, with
	 * service name +ASM. It also attaches ASM monitoring credentials authenticated as
	 * osm_instance. A blank cluster name or a missing ASM user, password or role is traced and
	 * rethrown.
	 */
	private Targets getClusterAsmEntity(ParamManagerImpl params, DatabaseKeyParamImpl databaseKeyParam) throws AttributeValueMissingException
	{	
		Targets entity           = new Targets();
		String clusterName       = params.getClusterName();
		entity.setTypeName("osm_cluster");
		entity.setName("+ASM_" + clusterName);
		entity.setHostName(databaseKeyParam.getHostName());
		HashMap clusterasmProperties = new HashMap();    
		clusterasmProperties.put("ServiceName","+ASM");
		clusterasmProperties.put("ClusterName",clusterName);
		Trace.out(ApplicationUtils.getResBundle().getString("CLUSTER_ASM_PROP"));
		try
		{
			populateEntityProperties(entity, clusterasmProperties);
		}
		catch(AttributeValueMissingException e)
		{
			Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
		HashMap asmCredProperties = new HashMap();
		asmCredProperties.put("DBUserName",params.getAsmUserName());
		asmCredProperties.put("DBPassword",params.getAsmPassword());
		asmCredProperties.put("DBRole",params.getAsmRole());
		EmMonitoringCredential creds = new EmMonitoringCredential();
		creds.setAuthenticatingTargetType("osm_instance");
		creds.setCredentialType("ASMCreds");
		creds.setMonitoringCredentialSetName("ASMCredsMonitoring");
		Trace.out(ApplicationUtils.getResBundle().getString("CLUSTER_ASM_CRED_PROP"));
		try
		{
			populateCredentialProperties(creds,asmCredProperties);
		}
		catch(AttributeValueMissingException e)
		{
			Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
		entity.getMonitoringCredentials().add(creds);
		return entity;
	}

	/**
	 * For each key param with a SID, builds one oracle_database target with properties and
	 * credentials and adds it in its own batch. In a cluster, the first time through, the
	 * rac_database target joins the batch when the OMS does not already have it. Build failures go
	 * into failedTargets and that key param is skipped; failures while submitting end the loop and
	 * are rethrown.
	 */
	private void addDBTarget(ParamManagerImpl params, RestManager restdetails) throws Exception
	{

		try
		{     Targets racEntity = null;
		for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
		{
			DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);
			Targets entity  = new Targets();
			List<Targets> entityList = new ArrayList<Targets>();
			String databaseUniqueName   = params.getDatabaseGlobalDbName();
			entity.setName(databaseUniqueName);
			entity.setTypeName("oracle_database");
			if(databaseKeyParam.getDatabaseSid() != null)
			{

				// A single-instance database uses the global name. A cluster instance appends its
				// SID, so db1 with SID s2 gives db1_s2.
				if(!params.isCluster())
				{
					entity.setName(databaseUniqueName);
				}
				else
				{
					entity.setName(databaseUniqueName+"_"+databaseKeyParam.getDatabaseSid());
				}
				entity.setHostName(databaseKeyParam.getHostName());

				HashMap databaseProperties = new HashMap();
				databaseProperties.put("MachineName",databaseKeyParam.getMachineName());
				databaseProperties.put("Port",params.getListenerPort());
				databaseProperties.put("SID",databaseKeyParam.getDatabaseSid());
				databaseProperties.put("OracleHome",params.getDatabaseOracleHome());
				Trace.out(ApplicationUtils.getResBundle().getString("DB_PROP"));  
				try
				{
					populateEntityProperties(entity, databaseProperties);
				}
				catch(AttributeValueMissingException e)
				{
					Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
					Trace.out("Error Message: "+e.getLocalizedMessage());
					Trace.out("Stack trace: ",e);
					// A missing property records the target in failedTargets and moves on to the
					// next key param without sending anything for this one.
					failedTargets = failedTargets + entity.getName() + " of type "+ entity.getTypeName() + ls;  
					continue;
				} 
				HashMap databaseCredProperties = new HashMap();
				databaseCredProperties.put("DBRole",params.getDatabaseRole());
				databaseCredProperties.put("DBUserName",params.getDatabaseUserName());
				databaseCredProperties.put("DBPassword",params.getDatabasePassword());
				EmMonitoringCredential creds = new EmMonitoringCredential();
				creds.setAuthenticatingTargetType("oracle_database");
				creds.setCredentialType("DBCreds");
				creds.setMonitoringCredentialSetName("DBCredsMonitoring");
				Trace.out(ApplicationUtils.getResBundle().getString("RAC_DB_CRED_PROP"));
				try
				{
					populateCredentialProperties(creds, databaseCredProperties);
				}
				catch(AttributeValueMissingException e)
				{
					Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getName() + ":" + entity.getTypeName() }));
					Trace.out("Error Message: "+e.getLocalizedMessage());
					Trace.out("Stack trace: ",e);
					failedTargets = failedTargets + entity.getName() + " of type "+ entity.getTypeName() + ls;  
					continue;
				}
				entity.getMonitoringCredentials().add(creds);
				entityList.add(entity);
				if(params.isCluster())
				{
					try
					{
						// The cluster database target is built and checked only once per call;
						// later instances reuse it for their associations. If building it throws,
						// racEntity stays null and the next instance tries again.
						if(racEntity == null)
						{	
							racEntity = getRacDBEntity(params, databaseKeyParam,restdetails);
							// The lookup uses an empty home. The cluster target is added to this
							// batch only when the OMS does not report it.
							if(!lookupEntity(restdetails, racEntity.getName(),racEntity.getHostName(),racEntity.getTypeName(),""))
							{
								entityList.add(racEntity);
							}
						}
					}
					catch(AttributeValueMissingException e)
					{
						Trace.out("Error Message: "+e.getLocalizedMessage());
						Trace.out("Stack trace: ",e);
						failedTargets = failedTargets + entity.getName() + " of type "+ entity.getTypeName() + ls;  
						continue;
					}
					// Each instance is linked to the cluster database by two associations,
					// cluster_contains and rac_instance, both with isSource set to true.
					EmAssociationInstance assoc = new EmAssociationInstance();  
					assoc.setName(racEntity.getName());
					assoc.setTypeName(racEntity.getTypeName());
					assoc.setAssociationType("cluster_contains");
					assoc.setIsSource("true");
					entity.getAssociates().add(assoc);
					assoc = new EmAssociationInstance();
					assoc.setName(racEntity.getName());
					assoc.setTypeName(racEntity.getTypeName());
					assoc.setAssociationType("rac_instance");
					assoc.setIsSource("true");
					entity.getAssociates().add(assoc);
					entityList.add(entity);
				}
				addEntities(entityList, restdetails);
			}
		}
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}

	/**
	 * For each key param with a SID, chooses between modifying an existing oracle_database target
	 * and adding a new one. The name comes from a lookup by machine name, then by host name, then
	 * from a built fallback. lookupEntity then checks whether that name exists under the
	 * pre-change home. Modified targets are sent without a host name; added ones carry it.
	 */
	private void modifyDBTarget(ParamManagerImpl params, RestManager restdetails) throws Exception
	{
		try
		{
			// Shared across loop passes, so the cluster database target is resolved once for all
			// instances.
			Targets racEntity         = null;
			for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
			{
				boolean modify = false;
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);
				// Both lookups run before the SID null check below. With a null SID they are still
				// sent, and the result is thrown away.
				String entityName      = lookupDBEntity(restdetails,databaseKeyParam.getMachineName(),databaseKeyParam.getDatabaseSid(), "oracle_database");
				if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
				{
					entityName          = lookupDBEntity(restdetails,databaseKeyParam.getHostName(),databaseKeyParam.getDatabaseSid(), "oracle_database");
				}

				List<Targets> entityList = new ArrayList<Targets>();
				Targets entity           = new Targets();
				String databaseUniqueName       = params.getDatabaseGlobalDbName();
				entity.setTypeName("oracle_database");
				// getConfigType must be non-null here; a null value throws NullPointerException,
				// which the outer catch traces and rethrows.
				boolean isRestore = params.getConfigType().equalsIgnoreCase("RESTORE");
				if(databaseKeyParam.getDatabaseSid() != null)
				{	
					if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
					{
						// Fallback names follow addDBTarget: the global name outside a cluster, or
						// <globalName>_<sid> inside one, for example db1_s2.
						if(!params.isCluster())
						{
							entityName=databaseUniqueName;
						}
						else
						{
							entityName =databaseUniqueName+"_"+databaseKeyParam.getDatabaseSid();
						}
					}
					entity.setName(entityName);       
					// The existence check uses the home the target was registered under before
					// this change. That is the old home normally, and the current home on RESTORE,
					// where the change goes the other way.
					String oracleHome    = params.getOldDatabaseOracleHome();
					if(isRestore)
					{
						oracleHome=params.getDatabaseOracleHome();
					}
					if(lookupEntity(restdetails,entityName,databaseKeyParam.getHostName(),"oracle_database",oracleHome))
					{	
						modify = true;
					}
					if(modify)
					{	
						HashMap databaseProperties = new HashMap();
						databaseProperties.put("MachineName",databaseKeyParam.getMachineName());
						databaseProperties.put("Port",params.getListenerPort());
						databaseProperties.put("SID",databaseKeyParam.getDatabaseSid());
						// The new properties point at the current home, except on RESTORE, where
						// the same key is overwritten with the old home. So the two homes swap
						// roles between the lookup and the payload.
						databaseProperties.put("OracleHome",params.getDatabaseOracleHome());
						if(isRestore)
						{
							databaseProperties.put("OracleHome",params.getOldDatabaseOracleHome());
						}
						Trace.out(ApplicationUtils.getResBundle().getString("DB_PROP"));     
						try
						{
							populateEntityProperties(entity, databaseProperties);
						}
						catch(AttributeValueMissingException e)
						{
							Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("UPDATE_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
							Trace.out("Error Message: "+e.getLocalizedMessage());
							Trace.out("Stack trace: ",e);
							failedTargets = failedTargets + entity.getName() + " of type "+ entity.getTypeName() + ls;  
							continue;
						}
						// Credentials go into the modify request only when a password is given;
						// without one the modify carries no credential set.
						if(params.getDatabasePassword() != null)
						{
							HashMap databaseCredProperties = new HashMap();
							databaseCredProperties.put("DBRole",params.getDatabaseRole());
							databaseCredProperties.put("DBUserName",params.getDatabaseUserName());
							databaseCredProperties.put("DBPassword",params.getDatabasePassword());
							EmMonitoringCredential creds = new EmMonitoringCredential();
							creds.setAuthenticatingTargetType("oracle_database");
							creds.setCredentialType("DBCreds");
							creds.setMonitoringCredentialSetName("DBCredsMonitoring");
							Trace.out(ApplicationUtils.getResBundle().getString("DB_PROP"));
							try
							{
								populateCredentialProperties(creds, databaseCredProperties);
							}
							catch(AttributeValueMissingException e)
							{
								Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getName() + ":" + entity.getTypeName() }));
								Trace.out("Error Message: "+e.getLocalizedMessage());
								Trace.out("Stack trace: ",e);
								failedTargets = failedTargets + entity.getName() + " of type "+ entity.getTypeName() + ls;  
								continue;
							}
							entity.getMonitoringCredentials().add(creds);
						}
						entityList.add(entity);    
						// Without a database password the cluster branch is skipped, so the
						// cluster database target is neither checked nor created, and this
						// instance gets no new associations.
						if(params.isCluster() && params.getDatabasePassword() != null)
						{       
							try
							{
								if(racEntity == null)
								{
									racEntity = getRacDBEntity(params,databaseKeyParam, restdetails);
									if(!lookupEntity(restdetails,racEntity.getName(),racEntity.getHostName(),racEntity.getTypeName(),""))
									{
										List<Targets> racList = new ArrayList<Targets>();
										racList.add(racEntity);
										// On the modify path, a missing cluster database target is
										// added in a batch of its own, before this instance's
										// modify request is sent.
										addEntities(racList, restdetails);
									}
								}
							}

							catch(AttributeValueMissingException e)
							{
								Trace.out("Error Message: "+e.getLocalizedMessage());
								Trace.out("Stack trace: ",e);
								failedTargets = failedTargets + entity.getName() + " of type "+ entity.getTypeName() + ls;  
								continue;
							}

							EmAssociationInstance assoc = new EmAssociationInstance();
							assoc.setName(racEntity.getName());
							assoc.setTypeName(racEntity.getTypeName());
							assoc.setAssociationType("cluster_contains");
							assoc.setIsSource("true");
							entity.getAssociates().add(assoc);
							assoc = new EmAssociationInstance();
							assoc.setName(racEntity.getName());
							assoc.setTypeName(racEntity.getTypeName());
							assoc.setAssociationType("rac_instance");
							assoc.setIsSource("true");
							entity.getAssociates().add(assoc);
						}
						// modifyEntities moves the associations built above from associates into
						// addAssociates before sending.
						modifyEntities(entityList, restdetails);
					}
					else
					{
						// Add path: the target is new, so the host name is set and credentials are
						// required. A null password becomes a missing-attribute failure, which is
						// recorded in failedTargets.
						entity.setHostName(databaseKeyParam.getHostName());   
						HashMap databaseProperties = new HashMap();
						databaseProperties.put("MachineName",databaseKeyParam.getMachineName());
						databaseProperties.put("Port",params.getListenerPort());
						databaseProperties.put("SID",databaseKeyParam.getDatabaseSid());
						databaseProperties.put("OracleHome",params.getDatabaseOracleHome());
						Trace.out(ApplicationUtils.getResBundle().getString("DB_PROP"));  
						try
						{
							populateEntityProperties(entity, databaseProperties);
						}
						catch(AttributeValueMissingException e)
						{
							Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
							Trace.out("Error Message: "+e.getLocalizedMessage());
							Trace.out("Stack trace: ",e);
							failedTargets = failedTargets + entity.getName() + " of type "+ entity.getTypeName() + ls;  
							continue;
						} 
						HashMap databaseCredProperties = new HashMap();
						databaseCredProperties.put("DBRole",params.getDatabaseRole());
						databaseCredProperties.put("DBUserName",params.getDatabaseUserName());
						databaseCredProperties.put("DBPassword",params.getDatabasePassword());
						EmMonitoringCredential creds = new EmMonitoringCredential();
						creds.setAuthenticatingTargetType("oracle_database");
						creds.setCredentialType("DBCreds");
						creds.setMonitoringCredentialSetName("DBCredsMonitoring");
						Trace.out(ApplicationUtils.getResBundle().getString("DB_PROP"));
						try
						{
							populateCredentialProperties(creds, databaseCredProperties);
						}
						catch(AttributeValueMissingException e)
						{
							Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
							Trace.out("Error Message: "+e.getLocalizedMessage());
							Trace.out("Stack trace: ",e);
							failedTargets = failedTargets + entity.getName() + " of type "+ entity.getTypeName() + ls;  
							continue;
						}
						entity.getMonitoringCredentials().add(creds);
						entityList.add(entity);
						if(params.isCluster())
						{    
							try
							{
								if(racEntity == null)
								{
									racEntity = getRacDBEntity(params,databaseKeyParam, restdetails);
									if(!lookupEntity(restdetails,racEntity.getName(),racEntity.getHostName(),racEntity.getTypeName(),""))
									{
										// Here an unknown cluster database target goes in the same
										// add batch as the instance, ahead of it in the list.
										entityList.add(racEntity);
									}
								}
							}
							catch(AttributeValueMissingException e)
							{
								Trace.out("Error Message: "+e.getLocalizedMessage());
								Trace.out("Stack trace: ",e);
								failedTargets = failedTargets + entity.getName() + " of type "+ entity.getTypeName() + ls;  
								continue;
							}
							EmAssociationInstance assoc = new EmAssociationInstance();
							assoc.setName(racEntity.getName());
							assoc.setTypeName(racEntity.getTypeName());
							assoc.setAssociationType("cluster_contains");
							assoc.setIsSource("true");
							entity.getAssociates().add(assoc);
							assoc = new EmAssociationInstance();
							assoc.setName(racEntity.getName());
							assoc.setTypeName(racEntity.getTypeName());
							assoc.setAssociationType("rac_instance");
							assoc.setIsSource("true");
							entity.getAssociates().add(assoc);
						}
						addEntities(entityList,restdetails);
					}
				}
			}
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}
	/**
	 * Deletes one oracle_database target per key param with a SID, one request each. The name is
	 * found by machine name, then host name, or else built as in modifyDBTarget. So a target the
	 * OMS does not report is still sent for deletion under the built name.
	 */
	private void deleteLocalDBTarget(ParamManagerImpl params, RestManager restdetails) throws Exception
	{
		try
		{      
			for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
			{
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);
				String entityName      = lookupDBEntity(restdetails,databaseKeyParam.getMachineName(),databaseKeyParam.getDatabaseSid(), "oracle_database");
				if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
				{
					entityName        = lookupDBEntity(restdetails,databaseKeyParam.getHostName(),databaseKeyParam.getDatabaseSid(), "oracle_database");
				}
				List<Targets> entityList = new ArrayList<Targets>();
				Targets entity           = new Targets();
				String databaseUniqueName       = params.getDatabaseGlobalDbName();
				entity.setTypeName("oracle_database");
				if(databaseKeyParam.getDatabaseSid() != null)
				{
					if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
					{
						if(!params.isCluster())
						{
							entityName         =   databaseUniqueName;
						}
						else
						{
							entityName         =   databaseUniqueName+"_"+databaseKeyParam.getDatabaseSid();


						}
					}
					entity.setName(entityName); 
					entityList.add(entity);
					deleteEntities(entityList, restdetails);
				}
			}
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}

	}

	/**
	 * Chooses between per-instance deletes, for a local deinstall or a non-cluster database, and
	 * deleting the single rac_database target. The cluster target gets no fallback name: if the
	 * lookup finds nothing, nothing is deleted.
	 */
	private void deleteDBTarget(ParamManagerImpl params, RestManager restdetails) throws Exception
	{
		try
		{      
			List<Targets> entityList = new ArrayList<Targets>();
			Targets entity           = new Targets();
			String databaseUniqueName       = params.getDatabaseGlobalDbName();
			boolean isLocalDeinstall = params.isLocal();
			entity.setName(databaseUniqueName);   
			String entityName        = "";
			if(isLocalDeinstall || !params.isCluster())
			{
				deleteLocalDBTarget(params,restdetails);      
			}
			else
			{
				entity.setTypeName("rac_database");
				entityName = lookupRACDBEntity(restdetails, params.getDatabaseGlobalDbName(),params.getClusterName(),params.getDatabaseOracleHome(), "rac_database");
				if(!entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
				{
					entity.setName(entityName);
					entityList.add(entity);
					deleteEntities(entityList,restdetails);
				}
			}
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}

	/**
	 * Adds one oracle_listener target per key param. It is named <listener>_<machine> outside a
	 * cluster and <listener>_<node> inside one, so LSN on node n1 gives LSN_n1. An entry is
	 * skipped with a trace when the listener name or port is null, or when any property is blank.
	 * These skips are not recorded in failedTargets.
	 */
	private void addListenerTarget(ParamManagerImpl params, RestManager restdetails) throws Exception 
	{
		try
		{
			for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++) 
			{
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);  
				List<Targets> entityList = new ArrayList<Targets>();
				Targets entity = new Targets();
				entity.setTypeName("oracle_listener");
				if(!params.isCluster())
				{
					entity.setName(params.getListenerName()+"_"+databaseKeyParam.getMachineName());
				}
				else
				{
					entity.setName(params.getListenerName()+"_"+databaseKeyParam.getNodeName());
				}
				entity.setHostName(databaseKeyParam.getHostName());
				if(params.getListenerName() !=null && params.getListenerPort() !=null )
				{
					HashMap listnerProperties = new HashMap();
					// ListenerOraDir is the listener home that ApplicationUtils derives from the
					// listener's home, joined with Constants.ORA_DIR.
					listnerProperties.put("ListenerOraDir",ApplicationUtils.getListenerHome(params.getListenerOracleHome())+File.separator+Constants.ORA_DIR);
					listnerProperties.put("LsnrName",params.getListenerName());
					listnerProperties.put("Machine",databaseKeyParam.getMachineName());
					listnerProperties.put("OracleHome",params.getListenerOracleHome());
					listnerProperties.put("Port",params.getListenerPort());
					Trace.out(ApplicationUtils.getResBundle().getString("LISTENER_PROP"));  
					try
					{
						populateEntityProperties(entity, listnerProperties);
					}
					catch(AttributeValueMissingException e)
					{
						Trace.out("Error Message: "+e.getLocalizedMessage());
						Trace.out("Stack trace: ",e);
						Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
						continue;
					} 
					entityList.add(entity);
					addEntities(entityList, restdetails);
				}
				else
				{
					Trace.out("Listener name " + params.getListenerName() + " or Listener port "+ params.getListenerPort() + " is null");
				}
			}
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}

	/**
	 * Deletes each node's listener. The name is the one the OMS reports for the machine or host,
	 * port and listener name, or else the same name addListenerTarget would build. One delete
	 * request is sent per key param.
	 */
	private void deleteListenerTarget(ParamManagerImpl params, RestManager restdetails) throws Exception
	{
		try
		{      
			for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++) 
			{
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);  
				String entityName      = lookupLsnrEntity(restdetails,databaseKeyParam.getMachineName(),params.getListenerPort(), params.getListenerName());
				if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
				{
					entityName          = lookupLsnrEntity(restdetails,databaseKeyParam.getHostName(),params.getListenerPort(), params.getListenerName());
				}
				List<Targets> entityList = new ArrayList<Targets>();
				Targets entity           = new Targets();
				entity.setTypeName("oracle_listener");
				if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
				{
					if(!params.isCluster())
					{
						entityName =params.getListenerName()+"_"+databaseKeyParam.getMachineName();
					}
					else
					{
						entityName = params.getListenerName()+"_"+databaseKeyParam.getNodeName();
					}
				}
				entity.setName(entityName);
				entityList.add(entity);
				deleteEntities(entityList, restdetails);
			}
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}

	/**
	 * Modifies each node's listener when the OMS already knows it. Otherwise it adds the listener
	 * under a built name that no existing listener target on that host or node uses.
	 */
	private void modifyListenerTarget(ParamManagerImpl params, RestManager restdetails) throws Exception 
	{
		try
		{
			for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++) 
			{
				boolean modify = false;
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);  
				// modify ends up true when either lookup returns a name: the first by machine
				// name, or the second by host name.
				String entityName      = lookupLsnrEntity(restdetails,databaseKeyParam.getMachineName(),params.getListenerPort(),params.getListenerName());
				if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
				{
					entityName                = lookupLsnrEntity(restdetails,databaseKeyParam.getHostName(),params.getListenerPort(),params.getListenerName());
				}
				else
				{
					modify=true;
				}
				String oldOracleHome          = params.getOldDatabaseOracleHome();
				if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
				{
					if(!params.isCluster())
					{
						entityName =params.getListenerName()+"_"+databaseKeyParam.getMachineName();
					}
					else
					{
						entityName         = params.getListenerName()+"_"+databaseKeyParam.getNodeName();
						oldOracleHome      = params.getOldClusterHome();
					}
				}
				else
				{
					modify = true;
				}


				// For a new listener, the built name is checked against both the host and the
				// node. On a clash, a counter is inserted after the listener name and the check
				// runs again. With listener LSN on node n1, a taken LSN_n1 leads to LSN1_n1, then
				// LSN2_n1, and so on. The numbered form always uses the node name, even outside a
				// cluster.
				if(!modify)
				{
					int id = 1;
					while(lookupEntity(restdetails,entityName,databaseKeyParam.getHostName(),"oracle_listener","")
							|| lookupEntity(restdetails,entityName,databaseKeyParam.getNodeName(),"oracle_listener",""))
					{
						entityName = params.getListenerName()+id +"_"+databaseKeyParam.getNodeName();
						id++;
					}
					Trace.out("Listener entity name: "+entityName);

				}
				List<Targets> entityList = new ArrayList<Targets>();
				Targets entity           = new Targets();
				entity.setTypeName("oracle_listener");
				entity.setName(entityName);
				// Modify sends the full listener property set but no host name.
				if(modify)
				{
					HashMap listnerProperties = new HashMap();
					listnerProperties.put("ListenerOraDir",ApplicationUtils.getListenerHome(params.getListenerOracleHome())+File.separator+Constants.ORA_DIR);
					listnerProperties.put("LsnrName",params.getListenerName());
					listnerProperties.put("Machine",databaseKeyParam.getMachineName());
					listnerProperties.put("OracleHome",params.getListenerOracleHome());
					listnerProperties.put("Port",params.getListenerPort());
					Trace.out(ApplicationUtils.getResBundle().getString("LISTENER_PROP"));  
					try
					{
						populateEntityProperties(entity, listnerProperties);
					}
					catch(AttributeValueMissingException e)
					{
						Trace.out("Error Message: "+e.getLocalizedMessage());
						Trace.out("Stack trace: ",e);
						Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("UPDATE_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
						continue;
					} 
					entityList.add(entity);
					modifyEntities(entityList, restdetails);
				}
				else
				{
					// Add path: it needs the listener name and port, and without them the node is
					// only traced. Property failures skip the node without touching failedTargets.
					entity.setHostName(databaseKeyParam.getHostName());
					if(params.getListenerName() !=null && params.getListenerPort() !=null )
					{
						HashMap listnerProperties = new HashMap();
						listnerProperties.put("ListenerOraDir",ApplicationUtils.getListenerHome(params.getListenerOracleHome())+File.separator+Constants.ORA_DIR);
						listnerProperties.put("LsnrName",params.getListenerName());
						listnerProperties.put("Machine",databaseKeyParam.getMachineName());
						listnerProperties.put("OracleHome",params.getListenerOracleHome());
						listnerProperties.put("Port",params.getListenerPort());
						Trace.out(ApplicationUtils.getResBundle().getString("LISTENER_PROP"));  
						try
						{
							populateEntityProperties(entity, listnerProperties);
						}
						catch(AttributeValueMissingException e)
						{
							Trace.out("Error Message: "+e.getLocalizedMessage());
							Trace.out("Stack trace: ",e);
							Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
							continue;
						} 
						entityList.add(entity);
						addEntities(entityList, restdetails);
					}
					else
					{
						Trace.out("Listener name " + params.getListenerName() + " or Listener port "+ params.getListenerPort() + " is null");
					}
				}
			}
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}

	/**
	 * Adds one osm_instance target per key param with an ASM SID, and only when the ASM password
	 * is set and non-empty. The target is named <sid>_<host>, so +ASM1 on h1 gives +ASM1_h1. In a
	 * cluster, the osm_cluster target is built once, and each instance is linked to it by
	 * cluster_contains and cluster_asm_instance associations.
	 */
	private void addASMTarget(ParamManagerImpl params, RestManager restdetails) throws Exception
	{
		Trace.out("Entered in Add ASM target");
		if(params.getAsmPassword() != null && !params.getAsmPassword().isEmpty())
		{
			try
			{
				Targets clusterAsmEntity = null;
				for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
				{
					DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i); 
					List<Targets> entityList =new ArrayList<Targets>();
					// Outside a cluster, a missing SID defaults to +ASM. The default is written
					// back into the shared key param, so later helpers in the same perform see it
					// too.
					if(!params.isCluster() && databaseKeyParam.getAsmSid() == null)
					{
						databaseKeyParam.setAsmSid("+ASM");
					}
					Targets entity           = new Targets();
					entity.setTypeName("osm_instance");
					Trace.out("Asm Sid is :"+databaseKeyParam.getAsmSid());
					if(databaseKeyParam.getAsmSid() != null)
					{   
						entity.setName(databaseKeyParam.getAsmSid()+"_"+databaseKeyParam.getHostName());
						entity.setHostName(databaseKeyParam.getHostName());
						HashMap asmProperties = new HashMap();
						asmProperties.put("MachineName",databaseKeyParam.getMachineName());
						asmProperties.put("Port",params.getListenerPort());
						asmProperties.put("SID",databaseKeyParam.getAsmSid());
						asmProperties.put("OracleHome",params.getAsmOracleHome());
						Trace.out(ApplicationUtils.getResBundle().getString("ASM_PROP"));   
						try
						{
							populateEntityProperties(entity, asmProperties);
						}
						catch(AttributeValueMissingException e)
						{
							Trace.out("Error Message: "+e.getLocalizedMessage());
							Trace.out("Stack trace: ",e);
							Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
							// Failures here skip the node without an entry in failedTargets, so
							// perform still completes normally for ASM problems.
							continue;
						}
						HashMap asmCredProperties = new HashMap();
						asmCredProperties.put("DBUserName",params.getAsmUserName());
						asmCredProperties.put("DBPassword",params.getAsmPassword());
						asmCredProperties.put("DBRole",params.getAsmRole());
						EmMonitoringCredential creds = new EmMonitoringCredential();
						creds.setAuthenticatingTargetType("osm_instance");
						creds.setCredentialType("ASMCreds");
						creds.setMonitoringCredentialSetName("ASMCredsMonitoring");
						Trace.out(ApplicationUtils.getResBundle().getString("ASM_CRED_PROP"));
						try
						{
							populateCredentialProperties(creds,asmCredProperties);
						}
						catch(AttributeValueMissingException e)
						{
							Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
							Trace.out("Error Message: "+e.getLocalizedMessage());
							Trace.out("Stack trace: ",e);
							continue;
						}
						entity.getMonitoringCredentials().add(creds);
						entityList.add(entity);
						if(params.isCluster())
						{
							try
							{
								// The cluster ASM target is built once. It joins the first node's
								// batch only when the OMS does not already have it; later nodes
								// only add associations to it.
								if(clusterAsmEntity == null)
								{
									clusterAsmEntity = getClusterAsmEntity(params,databaseKeyParam);
									if(!lookupEntity(restdetails,clusterAsmEntity.getName(),clusterAsmEntity.getHostName(),clusterAsmEntity.getTypeName(),""))
									{
										entityList.add(clusterAsmEntity);
									}  
								}
							}
							catch(AttributeValueMissingException e)
							{
								Trace.out("Error Message: "+e.getLocalizedMessage());
								Trace.out("Stack trace: ",e);
								continue;
							}
							EmAssociationInstance assoc = new EmAssociationInstance();
							assoc.setName(clusterAsmEntity.getName());
							assoc.setTypeName(clusterAsmEntity.getTypeName());
							assoc.setAssociationType("cluster_contains");
							assoc.setIsSource("true");
							entity.getAssociates().add(assoc);
							assoc = new EmAssociationInstance();
							assoc.setName(clusterAsmEntity.getName());
							assoc.setTypeName(clusterAsmEntity.getTypeName());
							assoc.setAssociationType("cluster_asm_instance");
							assoc.setIsSource("true");
							entity.getAssociates().add(assoc);
						}
						addEntities(entityList, restdetails);
					}
				}
			}
			catch(Exception e)
			{
				Trace.out("Error Message: "+e.getLocalizedMessage());
				Trace.out("Stack trace: ",e);
				throw e;
			}
		}
	}

	/**
	 * For each key param with an ASM SID, modifies the osm_instance target if it exists under the
	 * old cluster home, and otherwise adds it. The name is found by machine name, then host name,
	 * or else built as <sid>_<host>. A non-cluster key param without a SID gets +ASM written back.
	 */
	private void modifyASMTarget(ParamManagerImpl params, RestManager restdetails) throws Exception
	{
		try
		{
			Targets clusterAsmEntity = null;
			for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
			{
				boolean modify = false;
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i); 
				if(!params.isCluster() && databaseKeyParam.getAsmSid() == null)
				{
					databaseKeyParam.setAsmSid("+ASM");
				}
				List<Targets> entityList =new ArrayList<Targets>();
				Targets entity           = new Targets();
				entity.setTypeName("osm_instance");
				if(databaseKeyParam.getAsmSid() != null)
				{   
					String entityName = lookupDBEntity(restdetails,databaseKeyParam.getMachineName(),databaseKeyParam.getAsmSid(), "osm_instance");
					if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
					{
						entityName         = lookupDBEntity(restdetails,databaseKeyParam.getHostName(),databaseKeyParam.getAsmSid(), "osm_instance");
					}
					if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
					{
						entityName = databaseKeyParam.getAsmSid()+"_"+databaseKeyParam.getHostName();
					}
					entity.setName(entityName);
					// Existence is checked under the old cluster home, the home the instance was
					// registered under before the change.
					if(lookupEntity(restdetails,entityName,databaseKeyParam.getHostName(),"osm_instance",params.getOldClusterHome()))
					{
						modify = true;
					}
					if(modify)
					{
						HashMap asmProperties = new HashMap();
						asmProperties.put("MachineName",databaseKeyParam.getMachineName());
						asmProperties.put("Port",params.getListenerPort());
						asmProperties.put("SID",databaseKeyParam.getAsmSid());
						asmProperties.put("OracleHome",params.getAsmOracleHome());
						Trace.out(ApplicationUtils.getResBundle().getString("ASM_PROP"));   
						try
						{
							populateEntityProperties(entity, asmProperties);
						}
						catch(AttributeValueMissingException e)
						{
							Trace.out("Error Message: "+e.getLocalizedMessage());
							Trace.out("Stack trace: ",e);
							Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("UPDATE_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
							continue;
						}
						// On modify, the credentials and the cluster associations are included
						// only when an ASM password is present.
						if(params.getAsmPassword() != null)
						{
							HashMap asmCredProperties = new HashMap();
							asmCredProperties.put("DBUserName",params.getAsmUserName());
							asmCredProperties.put("DBPassword",params.getAsmPassword());
							asmCredProperties.put("DBRole",params.getAsmRole());
							EmMonitoringCredential creds = new EmMonitoringCredential();
							creds.setAuthenticatingTargetType("osm_instance");
							creds.setCredentialType("ASMCreds");
							creds.setMonitoringCredentialSetName("ASMCredsMonitoring");
							Trace.out(ApplicationUtils.getResBundle().getString("ASM_CRED_PROP"));
							try
							{
								populateCredentialProperties(creds,asmCredProperties);
							}
							catch(AttributeValueMissingException e)
							{
								Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
								Trace.out("Error Message: "+e.getLocalizedMessage());
								Trace.out("Stack trace: ",e);
								continue;
							}
							entity.getMonitoringCredentials().add(creds);
						}
						entityList.add(entity);    
						if(params.isCluster() && params.getAsmPassword() != null)
						{       
							try
							{
								if(clusterAsmEntity == null)
								{
									clusterAsmEntity = getClusterAsmEntity(params,databaseKeyParam);
									if(!lookupEntity(restdetails,clusterAsmEntity.getName(),clusterAsmEntity.getHostName(),clusterAsmEntity.getTypeName(),""))
									{
										List<Targets> clusterAsmList = new ArrayList<Targets>();
										clusterAsmList.add(clusterAsmEntity);
										// A missing cluster ASM target is added on its own before
										// this instance's modify request is sent.
										addEntities(clusterAsmList, restdetails);
									}
								}
							}
							catch(AttributeValueMissingException e)
							{
								Trace.out("Error Message: "+e.getLocalizedMessage());
								Trace.out("Stack trace: ",e);
								continue;
							}
							EmAssociationInstance assoc = new EmAssociationInstance();
							assoc.setName(clusterAsmEntity.getName());
							assoc.setTypeName(clusterAsmEntity.getTypeName());
							assoc.setAssociationType("cluster_contains");
							assoc.setIsSource("true");
							entity.getAssociates().add(assoc);
							assoc = new EmAssociationInstance();
							assoc.setName(clusterAsmEntity.getName());
							assoc.setTypeName(clusterAsmEntity.getTypeName());
							assoc.setAssociationType("cluster_asm_instance");
							assoc.setIsSource("true");
							entity.getAssociates().add(assoc);
						}
						modifyEntities(entityList, restdetails);
					}
					else
					{
						entity.setHostName(databaseKeyParam.getHostName());
						// Without an ASM password, an ASM instance the OMS does not know is not
						// added at all.
						if(params.getAsmPassword() != null)
						{
							HashMap asmProperties = new HashMap();
							asmProperties.put("MachineName",databaseKeyParam.getMachineName());
							asmProperties.put("Port",params.getListenerPort());
							asmProperties.put("SID",databaseKeyParam.getAsmSid());
							asmProperties.put("OracleHome",params.getAsmOracleHome());
							Trace.out(ApplicationUtils.getResBundle().getString("ASM_PROP"));   
							try
							{
								populateEntityProperties(entity, asmProperties);
							}
							catch(AttributeValueMissingException e)
							{
								Trace.out("Error Message: "+e.getLocalizedMessage());
								Trace.out("Stack trace: ",e);
								Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
								continue;
							} 
							HashMap asmCredProperties = new HashMap();
							asmCredProperties.put("DBUserName",params.getAsmUserName());
							asmCredProperties.put("DBPassword",params.getAsmPassword());
							asmCredProperties.put("DBRole",params.getAsmRole());
							EmMonitoringCredential creds = new EmMonitoringCredential();
							creds.setAuthenticatingTargetType("osm_instance");
							creds.setCredentialType("ASMCreds");
							creds.setMonitoringCredentialSetName("ASMCredsMonitoring");
							Trace.out(ApplicationUtils.getResBundle().getString("ASM_CRED_PROP"));
							try
							{
								populateCredentialProperties(creds,asmCredProperties);
							}
							catch(AttributeValueMissingException e)
							{
								Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
								Trace.out("Error Message: "+e.getLocalizedMessage());
								Trace.out("Stack trace: ",e);
								// Unlike the other credential failures in this class, this one is
								// rethrown. It ends the whole method through the outer catch, so
								// later key params are not processed.
								throw e;
							}
							entity.getMonitoringCredentials().add(creds);
							entityList.add(entity);
							if(params.isCluster())
							{           
								try
								{
									if(clusterAsmEntity == null)
									{
										clusterAsmEntity = getClusterAsmEntity(params,databaseKeyParam);
										if(!lookupEntity(restdetails,clusterAsmEntity.getName(),clusterAsmEntity.getHostName(),clusterAsmEntity.getTypeName(),""))
										{
											entityList.add(clusterAsmEntity);
										}       
									}
								}
								catch(AttributeValueMissingException e)
								{
									Trace.out("Error Message: "+e.getLocalizedMessage());
									Trace.out("Stack trace: ",e);
									continue;
								}
								EmAssociationInstance assoc = new EmAssociationInstance();
								assoc.setName(clusterAsmEntity.getName());
								assoc.setTypeName(clusterAsmEntity.getTypeName());
								assoc.setAssociationType("cluster_contains");
								assoc.setIsSource("true");
								entity.getAssociates().add(assoc);
								assoc = new EmAssociationInstance();
								assoc.setName(clusterAsmEntity.getName());
								assoc.setTypeName(clusterAsmEntity.getTypeName());
								assoc.setAssociationType("cluster_asm_instance");
								assoc.setIsSource("true");
								entity.getAssociates().add(assoc);
							}
							addEntities(entityList, restdetails);
						}
					}
				}
			}
		}

		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}
	/**
	 * Deletes the osm_cluster target. Its name is found through the cluster-level lookup with
	 * service +ASM, or else built as +ASM_<cluster>, so c1 gives +ASM_c1.
	 */
	private void deleteClusterASMTarget(ParamManagerImpl params, RestManager restdetails) throws Exception
	{
		try
		{
			List<Targets> entityList =new ArrayList<Targets>();
			Targets entity           = new Targets();
			String clusterName       = params.getClusterName();
			entity.setTypeName("osm_cluster");
			String entityName = lookupRACDBEntity(restdetails, "+ASM", params.getClusterName(),params.getAsmOracleHome(), "osm_cluster");
			if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
			{
				entityName = "+ASM_" + clusterName;
			}
			entity.setName(entityName);
			entityList.add(entity);
			deleteEntities(entityList, restdetails);
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}

	/**
	 * Deletes each key param's osm_instance target, with the name found by machine name, then host
	 * name, or else built as <sid>_<host>. Outside a cluster a missing SID becomes +ASM first, so
	 * every non-cluster key param produces a delete.
	 */
	private void deleteASMTarget(ParamManagerImpl params, RestManager restdetails) throws Exception
	{
		try
		{
			for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
			{
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);   
				if(!params.isCluster() && databaseKeyParam.getAsmSid() == null)
				{
					databaseKeyParam.setAsmSid("+ASM");
				}
				String entityName      = lookupDBEntity(restdetails,databaseKeyParam.getMachineName(),databaseKeyParam.getAsmSid(), "osm_instance");
				if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
				{
					entityName        = lookupDBEntity(restdetails,databaseKeyParam.getHostName(),databaseKeyParam.getAsmSid(), "osm_instance");
				}
				if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
				{
					entityName        = databaseKeyParam.getAsmSid()+"_"+databaseKeyParam.getHostName(); 
				}
				List<Targets> entityList =new ArrayList<Targets>();
				Targets entity           = new Targets();
				entity.setTypeName("osm_instance");
				// In a cluster, a key param without an ASM SID is skipped; its lookups above have
				// already run with a null SID.
				if(databaseKeyParam.getAsmSid() != null) 
				{
					entity.setName(entityName); 
					entityList.add(entity);
					deleteEntities(entityList, restdetails);
				}
			}
		} 
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}

	}

	/**
	 * Adds osm_ioserver targets named <ioserverSid>_<cluster> for key params that have an IOServer
	 * SID. It runs only when the ASM password is non-null. Unlike addASMTarget, an empty password
	 * passes this gate, but then fails the credential check and skips each node.
	 */
	private void addASMIOServerTarget(ParamManagerImpl params, RestManager restdetails) throws Exception 
	{
		if(params.getAsmPassword() != null)
		{
			try
			{
				String clusterName = params.getClusterName();
				for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
				{
					DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i); 
					List<Targets> entityList =new ArrayList<Targets>();
					Targets entity           = new Targets();
					entity.setTypeName("osm_ioserver");
					if(databaseKeyParam.getIOServerAsmSid() != null)
					{   
						// IOServer and proxy targets take the cluster name as suffix, not the
						// host, so s1 on cluster c1 gives s1_c1 on every node.
						entity.setName(databaseKeyParam.getIOServerAsmSid()+"_"+clusterName);
						entity.setHostName(databaseKeyParam.getHostName());
						HashMap asmProperties = new HashMap();
						asmProperties.put("MachineName",databaseKeyParam.getMachineName());
						asmProperties.put("Port",params.getListenerPort());
						asmProperties.put("SID",databaseKeyParam.getIOServerAsmSid());
						asmProperties.put("OracleHome",params.getAsmOracleHome());
						Trace.out(ApplicationUtils.getResBundle().getString("ASM_PROP"));   
						try
						{
							populateEntityProperties(entity, asmProperties);
						}
						catch(AttributeValueMissingException e)
						{
							Trace.out("Error Message: "+e.getLocalizedMessage());
							Trace.out("Stack trace: ",e);
							Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
							continue;
						}
						HashMap asmCredProperties = new HashMap();
						asmCredProperties.put("DBUserName",params.getAsmUserName());
						asmCredProperties.put("DBPassword",params.getAsmPassword());
						asmCredProperties.put("DBRole",params.getAsmRole());
						EmMonitoringCredential creds = new EmMonitoringCredential();
						// IOServer targets reuse the ASM credential set, authenticated as
						// osm_instance.
						creds.setAuthenticatingTargetType("osm_instance");
						creds.setCredentialType("ASMCreds");
						creds.setMonitoringCredentialSetName("ASMCredsMonitoring");
						Trace.out(ApplicationUtils.getResBundle().getString("ASM_CRED_PROP"));
						try
						{
							populateCredentialProperties(creds,asmCredProperties);
						}
						catch(AttributeValueMissingException e)
						{
							Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
							Trace.out("Error Message: "+e.getLocalizedMessage());
							Trace.out("Stack trace: ",e);
							continue;
						}
						entity.getMonitoringCredentials().add(creds);
						entityList.add(entity);
						addEntities(entityList, restdetails);
					}
				}
			}
			catch(Exception e)
			{
				Trace.out("Error Message: "+e.getLocalizedMessage());
				Trace.out("Stack trace: ",e);
				throw e;
			}

		}

	}

	/**
	 * For each key param with an IOServer SID, modifies the osm_ioserver target if it exists under
	 * the old cluster home, and otherwise adds it when an ASM password is present. The name is
	 * found by machine name, then host name, or else built as <sid>_<cluster>.
	 */
	private void modifyASMIOServerTarget(ParamManagerImpl params, RestManager restdetails) throws Exception 
	{
		try
		{
			String clusterName = params.getClusterName();
			for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
			{
				boolean modify = false;
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i); 
				// The lookups run for every key param, including those without an IOServer SID;
				// the null check below discards those results.
				String entityName      = lookupDBEntity(restdetails,databaseKeyParam.getMachineName(),databaseKeyParam.getIOServerAsmSid(), "osm_ioserver");
				if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
				{
					entityName         = lookupDBEntity(restdetails,databaseKeyParam.getHostName(),databaseKeyParam.getIOServerAsmSid(), "osm_ioserver");
				}

				List<Targets> entityList =new ArrayList<Targets>();
				Targets entity           = new Targets();
				entity.setTypeName("osm_ioserver");
				if(databaseKeyParam.getIOServerAsmSid() != null)
				{   
					if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
					{
						entityName = databaseKeyParam.getIOServerAsmSid()+"_"+clusterName;
					}
					entity.setName(entityName);
					// A known target is modified even without a password; in that case the request
					// carries properties but no credential set.
					if(lookupEntity(restdetails,entityName,databaseKeyParam.getHostName(),"osm_ioserver",params.getOldClusterHome()))
					{
						modify = true;
					}
					if(modify)
					{
						HashMap asmProperties = new HashMap();
						asmProperties.put("MachineName",databaseKeyParam.getMachineName());
						asmProperties.put("Port",params.getListenerPort());
						asmProperties.put("SID",databaseKeyParam.getIOServerAsmSid());
						asmProperties.put("OracleHome",params.getAsmOracleHome());
						Trace.out(ApplicationUtils.getResBundle().getString("ASM_PROP"));
						try
						{
							populateEntityProperties(entity, asmProperties);
						}
						catch(AttributeValueMissingException e)
						{
							Trace.out("Error Message: "+e.getLocalizedMessage());
							Trace.out("Stack trace: ",e);
							Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("UPDATE_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
							continue;
						} 
						if(params.getAsmPassword() != null)
						{
							HashMap asmCredProperties = new HashMap();
							asmCredProperties.put("DBUserName",params.getAsmUserName());
							asmCredProperties.put("DBPassword",params.getAsmPassword());
							asmCredProperties.put("DBRole",params.getAsmRole());
							EmMonitoringCredential creds = new EmMonitoringCredential();
							creds.setAuthenticatingTargetType("osm_instance");
							creds.setCredentialType("ASMCreds");
							creds.setMonitoringCredentialSetName("ASMCredsMonitoring");
							Trace.out(ApplicationUtils.getResBundle().getString("ASM_CRED_PROP"));
							try
							{
								populateCredentialProperties(creds,asmCredProperties);
							}
							catch(AttributeValueMissingException e)
							{
								Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
								Trace.out("Error Message: "+e.getLocalizedMessage());
								Trace.out("Stack trace: ",e);
								continue;
							}
							entity.getMonitoringCredentials().add(creds);
						}
						entityList.add(entity);
						modifyEntities(entityList, restdetails);
					}
					else
					{
						// The add path needs the ASM password. Without it, a target the OMS does
						// not know is skipped silently.
						if(params.getAsmPassword() != null)
						{
							entity.setHostName(databaseKeyParam.getHostName());
							HashMap asmProperties = new HashMap();
							asmProperties.put("MachineName",databaseKeyParam.getMachineName());
							asmProperties.put("Port",params.getListenerPort());
							asmProperties.put("SID",databaseKeyParam.getIOServerAsmSid());
							asmProperties.put("OracleHome",params.getAsmOracleHome());
							Trace.out(ApplicationUtils.getResBundle().getString("ASM_PROP"));  
							try
							{
								populateEntityProperties(entity, asmProperties);
							}
							catch(AttributeValueMissingException e)
							{
								Trace.out("Error Message: "+e.getLocalizedMessage());
								Trace.out("Stack trace: ",e);
								Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
								continue;
							}
							HashMap asmCredProperties = new HashMap();
							asmCredProperties.put("DBUserName",params.getAsmUserName());
							asmCredProperties.put("DBPassword",params.getAsmPassword());
							asmCredProperties.put("DBRole",params.getAsmRole());
							EmMonitoringCredential creds = new EmMonitoringCredential();
							creds.setAuthenticatingTargetType("osm_instance");
							creds.setCredentialType("ASMCreds");
							creds.setMonitoringCredentialSetName("ASMCredsMonitoring");
							Trace.out(ApplicationUtils.getResBundle().getString("ASM_CRED_PROP"));
							try
							{
								populateCredentialProperties(creds,asmCredProperties);
							}
							catch(AttributeValueMissingException e)
							{
								Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
								Trace.out("Error Message: "+e.getLocalizedMessage());
								Trace.out("Stack trace: ",e);
								continue;
							}
							entity.getMonitoringCredentials().add(creds);
							entityList.add(entity);
							addEntities(entityList, restdetails);
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}

	/**
	 * Deletes each key param's osm_ioserver target, found by machine name, then host name, or else
	 * named <sid>_<cluster>. Key params without an IOServer SID are skipped after their lookups.
	 */
	private void deleteASMIOServerTarget(ParamManagerImpl params, RestManager restdetails) throws Exception
	{

		try
		{
			String clusterName = params.getClusterName();
			for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
			{
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);   
				String entityName      = lookupDBEntity(restdetails,databaseKeyParam.getMachineName(),databaseKeyParam.getIOServerAsmSid(), "osm_ioserver");
				if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
				{
					entityName         = lookupDBEntity(restdetails,databaseKeyParam.getHostName(),databaseKeyParam.getIOServerAsmSid(), "osm_ioserver");
				}
				List<Targets> entityList =new ArrayList<Targets>();
				Targets entity           = new Targets();
				entity.setTypeName("osm_ioserver");
				if(databaseKeyParam.getIOServerAsmSid() != null) 
				{
					if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
					{
						entityName         = databaseKeyParam.getIOServerAsmSid() +"_"+clusterName; 
					}
					entity.setName(entityName); 
					entityList.add(entity);
					deleteEntities(entityList, restdetails);
				}
			}

		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}

	}

	/**
	 * Adds osm_proxy targets named <proxySid>_<cluster> for key params that have a proxy SID, and
	 * only when an ASM password is non-null. Otherwise it just traces that the step was skipped.
	 * Each proxy gets the ASM credential set, authenticated as osm_instance, and goes in its own
	 * batch.
	 */
	private void addASMProxyTarget(ParamManagerImpl params, RestManager restdetails) throws Exception 
	{
		if(params.getAsmPassword() != null)
		{
			try
			{
				String clusterName = params.getClusterName();
				for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
				{
					DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i); 
					List<Targets> entityList =new ArrayList<Targets>();
					Targets entity           = new Targets();
					entity.setTypeName("osm_proxy");
					Trace.out("Asm proxy sid is :"+databaseKeyParam.getAsmProxySid());
					if(databaseKeyParam.getAsmProxySid() != null)
					{   
						Trace.out("Entered in proxy sid");
						entity.setName(databaseKeyParam.getAsmProxySid()+"_"+clusterName);
						entity.setHostName(databaseKeyParam.getHostName());
						Trace.out("Setting ASM Properties");
						HashMap asmProperties = new HashMap();
						asmProperties.put("MachineName",databaseKeyParam.getMachineName());
						asmProperties.put("Port",params.getListenerPort());
						asmProperties.put("SID",databaseKeyParam.getAsmProxySid());
						asmProperties.put("OracleHome",params.getAsmOracleHome());
						Trace.out(ApplicationUtils.getResBundle().getString("ASM_PROP"));   
						try
						{
							Trace.out("Populating ASM Properties");
							populateEntityProperties(entity, asmProperties);
						}
						catch(AttributeValueMissingException e)
						{
							Trace.out("Error Message: "+e.getLocalizedMessage());
							Trace.out("Stack trace: ",e);
							Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
							continue;
						}
						HashMap asmCredProperties = new HashMap();
						asmCredProperties.put("DBUserName",params.getAsmUserName());
						asmCredProperties.put("DBPassword",params.getAsmPassword());
						asmCredProperties.put("DBRole",params.getAsmRole());
						EmMonitoringCredential creds = new EmMonitoringCredential();
						creds.setAuthenticatingTargetType("osm_instance");
						creds.setCredentialType("ASMCreds");
						creds.setMonitoringCredentialSetName("ASMCredsMonitoring");
						Trace.out(ApplicationUtils.getResBundle().getString("ASM_CRED_PROP"));
						try
						{
							populateCredentialProperties(creds,asmCredProperties);
						}
						catch(AttributeValueMissingException e)
						{
							Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
							Trace.out("Error Message: "+e.getLocalizedMessage());
							Trace.out("Stack trace: ",e);
							continue;
						}
						entity.getMonitoringCredentials().add(creds);
						entityList.add(entity);
						addEntities(entityList, restdetails);
					}
				}
			}
			catch(Exception e)
			{
				Trace.out("Error Message: "+e.getLocalizedMessage());
				Trace.out("Stack trace: ",e);
				throw e;
			}

		}
		else
		{
			Trace.out("skipping ASM Target addition");
		}

	}

	/**
	 * For each key param with a proxy SID, modifies the osm_proxy target if it exists under the
	 * old cluster home. Otherwise it adds the target when an ASM password is present. Naming and
	 * fallbacks match modifyASMIOServerTarget, with the proxy SID in place of the IOServer SID.
	 */
	private void modifyASMProxyTarget(ParamManagerImpl params, RestManager restdetails) throws Exception 
	{
		try
		{
			String clusterName = params.getClusterName();
			for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
			{
				boolean modify = false;
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i); 
				String entityName      = lookupDBEntity(restdetails,databaseKeyParam.getMachineName(),databaseKeyParam.getAsmProxySid(), "osm_proxy");
				if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
				{
					entityName         = lookupDBEntity(restdetails,databaseKeyParam.getHostName(),databaseKeyParam.getAsmProxySid(), "osm_proxy");
				}
				List<Targets> entityList =new ArrayList<Targets>();
				Targets entity           = new Targets();
				entity.setTypeName("osm_proxy");
				if(databaseKeyParam.getAsmProxySid() != null)
				{   
					if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
					{
						entityName = databaseKeyParam.getAsmProxySid()+"_"+clusterName;
					}
					entity.setName(entityName);
					if(lookupEntity(restdetails,entityName,databaseKeyParam.getHostName(),"osm_proxy",params.getOldClusterHome()))
					{
						modify = true;
					}
					if(modify)
					{
						HashMap asmProperties = new HashMap();
						asmProperties.put("MachineName",databaseKeyParam.getMachineName());
						asmProperties.put("Port",params.getListenerPort());
						asmProperties.put("SID",databaseKeyParam.getAsmProxySid());
						asmProperties.put("OracleHome",params.getAsmOracleHome());
						Trace.out(ApplicationUtils.getResBundle().getString("ASM_PROP"));
						try
						{
							populateEntityProperties(entity, asmProperties);
						}
						catch(AttributeValueMissingException e)
						{
							Trace.out("Error Message: "+e.getLocalizedMessage());
							Trace.out("Stack trace: ",e);
							Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("UPDATE_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
							continue;
						} 
						// Credentials are attached to the modify request only when a password is
						// present; properties are always sent.
						if(params.getAsmPassword() != null)
						{
							HashMap asmCredProperties = new HashMap();
							asmCredProperties.put("DBUserName",params.getAsmUserName());
							asmCredProperties.put("DBPassword",params.getAsmPassword());
							asmCredProperties.put("DBRole",params.getAsmRole());
							EmMonitoringCredential creds = new EmMonitoringCredential();
							creds.setAuthenticatingTargetType("osm_instance");
							creds.setCredentialType("ASMCreds");
							creds.setMonitoringCredentialSetName("ASMCredsMonitoring");
							Trace.out(ApplicationUtils.getResBundle().getString("ASM_CRED_PROP"));
							try
							{
								populateCredentialProperties(creds,asmCredProperties);
							}
							catch(AttributeValueMissingException e)
							{
								Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
								Trace.out("Error Message: "+e.getLocalizedMessage());
								Trace.out("Stack trace: ",e);
								continue;
							}
							entity.getMonitoringCredentials().add(creds);
						}
						entityList.add(entity);
						modifyEntities(entityList, restdetails);
					}
					else
					{
						if(params.getAsmPassword() != null)
						{
							entity.setHostName(databaseKeyParam.getHostName());
							HashMap asmProperties = new HashMap();
							asmProperties.put("MachineName",databaseKeyParam.getMachineName());
							asmProperties.put("Port",params.getListenerPort());
							asmProperties.put("SID",databaseKeyParam.getAsmProxySid());
							asmProperties.put("OracleHome",params.getAsmOracleHome());
							Trace.out(ApplicationUtils.getResBundle().getString("ASM_PROP"));  
							try
							{
								populateEntityProperties(entity, asmProperties);
							}
							catch(AttributeValueMissingException e)
							{
								Trace.out("Error Message: "+e.getLocalizedMessage());
								Trace.out("Stack trace: ",e);
								Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
								continue;
							}
							HashMap asmCredProperties = new HashMap();
							asmCredProperties.put("DBUserName",params.getAsmUserName());
							asmCredProperties.put("DBPassword",params.getAsmPassword());
							asmCredProperties.put("DBRole",params.getAsmRole());
							EmMonitoringCredential creds = new EmMonitoringCredential();
							creds.setAuthenticatingTargetType("osm_instance");
							creds.setCredentialType("ASMCreds");
							creds.setMonitoringCredentialSetName("ASMCredsMonitoring");
							Trace.out(ApplicationUtils.getResBundle().getString("ASM_CRED_PROP"));
							try
							{
								populateCredentialProperties(creds,asmCredProperties);
							}
							catch(AttributeValueMissingException e)
							{
								Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
								Trace.out("Error Message: "+e.getLocalizedMessage());
								Trace.out("Stack trace: ",e);
								continue;
							}
							entity.getMonitoringCredentials().add(creds);
							entityList.add(entity);
							addEntities(entityList, restdetails);
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}

	/**
	 * Deletes each key param's osm_proxy target, found by machine name, then host name, or else
	 * named <proxySid>_<cluster>. Each delete is a separate request.
	 */
	private void deleteASMProxyTarget(ParamManagerImpl params, RestManager restdetails) throws Exception
	{
		try
		{
			String clusterName = params.getClusterName();
			for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
			{
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);   
				String entityName      = lookupDBEntity(restdetails,databaseKeyParam.getMachineName(),databaseKeyParam.getAsmProxySid(), "osm_proxy");
				if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
				{
					entityName         = lookupDBEntity(restdetails,databaseKeyParam.getHostName(),databaseKeyParam.getAsmProxySid(), "osm_proxy");
				}
				List<Targets> entityList =new ArrayList<Targets>();
				Targets entity           = new Targets();
				entity.setTypeName("osm_proxy");
				if(databaseKeyParam.getAsmProxySid() != null)
				{ 
					if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
					{
						entityName = databaseKeyParam.getAsmProxySid()+"_"+clusterName; 
					}
					entity.setName(entityName); 
					entityList.add(entity);
					deleteEntities(entityList, restdetails);
				}
			}

		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}

	/**
	 * Builds a bare host target named after the key param's host name. It is used only as an
	 * association endpoint for the cluster target; it carries no properties and is never sent on
	 * its own.
	 */
	private Targets getHostEntity(ParamManagerImpl params, DatabaseKeyParamImpl databaseKeyParam)    
	{
		Targets entity           = new Targets();
		entity.setTypeName("host");
		entity.setName(databaseKeyParam.getHostName());
		entity.setHostName(databaseKeyParam.getHostName());
		return entity;
	}

	/**
	 * Builds the has target named has_<host>, so h1 gives has_h1. Its OracleHome property is the
	 * cluster home and is required. eonsPort is added only when ApplicationUtils returns a
	 * non-blank value. A blank cluster home is traced and rethrown.
	 */
	private Targets getHasEntity(ParamManagerImpl params, DatabaseKeyParamImpl databaseKeyParam) throws AttributeValueMissingException    
	{
		Targets entity           = new Targets();
		entity.setTypeName("has");
		entity.setName("has_"+databaseKeyParam.getHostName());
		entity.setHostName(databaseKeyParam.getHostName());
		HashMap hasProperties = new HashMap();
		hasProperties.put("OracleHome",params.getClusterHome());
		// An optional property is added only when non-blank, so it can never trigger the
		// missing-attribute check.
		String eonsPort = ApplicationUtils.getEonsPort(params);
		if(eonsPort != null && ! eonsPort.equals(""))
		{
			hasProperties.put("eonsPort",eonsPort);    
		}
		Trace.out(ApplicationUtils.getResBundle().getString("HAS_PROP"));    
		try
		{
			populateEntityProperties(entity, hasProperties);
		}
		catch(AttributeValueMissingException e)
		{
			Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
		return entity;
	}

	/**
	 * Adds one has target per key param, each in its own batch. A blank cluster home skips that
	 * node with a trace; submit failures end the method.
	 */
	private void addHasTarget(ParamManagerImpl params, RestManager restdetails) throws Exception
	{
		try
		{
			for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
			{
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);
				List<Targets> entityList = new ArrayList<Targets>();
				try
				{
					Targets hasEntity = getHasEntity(params,  databaseKeyParam);        
					entityList.add(hasEntity);
					addEntities(entityList, restdetails);
				}
				catch(AttributeValueMissingException e)
				{
					Trace.out("Error Message: "+e.getLocalizedMessage());
					Trace.out("Stack trace: ",e);
				}
			}
		}    
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}

	/**
	 * Per key param, modifies the has target when has_<host> exists under the old cluster home,
	 * and adds it otherwise. Nodes whose has target cannot be built are traced and skipped.
	 */
	private void modifyHasTarget(ParamManagerImpl params, RestManager restdetails) throws Exception
	{
		try
		{
			for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
			{
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);
				// The looked-up name is worked out by host, then node, then has_<host>; the target
				// actually sent is built by getHasEntity under has_<host>.
				String entityName = lookupHasEntity(restdetails,databaseKeyParam.getHostName());
				if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
				{
					entityName = lookupHasEntity(restdetails,databaseKeyParam.getNodeName());
					if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
					{
						entityName = "has_"+databaseKeyParam.getHostName();
					}

				}
				List<Targets> entityList = new ArrayList<Targets>();
				try
				{
					Targets hasEntity = getHasEntity(params,databaseKeyParam);        
					entityList.add(hasEntity);
					// Existence is checked under has_<host> with the old cluster home. A known
					// target is modified with its host name cleared; an unknown one is added with
					// its host name.
					if(lookupEntity(restdetails,"has_"+databaseKeyParam.getHostName(),databaseKeyParam.getHostName(),"has",params.getOldClusterHome()))
					{
						hasEntity.setHostName(null);
						modifyEntities(entityList, restdetails);
					}
					else
					{
						addEntities(entityList, restdetails);
					}
				}
				catch(AttributeValueMissingException e)
				{
					Trace.out("Error Message: "+e.getLocalizedMessage());
					Trace.out("Stack trace: ",e);
				}
			}
		}    
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}

	/**
	 * Deletes each node's has_<host> target. It is built through getHasEntity, so a blank cluster
	 * home skips the node, because that property is required there.
	 */
	private void deleteHasTarget(ParamManagerImpl params, RestManager restdetails) throws Exception
	{
		try
		{
			for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
			{
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);
				List<Targets> entityList = new ArrayList<Targets>();
				try
				{
					Targets hasEntity = getHasEntity(params,databaseKeyParam);
					entityList.add(hasEntity);
					deleteEntities(entityList, restdetails);
				}
				catch(AttributeValueMissingException e)
				{
					Trace.out("Error Message: "+e.getLocalizedMessage());
					Trace.out("Stack trace: ",e);
				}
			}
		}    
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}

	/**
	 * Registers the cluster and every node's has target. A known cluster is modified, and an
	 * unknown one is added with the first node whose has target can be built. The cluster carries
	 * two associations per host, and each has target gets a cluster_instance association back to
	 * the cluster.
	 */
	private void addClusterTarget(ParamManagerImpl params, RestManager restdetails) throws Exception 
	{
		try
		{
			// Every host gets two associations: cluster_contains with isSource false and
			// cluster_instance with isSource true. So two nodes give four entries, all attached to
			// the cluster target.
			List<EmAssociationInstance> clusterAssociates = new ArrayList<EmAssociationInstance>();
			for (int j = 0; j < params.getDatabaseKeyParamList().size(); j++)
			{
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(j);
				Targets hostEntity = getHostEntity(params,  databaseKeyParam);
				clusterAssociates.add(new EmAssociationInstance(hostEntity.getName(), hostEntity.getTypeName(), "cluster_contains", "false"));
				clusterAssociates.add(new EmAssociationInstance(hostEntity.getName(), hostEntity.getTypeName(), "cluster_instance", "true"));   
			}

			Targets clusterEntity = null;
			for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
			{
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);
				List<Targets> entityList = new ArrayList<Targets>();
				Targets hasEntity = null;
				try
				{
					hasEntity = getHasEntity(params, databaseKeyParam);
				}
				catch(AttributeValueMissingException e)
				{
					Trace.out("Error Message: "+e.getLocalizedMessage());
					Trace.out("Stack trace: ",e);   
					continue;
				}
				// The cluster target is built on the first node that gets past the has step; later
				// nodes only link their has target to it.
				if (clusterEntity == null)
				{
					clusterEntity = new Targets();  
					clusterEntity.setName(params.getClusterName());
					clusterEntity.setTypeName("cluster");
					clusterEntity.setHostName(databaseKeyParam.getHostName());     
					clusterEntity.setAssociates(clusterAssociates);
					HashMap clusterProperties = new HashMap();
					// Each optional property is put only when non-blank, so
					// populateEntityProperties rejects none of them. With all four missing, the
					// cluster carries no properties.
					if(params.getClusterHome() != null && ! params.getClusterHome().equals(""))
					{
						clusterProperties.put("OracleHome",params.getClusterHome());
					}
					if(params.getClusterScanName() != null && ! params.getClusterScanName().equals(""))
					{
						clusterProperties.put("scanName",params.getClusterScanName());
					}
					if(params.getClusterScanPort() != null && ! params.getClusterScanPort().equals(""))
					{
						clusterProperties.put("scanPort",params.getClusterScanPort());
					}
					String eonsPort = ApplicationUtils.getEonsPort(params);
					if(eonsPort != null && ! eonsPort.equals(""))
					{
						clusterProperties.put("eonsPort",eonsPort);
					}
					Trace.out(ApplicationUtils.getResBundle().getString("CLUSTER_PROP"));  
					try
					{
						populateEntityProperties(clusterEntity, clusterProperties);
					}
					catch(AttributeValueMissingException e)
					{
						Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { clusterEntity.getTypeName() + ":" + clusterEntity.getName() }));
						Trace.out("Error Message: "+e.getLocalizedMessage());
						Trace.out("Stack trace: ",e);   
						continue;
					} 
					// A known cluster is modified at once in a batch of its own. An unknown one
					// joins the first node's add batch, ahead of its has target.
					if(lookupEntity(restdetails,clusterEntity.getName(),databaseKeyParam.getHostName(),clusterEntity.getTypeName(),params.getOldClusterHome()))
					{
						List<Targets> clustermodList = new ArrayList<Targets>();   
						clustermodList.add(clusterEntity);
						modifyEntities(clustermodList, restdetails);
					}
					else  
					{
						clusterEntity.setHostName(databaseKeyParam.getHostName());
						entityList.add(clusterEntity);
					}
				}  
				// Each node's has target gets a cluster_instance association to the cluster with
				// isSource false. On two nodes the batches are [cluster, has_h1], or just [has_h1]
				// after a modify, and then [has_h2].
				EmAssociationInstance assoc = new EmAssociationInstance();
				assoc.setName(clusterEntity.getName());
				assoc.setTypeName(clusterEntity.getTypeName());
				assoc.setAssociationType("cluster_instance");
				assoc.setIsSource("false");
				hasEntity.getAssociates().add(assoc);
				entityList.add(hasEntity);      
				addEntities(entityList, restdetails);
			}
		}

		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Works like addClusterTarget, but the cluster name comes from the OMS lookup, with the
	 * configured cluster name as fallback. Existence is checked under the configured name and the
	 * old cluster home. Has targets are always sent through add, together with their
	 * cluster_instance association.
	 */
	private void modifyClusterTarget(ParamManagerImpl params, RestManager restdetails) throws Exception 
	{
		try
		{
			Targets clusterEntity         = null;
			List<EmAssociationInstance> clusterAssociates = new ArrayList<EmAssociationInstance>();
			for (int j = 0; j < params.getDatabaseKeyParamList().size(); j++)
			{
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(j);
				Targets hostEntity = getHostEntity(params,  databaseKeyParam);
				clusterAssociates.add(new EmAssociationInstance(hostEntity.getName(), hostEntity.getTypeName(), "cluster_contains", "false"));
				clusterAssociates.add(new EmAssociationInstance(hostEntity.getName(), hostEntity.getTypeName(), "cluster_instance", "true"));   
			}

			for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
			{
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);
				List<Targets> entityList = new ArrayList<Targets>();
				Targets hasEntity = null;
				try
				{
					hasEntity = getHasEntity(params, databaseKeyParam);
				}
				catch(AttributeValueMissingException e)
				{
					Trace.out("Error Message: "+e.getLocalizedMessage());
					Trace.out("Stack trace: ",e);   
					continue;
				}
				if (clusterEntity == null)
				{
					clusterEntity = new Targets();  
					clusterEntity.setTypeName("cluster");
					String entityName          =  lookupClusterEntity(restdetails,params.getClusterName());
					if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
					{
						entityName             =  params.getClusterName();
					}
					clusterEntity.setName(entityName);
					clusterEntity.setAssociates(clusterAssociates);
					HashMap clusterProperties = new HashMap();
					if(params.getClusterHome() != null && ! params.getClusterHome().equals(""))
					{
						clusterProperties.put("OracleHome",params.getClusterHome());
					}
					if(params.getClusterScanName() != null && ! params.getClusterScanName().equals(""))
					{
						clusterProperties.put("scanName",params.getClusterScanName());
					}
					if(params.getClusterScanPort() != null && ! params.getClusterScanPort().equals(""))
					{
						clusterProperties.put("scanPort",params.getClusterScanPort());
					}
					String eonsPort = ApplicationUtils.getEonsPort(params);
					if(eonsPort != null && ! eonsPort.equals(""))
					{
						clusterProperties.put("eonsPort",eonsPort);
					}
					Trace.out(ApplicationUtils.getResBundle().getString("CLUSTER_PROP"));  
					try
					{
						populateEntityProperties(clusterEntity, clusterProperties);
					}
					catch(AttributeValueMissingException e)
					{
						Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("UPDATE_TARGET_FAIL"), new String[] { clusterEntity.getTypeName() + ":" + clusterEntity.getName() }));
						Trace.out("Error Message: "+e.getLocalizedMessage());
						Trace.out("Stack trace: ",e);   
						continue;
					} 
					// A modified cluster is sent without a host name; only the add path below sets
					// it.
					if(lookupEntity(restdetails,params.getClusterName(),databaseKeyParam.getHostName(),"cluster",params.getOldClusterHome()))
					{
						List<Targets> clusterModlist = new ArrayList<Targets>();   
						clusterModlist.add(clusterEntity);
						modifyEntities(clusterModlist, restdetails);
					}
					else  
					{
						clusterEntity.setHostName(databaseKeyParam.getHostName());
						entityList.add(clusterEntity);
					}
				}  
				EmAssociationInstance assoc = new EmAssociationInstance();
				assoc.setName(clusterEntity.getName());
				assoc.setTypeName(clusterEntity.getTypeName());
				assoc.setAssociationType("cluster_instance");
				assoc.setIsSource("false");
				hasEntity.getAssociates().add(assoc);
				entityList.add(hasEntity);      
				addEntities(entityList, restdetails);
			}
		}

		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}

	/**
	 * Sends one delete of the cluster target for each key param, each using the name the OMS
	 * reports or else the configured cluster name.
	 */
	private void deleteClusterTarget(ParamManagerImpl params, RestManager restdetails) throws Exception
	{
		try
		{
			for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
			{
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);
				List<Targets> entityList = new ArrayList<Targets>();
				Targets clusterEntity    = new Targets();
				clusterEntity.setTypeName("cluster");
				String entityName        = lookupClusterEntity(restdetails,params.getClusterName());
				if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
				{
					entityName           = params.getClusterName();
				}
				clusterEntity.setName(entityName);
				entityList.add(clusterEntity);
				deleteEntities(entityList, restdetails);
			}
		}    
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}

	/**
	 * Adds one oracle_listener target per scan listener that ScanFactory reports, named
	 * <scan>_<cluster>, so S1 on c1 gives S1_c1. The host is the host name of the key param whose
	 * node runs that listener. A listener whose details cannot be read is traced and skipped.
	 */
	private void addScanListenerTarget(ParamManagerImpl params, RestManager restdetails) throws Exception
	{
		try
		{
			CRSResource res            = null;
			// node and agentHostName live outside the loop. A listener without a resource, or
			// without a running node, keeps the node of the previous listener, or null for the
			// first one.
			String node                = null;
			String scanName            = null;   
			String agentHostName       = null;
			ScanFactory s              = ScanFactory.getInstance();
			List<ScanListener> scanListenerList    =  s.getScanListeners();
			Iterator it                = scanListenerList.iterator();
			while (it.hasNext()) 
			{
				try
				{
					ScanListener sc  = (ScanListener) it.next();
					scanName           = sc.getName();
					// Drops the first four and the last five characters of the resource name. A
					// 12-character name keeps indexes 4 to 6. A name shorter than nine characters
					// throws, which the catch below turns into a skipped listener.
					scanName           = scanName.substring(4,scanName.length()-5);
					res                = sc.crsResource();
					if (res != null) 
					{  
						List scanNodeList      = res.fetchRunningNodes();
						Iterator itr           = scanNodeList.iterator();
						// Only the first running node is used, even when the resource runs on
						// several.
						if (itr.hasNext()) 
						{
							node = ((Node) itr.next()).getName();
						}
					}
				}      
				catch(Exception e)
				{
					Trace.out("Error Message: "+e.getLocalizedMessage());
					Trace.out("Stack trace: ",e);
					Trace.out(ApplicationUtils.getResBundle().getString("SCAN_FAIL"));
					continue;  
				}  
				Trace.out("scan listener name : " + scanName + " on node : " + node);
				List<Targets> entityList = new ArrayList<Targets>();
				Targets entity = new Targets();
				entity.setTypeName("oracle_listener");
				entity.setName(scanName+"_"+params.getClusterName());
				// agentHostName is taken from the key param whose node name matches
				// case-insensitively. When none matches, it keeps its value from the previous
				// listener, or stays null.
				for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++) 
				{
					DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);
					if(databaseKeyParam.getNodeName().equalsIgnoreCase(node))
					{
						agentHostName =  databaseKeyParam.getHostName();
					}   
				}
				entity.setHostName(agentHostName);
				HashMap scanlistenerProperties = new HashMap();
				// Scan listener properties use the cluster home for both ListenerOraDir and
				// OracleHome, and the scan name and scan port for Machine and Port.
				scanlistenerProperties.put("ListenerOraDir",ApplicationUtils.getListenerHome(params.getClusterHome())+File.separator+Constants.ORA_DIR);
				scanlistenerProperties.put("LsnrName",scanName);
				scanlistenerProperties.put("Machine",params.getClusterScanName());
				scanlistenerProperties.put("OracleHome",params.getClusterHome());
				scanlistenerProperties.put("Port",params.getClusterScanPort());
				Trace.out(ApplicationUtils.getResBundle().getString("SCAN_PROP"));   
				try
				{
					populateEntityProperties(entity, scanlistenerProperties);
				}
				catch(AttributeValueMissingException e)
				{
					Trace.out("Error Message: "+e.getLocalizedMessage());
					Trace.out("Stack trace: ",e);
					Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
					continue;
				} 
				entityList.add(entity);
				addEntities(entityList, restdetails);
			}      
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}

	/**
	 * For each scan listener, modifies its oracle_listener target when <scan>_<cluster> exists
	 * under the old cluster home, and otherwise adds it. The name sent comes from a lookup by scan
	 * name and port, with <scan>_<cluster> as fallback. node and agentHostName carry over between
	 * listeners, as in addScanListenerTarget.
	 */
	private void modifyScanListenerTarget(ParamManagerImpl params, RestManager restdetails) throws Exception
	{
		try
		{
			CRSResource res            = null;
			String node                = null;
			String scanName            = null;   
			String agentHostName       = null;
			ScanFactory s              = ScanFactory.getInstance();
			List<ScanListener> scanListenerList    =  s.getScanListeners();
			Iterator it    = scanListenerList.iterator();
			while (it.hasNext()) 
			{
				boolean modify           = false;
				try
				{
					ScanListener sc  = (ScanListener) it.next();
					scanName           = sc.getName();
					scanName           = scanName.substring(4,scanName.length()-5);
					res                = sc.crsResource();
					if (res != null) 
					{  
						List scanNodeList      = res.fetchRunningNodes();
						Iterator itr           = scanNodeList.iterator();
						if (itr.hasNext()) 
						{
							node = ((Node) itr.next()).getName();
						}
					}
				}  
				catch(Exception e)
				{
					Trace.out("Error Message: "+e.getLocalizedMessage());
					Trace.out("Stack trace: ",e);
					Trace.out(ApplicationUtils.getResBundle().getString("SCAN_FAIL"));
					continue;  
				}  
				Trace.out("scan listener name : " + scanName + " on node : " + node);
				List<Targets> entityList = new ArrayList<Targets>();
				Targets entity = new Targets();
				entity.setTypeName("oracle_listener");
				// The lookup passes the scan name as both the machine and the listener name.
				String entityName          =  lookupLsnrEntity(restdetails,scanName,params.getClusterScanPort(),scanName);
				if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
				{
					entityName                = scanName+"_"+params.getClusterName();
				}
				entity.setName(entityName);
				for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++) 
				{
					DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);
					if(databaseKeyParam.getNodeName().equalsIgnoreCase(node))
					{
						agentHostName =  databaseKeyParam.getHostName();
					}   
				}
				// Existence is checked under the built name <scan>_<cluster> on agentHostName, not
				// under the looked-up name.
				if(lookupEntity(restdetails,scanName+"_"+params.getClusterName(),agentHostName,"oracle_listener",params.getOldClusterHome()))
				{     
					modify = true;
				}
				if(modify)
				{
					// Modify sends only ListenerOraDir, OracleHome and Port; LsnrName and Machine
					// are left out.
					HashMap scanlistenerProperties = new HashMap();
					scanlistenerProperties.put("ListenerOraDir",ApplicationUtils.getListenerHome(params.getClusterHome())+File.separator+Constants.ORA_DIR);    
					scanlistenerProperties.put("OracleHome",params.getClusterHome());
					scanlistenerProperties.put("Port",params.getClusterScanPort());
					Trace.out(ApplicationUtils.getResBundle().getString("SCAN_PROP"));  
					try
					{
						populateEntityProperties(entity, scanlistenerProperties);
					}
					catch(AttributeValueMissingException e)
					{
						Trace.out("Error Message: "+e.getLocalizedMessage());
						Trace.out("Stack trace: ",e);
						Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("UPDATE_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
						continue;
					} 
					entityList.add(entity);
					modifyEntities(entityList, restdetails);
				}
				else
				{
					entity.setHostName(agentHostName);
					HashMap scanlistenerProperties = new HashMap();
					scanlistenerProperties.put("ListenerOraDir",ApplicationUtils.getListenerHome(params.getClusterHome())+File.separator+Constants.ORA_DIR);
					scanlistenerProperties.put("LsnrName",scanName);
					scanlistenerProperties.put("Machine",params.getClusterScanName());
					scanlistenerProperties.put("OracleHome",params.getClusterHome());
					scanlistenerProperties.put("Port",params.getClusterScanPort());
					Trace.out(ApplicationUtils.getResBundle().getString("SCAN_PROP"));   
					try
					{
						populateEntityProperties(entity, scanlistenerProperties);
					}
					catch(AttributeValueMissingException e)
					{
						Trace.out("Error Message: "+e.getLocalizedMessage());
						Trace.out("Stack trace: ",e);
						Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ADD_TARGET_FAIL"), new String[] { entity.getTypeName() + ":" + entity.getName() }));
						continue;
					} 
					entityList.add(entity);
					addEntities(entityList, restdetails);
				}
			}      

		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}

	/**
	 * Deletes one oracle_listener target per scan listener, using the name found by scan name and
	 * port, or else <scan>_<cluster>. Listeners whose name or resource cannot be read are traced
	 * and skipped.
	 */
	private void deleteScanListenerTarget(ParamManagerImpl params, RestManager restdetails) throws Exception
	{
		try
		{
			CRSResource res            = null;
			String node                = null;
			String scanName            = null;   
			String agentHostName       = null;
			ScanFactory s              = ScanFactory.getInstance();
			List<ScanListener> scanListenerList    =  s.getScanListeners();
			Iterator it                = scanListenerList.iterator();
			while (it.hasNext()) 
			{
				try
				{
					ScanListener sc  = (ScanListener) it.next();
					scanName           = sc.getName();
					scanName           = scanName.substring(4,scanName.length()-5);
					res                =  sc.crsResource();
					if (res != null) 
					{  
						List scanNodeList      = res.fetchRunningNodes();
						Iterator itr           = scanNodeList.iterator();
						if (itr.hasNext()) 
						{
							node = ((Node) itr.next()).getName();
						}
					}
				}  
				catch(Exception e)
				{
					Trace.out("Error Message: "+e.getLocalizedMessage());
					Trace.out("Stack trace: ",e);
					Trace.out(ApplicationUtils.getResBundle().getString("SCAN_FAIL"));
					continue;  
				}  
				Trace.out("scan listener name : " + scanName + " on node : " + node);
				List<Targets> entityList = new ArrayList<Targets>();
				Targets entity = new Targets();
				entity.setTypeName("oracle_listener");
				String entityName          =  lookupLsnrEntity(restdetails,scanName,params.getClusterScanPort(),scanName);
				if(entityName.equalsIgnoreCase("NO_SUCH_ENTITY"))
				{
					entityName                = scanName+"_"+params.getClusterName();
				}
				entity.setName(entityName);
				for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++) 
				{
					DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);
					// The matched host name is worked out here but not used by the delete request.
					if(databaseKeyParam.getNodeName().equalsIgnoreCase(node))
					{
						agentHostName =  databaseKeyParam.getHostName();
					}   
				}
				entityList.add(entity);
				deleteEntities(entityList, restdetails);
			}      
		}
		catch(Exception e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw e;
		}
	}

	/**
	 * Runs one configuration pass for the config type in params. It builds the REST details, sets
	 * up tracing and fills in per-node key params. It then calls the helpers in an order that
	 * handles cluster-level targets before per-node ones, and, for every type except DELETE and
	 * DEINSTALL_GI, saves the OMS entry. Any exception is wrapped under EM_CONFIG_FAILED. If none
	 * occurs, a non-empty failedTargets raises an exception headed by the message for this config
	 * type.
	 */
	public void perform(ParamManager param) throws Exception
	{
		// Default headline for ADD and INSTALL_GI; the other branches replace it before calling
		// any helper.
		String errMsg  = ApplicationUtils.getResBundle().getString("ADD_TARGETS_FAILED") + ls; 
		try
		{
			ParamManagerImpl params   = (ParamManagerImpl)param;
			// A null OMS host or port throws here and is wrapped by the outer catch like any other
			// failure.
			String omsHost            = params.getOMSHost().trim();
			String omsPort            = params.getOMSPort().trim();
			String omsPwd             = params.getOMSPassword();
			String omsUser            = params.getOMSUserName();
			String localHost          = params.getLocalHost();  
			// omsUrl is built but the calls below go through restdetails, which holds the same
			// base plus /api/targets and /api/targets/lookup.
			String omsUrl             = "https://" + omsHost  + ":" + omsPort + "/em";
			RestManager restdetails   = new RestManager();
			restdetails.setEmUrl("https://" + omsHost + ":" + omsPort + "/em/api/targets");
			restdetails.setLookupUrl("https://" + omsHost + ":" + omsPort + "/em/api/targets/lookup");
			restdetails.setUserName(omsUser);
			restdetails.setPwd(omsPwd);
			boolean isCluster         = params.isCluster();
			boolean isSIHA            = params.isSIHA();
			boolean isPolicyManaged   = params.isPolicyManaged();
			boolean isASM             = params.isAsm();
			// A non-null ASM password turns on ASM handling even when isAsm is false, which
			// affects the INSTALL_GI branch and the SIHA default SID.
			if(params.getAsmPassword() != null)
			{
				isASM               = true;
			}   
			String dbName             = params.getDatabaseName();
			String crsHome            = params.getClusterHome();
			String oBase              = params.getDatabaseOracleBase();
			String configType         = params.getConfigType();
			String logFileName        = params.getLogFile();
			try
			{     
				// Without a configured log file, the trace goes to
				// <base>/cfgtoollogs/emca/trace.log, or to
				// <base>/cfgtoollogs/emca/<dbName>/trace.log when a database name is set.
				if(logFileName == null || logFileName.isEmpty())
				{
					logFileName = oBase+File.separator+"cfgtoollogs"+File.separator+"emca"+File.separator+"trace.log";
					File emca   = new File(oBase+File.separator+"cfgtoollogs"+File.separator+"emca");
					if(dbName != null)
					{
						logFileName = oBase+File.separator+"cfgtoollogs"+File.separator+"emca"+File.separator+dbName+File.separator+"trace.log";
						emca   = new File(oBase+File.separator+"cfgtoollogs"+File.separator+"emca"+File.separator+dbName);
					}
					if(!emca.exists())
					{
						// mkdir creates only the last directory, so its parent must already exist.
						// Any failure in this block, including createNewFile, is only traced, and
						// the pass continues.
						emca.mkdir();
					}
				}
				File file = new File(logFileName);
				if(!file.exists())
				{
					file.createNewFile();
				}
				// Tracing is turned on at level 5 with debug output, and logging is directed to
				// logFileName.
				Trace.traceEnabled(true);
				Trace.setTraceLevel(5);
				Trace.enableDebugTracing();
				Trace.configure(false, false, true, true, logFileName, true);
				Trace.enableLogging(logFileName, true);
			} 
			catch (Exception e)
			{
				//ignore any logging problem and just trace the exception
				Trace.out("Stack trace: ",e);  
			}
			if(isCluster)
			{
				// In a cluster, ApplicationUtils fills in the per-node key params and the ASM and
				// proxy instances before any helper reads them.
				ApplicationUtils.setDatabaseKeyParamObjects(dbName,isPolicyManaged,crsHome,params,configType);
				ApplicationUtils.setASMProxyInstances(params);
				ApplicationUtils.setASMInstances(params);
			}
			// A SIHA setup without key params gets a single entry whose node, host and machine
			// names are all the local host, with SID +ASM when ASM is in use.
			if(isSIHA && (params.getDatabaseKeyParamList() == null || params.getDatabaseKeyParamList().size() ==0))
			{
				ArrayList<DatabaseKeyParam> dbkeyparamlist = new ArrayList<DatabaseKeyParam>();
				DatabaseKeyParam dbkeyparam = DbTargetManagerObjectFactory.createDbTargetManager().getDatabaseKeyParamInstance();
				dbkeyparam.setNodeName(localHost);
				dbkeyparam.setHostName(localHost);
				dbkeyparam.setMachineName(localHost);
				if(isASM)
					dbkeyparam.setAsmSid("+ASM"); 
				dbkeyparamlist.add(dbkeyparam);
				params.setDatabaseKeyParamList(dbkeyparamlist);
				Trace.out("Setting nodeName, hostName, machineName "+localHost +" "+localHost+" "+localHost);
			}
			// ADD goes through the modify helpers, and each of them adds the targets the OMS does
			// not know, so re-running ADD updates instead of duplicating. The database and
			// listener targets come last, after the cluster-level ones.
			if(configType.equalsIgnoreCase("ADD")) 
			{
				if(isCluster)
				{   
					modifyClusterTarget(params, restdetails);       
					modifyHasTarget(params,restdetails);
					modifyASMTarget(params, restdetails);
					modifyASMProxyTarget(params, restdetails);
					modifyASMIOServerTarget(params, restdetails);
					modifyScanListenerTarget(params,restdetails);
				}
				if(isSIHA)
				{
					modifyHasTarget(params,restdetails);
					modifyASMTarget(params, restdetails);      
				}
				modifyDBTarget(params, restdetails);
				modifyListenerTarget(params, restdetails);
				saveOmsDetails(params);
			}
			else if(configType.equalsIgnoreCase("DELETE")) 
			{
				// DELETE removes only the database targets; listeners, ASM and cluster targets
				// stay registered, and the OMS entry is not saved.
				errMsg = ApplicationUtils.getResBundle().getString("DELETE_TARGETS_FAILED") + ls; 
				deleteDBTarget(params, restdetails);
			}
			else if(configType.equalsIgnoreCase("UPGRADE")) 
			{
				// UPGRADE reruns the cluster and SIHA modifies, then the database and listener. A
				// new listener from the upgrade is also added through addListenerTarget.
				errMsg = ApplicationUtils.getResBundle().getString("UPDATE_TARGETS_FAILED") + ls; 
				if(isCluster)
				{
					modifyClusterTarget(params,restdetails);
					modifyHasTarget(params,restdetails);
					modifyASMTarget(params, restdetails);
					modifyASMProxyTarget(params, restdetails);
					modifyASMIOServerTarget(params, restdetails);
					modifyScanListenerTarget(params,restdetails);
				}
				if(isSIHA)
				{  
					modifyHasTarget(params,restdetails);   
					modifyASMTarget(params, restdetails);
				}
				modifyDBTarget(params,restdetails);
				modifyListenerTarget(params, restdetails);
				if(params.isListenerNew())
				{
					addListenerTarget(params, restdetails);
				}
				saveOmsDetails(params);
			}
			else if(configType.equalsIgnoreCase("RESTORE")) 
			{
				// RESTORE touches only the database targets, with modifyDBTarget swapping the old
				// and current homes.
				errMsg = ApplicationUtils.getResBundle().getString("UPDATE_TARGETS_FAILED") + ls; 
				modifyDBTarget(params,restdetails);
				saveOmsDetails(params);
			}
			else if(configType.equalsIgnoreCase("UPGRADE_GI")) 
			{
				// UPGRADE_GI updates the grid-level targets and the listener, not the database
				// targets.
				errMsg = ApplicationUtils.getResBundle().getString("UPDATE_TARGETS_FAILED") + ls; 
				if(isCluster)
				{
					modifyClusterTarget(params, restdetails);
					modifyScanListenerTarget(params,restdetails);
					modifyASMTarget(params, restdetails);
					modifyASMProxyTarget(params, restdetails);
					modifyASMIOServerTarget(params, restdetails);
				}
				if(isSIHA)
				{
					modifyHasTarget(params,restdetails);
					modifyASMTarget(params, restdetails);
				}
				modifyListenerTarget(params, restdetails);     
				saveOmsDetails(params);
			}
			else if(configType.equalsIgnoreCase("INSTALL_GI")) 
			{
				// INSTALL_GI adds the cluster and scan listeners first, then the ASM proxy and
				// IOServer targets when ASM is in use, and then the per-node has, listener and ASM
				// targets.
				if(isCluster)
				{
					addClusterTarget(params,restdetails); 
					addScanListenerTarget(params,restdetails);
					Trace.out("value of ASM is :"+isASM);
					if(isASM)
					{       
						addASMProxyTarget(params, restdetails);
						addASMIOServerTarget(params, restdetails);
					}
				}
				addHasTarget(params,restdetails);
				addListenerTarget(params,restdetails);
				if(isASM)
				{
					addASMTarget(params, restdetails);
				}
				saveOmsDetails(params);
			}
			else if(configType.equalsIgnoreCase("DEINSTALL_GI")) 
			{
				// DEINSTALL_GI removes the cluster-level targets first in a cluster, then the
				// per-node ASM, has and listener targets. The OMS entry file is left in place.
				errMsg = ApplicationUtils.getResBundle().getString("DELETE_TARGETS_FAILED") + ls; 
				if(isCluster)
				{
					deleteClusterTarget(params, restdetails);
					deleteHasTarget(params,restdetails);
					deleteScanListenerTarget(params,restdetails);
					deleteASMProxyTarget(params, restdetails);
					deleteASMIOServerTarget(params, restdetails);
				}
				deleteASMTarget(params, restdetails);   
				deleteHasTarget(params,restdetails);   
				deleteListenerTarget(params, restdetails);  
			}
		}
		catch(Exception e)
		{
			// Any exception from a helper ends the pass here, so failedTargets is not reported for
			// it; the message becomes EM_CONFIG_FAILED followed by the cause's message.
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			throw new Exception(ApplicationUtils.getResBundle().getString("EM_CONFIG_FAILED") + e.getLocalizedMessage());
		}
		// Reached only when no helper threw. Any database target recorded earlier, including one
		// from a previous call on this instance, makes the pass fail with the headline for this
		// config type.
		if(failedTargets != null && !failedTargets.equals(""))
		{
			throw new Exception(errMsg +" "+failedTargets);
		}       
	}

	/**
	 * Saves the OMS host, port and user as one line in emConfig.txt under the base directory's
	 * admin area, per database when a name is set. In a cluster it then copies the file to every
	 * node. Both steps only trace their failures and never throw.
	 */
	public static void saveOmsDetails(ParamManager param)
	{
		ParamManagerImpl params = (ParamManagerImpl)param;
		String dbName   = params.getDatabaseName() ;
		String oBase    = params.getDatabaseOracleBase();
		String omsHost  = params.getOMSHost(); 
		String omsPort  = params.getOMSPort();
		String omsUser  = params.getOMSUserName();
		// The entry has the form host:port:user, for example h1:7000:u1, which is the format
		// getOmsDetails and isShowOMSInputScreenForDeleteDbTarget read back. The password is not
		// written.
		String entry    = omsHost +":"+omsPort+":"+omsUser;
		String emConfig = oBase+File.separator+"admin"+File.separator+dbName+File.separator+"emca"+File.separator+"emConfig.txt";
		try
		{
			File emca  = new File(oBase+File.separator+"admin"+File.separator+dbName+File.separator+"emca");
			// Without a database name, the file sits in <base>/admin/emca instead of
			// <base>/admin/<dbName>/emca.
			if(dbName == null)
			{
				emConfig = oBase+File.separator+"admin"+File.separator+"emca"+File.separator+"emConfig.txt";
				emca  = new File(oBase+File.separator+"admin"+File.separator+"emca");
			}
			File file = new File(emConfig);
			if(!emca.exists())
			{
				emca.mkdir();
			}
			if(!file.exists())
			{
				file.createNewFile();
			}
			// FileOutputStream without append truncates the file, so each call leaves only the
			// newest entry.
			FileOutputStream fout = new FileOutputStream(emConfig);
			new PrintStream( fout ).println (entry);
			fout.close();
		} 
		catch (IOException e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("FILE_WRITE_FAIL"), new String[]{oBase+File.separator+"admin"+File.separator+dbName+File.separator+"emca"+File.separator+"emConfig.txt"}));
		}
		// For each node of a cluster, the emca directory is created on that node, and then the
		// file is copied to the same path there. A failure on one node is traced and the loop
		// moves on to the next node.
		if(params.isCluster())
		{   
			for (int i = 0; i < params.getDatabaseKeyParamList().size(); i++)
			{
				DatabaseKeyParamImpl databaseKeyParam = (DatabaseKeyParamImpl)params.getDatabaseKeyParamList().get(i);
				String node = databaseKeyParam.getNodeName();
				try
				{    
					ClusterCmd clusterCmd = new ClusterCmd();
					Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("COPY_FILE"),new String[] { emConfig, node }));
					if(dbName == null)
					{
						clusterCmd.createDirInNode(node, oBase+File.separator+"admin"+File.separator+"emca");
					}
					else
					{
						clusterCmd.createDirInNode(node, oBase+File.separator+"admin"+File.separator+dbName+File.separator+"emca");
					}
					clusterCmd.copyFileToNodes(emConfig, new String[] { node },emConfig);
				}
				catch(Exception e)
				{
					Trace.out("Error Message: "+e.getLocalizedMessage());
					Trace.out("Stack trace: ",e);
					Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("ERROR_COPY_FILE"), new String[] { emConfig, node }));
				}    
			}
		}
	}

	/**
	 * Returns the first line of the emConfig.txt written by saveOmsDetails, chosen by the same
	 * dbName-or-not path rule. Returns null when the file is missing, empty or cannot be read.
	 */
	public static String getOmsDetails(String dbName,String oBase)
	{
		String emConfig = oBase+File.separator+"admin"+File.separator+dbName+File.separator+"emca"+File.separator+"emConfig.txt";
		if(dbName == null)
		{
			emConfig = oBase+File.separator+"admin"+File.separator+"emca"+File.separator+"emConfig.txt";
		}
		FileInputStream fstream;
		DataInputStream in;
		BufferedReader br;
		String line = null;
		try 
		{
			File file = new File(emConfig);
			if(!file.exists())
			{
				Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("FILE_NOT_EXIST"), new String[] { emConfig }));  
				return null;      
			}
			fstream = new FileInputStream(emConfig);
			in = new DataInputStream(fstream);
			br = new BufferedReader(new InputStreamReader(in));
			String strLine;
			// Only the first line is read; anything after it is ignored.
			if((strLine = br.readLine()) != null) 
			{   
				line = strLine;     
			}
			// Closing the DataInputStream also closes the FileInputStream below it. An IOException
			// before this point returns null, and the stream is not closed.
			in.close(); 
		}
		catch (IOException e)
		{
			Trace.out("Error Message: "+e.getLocalizedMessage());
			Trace.out("Stack trace: ",e);
			Trace.out(ApplicationUtils.getString(ApplicationUtils.getResBundle().getString("FILE_READ_FAIL"), new String[]{oBase+File.separator+"admin"+File.separator+dbName+File.separator+"emca"+File.separator+"emConfig.txt"}));            
			return null;
		} 
		Trace.out("line "+line);
		return line;
	}

	/**
	 * Returns a new, empty ParamManagerImpl. perform casts its argument to this class, so params
	 * must come from here or be that type.
	 */
	public ParamManager getParamManagerInstance()
	{
		return new ParamManagerImpl();
	}  

	/**
	 * Returns a new DatabaseKeyParamImpl. perform takes one through DbTargetManagerObjectFactory
	 * when it builds the default SIHA entry, and every helper casts list entries to this class.
	 */
	public DatabaseKeyParam getDatabaseKeyParamInstance()
	{
		return new DatabaseKeyParamImpl();
	}
}
