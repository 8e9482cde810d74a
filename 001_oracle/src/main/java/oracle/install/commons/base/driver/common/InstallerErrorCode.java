/*
 * Defines the installer's fixed set of error codes as enum constants that implement ErrorCode,
 * each tagged with an annotation giving its numeric id and severity. The category annotation on
 * the type supplies what every constant shares: the INS type, the message bundle class name and a
 * help id.
 */
package oracle.install.commons.base.driver.common;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * The bundle is named by a string, so the compiler will not catch a rename or move of that bundle
 * class, and this value has to be updated by hand.
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.commons.base.resource.ErrorCodeResourceBundle", helpId = "oracle.install.commons.base.errorCode.support")
public enum InstallerErrorCode implements ErrorCode {
    /**
     * Ids run from 10101 up to 10116 in declaration order, with one distinct id per constant.
     */
    @ErrorCodeDef(id = "10101", severity = Severity.FATAL)
    RESPONSE_FILE_NOT_FOUND,

    @ErrorCodeDef(id = "10102", severity = Severity.FATAL)
    INSTALLER_INIT_FAILED, 
    
    @ErrorCodeDef(id = "10103", severity = Severity.FATAL)
    RESPONSE_FILE_EXPECTED, 

    @ErrorCodeDef(id = "10104", severity = Severity.FATAL)
    RESPONSE_FILE_NOT_ACCESSIBLE, 

    @ErrorCodeDef(id = "10105", severity = Severity.FATAL)
    INVALID_RESPONSE_FILE, 

    @ErrorCodeDef(id = "10106", severity = Severity.FATAL)
    UNKNOWN_RESPONSE_FILE_FORMAT,

    @ErrorCodeDef(id = "10107", severity = Severity.FATAL)
    INVALID_USSAGE_OF_SHOW_PROGRESS_ARGUMENT, 
    
    @ErrorCodeDef(id = "10108", severity = Severity.FATAL)
    INVALID_RESPONSE_FILE_NAME, 
    
    @ErrorCodeDef(id = "10109", severity = Severity.FATAL)
    ACTIONABLE_REMOTE_COPY_OPERATION_FAILED, 

    @ErrorCodeDef(id = "10110", severity = Severity.FATAL)
    REMOTE_COPY_OPERATION_FAILED, 
    
    @ErrorCodeDef(id = "10111", severity = Severity.FATAL)
    CLUSTER_OPERATION_FAILED, 
    
    @ErrorCodeDef(id = "10112", severity = Severity.FATAL)
    REMOTE_COPY_UNEXPECTED_ERROR,
    
    @ErrorCodeDef(id = "10113", severity = Severity.FATAL)
    ACTIONABLE_CLUSTER_OPERATION_FAILED, 
    
    @ErrorCodeDef(id = "10114", severity = Severity.FATAL)
    INSTALLER_INVALID_ARGUMENT_VALUE,
    
    /**
     * This is the only constant marked INFO; every other code in this enum is FATAL.
     */
    @ErrorCodeDef(id = "10115", severity = Severity.INFO)
    INSTALLER_RUN_NO_CONFIG_TOOLS,
    
    @ErrorCodeDef(id = "10116", severity = Severity.FATAL)
    INSTALLER_INVALID_ENUM_VALUE;
}
