package oracle.cluster.deployment.ractrans;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.regex.Pattern;

import oracle.cluster.resources.PrCfMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * This is a map of a directory tree under a top directory, holding one DirStruct per mapped
 * directory, the links grouped by destination, file size totals, and the sets of canonical paths
 * that were excluded or included.
 */
public class DirectoryMap
{
    // hash map containing a mapping between a file descriptor (directory) and its DirStruct (contents, etc.)
    private HashMap<FileDescriptor, DirStruct> m_dirMap;

    // the list of regular files and/or directories to exclude and their canonical names that have been excluded
    private Set<String> m_excludeSet;

    // the excludeRegexList
    private final List<String> m_excludeRegexList;

    // mapping between the file descriptor of a link's destination and the link's file descriptor
    private HashMap<FileDescriptor, List<FileDescriptor>> m_linkDestinationHashMap;

    // the top directory
    private FileDescriptor m_topDir;

    // flag indicating whether the link destinations in this directory map are relative paths
    private boolean m_linkDestAreRelativePaths;

    // list of the non-readable dirs in the top directory (their full path)
    private List<FileDescriptor> m_nonReadableDirs;

    // list of the non-readable files in the top directory (their full path)
    private List<FileDescriptor> m_nonReadableFiles;

    // the filesizeMap; maps a filesize(key) to the list of files having equal filesizes (filesize value) 
    private SortedMap<Long,List<FileDescriptor>> m_filesizeMap;

    // the sum of the filesizes of all the files in this directory map
    private long m_totalFilesize;

    // the number of files in this directory map
    private long m_totalNumberOfFiles;

    // map of FileDescriptor instances constructed to avoid expensive constructor calls
    private Map<String,FileDescriptor> m_fileDescriptorsMap;

    // the list of regular files and/or directories to include and their canonical names that have been included
    private Set<String> m_includeSet;

    // true if the directory map is created from a dataplan file
    private boolean m_isDataPlanFileCreated;


    /**
     * Constructor - Constructs a directory map with no excludes/includes
     */
    protected DirectoryMap(File topDir, boolean linkDestAreRelativePaths) throws RACTransErrorException
    {
        // Delegates with no excludes or includes and a fresh descriptor cache.
        this(topDir,             // top directory
             null,               // map2exclude
             false,              // allowRegexForExclude
             null,               // map2include
             false,              // allowRegexForInclude
             linkDestAreRelativePaths, // is ln -s pointing to relative path?
             null,               // reuse or construct & populate the hashmap of pathnames to FileDescriptor instances
             false);             // m_isDataPlanFileCreated
    }

    /**
     * Constructor - Constructs a directory map with no excludes/includes with specified hashMap of FileDescriptors.
     */
    protected DirectoryMap(File topDir, boolean linkDestAreRelativePaths, Map<String,FileDescriptor> fileDescriptorsMap) throws RACTransErrorException
    {
        // Delegates with no excludes or includes, reusing the given descriptor cache when it is
        // not null.
        this(topDir,             // top directory
             null,               // map2exclude
             false,              // allowRegexForExclude
             null,               // map2include
             false,              // allowRegexForInclude
             linkDestAreRelativePaths, // is ln -s pointing to relative path?
             fileDescriptorsMap,
             false);             // m_isDataPlanFileCreated
    }


