package oracle.aurora.server.tools.shell;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.NotContextException;

import oracle.aurora.jndi.ojds.ProtectedObject;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.util.tools.ToolError;

/**
 * This file specifies the implementation of the <tt>mkdir</tt>(make directory)
 * command.
 */
public class Mkdir extends ToolImpl 
{
  
  /**
   * The array of names of directories to make.
   */
  public Name dirName[];
  
  /**
   * A flag that indicates that we should create
   * intermediate directories if they don't exist.
   */
  public boolean createPath = false;

  /**
   * A flag that indicates that we should add chosen rights
   */
  private boolean   grants  = false;

  /**
   * The users to be given read rights
   */
  private Schema[] rGrants = null;

  /**
   * The users to be given write rights
   */
  private Schema[] wGrants = null;

  /**
   * The users to be given execute rights
   */
  private Schema[] xGrants = null;

  /**
   * The default constructor intended for use in the command line context.
   */
  public Mkdir()
  {}
  
  /**
   * The constructor that takes an array of <tt>Names</tt> and
   * creates those directories for use in the program context.
   */
  public Mkdir(Name[] name, boolean createpath) throws NamingException
  {
    this.createPath = createpath;
    this.dirName = name;
  }

  /**
   * The constructor that takes a String giving the name of the
   * directory to make for use in the program context.
   * NB. The command handles multiple names, but the
   * program context for this will not.
   */
  public Mkdir(String name, boolean createpath) throws NamingException
  {
    this.createPath = createpath;
    this.dirName = new Name[1];
    this.dirName[0] = PARSER.parse(name);
  }

  /**
   * The constructor that takes a String giving the name of the
   * directory to make and the rights to grant on it,
   * for use in the program context.
   */
  public Mkdir(String name, boolean createpath, boolean grants, String[] r, String[] w, String[] x) throws NamingException
  {
    // Delegates first so the name and createPath are set before the rights.
    this(name, createpath);
    this.grants = grants;
    // Each list is converted only when given. A null list leaves that right unset.
    if (r != null) rGrants = rightsToUsers(r);
    if (w != null) wGrants = rightsToUsers(w);
    if (x != null) xGrants = rightsToUsers(x);
  }


  /**
   * The constructor that takes a Name giving the name of the
   * directory to make for use in the program context.
   * NB. The command handles multiple names, but the
   * program context for this will not.
   */
  public Mkdir(Name name, boolean createpath) throws NamingException
  {
    this.createPath = createpath;
    this.dirName = new Name[1];
    this.dirName[0] = name;
  }

  /**
   * The constructor that takes a Name giving the name of the
   * directory to make and the rights to grant on it,
   * for use in the program context.
   */
  public Mkdir(Name name, boolean createpath, boolean grants, String[] r, String[] w, String[] x) throws NamingException
  {
    this(name, createpath);
    this.grants = grants;
    if (r != null) rGrants = rightsToUsers(r);
    if (w != null) wGrants = rightsToUsers(w);
    if (x != null) xGrants = rightsToUsers(x);
  }

  /**
   * Test that the parent directory exists. If the createPath
   * flag has been set and the parent does not exist, recursively
   * call ensureParent on the grandparent.
   */
  protected void ensureParent(Name parentDir) throws NamingException
  { 
    // Does nothing unless createPath is set.
    if (createPath)
    {
      // createPath is specified
      // test whether parent parent directory exists
      // ensure it exists, if not create
      Name parentparent = wd.lead(parentDir);
      if (!(parentparent.isEmpty()))
      {
        // Only NameNotFoundException triggers recursion, so missing ancestors are created
        // outermost first. Other lookup failures propagate. An empty name from wd.lead ends the
        // recursion.
        try { wd.lookup(parentparent); }
        catch (NameNotFoundException e)         
        { ensureParent(parentparent); } // recursively call this
      }
      Object  o  = null;
      try 
      { 
        Name child = wd.last(parentDir); 
        Context parent = null;
        try { parent = (Context)wd.lookup(parentparent); } 
        catch (ClassCastException e) 
        { 
          // A non-context is reported as NotContextException with the ClassCastException as root
          // cause. The catch below turns it, like any creation failure, into
          // CANNOT_CREATE_DIRECTORY.
          NamingException ex = new NotContextException("Not a Context: " + parentparent); 
          ex.setRootCause(e);
          throw ex;
        }
        o = parent.createSubcontext(child);
      }
      catch (NamingException e) { fail1("CANNOT_CREATE_DIRECTORY",e.getMessage()); }
      try 
      {
        // The same rights are granted on every intermediate directory created. If the new object
        // is not a ProtectedObject, the ClassCastException is swallowed and no rights are set.
        ProtectedObject po = (ProtectedObject)o;
        if (grants)
        {
          if (rGrants != null) po.setReadRights(rGrants);
          if (wGrants != null) po.setWriteRights(wGrants);
          if (xGrants != null) po.setExecuteRights(xGrants);
        }
      }
      catch (ClassCastException e) {;}
    }
  }
  
