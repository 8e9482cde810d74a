package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The system-specific part of the clock synchronization check (TaskNTP): the daemons or services
 * of the platform, their configuration and PID files, the command lines that show whether the
 * NTP daemon slews the clock, and the file that names the NTP port.
 */
public class sTaskNTP {
    private static final String NTPD = "ntpd";
    private static final String CHRONYD = "chronyd";
    private static final String PTP4L = "ptp4l";
    private static final String PHC2SYS = "phc2sys";
    private static final String W32TIME = "W32Time";
    private static final String SLEWING_OPTION = "-x";
    private static final String COMMANDLINE = "commandline";

    private TaskNTP m_task;

    public sTaskNTP(TaskNTP task) {
        m_task = task;
    }

    /**
     * The daemons (services on Windows) that keep the clock of a node.
     */
    public List<String> getNTPDaemonNames() {
        if (VerificationUtil.isPlatformWindows()) {
            return new ArrayList<String>(Arrays.asList(W32TIME));
        }
        if (VerificationUtil.isPlatformLinux()) {
            return new ArrayList<String>(Arrays.asList(NTPD, CHRONYD));
        }
        return new ArrayList<String>(Arrays.asList(NTPD));
    }

    /**
     * The configuration files of the time daemons, PTP's included on Linux.
     */
    public List<String> getNTPConfigFile() {
        List<String> files = new ArrayList<String>();
        if (VerificationUtil.isPlatformLinux()) {
            files.add("/etc/ntp.conf");
            files.add("/etc/chrony.conf");
            files.add("/etc/ptp4l.conf");
        } else if (VerificationUtil.isPlatformAix()) {
            files.add("/etc/ntp.conf");
        } else if (VerificationUtil.isPlatformSolaris()) {
            files.add("/etc/inet/ntp.conf");
        } else {
            files.add("/etc/ntp.conf");
        }
        return files;
    }

    /**
     * The PID files of the time daemons, PTP's included.
     */
    public List<String> getDaemonPidFilePath() {
        List<String> files = new ArrayList<String>();
        for (String dmn : getNTPDaemonNames()) {
            files.add(getDaemonPidFilePath(dmn));
        }
        if (VerificationUtil.isPlatformLinux()) {
            files.add(getDaemonPidFilePath(PTP4L));
            files.add(getDaemonPidFilePath(PHC2SYS));
        }
        return files;
    }

    public String getDaemonPidFilePath(String dmnName) {
        return "/var/run/" + dmnName + ".pid";
    }

    public boolean isPTPfile(String fileLoc) {
        return fileLoc.contains(PTP4L) || fileLoc.contains(PHC2SYS);
    }

    public boolean isPTPconfigured(Vector<PidOrConfFileData> confVector) {
        return anyFound(confVector, true);
    }

    public boolean isPTPrunning(Vector<PidOrConfFileData> pidVector) {
        return anyFound(pidVector, true);
    }

    public boolean isNTPconfigured(Vector<PidOrConfFileData> confVector) {
        return anyFound(confVector, false);
    }

    public boolean isNTPrunning(Vector<PidOrConfFileData> pidVector) {
        return anyFound(pidVector, false);
    }

