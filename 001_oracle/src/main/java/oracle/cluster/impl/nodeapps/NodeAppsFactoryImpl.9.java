package oracle.cluster.impl.nodeapps;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.CRSResourceTypeEntity;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.nodeapps.InvalidFileException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.net.nl.InvalidSyntaxException;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * These are upgrade helpers that move cluster VIP resources between their regular and temporary
 * types, and that carry IFILE and wallet entries from one Oracle home to another.
 */
public class NodeAppsFactoryImpl
{
  /**
   * This is the upper bound on nodes popped while searching one wallet entry for its DIRECTORY.
   */
  private static int MAX_WALLET_RETRIES = 10;


    /**
     * Looks up the temporary cluster VIP types that are still registered and
     * moves their resources back to the regular types, removing the temporary
     * types afterwards.
     * @throws oracle.cluster.util.UpgradeException
     */
    public void assertVIPType12101To122FirstPhase() throws UpgradeException
    {
        try
        {
            CRSFactoryImpl ixCRSFactory = CRSFactoryImpl.getInstance();
            Filter tmpTypes = ixCRSFactory.getFilter(Filter.Comparator.STARTS_WITH, ResourceLiterals.TYPE_NAME.name(), "ora." + ResourceLiterals.TMP_VIP_PREFIX + ResourceLiterals.CLUSTER_VIP.toString() + "_" + ResourceLiterals.NET.toString());
            Filter isType = ixCRSFactory.getFilter(Filter.Comparator.ENDS_WITH, ResourceLiterals.TYPE_NAME.name(), "." + ResourceLiterals.TYPE.toString()); 
            // The filter selects types starting with "ora." plus the temporary VIP prefix, cluster
            // VIP literal, "_" and network literal, and ending with "." plus the type literal.
            Filter allTypes = ixCRSFactory.getFilter(Filter.Operator.AND, tmpTypes, isType);
            Trace.out("About to look types using filter: " + allTypes.toString());
            List<ResourceAttribute> typeList = (List<ResourceAttribute>)ixCRSFactory.searchResources(CRSEntity.Type.ResourceType, allTypes);
            // Finding no temporary types is a normal outcome, not an error.
            if (typeList.isEmpty())
            {
                Trace.out("No temporary types registered.");
                return;
            }
            CRSResourceTypeEntity ixType = null;
            List<ResourceAttribute> ixAttrList = null;
            for (ResourceAttribute type : typeList)
            {
                ixType = (CRSResourceTypeEntity)ixCRSFactory.getResourceTypeEntity(type);
                ixAttrList = ixType.getAttributes();
                // move back from the temporary type
                createTempResourcesAndDelete(type, ixAttrList, false);
            }
        }
        catch (CRSException e)
        {
            // Types moved before a failure stay moved; the failure surfaces as UpgradeException.
            throw new UpgradeException(e);
        }
    }