    /**
     * Constructor
     * @param topDir: The top directory
     * @param map2exclude: maps the type of "path" to a list of the relative paths to exclude
     * @param allowRegexForExclude: flag indicating whether to interpret as regular expressions the paths
     *                              in the exclude-list
     * @param map2include: maps the type of "path" to a list of the relative paths to include
     * @param allowRegexForInclude: flag indicating whether to interpret as regular expressions the paths
     *                              in the include-list
     * @param linkDestAreRelativePaths: flag indicating whether to the destinations of
     *                                  Unix symlinks are relative paths
     * @param fileDescriptorsMap: map of pathnames to FileDescriptor instances to reuse, or null
     * @param isDataPlanFileCreated: true if the directory map is created from a dataplan
     */
    protected DirectoryMap(File topDir, 
                         Map<DirListingConstants.PathType,List<String>> map2exclude, boolean allowRegexForExclude,
                         Map<DirListingConstants.PathType,List<String>> map2include, boolean allowRegexForInclude,
                         boolean linkDestAreRelativePaths, Map<String,FileDescriptor> fileDescriptorsMap,
                         boolean isDataPlanFileCreated) throws RACTransErrorException
    {
        // The flag is set first because processDir(), called later in this constructor, reads it
        // to decide include filtering.
        m_isDataPlanFileCreated = isDataPlanFileCreated;
        Trace.out("m_isDataPlanFileCreated: " + m_isDataPlanFileCreated);

        // This cache of pathname to FileDescriptor is shared with the caller when one is passed
        // in. Every new descriptor created by this map is added to it.
        m_fileDescriptorsMap = (fileDescriptorsMap != null) ? fileDescriptorsMap : new HashMap<String,FileDescriptor>(); 

        // check whether the given top-directory exists
        try
        {
            if (m_fileDescriptorsMap.containsKey(topDir.getAbsolutePath()))
            {
                m_topDir = m_fileDescriptorsMap.get(topDir.getAbsolutePath());
            }
            else
            {
                m_topDir = new FileDescriptor(topDir.getAbsolutePath());
            }

            // if this is a symlink constructor m_topDir with its canonicalPath
            if(m_topDir.isDirectory() == false)
            {
                try
                {
                    m_topDir = new FileDescriptor(topDir.getCanonicalPath());
                }
                catch (IOException ioe) {}
            }
        }
        catch (FileNotFoundException fnfe)
        {
            throw new RACTransErrorException(PrCfMsgID.DIR_NOT_EXISTS, topDir.getName());
        } 

        if (false == m_topDir.isDirectory())
        {
            throw new RACTransErrorException(PrCfMsgID.TOP_DIR_NOT_A_DIR, topDir.getName());
        }

        // The cache key is the absolute path as given, even when m_topDir was rebuilt from the
        // canonical path. Later lookups by that path therefore get the resolved descriptor.
        if (m_topDir != null && !m_fileDescriptorsMap.containsKey(topDir.getAbsolutePath()))
        {
            m_fileDescriptorsMap.put(topDir.getAbsolutePath(), m_topDir);
        }

        // These collections must exist before the exclude lists are built and before processDir()
        // or add() runs below.
        m_linkDestAreRelativePaths = linkDestAreRelativePaths;
        m_dirMap = new HashMap<FileDescriptor, DirStruct>();
        m_excludeSet = new HashSet<String>();
        m_includeSet = new HashSet<String>();
        m_linkDestinationHashMap = new HashMap<FileDescriptor, List<FileDescriptor>>();
        m_nonReadableDirs = new ArrayList<FileDescriptor>();
        m_nonReadableFiles = new ArrayList<FileDescriptor> ();
        m_filesizeMap = new TreeMap<Long,List<FileDescriptor>>();
        m_totalFilesize = 0l;
        m_totalNumberOfFiles = 0l;

        if(map2exclude != null)
        {
            if (allowRegexForExclude == true)
            {
                // build the excludeSkipList
                if(map2exclude.containsKey(DirListingConstants.PathType.NON_REGULAR_EXPRESSION))
                {
                    List<String> nonRegexList = map2exclude.get(DirListingConstants.PathType.NON_REGULAR_EXPRESSION); 
                    buildExcludeList(nonRegexList);
                }

                // The excludeList
                m_excludeRegexList = map2exclude.get(DirListingConstants.PathType.REGULAR_EXPRESSION);
            }
            else
            {
                // set m_excludeRegexList
                m_excludeRegexList = null;

                List<String> pathnamesToExclude = null;

                if(map2exclude.containsKey(DirListingConstants.PathType.NON_REGULAR_EXPRESSION))
                {
                    pathnamesToExclude = map2exclude.get(DirListingConstants.PathType.NON_REGULAR_EXPRESSION);
                }

                if(map2exclude.containsKey(DirListingConstants.PathType.REGULAR_EXPRESSION))
                {
                    if (pathnamesToExclude != null)
                    {
                        // With regexes disabled, regex entries are treated as literal pathnames.
                        // They are appended to the list object held in map2exclude under
                        // NON_REGULAR_EXPRESSION, so the caller's list grows.
                        pathnamesToExclude.addAll(map2exclude.get(DirListingConstants.PathType.REGULAR_EXPRESSION));
                    }
                    else
                    {
                        pathnamesToExclude = map2exclude.get(DirListingConstants.PathType.REGULAR_EXPRESSION);
                    }
                }

                if (pathnamesToExclude != null)
                {
                    buildExcludeList(pathnamesToExclude);
                }
            }
        }
        else
        {
            m_excludeRegexList = null;
        }

        // Without an include map the whole tree under the top directory is scanned. Otherwise only
        // the listed or regex-matched contents are added.
        if(map2include == null)
        {  
            processDir(m_topDir);
        }
        else
        {
            if ((allowRegexForInclude == false) && map2include.containsKey(DirListingConstants.PathType.REGULAR_EXPRESSION))
            {
                // move the regular expressions directly into the non-regex list,
                // so that it is possible to run the code below that adds them
                // to the include list
                List<String> pathnamesToInclude = map2include.remove(DirListingConstants.PathType.REGULAR_EXPRESSION);

                if (map2include.containsKey(DirListingConstants.PathType.NON_REGULAR_EXPRESSION))
                {
                    pathnamesToInclude.addAll(map2include.get(DirListingConstants.PathType.NON_REGULAR_EXPRESSION));
                }

                map2include.put(DirListingConstants.PathType.NON_REGULAR_EXPRESSION, pathnamesToInclude);
            }

            List<FileDescriptor> addList = buildAddList(map2include);

            // The include set is filled completely before any add() call. add() can reach
            // processDir(), and when the map comes from a data plan, processDir() keeps only
            // children whose canonical path is in m_includeSet. A partly filled set would drop
            // entries that are listed later.
            for (FileDescriptor currContent : addList)
            {
                m_includeSet.add(getCanonicalPath(currContent));
            }

            for (FileDescriptor currContent : addList)
            {
                add(currContent);
            }
        }

        // update the filedescriptors corresponding to the links with their destinations 
        updateLinkDestinationsWithLinkInfo();
    }


