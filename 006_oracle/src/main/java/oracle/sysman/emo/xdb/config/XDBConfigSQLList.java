/*
 * Holds, as string constants only, the SQL and PL/SQL text that reads and rewrites the XML DB
 * configuration document and checks a session's privileges on it. Reads go through resource_view
 * for the single row whose any_path is '/xdbconfig.xml', extracting values with paths rooted at
 * the resource wrapper (a:Resource/a:Contents) and returning them under the quoted aliases
 * declared here. Writes fetch the whole document with dbms_xdb.cfg_get, apply updateXML,
 * insertChildXML or deleteXML to it, and store the result with dbms_xdb.cfg_update, so each write
 * block here replaces the full document at once. The unprefixed *_XML paths address that fetched
 * document, whose root is xdbconfig, and resolve through the default namespace in
 * XDBCONFIG_NAMESPACE_VAL.
 */
package oracle.sysman.emo.xdb.config;

import oracle.sysman.emo.xdb.XDBConstants;

/**
 * SQL statements and XPaths for reading and updating the XDB configuration
 */
public interface XDBConfigSQLList extends XDBConstants
{

  // Column aliases used in the configuration queries
  public static final String COMMON_SESS_POOL_SIZE = "commSessPoolSize";

  /**
   * The aliases are written inside double quotes in the queries, so Oracle keeps their case and a
   * result-set lookup must use exactly these strings, e.g. "commSessTimeout" rather than
   * COMMSESSTIMEOUT.
   */
  public static final String COMMON_SESS_TIMEOUT = "commSessTimeout";

  public static final String COMMON_LOCK_TIMEOUT = "commLockTimeout";

  public static final String COMMON_CALL_TIMEOOUT = "commCallTimeout";

  public static final String FTP_PORT = "ftpPort";

  public static final String FTP_SESS_TIMEOUT = "ftpSessTimeout";

  public static final String HTTP_PORT = "httpPort";

  public static final String HTTP_PROTOCOL = "httpProtocol";
  
  public static final String HTTP2_PORT = "http2Port";

  public static final String HTTP2_PROTOCOL = "http2Protocol";
  
  public static final String HTTP_SESS_TIMEOUT = "httpSessTimeout";

  public static final String HTTP_SERVER_NAME = "httpServerName";

  public static final String HTTP_MAX_HDRSIZE = "httpMaxHeaderSize";

  public static final String HTTP_MAX_REQBODY = "httpMaxReqBody";

  public static final String HTTP_DEF_URLCHARSET = "httpDefUrlCharSet";

  /**
   * Unlike the other aliases this one contains a hyphen; it is a legal column label only because
   * the query quotes it.
   */
  public static final String NFS_PORT = "nfs-port";
  
  public static final String NFS_PARAM_EXISITS = "nfsParamExisits";

  /**
   * Points at the whole nfsconfig element rather than its text, so an update through it with an
   * XML value replaces the entire NFS subtree; DISABLE_NFS_PARAMETERS and NFSPARAMETERS_UPD_SQL
   * test and edit this same path.
   */
  public static final String NFS_PARAMETER_XML = "/xdbconfig/sysconfig/protocolconfig/nfsconfig";
  /**
   * These paths are wrapped in single quotes so they can be pasted into SQL text as literals;
   * their a: and b: prefixes are only bound when NAME_SPACE, also pre-quoted, is passed alongside
   * them, in the form rv.res.extract(path, NAME_SPACE).
   */
  public static final String NFS_PORT_XPATH = "'/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:nfsconfig/b:nfs-port/text()'";
  /**
   * Same target as NFS_PORT_XPATH but relative to the document returned by dbms_xdb.cfg_get, whose
   * root is xdbconfig, so it needs no Resource wrapper and no prefixes, only the default namespace
   * in XDBCONFIG_NAMESPACE_VAL.
   */
  public static final String NFS_PORT_XML = "/xdbconfig/sysconfig/protocolconfig/nfsconfig/nfs-port/text()";
  public static final String NFS_PROTOCOL_XPATH = "'/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:nfsconfig/b:nfs-protocol/text()'";
  public static final String NFS_LISTENER_XPATH = "'/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:nfsconfig/b:nfs-listener/text()'";
  /**
   * Maps prefix a to the resource schema that wraps each repository file and prefix b to the
   * configuration schema; the outer single quotes make the whole declaration one SQL string
   * argument.
   */
  public static final String NAME_SPACE = "'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'";
  
