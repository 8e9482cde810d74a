/*
 * Builds the script text that sets up replication between one master site and a set of
 * materialized view sites, all described by an MVSiteSetupBean. getMVSiteSetupSQLs walks the
 * bean's MV-site map four times: users and public links at each MV site, receiver accounts at the
 * master, purge, private link and push schedule as each site's administrator, then propagator
 * links and schema users. Each builder reads the bean and one ReplicationSite, checks existence
 * flags or maps on the site to skip objects already present, and returns statements plus optional
 * header comments as a string. The caller stores each string as a Vector element in run order.
 * getMVSiteSetupSQLs_ForShowSQL repeats the same passes through _ForShowSQL builders that print
 * getSecretPwd() wherever a password goes.
 */
package oracle.sysman.emo.dist.advRepl.setupmv;

import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Generates the SQL script for setting up a materialized view replication environment.
 * The _ForShowSQL variants produce the same script with passwords masked.
 */
public class MVSetupSQLGenerator
{
    
    
    /**
     * Returns the full setup script with real passwords, one Vector element per chunk, in the
     * order the chunks must run. The keys array is taken once and reused by all four loops, so
     * every pass visits the MV sites in the same order, that of the map's key set. An empty
     * MV-site map yields a Vector holding only the header string.
     */
    public static Vector getMVSiteSetupSQLs(MVSiteSetupBean objdefbean)
    {
        Vector sqls = new Vector();
        // Fixed to true, so every header and every CONNECT line below is emitted; the CONNECT
        // lines sit inside these checks, so the script only switches sessions because this flag is
        // on.
        boolean addComment = true;
        String header = addMVHeader();
        sqls.add(header);
        
        // Keys are cast to String when the map is read again in each loop, so the MV-site map must
        // be keyed by strings or the cast throws ClassCastException.
        Object[] keys = objdefbean.getreplicationMVSites().keySet().toArray();
        for(int j=0;j<keys.length;j++)
        {
            ReplicationSite mvsite = (ReplicationSite)objdefbean.getreplicationMVSites().get((String)keys[j]);           
            if(addComment)
            {
                // Pass one, as SYSTEM at each MV site: the administrator and propagator accounts
                // created here must exist before passes three and four connect as them.
                sqls.add("/*Connecting to site "+mvsite.getSiteName()+" as user SYSTEM...*/\n");
                
                // Writes user SYSTEM, the site's system password in clear text, and the site's
                // connect string after the @ sign.
                sqls.add("CONNECT SYSTEM/"+mvsite.getSystemPasswd()+"@"+mvsite.getConnectString()+";\n\n");                
            }
           
            // Produces the administrator and propagator users, their grants and the propagator
            // registration for this site.
            String adminAndPropUsers = createAdminAndPropUsers(objdefbean,mvsite,addComment);
            sqls.add(adminAndPropUsers);
            
            // Despite the variable name, this holds the public database link from this MV site to
            // the master, whose name the private links of passes three and four reuse.
            String publicDBLinks = createPropUsers(objdefbean,mvsite,addComment);
            sqls.add(publicDBLinks);
        }
        
        // Create the MV receiver accounts at the Master site
        
        for(int j=0;j<keys.length;j++)
        {
            // Pass two, at the master: mvsite supplies only its receiver account name and
            // password, so one CONNECT and one receiver account are emitted per MV site, with the
            // CONNECT repeated each time. These accounts are the users that the private links in
            // later passes log into.
            ReplicationSite mvsite = (ReplicationSite)objdefbean.getreplicationMVSites().get((String)keys[j]);           
            if(addComment)
            {
                sqls.add("/*Connecting to site "+objdefbean.getMasterSiteName()+" as user SYSTEM...*/\n");
                
                // Uses the master's system password and the same connect string that the public
                // link's USING clause receives in pass one.
                sqls.add("CONNECT SYSTEM/"+objdefbean.getMasterSiteSystemPassword()+"@"+objdefbean.getMasterSiteConnectLinkString()+";\n\n");
            }
            String accountUser = createUserAccountInMasterSite(mvsite,objdefbean,addComment);
            sqls.add(accountUser);
        }
        
        
        for(int j=0;j<keys.length;j++)
        {
            ReplicationSite mvsite = (ReplicationSite)objdefbean.getreplicationMVSites().get((String)keys[j]);           
            if(addComment)
            {
                // Pass three, as the administrator created or confirmed in pass one, so the purge
                // job, private link and push job created next are owned by that user.
                sqls.add("/*Connecting to site "+mvsite.getSiteName()+" as user "+mvsite.getAdmin()+"...*/\n");
               
                sqls.add("CONNECT "+mvsite.getAdmin()+"/"+mvsite.getAdminPasswd()+"@"+mvsite.getConnectString()+";\n\n");                  
            }
           
            // Purge comes first, then the private link, then the push schedule, for each site in
            // turn.
            String schedules = createPurgeSchedules(mvsite,objdefbean,addComment);
            sqls.add(schedules);
            
            String privateLinks = createPrivateDBLinks(mvsite,objdefbean,addComment);
            sqls.add(privateLinks);
                       
            // linkSchedule takes its push-job map and per-link schedule from the first entry of
            // the bean's master-site map, not from the master name used elsewhere in this method.
            String linkSch = linkSchedule(mvsite,objdefbean,addComment);
            sqls.add(linkSch);
        }
        
        for(int j=0;j<keys.length;j++)
        {
            ReplicationSite mvsite = (ReplicationSite)objdefbean.getreplicationMVSites().get((String)keys[j]);           
            if(addComment)
            {
                // Pass four: connects as the propagator so the private link below is owned by that
                // user; it uses the same link name as the administrator's link, which private
                // links allow because each belongs to its owner.
                sqls.add("/*Connecting to site "+mvsite.getSiteName()+" as user "+mvsite.getPropagator()+"...*/\n");
               
                sqls.add("CONNECT "+mvsite.getPropagator()+"/"+mvsite.getPropagatorPasswd()+"@"+mvsite.getConnectString()+";\n\n");                  
            }
           
            // private db links between MV site and master similar to MV account ...
            
            String propdbLinks = createPropDBLinks(mvsite,objdefbean,addComment);
            // Text of the propagator's private link to the master, or a note when the site's
            // private-link map already records it.
            sqls.add(propdbLinks);
            
            // Create the user accounts in all the remaining selected sites..
            if(addComment)
            {
                // Switches back to SYSTEM because creating schema users needs that account; the
                // schema private links that follow add their own CONNECT line per schema.
                sqls.add("/*Connecting to site "+mvsite.getSiteName()+" as user SYSTEM...*/\n");
                
                sqls.add("CONNECT SYSTEM/"+mvsite.getSystemPasswd()+"@"+mvsite.getConnectString()+";\n\n");                  
            }
           
            
            String schemas = createSchemas(objdefbean,mvsite,addComment);
            sqls.add(schemas);                     
        }

        return sqls;
    } 
    
