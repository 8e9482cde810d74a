package oracle.cluster.consoleapps.watcher;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Stream;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MalformedObjectNameException;
import javax.management.ReflectionException;

import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.consoleapps.common.WLMCommandClient;
import oracle.cluster.consoleapps.common.WLMCommandException;
import oracle.cluster.consoleapps.helpers.J2EEContainerHelper;
import oracle.cluster.consoleapps.helpers.JARHelper;
import oracle.cluster.consoleapps.helpers.LoggerFactory;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * WLM historical metrics watcher
 */
public class WLMCommandWatcher {
    private static Logger logger = LoggerFactory.getLogger(WLMCommandWatcher.class.getName());
    private static final Path CONSOLEAPPS_JAR_PATH = Paths.get(System.getenv("ORACLE_HOME"), "jlib","consoleapps.jar");
    private static final String HISTMET_PACKAGE = "oracle/cluster/consoleapps/watcher/historic/";
    private static final String OUTPUT_FILE = "historical.js";
    private static final String EMPTY_STR = "";
    private static final String HISTMET_START_TIME = "startTime";
    private static final String HISTMET_END_TIME = "endTime";
    private static final String HISTMET_MD = "MD";
    private static final String HISTMET_MD_KR = "keyRef";
    private static final String HISTMET_MD_TS = "TS";
    private static final String HISTMET_MD_SM = "SM";
    private static final String HISTMET_MD_SM_PSM = "PSM";
    private static final String HISTMET_MD_SM_AV = "AV";
    private static final String HISTMET_MD_SM_RCS = "RCS";
    private static final String HISTMET_MD_SM_RCO = "RCO";
    private static final String HISTMET_MD_SM_LAT = "LAT";
    private static final String HISTMET_MD_RM = "RM";
    private static final String HISTMET_MD_RM_RN = "RN";
    private static final String HISTMET_MD_RM_RU = "RU";
    private static final String HISTMET_MD_RM_RW = "RW";
    /**
     * This is the length of each query window, in minutes.
     */
    private static final int TIME_INTERVAL = 10;
    /**
     * This is filled in per call before parseJson runs. parseJson writes into it, so it must not
     * be null by then.
     */
    private HMBuffer buffer = null;

