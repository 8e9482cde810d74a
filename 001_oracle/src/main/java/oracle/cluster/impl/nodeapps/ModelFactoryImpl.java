package oracle.cluster.impl.nodeapps;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.nodeapps.InvalidFileException;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Factory for the model.
 */
public class ModelFactoryImpl {

    private static ModelFactoryImpl s_instance;
    
    /**
     * Set to true by startModel and never reset in this class. getStartModelFlag uses it to tell
     * start mode from configuration mode.
     */
    private static Boolean m_startModel = false;

    /**
     * Instantiates a new model factory.
     *
     * @throws SoftwareModuleException the software module exception
     */
    private ModelFactoryImpl() throws SoftwareModuleException {
    }
    
    public static boolean getStartModelFlag() {
        return m_startModel;
    }

    /**
     * Returns the singleton instance of ModelFactoryImpl.
     *
     * @return the factory instance.
     * @throws SoftwareModuleException the software module exception
     */
    public static synchronized ModelFactoryImpl getInstance() throws SoftwareModuleException {
        // Lazy creation under the class lock, so concurrent callers get one instance.
        if (null == s_instance) {
            s_instance = new ModelFactoryImpl();
        }
        return s_instance;
    }

    /**
     * Method that builds the model from a crsconfig_params file.
     * 
     * @param crsconfig_params
     * @throws NetworkException
     */
    public void createModel(String crsconfig_params)
        throws CompositeOperationException, InvalidFileException, NetworkException
    {
        Trace.out("Starting the model configuration using file: %s", crsconfig_params);
        Map<String, String> configMap = parseCrsConfig(crsconfig_params);
        ModelBuilder mbuilder = instantiateModel(crsconfig_params, configMap);
        mbuilder.build();
    }

    /**
     * A method that starts the model at boot.
     *
     * @param crsconfig_params
     */
    public void startModel(String crsconfig_params)
        throws CompositeOperationException, InvalidFileException {

        ModelBuilder mbuilder = null;

        /*
         * Set flag to say that we are starting the model and not
         * configuring it.
         */
        m_startModel = true; 
        
        // The start-mode flag is already set for both paths. With no file, a plain ModelBuilder
        // with an empty path and an empty map is started, skipping parsing and builder selection.
        if (crsconfig_params == null) {
            // Create the model builder in start mode without parameters.
            mbuilder = new ModelBuilder("", new HashMap<String, String>());
            mbuilder.start();
            return;
        }

        Trace.out("Starting the model configuration using file: %s", crsconfig_params);
        Map<String, String> configMap = parseCrsConfig(crsconfig_params);
        mbuilder = instantiateModel(crsconfig_params, configMap);
        mbuilder.start();
    }

    /**
     * Instantiate the appropriate model builder.
     *
     * @param crsconfig_params
     * @param configMap
     * @return a ModelBuilder object
     * @throws CompositeOperationException
     */
    private ModelBuilder instantiateModel(String crsconfig_params, Map<String, String> configMap)
        throws CompositeOperationException {

        ModelBuilder mbuilder = null;

        // Checks run in precedence order and the first match wins: SINGLE_IP, SCAN_TYPE=shared,
        // GP_CLUSTER, OPC_CLUSTER_TYPE=dom-u, then Kubernetes detection. A missing key gives null,
        // which equalsIgnoreCase treats as no match. Kubernetes detection runs only when no key
        // matched.
        if ("true".equalsIgnoreCase(configMap.get("SINGLE_IP"))) {
            if (isBMCSingleIP()) {
                mbuilder = new OdaLiteBuilder(crsconfig_params, configMap);
            } else {
                mbuilder = new SingleIPBuilder(crsconfig_params, configMap);
            }
        } else if ("shared".equalsIgnoreCase(configMap.get("SCAN_TYPE"))) {
            mbuilder = new SharedSCANBuilder(crsconfig_params, configMap);
        } else if ("true".equalsIgnoreCase(configMap.get("GP_CLUSTER"))) {
            mbuilder = new GPCBuilder(crsconfig_params, configMap);
        } else if ("dom-u".equalsIgnoreCase(configMap.get("OPC_CLUSTER_TYPE"))) {
            mbuilder = new OpcDomUBuilder(crsconfig_params, configMap);
        } else if (isKubernetes()) {
            mbuilder = new KubernetesBuilder(crsconfig_params, configMap);
        } else {
            mbuilder = new ModelBuilder(crsconfig_params, configMap);
        }

        return mbuilder;
    }

