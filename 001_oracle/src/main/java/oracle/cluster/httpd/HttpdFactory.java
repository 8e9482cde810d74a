package oracle.cluster.httpd;

import java.util.List;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.httpd.HttpdFactoryImpl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * A factory to get Httpd related objects.
 */
public class HttpdFactory {
    private static HttpdFactory s_instance;

    /**
     * Static, but set only by the private constructor, which getInstance runs once.
     */
    private static HttpdFactoryImpl s_factoryImpl;

    /**
     * Constructor.
     * 
     * @throws SoftwareModuleException on error
     */
    private HttpdFactory() throws SoftwareModuleException {
        s_factoryImpl = HttpdFactoryImpl.getInstance();
    }

    /**
     * Get instance.
     * 
     * @return existing instance.
     * @throws SoftwareModuleException on error
     */
    public static synchronized HttpdFactory getInstance() throws SoftwareModuleException {
        // Created lazily under the class lock. A failed construction leaves s_instance null, so
        // the next call retries.
        if (s_instance == null) {
            s_instance = new HttpdFactory();
        }
        return s_instance;
    }

    /**
     * Create a new Httpd resource with a specified port.
     * 
     * @param port port number (1024 and above).
     * @throws CompositeOperationException
     * @throws InvalidArgsException
     * @throws HttpdException
     * @throws AlreadyExistsException
     */
    public void createHttpd(int port) throws CompositeOperationException, InvalidArgsException, HttpdException,
    AlreadyExistsException {
        // The port is checked before anything is created. A rejected port throws
        // InvalidArgsException and never reaches the impl.
        validatePortArg(port);
        s_factoryImpl.createHttpd(port);
    }

    /**
     * Modify an existing Httpd resource with a new specified port.
     * 
     * @param port new port number (1024 and above).
     * @throws CompositeOperationException
     * @throws InvalidArgsException
     * @throws HttpdException
     * @throws NotExistsException
     */
    public void modifyHttpd(int port) throws CompositeOperationException, InvalidArgsException, HttpdException,
    NotExistsException {
        validatePortArg(port);
        s_factoryImpl.modifyHttpd(port);
    }

    /**
     * Retrieve all Httpd resources
     * 
     * @return List<Httpd>
     * @throws NotExistsException
     * @throws HttpdException
     */
    public List<Httpd> getHttpdResources() throws NotExistsException, HttpdException {
        return s_factoryImpl.getHttpdResources();
    }

    private void validatePortArg(int port) throws InvalidArgsException {
        // Only the lower bound is checked: 1023 fails and 1024 passes. Higher values go to the
        // impl as they are.
        if (port < 1024) // lowest allowed non-privileged port
        {
            throw new InvalidArgsException(PrCcMsgID.INVALID_VALUE_FOR_PARAM, "port", port);
        }
    }

}
