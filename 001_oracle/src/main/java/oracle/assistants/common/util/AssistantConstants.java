package oracle.assistants.common.util;

/**
 * Defaults of the assistants' common settings. The PMEM file store's growth (AUTOEXTEND ON NEXT)
 * and its limit (MAXSIZE) of CREATE PMEM FILESTORE, in GB: no file gives them, so they are chosen
 * here: 1 GB at a time, up to 1024 GB.
 */
public class AssistantConstants {

    public static final Long PMEM_EXTEND_SIZE_FOR_FILESTORE_IN_GB = Long.valueOf(1);
    public static final Long PMEM_MAX_SIZE_FOR_FILESTORE_IN_GB = Long.valueOf(1024);

    private AssistantConstants() {
    }
}
