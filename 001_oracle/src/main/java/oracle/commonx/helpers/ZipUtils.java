/*
 * Walks files and directories to collect the absolute paths of regular files, and helps turn those
 * paths into relative names and log directory paths. getTreeFiles feeds analyzePath, which
 * recurses and adds each file's size to the static logsSzBytes. That total grows across calls and
 * is never reset here. The remaining methods are string helpers on separator-joined paths.
 */
package oracle.commonx.helpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import oracle.commons.context.Constants;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.utils.pojos.ConfigParameter;

public class ZipUtils
{
    private static final Language lang = Language.getInstance();
    public static long logsSzBytes = 0;

    private ZipUtils(){}

    /**
     * Missing entries are removed from the caller's list through the iterator, so the list must be
     * modifiable; each removal prints a message.
     */
    public static List<String> getTreeFiles(List<String> targetPath)
    {
        List<String> target = new ArrayList<>();
        Iterator<String> pathIterator = targetPath.iterator();
        while(pathIterator.hasNext())
        {
            String path = pathIterator.next();
            if(!pathExits(path)){
                pathIterator.remove();
                StdUtil.println(lang.txt("ZIP_INVALID_PATH", path));
                continue;
            }
            ZipUtils.analyzePath(new File(path), target);
        }
        return target;
    }

    public static List<String> getTreeFiles(String targetFile)
    {
        List<String> target = new ArrayList<>();
        // A missing path is only reported, not skipped; analyzePath then adds nothing for it,
        // since it is neither a file nor a directory.
        if (!pathExits(targetFile)){
            StdUtil.println(lang.txt("ZIP_INVALID_PATH", targetFile));
        }
        ZipUtils.analyzePath(new File(targetFile), target);
        return target;
    }

    public static boolean pathExits(String path)
    {
        return new File(path).exists();
    }

    private static void analyzePath(File parentNode, List<String> targets)
    {
        File[] listOfFiles = parentNode.listFiles();
        // listFiles returns null for a non-directory, so a plain file is wrapped as its own
        // one-element array and added.
        if (listOfFiles == null)
        {
            listOfFiles = new File[1];
            listOfFiles[0] = parentNode;
        }
        for (File file : listOfFiles)
        {
            if (file.isFile())
            {
                logsSzBytes += file.length();
                targets.add(file.getAbsolutePath());
            }
            else if (file.isDirectory())
            {
                analyzePath(new File(file.getParent(), file.getName()), targets);
            }
        }
    }

    public static List<String> cleanPath(List<String> listOfFiles, String pieceToRemove)
    {
        List<String> cleanFiles = new LinkedList<>();
        for (String absolutePath : listOfFiles) {
            // Paths outside the prefix are dropped: with / as separator, "/u01/logs/a/b.log" and
            // "/u01/logs" give "a/b.log".
            if (absolutePath.startsWith(pieceToRemove + Constants.FILE_SEP))
            {
                String cleanFile = absolutePath.substring((pieceToRemove + Constants.FILE_SEP).length());
                cleanFiles.add(cleanFile);
            }
        }
        return cleanFiles;
    }

    public static String removeLastWord(String path)
    {
        int index = path.lastIndexOf(Constants.FILE_SEP);
        // A path with no separator is returned unchanged; "/x" gives the empty string.
        if (index == -1) return path;
        return path.substring(0, index);
    }

    public static String parameterizedCheck(ConfigParameter globalParamName, String log_dir, String global_log_dir)
    {
        if(log_dir == null) return global_log_dir.trim();
        // Text after the first colon is appended to the global directory: "KEY:sub" gives the
        // global directory, a separator and "sub". With no colon, only a trailing separator is
        // added.
        if(log_dir.contains(globalParamName.getGlobalKey())){
            String[] value = log_dir.split(":", 2);
            String finalValue = value.length == 1 ? "" : value[1];
            return (global_log_dir + Constants.FILE_SEP + finalValue.trim()).trim();
        }
        return log_dir.trim();
    }

    public static String getSIDPath(String log_dir, String autoupg_log_dir, String sid)
    {
        String trimSID = sid.trim();
        // Exactly one separator joins the directory and the trimmed SID: "/logs/" or "/logs" with
        // " db1 " both give "/logs/db1".
        if(log_dir == null) return autoupg_log_dir.endsWith(Constants.FILE_SEP) ?
                autoupg_log_dir + trimSID :
                autoupg_log_dir + Constants.FILE_SEP + trimSID;
        return log_dir.endsWith(Constants.FILE_SEP) ?
                log_dir + trimSID :
                log_dir + Constants.FILE_SEP + trimSID;
    }

}