    /**
     * Builds the text that gives an MV site its replication administrator and its propagator. The
     * administrator is created only when isAdminExist() is false, but its grants are emitted every
     * time, so an existing admin gets only the grants again. The propagator block is skipped when
     * isPropagtorExist() is true; otherwise the propagator is created unless it has the
     * administrator's name, and is always registered. Example: admin and propagator both named
     * REPADMIN, neither existing, give one CREATE USER, one MAKE_EM_USER call and one
     * REGISTER_PROPAGATOR for REPADMIN.
     */
    public static String createAdminAndPropUsers(MVSiteSetupBean objdefbean, ReplicationSite site, boolean AddComment)
    {
        StringBuffer tmp = new StringBuffer();
        
        String siteName = site.getSiteName();
        objdefbean.getMasterSiteName();
        String adminName = site.getAdmin();
        String adminPassword = site.getAdminPasswd();
        String propagator = site.getPropagator();
        String propPassword = site.getPropagatorPasswd();    
               
        //CREATE ADMIN ACCOUNT
        if(AddComment)
        {
            String adminHeader = addRepAdminHeader(siteName);
            tmp.append(adminHeader);
        }        
        // Existence flag filled in on the site bean before this call; this method only reads it.
        boolean checkAdmin = site.isAdminExist();
        
        if (!checkAdmin){
            if(AddComment)
            {
                String adminheader = createUserSiteHeader(adminName,siteName);
                tmp.append(adminheader);
            }
           
            // The password is spliced in as is, without quotes, and printed in clear text.
            tmp.append("CREATE USER " + adminName + " IDENTIFIED BY " + adminPassword + ";\n\n");
            // Each anonymous PL/SQL block ends with a lone slash on its own line so the script
            // client runs it; plain SQL statements end with a semicolon instead.
            tmp.append("BEGIN\n\t SYSMAN.MGMT_USER.MAKE_EM_USER('" + adminName + "');\nEND;\n/\n");
        
        }
        
        // GRANT ADMIN PREVILAGES where required
        
        if(AddComment)
            {
                String head = addGrantRepAdminHeader(adminName,siteName);
                tmp.append(head);
            }
        
        // GRANT_ADMIN_ANY_SCHEMA is emitted whether or not the administrator already existed, so
        // an existing admin is granted again.
        tmp.append("BEGIN\n\tDBMS_REPCAT_ADMIN.GRANT_ADMIN_ANY_SCHEMA(\n\t\tusername => '" + adminName + "');\nEND;\n");
        tmp.append("/");
        tmp.append("\n");
        //Non optional 
        tmp.append("grant comment any table to  " + adminName + " ;\n");
        // These system grants follow the package grant on every call, like the grant above them.
        tmp.append("grant lock any table to  " + adminName + " ;\n");
        tmp.append("grant select any dictionary to  " + adminName + " ;\n\n");
        
        //CREATE PROPAGATOR TO PROPAGATE TRANSACTIONS
        if(AddComment)
        {
            String propHeader = addPropAdminHeader(siteName);
            tmp.append(propHeader);
        }
        
        // if propagator already exists, then skip creating and registering it
        boolean propExists = site.isPropagtorExist();
        // When the propagator already exists neither CREATE USER nor registration is emitted, only
        // the header.
        if(!propExists)
        {
            // The name test uses String.equals, so it is case-sensitive: REPADMIN and repadmin
            // count as different users and both would get CREATE USER.
            if(!propagator.equals(adminName)){
                if(AddComment)
                {
                    String adminheader1 = createUserSiteHeader(propagator,siteName);
                    tmp.append(adminheader1);
                }
               
                // The propagator gets MAKE_EM_USER but none of the administrator grants above.
                tmp.append("CREATE USER "+propagator+" IDENTIFIED BY "+propPassword+";\n");
                tmp.append("BEGIN\n\t SYSMAN.MGMT_USER.MAKE_EM_USER('" + propagator + "');\nEND;\n/\n");
            }
            
            // now add statement to register propagator
            if(AddComment)
            {
                String propHeader1 = registerPropUserHeader(propagator,siteName);
                tmp.append(propHeader1);
            }
            
            // Registration runs for every propagator that does not yet exist, including one that
            // shares the administrator's name.
            tmp.append("BEGIN\n\tDBMS_DEFER_SYS.REGISTER_PROPAGATOR(username => '"+propagator+"');\nEND;\n");
            tmp.append("/");
            tmp.append("\n");
        }
        
        return tmp.toString();        
    }
    
    /**
     * Builds the public database link from the MV site to the master, named by the bean's master
     * link name and pointed at the master connect string. getAvailPublicDBLinks() lists links
     * already at the site: a null list means nothing is known and the link is created, a list
     * holding the name yields only a note, any other list creates it. With addComment true a
     * creating path emits two headers, the first naming the master site and the second the link.
     */
    public static String createPropUsers(MVSiteSetupBean objdefbean,ReplicationSite mvSite,boolean addComment)
    {
        StringBuffer tmp = new StringBuffer();
        String masterSiteName = objdefbean.getMasterSiteName();
        String masterLinkName = objdefbean.getMasterLinkName();
        String masterConnectLinkString = objdefbean.getMasterSiteConnectLinkString();
        objdefbean.getMasterSiteSystemPassword();
                
        String siteName = mvSite.getSiteName();
        
         //create public database link to the master site                           
        if(addComment)
        {
            String publicLinkHeader = addPublicLinkHeader(masterSiteName,siteName);
            tmp.append(publicLinkHeader);
        }        
        List existingPublicDBLinks = mvSite.getAvailPublicDBLinks();
         //if the public db link already exists it is not created again
         if(existingPublicDBLinks != null)
         {
            // List.contains uses equals, so the match is exact and case-sensitive against the
            // bean's master link name.
            if(!existingPublicDBLinks.contains(masterLinkName))
            {
                if(addComment)
                {
                    String pbLink = addPublicLinkHeader(masterLinkName,siteName);
                    tmp.append(pbLink);
                }
               
                tmp.append("CREATE PUBLIC DATABASE LINK  "+ masterLinkName +"  USING '"+ masterConnectLinkString + "';\n\n");
            } 
            else
            {
                 // This note is appended even when addComment is false, unlike the headers of the
                 // creating paths.
                 tmp.append("/* Public link "+masterLinkName+" already exist at site "+siteName+"...*/\n\n");                
            }
         } 
         else 
         {
            if(addComment)
            {
                String pbLink = addPublicLinkHeader(masterLinkName,siteName);
                tmp.append(pbLink);
            }
                        
            tmp.append("CREATE PUBLIC DATABASE LINK  "+ masterLinkName +"  USING '"+ masterConnectLinkString + "';\n\n");            
        }
         
        return tmp.toString();        
    }
        
