package oracle.ops.mgmt.nativesystem;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cluster.impl.util.Utils;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.trace.Trace;

/**
 * Singleton that records, for each supported native library, whether it is loaded and the path it
 * was loaded from.
 */
public class Library 
implements Constants
{
    //singleton instance of this class
    private static Library s_instance;
    private static Object s_instanceLock = new Object();

    // table containing library name and library path 
    /*
     * When a library is not yet loaded, table contains empty string as path.
     * When a library is loaded, table contains loaded path 
     */
    private Hashtable m_libraryTable;

    // reference to owner NativeSystem object 
    private NativeSystem m_system;

    private Library(NativeSystem system)
    {
        m_system = system;
        // create the library table
        m_libraryTable = new Hashtable(11);

        // Add OPSM supported libraries to this hashtable
        m_libraryTable.put("srvm", "");
        m_libraryTable.put("srvmocr", "");
        m_libraryTable.put("srvmhas", "");
        m_libraryTable.put("srvmcred", "");

        m_libraryTable.put("rdjni", "");

        m_libraryTable.put("gnsjni", "");
        m_libraryTable.put("clsce", "");
        m_libraryTable.put("clscred", "");
        m_libraryTable.put("clsnsjni", "");

        System.getProperty("os.arch").toUpperCase();

        // add some libraries for non-unix platforms only
        if (!m_system.isUnixSystem())
        {
            m_libraryTable.put("uts", "");
            m_libraryTable.put("wsec", "");
            m_libraryTable.put("vsn", "");
            m_libraryTable.put("VCRUNTIME140", "");
        }
    }

    /**
     * getInstance - provide singleton access to Library class
     * 
     * @param system
     *            an NativeSystem object
     * 
     * @return one and only Library object for internal use
     **/
    static synchronized Library getInstance(NativeSystem system)
    {
        // The system argument matters only on the first call; later calls return the existing
        // instance and ignore it.
        synchronized (s_instanceLock)
        {
            if (s_instance == null)
            {
                s_instance = new Library(system);
            }
        }

        return s_instance;
    }

    /**
     * assertLibraryName - Check if given library name is supported by the
     * library load mechanism. if not throws exception
     * 
     * @param libraryName
     * @throws NativeException
     *                 in case that library is not supported
     */
    private void assertLibraryName(String libraryName ) throws NativeException
    {

        if (!m_libraryTable.containsKey(libraryName))
        {
            // Error "1027" is raised for any name that is not a table key.
            throw new NativeException(
                "1027", new String[] { libraryName});
        }
    }

    /**
     * librariesSupported - provide list of libraries,
     * 
     * @return enumeration of supported library names
     * 
     **/
    public Enumeration librariesSupported()
    {
        return m_libraryTable.keys();
    }

    public synchronized String getLibraryPath(String libraryName)
            throws NativeException
    {
        assertLibraryName(libraryName);

        return (String) m_libraryTable.get(libraryName);
    }

    /**
     * isLoaded - check whether the library has been loaded
     * 
     * @return boolean that indicates the library is loaded
     * @param libraryName
     *            string
     * @throws NativeException
     *             thrown when the library is not supported
     **/
    public synchronized boolean isLoaded(String libraryName)
            throws NativeException
    {
        assertLibraryName(libraryName);

        // This compares by reference with the "" literal. Unloaded entries hold that interned
        // literal, so only a value stored by load reads as loaded.
        return ("" != (String) m_libraryTable.get(libraryName));
    }

    public synchronized void load(String libraryName) throws NativeException
    {
        load(libraryName, true);
    }
    /**
     * load - load the library
     * 
     * @param libraryName
     *            name of library 
     *            
     * @param isOracleLib
     *            boolean that indicates Oracle library if set to true           
     * @return none
     **/
    public synchronized void load(String libraryName,boolean isOracleLib) throws NativeException
    {
        // The sources are tried in order: the installer location (bootstrap only), then
        // java.library.path, then the ORACLE_HOME library directory.
        assertLibraryName(libraryName);
        Trace.out("Loading: " + libraryName + ", " + "isOracleLib: " + isOracleLib);
        
        // return quieetly if library was already loaded.
        if (isLoaded(libraryName))
        {
            Trace.out("Library " + libraryName + " is already loaded" );
            return;
        }

        // set short library name based on platform
        String libraryFile = m_system.getNativeLibraryName(libraryName,isOracleLib);

        // now load library
        String path = System.getProperties().getProperty("java.library.path");
        String oracleHome = System.getProperty("ORACLE_HOME");
        String installerLibLoc = System
                .getProperty("oracle.installer.library_loc");
        // Bootstrap unless the property is "true", ignoring case; when the property is unset, this
        // counts as bootstrap.
        final boolean isBootStrap = !Boolean.valueOf(System.getProperty("oracle.installer.not_bootstrap")) ;

        String oracleLibFile=null, installLibFile=null;
        Trace.out( "oracleHome=" + oracleHome + ", path=" + path + ",installerLib=" + installerLibLoc);

        String osName = DeterminePlatform.getOSName();
        if(osName.equals("AIX")) {
            // AIX uses lib<name>.so directly. Example: "srvm" under "/tmp/inst" gives
            // "/tmp/inst/libsrvm.so".
            installLibFile = installerLibLoc + File.separator + "lib"
            + libraryName + ".so";
            oracleLibFile = DeterminePlatform.getLibraryPath(oracleHome) +
                    File.separator + "lib"+libraryName+".so";
        } else if(osName.equals("OpenVMS")) {
            // On OpenVMS both candidates are the Oracle library name itself, not a path.
            installLibFile = m_system.getOracleLibraryName(libraryName);
            oracleLibFile = installLibFile;
        } else {
            installLibFile = installerLibLoc + File.separator + libraryFile;
            oracleLibFile = DeterminePlatform.getLibraryPath(oracleHome) +
                    File.separator + libraryFile;
        }
        Trace.out( "oracleLibFile " + oracleLibFile);
        Trace.out( "installLibFile " + installLibFile);
        String libPath = "";
        boolean isLoaded = false;
        UnsatisfiedLinkError storedULError = null;

        try
        {
            if (isBootStrap && installerLibLoc != null
                    && new File(installLibFile).exists()
                    && m_libraryTable.containsKey(libraryName))
            {
                // Try loading from the installer library location
                libPath = installerLibLoc;
                Trace.out("Loading  library " + installLibFile);
                try
                {
                    // If canonicalizing fails, the failure is only traced and the unmodified path
                    // is loaded.
                    installLibFile = Utils.canonicalizePath(installLibFile);
                }
                catch (IOException io)
                {
                    Trace.out("Failed to canonicalize, trying to load anyway " +
                            installLibFile);
                    Trace.out("Exception: " + io);
                }
                System.load(installLibFile);
                isLoaded = true;
            }
            else if (path != null)
            {
                libPath = path;
                // loadLibrary takes a short name, not a file. Non-Oracle libraries are passed by
                // their table name unchanged.
                libraryFile = isOracleLib ? m_system.getOracleLibraryName(libraryName) : libraryName;
                Trace.out("Loading  library " + libraryFile + " from path=\n" + libPath);
                try
                {
                    System.loadLibrary(libraryFile);
                    isLoaded = true;
                }
                catch (UnsatisfiedLinkError ule)
                {
                    Trace.out("Error while loading " + libraryFile
                            + " from path=" + libPath + "\n" + "Details:"
                            + ule.getMessage());
                    // The error is kept so the ORACLE_HOME fallback can still run; it is thrown
                    // only if that fallback also does not load.
                    storedULError = ule;
                }
            }

            if (!isLoaded && oracleHome != null
                    && new File(oracleLibFile).exists())
            {
                libPath = DeterminePlatform.getLibraryPath(oracleHome);
                Trace.out("Loading  library " + oracleLibFile);
                System.load(new File(oracleLibFile).getAbsolutePath());
                isLoaded = true;
            }

            // If no source was tried and no error was stored, libPath stays "", so the entry still
            // reads as not loaded and nothing is thrown.
            if (!isLoaded && (storedULError != null) )
            {
                // Throw the saved library load error.
                libLoadError(path, libPath, libraryFile, storedULError);
            }
            m_libraryTable.put(libraryName, libPath);

            Trace.out("Loaded library " + libraryFile + " from path="
                    + libPath);

        }
        catch (UnsatisfiedLinkError ule)
        {
            // This also catches failures from System.load, which replace any stored error.
            libLoadError(path, libPath, libraryFile, ule);
        }
    }

    /**
     * Always throws NativeException "1008", with arguments: file, load path description, libPath
     * and error text.
     */
    private void libLoadError(String path, String libPath, String libraryFile, UnsatisfiedLinkError ule) throws NativeException
    {
        if (path == null)
        {
            // This keeps the trace and message text readable when java.library.path is unset.
            path = "<null>";
        }
        if (libPath == null)
        {
            libPath = path;
        }
        Trace.out("Failure loading shared library: " + libraryFile);
        Trace.out("Exception: " + ule);

        String[] args = new String[4];
        args[0] = libraryFile;
        args[1] = m_system.loadPathDescription();
        args[2] = libPath;
        args[3] = ule.toString();
        Trace.out("UNSATISFIEDLINKERROR: \n LibraryFile: '" + libraryFile
                + "'\n loadPath: '" + m_system.loadPathDescription() + "'\n"
                + " libPath: '" + libPath + "'\n" + " ExceptionMSG: '"
                + ule.getMessage() + "'\n" + " ExceptiontoString: '"
                + ule.toString() + "'");
        throw new NativeException("1008",
                args);
    }
} // class