    /**
     * Process the given directory - add the contents to the directory map
     */
    private void processDir(FileDescriptor dir) throws RACTransErrorException
    {
        // A missing path or a non-directory is ignored without any error.
        if ((false == dir.exists()) || (false == dir.isDirectory()))
        {
            return; 
        }

        // An unreadable directory gets no DirStruct. It is only recorded so callers can report it.
        if (false == dir.canRead())
        {
            m_nonReadableDirs.add(dir);
            return;
        }

        DirStruct dirStructure = new DirStruct();
        File[] dirContents = dir.listFiles();


        FileDescriptor curr_content = null;

        for (int i=0; i<dirContents.length; i++)
        {
            // skip lost+found
            if (dirContents[i].getName().equals("lost+found"))
            {
                continue;
            }

            boolean isExclude = false;
            // Here's the distinction:
            //   * If the data plan file is created, then a directory map is created with the default assumption
            //     that only those files listed in <include> tags will be included in the subsequent entries
            //     that will be sent to rcp for copying.  In other words, by default, include nothing except
            //     those files and directories that are explicitly listed under <include> tags.
            //   * If no data plan file is created, then a directory will still be created, but the default
            //     action will be to include everything under the origin location that is passed into
            //     the directory map constructor.
            boolean isInclude = true;

            // Exclude and include keys are canonical paths, so the child is compared in that form.
            String contentCanonicalPath = getCanonicalPath(dirContents[i]);

            isExclude = m_excludeSet.contains(contentCanonicalPath);
            if (m_isDataPlanFileCreated)
            {
                // When the map comes from a data plan, an empty include set means everything is
                // included.
                isInclude = m_includeSet.isEmpty() ? true : m_includeSet.contains(contentCanonicalPath);
            }

            if (true == isExclude || false == isInclude)
            {
                continue;
            }

            try
            {
                // The cache is keyed by File.getPath(), meaning the listed directory's path plus
                // the child's name.
                if (m_fileDescriptorsMap.containsKey(dirContents[i].getPath()))
                {
                    curr_content = m_fileDescriptorsMap.get(dirContents[i].getPath());
                }
                else
                {
                    curr_content = new FileDescriptor(dirContents[i].getPath());
                    m_fileDescriptorsMap.put(dirContents[i].getPath(), curr_content);
                }
            }
            catch (FileNotFoundException fnfe)
            {
                // if this is a symlink, throw a warning, else throw a RACTransErrorException
                if (dirContents[i].isDirectory() || dirContents[i].isFile())
                {
                    throw new RACTransErrorException(PrCfMsgID.FILE_NOT_FOUND, dirContents[i].getName());
                }
                else
                {
                    Trace.out("Warning (while while creating the directory listing): The target of the link \"" +
                                 dirContents[i].getName() + "\" does not exist.");

                    // try constructing the file descriptor
                    try
                    {
                        curr_content = new FileDescriptor(dirContents[i].getPath(), false, false);
                    }
                    catch (FileNotFoundException linkNotFound)
                    {
                        Trace.out("Got a FileNotFoundException in the method processDir() of class DirectroyMap.java. " +
                                     "This exception is never expected to be thrown.");
                    }
                }
            }
            
            // A regex exclusion is checked against both the canonical path and the raw path. A
            // match is recorded in m_excludeSet so later collision checks see it.
            String canonicalPath = getCanonicalPath(curr_content);

            if ((canonicalPath != null && regexMatch(canonicalPath, m_excludeRegexList)) ||
                 regexMatch(curr_content.getPath(), m_excludeRegexList))
            {
                // excluded by a regular expression; remember its canonical path
                m_excludeSet.add(canonicalPath);
            }
            else if ( curr_content.isDirectory() ) 
            {
                // An unreadable subdirectory is left out of its parent's child dirs but is still
                // passed to processDir(), which records it in m_nonReadableDirs.
                if ( curr_content.canRead() )
                {
                    dirStructure.addDir(curr_content);
                }

                processDir(curr_content);
            }
            else if ( curr_content.isFile() )
            {
                // Only readable files enter the totals and m_filesizeMap. Unreadable ones are only
                // listed in m_nonReadableFiles.
                if (curr_content.canRead())
                {
                    dirStructure.addFile(curr_content);
                    updateTotalNumOfFilesAndFilesize(curr_content);
                }
                else
                {
                    m_nonReadableFiles.add(curr_content);
                }
            }
            else if ( curr_content.isLink() )
            {
                FileDescriptor linkDestination;

                try
                {
                    if (false == m_linkDestAreRelativePaths)
                    {
                        linkDestination = new FileDescriptor(curr_content.getLinkDestination(), false, true);
                    }
                    else
                    {
                        // Relative link destinations are resolved against the top directory, not
                        // against the directory that holds the link.
                        linkDestination = new FileDescriptor(m_topDir.getPath() + File.separator +
                                                                    curr_content.getLinkDestination(), false, true);
                    }
                }
                catch (FileNotFoundException fnfe)
                {
                    throw new RACTransErrorException(PrCfMsgID.LINK_DEST_NOT_FOUND, curr_content.getLinkDestination());
                }

                // whether the link destination is given as a path relative to "." or ".."
                boolean forceInclude = linkDestination.getPath().startsWith("." + File.separator) || 
                                       linkDestination.getPath().startsWith(".." + File.separator);

                dirStructure.addLink(curr_content);
                updateLinkDestinationHashMap(linkDestination, curr_content);
            }
        }
        // The entry is stored only after all subdirectories have been processed, so children are
        // put into m_dirMap before their parent. Any earlier entry for this directory is replaced.
        m_dirMap.put(dir,dirStructure);
    }


    /** 
     * Add the specified file descriptor, if it does not collide with the exclusion list,
     * to the appropriate places within the directory map.
     */
    protected void checkForCollisionAndAdd(FileDescriptor content2add) throws RACTransWarningException, RACTransErrorException
    {
        // A collision is reported to the caller as a warning rather than skipped silently.
        if ( collidesWithExcludeList(content2add) )
        {
            throw new RACTransWarningException(PrCfMsgID.CONFLICT_WITH_EXCLUDE_LIST, content2add.getName());
        }

        add(content2add);
    }


