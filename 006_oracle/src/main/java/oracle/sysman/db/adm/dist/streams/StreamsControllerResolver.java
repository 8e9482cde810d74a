package oracle.sysman.db.adm.dist.streams;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;

import org.apache.log4j.Category;

/**
  * <p>
  * StreamsControllerResolver dynamically loads the appropriate Controller class based on the value 
  * of the <i>"path"</i> parameter of the request.
  */

public class StreamsControllerResolver extends PageHandler
{

  // Static Variables
   
  private static Hashtable controllers      = new Hashtable();  // Controllers keyed by path
  private static final Category s_log       = Category.getInstance("eml.streams");
  private boolean isEm2go                   = false;


  // Public Methods. 

  /**
    * <p>Dispatcher method. Called to handle the request.
    * StreamsControllerResolver stores instances of the classes it dispatches to in a hashtable. It first 
    * checks to see if the Controller class is in the hashtable and if so passes
    * that Controller a handleRequest method for it to process.  If there is no
    * instance of the Controller class in the hashtable it creates one (and puts
    * it into the Hashtable)
    *
    * @param   path             the path of the request
    * @param   componentTypes   properties passed on to the controller
    * @param   componentUpdates query parameters passed on to the controller
    * @param   servletContext   the context under which this servlet is running
    * @param   servletRequest   HTTP request information
    * @param   servletResponse  the usual response object
    *
    * @return  PageForward      reference to the page that the controller wants to end up at
    *
    * @exception  IOException  Thrown if there is an error manipulating servlet input/output streams
    * @see                 StreamsController
    */

  public PageForward handleRequest(String path, Map componentTypes, Map componentUpdates,
                                   ServletContext servletContext, HttpServletRequest servletRequest,
                                   HttpServletResponse servletResponse)
                         throws IOException, ServletException
  {
    // Controllers are resolved through getController, which either returns a non-null handler or
    // throws, so the dispatch below always has a handler.
    if (s_log.isDebugEnabled())
      s_log.debug("StreamsControllerResolver.handleRequest : IN ");


    PageHandler handler = getController(path);

    if (s_log.isDebugEnabled())
     s_log.debug("StreamsControllerResolver : handler => " + handler);

       return handler.handleRequest(path, componentTypes, componentUpdates,
                                     servletContext, servletRequest, servletResponse);
  }

  /**
    * <p>Returns an instance of the appropriate controller class. Storess
    * instances of the classes it dispatches to in a hashtable if they are
    * not there already
    * <p>
    *
    * @param   path       the path of the request
    *
    * @return  PageHandler the page handler for that path
    *
    * @exception  ServletException    Thrown if there is an error getting the controller
    * @see                            PageHandler
    */
  private PageHandler getController(String path) throws ServletException
  {
    if (s_log.isDebugEnabled())
      s_log.debug("StreamsControllerResolver.getController IN");

    // The cache is static and keyed by the full path string, so one controller instance serves
    // every request for that path. Controllers must therefore keep no per-request state.
    PageHandler controller = (PageHandler)controllers.get( path );

    if (s_log.isDebugEnabled())
      s_log.debug("StreamsControllerResolver.getController controller => " + controller );
    // Only successful lookups are stored, so an unknown path is resolved again on every request.
    if (controller != null) return controller;

    if (s_log.isDebugEnabled())
      s_log.debug("Controller in the hash in null.Will create a new instance");

    String className = constructClassNameFromPath(path);
    Class controllerClass = null;
    Object controllerInstance = null;

    // create the instance

    try
    {
      // newInstance needs a public no-argument constructor. The PageHandler check follows
      // instantiation.
      controllerClass = Class.forName(className);
      controllerInstance = controllerClass.newInstance();
    }
    catch (ClassNotFoundException e)
    {
      throw new ServletException("Invalid URL: No controller \"" + className + "\" exists " +
                                 "corresponding to path \"" + path + "\"");
    }
    catch (IllegalAccessException e)
    {
      throw new ServletException("IllegalAccessException when instantiating " + className);
    }
    catch (InstantiationException e)
    {
      throw new ServletException("InstantiationException when instantiating " + className);
    }

    if ((controllerInstance instanceof PageHandler) == false)
      throw new ServletException("" + className + " is not an instance of PageHandler");

    controller = (PageHandler)controllerInstance;
    // store the controller in the hashtable so we don't have to recreate
    // next time we need a controller for that path

    controllers.put(path, controller);
    return controller;
  }

  /**
    * <p>Just a bunch of String tokenizing in order to construct the name of
    * the Controller class based on the path passed into the servlet (or JSP
    * which effectively compiles down to a servlet).
    *
    * @param   path       the path of the request
    *
    * @return  String     the class name
    */

protected String constructClassNameFromPath(String path)
{
   if (s_log.isDebugEnabled())
     s_log.debug("StreamsControllerResolver.constructClassNameFromPath IN-->path="+path);

//  Eg path: /database/streams

   if (path.endsWith("streams"))
     return "oracle.sysman.db.adm.dist.streams.StreamsController";
   else if (path.endsWith("tts"))
     return "oracle.sysman.db.adm.dist.streams.TTSController";
   else
   {
    // Delimiters are not returned and StringTokenizer never yields empty tokens, so repeated
    // slashes are skipped and each token has at least one character.
    StringTokenizer pathTokenizer = new StringTokenizer(path, "/", false);
    StringBuffer className = new StringBuffer("oracle.sysman.db.adm.dist");

    int count = pathTokenizer.countTokens();

    // Example: "/database/dist/streams/setup" drops "database" and "dist", appends ".streams",
    // then capitalizes the last token, giving "oracle.sysman.db.adm.dist.streams.SetupController".
    // A path with two or fewer tokens yields the bare base package.
    for (int i = 0; i < count; i++)
    {
      if (i==0 || i==1)
        pathTokenizer.nextToken();
      else
      {
        String token = pathTokenizer.nextToken();

              // An "em2go" segment adds nothing itself. It only changes how the last token is
              // written, adding an "em2go" package and the "ControllerEm2go" suffix.
              if ("em2go".equals(token)) //Special case for em2go /
              {
                    isEm2go = true;
              }else{
                    className.append(".");

                    if (i == count-1)
                    {
                      String firstChar = token.substring(0,1);
                      String rest      = "";
                      if (token.length() > 1) rest = token.substring(1);

                      if (isEm2go)
                      {
                              className.append("em2go.");

                              token = firstChar.toUpperCase() + rest + "ControllerEm2go";
                      }
                      else
                      {
                              token = firstChar.toUpperCase() + rest + "Controller";
                      }
                    }
                    className.append(token);
              }
      }
    }

    if (s_log.isDebugEnabled())
       s_log.debug("Returning class => " + className);
    if (s_log.isDebugEnabled())
      s_log.debug("StreamsControllerResolver.constructClassNameFromPath OUT");

          // The flag is cleared so it does not carry into the next class name built by this
          // instance.
          isEm2go = false;
    return className.toString();

  } // else
}
}
