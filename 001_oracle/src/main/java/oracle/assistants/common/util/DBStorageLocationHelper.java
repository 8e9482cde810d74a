package oracle.assistants.common.util;

/**
 * Paths of a database's files, split into a location (the folder, or an ASM disk group's path such
 * as +DATA/ORCL) and a file name, and joined again. A file of ASM (its path starts with "+") and a
 * location written with "/" take "/"; one written with "\" (Windows) takes "\".
 */
public class DBStorageLocationHelper {

    private DBStorageLocationHelper() {
    }

    /** whether the path is in an ASM disk group */
    public static boolean isASMPath(String path) {
        return path != null && path.trim().startsWith("+");
    }

    /**
     * @return the location and the name joined (the name alone without a location; the location
     *         alone without a name)
     */
    public static String getFilePath(String location, String name) {
        if (location == null || location.isEmpty()) {
            return name;
        }
        if (name == null || name.isEmpty()) {
            return location;
        }
        char separator = (!isASMPath(location) && location.indexOf('\\') >= 0) ? '\\' : '/';
        char last = location.charAt(location.length() - 1);
        return (last == '/' || last == '\\') ? location + name : location + separator + name;
    }

    /** the location of a path: what comes before its last separator ("" for a name alone) */
    public static String getDirectory(String path) {
        int end = lastSeparator(path);
        return (end < 0) ? "" : path.substring(0, end);
    }

    /** the file name of a path: what follows its last separator */
    public static String getFileName(String path) {
        return (path == null) ? null : path.substring(lastSeparator(path) + 1);
    }

    private static int lastSeparator(String path) {
        return (path == null) ? -1 : Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
    }
}
