/*
 * Holds the table of compiler options this package accepts, keyed by option name and filled once
 * by the constructor. init defines validators for booleans, any non-null string, charset names and
 * source release levels, then registers seven options with their defaults, such as "online"
 * defaulting to "true" and "source" to "1.5".
 */
package oracle.aurora.jdkcompiler;

import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Hashtable;

import oracle.aurora.compiler.Option;

public class KnownOptions extends Hashtable {
  static final boolean INHERITED = true;
  static final boolean SINGLE_VALUE = true;
  static final boolean MULTI_VALUE = false;

  public static final String[] sourceReleases = new String[]
    { "1.4", "1.5" };

  protected void init() {
    // Only the exact lowercase strings "true" and "false" pass; "TRUE" and null are rejected.
    Option.Validator booleanValues = new Option.Validator() {
	public boolean check(String value) {
	  return value != null && ("true".equals(value) || "false".equals(value));
	}};
    
    Option.Validator anyString = new Option.Validator() {
	public boolean check(String value) {
	  return value != null;
	}};
    
    put("online", new Option("online",INHERITED,SINGLE_VALUE,null,"true",booleanValues));
    put("debug", new Option("debug",INHERITED,SINGLE_VALUE,null,"false",booleanValues));
    put("locator", new Option("locator",INHERITED,SINGLE_VALUE,null,"true",booleanValues));
    put("verifier_warn_only", new Option("verifier_warn_only",INHERITED,SINGLE_VALUE,null,"false",booleanValues));
    put("btl", new Option("btl",INHERITED,SINGLE_VALUE,null,"",anyString));

    // A name passes only if Charset.forName resolves it; an unknown or malformed name makes the
    // check return false rather than throw.
    Option.Validator encodingValues = new Option.Validator() {
	public boolean check(String encoding) {
	  boolean ok = false;
	  if (encoding != null) {
	    if (!ok) {
	      try {
		Charset.forName(encoding);
		ok = true;
	      } catch (UnsupportedCharsetException ex) {
	      } catch (IllegalCharsetNameException ex) {
	      }
	    }
	  }
	  return ok;
	}};

    // The default comes from the running JVM's file.encoding, read in a privileged block so the
    // table can be built even when the caller lacks permission to read properties.
    String fileEncoding = (String)AccessController.doPrivileged
         (new PrivilegedAction() { public Object run() {
	   return System.getProperty("file.encoding"); }});

    put("encoding", new Option("encoding",INHERITED,SINGLE_VALUE,null,fileEncoding,encodingValues));

    // Matches against sourceReleases, so "1.4" and "1.5" pass and "1.6" does not.
    Option.Validator sourceValues = new Option.Validator() {
	public boolean check(String source) {
	  if (source == null) return false;
	  for (int i = 0; i < sourceReleases.length; i++) {
	    if (sourceReleases[i].equals(source)) return true;
	  }
	  return false;
	}};

    put("source", new Option("source",INHERITED,SINGLE_VALUE,null,"1.5",sourceValues));
  }

  public KnownOptions() {
    super(7); // Choose a prime
    init();
  }

}
