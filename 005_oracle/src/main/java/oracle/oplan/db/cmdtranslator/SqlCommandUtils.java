package oracle.oplan.db.cmdtranslator;

import model.common.AbstractBaseTarget;
import model.db_crs.Database;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;

import oracle.oplan.sdk.exec.api.ExecutionStep;

/**
 * What the SQL commands need to know about a database.
 */
public class SqlCommandUtils {

    /**
     * SQL of a RAC database runs on a running instance: the one on the step's host if it runs,
     * else the first running one, and the step moves to that instance's host.
     * @return the instance name, or the SID of any other target
     */
    public static String getOracleSIDForActiveInstance(ExecutionStep es, AbstractBaseTarget db) {
        if (db instanceof RACDatabase) {
            RACDBInstance active = null;
            for (RACDBInstance inst : ((RACDatabase)db).getDbInstances()) {
                if (!"yes".equals(inst.getIsRunning()))
                    continue;
                if (active == null || inst.getHost() == es.getHost())
                    active = inst;
            }
            if (active != null) {
                es.setHost(active.getHost());
                return active.getInstanceName();
            }
        }
        return DBCommandUtils.getOracleSID(es, db);
    }

    /**
     * @return whether the database is a container of pluggable databases
     */
    public static boolean isPDB(AbstractBaseTarget db) {
        return db instanceof Database && ((Database)db).isCDB();
    }
}
