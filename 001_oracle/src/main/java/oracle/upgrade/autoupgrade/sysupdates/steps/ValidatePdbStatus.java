/*
 * Post-upgrade step that checks that the PDBs known to the upgrade configuration are open and
 * unrestricted after the upgrade. executeStep queries sys.v$pdbs in CDB$ROOT through the
 * ExecuteSql it was given and parses each delimited row. It keeps only containers the
 * configuration knows and collects those that are MOUNTED or RESTRICTED into invalidPdbs. A SQL
 * failure records FAILURE with a wrapped exception. Invalid PDBs record FAILURE without an
 * exception and raise UPG1524, which carries the plug-in violation text. The detail methods build
 * their report from pdbStatus, pdbStatusException and invalidPdbs.
 */
package oracle.upgrade.autoupgrade.sysupdates.steps;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.CheckPluginCompatibility;
import oracle.upgrade.autoupgrade.noncdbtopdb.helper.PluginViolation;
import oracle.upgrade.autoupgrade.postupgrade.PostActions;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1524;
import oracle.upgrade.autoupgrade.utils.progress.ProgressManager;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.DBLoginStatus;
import oracle.upgrade.commons.pojos.PdbOpenMode;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

public class ValidatePdbStatus extends BackBone implements PostUpgradeStep {

        /**
         * Filled by executeStep and read by getPdbDetails. Nothing in this class clears it.
         */
        private final List<String> invalidPdbs = new ArrayList<>();
        private final UpgradeConfig uc;
        private final UpgradeJob job;
        private final ExecuteSql sql;
        private final UpgLogger logger;
        private final Language lang = Language.getInstance();
        private PostActions.PostStatus pdbStatus = PostActions.PostStatus.PENDING;
        /**
         * Set only when the status query itself fails. getFullDetails uses its presence to choose
         * between showing the exception and showing the per-PDB list.
         */
        private AutoUpgException pdbStatusException;

    public ValidatePdbStatus(UpgradeConfig uc, UpgLogger logger, UpgradeJob job) {
        // Default wiring builds an ExecuteSql that connects as chosen by smartExecUpgradeSelect
        // for the job's stage. The other constructor accepts a prepared ExecuteSql directly.
        this(uc, logger, job, ExecuteSql.smartExec(logger, uc, () -> UpgradeUtilities
                .smartExecUpgradeSelect(uc, job.getStage())));
        }

    public ValidatePdbStatus(UpgradeConfig uc, UpgLogger logger, UpgradeJob job, ExecuteSql sql) {
        this.uc = uc;
        this.logger = logger;
        this.job = job;
        this.sql = sql;
        setJobId(job.getJobId());
        }

    @Override
    public void executeStep() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        // split treats this delimiter as a regex, which works because it contains no regex
        // metacharacters.
        final String dlm = ":_:";
        final String statusQuery = String.format(
                "select name || '%s' || open_mode || '%s' || restricted from sys.v$pdbs;", dlm, dlm);

