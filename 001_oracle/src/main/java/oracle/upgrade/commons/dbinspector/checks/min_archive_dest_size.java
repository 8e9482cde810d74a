/*
 * Verifies that every archive log destination has at least the space the database is expected to
 * generate in archive logs. The minimum and the destination parameter name come from the engine's
 * ArchiveInfo. If the minimum is positive and a parameter name is present, one query lists the
 * destinations. Each destination's space is taken from ASM first, falling back to the file system.
 * Destinations below the minimum are appended as an HTML block, and any such block makes the check
 * fail.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.ArchiveInfo;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "cmlim", fixable = false, lastModified = "02/28/19")
public class min_archive_dest_size extends Check
{
    public min_archive_dest_size(ChecksEngine engine)
    {
        super(engine);
        this.PDBCompatible  = false;
        this.fixable        = false;
        this.minIncVersion  = Constants.NONE;
        this.maxExcVersion  = Constants.NONE;
        this.stage          = Stage.PRECHECKS;
        this.severity       = Severity.ERROR;
        this.runScope       = RunScope.ALL;
    }

    @Override
    public Action checkCode(String oh, String conName) throws SQLException
    {   
        // generate query to only check archive destination log based on minimum archive generation
        ArchiveInfo archiveInfo = engine.getArchiveInfo();
        logger.info(conName + " " + archiveInfo.toString());
        // The check only runs when both a positive minimum and a parameter name are present;
        // otherwise it falls through to SUCCESS.
        long min_archivelog_gen = archiveInfo.getMinArchiveGen();
        String dest_name = archiveInfo.getDestName();
        if (min_archivelog_gen > 0 && !dest_name.isEmpty())
        {   
            // The stored statement holds a :minArchive placeholder that is replaced with the
            // minimum before the terminating semicolon is added.
            String checkStmt1 = engine.val("C_CHECK_ALL_ARCH_DEST_STMT").replace(":minArchive", String.valueOf(min_archivelog_gen)) + ";";
            List<String> queryList = sql.quickSQL(conName, checkStmt1);

            StringBuilder arch_info = new StringBuilder();

            // arch_destination strings are delimitted by #
            // each row - each destination may have different info
            for (String row : queryList) 
            {
                // second column is the destination, third is the status
                String[] cols = row.split("#");
                String destination = cols[1];
                String status = cols[2];
                
                // IF destination is a directory - collect size for the directory
                // IF destination is ASM location, collect size for the diskgroup
                long usable_space_mb = getASMUsableSpaceFromPath(destination);
                String is_asm_text;
                String usable_space_text;

                if (usable_space_mb == -1)
                {
                    // if not ASM, obtain the directory size
                    is_asm_text = "NO";
                    // This looks up this row's destination, so each non-ASM row gets its own figure.
                    usable_space_mb = getUsableSpaceFromPath(destination);
                    // Both lookups returning -1 leaves the space unknown, but the -1 still takes
                    // part in the comparison below.
                    if (usable_space_mb == -1)
                    {   
                        // unable to get space available
                        usable_space_text = "UNKNOWN";
                    }
                    else
                    {   
                        // usable space in Bytes
                        usable_space_text = engine.displayBytes(usable_space_mb);
                    }
                }
                else 
                {   
                    // for ASM - obtain space in bytes
                    is_asm_text = "YES";
                    usable_space_text = engine.displayBytes(usable_space_mb);
                }

                // The raw value returned by the helpers is compared with the minimum; an unknown
                // space of -1 is below any positive minimum, so such destinations are always
                // reported.
                if (usable_space_mb < min_archivelog_gen)
                    arch_info.append("<br>")
                            .append("<br> Parameter    : ").append(dest_name)
                            .append("<br> Destination  : ").append(destination)
                            .append("<br> Status       : ").append(status)
                            .append("<br> On ASM       : ").append(is_asm_text)
                            .append("<br> Usable Space : ").append(usable_space_text);
            }  

            // Payload is the accumulated block, then "#", then the formatted minimum; an empty
            // block means every destination had enough space.
            if (arch_info.length() > 0)
                return Action.newJavaResult(arch_info.toString() + "#" + engine.displayBytes(min_archivelog_gen));
        }
        
        return Action.newJavaResult("SUCCESS");
    }

    /**
     * Returns -1 for a null or blank path and for an IOException, which is logged; otherwise it
     * returns the helper's value for the trimmed path.
     */
    private long getUsableSpaceFromPath(String path)
    {
        if (path == null || path.trim().isEmpty())
            return -1;

        try
        {
            return UpgradeUtilities.getUsableSpace(engine.getUpgradeConfig(), path.trim(), logger);
        }
        catch (IOException e)
        {
            logger.error(e.getMessage(), e);
            return -1;
        }
    }

    /**
     * Same contract as getUsableSpaceFromPath, but an IOException is not logged and yields -1,
     * which the caller reads as "not ASM".
     */
    private long getASMUsableSpaceFromPath(String path)
    {   
        if (path == null || path.trim().isEmpty())
            return -1;
        
        try
        {   
            return UpgradeUtilities.getASMUsableSpace(engine.getUpgradeConfig(), path.trim(), logger);
        }
        catch (IOException e)
        {   
            return -1;
        }
    }
}
