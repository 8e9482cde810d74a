/*
 * Wraps an OCR connection to read and write the GIMR upgrade markers, a fixed set of leaf keys
 * under SYSTEM.GIMRUPG. The constructor opens the OCR for the given version and keeps the CRS
 * home, which is passed to every key creation and value write. Every OCRException is turned into
 * MgmtDBException "1724", and the bulk create and delete first require the parent key, failing
 * with "1723" when it is absent.
 */
package oracle.cluster.mgmtua;

import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.trace.Trace;

public class MgmtUpgMarkers {
    
    private OCR m_ocr        = null;
    private String m_crsHome = null;
 
    /**
     * Constant names can differ from the stored leaf names: KEY_UPGRADE_STATUS is kept under
     * BACKUP_STATE and KEY_ACTIVE_VERSION under SOFTWARE_VERSION.
     */
    public enum OCRLEAFKEY {
        KEY_UPGRADE_STATUS("BACKUP_STATE"),
        KEY_BACKUP_LOCATION("BACKUP_LOCATION"),
        KEY_BACKUP_NODE("BACKUP_NODE"),
        KEY_DISKLOCATION("DISKLOCATION_NAME"),
        KEY_STORAGETYPE("STORAGE_TYPE"),
        KEY_SPFILE("SPFILE_NAME"),
        KEY_PARTIAL_UPG("PARTIAL_UPG"),
        KEY_ACTIVE_VERSION("SOFTWARE_VERSION");
        
        private String m_ocrLeafKeyName;

        private OCRLEAFKEY(String name) {
            m_ocrLeafKeyName = name;
        }
        
        /**
         * Prefixes the parent path, so KEY_SPFILE becomes SYSTEM.GIMRUPG.SPFILE_NAME.
         */
        public String keyName() {
            return "SYSTEM.GIMRUPG." + this.m_ocrLeafKeyName;
        }
    }
    
    public MgmtUpgMarkers(String crsHome, Version versionGI) 
            throws MgmtDBException{

        try {
            Trace.out(8,
                      "Initializing OCR connection.");
            m_ocr = OCR.init(7, versionGI);
            // The CRS home is stored only after the OCR opens; on failure the constructor throws
            // and no object is produced.
            this.m_crsHome = crsHome;
        } catch(OCRException ocre) {
            Trace.out(15,
                      "Failed to initialize OCR connection");
            throw new MgmtDBException("1724");
        }
    }
    
    public void createAllMGMTKeys()
            throws MgmtDBException {
        
        try {
            // The parent key must already exist; the MgmtDBException thrown here is not an
            // OCRException, so it passes the catch with code 1723.
            if(!m_ocr.keyExists("SYSTEM.GIMRUPG"))
                throw new MgmtDBException("1723","SYSTEM.GIMRUPG");
                
            // Keys are created in declaration order; an OCR failure partway leaves the keys
            // already created in place and reports 1724.
            for(OCRLEAFKEY key:OCRLEAFKEY.values()) {
                m_ocr.createKey(key.keyName(), 
                                3, 
                                "SYSTEM.GIMRUPG", m_crsHome);
                Trace.out(8,
                          "Created key " + key.keyName());
            }
        } catch(OCRException ocre) {
            throw new MgmtDBException("1724");
        }
        
    }
    
    public void deleteAllMGMTKeys()
            throws MgmtDBException {
        
        try {
            if(!m_ocr.keyExists("SYSTEM.GIMRUPG"))
                throw new MgmtDBException("1723","SYSTEM.GIMRUPG");
                
            // Deletes every leaf in declaration order; a failure partway leaves the remaining keys
            // present.
            for(OCRLEAFKEY key:OCRLEAFKEY.values()) {
                m_ocr.deleteKey(key.keyName(), true);
                Trace.out(8,
                          "Deleted key " + key.keyName());
            }
        } catch(OCRException ocre) {
            throw new MgmtDBException("1724");
        }
    }
    
    public void setKeyValue(OCRLEAFKEY key,
                            String value) 
            throws MgmtDBException {

        try {
            m_ocr.setKeyValue(key.keyName(),
                              value, 
                              3,
                              3,
                              "SYSTEM.GIMRUPG",
                              m_crsHome);
            // The trace runs only after the OCR write returns, so it records values actually
            // written.
            Trace.out(8,
                      "Setting key " + key.keyName() + " value of " + value);
        } catch(OCRException e) {
            throw new MgmtDBException("1724");
        } 
        
    }
    
    public String getKeyValue(OCRLEAFKEY key) 
            throws MgmtDBException{
        try {
            // Callers such as MgmtPreChecks treat a null result as an unset marker.
            String keyVal = m_ocr.getKeyValue(key.keyName());
            Trace.out(8,
                      "Getting key " + key.keyName() + " value " + keyVal);
            return keyVal;
        } catch(OCRException e) {
            throw new MgmtDBException("1724");
        }
    }
    
    
    public void destroyMGMTOCRKey(OCRLEAFKEY key) 
            throws MgmtDBException {
        try {
            // Removes one marker without first checking that the SYSTEM.GIMRUPG parent exists,
            // unlike the bulk methods.
            m_ocr.deleteKey(key.keyName(), true);
            Trace.out(8,"Removed key "+key.keyName());
        }catch (OCRException e) {
          throw new MgmtDBException("1724");
        }
    }
}