  public static final String NFS_EXPORTS_COL_NAME = "nfsExports";
  /**
   * Returns the nfs-exports element itself, tags included, as a CLOB in one row, so a caller gets
   * an XML fragment to parse rather than a scalar; getClobVal avoids the VARCHAR2 length limit
   * that getStringVal is bound by.
   */
  public static final String NFS_EXPORTS ="" +
 " SELECT rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:nfsconfig/b:nfs-exports',"
 + "'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getClobVal()"
 + " \"nfsExports\" FROM resource_view rv WHERE any_path = '/xdbconfig.xml'";

  /**
   * Needs no binds. When nfsconfig exists it is removed with deleteXML and the document is saved;
   * when it is absent the block writes nothing, so running it twice has the same effect as running
   * it once.
   */
  public static final String DISABLE_NFS_PARAMETERS = ""+
"DECLARE\n"+
"doc XMLTYPE;\n"+
"doc1 XMLTYPE;\n"+
"BEGIN\n"+
"doc := dbms_xdb.cfg_get();\n"+
"if (doc.existsNode('/xdbconfig/sysconfig/protocolconfig/nfsconfig') = 1 )\n"+
"then\n"+
"select deleteXML( doc, '/xdbconfig/sysconfig/protocolconfig/nfsconfig',\n"+
"'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc1 from dual;\n"+
"dbms_xdb.cfg_update( doc1);\n"+
"end if;\n"+
"END;";


  public static final String NFS_EXISITS = "nfsExists";
  /**
   * Fetches every scalar setting in one row, one column per setting; each extract ends in text()
   * and uses getStringVal, so a value such as a port comes back as a string like '8080' and the
   * caller must parse numbers itself. The last column calls existsNode on the document from
   * cfg_get rather than on the resource, giving 1 when nfsconfig is present and 0 when it is not.
   */
  public static final String XDBCOMMONPARAMS_SQL_10G =""+
" SELECT"+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:common/b:session-pool-size/text()',"+
"'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" +
" \""+COMMON_SESS_POOL_SIZE+"\","+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:call-timeout/text()',"+
"'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" +
" \""+COMMON_CALL_TIMEOOUT+"\", "+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:common/b:session-timeout/text()',"+
" 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" +
" \""+COMMON_SESS_TIMEOUT+"\", "+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:default-lock-timeout/text()',"+
" 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()"+
" \""+COMMON_LOCK_TIMEOUT+"\", "+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:ftpconfig/b:ftp-port/text()',"+
" 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" +
" \""+FTP_PORT+"\", "+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:ftpconfig/b:session-timeout/text()',"+
" 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" +
" \""+FTP_SESS_TIMEOUT+"\", "+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:http-port/text()',"+
" 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" +
" \""+HTTP_PORT+"\", "+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:http-protocol/text()',"+
" 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" +
" \""+HTTP_PROTOCOL+"\", "+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:http2-port/text()',"+
" 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" +
" \""+HTTP2_PORT+"\", "+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:http2-protocol/text()',"+
" 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" +
" \""+HTTP2_PROTOCOL+"\", "+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:session-timeout/text()',"+
" 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" +
" \""+HTTP_SESS_TIMEOUT+"\", "+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:server-name/text()',"+
" 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" +
" \""+HTTP_SERVER_NAME+"\", "+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:max-header-size/text()',"+
" 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" +
" \""+HTTP_MAX_HDRSIZE+"\", "+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:max-request-body/text()',"+
" 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" +
" \""+HTTP_MAX_REQBODY+"\", "+
"rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:default-url-charset/text()',"+
" 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" +
" \""+HTTP_DEF_URLCHARSET+"\", "+
"rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:nfsconfig/b:nfs-port/text()',"
      + "'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\""
      + " xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()"
      + " \"" + NFS_PORT + "\","
+" dbms_xdb.cfg_get().existsNode('/xdbconfig/sysconfig/protocolconfig/nfsconfig')"
      + " \"" + NFS_EXISITS + "\""
+" FROM resource_view rv WHERE any_path = '/xdbconfig.xml'";

  /**
   * This and the next three queries share one shape: each returns a single extension-mappings
   * child element as a CLOB, so the caller receives the full list as one XML fragment, not as
   * individual rows.
   */
  public static final String MIME_MAPPINGS_COLNAME = "mimeMappings";
  public static final String XDBMIMEMAPPINGS_SQL = 
" SELECT"+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:common/b:extension-mappings/b:mime-mappings',"+
"'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getClobVal()" +
" \""+MIME_MAPPINGS_COLNAME+"\""+
" FROM resource_view rv WHERE any_path = '/xdbconfig.xml'";

