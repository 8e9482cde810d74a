/*
 * Runs the kfod tool as a child process and turns its text output into ASM disks, disk groups,
 * instances, client services and versions. init must run first: it finds kfod in the directory
 * named by the HOME property and keeps one shared ProcessBuilder whose command already ends in
 * nohdr=true verbose=true. Instance-free operations append their arguments to that shared command
 * and strip them in finally, so calls on one object must not overlap. Per-instance operations
 * build a fresh builder from the instance's home bin directory with ORACLE_HOME and ORACLE_SID
 * set. Every run goes through execute, where an operation-specific parser reads standard output.
 */
package oracle.install.asm.util.kfod;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMInstanceType;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityErrorCode;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.asm.util.Disk;
import oracle.install.asm.util.DiskGroup;
import oracle.install.asm.util.DiskHeaderStatus;
import oracle.install.asm.util.ExadataDisk;
import oracle.install.commons.base.util.OracleService;
import oracle.install.commons.base.util.OracleServiceRegistry;
import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.OutputProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.library.util.PlatformInfo;

public class KFOD extends ASMUtility {

    /**
     * System property giving the directory that holds kfod; only init reads it.
     */
    public static final String HOME = "oracle.install.asm.util.kfod.KFOD_HOME";
    /**
     * When this property is true, a missing kfod makes findKFOD return null instead of throwing
     * DRIVER_NOT_FOUND.
     */
    public static final String KFOD_FROM_ORACLE_HOME = "oracle.install.asm.util.KFOD_FROM_ORACLE_HOME";
    private static final Logger logger = Logger.getLogger(KFOD.class.getName());
    /**
     * Unix ASM SIDs start with a plus sign followed by at least one character, as in "+ASM1".
     */
    public static final String UNIX_SIDPATTERN = "\\+.+";
    /**
     * On Windows at least one character must come before the plus sign as well as after it.
     */
    public static final String WIN_SIDPATTERN = ".+\\+.+";
    /**
     * Set by init and shared by the instance-free operations; it is null when kfod was missing and
     * the fallback property was true, and those operations then run nothing and return their
     * defaults.
     */
    private ProcessBuilder processBuilder;
    /**
     * Case-insensitive form of the platform SID pattern, used by getASMInstance to look up a
     * registered service.
     */
    private Pattern pattern;
    /**
     * Standard error from kfod is not parsed; each line only becomes a log warning.
     */
    private OutputProcessor stderrProcessor = new AbstractLineProcessor() {

        public void processLine(final String line, final int lineNumber) {
            logger.warning(line);
        }
    };

    /**
     * Returns a new builder for kfod (kfod.exe on Windows) under path, with nohdr=true and
     * verbose=true as fixed arguments and path as working directory, so callers can add arguments
     * without affecting other builders.
     */
    private ProcessBuilder findKFOD(final File path) throws ASMUtilityException {
        ProcessBuilder processBuilder = new ProcessBuilder();
        File kfod = null;

        PlatformInfo platformInfo = PlatformInfo.getInstance();
        boolean windows = platformInfo.isWindows();

        if (!windows) {
            kfod = new File(path, "kfod");
        } else {
            kfod = new File(path, "kfod.exe");
        }

        if (kfod == null || !kfod.exists()) {
            System.getProperty(KFOD_FROM_ORACLE_HOME);
            // Boolean.getBoolean is true only when the property exists and equals "true", ignoring
            // case; an unset property leads to the exception.
            Boolean kfodFromOracleHome = Boolean.getBoolean(KFOD_FROM_ORACLE_HOME);
            if (kfodFromOracleHome.booleanValue()) {
                logger.warning("KFOD not found at " + path);
                return null;
            } else {
                logger.severe("KFOD not found at " + path);
                throw new ASMUtilityException(ASMUtilityErrorCode.DRIVER_NOT_FOUND);
            }
        }


        if (!windows) {
            processBuilder.command(kfod.getPath());
            Map<String, String> env = processBuilder.environment();
            // The library directory is taken as a sibling of the binary directory: for a bin path
            // of /grid/bin, LD_LIBRARY_PATH becomes /grid/bin/../lib.
            File libPath = new File(path, "../lib/");
            env.put("LD_LIBRARY_PATH", libPath.getPath());
        } else {
            processBuilder.command("\"" + kfod.getPath() + "\"");
        }

        // ProcessBuilder.command() returns the builder's own list, so the adds below, and the
        // addAll and removeAll calls in other methods, change the command that will run.
        List<String> command = processBuilder.command();
        command.add("nohdr=true");
        command.add("verbose=true");

        processBuilder.directory(path);
        return processBuilder;
    }

