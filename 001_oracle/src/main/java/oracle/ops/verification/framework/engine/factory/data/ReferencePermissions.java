package oracle.ops.verification.framework.engine.factory.data;

import java.util.HashMap;

import oracle.ops.verification.framework.engine.factory.data.PermissionConstraints.EntityType;
import oracle.ops.verification.framework.engine.factory.data.PermissionConstraints.Type;
import oracle.ops.verification.framework.util.Permissions;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * 
 * Responsible for parsing the permissions strings obtained from the reference file
 */
public class ReferencePermissions extends Permissions
{
  //the values stored in these types of expressions
  //depend on the context
  private boolean m_stickyBitToCheck = false; //ToCheck flags if the bit should be checked
  private boolean m_setUIDToCheck = false;
  private boolean m_setGIDToCheck = false;
  
  
  private boolean m_isOwnerReadable = false;
  private boolean m_isOwnerWritable = false;
  private boolean m_isOwnerExecutable = false;
  private boolean m_isGroupReadable = false;
  private boolean m_isGroupWritable = false;
  private boolean m_isGroupExecutable = false;
  private boolean m_isOthersReadable = false;
  private boolean m_isOthersWritable = false;
  private boolean m_isOthersExecutable = false;
  
  private PathType m_type = PathType.UNKNOWN;
  /**
   * These stay null until a matching R, W or X token is parsed, so their getters may return null.
   */
  private PermissionConstraints m_expectedReadPermission = null;
  private PermissionConstraints m_expectedWritePermission = null;
  private PermissionConstraints m_expectedExecutePermission = null;
  
  public ReferencePermissions(Permissions perms)
  {
    // The ToCheck flags of this class stay false here; the R/W/X fields and constraints are
    // filled from the inherited accessors so that toOctalString reflects them.
    super(perms);
    initReferencePermissions(permsToConstraintString());
  }
  
  
  /**
   * Constructor for ACFSFilePermissions, FilePermissions running on Archaic machines and reference file entries
   */
  public ReferencePermissions(String permStr)
  {
    super(permStr);
    
    // On a bad string only the superclass parse applies, and all ToCheck flags stay false.
    if (!VerificationUtil.isStringGood(permStr))
      return;

      
    permStr = permStr.trim();
    
    // A comma, a parenthesis or a lone flag or type token marks the reference-file entry format;
    // anything else falls to the plain-mode branch below.
    if (permStr.contains(",") || permStr.contains("(")
        || permStr.toUpperCase().matches("!?(S|SUID|SGID)|[DLF]"))
    {
      //call the file entry related parser
      initFromFilePermissionsReferenceEntry(permStr);
      // Both parsers get the same string. Each one ignores the tokens the other handles.
      initReferencePermissions(permStr); //common to ACFSPermissions and FilePermissions
    }
    else
    {
      //ACFS or Archaic
      if (permStr.length() > 4)
      {
        //acfs only, initialize the special flags
        m_stickyBitToCheck = m_permArray[8] == 't' || m_permArray[8] == 'T';
        // Indices 2, 5 and 8 are read as the owner, group and others execute slots, where s/S and
        // t/T mark setuid, setgid and sticky.
        m_setUIDToCheck = m_permArray[2] == 's' || m_permArray[2] == 'S';
        m_setGIDToCheck = m_permArray[5] == 's' || m_permArray[5] == 'S';
      }
      else if(permStr.length() == 4)
      {
        //if 4 digit mode is specified
        m_stickyBitToCheck = permStr.startsWith("1") || permStr.startsWith("3") || permStr.startsWith("5") || permStr.startsWith("7");
        // Only the leading octal digit counts: 4 is setuid, 2 setgid and 1 sticky, so "6755"
        // checks setuid and setgid but not sticky. Shorter modes check no special bits.
        m_setUIDToCheck = permStr.startsWith("4") || permStr.startsWith("5") || permStr.startsWith("6") || permStr.startsWith("7");
        m_setGIDToCheck = permStr.startsWith("2") || permStr.startsWith("3") || permStr.startsWith("6") || permStr.startsWith("7");
      }

      // This class's own R/W/X fields are filled only by this round trip through the constraint
      // string; toOctalString reads those fields.
      String buffer = permsToConstraintString();
      initReferencePermissions(buffer);
    }
  }
  
