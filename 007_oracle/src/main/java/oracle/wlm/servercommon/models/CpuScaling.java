package oracle.wlm.servercommon.models;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.wlm.rulefacts.CpuInfoBase;

/**
 * statically maintained scaling functions for supported CPU configurations
 */
public final class CpuScaling {
    /*
     * Data model:
     * 
     * This data model is a map indexed by a type string describing the family.
     * The values are a second map, indexed by an integer saying how many
     * strands there are per core. The values from this second map are slopes
     * vectors for OLTP and DSS work.
     * 
     * The oltp and dss slope vectors are mixed by the work type, which goes
     * from 0 (pure oltp) to 1 (pure dss), into one coefficient vector. Each
     * coefficient is repeated once per core and the alpha vector is the
     * running sum of these values.
     * 
     * E.g., if (c1,c2) are the mixed coefficients and 2 is the number of
     * cores, the alpha vector is
     * c1, 2*c1, (2*c1+c2), (2*c1+2*c2)
     */
    private static class Slopes {
        /**
         * Index k holds the slope for the (k+1)-th strand of a core. Both arrays must be the same
         * length, which alphaHelper checks.
         */
        private final double[] m_oltp;
        private final double[] m_dss;

        Slopes(double[] oltp, double[] dss) {
            m_oltp = oltp;
            m_dss = dss;
        }
    }

    /**
     * Keyed by family, then by strands per core. In the entries below, each setting equals the
     * length of its slope arrays.
     */
    private static final Map<String, Map<Integer, Slopes>> SLOPES_MAP;
    private static void setSlopes(String family, int setting, Slopes slopes) {
        if (!SLOPES_MAP.containsKey(family)) {
            SLOPES_MAP.put(family, new HashMap<Integer, Slopes>());
        }
        SLOPES_MAP.get(family).put(setting, slopes);
    }

    private static Slopes getSlopes(String family, int setting) {
        // An unknown family throws a NullPointerException and a missing setting returns null, so
        // callers go through isKnown first.
        return SLOPES_MAP.get(family).get(setting);
    }

    private static Set<Integer> getSettings(String family) {
        return SLOPES_MAP.get(family).keySet();
    }

    /**
     * Static constructor to populate the SLOPES_MAP.
     */
    static {
        // Generic single thread profile where all slopes are 1.0
        Slopes liSlopes = new Slopes(new double[] { 1.0 }, new double[] { 1.0 });

        // Intel with two strands per core
        Slopes intel1HT = new Slopes(new double[] { 1.0, 0.332 }, new double[] { 1.0, 0.217 });

        // Sparc with eight strands per core
        Slopes sparc1 = new Slopes(new double[] { 1.0, 0.481, 0.220, 0.116, 0.087, 0.053, 0.003, 0.000 }, new double[] {
                1.0, 0.279, 0.146, 0.035, 0.032, 0.010, 0.004, 0.002 });

        // Power with two and four strands per core
        Slopes pwr1Smt2 = new Slopes(new double[] { 1.00, 0.348 }, new double[] { 1.00, 0.460 });
        Slopes pwr1Smt4 = new Slopes(new double[] { 1.00, 0.348, 0.237, 0.069 }, new double[] { 1.00, 0.460, 0.214, 0.201 });

        // now build the map
        SLOPES_MAP = new HashMap<String, Map<Integer, Slopes>>();

        // The same single-strand Slopes instance is shared by Intel_1 and Power_1.
        setSlopes("Intel_1", 1, liSlopes);
        setSlopes("Intel_1", 2, intel1HT);

        setSlopes("Sparc_1", 8, sparc1);

        setSlopes("Power_1", 1, liSlopes);
        setSlopes("Power_1", 2, pwr1Smt2);
        setSlopes("Power_1", 4, pwr1Smt4);
    }

