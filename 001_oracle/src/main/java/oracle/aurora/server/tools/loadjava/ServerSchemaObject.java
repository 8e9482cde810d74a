/*
 * Carries out loadjava's per-object operations inside the database. Each instance stands for one
 * source, class, resource or jar, and each operation branches on that type before calling the
 * kernel through Handle, the *Handle.create factories and DbmsJava. The server Schema, the Handle,
 * the derived name and shortname, and the source and class helpers are computed on first use and
 * kept in fields, so later calls reuse them. Jar work is bracketed: create starts a jar load and
 * sets the module name, and endLoading finishes the load and clears it; resumeLoading, finishDrop
 * and resumeDrop handle the same module name around resumed loads and drops. Kernel failures are
 * mostly reported through err and turned into a false or null result rather than thrown.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Vector;

import oracle.aurora.rdbms.ClassHandle;
import oracle.aurora.rdbms.DbmsJava;
import oracle.aurora.rdbms.Handle;
import oracle.aurora.rdbms.InvalidResolverPatternException;
import oracle.aurora.rdbms.KGEException;
import oracle.aurora.rdbms.ModifyPermissionException;
import oracle.aurora.rdbms.NameInUseException;
import oracle.aurora.rdbms.ObjectTypeChangedException;
import oracle.aurora.rdbms.Resolver;
import oracle.aurora.rdbms.ResourceHandle;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.rdbms.SchemaNotFoundException;
import oracle.aurora.rdbms.SourceHandle;
import oracle.aurora.rdbms.WouldReplaceException;
import oracle.aurora.security.JServerPermission;
import oracle.aurora.util.IOCopy;
import oracle.aurora.util.msg.Msg;
import oracle.aurora.vm.CurrentJDK;
import oracle.aurora.vm.OracleRuntime;

//////////////////////////////////////////////////////////////////////////
/////////////////////  Server side for LoadJava ///////////////////////////
//////////////////////////////////////////////////////////////////////////

// Object types: 28 source, 29 class, 30 resource, 1002 jar.
class ServerSchemaObject extends SchemaObject
{
   /**
    * Builds every error and progress message here from a pattern with {0}/{1} placeholders.
    */
   private Msg mkMsg = MkMsg.mkMsg;

   ServerSchemaObject(LoadJavaState to, LoadJavaOptions opt,
	    int type, InputStream is, String name)
   {
       super(to, opt, type, is, name);
       // A class given without an input stream gets its name fixed here, so getName never asks the
       // class helper for it. A jar keeps the raw name in path and derives fullJarname once.
       switch (type)
       {
       case CLASS: // class
	  if (is == null) this.name = name;
	  break;
       case JARFILE: // jar
	  this.path = name;
	  fullJarname = this.getExternalName();
	  // Prefix top level jar names with ROOT.
	  if (fullJarname.startsWith("/")) fullJarname = "ROOT" + fullJarname;
	  break;
       }

   }

   /**
    * Cache for getServerSchema; it stays null until the first call.
    */
   Schema serverSchema;

  /**
   * @return the schema to execute DDL in, as an oracle.aurora.rdbms.Schema
   */
  Schema getServerSchema()
  {
      if (serverSchema != null) return serverSchema;

      // With no schema option the session's current schema is used; otherwise the named schema is
      // looked up.
      String name = this.getSchema();
      if (name == null)
      {
	  serverSchema = Schema.currentSchema();
      }
      else
      {
	  serverSchema = Schema.lookup(name);
      }

      // A failed lookup reports once and caches Schema.noSchema, so later calls return noSchema
      // without repeating the error.
      if (serverSchema == null)
      {
	  err(mkMsg.m("there is no schema named {0}", name));
	  serverSchema = Schema.noSchema;
      }

      return serverSchema;
  }

   /**
    * Both helpers are created by their getters on first need and bound to this object.
    */
   CommonClassObject class_helper = null;
   CommonSourceObject source_helper = null;

   CommonSourceObject getSourceHelper()
   {
       if (source_helper == null)
       {
	   source_helper = new CommonSourceObject(this);
       }
       return source_helper;
   }

   CommonClassObject getClassHelper()
   {
       if (class_helper == null)
       {
	   class_helper =  new CommonClassObject(this);
       }
       return class_helper;
   }

   /**
    * Fills the schema string from the server schema's name when none was given, so create and
    * getOldMD5 always have a name to pass on; after a failed lookup this is noSchema's name.
    */
   String ensureSchema()
   {
       if (schema == null)
       {
	   Schema serverschema = getServerSchema();
           schema = serverschema.name().toString();
       }
       return schema;
   }

   /**
    * Caches for getName and getShortname, plus the kernel handle, which getHandle fills and create
    * overwrites with the newly created object.
    */
   String name = null;
   protected String shortname = null;
   protected Handle h_;

   String getName()
   {
       if (name != null) return name;
       // Each type derives its name differently: source by parsing the text with the file's own
       // encoding option, class from the class helper with the external name as fallback, jar as
       // fullJarname, anything else as the external name.
       switch (this.type)
       {
       case SOURCE: // source
	   {
	       String fullPath = getExternalName();
	       String encoding = this.getOptsForName(fullPath).getEncoding();
	       name = getSourceHelper().getSourceName(fullPath,
                           this.getRepeatableInputStream(), encoding);
	       break;
	   }
       case CLASS: // class
	   name = getClassHelper().getClassName();
	   if (name == null) name = getExternalName();
	   break;
       case JARFILE: // jar
	   name = fullJarname;
	   break;
       default:
	   name = getExternalName();
       }
       return this.name;
   }

   Handle getHandle()
   {
       // Only a found handle is cached, so after a null lookup the next call asks the kernel
       // again.
       if (h_ != null) return h_;

       // The lookup uses the jar-qualified name in the server schema and is restricted to this
       // object's type.
       String lookupname = this.getPerhapsJarQualifiedName();
       h_ = Handle.lookup(lookupname, this.getServerSchema(), type);
       return h_;
   }

   byte[] getMD5()
   {
       // Returns null both when the object is not in the database and when its type changed, the
       // latter with an error.
       byte[] md5 = null;
       Handle h = this.getHandle();
       if (h != null)
       {
	   try
	   {
	       md5 = h.getMD5();
	   }
	   catch (ObjectTypeChangedException ex)
	   {
	       err(ex, mkMsg.m("getting MD5 of {0}", this.toString()));
	   }
       }
       return md5;
   }

   boolean deleteMD5()
   {
       // True for every type except jar.
       if (this.type != JARFILE) return true;
       return false;
   }

   byte[] getNewMD5()
   {
       // For non-jar types the digest is computed over the object's bytes by the runtime; jars use
       // the superclass rule.
       if (this.type != JARFILE)
       {
	   return OracleRuntime.computeMD5(getBytes());
       }
       return super.getNewMD5();
   }

   boolean updateMD5(boolean ok)
   {
       // For jars the caller's ok passes through; for every other type the result is true whatever
       // ok is.
       if (this.type == JARFILE)
       {
	   return ok;
       }
       return true;
   }

   // ------------------------------------------------------------------

   /**
    * @return jdk version
    */

   String getJDKVersion()
   {
       return CurrentJDK.version();
   }

   String jarNameFromModule(String moduleName, String schemaName)
   {
        try
        {
	    return DbmsJava.jarNameFromModule(moduleName, schemaName);
	}
	catch (java.lang.IllegalArgumentException e)
	{
	    return null;
        }

   }

   void hotloadModule(String moduleName, String schemaName)
   {
           try
           {
               DbmsJava.hotloadModule(moduleName, schemaName);
           }
	   catch (Exception e)
	   {
               err(e, mkMsg.m("hotloading {0}", this.toString()));
	   }

   }
   int hotloadDataStatus(String moduleName, String schemaName)
   {
           try
           {
                // For example, module "m" is looked up as the shared data "m///module-data".
                String fullName =  moduleName + "///" + "module-data";
                Handle h = Handle.lookupSharedData(fullName, this.getServerSchema() );
                // Mapping: no data gives 3, kernel status 1 gives 1, kernel status 5 gives 0, and
                // any other status or an exception gives 3.
                if (h == null)   return 3;
                else
                {
                        int status = h.status();
                        if (status == 1)  return 1;
                        else if (status == 5) return 0;
                        else return 3;
                }
           }
	   catch (Exception e)
	   {
               err(e, mkMsg.m("checking if hotload data exists for {0}", moduleName));
	   }
           return 3;

   }

   void unhotloadModule(String moduleName, String schemaName)
   {
           try
           {
               DbmsJava.unhotloadModule(moduleName, schemaName);
           }
	   catch (Exception e)
	   {
               err(e, mkMsg.m("unhotloading {0}", this.toString()));
	   }
   }

   boolean setModule()
   {
        boolean ok = false;
        // Sets the session module name to this object's prefix; unsetModule below clears it with
        // null, and both report through checkSetModuleStatus.
        int setStatus = DbmsJava.setModuleName(this.getModulePrefix());
        ok = checkSetModuleStatus(setStatus);
        return ok;
   }

   boolean unsetModule()
   {
        boolean ok = false;
        int setStatus = DbmsJava.setModuleName(null);
        ok = checkSetModuleStatus(setStatus);
        return ok;
   }

   /**
    * Call the Server side method that turns byte data into a real Java
    * object.
    *
    * @return   boolean success
    */
   boolean create()
   {
      if (type == CLASS || type == RESOURCE
	       || type == SOURCE)
      {
	  try{
	      byte[] bytes = getBytes();
	      String n = this.getName();
	      // Without a derivable name nothing is created and the call fails.
	      if (n == null) return false;
	      Schema s = this.getServerSchema();
	      boolean definers = this.getOpts().getDefiners();
	      // This is the inverse of -force: with -force a class is replaced even when unchanged.
	      // Only class creation uses it.
	      boolean replaceOnlyIfChanged =
		       ((this.getOpts().getForce() ) ? false : true);
	      boolean andResolve = this.getOpts().getAndResolve();
	      boolean sharing = this.getOpts().getBoolean("-sharing");
              // Resolver terms are built for the ensured schema name; null terms give a null
              // resolver to the create calls.
              String sess_invoker = this.getResolverTerms(ensureSchema());
	      Resolver r = null;
	      if (sess_invoker != null) r = new Resolver(sess_invoker);
	      switch (type)
	      {

	      case SOURCE:
	          // convert to UTF8 if requested
		  String encoding = this.getOpts().getEncoding();
		  // If decoding fails the error is reported but creation continues with the original
		  // bytes, because bytes is reassigned only after the conversion succeeds.
		  if (encoding != null)
		  {
		      // decode with the given encoding, then
		      // re-encode the text as UTF8
		      try
		      {
			  IOCopy io1 = new IOCopy(encoding);
			  Reader rdr = io1.toReader(bytes, n);

			  // convert is to UTF8
			  IOCopy io2 = new IOCopy("UTF8");
			  bytes = io2.toEncoded(rdr);
		      }
		      catch (IOException ioex)
		      {
			  this.err(ioex,
			     mkMsg.m("converting {0} to UTF8 ",
				     this.toString() ));
		      }
		  }
		  h_ = SourceHandle.create(
			  bytes, n, s, r, definers, true, andResolve, sharing);
		  break;
	      case CLASS:
                  // An empty or missing class body is rejected before the permission check and
                  // before the kernel sees it.
                  if (bytes == null || bytes.length == 0)
                  {
                          this.err(n + " class has zero length");
                          return false;
                  }

		  // The permission name uses dots, for example "a/b/C" is checked as
		  // "LoadClassInPackage.a.b.C".
		  JServerPermission.check("LoadClassInPackage." +
                                          n.replace('/','.'));
		  h_ = ClassHandle.create(bytes, s, r, definers, true,
			replaceOnlyIfChanged, andResolve, sharing);
		  break;
	      case RESOURCE:
		  h_ = ResourceHandle.create(bytes, n, s, true, sharing);
		  break;
	      }
	      // h_ now holds the created object, so later getHandle calls skip the lookup.
	      if (h_ == null) return false;
	      return true;
	  }
	  catch (oracle.aurora.rdbms.SchemaNotFoundException ex)
	  {
	      this.err(ex, mkMsg.m("creating {0}", this.toString() ));
	      return false;
	  }
	  catch (InvalidResolverPatternException ex)
	  {
	      this.err(ex, mkMsg.m("creating {0}", this.toString() ));
	      return false;
	  }
	  catch (ModifyPermissionException ex)
	  {
	      this.err(ex, mkMsg.m("creating {0}", this.toString() ));
	      return false;
	  }
	  catch (WouldReplaceException ex)
	  {
	      this.err(ex, mkMsg.m("creating {0}", this.toString() ));
	      return false;
	  }
	  catch (NameInUseException ex)
	  {
	      this.err(ex, mkMsg.m("creating {0}", this.toString() ));
	      return false;
	  }
      }
      else if (this.type == JARFILE)
      {

          // ALLOW_REPLACE is always set, PREPEND is added when prependName is set and ALLOW_NESTED
          // for a nested jar. For example, a nested jar with prependName passes 13.
          int startstatus = DbmsJava.startLoadingJar(this.fullJarname,
                         this.getServerSchema(), this.path,
	    JAR_LOADING_FLAG_ALLOW_REPLACE |
                         (this.prependName ? JAR_LOADING_FLAG_PREPEND : 0) |
                         (this.nested ?  JAR_LOADING_FLAG_ALLOW_NESTED : 0),
                         this.getRepeatableInputStream());
          // The module name is set only when the load started and the jar has a module, and then
          // its status decides the result.
          boolean ok = checkStartLoadingStatus(startstatus,
                   this.getServerSchema().toString(),
                   DbmsJava.jarLoadingRdbmsErrorMessage);
          if (ok && this.moduleName != null)
          {
              // loading
	      int setStatus = DbmsJava.setModuleName(this.getModulePrefix());
              ok = checkSetModuleStatus(setStatus);
	  }
          return ok;
      }
      // Types other than class, resource, source and jar cannot be created.
      return false;
   }

   int status()
   {
       switch (this.type)
       {
	 case CLASS:
	 case RESOURCE:
	 case SOURCE:
       	       {
                    Handle h = this.getHandle();
                    int serverStatus = 5;
                    int result;
                    if (h != null)
                    {
			// A resource counts as valid whatever its kernel status; others are valid only at
			// kernel status 1, and a missing object is MISSING.
			if (h.type() == RESOURCE)
			{
			    result = VALID;
			}
                        else
			{
                            result = (h.status() == 1) ? VALID : INVALID;
			}
                    }
                    else
                    {
                        result = MISSING;
                    }
		    return result;
		}
	case JARFILE:
		{
                   // Jar status comes from the kernel by full jar name and is mapped by
                   // checkStatusStatus.
                   int serverStatus =
		       DbmsJava.jarStatus(fullJarname,
			 getServerSchema()
		       );
                   return checkStatusStatus(serverStatus, "rdbms error");
		}
       }
       // Unknown types report MISSING.
       return MISSING;
   }

   boolean resolve()
   {

      if (this.type == CLASS ||
	  this.type == RESOURCE ||
	  this.type == SOURCE)
      {
	  Handle h = getHandle();
	  boolean done = false;
	  if (h != null)
	  {
	      try
	      {
		  // Resources need no resolution and always succeed.
		  if (h.type() == RESOURCE) return true;
		  int serverStatus = h.resolve();
		  // Success requires kernel status 1; a missing handle or a caught exception leaves done
		  // false.
		  if (serverStatus == 1)
		       done = true;
	      }
	      catch (ModifyPermissionException ex)
	      {
		  this.err(ex, mkMsg.m("resolving {0}", this.toString() ));
	      }
	      catch (ObjectTypeChangedException ex)
	      {
		  this.err(ex, mkMsg.m("resolving {0}", this.toString() ));
	      }
	  }
	  return done;
      }
      else return true;
   }

   boolean drop()
   {
      switch (this.type)
      {
	 case CLASS:
	 case RESOURCE:
	 case SOURCE:
	    {
                  Handle h = getHandle();
                  boolean done = false;
		  if (h != null) 
                  {
		    try
		    {
                       h.drop();
		       if (this.type != RESOURCE)
		       {
			  // Hotloaded data is dropped only after the object itself dropped, and never for
			  // resources.
			  this.maybeDropHotloadedData();
		       }
		       done = true;
		    }
		    catch (KGEException ignore)
		    {
		      // A KGEException is reported and the result stays false, as it does for a missing
		      // handle.
		      this.err(ignore, mkMsg.m("dropping {0}", this.toString() ));
		    }
		  }
		 return done;
	    }
	  case JARFILE:
	     {
                 // Nested jars are not dropped separately and count as done.
                 if (this.nested) return true;
                 int dropStatus =
                    DbmsJava.dropJar(this.fullJarname,
                            this.getServerSchema());
                    // The COMMIT runs before the drop status is checked, so it happens whatever
                    // that status is.
                    this.getState().getJdbc().executeDDL("COMMIT", "committing drop of jar");
		 return checkDropStatus(dropStatus, DbmsJava.jarLoadingRdbmsErrorMessage);
	     }
      }
      return true;
   }


   boolean grant(String grantees)
   {
      if (this.type == CLASS ||
	  this.type == RESOURCE ||
	  this.type == SOURCE)
      {
	   // Targets come from the grant option list, not from the grantees argument.
	   String[] targets = this.getOpts().getGrantNamesAsStrings(getLog());
           boolean ok = true;
	   for (int xTarget = 0; xTarget < targets.length; xTarget++)
	   {
	       // grantOne is evaluated before ok, so one failed grant does not skip the rest but still
	       // makes the result false.
	       ok = grantOne(targets[xTarget]) && ok ;
	   }
           return ok;
      }
      else return true;
   }

   Schema lookup(String userOrRole)
   {
       // A user schema is tried first, then a role of that name; null with an error when neither
       // exists.
       Schema userSchema = Schema.lookup(userOrRole);

       if (userSchema == null)
       {
	   userSchema = Schema.lookupRole(userOrRole);
       }
       if (userSchema == null)
       {
	   err(mkMsg.m("user {0} does not exist ", userOrRole));
       }
       return userSchema;
   }

   boolean grantOne(String user)
   {
	    boolean ok = false;
            Schema s = lookup(user);
            Handle h = this.getHandle();
            if (h == null)
	    {
	        err(mkMsg.m("could not find {0}", this.toString() ));
            }

	    // The grant is attempted only when both the object and the grantee were found; either miss
	    // leaves ok false.
	    if (h != null && s != null)
	    {
		try
		{
                    h.grantExecutePrivilege(s);
		    ok =true;
		}
		catch (ModifyPermissionException ex)
		{
		    this.err(ex, mkMsg.m(" granting execute on {0} to {1}",
				       this.toString(), user ));
		}
		catch (ObjectTypeChangedException ex)
		{
		    this.err(ex, mkMsg.m(" granting execute on {0} to {1}",
				       this.toString(), user ));
		}
	    }

	    // source_objects have classes depending on them
	    if (this.type == SOURCE)
	    {
		java.util.Vector dependent_classes =
		      getSourceHelper().getDependentClasses();
		java.util.Enumeration e1 = dependent_classes.elements();
		while (e1.hasMoreElements())
		{
		      SchemaObject ic = (SchemaObject)e1.nextElement();
		      msg(mkMsg.m("granting : execute on {0} to {1}",
				   ic.toString(), user ));
		      // Same ordering as in grant: each dependent is tried, and any failure makes the
		      // result false.
		      ok =  ic.grant(user) && ok;
		}
	    }
	    return ok;
   }

   boolean revoke(String grantee)
   {
       // Jars carry no execute privilege here and always succeed.
       if (this.type == JARFILE)
       {
	   return true;
       }

       boolean ok = false;
       Schema s = lookup(grantee);
       Handle h = this.getHandle();
       if (h == null)
       {
	   err(mkMsg.m("could not find {0}", this.toString() ));
       }
       if (h != null && s != null)
       {
	   try
	   {
	       h.revokeExecutePrivilege(s);
	       ok =true;
	   }
	   catch (ModifyPermissionException ex)
	   {
	       this.err(ex, mkMsg.m(" granting execute on {0} to {1}",
				  this.toString(), grantee ));
	   }
	   catch (ObjectTypeChangedException ex)
	   {
	       this.err(ex, mkMsg.m(" granting execute on {0} to {1}",
				  this.toString(), grantee ));
	   }
       }

       // if it's a source object, the revoke also applies to dependent classes
       if (this.type == SOURCE)
       {
          // The dependent-class revoke runs first, so it happens even when the revoke on the
          // source failed.
          ok = getSourceHelper().depend_revoke(grantee) && ok;
       }
       return ok;
   }

   boolean synonym()
   {
      switch (type)
      {
	 case CLASS:
	    // Class synonyms are created through JDBC; other types other than source need none.
	    return getState().getJdbc().synonym(this);

	case SOURCE:
	    {
		java.util.Vector dependent_classes =
		      getSourceHelper().getDependentClasses();
		java.util.Enumeration e1 = dependent_classes.elements();
		boolean ok = true;
		while (e1.hasMoreElements())
		{
		      SchemaObject ic = (SchemaObject)e1.nextElement();
		      // Every dependent class is attempted; one failure makes the result false.
		      if (! ic.synonym()) ok = false;
		}
		return ok;
	    }
	 default:
            return true;
      }
   }

   boolean dropSynonym()
   {
       switch (type)
       {
	 case CLASS:
		// Class synonyms are dropped through JDBC and source ones through the helper; other types
		// succeed trivially.
		return getJdbc().dropSynonym(this);

	case SOURCE:
	    {
	       return getSourceHelper().dropSynonym();
	    }
	 default:
            return true;
       }
   }

   java.util.Enumeration allGrants()
   {
      int ttype = this.type;
      // Only sources, classes and resources have grantees; other types give null rather than an
      // empty enumeration.
      if (ttype != CLASS &&
	  ttype != RESOURCE &&
	  ttype != SOURCE) return null;
      return (this.getState().getJdbc().allGrantees(this));
   }

   boolean shortnameKnown()
   {
       return (this.shortname != null);
   }

   String getShortname()
   {
       if (this.shortname !=  null) return this.shortname;

       switch (this.type)
       {
       case CLASS:
       case SOURCE:
       case RESOURCE:
               {
                   // The kernel shortens the jar-qualified name, and the result is cached.
                   shortname = DbmsJava.shortName(getPerhapsJarQualifiedName());
                   break;
               }

       case JARFILE:
               shortname = DbmsJava.shortName(this.fullJarname);
	       // The value from shortName is replaced by getName, so a jar's shortname is its full jar
	       // name unless name was set earlier.
	       shortname = getName();
	       break;
       default:
	   shortname = getName();
       }
       return shortname;
    }

    byte[] getOldMD5()
    {
        if (this.type == CLASS ||
	    this.type == RESOURCE ||
	    this.type == SOURCE)
        {
            return this.getMD5();
        }
        else if (this.type == JARFILE)
        {
            try
            {
               // The jar digest comes from the kernel by full name and ensured schema; any
               // exception yields null, the same as no digest.
               return DbmsJava.jarDigestBytes(this.fullJarname,
                          this.ensureSchema(), "MD5");
            }
	    catch (Exception e)
	    {
               return null;
	    }
        }
        else return null;
    }

    boolean definer(boolean definers)
    {
	if (this.type == CLASS ||
	    this.type == RESOURCE ||
	    this.type == SOURCE)
	{
            try
            {
	        // A missing handle still reports true; only a KGEException gives false.
	        Handle h = this.getHandle();
		if ( h != null)
                h.setDefiners(definers);
                return true;
	    }
	    catch (KGEException kge)
	    {
	        return false;
	    }
	}
        else return true;
    }

    boolean resolver(String term)
    {
        // Only classes and sources carry a resolver; other types succeed trivially.
        if(this.type == CLASS ||
	   this.type == SOURCE)
        {
            try {
	        Handle h = this.getHandle();
		if ( h != null)
	        h.setResolver( new Resolver(term));
                 return true;
	    }
	    catch (InvalidResolverPatternException ex1)
	    {
	        return false;
	    }
	    catch (oracle.aurora.rdbms.SchemaNotFoundException ex2)
	    {
	        return false;
	    }
	    catch (KGEException kge)
	    {
	        return false;
	    }
        }
        else return true;
    }

    boolean useEbcdicShortening()
    {
        if (this.type == CLASS ||
	    this.type == RESOURCE ||
	    this.type == SOURCE)
        {
            // shortening is in use when the kernel shortens this long name
            return (! ("java.base///java/lang/Object".equals(
                DbmsJava.shortName("java.base///java/lang/Object"))));
        }
        else if (this.type == JARFILE) return false;
        else return true;
    }


    boolean isSysObj()
    {
        // Only classes and resources are checked; a missing handle or a type change gives false.
        if (this.type == CLASS ||
	    this.type == RESOURCE ) 
        {
        boolean result = false;
        Handle h = this.getHandle();
        if (h != null)
        {
            try
            {
                result = h.classesBinP();
            }
            catch (ObjectTypeChangedException ex)
            {
               this.err(ex, mkMsg.m("getting classes.bin status of {0}",
                        this.toString() ));
            }
        }
        return result;
        }
        else return false;
    }

    String maybeEnquote(String name)
    {

        // The name is returned unchanged.
        return name;
    }

    boolean genMissing()
    {
        // Missing-class generation goes to the source or class helper; other types succeed.
        if (this.type == SOURCE )
        {
            return  getSourceHelper().genMissing();
        }
        else
        if (this.type == CLASS ) 
        {
            return  getClassHelper().genMissing();
        }
        else return true;
    }

    boolean addPublish()
    {
        // Publishing goes to the source or class helper; other types succeed.
        if (this.type == SOURCE)
        {
            return getSourceHelper().addPublish();
        }
        else
        if (this.type == CLASS)
        {
            return getClassHelper().addPublish();
        }
	else return true;
    }

    void endLoading()
    {
        if (this.type != JARFILE) return;

        // Finishes the jar load with argument 0, then clears the module name both in the kernel
        // and on this object; the status of clearing is not checked.
        int endstatus = DbmsJava.finishLoadingJar(0);
        checkEndLoadingStatus(endstatus, DbmsJava.jarLoadingRdbmsErrorMessage);

        if (this.moduleName != null)
        {
            // done loading
            int setStatus = DbmsJava.setModuleName(null);
            this.setModuleName(null);
        }
    }

    void resumeLoading()
    {
        if (this.type != JARFILE) return;

        // A resumed load passes only the RESUMING flag and no input stream, and it restores the
        // module prefix once the restart is accepted.
        int startstatus = DbmsJava.startLoadingJar(this.fullJarname,
                this.getServerSchema(), this.path,
                JAR_LOADING_FLAG_RESUMING, null);
        boolean ok = checkStartLoadingStatus(startstatus,
                this.getServerSchema().toString(),
                DbmsJava.jarLoadingRdbmsErrorMessage);
        if (ok && this.moduleName != null)
        {
            // loading
            int setStatus = DbmsJava.setModuleName(this.getModulePrefix());
        }

    }

    void finishDrop()
    {
        if (this.type != JARFILE) return;

        // Runs only for jars with a module: hotloaded data is dropped, then the module name is
        // cleared in the kernel and here.
        if (this.moduleName != null)
        {
           this.maybeDropHotloadedData();
            // done dropping
            int setStatus = DbmsJava.setModuleName(null);
           this.setModuleName(null);
        }
    }

    void resumeDrop()
    {
        if (this.type != JARFILE) return;
        // Restores the module prefix for a resumed jar drop without checking the status.
        int setStatus = DbmsJava.setModuleName(this.getModulePrefix());
    }

}