  /**
   * Converts permissions to constraint in String format. Useful when entry passed is ACFS or Archaic.
   */
  private String permsToConstraintString()
  {
    String  buffer = "";
    // These accessors are inherited, not this class's own fields. For owner rwx, group and others
    // r-x, the result is "R(UGO),W(U),X(UGO)".
    String readStr = ((isOwnerReadable() ? "U" : "") 
        + (isGroupReadable() ? "G" : "") 
        + (isOthersReadable() ? "O" : "")).toString();
    
    String writeStr = ((isOwnerWritable() ? "U" : "") 
        + (isGroupWritable() ? "G" : "") 
        + (isOthersWritable() ? "O" : "")).toString();
    
    String executetStr = ((isOwnerExecutable() ? "U" : "") 
        + (isGroupExecutable() ? "G" : "") 
        + (isOthersExecutable() ? "O" : "")).toString();

    if (readStr.trim().length() > 0)
    {
      buffer += "R(" + readStr + ")";
    }
    if (writeStr.trim().length() > 0)
    {
      // A comma goes only between parts, so empty parts leave no stray separators.
      buffer += (buffer.length() > 0 ? "," : "") +  "W(" + writeStr + ")";
    }
    if (executetStr.trim().length() > 0)
    {
      buffer += (buffer.length() > 0 ? "," : "") + "X(" + executetStr + ")";
    }
    
    if (m_stickyBitToCheck)
    {
      // The leading space is dropped by the trim in the parser. Flag tokens have no parentheses,
      // so initReferencePermissions skips them; the ToCheck flags were already set.
      buffer += (buffer.length() > 0 ? "," : "") + (m_stickyBitFlag ? " S" : " !S");
    }
    if (m_setUIDToCheck)
    {
      buffer += (buffer.length() > 0 ? "," : "") + (m_setUIDFlag ? " SUID" : " !SUID");
    }
    if (m_setGIDToCheck)
    {
      buffer += (buffer.length() > 0 ? "," : "") + (m_setGIDFlag ? " SGID" : " !SGID");
    }

    return buffer.trim();
  }
  
  /**
   * Used for permissions obtained from file entries in reference xml
   */
  private void initFromFilePermissionsReferenceEntry(String permStr)
  {
    if (!VerificationUtil.isStringGood(permStr))
    {
      return;
    }
    
    permStr = permStr.trim();
    String[] splitted = permStr.split(",");

    for (String token : splitted)
    {
      // Tokens are uppercased, so lower-case entries match too. When a flag repeats, the last
      // occurrence wins.
      token = token.trim().toUpperCase();
      
      if (!VerificationUtil.isStringGood(token))
        continue;
      
      switch (token)
      {
        case "!S":
        {
          m_stickyBitToCheck = true;
          m_stickyBitFlag = false;
          break;
        }
        case "S":
        {
          m_stickyBitToCheck = true;
          m_stickyBitFlag = true;
          break;
        }
        case "SUID": 
        {
          m_setUIDToCheck = true;
          m_setUIDFlag = true;
          break;
        }
        case "!SUID":
        {
          m_setUIDToCheck = true;
          m_setUIDFlag = false;
          break;
        }
        case "SGID":
        {
          m_setGIDToCheck = true;
          m_setGIDFlag = true;
          break;
        }
        case "!SGID":
        {
          m_setGIDToCheck = true;
          m_setGIDFlag = false;
          break;
        }
        case "D":
        {
          m_type = PathType.DIRECTORY;
          break;
        }
        case "L":
        {
          m_type = PathType.LINK;
          break;
        }
        case "F":
        {
          m_type = PathType.FILE;
          break;
        }
      }
    }
  }
  
  /**
   * Returns the type of the file if got it from the reference. Mostly used for file entries
   */
  
  public PathType getPathType()
  {
    // This stays UNKNOWN unless a D, L or F token was seen.
    return m_type;
  }

