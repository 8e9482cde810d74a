/*
 * Rebuilds a java.net.URL from a naming Reference whose "url" address holds the URL string, in the
 * form BindURL stores it.
 */
package oracle.aurora.server.tools.shell;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

public class BindURLFactory implements ObjectFactory {
    public BindURLFactory() { }
    public Object getObjectInstance(Object obj, Name name, Context nameCtx, 
    Hashtable env) {
        String urlStr = null;
        try {
           Reference ref = (Reference)obj;  
           RefAddr    urlAddr = ref.get("url");                 
           urlStr = (String) urlAddr.getContent();
           // A string that does not parse as a URL is reported on standard output, and null is
           // returned instead of an exception.
           URL url = new URL(urlStr);
           return url;
        } catch (MalformedURLException e) {
           System.out.println("BindURLFactory.getObjectInstance(), " +
                               "MalforedURLException url(" + urlStr + ")");
        }
        return null;
    }
}