    /**
     * For each schema in the bean's schema map, which maps name to password, emits a private
     * database link named after the master link that logs in as that same schema with its
     * password. A private link belongs to the session user, so each link is preceded by a CONNECT
     * as the schema; those CONNECT lines are written only when addComment is true, and both
     * callers here pass true. A schema is skipped when the site's private-link map already records
     * the master link name under that schema's name.
     */
    public static String createSchemaPrivateLink(MVSiteSetupBean objdefbean,ReplicationSite site,boolean addComment)
    {
        StringBuffer tmp = new StringBuffer();
        Map schemas = objdefbean.getSchemasList();
        // A null or empty schema map returns an empty string.
        if(schemas != null && !schemas.isEmpty())
        {
            Object[] schemaNames = schemas.keySet().toArray();
            site.getSiteName();
            String mslinkName = objdefbean.getMasterLinkName();
            objdefbean.getMasterSiteSystemPassword();
            objdefbean.getMasterSiteConnectLinkString();  
            
            for(int j=0;j<schemaNames.length;j++)
            {
                String accountName = (String)schemaNames[j];
                String schemaPassword = (String)schemas.get(accountName);
                
                // The map is keyed by owning user and holds one link name per user, so a schema
                // whose recorded link has a different name still gets this one created.
                Map existingPrivateDBLinks = site.getAvailPrivateDBLinks();
                
                // find out if private link from MV site to master site already exist, if yes, dont
                //create any more private links
                
                if((existingPrivateDBLinks != null) && 
                        mslinkName.equals((String)existingPrivateDBLinks.get(accountName)))
                {
                    if(addComment)
                        tmp.append("/* Private link "+mslinkName+" already exist at site "+site.getSiteName()+"...*/\n\n");                
                }
                else
                { 
                    if(addComment)    
                    {
                        tmp.append("/*Connecting to site "+site.getSiteName()+" as user "+accountName+"...*/\n");
                        
                        // The schema password is printed in clear text and reused in the link's
                        // IDENTIFIED BY, so the link logs into the master as the same user with
                        // the same password.
                        tmp.append("CONNECT "+accountName+"/"+schemaPassword+
                                "@"+site.getConnectString()+";\n\n");                        
                    }
                   
                    // Create private db link to master site for the user
                
                    tmp.append("CREATE DATABASE LINK  "+ mslinkName +
                            "  CONNECT TO  "+ accountName + "  IDENTIFIED BY  "+
                            schemaPassword+"  ;\n\n" );
                }
            }
        }

        return tmp.toString(); 
    }
    
    /**
     * Creates every schema in the bean's schema map at the given MV site, each with a fixed set of
     * system privileges including CREATE ANY SNAPSHOT and ALTER ANY SNAPSHOT, then appends the
     * per-schema private links. The links come last because each needs a CONNECT as its schema,
     * which works only once that user exists and holds CREATE SESSION and CREATE DATABASE LINK. No
     * existence check is made for these users, unlike the administrator and propagator.
     */
    public static String createSchemas(MVSiteSetupBean objdefbean,ReplicationSite site,boolean addComment)
    {
        StringBuffer tmp = new StringBuffer();
        Map schemas = objdefbean.getSchemasList();
        if(schemas != null && !schemas.isEmpty())
        {
            Object[] schemaNames = schemas.keySet().toArray();
            String selectedSiteName = site.getSiteName();
            objdefbean.getMasterLinkName();
            objdefbean.getMasterSiteSystemPassword();
            objdefbean.getMasterSiteConnectLinkString();  
        
            // Create all the remaining users at selected sites
            for(int j=0;j<schemaNames.length;j++)
            {
                //where required add comment to the sql displayed to user
                if(addComment)
                {
                    tmp.append("/* Creating user "+(String)schemaNames[j]+" at site  "+selectedSiteName+" */\n");
                }
                
                // The password is looked up by the raw key and joined by string concatenation, so
                // a null password would print as the word null.
                tmp.append("CREATE USER " + (String)schemaNames[j] + " IDENTIFIED BY "+schemas.get(schemaNames[j])+";\n");
                
                    //non optional ...
                    tmp.append("grant alter session to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create cluster to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create database link to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create sequence to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create session to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create synonym to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create table to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create view to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create procedure to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create trigger to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant unlimited tablespace to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create type to  " + (String)schemaNames[j] + " ;\n");
                    
                    // The two snapshot grants are the ones schema users get and the master
                    // receiver account does not.
                    tmp.append("grant create any snapshot to  " + (String)schemaNames[j] + " ;\n");  
                    tmp.append("grant alter any snapshot to  " + (String)schemaNames[j] + " ;\n");
                    
                    
                    tmp.append("\n\n");
            }

            //Private db link for each user is added now, once all users exist
            String sch = createSchemaPrivateLink(objdefbean,site,addComment);
            // Appended after the loop, so in the script every CREATE USER precedes the first
            // CONNECT as a schema.
            tmp.append(sch);
        }
        
        return tmp.toString();
    }
    
    /**
     * Builds the propagator's private link to the master, with the same name, user and password as
     * the administrator's link from createPrivateDBLinks; it runs in pass four after a CONNECT as
     * the propagator. The skip test looks up the site's private-link map by the receiver account
     * name, the same lookup createPrivateDBLinks makes, so for one site both methods either skip
     * or both emit. No creating header is written here, and the skip note names the MV site.
     */
    public static String createPropDBLinks(ReplicationSite mvSite,MVSiteSetupBean objdefbean,boolean addComment)
    {
        StringBuffer tmp = new StringBuffer();
        String accountName = mvSite.getAccountUsername();
        String mvAccountPassword = mvSite.getAccountPassword(); 
        objdefbean.getMasterSiteName();
        String mslinkName = objdefbean.getMasterLinkName(); 
        objdefbean.getMasterSiteSystemPassword();
        objdefbean.getMasterSiteConnectLinkString();    
               
        
         //check if private database link does not exist already.
         Map existingPrivateDBLinks = mvSite.getAvailPrivateDBLinks();
        
         // find out if private link from MV site to master site already exist, if yes, dont
         //create any more private links
        
         if((existingPrivateDBLinks != null) && 
                  mslinkName.equals((String)existingPrivateDBLinks.get(accountName)))
         {
            // Skip note, written only when addComment is true.
            if(addComment)
                tmp.append("/* Private link "+mslinkName+" already exist at site "+mvSite.getSiteName()+"...*/\n\n");                
         }
         else
         { 

            //create private DBLink from MV site to master site
             
            tmp.append("CREATE DATABASE LINK  "+ mslinkName +
                    "  CONNECT TO  "+ accountName + "  IDENTIFIED BY  "+
                    mvAccountPassword+"  ;\n\n" );                
         }                      
        return tmp.toString();                            
    }
    
    /**
     * Builds the administrator's private link from the MV site to the master, logging in as the
     * site's receiver account that pass two creates at the master. The private-link map on the
     * site bean is only read and nothing in this class adds to it, so a link emitted here is not
     * seen as existing by createPropDBLinks later in the same script. The CREATE DATABASE LINK
     * carries no USING clause, so its connection target comes from the same-named public link of
     * pass one.
     */
    public static String createPrivateDBLinks(ReplicationSite mvSite,MVSiteSetupBean objdefbean,boolean addComment)
    {
        StringBuffer tmp = new StringBuffer();
        String accountName = mvSite.getAccountUsername();
        String mvAccountPassword = mvSite.getAccountPassword(); 
        String masterSiteName = objdefbean.getMasterSiteName();
        String mslinkName = objdefbean.getMasterLinkName(); 
        objdefbean.getMasterSiteSystemPassword();
        objdefbean.getMasterSiteConnectLinkString();        
        
         //check if private database link does not exist already.
         Map existingPrivateDBLinks = mvSite.getAvailPrivateDBLinks();
         
         // find out if private link from MV site to master site already exist, if yes, dont
         //create any more private links
         
         if((existingPrivateDBLinks != null) && 
                  mslinkName.equals((String)existingPrivateDBLinks.get(accountName)))
         {
            // On the skip path the note names the master site, and it is written only when
            // addComment is true.
            if(addComment)
                tmp.append("/* Private link "+mslinkName+" already exist at site "+masterSiteName+"...*/\n\n");                
         }
         else
         { 


            //create private DBLink from MV site to master site
            
            if(addComment)
            {
                tmp.append("/* Creating private link "+mslinkName+" at site "+mvSite.getSiteName()+"... */\n");
            }            
            
            // The receiver account password is printed in clear text after IDENTIFIED BY.
            tmp.append("CREATE DATABASE LINK  "+ mslinkName +
                    "  CONNECT TO  "+ accountName + "  IDENTIFIED BY  "+
                    mvAccountPassword+"  ;\n\n" );                
         }                      
        
        return tmp.toString();
                            
    }
    