    /**
     * Recreates the resources of a type under a converted type name and
     * removes the original resources and type.
     * @param srcType
     * @param attrList
     * @param toTmp - true to move to the temporary type, false to move back
     * @throws oracle.cluster.util.UpgradeException
     */
    private void createTempResourcesAndDelete(ResourceAttribute srcType, List<ResourceAttribute> attrList, 
            boolean toTmp) 
            throws UpgradeException
    {
        try
        {
            // Create the destination type if it is missing
            CRSFactoryImpl ixCRSFactory = CRSFactoryImpl.getInstance();
            String destTypeName = convertName(srcType.getValue(), toTmp);
            ResourceAttribute destType = new ResourceAttribute(ResourceLiterals.NAME.name(), destTypeName);
            // When the destination type is already registered, both its creation and the
            // dependency replacement below are skipped. Its resources are still moved.
            if (!ixCRSFactory.isRegistered(destTypeName, CRSEntity.Type.ResourceType))
            {
                List<ResourceAttribute> newAttrList = new ArrayList<ResourceAttribute>();
                newAttrList.add(destType);
                // The temporary type is based on ClusterResource; the restored type is based on
                // ClusterVIP again.
                if (toTmp)
                    newAttrList.add(new ResourceAttribute(ResourceLiterals.BASE_TYPE.name(), ResourceType.ClusterResource.NAME.toString()));
                else
                    newAttrList.add(new ResourceAttribute(ResourceLiterals.BASE_TYPE.name(), ResourceType.ClusterVIP.NAME.toString()));
                for (ResourceAttribute attr: attrList)
                {
                    // this will be substituted
                    if (!attr.getName().equals(ResourceLiterals.NAME.name()) 
                            // not needed, substituted
                            && !attr.getName().equals(ResourceLiterals.BASE_TYPE.name())
                            // not copied
                            && !attr.getName().equals(ResourceLiterals.CONFIG_VERSION.name()) 
                            // only kept in the temporary type
                            && (!attr.getName().equals(ResourceLiterals.RES_STATE.name()) || toTmp)
                            // only kept in the temporary type
                            && (!attr.getName().equals(ResourceLiterals.RES_TARGET.name()) || toTmp))
                    {
                        newAttrList.add(attr);
                    }
                }
                
                // supply defaults
                if (toTmp)
                {
                    // The temporary type declares both attributes with empty defaults so its
                    // resources can hold the STATE and TARGET values copied below.
                    newAttrList.add(new ResourceAttribute(ResourceLiterals.RES_STATE.toString(), ""));
                    newAttrList.add(new ResourceAttribute(ResourceLiterals.RES_TARGET.toString(), ""));
                }
                
                try
                {
                    Trace.out("About to create dest type " + destTypeName);
                    ixCRSFactory.create(CRSEntity.Type.ResourceType, newAttrList, true);
                    // This runs only when this call created the type; an AlreadyExistsException
                    // from create skips it.
                    replaceResourceDependencies(srcType, destType);
                }
                catch (AlreadyExistsException nae)
                {}
            } // not already exists
    
            // Recreate each resource of the source type under the destination type
            List<ResourceAttribute> resList = (List<ResourceAttribute>)ixCRSFactory.searchResources(
                    ixCRSFactory.create(ResourceLiterals.TYPE.name(), srcType.getValue()));
            String ixResName = null, ixTarget = null;
            List<ResourceAttribute> ixAttrList = null, ixNewAttrList = null;
            for (ResourceAttribute vipAttr : resList)
            {
                CRSResourceImpl ixVipRes = null, res = null;
                try
                {
                    ixVipRes = (CRSResourceImpl)ixCRSFactory.get(vipAttr);
                    ixAttrList = ixVipRes.getAttributes();
                    ixResName = convertName(vipAttr.getValue(), toTmp);
                }
                catch (NotExistsException notFeasible)
                {
                    // The resource vanished between the search and the lookup, so it is neither
                    // recreated nor removed.
                    continue;
                    
                }
                // new attributes
                ixNewAttrList = new ArrayList<ResourceAttribute>();
                // Moving to the temporary type, STATE and TARGET are stored as RES_STATE and
                // RES_TARGET. Moving back, STATE, TARGET and RES_STATE are dropped, and RES_TARGET
                // only decides whether to start the resource.
                for (ResourceAttribute attr : ixAttrList)
                {
                    String attrName = attr.getName();
                    // these will be substituted or are not allowed in create
                    if (attrName.equals(ResourceLiterals.NAME.name()))
                        ixNewAttrList.add(new ResourceAttribute(attr.getName(), ixResName));
                    else if (attrName.equals(ResourceLiterals.TYPE.name()))
                        ixNewAttrList.add(new ResourceAttribute(ResourceLiterals.TYPE.name(), destTypeName));
                    else if (attrName.equals(ResourceLiterals.TYPE_ACL.name()) ||
                            attrName.equals(ResourceLiterals.BASE_TYPE.name()) ||
                            attrName.equals(ResourceLiterals.CONFIG_VERSION.name())) 
                        continue;
                    // mapping while making temp resources
                    else if (attrName.equals(ResourceLiterals.STATE.name()) && toTmp)
                        ixNewAttrList.add(new ResourceAttribute(ResourceLiterals.RES_STATE.name(), attr.getValue()));
                    else if (attrName.equals(ResourceLiterals.TARGET.name()) && toTmp)
                        ixNewAttrList.add(new ResourceAttribute(ResourceLiterals.RES_TARGET.name(), attr.getValue()));
                    // skip state if moving back (but not while moving to temp!)
                    else if ((attrName.equals(ResourceLiterals.STATE.name()) || attrName.equals(ResourceLiterals.TARGET.name()))
                            && !toTmp)
                        continue;
                    // skip temp state if returning back
                    else if (attrName.equals(ResourceLiterals.RES_STATE.name()) && !toTmp)
                        continue;
                    else if (attrName.equals(ResourceLiterals.RES_TARGET.name()) && !toTmp)
                    {
                        // remembered to start the resource after the create
                        ixTarget = attr.getValue();
                        continue;
                    }
                    else
                        ixNewAttrList.add(attr);
                }
                try
                {
                    Trace.out("About to create dest resource" + ixResName);
                    res = (CRSResourceImpl)ixCRSFactory.create(CRSEntity.Type.Resource, ixNewAttrList, true);
                    // This starts the resource only when moving back, and only when the remembered
                    // target is exactly "ONLINE". An AlreadyRunningException from start is ignored
                    // below.
                    if (!toTmp && 
                            ixTarget != null && ixTarget.equals("ONLINE"))
                        res.start(true); 
                }
                catch (AlreadyExistsException aee)
                {}
                catch (AlreadyRunningException are)
                {
                    // already started, can continue
                }
                Trace.out("Deleting resource " + ixVipRes.getName());
                // The source resource is removed even when the create above reported
                // AlreadyExistsException, so a resource recreated by an earlier run still has its
                // source removed. Removal follows the create so the destination exists before the
                // source disappears.
                ixVipRes.remove(true);
            } // for vipAttr

            // Delete the type, all instances should be gone
            Trace.out("Deleting type " + srcType.getValue());
            CRSResourceTypeEntity oT = (CRSResourceTypeEntity)ixCRSFactory.getResourceTypeEntity(srcType);
            // Unregistering comes last because the loop above removes every resource of the type.
            // A resource skipped by NotExistsException no longer exists either.
            oT.unregister(true);
        }
        catch (CRSException crse)
        {
            throw new UpgradeException(crse);
        }
    }
    