  public static final String LANG_MAPPINGS_COLNAME = "langMappings";
  public static final String XDBLANGMAPPINGS_SQL = 
" SELECT"+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:common/b:extension-mappings/b:lang-mappings',"+
"'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getClobVal()" +
" \""+LANG_MAPPINGS_COLNAME+"\""+
" FROM resource_view rv WHERE any_path = '/xdbconfig.xml'";

  public static final String ENCODING_MAPPINGS_COLNAME = "encodingMappings";
  public static final String XDBENCODINGMAPPINGS_SQL =
" SELECT"+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:common/b:extension-mappings/b:encoding-mappings',"+
"'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getClobVal()" +
" \""+ENCODING_MAPPINGS_COLNAME+"\""+
" FROM resource_view rv WHERE any_path = '/xdbconfig.xml'";

  public static final String CHARSET_MAPPINGS_COLNAME = "charSetMappings";
  public static final String XDBCHARSETMAPPINGS_SQL =
" SELECT"+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:common/b:extension-mappings/b:charset-mappings',"+
"'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getClobVal()" +
" \""+CHARSET_MAPPINGS_COLNAME+"\""+
" FROM resource_view rv WHERE any_path = '/xdbconfig.xml'";

  /**
   * Returns the welcome-file-list element from the web application settings under httpconfig,
   * again as one serialized CLOB rather than separate values.
   */
  public static final String GETWELCOME_FILES_COLNAME = "welcomeFiles";
  public static final String XDBWELCOME_FILESSQL =
" SELECT"+
" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:webappconfig/b:welcome-file-list',"+
"'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getClobVal()" +
" \""+GETWELCOME_FILES_COLNAME+"\""+
" FROM resource_view rv WHERE any_path = '/xdbconfig.xml'";

  // Updates one node of the XDB configuration
  public static final String XDBCONFIG_UPD_SQL =
"DECLARE \n"+
" doc XMLTYPE;\n doc1 XMLTYPE; \n BEGIN\n"+
"   doc := dbms_xdb.cfg_get();\n" +
"   select updateXML( doc, ?, ?, ? ) into doc1 from dual; \n" +
"   dbms_xdb.cfg_update( doc1 );\n"+
" END;"+" \n";

  /**
   * Default namespace declaration passed as the namespace argument of updateXML, insertChildXML
   * and deleteXML; without it the unprefixed *_XML paths would match nothing, because the config
   * elements live in this namespace. XDBCONFIG_UPD_SQL above takes three binds in order: the
   * XPath, the new text value, and a namespace such as this one.
   */
  public static final String XDBCONFIG_NAMESPACE_VAL = "xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"";

  // XPaths into the XDB configuration document
  public static final String COMMON_SESS_POOL_SIZE_XML = "/xdbconfig/sysconfig/protocolconfig/common/session-pool-size/text()";

  /**
   * The common, FTP and HTTP session timeouts share the element name session-timeout; only the
   * parent element tells them apart, so the full path is required.
   */
  public static final String COMMON_SESS_TIMEOUT_XML = "/xdbconfig/sysconfig/protocolconfig/common/session-timeout/text()";

  /**
   * Lock and call timeouts sit directly under sysconfig, not under protocolconfig, matching the
   * paths used for them in the 10g query.
   */
  public static final String COMMON_LOCK_TIMEOUT_XML = "/xdbconfig/sysconfig/default-lock-timeout/text()";

  public static final String COMMON_CALL_TIMEOOUT_XML = "/xdbconfig/sysconfig/call-timeout/text()";

  public static final String FTP_PORT_XML = "/xdbconfig/sysconfig/protocolconfig/ftpconfig/ftp-port/text()";

  public static final String FTP_SESS_TIMEOUT_XML = "/xdbconfig/sysconfig/protocolconfig/ftpconfig/session-timeout/text()";

  public static final String HTTP_PORT_XML = "/xdbconfig/sysconfig/protocolconfig/httpconfig/http-port/text()";

  public static final String HTTP_PROTOCOL_XML = "/xdbconfig/sysconfig/protocolconfig/httpconfig/http-protocol/text()";

