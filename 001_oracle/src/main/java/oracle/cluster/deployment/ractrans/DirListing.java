/*
 * Builds a text listing of a directory tree, produces mkdir and symlink command strings for it,
 * and compares two trees by relative path. The constructors turn exclude and include lists into
 * the maps handed to a DirectoryMap, which holds the tree; the lists come either as maps or as
 * files parsed by extractPathnameMapFromFile. Every later traversal reads child directories, files
 * and links from that DirectoryMap through getDirStruct. getListing walks the tree depth-first and
 * appends text to m_listingString, while concatenateAllContents flattens it into the m_allDirs,
 * m_allFiles and m_allLinks lists. The command-list builders and getAllFiles read those lists
 * without refilling them, so concatenateAllContents, getAllDirs or getAllLinks must run first or
 * they see empty lists. The tab and tag flags are static, so the most recently constructed
 * instance sets the output format for every instance.
 */
package oracle.cluster.deployment.ractrans;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import oracle.cluster.resources.PrCfMsgID;
import oracle.ops.mgmt.trace.Trace;

public class DirListing {
    /**
     * Tree rooted at the top directory, already filtered by the exclude and include maps; every
     * listing and flattening step reads child lists from here.
     */
    private DirectoryMap m_directoryMap;
    /**
     * Accumulated listing text; getListing only appends to it and nothing here resets it, so text
     * from an earlier call stays in front.
     */
    protected String m_listingString = "";
    /**
     * Selects how names are written by dir2string, file2string and link2string.
     */
    private PathFormat m_pathFormat;
    /**
     * Flattened results of concatenateContents; empty until concatenateAllContents has run, and
     * rebuilt from scratch by each later call.
     */
    private List<FileDescriptor> m_allDirs;
    private List<FileDescriptor> m_allFiles;
    private List<FileDescriptor> m_allLinks;
    /**
     * Shared with the DirectoryMap; a caller-supplied map is used as given, otherwise a fresh
     * empty one is made.
     */
    private Map<String, FileDescriptor> m_fileDescriptorsMap;
    /**
     * Static, so each constructor call overwrites it for all existing instances as well; getFormat
     * reads it when indenting.
     */
    static boolean m_tabsEnabled = false;
    static boolean m_tagsEnabled = false;

    /**
     * RELATIVE_PATH writes paths relative to the top directory (the top directory itself gets an
     * empty name), ABSOLUTE_PATH writes getPath, and LEVELED_PATH writes only getName.
     */
    enum PathFormat {
        RELATIVE_PATH,
        ABSOLUTE_PATH,
        LEVELED_PATH
    }

    /**
     * Reads exclude and include lists from files; fixes relative paths, tabs on and tags off, and
     * leaves the exclude and include maps null.
     */
    public DirListing(FileDescriptor topDir, File fileWithExcludePathnames, boolean excludePathnamesCanBeRegex, File fileWithIncludePathnames, boolean includePathnamesCanBeRegex, boolean linkDestAreRelativePaths) throws RACTransErrorException {
        this(topDir, PathFormat.RELATIVE_PATH, true, false, null, fileWithExcludePathnames, excludePathnamesCanBeRegex, null, fileWithIncludePathnames, includePathnamesCanBeRegex, linkDestAreRelativePaths);
    }

    /**
     * Same as the file-based form but shares the caller's descriptor map with the DirectoryMap.
     */
    public DirListing(FileDescriptor topDir, File fileWithExcludePathnames, boolean excludePathnamesCanBeRegex, File fileWithIncludePathnames, boolean includePathnamesCanBeRegex, boolean linkDestAreRelativePaths, Map<String, FileDescriptor> fileDescriptorsMap) throws RACTransErrorException {
        this(topDir, PathFormat.RELATIVE_PATH, true, false, null, fileWithExcludePathnames, excludePathnamesCanBeRegex, null, fileWithIncludePathnames, includePathnamesCanBeRegex, linkDestAreRelativePaths, fileDescriptorsMap);
    }

    /**
     * Takes exclude and include lists as ready-made maps, with relative paths, tabs on and tags
     * off; the data-plan flag is passed as false.
     */
    public DirListing(FileDescriptor topDir, Map<DirListingConstants.PathType, List<String>> map2exclude, boolean excludePathnamesCanBeRegex, Map<DirListingConstants.PathType, List<String>> map2include, boolean includePathnamesCanBeRegex, boolean linkDestAreRelativePaths, Map<String, FileDescriptor> fileDescriptorsMap) throws RACTransErrorException {
        this(topDir, PathFormat.RELATIVE_PATH, true, false, map2exclude, null, excludePathnamesCanBeRegex, map2include, null, includePathnamesCanBeRegex, linkDestAreRelativePaths, fileDescriptorsMap, false);
    }

    /**
     * Map-based form that also forwards the data-plan flag to the DirectoryMap.
     */
    public DirListing(FileDescriptor topDir, Map<DirListingConstants.PathType, List<String>> map2exclude, boolean excludePathnamesCanBeRegex, Map<DirListingConstants.PathType, List<String>> map2include, boolean includePathnamesCanBeRegex, boolean linkDestAreRelativePaths, Map<String, FileDescriptor> fileDescriptorsMap, boolean isDataPlanFileCreated) throws RACTransErrorException {
        this(topDir, PathFormat.RELATIVE_PATH, true, false, map2exclude, null, excludePathnamesCanBeRegex, map2include, null, includePathnamesCanBeRegex, linkDestAreRelativePaths, fileDescriptorsMap, isDataPlanFileCreated);
    }

    /**
     * Map-based form without a descriptor map; this is the form compareDirStructures uses for both
     * trees.
     */
    public DirListing(FileDescriptor topDir, Map<DirListingConstants.PathType, List<String>> map2exclude, boolean excludePathnamesCanBeRegex, Map<DirListingConstants.PathType, List<String>> map2include, boolean includePathnamesCanBeRegex, boolean linkDestAreRelativePaths) throws RACTransErrorException {
        this(topDir, PathFormat.RELATIVE_PATH, true, false, map2exclude, null, excludePathnamesCanBeRegex, map2include, null, includePathnamesCanBeRegex, linkDestAreRelativePaths);
    }

    /**
     * Full form without a descriptor map, which leads to a fresh empty map being created.
     */
    public DirListing(FileDescriptor topDir, PathFormat pathFormat, boolean tabsEnabled, boolean tagsEnabled, Map<DirListingConstants.PathType, List<String>> map2exclude, File fileWithExcludePathnames, boolean excludePathnamesCanBeRegex, Map<DirListingConstants.PathType, List<String>> map2include, File fileWithIncludePathnames, boolean includePathnamesCanBeRegex, boolean linkDestAreRelativePaths) throws RACTransErrorException {
        this(topDir, pathFormat, tabsEnabled, tagsEnabled, map2exclude, fileWithExcludePathnames, excludePathnamesCanBeRegex, map2include, fileWithIncludePathnames, includePathnamesCanBeRegex, linkDestAreRelativePaths, null);
    }

