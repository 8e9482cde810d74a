/*
 * Turns a map of error message to timestamp into a list of ErrorMessage pairs, one per key in the
 * map's iteration order, which getErrors returns; ErrorData builds it to form the JSON it saves to
 * OCR.
 */
package oracle.ops.verification.framework.engine.factory.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class ErrorMessageData {
    private List<ErrorMessage> m_errorList = new ArrayList<>();
    public ErrorMessageData(HashMap<String, String> errorMsgMap) {
        for(String errorMsg : errorMsgMap.keySet()) {
            m_errorList.add(new ErrorMessage(errorMsg, errorMsgMap.get(errorMsg)));
        }
    }

    public class ErrorMessage {
        private String m_errMsg;
        private String m_timeStamp;
        public ErrorMessage(String errMsg, String timeStamp) {
            m_errMsg = errMsg;
            m_timeStamp = timeStamp;
        }

        public String getErrorMessage() {
            return m_errMsg;
        }

        public String getTimeStamp() {
            return m_timeStamp;
        }

    }

    public List<ErrorMessage> getErrors() {
        return m_errorList;
    }
}
