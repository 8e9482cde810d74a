package oracle.assistants.common.util;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.bean.InitParamCollection;

/**
 * Reads and writes the archive log parameters of a database's initialization parameters: the
 * file name format (LOG_ARCHIVE_FORMAT) and the destinations (LOG_ARCHIVE_DEST_1 ..
 * LOG_ARCHIVE_DEST_31, each LOCATION=&lt;folder&gt;).
 */
public class InitParamHelper {

    public static final String LOG_ARCHIVE_FORMAT = "log_archive_format";
    public static final String LOG_ARCHIVE_DEST = "log_archive_dest_";
    private static final int MAX_ARCHIVE_DESTS = 31;
    private static final String LOCATION = "LOCATION=";

    private InitParamHelper() {
    }

    public static String getArchiveLogFileFormat(InitParamCollection params) {
        return params.getValue(LOG_ARCHIVE_FORMAT);
    }

    public static void setArchiveLogFileFormat(String format, InitParamCollection params) {
        params.setValue(LOG_ARCHIVE_FORMAT, format);
    }

    /**
     * @return the folders of the destinations, in their numbers' order
     */
    public static List<String> getArchiveLogFileLocations(InitParamCollection params) {
        List<String> locations = new ArrayList<String>();
        for (int i = 1; i <= MAX_ARCHIVE_DESTS; i++) {
            String dest = params.getValue(LOG_ARCHIVE_DEST + i);
            if (dest != null && dest.trim().toUpperCase().startsWith(LOCATION)) {
                locations.add(dest.trim().substring(LOCATION.length()).trim());
            }
        }
        return locations;
    }

    /**
     * Makes the folders given the destinations 1, 2, ... in order, in place of the ones there were.
     *
     * @throws IllegalArgumentException for more folders than there are destinations
     */
    public static void updateArchiveLogDestinationParameters(List<String> locations, InitParamCollection params) {
        if (locations != null && locations.size() > MAX_ARCHIVE_DESTS) {
            throw new IllegalArgumentException("at most " + MAX_ARCHIVE_DESTS + " archive log destinations");
        }
        for (int i = 1; i <= MAX_ARCHIVE_DESTS; i++) {
            params.removeValue(LOG_ARCHIVE_DEST + i);
        }
        if (locations != null) {
            for (int i = 0; i < locations.size(); i++) {
                params.setValue(LOG_ARCHIVE_DEST + (i + 1), LOCATION + locations.get(i));
            }
        }
    }
}