    /**
     * simple replacement
     * @param name
     * @param toTmp - true to add the temporary prefix, false to strip it
     * @return converted resource type name
     */
   private static String convertName(String name, boolean toTmp)
   {
       final int HAResPrefixLength = "ora.".length();
       String newName = "ora.";
       String tmpPrefix = ResourceLiterals.TMP_VIP_PREFIX.toString();
       // Names are cut by length and not checked. The input must start with "ora." and, when
       // stripping, with "ora." followed by the temporary prefix; otherwise the wrong characters
       // are removed or substring throws StringIndexOutOfBoundsException. With a prefix P, "ora.X"
       // becomes "ora.PX", and "ora.PX" becomes "ora.X" again.
       if (toTmp)
           newName+= tmpPrefix + name.substring(HAResPrefixLength);
       else
           newName+= name.substring(HAResPrefixLength + tmpPrefix.length());
       Trace.out("Converted %s to %s", new Object[]{name, newName});
       return newName;
   }

 /**
   * Rewrites the IFILE entries and the wallet directories of the source
   * parameters so that paths under the source Oracle home point to the target
   * Oracle home, copies the referenced files over and merges with the target
   * parameters when they are supplied.
   *
   * @param srcPrsr - source parameters
   * @param tgtPrsr - target parameters; can be null
   * @param srcOrclHome - source Oracle home path
   * @param tgtOrclHome - target Oracle home path
   * @throws NLException
   * @throws IOException
   * @throws InvalidFileException
   */
  private void mergeIfileWallet(NLParamParser srcPrsr, NLParamParser tgtPrsr, 
          String srcOrclHome, String tgtOrclHome) 
          throws NLException, IOException, InvalidFileException
  {
      // sanity
      if (srcPrsr == null)
      {
          Trace.out("No source parameters to merge.");
          return;
      }
      Path srcHomePath, tgtHomePath;
      try
      {
          // toRealPath resolves symlinks and fails when a home does not exist. The failure is
          // rethrown as InvalidFileException before any entry is changed. Both homes are kept in
          // resolved form to match the resolved paths from makeTgtDirOrFile.
          srcHomePath = Paths.get(srcOrclHome).toRealPath();
          tgtHomePath = Paths.get(tgtOrclHome).toRealPath();
      }
      catch (InvalidPathException | IOException | SecurityException ipe)
      {
          throw new InvalidFileException(ipe);
      }

      Path fileName = null, filePath2 = null, ixFilePath = null;
      
      // get the ifiles
      NVPair[] ifiles = srcPrsr.getNLPListElements("IFILE");
      List<NVPair> newIfiles = null;
      List<Path> fileDataList = null;
      Map<String, List<Path>> copyFiles = null;
      // A null result means no IFILE entries; the wallet handling below still runs.
      if (ifiles != null)
      {
          Trace.out("Processing IFILE entries");
          newIfiles = new ArrayList<NVPair>(ifiles.length);
          copyFiles = new HashMap<String, List<Path>>(ifiles.length);
          for (int i = 0; i < ifiles.length; i++)
          {
              ixFilePath = null;
              String ifileStr = ifiles[i].getAtom();
              try
              {
                  if (ifileStr == null)
                  {
                      Trace.out("Empty IFILE, ignoring it: " + ifiles[i].toString());
                      continue;
                  }
                  ixFilePath = Paths.get(ifiles[i].getAtom());
              }
              catch (InvalidPathException ipe)
              {
                  // skip it, it is not carried over
                  Trace.out("Invalid IFILE, ignoring it: " + ifiles[i].toString());
                  continue;
              }
              fileName = ixFilePath.getFileName();
              filePath2 = ixFilePath.getParent();
              // A bare name such as "x.ora" has no parent, and a root has no file name. Such
              // entries are not put in newIfiles, so they are dropped when the list is rewritten
              // below.
              if (fileName == null || filePath2 == null)
              {
                  // ignore it as invalid
                  Trace.out("Invalid IFILE, ignoring it: " + ifiles[i].toString());
                  continue;
              }
              // must have a parent at this point
              Path newPath = makeTgtDirOrFile(filePath2, srcHomePath, tgtHomePath, fileName.toString());
              String tgtFile = newPath + File.separator + fileName.toString();
              try
              {
                  // if could not make path
                  if (newPath == null)
                      newIfiles.add(ifiles[i]);
                  else
                  {
                      // If setAtom throws InvalidSyntaxException, the catch below skips the add,
                      // so the entry is left out of newIfiles.
                      ifiles[i].setAtom(tgtFile);
                      newIfiles.add(ifiles[i]);
                      // copy info
                      fileDataList = new ArrayList<Path>(4);
                      fileDataList.add(filePath2);
                      fileDataList.add(newPath);
                      fileDataList.add(fileName);
                      fileDataList.add(ixFilePath);
                      copyFiles.put(tgtFile, fileDataList);
                  }
              }
              catch (InvalidSyntaxException ise) {}
          } // i iterator
          // now actually modify the source params
          if (!newIfiles.isEmpty())
          {
              // straightly use as source parameters
              if (tgtPrsr == null)
              {
                  // Entries skipped above are not re-added, so the rewritten source holds only the
                  // entries kept in newIfiles.
                  srcPrsr.removeNLPListElement("IFILE");
                  for (NVPair ifile : newIfiles)
                    srcPrsr.addNLPListElement("IFILE", ifile);
              }
              // need to merge this with target
              else
              {
                  NVPair[] tgtIfiles = tgtPrsr.getNLPListElements("IFILE");
                  Trace.out("Updating IFILE entries");
                  for (NVPair ifile : newIfiles)
                  {
                      boolean isOnTarget = false;
                      String newIfile = ifile.getAtom();
                      for (int i = 0; tgtIfiles != null && i < tgtIfiles.length; i++)
                      {
                          // isSamePath falls back to exact string equality when either file is
                          // missing.
                          if (isSamePath(newIfile, tgtIfiles[i].getAtom()))
                          {
                              isOnTarget = true;
                              break;
                          }
                      }
                      if (isOnTarget)
                      {
                          Trace.out("IFILE [%s] already exists in the target file", newIfile);
                          // retrieve the original path
                          if (copyFiles.containsKey(newIfile))
                          {
                              // Slot 3 is the source IFILE as written. Merging into the existing
                              // target file and removing the key from copyFiles keeps the copy
                              // below from overwriting that file.
                              String origFile = copyFiles.get(newIfile).get(3).toString();
                              // merge the source file's parameters into the existing target file
                              mergeIfiles(origFile, newIfile);
                          }
                          copyFiles.remove(newIfile);
                      }
                      else
                          tgtPrsr.addNLPListElement("IFILE", ifile);
                  }
                  // remove def name - already in the tgt
                  srcPrsr.removeNLPListElement("IFILE");
              }
          } // not empty
          // copy parsed files over
          if (copyFiles != null)
          {
              // Only entries still in copyFiles are copied, one file each, from the source
              // directory into the target directory.
              for (String file : copyFiles.keySet())
              {
                  List<Path> fileData = copyFiles.get(file);
                  Path srcDir = fileData.get(0);
                  Path tgtDir = fileData.get(1);
                  Path fileN = fileData.get(2);
                  copyDirOrFile(srcDir, tgtDir, fileN);
              }
              copyFiles.clear();
          }
      } // ifiles != null
      //
      // handle WALLET_LOCATION / ENCRYPTION_WALLET_LOCATION
      //
      List<NVPair> walletList = new ArrayList<NVPair>();
      //WALLET_LOCATION
      NVPair wallName = srcPrsr.getNLPListElement("WALLET_LOCATION");
      // At most two wallets are handled, WALLET_LOCATION and then ENCRYPTION_WALLET_LOCATION, each
      // on its own.
      if (wallName != null)
          walletList.add(wallName);
      // ENCRYPTION_WALLET_LOCATION
      wallName = srcPrsr.getNLPListElement("ENCRYPTION_WALLET_LOCATION");
      if (wallName != null)
          walletList.add(wallName);

      // iterate over wallets
      for (NVPair wallet : walletList)
      {
          // a marker, it there's a new directory, then it will not be null
          NVPair newWallet = null;
          Trace.out("WALLET_LOCATION is: " + wallet.toString());
          String wallPathStr;
          Stack<NVPair> stack = new Stack<NVPair>();
          // hold directory parsed items
          copyFiles = new HashMap<String, List<Path>>();
          // starting from the wallet
          stack.push(wallet);
          // Each pop counts as one try, so at most MAX_WALLET_RETRIES nodes of the wallet tree are
          // examined. A DIRECTORY nested beyond that is never reached, and newWallet stays null.
          for (int retries = 0; !stack.isEmpty() && retries < MAX_WALLET_RETRIES; retries++)
          {
              NVPair nvpWalker = stack.pop();
              for (int i = 0; i < nvpWalker.getListSize(); i++)
              {
                  NVPair nvp = nvpWalker.getListElement(i);
                  // The name is matched case-insensitively and only as an atom. Every other node,
                  // including a DIRECTORY given as a list, is pushed and searched.
                  if ("DIRECTORY".equalsIgnoreCase(nvp.getName()) && 
                          nvp.getRHSType() == NVPair.RHS_ATOM)
                  {
                      // should be a valid path
                      wallPathStr = nvp.getAtom();
                      Path wallPath = null;
                      try
                      {
                          if (wallPathStr == null)
                          {
                              Trace.out("Ignoring invalid path for wallet: " + wallPathStr);
                              // The break ends the scan of the current node's children, not the
                              // walk; nodes still on the stack are examined.
                              break;
                          }
                          wallPath = Paths.get(wallPathStr);
                      }
                      catch (InvalidPathException ipe)
                      {
                          Trace.out("Ignoring invalid path for wallet: " + wallPathStr);
                          break;
                      }
                      // A null file name makes makeTgtDirOrFile require an existing directory
                      // under the source home.
                      filePath2 = makeTgtDirOrFile(wallPath, srcHomePath, tgtHomePath, null);
                      // not source oracle home path, cannot process below
                      if (filePath2 == null)
                      {
                          Trace.out("Ignoring invalid path for wallet: " + wallPathStr);
                          break;
                      }
                      else
                      {
                          Trace.out("New DIRECTORY is: " + filePath2);
                          try
                          {
                              nvp.setAtom(filePath2.toString());
                              // newWallet is the same pair as wallet, now holding the rewritten
                              // DIRECTORY.
                              newWallet = wallet;
                              fileDataList = new ArrayList<Path>(2);
                              fileDataList.add(wallPath);
                              fileDataList.add(filePath2);
                              // The key is the wallet name, so when one wallet holds several
                              // DIRECTORY entries only the last one is copied.
                              copyFiles.put(newWallet.getName(), fileDataList);
                          }
                          catch (InvalidSyntaxException ise) {}
                      }
                  } // if nvp is a DIRECTORY entry
                  else
                      stack.push(nvp);
              } // for nvpWalker
          } // for retries
          // finally, either newWallet will be not null or the wallet is left out
          if (newWallet == null)
          {
              // The source entry is not modified on this path.
              Trace.out("Omitting wallet as it does not meet the format: " + wallet.toString());
          }
          else
          {
              String walletName = wallet.getName();
              // straightly add
              if (tgtPrsr == null)
              {
                  // replace with the updated wallet
                  srcPrsr.removeNLPListElement(walletName);
                  srcPrsr.addNLPListElement(walletName, newWallet);
              }
              // merge with the target
              else
              {
                  // When the target already defines this wallet, its directory is neither copied
                  // nor taken from the source.
                  NVPair tgtWall = tgtPrsr.getNLPListElement(walletName);
                  if (tgtWall == null)
                      srcPrsr.addNLPListElement(walletName, newWallet); 
                  else
                  {
                      Trace.out("Target already contains: " + tgtWall.toString());
                      // do not copy
                      copyFiles.remove(walletName);
                      // the target keeps its own wallet
                      srcPrsr.removeNLPListElement(walletName);
                  }
              }
          } // newWallet != null
          // copy parsed paths over
          if (copyFiles != null)
          {
              for (String dirx : copyFiles.keySet())
              {
                  List<Path> wallData = copyFiles.get(dirx);
                  Path srcDir = wallData.get(0);
                  Path tgtDir = wallData.get(1);
                  // A null file name copies the whole wallet directory.
                  copyDirOrFile(srcDir, tgtDir, null);
              }
              copyFiles.clear();
          }
      } // for walletList
  }

