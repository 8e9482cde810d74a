/*
 * Reads one source file through a character reader and runs the SQLJ declaration scanner over it
 * at most once. The first declared name, package, module and class declarations are all answered
 * from that single scan. Scanner token errors are rethrown as ParseException, so callers handle
 * one checked exception type.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;

import oracle.aurora.sqljdecl.ParseException;
import oracle.aurora.sqljdecl.SqljDecl;
import oracle.aurora.sqljdecl.TokenMgrError;

class SourceFileReader
{
   String fileName;
   Reader reader;
   SqljDecl scanner;

   SourceFileReader(String fileName, Reader reader)
   {
      super();
      this.fileName = fileName;
      this.reader = reader;
   }

   SourceFileReader(String fn, InputStream is, String encoding)
			throws UnsupportedEncodingException
   {
       this( fn, mkReader( is, encoding ));
   }

   static Reader mkReader(InputStream is, String encoding)
					throws UnsupportedEncodingException
   {
      // With a null encoding the platform default charset decodes the stream; an unknown encoding
      // name throws UnsupportedEncodingException.
      return (encoding == null)
	  ? new InputStreamReader(is)
	  : new InputStreamReader(is, encoding);
   }

   SqljDecl getScanner() throws ParseException, IOException
   {
       // The scan consumes the reader on the first call and is cached; a failed run leaves scanner
       // null, so the next call runs again.
       if (scanner ==  null)
       {
          scanner =  SqljDecl.run(fileName, reader);
       }
       return scanner;
   }

   String getFirstName() throws IOException, ParseException
   {
      try
      {
	 SqljDecl scanner = getScanner();
	 return scanner.getFirstName();
      }
      catch (TokenMgrError ex)
      {
	 throw new ParseException(ex.getMessage());
      }
   }

   String getPackageName() throws IOException, ParseException
   {
      try
      {
	 SqljDecl scanner = getScanner();
	 return scanner.getPackageName();
      }
      catch (TokenMgrError ex)
      {
	 throw new ParseException(ex.getMessage());
      }
   }

   String getModuleName() throws IOException, ParseException
   {
      try
      {
	 SqljDecl scanner = getScanner();
	 return scanner.getModuleName();
      }
      catch (TokenMgrError ex)
      {
	 throw new ParseException(ex.getMessage());
      }
   }
   
   boolean ispackageinfo(String name)
   {
	// False when the name contains "package-info" anywhere, for example "a/package-info.java";
	// true otherwise.
	if((name.lastIndexOf("package-info")) != -1)
        	return false;
	else 
		return true;
   }

   Enumeration getNames() throws IOException, ParseException
   {
       try
       {
	  SqljDecl scanner = getScanner();
	  return scanner.getClassDecls();
       }
       catch (TokenMgrError ex)
       {
	  throw new ParseException(ex.getMessage());
       }
   }

   public static void main(String[] argv)
   {
       try {
	 // Only builds a reader for argv[0]; because scanning is lazy, nothing is parsed, and a
	 // missing argument is caught and printed.
	 String name = argv[0];
	 FileInputStream fis = new FileInputStream(name);
         SourceFileReader sfr = new SourceFileReader(name, fis, null);
         fis.close();
       }
       catch (Exception ex)
       {
	  ex.printStackTrace();
       }
   }

}
