package oracle.aurora.server.tools.dumpclass;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import oracle.aurora.server.tools.loadjava.DatabaseOptions;

/**
 * These helpers report failure as a returned message string, not an exception; null means the
 * class was written.
 */
public class ServerDump 
{
    public DatabaseOptions database = new DatabaseOptions();
    String[] dumppath = null;
    String[] classFileNames = null;
    String[] resourceFileNames = null;
    String[] sourceFileNames = null;
    String[] sharedObjectNames = null;

    //-----------------------------------
    //	Main - Currently not used
    //-----------------------------------
    public void main(String[] args)
    {
    }
     
    //----------------------------------------------------------------
    // Parsing method for the main entry point . Currently not used
    //----------------------------------------------------------------
    void parseArgs(String[] args)
    {
    }	
    
    //----------------------------------------------------------------------------
    // static entry point
    //----------------------------------------------------------------------------
    /**
     * Copies the class bytes of the given class from the given schema
     * into the given file.
     *
     * @param class_name the name of the class to dump
     * @param schema_name the schema to look the class up in
     * @param output_file_name the file to write the class to
     * @return returns null upon success, otherwise an error message
     */
    public static String dumpClassToFile(String class_name, String schema_name, String output_file_name)
    {
	// The output file is created or truncated before the class is looked up, so a failed lookup
	// still leaves an empty file at that path.
	FileOutputStream   obout;
	try { obout = new FileOutputStream(output_file_name); }
	catch (java.io.FileNotFoundException fnfe) {return output_file_name + ": " + fnfe.getMessage(); }
	catch (java.lang.SecurityException  se)    {return output_file_name + " Security Exception: " + se.getMessage();}
	try {

	// Type 29 asks for the untransformed class bytes; a missing class comes back as "class_name:
	// message".
	ObjectDumper ob;
	// 29 is the class file handle type
	try             { ob = new ObjectDumper(class_name, schema_name, obout, 29); }
	catch (java.io.IOException  ioe)            {return class_name + ": " + ioe.getMessage();}
	catch (java.lang.ClassNotFoundException cnfe) {return class_name + ": " + cnfe.getMessage();}

	// Only an IOException counts as failure; the byte difference returned by dump is not checked.
	try   { ob.dump(); }
	catch (java.io.IOException  ioe) {return "ObjectDumper IOException: " + ioe.getMessage();}

	return null;
	} finally {
	    try { obout.close(); } catch (IOException e) { }
	}
    }
    /**
     * Public Static Entry point. Copies the class bytes of the given class
     * from the current schema and stores them in the given file
     * 
     * @param class_name the name of the class to dump
     * @param output_file_name the file to write the class to
     * @return Returns null upon success, otherwise an error message
     */
    public static String dumpClassToFile(String class_name, String output_file_name)
    {
	// Same steps as the three-argument form, but with a null schema, so ObjectDumper uses the
	// current schema.
	FileOutputStream   obout;
	try { obout = new FileOutputStream(output_file_name); }
	catch (java.io.FileNotFoundException fnfe) 
	{return output_file_name + ": " + fnfe.getMessage(); }
	catch (java.lang.SecurityException  se)    
	{return output_file_name + " Security Exception: " + se.getMessage();}
	try {

	ObjectDumper ob;
	try { ob = new ObjectDumper(class_name, null, obout, 29); }
	catch (java.io.IOException  ioe)   
	{return class_name + ": " + ioe.getMessage();}
	catch (java.lang.ClassNotFoundException cnfe) 
	{return class_name + ": " + cnfe.getMessage();}

	try   { ob.dump(); }
	catch (java.io.IOException  ioe) 
	{return "ObjectDumper IOException: " + ioe.getMessage();}

	return null;
	} finally {
	    try { obout.close(); } catch (IOException e) { }
	}
    }
}