    @Override
    public void init() throws ASMUtilityException {
        File kfodHome = new File(System.getProperty(HOME, ""));
        processBuilder = findKFOD(kfodHome);

        pattern = Pattern.compile(getSIDPattern(), Pattern.CASE_INSENSITIVE);
    }

    @Override
    public List<Disk> findDisks(String... discoveryString) throws ASMUtilityException {

        List<Disk> disks = null;

        ArrayList<String> command = new ArrayList<String>();
        command.add("disks=all");
        command.add("status=true");
        command.add("op=disks");

        if (discoveryString != null) {
            StringBuffer asm_diskstring = new StringBuffer();

            for (String item : discoveryString) {
                asm_diskstring.append(",").append("'").append(item).append("'");
            }

            if (asm_diskstring.length() > 0) {
                // The loop puts a comma before every item, so the first character is always a
                // surplus comma.
                asm_diskstring.deleteCharAt(0);
                command.add("asm_diskstring=" + asm_diskstring.toString());
            }
        }

        if (processBuilder != null) {
            try {
                processBuilder.command().addAll(command);
                KFODOpOutputParser outputParser = new DiskOpOutputParser();
                execute(processBuilder, outputParser);
                disks = ((DiskOpOutputParser) outputParser).getDisks();
            } finally {
                // The shared builder is reused, so drop this operation's arguments again
                processBuilder.command().removeAll(command);
            }
        }
        return disks;
    }