    /*
     * FAMILY_MAP maps the short CPU type names to their family. The family is
     * used as an index to access the SLOPES_MAP.
     */
    private static final Map<String, String> FAMILIY_MAP;
    static {
        FAMILIY_MAP = new HashMap<String, String>();
        FAMILIY_MAP.put(CpuFamilyType.INTEL.getShortName(), "Intel_1");
        FAMILIY_MAP.put(CpuFamilyType.SPARC_T4.getShortName(), "Sparc_1");
        FAMILIY_MAP.put(CpuFamilyType.SPARC_T5.getShortName(), "Sparc_1");
        FAMILIY_MAP.put(CpuFamilyType.POWERPC_POWER7.getShortName(), "Power_1");

        // If a CPU type points to a family with no slopes, class initialisation fails. The class
        // then cannot be used at all.
        if (!SLOPES_MAP.keySet().containsAll(FAMILIY_MAP.values())) {
            throw new IllegalArgumentException("slopesMap and familyMap are not consistent.");
        }
    }

    /**
     * The set of all CPU types supported by this model.
     */
    public static final Set<String> KNOWN_TYPES = new HashSet<String>(FAMILIY_MAP.keySet());

    private static String shortCpuType(String cpuType) {
        // Only the first whitespace-separated token counts, so "SPARC-T4 extra words" gives
        // "SPARC-T4". A null type throws a NullPointerException.
        return cpuType.split("\\s", 2)[0];
    }

    /**
     * The result has cores * slopes-length entries, one per strand. For example, 2 cores with
     * Intel two-strand slopes and workType 0 give 1.0, 2.0, 2.332, 2.664.
     */
    private static double[] alphaHelper(int cores, Slopes slopes, double workType) {
        if (slopes.m_oltp.length != slopes.m_dss.length) {
            throw new IllegalArgumentException("Inconsistent alpha vector lengths: " + slopes);
        }

        double[] coefs = new double[slopes.m_oltp.length];
        for (int k = 0; k < coefs.length; k++) {
            // This interpolates linearly between OLTP (0) and DSS (1). workType is not
            // range-checked, so values outside 0..1 extrapolate. With Intel at 0.5, c2 = (0.332 +
            // 0.217) / 2 = 0.2745.
            coefs[k] = (1.0 - workType) * slopes.m_oltp[k] + workType * slopes.m_dss[k];
        }
        double[] rv = new double[cores * coefs.length];

        double cv = 0.0;
        for (int i = 0; i < coefs.length; i++) {
            // Every core gets its first coefficient before any core gets its second, so the
            // cheaper later strands are added last.
            for (int j = 0; j < cores; j++) {
                cv += coefs[i];
                rv[i * cores + j] = cv;
            }
        }
        return rv;
    }

    /** The kinds of types for deflation strategy */
    public enum DeflationType {
        /** unknown Deflation Type */
        UNKNOWN,
        /** deflation is not required */
        NOT_REQUIRED,
        /** deflation based on non idle time */
        NON_IDLE_TIME_BASED,
        /** deflation based on fast cores */
        FAST_CORE
    }

    /**
     * The CPU FAMILY TYPE
     */
    public enum CpuFamilyType {
        INTEL("Intel(R)"), SPARC_T4("SPARC-T4"), SPARC_T5("SPARC-T5"), POWERPC_POWER7("PowerPC_POWER7");

        private final String m_shortName;

        CpuFamilyType(String shortName) {
            m_shortName = shortName;
        }

        private String getShortName() {
            return m_shortName;
        }

