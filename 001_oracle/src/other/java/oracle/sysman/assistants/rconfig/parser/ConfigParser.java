/*
 * Reads an rconfig request from a file or from standard input, validates it while parsing and
 * turns it into a Request through a SAX content handler. parse picks the source and traces a
 * password-masked copy of the XML. For file input it routes the file through RConfigXMLEditor so
 * that supplied credentials are added before validation. ConfigErrorHandler turns parse problems
 * into messages, and errors end the process.
 */
package oracle.sysman.assistants.rconfig.parser;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.engine.RConfigEngine;
import oracle.sysman.assistants.rconfig.engine.Request;
import oracle.sysman.assistants.rconfig.util.RConfigResource;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.xml.parser.v2.SAXParser;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class ConfigParser
{
  /**
   * parse not only parses and validates the contents of the supplied
   * input but also converts the parsed content to a Request object.
   * @param  input   the pathname of the input configuration XML file,
   *                 or null to read the request from standard input.
   */
  public static Request parse(String input, String sysPassword, String windowsPassword, String windowsUser) throws ParserException
  {
    // The handler is created outside the try so that its request field can be returned after
    // parsing; it builds the Request as SAX events arrive.
    ConfigurationHandler handler = new ConfigurationHandler();
    try {
      SAXParser parser = new SAXParser();
      ConfigResolver resolver = new ConfigResolver();
      // The resolver, error handler and content handler must all be set before parse is called.
      parser.setValidationMode(3);
      parser.setEntityResolver(resolver);
      parser.setErrorHandler(new ConfigParser.ConfigErrorHandler());
      parser.setContentHandler(handler);
      InputSource isource = null;
     // On the standard-input path the credential arguments are not applied; they are used only in
     // the file branch.
     if(input==null)
     {
      Trace.out("Input File is null, parsing system.in inputStream");
      int nread = 0;
      byte[] buffer = new byte[1024];
      String inStr = "";
      ByteArrayOutputStream inBytes = new ByteArrayOutputStream();
      // Reads until read returns 0 or -1, collecting each chunk in the byte stream.
      while ((nread = System.in.read(buffer, 0, buffer.length)) > 0)
      {
          inBytes.write(buffer, 0, nread);
          buffer = new byte[1024];
      }
      // Decodes with the platform default charset, then trims, because an XML declaration must
      // come first in the document.
      inStr = inBytes.toString();
      inStr = inStr.trim();
      isource = new InputSource(new StringReader(inStr));
      Trace.out("Input request xml:" + maskRConfigRequestPassword(inStr));
     }
     else
     {
         Trace.out("Input File is not null, parsing input file xml");
         File inputFile = new File(input);
         // On Windows a relative path is resolved against the rconfig.user.dir system property.
         // For example, req.xml becomes that directory plus the separator plus req.xml.
         if(OsUtilsBase.isWindows() && !inputFile.isAbsolute())
         {
            input = System.getProperty("rconfig.user.dir") + File.separator + input;
         }
         Trace.out("Input xml Path : " + input);
         FileReader frp  = new FileReader(input);
         BufferedReader  br  = new BufferedReader(frp);
         String inXML ="";
         String line;
         // Lines are joined without separators, and this text feeds only the masked trace line
         // below.
         while ((line = br.readLine())!=null) 
         {
        	 inXML +=line;
         }
         frp.close();
         Trace.out("Input request xml:" + maskRConfigRequestPassword(inXML));
         // RConfigXMLEditor reads the file a second time, and its serialized output, with
         // credentials added, is what gets validated. If it returns null, the StringReader
         // constructor throws and the generic catch reports it.
         String updateXML =  RConfigXMLEditor.parseXML(input, sysPassword, windowsPassword, windowsUser);
         StringReader reader  = new StringReader(updateXML);
         isource = new InputSource(reader);
     }
      Trace.out("validating the input against rconfig.xsd:");
      parser.parse(isource);    
      Trace.out("Validated input against rconfig schema:");
    }catch(org.xml.sax.SAXException se){
      Trace.out(se);
      throw new ParserException("Cannot obtain SAXParser", se);
    }catch(java.io.IOException ie){
      Trace.out(ie);
      throw new ParserException("File Not Found", ie);
    }catch(Exception ie){
      Trace.out(ie);
      throw new ParserException("Unknown Exception From Parser", ie);
    }
    // The handler's request is read only after parse returns without throwing.
    return handler.request;
  }

  private static class ConfigErrorHandler extends DefaultHandler
  {
    public void warning(SAXParseException e) throws SAXException
    {
      interpret(e);
    }

    /**
     * Errors and fatal errors print the interpreted message and exit with status 1, so parse does
     * not return for such input; warnings are only traced.
     */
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
     * Traces the position and message, then substitutes a resource message if the text mentions
     * InstancePrefix or Role, checked in that order. Any other message is returned unchanged.
     */
    private String interpret(SAXParseException e)
    {
      Trace.out("   Line number: "      + e.getLineNumber());
      Trace.out("   Column number: "    + e.getColumnNumber());
      Trace.out("   Message: "          + e.getMessage());
      if (e.getMessage().indexOf("InstancePrefix") != -1)
        return RConfigResource.getString("INVALID_PREFIX");
      if (e.getMessage().indexOf("Role") != -1)
        return RConfigResource.getString("INVALID_ROLE");
      return e.getMessage();
    }
  }
  
  /**
   * Applies three patterns to each of Password, tdeWalletPassword and sourceTdeWalletPassword: an
   * encrypted-attribute form, an angle-bracket-wrapped form and an n:-prefixed form. Each pattern
   * replaces the value with seven asterisks. Because the patterns use \S*, values containing
   * whitespace are not matched. If any step throws, the method returns an empty string, so the
   * trace never shows the raw request.
   */
  public static String maskRConfigRequestPassword(String requestXml){
	  try{
		 
		  // Group 1 keeps the attribute value together with the following tag opener. For example,
		  // <Password encrypted="true"><abc></Password> becomes <Password
		  // encrypted="true"><*******></Password>.
		  requestXml = requestXml.replaceAll("<Password\\s+encrypted=(\\S*><)(\\S*)</Password>", "<Password encrypted=$1*******></Password>");
		  requestXml = requestXml.replaceAll("<Password><(\\S*)></Password>", "<Password><*******></Password>");
		  // For example, <n:Password>abc</n:Password> becomes <n:Password>*******</n:Password>.
		  requestXml = requestXml.replaceAll("<n:Password>(\\S*)</n:Password>", "<n:Password>*******</n:Password>");
		  
		  requestXml = requestXml.replaceAll("<tdeWalletPassword\\s+encrypted=(\\S*><)(\\S*)</tdeWalletPassword>", "<tdeWalletPassword encrypted=$1*******></tdeWalletPassword>");
		  requestXml = requestXml.replaceAll("<tdeWalletPassword><(\\S*)></tdeWalletPassword>", "<tdeWalletPassword><*******></tdeWalletPassword>");
		  requestXml = requestXml.replaceAll("<n:tdeWalletPassword>(\\S*)</n:tdeWalletPassword>", "<n:tdeWalletPassword>*******</n:tdeWalletPassword>");
		  
		  requestXml = requestXml.replaceAll("<sourceTdeWalletPassword\\s+encrypted=(\\S*><)(\\S*)</sourceTdeWalletPassword>", "<sourceTdeWalletPassword encrypted=$1*******></sourceTdeWalletPassword>");
		  requestXml = requestXml.replaceAll("<sourceTdeWalletPassword><(\\S*)></sourceTdeWalletPassword>", "<sourceTdeWalletPassword><*******></sourceTdeWalletPassword>");
		  requestXml = requestXml.replaceAll("<n:sourceTdeWalletPassword>(\\S*)</n:sourceTdeWalletPassword>", "<n:sourceTdeWalletPassword>*******</n:sourceTdeWalletPassword>");
		  return requestXml;
	  }catch(Exception e){
		  Trace.out("Error while masking rconfig password "+ e.getMessage());
		  return "";
	  }
  }

}
