package oracle.upgrade.autoupgrade.postupgrade.fssteps;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.boot.AutoUpgradeMain;
import oracle.upgrade.autoupgrade.postupgrade.PostActions;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.merge.LinearMerger;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.merge.Mergeable;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.replace.ClusterFlusher;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.replace.Replaceable;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.terraform.ClusterAtomicTerraformer;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.terraform.LocalTerraformer;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.terraform.Terraformable;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.update.OHUpdater;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.update.Updatable;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * A configuration file of the source home that the target home gets after the upgrade: the
 * entries of the source's file that the target's file lacks are added to the target's file
 * between the marks of the instance (LinearMerger; a target without the file gets one), and the
 * source home and base in those entries are changed to the target's (OHUpdater). On this host the
 * target file is edited in place; on the other nodes of a cluster copies are edited and written
 * back. A source without the file leaves the target as it is.
 */
abstract class NetworkFileStep extends BackBone implements PostUpgradeStep {

    protected final Language lang = Language.getInstance();
    protected final UpgradeConfig uc;
    protected final UpgLogger logger;
    private final String fileName;
    private final Path sourceFile;
    private final Path targetFile;
    private final Map<String, PostActions.PostStatus> statusMap = new HashMap<>();
    private final Map<String, Exception> exceptionMap = new HashMap<>();

    /**
     * @param sourceDir the folder of the file in the source
     * @param targetDir the folder of the file in the target
     * @param fileName  the file, also the id of its undo records
     */
    NetworkFileStep(UpgradeConfig uc, UpgLogger logger, int jobId, String sourceDir, String targetDir, String fileName) {
        super(jobId);
        this.uc = uc;
        this.logger = logger;
        this.fileName = fileName;
        this.sourceFile = Paths.get(sourceDir, fileName);
        this.targetFile = Paths.get(targetDir, fileName);
        FsStepsUtils.initStatusMap(uc, statusMap);
    }

    /**
     * The TNS_ADMIN of the source, else its home's network/admin.
     */
    static String sourceTnsAdmin(UpgradeConfig uc) {
        return isSet(uc.getSourceTnsAdminDir()) ? uc.getSourceTnsAdminDir()
                : Paths.get(uc.getSourceHome(), "network", "admin").toString();
    }

    static String targetTnsAdmin(UpgradeConfig uc) {
        return isSet(uc.getTargetTnsAdminDir()) ? uc.getTargetTnsAdminDir()
                : Paths.get(uc.getTargetHome(), "network", "admin").toString();
    }

    static boolean isSet(String value) {
        return value != null && !value.trim().isEmpty() && !value.equals("N/A");
    }

    @Override
    public void executeStep() {
        logger.info(lang.entxt("START"));
        if (!Files.exists(sourceFile)) {
            logger.infoBoth("NOT_UPDATED", sourceFile);
            statusMap.replaceAll((k, v) -> PostActions.PostStatus.SUCCESS);
            setChangedAndNotify();
            return;
        }
        try {
            // One job at a time edits the files of a home, as the oratab step does.
            synchronized (AutoUpgradeMain.class) {
                FsStepsUtils.execute(uc, logger, getJob(), fileName, this::editLocal, this::editRemote);
            }
        } catch (Exception e) {
            logger.errorBoth(e.getMessage(), e);
            statusMap.keySet().forEach(k -> exceptionMap.putIfAbsent(k, e));
        } finally {
            FsStepsUtils.evaluateExceptions(uc, statusMap, exceptionMap);
            setChangedAndNotify();
            logger.info(lang.entxt("END"));
        }
    }

    private void editLocal(Instance instance) {
        try {
            if (!Files.exists(targetFile)) {
                Files.createDirectories(targetFile.getParent());
                Files.createFile(targetFile);
            }
        } catch (IOException e) {
            logger.warn(e.getMessage(), e);
            exceptionMap.put(instance.getInstanceName(), e);
            return;
        }
        edit(instance, new LocalTerraformer(uc, logger, fileName), null);
    }

    private void editRemote(Instance instance) {
        edit(instance, new ClusterAtomicTerraformer(uc, logger, fileName, instance), new ClusterFlusher(logger, instance));
    }

    private void edit(Instance instance, Terraformable terraformer, Replaceable replacer) {
        terraformer.setSourcePath(sourceFile);
        terraformer.setTargetPath(targetFile);
        boolean ok = terraformer.continueExecution();
        exceptionMap.putAll(terraformer.exceptions());
        if (ok) {
            final Mergeable merger = new LinearMerger(logger, instance, localHost(), getJob(), fileName);
            merger.setSource(terraformer.getSafeSourcePath());
            merger.setTarget(terraformer.getSafeTargetPath());
            merger.setReferencePath(terraformer.getOriginalTargetPath());
            ok = merger.continueExecution();
            exceptionMap.putAll(merger.exceptions());
        }
        if (ok) {
            final Updatable updater = OHUpdater.createPostUpgradeUpdater(logger, uc, instance);
            updater.setFileToUpdate(terraformer.getSafeTargetPath());
            ok = updater.continueExecution();
            exceptionMap.putAll(updater.exceptions());
        }
        if (ok && replacer != null) {
            replacer.setSource(terraformer.getSafeTargetPath());
            replacer.setTarget(terraformer.getOriginalTargetPath());
            replacer.continueExecution();
            exceptionMap.putAll(replacer.exceptions());
        }
    }

    private static String localHost() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (IOException e) {
            return "localhost";
        }
    }

    @Override
    public String getMessage() {
        return lang.txt("NETWORKFILES_MSG");
    }

    @Override
    public String getDetails() {
        return details(false);
    }

    @Override
    public String getENDetails() {
        return details(true);
    }

    private String details(boolean english) {
        final StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, PostActions.PostStatus> e : statusMap.entrySet()) {
            final Exception ex = exceptionMap.get(e.getKey());
            final String none = english ? lang.entxt("NONE") : lang.txt("NONE");
            final String status = english ? lang.entxt(e.getValue().name()) : lang.txt(e.getValue().name());
            final Object[] values = {uc.getDbName(), targetFile, status, ex == null ? none : ex.toString()};
            sb.append(english ? lang.entxt("NETWORKFILES_DETAILS", values) : lang.txt("NETWORKFILES_DETAILS", values));
        }
        return sb.toString();
    }
}