  /**
   * Paired with HTTP2_PROTOCOL_XML; XDBCONFIG_XML_UPD_SQL_HTTP2 and XDBCONFIG_XML_DEL_SQL_HTTP2
   * hard-code these same paths instead of taking them as binds.
   */
  public static final String HTTP2_PORT_XML = "/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-port/text()";

  public static final String HTTP2_PROTOCOL_XML = "/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-protocol/text()";
  
  public static final String HTTP_SESS_TIMEOUT_XML = "/xdbconfig/sysconfig/protocolconfig/httpconfig/session-timeout/text()";

  public static final String HTTP_SERVER_NAME_XML = "/xdbconfig/sysconfig/protocolconfig/httpconfig/server-name/text()";

  public static final String HTTP_MAX_HDRSIZE_XML = "/xdbconfig/sysconfig/protocolconfig/httpconfig/max-header-size/text()";

  public static final String HTTP_MAX_REQBODY_XML = "/xdbconfig/sysconfig/protocolconfig/httpconfig/max-request-body/text()";

  /**
   * Differs from XDBCONFIG_UPD_SQL only in wrapping the second bind in xmltype.createxml, so that
   * value must be well-formed XML, for example a complete mime-mappings element; an element path
   * with such a value replaces the whole subtree, which fits the *MAPPINGS_XML and WELCOMEFILE_XML
   * paths that stop at an element rather than text().
   */
  public static final String XDBCONFIG_XML_UPD_SQL = 
"DECLARE \n"+
" doc XMLTYPE;\n doc1 XMLTYPE; \n BEGIN\n"+
"   doc := dbms_xdb.cfg_get();\n" +
"   select updateXML( doc, ?, xmltype.createxml( ? ), ? ) into doc1 from dual; \n" +
"   dbms_xdb.cfg_update( doc1 );\n"+
" END;"+" \n";
  
  /**
   * Takes four binds in order, and all four must be set even though only one branch runs, because
   * every ? in the block is numbered: 1 the XPath, 2 the replacement XML, 3 the namespace for the
   * update branch, 4 a complete nfsconfig element for the insert branch. If nfsconfig exists it is
   * updated in place; otherwise the bound element is added under protocolconfig, so the first save
   * of NFS settings creates the section.
   */
  public static final String NFSPARAMETERS_UPD_SQL = 
"DECLARE \n"+
" doc XMLTYPE;\n doc1 XMLTYPE; \n BEGIN\n"+
"   doc := dbms_xdb.cfg_get();\n" +
" if (doc.existsNode('/xdbconfig/sysconfig/protocolconfig/nfsconfig') = 1 ) \n" +
" then \n" +
"   select updateXML( doc, ?, xmltype.createxml( ? ), ? ) into doc1 from dual; \n" +
"   dbms_xdb.cfg_update( doc1 );\n" +
" else \n" +
"   select insertChildXML( doc, '/xdbconfig/sysconfig/protocolconfig', "
                + "'nfsconfig', xmltype(?), "
                + "    'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) "
                        + "into doc1 from dual; \n" +
"  dbms_xdb.cfg_update( doc1 );  \n" +
"  end if; \n"+
" END;"+" \n";

  /**
   * Takes four binds: 1 the http2-port text, 2 the http2-protocol text, 3 an http2-port element as
   * XML, 4 an http2-protocol element as XML; the first two serve the update branch and the last
   * two the insert branch, yet all must be bound. Each edit feeds the next through doc1 and doc2
   * so both changes reach one cfg_update; saving doc1 instead would drop the protocol change. Only
   * http2-port is tested, so that element alone decides which branch runs.
   */
  public static final String XDBCONFIG_XML_UPD_SQL_HTTP2 =
"DECLARE \n" +
" doc XMLTYPE;\n doc1 XMLTYPE; \n doc2 XMLTYPE; \n BEGIN\n" +
"   doc := dbms_xdb.cfg_get();\n" +

" if (doc.existsNode('/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-port') = 1 ) \n" +
" then \n" +
"  select updateXML( doc, '/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-port/text()',  \n"+
"  ?, 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc1 from dual; \n" +

"  select updateXML( doc1, '/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-protocol/text()', \n"+
"   ?, 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc2 from dual; \n" +
" dbms_xdb.cfg_update( doc2 );  \n" +
" else \n" +
"   select insertChildXML( doc, '/xdbconfig/sysconfig/protocolconfig/httpconfig', \n"+
"    'http2-port', xmltype(?), \n" +
"    'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc1 from dual; \n"+
"  select insertChildXML( doc1, '/xdbconfig/sysconfig/protocolconfig/httpconfig', \n"+
"    'http2-protocol', xmltype(?), \n" +
"    'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc2 from dual; \n" +
"   dbms_xdb.cfg_update( doc2 );  \n" +
"  end if; \n"+
" END; "+" ";


