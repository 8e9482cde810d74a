/*
 * Writes a list of error messages to the global alert log while holding back any message already
 * written within a configured interval. The record of written messages lives in the OCR key
 * SYSTEM.CVU.ERRORS as JSON mapping each message to the time it was last written, read and written
 * through DataUtil. writeToAlertLog loads that record and keeps its recent entries, trims the
 * constructor's list with filterRepeatedErrorIDList, logs the messages missing from the record,
 * then saves the record through ErrorMessageData and CVUJsonHandler when anything changed. Outside
 * CVU resource mode it does nothing.
 */
package oracle.ops.verification.framework.engine.factory.data;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.factory.parser.json.CVUJsonHandler;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationJsonConstants;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationJsonParserUtil;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class ErrorData implements VerificationJsonConstants {
    private List<String> m_errorMsgList;
    private final String CVU_ERROR_KEY = "SYSTEM.CVU.ERRORS";
    /**
     * Interval in days; the constructor always overwrites this 7. A value of 7 becomes 10080
     * minutes for the age check and 168 hours in trace text.
     */
    private long CV_WRITE_ALERT_INTERVAL = 7L;

    public ErrorData(List<String> errorMsgList, int writeAlertInterval) {
        m_errorMsgList = errorMsgList;
        CV_WRITE_ALERT_INTERVAL = writeAlertInterval;
    }

    public void writeToAlertLog() {
        List<String> errMsgListToWrite = new ArrayList<>();
        HashMap<String, String> ocrErrMsgMap = new HashMap<>();
        // The clock is read once: the same instant measures the age of stored entries and is saved
        // as the write time of new ones, in the same format that is parsed back below.
        Calendar currentTime = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String currentTimeStamp = sdf.format(currentTime.getTime());
        // Set when the record is missing, an entry has expired or a new message is logged; only
        // then is OCR rewritten.
        boolean updateErrorDataInOCR = false;
        // Checked before any OCR access, so outside resource mode neither the log nor OCR is
        // touched.
        if (!VerificationUtil.isCVUResource()) {
            Trace.out("Requested the errors writing to alert logs in non CVU resource mode. Return");
            return;
        }
        try {
            String errorDataFromOCR = DataUtil.readDataFromOCR(CVU_ERROR_KEY);
            //Error message data is present in OCR. Get all the error msgs and construct an hashmap of error msg string and time stamp.
            if (VerificationUtil.isStringGood(errorDataFromOCR)) {
                //Messages older than the write alert interval (one hour in a CVU test environment) are dropped.
                long writeAlertIntervalInMinutes = CV_WRITE_ALERT_INTERVAL * 24 * 60;
                if (VerificationUtil.isCVUTestEnv()) {
                    writeAlertIntervalInMinutes = 60;
                }
                ObjectMapper mapper = new ObjectMapper();
                // Expects an errors array whose elements have errorMessage and timeStamp fields,
                // the names of ErrorMessageData's getters.
                JsonNode errorRootNode = mapper.readTree(errorDataFromOCR);
                if (VerificationJsonParserUtil.hasKey(errorRootNode, "errors")) {
                    JsonNode errorNode = errorRootNode.path("errors");
                    Iterator<JsonNode> errorList = errorNode.elements();
                    while (errorList.hasNext()) {
                        JsonNode errInfo = errorList.next();
                        String errMsg = errInfo.path("errorMessage").asText();
                        String timeStamp = errInfo.path("timeStamp").asText();
                        Calendar errMsgTimeStamp = Calendar.getInstance();
                        errMsgTimeStamp.setTime(sdf.parse(timeStamp));
                        // Truncated to whole minutes. With the 7-day interval, an entry written 2
                        // days ago (2880 minutes) is kept; one written 8 days ago (11520) is left
                        // out of the map, so the rewritten record drops it.
                        long elapsedTimeInMinutes = TimeUnit.MILLISECONDS.toMinutes(
                                currentTime.getTimeInMillis() - errMsgTimeStamp.getTimeInMillis());
                        if (elapsedTimeInMinutes <= writeAlertIntervalInMinutes) {
                            ocrErrMsgMap.put(errMsg, timeStamp);
                        } else {
                            updateErrorDataInOCR = true;
                        }
                    }
                }
            } else {
                Trace.out("Error message data not present in OCR. Write all the errors into an alert log and OCR");
                updateErrorDataInOCR = true;
            }
        } catch (JsonProcessingException jpe) {
            Trace.out("JsonProcessingException " + jpe.getMessage());
        } catch (ParseException | VerificationException e) {
            Trace.out("Exception " + e.getMessage());
        }
        List<String> errMsgList = filterRepeatedErrorIDList();
        //Filter out the error msgs that were already written to an alert log within the write alert interval
        //And write only the remaining messages to an alert log and OCR if there are at least one such error.
        String cvuSubDirStr = VerificationUtil.getCVUSubDir();
        // Hours, used only in trace text; 1 in a test environment.
        long writeAlertInterval = CV_WRITE_ALERT_INTERVAL * 24;
        if (VerificationUtil.isCVUTestEnv()) {
            writeAlertInterval = 1;
        }
        for(String errMsg : errMsgList) {
            //Replace the CVU sub directory with the CVU_resource string
            String errMsgStr = errMsg;
            // The map is keyed by this rewritten text so a message matches its stored entry
            // whatever the subdirectory path, while the original text is what goes to the alert
            // log.
            if (errMsgStr.contains(cvuSubDirStr)) {
                errMsgStr = errMsgStr.replace(cvuSubDirStr, "CVU_resource");
            }
            String errorID = errMsg;
            // The first 10 characters, trimmed, identify the message in trace output; shorter
            // messages are shown whole.
            if (errMsg != null && errMsg.length() >= 10) {
                errorID = errMsg.substring(0, 10).trim();
            }
            if(ocrErrMsgMap.containsKey(errMsgStr)) {
                Trace.out("Message starts with : [ " + errorID + " ] , TimeStamp : [ "
                        + ocrErrMsgMap.get(errMsgStr) + " ] is with in " + writeAlertInterval +
                        " hours old. Do not write to alert log");
            } else {
                Trace.out("Message starts with : [ " + errorID + " ] not present  in OCR or the msg was written " +
                        writeAlertInterval + " hours back. Write to an alert log");
                // Putting the message in the map at once means an identical message later in the
                // same list finds it and is not written twice.
                errMsgListToWrite.add(errMsg);
                ocrErrMsgMap.put(errMsgStr, currentTimeStamp);
                updateErrorDataInOCR = true;
            }
        }
        if (errMsgListToWrite.size() > 0) {
            String[] errMsgArray = errMsgListToWrite.toArray(new String[0]);
            Trace.out("Writing the errors into global alert log");
            ReportUtil.printGlobalAlertLog(errMsgArray);
        }
        // The whole map is saved, recent stored entries plus new ones; a write failure is only
        // traced.
        if(updateErrorDataInOCR) {
            try {
                ErrorMessageData errData = new ErrorMessageData(ocrErrMsgMap);
                String errorDataStr = CVUJsonHandler.objectToJSONString(errData);
                //Write the newly collected latest error data into OCR
                DataUtil.writeDataToOCR(CVU_ERROR_KEY, errorDataStr);
            } catch (VerificationException ve) {
                Trace.out("VerificationException " + ve.getMessage());
            }
        }
    }

    //Returns the error messages grouped by error ID.
    //If an error ID has more than 20 instances then we report 20 of the instances and report one message complaining that this
    //error is reported for number of times.
    private List<String> filterRepeatedErrorIDList() {
        // Grouping goes through a HashMap, so the result follows hash order rather than input
        // order, and the summary message, if any, comes last.
        List<String> filteredErrMsgList = new ArrayList<>();
        HashMap<String, List<String>> errorMsgMap = new HashMap<>();
        for (String errMsg : m_errorMsgList) {
            // Messages without a colon have no ID and are left out of the result entirely.
            if(!errMsg.contains(":")) {
                continue;
            }
            // The ID is the text before the first colon, untrimmed: "ABC-1: disk full" gives
            // "ABC-1".
            String errorID = errMsg.split(":")[0];
            if(errorMsgMap.containsKey(errorID)) {
                List<String> errMsgList = errorMsgMap.get(errorID);
                errMsgList.add(errMsg);
            } else {
                List<String> errMsgList = new ArrayList<>();
                errMsgList.add(errMsg);
                errorMsgMap.put(errorID, errMsgList);
            }
        }
        List<String> errorIDList = new ArrayList<>();
        for (String errorID : errorMsgMap.keySet()) {
            List<String> errMsgList = errorMsgMap.get(errorID);
            // Example: 25 messages with ID ABC-1 and 3 with XYZ-2 yield 20 plus 3 messages, and
            // ABC-1 is named in the summary.
            if (errMsgList.size() > 20) {
                Trace.out("Error ID : " + errorID + " was reported for more than 20 times." +
                        " Reporting only 20 instances into an alert log");
                filteredErrMsgList.addAll(errMsgList.subList(0, 20));
                errorIDList.add(errorID);
            } else {
                filteredErrMsgList.addAll(errMsgList);
            }
        }
        if(errorIDList.size() > 0) {
            // Message 1547 from the Prvh bundle takes the over-limit IDs, joined by
            // VerificationUtil.strList2List, as its single parameter.
            String message = VerificationUtil.getMessageBundle(
                    "Prvh")
                    .getMessage("1547",
                            true,
                            new String[]{VerificationUtil.strList2List(errorIDList)});
            filteredErrMsgList.add(message);
        }
        return filteredErrMsgList;
    }


}
