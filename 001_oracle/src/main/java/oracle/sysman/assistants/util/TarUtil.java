/*
 * Builds plain tar and gzip-compressed tar archives from files and directory trees, and reads such
 * archives back by extracting every entry, only entries whose names appear in a map, or one named
 * entry, or by scanning for the first XML entry. Readers open the archive through getInputStream,
 * which adds a gzip layer, or getTarInputStream, which reads plain tar. They walk entries with
 * getNextEntry, copy the current entry's bytes straight from the tar stream, and close the stream
 * in finally. Every method here that writes an extracted file first checks its destination with
 * ensureInsideDir. The metadata path parses an XML entry with a SAX parser whose "tablespace"
 * handler yields StorageTablespaceBean objects, which replace the data-file list in a
 * PluggableDatabaseBean; isValidPDBTar treats a non-empty list as valid.
 */
package oracle.sysman.assistants.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.zip.GZIPInputStream;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.storage.PDBInfoParser;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;
import oracle.sysman.assistants.util.xmlParsing.ParseManager;
import oracle.xml.parser.v2.SAXParser;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;
import org.apache.commons.compress.utils.IOUtils;

public class TarUtil
{

    // compressed tars are handled as .tar.gz only

    public static final String LINUX_PWDFILE_PREFIX = "orapw";
    /**
     * checkFileExistenceInUncompressedTar uses both prefixes in password mode with a plain
     * startsWith test, so an entry named "orapwORCL" or "pwdORCL.ora" matches, and so does any
     * other name that begins with "pwd".
     */
    public static final String WINDOWS_PWDFILE_PREFIX = "pwd";

    /**
     * Writes a tar with no gzip layer, whatever the target name says. Each input path becomes a
     * top-level entry, and directories are added recursively. A null inputFiles array throws
     * NullPointerException at the length check.
     */
    public void createTar(String[] inputFiles, String strTarGzPath) throws IOException
    {
        FileOutputStream fileOutStream = null;
        BufferedOutputStream bOutStream = null;
        TarArchiveOutputStream tarOutStream = null;
        // The completed flag chooses the cleanup. Only when every entry was written does finally
        // call finish, which writes the tar end-of-archive blocks, and then close. On failure,
        // closeQuietly swallows close errors so the original exception propagates, and it accepts
        // null for streams that were never opened.
        boolean completed = false;
        try
        {

            fileOutStream = new FileOutputStream(new File(strTarGzPath));
            bOutStream = new BufferedOutputStream(fileOutStream);
            tarOutStream = new TarArchiveOutputStream(bOutStream);
            String inFile;
            for (int i = 0; i < inputFiles.length; i++)
            {
                inFile = inputFiles[i];
                addFileToTarGz(tarOutStream, inFile, "");
            }
            completed = true;
        }
        finally
        {
            if (completed)
            {
                tarOutStream.finish();
                tarOutStream.close();
                bOutStream.close();
                fileOutStream.close();
            }
            else
            {
                IOUtils.closeQuietly(tarOutStream);
                IOUtils.closeQuietly(bOutStream);
                IOUtils.closeQuietly(fileOutStream);
            }
        }
    }

    /**
     * Creates a gzip compressed tar archive
     * @param inputDirPath Input file to tar
     * @param strTarGzPath Path of tar file
     * @throws java.io.IOException
     */
    public static void createTarGz(String inputDirPath, String strTarGzPath) throws IOException
    {
        FileOutputStream fileOutStream = null;
        BufferedOutputStream bOutStream = null;
        GzipCompressorOutputStream gzOutStream = null;
        TarArchiveOutputStream tarOutStream = null;
        boolean completed = false;
        try
        {
            // Bytes written to the tar stream pass through gzip compression and then buffering
            // before they reach the file. The single input path may be a file or a directory tree.
            fileOutStream = new FileOutputStream(new File(strTarGzPath));
            bOutStream = new BufferedOutputStream(fileOutStream);
            gzOutStream = new GzipCompressorOutputStream(bOutStream);
            tarOutStream = new TarArchiveOutputStream(gzOutStream);

            addFileToTarGz(tarOutStream, inputDirPath, "");
            completed = true;
        }
        finally
        {
            if (completed)
            {
                tarOutStream.finish();
                tarOutStream.close();
                gzOutStream.close();
                bOutStream.close();
                fileOutStream.close();
            }
            else
            {
                IOUtils.closeQuietly(tarOutStream);
                IOUtils.closeQuietly(gzOutStream);
                IOUtils.closeQuietly(bOutStream);
                IOUtils.closeQuietly(fileOutStream);
            }
        }
    }