  /**
   * Helper to return a file path that resides under tgtHome that corresponds
   * to file path under srcHome. If null fileName is supplied, the function
   * assumes that pathObj is a directory.
   * @param pathObj - path to file or directory
   * @param srcHome - source Oracle home
   * @param tgtHome - target Oracle home
   * @param fileName - may be null
   * @return corresponding path in the target, or null
   */
  private Path makeTgtDirOrFile(Path pathObj, 
          Path srcHome, Path tgtHome, String fileName) throws InvalidFileException
  {
      Path relPath, tgtPath;
      Trace.out("Path is: " + pathObj.toString());
      // resolve symlinks
      try
      { 
        // toRealPath follows symlinks and requires the path to exist, so a missing file or
        // directory yields null.
        pathObj = pathObj.toRealPath(); 
      }
      catch (IOException |SecurityException io)
      {
        Trace.out("Got IO error [%s] while trying to resolve path [%s]", 
                new Object[]{io.toString(), pathObj});
        return null;
      }
      Trace.out("srcHome is: " + srcHome.toString());
      Trace.out("tgtHome is: " + tgtHome.toString());
      // Path.startsWith compares whole name elements, so /u01/app2 does not start with /u01/app.
      if (pathObj.startsWith(srcHome))
      {
          Trace.out("Path belongs to oracle home: " + srcHome);
          if (fileName == null)
          {
              if (!Files.isDirectory(pathObj))
              {
                 Trace.out("Path is not a directory.");
                 return null;
              }
          }
          else
          {
              Trace.out("fileName to make on target: " + fileName);
          }
          // make relative path which will be resolvable in the target
          relPath = srcHome.relativize(pathObj);
          tgtPath = tgtHome.resolve(relPath);
          return tgtPath; 
      } // source oracle home
      else
      {
          Trace.out("Path [%s] does not belong to home [%s]", pathObj, srcHome);
          return null;
      }
  }
  
