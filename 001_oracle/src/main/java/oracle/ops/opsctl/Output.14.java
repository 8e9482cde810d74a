package oracle.ops.opsctl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.IOException;
import java.io.PrintStream;
import java.util.List;
import oracle.ops.mgmt.trace.Trace;

/**
 * Prints srvctl usage text and builds OEM result lines and JSON output. The static JSON nodes are
 * shared across calls, so every method that touches them is synchronized on the class.
 */
class Output implements Constants {
	/**
	 * Compared as a whole string in msg, so only an exact platform line separator gets the
	 * pass-through treatment.
	 */
	private static final String LSEP = System.getProperty("line.separator");
	private static PrintStream m_ps = System.out;
	protected static Output m_output = null;
	protected static OutputHelper m_outputHelper = null;
	/**
	 * The JSON path of output2OEM and flushJsonArrayNode reads these fields, so they must be
	 * assigned before the first JSON call.
	 */
	private static ObjectNode jsonNode ;
	private static ArrayNode arrayNode ;

	/**
	 * Lazily creates both singletons. The helper must exist before printing, because the print
	 * methods read many syntax sets from m_outputHelper.
	 */
	static void srvctl_syntaxSI() {
		if (m_output == null) {
			m_output = new Output();
		}
		if (m_outputHelper == null) {
			m_outputHelper = new OutputHelper();
		}
		m_output.print_srvctl_syntaxSI();
	}
	static void srvctl_syntaxSI_db() {
		if (m_output == null) {
			m_output = new Output();
		}
		if (m_outputHelper == null) {
			m_outputHelper = new OutputHelper();
		}
		m_output.print_srvctl_syntaxSI_db();
	}

