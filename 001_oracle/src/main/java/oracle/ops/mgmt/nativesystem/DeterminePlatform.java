package oracle.ops.mgmt.nativesystem;

import java.io.File;
import java.util.Vector;

import oracle.ops.mgmt.command.registry.RegistryKeyData;

/**
   
   <code>DeterminePlatform</code> determines the OS platform
   and arrange those into OSGroup categories.
   This decision is done only once statically. 
 */
public class DeterminePlatform {

    private static String OSGroup; // controls OS grouping
    private static String osName; // the complete OS version
    private static String osNameWin; // the multi-word Windows OS version
    private static String osArch; // adding OS Arch info if needed
    
	public static final String LINUX = "Linux";

	public static final String AIX = "AIX";

	public static final String SUNOS = "SunOS";

	public static final String SOLARIS = "Solaris";

	public static final String HPUX = "HP-UX";

	public static final String OpenVMS = "OpenVMS";

    public static final String AMD64 = "amd64";
    public static final String ARM64 = "aarch64";

    // Static initializer for groups
    static {
		//By default set the group as unknown
		OSGroup = "## UNKNOWN ##";
        // Resolved once per class load; the grouping below is never recomputed while the JVM runs.
        osName = System.getProperty("os.name");
	    osArch = System.getProperty("os.arch");

        //for windows platfomrms OSNAME should be obtained from NT registry
        if(osName.contains("Windows"))
        {
            WindowsSystem WinSys = new WindowsSystem();
            NativeResult regResult = new NativeResult();
            RegistryKeyData regDataObject = new RegistryKeyData(
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows NT\\CurrentVersion",
                10);
            WinSys.regGetData("localnode", 
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows NT\\CurrentVersion",
                "ProductName", regDataObject, regResult);
            // osName is replaced only when the registry ProductName starts with "Windows";
            // otherwise the os.name value stays.
            osNameWin = regDataObject.getStringData(); 
           
		// The string 'osNameWin' could have a value like
		// "Microsoft(R) Windows (R) 2003, Enterprise Edition".
		// If the string starts with "Windows", set osName to the value of "osNameWin" .
		
		if(osNameWin.startsWith("Windows"))
		    osName = osNameWin;
        }    
        
        // set the group using OS specific variables
		Vector plat = new Vector();
		plat.addElement(SOLARIS);
		plat.addElement(SUNOS);
		plat.addElement(HPUX);
		plat.addElement(LINUX);
		plat.addElement("Digital UNIX");
		plat.addElement(AIX);
		plat.addElement("Intel_Solaris");
		plat.addElement("SINIX_Y");
		plat.addElement("ReliantUNIX_M");
		plat.addElement("UNIX_Alpha");
		plat.addElement("Dynix");
		plat.addElement("DYNIX/ptx");
		plat.addElement("Unixware");
		plat.addElement("NEC");
		plat.addElement("UX/4800");
		plat.addElement("Hitachi_UX");
		plat.addElement("Iris");
		plat.addElement("NCOS");
		plat.addElement(OpenVMS);
		plat.addElement("IBM_MVS");

		// The groups are tested in order, and a later match overwrites an earlier one, so NetWare
		// names win last. If nothing matches, the group stays "## UNKNOWN ##".
		if (plat.contains(osName))
			OSGroup = "UNIX";
		plat.removeAllElements();

		plat.addElement("Windows NT");
		plat.addElement("Windows 95");
		plat.addElement("Windows 98");
		plat.addElement("Windows 2000");
		plat.addElement("Windows 2003");
		plat.addElement("Windows XP");
		plat.addElement("Windows Vista");
		plat.addElement("Windows NT (unknown)");
		plat.addElement("NT_Alpha");
			      
		// Matching uses exact, case-sensitive equals, except that any osName containing "Windows"
		// is put in the WINDOWS group.
		if (plat.contains(osName) || (osName.indexOf("Windows")) != -1){
			OSGroup = "WINDOWS";
                }
		plat.removeAllElements();

		plat.addElement("NetWare_411");
		plat.addElement("NetWare_500");
			      
		if (plat.contains(osName))
			OSGroup = "Desktop";
	}
   	
   	/**
   	 * One of "UNIX", "WINDOWS", "Desktop" or "## UNKNOWN ##".
   	 */
   	static public String getOSGroup() {
   		return OSGroup;
   	}

	static public String getOSName() {
		return osName;
	}

    static public String getOSArch()
    {
        return osArch;
    }

	// Generates the full library path of the given Oracle home for the current OS
	static String getLibraryPath(String oracleHome)
	{

		// Example: oracleHome "/u01/app" gives "/u01/app/lib" on UNIX and "/u01/app\bin" on
		// WINDOWS.
		String libPath = oracleHome + File.separator;

		if (getOSGroup().equalsIgnoreCase("WINDOWS"))
		{
			libPath = libPath + "bin";
		}
		else
		{
			libPath = libPath + "lib";
		}

        // Now if we are on a hybrid platform
        // - see if there's the 32 bit libraries to use.
        if (sPlatform.isHybrid(getOSName()))
        {
            // See if <ORACLE_HOME>/lib/32 exists
            File f = new File (libPath+"32");
            // The path tested is libPath plus "32" with no separator, e.g. "/u01/app/lib32", and
            // it is used only if it is an existing directory.
            if (f.exists() && f.isDirectory())
            {
                // Yes - point it to <ORACLE_HOME>/lib/32
                libPath = f.getAbsolutePath();
            }
        }

		// No trailing separator is added; callers append File.separator before the file name.
		return libPath;
	}
} // class