  /**
   * Copies a file, or the whole content of a directory when fileName is null,
   * from srcHome to tgtHome, creating the target directories as necessary.
   * @param srcHome - source directory
   * @param tgtHome - target directory
   * @param fileName - file to copy; may be null
   */
  private void copyDirOrFile(Path srcHome, Path tgtHome, Path fileName)
  {
      String returnStr = null, errStr = null;
      CommandResult cmdResult = null;
      String fileStr = null;
      Trace.out("srcHome is: " + srcHome.toString());
      Trace.out("tgtHome is: " + tgtHome.toString());
      // A null file name copies the whole content of srcHome through the STAR literal.
      if (fileName == null)
          fileStr = ResourceLiterals.STAR.toString();
      else
      {
        fileStr = fileName.toString();
        Trace.out("fileName to copy is: " + fileName);
      }
      // ensure that the directories are there
      try
      {
          java.nio.file.Files.createDirectories(tgtHome);
      }
      catch (IOException ioe)
      {
          // This failure is only traced, and the copy is still attempted.
          Trace.out("Cannot create directories on target home. Details:\n" + ioe.toString());
      }
      NativeSystem natSys = (new SystemFactory()).CreateSystem();
      returnStr = natSys.copyFilesLocally(fileStr, srcHome.toString(), tgtHome.toString(), false);
      cmdResult = new CommandResult(returnStr);
      // A failed copy is only traced; the caller gets no result or exception.
      if (!cmdResult.getStatus())
      {
          errStr = cmdResult.getErrorString();
          Trace.out("The copy command failed. Details:\n" + errStr);
      }
  }
  