    /**
     * Builds the DBMS_DEFER_SYS.SCHEDULE_PUSH call whose destination is the MV site's global name.
     * Master data comes from the first entry of the bean's master-site map: its push-job map and
     * its modified link schedule. If that push-job map names a user other than the master
     * administrator for this destination, only a note is written; a missing map, no entry, or the
     * administrator's own entry leads to scheduling. The schedule is the master's modified one
     * unless getApplyAllSites() is true, with the bean's default as the fallback.
     */
    public static String linkSchedule(ReplicationSite mvSite,MVSiteSetupBean objdefbean,boolean addComment)
    {
        StringBuffer tmp = new StringBuffer();
        
         Object[] keys1 = objdefbean.getreplicationMasterSites().keySet().toArray();
         // An empty master-site map makes keys1[0] throw ArrayIndexOutOfBoundsException; with
         // several masters only the first in key-set order is consulted.
         ReplicationSite mSite = (ReplicationSite)objdefbean.getreplicationMasterSites().get((String)keys1[0]);
         objdefbean.getreplicationMVSites().keySet().toArray();
         
         
        // defSch is the last fallback in both branches and is used without a check, so it and its
        // getSchedule() must be non-null whenever a push is written.
        LinkSchedule defSch = objdefbean.getDefaultLinkSchedule();
                     
            
         Map availablePushJobs = mSite.getAvailablePushJobs();
         LinkSchedule myLink = mSite.getModifiedScheduleLink();
         // The MV site's global name serves both as the push-job lookup key and as the destination
         // passed to SCHEDULE_PUSH.
         String linkName = mvSite.getGlobalName(); 
         if( availablePushJobs != null ) 
         {
            // user that scheduled a push job on this link, if any
            String logUser = (String)availablePushJobs.get(linkName);
            // Example: the map holds this link under user MVUSER while the master administrator is
            // REPADMIN, so only the note is written; under REPADMIN, or with no entry, the push is
            // scheduled again.
            if(logUser!= null && (!logUser.equals(mSite.getAdmin())))
            {
                if(addComment)
                {
                    tmp.append("/* A push job has already been scheduled at site " +" with link "+linkName+
                            " by user "+logUser+".");
                    tmp.append("Therefore it will not be re-scheduled by user  " + mvSite.getAdmin() + " . */\n");                            
                }                    
            } 
            else 
            {
                //proceed with scheduling            
                if(addComment)
                {
                    tmp.append("/* Scheduling link " + mSite.getGlobalName() + " at site " +mvSite.getSiteName()+"... */\n");
                }
                
                LinkSchedule sch = null;
                // getApplyAllSites() true forces the default schedule on every site; false takes
                // the per-link schedule edited on the master.
                if(!objdefbean.getApplyAllSites())
                {
                    sch = myLink;
                }
                else
                {
                    sch = defSch;
                }
                // Falls back to the default when no per-link schedule is set or it has no inner
                // schedule.
                if(sch == null || sch.getSchedule() == null) sch = defSch;
                  
                // call the push scheduling procedure
               tmp.append("BEGIN\n\tDBMS_DEFER_SYS.SCHEDULE_PUSH(\n");
                
                    tmp.append("\tdestination => '" + linkName + "',\n");
                    // getIntervalAsSql() supplies the interval expression, wrapped in single
                    // quotes because SCHEDULE_PUSH takes it as a string.
                    tmp.append("\tinterval => '"+sch.getSchedule().getIntervalAsSql()+"',\n");
                    
                   
                    // The start time is kept as separate string parts; a meridian value equal to
                    // AM_VALUE gives AM, anything else gives PM.
                    String amOrPm = sch.getSchedule().getStartAmPmSB().equals("AM_VALUE")?"AM":"PM";
                    // Example: hour 9, minute 30, second 0 and AM_VALUE give the start date text
                    // followed by 9:30:0 AM, so the date part must match the MON DD, YYYY layout
                    // of the mask below.
                    String date = sch.getSchedule().getStartDateSB()+" "+
                            sch.getSchedule().getStartHourSB()+":"+sch.getSchedule().getStartMinuteSB()+":"+
                            sch.getSchedule().getStartSecondSB()+" "+ amOrPm;
                    
                    // The same AM or PM word is placed into the to_date mask where the meridian
                    // indicator goes, so mask and value always agree.
                    tmp.append("\tnext_date => to_date('"+date+"','MON DD, YYYY HH:MI:SS "+amOrPm+"'),\n");
                    // The Java boolean prints as true or false, which PL/SQL reads as a boolean
                    // literal.
                    tmp.append("\tstop_on_error => "+sch.isStopOnError()+",\n");
                    tmp.append("\tdelay_seconds => "+sch.getDelaySeconds()+",\n");
                    // parallelism receives the value of getPropagationProc() unchanged.
                    tmp.append("\tparallelism => "+sch.getPropagationProc()+");\n");
                    tmp.append("END;\n");
                    tmp.append("/");
                    
                    tmp.append("\n\n");
                }
         } 
         else 
         {
            //no push jobs known at the master site
            //proceed with scheduling                         
            if(addComment)
            {
                tmp.append("/* Scheduling link " + mSite.getGlobalName() + " at site " +mvSite.getSiteName()+"... */\n");
            }
            
            // Same selection as the other branch, but the null checks are split: a null sch falls
            // back here, and a null inner schedule falls back after the destination line is
            // written.
            LinkSchedule sch = null;
            if(!objdefbean.getApplyAllSites())
            {
                sch = myLink;
            }
            else
            {
                sch = objdefbean.getDefaultLinkSchedule();
            }
            
            if(sch == null) sch = objdefbean.getDefaultLinkSchedule();
                  
                // call the push scheduling procedure
               tmp.append("BEGIN\n\tDBMS_DEFER_SYS.SCHEDULE_PUSH(\n");
                    
                    tmp.append("\tdestination => '" + linkName + "',\n");
                    
                    if(sch.getSchedule() == null){
                        sch = defSch;
                    }
                    tmp.append("\tinterval => '"+sch.getSchedule().getIntervalAsSql()+"',\n");
                    
                    
                    String amOrPm = sch.getSchedule().getStartAmPmSB().equals("AM_VALUE")?"AM":"PM";
                    String date = sch.getSchedule().getStartDateSB()+" "+
                            sch.getSchedule().getStartHourSB()+":"+sch.getSchedule().getStartMinuteSB()+":"+
                            sch.getSchedule().getStartSecondSB()+" "+ amOrPm;
                    tmp.append("\tnext_date => to_date('"+date+"','MON DD, YYYY HH:MI:SS "+amOrPm+"'),\n");
                    tmp.append("\tstop_on_error => "+sch.isStopOnError()+",\n");
                    tmp.append("\tdelay_seconds => "+sch.getDelaySeconds()+",\n");
                    tmp.append("\tparallelism => "+sch.getPropagationProc()+");\n");
                    tmp.append("END;\n");
                    tmp.append("/");
                    
                    tmp.append("\n\n");                              
                        
         }
        
        return tmp.toString();
    }
    