    /**
     * Create a command object and call the logic to build historical metrics information
     * 
     * @param  uname   User name
     * @param startDate start date query string yyyy-MM-dd HH:mm format
     * @param endDate end date query string yyyy-MM-dd HH:mm format
     * @param output output directory to store all files with calculated historical metrics
     */
    public void getHistoricalMetrics(String uname, String startDate, String endDate, String output) throws WLMCommandException {

        ZonedDateTime tempZDT;
        ZonedDateTime startZDT;
        ZonedDateTime endZDT;
        ZoneId zoneID;
        
        logger.info("The user " + uname + " is trying to create historical metrics document with start date [" + startDate + "], end date [" + endDate + "] and output directory [" + output + "]");
        // Local time zone of the system
        zoneID = ZoneId.systemDefault();

        // Pattern for date format
        DateTimeFormatter dtfmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

        // Transforms date string into local time
        try{
            // The text is read as local wall-clock time in the system zone and then converted to
            // UTC. A time inside a daylight-saving gap is moved forward by atZone, and an
            // ambiguous time takes the earlier offset.
            tempZDT=LocalDateTime.parse(startDate, dtfmt).atZone(zoneID);
            // Translates to UTC time
            startZDT=tempZDT.withZoneSameInstant(ZoneOffset.UTC);
        } catch (DateTimeParseException pe){
            // Start date is not in the right format
            throw new WLMCommandException("1300", new Object[]{});
        }
        try{
            tempZDT=LocalDateTime.parse(endDate, dtfmt).atZone(zoneID);
            // Translates to UTC time
            endZDT=tempZDT.withZoneSameInstant(ZoneOffset.UTC);
        } catch (DateTimeParseException pe){
            // End date is not in the right format
            throw new WLMCommandException("1301", new Object[]{});
        }
        // Check if start date is before end date
        if (startZDT.compareTo(endZDT) >= 0){
            // Start date is not before end date
            throw new WLMCommandException("1302", new Object[]{});
        }
        // This stays null until the client is built, so the finally block only disconnects a
        // connection that was actually created.
        WLMCommandClient objWLMCommands = null;
        try {
            // Check if output is given
            if (output != null && !output.isEmpty()) {
                // Transform output into Path object
                Path outputPATH = Paths.get(output);
                // Check if output exists
                if (!Files.exists(outputPATH)){
                    // Create new directory if it does not exists
                    Files.createDirectory(outputPATH);
                } else {
                    // If it exists, check it is empty
                    try (Stream<Path> entries = Files.list(outputPATH)) {
                        if (entries.count() > 0){
                            // If output is not empty, throw error
                            throw new WLMCommandException("1305", output);
                        }
                    }
                }
                // Create connection to QoS MBean
                objWLMCommands = new WLMCommandClient(uname);
                // Check communication
                objWLMCommands.exchangeAPIVersionInfo(1, 1);

                logger.fine("The range of time to query information to QoS is ["
                        + startZDT.format(DateTimeFormatter.ISO_DATE_TIME) + "] - ["
                        + endZDT.format(DateTimeFormatter.ISO_DATE_TIME) + "]");
                // Starting date and end date for query interval
                ZonedDateTime startQueryDate = null;
                ZonedDateTime endQueryDate = null;

                // Buffer start time is first time we get
                startQueryDate = startZDT;
                // The first window is TIME_INTERVAL minutes long, starting at the UTC start time.
                endQueryDate = startQueryDate.plusMinutes(TIME_INTERVAL);
                
                // Initialize buffer
                buffer = new HMBuffer(J2EEContainerHelper.getClusterName(), 
                        Paths.get(outputPATH.toString(), OUTPUT_FILE), zoneID,startZDT);

                while (true){
                    // This clamps the last window so no query goes past the requested end. For
                    // example, 10:00 to 10:25 runs 10:00-10:10, 10:10-10:20 and then 10:20-10:25.
                    if (endQueryDate.compareTo(endZDT) > 0){
                        // Requested end date is between this interval
                        // Use end date instead of end query date
                        endQueryDate = ZonedDateTime.from(endZDT);
                    }
                    logger.finer("Query range :" + startQueryDate.toString() + " to " + endQueryDate.toString());
                    // Query interval
                    String json = objWLMCommands.fetchHistoricalDataJson(startQueryDate.toInstant().toEpochMilli(), endQueryDate.toInstant().toEpochMilli());
                    // Parse JSON document
                    parseJson(json);
                    // Next interval starts where this one ended
                    startQueryDate=endQueryDate;
                    // The loop stops once a window's end reaches the requested end. The start is
                    // already checked to be before the end, so at least one query always runs.
                    if (startQueryDate.compareTo(endZDT) >= 0){
                        break;
                    }
                    // Add X minutes to end query
                    endQueryDate=startQueryDate.plusMinutes(TIME_INTERVAL);
                }
                logger.finest("Copying files under : " + outputPATH.toString());
                // Iterates over the directory to copy all the files to the target directory
                String resPath;
                Path targetFilePath;
                for (String file : JARHelper.getListOfFiles(CONSOLEAPPS_JAR_PATH, HISTMET_PACKAGE)){
                    // The package prefix is stripped, so each resource lands directly under the
                    // output directory with its relative path kept. The directory was required to
                    // be new or empty, which keeps Files.copy from meeting existing targets there.
                    resPath = file.replace(HISTMET_PACKAGE, EMPTY_STR);
                    targetFilePath = Paths.get(outputPATH.toString(), resPath);
                    logger.finest("Attempting to copy : " + file);
                    Files.copy(JARHelper.getFileInJar("/"+file), targetFilePath);
                    logger.finest(targetFilePath.toString() + " was copied");
                }
                // The data file is written only after every window has been parsed and the static
                // files have been copied.
                buffer.createFile();
                logger.info("The historical metrics document has been created");
            } else
                throw new WLMCommandException("1303", new Object[]{});
        } catch (IOException | ManageableEntityException | NullPointerException | InstanceNotFoundException
                | ReflectionException | NodeException | MalformedObjectNameException | IllegalArgumentException
                | MBeanException e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
            // The code reported is the cause's message when there is one, otherwise the
            // exception's own message.
            throw new WLMCommandException("1003", e.getCause(),
                    new Object[]{(e.getCause() != null ? e.getCause() : e).getMessage()});
        } finally {
            // Disconnects always from QoS server
            if (objWLMCommands != null)
                objWLMCommands.disconnect();
        }
    }
    
    
    public static void getHistoricalMetricsCmd(String uname, String startDate, String endDate, String output)
            throws WLMCommandException {
        
        // A new instance per command keeps each run's buffer separate.
        WLMCommandWatcher commandObj = new WLMCommandWatcher();
        commandObj.getHistoricalMetrics(uname, startDate, endDate, output);
    }
    
