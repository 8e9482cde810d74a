package oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.rac;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelper;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG3116;

/**
 * Removes the database's registration of the source home from the cluster's registry (srvctl
 * remove database), once the database runs from the target home; a database the registry does
 * not know is no error.
 */
public class RemoveRACFromSource extends RACWork {

    private final DispatcherHelper dispatcherHelper;

    public RemoveRACFromSource(final DispatcherHelper dispatcherHelper, final ExecutionEnv.SelectDB selectDB) {
        super(dispatcherHelper, selectDB);
        this.dispatcherHelper = dispatcherHelper;
        this.setJobId(dispatcherHelper.getJobId());
    }

    @Override
    public void action() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        racProgressHelper.updateRACProgress(1, lang.entxt("RAC_COMMAND", "remove database"));
        // 11g's srvctl asks with -y, the later ones with -noprompt.
        final String noPrompt = "-d".equals(strDB) ? "-y" : "-noprompt";
        final List<String> commands = new ArrayList<>(Arrays.asList(sourceBin + srvctl, "remove", database, strDB,
                dispatcherHelper.getUc().getDbName(), force, noPrompt));
        logger.info(lang.entxt("RAC_COMMAND", commands));
        final Pattern unknown = Pattern.compile(".*(does\\snot\\sexist|is\\snot\\sregistered|PRCD-1120).*",
                Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        logger.info(lang.entxt("RAC_COMMAND", process(commands, "", UPG3116::new, unknown)));
        racProgressHelper.writeStatusSuccess(lang.entxt("RAC_COMMAND", "remove database"));
        logger.info(lang.entxt("END"));
    }
}
