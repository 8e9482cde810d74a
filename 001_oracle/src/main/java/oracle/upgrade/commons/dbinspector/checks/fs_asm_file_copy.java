package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Data files on ASM when the database is plugged into a target CDB whose files are on a
 * file system (or the other way round): the files are copied between the storage kinds during
 * the plug-in, which takes time and space.
 */
@CheckInfo(fixable = false)
public class fs_asm_file_copy extends Check {
    public fs_asm_file_copy(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        WorkOption option = uc.getWorkOption();
        if (option == null || !(option.isNoncdb2pdb() || option.isUnplug()) || !uc.getOptionalTargetCdb().isPresent()) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        String onAsm = sql.simpleQuery(conName, "SELECT COUNT(*) FROM sys.dba_data_files WHERE file_name LIKE '+%';");
        boolean sourceAsm = !onAsm.isEmpty() && Long.parseLong(onAsm) > 0;
        String dest = ExecuteSql.execFromTargetCDB(logger, uc).simpleQueryNoError(
                "SELECT value FROM sys.v$parameter WHERE name = 'db_create_file_dest';");
        if (dest == null) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        boolean targetAsm = dest.trim().startsWith("+");
        if (sourceAsm == targetAsm) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        return Action.newJavaResult((sourceAsm ? "ASM" : "file system") + "#" + (targetAsm ? "ASM" : "file system"));
    }
}