    /**
     * Parse JSON information and update buffers
     * 
     * @param  json            JSON document
     */
    private void parseJson(String json) throws WLMCommandException {
        logger.finer("Parsing JSON information :" + json);
        // JSON handler
        ObjectMapper mapper = new ObjectMapper();
        JsonNode root;
        try {
            root = mapper.readTree(json);
            
            String startTime=root.path(HISTMET_START_TIME).asText();
            String endTime=root.path(HISTMET_END_TIME).asText();
            
            // Resource vs. Proxy information (metrics) 
            for (Iterator<JsonNode> mets = root.path(HISTMET_MD).elements(); mets.hasNext();) {
                JsonNode met = mets.next();
                String key = met.path(HISTMET_MD_KR).asText();
                
                // Keys without "#" describe a proxy metric only. Keys with "#" are split, and
                // fields 1 and 2 are passed on, so such keys need at least three "#"-separated
                // fields.
                if (key.contains("#") == false){
                    // Key name it does not contain values describing resources
                    String ts = met.path(HISTMET_MD_TS).asText();
                    JsonNode sm = met.path(HISTMET_MD_SM);
                    Double rcs = checkNaN(sm.path(HISTMET_MD_SM_RCS)); 
                    Double av = checkNaN(sm.path(HISTMET_MD_SM_AV)); 
                    Double rco = checkNaN(sm.path(HISTMET_MD_SM_RCO)); 
                    Double psm = checkNaN(sm.path(HISTMET_MD_SM_PSM));
                    
                    // Single-point result without availability data: all values are set to NaN
                    if (startTime.equals(endTime) && av.isNaN() && psm.doubleValue() == 1 && rcs.doubleValue() == 0){
                        // Only a single-instant result (start equals end) is reset here, and only
                        // when availability is NaN while PSM reads exactly 1 and RCS exactly 0.
                        // All four values then become NaN, so the point counts as having no data
                        // instead of a real reading.
                        av = Double.NaN;
                        psm = Double.NaN;
                        rcs = Double.NaN;
                        rco = Double.NaN;
                    }
                    // No additional value describing resources
                    buffer.addMetric(ts, key, rcs, av, rco, psm);
                }else{
                    // Value describe resources
                    String[] keyValues = key.split("#"); 
                    String ts = met.path(HISTMET_MD_TS).asText();
                    JsonNode sm = met.path(HISTMET_MD_SM);
                    JsonNode rm = met.path(HISTMET_MD_RM);
                    
                    // Static values from metric
                    Double rcs = checkNaN(sm.path(HISTMET_MD_SM_RCS)); 
                    Double rco = checkNaN(sm.path(HISTMET_MD_SM_RCO)); 
                    Double av = checkNaN(sm.path(HISTMET_MD_SM_AV)); 
                    Double lat = checkNaN(sm.path(HISTMET_MD_SM_LAT)); 
                    
                    // A resource (cpu, gc or io) missing from RM is reported as 0 rather than NaN.
                    Double cpuRU = 0d; 
                    Double cpuRW = 0d; 
                    Double gcRU = 0d; 
                    Double gcRW = 0d; 
                    Double ioRU = 0d; 
                    Double ioRW = 0d;
                    // If a resource name appears more than once, the last entry wins. Unknown
                    // names are ignored.
                    for (Iterator<JsonNode> rms = rm.elements(); rms.hasNext();) {
                        JsonNode res = rms.next();
                        String rn = res.path(HISTMET_MD_RM_RN).asText();
                        if (rn.equals("cpu")){
                            cpuRU = checkNaN(res.path(HISTMET_MD_RM_RU)); 
                            cpuRW = checkNaN(res.path(HISTMET_MD_RM_RW)); 
                        }else if (rn.equals("gc")) {
                            gcRU = checkNaN(res.path(HISTMET_MD_RM_RU)); 
                            gcRW = checkNaN(res.path(HISTMET_MD_RM_RW));    
                        }else if (rn.equals("io")) {
                            ioRU = checkNaN(res.path(HISTMET_MD_RM_RU)); 
                            ioRW = checkNaN(res.path(HISTMET_MD_RM_RW));    
                        }
                    }    
                    
                    // Update buffer
                    buffer.addResource(ts, keyValues[1], keyValues[2], rcs, rco, av, lat, cpuRU, cpuRW, gcRU, gcRW, ioRU, ioRW);
                }   
            }
        } catch (IOException e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
            throw new WLMCommandException("1003", e);
        }
    }
        
    /**
     * Read a numeric value, mapping the text "NaN" to Double.NaN
     * 
     * @param  jn            metric information
     */
    private Double checkNaN (JsonNode jn){
        // A missing field reads as 0.0 through asDouble, so only the literal text "NaN" keeps NaN.
        // Absent values and "NaN" values stay distinct.
        if (jn.asText().equals("NaN") ){
            return Double.NaN;
        }else
            return jn.asDouble();
    }
}
