package oracle.cluster.cvu;

import oracle.cluster.impl.cvu.CVUFactoryImpl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

/**
 *
 * Class CVUFactory is an abstract factory that provides operations to create
 * objects representing CVU and CVUAdmin.
 *
 */
public class CVUFactory {

    /**
     * Created lazily by getInstance. The constructor is private and getInstance is synchronized,
     * so each class loader holds at most one factory.
     */
    private static CVUFactory s_cvu = null;

    /**
     * Despite its s_ prefix, this is an instance field. It is set once, when the single factory is
     * built, and every create and get call delegates to it.
     */
    private CVUFactoryImpl s_cvuImpl = CVUFactoryImpl.getInstance();

    /**
     * Private ctor for singleton implementation
     * @throws CVUException CVU Exception
     */
    private CVUFactory() throws CVUException
    {
    }

    /**
     * Get instance of CVUFactory.
     *
     * @return A CVUFactory instance
     * @throws CVUException when error is encountered during creation
     */
    public static synchronized CVUFactory getInstance() throws CVUException
    {
        // The synchronized check-and-create keeps two threads from each building a factory and one
        // overwriting the other.
        if (null == s_cvu) {
            s_cvu = new CVUFactory();
        }

        return s_cvu;
    }

    /**
     * Create a new CVU instance, on the specified version,
     * to be hosted by a pre-defined deployment entity and
     * monitored by a pre-defined CRSResource
     *
     * @param version - version
     * @param destLoc - deployment location
     *
     * @return CVU instance
     * @throws AlreadyExistsException CVU already exists
     * @throws CVUException CVUException is thrown when an error is encountered
     */
    public CVU createCVU(Version version, String destLoc) throws AlreadyExistsException, CVUException
    {
        if (null == version) {
            throw new CVUException(PrCcMsgID.INVALID_PARAM_VALUE, "version");
        }
        // An empty destLoc is rejected the same way as null. Only the overloads without a destLoc
        // parameter ever hand null to the implementation.
        if (null == destLoc || destLoc.equals("")) {
            throw new CVUException(PrCcMsgID.INVALID_PARAM_VALUE, "destLoc");
        }
        return s_cvuImpl.createCVU(version, destLoc);
    }

    /**
     * Create a new CVU instance on the specified version,
     * to be hosted by a pre-defined deployment entity and
     * monitored by a pre-defined CRSResource
     *
     * @param version - version
     *
     * @return CVU instance
     * @throws AlreadyExistsException CVU already exists
     * @throws CVUException CVUException is thrown when an error is encountered
     */
    public CVU createCVU(Version version) throws AlreadyExistsException, CVUException
    {
        if (null == version) {
            throw new CVUException(PrCcMsgID.INVALID_PARAM_VALUE, "version");
        }
        // Passes null for destLoc, which the overloads that take a destLoc never let through.
        return s_cvuImpl.createCVU(version, null);
    }

    /**
     * Create a new CVU instance to be hosted by a pre-defined deployment
     * entity and monitored by a pre-defined CRSResource
     *
     * @param version - version
     * @param checkInterval - check interval
     * @param destLoc - deployment location
     *
     * @return CVU instance
     * @throws AlreadyExistsException CVU already exists
     * @throws CVUException CVUException is thrown when an error is encountered
     */
    public CVU createCVU(Version version, int checkInterval, String destLoc) throws AlreadyExistsException, CVUException
    {
        if (null == version) {
            throw new CVUException(PrCcMsgID.INVALID_PARAM_VALUE, "version");
        }
        // The check interval must be at least 60. For example, 59 fails and 60 passes. Checks run
        // in order (version, interval, destLoc), so only the first failure is reported.
        if (checkInterval < CVUConstants.MINIMUM_CVU_CHECK_INTERVAL) {
            throw new CVUException(PrCnMsgID.BELOW_MIN_CVU_CHECK_INTERVAL, checkInterval,
                    CVUConstants.MINIMUM_CVU_CHECK_INTERVAL);
        }
        if (null == destLoc || destLoc.equals("")) {
            throw new CVUException(PrCcMsgID.INVALID_PARAM_VALUE, "destLoc");
        }
        return s_cvuImpl.createCVU(version, checkInterval, destLoc);
    }

    /**
     * Create a new CVU instance to be hosted by a pre-defined deployment
     * entity and monitored by a pre-defined CRSResource
     *
     * @param version - version
     * @param checkInterval - check interval
     *
     * @return CVU instance
     * @throws AlreadyExistsException CVU already exists
     * @throws CVUException CVUException is thrown when an error is encountered
     */
    public CVU createCVU(Version version, int checkInterval) throws AlreadyExistsException, CVUException
    {
        if (null == version) {
            throw new CVUException(PrCcMsgID.INVALID_PARAM_VALUE, "version");
        }
        if (checkInterval < CVUConstants.MINIMUM_CVU_CHECK_INTERVAL) {
            throw new CVUException(PrCnMsgID.BELOW_MIN_CVU_CHECK_INTERVAL, checkInterval,
                    CVUConstants.MINIMUM_CVU_CHECK_INTERVAL);
        }
        return s_cvuImpl.createCVU(version, checkInterval, null);
    }

    /**
     * Create a new CVUAdmin instance of the specified version
     *
     * @param version - version
     *
     * @return CVUAdmin instance
     * @throws AlreadyExistsException CVUAdmin already exists
     * @throws CVUException CVUException is thrown when an error is encountered
     */
    public CVUAdmin createCVUAdmin(Version version) throws AlreadyExistsException, CVUException
    {
        if (null == version) {
            throw new CVUException(PrCcMsgID.INVALID_PARAM_VALUE, "version");
        }
        return s_cvuImpl.createCVUAdmin(version);
    }

    /**
     * Get CVU for this Grid
     *
     * @return CVU
     * @throws NotExistsException CVU does not exist
     * @throws CVUException CVUException is thrown when an error is encountered
     */
    public CVU getCVU() throws NotExistsException, CVUException
    {
        // Takes no arguments, so nothing is validated here. Any NotExistsException comes from the
        // implementation.
        return s_cvuImpl.getCVU();
    }

    /**
     * Get CVUAdmin for this Grid
     *
     * @return CVUAdmin
     * @throws NotExistsException CVUAdmin does not exist
     * @throws CVUException CVUException is thrown when an error is encountered
     */
    public CVUAdmin getCVUAdmin() throws NotExistsException, CVUException
    {
        return s_cvuImpl.getCVUAdmin();
    }
}