    /**
     * Creates a gzip compressed tar archive
     * @param inputFiles Input Files to tar
     * @param strTarGzPath Path of tar file
     * @throws java.io.IOException
     */
    public void createTarGz(String[] inputFiles, String strTarGzPath) throws IOException
    {
        FileOutputStream fileOutStream = null;
        BufferedOutputStream bOutStream = null;
        GzipCompressorOutputStream gzOutStream = null;
        TarArchiveOutputStream tarOutStream = null;
        boolean completed = false;
        try
        {

            // Same stream chain and cleanup as the static single-path version, with each array
            // element added at the top level of the archive.
            fileOutStream = new FileOutputStream(new File(strTarGzPath));
            bOutStream = new BufferedOutputStream(fileOutStream);
            gzOutStream = new GzipCompressorOutputStream(bOutStream);
            tarOutStream = new TarArchiveOutputStream(gzOutStream);
            String inFile;
            for (int i = 0; i < inputFiles.length; i++)
            {
                inFile = inputFiles[i];
                addFileToTarGz(tarOutStream, inFile, "");
            }
            completed = true;
        }
        finally
        {
            if (completed)
            {
                tarOutStream.finish();
                tarOutStream.close();
                gzOutStream.close();
                bOutStream.close();
                fileOutStream.close();
            }
            else
            {
                IOUtils.closeQuietly(tarOutStream);
                IOUtils.closeQuietly(gzOutStream);
                IOUtils.closeQuietly(bOutStream);
                IOUtils.closeQuietly(fileOutStream);
            }
        }
    }

    /**
     * Add a file to the Tar output stream.
     * @param tOut Tar output stream
     * @param path Path of file
     * @param base base
     * @throws java.io.IOException
     */
    private static void addFileToTarGz(TarArchiveOutputStream tOut, String path, String base) throws IOException
    {
        // The entry name is base plus the last path component only. For example, input "/data/db"
        // holding "x.dbf" gives the entries "db" and "db/x.dbf", so absolute parent paths never
        // reach the archive. The File-based entry constructor takes the size and type from the
        // file at this moment.
        File f = new File(path);
        String entryName = base + f.getName();
        TarArchiveEntry tarEntry = new TarArchiveEntry(f, entryName);

        // BIGNUMBER_STAR lets numeric header fields such as sizes exceed the classic octal limit
        // of about 8 GiB. LONGFILE_GNU stores names longer than 100 characters as GNU long-name
        // records instead of failing. Both are set on every recursive call, which is harmless.
        tOut.setBigNumberMode(TarArchiveOutputStream.BIGNUMBER_STAR);
        tOut.setLongFileMode(TarArchiveOutputStream.LONGFILE_GNU);

        // The header must go in before any data, and closeArchiveEntry must follow for directories
        // too, before the next putArchiveEntry.
        tOut.putArchiveEntry(tarEntry);

        if (f.isFile())
        {

            FileInputStream fileIn = new FileInputStream(f);
            try
            {
                // The tar stream expects exactly the size recorded in the entry. A file that grows
                // or shrinks between entry creation and copying makes the archive stream throw.
                IOUtils.copy(fileIn, tOut);
            }
            finally
            {
                fileIn.close();
            }

            tOut.closeArchiveEntry();
        }
        else
        {

            tOut.closeArchiveEntry();

            // listFiles returns null for anything that is neither a regular file nor a readable
            // directory, so such a path ends up as a header with no children. Children are read by
            // absolute path, but their entry names stay relative through the entryName plus "/"
            // prefix.
            File[] children = f.listFiles();

            if (children != null)
            {
                for (File child : children)
                {

                    addFileToTarGz(tOut, child.getAbsolutePath(), entryName + "/");
                }
            }
        }
    }

