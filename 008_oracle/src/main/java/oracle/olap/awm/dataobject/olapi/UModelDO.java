/*
 * Wraps one OLAP metadata object (MdmObject) and the WorkspaceDO that owns it, caching its name
 * and its short, long and plural descriptions in fields and staging per-language descriptions in
 * three maps. The constructor and init copy the cached values out of the metadata object, setters
 * change only the cache, and create writes the cache and the staged maps back before committing
 * through the workspace when it is persistent. The per-language getters read straight from the
 * metadata object, so staged per-language values are not visible through them until create has
 * run. Static helpers export a metadata object as XML to the log or to a UTF-8 file, import such a
 * file into the database schema, and check object names.
 */
package oracle.olap.awm.dataobject.olapi;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.i18n.util.LocaleMapper;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.XMLParserCallback;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmObject;

import org.xml.sax.SAXException;

/**
 * Wrapper class for OLAP metadata model objects.
 * 
 */
public class UModelDO
  extends DataObject
{

  /**
   * The wrapped metadata object; getID, equals, create and the per-language getters dereference
   * it, so it must be non-null before they are called.
   */
  private MdmObject       metadataObject;
  /**
   * Owning workspace, the source of the schema, the metadata provider and the persistence flag; it
   * is null after the DatabaseDO-only or no-argument constructor, so workspace-dependent methods
   * cannot be used on such an instance.
   */
  private WorkspaceDO  workspaceDO;
  private String          name;
  private String          shortName;
  private String          longName;
  private String          pluralName;
  /**
   * Per-language staging maps keyed by language; they are filled only by the two-argument setters,
   * read only by create, and stay null until the workspace constructor or init creates them.
   */
  private Map<String, String> shortNameMap;
  private Map<String, String> pluralNameMap;
  private Map<String, String> longNameMap;
  /**
   * Selection flag; this class only stores and returns it.
   */
  private boolean         selected;

  public UModelDO()
  {
  }

  public UModelDO(
      WorkspaceDO workspaceDO,
      MdmObject metadataObject)
  {
    this.workspaceDO = workspaceDO;
    this.metadataObject = metadataObject;
    // The inherited database object is set only when a workspace is given; otherwise it keeps
    // whatever DataObject starts with.
    if (workspaceDO != null)
    {
      setDatabaseDO(workspaceDO.getDatabaseDO());
    }
    // Defaults of "" let getters return empty text when there is no metadata object; pluralName
    // has no default and stays null in that case.
    name = "";
    shortName = "";
    longName = "";
    shortNameMap = new HashMap<String, String>();
    pluralNameMap = new HashMap<String, String>();
    longNameMap = new HashMap<String, String>();
    if (metadataObject != null)
    {
      name = metadataObject.getName();
      // Short name comes from the short description, plural name from the plain description and
      // long name from the long description type, the same three pairings that create and update
      // write back.
      shortName = getMetadataObject().getShortDescription();
      pluralName = getMetadataObject().getDescription();
      longName = metadataObject.getDescription(MdmDescriptionType.getLongDescriptionDescriptionType());
    }
  }

  /**
   * Leaves the name fields and the three maps unset, so init must run before the per-language
   * setters are used.
   */
  public UModelDO(
      DatabaseDO databaseDO)
  {
    workspaceDO = null;
    metadataObject = null;
    setDatabaseDO(databaseDO);
  }
  /**
   * 
   * @return The Oracle language of the default locale if it is one of the
   *         workspace's languages, else an empty string.
   */
  public String getLanguage(){
	  // The default locale is mapped to an Oracle language name and returned only on an exact,
	  // case-sensitive match in the workspace's list; an empty list or no match gives "".
	  List<String> languageList = getWorkspaceDO().getULanguages();
	  if(languageList.size() > 0){
		  String machineLanguage = LocaleMapper.getOraLanguage(Locale.getDefault());
		  for(String language : languageList){
			if(machineLanguage.equals(language))
				return machineLanguage;
		  }
	  }
	  return "";
  }
  /**
   * return a MdmDatabaseSchema object for the UModelDO.
   * @return MdmDatabaseSchema corresponding to the UModelDO
   */
  public MdmDatabaseSchema getSchema() {
    return(getWorkspaceDO().getSchema());
  }
  /**
   * SetDeferredAlter
   * Does nothing.
   */
  public void setDeferredAlter(boolean deferredAlter) {
  }

  /**
   * getLongName
   */
  public String getLongName(String lang){
	  // Reads the metadata object directly, not longNameMap, so a value staged with
	  // setLongName(lang, desc) is not returned here before create.
	  MdmDescriptionType descriptionType = MdmDescriptionType.getLongDescriptionDescriptionType();
	  return metadataObject.getDescription(descriptionType, lang);
  }

  /**
   * setLongName
   */
  public void setLongName(String lang, String desc){
	  // A second call for the same language replaces the earlier staged value.
	  longNameMap.put(lang, desc);
  }

  /**
   * getShortName
   */
  public String getShortName(String lang)
  {
	  MdmDescriptionType descriptionType = MdmDescriptionType.getShortDescriptionDescriptionType();
	  return metadataObject.getDescription(descriptionType, lang);
  }

  /**
   * setShortName
   */
  public void setShortName(String lang, String desc)
  {
    shortNameMap.put(lang, desc);
  }

  /**
   * getPluralName
   */
  public String getPluralName(String lang)
  {
	  // Plural names use the plain description type, matching how pluralName is loaded.
	  MdmDescriptionType descriptionType = MdmDescriptionType.getDescriptionDescriptionType();
	  return metadataObject.getDescription(descriptionType, lang);
  }

  /**
   * setPluralName
   */
  public void setPluralName(String lang, String desc)
  {
    pluralNameMap.put(lang, desc);
  }

  /**
   * setName
   */
  public void setName(String name)
  {
    this.name = name;
  }

  /**
   * isDuplicate
   */
  public boolean isDuplicate()
  {
    // The no-argument form never reports a duplicate.
    return false;
  }

  /**
   * isDuplicate
   */
  public boolean isDuplicate(List<MdmObject> list)
  {
    // Case-sensitive match of each object's name against getName(); the loop stops at the first
    // match and an empty list gives false.
    boolean duplicate = false;
    for (MdmObject mdmObject : list)
    {
      if (mdmObject.getName().equals(getName()))
      {
        duplicate = true;
        break;
      }
    }
    return duplicate;
  }

  /**
   * getPluralName
   */
  public String getPluralName()
  {
    return pluralName;
  }

  /**
   * setPluralName
   */
  public void setPluralName(String s)
  {
    pluralName = s;
  }

  /**
   * getShortName
   */
  public String getShortName()
  {
    return shortName;
  }

  /**
   * setShortName
   */
  public void setShortName(String s)
  {
    shortName = s;
  }

  /**
   * getLongName
   */
  public String getLongName()
  {
    return longName;
  }

  /**
   * setLongName
   */
  public void setLongName(String s)
  {
    longName = s;
  }

  /**
   * getName
   * 
   * @return String return the name.
   */
  public String getName()
  {
    return name;
  }

  /**
   * toString
   */
  public String toString()
  {
    return getName();
  }

  /*
   * getID
   */
  public String getID()
  {
    return metadataObject.getID();
  }

  /**
   * equals
   */
  public boolean equals(Object other)
  {
    // Instances of these two classes are never reported equal, before any ID is compared.
    if ((other instanceof UDataSecurityDO) || 
        (other instanceof UInstanceSetDO))
    {
      return false;
    }
    if(other instanceof UModelDO) {
      // Two wrappers are equal when their metadata IDs match, which needs a metadata object on
      // both.
      if(((UModelDO)other).getID().equals(this.getID()))
        return true;
    }
    if (other instanceof MdmObject)
    {
      // The runtime classes must match exactly before the IDs are compared.
      if (other.getClass().equals(metadataObject.getClass()))
      {
        MdmObject mdmobject = (MdmObject)other;
        if (metadataObject.getID().equals(mdmobject.getID()))
          return true;
      }
    }
    return false;
  }

  /**
   * isSelected
   */
  public boolean isSelected()
  {
    return selected;
  }

  /**
   * setSelected
   */
  public void setSelected(boolean selected)
  {
    this.selected = selected;
  }

  /**
   * getWorkspaceDO
   */
  public WorkspaceDO getWorkspaceDO()
  {
    return workspaceDO;
  }

  /**
   * getMetadataObject
   */
  public MdmObject getMetadataObject()
  {
    return metadataObject;
  }

  /*
   * getMetadataProvider
   */
  public MdmMetadataProvider getMetadataProvider()
  {
    // The assert is checked only when assertions are enabled.
    assert (getWorkspaceDO() != null);
    try
    {
      return getWorkspaceDO().getMetadataProvider();
    }
    catch (SQLException ex)
    {
      // On failure the error is shown and null is returned, so callers must handle null.
      MiscUtils.showError(ex);
    }
    return null;
  }

  /**
   * setMetadataObject
   */
  void setMetadataObject(MdmObject mdmObject)
  {
    // Cached names and descriptions are not refreshed here; init re-reads them from the new
    // object.
    metadataObject = mdmObject;
  }

  /**
   * commitOLAPI
   * 
   * Commits pending metadata changes through the workspace.
   * 
   * @exception SQLException
   *              If anything goes wrong.
   */
  private void commitOLAPI()
      throws SQLException
  {
    getWorkspaceDO().commitOLAPI();
  }

  /*
   * init
   * 
   * Initializes the values for the UModelDO's members.
   */
  public void init()
  {
    // Discards all staged per-language values and re-reads from metadataObject; when it is null,
    // pluralName keeps its previous value.
    name = "";
    shortName = "";
    longName = "";
    shortNameMap = new HashMap<String, String>();
    pluralNameMap = new HashMap<String, String>();
    longNameMap = new HashMap<String, String>();
    if (metadataObject != null)
    {
      name = metadataObject.getName();
      shortName = getMetadataObject().getShortDescription();
      pluralName = getMetadataObject().getDescription();
      MdmDescriptionType descriptionType = MdmDescriptionType.getLongDescriptionDescriptionType();
      longName = metadataObject.getDescription(descriptionType);
    }
  }

  /**
   * override this
   */
  public void readMetadata()
  {
  }

  /**
   * create
   * 
   * Writes the descriptions to the metadata object that this object is
   * wrapping and commits if the workspace is persistent.
   * 
   * @exception DuplicateNameException
   *              If the metadata object is already persistent.
   */
  public void create(Connection conn)
      throws Exception
  {
    // A persistent metadata object is already stored, so creating it again is reported as a
    // duplicate name.
    if (metadataObject.isPersistent())
    {
      throw new DuplicateNameException("Object has the same name as another object");
    }

    MdmDescriptionType descriptionType = MdmDescriptionType.getLongDescriptionDescriptionType();
    // The default-language descriptions are written first; the staged per-language entries follow,
    // one loop per description type.
    metadataObject.setDescription(descriptionType, getLongName());
    metadataObject.setShortDescription(getShortName());
    metadataObject.setDescription(getPluralName());
    
    
    for(String lang: longNameMap.keySet()){
    	String longName = longNameMap.get(lang);
    	descriptionType = MdmDescriptionType.getLongDescriptionDescriptionType();
        metadataObject.setDescription(descriptionType,lang, longName);
    }
    
    for(String lang: shortNameMap.keySet()){
    	String shortName = shortNameMap.get(lang);
    	descriptionType = MdmDescriptionType.getShortDescriptionDescriptionType();
    	metadataObject.setDescription(descriptionType,lang, shortName);
    }
    
    for(String lang: pluralNameMap.keySet()){
    	String pluralName = pluralNameMap.get(lang);
    	descriptionType = MdmDescriptionType.getDescriptionDescriptionType();
    	metadataObject.setDescription(descriptionType,lang, pluralName);
    }
    
    // Temporarily detach the MdmObject while committing and restore it
    // after the commit is done.
    MdmObject tmpObject = metadataObject;
    // getMetadataObject() returns null while the commit runs. The reference is put back even if
    // commitOLAPI throws.
    metadataObject = null;
    // When the workspace is not persistent, nothing is committed here and the descriptions stay
    // set on the metadata object only.
    try
    {
      if (getWorkspaceDO().isPersistent())
      {
        commitOLAPI();
      }
    }
    finally
    {
      metadataObject = tmpObject;
    }
  }

  /**
   * update
   * 
   * Updates the long, short and plural descriptions of the target's metadata
   * object.
   * 
   * @exception SQLException
   *              If anything goes wrong.
   */
  public void update(Connection conn, DataObject target)
      throws SQLException
  {
    // Writes the target's cached descriptions into the target's own metadata object, but the
    // persistence check and the commit use this object's workspace; the staged per-language maps
    // are not applied.
    UModelDO uModelDO = (UModelDO)target;
	  MdmDescriptionType descriptionType = MdmDescriptionType.getLongDescriptionDescriptionType();
	  uModelDO.getMetadataObject().setDescription(descriptionType, uModelDO.getLongName());
    uModelDO.getMetadataObject().setShortDescription(uModelDO.getShortName());
    uModelDO.getMetadataObject().setDescription(uModelDO.getPluralName());
    if (getWorkspaceDO().isPersistent())
    {
      commitOLAPI();
    }
  }

  /**
   * delete
   * 
   * Commits pending metadata changes if the workspace is persistent.
   * 
   * @exception SQLException
   *              If anything goes wrong.
   */
  public void delete(Connection conn)
      throws SQLException
  {
    // Nothing is removed here; only whatever is already pending is committed.
    if (getWorkspaceDO().isPersistent())
    {
      commitOLAPI();
    }
  }

  /**
   * clone
   */
  public Object clone()
      throws CloneNotSupportedException
  {
    // The metadata object and workspace are shared with the clone rather than copied; the maps and
    // the selection flag are not reassigned here and come from super.clone.
    UModelDO uModelDO = (UModelDO)super.clone();
    uModelDO.metadataObject = metadataObject;
    uModelDO.name = name;
    uModelDO.longName = longName;
    uModelDO.pluralName = pluralName;
    uModelDO.shortName = shortName;
    uModelDO.workspaceDO = workspaceDO;
    return uModelDO;
  }

  /**
   * printXMLToLog
   * 
   * Prints the XML definition of the metadata object that this object encloses
   * to the log.
   */
  public void printXMLToLog()
  {
    Logger.logDebug("UModelDO.printXMLToLog", getClass().toString());
    try
    {
      // Failures are logged instead of thrown, so logging never interrupts the caller.
      PrintXMLToLog(getWorkspaceDO().getMetadataProvider(),
                    metadataObject);
    }
    catch (SQLException ex)
    {
      Logger.logError("UModelDO.printXMLToLog", ex);
    }
  }

  /**
   * printXMLToLog
   * 
   * Prints the XML definition of the metadata object passed in to the log.
   * 
   * @param mdmObject Metadata object to print.
   */
  public void printXMLToLog(BaseMetadataObject mdmObject)
  {
    Logger.logDebug("UModelDO.printXMLToLog", getClass().toString());
    try
    {
      PrintXMLToLog(getWorkspaceDO().getMetadataProvider(),
                    mdmObject);
    }
    catch (SQLException ex)
    {
      Logger.logError("UModelDO.printXMLToLog", ex);
    }
  }

  /**
   * PrintXMLToLog
   * 
   * Prints the XML definition of the metadata object passed in to the log. This
   * version is static, so it can be called from other metadata objects.
   * 
   * @param mdmMetadataProvider Metadata provider for the session.
   * @param mdmObject Metadata object to print.
   */
  static public void PrintXMLToLog(MdmMetadataProvider mdmMetadataProvider,
                                   BaseMetadataObject mdmObject)
  {
    try
    {
      if (mdmObject != null)
      {
        // exportFullXML takes a list, so the single object is wrapped in one.
        List tempList = new ArrayList();
        tempList.add(mdmObject);
        Logger.logDebug("UModelDO.printXMLToLog",
                        mdmMetadataProvider.exportFullXML(tempList, new HashMap(), false));
      }
    }
    catch (IOException ex)
    {
      Logger.logError("UModelDO.printXMLToLog", ex);
    }
    catch (Exception ex)
    {
      // Any other failure is logged as well, so this method never throws a checked exception.
      Logger.logError("UModelDO.printXMLToLog", ex);
    }
  }

  public void saveToXMLFile(String path)
    throws IOException, SQLException
  {
    MdmMetadataProvider provider = getWorkspaceDO().getMetadataProvider();
    Map databaseMap = new HashMap();
    // The workspace is mapped to the placeholder "AW_NAME"; UCreateFromFile maps the same
    // placeholder to the target workspace's name on import.
    databaseMap.put(getWorkspaceDO().getUnifiedAW(), "AW_NAME");
    SaveToXMLFile(provider, metadataObject, path, databaseMap);
  }
  
  static public void SaveToXMLFile(MdmMetadataProvider mdmMetadataProvider,
                  BaseMetadataObject mdmObject, String filePath, 
                  Map databaseMap)
    throws IOException, SQLException
  {
    List tempList = new ArrayList();
    tempList.add(mdmObject);
    String xmlString = mdmMetadataProvider.exportFullXML(tempList, new HashMap(), false, databaseMap);
    
    // Case-insensitive check: "model.xml" is kept as is, while "model" becomes "model.XML".
    if (! filePath.toUpperCase().endsWith(".XML"))
    {
      filePath += ".XML";
    }
    
    // The stream is opened before the try, so the finally block closes it even when writing fails.
    FileOutputStream os = new FileOutputStream(filePath);
    try
    {
      OutputStreamWriter outputStreamWriter = new OutputStreamWriter(os, "UTF-8");
      BufferedWriter writer = new BufferedWriter(outputStreamWriter);
      writer.write(xmlString);
      // Closing the BufferedWriter flushes the buffered UTF-8 text to the stream.
      writer.close();
      outputStreamWriter.close();
    }
    finally
    {
      os.close();
    }
  }


  public static Object UCreateFromFile(
    WorkspaceDO wksp, String path, XMLParserCallback callback)
          throws IOException, SAXException, SQLException
  {
    File file = new File(path);

    if (! file.exists())
    {
      return null;
    }

    // UTF-8 decodes to no more chars than there are bytes, so a buffer of length + 100 holds the
    // whole file; a 1000-byte file gets 1100 chars.
    long fileLength = file.length();

    char [] xmlBuffer = new char [(int) (fileLength + 100)];

    FileInputStream is = new FileInputStream(path);
    try
    {
      InputStreamReader inputStreamReader = new InputStreamReader(is, "UTF-8");

      int inStreamChar = 0;
      int count = 0;
      // Reads one char per call and stops when read returns -1 or the buffer is full; any slots
      // not filled keep the char value 0.
      while (inStreamChar >= 0 && count < fileLength + 100)
      {
        inStreamChar = inputStreamReader.read(xmlBuffer, count, 1);
        count++;
      }
      inputStreamReader.close();
    }
    finally
    {
      is.close();
    }

    // trim removes the unfilled zero chars at the end, along with any leading or trailing
    // whitespace.
    String xmlString = new String(xmlBuffer).trim();

    // The import goes into the database's schema through the database's metadata provider, not
    // through the workspace's.
    DatabaseDO ddo = wksp.getDatabaseDO();
    MdmDatabaseSchema schema = ddo.getSchema();

    Map awMap = new HashMap();
    // Binds the "AW_NAME" placeholder written by saveToXMLFile to this workspace's name.
    awMap.put("AW_NAME", wksp.getName());
    ddo.getMetadataProvider().importXML(xmlString, 
                                        schema, 
                                        false, 
                                        awMap, 
                                        callback);
    // Null is returned both for a missing file and after an import.
    return null;
  }

  // Method IsNameValid
  // Determines if it is a valid OLAP Catalog object name.
  public static boolean IsNameValid(String name)
  {
    // Rules: 1 to 32 characters; not a lone '.' or '_'; not '.' followed by a digit as the whole
    // name; no leading digit; only letters, digits, '.' and '_'. "SALES_2" passes, while "2SALES",
    // ".5" and "A-B" fail.
    boolean valid = true;
    if (name == null || name.length() == 0 || name.length() > 32)
    {
      valid = false;
    }
    if (valid && name.length() == 1)
    {
      char c = name.charAt(0);
      if (c == '.' || c == '_')
      {
        valid = false;
      }
    }
    if (valid)
    {
      if (name.length() == 2)
      {
        char c0 = name.charAt(0);
        char c1 = name.charAt(1);
        // Only the two-character case is checked, so ".5" fails but ".A" and ".5X" get past this
        // step.
        if (c0 == '.' && Character.isDigit(c1))
        {
          valid = false;
        }
      }

    }
    if (valid && Character.isDigit(name.charAt(0)))
    {
      valid = false;
    }
    if (valid)
    {
      // The loop condition stops at the first character that fails; Character.isLetter also
      // accepts non-ASCII letters.
      for (int i = 0; (i < name.length()) && valid; i++)
      {
        char c = name.charAt(i);
        valid &= ((Character.isDigit(c)) || Character.isLetter(c) || (c == '.') || (c == '_'));
      }
    }
    return valid;
  }

  /**
   * Given the preference name, returns true if the returned preference value is
   * "Y", else false.
   * 
   * @param preferenceName
   * @return boolean
   */
  public static boolean getPreference(String preferenceName)
  {
    String pref = PreferencesManager.getInstance().getPreference(preferenceName);
    // equalsIgnoreCase makes a stored "y" count as true too; the preference value must be
    // non-null.
    if (pref.equalsIgnoreCase("Y")) return true;
    else
      return false;
  }
}
