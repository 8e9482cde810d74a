/*
 * Parses rconfig XML, read from a named file or from standard input, with a SAX parser that
 * validates it against the rconfig.xsd schema loaded from the classpath. Content events go to a
 * ConfigurationHandler, whose request field is returned once parsing ends. Validation errors and
 * fatal errors print a message and end the process, while checked failures are wrapped in
 * ParserException.
 */
package oracle.sysman.assistants.rconfig.parser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.engine.RConfigEngine;
import oracle.sysman.assistants.rconfig.engine.Request;
import oracle.sysman.assistants.rconfig.util.RConfigResource;
import oracle.xml.parser.schema.XMLSchema;
import oracle.xml.parser.schema.XSDBuilder;
import oracle.xml.parser.schema.XSDException;
import oracle.xml.parser.v2.SAXParser;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class ConfigParser 
{
	
	
	/**
	 * Passing null reads all of standard input instead of a file. An invalid document never
	 * returns here, because the error handler calls System.exit(1).
	 */
	public static Request parse(String input) throws ParserException
	{
	      
		
	      ConfigurationHandler handler = new ConfigurationHandler();

	      try
	      {
	         String validationFeature = "http://xml.org/sax/features/validation";
	         String schemaFeature = "http://xml.org/xml/features/validation/schema";
		     String namespaceFeature = "http://xml.org/sax/features/namespaces";
		
	         // Create and initialize a SAXParser
	         SAXParser parser = new SAXParser();
		     
		     // Build an XML Schema object to associate with the parser
	         XSDBuilder xsdbuilder = new XSDBuilder();
	         // The relative name is resolved against the working directory and turned into a file
	         // URL, which is given to the schema builder together with the stream.
	         URL url = createURL("oracle/sysman/assistants/rconfig/parser/rconfig.xsd");
            
	         // The resource name is resolved relative to ConfigurationHandler's package.
	         InputStream is = ConfigurationHandler.class.getResourceAsStream("rconfig.xsd");
	         
	         // A missing schema is only traced; no exception is raised at this point.
	         if (is == null)
	         {
	        	 Trace.out("Cannot find rconfig.xsd");
	         }
	         
	         
		     XMLSchema xmlschema = xsdbuilder.build(is, url);
	         
		     
		     parser.setXMLSchema(xmlschema);
		     // Schema validation mode
		     parser.setValidationMode(3);    
			
		     // Warnings are traced and ignored, while errors and fatal errors print a message and
		     // exit with status 1.
		     parser.setErrorHandler(new ConfigErrorHandler());
	    
		     // Register event handler
		     parser.setContentHandler(handler);
		     
		     // Parse the input file
		     // If File is null then Read from system.in 
		     InputSource isource = null;
		     FileReader fr = null;
		     
		     
		     if (input == null) 
		     {
		        Trace.out("Input File is null, parsing system.in inputStream");

		        byte[] buffer = new byte[1024];
		      
		        String inStr = "";
		        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		        int nread = 0;
		        
		        // Reads until read returns 0 or -1; for example, 2500 bytes arrive as chunks of
		        // 1024, 1024 and 452.
		        while( (nread = System.in.read(buffer, 0, buffer.length)) > 0)
		        {
		           bytes.write(buffer, 0, nread);
		           buffer = new byte[1024];
		        }
		        // Decoded with the platform default charset, then trimmed, because XML does not
		        // allow whitespace before the XML declaration.
		        inStr = new String(bytes.toByteArray());
		        
		        inStr = inStr.trim();
		        
		        isource = new InputSource(new StringReader(inStr));
		     }
		     else
		     {
		        Trace.out("Input File is not null, parsing input file xml");

		        fr = new FileReader(input);
		        isource = new InputSource(fr);
		     }
             
		     Trace.out("validating the input against rconfig.xsd:" );

		     
		     // Parsing the input file with the xml schema
		     try
		     {
		        parser.parse( isource );
		     }
		     finally
		     {
		        // Only the file reader is closed; standard input stays open.
		        if (fr != null)
		        {
		           fr.close();
		        }
		     }
		     
		     Trace.out("Validated input against rconfig schema:");

	      } 
	      catch ( XSDException xe) 
	      {
	    	  Trace.out(xe);
	    	  throw new ParserException ("Cannot build XSD", xe);
	    } 
	    catch (SAXException se) 
	    {
	      Trace.out(se);
		  throw new ParserException ("Cannot obtain SAXParser", se);
	      
	    } 
	    catch (IOException ie) 
	    {
	      Trace.out(ie);
	      throw new ParserException ("File Not Found", ie);
	    }
	    catch(Exception ie)
	    {
	    	Trace.out(ie);
		    throw new ParserException ("Unknown Exception From Parser", ie);
	    	
	    }
	    
      return handler.request;
	}

	private static class ConfigErrorHandler extends DefaultHandler 
	{
 	   public void warning(SAXParseException e) throws SAXException 
	    {
	        interpret(e);
	    }

	   public void error(SAXParseException e) throws SAXException 
	    { 	               
          RConfigEngine.outputException(interpret(e), null);
          System.exit(1);
	    }

	   public void fatalError(SAXParseException e) throws SAXException 
	    {
          RConfigEngine.outputException(interpret(e), null);
          System.exit(1);
	    }

	    /**
	     * Traces the error position and maps known messages to localized text. "InstancePrefix" is
	     * checked before "Role", so a message containing both gets the prefix text.
	     */
	    private String interpret(SAXParseException e)
	    {
	    	
	    	Trace.out("   Line number: " + e.getLineNumber());
	        Trace.out("   Column number: " + e.getColumnNumber());
	        Trace.out("   Message: " + e.getMessage());
	        
	        if (e.getMessage().indexOf("InstancePrefix") != -1)
	        {
	        	return RConfigResource.getString("INVALID_PREFIX");
	        }
	        else if (e.getMessage().indexOf("Role") != -1)
	        {	        	
	        	return RConfigResource.getString("INVALID_ROLE");	        	
	        	
	        }
	        else
	        {
	        	return e.getMessage();
	        }
	        
	    }
	}
	
	private static URL createURL(String fileName)
	throws MalformedURLException
	{
		URL url = null;

		File f = new File(fileName);
		String path = f.getAbsolutePath();
		Trace.out("PATH=" + path);
		String fs = System.getProperty("file.separator");
		if (fs.length() == 1)
		{
			char sep = fs.charAt(0);
			if (sep != '/')
				path = path.replace(sep, '/');
			if (path.charAt(0) != '/')
				path = '/' + path;
		}
		path = "file://" + path;
		url = new URL(path);
		Trace.out("URL=" + url);
		return url;
	}

}