    /** 
     * Add the specified file descriptor to the appropriate places within the directory map.
     */
    private void add(FileDescriptor content2add) throws RACTransErrorException
    {
        // if it's a directory call processDir and wire it with its ancestors
        if (content2add.isDirectory())
        {
            // A directory that is already mapped is not scanned again. It is only traced.
            if (false == m_dirMap.containsKey(content2add))
            {
                processDir(content2add);
                wireDirWithParents(content2add);
            }
            else
            {
                Trace.out(PrCfMsgID.DIR_EXISTS_IN_DIRECTORY_MAP, content2add.getName());
            }
        }
        else
        {
            // get the parent directory
            FileDescriptor parentDir;

            try
            {
                if (m_fileDescriptorsMap.containsKey(content2add.getParent()))
                {
                    parentDir = m_fileDescriptorsMap.get(content2add.getParent());
                }
                else
                {
                    parentDir = new FileDescriptor(content2add.getParent());
                    m_fileDescriptorsMap.put(content2add.getParent(), parentDir);
                }
            }
            catch (FileNotFoundException fnfe)
            {
                throw new RACTransErrorException(PrCfMsgID.PARENT_DIR_NOT_EXISTS, content2add);
            }

            DirStruct dirStructure;
            boolean mustWireParentDir;

            if (false == m_dirMap.containsKey(parentDir))
            {
                dirStructure = new DirStruct();
                mustWireParentDir = true;
            }
            else
            {
                dirStructure = m_dirMap.get(parentDir);
                mustWireParentDir = false;
            }

            // add the content to the parent directory
            if ( content2add.isFile() )
            {
                // Duplicates are found with FileDescriptor equality, so adding the same file twice
                // does not change the totals.
                if (false == dirStructure.getChildFiles().contains(content2add))
                {
                    dirStructure.addFile(content2add);
                    updateTotalNumOfFilesAndFilesize(content2add);
                }
                else
                {
                    Trace.out(PrCfMsgID.FILE_EXISTS_IN_DIRECTORY_MAP, content2add.getName());
                }
            }
            else if ( content2add.isLink() )
            {
                if (false == dirStructure.getChildLinks().contains(content2add))
                {
                    // update the contents in the directory where the link destination resides 
                    FileDescriptor linkDestination;

                    try
                    {
                        linkDestination = new FileDescriptor(content2add.getLinkDestination(), false, true);
                    }
                    catch (FileNotFoundException fnfe)
                    {
                        throw new RACTransErrorException(PrCfMsgID.LINK_DEST_NOT_FOUND, content2add.getLinkDestination());
                    }

                    // the dirStuct associated with the link destination's parent dir
                    DirStruct linkDestinationDirStuct = m_dirMap.get(linkDestination.getParentFile());
                    boolean linkDestinationExistsInDirMap = false;

                    if (null != linkDestinationDirStuct)
                    {
                        if ( linkDestination.isDirectory() )
                        {
                            linkDestinationExistsInDirMap = linkDestinationDirStuct.getChildDirs().contains(
                                                                linkDestination);
 
                            if (linkDestinationExistsInDirMap == true)
                            {
                                linkDestinationDirStuct.addLinkDependenciesToDir(linkDestination, content2add);
                            }
                        }
                        else if ( linkDestination.isFile() )
                        {
                            linkDestinationExistsInDirMap = linkDestinationDirStuct.getChildFiles().contains(
                                                                linkDestination);

                            if (linkDestinationExistsInDirMap == true)
                            {
                                linkDestinationDirStuct.addLinkDependenciesToFile(linkDestination, content2add);
                            }
                        }
                        else if ( linkDestination.isLink() )
                        {
                            linkDestinationExistsInDirMap = linkDestinationDirStuct.getChildLinks().contains(
                                                                linkDestination);

                            if (linkDestinationExistsInDirMap == true)
                            {
                                linkDestinationDirStuct.addLinkDependenciesToLink(linkDestination, content2add);
                            }
                        }
                    }

                    dirStructure.addLink(content2add);
                    updateLinkDestinationHashMap(linkDestination, content2add);
                }
                else
                {
                    Trace.out(PrCfMsgID.LINK_EXISTS_IN_DIRECTORY_MAP, content2add.getName());
                }
            }
            // The put happens every time. For an existing parent it stores the same DirStruct
            // again.
            m_dirMap.put(parentDir, dirStructure);

            // Only a parent that was just created needs linking into its ancestors. An existing
            // entry is already reachable.
            if(mustWireParentDir == true)
            {
                wireDirWithParents(parentDir);
            }
        }
    }


    /**
     * Wire the current leaf directory with its ancestors
     */
    private void wireDirWithParents(FileDescriptor dir2wire) throws RACTransErrorException
    {
        // A symlinked directory may not report as a directory. It is accepted if its canonical
        // path is a directory. A failure to canonicalize counts as not a directory and gives
        // NOT_A_DIR.
        if (false == dir2wire.isDirectory())
        {
            // the descriptor does not report a directory; check its canonical path instead
            boolean isDir = false;

            try
            {
                String canonicalPath = dir2wire.getCanonicalPath();
                isDir = new File(canonicalPath).isDirectory();

                Trace.out("Cannonical path for '" + dir2wire.getName() + "': '" + canonicalPath + 
                        "'. isDirectory() returns " + isDir);
            }
            catch (IOException e) {}

            if (!isDir)
            {
                throw new RACTransErrorException(PrCfMsgID.NOT_A_DIR, dir2wire.getName());
            }
        }

        boolean parentDirExistsInDirMap = false;

        // while the current directory does not exist in the dirMap
        // and is not equal to the top directory and the root directory
        // add it as a subdirectory of the current directory
        // and then continue from the current's parent directory
        while(parentDirExistsInDirMap == false &&
              true != dir2wire.equals(m_topDir) && 
              true != dir2wire.equals(DirListingConstants.ROOT_DIRECTORY))
        {
            FileDescriptor parentDir; // current directory's wrapper object

            try
            {
                if (m_fileDescriptorsMap.containsKey(dir2wire.getParent()))
                {
                    parentDir = m_fileDescriptorsMap.get(dir2wire.getParent());
                }
                else
                {
                    parentDir = new FileDescriptor(dir2wire.getParent());
                    m_fileDescriptorsMap.put(dir2wire.getParent(), parentDir);
                }
            }
            catch (FileNotFoundException fnfe)
            {
                throw new RACTransErrorException(PrCfMsgID.PARENT_DIR_NOT_EXISTS, dir2wire);
            }

            DirStruct dirStructure;

            if (false == m_dirMap.containsKey(parentDir))
            {
                dirStructure = new DirStruct();
            }
            else
            {
                dirStructure = m_dirMap.get(parentDir);
                parentDirExistsInDirMap = true;
            }

            dirStructure.addDir(dir2wire);
            m_dirMap.put(parentDir, dirStructure);

            // The top directory's DirStruct still gets the child added above, but the walk never
            // goes above it.
            if ( true == parentDir.equals(m_topDir) )
            {
               parentDirExistsInDirMap = true;
            }
            else
            {
                // continue from the parent directory (if it exists in the dirMap
                // OR if m_topDir or ROOT_DIRECTORY are reached)
                dir2wire = parentDir;
            }
        }
    }


    /**
     * update values related to the files in this directory map
     */
    private void updateTotalNumOfFilesAndFilesize(FileDescriptor file)
    {
        // Files are grouped by size in ascending key order. For example, two 100-byte files and
        // one 0-byte file give {0:[f3], 100:[f1,f2]}, a total size of 200 and a count of 3.
        long filesize = file.length();

        // retrieve the filesizeList having the same length as the given file
        List<FileDescriptor> filesizeList = m_filesizeMap.get(filesize);

        if (filesizeList == null)
        {
            filesizeList = new ArrayList<FileDescriptor>();
        }

        filesizeList.add(file);
        // The put is needed for a newly created list. For an existing list it stores the same
        // object again.
        m_filesizeMap.put(filesize, filesizeList);
        m_totalFilesize += filesize;
        ++m_totalNumberOfFiles;
    }


