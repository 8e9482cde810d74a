package oracle.sysman.emo.dist.streams;

import java.sql.SQLException;

import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

public class StreamSetupSQLGenerator
{   

  // Use the Log4J "category" to assist in debugging and logging.
  //
  static final Category s_log = Category.getInstance("emo.streams");


  /**
   * Get the export script for this stream setup
   * @param pageinfo
   * @param setupBean
   * @return the export and import script text
   */
  public String getExportScript(PageInfo pageinfo, StreamSetupBean setupBean)
  {
    // Prepare the bean's data for SQL generation only if not done yet
    if (!setupBean.getPrepareForSQLGeneration())
      setupBean.prepareDataForSQLGeneration(pageinfo);

    StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();

    long flashbackSCN = handler.getFlashbackSCN(setupBean.getEMConnection());

    String fileNamePrefix = "StreamImport_";
    long time = System.currentTimeMillis();
    String dmpFileName = (fileNamePrefix + time + ".dmp");
    String logFileName = (fileNamePrefix + time + ".log");
    setupBean.setDmpFile(dmpFileName);
    setupBean.setLogFile(logFileName);

    String jobName = (fileNamePrefix + time);


    String srcPath = null;
    String destPath = null;

    try
    {
      srcPath = handler.getDirectoryPath(setupBean.getEMConnection(),
                                         setupBean.getSourceDirectoryObject());
      destPath = handler.getDirectoryPath(handler.getDestConnection(setupBean, pageinfo),
                                          setupBean.getDestDirectoryObject());
    }
    catch (SQLException sqex)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Error getting source & destination directory objects path : " + sqex.toString());
    }

    // Work out what kind of OS we're going against.
    //
    // A source path without "/" is taken to be a Windows path.
    //
    String fileSeparator = null;
    int lastIndex = srcPath.lastIndexOf("/");

    if (lastIndex == -1)
      fileSeparator = "\\";
    else
      fileSeparator = "/";

    boolean endsWithFS = srcPath.endsWith(fileSeparator);
    String dmpFullPath = null;
    String logFullPath = null;

    if (endsWithFS)
    {
      dmpFullPath = srcPath + dmpFileName;
      logFullPath = srcPath + logFileName;
    }
    else
    {
      dmpFullPath = srcPath + fileSeparator + dmpFileName;
      logFullPath = srcPath + fileSeparator + logFileName;
    }


    StringBuffer buf = new StringBuffer();

    buf.append("connect " + StreamsRemoteHelper.prepForSQL(setupBean.getSrcStrmUser()) + "/" +
               StreamsRemoteHelper.prepForSQL(setupBean.getSrcStrmPwd()) + ";\n");

    //  This is the Global setup case.
    if (setupBean.isGlobalRule())
    {
      buf.append("host $ORACLE_HOME/bin/exp " + StreamsRemoteHelper.prepForSQL(setupBean.getSrcStrmUser()) + "/" +
                 StreamsRemoteHelper.prepForSQL(setupBean.getSrcStrmPwd()) + " FILE=" + dmpFullPath +
                 " LOG=" + logFullPath);
      buf.append(" FULL=Y GRANTS=Y OBJECT_CONSISTENT=Y");
      buf.append(" FLASHBACK_SCN=" + flashbackSCN);
      if (setupBean.getCopyData())
        buf.append(" ROWS=Y ");
      else
        buf.append(" ROWS=N");
      buf.append("\n" + "\n" + "\n");
    }
    //  This is the Schema setup case.
    else if (setupBean.isSchemaRule())
    {
      buf.append("host $ORACLE_HOME/bin/exp " + StreamsRemoteHelper.prepForSQL(setupBean.getSrcStrmUser()) +
                 "/" + StreamsRemoteHelper.prepForSQL(setupBean.getSrcStrmPwd()) + " FILE=" + dmpFullPath +
                 " LOG=" + logFullPath);
      buf.append(" GRANTS=Y OBJECT_CONSISTENT=Y");
      buf.append(" FLASHBACK_SCN=" + flashbackSCN);
      buf.append(" OWNER=");

      for (int i = 0; i < setupBean.getIncludedSchemas().size(); i++)
      {
        buf.append((String)setupBean.getIncludedSchemas().get(i));
        if (i < (setupBean.getIncludedSchemas().size() - 1))
          buf.append(",");
      }
      if (setupBean.getCopyData())
        buf.append(" ROWS=Y INDEXES=Y");
      else
        buf.append(" ROWS=N INDEXES=Y");
      buf.append("\n" + "\n");
    }
    //  This is the Table setup case.
    else if (setupBean.isTableRule())
    {
      buf.append("host $ORACLE_HOME/bin/exp " + StreamsRemoteHelper.prepForSQL(setupBean.getSrcStrmUser()) +
                 "/" + StreamsRemoteHelper.prepForSQL(setupBean.getSrcStrmPwd()) + " FILE=" + dmpFullPath +
                 " LOG=" + logFullPath);
      buf.append(" GRANTS=Y OBJECT_CONSISTENT=Y INDEXES=Y TABLES=");

      for (int i = 0; i < setupBean.getIncludedTables().size(); i++)
      {
        buf.append((canonicalize((String)setupBean.getIncludedTables().get(i))));
        if (i < (setupBean.getIncludedTables().size() - 1))
          buf.append(",");
      }
      if (setupBean.getCopyData())
        buf.append(" ROWS=Y");
      else
        buf.append(" ROWS=N");
      buf.append("\n" + "\n");
    }

