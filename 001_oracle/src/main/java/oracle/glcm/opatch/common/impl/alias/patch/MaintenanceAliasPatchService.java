/*
 * Converts the maintenance alias patch XML document to and from record objects made by a builder
 * factory, and answers lookups on a loaded record. Loading asks the shared patch DAO to unmarshal
 * the file, then copies each alias and patch element into a record. Storing walks the records back
 * into fresh JAXB elements and hands them to the same DAO. All timestamps pass through one shared
 * date format, locked on each use. The service is a lazily created singleton, and init writes an
 * empty record set to an existing file so it can later be loaded.
 */
package oracle.glcm.opatch.common.impl.alias.patch;

import com.oracle.xmlns.cie.glcm.patch.map.MaintenanceAliasPatch;
import com.oracle.xmlns.cie.glcm.patch.map.MaintenanceAliasType;
import com.oracle.xmlns.cie.glcm.patch.map.PatchType;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.alias.MaintenanceAliasException;
import oracle.glcm.opatch.common.api.alias.patch.MaintenanceAliasPatchBuilderFactory;
import oracle.glcm.opatch.common.api.alias.patch.MaintenanceAliasPatchRec;
import oracle.glcm.opatch.common.api.alias.patch.MaintenanceAliasRec;
import oracle.glcm.opatch.common.api.alias.patch.PatchRec;
import oracle.glcm.opatch.common.impl.dao.MaintenanceAliasPatchDAO;

public class MaintenanceAliasPatchService {

    /**
     * The pattern gives a date, a 24-hour time and a numeric zone offset such as +0530, and XML
     * time strings must match it or parsing fails. SimpleDateFormat keeps mutable state, so each
     * use in this class locks on this object.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * service.
     */
    private static volatile MaintenanceAliasPatchService instance = null;

    /**
     * Setting this field calls the DAO's getInstance, which can throw MaintenanceAliasException;
     * that is why the constructor and getInstance declare it.
     */
    private MaintenanceAliasPatchDAO maintenanceAliasPatchDAO = MaintenanceAliasPatchDAO.getInstance();

    /**
     * This runs during field setup while builderFactory is still null, so the getter creates the
     * default implementation here.
     */
    private MaintenanceAliasPatchBuilderFactory builderFactory = getMaintenanceAliasPatchBuilderFactory();

    public static MaintenanceAliasPatchService getInstance() throws MaintenanceAliasException {
        if (instance == null) {
            synchronized (MaintenanceAliasPatchService.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new MaintenanceAliasPatchService();
                }
            }
        }