    /**
     * Builds the DBMS_DEFER_SYS.SCHEDULE_PURGE call for the MV site, or a note naming
     * getLoggedUser() when isPurgeScheduleExist() reports a purge job already there. It runs in
     * pass three after a CONNECT as the site administrator, so a new job belongs to that user. Its
     * output holds no password, so the masked script calls this method too. Two blank lines are
     * appended on every path.
     */
    public static String createPurgeSchedules(ReplicationSite mvSite,MVSiteSetupBean objdefbean,boolean addComment)
    {
        StringBuffer tmp = new StringBuffer();
        String adminName = mvSite.getAdmin();
        String siteName = mvSite.getSiteName();
        mvSite.getAdminPasswd();
        mvSite.getConnectString();
        
    
    //Purge schedules
    // check if the purge has been scheduled already on MV site
    //if no, schedule it ..else skip
    
    boolean isPurge = mvSite.isPurgeScheduleExist();
    
    if(addComment)
    {
        // The purge header is written before the existence test, so it appears even when the job
        // is skipped.
        String purge = addSchedulePurgeHeader(siteName);
        tmp.append(purge);
    }

    if( isPurge ) {
        if(addComment)
        {
            tmp.append("/* A purge job has already been scheduled at site "+ siteName +" by user "+mvSite.getLoggedUser()+".\n");            
            tmp.append("Therefore it will not be re-scheduled by user  " + adminName + " . */\n");                    
        }
         
    } 
    else 
    {
        // getPurgeSchedule() and its inner schedule are used without null checks on this path, so
        // they must be set whenever no purge exists.
        PurgeSchedule purgeSch = mvSite.getPurgeSchedule();       
        
        if(addComment)
        {
            tmp.append("/* Scheduling purge at site "+ siteName +"... */\n");            
        }
        
        tmp.append("BEGIN\n\tDBMS_DEFER_SYS.SCHEDULE_PURGE(\n\t");
        // Start time is built as in linkSchedule: AM_VALUE maps to AM, anything else to PM, and
        // the date text is followed by hour:minute:second and that word.
        String amOrPm = purgeSch.getSchedule().getStartAmPmSB().equals("AM_VALUE")?"AM":"PM";
        String date = purgeSch.getSchedule().getStartDateSB()+" "+
                purgeSch.getSchedule().getStartHourSB()+":"+purgeSch.getSchedule().getStartMinuteSB()+":"+
                purgeSch.getSchedule().getStartSecondSB()+" "+ amOrPm;
        tmp.append("next_date => to_date('"+date+"','MON DD, YYYY HH:MI:SS "+amOrPm+"'),\n\t");
        tmp.append("interval => '"+purgeSch.getSchedule().getIntervalAsSql()+"',\n\t");
        tmp.append("delay_seconds =>"+purgeSch.getDelaySeconds()+",\n\t");
        // The word Default, in exactly that case, becomes an empty string literal; any other value
        // is quoted as a segment name. equals is called on the value, so getRollbackSegment() must
        // be non-null.
        if((purgeSch.getRollbackSegment()).equals("Default"))
        {
            tmp.append("rollback_segment => '');\n");
        }
        else
        {
            tmp.append("rollback_segment => '"+purgeSch.getRollbackSegment() +"');\n");    
        }
        tmp.append("END;\n");
        tmp.append("/");
        tmp.append("\n");                 
    }  
    
        // Separates this site's purge output from the private-link text that follows in the
        // Vector.
        tmp.append("\n\n");
        
       
    
    return tmp.toString();
    }
    
    
    /**
     * Builds, for one MV site, its receiver account at the master: CREATE USER with the site's
     * account name and password, the GRANT_SNAPADMIN_PROXY call, then a fixed list of system
     * grants. No existence check is made, so every call emits CREATE USER. Two MV sites sharing an
     * account name yield two CREATE USER statements for the same user, because pass two calls this
     * once per site.
     */
    public static String createUserAccountInMasterSite(ReplicationSite mvSite,MVSiteSetupBean objdefbean,boolean addComment)
    {
        StringBuffer tmp = new StringBuffer();
        String masterSiteName = objdefbean.getMasterSiteName();
        String accountName = mvSite.getAccountUsername();
        String accountPassword = mvSite.getAccountPassword();
        
        if(addComment)
        {
            String header = createUserSiteHeader(accountName,masterSiteName);
            tmp.append(header);
        }
        
        //create accounts for materialized view receivers        
        
        
        // Non optional
            // create the user ..
            tmp.append("CREATE USER "+accountName+" IDENTIFIED BY "+accountPassword+";\n\n");
            // grant proxy privilege to MV receiver at master site
            
            if(addComment)
            {
                String pheader = grantMVReceiverPreviledgeHeader(accountName,masterSiteName);
                tmp.append(pheader);
            }
            
            // The proxy grant follows CREATE USER directly, and two extra blank lines separate it
            // from the grant list.
            tmp.append("BEGIN\n\tDBMS_REPCAT_ADMIN.GRANT_SNAPADMIN_PROXY(\n\t\tusername => '" + accountName + "');\nEND;\n");
            tmp.append("/");
            tmp.append("\n");
            
            tmp.append("\n");
            tmp.append("\n");
            tmp.append("grant alter session to  " + accountName + " ;\n");
            tmp.append("grant create cluster to  " + accountName + " ;\n");
            tmp.append("grant create database link to  " + accountName + " ;\n");
            tmp.append("grant create sequence to  " + accountName + " ;\n");
            tmp.append("grant create session to  " + accountName + " ;\n");
            tmp.append("grant create synonym to  " + accountName + " ;\n");
            tmp.append("grant create table to  " + accountName + " ;\n");
            tmp.append("grant create view to  " + accountName + " ;\n");
            tmp.append("grant create procedure to  " + accountName + " ;\n");
            tmp.append("grant create trigger to  " + accountName + " ;\n");
            tmp.append("grant unlimited tablespace to  " + accountName + " ;\n");
            
            tmp.append("grant create type to  " + accountName + " ;\n");
            
            // Beyond the schema grants of createSchemas, the receiver also gets EXECUTE ANY
            // PROCEDURE, CREATE ANY TRIGGER, CREATE ANY PROCEDURE and SELECT ANY TABLE.
            tmp.append("grant execute any procedure to  " + accountName + " ;\n");
            tmp.append("grant create any trigger to  " + accountName + " ;\n");
                  
            tmp.append("grant create any procedure to  " + accountName + " ;\n");
            tmp.append("grant select any table to  " + accountName + " ;\n");
            
        return tmp.toString();   
    }
    
    
    /**
     * Opening comment of both scripts; it is always the first Vector element.
     */
    private static String addMVHeader()
    {
        return "/* Setting up a materialized view replication enviroment */\n\n";
    }
    
    private static String addRepAdminHeader(String siteName)
    {
        return "/* Creating replication administrator at site  "+siteName+" */\n";
    }
    
    /**
     * Shared header for CREATE USER at the MV sites and at the master.
     */
    private static String createUserSiteHeader( String userName,String siteName)
    {
        return  "/* Creating user "+userName+" at site  "+siteName+" */\n";
    }
    