  /**
   * Needs no binds. Removes http2-port and then http2-protocol in a chain and saves once; if
   * http2-port is absent nothing is written, whether or not http2-protocol exists.
   */
  public static final String XDBCONFIG_XML_DEL_SQL_HTTP2 =" DECLARE \n"+ 
    " doc XMLTYPE; \n"+ 
    "  doc1 XMLTYPE; "+
    "\n  doc2 XMLTYPE; "+
    "\n  BEGIN \n"+ 
    "   doc := dbms_xdb.cfg_get(); \n"+
    "   if (doc.existsNode('/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-port') = 1 ) \n"+ 
    "   then \n"+ 
    "      select deleteXML( doc, '/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-port', \n"+ 
    "    'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc1 from dual; \n"+ 
    "       select deleteXML( doc1, '/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-protocol', \n"+
    "   'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc2 from dual; "+
    " \n   dbms_xdb.cfg_update( doc2 ); \n"+
    "    end if; \n  END; ";

  /**
   * Element paths, not text(), for whole mapping lists; they address the same subtrees the CLOB
   * queries above read, minus the Resource wrapper and prefixes.
   */
  public static final String MIMEMAPPINGS_XML = "/xdbconfig/sysconfig/protocolconfig/common/extension-mappings/mime-mappings";

  public static final String LANGMAPPINGS_XML = "/xdbconfig/sysconfig/protocolconfig/common/extension-mappings/lang-mappings";

  public static final String CHARSETMAPPINGS_XML = "/xdbconfig/sysconfig/protocolconfig/common/extension-mappings/charset-mappings";

  public static final String ENCODINGMAPPINGS_XML = "/xdbconfig/sysconfig/protocolconfig/common/extension-mappings/encoding-mappings";

  public static final String WELCOMEFILE_XML = "/xdbconfig/sysconfig/protocolconfig/httpconfig/webappconfig/welcome-file-list";

  // Constants for XDBConfiguration acl privileges
  public static final String PRIVILEGE_PREFIX = "'<privilege xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\" " 
     + "xmlns:dav=\"DAV:\" "
     + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
     + "xsi:schemaLocation=\"http://xmlns.oracle.com/xdb/acl.xsd "
     + "http://xmlns.oracle.com/xdb/acl.xsd\">";

  /**
   * The prefix opens with a single quote and this suffix closes one, so any privilege list placed
   * between them becomes one SQL string literal holding a privilege document in the ACL namespace;
   * the markup uses only double quotes, so nothing inside needs escaping.
   */
  public static final String PRIVILEGE_SUFFIX = "</privilege>'";

  /**
   * Read access is checked as read-properties and read-contents together in one privilege
   * document, so the check passes only if the session holds both.
   */
  public static final String XDBCONFIG_READPRIV_ACL = PRIVILEGE_PREFIX+ "<read-properties/>"+ "<read-contents/>"+ PRIVILEGE_SUFFIX;

  /**
   * Write access is checked with the single update privilege, independent of the read privileges.
   */
  public static final String XDBCONFIG_WRITEPRIV_ACL = PRIVILEGE_PREFIX+ "<update/>"+PRIVILEGE_SUFFIX;

  /**
   * The pre-quoted literal is turned into an XMLType and checked against the '/xdbconfig.xml'
   * resource for the current session, returning one numeric row from DUAL; the query has no binds.
   */
  public static final String XDBCONFIG_CHECK_READPERM_SQL ="SELECT DBMS_XDB.CheckPrivileges( '/xdbconfig.xml', XMLType( "+ XDBCONFIG_READPRIV_ACL+ ") ) FROM DUAL";

  /**
   * Same form as the read check but with the update privilege document, so it can succeed or fail
   * regardless of the outcome of the read check.
   */
  public static final String XDBCONFIG_CHECK_WRITEPERM_SQL ="SELECT DBMS_XDB.CheckPrivileges( '/xdbconfig.xml', XMLType( "+ XDBCONFIG_WRITEPRIV_ACL+ ") ) FROM DUAL";


}