    /**
     * build the excludeSet based on the given list of strings
     */
    private void buildExcludeList(List<String> list2exclude) throws RACTransErrorException
    {
        List<String> nonExistingPathnames = new ArrayList<String>();

        for (String pathnameToExclude : list2exclude)
        {
            File fileToExclude = new File(pathnameToExclude);
            // Only existing paths are excluded, stored in canonical form; "/u01/app/../log"
            // becomes "/u01/log" when no symlinks are involved. Missing paths are only traced and
            // never cause an error.
            if (fileToExclude.exists() == true)
            {
                m_excludeSet.add(getCanonicalPath(fileToExclude));
            }
            else
            {
                nonExistingPathnames.add(pathnameToExclude);
            }
        }

        if (nonExistingPathnames.size() > 0)
        {
            Trace.out("Warning! The following pathnames in the exclude-list do not exist:");
            int i = 1;
            for (String currPathname : nonExistingPathnames)
            {
                Trace.out("     " + i + ") " + currPathname);
                ++i;
            }
        }
    }


    /**
     * builds the list of contents to be added to this directory map based on:
     *     - the list of regular expressions (map2add)
     *     - the excludeSet
     */
    private List<FileDescriptor> buildAddList(Map<DirListingConstants.PathType, List<String>> map2add) throws RACTransErrorException
    {
        List<FileDescriptor> addList = new ArrayList<FileDescriptor>();
        String warningReportMessage = "";

        if(map2add.containsKey(DirListingConstants.PathType.NON_REGULAR_EXPRESSION))
        {
            List<String> existingPathnamesToInclude = map2add.get(DirListingConstants.PathType.NON_REGULAR_EXPRESSION);
            List<String> nonExistingPathnames = new ArrayList<String>();
            boolean skip_currContent = false;
            FileDescriptor curr_content = null;

            for (String currPathname : existingPathnamesToInclude)
            {
                try
                {
                    if (m_fileDescriptorsMap.containsKey(currPathname))
                    {
                        curr_content = m_fileDescriptorsMap.get(currPathname);
                    }
                    else
                    {
                        curr_content = new FileDescriptor(currPathname);
                        m_fileDescriptorsMap.put(currPathname, curr_content);
                    }
                }
                catch (FileNotFoundException fnfe)
                {
                    // A pathname whose descriptor cannot be built still counts if it is a symlink
                    // with a missing target. Any failure of that second attempt leaves it in the
                    // non-existing list.
                    boolean nonExistingPathname = true;

                    // test whether this a symlink whose target does not exist
                    try
                    {
                        curr_content = new FileDescriptor(currPathname, false, false);
                        if (true == curr_content.isLink())
                        {
                            nonExistingPathname = false;
                        }
                    }
                    catch (FileNotFoundException fnfe2) { }
                    catch (RACTransErrorException ee) { }

                    if (nonExistingPathname == true)
                    {
                        nonExistingPathnames.add(currPathname);
                        continue;
                    }
                }
                catch (RACTransErrorException ee)
                {
                    Trace.out("RACTransErrorException thrown while calling the FileDescriptor() constructor with " +
                              "pathname \"" + currPathname + "\"");
                    // An error from the first constructor is not a missing path, so it is rethrown
                    // rather than collected as a warning.
                    throw ee;
                }

                // The collision check is skipped when the exclude set is empty. In that case
                // skip_currContent keeps its initial false.
                if (m_excludeSet.size() > 0)
                {
                    try
                    {
                        skip_currContent = collidesWithExcludeList(curr_content);
                    }
                    catch (RACTransWarningException we)
                    {
                        warningReportMessage += we.getMessage() + DirListingConstants.NEW_LINE;
                        skip_currContent = true;
                    }
                }

                // add the current content to the excludeSet if it matches the exclude regular expressions
                if (skip_currContent == false)
                {
                    String canonicalPath = getCanonicalPath(curr_content);

                    // A literal include that matches an exclude regex is moved to m_excludeSet
                    // instead of addList.
                    if (regexMatch(canonicalPath, m_excludeRegexList))
                    {
                        m_excludeSet.add(canonicalPath);
                        continue;
                    }
    
                    addList.add(curr_content);
                }
            }

            if (nonExistingPathnames.size() > 0)
            {
                Trace.out("Warning! The following pathnames in the include-list do not exist:");
                int i = 1;
                for (String currPathname : nonExistingPathnames)
                {
                    Trace.out("     " + i + ") " + currPathname);
                    ++i;
                }
            }
        }

        if(map2add.containsKey(DirListingConstants.PathType.REGULAR_EXPRESSION))
        {
            List<String> regexList = map2add.get(DirListingConstants.PathType.REGULAR_EXPRESSION);
            List<FileDescriptor> contentList = null;

            // in order to obtain a list of all the files and directories that go in, 
            // recursively process the top directory and get all of it dir struct
            try
            {
                // A separate map of the whole top directory is built, with no excludes and its own
                // descriptor cache, only to enumerate every path the include regexes can be tested
                // against.
                DirectoryMap dirMap = new DirectoryMap(m_topDir, m_linkDestAreRelativePaths);
                DirStruct topLevelDirStruct = dirMap.getDirStruct(m_topDir);
    
                contentList = getAllContents(dirMap, topLevelDirStruct);
            }
            catch (RACTransErrorException ee)
            {
                // If that scan fails, the failure is only reported as a warning, and the regex
                // includes add nothing.
                Trace.out("Unexpected exception encountered. Details: " + ee.getMessage());
                warningReportMessage += ee.getMessage() + DirListingConstants.NEW_LINE;
            }

            if (contentList != null)
            {
                // the list of pathnames to exclude is defined in the exclude list
                boolean existsExcludeRegexList = (m_excludeRegexList != null) && (m_excludeRegexList.size() > 0);

                // unless a contents' name matches a regular expression, and it matches
                // any of the regular expression in the exclude list, add it to the add list
                for (FileDescriptor curr_content : contentList)
                {
                    String pathnameToCheckForPatternMatch = getCanonicalPath(curr_content);

                    for (String currRegex : regexList)
                    {
                        // collapse "//" into a single slash
                        if (currRegex.contains("//"))
                        {
                            // Every "//" in the include regex is collapsed to a single "/" before
                            // matching, so "/a//b" is tested as "/a/b".
                            currRegex = currRegex.replaceAll("//","/");
                        }

                        // determine whether the current content's pathname matches
                        // the current regular expression
                        if (Pattern.matches(currRegex, pathnameToCheckForPatternMatch))
                        {
                            // if the current content's pathname matches a regular expression,
                            // and it matches any of the regular expression in the exclude list,
                            // do no further processing but proceed to the next content in the contentList
                            // by breaking out of the innermost for-loop to the outer for loop
                            if (existsExcludeRegexList)
                            {
                                // matches the exclude list
                                if (regexMatch(pathnameToCheckForPatternMatch, m_excludeRegexList))
                                {
                                    m_excludeSet.add(pathnameToCheckForPatternMatch);
                                    // Each content is handled for the first include regex it
                                    // matches only, so it enters addList or m_excludeSet at most
                                    // once.
                                    break;
                                }
                                else // doesn't match the exclude list
                                {
                                    addList.add(curr_content);
                                    break;
                                }
                            }
                            else // there is no exclude list
                            {
                                addList.add(curr_content);
                                break;
                            }
                        }
                    }
                }
            }
        }

        if (warningReportMessage.equals("") == false)
        {
            Trace.out("The following contents cannot be added to the add-list.\nDetails : " + warningReportMessage);
        }

        return addList;
    }