    /**
     * Extracts the compressed tar file
     * @param tarGzFilename
     * @param untarDir
     * @throws java.io.IOException
     */
    public void unTar(String tarGzFilename, String untarDir) throws IOException
    {
        // The archive is opened and its first entry read before the destination is checked. When
        // the directory is missing, the stream is closed and the method returns after a trace,
        // without an exception.
        TarArchiveInputStream tin = getInputStream(tarGzFilename);
        TarArchiveEntry nextEntry = tin.getNextEntry();
        FileOutputStream fout;

        if (new File(untarDir).exists())
        {
            try
            {
                while (nextEntry != null)
                {
                    // Entry names are appended to untarDir as they are. Names that climb out with
                    // ".." are rejected before any file is opened. Parent directories are not
                    // created here, so a file entry must come after its directory entry, or
                    // FileOutputStream throws FileNotFoundException.
                    File destPath = new File(untarDir + File.separatorChar + nextEntry.getName());
                    ensureInsideDir(untarDir, destPath, nextEntry.getName());

                    if (!nextEntry.isDirectory())
                    {
                        fout = new FileOutputStream(destPath);

                        // Copying from tin stops at the end of the current entry's data.
                        // getNextEntry then skips any unread remainder.
                        IOUtils.copy(tin, fout);

                        fout.close();
                    }
                    else
                    {
                        // mkdir creates a single level and its result is ignored; a nested
                        // directory entry whose parent is missing is silently not created.
                        destPath.mkdir();
                    }
                    nextEntry = tin.getNextEntry();
                }
            }
            finally
            {
                tin.close();
            }
        }
        else
        {
            tin.close();
            Trace.out("That destination directory doesn't exist! " + untarDir);
        }
    }

    /**
     * Extracts the compressed tar file
     * @param tarGzFilename
     * @param namePathMap map of xml name to its path
     * @throws java.io.IOException
     */
    public void unTar(String tarGzFilename, HashMap namePathMap) throws IOException
    {
        // Map keys are paths whose last component is compared exactly with whole entry names, and
        // values are target directories. For example, key "/tmp/a/pdb.xml" with value "/u01/x"
        // extracts entry "pdb.xml" to "/u01/x/pdb.xml". An entry stored as "dir/pdb.xml" never
        // matches, because the key's name part is only "pdb.xml".
        TarArchiveInputStream tin = getInputStream(tarGzFilename);
        TarArchiveEntry nextEntry = tin.getNextEntry();
        FileOutputStream fout;
        Trace.out("Number of entry in xml " + namePathMap.size());

        try
        {
            while (nextEntry != null)
            {
                String untarDir = null;
                File customFile;
                boolean isCustomized = false;
                // Each entry scans the whole map. If two keys share a file name, the one the
                // HashMap iterator yields first wins, and that order is unspecified.
                Iterator mapIterator = namePathMap.entrySet().iterator();

                while (mapIterator.hasNext())
                {
                    Map.Entry entry = (Map.Entry) mapIterator.next();

                    customFile = new File((String) entry.getKey());
                    if (nextEntry.getName().equals(customFile.getName()))
                    {
                        isCustomized = true;
                        untarDir = (String) entry.getValue();
                        break;
                    }
                }

                if (!isCustomized)
                {
                    // Skipped entries need no draining, because getNextEntry moves past their
                    // data.
                    nextEntry = tin.getNextEntry();
                    continue;
                }

                Trace.out("get path of '" + nextEntry.getName() + "' from map");
                Trace.out("Untar dir " + untarDir);

                File fileDir = new File(untarDir);
                if (!fileDir.exists())
                {

                    // A missing target directory is created with all its parents. A failure is
                    // only traced, so the FileOutputStream below would then throw.
                    boolean createStatus = fileDir.mkdirs();
                    Trace.out(untarDir + " created : " + createStatus);
                }

                File destFile = new File(untarDir + File.separatorChar + nextEntry.getName());
                ensureInsideDir(untarDir, destFile, nextEntry.getName());

                if (!nextEntry.isDirectory())
                {
                    fout = new FileOutputStream(destFile);
                    IOUtils.copy(tin, fout);
                    fout.close();
                }
                else
                {
                    destFile.mkdir();
                }

                nextEntry = tin.getNextEntry();
            }
        }
        finally
        {
            tin.close();
        }

    }