    @Override
    public List<String> findDiskgroupsFromHeader(final String discoveryString) throws ASMUtilityException {

        final List<String> diskgroups = new ArrayList<String>();

        ArrayList<String> command = new ArrayList<String>();
        command.add("disks=all");
        command.add("op=disks");
        command.add("dscvgroup=TRUE");

        if (discoveryString != null && discoveryString.length() > 0) {
            command.add("asm_diskstring='" + discoveryString + "'");
        }
        if (processBuilder != null) {
            try {
                processBuilder.command().addAll(command);
                KFODOpOutputParser outputParser = new DiskOpOutputParser() {

                    @Override
                    public void parseLine(final String line) {
                        String[] tokens = Helper.tokenize(line);
                        // Only lines with three or five tokens are read, and their third token is
                        // taken as the group name.
                        if (tokens.length == 3 || tokens.length == 5) {
                            try {
                                // The '#' characters are removed only to test whether a name
                                // remains; the name that is stored keeps them, so a token made
                                // only of '#' is skipped but "#DATA" is kept as "#DATA".
                                String diskGroupName = tokens[2].replaceAll("#", "").trim();
                                if (diskGroupName.length() > 0) {
                                    diskgroups.add(tokens[2].trim());
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                };
                execute(processBuilder, outputParser);
            } finally {
                processBuilder.command().removeAll(command);
            }
        }

        return diskgroups.size() == 0 ? null : diskgroups;
    }

    @Override
    public ASMInstance getASMInstance() throws ASMUtilityException {
        ASMInstance instance = null;
        OracleServiceRegistry serviceRegistry = OracleServiceRegistry.getInstance();
        OracleService asm = serviceRegistry.findServiceById(pattern);
        if (asm != null) {
            instance = new ASMInstance(asm.getSid(), asm.getOracleHome());
        }
        if (instance == null) {
            List<ASMInstance> asmList = getASMInstances();
            if (asmList != null && asmList.size() > 0) {
                instance = asmList.get(0);
            }
        }
        return instance;
    }

    @Override
    public List<ASMInstance> getASMInstances(String... nodes) throws ASMUtilityException {
        ArrayList<String> command = new ArrayList<String>();
        command.add("op=insts");

        if (nodes.length > 0) {
            StringBuffer buf = new StringBuffer();
            for (String node : nodes) {
                buf.append("," + node);
            }
            buf.deleteCharAt(0);
            command.add("hostlist=" + buf.toString());
        }

        List<ASMInstance> instances = new ArrayList<ASMInstance>();
        if (processBuilder != null) {
            try {
                processBuilder.command().addAll(command);
                KFODOpOutputParser outputParser = new InstsOpOutputParser();
                execute(processBuilder, outputParser);
                instances = ((InstsOpOutputParser) outputParser).getInstances();
            } finally {
                processBuilder.command().removeAll(command);
            }
        }
        return instances;
    }

    @Override
    public List<DiskGroup> getDiskGroups(ASMInstance asmInstance) throws ASMUtilityException {
        File oracleHome = asmInstance.getOracleHome();
        String sid = asmInstance.getSid();
        if (oracleHome.exists() && oracleHome.list() != null && oracleHome.list().length > 0) {
            ProcessBuilder processBuilder = findKFOD(new File(oracleHome, "bin/"));
            if (processBuilder == null) {
                throw new ASMUtilityException(ASMUtilityErrorCode.DRIVER_NOT_FOUND);
            }
            processBuilder.command().add("op=groups");
            processBuilder.command().add("cluster=true");
            HashMap<String, String> env = new HashMap<String, String>();
            env.put("ORACLE_HOME", oracleHome.getPath());
            env.put("ORACLE_SID", sid);
            processBuilder.environment().putAll(env);

            KFODOpOutputParser outputParser = new GroupOpOutputParser();
            execute(processBuilder, outputParser);
            return ((GroupOpOutputParser) outputParser).getDiskGroups();
        } else {
            return new ArrayList<DiskGroup>();
        }
    }

    @Override
    public List<Disk> getDisks(ASMInstance asmInstance, DiskGroup diskGroup) throws ASMUtilityException {
        File oracleHome = asmInstance.getOracleHome();
        String sid = asmInstance.getSid();

        ProcessBuilder processBuilder = findKFOD(new File(oracleHome, "bin/"));
        if (processBuilder == null) {
            throw new ASMUtilityException(ASMUtilityErrorCode.DRIVER_NOT_FOUND);
        }
        processBuilder.command().add("op=groups");
        processBuilder.command().add(String.format("group=%s", diskGroup.getName()));
        HashMap<String, String> env = new HashMap<String, String>();
        env.put("ORACLE_HOME", oracleHome.getPath());
        env.put("ORACLE_SID", sid);
        processBuilder.environment().putAll(env);

        KFODOpOutputParser outputParser = new GroupDetailsOpOutputParser();
        execute(processBuilder, outputParser);
        return ((GroupDetailsOpOutputParser) outputParser).getDisks();
    }

    @Override
    public boolean isAccessible(ASMInstance asmInstance) throws ASMUtilityException {
        boolean accessible = true;
        try {
            getDiskGroups(asmInstance);
        } catch (ASMUtilityException e) {
            ErrorCode errorCode = e.getErrorCode();
            if (errorCode == ASMUtilityErrorCode.ASM_ACCESS_DENIED) {
                accessible = false;
            } else {
                throw e;
            }
        }
        return accessible;
    }

    @Override
    public boolean isAlive(ASMInstance asmInstance) throws ASMUtilityException {
        File oracleHome = asmInstance.getOracleHome();
        String sid = asmInstance.getSid();

        ProcessBuilder processBuilder = findKFOD(new File(oracleHome, "bin/"));
        if (processBuilder == null) {
            throw new ASMUtilityException(ASMUtilityErrorCode.DRIVER_NOT_FOUND);
        }
        processBuilder.command().add("op=insts");

        HashMap<String, String> env = new HashMap<String, String>();
        env.put("ORACLE_HOME", oracleHome.getPath());
        env.put("ORACLE_SID", sid);
        processBuilder.environment().putAll(env);

        InstsOpOutputParser outputParser = new InstsOpOutputParser();
        execute(processBuilder, outputParser);

        List<ASMInstance> instances = outputParser.getInstances();
        return instances != null && instances.contains(asmInstance);
    }

    @Override
    public List<OracleService> getClientServices(final ASMInstance asmInstance) throws ASMUtilityException {
        File oracleHome = asmInstance.getOracleHome();
        String sid = asmInstance.getSid();

        ProcessBuilder processBuilder = findKFOD(new File(oracleHome, "bin/"));
        if (processBuilder == null) {
            throw new ASMUtilityException(ASMUtilityErrorCode.DRIVER_NOT_FOUND);
        }
        processBuilder.command().add("op=clients");

        HashMap<String, String> env = new HashMap<String, String>();
        env.put("ORACLE_HOME", oracleHome.getPath());
        env.put("ORACLE_SID", sid);
        processBuilder.environment().putAll(env);

        ClientsOpOutputParser outputParser = new ClientsOpOutputParser();
        execute(processBuilder, outputParser);
        return outputParser.getClients();

    }

    @Override
    public ASMInstance getDetails(ASMInstance instance) throws ASMUtilityException {
        if (instance != null) {
            Version version = getVersion(instance);
            instance.setVersion(version);
        }
        return instance;
    }

    private Version getVersion(ASMInstance instance) throws ASMUtilityException {
        Version version = null;
        if (instance != null) {
            File oracleHome = instance.getOracleHome();
            String sid = instance.getSid();
            // A home that does not exist is reported as CORRUPT_ASM_HOME before kfod is looked
            // for.
            if (!oracleHome.exists()) {
                throw new ASMUtilityException(ASMUtilityErrorCode.CORRUPT_ASM_HOME);
            }

            ProcessBuilder processBuilder = findKFOD(new File(oracleHome, "bin/"));
            if (processBuilder == null) {
                throw new ASMUtilityException(ASMUtilityErrorCode.DRIVER_NOT_FOUND);
            }

            HashMap<String, String> env = new HashMap<String, String>();
            env.put("ORACLE_HOME", oracleHome.getPath());
            env.put("ORACLE_SID", sid);
            processBuilder.environment().putAll(env);

            processBuilder.command().add("op=version");

            VersionOpOutputParser outputParser = new VersionOpOutputParser(instance);
            this.execute(processBuilder, outputParser);
            instance = outputParser.getInstance();
            // A null instance from the version parser is taken to mean the ASM instance is not
            // running.
            if (instance == null) {
                throw new ASMUtilityException(ASMUtilityErrorCode.ASM_INSTANCE_DOWN);
            }
            version = instance.getVersion();
        }
        return version;
    }

    private void execute(ProcessBuilder processBuilder, KFODOpOutputParser outputParser) throws ASMUtilityException {
        execute(processBuilder, outputParser, stderrProcessor);
    }

    /**
     * The parser's error code is read after ProcessLauncher.launch returns; an ASMUtilityException
     * passes through untouched, and any other exception is printed and wrapped.
     */
    private void execute(ProcessBuilder processBuilder, KFODOpOutputParser outputParser, OutputProcessor stderrProcessor) throws ASMUtilityException {
        try {
            ProcessLaunchInfo processLaunchInfo = new ProcessLaunchInfo(processBuilder, outputParser, stderrProcessor);
            ProcessLauncher.launch(processLaunchInfo);
            ASMUtilityErrorCode errorCode = outputParser.getErrorCode();
            if (errorCode != null) {
                throw new ASMUtilityException(errorCode);
            }
        } catch (ASMUtilityException ae) {
            throw ae;
        } catch (Exception e) {
            e.printStackTrace();
            throw new ASMUtilityException(e);
        }
    }

    /**
     * The discovery string that ASM uses when none is set: the platform's default device paths.
     */
    @Override
    public String getDefaultDiscoveryString() throws ASMUtilityException {
        PlatformInfo platformInfo = PlatformInfo.getInstance();
        if (platformInfo.isWindows()) {
            return "\\\\.\\ORCLDISK*";
        }
        String os = System.getProperty("os.name", "").toLowerCase();
        if (os.indexOf("aix") >= 0) {
            return "/dev/rhdisk*";
        }
        if (os.indexOf("sunos") >= 0 || os.indexOf("solaris") >= 0 || os.indexOf("hp-ux") >= 0) {
            return "/dev/rdsk/*";
        }
        return "/dev/raw/*";
    }

    @Override
    public int shallowFindDisks(String... discoveryStrings) throws ASMUtilityException {
        List<Disk> disks = findDisks(discoveryStrings);
        return disks == null ? 0 : disks.size();
    }

    @Override
    public List<Disk> findDisks(boolean fullScan, String... discoveryStrings) throws ASMUtilityException {
        return findDisks(discoveryStrings);
    }

    /**
     * The disks of the Exadata storage cells that the discovery strings (o/CELL/DISK) reach.
     */
    @Override
    public List<ExadataDisk> findExadataDisks(String[] discoveryStrings) throws ASMUtilityException {
        final List<ExadataDisk> disks = new ArrayList<ExadataDisk>();
        ArrayList<String> command = new ArrayList<String>();
        command.add("disks=all");
        command.add("status=true");
        command.add("op=disks");
        StringBuffer asm_diskstring = new StringBuffer();
        for (String item : discoveryStrings) {
            asm_diskstring.append(",").append("'").append(item).append("'");
        }
        if (asm_diskstring.length() > 0) {
            asm_diskstring.deleteCharAt(0);
            command.add("asm_diskstring=" + asm_diskstring.toString());
        }
        if (processBuilder != null) {
            try {
                processBuilder.command().addAll(command);
                KFODOpOutputParser outputParser = new DiskOpOutputParser() {

                    @Override
                    protected Disk newDisk(String path, long size, DiskHeaderStatus status) {
                        ExadataDisk disk = new ExadataDisk(path, size, status);
                        disks.add(disk);
                        return disk;
                    }
                };
                execute(processBuilder, outputParser);
            } finally {
                processBuilder.command().removeAll(command);
            }
        }
        return disks;
    }

    /**
     * The disk groups on the disks that the discovery string reaches, read from their headers.
     */
    @Override
    public List<DiskGroup> getDiskGroups(String discoveryString) throws ASMUtilityException {
        List<DiskGroup> diskGroups = new ArrayList<DiskGroup>();
        ArrayList<String> command = new ArrayList<String>();
        command.add("op=groups");
        if (discoveryString != null && discoveryString.length() > 0) {
            command.add("asm_diskstring='" + discoveryString + "'");
        }
        if (processBuilder != null) {
            try {
                processBuilder.command().addAll(command);
                GroupOpOutputParser outputParser = new GroupOpOutputParser();
                execute(processBuilder, outputParser);
                diskGroups = outputParser.getDiskGroups();
            } finally {
                processBuilder.command().removeAll(command);
            }
        }
        return diskGroups;
    }

    /**
     * The SIDs of the instances that use the ASM instance.
     */
    @Override
    public List<String> getActiveASMClients(ASMInstance asmInstance) throws ASMUtilityException {
        List<String> clients = new ArrayList<String>();
        for (OracleService service : getClientServices(asmInstance)) {
            clients.add(service.getSid());
        }
        return clients;
    }

    /**
     * kfod does not tell from which releases ASM may be upgraded in a rolling way.
     */
    @Override
    public List<String> getAllowedASMVersionsForRollingUpgrade() throws ASMUtilityException {
        throw new ASMUtilityException(ASMUtilityErrorCode.DRIVER_NOT_FOUND);
    }

    @Override
    public ASMInstanceType getASMInstanceType(ASMInstance instance) throws ASMUtilityException {
        return ASMInstanceType.forSid(instance.getSid());
    }

    /**
     * kfod reads no credentials of the cluster's registry, so it cannot export them.
     */
    @Override
    public void exportASMCredsToXML(File ASMCredsXMLFile) throws ASMUtilityException {
        throw new ASMUtilityException(ASMUtilityErrorCode.CREDENTIALS_EXPORT_FAILED);
    }

    /**
     * Shared by the compiled pattern in init and by InstsOpOutputParser's line filter, so both
     * accept the same SIDs apart from letter case.
     */
    public static String getSIDPattern() {
        return (PlatformInfo.getInstance().isWindows()) ? WIN_SIDPATTERN : UNIX_SIDPATTERN;
    }
}
