/*
 * Converts verification reports read through Jackson's tree model into the framework's ResultSet,
 * Result, CollectionElement and Task objects, and supplies helpers that read one typed field at a
 * time. The field helpers go through path(), so a missing key gives empty text, zero or false
 * rather than an exception, and each enum parser falls back to a default and traces names it does
 * not know. Conversion runs top-down: verificationCheckJsonToTask builds a task and hands its
 * result set to resultSetJsonToResultSet, which converts each node result with resultJsonToResult,
 * which in turn converts nested collection elements recursively. Separate entry points turn one
 * orachk- or exachk-keyed alert record into a Result, read a health score file, and copy
 * recommendation fields between two JSON arrays.
 */
package oracle.ops.verification.framework.engine.factory.parser.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationError;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultKeyType;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskAnonymousProxy;
import oracle.ops.verification.framework.util.VerificationUtil;

public class VerificationJsonParserUtil implements
		VerificationJsonConstants {
	/**
	 * Message bundle used within this class only by parseVerificationResult, to fetch message
	 * "1552" for failed alerts.
	 */
	private static MessageBundle s_prvhMsgBundle = VerificationUtil.getMessageBundle("Prvh");

	/**
	 * Builds a ResultSet by mapping the overall status, copying errors, then adding one Result per
	 * node result keyed by its node name; settle() runs only after every result is added. Each
	 * error must be an ErrorDescription, as parseErrors produces, or the cast throws
	 * ClassCastException, and the argument must not be null.
	 */
	public static ResultSet resultSetJsonToResultSet(
			VerificationResultSetJson vResSetJson) {
		ResultSet resultSet = new ResultSet();

		// map the overall status onto the result set's numeric status codes
		OverallStatus status = vResSetJson.getOverallStatus();
		// A status matching none of the five branches, such as UNKNOWN, leaves the ResultSet's own
		// default status in place.
		if (status == OverallStatus.SUCCESSFUL) {
			resultSet.setStatus(Result.SUCCESSFUL);
		} else if (status == OverallStatus.OPERATION_FAILED) {
			resultSet.setStatus(Result.OPERATION_FAILED);
		} else if (status == OverallStatus.VERIFICATION_FAILED) {
			resultSet.setStatus(Result.VERIFICATION_FAILED);
		} else if (status == OverallStatus.WARNING) {
			resultSet.setStatus(Result.WARNING);
		} else if (status == OverallStatus.INFORMATION) {
			resultSet.setStatus(Result.INFORMATION);
		}
		
		for (VerificationError err : vResSetJson.getErrors()) {
			resultSet.addErrorDescription((ErrorDescription) err);
		}
		
		for (VerificationResultJson nodeResJson : vResSetJson.getNodeResults()) {
			Result nodeRes = resultJsonToResult(nodeResJson);
			// resultJsonToResult returns null only for a null entry, which is skipped rather than
			// added.
			if (nodeRes != null) {
				resultSet.addResult(nodeRes.getNode(), nodeRes);
			}
		}
		resultSet.settle();
		return resultSet;
	}

	/**
	 * Returns null for null input; otherwise copies node, values, status, key type and the whole
	 * error collection, then converts each nested collection element and skips any that come back
	 * null.
	 */
	public static Result resultJsonToResult(VerificationResultJson vResJson) {
		Result result = null;
		if (vResJson != null) {
			result = new Result(vResJson.getNode());
			result.setActualValue(vResJson.getActualValue());
			
			result.setExpectedValue(vResJson.getExpectedValue());
			
			result.setStatus(vResJson.getNodeResultStatus());
			result.setResultKeyType(vResJson.getKeyType());
			result.addErrorDescription(vResJson.getErrors());
			
			Collection<CollectionElementJson> collection = vResJson.getCollection();
			if (collection != null) {
				for (CollectionElementJson cej : collection) {
					CollectionElement ce = collectionJsonToCollection(cej);
					if (ce != null) {
						result.addCollectionElement(ce);
					}
				}
			}
		}
		return result;
	}

	/**
	 * Converts one element and, recursively, its children, so the recursion depth equals the
	 * nesting depth of "collection" arrays; null input returns null. The fifth constructor
	 * argument is always passed as null.
	 */
	public static CollectionElement collectionJsonToCollection(
			CollectionElementJson cej) {
		CollectionElement ce = null;
		if (cej != null) {
			ce = new CollectionElement(cej.getName(), cej.getNode(),
					cej.getValue(), cej.getExpectedValue(), null,
					cej.getDescription(), cej.getStatus());

			List<VerificationError> errorList = cej.getErrors();
			if (errorList != null) {
				for (VerificationError err : errorList) {
					ce.addErrorDescription(err);
				}
			}
			List<CollectionElementJson> childCollList = cej.getCollection();
			if (childCollList != null) {
				for (CollectionElementJson chCollElemJ : childCollList) {
					CollectionElement childColl = collectionJsonToCollection(chCollElemJ);
					if (childColl != null) {
						ce.addChild(childColl);
					}
				}
			}
		}
		return ce;
	}
	
	/**
	 * Returns true for any key present in the object, even one whose value is JSON null, since
	 * path() then yields a NullNode rather than a MissingNode; jsonObj itself must not be null.
	 */
	public static boolean hasKey(JsonNode jsonObj, String keyName) {
		JsonNode keyNode = jsonObj.path(keyName);
		// path() never returns null; a missing key yields a MissingNode
		return (keyNode != null && !keyNode.isMissingNode());
	}
	
	/**
	 * A missing key, an object or an array gives "", while an explicit JSON null gives the text
	 * "null"; the null check is a guard, as asText() returns text in each of these cases.
	 */
	public static String parseStringValue(JsonNode jsonObj, String keyName) {
		String value = jsonObj.path(keyName).asText();
		if (value == null) {
			value = "";
		}
		return value;
	}
	
	/**
	 * Returns 0 for a missing key or text that is not a number; text such as "42" is parsed to 42.
	 */
	public static int parseIntegerValue(JsonNode jsonObj, String keyName) {
		return jsonObj.path(keyName).asInt();
	}
	
	/**
	 * Returns a boxed value that is never null; a missing key gives 0.
	 */
	public static Long parseLongValue(JsonNode jsonObj, String keyName) {
		return jsonObj.path(keyName).asLong();
	}
	
	/**
	 * Returns false for a missing key; the text "true" also gives true.
	 */
	public static boolean parseBooleanValue(JsonNode jsonObj, String keyName) {
		return jsonObj.path(keyName).asBoolean();
	}
	
	/**
	 * Accepts either an array or a single scalar: ["a","b"] gives [a, b], "a" gives [a], and null
	 * gives an empty list.
	 */
	public static List<String> parseListOfStrings(JsonNode jsonObj) {
		List<String> listOfValues = new ArrayList<String>();
		if (jsonObj != null) {
			if (jsonObj.isArray()) {
				for (JsonNode node : jsonObj) {
					listOfValues.add(node.asText());
				}
			}
			else {
				listOfValues.add(jsonObj.asText());
			}
		}
		return listOfValues;
	}
	
	/**
	 * Reads "severity" and requires an exact, case-sensitive enum constant name; empty or unknown
	 * text gives IGNORABLE.
	 */
	public static SeverityType parseSeverityType(JsonNode jsonObj) {
		String sevStr = jsonObj.path("severity").asText();
		SeverityType severity = SeverityType.IGNORABLE;
		if (VerificationUtil.isStringGood(sevStr)) {
			try {
				severity = SeverityType.valueOf(sevStr);
			}
			catch (java.lang.IllegalArgumentException ie) {
				Trace.out("Caught IllegalArgumentException while parsing severity value " + sevStr);
				severity = SeverityType.IGNORABLE;
			}
		}
		return severity;
	}
	
	/**
	 * When isOrachk is set, reads "orachkAlertType", or "exachkAlertType" when isExadataSystem()
	 * is true, instead of "severity".
	 */
	public static SeverityType parseSeverityType(JsonNode jsonObj, boolean isOrachk) {
		if (!isOrachk) {
			return parseSeverityType(jsonObj);
		}

		
		//values for ORAchk alert types:
		//["CRITICAL","FAIL","INFO","WARNING"]
		String sevStr = jsonObj.path("orachkAlertType").asText();
		if (VerificationUtil.isExadataSystem()) {
			sevStr = jsonObj.path("exachkAlertType").asText();
		}
		SeverityType severity = SeverityType.IGNORABLE;
		if (VerificationUtil.isStringGood(sevStr)) {
			// CRITICAL maps to CRITICAL and INFO to INFORMATION; FAIL, WARNING and any other text
			// stay IGNORABLE.
			switch (sevStr) {
				case "CRITICAL":
					severity = SeverityType.CRITICAL;
					break;
				case "INFO":
					severity = SeverityType.INFORMATION;
					break;
				case "FAIL":
				case "WARNING":
					severity = SeverityType.IGNORABLE;
					break;
			}
		}
		return severity;
	}
	
	/**
	 * Empty or unknown text in "overallStatus" gives UNKNOWN.
	 */
	public static OverallStatus parseOverallStatus(JsonNode jsonObj) {
		String overAllStatusStr = jsonObj.path("overallStatus").asText();
		OverallStatus overAllStatus = OverallStatus.UNKNOWN;
		if (VerificationUtil.isStringGood(overAllStatusStr)) {
			try {
				overAllStatus = OverallStatus.valueOf(overAllStatusStr);
			}
			catch (java.lang.IllegalArgumentException ie) {
				Trace.out("Caught IllegalArgumentException while parsing OverallStatus value " + overAllStatusStr);
				overAllStatus = OverallStatus.UNKNOWN;
			}
		}
		return overAllStatus;
	}
	
	/**
	 * Empty or unknown text in "keyType" gives NODE, through parseNodeResultKeyTypeStr.
	 */
	public static ResultKeyType parseResultKeyType(JsonNode jsonObj) {
		String resultKeyTypeStr = jsonObj.path("keyType").asText();
		return parseNodeResultKeyTypeStr(resultKeyTypeStr);
	}
	
	public static NodeResultStatus parseNodeResultStatus(JsonNode jsonObj) {
		String nodeResStatusStr = jsonObj.path("nodeResultStatus").asText();
		return parseNodeResultStatusStr(nodeResStatusStr);
	}
	
	/**
	 * Same mapping as parseNodeResultStatus but reads the "status" key.
	 */
	public static NodeResultStatus parseStatus(JsonNode jsonObj) {
		String nodeResStatusStr = jsonObj.path("status").asText();
		return parseNodeResultStatusStr(nodeResStatusStr);
	}
	
	/**
	 * Empty or unknown text gives UNDEFINED; valueOf needs an exact, case-sensitive constant name.
	 */
	public static NodeResultStatus parseNodeResultStatusStr(String resultStatStr) {
		NodeResultStatus status = NodeResultStatus.UNDEFINED;
		if (VerificationUtil.isStringGood(resultStatStr)) {
			try {
				status = NodeResultStatus.valueOf(resultStatStr);
			}
			catch (java.lang.IllegalArgumentException ie) {
				Trace.out("Caught IllegalArgumentException while parsing NodeResultStatus value " + resultStatStr);
				status = NodeResultStatus.UNDEFINED;
			}
		}
		return status;
	}
	
	public static ResultKeyType parseNodeResultKeyTypeStr(String resultKeyTypeStr) {
		ResultKeyType type = ResultKeyType.NODE;
		if (VerificationUtil.isStringGood(resultKeyTypeStr)) {
			try {
				type = ResultKeyType.valueOf(resultKeyTypeStr);
			}
			catch (java.lang.IllegalArgumentException ie) {
				Trace.out("Caught IllegalArgumentException while parsing NodeResultStatus value " + resultKeyTypeStr);
				type = ResultKeyType.NODE;
			}
		}
		return type;
	}
	
	/**
	 * path() never returns null, so the null check always passes; a missing key gives a
	 * MissingNode whose elements() is empty, so the result is an empty list. For an object value,
	 * elements() yields its field values.
	 */
	public static Collection<CollectionElementJson> parseCollection(JsonNode jsonObj) {
		List<CollectionElementJson> collectionList = new ArrayList<CollectionElementJson>();
		JsonNode collection = jsonObj.path("collection");
		if(collection != null) {
			Iterator<JsonNode> collElems = collection.elements();
			while (collElems.hasNext()) {
				JsonNode collNode = collElems.next();
				collectionList.add(new CollectionElementJson(collNode));
			}
		}
		return collectionList;
	}
	
	/**
	 * Builds one ErrorDescription per entry of "errors"; missing fields become "" for text and
	 * false for the warning and information flags. A missing key gives an empty list.
	 */
	public static Collection<VerificationError> parseErrors(JsonNode jsonObj) {
		List<VerificationError> errorList = new ArrayList<VerificationError>();
		JsonNode errors = jsonObj.path("errors");
		if (errors != null) {
			Iterator<JsonNode> vErrList = errors.elements();
			while (vErrList.hasNext()) {
				JsonNode vErr = vErrList.next();
				String errMsg = vErr.path("errorMessage").asText();
				String cause = vErr.path("cause").asText();
				String action = vErr.path("action").asText();
				boolean warn = vErr.path("warning").asBoolean();
				boolean info = vErr.path("information").asBoolean();
				ErrorDescription error = new ErrorDescription(errMsg, cause, action);
				error.setWarning(warn);
				error.setInformation(info);
				errorList.add(error);
			}
		}
		return errorList;
	}
	
	/**
	 * Wraps each entry of "subChecks" in a VerificationCheckJson; a missing key gives an empty
	 * list.
	 */
	public static Collection<VerificationCheckJson> parseSubChecks(JsonNode jsonObj) {
		List<VerificationCheckJson> subCheckList = new ArrayList<VerificationCheckJson>();
		JsonNode subChecks = jsonObj.path("subChecks");
		if (subChecks != null) {
			Iterator<JsonNode> subChkList = subChecks.elements();
			while (subChkList.hasNext()) {
				JsonNode subChk = subChkList.next();
				subCheckList.add(new VerificationCheckJson(subChk));
			}
		}
		return subCheckList;
	}
	
	/**
	 * Wraps each entry of "createdChecks" in a VerificationCheckJson; a missing key gives an empty
	 * list.
	 */
	public static Collection<VerificationCheckJson> parseCreatedChecks(JsonNode jsonObj) {
		List<VerificationCheckJson> createdCheckList = new ArrayList<VerificationCheckJson>();
		JsonNode createdChecks = jsonObj.path("createdChecks");
		if (createdChecks != null) {
			Iterator<JsonNode> createdChkList = createdChecks.elements();
			while (createdChkList.hasNext()) {
				JsonNode createdChk = createdChkList.next();
				createdCheckList.add(new VerificationCheckJson(createdChk));
			}
		}
		return createdCheckList;
	}
	
	/**
	 * Keys node results by node name; entries whose node is empty are dropped, and for a duplicate
	 * name the later entry replaces the earlier one. The HashMap keeps no array order.
	 */
	public static HashMap<String, VerificationResultJson> parseNodeResults(JsonNode jsonObj) {
		HashMap<String, VerificationResultJson> nodeResultMap = new HashMap<String, VerificationResultJson>();
		JsonNode nodeResArr = jsonObj.path("nodeResults");
		if (nodeResArr != null) {
			Iterator<JsonNode> nodeResList = nodeResArr.elements();
			while (nodeResList.hasNext()) {
				JsonNode nodeResObj = nodeResList.next();
				
				VerificationResultJson nodeResJson = new VerificationResultJson(nodeResObj);
				if (VerificationUtil.isStringGood(nodeResJson.getNode())) {
					nodeResultMap.put(nodeResJson.getNode(), nodeResJson);
				}
			}
		}
		return nodeResultMap;
	}
	
	/**
	 * path() never returns null, so this always returns a VerificationResultSetJson; a missing
	 * "resultSet" key gives one built over a MissingNode.
	 */
	public static VerificationResultSetJson parseResultSet(JsonNode jsonObj) {
		JsonNode resultSet = jsonObj.path("resultSet");
		if (resultSet != null) {
			return new VerificationResultSetJson(resultSet);
		}
		else {
			return null;
		}
	}

	/**
	 * Returns the text of "Score" inside "System Health Score", or "" when the file cannot be read
	 * or parsed or either key is absent; for example {"System Health Score":{"Score":95}} gives
	 * "95". JsonProcessingException is a subclass of IOException, so it must be caught first to
	 * get its own trace line.
	 */
	public static String parseJsonScore(String jsonScoreFile) {
		ObjectMapper mapper = new ObjectMapper();
		JsonNode rootNode = null;
		String score = "";
		try {

			byte[] jsonData = Files.readAllBytes(Paths.get(jsonScoreFile));
			rootNode = mapper.readTree(jsonData);
		} catch (JsonProcessingException jpe) {
			Trace.out("Caught JsonProcessingException " + jpe.getMessage());
		} catch (IOException ioe) {
			Trace.out("Caught IOException " + ioe.getMessage());
		}
		if (rootNode != null) {
			// get() returns null for a missing field, unlike path(), hence the null checks below.
			JsonNode systemScoreNode = rootNode.get("System Health Score");
			Trace.out("System Score: " + systemScoreNode);
			if (systemScoreNode != null) {
				JsonNode scoreNode = systemScoreNode.get("Score");
				if (scoreNode != null) {
					score = scoreNode.asText();
				}
				Trace.out("Health Score: " + score);
			}

		} 
		return score;
	}

	/**
	 * Maps one alert record to a Result, or returns null when either the status or the result key
	 * is empty. When isExadataSystem() is true, the exachk-prefixed keys replace the orachk ones
	 * for target type, status, message and values, while InstanceName and orachkMsgDetail are
	 * still read from their own keys.
	 */
	public static Result parseVerificationResult(JsonNode jsonObj) {
		String targetType = parseStringValue(jsonObj, "orachkTargetType");
		String result = parseStringValue(jsonObj, "orachkStatus");
		String resultKey = null;
		String instanceName = parseStringValue(jsonObj, "InstanceName"); 
		String msg = parseStringValue(jsonObj, "orachkmessage");
		String expectedVal = parseStringValue(jsonObj, "orachkExpectedValue");
		String actualVal = parseStringValue(jsonObj, "orachkActualValue");
		String msgDetail = parseStringValue(jsonObj, "orachkMsgDetail");
		if (VerificationUtil.isExadataSystem()) {
			targetType = parseStringValue(jsonObj, "exachkTargetType");
			result = parseStringValue(jsonObj, "exachkStatus");
			msg = parseStringValue(jsonObj, "exachkmessage");
			
			expectedVal = parseStringValue(jsonObj, "exachkExpectedValue");
			actualVal = parseStringValue(jsonObj, "exachkActualValue");
		}
		Result res = null;
		ResultKeyType resType = ResultKeyType.NODE;
		// parseStringValue never returns null, so switching on the string cannot throw
		// NullPointerException; any other target type leaves the key unset.
		switch (targetType) {
			case "RDBMS":
				// For example DBName "orcl" with InstanceName "orcl1" gives the key "orcl(orcl1)"
				// of type DB; without an instance name the key is just "orcl".
				resultKey = parseStringValue(jsonObj, "DBName");
				resType = ResultKeyType.DB;
				if (VerificationUtil.isStringGood(instanceName)) {
					resultKey += "(" + instanceName + ")";
					resType = ResultKeyType.DB;
				}
				break;
			case "ASM":
				// Gives "ASM" of type ASM, or "ASM(+ASM1)" of type ASMINSTANCE when InstanceName
				// is "+ASM1".
				resultKey = "ASM";
				resType = ResultKeyType.ASM;
				if (VerificationUtil.isStringGood(instanceName)) {
					resultKey += "(" + instanceName + ")";
					resType = ResultKeyType.ASMINSTANCE;
				}
				break;
		}
		
		// Falls back to the node name for unmatched targets and for an RDBMS record with an empty
		// DBName.
		if (!VerificationUtil.isStringGood(resultKey)) {
			// so resultKey is not set. Lets try NodeName
			resultKey = parseStringValue(jsonObj, "NodeName");
			resType = ResultKeyType.NODE;
		}
		if (VerificationUtil.isStringGood(result) && VerificationUtil.isStringGood(resultKey)) {
			res = new Result(resultKey, resType);
			// PASS, INFO and any unknown status count as SUCCESSFUL; WARNING, CRITICAL and FAIL
			// all become WARNING with an error description attached.
			switch (result) {
				case "PASS":
					res.setStatus(Result.SUCCESSFUL);
					break;
				case "WARNING":
				case "CRITICAL":
				case "FAIL":
					if (VerificationUtil.isStringGood(msgDetail)) {
						// Drops leading and trailing runs of newlines and turns each inner run
						// into one line separator, so "\n\nA\n\nB\n" becomes "A", LSEP, "B".
						msgDetail = msgDetail.replaceAll("^\\n+", "").replaceAll("\\n+$", "").replaceAll("\\n+", VerificationConstants.LSEP);
					}		
					String additionalMsg = s_prvhMsgBundle.getMessage("1552", false);
					
					// The error text is the message, message 1552 and the cleaned detail,
					// separated by line separators.
					ErrorDescription error = new ErrorDescription(msg + VerificationConstants.LSEP + additionalMsg+ VerificationConstants.LSEP + msgDetail);
					res.setStatus(Result.WARNING);

					res.addErrorDescription(error);
					break;
				case "INFO":
				default:
					res.setStatus(Result.SUCCESSFUL);
					break;
				
			}

			// Values are set only when both are non-empty, so a record with just one of them
			// reports neither.
			if (VerificationUtil.isStringGood(expectedVal) && VerificationUtil.isStringGood(actualVal)) {
				res.setHasResultValues(true);
				res.setExpectedValue(expectedVal);
				res.setActualValue(actualVal);
			}
		}
		
		return res;
	}
	
	// copy the recommendation and links of srcNode's entries into the matching targetNode entries, matched by key
	public static void merge(JsonNode targetNode, JsonNode srcNode, String key) {
		Iterator<JsonNode> checksRes = targetNode.elements();
		Iterator<JsonNode> checksRec = srcNode.elements();
		// The source array is indexed first; for a duplicate key the last source entry wins.
		// Target entries without a match stay unchanged, and every matched target entry must be an
		// ObjectNode or the cast throws ClassCastException.
		HashMap<String, JsonNode> recMap = new HashMap<String, JsonNode>();
		while (checksRec.hasNext()) {
			JsonNode check = checksRec.next();
			recMap.put(parseStringValue(check, key), check);
		}
		while (checksRes.hasNext()) {
			JsonNode check = checksRes.next();
			
			JsonNode details = recMap.get(parseStringValue(check, key));
			if (details == null) {
				continue;
			}
			((ObjectNode) check).put("Recommendation", parseStringValue(details,"Recommendation"));
			((ObjectNode) check).put("Links", parseStringValue(details,"Links"));
		}

	}

	/**
	 * Builds a task over the check's element name and node list, copies its metadata, and adds the
	 * converted result set into the task's own result set. getResultSet() must not be null, since
	 * resultSetJsonToResultSet uses its argument directly.
	 */
	public static Task verificationCheckJsonToTask(VerificationCheckJson vCheckJson) {
		String[] nodeList = vCheckJson.getNodeList();
		String elementName = vCheckJson.getElementName();
		TaskAnonymousProxy childTask = new TaskAnonymousProxy(elementName, nodeList);
		childTask.setTaskName(vCheckJson.getCheckID());
		childTask.setDescription(vCheckJson.getDescription());
		childTask.setSeverity(vCheckJson.getSeverity());
		
		childTask.setCheckUtilityType(vCheckJson.getCheckUtilityType());
		
		childTask.setBestPractice(vCheckJson.isBestPractice());
		
		childTask.setMoreDetails(vCheckJson.getMoreDetails());
		childTask.setReferences(vCheckJson.getReferences());
		
		Trace.out("Getting the resultset for the task " + vCheckJson.getCheckID());
		VerificationResultSetJson vResSetJson = vCheckJson.getResultSet();
		ResultSet resultSet = resultSetJsonToResultSet(vResSetJson);
		childTask.getResultSet().addResultSetData(resultSet);
		return childTask;
	}
}