        public static CpuFamilyType get(String cpuType) {
            for (CpuFamilyType type : values()) {
                // Only the first token is matched. An unrecognised type returns null.
                if (type.m_shortName.equals(shortCpuType(cpuType))) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Gets the Deflation Type for the given CPU Info
     * 
     * @param cpuInfo
     *            CPU Info
     * @return Deflation type - (UNKNOWN or NOT_REQUIRED or NON_IDLE_TIME_BASED
     *         or FAST_CORE)
     */
    public static DeflationType getDeflationType(CpuInfoBase cpuInfo) {
        // The type check comes first, then fixed speed. A fixed-speed CPU is NOT_REQUIRED whatever
        // its type name, because isTypeKnown accepts it without a family.
        DeflationType deflationType = DeflationType.UNKNOWN;
        if (!isTypeKnown(cpuInfo)) {
            deflationType = DeflationType.UNKNOWN;
        } else if (!isVariableSpeed(cpuInfo)) {
            deflationType = DeflationType.NOT_REQUIRED;
        } else {
            CpuFamilyType familyType = CpuFamilyType.get(cpuInfo.getCpuType());
            if (familyType != null) {
                switch (familyType) {
                case INTEL:
                case SPARC_T4:
                case SPARC_T5:
                    deflationType = DeflationType.NON_IDLE_TIME_BASED;
                    break;
                case POWERPC_POWER7:
                    deflationType = DeflationType.FAST_CORE;
                    break;
                default:
                    // Do nothing
                    break;
                }
            }
        }
        return deflationType;
    }

    /**
     * check if the CPU Info is of type with Variable Speed
     * 
     * @param cpuInfo
     *            CPU Info
     * @return true or false - Indicating if the type is Variable Speed or Not
     */
    public static boolean isVariableSpeed(CpuInfoBase cpuInfo) {
        // Variable speed means more strands than cores. A count of -1 or 0 always gives false.
        return cpuInfo.getStrands() > 0 && cpuInfo.getCores() > 0 && cpuInfo.getStrands() > cpuInfo.getCores();
    }

    /**
     * check if the CPU Info is among the known types
     * 
     * @param cpuInfo
     *            CPU Info
     * @return true if the CPU type is known, false if unknown
     */
    public static boolean isTypeKnown(CpuInfoBase cpuInfo) {
        // A count of -1 marks it as unknown. A fixed-speed CPU counts as known even when its type
        // name is not in KNOWN_TYPES.
        if (cpuInfo.getCpuType() == null || cpuInfo.getCores() == -1 || cpuInfo.getStrands() == -1) {
            return false;
        }
        if (!isVariableSpeed(cpuInfo)) {
            return true;
        } else {
            return KNOWN_TYPES.contains(CpuScaling.shortCpuType(cpuInfo.getCpuType()));
        }
    }

    /**
     * Is known.
     * 
     * @param cpuInfo
     *            CPU Info
     * @return true or false - indicates the CPU Info of known type or not
     */
    public static boolean isKnown(CpuInfoBase cpuInfo) {
        if (!isTypeKnown(cpuInfo)) {
            // CPU type is not known
            return false;
        } else if (!isVariableSpeed(cpuInfo)) {
            // fixed speed CPU are always known.
            return true;
        }

        // CPU is known, check if the strands setting is known
        if (cpuInfo.getStrands() % cpuInfo.getCores() != 0) {
            throw new IllegalArgumentException("Strands = " + cpuInfo.getStrands() + " which is not a multiple of cores = "
                    + cpuInfo.getCores());
        }
        // For example, 64 strands on 8 cores gives setting 8, which Sparc_1 has. Intel with 4
        // strands per core gives setting 4, which Intel_1 lacks, so it is not known.
        Integer setting = new Integer(cpuInfo.getStrands() / cpuInfo.getCores());
        String family = FAMILIY_MAP.get(shortCpuType(cpuInfo.getCpuType()));
        return getSettings(family).contains(setting);
    }

    /**
     * Compute Alpha.
     * 
     * @param cpuInfo
     *            CPU Info
     * @param workType
     *            the type of work
     * @return an array of alpha
     */
    public static double[] alpha(CpuInfoBase cpuInfo, double workType) {
        if (!isKnown(cpuInfo)) {
            return LDQueue.UNKNOWN_ALPHA;
        }
        if (!isVariableSpeed(cpuInfo)) {
            return LDQueue.liAlpha(cpuInfo.getCores());
        }
        // This division is exact, because isKnown has already checked divisibility and that the
        // setting exists.
        int setting = cpuInfo.getStrands() / cpuInfo.getCores();
        String family = FAMILIY_MAP.get(shortCpuType(cpuInfo.getCpuType()));
        return alphaHelper(cpuInfo.getCores(), getSlopes(family, setting), workType);
    }

    /**
     * Compute Alpha.
     * 
     * @param cpuInfo
     *            CPU Info
     * @return an array of alpha
     */
    public static double[] alpha(CpuInfoBase cpuInfo) {
        // A workType of 0.0 means pure OLTP.
        return alpha(cpuInfo, 0.0);
    }
}