    public DirListing(FileDescriptor topDir, PathFormat pathFormat, boolean tabsEnabled, boolean tagsEnabled, Map<DirListingConstants.PathType, List<String>> map2exclude, File fileWithExcludePathnames, boolean excludePathnamesCanBeRegex, Map<DirListingConstants.PathType, List<String>> map2include, File fileWithIncludePathnames, boolean includePathnamesCanBeRegex, boolean linkDestAreRelativePaths, Map<String, FileDescriptor> fileDescriptorsMap) throws RACTransErrorException {
        this(topDir, pathFormat, tabsEnabled, tagsEnabled, map2exclude, fileWithExcludePathnames, excludePathnamesCanBeRegex, map2include, fileWithIncludePathnames, includePathnamesCanBeRegex, linkDestAreRelativePaths, fileDescriptorsMap, false);
    }

    /**
     * For each of exclude and include, an existing list file takes precedence and the matching map
     * argument is then ignored; the map is used only when the file is null or missing. If reading
     * the file raises a warning, the list becomes an empty map instead of falling back to the map
     * argument. A null top directory, or one that RACTransfer.assertDir rejects, ends construction
     * with RACTransErrorException.
     */
    public DirListing(FileDescriptor topDir, PathFormat pathFormat, boolean tabsEnabled, boolean tagsEnabled, Map<DirListingConstants.PathType, List<String>> map2exclude, File fileWithExcludePathnames, boolean excludePathnamesCanBeRegex, Map<DirListingConstants.PathType, List<String>> map2include, File fileWithIncludePathnames, boolean includePathnamesCanBeRegex, boolean linkDestAreRelativePaths, Map<String, FileDescriptor> fileDescriptorsMap, boolean isDataPlanFileCreated) throws RACTransErrorException {
        // Set before the null check on topDir so the field is never null, even when construction
        // then fails.
        this.m_fileDescriptorsMap = fileDescriptorsMap != null ? fileDescriptorsMap : new HashMap<>();
        if (topDir == null) {
            throw new RACTransErrorException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "rorre001");
        }
        try {
            RACTransfer.assertDir(topDir.getPath());
        } catch (IllegalArgException iae) {
            throw new RACTransErrorException(iae);
        }
        this.m_pathFormat = pathFormat;
        // Writes the static flags, changing the output of every DirListing, not only this one.
        m_tabsEnabled = tabsEnabled;
        m_tagsEnabled = tagsEnabled;
        Map<DirListingConstants.PathType, List<String>> excludeMap;
        // A missing list file is not an error; the map argument is used, and that may itself be
        // null.
        if (fileWithExcludePathnames == null || !fileWithExcludePathnames.exists()) {
            excludeMap = map2exclude;
        } else {
            Trace.out("File with pathnames to exclude: " + fileWithExcludePathnames.getPath());
            // Default kept when the parse below throws a warning, so a bad exclude file excludes
            // nothing.
            excludeMap = new HashMap<>();
            try {
                // List entries are resolved against the absolute top directory path, so relative
                // entries become paths inside the tree.
                excludeMap = extractPathnameMapFromFile(fileWithExcludePathnames, topDir.getAbsolutePath());
            } catch (RACTransWarningException we) {
                Trace.out("Got RACTransWarningException while reading the exclude-list file");
            }
        }
        Map<DirListingConstants.PathType, List<String>> includeMap;
        if (fileWithIncludePathnames == null || !fileWithIncludePathnames.exists()) {
            includeMap = map2include;
        } else {
            Trace.out("File with pathnames to include: " + fileWithIncludePathnames.getPath());
            includeMap = new HashMap<>();
            try {
                includeMap = extractPathnameMapFromFile(fileWithIncludePathnames, topDir.getAbsolutePath());
            } catch (RACTransWarningException we) {
                Trace.out("Got RACTransWarningException while reading the include-list file");
            }
        }
        // Receives the already-merged maps; from here on every traversal goes through this object.
        this.m_directoryMap = new DirectoryMap(topDir, excludeMap, excludePathnamesCanBeRegex, includeMap, includePathnamesCanBeRegex, linkDestAreRelativePaths, this.m_fileDescriptorsMap, isDataPlanFileCreated);
        // The three flat lists start empty and are filled only by concatenateContents.
        this.m_allDirs = new ArrayList<>();
        this.m_allFiles = new ArrayList<>();
        this.m_allLinks = new ArrayList<>();
    }

    public DirectoryMap getDirMapping() {
        return this.m_directoryMap;
    }

    /**
     * Absolute top path, the prefix that every relative-path computation here strips.
     */
    public String getTopDirPath() {
        return this.m_directoryMap.getTopDir().getAbsolutePath();
    }

    /**
     * Writes the top directory at level 0, then its contents through the recursive walk, then the
     * closing directory tag, so a tagged listing nests as a well-formed tree.
     */
    public String getListing() throws RACTransWarningException {
        if (this.m_directoryMap.getTopDir() == null) {
            throw new RACTransWarningException(PrCfMsgID.NO_DIR_MAP_ENTRY);
        }
        DirStruct topDirStruct = this.m_directoryMap.getDirStruct(this.m_directoryMap.getTopDir());
        // At level 0 with RELATIVE_PATH the top directory's name is empty, because dir2string
        // skips the relative path for it.
        dir2string(this.m_directoryMap.getTopDir(), 0);
        generateListingRepresentation(topDirStruct, 0);
        // Closes the top directory; this writes text only when tags are enabled.
        addEndDirInfoToListing(0);
        return this.m_listingString;
    }

    /**
     * Reads m_allDirs as currently filled, so concatenateAllContents must run first. Since
     * concatenateContents adds every directory before descending into it, a parent always comes
     * before its children, which lets the commands run in list order.
     */
    protected List<String> getListing_mkdirCommandList() {
        List<String> mkdirList = new ArrayList<>();
        String topDirPath = getTopDirPath();
        Iterator<FileDescriptor> dirItr = this.m_allDirs.iterator();
        while (dirItr.hasNext()) {
            FileDescriptor curr_dir = dirItr.next();
            String name = curr_dir.getRelativePath(topDirPath);
            // The length prefix counts bytes in the platform default charset, not characters; "é"
            // counts 2 under UTF-8. An entry for directory "a/b" is "<3>a/b[m" + permissions +
            // "]".
            mkdirList.add("<" + name.getBytes().length + ">" + name + "[m" + curr_dir.getPermissions() + "]");
        }
        return mkdirList;
    }

    /**
     * Destinations inside the top dir are moved under pathPrefix, and the separator after the top
     * dir is dropped; the top dir itself becomes pathPrefix. For example, with top "/t",
     * destination "/t/lib/a" and prefix "/d", the result is "/d/lib/a". Each entry is the
     * destination's byte length, the destination, the name's byte length, and the name.
     */
    protected List<String> getListing_mklinkCommandList(String pathPrefix) {
        List<String> mklinkList = new ArrayList<>();
        String topDirPath = getTopDirPath();
        Iterator<FileDescriptor> linkItr = this.m_allLinks.iterator();
        while (linkItr.hasNext()) {
            FileDescriptor curr_link = linkItr.next();
            String name = curr_link.getRelativePath(topDirPath);
            String linkDestination = curr_link.getLinkDestination();
            // The test includes the separator, so with top "/t" a destination "/tmp/x" stays
            // unchanged instead of being cut at "/t".
            if (linkDestination.startsWith(topDirPath + File.separator)) {
                linkDestination = (pathPrefix + File.separator) + linkDestination.substring(topDirPath.length() + 1);
            } else if (linkDestination.equals(topDirPath)) {
                linkDestination = pathPrefix;
            }
            // Destinations outside the tree go out unchanged; with top "/t" and prefix "/d", a
            // link "bin/x" to "/usr/y" gives "<6>/usr/y<5>bin/x".
            mklinkList.add("<" + linkDestination.getBytes().length + ">" + linkDestination + "<" + name.getBytes().length + ">" + name);
        }
        return mklinkList;
    }

    /**
     * Unlike getAllDirs and getAllLinks this does not rebuild the lists first, so it returns what
     * the last concatenateAllContents call left, or an empty list.
     */
    protected List<FileDescriptor> getAllFiles() {
        return this.m_allFiles;
    }

    protected List<FileDescriptor> getAllDirs() throws RACTransErrorException {
        // Each call clears and rebuilds all three lists, m_allFiles included, so repeated calls do
        // not duplicate entries.
        concatenateAllContents();
        return this.m_allDirs;
    }

    protected List<FileDescriptor> getAllLinks() throws RACTransErrorException {
        concatenateAllContents();
        return this.m_allLinks;
    }

    /**
     * Delegates to the DirectoryMap, which computes the total; nothing here adds sizes up.
     */
    protected long getTotalFilesize() {
        return this.m_directoryMap.getTotalFilesize();
    }

    /**
     * Directories the DirectoryMap could not read, as collected by that map.
     */
    protected List<FileDescriptor> getNonReadableDirs() {
        return this.m_directoryMap.getNonReadableDirs();
    }

    protected List<FileDescriptor> getNonReadableFiles() {
        return this.m_directoryMap.getNonReadableFiles();
    }

    /**
     * The file is wrapped by its absolute path; a missing file becomes RACTransErrorException and
     * the DirectoryMap rejects or accepts the entry in checkForCollisionAndAdd. The flat lists and
     * listing text are not updated until they are rebuilt.
     */
    public void add(File content) throws RACTransWarningException, RACTransErrorException {
        // The error message carries only the simple name of the content.
        if (this.m_directoryMap == null) {
            throw new RACTransErrorException(PrCfMsgID.CONTENT_ADDITION_IMPOSSIBLE_NO_DIR_MAP, content.getName());
        }
        FileDescriptor content2add;
        try {
            content2add = new FileDescriptor(content.getAbsolutePath());
        } catch (FileNotFoundException fnfe) {
            throw new RACTransErrorException(PrCfMsgID.CONTENT_ADDITION_IMPOSSIBLE_CONTENT_NOT_FOUND, content.getName());
        }
        this.m_directoryMap.checkForCollisionAndAdd(content2add);
    }

    /**
     * Mirrors add: the file must still exist, because the FileDescriptor constructor throws
     * FileNotFoundException for a missing path, and the entry is then dropped from the
     * DirectoryMap.
     */
    public void remove(File content) throws RACTransWarningException, RACTransErrorException {
        if (this.m_directoryMap == null) {
            throw new RACTransErrorException(PrCfMsgID.CONTENT_REMOVAL_IMPOSSIBLE_NO_DIR_MAP, content.getName());
        }
        FileDescriptor content2remove;
        try {
            content2remove = new FileDescriptor(content.getAbsolutePath());
        } catch (FileNotFoundException fnfe) {
            throw new RACTransErrorException(PrCfMsgID.CONTENT_REMOVAL_IMPOSSIBLE_CONTENT_NOT_FOUND, content.getName());
        }
        this.m_directoryMap.remove(content2remove);
    }

    /**
     * Adds a whole level's child directories, files and links before descending into each child
     * directory in order. With top holding dirs A and B, and A holding A1, m_allDirs becomes A, B,
     * A1, and files follow as top's, A's, A1's, then B's. Lists are appended to, not cleared, so a
     * direct call adds duplicates.
     */
    public void concatenateContents(DirStruct dirStruct) {
        List<FileDescriptor> childDirs = dirStruct.getChildDirs();
        this.m_allDirs.addAll(childDirs);
        this.m_allFiles.addAll(dirStruct.getChildFiles());
        this.m_allLinks.addAll(dirStruct.getChildLinks());
        for (FileDescriptor childDir : childDirs) {
            DirStruct curr_dirStruct = this.m_directoryMap.getDirStruct(childDir);
            concatenateContents(curr_dirStruct);
        }
    }

    /**
     * If the top directory has no DirStruct the lists are left exactly as they were, not cleared.
     */
    public void concatenateAllContents() throws RACTransErrorException {
        FileDescriptor topDir = this.m_directoryMap.getTopDir();
        DirStruct topDirStruct = this.m_directoryMap.getDirStruct(topDir);
        if (topDirStruct == null) {
            return;
        }
        this.m_allDirs.clear();
        this.m_allFiles.clear();
        this.m_allLinks.clear();
        concatenateContents(topDirStruct);
    }

    /**
     * Reads every line of the file into a list and hands it to extractPathnameMapFromList for
     * parsing; blank lines are kept here and dropped there. A missing file or a read failure
     * becomes RACTransWarningException, which callers may treat as non-fatal.
     */
    protected static Map<DirListingConstants.PathType, List<String>> extractPathnameMapFromFile(File fileWithPathnames, String topDirPathname) throws RACTransWarningException {
        FileReader fileReader;
        try {
            fileReader = new FileReader(fileWithPathnames);
        } catch (FileNotFoundException fnfe) {
            Trace.out("The file \"" + fileWithPathnames.getName() + "\" does not exist.");
            throw new RACTransWarningException(PrCfMsgID.FILE_NOT_FOUND, fileWithPathnames.getName());
        }
        BufferedReader bufReader = new BufferedReader(fileReader);
        List<String> listWithPathnames = new ArrayList<>();
        try {
            String currLine = bufReader.readLine();
            // The loop compares readLine's result with DirListingConstants.END_OF_FILE by
            // reference, not with equals.
            while (currLine != DirListingConstants.END_OF_FILE) {
                listWithPathnames.add(currLine);
                currLine = bufReader.readLine();
            }
            // Closed here on success; the finally block closes the buffered reader again, ignoring
            // any failure.
            fileReader.close();
            bufReader.close();
        } catch (IOException ioe) {
            Trace.out("An unexpected error condition was detected during reading the exclude-list or include-list file. Details: " + ioe.getMessage());
            throw new RACTransWarningException(PrCfMsgID.EXCEPTION_DETAILS, ioe.getMessage());
        } finally {
            try {
                bufReader.close();
            } catch (IOException ignored) {
                // already closed or not closable; nothing more to release
            }
        }
        return extractPathnameMapFromList(listWithPathnames, topDirPathname);
    }

    protected static Map<DirListingConstants.PathType, List<String>> extractPathnameMapFromList(List<String> listWithPathnames, String topDirPathname) throws RACTransWarningException {
        try {
            // Only checks that the top directory exists; the descriptor itself is not kept.
            new FileDescriptor(topDirPathname);
        } catch (FileNotFoundException fnfe) {
            throw new RACTransWarningException(PrCfMsgID.TOP_DIR_NOT_FOUND, topDirPathname);
        } catch (RACTransErrorException rte) {
            throw new RACTransWarningException(rte);
        }
        Map<DirListingConstants.PathType, List<String>> pathnameMap = new HashMap<>();
        List<String> nonRegularExpressions = new ArrayList<>();
        List<String> regularExpressions = new ArrayList<>();
        boolean traceRegexNonRegexParts = true;
        // Tracks trimmed entries already handled, so a repeated entry is processed once; entries
        // dropped after an IOException are not recorded and a repeat is tried again.
        Set<String> processedStrings = new HashSet<>(listWithPathnames.size());
        for (String currString : listWithPathnames) {
            currString = currString.trim();
            // Entries are trimmed first, so "  lib/x" and "lib/x" count as the same entry and
            // whitespace-only lines are skipped.
            if (!currString.equals("") && !processedStrings.contains(currString)) {
                int nonRegexPartEndIndex = currString.lastIndexOf(File.separator);
                String topDirCanonicalPath = null;
                try {
                    // Computed for each entry; it stays null if canonicalization fails and is then
                    // not used as a second match target.
                    topDirCanonicalPath = new File(topDirPathname).getCanonicalPath();
                } catch (IOException ioe) {
                    // the canonical form is then simply not used for matching
                }
                String nonRegexPart = topDirPathname;
                String regexPart = currString;
                // Shortens the leading part one path component at a time until it names an
                // existing directory without special characters inside the top tree, or until
                // nothing is left.
                while (true) {
                    if (nonRegexPartEndIndex == -1) {
                        break;
                    }
                    String currLineSubstring = currString.substring(0, nonRegexPartEndIndex);
                    // Reached when the entry has a separator only at position 0, such as "/x"; the
                    // leading part becomes empty and the entry is later rebuilt as "/x" unchanged.
                    if (currLineSubstring.length() == 0) {
                        nonRegexPart = "";
                        break;
                    }
                    try {
                        // The leading part is always appended to the top path, so with top "/t"
                        // the prefix "lib" resolves through "/t/lib".
                        String baseDirCanonicalPath = new File(topDirPathname + File.separator + currLineSubstring).getCanonicalPath();
                        if (new File(baseDirCanonicalPath).isDirectory()) {
                            if (!isPotentialRegularExpression(baseDirCanonicalPath)) {
                                // Keeps the resolved path only from where the top path first
                                // occurs in it; if neither the given nor the canonical top path
                                // occurs, this prefix is rejected and a shorter one is tried.
                                int beginIndex = baseDirCanonicalPath.indexOf(topDirPathname);
                                if (beginIndex == -1 && topDirCanonicalPath != null) {
                                    beginIndex = baseDirCanonicalPath.indexOf(topDirCanonicalPath);
                                }
                                if (beginIndex != -1) {
                                    nonRegexPart = baseDirCanonicalPath.substring(beginIndex);
                                    break;
                                }
                            }
                        }
                        // Drops the last component; reaching -1 ends the loop with the top path as
                        // the leading part.
                        nonRegexPartEndIndex = currLineSubstring.lastIndexOf(File.separator);
                    } catch (IOException e) {
                        // A path that cannot be canonicalized is treated like a non-directory: the
                        // prefix is shortened and the search goes on.
                        nonRegexPartEndIndex = currLineSubstring.lastIndexOf(File.separator);
                    }
                }
                // Only when a split point was found; otherwise the entry stays whole as the
                // trailing part under the top path.
                if (nonRegexPartEndIndex != -1) {
                    try {
                        if (nonRegexPart.length() > 0) {
                            nonRegexPart = new File(nonRegexPart).getCanonicalPath();
                            // Skips getAbsolutePath only when the top path itself has special
                            // characters and starts with the leading part; in every other case the
                            // leading part is re-anchored under the top directory.
                            if (!isPotentialRegularExpression(topDirPathname) || !topDirPathname.startsWith(nonRegexPart)) {
                                nonRegexPart = getAbsolutePath(nonRegexPart, topDirPathname);
                            }
                        }
                        regexPart = currString.substring(nonRegexPartEndIndex + 1);
                    } catch (IOException e2) {
                        Trace.out("Ignored exception while trying to find the absolute canonical path for \"" + nonRegexPart + "\"");
                        // The entry is dropped entirely, not kept in its raw form.
                        continue;
                    }
                }
                // With an empty leading part this yields a path starting with the separator, so
                // "/x" stays "/x".
                String absolutePath = nonRegexPart + File.separator + regexPart;
                if (traceRegexNonRegexParts) {
                    Trace.out("absolutePath = nonRegexPart + '/' + regexPart-->" + nonRegexPart + " + '/' + " + regexPart);
                    // The first entry is always traced; later ones only when verbose tracing is
                    // on.
                    traceRegexNonRegexParts = RACTransferConstants.VERBOSE_TRACING;
                }
                // The test covers the whole joined path, so the top path's own characters also
                // count, and a plain name like "x.so" is classed as regex because of its dot.
                if (isPotentialRegularExpression(absolutePath)) {
                    regularExpressions.add(absolutePath);
                } else {
                    nonRegularExpressions.add(absolutePath);
                }
                processedStrings.add(currString);
            }
        }
        // A key is added only for a non-empty list, so an empty or all-blank input yields an empty
        // map, not null and not empty lists.
        if (regularExpressions.size() != 0) {
            String potentialRegexList = "";
            int i = 1;
            Iterator<String> itr = regularExpressions.iterator();
            while (itr.hasNext()) {
                potentialRegexList = potentialRegexList + i + ") " + itr.next() + DirListingConstants.NEW_LINE;
                i++;
            }
            if (RACTransferConstants.VERBOSE_TRACING) {
                Trace.out(1, "The following pathnames may be regular-expressions:" + DirListingConstants.NEW_LINE + potentialRegexList);
            }
            pathnameMap.put(DirListingConstants.PathType.REGULAR_EXPRESSION, regularExpressions);
        }
        if (nonRegularExpressions.size() != 0) {
            pathnameMap.put(DirListingConstants.PathType.NON_REGULAR_EXPRESSION, nonRegularExpressions);
        }
        return pathnameMap;
    }

    /**
     * True on the first character that is neither a letter or digit nor the platform separator;
     * "/opt/app" gives false, while "/opt/app_1" and "/opt/a.b" give true. An empty string gives
     * false, and non-ASCII letters count as plain through Character.isLetterOrDigit.
     */
    private static boolean isPotentialRegularExpression(String path) {
        int stringLength = path.length();
        for (int i = 0; i < stringLength; i++) {
            char currChar = path.charAt(i);
            if (!Character.isLetterOrDigit(currChar) && currChar != File.separatorChar) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns each non-empty pathname into a File and passes null for null or empty ones;
     * compareDirStructures treats a null top directory as an error and a null list file as no
     * filter.
     */
    public static boolean compareDirs(String topDirPathname_struct1, String excludeListFile_struct1, boolean fileWithExcludePathnamesContainsRegex_struct1, String includeListFile_struct1, boolean fileWithIncludePathnamesContainsRegex_struct1, boolean linkDestAreRelativePaths_struct1, String topDirPathname_struct2, String excludeListFile_struct2, boolean fileWithExcludePathnamesContainsRegex_struct2, String includeListFile_struct2, boolean fileWithIncludePathnamesContainsRegex_struct2, boolean linkDestAreRelativePaths_struct2) throws RACTransWarningException, RACTransErrorException {
        File topDirectory_struct1 = null;
        if (topDirPathname_struct1 != null && !topDirPathname_struct1.equals("")) {
            topDirectory_struct1 = new File(topDirPathname_struct1);
        }
        File fileWithExcludePathnames_struct1 = null;
        if (excludeListFile_struct1 != null && !excludeListFile_struct1.equals("")) {
            fileWithExcludePathnames_struct1 = new File(excludeListFile_struct1);
        }
        File fileWithIncludePathnames_struct1 = null;
        if (includeListFile_struct1 != null && !includeListFile_struct1.equals("")) {
            fileWithIncludePathnames_struct1 = new File(includeListFile_struct1);
        }
        File topDirectory_struct2 = null;
        if (topDirPathname_struct2 != null && !topDirPathname_struct2.equals("")) {
            topDirectory_struct2 = new File(topDirPathname_struct2);
        }
        File fileWithExcludePathnames_struct2 = null;
        if (excludeListFile_struct2 != null && !excludeListFile_struct2.equals("")) {
            fileWithExcludePathnames_struct2 = new File(excludeListFile_struct2);
        }
        File fileWithIncludePathnames_struct2 = null;
        if (includeListFile_struct2 != null && !includeListFile_struct2.equals("")) {
            fileWithIncludePathnames_struct2 = new File(includeListFile_struct2);
        }
        return compareDirStructures(topDirectory_struct1, fileWithExcludePathnames_struct1, fileWithExcludePathnamesContainsRegex_struct1, fileWithIncludePathnames_struct1, fileWithIncludePathnamesContainsRegex_struct1, linkDestAreRelativePaths_struct1, topDirectory_struct2, fileWithExcludePathnames_struct2, fileWithExcludePathnamesContainsRegex_struct2, fileWithIncludePathnames_struct2, fileWithIncludePathnamesContainsRegex_struct2, linkDestAreRelativePaths_struct2);
    }

    /**
     * Builds both trees, then compares directories, files and symlinks in that order and returns
     * false at the first difference. Directories must match in relative path and permissions,
     * files also in size (contents are not read), and symlinks in relative path and in destination
     * relative to their own top directory. Warnings from a bad list file propagate here, since the
     * files are parsed before the constructor runs.
     */
    public static boolean compareDirStructures(File topDirectory_struct1, File fileWithExcludePathnames_struct1, boolean excludePathnamesCanBeRegex_struct1, File fileWithIncludePathnames_struct1, boolean includePathnamesCanBeRegex_struct1, boolean linkDestAreRelativePaths_struct1, File topDirectory_struct2, File fileWithExcludePathnames_struct2, boolean excludePathnamesCanBeRegex_struct2, File fileWithIncludePathnames_struct2, boolean includePathnamesCanBeRegex_struct2, boolean linkDestAreRelativePaths_struct2) throws RACTransWarningException, RACTransErrorException {
        if (topDirectory_struct1 != null && topDirectory_struct1.exists()) {
            FileDescriptor topDir_struct1 = null;
            try {
                topDir_struct1 = new FileDescriptor(topDirectory_struct1.getAbsolutePath());
            } catch (FileNotFoundException fnfe) {
                throw new RACTransErrorException(PrCfMsgID.DIR_NOT_EXISTS, topDirectory_struct1.getName());
            }
            Map<DirListingConstants.PathType, List<String>> map2exclude_struct1 = null;
            if (fileWithExcludePathnames_struct1 != null && fileWithExcludePathnames_struct1.exists()) {
                map2exclude_struct1 = extractPathnameMapFromFile(fileWithExcludePathnames_struct1, topDir_struct1.getAbsolutePath());
            }
            Map<DirListingConstants.PathType, List<String>> map2include_struct1 = null;
            if (fileWithIncludePathnames_struct1 != null && fileWithIncludePathnames_struct1.exists()) {
                map2include_struct1 = extractPathnameMapFromFile(fileWithIncludePathnames_struct1, topDir_struct1.getAbsolutePath());
            }
            // Uses the map-based constructor, so both trees get relative format with tabs on and
            // tags off, and the static flags are reset for all instances.
            DirListing struct_1 = new DirListing(topDir_struct1, map2exclude_struct1, excludePathnamesCanBeRegex_struct1, map2include_struct1, includePathnamesCanBeRegex_struct1, linkDestAreRelativePaths_struct1);
            if (topDirectory_struct2 != null && topDirectory_struct2.exists()) {
                FileDescriptor topDir_struct2 = null;
                try {
                    topDir_struct2 = new FileDescriptor(topDirectory_struct2.getAbsolutePath());
                } catch (FileNotFoundException fnfe) {
                    throw new RACTransErrorException(PrCfMsgID.DIR_NOT_EXISTS, topDirectory_struct2.getName());
                }
                Map<DirListingConstants.PathType, List<String>> map2exclude_struct2 = null;
                if (fileWithExcludePathnames_struct2 != null && fileWithExcludePathnames_struct2.exists()) {
                    map2exclude_struct2 = extractPathnameMapFromFile(fileWithExcludePathnames_struct2, topDir_struct2.getAbsolutePath());
                }
                Map<DirListingConstants.PathType, List<String>> map2include_struct2 = null;
                if (fileWithIncludePathnames_struct2 != null && fileWithIncludePathnames_struct2.exists()) {
                    map2include_struct2 = extractPathnameMapFromFile(fileWithIncludePathnames_struct2, topDir_struct2.getAbsolutePath());
                }
                DirListing struct_2 = new DirListing(topDir_struct2, map2exclude_struct2, excludePathnamesCanBeRegex_struct2, map2include_struct2, includePathnamesCanBeRegex_struct2, linkDestAreRelativePaths_struct2);
                Trace.out("Comparing the directories...");
                String topDirPath_struct1 = topDir_struct1.getPath();
                String topDirPath_struct2 = topDir_struct2.getPath();
                Trace.out("First directory: " + topDirPath_struct1);
                Trace.out("Second directory: " + topDirPath_struct2);
                // Each side is flattened separately; the flat lists are then read directly from
                // the private fields.
                struct_1.concatenateAllContents();
                struct_2.concatenateAllContents();
                // Both sides are sorted by path relative to their own top, so trees under
                // different top paths can be paired element by element.
                SortedSet<FileDescriptor> dirs_struct1 = sortByRelativePathname(struct_1.m_allDirs, topDirPath_struct1);
                SortedSet<FileDescriptor> dirs_struct2 = sortByRelativePathname(struct_2.m_allDirs, topDirPath_struct2);
                // A count difference alone decides the result; debugDifference then dumps both
                // full path lists to the trace.
                if (dirs_struct1.size() != dirs_struct2.size()) {
                    debugDifference(dirs_struct1, topDirPath_struct1, dirs_struct2, topDirPath_struct2);
                    return false;
                }
                Iterator<FileDescriptor> dirItr_struct1 = dirs_struct1.iterator();
                Iterator<FileDescriptor> dirItr_struct2 = dirs_struct2.iterator();
                // Sizes are equal, so the two iterators advance in step; the first mismatching
                // pair shows a name present on one side only.
                while (dirItr_struct1.hasNext()) {
                    FileDescriptor dir_struct1 = dirItr_struct1.next();
                    FileDescriptor dir_struct2 = dirItr_struct2.next();
                    String relativePath_struct1 = dir_struct1.getRelativePath(topDirPath_struct1);
                    String relativePath_struct2 = dir_struct2.getRelativePath(topDirPath_struct2);
                    if (!relativePath_struct1.equals(relativePath_struct2)) {
                        Trace.out("Relative pathname mismatch: E.g. structure 1: '" + relativePath_struct1 + "' -- structure 2: '" + relativePath_struct2 + "'");
                        debugDifference(dirs_struct1, topDirPath_struct1, dirs_struct2, topDirPath_struct2);
                        return false;
                    }
                    String permissions_struct1 = dir_struct1.getPermissions();
                    String permissions_struct2 = dir_struct2.getPermissions();
                    // Permission and size mismatches trace only the offending path, without the
                    // full list dump.
                    if (!permissions_struct1.equals(permissions_struct2)) {
                        Trace.out("Permissions mismatch: E.g. for relative path '" + relativePath_struct1 + "' structure 1 permissions: " + permissions_struct1 + " -- structure 2 permissions : " + permissions_struct2);
                        return false;
                    }
                }
                Trace.out("The directories match. Now comparing the files...");
                SortedSet<FileDescriptor> files_struct1 = sortByRelativePathname(struct_1.m_allFiles, topDirPath_struct1);
                SortedSet<FileDescriptor> files_struct2 = sortByRelativePathname(struct_2.m_allFiles, topDirPath_struct2);
                if (files_struct1.size() != files_struct2.size()) {
                    debugDifference(files_struct1, topDirPath_struct1, files_struct2, topDirPath_struct2);
                    return false;
                }
                Iterator<FileDescriptor> fileItr_struct1 = files_struct1.iterator();
                Iterator<FileDescriptor> fileItr_struct2 = files_struct2.iterator();
                while (fileItr_struct1.hasNext()) {
                    FileDescriptor file_struct1 = fileItr_struct1.next();
                    FileDescriptor file_struct2 = fileItr_struct2.next();
                    String relativePath_struct1 = file_struct1.getRelativePath(topDirPath_struct1);
                    String relativePath_struct2 = file_struct2.getRelativePath(topDirPath_struct2);
                    if (!relativePath_struct1.equals(relativePath_struct2)) {
                        Trace.out("Relative pathname mismatch: E.g. structure 1: '" + relativePath_struct1 + "' -- structure 2: '" + relativePath_struct2 + "'");
                        debugDifference(files_struct1, topDirPath_struct1, files_struct2, topDirPath_struct2);
                        return false;
                    }
                    String permissions_struct1 = file_struct1.getPermissions();
                    String permissions_struct2 = file_struct2.getPermissions();
                    if (!permissions_struct1.equals(permissions_struct2)) {
                        Trace.out("Permissions mismatch: E.g. for relative path '" + relativePath_struct1 + "' structure 1 permissions: " + permissions_struct1 + " -- structure 2 permissions : " + permissions_struct2);
                        return false;
                    }
                    long fileSize_struct1 = file_struct1.length();
                    long fileSize_struct2 = file_struct2.length();
                    // Equal sizes are enough for a match here; file contents are never compared.
                    if (fileSize_struct1 != fileSize_struct2) {
                        Trace.out("File size mismatch: E.g. for relative path '" + relativePath_struct1 + "' structure 1 file size: " + fileSize_struct1 + " -- structure 2 file size : " + fileSize_struct2);
                        return false;
                    }
                }
                Trace.out("The files match. Comparing the symlinks...");
                SortedSet<FileDescriptor> symlinks_struct1 = sortByRelativePathname(struct_1.m_allLinks, topDirPath_struct1);
                SortedSet<FileDescriptor> symlinks_struct2 = sortByRelativePathname(struct_2.m_allLinks, topDirPath_struct2);
                if (symlinks_struct1.size() != symlinks_struct2.size()) {
                    debugDifference(symlinks_struct1, topDirPath_struct1, symlinks_struct2, topDirPath_struct2);
                    return false;
                }
                Iterator<FileDescriptor> symlinkItr_struct1 = symlinks_struct1.iterator();
                Iterator<FileDescriptor> symlinkItr_struct2 = symlinks_struct2.iterator();
                while (symlinkItr_struct1.hasNext()) {
                    FileDescriptor symlink_struct1 = symlinkItr_struct1.next();
                    FileDescriptor symlink_struct2 = symlinkItr_struct2.next();
                    String relativePath_struct1 = symlink_struct1.getRelativePath(topDirPath_struct1);
                    String relativePath_struct2 = symlink_struct2.getRelativePath(topDirPath_struct2);
                    if (!relativePath_struct1.equals(relativePath_struct2)) {
                        Trace.out("Relative pathname mismatch: E.g. structure 1: '" + relativePath_struct1 + "' -- structure 2: '" + relativePath_struct2 + "'");
                        debugDifference(symlinks_struct1, topDirPath_struct1, symlinks_struct2, topDirPath_struct2);
                        return false;
                    }
                    // Both destinations are reduced relative to their own top, so with tops "/a"
                    // and "/b", "/a/lib/x" and "/b/lib/x" both give "lib/x"; destinations outside
                    // each tree are compared verbatim.
                    String linkDestRelativePath_struct1 = relativeLinkDestination(symlink_struct1.getLinkDestination(), topDirPath_struct1);
                    String linkDestRelativePath_struct2 = relativeLinkDestination(symlink_struct2.getLinkDestination(), topDirPath_struct2);
                    if (!linkDestRelativePath_struct1.equals(linkDestRelativePath_struct2)) {
                        Trace.out("Symlink target mismatch: E.g. for relative path '" + relativePath_struct1 + "' structure 1 symlink relative destination: " + linkDestRelativePath_struct1 + "' -- structure 2 symlink relative destination: " + linkDestRelativePath_struct2);
                        return false;
                    }
                }
                return true;
            }
            // The second top directory is null or missing, after the first tree has already been
            // built.
            throw new RACTransErrorException(PrCfMsgID.FILE_NOT_FOUND);
        }
        // The first top directory is null or missing; nothing has been built yet.
        throw new RACTransErrorException(PrCfMsgID.FILE_NOT_FOUND);
    }

    /**
     * Orders by String.compareTo on relative paths, so "B" sorts before "a"; because the TreeSet
     * uses this comparator, two entries with the same relative path count as one element.
     */
    private static SortedSet<FileDescriptor> sortByRelativePathname(List<FileDescriptor> listOfFiles, final String referencePath) {
        SortedSet<FileDescriptor> sortedFiles = new TreeSet<>(new Comparator<FileDescriptor>() {
            @Override
            public int compare(FileDescriptor file1, FileDescriptor file2) {
                String relativePath1 = file1.getRelativePath(referencePath);
                String relativePath2 = file2.getRelativePath(referencePath);
                return relativePath1.compareTo(relativePath2);
            }
        });
        for (FileDescriptor file : listOfFiles) {
            sortedFiles.add(file);
        }
        return sortedFiles;
    }

    /**
     * Returns the path as given when it is the top directory or a string prefix of it, or when it
     * already starts with the top path or, after canonicalization, sits under it. Otherwise it is
     * joined under the top and canonicalized; "lib" with top "/t" becomes "/t/lib", unless "lib"
     * resolved against the working directory already lies under "/t".
     */
    private static String getAbsolutePath(String pathname, String topDirPathname) throws IOException {
        try {
            // If canonicalization fails, the given top path is used for all the prefix tests
            // below.
            topDirPathname = new File(topDirPathname).getCanonicalPath();
        } catch (IOException ioe) {
            Trace.out("Cannot get the canonical path for the top-level directory." + "Therefore, using the initial path as top-level directory path " + "\"" + topDirPathname + "\"");
        }
        // A plain string test, so with top "/tmp" a path "/t" also matches and is returned
        // unchanged.
        if (topDirPathname.startsWith(pathname)) {
            return pathname;
        }
        if (!pathname.startsWith(topDirPathname)) {
            if (!new File(pathname).getCanonicalPath().startsWith(new File(topDirPathname).getCanonicalPath())) {
                pathname = topDirPathname + File.separator + pathname;
                pathname = new File(pathname).getCanonicalPath();
            }
            return pathname;
        }
        return pathname;
    }

    /**
     * Increments the level first, so children of the top directory are written at level 1. Each
     * directory's subtree is written in full and closed before its files and then its links; a top
     * with dir A (holding file f) and file g gives top, A, A/f, close A, g, then close top once
     * getListing finishes.
     */
    private void generateListingRepresentation(DirStruct dir, int level) {
        level++;
        List<FileDescriptor> dirList = dir.getChildDirs();
        for (int i = 0; i < dirList.size(); i++) {
            FileDescriptor curr_dir = dirList.get(i);
            dir2string(curr_dir, level);
            // Recursion runs one call deep for each directory level of the tree.
            DirStruct curr_dirStruct = this.m_directoryMap.getDirStruct(curr_dir);
            generateListingRepresentation(curr_dirStruct, level);
            addEndDirInfoToListing(level);
        }
        List<FileDescriptor> fileList = dir.getChildFiles();
        for (int i = 0; i < fileList.size(); i++) {
            FileDescriptor curr_file = fileList.get(i);
            file2string(curr_file, level);
        }
        List<FileDescriptor> linkList = dir.getChildLinks();
        for (int i = 0; i < linkList.size(); i++) {
            FileDescriptor curr_link = linkList.get(i);
            link2string(curr_link, level);
        }
    }

    /**
     * Writes only the opening tag and fields; the closing tag comes from addEndDirInfoToListing
     * after the children, so a tagged directory wraps its contents.
     */
    private void dir2string(FileDescriptor dirDescriptor, int level) {
        String name = "";
        if (this.m_pathFormat == PathFormat.ABSOLUTE_PATH) {
            name = dirDescriptor.getPath();
        } else if (this.m_pathFormat == PathFormat.RELATIVE_PATH) {
            // In RELATIVE_PATH format the top directory keeps the empty name, since its path
            // relative to itself has nothing to show.
            if (!dirDescriptor.equals(this.m_directoryMap.getTopDir())) {
                String topDirPath = getTopDirPath();
                name = dirDescriptor.getRelativePath(topDirPath);
            }
        } else if (this.m_pathFormat == PathFormat.LEVELED_PATH) {
            name = dirDescriptor.getName();
        }
        if (m_tagsEnabled) {
            this.m_listingString += addTabs(level) + DirListingConstants.DIR_OPEN_TAG;
        }
        // Outside Windows five fields are written; on Windows only the name, though the opening
        // tag is still written when tags are on.
        if (!DirListingConstants.IS_WINDOWS_OS) {
            this.m_listingString += getFormat(name, "NAME", DirListingConstants.FileType.DIR, level);
            this.m_listingString += getFormat(String.valueOf(dirDescriptor.getPermissions()), "PERMISSIONS", DirListingConstants.FileType.DIR, level);
            this.m_listingString += getFormat(String.valueOf(dirDescriptor.getOwnerID()), "OWNER_ID", DirListingConstants.FileType.DIR, level);
            this.m_listingString += getFormat(String.valueOf(dirDescriptor.getGroupID()), "GROUP_ID", DirListingConstants.FileType.DIR, level);
            this.m_listingString += getFormat(String.valueOf(dirDescriptor.length()), "SIZE", DirListingConstants.FileType.DIR, level);
            return;
        }
        this.m_listingString += getFormat(name, "NAME", DirListingConstants.FileType.DIR, level);
    }

    /**
     * Writes one file's fields between its own opening and closing tags when tags are on; on
     * Windows only the name and size fields are written.
     */
    private void file2string(FileDescriptor fileDescriptor, int level) {
        String name = "";
        if (this.m_pathFormat == PathFormat.ABSOLUTE_PATH) {
            name = fileDescriptor.getPath();
        } else if (this.m_pathFormat == PathFormat.RELATIVE_PATH) {
            String topDirPath = getTopDirPath();
            name = fileDescriptor.getRelativePath(topDirPath);
        } else if (this.m_pathFormat == PathFormat.LEVELED_PATH) {
            name = fileDescriptor.getName();
        }
        if (m_tagsEnabled) {
            this.m_listingString += addTabs(level) + DirListingConstants.FILE_OPEN_TAG;
        }
        if (!DirListingConstants.IS_WINDOWS_OS) {
            this.m_listingString += getFormat(name, "NAME", DirListingConstants.FileType.FILE, level);
            this.m_listingString += getFormat(String.valueOf(fileDescriptor.getPermissions()), "PERMISSIONS", DirListingConstants.FileType.FILE, level);
            this.m_listingString += getFormat(String.valueOf(fileDescriptor.getOwnerID()), "OWNER_ID", DirListingConstants.FileType.FILE, level);
            this.m_listingString += getFormat(String.valueOf(fileDescriptor.getGroupID()), "GROUP_ID", DirListingConstants.FileType.FILE, level);
            this.m_listingString += getFormat(String.valueOf(fileDescriptor.length()), "SIZE", DirListingConstants.FileType.FILE, level);
        } else {
            this.m_listingString += getFormat(name, "NAME", DirListingConstants.FileType.FILE, level);
            this.m_listingString += getFormat(String.valueOf(fileDescriptor.length()), "SIZE", DirListingConstants.FileType.FILE, level);
        }
        if (m_tagsEnabled) {
            this.m_listingString += addTabs(level) + DirListingConstants.FILE_CLOSE_TAG;
        }
    }

    /**
     * Resolves the link's name and destination by path format; outside Windows six fields are
     * written, destination included. On Windows no fields are written, only the empty opening and
     * closing tags when tags are on.
     */
    private void link2string(FileDescriptor link, int level) {
        String name = "";
        String linkDestination = link.getLinkDestination();
        // ABSOLUTE_PATH keeps the destination exactly as the descriptor reports it.
        if (this.m_pathFormat == PathFormat.ABSOLUTE_PATH) {
            name = link.getPath();
        } else if (this.m_pathFormat == PathFormat.RELATIVE_PATH) {
            String topDirPath = getTopDirPath();
            name = link.getRelativePath(topDirPath);
            // Relative and leveled formats cut the top dir path plus one separator from
            // destinations inside the tree; other destinations are kept as they stand.
            linkDestination = relativeLinkDestination(linkDestination, topDirPath);
        } else if (this.m_pathFormat == PathFormat.LEVELED_PATH) {
            // LEVELED_PATH shortens the destination the same way even though the link name itself
            // is only its last component.
            String topDirPath = getTopDirPath();
            name = link.getName();
            linkDestination = relativeLinkDestination(linkDestination, topDirPath);
        }
        if (m_tagsEnabled) {
            this.m_listingString += addTabs(level) + DirListingConstants.LINK_OPEN_TAG;
        }
        if (!DirListingConstants.IS_WINDOWS_OS) {
            this.m_listingString += getFormat(name, "NAME", DirListingConstants.FileType.LINK, level);
            this.m_listingString += getFormat(linkDestination, "POINTEE", DirListingConstants.FileType.LINK, level);
            this.m_listingString += getFormat(String.valueOf(link.getPermissions()), "PERMISSIONS", DirListingConstants.FileType.LINK, level);
            this.m_listingString += getFormat(String.valueOf(link.getOwnerID()), "OWNER_ID", DirListingConstants.FileType.LINK, level);
            this.m_listingString += getFormat(String.valueOf(link.getGroupID()), "GROUP_ID", DirListingConstants.FileType.LINK, level);
            this.m_listingString += getFormat(String.valueOf(link.length()), "SIZE", DirListingConstants.FileType.LINK, level);
        }
        if (m_tagsEnabled) {
            this.m_listingString += addTabs(level) + DirListingConstants.LINK_CLOSE_TAG;
        }
    }

    /**
     * With top "/t", "/t/lib/x" becomes "lib/x", while "/t" itself and "/tmp/x" come back
     * unchanged because the match requires the separator after the top path.
     */
    private static String relativeLinkDestination(String linkDestination, String topDirPath) {
        if (linkDestination.startsWith(topDirPath + File.separator)) {
            return linkDestination.substring(topDirPath.length() + 1);
        }
        return linkDestination;
    }

    /**
     * Without tags nothing marks where a directory ends; only indentation, when tabs are on, shows
     * the nesting.
     */
    private void addEndDirInfoToListing(int level) {
        if (m_tagsEnabled) {
            this.m_listingString += addTabs(level) + DirListingConstants.DIR_CLOSE_TAG;
        }
    }

    /**
     * Four spaces per level; level 3 gives 12 spaces and level 0 gives an empty string.
     */
    private String addTabs(int level) {
        String tabs = "";
        for (int i = 0; i < level; i++) {
            tabs = tabs + "    ";
        }
        return tabs;
    }

    private String getFormat(String info, String tagName, DirListingConstants.FileType type, int level) {
        String tabs = "";
        // When tabs are off, no field line is indented at any level, whatever the level argument.
        if (m_tabsEnabled) {
            tabs = addTabs(level);
        }
        if (m_tagsEnabled) {
            switch (type) {
                case DIR:
                    return tabs + "    <DIR-" + tagName + ">" + info + "</DIR-" + tagName + ">" + DirListingConstants.NEW_LINE;
                case FILE:
                    return tabs + "    <FILE-" + tagName + ">" + info + "</FILE-" + tagName + ">" + DirListingConstants.NEW_LINE;
                case LINK:
                    return tabs + "    <LINK-" + tagName + ">" + info + "</LINK-" + tagName + ">" + DirListingConstants.NEW_LINE;
                // Returns null for a type outside the three handled cases; the callers concatenate
                // the result as it is.
                default:
                    return null;
            }
        }
        switch (type) {
            case DIR:
                if (tagName.equals("NAME")) {
                    return DirListingConstants.NEW_LINE + tabs + "DIR" + ": " + info + DirListingConstants.NEW_LINE;
                }
                // The doubled indentation sets field lines further in than the name line at the
                // same level.
                return tabs + tabs + "DIR-" + tagName + ": " + info + DirListingConstants.NEW_LINE;
            case FILE:
                if (tagName.equals("NAME")) {
                    return DirListingConstants.NEW_LINE + tabs + "FILE" + ": " + info + DirListingConstants.NEW_LINE;
                }
                return tabs + tabs + "FILE-" + tagName + ": " + info + DirListingConstants.NEW_LINE;
            case LINK:
                if (tagName.equals("NAME")) {
                    return DirListingConstants.NEW_LINE + tabs + "LINK" + ": " + info + DirListingConstants.NEW_LINE;
                }
                return tabs + tabs + "LINK-" + tagName + ": " + info + DirListingConstants.NEW_LINE;
            default:
                return null;
        }
    }

    /**
     * Traces the count difference when the sizes differ, then both full sorted lists of relative
     * paths, one per line with a "-->" marker. The wording says directories/files whatever kind of
     * entry is being compared.
     */
    private static void debugDifference(SortedSet<FileDescriptor> files_struct1, String referencePath_struct1, SortedSet<FileDescriptor> files_struct2, String referencePath_struct2) {
        int size1 = files_struct1.size();
        int size2 = files_struct2.size();
        if (size1 != size2) {
            Trace.out("The are " + size1 + " directories/files for structure 1" + " whereas there are " + size2 + " directories/files for structure 2");
        }
        // Built in one buffer and traced in a single call, so the two lists stay together in the
        // trace output.
        StringBuilder details = new StringBuilder();
        details.append("Relative path names for structure 1:" + DirListingConstants.NEW_LINE);
        for (FileDescriptor file : files_struct1) {
            details.append("  -->" + file.getRelativePath(referencePath_struct1) + DirListingConstants.NEW_LINE);
        }
        details.append("-----------------------" + DirListingConstants.NEW_LINE);
        details.append("Relative path names for structure 2:" + DirListingConstants.NEW_LINE);
        for (FileDescriptor file2 : files_struct2) {
            details.append("  -->" + file2.getRelativePath(referencePath_struct2) + DirListingConstants.NEW_LINE);
        }
        details.append("-----------------------" + DirListingConstants.NEW_LINE);
        Trace.out(details.toString());
    }
}
