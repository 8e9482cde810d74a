package oracle.wlm.dbwlm.dbruntime;

import java.util.Set;

import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInfrastructureProblemException;

/**
 * The cluster's resource plan as the cluster registry (OCR) keeps it: under
 * SYSTEM.DBWLM.RESOURCE_PLAN a key for each performance class whose value is the number of its
 * consumer group, and in SYSTEM.DBWLM.RESOURCE_PLAN_VERSION the version of the mappings, raised
 * with every update so that the databases' connection pools know to send them again.
 */
class ResourcePlan
{
    private static final String SYSTEM_KEY = "SYSTEM";
    private static final String DBWLM_KEY = SYSTEM_KEY + ".DBWLM";
    private static final String PLAN_KEY = DBWLM_KEY + ".RESOURCE_PLAN";
    private static final String VERSION_KEY = DBWLM_KEY + ".RESOURCE_PLAN_VERSION";
    /** the registry's access level of the multi-threaded clients */
    private static final int OCR_LEVEL = 3;
    /** the security of the keys: the clusterware's own */
    private static final int SEC_TYPE = 6;
    /** a mapping to remove */
    private static final String NULL_CG = "NULL";

    private OCR ocr()
    {
        try
        {
            return OCR.init(OCR_LEVEL);
        }
        catch (OCRException e)
        {
            throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", e);
        }
    }

    /**
     * Applies the changed mappings: a class mapped to "NULL" loses its mapping, the others are
     * set; the version goes up by one.
     */
    synchronized void updateOcrResourceSettings(ResourceSettings diffSettings)
    {
        OCR ocr = ocr();
        try
        {
            for (String pc : diffSettings.getPerformanceClasses())
            {
                String cg = diffSettings.getMappingConsumerGroup(pc);
                String key = PLAN_KEY + "." + pc;
                if (NULL_CG.equals(cg))
                {
                    if (ocr.keyExists(key))
                        ocr.deleteKey(key, true);
                }
                else
                    ocr.setKeyValue(key, cg, SEC_TYPE, SYSTEM_KEY, null);
            }
            ocr.setKeyValue(VERSION_KEY, Integer.toString(getPcToCgVersion() + 1), SEC_TYPE, SYSTEM_KEY, null);
        }
        catch (OCRException e)
        {
            throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", e);
        }
    }

    /**
     * @return the mappings of the classes named that the registry holds
     */
    synchronized ResourceSettings getOcrResourceSettings(Set<String> pcNames)
    {
        OCR ocr = ocr();
        ResourceSettings settings = new ResourceSettings();
        try
        {
            for (String pc : pcNames)
            {
                String key = PLAN_KEY + "." + pc;
                if (ocr.keyExists(key))
                    settings.addMapping(pc, ocr.getKeyValue(key));
            }
        }
        catch (OCRException e)
        {
            throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", e);
        }
        return settings;
    }

    /**
     * @return the version of the mappings, 0 while there have been none
     */
    synchronized int getPcToCgVersion()
    {
        try
        {
            OCR ocr = ocr();
            return ocr.keyExists(VERSION_KEY) ? Integer.parseInt(ocr.getKeyValue(VERSION_KEY).trim()) : 0;
        }
        catch (OCRException e)
        {
            throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", e);
        }
    }

    /**
     * @return the lowest and the highest consumer group the classes are mapped to; -1 for both
     *         while no class is mapped
     */
    synchronized int[] getMinMaxCG()
    {
        int min = -1;
        int max = -1;
        try
        {
            OCR ocr = ocr();
            if (ocr.keyExists(PLAN_KEY))
            {
                for (String key : ocr.listSubKeys(PLAN_KEY, false))
                {
                    int cg = Integer.parseInt(ocr.getKeyValue(key).trim());
                    min = (min < 0) ? cg : Math.min(min, cg);
                    max = Math.max(max, cg);
                }
            }
        }
        catch (OCRException e)
        {
            throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", e);
        }
        return new int[] {min, max};
    }

    /**
     * Removes the mappings (the version stays, so a later plan is still seen as new).
     */
    synchronized void deleteResourceSettings()
    {
        try
        {
            OCR ocr = ocr();
            if (ocr.keyExists(PLAN_KEY))
                ocr.deleteKey(PLAN_KEY, true);
        }
        catch (OCRException e)
        {
            throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", e);
        }
    }
}