    /**
     * check for all necessory PDB info in Tar
     * @param tarGzFilename Tar file
     * @param pdbBean bean that contains PDB info
     * @throws java.io.IOException
     */
    public boolean isValidPDBTar(String tarGzFilename, PluggableDatabaseBean pdbBean) throws IOException
    {
        // Returns true only when some XML entry parsed into at least one tablespace. Parse errors
        // are swallowed inside loadMetaDataInfo and give false, but an archive that cannot be
        // opened or is not gzip still throws IOException.
        loadMetaDataInfo(tarGzFilename, pdbBean);
        Trace.out("Number of Data File defined in tar " + tarGzFilename + " " + pdbBean.getDataFileListFromMDFile().size());

        if (pdbBean.getDataFileListFromMDFile().size() > 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Extract XML from tar
     * @param tarGzFilename Tar file
     * @param mdFileName mdFileName MD Filename
     * @param untarDir untarDir Directory
     * @throws java.io.IOException
     */
    public String extractPDBMetaDataFile(String tarGzFilename, String mdFileName, String untarDir) throws IOException
    {
        // Returns the full path of the extracted entry. It returns null when the directory is
        // missing or no entry name equals mdFileName exactly, including any directory part of the
        // name.
        TarArchiveInputStream tin = getInputStream(tarGzFilename);
        FileOutputStream fout;
        String mdFile = null;

        try
        {
            TarArchiveEntry nextEntry = tin.getNextEntry();

            if (new File(untarDir).exists())
            {
                while (nextEntry != null)
                {
                    Trace.out("check " + nextEntry.getName());

                    if (nextEntry.getName().equals(mdFileName))
                    {
                        // A separator is appended once, so "/tmp/out" and "pdb.xml" give
                        // "/tmp/out/pdb.xml". The same adjusted untarDir also serves as the base
                        // for ensureInsideDir.
                        if (!untarDir.endsWith(File.separatorChar + ""))
                        {
                            untarDir = untarDir + File.separatorChar;
                        }

                        mdFile = untarDir + nextEntry.getName();
                        File destPath = new File(mdFile);
                        ensureInsideDir(untarDir, destPath, nextEntry.getName());

                        if (!nextEntry.isDirectory())
                        {
                            fout = new FileOutputStream(destPath);

                            IOUtils.copy(tin, fout);

                            fout.close();
                        }
                        else
                        {
                            destPath.mkdir();
                        }
                        // Extraction stops at the first matching name. Later entries are never
                        // read, and the stream is closed in finally.
                        break;
                    }
                    nextEntry = tin.getNextEntry();
                }
            }
            else
            {
                Trace.out("That destination directory doesn't exist! " + untarDir);
            }
        }
        finally
        {
            tin.close();
        }
        Trace.out("meta data file : " + mdFile);
        return mdFile;
    }

    /**
     * Get XML name from tar
     * @param tarGzFilename Tar
     * @throws java.io.IOException
     */
    public String getPDBMetaDataFileName(String tarGzFilename) throws IOException
    {
        // Matches only the exact suffixes ".xml" and ".XML", so a mixed-case ".Xml" is not found.
        // The method returns null when no entry qualifies, and the finally block still closes the
        // stream on the early return inside the loop.
        TarArchiveInputStream tin = getInputStream(tarGzFilename);
        TarArchiveEntry nextEntry = tin.getNextEntry();
        String mdFile = null;
        try
        {
            while (nextEntry != null)
            {
                Trace.out("check " + nextEntry.getName());

                if (nextEntry.getName().endsWith(".xml") || nextEntry.getName().endsWith(".XML"))
                {
                    Trace.out("meta data file name : " + mdFile);
                    return nextEntry.getName();
                }
                nextEntry = tin.getNextEntry();
            }
        }
        finally
        {

            tin.close();

        }
        return mdFile;
    }

    /**
     * loads meta data
     * @param tarGzFilename Tar
     * @param pdbBean PluggableDatabaseBean
     * @throws java.io.IOException
     */
    public void loadMetaDataInfo(String tarGzFilename, PluggableDatabaseBean pdbBean) throws IOException
    {
        // XML entries are tried in archive order and parsed straight from the tar stream, which
        // ends at the current entry. Each parse clears the bean's list first, so an XML entry
        // without tablespaces leaves the list empty and the scan moves on. The first entry that
        // yields tablespaces has its name stored in m_metaDataFileName. If none does, the list
        // ends empty and the name is left as it was.
        TarArchiveInputStream tin = getInputStream(tarGzFilename);
        TarArchiveEntry nextEntry = tin.getNextEntry();

        try
        {
            while (nextEntry != null)
            {
                Trace.out("check " + nextEntry.getName());
                if (nextEntry.getName().endsWith(".xml") || nextEntry.getName().endsWith(".XML"))
                {
                    // Loading metadata from xml
                    loadMetaDataInfo(tin, pdbBean);

                    if (pdbBean.getDataFileListFromMDFile().size() > 0)
                    {
                        pdbBean.m_metaDataFileName = nextEntry.getName();
                        break;
                    }
                }
                nextEntry = tin.getNextEntry();
            }

        }
        finally
        {

            tin.close();

        }
        // This only traces. Callers inspect the list themselves to decide whether metadata was
        // found.
        if (pdbBean.getDataFileListFromMDFile().size() > 0)
        {
            Trace.out("PDB Meta data loaded successfully");
        }

    }

    /**
     * Parses a standalone XML file rather than an archive. If the file cannot be opened, the error
     * is traced and the parse is never reached, so the bean keeps whatever list it already had
     * instead of being cleared.
     */
    public void loadMetaDataInfoFromXML(String fileName, PluggableDatabaseBean pdbBean)
    {
        FileInputStream fin = null;
        try
        {
            fin = new FileInputStream(fileName);
            TarUtil tarUtil = new TarUtil();
            tarUtil.loadMetaDataInfo(fin, pdbBean);

        }
        catch (IOException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        }
        finally
        {
            try
            {
                if (fin != null)
                {
                    fin.close();
                }
            }
            catch (IOException e)
            {
                Trace.out(e.getMessage());
            }
        }
    }

    /**
     * loads meta data
     * @param tin InputStream
     * @param pdbBean PluggableDatabaseBean
     */
    public void loadMetaDataInfo(InputStream tin, PluggableDatabaseBean pdbBean)
    {

        try
        {
            // ParseManager routes "tablespace" elements to PDBInfoParser. Every collected
            // attribute is cast to StorageTablespaceBean, so an object of any other type throws
            // ClassCastException, which the catch below handles.
            SAXParser parser = new SAXParser();
            ParseManager parseMngr = new ParseManager();
            parseMngr.setElementHandler("tablespace", new PDBInfoParser());

            parser.setContentHandler(parseMngr);
            parser.parse(tin);

            Vector attributeList = parseMngr.getAttributeList();
            Trace.out("attributeList.size() " + attributeList.size());
            // Once parsing succeeds, the previous contents are discarded before the new beans are
            // added. A failed parse clears the list in the catch, so either way old entries do not
            // survive an attempted parse.
            pdbBean.getDataFileListFromMDFile().clear();

            if (attributeList.size() > 0)
            {
                for (int i = 0; i < attributeList.size(); i++)
                {

                    StorageTablespaceBean stb = (StorageTablespaceBean) attributeList.elementAt(i);
                    pdbBean.getDataFileListFromMDFile().add(stb);
                }
            }
        }
        catch (Exception e)
        {
            // Any failure, whether malformed XML or a bad cast, leaves the list empty, which
            // callers read as "no metadata".
            pdbBean.getDataFileListFromMDFile().clear();

            Trace.out(e.getMessage());
            Trace.out(e);
        }
    }

    /**
     * extract File from uncompressed tar file
     * @param tarFile
     * @param untarDir
     * @throws java.io.IOException
     */
    public void extractUncompressedTar(String tarFile, String untarDir) throws IOException
    {
        // Reads a plain tar and otherwise behaves like the directory form of unTar. Because the
        // stream is opened inside try, an open failure reaches finally with tin still null. A
        // missing directory is only traced.
        TarArchiveInputStream tin = null;
        FileOutputStream fout;

        try
        {
            tin = getTarInputStream(tarFile);
            TarArchiveEntry nextEntry = tin.getNextEntry();

            if (new File(untarDir).exists())
            {
                while (nextEntry != null)
                {
                    File destPath = new File(untarDir + File.separatorChar + nextEntry.getName());
                    ensureInsideDir(untarDir, destPath, nextEntry.getName());

                    if (!nextEntry.isDirectory())
                    {
                        fout = new FileOutputStream(destPath);
                        IOUtils.copy(tin, fout);
                        fout.close();
                    }
                    else
                    {
                        destPath.mkdir();
                    }
                    nextEntry = tin.getNextEntry();
                }
            }
            else
            {
                Trace.out("That destination directory doesn't exist! " + untarDir);
            }
        }
        finally
        {
            if (tin != null)
            {
                tin.close();
            }
        }
    }

    /**
     * check for particular file in uncompressed tar file
     * @param tarFile
     * @param fileToCheck
     * @param checkForPwdFile
     * @throws java.io.IOException
     */
    public boolean checkFileExistenceInUncompressedTar(String tarFile, String fileToCheck, boolean checkForPwdFile) throws IOException
    {
        // Two modes. With checkForPwdFile true, fileToCheck is ignored and the first name starting
        // with either password prefix counts. Otherwise the whole entry name, including directory
        // parts, is compared case-insensitively, so "ORAPWorcl" matches "orapworcl", while a null
        // or empty fileToCheck never matches.
        TarArchiveInputStream tin = null;

        boolean fileFound = false;

        try
        {
            tin = getTarInputStream(tarFile);
            TarArchiveEntry nextEntry = tin.getNextEntry();

            while (nextEntry != null)
            {
                if (checkForPwdFile)
                {
                    if (nextEntry.getName().startsWith(LINUX_PWDFILE_PREFIX) || nextEntry.getName().startsWith(WINDOWS_PWDFILE_PREFIX))
                    {
                        fileFound = true;
                        break;
                    }
                }
                else
                {
                    if (fileToCheck != null && (!fileToCheck.isEmpty()) && nextEntry.getName().equalsIgnoreCase(fileToCheck))
                    {
                        fileFound = true;
                        break;
                    }
                }
                nextEntry = tin.getNextEntry();
            }
        }
        finally
        {
            if (tin != null)
            {
                tin.close();
            }
        }

        if (!fileFound)
        {

            Trace.out("File " + fileToCheck + " not found in " + tarFile);

        }

        return fileFound;
    }

    /**
     * extract particular file from uncompressed tar file
     * @param tarFile
     * @param fileToExtract
     * @param untarDir
     * @throws java.io.IOException
     */
    public void extractFileFromUncompressedTar(String tarFile, String fileToExtract, String untarDir) throws IOException
    {

        // Unlike the other extractors, this one creates missing parent directories, so a nested
        // entry such as "sub/dir/f.dat" extracts even without directory entries. It keeps scanning
        // after a match, so if the name occurs twice the later copy overwrites the earlier one.
        // Directory entries are never extracted here.
        TarArchiveInputStream tin = null;
        FileOutputStream fout;
        boolean fileFound = false;
        try
        {
            tin = getTarInputStream(tarFile);
            TarArchiveEntry nextEntry = tin.getNextEntry();

            // Ensure passed directory exists and is a directory.
            File untarDirFile = new File(untarDir);
            if (untarDirFile.exists() && untarDirFile.isDirectory())
            {
                while (nextEntry != null)
                {
                    File destPath = new File(untarDir + File.separatorChar + nextEntry.getName());

                    if (!nextEntry.isDirectory() && nextEntry.getName().equals(fileToExtract))
                    {
                        // The check runs before mkdirs, so an entry pointing outside untarDir is
                        // rejected before any directory is created for it.
                        ensureInsideDir(untarDir, destPath, nextEntry.getName());
                        // If there are any intermediate directories, make those first
                        String destFileParent = destPath.getParent();

                        if (destFileParent != null && !destFileParent.isEmpty())
                        {
                            File parentFile = new File(destFileParent);
                            if (!parentFile.exists())
                            {
                                parentFile.mkdirs();
                            }
                        }
                        fileFound = true;

                        fout = new FileOutputStream(destPath);
                        IOUtils.copy(tin, fout);
                        fout.close();

                    }

                    nextEntry = tin.getNextEntry();
                }
            }
            else
            {
                Trace.out("That destination directory doesn't exist or is not a directory: " + untarDir);
            }
        }
        finally
        {
            if (tin != null)
            {
                tin.close();
            }
        }

        if (!fileFound)
        {
            Trace.out("File " + fileToExtract + " not found in " + tarFile);
        }

    }

    /**
     * Ensures that the destination of a tar entry lies inside the target directory
     * @param untarDir target directory
     * @param destPath destination of the entry
     * @param entryName name of the entry
     * @throws java.io.IOException
     */
    private static void ensureInsideDir(String untarDir, File destPath, String entryName) throws IOException
    {
        // Both paths are canonicalized, which resolves ".", ".." and symbolic links. The base gets
        // a trailing separator so that "/tmp/out2/x" does not pass for base "/tmp/out". For
        // example, entry "../etc/p" under "/tmp/out" becomes "/tmp/etc/p", fails both tests, and
        // the IOException aborts the whole extraction. A destination equal to the base itself is
        // allowed.
        String basePath = new File(untarDir + File.separatorChar).getCanonicalPath();
        String destCanonical = destPath.getCanonicalPath();
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!destCanonical.equals(basePath) && !destCanonical.startsWith(basePrefix))
        {
            throw new IOException("Tar entry is outside of the target directory: " + entryName);
        }
    }

    /**
     * Get Input Stream
     * @param tarFileName
     */
    private TarArchiveInputStream getInputStream(String tarFileName) throws IOException
    {
        // The GZIPInputStream constructor reads the gzip header at once, so a plain tar or other
        // non-gzip file throws here. The file is closed before rethrowing so the handle is not
        // left open. Plain archives have to go through getTarInputStream instead.
        FileInputStream fileIn = new FileInputStream(tarFileName);
        InputStream is;
        try
        {
            is = new GZIPInputStream(fileIn);
        }
        catch (IOException e)
        {
            fileIn.close();
            throw e;
        }
        return new TarArchiveInputStream(is);
    }

    /**
     * Get Tar Input Stream
     * @param tarFileName
     */
    private TarArchiveInputStream getTarInputStream(String tarFileName) throws IOException
    {
        // No format check happens here. A gzip file passed in fails later, when getNextEntry tries
        // to read a tar header.
        return new TarArchiveInputStream(new FileInputStream(tarFileName));
    }
}
