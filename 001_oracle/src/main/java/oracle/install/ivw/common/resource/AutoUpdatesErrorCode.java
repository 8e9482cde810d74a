/*
 * Declares the installer's auto-update error codes as an enum, tied by the class-level annotation
 * to category type INS and to a message bundle class. Each constant carries its id and severity
 * through its own annotation. The enum body holds only annotated constants, with no fields or
 * methods, so all per-code data lives in those annotations. The ids run from 34101 to 34118 in
 * declaration order, one per constant, with no gaps or repeats.
 */
package oracle.install.ivw.common.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * The resourceBundle value is a fully qualified class name held as a plain string, so renaming or
 * moving that bundle class means changing this string too, because the compiler does not check it.
 */
@ErrorCodeCategory(type = "INS",
                   resourceBundle = "oracle.install.ivw.common.resource.AutoUpdatesErrorResID")
public enum AutoUpdatesErrorCode implements ErrorCode {
    @ErrorCodeDef(id                   = "34101",
                  severity             = Severity.FATAL)
    MYORACLESUPPORT_USERNAME_EMPTY,
    @ErrorCodeDef(id                   = "34102",
                  severity             = Severity.FATAL)
    MYORACLESUPPORT_PASSWORD_EMPTY,
    @ErrorCodeDef(id                   = "34103",
                  severity             = Severity.FATAL)
    MYORACLESUPPORT_CONNECTION_FAILED,
    @ErrorCodeDef(id                   = "34104",
                  severity             = Severity.FATAL)
    PATCHDOWNLOAD_LOCATION_INVALID,
    @ErrorCodeDef(id                   = "34105",
                  severity             = Severity.FATAL)
    PROXY_PASSWORD_EMPTY,
    @ErrorCodeDef(id                   = "34106",
                  severity             = Severity.FATAL)
    PROXY_USERNAME_EMPTY,
    @ErrorCodeDef(id                   = "34107",
                  severity             = Severity.FATAL)
    PROXY_SERVER_EMPTY,
    @ErrorCodeDef(id                   = "34108",
                  severity             = Severity.FATAL)
    PROXY_PORT_EMPTY,
    @ErrorCodeDef(id                   = "34109",
                  severity             = Severity.FATAL)
    FAILURE_IN_UPDATES_RETRIEVAL,
    @ErrorCodeDef(id                   = "34110",
                  severity             = Severity.FATAL)
    UPDATES_DOWNLOAD_FAILED,
    @ErrorCodeDef(id                   = "34111",
                  severity             = Severity.FATAL)
    PATCHDOWNLOAD_LOCATION_EMPTY,
    @ErrorCodeDef(id                   = "34112",
                  severity             = Severity.FATAL)
    METADATA_PARSE_FAILED,
    @ErrorCodeDef(id                   = "34113",
                  severity             = Severity.FATAL)
    UPDATES_SECTION_MISSING,
    @ErrorCodeDef(id                   = "34114",
                  severity             = Severity.FATAL)
    MYORACLESUPPORT_USERNAME_INVALID,
    @ErrorCodeDef(id                   = "34115",
                  severity             = Severity.FATAL)
    INSUFFICIENT_SPACE_IN_DOWNLOAD_LOC,
    /**
     * This is the only WARNING in the set; every other constant here is FATAL.
     */
    @ErrorCodeDef(id                   = "34116",
                  severity             = Severity.WARNING)
    EXISTENT_UPDATES_LOCATION_PROVIDED,
    @ErrorCodeDef(id                   = "34117",
                  severity             = Severity.FATAL)
    NO_DOWNLOAD_PRIVILEGES,
    /**
     * This is the last id in the sequence, so a constant appended after it would take 34119 to
     * keep the ids unique and consecutive.
     */
    @ErrorCodeDef(id                   = "34118",
                  severity             = Severity.FATAL)
    NO_PROXY_PROVIDED
}
