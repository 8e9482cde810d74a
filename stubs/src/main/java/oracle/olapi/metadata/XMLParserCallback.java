// Stand-in for the OLAP API: the callback that an XML import of metadata tells the problems it passed over.
package oracle.olapi.metadata;

public interface XMLParserCallback
{
    /** A problem of the XML that did not stop the import (a reference to an object that is not there). */
    void handleError(String message);
}