    /**
     * This method determines whether the given string is matched by any of the
     * regular expresions specified in the regex list.
     * 
     * @param stringToCheckForMatch The string to be matched against the regex list 
     * @param regexList The list of regular expresions
     * @return True if the given string matches any item/pattern in the list of regexes. 
     */
    private boolean regexMatch(String stringToCheckForMatch, List<String> regexList)
    {
        // A null or blank string, or a null or empty regex list, never matches. Each regex must
        // match the whole string, and the first match returns.
        if (stringToCheckForMatch == null || stringToCheckForMatch.trim().length() == 0)
        {
            return false;
        }

        if (regexList == null || regexList.size() == 0)
        {
            return false;
        }

        for (String currRegex : regexList)
        {
            if (Pattern.matches(currRegex, stringToCheckForMatch))
            {
                return true;
            }
        }

        return false;
    }


    /**
     * Get all the contents of the given dir struct by recursively processing its subdirs
     */
    private List<FileDescriptor> getAllContents(DirectoryMap dirMap, DirStruct dirStruct)
    {
        List<FileDescriptor> contentList = new ArrayList<FileDescriptor>();

        List<FileDescriptor> childDirs = dirStruct.getChildDirs();

        // The order is this level's dirs, then files, then links, followed by each subdirectory's
        // contents in turn.
        contentList.addAll(childDirs);
        contentList.addAll(dirStruct.getChildFiles());
        contentList.addAll(dirStruct.getChildLinks());

        for (FileDescriptor currChildDir : childDirs)
        {
            DirStruct curr_dirStruct = dirMap.getDirStruct(currChildDir);
            contentList.addAll(getAllContents(dirMap, curr_dirStruct));
        }

        return contentList;
    }


    /**
     * Tests if the given FileDescriptor is to be excluded, i.e. it or one of its
     * ancestors below the top directory is present in the m_excludeSet.
     * The targets of symlinks are not checked.
     */
    private boolean collidesWithExcludeList(FileDescriptor fileDescriptor) throws RACTransWarningException
    {
        // if the given fileDescriptor is present in the m_excludeSet, then skip
        if ( m_excludeSet.contains(getCanonicalPath(fileDescriptor)) )
        {
            return true;
        }

        boolean isExcluded = false;

        // search the fileDescriptor's ancestors, and if found in the m_excludeSet set the isExcluded flag to true
        if (!fileDescriptor.equals(m_topDir))
        {
            if (!fileDescriptor.equals(DirListingConstants.ROOT_DIRECTORY))
            {
                File parentDir = fileDescriptor.getParentFile();
                // The top directory and the root are never tested themselves. The walk stops on
                // reaching either one.
                while (!parentDir.equals(m_topDir) &&
                        !parentDir.equals(DirListingConstants.ROOT_DIRECTORY) && 
                        isExcluded == false)
                {
                    isExcluded = m_excludeSet.contains(getCanonicalPath(parentDir));
                    parentDir = parentDir.getParentFile();
                }
            }
        }

        if ( isExcluded == true )
        {
            return true;
        }

        if ( fileDescriptor.isLink() )
        {
            return false;
        }

        return false;
    }


    /**
     * This method updates the hashmap m_linkDestinationHashMap where
     *   - the key is the file descriptor of the link destination
     *   - the value is the list of links that point to the same destination.
     */
    private void updateLinkDestinationHashMap(FileDescriptor linkDestination, FileDescriptor link)
    {
        List<FileDescriptor> linkList;

        // Links are grouped by destination, so FileDescriptor equality decides which links share
        // an entry.
        if(false == m_linkDestinationHashMap.containsKey(linkDestination))
        {
            linkList = new ArrayList<FileDescriptor>();
        }
        else
        {
            linkList = m_linkDestinationHashMap.get(linkDestination);
        }
        linkList.add(link);
        m_linkDestinationHashMap.put(linkDestination, linkList);
    }