    /**
     * Build a Map from crsconfig_params
     *
     * @param crsconfig_params
     * @return a Map containing KEY=VALUE from the crsconfig_params file.
     * @throws InvalidFileException
     */
    private Map<String, String> parseCrsConfig(String crsconfig_params)
        throws InvalidFileException {

        // The path must be absolute, readable and not a directory, and is also subject to the
        // length check.
        NodeAppsFactoryImpl.assertFile(crsconfig_params, /* checkLength */true, /* isAbsolute */
                                      true, /* isReadable */true, /* isDirectory */false);

        Map<String, String> configMap = new HashMap<String, String>();
        String line = null;

        // use try-with-resources
        try (BufferedReader br = Files.newBufferedReader(Paths.get(crsconfig_params.trim()))) {
            String key = null;
            String val = null;
            int eqIx = -1;
            int length = 0;

            while ((line = br.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                // '#' anywhere cuts the line, even inside quotes. K='a#b' becomes K='a and stores
                // "a".
                int poundIx = line.indexOf('#');
                if (poundIx == 0) {
                    Trace.out("Skipping comment: " + line);
                    continue;
                }
                if (poundIx > 0) {
                    Trace.out("Removing comment from line: " + line);
                    line = line.substring(0, poundIx).trim();
                }
                eqIx = line.indexOf("=");
                if (eqIx == -1) {
                    Trace.out("Skipping non-valid line: " + line);
                    continue;
                }
                Trace.out("Parsing line: " + line);
                // The line is split at the first '=', and key and value are not trimmed around it.
                // "K = v" stores key "K " with value " v", while later '=' characters stay in the
                // value. A repeated key overwrites the earlier one.
                key = line.substring(0, eqIx);
                val = line.substring(eqIx); // copy starting from '='
                length = val.length();
                if (length == 1) { // empty value
                    Trace.out("Put into configMap empty key, key=%s", key);
                    configMap.put(key, "");
                    continue;
                }
                int beginIx = 1; // remove '='
                int endIx = length;
                // One leading and one trailing quote, of either kind, are stripped independently
                // with no matching. K='abc' and K="abc' both give "abc", and K=' gives "".
                if (val.charAt(1) == "'".charAt(0) || val.charAt(1) == "\"".charAt(0)) {
                    Trace.out("Remove left single quote");
                    beginIx = 2; // remove '=' and the quote
                }
                if (length > 2
                    && (val.charAt(length - 1) == "'".charAt(0)
                        || val.charAt(length - 1) == "\"".charAt(0))) {
                    Trace.out("Remove right single quote");
                    endIx = length - 1;
                }
                String mVal = val.substring(beginIx, endIx);
                Trace.out("Put into configMap, key=%s, val=%s", key, mVal);
                configMap.put(key, mVal);
            }
        } catch (IOException e) {
            // Read failures surface as InvalidFileException.
            Trace.out("Error while reading crsconfig_params: " + e.getMessage());
            throw new InvalidFileException(e);
        }

        return configMap;
    }

    /**
     * Check whether or not the cluster is deployed as a Kubernetes container.
     *
     * @return
     * @throws CompositeOperationException
     */
    private boolean isKubernetes()
        throws CompositeOperationException {

        CompositeOperationException ce = new CompositeOperationException();

        // An InstallException from the check surfaces as a CompositeOperationException.
        try {
            return new ClusterwareInfo().isKubernetesContainer();
        } catch (InstallException e) {
            ce.addException(e, false);
            throw ce;
        }
        
    }
    
    /**
     * Check whether or not this is a BMC single IP cluster, marked by the
     * existence of /opt/oracle/bmc.
     * 
     * @return
     */
    private boolean isBMCSingleIP() {        
        // Only existence is tested, so a file or a directory both count.
        File fbmc = new File("/opt/oracle/bmc");        
        return fbmc.exists();        
    }
}
