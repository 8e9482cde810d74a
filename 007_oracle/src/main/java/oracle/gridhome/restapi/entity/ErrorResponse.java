/*
 * Error body written to JSON with unset fields left out. Type, instance, title and errorCode come
 * first in that order, and errorPath, errorDetails and status follow in Jackson's default order.
 * The constructor sets only title and code; the rest come from setters. Details nest further
 * ErrorResponse objects, so one error can carry a tree of sub-errors.
 */
package oracle.gridhome.restapi.entity;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.LinkedList;
import java.util.List;

/**
 * NON_NULL at class level drops any field that was never set, including status, because it is an
 * Integer and not an int.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"type", "instance", "title", "errorCode"})
public class ErrorResponse {
    public static final String FN_TYPE = "type";
    public static final String FN_INSTANCE = "instance";
    public static final String FN_TITLE = "title";
    public static final String FN_CODE = "errorCode";
    private String m_type;
    private String m_title;
    private String m_instance;
    private String m_errorPath;
    private String m_errorCode;
    // Stays null until the first addErrorDetails call creates it.
    private List<ErrorResponse> m_errorsDetails;
    private Integer m_status;

    public ErrorResponse(String title, String errorCode) {
        setTitle(title);
        setErrorCode(errorCode);
    }

    @JsonProperty (FN_TYPE)
    public String getType() {
        return m_type;
    }
    public void setType(String type) {
        this.m_type = type;
    }

    @JsonProperty (FN_TITLE)
    public String getTitle() {
        return m_title;
    }
    public void setTitle(String title) {
        this.m_title = title;
    }

    @JsonProperty ("errorPath")
    public String getErrorPath() {
        return m_errorPath;
    }
    public void setErrorPath(String errorPath) {
        this.m_errorPath = errorPath;
    }

    @JsonProperty (FN_CODE)
    public String getErrorCode() {
        return m_errorCode;
    }
    public void setErrorCode(String errorCode) {
        this.m_errorCode = errorCode;
    }

    // NON_EMPTY on this property also drops an empty list, not only a null one.
    @JsonProperty ("errorDetails")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public List<ErrorResponse> getErrorsDetails() {
        return m_errorsDetails;
    }
    public void setErrorsDetails(List<ErrorResponse> errorsDetails) {
        this.m_errorsDetails = errorsDetails;
    }
    public void addErrorDetails(ErrorResponse errorDetails) {
        // The list is created lazily here, so a setErrorsDetails(null) followed by an add starts a
        // fresh list.
        if (m_errorsDetails == null)
            m_errorsDetails = new LinkedList<ErrorResponse>();
        m_errorsDetails.add(errorDetails);
    }

    @JsonProperty (FN_INSTANCE)
    public String getInstance() {
        return m_instance;
    }
    public void setInstance(String instance) {
        this.m_instance = instance;
    }

    @JsonProperty ("status")
    public Integer getStatus() {
        return m_status;
    }
    public void setStatus(Integer status) {
        this.m_status = status;
    }
}
