/*
 * Records in the job context whether the database is a RAC, storing "Y" or "N" under the rac key,
 * as a RACWork step tied to the helper's job id. When the RAC check fails with an SQLException
 * nothing is stored and no error is raised, so the key may be absent afterwards.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.rac;

import java.sql.SQLException;

import oracle.commonx.lang.Language;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelper;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;

public class CheckRAC extends RACWork {
    private final Language lang = Language.getInstance();
    private final DispatcherHelper dispatcherHelper;

    public CheckRAC(final DispatcherHelper dispatcherHelper, ExecutionEnv.SelectDB selectDB) {
        super(dispatcherHelper, selectDB);
        this.dispatcherHelper = dispatcherHelper;
        setJobId(dispatcherHelper.getJobId());
    }

    @Override
    public void action() throws AutoUpgException {
        try {
            dispatcherHelper.getLogger()
                    .info(lang.entxt("CHECK_IF_IT_IS_RAC", dispatcherHelper.getDb()));
            if (dispatcherHelper.getDb().isRAC()) {
                addJobContext(ContextValues.rac.name(), "Y");
            } else {
                addJobContext(ContextValues.rac.name(), "N");
            }
        } catch (SQLException ignored) {
        }
    }
}
