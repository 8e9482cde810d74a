/*
 * Deletes report files in one directory whose names start with a given prefix and, when an
 * extension is given, end with it, keeping a chosen number of them. The constructor scans the
 * directory once through the filename filter and caches both the names and the File objects. Each
 * purge sorts the cached files by last-modified time and deletes from the front of the sorted list
 * until only the requested count remains. It then rescans the directory so the caches hold only
 * what is left.
 */
package oracle.ops.verification.framework.report;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

public class ReportPurgeTool
{
  private String m_dirPath = null;
  private String m_fileNameBegin = null;
  private String m_fileExtn = null;
  private String[] m_listOfFileNames = null;

  private File[] m_listOfFilePaths = null;

  public ReportPurgeTool(String dirPath, String fileNameBeginStr, String fileExtn)
  {
    m_dirPath = dirPath;
    m_fileNameBegin = fileNameBeginStr;
    m_fileExtn = fileExtn;
    Trace.out("dirPath=" + dirPath + "; fileNameBeginStr=" + fileNameBeginStr + "; fileExtn=" + fileExtn);
    initialize();
  }

  private void initialize()
  {
    // When the path is missing or is not a directory, neither array is assigned; after
    // construction they stay null, and purge then returns at once.
    File dir = new File(m_dirPath);
    if ((dir.exists()) && (dir.isDirectory())) {
      MatchPattern filter = new MatchPattern(m_fileNameBegin, m_fileExtn);
      // The names array is read only by deleteAllFiles, to check that something matched; purging
      // works on the File array.
      m_listOfFileNames = dir.list(filter);
      m_listOfFilePaths = dir.listFiles(filter);
    }
  }

  public void purgeOlderFiles(int numOfFilesToKeep)
  {
    purge(numOfFilesToKeep, true);
  }

  public void purgeNewerFiles(int numOfFilesToKeep)
  {
    purge(numOfFilesToKeep, false);
  }

  private void purge(int numOfFilesToKeep, boolean sortOldFirst) {
    // Nothing is deleted when no file matched or the matches already fit within the count; a
    // negative count deletes everything, like zero.
    if ((m_listOfFilePaths == null) || (m_listOfFilePaths.length == 0) || (m_listOfFilePaths.length <= numOfFilesToKeep))
    {
      return;
    }

    if (sortOldFirst)
      Arrays.sort(m_listOfFilePaths, compareTimeStampAscending);
    else {
      Arrays.sort(m_listOfFilePaths, compareTimeStampDecending);
    }

    // count starts at the total and drops by one per file, so the first (length - keep) files in
    // sorted order are deleted; e.g. 7 files keeping 5 deletes the files seen at count 7 and 6,
    // then stops at count 5.
    int count = m_listOfFilePaths.length;
    for (File file : m_listOfFilePaths)
    {
      if (count > numOfFilesToKeep) {
        file.delete();
      }

      count--;
    }

    // Rescan so that later calls see only the remaining files.
    initialize();
  }

  public void deleteAllFiles()
  {
    // Keeping zero files deletes every cached match, so the sort order does not matter here.
    if ((m_listOfFileNames != null) && (m_listOfFileNames.length > 0))
      purgeOlderFiles(0);
  }

  /**
   * Oldest first by lastModified; a file that no longer exists reports 0 and so sorts to the
   * front.
   */
  private Comparator<File> compareTimeStampAscending = new Comparator<File>()
  {
    public int compare(File file1, File file2)
    {
      return new Long(file1.lastModified()).compareTo(Long.valueOf(file2.lastModified())); } } ;

  /**
   * Newest first, so purgeNewerFiles deletes the newest files and keeps the oldest.
   */
  private Comparator<File> compareTimeStampDecending = new Comparator<File>() {
    public int compare(File file1, File file2) {
      return new Long(file2.lastModified()).compareTo(Long.valueOf(file1.lastModified())); } } ;

  private class MatchPattern
    implements FilenameFilter
  {
    String m_fileNameBeginStr = null;
    String m_fileEndStr = null;

    MatchPattern(String fileBeginStr, String fileExtn)
    {
      m_fileNameBeginStr = fileBeginStr;
      m_fileEndStr = fileExtn;
    }

    public boolean accept(File dir, String fileName)
    {
      boolean result = false;
      // A missing or unusable prefix rejects every name, so the tool then matches nothing.
      if ((!VerificationUtil.isStringGood(m_fileNameBeginStr)) || (!VerificationUtil.isStringGood(fileName)))
      {
        return result;
      }

      fileName = fileName.trim();
      // The trimmed name must start with the prefix; the extension test applies only when a usable
      // extension was given.
      result = (fileName.startsWith(m_fileNameBeginStr)) && (!VerificationUtil.isStringGood(m_fileEndStr) || (fileName.endsWith(m_fileEndStr)));

      return result;
    }
  }

  private void copyFile(String file1, String file2)
    throws IOException
  {
    File f1 = new File(file1);
    File f2 = new File(file2);
    FileInputStream f1In = new FileInputStream(f1);
    FileOutputStream f2Out = new FileOutputStream(f2);
    byte[] buf = new byte[1024];

    int length = 0;
    while ((length = f1In.read(buf)) > 0)
    {
      f2Out.write(buf, 0, length);
    }

    f1In.close();
    f2Out.close();
  }
}
