/*
 * Samples statistics from another running JVM, chosen by process id, and writes them as CSV files
 * until the user interrupts the run. main parses the command-line flags into a JVMSensorConfig,
 * and JVMStatistics.of builds one collector task per requested sensor type. Each task attaches to
 * the target through the Attach API, opens its own JMX connection and rolling CSV writer, then
 * runs collect on its own single-thread scheduler at the configured period. start, await and stop
 * fan out to every task, and a shutdown hook calls stop when the process is interrupted.
 */
package oracle.wlm.servercommon.diagnostics;

import com.sun.management.OperatingSystemMXBean;
import com.sun.management.ThreadMXBean;
import com.sun.tools.attach.AttachNotSupportedException;
import com.sun.tools.attach.VirtualMachine;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.RuntimeMXBean;
import java.lang.management.ThreadInfo;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public final class JVMStatistics {

    private static final String EMPTY = "";
    private static final String COMMA = ",";
    /**
     * Line separator of this platform, used to end every CSV line and in the usage text.
     */
    private static final String LS = System.lineSeparator();

    /**
     * Printed for -help and appended to every argument error built by createUsageExcp.
     */
    private static final String USAGE = "jvm_stats.pl -pid <pid>" + LS
        + "             -freq <freq_in_seconds>" + LS
        + "             [-out <output_directory>]" + LS
        + "             [-name_tag <tag>]" + LS
        + LS + LS
        + "Options:" + LS
        + "     -pid          Process identifier of the target JVM." + LS
        + "     -freq         Frequency of collection, in seconds." + LS
        + "     -out          Output directory for the files with the " + LS
        + "                   collected values." + LS
        + "     -name_tag     Tag to identify the different files " + LS
        + "                   produced by the same run." + LS + LS
        + LS
        + "This script launches the collector of JVM statistics." + LS
        + "To interrupt the collection press CTRL+C." + LS
        + "Upon successful completion it generates the files with the " + LS
        + "collected values under directory specified in -out parameter.";

    /**
     * Each constant is mapped to one collector task by the switch in JVMStatistics.of.
     */
    private enum JVMSensorType {
        JVM_INFO,
        OS_INFO,
        HEAP,
        MEMORY_PER_THREAD,
        CPU_PER_THREAD
    }

    /**
     * Immutable settings shared by the tasks; each task derives its own copy with a different file
     * prefix or sample count through the from methods.
     */
    private static class JVMSensorConfig {

        private final String m_pid;
        private final String m_outputDirectory;
        private final String m_nameTag;
        /**
         * Delay before the first run and period between runs, both in milliseconds as passed to
         * scheduleAtFixedRate; main converts the -freq seconds by multiplying by 1000.
         */
        private final long m_initDelay;
        /**
         * A value of -1 means no limit; any other value makes the scheduled runnable stop the task
         * after that many collections.
         */
        private final int m_nSamples;
        private final long m_wait;
        /**
         * First part of the CSV file name that connect builds, for example jvm_heap.
         */
        private final String m_filePrefix;

        private JVMSensorConfig(
                String pid,
                String outputDirectory,
                String nameTag,
                long initDelay,
                int nSamples,
                long wait,
                String filePrefix) {
            m_pid = pid;
            m_outputDirectory = outputDirectory;
            m_nameTag = nameTag;
            m_initDelay = initDelay;
            m_nSamples = nSamples;
            m_wait = wait;
            m_filePrefix = filePrefix;
        }

        /**
         * Starts with no initial delay, no sample limit and an empty prefix, so each task must set
         * its own prefix through from.
         */
        public static JVMSensorConfig of(
                String pid,
                String outputDirectory,
                String nameTag,
                long wait) {
            return new JVMSensorConfig(
                    pid,
                    outputDirectory,
                    nameTag,
                    0,
                    -1, // No limit
                    wait,
                    EMPTY);
        }

        /**
         * Copies every setting but the file prefix.
         */
        public static JVMSensorConfig from(JVMSensorConfig config, String filePrefix) {
            return new JVMSensorConfig(
                    config.getPid(),
                    config.getOutputDirectory(),
                    config.getNameTag(),
                    config.getInitDelay(),
                    config.getNumberOfSamples(),
                    config.getWait(),
                    filePrefix);
        }

        /**
         * Copies every setting but the number of samples, keeping whatever prefix was already set.
         */
        public static JVMSensorConfig from(JVMSensorConfig config, int nSamples) {
            return new JVMSensorConfig(
                    config.getPid(),
                    config.getOutputDirectory(),
                    config.getNameTag(),
                    config.getInitDelay(),
                    nSamples,
                    config.getWait(),
                    config.getFilePrefix());
        }

        public String getPid() {
            return m_pid;
        }

        public String getOutputDirectory() {
            return m_outputDirectory;
        }

        public String getNameTag() {
            return m_nameTag;
        }

        public long getInitDelay() {
            return m_initDelay;
        }

        public int getNumberOfSamples() {
            return m_nSamples;
        }

        public long getWait() {
            return m_wait;
        }

        public String getFilePrefix() {
            return m_filePrefix;
        }

    }

    /**
     * Filled once by JVMStatistics.of and only read afterwards by start, await and stop.
     */
    private final Set<JVMSensorsCollectorTask> m_sensorCollectorTasks;

    private JVMStatistics(Set<JVMSensorsCollectorTask> sensorCollectorTasks) {
        m_sensorCollectorTasks = sensorCollectorTasks;
    }

    /**
     * If any task fails to start, the tasks already started are stopped in turn; errors from those
     * stops are attached as suppressed exceptions to the original, which is then rethrown.
     */
    public void start() throws Exception {
        List<JVMSensorsCollectorTask> startedTasks = new ArrayList<>();
        try {
            for (JVMSensorsCollectorTask task : m_sensorCollectorTasks) {
                task.start();
                startedTasks.add(task);
            }
        } catch (Exception e) {
            for (JVMSensorsCollectorTask task : startedTasks) {
                try {
                    task.stop();
                } catch (Exception stopExcp) {
                    e.addSuppressed(stopExcp);
                }
            }
            throw e;
        }
    }

    /**
     * Blocks on each task's scheduler in turn, so it returns only after every scheduler has
     * terminated through stop.
     */
    public void await() throws Exception {
        for (JVMSensorsCollectorTask task : m_sensorCollectorTasks) {
            task.await();
        }
    }

    /**
     * An exception from one task's stop ends the loop, and later tasks are not visited.
     */
    public void stop() throws Exception {
        for (JVMSensorsCollectorTask task: m_sensorCollectorTasks) {
            task.stop();
        }
    }

    /**
     * mkdirs creates any missing parent levels, and its result is ignored. An existing path that is
     * not a directory is rejected. Tasks are kept in a HashSet, so start, await and stop visit
     * them in no fixed order.
     */
    private static JVMStatistics of(JVMSensorConfig config, JVMSensorType... sensorTypes) {

        // The directory comes from -out or the working directory; it is created before any task
        // opens its CSV file in connect.
        File outputDirFile = new File(config.getOutputDirectory());

        if (!outputDirFile.exists()) {
            outputDirFile.mkdirs();
        } else if (!outputDirFile.isDirectory()) {
            throw new IllegalArgumentException("Output directory is not a valid directory: " + outputDirFile.getAbsolutePath());
        }

        Set<JVMSensorsCollectorTask> sensorCollectorTasks = new HashSet<>();
        for (JVMSensorType sensorType : sensorTypes) {
            final JVMSensorsCollectorTask sensor;
            // Each branch builds its task with the shared config; the task constructor then
            // derives its own prefix.
            switch (sensorType) {
                case JVM_INFO:
                    sensor = jvmInfo(config);
                    break;
                case OS_INFO:
                    sensor = osSensor(config);
                    break;
                case HEAP:
                    sensor = heapSensor(config);
                    break;
                case MEMORY_PER_THREAD:
                    sensor = memoryPerThreadSensor(config);
                    break;
                case CPU_PER_THREAD:
                    sensor = cpuPerThreadSensor(config);
                    break;
                default:
                    sensor = null;
                    break;
            }
            sensorCollectorTasks.add(sensor);
        }
        return new JVMStatistics(sensorCollectorTasks);
    }

    /**
     * These factories reach subclass constructors that are private to the subclasses.
     */
    public static JVMInfoSensorsCollectorTask jvmInfo(JVMSensorConfig config) {
        return new JVMInfoSensorsCollectorTask(config);
    }

    public static JVMOSSensorCollectorTask osSensor(JVMSensorConfig config) {
        return new JVMOSSensorCollectorTask(config);
    }

    public static JVMHeapSensorsCollectorTask heapSensor(JVMSensorConfig config) {
        return new JVMHeapSensorsCollectorTask(config);
    }

    public static JVMMemorySensorsPerThreadCollectorTask memoryPerThreadSensor(JVMSensorConfig config) {
        return new JVMMemorySensorsPerThreadCollectorTask(config);
    }

    public static JVMCpuSensorsPerThreadCollectorTask cpuPerThreadSensor(JVMSensorConfig config) {
        return new JVMCpuSensorsPerThreadCollectorTask(config);
    }

    /**
     * One CSV row; values are written with toString in the same order as the task's headers.
     */
    private static class JVMSensorValues {

        private final List<Object> m_values;

        private JVMSensorValues(Object... values) {
            // Cloning the varargs array means later changes to the caller's array do not alter the
            // fixed-size list.
            m_values = Arrays.asList(values.clone());
        }

        List<Object> getValues() {
            return m_values;
        }

        static JVMSensorValues of(Object... values) {
            return new JVMSensorValues(values);
        }

    }

    /**
     * Keeps a running byte count so RollingCsvFileWriter can decide when to rotate without asking
     * the file system.
     */
    private static final class CountingFileWriter {

        private long m_count;
        private final Writer m_writer;

        public CountingFileWriter(Writer writer) {
            m_writer = writer;
        }

        public void write(String str) throws IOException {
            m_writer.write(str);
            // Counts the string encoded with the platform default charset, before any buffering,
            // so the count grows even when nothing has reached the disk yet.
            m_count += str.getBytes().length;
        }

        public void flush() throws IOException {
            m_writer.flush();
        }

        public void close() throws IOException {
            m_writer.close();
        }

        public long getCount() {
            return m_count;
        }

    }

    /**
     * CSV file that starts a fresh numbered backup once it grows past MAX_SIZE, and repeats the
     * header at the top of each new file.
     */
    private static class RollingCsvFileWriter {

        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes.
         */
        private final static long MAX_SIZE = 10 * 1024 * 1024; // 10 MB
        /**
         * Highest backup suffix kept; name.10 is deleted on the next rotation.
         */
        private final static int MAX_FILES = 10;
        private final String m_fileName;
        private final String m_header;
        private File m_file;
        private FileOutputStream m_fos;
        private CountingFileWriter m_writer;

        /**
         * Creates the file and writes the header at once, so the file exists as soon as the task
         * connects.
         */
        public RollingCsvFileWriter(String fileName, String header) throws IOException {
            m_fileName = fileName;
            m_header = header;
            setupNewFile();
            System.out.println("Writing to " + m_file.getAbsolutePath());
        }

        /**
         * Also called after each rotation; a new CountingFileWriter restarts the byte count at
         * zero, with the header as its first bytes.
         */
        private void setupNewFile() throws IOException {
            m_file = new File(m_fileName);
            // An existing file from an earlier run with the same name is removed, so the append
            // mode below always starts an empty file.
            if (m_file.exists()) {
                m_file.delete();
            }
            // The stream is kept so flush can reach its file descriptor and sync it.
            m_fos = new FileOutputStream(m_file, true);
            m_writer = new CountingFileWriter(new BufferedWriter(new OutputStreamWriter(m_fos)));
            m_writer.write(m_header);
            m_writer.flush();
        }

        /**
         * Synchronized so that writing, rotating and flushing cannot interleave with close.
         */
        public synchronized void write(String s) throws IOException {
            m_writer.write(s);
            // The check runs after the write, so a file can end up to one line above the limit;
            // for example, at 10,485,700 bytes an 80-byte line brings the count to 10,485,780 and
            // triggers rotation.
            if (m_writer.getCount() >= MAX_SIZE) {
                System.out.println("Rotating " + m_file.getAbsolutePath());
                rollOver();
            }
            flush();
        }

        /**
         * Shifts the backups up by one, then renames the current file to name.1 and opens a fresh
         * one.
         */
        private void rollOver() throws IOException {

            File oldestFile = new File(m_fileName + "." + MAX_FILES);
            if (oldestFile.exists()) {
                oldestFile.delete();
            }

            // Renames from the highest number down, so that .9 moves to .10 before .8 moves to .9,
            // and no rename lands on a file that has not yet moved.
            for (int i = MAX_FILES - 1; i >= 1; i--) {
                File otherFile = new File(m_fileName + "." + i);
                if (otherFile.exists()) {
                    otherFile.renameTo(new File(m_fileName + "." + (i + 1)));
                }
            }

            // The current writer is closed before its file is renamed and replaced.
            close();
            m_file.renameTo(new File(m_fileName + ".1"));

            setupNewFile();
        }

        /**
         * Pushes buffered text to the stream, then forces it to the device with sync, once for
         * every written line.
         */
        public synchronized void flush() throws IOException {
            m_writer.flush();
            m_fos.getFD().sync();
        }

        /**
         * Closing the buffered writer also closes the OutputStreamWriter and FileOutputStream it
         * wraps.
         */
        public synchronized void close() throws IOException {
            m_writer.close();
        }

    }

    /**
     * Life cycle of one sensor: connect to the target JVM, run init, then collect on a schedule
     * until stop shuts down the scheduler and closes the file and the connection.
     */
    private static abstract class JVMSensorsCollectorTask {

        /**
         * Compact timestamp: date digits, a dash, time with colons, then the zone offset, which is
         * +0000 because the formatter is set to UTC.
         */
        private final static String TIMESTAMP_PATTERN = "yyyyMMdd-HH:mm:ssZ";

        /**
         * Set by connect and closed by disconnect.
         */
        protected JMXConnector m_jmxConnector;

        /**
         * Remote proxies for the target JVM's MXBeans; they are set by connect and read by
         * collect, so they are null before connect.
         */
        protected RuntimeMXBean m_runtimeMXBean;
        protected OperatingSystemMXBean m_osMXBean;
        protected MemoryMXBean m_memoryMXBean;
        protected ThreadMXBean m_threadMXBean;

        protected final JVMSensorConfig m_config;
        /**
         * Each task has its own formatter, and that formatter is used only from the task's own
         * scheduler thread.
         */
        private final SimpleDateFormat m_sdf;
        /**
         * A single thread per task, so a task's collect calls never overlap one another.
         */
        private final ScheduledExecutorService m_sensorCollectorScheduler;
        private RollingCsvFileWriter m_writer;

        /**
         * The scheduler is created here, before connect, so stop and await can use it even if
         * connect fails.
         */
        JVMSensorsCollectorTask(JVMSensorConfig config) {
            m_config = config;
            m_sensorCollectorScheduler = Executors.newSingleThreadScheduledExecutor();

            // The date-time instance is cast to SimpleDateFormat so the fixed pattern can be
            // applied.
            m_sdf = (SimpleDateFormat) DateFormat.getDateTimeInstance();
            m_sdf.applyPattern(TIMESTAMP_PATTERN);
            m_sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        /**
         * Needs a pid; it reaches the target through the Attach API, then JMX, and finally opens
         * the CSV file with the header.
         */
        void connect() throws AttachNotSupportedException, IOException, MalformedObjectNameException {

            if (m_config.getPid() == null) {
                throw new IllegalStateException("No PID");
            }

            // Attaches to the target by pid.
            VirtualMachine vm = VirtualMachine.attach(m_config.getPid());
            // Starts the target's local management agent, so the local connector address property
            // is available.
            vm.startLocalManagementAgent();
            String connectorAddress = vm.getAgentProperties().getProperty("com.sun.management.jmxremote.localConnectorAddress");
            // Detaching ends only the attach session; the JMX connection below uses the address
            // that was read.
            vm.detach();

            // Establish JMX connection
            JMXServiceURL serviceURL = new JMXServiceURL(connectorAddress);
            m_jmxConnector = JMXConnectorFactory.connect(serviceURL);
            MBeanServerConnection mbsc = m_jmxConnector.getMBeanServerConnection();

            m_runtimeMXBean = getPlatformMXBeanProxy(mbsc, "java.lang:type=Runtime", RuntimeMXBean.class);
            m_osMXBean = getPlatformMXBeanProxy(mbsc, "java.lang:type=OperatingSystem", OperatingSystemMXBean.class);
            m_memoryMXBean = getPlatformMXBeanProxy(mbsc, "java.lang:type=Memory", MemoryMXBean.class);
            m_threadMXBean = getPlatformMXBeanProxy(mbsc, "java.lang:type=Threading", ThreadMXBean.class);

            // The header is one CSV line built from getHeaders, with the same layout as each
            // sample row.
            String header = getListAsLine(getHeaders());
            // For example, output directory /tmp, prefix jvm_os, pid 1234 and tag run1 give
            // /tmp/jvm_os_1234_run1.csv; without a tag the name is /tmp/jvm_os_1234.csv.
            m_writer = new RollingCsvFileWriter(
                    m_config.getOutputDirectory() + File.separator
                    + m_config.getFilePrefix() + "_"
                    + m_config.getPid()
                    + (m_config.getNameTag() != null ? "_" + m_config.getNameTag() : EMPTY)
                    + ".csv", header);

        }

        /**
         * Closes the file first, then the JMX connection.
         */
        private void disconnect() throws IOException {
            m_writer.close();
            m_jmxConnector.close();
        }

        /**
         * Looks up the named MBean on the remote server and returns a typed proxy for it.
         */
        private <T> T getPlatformMXBeanProxy(MBeanServerConnection mbsc, String mxBeanName, Class<T> clazz) throws MalformedObjectNameException,
                IOException {
            // Get the MXBean
            ObjectName on = new ObjectName(mxBeanName);
            // The name has no wildcard, so the query matches at most that one MBean; the method
            // returns null when the MBean is not registered.
            Set<ObjectName> ons = mbsc.queryNames(on, null);
            T mxBean = null;
            for (ObjectName name : ons) {
                mxBean = ManagementFactory.newPlatformMXBeanProxy(mbsc, name.toString(), clazz);
            }

            return mxBean;
        }

        /**
         * The order here must match the order of the values that collect passes to addSample.
         */
        abstract protected List<String> getHeaders();

        /**
         * Runs after connect, so subclasses can use the MXBean proxies to check for and turn on
         * features; throwing here makes start disconnect and fail.
         */
        protected void init() throws Exception {

        }

        /**
         * Called once per scheduled run; each call writes one or more rows through addSample.
         */
        abstract protected void collect() throws IOException;

        protected String getCurrentTimestamp() {
            return m_sdf.format(new Date());
        }

        /**
         * Each sample becomes one line, flushed and synced by the writer.
         */
        protected void addSample(JVMSensorValues sample) throws IOException {
            m_writer.write(getListAsLine(sample.getValues()));
        }

        /**
         * Runs a local process and returns its combined output as one string.
         */
        protected String executeCommand(String... command) throws IOException {

            ProcessBuilder pb = new ProcessBuilder(command);
            // Error output is merged into standard output, so any error text is part of the
            // returned string.
            pb.redirectErrorStream(true);
            Process p = pb.start();
            try {
                // Waits for the process to exit before reading any of its output.
                p.waitFor();
            } catch (InterruptedException ie) {
                ie.printStackTrace(System.err);
                throw new RuntimeException(ie);
            }

            StringBuilder sb = new StringBuilder();

            int c;

            InputStream is = p.getInputStream();
            // Reads byte by byte and turns each byte into a char.
            while ((c = is.read()) != -1) {
                sb.append((char) c);
            }

            return sb.toString();

        }

        /**
         * Connects, runs init, then schedules the periodic runnable; the method returns at once,
         * and sampling goes on in the scheduler thread.
         */
        void start() throws Exception {

            connect();
            try {
                init();
            } catch (Exception e) {
                disconnect();
                throw e;
            }
            Runnable command = new Runnable() {
                // Counts runs of this runnable; it is touched only by the task's scheduler thread.
                private int m_nRuns = 0;

                @Override
                public void run() {
                    try {
                        // With a limit of 1: the first run sees 0 >= 1 as false, moves the counter
                        // to 1 and collects; the second run sees 1 >= 1 and stops. With -1 the
                        // check is skipped and the counter never moves.
                        if (m_config.getNumberOfSamples() != -1 && m_nRuns++ >= m_config.getNumberOfSamples()) {
                            stop();
                        } else {
                            collect();
                        }
                    } catch (Exception e) {
                        // Any failure is printed, then rethrown as unchecked; by the
                        // ScheduledExecutorService contract, that stops later runs of this task.
                        e.printStackTrace(System.err);
                        throw new RuntimeException(e);
                    }
                }
            };

            // Fixed rate: each run is timed from the first start, not from the end of the previous
            // run.
            m_sensorCollectorScheduler.scheduleAtFixedRate(command, m_config.getInitDelay(), m_config.getWait(), TimeUnit.MILLISECONDS);
        }

        /**
         * Returns once stop has shut the scheduler down and its last run has ended.
         */
        void await() throws InterruptedException {
            m_sensorCollectorScheduler.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS);
        }

        /**
         * Can run both from the runnable, once the sample limit is reached, and from
         * JVMStatistics.stop; the shutdown guard skips a second shutdown, but disconnect runs on
         * every call.
         */
        void stop() throws IOException {
            if (!m_sensorCollectorScheduler.isShutdown()) {
                m_sensorCollectorScheduler.shutdown();
                try {
                    // Gives a run still in progress up to one second to finish before the file and
                    // connection are closed.
                    m_sensorCollectorScheduler.awaitTermination(1, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            disconnect();
        }

        /**
         * Percentage of usage over total in double arithmetic; for example, usage 3 with total 12
         * gives 25.0.
         */
        static double getUsagePct(double total, double usage) {
            return (usage * 100) / total;
        }

        /**
         * Joins the values with commas and ends the line with the line separator; for example, [a,
         * 1, 2.5] becomes a,1,2.5 and a newline.
         */
        private static String getListAsLine(List<?> list) {
            return list.stream().map(Object::toString).collect(Collectors.joining(COMMA, EMPTY, LS));
        }

    }

    /**
     * Writes one row of static facts about the host and the target JVM.
     */
    public static class JVMInfoSensorsCollectorTask extends JVMSensorsCollectorTask {

        private JVMInfoSensorsCollectorTask(JVMSensorConfig config) {
            // The prefix is set first and then the sample limit of 1, so the task collects once
            // and stops itself on its second scheduled run.
            super(JVMSensorConfig.from(
                    JVMSensorConfig.from(config, "jvm_info"),
                    1)); // It only takes one sample
        }

        @Override
        protected List<String> getHeaders() {
            return Arrays.asList("TIMESTAMP", "OS_VERSION", "N_PROC", "HEAP_INIT(BYTES)", "HEAP_MAX(BYTES)", "TOTAL_PHYS_MEM(BYTES)",
                    "TOTAL_SWAP(BYTES)");
        }

        @Override
        protected void collect() throws IOException {
            // The OS column joins name, architecture and version with spaces; the heap init and
            // max values come from two separate reads of heap memory usage.
            addSample(JVMSensorValues.of(getCurrentTimestamp(),
                    m_osMXBean.getName() + " " + m_osMXBean.getArch() + " " + m_osMXBean.getVersion(),
                    m_osMXBean.getAvailableProcessors(),
                    m_memoryMXBean.getHeapMemoryUsage().getInit(),
                    m_memoryMXBean.getHeapMemoryUsage().getMax(),
                    m_osMXBean.getTotalPhysicalMemorySize(),
                    m_osMXBean.getTotalSwapSpaceSize()));

        }

    }

    /**
     * Writes one row per period with memory, uptime and CPU figures for the host and the target
     * process.
     */
    public static class JVMOSSensorCollectorTask extends JVMSensorsCollectorTask {

        private JVMOSSensorCollectorTask(JVMSensorConfig config) {
            super(JVMSensorConfig.from(config, "jvm_os"));
        }

        @Override
        protected List<String> getHeaders() {
            return Arrays.asList("TIMESTAMP", "UPTIME(MS)", "FREE_PHYS_MEM(BYTES)", "FREE_SWAP_MEM(BYTES)", "RSS_MEM(BYTES)", "VIRT_MEM_COMMITED(BYTES)",
                    "CPU_SYSTEM_LOAD(%)", "JVM_CPU_LOAD(%)", "JVM_CPU_UTILIZATION(%)");
        }

        @Override
        protected void collect() throws IOException {

            // Sensing data and adding it to the proper file
            long upTime = m_runtimeMXBean.getUptime();
            long jvmCpuTime = m_osMXBean.getProcessCpuTime();
            // Process CPU time in nanoseconds is cut to whole milliseconds, then divided by
            // uptime; for example, 3,500,000,000 ns is 3500 ms, and over 7000 ms of uptime it
            // gives 50.0, an average over the whole life of the target.
            double jvmCpuUsagePct = (((double)(jvmCpuTime / 1000000)) / upTime) * 100;
            // Asks ps for the target's resident set size, and grep drops the RSS header line, so
            // only the number remains.
            String sRss = executeCommand("sh", "-c", "ps -p " + m_config.getPid() + " -o rss | grep -v RSS");
            // Removes line separators and spaces; empty output, for example when ps finds no such
            // process, leaves an empty string and rss stays -1.
            sRss = sRss.replace(LS, EMPTY).trim();
            long rss = -1;
            if (!sRss.isEmpty()) {
                // The ps figure is multiplied by 1024 to fill a column in bytes; for example,
                // 51200 becomes 52,428,800.
                rss = Long.valueOf(sRss)*1024;
            }
            // getUsagePct with a total of 1.0 turns a load fraction into a percentage; for
            // example, 0.25 becomes 25.0.
            addSample(JVMSensorValues.of(getCurrentTimestamp(),
                    upTime,
                    m_osMXBean.getFreePhysicalMemorySize(),
                    m_osMXBean.getFreeSwapSpaceSize(),
                    rss,
                    m_osMXBean.getCommittedVirtualMemorySize(),
                    getUsagePct(1.0, m_osMXBean.getSystemCpuLoad()),
                    getUsagePct(1.0, m_osMXBean.getProcessCpuLoad()),
                    jvmCpuUsagePct));
        }
    }

    /**
     * Writes one row per period with heap and non-heap memory, committed and used.
     */
    public static class JVMHeapSensorsCollectorTask extends JVMSensorsCollectorTask {

        private JVMHeapSensorsCollectorTask(JVMSensorConfig config) {
            super(JVMSensorConfig.from(config, "jvm_heap"));
        }

        @Override
        protected List<String> getHeaders() {
            return Arrays.asList("TIMESTAMP",
                    "UPTIME(MS)",
                    "HEAP_COMMITED(BYTES)",
                    "HEAP_USED(BYTES)",
                    "NON-HEAP_COMMITED(BYTES)",
                    "NON-HEAP_USED(BYTES)");
        }

        @Override
        protected void collect() throws IOException {
            // Each getHeapMemoryUsage or getNonHeapMemoryUsage call makes its own remote read, so
            // the committed and used values come from separate snapshots.
            addSample(JVMSensorValues.of(getCurrentTimestamp(),
                    m_runtimeMXBean.getUptime(),
                    m_memoryMXBean.getHeapMemoryUsage().getCommitted(),
                    m_memoryMXBean.getHeapMemoryUsage().getUsed(),
                    m_memoryMXBean.getNonHeapMemoryUsage().getCommitted(),
                    m_memoryMXBean.getNonHeapMemoryUsage().getUsed()));
        }

    }

    /**
     * Writes one row per live thread with a large share of allocated bytes, then one OTHERS row
     * for all the rest.
     */
    public static class JVMMemorySensorsPerThreadCollectorTask extends JVMSensorsCollectorTask {

        public JVMMemorySensorsPerThreadCollectorTask(JVMSensorConfig config) {
            super(JVMSensorConfig.from(config, "jvm_mem_x_thread"));
        }

        @Override
        protected List<String> getHeaders() {
            return Arrays.asList("TIMESTAMP",
                    "UPTIME(MS)",
                    "THREAD-NAME",
                    "MEMORY(BYTES)",
                    "ALLOCATION(%)",
                    "BYTES-PER-SEC");
        }

        @Override
        protected void init() throws Exception {
            // Fails the start of this task when the target cannot count bytes allocated per
            // thread.
            if (!m_threadMXBean.isThreadAllocatedMemorySupported()) {
                throw new IllegalStateException("Thread Allocation Memory is not supported in the JVM");
            }
            // Turns on per-thread allocation counting in the target JVM, which
            // getThreadAllocatedBytes needs.
            m_threadMXBean.setThreadAllocatedMemoryEnabled(true);
        }

        @Override
        protected void collect() throws IOException {
            // Getting sensor data
            String currentTimeStamp = getCurrentTimestamp();
            List<ThreadInfo> threads = new ArrayList<>();
            // Dumps the live threads, including locked monitors and synchronizers, but only ids
            // and names are used.
            ThreadInfo[] threadsDump = m_threadMXBean.dumpAllThreads(true, true);
            threads.addAll(Arrays.asList(threadsDump));
            Map<Long, ThreadInfo> threadsMap;
            threadsMap = new HashMap<>(threads.size());
            // threadIds and the map are built in dump order; the arrays that come back from the
            // thread MXBean line up with threadIds by index.
            long[] threadIds = new long[threads.size()];
            int t = 0;
            for (ThreadInfo threadInfo : threads) {
                threadIds[t++] = threadInfo.getThreadId();
                threadsMap.put(threadInfo.getThreadId(), threadInfo);
            }

            long totalAllocatedBytes = 0;
            // The counts are totals since each thread started, so each share below is a share of
            // lifetime allocation among the threads alive now.
            long[] allocatedBytesPerThread = m_threadMXBean.getThreadAllocatedBytes(threadIds);
            for (long allocatedBytesByThreadId : allocatedBytesPerThread) {
                totalAllocatedBytes += allocatedBytesByThreadId;
            }

            // Sensing data and adding it to the proper file
            long othersAliveThreadsAllocBytes = 0;
            t = 0;
            long upTime = m_runtimeMXBean.getUptime();
            // Whole seconds of uptime, used as the divisor for the per-second rates.
            long upTimeInSec = upTime / 1000;
            for (long threadId : threadIds) {
                long threadBytes = allocatedBytesPerThread[t++];
                // Whole-number long division, then widened to double; for example, 600,000,000
                // bytes over 120 s gives 5,000,000.0.
                double bytesPerSec = threadBytes / upTimeInSec;
                double allocPct = getUsagePct(totalAllocatedBytes, threadBytes);
                // Threads below half a percent of the total go into the OTHERS row; for example, 4
                // MB out of 1000 MB is 0.4% and is grouped there.
                if (allocPct < 0.5) {
                    othersAliveThreadsAllocBytes += threadBytes;
                } else { // Thread with a substantial allocation percentage
                    addSample(JVMSensorValues.of(currentTimeStamp,
                            upTime,
                            threadsMap.get(threadId).getThreadName(),
                            threadBytes,
                            allocPct,
                            bytesPerSec));
                }
            }

            // The OTHERS row sums the small threads' bytes and their share, but its rate column
            // divides the total of all listed threads by uptime.
            addSample(JVMSensorValues.of(currentTimeStamp,
                    upTime,
                    "OTHERS",
                    othersAliveThreadsAllocBytes,
                    getUsagePct(totalAllocatedBytes, othersAliveThreadsAllocBytes),
                    (double) (totalAllocatedBytes / upTimeInSec)));

        }

    }

    /**
     * Writes one row per live thread that has a large share of process CPU time, then rows for the
     * remaining live threads and for CPU time not counted under any live thread.
     */
    public static class JVMCpuSensorsPerThreadCollectorTask extends JVMSensorsCollectorTask {

        private JVMCpuSensorsPerThreadCollectorTask(JVMSensorConfig config) {
            super(JVMSensorConfig.from(config, "jvm_cpu_x_thread"));
        }

        @Override
        protected List<String> getHeaders() {
            return Arrays.asList("TIMESTAMP",
                    "UPTIME(MS)",
                    "THREAD-NAME",
                    "CPU(%)",
                    "CPU-USER(%)",
                    "CPU-SYSTEM(%)");
        }

        @Override
        protected void init() throws Exception {
            // Fails the start of this task when the target cannot measure CPU time per thread.
            if (!m_threadMXBean.isThreadCpuTimeSupported()) {
                throw new IllegalStateException("Thread Cpu Time is not supported in the JVM");
            }
            // Turns on per-thread CPU timing in the target, which getThreadCpuTime and
            // getThreadUserTime need.
            m_threadMXBean.setThreadCpuTimeEnabled(true);
        }

        @Override
        protected void collect() throws IOException {

            // Getting sensor data
            String currentTimeStamp = getCurrentTimestamp();
            long upTime = m_runtimeMXBean.getUptime();
            long totalThreadsCpuTime = 0;
            long othersAliveCpuTime = 0;
            long othersAliveUserTime = 0;
            long othersAliveSystemTime = 0;

            // Process CPU time in nanoseconds; it is the base for every thread's CPU percentage
            // below.
            long cpuTime = m_osMXBean.getProcessCpuTime();

            List<ThreadInfo> threads = new ArrayList<>();
            ThreadInfo[] threadsDump = m_threadMXBean.dumpAllThreads(true, true);
            threads.addAll(Arrays.asList(threadsDump));
            Map<Long, ThreadInfo> threadsMap;
            threadsMap = new HashMap<>(threads.size());
            long[] threadIds = new long[threads.size()];
            int t = 0;
            for (ThreadInfo threadInfo : threads) {
                threadIds[t++] = threadInfo.getThreadId();
                threadsMap.put(threadInfo.getThreadId(), threadInfo);
            }

            // Both arrays line up by index with threadIds, in nanoseconds.
            long[] cpuTimePerThread = m_threadMXBean.getThreadCpuTime(threadIds);
            long[] userTimePerThread = m_threadMXBean.getThreadUserTime(threadIds);

            t = 0;
            // Sensing data and adding it to the proper file
            for (long threadId : threadIds) {

                // CPU/user/system time for all alive threads
                long threadCpuTime = cpuTimePerThread[t];
                long userTime = userTimePerThread[t];
                // System time is taken as whatever part of a thread's CPU time is not user time.
                long systemTime = threadCpuTime - userTime;
                t++;
                totalThreadsCpuTime += threadCpuTime;

                // For example, a thread with 3 s of CPU in a process with 10 s gives 30.0.
                double threadCpuPct = getUsagePct(cpuTime, threadCpuTime);
                // Threads below half a percent of process CPU are summed into the
                // OTHER-ALIVE-THREADS row instead.
                if (threadCpuPct < 0.5) {
                    othersAliveCpuTime += threadCpuTime;
                    othersAliveUserTime += userTime;
                    othersAliveSystemTime += systemTime;
                } else {
                    // User and system shares are relative to the thread's own CPU time; for
                    // example, 2.4 s user out of 3 s gives 80.0 user and 20.0 system.
                    double threadCpuUserPct = getUsagePct(threadCpuTime, userTime);
                    double threadCpuSystemPct = getUsagePct(threadCpuTime, systemTime);
                    addSample(JVMSensorValues.of(currentTimeStamp,
                            upTime,
                            threadsMap.get(threadId).getThreadName(),
                            threadCpuPct,
                            threadCpuUserPct,
                            threadCpuSystemPct));
                }
            }

            // The CPU column is relative to the process total, while the user and system columns
            // are relative to the grouped threads' own CPU time.
            addSample(JVMSensorValues.of(currentTimeStamp,
                    upTime,
                    "OTHER-ALIVE-THREADS",
                    getUsagePct(cpuTime, othersAliveCpuTime),
                    getUsagePct(othersAliveCpuTime, othersAliveUserTime),
                    getUsagePct(othersAliveCpuTime, othersAliveSystemTime)));

            // Process CPU minus the sum over live threads, for example (10 s - 8 s) / 10 s = 20.0;
            // the user and system columns are NaN because no split is available for this
            // remainder.
            addSample(JVMSensorValues.of(currentTimeStamp,
                    upTime,
                    "NON-ALIVE-THREADS",
                    getUsagePct(cpuTime, cpuTime - totalThreadsCpuTime),
                    Double.NaN,
                    Double.NaN));

        }

    }

    /**
     * Builds the error message followed by the usage text, separated by blank lines.
     */
    private static IllegalArgumentException createUsageExcp(String error) {
        String msg = error + LS + LS +
            USAGE + LS + LS;
        return new IllegalArgumentException(msg);
    }

    /**
     * Command-line flags; isPair tells whether a flag takes the next argument as its value.
     */
    private static enum CLIArg {

        PID("-pid", true),
        FREQ("-freq", true),
        OUT("-out", true),
        NAME_TAG("-name_tag", true),
        HELP("-help", false);

        private final String m_name;
        private final boolean m_isPair;

        CLIArg(String name, boolean isPair) {
            m_name = name;
            m_isPair = isPair;
        }

        public String getName() {
            return m_name;
        }

        public boolean isPair() {
            return m_isPair;
        }

        /**
         * Set of every flag string, used by parseArguments to reject unknown flags.
         */
        static Set<String> getArgNames() {

            Set<String> argNames = new HashSet<>();
            for (CLIArg arg : CLIArg.values()) {
                argNames.add(arg.getName());
            }

            return argNames;
        }

        /**
         * Exact string match; an unknown name raises the usage error.
         */
        static CLIArg get(String name) {
            for (CLIArg arg : CLIArg.values()) {
                if (arg.getName().equals(name)) {
                    return arg;
                }
            }

            throw createUsageExcp("Argument not found: " + name);
        }

    }

    /**
     * Flags and values must alternate; for example, -pid 1234 -freq 5 gives PID=1234 and FREQ=5,
     * while -help is stored as TRUE with no value.
     */
    private static Map<CLIArg, Object> parseArguments(String[] args) {
        Map<CLIArg, Object> argValuesMap = new HashMap<>();
        Set<String> validArgs = CLIArg.getArgNames();
        // True when the next argument must be a flag name, and false right after a flag that takes
        // a value.
        boolean expectingArg = true;
        CLIArg currentArg = null;
        for (String arg : args) {
            if (expectingArg) {
                if (!validArgs.contains(arg)) {
                    throw createUsageExcp("Invalid argument " + arg);
                }

                // Giving the same flag twice is rejected.
                if (argValuesMap.containsKey(CLIArg.get(arg))) {
                    throw createUsageExcp("Argument " + arg + " is already defined");
                }

                currentArg = CLIArg.get(arg);

                if (currentArg.isPair()) {
                    expectingArg = false;
                } else {
                    argValuesMap.put(currentArg, Boolean.TRUE);
                    expectingArg = true;
                }
            } else {
                // The value is stored as given, with no check, so even a string that looks like a
                // flag is accepted as a value; a trailing flag with no value is never stored.
                argValuesMap.put(currentArg, arg);
                expectingArg = true;
            }
        }

        return argValuesMap;
    }

    /**
     * Parses and checks the flags, starts all collectors, registers a shutdown hook that stops
     * them, then blocks until they end.
     */
    public static void main(String[] args) throws Exception {

        Map<CLIArg, Object> argValues = parseArguments(args);

        // -help prints usage and exits with status 0 before the other flags are checked.
        if (argValues.containsKey(CLIArg.HELP)) {
            System.out.println(USAGE);
            System.exit(0);
        }

        if (!argValues.containsKey(CLIArg.PID)) {
            throw createUsageExcp("-pid option is mandatory");
        }

        if (!argValues.containsKey(CLIArg.FREQ)) {
            throw createUsageExcp("-freq option is mandatory");
        }

        String pid = String.valueOf(argValues.get(CLIArg.PID));
        String sFrequency = String.valueOf(argValues.get(CLIArg.FREQ));
        // A value that is not a number makes Long.valueOf throw NumberFormatException.
        long frequency = Long.valueOf(sFrequency);

        String outputDirectory;
        if (argValues.containsKey(CLIArg.OUT)) {
            outputDirectory = String.valueOf(argValues.get(CLIArg.OUT));
        } else {
            // Without -out, files go to the current working directory.
            outputDirectory = System.getProperty("user.dir");
        }

        String nameTag = null;
        if (argValues.containsKey(CLIArg.NAME_TAG)) {
            nameTag = String.valueOf(argValues.get(CLIArg.NAME_TAG));
        }

        if (frequency < 1) {
            throw createUsageExcp("Frequency should be greater or equal than 1 second");
        }

        // Seconds become milliseconds for the scheduler; for example, 5 becomes 5000.
        frequency = frequency * 1000;

        final JVMSensorConfig sensorsConfig = JVMSensorConfig.of(pid, outputDirectory, nameTag, frequency);

        // All five sensor types are requested, so five CSV files are written, each with its own
        // prefix.
        final JVMStatistics jvmStats = JVMStatistics.of(
                sensorsConfig,
                JVMSensorType.JVM_INFO,
                JVMSensorType.OS_INFO,
                JVMSensorType.HEAP,
                JVMSensorType.MEMORY_PER_THREAD,
                JVMSensorType.CPU_PER_THREAD);
        System.out.println("Starting JVM stats collector");
        // If any task fails to start, the ones already started are stopped and the exception ends
        // main.
        jvmStats.start();

        // The hook is registered only after a successful start, and on CTRL+C it stops every task,
        // which closes the files and connections.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                try {
                    System.out.println("Shutting down JVM stats collector");
                    jvmStats.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
            }
        });

        System.out.println("Waiting interruption from user (CTRL+C) ...");
        // Blocks on the schedulers until the shutdown hook's stop terminates them.
        jvmStats.await();
    }
}
