/*
 * Declares what a utility knows of one job's database: its names, source and target homes and
 * bases, versions, containers, cluster, user actions and the job's directories. JobManagerUtils
 * reads the start time to schedule the job, and createDirTree creates a directory for each value
 * of the path map.
 */
package oracle.commons.pojo;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import oracle.commonx.pojos.Container;
import oracle.commonx.pojos.UserAction;
import oracle.commonx.pojos.pojos.DbCpu;
import oracle.commonx.utils.pojos.RACPojo;

/**
 * The configuration of one job of a utility: the database, its homes and its directories.
 */
public interface CommonConfig {
    String getDbUniqueName();
    String getDbName();
    /**
     * Read by calculateJobStartTime: null, empty, NOW or N/A start at once; +1h30m means 5400 s
     * after the run started; other text is parsed as dd/MM/yyyy HH:mm:ss or fails with
     * IllegalArgumentException.
     */
    String getStartTime();
    String getSourceHome();
    String getTargetHome();
    String getSourceBase();
    String getTargetBase();
    String getSid();
    String getLogDir();
    String getSourceTnsAdminDir();
    String getTargetTnsAdminDir();
    String getSourceLdapAdminDir();
    String getTargetLdapAdminDir();
    boolean isCdb();
    List<String> getIgnoreErrorsAry();
    boolean isContainerRoot(String conName);
    String getSourceVersion();
    String getSourceCompatible();
    String getTraceDir();
    Path getPath(Directory dir);
    void addPath(Directory pathName, Path pathValue);
    /**
     * Each value is a path that createDirTree creates, parents included; keys are Directory
     * objects, equal when their names match.
     */
    Map<Directory, String> getPathMap();
    void clearPathMap();
    boolean isClassicPreupgrade();
    String getTargetVersion();
    UserAction getBeforeAction();
    UserAction getAfterAction();
    UserAction getRevertAfterAction();
    UserAction getRevertBeforeAction();
    String getCustomEnv();
    boolean isRestoration();
    Optional<String> getOptionalTargetCdb();
    List<Container> getPdbList();
    List<Container> getContainerList();
    Optional<Container> getContainer(String conName);
    Optional<Container> getInitialContainer(String conName);
    String getTargetOracleBaseConfig();
    String getSourceOracleBaseConfig();
    Optional<String> getSourceService();
    boolean isIncludeCDBRoot();
    CommonWorkOption getCommonWorkOption();
    RACPojo getSourceCluster();
    String getWinCredential();
    DbCpu getCpu();
}
