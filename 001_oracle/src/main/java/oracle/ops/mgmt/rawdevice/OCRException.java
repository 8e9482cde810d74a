/*
 * Exception for OCR failures that can carry a message, a wrapped cause, or a numeric error code.
 */
package oracle.ops.mgmt.rawdevice;

import oracle.cluster.common.CommonBaseException;

public class OCRException extends CommonBaseException {
    /**
     * Error code; stays 0 unless the two-argument constructor or setErrorCode sets it.
     */
    protected int m_ocrErr;

    public OCRException() {
    }

    public OCRException(String mesg) {
        super(mesg);
    }

    public OCRException(String mesg, int errCode) {
        super(mesg);
        m_ocrErr = errCode;
    }

    public int getErrorCode() {
        return (m_ocrErr);
    }

    void setErrorCode(int errCode) {
        m_ocrErr = errCode;
    }

    public OCRException(Throwable cause) {
        super(cause);
    }
}
