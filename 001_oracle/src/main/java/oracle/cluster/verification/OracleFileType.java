/*
 * Pairs each kind of Oracle file storage with the admin data property that names its default NFS
 * mount options and a localized description for result messages. Several constants share a
 * property: RAC_DATA_FILES and ASM both use def_rac_data_nfs_options, and RAC_OCR_VDISK and
 * GPC_OCR_VDISK share both the property and message 10402.
 */
package oracle.cluster.verification;

import oracle.ops.verification.framework.util.VerificationUtil;

public enum OracleFileType
{
    /**
     * Each description is looked up once, when the enum class is initialized, from the message
     * bundle available at that moment.
     */
    GI_SOFTWARE("def_rac_software_nfs_options", VerificationUtil.getMessageBundle("Prvg").getMessage("13608", false)),
    RAC_SOFTWARE("def_rac_software_nfs_options", VerificationUtil.getMessageBundle("Prvf").getMessage("10400", false)),
    RAC_DATA_FILES("def_rac_data_nfs_options", VerificationUtil.getMessageBundle("Prvf").getMessage("10401", false)),
    RAC_OCR_VDISK("def_rac_ocr_vdisk_nfs_options", VerificationUtil.getMessageBundle("Prvf").getMessage("10402",
            false)),
    GPC_OCR_VDISK("def_rac_ocr_vdisk_nfs_options", VerificationUtil.getMessageBundle("Prvf").getMessage("10402",
            false)),
    SI_SOFTWARE("def_si_software_nfs_options", VerificationUtil.getMessageBundle("Prvf").getMessage("10403", false)),
    SI_DATA_FILES("def_si_data_nfs_options", VerificationUtil.getMessageBundle("Prvf").getMessage("10404", false)),
    ASM("def_rac_data_nfs_options", VerificationUtil.getMessageBundle("Prvg").getMessage("0750", false));

    /*
     * Admin data property name for the respective types like software, data files etc
     */
    private String m_adminPropertyName;
    /*
     * Description of the file type while returning result messages. Add/modify the description corresponding to the
     * constant defined.
     */
    private String m_fileTypeDesc;

    private OracleFileType(String propertyName, String fileTypeDesc)
    {
        m_adminPropertyName = propertyName;
        m_fileTypeDesc = fileTypeDesc;
    }

    /**
     * Because the property name is not unique per constant, it cannot be used to map back to a
     * single file type.
     */
    public String getAdminDataPropertyName()
    {
        return this.m_adminPropertyName;
    }

    public String getFileTypeDesc()
    {
        return this.m_fileTypeDesc;
    }
}
