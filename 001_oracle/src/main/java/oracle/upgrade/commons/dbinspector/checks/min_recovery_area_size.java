/*
 * Checks that the fast recovery area is big enough for an archivelog-mode database and can raise
 * db_recovery_file_dest_size in the upgrade pfiles. checkCode reads RecoveryInfo from the engine.
 * It passes when no FRA is set, when the database is not in ARCHIVELOG mode, or when the
 * during-upgrade pfile value, scaled up by 15%, already covers the minimum size. Otherwise it
 * reports the mode, the log types, the FRA name, limit, used, available and minimum sizes.
 * fixUpCode, when run, confirms the disk has room, re-reads current FRA usage and writes the
 * adjusted size to both pfile scopes.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.io.pfile.PFileScope;
import oracle.commonx.lang.Language;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG5002;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.dbinspector.tools.Unit;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.io.pfile.PFileOperation;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.RecoveryInfo;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "cmlim", fixable = true, lastModified = "02/28/19")
public class min_recovery_area_size extends Check {
    /**
     * Supplies the localized message thrown when the disk cannot hold the required FRA growth.
     */
    private final Language lang = Language.getInstance();

    public min_recovery_area_size(ChecksEngine checksEngine) {
        super(checksEngine);
        this.PDBCompatible = false;
        this.fixable = true;
        this.minIncVersion = Constants.NONE;
        this.maxExcVersion = Constants.NONE;
        this.stage = Stage.PRECHECKS;
        this.severity = Check.Severity.ERROR;
        this.weight = 126;
        this.alwaysRunFixup = true;
        this.runScope = RunScope.ALL;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        RecoveryInfo ri = this.engine.getRecoveryInfo();
        // Without a recovery file destination there is nothing to size.
        if (!ri.get_db_fra_set()) {
            return Action.newJavaResult("SUCCESS");
        } else {
            String db_log_mode = this.engine.db_log_mode();
            // Only ARCHIVELOG databases can fail; any other log mode reaches the final SUCCESS.
            if (db_log_mode.equalsIgnoreCase("ARCHIVELOG")) {
                String db_recovery_modes = "archivelog mode";
                String db_recovery_logs;
                if (ri.get_is_archivelog_in_fra()) {
                    db_recovery_logs = "archived logs";
                } else {
                    db_recovery_logs = "";
                }

                // Any flashback value other than "0" counts as on and overrides both labels, e.g.
                // flashback on with archived logs outside the FRA gives "flashback logs".
                if (!this.engine.db_flashback_on().equalsIgnoreCase("0")) {
                    db_recovery_modes = "archivelog and flashback";
                    if (ri.get_is_archivelog_in_fra()) {
                        db_recovery_logs = "archived and flashback logs";
                    } else {
                        db_recovery_logs = "flashback logs";
                    }
                }

                // A null value means the parameter is absent from the during-upgrade pfile, and
                // the pfile shortcut below is skipped.
                String pFileParamValue = this.engine.getParamFromPFile("db_recovery_file_dest_size", PFileScope.DURING_UPGRADE);
                boolean paramInpFile = pFileParamValue != null;
                // The cast truncates to whole megabytes, e.g. a minimum of 1,572,864,512 bytes
                // converts to 1500.0005 MB and becomes "1500M".
                String newSizeMB = (long)this.engine.convertUnits(Unit.Bytes, ri.getMinFraSize(), Unit.MB) + "M"; // in case current db_recovery_file_dest_size is not big enough
                if (paramInpFile) {
                    // make sure it is not because of current FRA is full of other files
                    double deltapFileParamValue = this.engine.convertToBytes(pFileParamValue) * 1.15D;
                    if(deltapFileParamValue >= this.engine.convertToBytes(newSizeMB))
                       return Action.newJavaResult("SUCCESS");
                }

                // Fails when extra space is reported as needed or when the minimum exceeds the
                // current limit; payload fields are "#"-separated in the order mode, logs, name,
                // limit, used, available, minimum.
                if ((ri.getAdditionalSize() > 0L) || (ri.getMinFraSize() > ri.getLimit())) {
                    return Action.newJavaResult(db_recovery_modes + "#" + db_recovery_logs + "#" + ri.getName() + "#" + this.engine.displayBytes_keepPrec(ri.getLimit()) + "#" + this.engine.displayBytes_keepPrec(ri.getUsed()) + "#" + this.engine.displayBytes_keepPrec(ri.getAvail()) + "#" + this.engine.displayBytes_keepPrec(ri.getMinFraSize()));
                }
            }

            return Action.newJavaResult("SUCCESS");
        }
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws AutoUpgException {
        if (run)
        {
            RecoveryInfo ri = engine.getRecoveryInfo();
            Long usableSpace;
            try
            {
                usableSpace = UpgradeUtilities.getUsableSpace(engine.getUpgradeConfig(), ri.getName(), logger);
            }
            catch (IOException ioE)
            {
                throw new AutoUpgException(ioE.getLocalizedMessage(), ioE);
            }

            // The FRA must grow by the minimum size minus what it already uses, and the disk
            // holding it must have at least that much usable space.
            Long new_spacelimit = ri.getMinFraSize() - ri.getUsed();
            if (usableSpace < new_spacelimit)
                throw new AutoUpgException(lang.txt("MIN_RECOVERY_SIZE_UNAVAILABLE", new_spacelimit, ri.getName(), usableSpace));

            // Wrapping the value in '#' makes split put it at index 1, with an empty string at
            // index 0.
            String query="select '#'||space_used||'#' from sys.v$recovery_file_dest;";
            List<String> resultQuery;
            try {
                resultQuery = sql.quickSQL(conName, query);
            } catch (SQLException sqlE) {
                throw new UPG5002(sqlE);
            }

            if (resultQuery != null && !resultQuery.isEmpty()) {
                String[] atts = resultQuery.get(0).split("#");
                long spaceUsedAfterRunFixups = Long.parseLong(atts[1]);
                // The minimum grows by whatever usage rose since the check: with a minimum of 10G,
                // 4G used at check time and 5G used now, the new size is 11G.
                long newSpace = (ri.getMinFraSize() + spaceUsedAfterRunFixups - ri.getUsed());
                String newSizeMB = (long)this.engine.convertUnits(Unit.Bytes, newSpace, Unit.MB) + "M"; // in case current db_recovery_file_dest_size is not big enough
                try {
                    // The same size goes into both the during-upgrade and the after-upgrade pfile,
                    // so the larger limit applies in both phases.
                    this.engine.fixUpPfile("db_recovery_file_dest_size", newSizeMB, PFileOperation.UPDATE_OR_ADD, PFileScope.DURING_UPGRADE);
                    this.engine.fixUpPfile("db_recovery_file_dest_size", newSizeMB, PFileOperation.UPDATE_OR_ADD, PFileScope.AFTER_UPGRADE);
                } catch (IOException ioE) {
                    throw new AutoUpgException(ioE.getLocalizedMessage(), ioE);
                }
            }
        }
        return Action.newJavaFix();
    }
}