  /**
   * This method loops over all the directories to be created and calls
   * the <tt>createSubcontext</tt> method on the enclosing namespace
   * to create the directory.
   * <p>
   * If the createPath flag is set and there are missing intermediate
   * directories, then create those.
   */
  public void invoke() throws NamingException
  {
    ProtectedObject po = null;
    for (int i = 0; i < dirName.length; i++)
    {
      Name transform = wd.transform(dirName[i]);
      Name parentDir = wd.lead(transform);
      // An empty or "/" name from wd.lead is not looked up.
      if (!(parentDir.isEmpty()) && !(parentDir.toString().equals("/")))
      {
        try { wd.lookup(parentDir); }
        catch (NamingException e)
        { 
          // Any lookup failure, not just a missing name, leads to ensureParent when createPath is
          // set.
          if (createPath) ensureParent(parentDir); 
          else  fail1("CANNOT_CREATE_DIRECTORY",e.getMessage());
        }
      }
      Object o = null;
      try 
      { 
        Context parent = wd.lookupParent(transform);
        o = parent.createSubcontext(wd.last(transform));
      }
      catch (NamingException e){fail1("CANNOT_CREATE_DIRECTORY",e.getMessage());}
      try 
      { 
        // As in ensureParent, rights are skipped silently when the object is not a
        // ProtectedObject.
        po = (ProtectedObject)o;
        if (grants)
        {
          if (rGrants != null) po.setReadRights(rGrants);
          if (wGrants != null) po.setWriteRights(wGrants);
          if (xGrants != null) po.setExecuteRights(xGrants);
        }
      }
      catch (ClassCastException e) {;}
    }
  }

  /**
   * This method is called to parse command line arguments for
   * the program context class.
   */
  protected void parseArgs(String[] argv) throws NamingException
  {
    if (argv.length == 0) error(usage());
    // The switch is recognised only as the first argument. All later words are taken as names
    // without checking.
    if (argv[0].equals("-path")||argv[0].equals("-p"))
    {
      if (argv.length == 1)
      {
        // we have no dir to create after the switch
        // show the usage
        error(usage());
      }
      this.createPath = true;
      dirName = new Name[argv.length-1];
      for (int i = 0; i < argv.length-1; i++)
      {
        dirName[i] = wd.parse(argv[i+1]);
      }
    }
    else
    {
      dirName = new Name[argv.length];
      for (int i = 0; i < argv.length; i++)
      {
        try
        {
          // A name is rejected only when the lookup finds an object that is not a Context. Any
          // NamingException, such as a missing parent, accepts the name and leaves failure to
          // invoke. The untransformed name is stored, and invoke transforms it again.
          Name transform = wd.transform(wd.parse(argv[i]));
          Name parentName = wd.last(wd.lead(transform));
          Context parentCtx = wd.lookupParent(wd.lead(transform));
          if (parentCtx.lookup(parentName) instanceof javax.naming.Context)
            dirName[i] = wd.parse(argv[i]);
          else
            error(usage());
        }
        catch (ToolError e) 
        {
          fail1("INVALID_DIRECTORY",e.getMessage());
        }
        catch (NamingException e1) 
        {
          dirName[i] = wd.parse(argv[i]);
        }
      }
    }
  }
}