    /**
     * Update the filedescriptors that coorespond to link destinations with their destinations
     */
    private void updateLinkDestinationsWithLinkInfo()
    {
        Iterator<FileDescriptor> itr = m_linkDestinationHashMap.keySet().iterator();

        FileDescriptor curr_linkDestination;
        List<FileDescriptor> curr_linkList;
        DirStruct dirStruct;
        boolean linkDestinationExistsInDirMap = false;
        File linkDestinationParentDir;

        while(itr.hasNext())
        {
            curr_linkDestination = itr.next();
            curr_linkList = m_linkDestinationHashMap.get(curr_linkDestination);

            linkDestinationParentDir = curr_linkDestination.getParentFile();

            // Destinations whose parent directory is not mapped, or that are not listed in that
            // parent's DirStruct, get no dependencies.
            if (m_dirMap.containsKey(linkDestinationParentDir))
            {
                dirStruct = m_dirMap.get(linkDestinationParentDir);

                if ( curr_linkDestination.isDirectory() )
                {
                    linkDestinationExistsInDirMap = dirStruct.getChildDirs().contains(curr_linkDestination);

                    if (linkDestinationExistsInDirMap == true)
                    {
                        dirStruct.addLinkDependenciesToDir(curr_linkDestination, curr_linkList); 
                    }
                }
                else if ( curr_linkDestination.isFile() )
                {
                    linkDestinationExistsInDirMap = dirStruct.getChildFiles().contains(curr_linkDestination);

                    if (linkDestinationExistsInDirMap == true)
                    {
                        dirStruct.addLinkDependenciesToFile(curr_linkDestination, curr_linkList); 
                    }
                }
                else if ( curr_linkDestination.isLink() )
                {
                    linkDestinationExistsInDirMap = dirStruct.getChildLinks().contains(curr_linkDestination);

                    if (linkDestinationExistsInDirMap == true)
                    {
                        dirStruct.addLinkDependenciesToLink(curr_linkDestination, curr_linkList); 
                    }
                }
            }
            else
            {
                linkDestinationExistsInDirMap = false;
            }
        }
    }


    /**
     * This method removes the given content from the directory map.
     */
    protected void remove(FileDescriptor content2remove) throws RACTransWarningException
    {
        if ( content2remove.isDirectory() )
        {
            // if the dirMap does not contain the directory, then there is no
            // content under this directory
            if ( false == m_dirMap.containsKey(content2remove) )
            {
                throw new RACTransWarningException(PrCfMsgID.REMOVE_CONTENT_IMPOSSIBLE, content2remove.getName());
            }

            // if the top directory is equal to the one to be removed
            if (content2remove.equals(m_topDir))
            {
                Trace.out("Removing the top directory is not allowed!");
                return;
            }

            // get the directory strucuture associated with parent dir of the content2remove
            // (we do not care about the structure associated with the content*remove* itself)
            DirStruct parentDirStruct = m_dirMap.get(content2remove.getParentFile());

            // If the parent is not mapped, nothing is removed and no warning is raised.
            if (null != parentDirStruct)
            {
                // remove the directory containing the content2remove
                int index = parentDirStruct.getChildDirs().indexOf(content2remove);
                if (index != -1)
                {
                    FileDescriptor dir2remove = parentDirStruct.getChildDirs().remove(index);
    
                    // remove the links pointing to this directory or to anything under it
                    List<FileDescriptor> links2remove = dir2remove.getLinksPointingHere();
    
                    // Both the links under the directory and its subdirectories are gathered by
                    // walking m_dirMap. That walk must finish before the m_dirMap entries are
                    // deleted below, or deeper levels would no longer be found.
                    links2remove = getAllLinksPointingUnderThisDir(content2remove, links2remove);
    
                    Iterator<FileDescriptor> linkItr = links2remove.iterator();
    
                    while(linkItr.hasNext())
                    {
                        removeLink(linkItr.next());
                    }
    
                    // remove the subdirectory's hash keys
                    List<FileDescriptor> initialListOfDirs = new ArrayList<FileDescriptor>();
                    initialListOfDirs.add(content2remove);
                    List<FileDescriptor> keys2remove = getAllSubdirs(content2remove, initialListOfDirs);
    
                    // get the iterator over all subdirs and remove the corresponding mapping dir:DirStruct
                    Iterator<FileDescriptor> keyItr= keys2remove .iterator();
    
                    while(keyItr.hasNext())
                    {
                       m_dirMap.remove(keyItr.next()); 
                    }
                }
            }
        }
        else if ( content2remove.isFile() )
        {
            // get the directory strucuture associated with the parent dir of the file to remove
            DirStruct parentDirStruct = m_dirMap.get(content2remove.getParentFile());

            if (null != parentDirStruct)
            {
                // remove the file containing the content2remove
                int index = parentDirStruct.getChildFiles().indexOf(content2remove);
                // A file missing from a mapped parent gives a warning. If the parent itself is
                // unmapped, nothing happens.
                if (index == -1)
                {
                    throw new RACTransWarningException(PrCfMsgID.REMOVE_CONTENT_IMPOSSIBLE, content2remove.getName());
                }
    
                // Links pointing at the removed file are taken out of their own parents' link
                // lists.
                FileDescriptor file2remove = parentDirStruct.getChildFiles().remove(index);
    
                // get any links pointing here and removing them
                // (we don't need to consider travesing the path and check the traversed directories)
                List<FileDescriptor> links2remove = file2remove.getLinksPointingHere();
  
                Iterator<FileDescriptor> itr = links2remove.iterator();
                while(itr.hasNext())
                {
                    removeLink(itr.next());
                }
            }
        }
        else if ( content2remove.isLink() )
        {
            // get the directory strucuture associated with the parent dir of the link to remove
            DirStruct parentDirStruct = m_dirMap.get(content2remove.getParentFile());

            if (null != parentDirStruct)
            {
                // remove the link
                int index = parentDirStruct.getChildLinks().indexOf(content2remove);

                if (index == -1)
                {
                    throw new RACTransWarningException(PrCfMsgID.REMOVE_CONTENT_IMPOSSIBLE, content2remove.getName());
                }

                FileDescriptor link2remove = parentDirStruct.getChildLinks().remove(index);
    
                // get any links pointing here and removing them
                // (we don't need to consider travesing the path and check the traversed directories)
                List<FileDescriptor> links2remove = link2remove.getLinksPointingHere();

                Iterator<FileDescriptor> itr = links2remove.iterator();

                while(itr.hasNext())
                {
                    removeLink(itr.next());
                }
            }
        }
    }


