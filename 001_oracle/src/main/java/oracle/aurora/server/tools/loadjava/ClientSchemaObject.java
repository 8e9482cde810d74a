/*
 * Loads Java sources, classes, resources and jar files into a database schema from the client
 * side, running SQL through JDBC statements that the shared LoadJavaState prepares and hands out.
 * Nearly every method branches on the inherited type code, so one instance acts as whichever of
 * the four kinds it was built as. The shortname, name, schema and helper objects are filled in
 * lazily and then cached on the instance. For jars, create starts a server-side loading sequence
 * and may set a module prefix; endLoading clears that prefix and ends the sequence, and
 * resumeLoading restarts it. Drops follow the same shape through drop, resumeDrop and finishDrop.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.File;
import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;

import oracle.aurora.util.msg.Msg;
import oracle.jdbc.OracleConnection;

class ClientSchemaObject extends SchemaObject {
    /**
     * Message builder used to format every error text passed to err in this class.
     */
    private Msg mkMsg=MkMsg.mkMsg;

    /**
     * Cached database shortname; null means not yet known. It is filled by setShortname, by the
     * output parameter of the creation statements in create, or by the lookup in getShortname.
     */
    protected String shortname=null;
    /**
     * Cached object name. The constructor sets it for a class given without a stream; otherwise
     * getName computes it.
     */
    protected String name=null;

    /* Falls back to the connection's user name when no schema is set. */
    @Override
    String ensureSchema() { 
        // getSchema is consulted before the connection user name. The result is stored in the
        // schema field, so later calls skip both lookups. If the user-name call fails, the error
        // is reported and null is returned, and the next call will try again.
        if (schema==null) { 
            schema=getSchema(); 
	    if(schema==null) {
		try {
		    schema = ((OracleConnection)getState().getConnection()).getUserName();
		} catch (SQLException sqe) {
		    err(sqe,mkMsg.m("Error setting schema"));
		}
	    }
        }
        return schema;
    }

    /**
     * The type code decides which fields are set up. Sources and resources need nothing extra here
     * because their names are derived later in getName.
     */
    ClientSchemaObject(LoadJavaState state, LoadJavaOptions opt, int type, InputStream in, String externalName) {
        super(state, opt, type, in, externalName);
        switch (type) {
            case CLASS:
                // Without a stream there are no class bytes to read a name from, so the external
                // name serves as the class name.
                if (in == null) name = externalName;
                break;
            case JARFILE:
                // path keeps the name as given and is passed to the jar start and resume
                // statements. fullJarname is the slash-separated form used as the jar's name in
                // the database.
                path = externalName;
                if (File.separator != "/") {
                    fullJarname = getExternalName().replace("\\", "/");
                } else {
                    fullJarname = getExternalName();
                }
                // An absolute name gets a prefix, so "/tmp/a.jar" becomes "ROOT/tmp/a.jar".
                if ( fullJarname.startsWith("/")) {
                    fullJarname = "ROOT" + fullJarname;
                }
                break;
        }
    }

    private CommonSourceObject source_helper;
    /**
     * Created on first use and reused afterwards, so every source operation on this object shares
     * one helper.
     */
    CommonSourceObject getSourceHelper() {
        if (source_helper == null) {
            source_helper = new CommonSourceObject(this);
        }
        return source_helper;
    }

    private CommonClassObject class_helper;
    /**
     * Class-side counterpart of getSourceHelper, also created on first use and kept.
     */
    CommonClassObject getClassHelper() {
        if (class_helper == null) {
            class_helper = new CommonClassObject(this);
        }
        return class_helper;
    }

    @Override
    boolean deleteMD5() {
        switch (type) {
            case SOURCE:
            case CLASS:
            case RESOURCE: 
	        if (getState().MD5TableIsObsolete())
		    return true;
		else
		    return getHelper().deleteMD5(this);
            case JARFILE :
                return false;
            default :
                return true;
        }
    }

    @Override
    boolean updateMD5(boolean ok) {
        switch (type) {
            case SOURCE:
            case CLASS:
            case RESOURCE: 
                if(!getState().MD5TableIsObsolete()) {
                    deleteMD5();
                    if (ok) {
                        byte[] newMD5 = getNewMD5();
                        if (newMD5 != null) 
                            ok = getHelper().updateMD5(this, newMD5);
                    }
                }
                break;
            case JARFILE :
                return false;
            default :
                ok = true;
        }
       return ok;
    }

    @Override
    byte[] getOldMD5() {
        if ((type == CLASS) || (type == RESOURCE) || (type == SOURCE)) {
	    String className = (getState().MD5TableIsObsolete()) ? 
	        getPerhapsJarQualifiedName() : getNameForMD5Table();
            return getState().getOldMD5(className,getSchema(), type);
        } else if (type == JARFILE) {
            return getJarMD5();
        } else {
            return null;
        }
    }

    /* overridden for ClientSchemaObject */
    @Override
    boolean shortnameKnown() { 
        return shortname != null; 
    }

    @Override
    String getJDKVersion() {
        String version = null;
        try {
            CallableStatement stmt = getState().getJDKVersionStmt();    
            stmt.execute();
            version = stmt.getString(1); 
        } catch (SQLException e) { 
            err(e,mkMsg.m("getting JDK Version"));
        }
        return version;
    }

    /**
     * Parameter 1 is the output digest, 2 the jar name, 3 the schema and 4 the algorithm name. An
     * SQLException is swallowed without a message, so the caller just receives null.
     */
    byte[] getJarMD5() {
	byte[] bytes = null;
        try {
            CallableStatement stmt = getState().getJarMD5Stmt();    
            stmt.setString(2,fullJarname);
            stmt.setString(3,ensureSchema());
            stmt.setString(4,"MD5");
            stmt.execute();
            bytes = stmt.getBytes(1); 
        } catch (SQLException e) { } 
      return bytes;
    }

    /**
     *  Looks up the name of the jar that holds the given module.
     */
    /* overridden for ClientSchemaObject */
    @Override
    String jarNameFromModule(String moduleName, String schemaName) {
        String jarName = null;
        try {
            CallableStatement stmt = getState().getJarNameFromModuleStmt();
            stmt.setString(2,moduleName);
            stmt.setString(3,schemaName);
            stmt.execute();
            jarName = stmt.getString(1);
        } catch (SQLException e) {
           err(e,mkMsg.m("getting jar name from module name"));
        }
        return jarName;
    }

    /**
     *  Hotload java data for a module.
     *
     */
    /* overridden for ClientSchemaObject */
    @Override
    void hotloadModule(String moduleName, String schemaName) {
        try {
            CallableStatement stmt = getState().getHotloadModuleStmt();
            stmt.setString(1,moduleName);
            stmt.setString(2,schemaName);
            stmt.execute();
        } catch (SQLException e) { err(e,mkMsg.m("hotloading module")); }
    }

    @Override
    void unhotloadModule(String moduleName, String schemaName) {
        try {
            CallableStatement stmt = getState().getUnhotloadModuleStmt();
            stmt.setString(1,moduleName);
            stmt.setString(2,schemaName);
            stmt.execute();
        } catch (SQLException e) { err(e,mkMsg.m("unhotloading module")); }
    }

    /**
     *  Check whether there exists any hotload data for the module. 
     */
    /* overridden for ClientSchemaObject */
    @Override
    int hotloadDataStatus(String moduleName, String schemaName) {
        try {
	    // map longname to shortname
            PreparedStatement shortStmt = getState().getShortFromLongnameStmt();
            String longname = moduleName + "///" + "module-data"; 
	    String shortName = longname;
            shortStmt.setString(1, longname);
            ResultSet rs1 = shortStmt.executeQuery();
            if(rs1.next()) {
	        shortName = rs1.getString(1);
            } 
            PreparedStatement statusStmt = getState().getAllStatusStmt();
            statusStmt.setString(1, "JAVA DATA");
            statusStmt.setString(2, shortName);
            statusStmt.setString(3, schemaName);
            ResultSet rs2 = statusStmt.executeQuery();
            if(!rs2.next()) {
                    return 3;
            } else {
                    String status = rs2.getString(1);
                    return ( (status != null) && status.equals("VALID")) ?
                            1 : 0;
            }
        } catch (SQLException e) {
            err(e,mkMsg.m("checking if hotload data exists for {0}", moduleName));
        }
	return 3;
    }

    /* overridden for ClientSchemaObject */
    @Override
    boolean setModule() {
        boolean ok=false;
        try {
            CallableStatement stmt = getState().getSetModuleStmt();    
            stmt.setString(2,getModulePrefix());
            stmt.execute();
            ok=checkSetModuleStatus(stmt.getInt(1));
        } catch (SQLException e) { 
            err(e,mkMsg.m("setting module {0} for {1}",
                getModulePrefix(),toString())); 
            ok = false;
        }
        return ok;
    }

    /* overridden for ClientSchemaObject */
    @Override
    boolean unsetModule() {
        // Uses the same statement as setModule but binds null as the prefix, which is the form
        // endLoading and finishDrop also use to clear the module.
        boolean ok=false;
        try {
            CallableStatement stmt = getState().getSetModuleStmt();    
            stmt.setString(2,null);
            stmt.execute();
            ok=checkSetModuleStatus(stmt.getInt(1));
        } catch (SQLException e) { 
            err(e,mkMsg.m("unsetting module for {0}",toString())); 
            ok=false;
        }
        return ok;
    }


    /* overridden for ClientSchemaObject */
    @Override
    void setShortname(String s) { 
        shortname = s; 
    }

    @Override
    String getShortname() {
        if (shortname == null) {
            String longname = (type == JARFILE) ? fullJarname : getPerhapsJarQualifiedName();
            String s = longname;
            try {
                PreparedStatement stmt = getState().getShortFromLongnameStmt();
                stmt.setString(1,longname);
                ResultSet rs=stmt.executeQuery();
                if (rs.next()) {
                    s = rs.getString(1); 
                }
            } catch (SQLException e) { 
                err(e,mkMsg.m("computing shortname of {0}",longname)); 
            }
            shortname=s;
        } 
        return shortname;
    }


    /* overridden for ClientSchemaObject */
    @Override
    public int status() {
        switch(type) {
            case SOURCE: 
            case CLASS: 
            case RESOURCE: {
                String classname = getName();
	        int result=INVALID;
                String when = mkMsg.m("checking status of {0}",classname);
                if (classname == null) return INVALID;
                PreparedStatement statusStmt=null;
                try {
                    String shortName = getShortname();
                    String typeString = null;
                    switch (type) {
                        case SOURCE: typeString = "JAVA SOURCE"; break;
                        case CLASS: typeString = "JAVA CLASS"; break;
                        case RESOURCE: typeString = "JAVA RESOURCE"; break;
                    }
                    if (typeString == null) {
                        result = MISSING;
                    } else {
                        // With no schema set, the query over the user's own objects is used and
                        // takes two parameters. With a schema set, the query over all objects also
                        // binds the schema as parameter 3.
                        String schema = getSchema();
                        if (schema == null) {
                            statusStmt = getState().getUserStatusStmt();
                            statusStmt.setString(1, typeString);
                            statusStmt.setString(2, shortName);
                        } else {
                            statusStmt = getState().getAllStatusStmt();
                            statusStmt.setString(1,typeString);
                            statusStmt.setString(2,shortName);
                            statusStmt.setString(3,schema);
                        }
                        ResultSet rs = statusStmt.executeQuery();
                        if (!rs.next()) {
                            result=MISSING; 
                        } else {
                            String status = rs.getString(1);
                            result=(status != null && status.equals("VALID")) ?
                                 VALID : INVALID;
                        }
                    } 
                } catch (SQLException e) { 
                    err(e,when);
                }
                return result;
            }
            case JARFILE:  {
                try {
                    // Output parameter 1 is a status code and output 4 a message, and
                    // checkStatusStatus turns both into the result. The schema field is passed as
                    // it stands, without calling ensureSchema.
                    CallableStatement stmt = getState().getJarStatusStmt();
                    stmt.setString(2, fullJarname);
                    stmt.setString(3, schema);
                    stmt.execute();
                    return checkStatusStatus(stmt.getInt(1), stmt.getString(4)); 
                 } catch (SQLException e) { 
                    err(e,mkMsg.m("getting status of {0}",toString()));
                    return MISSING;
                }
            }
            // Types without database status tracking report ALWAYS_VALID.
            default: return ALWAYS_VALID;
        }

    }

    /* overridden for ClientSchemaObject */
    @Override
    Enumeration allGrants() {
        switch (type) {
            case SOURCE:
            case CLASS:
            case RESOURCE:
	        return getJdbc().allGrantees(this);
            case JARFILE: 
	        return null;
            default: 
	        return null;
        }
    }

    @Override
    boolean definer(boolean flag) {
        switch (type) {
            case SOURCE:
            case CLASS: 
	        return getJdbc().alterDefiner(this,flag);
            default:
                return true;
        }
    }

    @Override
    boolean resolver (String spec){
        switch (type) {
            case SOURCE:
            case CLASS: 
	        return getJdbc().alterResolver(this, spec);
            default:
                return true;
        }
    }

    @Override
    boolean useEbcdicShortening() {
        switch (type) {
            case SOURCE:
            case CLASS:
            case RESOURCE: {
	        boolean result = false;
                try {
                    PreparedStatement stmt = getState().getShortFromLongnameStmt();
                    stmt.setString(1,"java.base///java/lang/Object");
                    ResultSet rs=stmt.executeQuery();
                    if (rs.next()) {
                        result=rs.getString(1).equals("java.base///java/lang/Object");
                    }
                } catch (SQLException e) { 
                    err(e,mkMsg.m("computing shortname of {0}","foo")); 
                }
                return !result;
            }

            case JARFILE:
                return false;
            default:
                return true;
        }
    }

    /* overridden for ClientSchemaObject */
    @Override
    boolean isSysObj() {
        switch (type) {
            case CLASS:
            case RESOURCE:
		return getJdbc().isSysObj(getShortname(), type);
	    default:
	        return false;
        }
    }

    @Override
    String maybeEnquote(String str) {
        return JdbcOperations.doubleQuote(str);
    }


    /* overridden for ClientSchemaObject */
    // Loads the object and creates it in the db. 
    @Override
    boolean create() {
        boolean ok=false;
        ok = load();
        if (type == CLASS) {
            if (ok) {
               try {
                   // Parameters 1 to 5 carry the option clauses and the using clause, and output 6
                   // receives the shortname.
                   CallableStatement stmt = getState().getClassCreationStmt();
                   String resolverTerms = getResolverTerms(schema);
                   stmt.setString(1,getOpts().andresolveClause()); 
                   stmt.setString(2,getOpts().schemaClause());
                   stmt.setString(3,getOpts().definerClause());
                   stmt.setString(4, getOpts().resolverClause(resolverTerms));
                   stmt.setString(5, usingClause());
                   stmt.execute(); 
                   shortname=stmt.getString(6); 
               } catch (SQLException e) { 
                   err(e,mkMsg.m("creating class {0}",
                        getName())); 
                   ok=false;
               } 
            }
        } else if (type == SOURCE) {
            if (ok) {
               String name=getName();
               try {
                   CallableStatement stmt = getState().getSourceCreationStmt();    
                   String resolverTerms = getResolverTerms(schema);
                   // The encoding comes from the options that apply to this particular source
                   // name, so per-file option overrides take effect. Output 8 receives the
                   // shortname.
                   stmt.setString(1,((LoadJavaOptions)getOpts().getOptionsFor(name)).getEncoding());
                   stmt.setString(2,name);
                   stmt.setString(3,getOpts().andresolveClause());
                   stmt.setString(4,getOpts().loadSchemaAsPrefix(name));
                   stmt.setString(5,getOpts().definerClause());
                   stmt.setString(6,getOpts().resolverClause(resolverTerms));
                   stmt.setString(7,usingClause());
                   stmt.execute();
	           shortname = stmt.getString(8);
               } catch (SQLException e) { 
                   ok=false;
                   err(e,mkMsg.m("creating source "+name)); 
                }
           }
        } else if (type == RESOURCE) {
            // The name is fetched even when load failed, but it is only used when ok is true.
            // Output 3 receives the shortname.
            String resourceName = getName();
            if (ok) {
               try {
                   CallableStatement stmt = getState().getResourceCreationStmt();
                   stmt.setString(1,getOpts().loadSchemaAsPrefix(resourceName));
                   stmt.setString(2,usingClause());
                   stmt.execute(); 
	           shortname = stmt.getString(3); 
               } catch (SQLException e) { 
                   ok=false;
                   err(e,mkMsg.m("creating resource "+resourceName)); 
                }
           }
        } else if (type == JARFILE) {
            if (ok) {
                try {
                    CallableStatement stmt = getState().getStartLoadingJarStmt();
                    // Parameter 1 is the text of a query that selects the jar's LOB from the
                    // schema's lob table, from the row named NameForLobTable. Parameter 3 is the
                    // jar's database name and 5 is the path as given.
                    stmt.setString(1, "select LOB from " + lobTable(ensureSchema()) + 
                                    " where name ='" + getState().NameForLobTable + "'" );
                    stmt.setString(3, fullJarname);
                    stmt.setString(4, schema);
                    stmt.setString(5, path);
                    // The allow-replace bit is always set, and the prepend and nested bits are
                    // added when those fields are true. For example, with prependName true and
                    // nested false, the flag is ALLOW_REPLACE | PREPEND.
                    stmt.setInt(6, JAR_LOADING_FLAG_ALLOW_REPLACE 
                                | (prependName ? JAR_LOADING_FLAG_PREPEND : 0)
                                | (nested      ? JAR_LOADING_FLAG_ALLOW_NESTED : 0));
                    stmt.execute();
                    // Output 2 is the start status and output 7 a message, and
                    // checkStartLoadingStatus decides ok from them.
                    int status = stmt.getInt(2);
                    ok = checkStartLoadingStatus(status, schema, stmt.getString(7));
                } catch (SQLException e) {
                    err(e,mkMsg.m("creating {0}",toString()));
                    ok = false;
                }
                // The module prefix is set only after a successful start. endLoading later clears
                // it with a null prefix, so the two must stay paired.
                if (ok && moduleName != null) {
                    try {
                        CallableStatement stmt = getState().getSetModuleStmt();
                        stmt.setString(2,getModulePrefix());
                        stmt.execute();
                        ok=checkSetModuleStatus(stmt.getInt(1));
                    } catch (SQLException e) {
                        err(e,mkMsg.m("creating module {0}",toString()));
                        ok = false;
                    }
                }
            }
        }
        return ok;
     }


     /* overridden for ClientSchemaObject */
     /* resolve unresolved references */
     @Override
     boolean resolve() {
        if ((type == SOURCE) || (type == CLASS)) {
            String name=getName();
            String qname = getPerhapsJarQualifiedName();
	    String objectKind;
            if (type == CLASS) { 
                objectKind = "class "; 
            } else { 
                objectKind = "source ";  
            }
            return executeDDL(
                     "alter java "+objectKind+getOpts().loadSchemaAsPrefix(qname)+" compile",
                     "resolving "+name);
        } else { 
            return true; 
        }
    }

    /* overridden for ClientSchemaObject */
    @Override
    boolean drop() {
       switch (type) {
        case SOURCE: 
        case CLASS: 
        case RESOURCE: {
             String name=getName();
             String qname = getPerhapsJarQualifiedName();
             String objectKind=null;
             switch(type) {
                case CLASS: objectKind="class "; break;
                case RESOURCE: objectKind="resource "; break; 
                case SOURCE: objectKind="source "; break; 
             }
             boolean ok=true;
             if (ok) {
                 ok=executeDDL(
                    "drop java "+objectKind+getOpts().loadSchemaAsPrefix(qname),
                    "dropping "+name);
             }
             if (ok && type != RESOURCE) {
                 maybeDropHotloadedData();
             }
             return ok;
        }
        case JARFILE: {
            // A nested jar returns true without issuing its own drop.
            if (nested) return true;
            try {
                CallableStatement stmt = getState().getDropJarStmt();
                // The jar is identified by its shortname and the schema field. Outputs 1 and 4
                // carry the status and message that checkDropStatus evaluates.
                stmt.setString(2,getShortname());
                stmt.setString(3,schema);
                stmt.execute();
                return checkDropStatus(stmt.getInt(1), stmt.getString(4));
            } catch (SQLException e) { 
                err(e,mkMsg.m("dropping {0}",toString()));
                return false;
            }
        }
        default: return true;
      }
    }

   /* overridden for ClientSchemaObject */
   @Override
   void resumeDrop() {
       if (type == JARFILE) {
           try {
               CallableStatement stmt = getState().getSetModuleStmt();
               stmt.setString(2,getModulePrefix());
               stmt.execute();
           } catch (SQLException e) {
               err(e,mkMsg.m("end dropping module {0}", toString()));
           }
       }
     }

    /* overridden for ClientSchemaObject */
    @Override
    void finishDrop() {
        if (type == JARFILE) {
            try {
                CallableStatement stmt = getState().getSetModuleStmt();
                stmt.setString(2,null);
                stmt.execute();
                // drop any hotloaded data as well
                maybeDropHotloadedData();
            } catch (SQLException e) { 
                err(e,mkMsg.m("end dropping module {0}", toString())); 
            }
         	setModuleName(null);
        }
    }

    /* overridden for ClientSchemaObject */
    @Override
    boolean revoke(String grantee) {
        String name=getName();
        String qname = getPerhapsJarQualifiedName();
        boolean ok=true;
        if (type == CLASS) {
            ok=executeDDL(
                      "revoke execute on "+getOpts().loadSchemaAsPrefix(qname)
                      +" from "+grantee, 
                      "revoking execute on "+name+" from "+grantee);
        } else if (type == RESOURCE) {
            ok = getJdbc().executeDDL(
                     "revoke execute on java resource "
                       +getOpts().loadSchemaAsPrefix(qname)+" from "+grantee, 
                     "revoking execute on "+name+" from "+grantee);
        } else if (type == SOURCE) {
            ok = getJdbc().executeDDL(
                 "revoke execute on java source "
                    +getOpts().loadSchemaAsPrefix(qname)+" from "+grantee,
                 "revoking execute on "+name+" from "+grantee);
            // depend_revoke is evaluated before ok, so it runs on the dependent classes even when
            // the source revoke failed.
            ok = getSourceHelper().depend_revoke(grantee) && ok;
        }
        return ok;
    }

    /* overridden for ClientSchemaObject */
    @Override
    boolean grant(String grantee) {
        String name=getName();
        String qname = getPerhapsJarQualifiedName();
        boolean ok;
        if (type == CLASS) {
            ok=executeDDL(
                    "grant execute on "+getOpts().loadSchemaAsPrefix(qname)
                                     +" to "+grantee, 
                    "granting execute on "+name+" to "+grantee);
        } else if (type == RESOURCE) {
            ok=executeDDL(
                    "grant execute on java resource"+getOpts().loadSchemaAsPrefix(qname)
                            +" to "+grantee, 
                    "granting execute on "+name+" to "+grantee);
        } else if (type == SOURCE) {
            ok = executeDDL(
                    "grant execute on java source"
                       +getOpts().schemaAsPrefix(getSchema())
                       +JdbcOperations.doubleQuote(qname)+" to "+grantee,
                    "granting execute on "+name+" to "+grantee);
            // grant on every class generated from this source too
            Enumeration dependents = getSourceHelper().getDependentClasses().elements();
            SchemaObject dependent;
            while (dependents.hasMoreElements()) {
              dependent = (SchemaObject)dependents.nextElement();
              msg(mkMsg.m("granting : execute on {0} to {1}", dependent.toString(),grantee));
              // Putting the dependent's grant before ok means every dependent is attempted even
              // after a failure, while ok still ends up false if any grant fails.
              ok = dependent.grant(grantee) && ok;
            }
         } else {
            ok=true;
        }
        return ok;
    }

    /* overridden for ClientSchemaObject */
    @Override
    boolean synonym() {
        boolean ok = true;
        if (type == CLASS) {
            ok=getJdbc().synonym(this);
        } else if (type == SOURCE) {
            ok=getSourceHelper().synonym();
        }
        return ok;
    }

    /* overridden for ClientSchemaObject */
    @Override
    public boolean dropSynonym() {
        switch (type) {
            case SOURCE:
                return getSourceHelper().dropSynonym();
            case CLASS:
                return getJdbc().dropSynonym(this);
            default:
                return true;
        }
    }

     @Override
     String getName() {
         switch(type) {
             case SOURCE: {
                 if (name == null) {
                     String externalName = getExternalName();
                     String encoding = getOptsForName(externalName).getEncoding();
                     name=getSourceHelper().getSourceName(
                         externalName,getRepeatableInputStream(), encoding);
                 }
                 break;
             }
             case CLASS: {
                 if (name == null) { 
                     name=getClassHelper().getClassName();
                     if (name == null) {
                         name=getExternalName();
                     }
                 }
                 break;
            }
            case JARFILE: {
		name = fullJarname;
                break;
            }
            default: { 
		name = getExternalName();
            }
        }
        return name;
    }

    /* overridden for ClientSchemaObject */
    @Override
    void endLoading() { 
        if (moduleName!=null) {
            try {
                CallableStatement stmt = getState().getSetModuleStmt();    
                stmt.setString(2,null);
                stmt.execute();
            } catch (SQLException e) { 
                err(e,mkMsg.m("creating {0}",toString())); 
            }
             setModuleName(null);
        }

        if (type != JARFILE) return;

        try {
            CallableStatement stmt = getState().getEndLoadingJarStmt();
            stmt.setInt(2, 0);
            stmt.execute();
            checkEndLoadingStatus(stmt.getInt(1), stmt.getString(3));
        } catch (SQLException e) { 
            err(e,mkMsg.m("creating {0}",toString())); }
    }

    /* used when we need to resume a create sequence */
    /* overridden for ClientSchemaObject */
    @Override
    void resumeLoading() {
        if (type != JARFILE) return;
       	boolean ok = true;
        try {
            CallableStatement stmt = getState().getResumeLoadingJarStmt();
            stmt.setString(2, fullJarname);
            stmt.setString(3, schema);
            stmt.setString(4, path);
            stmt.setInt(5, JAR_LOADING_FLAG_RESUMING);
            stmt.execute();
            checkResumeLoadingStatus(stmt.getInt(1), schema, stmt.getString(6));
       } catch (SQLException e) {
            err(e,mkMsg.m("creating {0}",toString()));
            ok = false;
       }
       // ok becomes false only when an SQLException occurs. The result of checkResumeLoadingStatus
       // does not gate re-setting the module prefix.
       if (ok && moduleName != null) {
           try {
               CallableStatement stmt = getState().getSetModuleStmt();
               stmt.setString(2,getModulePrefix());
               stmt.execute();
           } catch (SQLException e) {
               err(e,mkMsg.m("creating module {0}",toString()));
           }
       }
    }


    /* overridden for ClientSchemaObject */
    @Override
    boolean genMissing() {
        if(type == SOURCE) {
            return getSourceHelper().genMissing();
        } else if (type == CLASS) {
            return getClassHelper().genMissing();
        } else {
            return true;
        }
    }


    /* overridden for ClientSchemaObject */
    @Override
    boolean addPublish() {
        if(type == SOURCE) {
            return getSourceHelper().addPublish();
        } else if (type == CLASS) {
            return getClassHelper().addPublish();
        } else {
            return true;
        }
    }
  }