        return instance;
    }

    private MaintenanceAliasPatchService() throws MaintenanceAliasException {
    }

    /**
     * The String overloads resolve the path through the NIO service and delegate, so both forms
     * share the same checks.
     */
    public MaintenanceAliasPatchRec loadMaintenanceAliasPatch(String xmlFilePath) throws MaintenanceAliasException {
        return loadMaintenanceAliasPatch(NioServiceFactory.getNioService().getPath(xmlFilePath));
    }

    public MaintenanceAliasPatchRec loadMaintenanceAliasPatch(Path xmlFile) throws MaintenanceAliasException {
        // Missing, non-regular or unreadable files are rejected before the DAO is used, and a null
        // path fails here rather than deeper down.
        if (xmlFile == null || !Files.exists(xmlFile) || !Files.isRegularFile(xmlFile) || !Files.isReadable(xmlFile)) {
            throw new MaintenanceAliasException("Can not load XML from an invalid file.");
        }

        MaintenanceAliasPatch maintenanceAliasPatch = maintenanceAliasPatchDAO.load(xmlFile);

        List<MaintenanceAliasType> maintenanceAliases = maintenanceAliasPatch.getMaintenanceAlias();
        Set<MaintenanceAliasRec> maintenanceAliasRecs = new HashSet<>();
        List<PatchType> patches = maintenanceAliasPatch.getPatch();
        Set<PatchRec> patchRecs = new HashSet<>();
        for (MaintenanceAliasType maintenanceAlias : maintenanceAliases) {
            String maintenanceAliasKey = maintenanceAlias.getMaintenanceAliasKey();
            // Copying the UPI list into a set drops repeats: a list of a, a, b becomes the set {a,
            // b}.
            Set<String> patchUpis = new HashSet<>(maintenanceAlias.getPatchUpi());
            MaintenanceAliasRec maintenanceAliasRec = builderFactory.getMaintenanceAliasRecBuilder(maintenanceAliasKey)
                    .setPatchUpis(patchUpis)
                    .build();
            maintenanceAliasRecs.add(maintenanceAliasRec);
        }
        for (PatchType patch : patches) {
            String upi = patch.getUpi();
            String id = patch.getId();
            String patchLocation = patch.getPatchLocation();
            Date creationTime = null;
            Date applicationTime = null;
            try {
                // Both parses sit under one lock so that no other thread can use the shared format
                // between them.
                synchronized (dateFormat) {
                    creationTime = dateFormat.parse(patch.getCreationTime());
                    applicationTime = dateFormat.parse(patch.getApplicationTime());
                }
            }
            catch (ParseException e) {
                // A single bad time string aborts the whole load, and no partial record is
                // returned.
                throw new MaintenanceAliasException("Failed to parse time string to Date.");
            }
            PatchRec patchRec = builderFactory.getPatchRecBuilder(upi)
                    .setId(id)
                    .setPatchLocation(patchLocation)
                    .setCreationTime(creationTime)
                    .setApplicationTime(applicationTime)
                    .build();
            patchRecs.add(patchRec);
        }
        // Aliases and patches are collected in hash sets, so their order in the XML is not kept.
        return builderFactory.getMaintenanceAliasPatchRecBuilder(maintenanceAliasRecs, patchRecs).build();
    }

    public void storeMaintenanceAliasPatch(MaintenanceAliasPatchRec maintenanceAliasPatchRec, String xmlFilePath)
            throws MaintenanceAliasException {
        storeMaintenanceAliasPatch(maintenanceAliasPatchRec, NioServiceFactory.getNioService().getPath(xmlFilePath));
    }

    public void storeMaintenanceAliasPatch(MaintenanceAliasPatchRec maintenanceAliasPatchRec, Path xmlFile)
            throws MaintenanceAliasException {
        // The target must already exist and be writable, because this method does not create
        // files.
        if (xmlFile == null || !Files.exists(xmlFile) || !Files.isRegularFile(xmlFile) || !Files.isWritable(xmlFile)) {
            throw new MaintenanceAliasException("Can not store XML to an invalid file.");
        }

        MaintenanceAliasPatch maintenanceAliasPatch = new MaintenanceAliasPatch();
        Set<MaintenanceAliasRec> maintenanceAliasRecs = maintenanceAliasPatchRec.getMaintenanceAliasRecs();
        List<MaintenanceAliasType> maintenanceAliases = maintenanceAliasPatch.getMaintenanceAlias();
        Set<PatchRec> patchRecs = maintenanceAliasPatchRec.getPatchRecs();
        List<PatchType> patches = maintenanceAliasPatch.getPatch();
        // The null checks matter because initMaintenanceAliasPatch builds a record from null alias
        // and patch sets; either null gives an empty list in the written XML.
        if (maintenanceAliasRecs != null && !maintenanceAliasRecs.isEmpty()) {
            for (MaintenanceAliasRec maintenanceAliasRec : maintenanceAliasRecs) {
                MaintenanceAliasType maintenanceAlias = new MaintenanceAliasType();
                maintenanceAlias.setMaintenanceAliasKey(maintenanceAliasRec.getMaintenanceAliasKey());
                maintenanceAlias.getPatchUpi().addAll(maintenanceAliasRec.getPatchUpis());
                maintenanceAliases.add(maintenanceAlias);
            }
        }
        if (patchRecs != null && !patchRecs.isEmpty()) {
            for (PatchRec patchRec : patchRecs) {
                PatchType patch = new PatchType();
                patch.setUpi(patchRec.getUpi());
                patch.setId(patchRec.getId());
                patch.setPatchLocation(patchRec.getPatchLocation());
                // This uses the same pattern that load parses with, so a stored file can be read
                // back.
                synchronized (dateFormat) {
                    patch.setCreationTime(dateFormat.format(patchRec.getCreationTime()));
                    patch.setApplicationTime(dateFormat.format(patchRec.getApplicationTime()));
                }
                patches.add(patch);
            }
        }
        // The DAO repeats the file checks and then overwrites the file's contents.
        maintenanceAliasPatchDAO.store(maintenanceAliasPatch, xmlFile);
    }

    public MaintenanceAliasPatchRec initMaintenanceAliasPatch(String xmlFilePath) throws MaintenanceAliasException {
        return initMaintenanceAliasPatch(NioServiceFactory.getNioService().getPath(xmlFilePath));
    }

    public MaintenanceAliasPatchRec initMaintenanceAliasPatch(Path xmlFile) throws MaintenanceAliasException {
        // Like store, this needs an existing writable file, so callers must create the empty file
        // first.
        if (xmlFile == null || !Files.exists(xmlFile) || !Files.isRegularFile(xmlFile) || !Files.isWritable(xmlFile)) {
            throw new MaintenanceAliasException("Can not init XML to an invalid file.");
        }
        // The record is built from null sets, which storeMaintenanceAliasPatch writes as a
        // document with no alias or patch entries.
        MaintenanceAliasPatchRec maintenanceAliasPatchRec = builderFactory.getMaintenanceAliasPatchRecBuilder(null,
                null)
                .build();
        storeMaintenanceAliasPatch(maintenanceAliasPatchRec, xmlFile);
        return maintenanceAliasPatchRec;
    }

    /**
     * Returns the alias records whose key is in maintenanceAliasKeys. Each matched key is removed
     * from the caller's set, so afterwards that set holds only the keys with no match. A null or
     * empty key set gives an empty result.
     */
    public Set<MaintenanceAliasRec> filterMaintenanceAlias(MaintenanceAliasPatchRec maintenanceAliasPatchRec,
            Set<String> maintenanceAliasKeys) throws MaintenanceAliasException {
        if (maintenanceAliasPatchRec == null) {
            throw new MaintenanceAliasException("Invalid parameters were given.");
        }
        Set<MaintenanceAliasRec> results = new HashSet<>();
        if (maintenanceAliasKeys != null && !maintenanceAliasKeys.isEmpty()) {
            Iterator<MaintenanceAliasRec> iterator = maintenanceAliasPatchRec.getMaintenanceAliasRecs().iterator();
            // The loop stops as soon as every requested key is found: with keys {K1, K2}, once
            // both have matched the set is empty and the remaining records are not visited.
            while (!maintenanceAliasKeys.isEmpty() && iterator.hasNext()) {
                MaintenanceAliasRec maintenanceAliasRec = iterator.next();
                String maintenanceAliasKey = maintenanceAliasRec.getMaintenanceAliasKey();
                if (maintenanceAliasKeys.contains(maintenanceAliasKey)) {
                    results.add(maintenanceAliasRec);
                    maintenanceAliasKeys.remove(maintenanceAliasKey);
                }
            }
        }
        return results;
    }

    /**
     * Returns every alias record whose UPI set contains patchUpi. It scans all records because
     * more than one alias can list the same UPI. A null or empty UPI gives an empty result.
     */
    public Set<MaintenanceAliasRec> filterMaintenanceAlias(MaintenanceAliasPatchRec maintenanceAliasPatchRec,
            String patchUpi) throws MaintenanceAliasException {
        if (maintenanceAliasPatchRec == null) {
            throw new MaintenanceAliasException("Invalid parameters were given.");
        }
        Set<MaintenanceAliasRec> results = new HashSet<>();
        if (patchUpi != null && !patchUpi.isEmpty()) {
            Iterator<MaintenanceAliasRec> iterator = maintenanceAliasPatchRec.getMaintenanceAliasRecs().iterator();
            while (iterator.hasNext()) {
                MaintenanceAliasRec maintenanceAliasRec = iterator.next();
                Set<String> patchUpis = maintenanceAliasRec.getPatchUpis();
                if (patchUpis.contains(patchUpi)) {
                    results.add(maintenanceAliasRec);
                }
            }
        }
        return results;
    }

    /**
     * A linear scan that returns the first patch record whose UPI equals patchUpi. It returns null
     * when none matches or the record holds no patches, and if UPIs repeat, the one returned
     * depends on set iteration order.
     */
    public PatchRec retrievePatch(MaintenanceAliasPatchRec maintenanceAliasPatchRec, String patchUpi)
            throws MaintenanceAliasException {
        if (maintenanceAliasPatchRec == null || patchUpi == null) {
            throw new MaintenanceAliasException("Invalid parameters were given.");
        }
        Set<PatchRec> patchRecs = maintenanceAliasPatchRec.getPatchRecs();
        if (patchRecs != null && !patchRecs.isEmpty()) {
            Iterator<PatchRec> iterator = patchRecs.iterator();
            while (iterator.hasNext()) {
                PatchRec patchRec = iterator.next();
                if (patchRec.getUpi().equals(patchUpi)) {
                    return patchRec;
                }
            }
        }
        return null;
    }

    /**
     * Creates the default factory on the first call; the field initialiser above relies on this to
     * fill builderFactory.
     */
    public MaintenanceAliasPatchBuilderFactory getMaintenanceAliasPatchBuilderFactory() {
        if (builderFactory == null) {
            builderFactory = new MaintenanceAliasPatchBuilderFactoryImpl();
        }
        return builderFactory;
    }
}