    /**
     * get all the links pointing to the destination, in this case any of the subdirs of dir2remove
     */
    private List<FileDescriptor> getAllLinksPointingUnderThisDir(FileDescriptor dir,
                                                                List<FileDescriptor> listOfLinksPointingUnderThisDirSoFar)
    {
        // Results are appended to the list passed in, and that same list is returned. The
        // recursion adds links to children at every depth.
        List<FileDescriptor> listOfLinksPointingUnderThisDir = listOfLinksPointingUnderThisDirSoFar;

        DirStruct directoryStructure = m_dirMap.get(dir);

        // if there is a structure for the given directory, then
        // add the links pointing to children (dirs, files, links) to the list
        // and then recursively call this method for all subdirs of the current dir
        if (directoryStructure != null)
        {
            List<FileDescriptor> dirChildren = new ArrayList<FileDescriptor>();
            dirChildren.addAll(directoryStructure.getChildDirs());
            dirChildren.addAll(directoryStructure.getChildFiles());
            dirChildren.addAll(directoryStructure.getChildLinks());

            // loop through the contents and get a list of links pointing to them
            Iterator<FileDescriptor> childrenItr = dirChildren.iterator();

            while(childrenItr.hasNext())
            {
                // populate the list with links pointing to destination
                listOfLinksPointingUnderThisDirSoFar.addAll(childrenItr.next().getLinksPointingHere());
            }

            // recursively get all subdirs
            List<FileDescriptor> childDirs = directoryStructure.getChildDirs();

            Iterator<FileDescriptor> dirItr = childDirs.iterator();

            while(dirItr.hasNext())
            {
                getAllLinksPointingUnderThisDir(dirItr.next(), listOfLinksPointingUnderThisDirSoFar);
            }
        }
        return listOfLinksPointingUnderThisDir;
    }


    /**
     * Recursively get a list of all the subdirectories of a the given directory
     */
    private List<FileDescriptor> getAllSubdirs(FileDescriptor dir, List<FileDescriptor> listOfDirsSoFar)
    {
        // Results are appended to the list passed in, and that same list is returned. Directories
        // without a DirStruct end the recursion.
        List<FileDescriptor> listOfDirs = listOfDirsSoFar;

        DirStruct directoryStructure = m_dirMap.get(dir);
        if (directoryStructure != null)
        {
            List<FileDescriptor> childDirs = directoryStructure.getChildDirs();

            listOfDirs.addAll(childDirs);

            Iterator<FileDescriptor> itr = childDirs.iterator();
            while (itr.hasNext())
            {
                getAllSubdirs(itr.next(), listOfDirs);
            }
        }
        return listOfDirs;
    }


    /**
     * remove the given link descriptor from the links of its parent directory
     */
    private boolean removeLink(FileDescriptor link2remove)
    {
        // Returns false when the link's parent is not mapped or the link is not in its list.
        DirStruct parentDir_hashMapValue = m_dirMap.get(link2remove.getParentFile());

        if (null == parentDir_hashMapValue)
        {
            return false;
        }

        return parentDir_hashMapValue.getChildLinks().remove(link2remove);
    }


    /**
     * Get a directory structure by using the file descriptor of the directory as lookup key
     */
    protected DirStruct getDirStruct(FileDescriptor dir)
    {
        // Returns null for a directory that has no DirStruct, such as an unreadable or excluded
        // one.
        return m_dirMap.get(dir);
    }


    /**
     * Get the top directory file descriptor
     */
    protected FileDescriptor getTopDir()
    {
        return m_topDir;
    }


    /**
     * Get the filesize map
     */
    protected SortedMap<Long,List<FileDescriptor>> getFilesizeMap()
    {
        // The live internal map is returned, so changes by the caller alter this directory map.
        return m_filesizeMap;
    }


    /**
     * Get the sum of the filesizes of all the files in this directory map
     */
    protected long getTotalFilesize()
    {
        return m_totalFilesize;
    }


    /**
     * Returns the number of files in this directory map
     */
    protected long getTotalNumberOfFiles()
    {
        return m_totalNumberOfFiles;
    }


    /**
     * Get the list of the non-readable dirs 
     */
    protected List<FileDescriptor> getNonReadableDirs()
    {
        return m_nonReadableDirs;
    }


    /**
     * Get the list of the non-readable files
     */
    protected List<FileDescriptor> getNonReadableFiles()
    {
        return m_nonReadableFiles;
    }


    /**
     * Get the canonical path for the given file. In case of any error, 
     * return the absolute path instead. We use canonical paths as the keys in
     * the m_excludeSet and the m_includeSet.
     */
    private String getCanonicalPath(File file)
    {
        boolean isSymlink = false;

        // if the given file is a symlink, we want to return the canonical path of 
        // the symlink, not of the target
        try
        {
            FileDescriptor fileDescriptor;

            if (m_fileDescriptorsMap.containsKey(file.getPath()))
            {
                fileDescriptor = m_fileDescriptorsMap.get(file.getPath());
            }
            else
            {
                // Descriptors created here go into the shared cache, so later lookups of the same
                // path in this map get this instance.
                fileDescriptor = new FileDescriptor(file.getPath(), false, false);
                m_fileDescriptorsMap.put(file.getPath(), fileDescriptor);
            }

            isSymlink = fileDescriptor.isLink();
        }
        catch (FileNotFoundException impossible)
        {
            Trace.out("Should never get here b/c there is no check whehter \"" + file.getPath() + "\" exists");
            // On any failure the absolute path is used as the key instead.
            return file.getAbsolutePath();
        }
        catch (RACTransErrorException error)
        {
            Trace.out("Error while constructing a FileDescriptor instance from \"" + file.getPath() + "\". Details:" +
                         DirListingConstants.NEW_LINE + error.getMessage());
            Trace.out("Cannot construct the cannonical path for the given file with path \"" + file.getPath() +
                         "\". Returning the absolute path instead");
            return file.getAbsolutePath();
        }

        try
        {
            if (isSymlink)
            {
                String parentDir = file.getParent();
                String symlinkName = file.getName();
                // For a symlink only the parent directory is canonicalized and the link's own name
                // is appended, so the key names the link rather than its target. For example, if
                // /t/lnk points to /data, the result is the canonical form of /t plus "/lnk", not
                // "/data".
                String canonicalPath = new File(parentDir).getCanonicalPath() + File.separator + symlinkName; 

                Trace.out(1, "The canonical path returned for symlink \"" + file.getPath() + "\" is \"" +
                             canonicalPath + "\"");

                return canonicalPath;
            }

            return file.getCanonicalPath();
        }
        catch (IOException ioe)
        {
            Trace.out("Cannot construct the cannonical path for the given file with path \"" + file.getPath() +
                         "\". Returning the absolute path instead");
            return file.getAbsolutePath();
        }
    }
}