    private static String addGrantRepAdminHeader(String userName,String siteName)
    {
        return "/* Granting admin previledges to "+userName+" at site  "+siteName+" */\n";
    }
    
    private static String addPropAdminHeader(String siteName)
    {
        return "/* Creating propagator at site  "+siteName+" */\n";
    }
    
    private static String registerPropUserHeader(String userName,String siteName)
    {
        return "/* Registering Propagator  "+userName+" at site  "+siteName+" */\n";
    }
    
    /**
     * The first argument is printed after Creating Public Link; callers pass either the master
     * site name or the link name.
     */
    private static String addPublicLinkHeader(String userName,String siteName)
    {
        return "/* Creating Public Link "+userName+" at site  "+siteName+" */\n";
    }
    
    
    /**
     * Written only before the receiver's proxy grant at the master.
     */
    private static String grantMVReceiverPreviledgeHeader(String userAccountName,String siteName)
    {
        return "/* Granting materialized view receiver previledges to "+userAccountName+" at Master site  "+siteName+" */\n";
    }
    
    private static String connectUserSiteHeader(String siteName,String userName)
    {
        return "/* Connecting to site "+siteName+" as user  "+userName+" */\n";
    }
    
    private static String addSchedulePurgeHeader(String siteName)
    {
        return "/* Scheduling purge at site  "+siteName+" */\n";
    }
    private static String addScheduleLinkHeader(String siteName)
    {
        return "/* Scheduling link at site  "+siteName+" */\n";
    }
    
    private static String connectSiteUserPassword(String systemPassword,String connectString)
    {
        return "CONNECT SYSTEM/"+systemPassword+"@"+connectString+"\n\n";
    }
    
    
    /**
     * Six asterisks printed wherever a password would go in the _ForShowSQL output; every masked
     * builder calls this rather than holding its own literal.
     */
    public static String getSecretPwd(){
        return "******";
    }
    
    
    /**
     * Builds the same four-pass script as getMVSiteSetupSQLs for display, with every password
     * printed as getSecretPwd(). Chunk order, site order and skip decisions match the real script
     * because the same bean state and existence flags drive both. The purge and push-schedule
     * chunks come from the shared createPurgeSchedules and linkSchedule, since their text holds no
     * password.
     */
    public static Vector getMVSiteSetupSQLs_ForShowSQL(MVSiteSetupBean objdefbean)
    {
        
        Vector sqls = new Vector();
        boolean addComment = true;
        String header = addMVHeader();
        sqls.add(header);
        
        Object[] keys = objdefbean.getreplicationMVSites().keySet().toArray();
        for(int j=0;j<keys.length;j++)
        {
            ReplicationSite mvsite = (ReplicationSite)objdefbean.getreplicationMVSites().get((String)keys[j]);           
            if(addComment)
            {
                sqls.add("/*Connecting to site "+mvsite.getSiteName()+" as user SYSTEM...*/\n");
                
                // Masked CONNECT lines put a space after the slash, so the displayed text reads
                // SYSTEM/ ****** followed by the connect string.
                sqls.add("CONNECT SYSTEM/ "+getSecretPwd()+"@"+mvsite.getConnectString()+";\n\n");                
            }
           
            String adminAndPropUsers = createAdminAndPropUsers_ForShowSQL(objdefbean,mvsite,addComment);
            sqls.add(adminAndPropUsers);
            
            String publicDBLinks = createPropUsers_ForShowSQL(objdefbean,mvsite,addComment);
            sqls.add(publicDBLinks);
        }
        
        // Create the MV receiver accounts at the Master site
        
        for(int j=0;j<keys.length;j++)
        {
            ReplicationSite mvsite = (ReplicationSite)objdefbean.getreplicationMVSites().get((String)keys[j]);           
            if(addComment)
            {
                sqls.add("/*Connecting to site "+objdefbean.getMasterSiteName()+" as user SYSTEM...*/\n");
                
                // Master connect string shown in full; only the system password is masked.
                sqls.add("CONNECT SYSTEM/ "+getSecretPwd()+"@"+objdefbean.getMasterSiteConnectLinkString()+";\n\n");
            }
            String accountUser = createUserAccountInMasterSite_ForShowSQL(mvsite,objdefbean,addComment);
            sqls.add(accountUser);
        }
        
        
        for(int j=0;j<keys.length;j++)
        {
            ReplicationSite mvsite = (ReplicationSite)objdefbean.getreplicationMVSites().get((String)keys[j]);           
            if(addComment)
            {
                sqls.add("/*Connecting to site "+mvsite.getSiteName()+" as user "+mvsite.getAdmin()+"...*/\n");
               
                sqls.add("CONNECT "+mvsite.getAdmin()+"/ "+getSecretPwd()+"@"+mvsite.getConnectString()+";\n\n");                  
            }
           
            // Shared with the real script, since purge output holds no password.
            String schedules = createPurgeSchedules(mvsite,objdefbean,addComment);
            sqls.add(schedules);
            
            String privateLinks = createPrivateDBLinks_ForShowSQL(mvsite,objdefbean,addComment);
            sqls.add(privateLinks);
                       
            // Also shared; the push call carries schedule values only, no credentials.
            String linkSch = linkSchedule(mvsite,objdefbean,addComment);
            sqls.add(linkSch);
        }
        
        for(int j=0;j<keys.length;j++)
        {
            ReplicationSite mvsite = (ReplicationSite)objdefbean.getreplicationMVSites().get((String)keys[j]);           
            if(addComment)
            {
                sqls.add("/*Connecting to site "+mvsite.getSiteName()+" as user "+mvsite.getPropagator()+"...*/\n");
               
                // The propagator's name stays visible; only the password after the slash is
                // masked.
                sqls.add("CONNECT "+mvsite.getPropagator()+"/ "+getSecretPwd()+"@"+mvsite.getConnectString()+";\n\n");                  
            }
           
            // private db links between MV site and master similar to MV account ...
            
            String propdbLinks = createPropDBLinks_ForShowSQL(mvsite,objdefbean,addComment);
            sqls.add(propdbLinks);
            
            // Create the user accounts in all the remaining selected sites..
            if(addComment)
            {
                sqls.add("/*Connecting to site "+mvsite.getSiteName()+" as user SYSTEM...*/\n");
                
                sqls.add("CONNECT SYSTEM/ "+getSecretPwd()+"@"+mvsite.getConnectString()+";\n\n");                  
            }
           
            
            // Masked schema users, followed by their masked private links.
            String schemas = createSchemas_ForShowSQL(objdefbean,mvsite,addComment);
            sqls.add(schemas);                     
        }

        return sqls;
    }
    
    
    /**
     * Makes the same decisions and statements as createAdminAndPropUsers, with getSecretPwd() in
     * each IDENTIFIED BY. Both existence flags and the propagator-equals-administrator test behave
     * as there, so the shown script lists the same users, grants and registration.
     */
    public static String createAdminAndPropUsers_ForShowSQL(MVSiteSetupBean objdefbean, ReplicationSite site, boolean AddComment)
    {
        StringBuffer tmp = new StringBuffer();
        
        String siteName = site.getSiteName();
        objdefbean.getMasterSiteName();
        String adminName = site.getAdmin();
        site.getAdminPasswd();
        String propagator = site.getPropagator();
        site.getPropagatorPasswd();    
               
        //CREATE ADMIN ACCOUNT
        if(AddComment)
        {
            String adminHeader = addRepAdminHeader(siteName);
            tmp.append(adminHeader);
        }        
        boolean checkAdmin = site.isAdminExist();
        
        if (!checkAdmin){
            if(AddComment)
            {
                String adminheader = createUserSiteHeader(adminName,siteName);
                tmp.append(adminheader);
            }
           
            // Administrator's CREATE USER with the mask in place of the password.
            tmp.append("CREATE USER " + adminName + " IDENTIFIED BY " + getSecretPwd() + ";\n\n");
            tmp.append("BEGIN\n\t SYSMAN.MGMT_USER.MAKE_EM_USER('" + adminName + "');\nEND;\n/\n");
        
        }
        
        // GRANT ADMIN PREVILAGES where required
        
        if(AddComment)
            {
                String head = addGrantRepAdminHeader(adminName,siteName);
                tmp.append(head);
            }
        
        tmp.append("BEGIN\n\tDBMS_REPCAT_ADMIN.GRANT_ADMIN_ANY_SCHEMA(\n\t\tusername => '" + adminName + "');\nEND;\n");
        tmp.append("/");
        tmp.append("\n");
        //Non optional 
        tmp.append("grant comment any table to  " + adminName + " ;\n");
        tmp.append("grant lock any table to  " + adminName + " ;\n");
        tmp.append("grant select any dictionary to  " + adminName + " ;\n\n");
        
        //CREATE PROPAGATOR TO PROPAGATE TRANSACTIONS
        if(AddComment)
        {
            String propHeader = addPropAdminHeader(siteName);
            tmp.append(propHeader);
        }
        
        // if propagator already exists, then skip creating and registering it
        boolean propExists = site.isPropagtorExist();
        if(!propExists)
        {
            if(!propagator.equals(adminName)){
                if(AddComment)
                {
                    String adminheader1 = createUserSiteHeader(propagator,siteName);
                    tmp.append(adminheader1);
                }
               
                // Propagator's CREATE USER with the mask; the MAKE_EM_USER call below is
                // unchanged.
                tmp.append("CREATE USER "+propagator+" IDENTIFIED BY "+getSecretPwd()+";\n");
                tmp.append("BEGIN\n\t SYSMAN.MGMT_USER.MAKE_EM_USER('" + propagator + "');\nEND;\n/\n");
            }
            
            // now add statement to register propagator
            if(AddComment)
            {
                String propHeader1 = registerPropUserHeader(propagator,siteName);
                tmp.append(propHeader1);
            }
            
            tmp.append("BEGIN\n\tDBMS_DEFER_SYS.REGISTER_PROPAGATOR(username => '"+propagator+"');\nEND;\n");
            tmp.append("/");
            tmp.append("\n");
        }
        
        return tmp.toString();        
    }

    
    