	/**
	 * Each set starts with two message entries that carry no option, then one entry per option,
	 * with HELP always last. The entries are built by getMsg whenever an Output is constructed.
	 */
	private MsgObj[] syntax4StatusONS = {
			getMsg(msgBndl_Prko, "__351"),
			getMsg(msgBndl_Prko, "__333"),
			getMsg(msgBndl_Prkz, "_122", OptEnum.VERBOSE),
			getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};
	private MsgObj[] syntax4StatusOHOME = {
			getMsg(msgBndl_Prkf, "__271"),
			getMsg(msgBndl_Prkf, "__270"),
			getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
			getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};
	private MsgObj[] syntax4SIRemoveASM = {
			getMsg(msgBndl_Prko, "__539"),
			getMsg(msgBndl_Prko, "__156"),
			getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
			getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};
	private MsgObj[] syntax4UnsetenvASM = {
			getMsg(msgBndl_Prko, "__530"),
			getMsg(msgBndl_Prko, "__161"),
			getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
			getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};
	private MsgObj[] syntax4GetenvASM = {
			getMsg(msgBndl_Prko, "__528"),
			getMsg(msgBndl_Prko, "__159"),
			getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
			getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};
	private MsgObj[] syntax4ConfigONS = {
			getMsg(msgBndl_Prko, "__359"),
			getMsg(msgBndl_Prko, "__341"),
			getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
			getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	/**
	 * Print order is the order shown to the user: grouped by verb (add, remove, modify, config,
	 * enable, disable, start, stop, status, env, update), then the PDB commands.
	 */
	void print_srvctl_syntaxSI() {
		// for si
		printSyntaxSet(syntax4SIAddDatabase);
		printSyntaxSet(syntax4SIAddService);
		printSyntaxSet(syntax4SIAddASM);
		printSyntaxSet(syntax4SIAddListener);
		printSyntaxSet(syntax4AddONS); // add ons for si
		printSyntaxSet(syntax4SIAddOHOME);  

		printSyntaxSet(syntax4SIRemoveDatabase);
		printSyntaxSet(syntax4RemoveService);
		printSyntaxSet(syntax4SIRemoveASM);
		printSyntaxSet(syntax4SIRemoveListener);
		printSyntaxSet(syntax4RemoveDiskGroup);
		printSyntaxSet(syntax4RemoveONS);
		printSyntaxSet(syntax4RemoveOHOME);

		printSyntaxSet(syntax4SIModifyDatabase);
		printSyntaxSet(syntax4SIModifyService);
		printSyntaxSet(syntax4SIModifyListener);
		printSyntaxSet(syntax4SIModifyASM);
		printSyntaxSet(syntax4ModifyONS);  
		printSyntaxSet(syntax4SIModifyOHOME);  

		printSyntaxSet(syntax4SIConfigDatabase);
		printSyntaxSet(syntax4SIConfigService);
		printSyntaxSet(syntax4SIConfigASM);   
		printSyntaxSet(syntax4SIConfigListener);
		printSyntaxSet(syntax4ConfigONS);  
		printSyntaxSet(syntax4ConfigOHOME); 

		printSyntaxSet(m_outputHelper.syntax4SIEnableDatabase);
		printSyntaxSet(m_outputHelper.syntax4SIEnableService);
		printSyntaxSet(m_outputHelper.syntax4SIEnableListener);
		printSyntaxSet(m_outputHelper.syntax4SIEnableASM);
		printSyntaxSet(m_outputHelper.syntax4SIEnableDiskGroup);
		printSyntaxSet(m_outputHelper.syntax4EnableONS);
		printSyntaxSet(m_outputHelper.syntax4SIEnableOHOME);

		printSyntaxSet(m_outputHelper.syntax4SIDisableDatabase);
		printSyntaxSet(m_outputHelper.syntax4SIDisableService);
		printSyntaxSet(m_outputHelper.syntax4SIDisableListener);
		printSyntaxSet(m_outputHelper.syntax4SIDisableASM);
		printSyntaxSet(m_outputHelper.syntax4SIDisableDiskGroup);
		printSyntaxSet(m_outputHelper.syntax4DisableONS);
		printSyntaxSet(m_outputHelper.syntax4SIDisableOHOME);

		printSyntaxSet(m_outputHelper.syntax4SIStartDatabase);
		printSyntaxSet(m_outputHelper.syntax4SIStartService);
		printSyntaxSet(m_outputHelper.syntax4SIStartListener);
		printSyntaxSet(m_outputHelper.syntax4SIStartASM);
		printSyntaxSet(m_outputHelper.syntax4SIStartDiskGroup);
		printSyntaxSet(m_outputHelper.syntax4StartONS);
		printSyntaxSet(m_outputHelper.syntax4SIStartOHOME);

		printSyntaxSet(m_outputHelper.syntax4SIStopDatabase);
		printSyntaxSet(m_outputHelper.syntax4SIStopService);
		printSyntaxSet(m_outputHelper.syntax4SIStopListener);
		printSyntaxSet(m_outputHelper.syntax4SIStopDiskGroup);
		printSyntaxSet(m_outputHelper.syntax4SIStopASM);
		printSyntaxSet(m_outputHelper.syntax4StopONS);
		printSyntaxSet(m_outputHelper.syntax4SIStopOHOME);

		printSyntaxSet(m_outputHelper.syntax4SIStatusDatabase);
		printSyntaxSet(syntax4SIStatusService);
		printSyntaxSet(syntax4SIStatusListener);
		printSyntaxSet(syntax4SIStatusASM);
		printSyntaxSet(syntax4SIStatusDiskGroup); 
		printSyntaxSet(syntax4StatusONS);
		printSyntaxSet(syntax4StatusOHOME);

		printSyntaxSet(syntax4SISetenvDatabase);
		printSyntaxSet(syntax4SISetenvListener);
		printSyntaxSet(syntax4SetenvASM);

		printSyntaxSet(syntax4SIGetenvDatabase);
		printSyntaxSet(syntax4SIGetenvListener);
		printSyntaxSet(syntax4GetenvASM);

		printSyntaxSet(syntax4SIUnsetenvDatabase);
		printSyntaxSet(syntax4SIUnsetenvListener);
		printSyntaxSet(syntax4UnsetenvASM);   

		printSyntaxSet(syntax4DowngradeDatabase);
		printSyntaxSet(syntax4SIUpdateDatabase);

		printSyntaxSet(syntax4SIAddPDB); 
		printSyntaxSet(syntax4SIModifyPDB); 
		printSyntaxSet(syntax4SIStartPDB); 
		printSyntaxSet(syntax4SIStopPDB); 
		printSyntaxSet(syntax4SIStatusPDB); 
		printSyntaxSet(syntax4SIConfigPDB); 
		printSyntaxSet(syntax4SIEnablePDB); 
		printSyntaxSet(syntax4SIDisablePDB); 
	}

	/**
	 * Same layout as print_srvctl_syntaxSI, minus the ASM, ONS and disk group commands and their
	 * ASM env commands.
	 */
	void print_srvctl_syntaxSI_db() {
		// for si
		printSyntaxSet(syntax4SIAddDatabase);
		printSyntaxSet(syntax4SIAddService);
		printSyntaxSet(syntax4SIAddListener);
		printSyntaxSet(syntax4SIAddOHOME);  

		printSyntaxSet(syntax4SIRemoveDatabase);
		printSyntaxSet(syntax4RemoveService);
		printSyntaxSet(syntax4SIRemoveListener);
		printSyntaxSet(syntax4RemoveOHOME);

		printSyntaxSet(syntax4SIModifyDatabase);
		printSyntaxSet(syntax4SIModifyService);
		printSyntaxSet(syntax4SIModifyListener);
		printSyntaxSet(syntax4SIModifyOHOME);  

		printSyntaxSet(syntax4SIConfigDatabase);
		printSyntaxSet(syntax4SIConfigService);
		printSyntaxSet(syntax4SIConfigListener);
		printSyntaxSet(syntax4ConfigOHOME); 

		printSyntaxSet(m_outputHelper.syntax4SIEnableDatabase);
		printSyntaxSet(m_outputHelper.syntax4SIEnableService);
		printSyntaxSet(m_outputHelper.syntax4SIEnableListener);
		printSyntaxSet(m_outputHelper.syntax4SIEnableOHOME);

		printSyntaxSet(m_outputHelper.syntax4SIDisableDatabase);
		printSyntaxSet(m_outputHelper.syntax4SIDisableService);
		printSyntaxSet(m_outputHelper.syntax4SIDisableListener);
		printSyntaxSet(m_outputHelper.syntax4SIDisableOHOME);

		printSyntaxSet(m_outputHelper.syntax4SIStartDatabase);
		printSyntaxSet(m_outputHelper.syntax4SIStartService);
		printSyntaxSet(m_outputHelper.syntax4SIStartListener);
		printSyntaxSet(m_outputHelper.syntax4SIStartOHOME);

		printSyntaxSet(m_outputHelper.syntax4SIStopDatabase);
		printSyntaxSet(m_outputHelper.syntax4SIStopService);
		printSyntaxSet(m_outputHelper.syntax4SIStopListener);
		printSyntaxSet(m_outputHelper.syntax4SIStopOHOME); 

		printSyntaxSet(m_outputHelper.syntax4SIStatusDatabase);
		printSyntaxSet(syntax4SIStatusService);
		printSyntaxSet(syntax4SIStatusListener);
		printSyntaxSet(syntax4StatusOHOME);

		printSyntaxSet(syntax4SISetenvDatabase);
		printSyntaxSet(syntax4SISetenvListener);

		printSyntaxSet(syntax4SIGetenvDatabase);
		printSyntaxSet(syntax4SIGetenvListener);

		printSyntaxSet(syntax4SIUnsetenvDatabase);
		printSyntaxSet(syntax4SIUnsetenvListener);

		printSyntaxSet(syntax4DowngradeDatabase);
		printSyntaxSet(syntax4SIUpdateDatabase);

		printSyntaxSet(syntax4SIAddPDB); 
		printSyntaxSet(syntax4SIModifyPDB); 
		printSyntaxSet(syntax4SIStartPDB); 
		printSyntaxSet(syntax4SIStopPDB); 
		printSyntaxSet(syntax4SIStatusPDB); 
		printSyntaxSet(syntax4SIConfigPDB); 
		printSyntaxSet(syntax4SIEnablePDB); 
		printSyntaxSet(syntax4SIDisablePDB); 

	}

	static void srvctl_syntax_db() {
		if (m_output == null) {
			m_output = new Output();
		}
		if (m_outputHelper == null) {
			m_outputHelper = new OutputHelper();
		}
		m_output.print_srvctl_syntax_db();
	}

	/**
	 * Cluster variant. It adds instance, home, relocate, transfer, convert and omotion commands
	 * that the single-instance listings do not have.
	 */
	void print_srvctl_syntax_db() {
		// for rac/rac one/rac pdb /rac pdb onenode
		printSyntaxSet(syntax4AddDatabase);
		printSyntaxSet(syntax4AddInstance);
		printSyntaxSet(syntax4AddService);
		printSyntaxSet(syntax4AddListener); 
		printSyntaxSet(syntax4AddOHOME);  
		printSyntaxSet(syntax4AddPDB);

		printSyntaxSet(syntax4RemoveDatabase);
		printSyntaxSet(syntax4RemoveInstance);
		printSyntaxSet(syntax4RemoveService);
		printSyntaxSet(syntax4RemoveListener); 
		printSyntaxSet(syntax4RemoveOHOME);
		printSyntaxSet(syntax4RemovePDB);

		printSyntaxSet(syntax4ModifyDatabase);
		printSyntaxSet(syntax4ModifyInstance);
		printSyntaxSet(syntax4ModifyService);
		printSyntaxSet(syntax4ModifyListenerDB); 
		printSyntaxSet(syntax4ModifyOHOME);  
		printSyntaxSet(syntax4ModifyPDB); 

		printSyntaxSet(syntax4ConfigDatabase);
		printSyntaxSet(syntax4ConfigService);
		printSyntaxSet(syntax4ConfigListener); 
		printSyntaxSet(syntax4ConfigOHOME); 
		printSyntaxSet(syntax4ConfigPDB); 

		printSyntaxSet(m_outputHelper.syntax4EnableDatabase);
		printSyntaxSet(m_outputHelper.syntax4EnableInstance);
		printSyntaxSet(m_outputHelper.syntax4EnableService);
		printSyntaxSet(m_outputHelper.syntax4EnableListener);
		printSyntaxSet(m_outputHelper.syntax4EnableOHOME);
		printSyntaxSet(syntax4EnablePDB);

		printSyntaxSet(m_outputHelper.syntax4DisableDatabase);
		printSyntaxSet(m_outputHelper.syntax4DisableInstance);
		printSyntaxSet(m_outputHelper.syntax4DisableService);
		printSyntaxSet(m_outputHelper.syntax4DisableListener);
		printSyntaxSet(m_outputHelper.syntax4DisableOHOME);
		printSyntaxSet(syntax4DisablePDB);

		printSyntaxSet(m_outputHelper.syntax4StartDatabase);
		printSyntaxSet(m_outputHelper.syntax4StartInstance);
		printSyntaxSet(m_outputHelper.syntax4StartService);
		printSyntaxSet(m_outputHelper.syntax4StartListener);
		printSyntaxSet(m_outputHelper.syntax4StartHOME);
		printSyntaxSet(m_outputHelper.syntax4StartOHOME);
		printSyntaxSet(syntax4StartPDB);

		printSyntaxSet(m_outputHelper.syntax4StopDatabase);
		printSyntaxSet(m_outputHelper.syntax4StopInstance);
		printSyntaxSet(m_outputHelper.syntax4StopService);
		printSyntaxSet(m_outputHelper.syntax4StopListener);
		printSyntaxSet(m_outputHelper.syntax4StopHOME); 
		printSyntaxSet(m_outputHelper.syntax4StopOHOME); 
		printSyntaxSet(syntax4StopPDB);

		printSyntaxSet(m_outputHelper.syntax4StatusDatabase);
		printSyntaxSet(m_outputHelper.syntax4StatusInstance);
		printSyntaxSet(m_outputHelper.syntax4StatusService);
		printSyntaxSet(syntax4StatusListener);
		printSyntaxSet(syntax4StatusHOME);
		printSyntaxSet(syntax4StatusOHOME); 
		printSyntaxSet(syntax4StatusPDB);

		printSyntaxSet(m_outputHelper.syntax4Omotion);
		printSyntaxSet(m_outputHelper.syntax4RelocateService);
		printSyntaxSet(m_outputHelper.syntax4RelocatePDB);
		printSyntaxSet(m_outputHelper.syntax4TransferInstance);

		printSyntaxSet(syntax4ConvertDatabase);    
		printSyntaxSet(syntax4OmotionDatabase);     
		printSyntaxSet(syntax4DowngradeDatabase);

		printSyntaxSet(syntax4SetenvDatabase);
		printSyntaxSet(syntax4SetenvListener);

		printSyntaxSet(syntax4GetenvDatabase);
		printSyntaxSet(syntax4GetenvListener);

		printSyntaxSet(syntax4UnsetenvDatabase);
		printSyntaxSet(syntax4UnsetenvListener);

		printSyntaxSet(syntax4UpdateDatabase);
		printSyntaxSet(syntax4UpdateInstance);
	}


	/**
	 * Text form only, always written to standard out.
	 */
	static synchronized void output2OEM(final int indx, final List<String> keys, final List<String> values) {
		output2OEM(indx, keys, values, false, null);
	}

	// overload output2oem method to output json format
	static synchronized void output2OEM(final int indx, final List<String> keys, final List<String> values, final boolean isJSONOutput, String outFile) {
		// keys drives the loop, so values must have at least as many entries or get() throws.
		int len = keys.size();
		if (!isJSONOutput) {
			StringBuilder outputStr = new StringBuilder();
			// With indx 3, keys [name,state] and values [db1,ONLINE], this prints "#@=result[3]:
			// name={db1} state={ONLINE} ", including a trailing space. A null value prints as
			// {null}.
			outputStr.append("#@=result[" + indx + "]: ");
			for (int i = 0; i < len; i++) {
				outputStr.append(keys.get(i) + "={" + values.get(i) + "} ");
			}
			msg(outputStr.toString());
		} else {
			for (int i = 0; i < len; i++) {
				// A comma turns a value into an array. "a,b" becomes ["a","b"]. split drops
				// trailing empties, so "a,b," also gives two items, while ",a" gives ["","a"].
				// Values without a comma, including null, are stored as a plain field.
				if (values.get(i) != null && values.get(i).contains(",")) {
					ArrayNode arrayNodeValues = jsonNode.arrayNode();    
					String[] mvalue = values.get(i).split(",");
					for (String item : mvalue)
						arrayNodeValues.add(item);
					// putArray replaces any earlier value under the same key, so a duplicate key
					// keeps only its last value.
					jsonNode.putArray(keys.get(i)).addAll(arrayNodeValues);
				} else {
					jsonNode.put(keys.get(i),values.get(i));
				}
			}

			ObjectMapper mapper = new ObjectMapper();
			try {
				// The node is re-parsed into plain maps and lists and then pretty-printed, so the
				// output is indented, multi-line JSON.
				Object jsonObject = mapper.readValue(jsonNode.toString(), Object.class);
				String json = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(jsonObject);
				// output to stdout if no outFile is specified
				if (outFile == null)
					msg(json);
				else  // output to file
					msg2File(json, outFile);
			} catch(IOException e) {
				// On failure the error is only traced. Nothing is printed, and the reset below
				// still discards the collected keys.
				Trace.out("JSON prcocessing exception" + e.getMessage());
			} 
			// after we finish the json output, make a new object node
			jsonNode = JsonNodeFactory.instance.objectNode();
		}
	}

	// adds one object of the given keys/values to arrayNode
	// convert original keys/values array to json format
	// if there is "," delimiter in the element of the values
	// output a json array of this element
	static synchronized void output2JSONArray(final List<String> keys, final List<String> values) {
		// default construct arrayNode 
		output2JSONArray(true, keys, values);
	}
	
	/**
	 * Adds one object to the shared arrayNode. Nothing is printed until flushJsonArrayNode runs.
	 */
	static synchronized void output2JSONArray(final boolean useArrayNodes, final List<String> keys, final List<String> values) {
		int len = keys.size();
		// each attribute object
		ObjectNode innerNode = JsonNodeFactory.instance.objectNode();
		for (int i = 0; i < len; i++) {
			Trace.out("keys["+i+"]=" + keys.get(i) + ", values["+i+"]=" + values.get(i));
			// if need to convert to JSONArray
			if (useArrayNodes && values.get(i) != null && values.get(i).contains(",")) {
				ArrayNode arrayNodeValues = innerNode.arrayNode();    
				String[] mvalue = values.get(i).split(",");
				for (String item : mvalue)
					arrayNodeValues.add(item);
				innerNode.putArray(keys.get(i)).addAll(arrayNodeValues);
			} else { // ordinary 
				// The %OPTVAL_NA% marker is left out of the object entirely, not written as a
				// value. This check runs only on the non-array branch, so a marked value that
				// contains a comma is not skipped.
				if (values.get(i) != null && values.get(i).equals("%OPTVAL_NA%")) {
					Trace.out("Skip " + keys.get(i) + " = " + values.get(i));
				} else
					innerNode.put(keys.get(i),values.get(i));
			}
		}
		arrayNode.add(innerNode);

	}

	/*
	 * wraps the attributes in an object named objectName
	 * ex:
	 * 		{
				"announcements" : { --> objectName/innerNode
					"0" : "prod", --> keys, values
					"1" : "qa",
					"2" : "dev",
					"aaa": "bbb"
				}    
			}
	 */

	static synchronized void output2JSONArray(final String objectName, final List<String> keys, final List<String> values) {
		int len = keys.size();
		// each attribute object
		ObjectNode innerNode = JsonNodeFactory.instance.objectNode();

		for (int i = 0; i < len; i++) {
			Trace.out("keys["+i+"]=" + keys.get(i) + ", values["+i+"]=" + values.get(i));
			// if need to convert to JSONArray
			if (values.get(i) != null && values.get(i).contains(",")) {
				ArrayNode arrayNodeValues = innerNode.arrayNode();    
				String[] mvalue = values.get(i).split(",");
				for (String item : mvalue)
					arrayNodeValues.add(item);
				innerNode.putArray(keys.get(i)).addAll(arrayNodeValues);
			} else { // ordinary 
				innerNode.put(keys.get(i),values.get(i));
			}
		}

		// This local shadows the static jsonNode, so the shared single-result node is left
		// untouched.
		ObjectNode jsonNode = JsonNodeFactory.instance.objectNode();
		// Produces {"objectName": {...}} as one element of arrayNode.
		jsonNode.set(objectName, innerNode); 

		arrayNode.add(jsonNode);
	}
	
	
	// when we finish generate the json array,
	// print the arrayNode to file
	// if  fileName==null, print to standard out
	static synchronized void flushJsonArrayNode(String fileName) {
		ObjectMapper mapper = new ObjectMapper();
		try {
			// Prints every object added to arrayNode since it was created. Only jsonNode is reset
			// afterwards, and arrayNode is left as it is.
			Object jsonObject = mapper.readValue(arrayNode.toString(), Object.class);
			String json = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(jsonObject);
			// output to stdout if no outFile is specified
			if (fileName == null)
				msg(json);
			else  // output to file
				msg2File(json, fileName);
		} catch(IOException e) {
			Trace.out("JSON prcocessing exception" + e.getMessage());
		} 
		// after we finish the json output, make a new object node
		jsonNode = JsonNodeFactory.instance.objectNode();
	}

	/**
	 * Plain form: a bare line separator is dropped like any blank message.
	 */
	static void msg(String msgStr) {
		msg(msgStr, false);
	}
	static void msg(String msgStr, boolean considerLSEP) {
		// When considerLSEP is set, an exact line separator is printed as is. trim() then leaves
		// it empty, so the second branch does not print it a second time.
		if (considerLSEP && msgStr != null && msgStr.equals(LSEP)) {
			m_ps.print(msgStr);
			m_ps.flush();
		}
		// Null, empty and whitespace-only messages produce no output. Each printed message is
		// flushed so it appears immediately, in call order.
		if (msgStr != null && msgStr.trim().length() > 0) {
			m_ps.println(msgStr);
			m_ps.flush();
		}
	}

}