        final Map<String, PdbStatus> statusMap = new HashMap<>();
        try {
            final List<String> results = sql.quickSQL("CDB$ROOT", statusQuery);
            logger.info(results.toString());
            for (String row : results) {
                // Limit -1 keeps trailing empty fields. Example: "PDB1:_:READ WRITE:_:NO" gives
                // [PDB1, READ WRITE, NO], so the name, open mode and restricted flag sit at
                // indexes 0 to 2.
                final String[] values = row.split(dlm, -1);
                final String pdbName = values[0];
                final PdbOpenMode pdbOpenMode = PdbOpenMode.getOpenMode(values[1]);
                // A RESTRICTED value of NO, in any case, means logins are allowed; any other
                // value, including an empty one, counts as restricted.
                final DBLoginStatus dbLoginStatus = values[2].equalsIgnoreCase("NO") ? DBLoginStatus.ALLOWED : DBLoginStatus.RESTRICTED;
                // Rows for containers absent from the configuration are dropped and never judged.
                uc.getContainer(pdbName).ifPresent(container ->
                    statusMap.put(pdbName, new PdbStatus(pdbOpenMode, dbLoginStatus))
                );
            }
        } catch (SQLException e) {
            pdbStatus = PostActions.PostStatus.FAILURE;
            pdbStatusException = new AutoUpgException(e.getMessage(), e);
            // The error is reported to progress tracking before it is rethrown, and the recorded
            // FAILURE is what getFullDetails shows.
            ProgressManager.processAuException(this,logger,pdbStatusException, e.getMessage());
            throw pdbStatusException;
        }
        logger.info(statusMap.toString());
        // The lambda's pdbStatus is the per-PDB record, not the field. A MOUNTED PDB is invalid
        // whatever its restricted flag; an open PDB is invalid only when it is restricted.
        statusMap.forEach((pdb,pdbStatus) -> {
            if (pdbStatus.pdbOpenMode == PdbOpenMode.MOUNTED) {
                invalidPdbs.add(pdb);
            } else if (pdbStatus.pdbLoginStatus == DBLoginStatus.RESTRICTED) {
                invalidPdbs.add(pdb);
            }
        });
        pdbStatus = invalidPdbs.isEmpty() ? PostActions.PostStatus.SUCCESS : PostActions.PostStatus.FAILURE;
        if(pdbStatus == PostActions.PostStatus.FAILURE) {
            String errMsg;
            // Collecting violation text is best effort: any exception leaves an empty message, and
            // UPG1524 is still thrown with the list of PDBs.
            try {
                errMsg = logPluginViolations(invalidPdbs);
            } catch (Exception e) {
                errMsg = "";
            }
            throw new UPG1524(errMsg, invalidPdbs);
        }
        logger.info(lang.entxt("END"));
        }

	/**
	 * For each invalid PDB this queries plug-in violations and joins their reportable strings with
	 * newlines, logging each PDB's set as a warning. A SQLException for one PDB logs a query error
	 * and appends the exception text, then the loop moves on to the next PDB.
	 */
	private String logPluginViolations(List<String> invalidPdbs) {
		StringBuilder sb = new StringBuilder();
		invalidPdbs.forEach(pdb -> {
			NonCDBToPDBProperties properties = new NonCDBToPDBProperties.NonCDBBuilder().noPlugin()
					.job(this.job.getJobId()).logger(logger).uc(uc).stage(job.getStage()).container(pdb).build();
			CheckPluginCompatibility pluginQuery = new CheckPluginCompatibility(properties);
			try {
				String violations = pluginQuery.getPDBPlugInViolations(true).stream()
						.map(PluginViolation::getReportableString).collect(Collectors.joining(Constants.NEW_LINE));
				sb.append(violations);
				logger.warnBoth("PDB_VIOLATIONS", pdb, violations);
			} catch (SQLException e) {
				logger.warnBoth("PDB_VIOLATIONS_QUERY_ERROR", pdb);
				sb.append(e.toString());
			}
		});
		return sb.toString();
	}

    @Override
    public String getMessage() {
        return lang.txt("PDB_STATUS_MSG");
        }

    @Override
    public String getDetails() {
        return getFullDetails(false);
        }

    @Override
    public String getENDetails() {
        return getFullDetails(true);
        }

    /**
     * SUCCESS and PENDING both show NONE. FAILURE shows either the query exception or the sorted
     * per-PDB issue lines. Example: FAILURE with invalid PDBB and PDBA gives "[FAILURE]", a
     * newline, then tab-indented lines for PDBA and then PDBB.
     */
    private String getFullDetails(boolean useEnglish) {
        final String details;
        switch (pdbStatus) {
            case SUCCESS:
            case PENDING:
                details =
                        String.format("[%s] [%s]",
                                pdbStatus.name(),
                                useEnglish ? lang.entxt("NONE") : lang.txt("NONE")
                        );
                break;
            case FAILURE:
                if (pdbStatusException != null) {
                    details = String.format("[%s] [%s]", pdbStatus.name(), pdbStatusException.toString());
                } else {
                    details = String.format("[%s]%s%s", pdbStatus.name(), Constants.NEW_LINE, getPdbDetails(useEnglish));
                }
                break;
            // Guards against a PostStatus value that the cases above do not handle.
            default:
                throw new IllegalArgumentException(pdbStatus.name());
        }
        return useEnglish ?
                lang.entxt("PDB_STATUS_DETAILS", uc.getDbName(), details) :
                lang.txt("PDB_STATUS_DETAILS", uc.getDbName(), details);
        }

    private String getPdbDetails(boolean useEnglish) {
        final StringBuilder sb = new StringBuilder();
        invalidPdbs.stream().sorted().forEach(pdb -> {
            if(useEnglish){
                sb.append("\t").append(lang.entxt("PDB_STATUS_ISSUES", pdb))
                        .append(Constants.NEW_LINE);
            } else {
                sb.append("\t").append(lang.txt("PDB_STATUS_ISSUES", pdb))
                        .append(Constants.NEW_LINE);
            }

        });
        return sb.toString();
    }
}