  /**
   * Adds the parameters of the source file that are missing in the target
   * file and stores the target file.
   * @param srcFile - source parameter file
   * @param tgtFile - target parameter file
   */
  private void mergeIfiles(String srcFile, String tgtFile)
  {
      NLParamParser srcPrsr = null, tgtPrsr = null;
      NVPair nvp = null;
      List<String> srcList = null, tgtList = null;
      Trace.out("srcFile is: " + srcFile.toString());
      Trace.out("tgtFile is: " + tgtFile.toString());
      try
      {
          srcPrsr = new NLParamParser(srcFile, (byte) 1);
          tgtPrsr = new NLParamParser(tgtFile, (byte) 1);
          Trace.out("Merging parameters...");
          srcList = Arrays.asList(srcPrsr.getNLPAllNames());
          tgtList = Arrays.asList(tgtPrsr.getNLPAllNames());
          for (String param : srcList)
          {
              // Target values win: a name present in both files keeps its target value, and only
              // names missing from the target are added.
              if (tgtList.contains(param))
                  Trace.out("Target already has: " + param);
              else
              {
                  // get and quietly insert
                  nvp = srcPrsr.getNLPListElement(param);
                  Trace.out("Adding to target: " + nvp.toString());
                  tgtPrsr.addNLPListElement(param, nvp);
              }
          }
          // An NLException raised before this point leaves the target file unchanged and is not
          // traced.
          tgtPrsr.saveNLParams(tgtFile);
          Trace.out("Merge complete.");
      }
      catch (NLException nle)
      {
      }
      catch (IOException ioe)
      {
          Trace.out("Got IOE merging IFILES. Details:\n" + ioe.toString());
      }
  }

  /**
   * simple compare paths, falls back to comparing the strings on errors
   * @param path1
   * @param path2
   * @return true if both refer to the same path
   */
  private boolean isSamePath(String path1, String path2)
  {
      try
      {
          // toRealPath needs both files to exist. Otherwise the raw strings are compared, so
          // "/a/b/../c" and "/a/c" match only when the file exists.
          Path p1 = Paths.get(path1).toRealPath();
          Path p2 = Paths.get(path2).toRealPath();
          return p1.equals(p2);
      }
      catch (InvalidPathException | IOException | SecurityException e) 
      { 
          Trace.out("Got IO exception: " + e.toString());
          return path1.equals(path2);
      }
  }


}