    /**
     * Produces the same text as createPropUsers, since a public link's statement carries only the
     * link name and connect string, no password.
     */
    public static String createPropUsers_ForShowSQL(MVSiteSetupBean objdefbean,ReplicationSite mvSite,boolean addComment)
    {
        StringBuffer tmp = new StringBuffer();
        String masterSiteName = objdefbean.getMasterSiteName();
        String masterLinkName = objdefbean.getMasterLinkName();
        String masterConnectLinkString = objdefbean.getMasterSiteConnectLinkString();
        objdefbean.getMasterSiteSystemPassword();
                
        String siteName = mvSite.getSiteName();
        
         //create public database link to the master site                           
        if(addComment)
        {
            String publicLinkHeader = addPublicLinkHeader(masterSiteName,siteName);
            tmp.append(publicLinkHeader);
        }        
        List existingPublicDBLinks = mvSite.getAvailPublicDBLinks();
         //if the public db link already exists it is not created again
         if(existingPublicDBLinks != null)
         {
            if(!existingPublicDBLinks.contains(masterLinkName))
            {
                if(addComment)
                {
                    String pbLink = addPublicLinkHeader(masterLinkName,siteName);
                    tmp.append(pbLink);
                }
               
                tmp.append("CREATE PUBLIC DATABASE LINK  "+ masterLinkName +"  USING '"+ masterConnectLinkString + "';\n\n");
            } 
            else
            {
                 tmp.append("/* Public link "+masterLinkName+" already exist at site "+siteName+"...*/\n\n");                
            }
         } 
         else 
         {
            if(addComment)
            {
                String pbLink = addPublicLinkHeader(masterLinkName,siteName);
                tmp.append(pbLink);
            }
                        
            tmp.append("CREATE PUBLIC DATABASE LINK  "+ masterLinkName +"  USING '"+ masterConnectLinkString + "';\n\n");            
        }
         
        return tmp.toString();        
    }
    
    /**
     * Masked counterpart of createUserAccountInMasterSite: same receiver name, proxy call and
     * grants, with the password masked in CREATE USER.
     */
    public static String createUserAccountInMasterSite_ForShowSQL(ReplicationSite mvSite,MVSiteSetupBean objdefbean,boolean addComment)
    {
        StringBuffer tmp = new StringBuffer();
        String masterSiteName = objdefbean.getMasterSiteName();
        String accountName = mvSite.getAccountUsername();
        mvSite.getAccountPassword();
        
        if(addComment)
        {
            String header = createUserSiteHeader(accountName,masterSiteName);
            tmp.append(header);
        }
        
        
        // The receiver account name stays visible; only its password is masked.
        tmp.append("CREATE USER "+accountName+" IDENTIFIED BY "+getSecretPwd()+";\n\n");
            // grant proxy privilege to MV receiver at master site
            
            if(addComment)
            {
                String pheader = grantMVReceiverPreviledgeHeader(accountName,masterSiteName);
                tmp.append(pheader);
            }
            
            tmp.append("BEGIN\n\tDBMS_REPCAT_ADMIN.GRANT_SNAPADMIN_PROXY(\n\t\tusername => '" + accountName + "');\nEND;\n");
            tmp.append("/");
            tmp.append("\n");
            
            tmp.append("\n");
            tmp.append("\n");
            tmp.append("grant alter session to  " + accountName + " ;\n");
            tmp.append("grant create cluster to  " + accountName + " ;\n");
            tmp.append("grant create database link to  " + accountName + " ;\n");
            tmp.append("grant create sequence to  " + accountName + " ;\n");
            tmp.append("grant create session to  " + accountName + " ;\n");
            tmp.append("grant create synonym to  " + accountName + " ;\n");
            tmp.append("grant create table to  " + accountName + " ;\n");
            tmp.append("grant create view to  " + accountName + " ;\n");
            tmp.append("grant create procedure to  " + accountName + " ;\n");
            tmp.append("grant create trigger to  " + accountName + " ;\n");
            tmp.append("grant unlimited tablespace to  " + accountName + " ;\n");
            
            tmp.append("grant create type to  " + accountName + " ;\n");
            
            tmp.append("grant execute any procedure to  " + accountName + " ;\n");
            tmp.append("grant create any trigger to  " + accountName + " ;\n");
                  
            tmp.append("grant create any procedure to  " + accountName + " ;\n");
            tmp.append("grant select any table to  " + accountName + " ;\n");
            
        return tmp.toString();   
    }
    
