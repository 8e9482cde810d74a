package oracle.commonx.config.links.ziplinks;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import oracle.commons.config.Settings;
import oracle.commons.context.Constants;
import oracle.commonx.utils.errors.ConfigurationError;

/**
 * The class allows to perform operations i.e. load, add, Update ZipExclusion list from/to a file
 */
public class ZipExclusionList {

    private final File zipExclusionListFile;

    private static ZipExclusionList zipExclusionList;

    /**
     * The list lives in a file named zip_exclusion_list directly under the given directory.
     */
    private ZipExclusionList(String globalLogsLocation) {
        this.zipExclusionListFile = new File(String.join(Constants.FILE_SEP, globalLogsLocation, "zip_exclusion_list"));
    }

    /**
     * First call wins: later calls return the same instance even when they pass a different
     * location.
     */
    public static ZipExclusionList getInstance(String globalLogsLocation) {
        if (zipExclusionList == null) {
            zipExclusionList = new ZipExclusionList(globalLogsLocation);

        }

        return zipExclusionList;
    }

    public boolean exists() {
        return zipExclusionListFile.exists();
    }

    /**
     * Fetch the zip exclusion items from the file
     */
    public ArrayList<String> getZipExclusionList() {
        // One pattern per line, in file order, including blank lines. A missing file gives an
        // empty list, and a read failure becomes ConfigurationError.
        var zip_exclusion_list = new ArrayList<String>();
        if (exists()) {
            try (var reader = new BufferedReader(new FileReader(zipExclusionListFile))) {
                var line = reader.readLine();
                while (line != null) {
                    zip_exclusion_list.add(line);
                    line = reader.readLine();
                }
            } catch (IOException e) {
                throw new ConfigurationError(e.getMessage(), e);
            }
        }
        return zip_exclusion_list;
    }

    /**
     * @param reset
     *            boolean a value for reseting existing zip_exclusion_list before storing a new one
     */
    public synchronized void addZipExclusionList(List<String> exclusionList, boolean reset) {
        // With reset, the file is emptied first. So a null or empty list with reset leaves an
        // empty file, and without reset it changes nothing.
        try {
            if (exists() && reset) {
                zipExclusionListFile.delete();
                zipExclusionListFile.createNewFile();
            }
            if (exclusionList == null || exclusionList.isEmpty()) return;
            if (!exists()) zipExclusionListFile.createNewFile();

            // Opened in append mode, so entries go after whatever the file already holds.
            try (var writer = new BufferedWriter(new FileWriter(zipExclusionListFile, true))) {
                for (String fileStr : exclusionList) {
                    writer.write(fileStr);
                    writer.newLine();
                }
            }
        } catch (IOException e) {
            throw new ConfigurationError(e.getMessage(), e);
        }

    }

    /**
     * Centralized method to LOAD and STORE (to disk) zip exclusion items
     */
    public static synchronized void addToZipExclusionList(Path pathToExclude) {
        // A directory excludes everything beneath it, a file only itself: "/logs/d" gives
        // "^/logs/d/.*$". The path text goes in as is apart from backslashes, which are escaped, so
        // characters such as '.' keep their regex meaning.
        String pathText = pathToExclude.toString().replace("\\", "\\\\");
        String patternString = Files.isDirectory(pathToExclude)
            ? String.format("^%s%s.*$", pathText, File.separator.replace("\\", "\\\\"))
            : String.format("^%s$", pathText);
        var loggerExclusionList = ZipExclusionList.getInstance(Settings.getInstance().getGlobalLogsBase());
        // load from file
        List<String> excludeList = loggerExclusionList.getZipExclusionList();

        excludeList.add(patternString);
        // Load, add, deduplicate, then rewrite with reset, so the file holds each pattern once.
        // Static synchronized makes concurrent callers take turns.
        loggerExclusionList.addZipExclusionList(excludeList.stream().distinct().collect(Collectors.toList()), true);
    }
}
