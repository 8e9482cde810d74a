/*
 * Finds the Oracle home of the management database. If no management database exists, the answer
 * is null. If the active CRS version is below 21, the answer is the CRS home. Otherwise srvctl
 * config mgmtdb is run from the CRS home: an inner processor parses the home from its standard
 * output, and a second one logs standard error.
 */
package oracle.install.library.crs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.ProxyFactory;
import oracle.install.commons.util.Version;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.PlatformInfo;

public class GIMRInfo {

    private Logger logger = Logger.getLogger(GIMRInfo.class.getName());

    private static GIMRInfo instance = null;

    /**
     * Created lazily on the first call, preferring a proxy from ProxyFactory and falling back to a
     * plain instance when the factory returns null. Later calls return the same object.
     */
    public static GIMRInfo getInstance() {
            if (instance == null) {
                 ProxyFactory proxyFactory = ProxyFactory.getInstance();
                 instance = (GIMRInfo)
               proxyFactory.createProxy(GIMRInfo.class); 	
                 if (instance == null) {
                    instance =new GIMRInfo();
                }
            }
        return instance;

    }

    public String getGIMROracleHome () {
        String gimrOracleHome = null;
       
        CRSInfo crsIno = CRSInfo.getInstance();
            try {
                // Without a management database, the method returns null before it reads the CRS
                // version or home.
                if (!crsIno.isMgmtDBExists()) {
                    return gimrOracleHome;
                }

                String activeCRSVersion = crsIno.getCRSActiveVersion();
                String activeCRSHome = crsIno.getCRSHome();

                Version version = Version.parseVersion(activeCRSVersion);
                // For versions below VERSION_21, the active CRS home is the answer and no command
                // is run.
                if (version.compareTo(InstallConstants.VERSION_21) < 0 ) {
                    return activeCRSHome;
                }
                
                String srvctlTool ="srvctl";
                if (PlatformInfo.getInstance().isWindows()) {
                    srvctlTool ="srvctl.bat";
                }

                SrvctlConfigMgmtdbErrProcessor errProcessor = 
                    new SrvctlConfigMgmtdbErrProcessor();
                SrvctlConfigMgmtdbOutProcessor outProcessor=
                    new SrvctlConfigMgmtdbOutProcessor();


                // Builds the path CRS home/bin/srvctl (srvctl.bat on Windows) using the platform
                // separator. Each list item becomes a separate argument to ProcessBuilder, so no
                // shell parses the command.
                String commandUtl =
                    new StringBuilder 
                    (activeCRSHome).append(File.separator).append("bin").
                    append(File.separator).append(srvctlTool).toString();
                    
                String commandParam1 = "config";
                String commandParam2 = "mgmtdb";

                List<String> mgmtdbDetectCommand = new ArrayList<String>();
                mgmtdbDetectCommand.add(commandUtl);
                mgmtdbDetectCommand.add(commandParam1);
                mgmtdbDetectCommand.add(commandParam2);

                ProcessBuilder pbuilder =
                    new ProcessBuilder((mgmtdbDetectCommand));

                ProcessLaunchInfo pLaunchInfo =
                    new ProcessLaunchInfo(pbuilder, outProcessor,
                                          errProcessor);

                try {
                    ProcessLauncher.launch(pLaunchInfo);
                    // The home is read only after launch returns. If launch throws, the exception
                    // is logged and the result stays null.
                    gimrOracleHome = outProcessor.getGIMRHome();
                } catch (Exception e) {
                    logger.log(Level.WARNING, "Exception occurred while executing " +
                                              "'"+ mgmtdbDetectCommand + "'", e);
                }

            } catch (Exception e) {
                logger.log(Level.WARNING, "Exception occurred while determining GIMR Home", e);
            }
        
        return gimrOracleHome;
    
    }
    /**
     * Keeps every stdout line and remembers the trimmed text after "Oracle home: " from the last
     * such line whose value is not blank. For example, "Oracle home: /u01/grid " yields
     * "/u01/grid". As an inner class, it logs through the outer instance's logger.
     */
    private class SrvctlConfigMgmtdbOutProcessor extends AbstractLineProcessor {

        String GIMRHome = null;
        
        public void processLine(String line, int lineNumber) {
            logger.log(Level.INFO, line);
            //..add the line to the list.
            this.getLines().add(line);
            
            if (line.startsWith("Oracle home:")) {
                Pattern pattern = Pattern.compile("Oracle home: (.*)");
                Matcher matcher = pattern.matcher(line);
                // Find instance of pattern matches

                if (matcher.find()) {
                    if ((matcher.groupCount() >= 1) && 
                        (matcher.group(1) != null)
                         && matcher.group(1).trim().length() > 0) {
                        GIMRHome = matcher.group(1).trim();
                    }
                }

            }
        }
        public String getGIMRHome() {
            return GIMRHome;
        }
    }

    /**
     * Keeps each stderr line and logs it at WARNING; these lines never affect the returned home.
     */
    private class SrvctlConfigMgmtdbErrProcessor extends AbstractLineProcessor {
        @Override
        public void processLine(String line, int lineNumber) {
            //..add the line to the list.
            this.getLines().add(line);
            logger.warning(line);
        }
    }

}
