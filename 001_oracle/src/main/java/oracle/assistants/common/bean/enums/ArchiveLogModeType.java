package oracle.assistants.common.bean.enums;

/**
 * How the database archives its redo logs (the archive settings' choice); callers name only the
 * default, AUTO (archived automatically).
 */
public enum ArchiveLogModeType {
    AUTO
}
