/*
 * Serves a generated wallet or certificate file for download and deletes it once it has been sent.
 * getFilePath strips a fixed 12-character prefix from the request URI, and getAgentDownloadDir
 * accepts the remainder only if it ends with one of three known file names, has no "..", and uses
 * only letters, digits, '.', '_', '/' and '-'. The path is resolved under the wallets directory
 * below ORACLE_HOME, and the content type is chosen by file name. The file is read into a buffer
 * of its length, written out and then deleted. Any failure surfaces as one generic
 * ServletException, and a URI that matches nothing gets a status page.
 */
package oracle.sysman.eml.sec.svlt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.eml.sec.util.SecConstants;

import org.apache.log4j.Category;

public class WalletDispatchServlet extends HttpServlet implements SecConstants
{
	private static final Category s_log =
		Category.getInstance(oracle.sysman.eml.sec.svlt.WalletDispatchServlet.class);

	private ServletConfig         m_config                = null;

	/**
	 * initialize the servlet
	 */
	 public void init(ServletConfig config) throws ServletException {
	 	super.init(config);

		m_config               = config;

	}

	 public void doGet  (HttpServletRequest request, HttpServletResponse response)
	 	throws ServletException, IOException
	 	{

		InputStream is=null;
		OutputStream os=null;
		String    fileLoc=null;
		File file=null;

		try {
		 	fileLoc = getFilePath( request, response);
			s_log.debug("Requesting Download file: " + fileLoc);

			if (fileLoc != null) {
				file = new File( fileLoc);
				if (!(file.exists() && file.canRead())) {
					s_log.debug("Can't read " +fileLoc);
		 			throw new ServletException("Can't read file ");
		 		}
				is = new FileInputStream(file);

	                        os = response.getOutputStream();
			
	 		        // The buffer and the Content-Length both use the file length as it was when
	 		        // the download began.
	 		        int length = (int) file.length();

	 		        byte[] bytes = new byte[length];

	 		                int offset = 0;
	 		                int numRead = 0;

				response.setContentLength(length);


	 		        // Each chunk is written as soon as it is read; the loop stops at end of file
	 		        // (-1) or when the buffer is full.
	 		        while ((offset < bytes.length) &&
	 		                ((numRead = is.read(bytes, offset, bytes.length-offset)) >= 0))
	 		        {
					os .write(bytes, offset, numRead);
	 		                offset += numRead;

	 		        }

	 		        // Fewer bytes than the starting length means the file shrank while it was
	 		        // being read.
	 		        if (offset < bytes.length)
	 		        {
	 		                throw new ServletException("Overflow! ");
	 		        }
				os.flush();
				is.close();
				os.close();

				s_log.debug("Sending Response Completed: " + fileLoc);

				// Delete the file once it has been sent.
			
				s_log.debug("Deleting file: " + fileLoc);
				// A failed delete is thrown, and the catch below turns it into the generic
				// failure.
				if ( (file.delete()) == false)
	 		        {
					s_log.debug("Can't delete " +fileLoc);
	 		                throw new ServletException("Can't delete file");
	 		        }
				
			}else {
				showServletActive(response);
			}
		} catch (Exception e) {
			s_log.debug(e.toString());
	 		// Every failure, including the ServletExceptions thrown above, reaches the client with
	 		// this same message; the detail goes only to the log.
	 		throw new ServletException("Wallet dispatch operation failed");
		} finally {
                  if(os!=null) { // os is null if the request failed before the output stream was opened.
		    os.flush();
		    is.close();
		    os.close();
		    file.delete();
                  }
		}
	 }


	/**
	 * process POST request
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
                // Only GET is served; every POST fails.
                throw new ServletException("Request Not Supported");
	}

    
	private void showServletActive(HttpServletResponse response)
		throws IOException
		{
		response.setContentType("text/html");
		PrintWriter out = response.getWriter();

		if (out != null)
		{
		    out.println("<HTML><HEAD><TITLE>");
		    out.println("Wallet Dispatch ");
		    out.println("</TITLE></HEAD><BODY bgcolor=\"#FFFFFF\">");

		    out.println("<H2> WalletDispatch Servlet activated</h2>");
		    out.println("<H2> Request Status is null or empty</h2>");

		    out.println("</BODY></HTML>");
		    out.close();
		}

	}

	/**
	* Extract the file FilePath from the request URL and construct
	* the absolute path to the file.
	* @return Absolute File Path
	*/
	private String getFilePath(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		String reqUri     = request.getRequestURI().trim();
		String fileLoc    = null;

                // Remove the em/wallets/ portion from the context path
	
                if ( (reqUri != null) && (reqUri.length() >= 12) )
                {
	              // The 12 characters are "/em/wallets/", so "/em/wallets/h1.example/ewallet.p12"
	              // leaves "h1.example/ewallet.p12"; a URI shorter than 12 characters leaves
	              // fileLoc null, and the status page is shown.
	              reqUri = reqUri.substring(12,reqUri.length());

		      // identify requested content type

		      if ((fileLoc = getAgentDownloadDir(reqUri,"ewallet.p12")) != null ) {
			      response.setContentType("application/octet-stream");
		      }else if ((fileLoc = getAgentDownloadDir(reqUri,"b64LocalCertificate.txt")) != null ){
			      response.setContentType("text/plain");
		      }else if ((fileLoc = getAgentDownloadDir(reqUri,"b64InternetCertificate.txt")) != null ){
			      response.setContentType("text/plain");
		      }
		      
		}
		return fileLoc;
	}

	private String getAgentDownloadDir(String reqUri, String fileName) {
		Matcher m = null;
		Pattern p = Pattern.compile("[^a-zA-Z0-9._/-]");
		boolean found = false;
		String dirLoc=null;

		String fileLoc    = null;
                // Read as a JVM system property; the directory is built on every call.
                String oracleHome = System.getProperty("ORACLE_HOME");
                String walletDir  = oracleHome + File.separator + "j2ee"
                               + File.separator + "OC4J_EM"
                               + File.separator + "applications"
                               + File.separator + "em"
                               + File.separator + "em"
                               + File.separator + "wallets" + File.separator;


		// The ".." test keeps the remainder from climbing out of the wallets directory.
		if (reqUri.endsWith( fileName)  && reqUri.indexOf("..") < 0 ) { 
			// Drops the file name and the one separator before it, so "h1.example/ewallet.p12"
			// gives "h1.example". A remainder that is only the file name makes the end index -1
			// and substring throw, which doGet reports as its generic failure.
			dirLoc = reqUri.substring(0,reqUri.length()-( fileName.length()+1));
                        // The character check runs on the whole remainder, file name included; all
                        // three accepted names use only allowed characters.
                        m = p.matcher(reqUri);

			if ( dirLoc !=  null) {

	                	if(m.find()) {
	                     		s_log.debug("Invalid character in hostname and domainname "+ m.group()+" at "+m.start());
					found = true;
	                	}
	  
				if(found == false)
				{
                  			// Joined with '/' rather than File.separator, so the remainder's own
                  			// '/' separators become part of the path.
                  			fileLoc = walletDir + dirLoc + "/"+fileName;
				}
			}
		}

		return fileLoc;
		
	}
}