    /**
     * Masked counterpart of createPrivateDBLinks; the skip test on the site's private-link map is
     * the same, so the shown script skips exactly the links the real one skips.
     */
    public static String createPrivateDBLinks_ForShowSQL(ReplicationSite mvSite,MVSiteSetupBean objdefbean,boolean addComment)
    {
        StringBuffer tmp = new StringBuffer();
        String accountName = mvSite.getAccountUsername();
        mvSite.getAccountPassword(); 
        String masterSiteName = objdefbean.getMasterSiteName();
        String mslinkName = objdefbean.getMasterLinkName(); 
        objdefbean.getMasterSiteSystemPassword();
        objdefbean.getMasterSiteConnectLinkString();        
        
         //check if private database link does not exist already.
         Map existingPrivateDBLinks = mvSite.getAvailPrivateDBLinks();
         
         // find out if private link from MV site to master site already exist, if yes, dont
         //create any more private links
         
         if((existingPrivateDBLinks != null) && 
                  mslinkName.equals((String)existingPrivateDBLinks.get(accountName)))
         {
            if(addComment)
                tmp.append("/* Private link "+mslinkName+" already exist at site "+masterSiteName+"...*/\n\n");                
         }
         else
         { 


            //create private DBLink from MV site to master site
            
            if(addComment)
            {
                tmp.append("/* Creating private link "+mslinkName+" at site "+mvSite.getSiteName()+"... */\n");
            }            
            
            // The receiver account password is replaced by the mask after IDENTIFIED BY.
            tmp.append("CREATE DATABASE LINK  "+ mslinkName +
                    "  CONNECT TO  "+ accountName + "  IDENTIFIED BY  "+
                    getSecretPwd()+"  ;\n\n" );                
         }                      
        
        return tmp.toString();                            
    }

    
    /**
     * Masked counterpart of createPropDBLinks, with the same lookup by receiver account name and
     * the same skip note naming the MV site.
     */
    public static String createPropDBLinks_ForShowSQL(ReplicationSite mvSite,MVSiteSetupBean objdefbean,boolean addComment)
    {
        StringBuffer tmp = new StringBuffer();
        String accountName = mvSite.getAccountUsername();
        mvSite.getAccountPassword(); 
        objdefbean.getMasterSiteName();
        String mslinkName = objdefbean.getMasterLinkName(); 
        objdefbean.getMasterSiteSystemPassword();
        objdefbean.getMasterSiteConnectLinkString();    
               
        
         //check if private database link does not exist already.
         Map existingPrivateDBLinks = mvSite.getAvailPrivateDBLinks();
        
         // find out if private link from MV site to master site already exist, if yes, dont
         //create any more private links
        
         if((existingPrivateDBLinks != null) && 
                  mslinkName.equals((String)existingPrivateDBLinks.get(accountName)))
         {
            if(addComment)
                tmp.append("/* Private link "+mslinkName+" already exist at site "+mvSite.getSiteName()+"...*/\n\n");                
         }
         else
         { 

            //create private DBLink from MV site to master site
             
            tmp.append("CREATE DATABASE LINK  "+ mslinkName +
                    "  CONNECT TO  "+ accountName + "  IDENTIFIED BY  "+
                    getSecretPwd()+"  ;\n\n" );                
         }                      
        return tmp.toString();                            
    }
    
    
    /**
     * Masked counterpart of createSchemas: same schema order from the map's key set and the same
     * privilege list, with each password masked, then the masked private links.
     */
    public static String createSchemas_ForShowSQL(MVSiteSetupBean objdefbean,ReplicationSite site,boolean addComment)
    {
        StringBuffer tmp = new StringBuffer();
        Map schemas = objdefbean.getSchemasList();
        if(schemas != null && !schemas.isEmpty())
        {
            Object[] schemaNames = schemas.keySet().toArray();
            String selectedSiteName = site.getSiteName();
            objdefbean.getMasterLinkName();
            objdefbean.getMasterSiteSystemPassword();
            objdefbean.getMasterSiteConnectLinkString();  
        
            // Create all the remaining users at selected sites
            for(int j=0;j<schemaNames.length;j++)
            {
                //where required add comment to the sql displayed to user
                if(addComment)
                {
                    tmp.append("/* Creating user "+(String)schemaNames[j]+" at site  "+selectedSiteName+" */\n");
                }
                
                // Only the password is masked; the schema name is printed as the map key.
                tmp.append("CREATE USER " + (String)schemaNames[j] + " IDENTIFIED BY "+getSecretPwd()+";\n");
                
                    //non optional ...
                    tmp.append("grant alter session to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create cluster to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create database link to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create sequence to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create session to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create synonym to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create table to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create view to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create procedure to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create trigger to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant unlimited tablespace to  " + (String)schemaNames[j] + " ;\n");
                    tmp.append("grant create type to  " + (String)schemaNames[j] + " ;\n");
                    
                    tmp.append("grant create any snapshot to  " + (String)schemaNames[j] + " ;\n");  
                    tmp.append("grant alter any snapshot to  " + (String)schemaNames[j] + " ;\n");
                    
                    
                    tmp.append("\n\n");
            }

            //Private db link for each user is added now, once all users exist
            String sch = createSchemaPrivateLink_ForShowSQL(objdefbean,site,addComment);
            tmp.append(sch);
        }
        
        return tmp.toString();
    }
    
   
    /**
     * Masked counterpart of createSchemaPrivateLink, masking both the CONNECT password and the
     * link password. The schema password is still fetched from the map, but only the mask is
     * printed.
     */
    public static String createSchemaPrivateLink_ForShowSQL(MVSiteSetupBean objdefbean,ReplicationSite site,boolean addComment)
    {
        StringBuffer tmp = new StringBuffer();
        Map schemas = objdefbean.getSchemasList();
        if(schemas != null && !schemas.isEmpty())
        {
            Object[] schemaNames = schemas.keySet().toArray();
            site.getSiteName();
            String mslinkName = objdefbean.getMasterLinkName();
            objdefbean.getMasterSiteSystemPassword();
            objdefbean.getMasterSiteConnectLinkString();  
            
            for(int j=0;j<schemaNames.length;j++)
            {
                String accountName = (String)schemaNames[j];
                String schemaPassword = (String)schemas.get(accountName);
                
                Map existingPrivateDBLinks = site.getAvailPrivateDBLinks();
                
                // find out if private link from MV site to master site already exist, if yes, dont
                //create any more private links
                
                if((existingPrivateDBLinks != null) && 
                        mslinkName.equals((String)existingPrivateDBLinks.get(accountName)))
                {
                    if(addComment)
                        tmp.append("/* Private link "+mslinkName+" already exist at site "+site.getSiteName()+"...*/\n\n");                
                }
                else
                { 
                    if(addComment)    
                    {
                        tmp.append("/*Connecting to site "+site.getSiteName()+" as user "+accountName+"...*/\n");
                        
                        // Same space after the slash as the other masked CONNECT lines.
                        tmp.append("CONNECT "+accountName+"/ "+getSecretPwd()+
                                "@"+site.getConnectString()+";\n\n");                        
                    }
                   
                    // Create private db link to master site for the user
                
                    tmp.append("CREATE DATABASE LINK  "+ mslinkName +
                            "  CONNECT TO  "+ accountName + "  IDENTIFIED BY  "+
                            getSecretPwd()+"  ;\n\n" );
                }
            }
        }

        return tmp.toString(); 
    }
}
