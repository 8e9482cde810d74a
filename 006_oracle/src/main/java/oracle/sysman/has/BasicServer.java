package oracle.sysman.has;

/**
 * A server (host) of a HAS cluster, as the cluster's reply names it. The reply's name/value
 * pairs go into the public fields of the same name (see HASXMLParser.populateDataNameValuePair).
 */
public class BasicServer
{
    public String name;

    public String getName() {
        return name;
    }

    public void setName(String newName) {
        name = newName;
    }
}
