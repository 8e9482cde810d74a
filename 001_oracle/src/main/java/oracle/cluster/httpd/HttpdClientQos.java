package oracle.cluster.httpd;

import oracle.cluster.impl.httpd.HttpdClientNative;

/**
 * HttpdClient for the QOS application.
 */
public class HttpdClientQos extends HttpdClientNative {
    /**
     * Constructor. Create an instance of Httpd client for Quality Of Service application.
     * 
     * @throws HttpdClientException on error.
     */
    public HttpdClientQos() throws HttpdClientException {
        // Fixed application name for this client, passed to the native client.
        super("qos");
    }
}
