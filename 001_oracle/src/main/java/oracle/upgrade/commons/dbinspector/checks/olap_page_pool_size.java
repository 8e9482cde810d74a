package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.io.pfile.PFileScope;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.io.pfile.PFileOperation;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Deletes OLAP_PAGE_POOL_SIZE from the during upgrade and after upgrade pfiles.
 */
@CheckInfo(contact = "jcarey", fixable = true, lastModified = "02/07/19")
public class olap_page_pool_size extends Check {
    private final String OLAP_PAGE_POOL_SIZE = "olap_page_pool_size";

    /**
     * Constructor.
     *
     * @param  engine        Required engine
     */
    public olap_page_pool_size(ChecksEngine engine) {
        super(engine);

        // Not run per PDB.
        PDBCompatible = false;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        introducedInRelease = Version.V18;
        stage = Stage.PRECHECKS;
        severity = Check.Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {

        // Reads the parameter from all three pfiles. A null value means the parameter is not set
        // in that pfile.
        final String pFileParamValueBefore = engine.getParamFromPFile(OLAP_PAGE_POOL_SIZE, PFileScope.BEFORE_UPGRADE);
        final String pFileParamValueDuring = engine.getParamFromPFile(OLAP_PAGE_POOL_SIZE, PFileScope.DURING_UPGRADE);
        final String pFileParamValueAfter = engine.getParamFromPFile(OLAP_PAGE_POOL_SIZE, PFileScope.AFTER_UPGRADE);

        //SUCCESS if this parameters was not even set in before_target pfile
        if (pFileParamValueBefore == null) {
            return Action.newJavaResult("SUCCESS");
        }

        //SUCCESS if this parameters is not set in either in during_target or after_target pfile
        if ((pFileParamValueDuring == null) && (pFileParamValueAfter == null)) {
            return Action.newJavaResult("SUCCESS");
        }

        //Failure for all other cases
        return Action.newJavaResult("FAILURE");
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {

        // A delete carries no value, so null is passed.
        String value=null;
        if (run){

            //Delete parameter from pfiles during and after upgrade
            engine.fixUpPfile(OLAP_PAGE_POOL_SIZE, value, PFileOperation.DELETE, PFileScope.DURING_UPGRADE);
            engine.fixUpPfile(OLAP_PAGE_POOL_SIZE, value, PFileOperation.DELETE, PFileScope.AFTER_UPGRADE);
        }
        return Action.newJavaFix();
    }
}