    /**
     * Whether a file of the vector, of PTP or not, was found on any node.
     */
    private boolean anyFound(Vector<PidOrConfFileData> fileVector, boolean ptp) {
        for (PidOrConfFileData fileData : fileVector) {
            if (isPTPfile(fileData.getPidOrConfFileName()) == ptp && fileData.getConfokVector().size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the daemons are checked on the nodes; a non-global zone of Solaris takes its time
     * from the global zone, so its daemon is not checked. The nodes whose zone could not be
     * found fail in the result set.
     */
    public boolean isGenericDaemonCheck(String[] nodeList, ResultSet locrs) {
        if (!VerificationUtil.isPlatformSolaris()) {
            locrs.addResult(nodeList, Result.SUCCESS);
            return true;
        }
        ResultSet zoneRS = new ResultSet();
        new GlobalExecution().runGenericCmd(nodeList, "/usr/bin/zonename", zoneRS);
        boolean generic = true;
        for (String node : nodeList) {
            Result result = zoneRS.getResult(node);
            if (result == null || result.getStatus() != Result.SUCCESS) {
                locrs.addResult(node, Result.FAILED);
                continue;
            }
            String zone = VerificationUtil.strArr2List((String[]) result.getResultInfoSet().get(1), "").trim();
            if (!"global".equals(zone)) {
                generic = false;
            }
            locrs.addResult(node, Result.SUCCESS);
        }
        return generic;
    }

    /**
     * A non-global zone of Solaris runs no time daemon of its own: the nodes pass when none runs
     * there, and the ones that run one are named.
     */
    public void doSolarisNonGlobalZoneDaemonCheck(String[] nodeList, ResultSet locrs) {
        ResultSet dmnRS = new ResultSet();
        new GlobalExecution().checkDaemonLiveliness(nodeList, NTPD, dmnRS);
        for (String node : nodeList) {
            Result result = dmnRS.getResult(node);
            if (result != null && result.getStatus() == Result.SUCCESS) {
                Trace.out(NTPD + " runs in the non-global zone of node " + node);
                locrs.addResult(node, Result.FAILED);
                continue;
            }
            locrs.addResult(node, Result.SUCCESS);
        }
    }

    /**
     * ntpq shows the time sources everywhere but on Windows.
     */
    public boolean isNTPQSupported() {
        return !VerificationUtil.isPlatformWindows();
    }

    /**
     * Only one time service may run on a node.
     */
    public boolean canServicesCoexist(Set<String> services) {
        return services.size() <= 1;
    }

    /**
     * Reads the type of time source of the service from the registry of each node: the nodes where
     * the service synchronizes (a type other than NoSync) pass.
     */
    public boolean doCheckRegistryKeys(String srvcName, Vector<String> srvcOkVec, String[] nodeList) {
        ResultSet regRS = new ResultSet();
        new GlobalExecution().getRegKeyData(nodeList,
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\" + srvcName + "\\Parameters\\Type", regRS);
        boolean ret = true;
        for (String node : nodeList) {
            Result result = regRS.getResult(node);
            if (result == null || result.getStatus() != Result.SUCCESS
                    || String.valueOf(result.getResultInfoSet()).contains("NoSync")) {
                srvcOkVec.remove(node);
                ret = false;
            }
        }
        return ret;
    }

    /**
     * The command that shows the NTP daemon's command line as it runs ("commandline") or as it is
     * set to start ("startup").
     */
    public String getNTPDCommandLine(String type) {
        if (COMMANDLINE.equals(type)) {
            return "/bin/ps -o args= -C " + NTPD;
        }
        return "/bin/cat " + getNTPDBootConfigFile();
    }

    public String getNTPDSlewingOption() {
        return SLEWING_OPTION;
    }

    public String getNTPDBootConfigFile() {
        if (VerificationUtil.isPlatformAix()) {
            return "/etc/rc.tcpip";
        }
        return "/etc/sysconfig/ntpd";
    }

    /**
     * Whether the command line of the running daemon, or the options line of its startup file,
     * carries the slewing option.
     */
    public boolean parseNTPDCommandLine(String cmdline, String type) {
        for (String line : cmdline.split("\\r?\\n")) {
            String options = line.trim();
            if (!COMMANDLINE.equals(type)) {
                if (options.startsWith("#") || !options.contains("OPTIONS") && !options.contains(NTPD)) {
                    continue;
                }
            }
            for (String token : options.replace('"', ' ').replace('\'', ' ').replace('=', ' ').split("\\s+")) {
                if (SLEWING_OPTION.equals(token)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The file that names the port of the NTP service.
     */
    public String getCfgFileToSearch() {
        return "/etc/services";
    }
}
