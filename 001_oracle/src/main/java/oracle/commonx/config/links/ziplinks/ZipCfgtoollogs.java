package oracle.commonx.config.links.ziplinks;

import oracle.commons.config.CommonGear;
import oracle.commons.config.CommonSettings;
import oracle.commons.context.Constants;

public class ZipCfgtoollogs<GEAR extends CommonGear<?, ?, ?, ?>, SETTINGS extends CommonSettings<?, ?, ?>> extends ZipLink<GEAR, SETTINGS> {

    @Override
    public void process(final ZipContainer<GEAR, SETTINGS> zipContainer) {
        // Setup the wrapper for "cfgtoollogs"
        final ZipWrapper cfgtoollogsWrapper = new ZipWrapper();
        // Get the clean version for "cfgtoollogs" i.e. without "upgrade" to be the new root
        final String cleanCfg = getSplitCfg(zipContainer.getGear().getLogsBase()); // /oracle/admin/cdb/cfgtoollogs/
        // Add the wrapper to the list of wrappers
        cfgtoollogsWrapper.addToWrapper(zipContainer.getGear().getLogsBase(), cleanCfg);
        zipContainer.addZipWrapperToList(cfgtoollogsWrapper);
        nextLink(zipContainer);
    }

    /**
     *
     * Split the path to use except everything after upgrade
     *
     * @param path
     *            "cfgtoollogs"
     * @return the split path i.e. oracle/cfgtoollogs/
     */
    private String getSplitCfg(String path) {
        String regex;
        if (Constants.IS_WINDOWS) {
            regex = "\\\\cfgtoollogs\\\\upgrade";
        }
        else {
            regex = "" + Constants.FILE_SEP + "cfgtoollogs" + Constants.FILE_SEP + "upgrade";
        }
        // split takes a regex, so the Windows pattern doubles each backslash. If the marker is
        // absent, element 0 is the whole path; "/a/cfgtoollogs/upgrade/x" gives "/a".
        String[] splitPath = path.split(regex);
        return splitPath[0];
    }
}