    //  Import commands.

    buf.append("\n");

    //  This is the Global setup case.
    if (setupBean.isGlobalRule())
    {
      buf.append("host $ORACLE_HOME/bin/imp " + StreamsRemoteHelper.prepForSQL(setupBean.getDestStrmUser()) + "/" +
                 StreamsRemoteHelper.prepForSQL(setupBean.getDestStrmPwd()) + "@" + setupBean.getDestGlobalName() +
                 " FULL=Y FILE=" + dmpFullPath + " LOG=" + logFullPath);
      if (setupBean.getCopyData())
        buf.append(" ROWS=Y IGNORE=Y GRANTS=Y COMMIT=Y");
      else
        buf.append(" ROWS=N IGNORE=Y GRANTS=Y COMMIT=Y");
      buf.append(" CONSTRAINTS=Y STREAMS_CONFIGURATION=Y STREAMS_INSTANTIATION=Y");
      buf.append("\n");
    }
    //  This is the Schema setup case.
    else if (setupBean.isSchemaRule())
    {
      buf.append("host $ORACLE_HOME/bin/imp " + StreamsRemoteHelper.prepForSQL(setupBean.getDestStrmUser()) + "/" +
                 StreamsRemoteHelper.prepForSQL(setupBean.getDestStrmPwd()) + "@" + setupBean.getDestGlobalName() +
                 " FILE=" + dmpFullPath + " LOG=" + logFullPath);
      buf.append(" FULL=Y CONSTRAINTS=Y IGNORE=Y GRANTS=Y COMMIT=Y");
      if (setupBean.getCopyData())
        buf.append(" ROWS=Y");
      else
        buf.append(" ROWS=N");
      buf.append(" STREAMS_CONFIGURATION=N STREAMS_INSTANTIATION=Y");
      buf.append("\n");
    }
    // This is the Table setup case.
    else if (setupBean.isTableRule())
    {
      buf.append("host $ORACLE_HOME/bin/imp " + StreamsRemoteHelper.prepForSQL(setupBean.getDestStrmUser()) + "/" +
                 StreamsRemoteHelper.prepForSQL(setupBean.getDestStrmPwd()) + "@" + setupBean.getDestGlobalName() +
                 " FILE=" + dmpFullPath + " LOG=" + logFullPath);
      buf.append(" FULL=Y CONSTRAINTS=Y IGNORE=Y GRANTS=Y COMMIT=Y");
      if (setupBean.getCopyData())
        buf.append(" ROWS=Y");
      else
        buf.append(" ROWS=N");
      buf.append(" STREAMS_CONFIGURATION=Y STREAMS_INSTANTIATION=Y");
      buf.append("\n");
    }

    buf.append("\n");

    String connectString =
      "(DESCRIPTION=" + "(ADDRESS_LIST=" + "(ADDRESS=(PROTOCOL=TCP)(HOST=" + setupBean.destDescriptor.getHostName() + ")(PORT=" + setupBean.destDescriptor.getPort() + ")))" +
      "(CONNECT_DATA=(SID=" +
      setupBean.destDescriptor.getServiceName() + ")(server=DEDICATED)))";
    buf.append("connect " + setupBean.getDestStrmUser() + "/" + setupBean.getDestStrmPwd() + "@" + connectString + "\n");

    if (!setupBean.getIncludedSubset().isEmpty())
    {
      buf.append("connect " + setupBean.getDestStrmUser() + "/" + setupBean.getDestStrmPwd() + ";\n");
      for (int i = 0; i < setupBean.getIncludedSubset().size(); i++)
      {
        String[] data = (String[])setupBean.getIncludedSubset().get(i);
        buf.append("BEGIN \n");
        buf.append("  DBMS_STREAMS_ADM.ADD_SUBSET_RULES( \n");
        buf.append("    table_name         => '" + canonicalize(data[0]) + "', \n");
        buf.append("    dml_condition      => '" + quoteLiteral(data[1]) + "', \n");
        buf.append("    streams_type       => 'apply', \n");
        buf.append("    streams_name       => '" +
                   StreamsRemoteHelper.prepForSQL(setupBean.getApplyName(), true) + "', \n");
        if (!setupBean.applyObj.isNew())
        {
          buf.append("    queue_name         => '" +
                     StreamsRemoteHelper.prepForSQL(setupBean.applyObj.getQueueOwner(), true) + "." +
                     StreamsRemoteHelper.prepForSQL(setupBean.applyObj.getQueueName(), true) + "', \n");
        }
        else
        {
          buf.append("   queue_name         => '" + StreamsRemoteHelper.prepForSQL(setupBean.getDestStrmUser(), true) + "." +
                     StreamsRemoteHelper.prepForSQL(setupBean.getApplyName() + "_Q", true) + "', \n");
        }
        buf.append("    source_database    => '" + setupBean.getDBName() + "', \n");
        buf.append("    include_tagged_lcr => false); \n");
        buf.append("END; \n");
        buf.append("/");
        buf.append("\n");
      }
    }

    return (new String(buf));
  }

  /**
   * Double the single quotes in a value placed inside a PL/SQL string literal.
   */
  private static String quoteLiteral(String value)
  {
    if (value == null)
      return null;
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      sb.append(c);
      if (c == '\'')
        sb.append('\'');
    }
    return sb.toString();
  }

}