  /**
   * Initializes values common to ACFSReferencePermission and FileReferencePermission.Initializes the memeber variables R W X
   * @param permissionsConstraints - for ACFS and reference file entry. It is a special string parsed from non-acfs format.
   */
  private void initReferencePermissions(String permissionsConstraints)
  {
    if (!VerificationUtil.isStringGood(permissionsConstraints))
      return;

    permissionsConstraints = permissionsConstraints.trim();
    String[] splitted = permissionsConstraints.split(",");
    
    for (String token : splitted)
    {
      token = token.trim().toUpperCase();
      
      if (!VerificationUtil.isStringGood(token))
        continue;
      
      String perms = null;
      // Tokens without both parentheses, such as flags and D/L/F, are skipped.
      if (token.contains("(") && token.contains(")"))
      {
        // Only the first character picks the kind. A token starting with any other letter is
        // ignored.
        char c = token.charAt(0);
        perms = token.substring(token.indexOf('(') + 1, token.indexOf(')'));
        
        switch (c)
        {
          case 'R': //read perms
          {
            m_expectedReadPermission = new PermissionConstraints(perms, Type.R);
            HashMap<EntityType, Boolean> readEntityMap = m_expectedReadPermission.getEntityMap();
            
            // A boolean is overwritten only when its entity is in the map. An absent entity keeps
            // its earlier value, false by default.
            if (readEntityMap.containsKey(EntityType.U))
            {
              m_isOwnerReadable = readEntityMap.get(EntityType.U);
            }
            if (readEntityMap.containsKey(EntityType.G))
            {
              m_isGroupReadable = readEntityMap.get(EntityType.G);
            }
            if (readEntityMap.containsKey(EntityType.O))
            {
              m_isOthersReadable = readEntityMap.get(EntityType.O);
            }
            break;
          }
          case 'W': //write perms
          {
            m_expectedWritePermission = new PermissionConstraints(perms, Type.W);
            HashMap<EntityType, Boolean> writeEntityMap = m_expectedWritePermission.getEntityMap();
            
            if (writeEntityMap.containsKey(EntityType.U))
            {
              m_isOwnerWritable = writeEntityMap.get(EntityType.U);
            }
            if (writeEntityMap.containsKey(EntityType.G))
            {
              m_isGroupWritable = writeEntityMap.get(EntityType.G);
            }
            if (writeEntityMap.containsKey(EntityType.O))
            {
              m_isOthersWritable = writeEntityMap.get(EntityType.O);
            }
            break;
          }
          case 'X': //execute perms
          {
            m_expectedExecutePermission = new PermissionConstraints(perms, Type.X);
            HashMap<EntityType, Boolean> executeEntityMap = m_expectedExecutePermission.getEntityMap();
            
            if (executeEntityMap.containsKey(EntityType.U))
            {
              m_isOwnerExecutable = executeEntityMap.get(EntityType.U);
            }
            if (executeEntityMap.containsKey(EntityType.G))
            {
              m_isGroupExecutable = executeEntityMap.get(EntityType.G);
            }
            if (executeEntityMap.containsKey(EntityType.O))
            {
              m_isOthersExecutable = executeEntityMap.get(EntityType.O);
            }
            break;
          }
        } //end of switch
      }//end of if contains ( and )
    }//end of for
  }//end of method
  
  
  public boolean stickyBitToCheck()
  {
    return m_stickyBitToCheck;
  }
  public boolean setGIDToCheck()
  {
    return m_setGIDToCheck;
  }
  public boolean setUIDToCheck()
  {
    return m_setUIDToCheck;
  }

  
  public PermissionConstraints getExpectedReadPermissions()
  {
    return m_expectedReadPermission;
  }
  public PermissionConstraints getExpectedWritePermissions()
  {
    return m_expectedWritePermission;
  }
  public PermissionConstraints getExpectedExecutePermissions()
  {
    return m_expectedExecutePermission;
  }
  
  
  /**
   * 
   * Packages the boolean values of this reference into four octal digits.
   * Useful when reference entry is from acfs or file entry.
   */
  @Override
  public String toOctalString()
  {
    String octal = "";
    int digits [] = {0,0,0,0};
    
    //assign the first digit. It corresponds to setuid, setgid and sticky bit.
    digits[0] += ((m_setUIDFlag ? 4 : 0) + (m_setGIDFlag ? 2 : 0) + (m_stickyBitFlag ? 1 : 0)); 
    
    //owner digit
    digits[1] += ((m_isOwnerReadable ? 4 : 0) + (m_isOwnerWritable ? 2 : 0) + (m_isOwnerExecutable ? 1 : 0)); 
    
    //group digit
    digits[2] += ((m_isGroupReadable ? 4 : 0) + (m_isGroupWritable ? 2 : 0) + (m_isGroupExecutable ? 1 : 0)); 
    
    //others digit
    digits[3]+= ((m_isOthersReadable? 4 : 0) + (m_isOthersWritable ? 2 : 0) + (m_isOthersExecutable ? 1 : 0)); 
                
    // Each digit is 0–7, so the result is always four characters. For example, setuid with owner
    // rwx, group r-x and others none gives "4750".
    octal = Integer.toString(digits[0]) + Integer.toString(digits[1]) + Integer.toString(digits[2]) + Integer.toString(digits[3]);
    
    return octal;
  }
}
