/*
 * Parses a command line that names a target and a URL, then binds a reference to that URL through
 * BindReference. parseArgs must run before invoke. It fills objectName, the single "url" address
 * and the rebind and grant settings that invoke passes on. BindURLFactory later reads that "url"
 * address back to rebuild the URL.
 */
package oracle.aurora.server.tools.shell;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.StringRefAddr;

import oracle.aurora.util.tools.ToolException;

public class BindURL extends ToolImpl {

  
  private String className = "java.net.URL";
  private String factoryName = "oracle.aurora.server.tools.shell.BindURLFactory";
  private String factoryLocation = null;
  private Name objectName;
  private Vector addrs = new Vector();
  private boolean rebind = false;
  private String[] grants;
  private boolean recursiveGrant = false;


  protected void parseArgs(String[] argv) throws ToolException
  {
    int i;
    String urlString;

    if ((argv.length < 2) ) {
      error(usage());
    }

    try {
      objectName = PARSER.parse(argv[0]);
    } catch (NamingException e) {
      throw new ToolException("Unable to parse name: " + argv[0]);
    }

    
    try {
      urlString = argv[1];
      // The URL object is built only to reject a malformed string early; the string itself is what
      // gets stored.
      new URL(urlString);
      addrs.addElement(new StringRefAddr("url", urlString));
      i = 2;
    } catch (MalformedURLException e) {
      throw new ToolException("MalformedURLException: url(" + argv[1] + ")");
    }
    
    
    for (; i < argv.length; i++) {
      if (argv[i].equals("-rebind"))
	rebind = true;
      else if( argv[i].equals("-rg") || argv[i].equals("-rG")
            || argv[i].equals("-recursiveGrant") ) {
        i++;
        if (i == argv.length) 
          fail0 ("MISSING_GRANT_SCHEMAS");

        grants = parseCommaDelimited (argv[i]);
        recursiveGrant = true;
      }
      else if ( argv[i].equalsIgnoreCase("-g")
             || argv[i].equalsIgnoreCase("-grant") ) {
        i++;
        if (i == argv.length) 
          fail0 ("MISSING_GRANT_SCHEMAS");

        // This replaces any list set by an earlier grant option, but recursiveGrant keeps whatever
        // an earlier -rg set.
        grants = parseCommaDelimited (argv[i]);
      }
      else
	break;
    }

    if (i < argv.length) {
      error(usage());
    }
  }

  /**
   * Key method of this class.  This hands the URL reference to a
   * BindReference, which does the actual binding.
   */
  public void invoke() throws ToolException {
    // className and factoryName make a later lookup of this binding go through BindURLFactory,
    // which turns the stored string back into a java.net.URL.
    final BindReference bindRef = 
      new BindReference(objectName,
			rebind,
			className, 
			factoryName,
			factoryLocation,
			addrs, 
                        false, grants, recursiveGrant);
    bindRef.initializeFrom(this);

    bindRef.invoke(); 
  }
}
