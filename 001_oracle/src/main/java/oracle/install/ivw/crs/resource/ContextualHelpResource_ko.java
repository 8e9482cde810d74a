/*
 * Supplies Korean short and long help texts for installer screen controls, for the standard Java
 * resource bundle lookup. The class hands one static table of key/value rows to ListResourceBundle
 * through getContents, and that base class turns the table into a lookup map the first time a key
 * is asked for. Keys follow a "<screen>.<control>.conciseHelpText" or
 * "<screen>.<control>.extendedHelpText" pattern, so a caller composes the key from the screen and
 * control names and picks the short or long variant. No state changes after class loading; the
 * table is fixed once the static initializer runs.
 */
package oracle.install.ivw.crs.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by the "_ko" locale suffix on the base name when the
 * requested locale is Korean, so the class name must keep that exact suffix and stay in this
 * package for lookup to find it. Only getContents is overridden; handleGetObject, getKeys and the
 * rest come from ListResourceBundle. A key that is not in the table is looked up in the parent
 * bundle, if getBundle assigned one, and getString throws MissingResourceException when no bundle
 * in the chain has it.
 */
public class ContextualHelpResource_ko extends ListResourceBundle {
    /**
     * Each inner array is one row of exactly two elements: the lookup key at index 0 and the text
     * at index 1. ListResourceBundle casts index 0 to String and stores the pair in a map, so a
     * non-String key fails with ClassCastException and a null key or value fails with
     * NullPointerException when the map is built. If a key appears twice, the later row overwrites
     * the earlier one. Values are returned exactly as written, including escaped quote marks and
     * any trailing space. For example,
     * getString("SCANInformationUI.numTxtFieldSCANPort.conciseHelpText") returns the second string
     * of that row unchanged.
     */
    private static final Object[][] contents =
    {

        {
            "InstallLocationPane.cbxOracleBases.conciseHelpText",
            "Oracle Base 위치 지정"
        },
        {
            "InstallLocationPane.cbxOracleBases.extendedHelpText",
            "모든 Oracle 소프트웨어와 구성 관련 파일을 저장할 Oracle Base 위치를 지정하십시오."
        },
        {
            "InstallLocationPane.cbxSoftwareLoc.conciseHelpText",
            "Oracle Grid Infrastructure 홈 위치 지정"
        },
        {
            "InstallLocationPane.cbxSoftwareLoc.extendedHelpText",
            "Oracle Grid Infrastructure에 대한 소프트웨어 이진 위치 지정"
        },
        {
            "CRSInstallLocationUI.cbxOracleBases.conciseHelpText",
            "Oracle Base 위치 지정"
        },
        {
            "CRSInstallLocationUI.cbxOracleBases.extendedHelpText",
            "구성 관련 파일을 저장할 Oracle Base 위치를 지정하십시오."
        },
        {
            "CRSInstallLocationUI.cbxSoftwareLoc.conciseHelpText",
            "Oracle Grid Infrastructure 홈 위치 지정"
        },
        {
            "CRSInstallLocationUI.cbxSoftwareLoc.extendedHelpText",
            "Grid Oracle Base에 속하지 않는 Oracle Grid Infrastructure 이진을 배치할 위치를 지정하십시오."
        },
        {
            "InstallOptionsUI.rdoCreateCRSType.conciseHelpText",
            "Oracle Grid Infrastructure를 설치 및 구성하십시오."
        },
        {
            "InstallOptionsUI.rdoCreateCRSType.extendedHelpText",
            "노드 집합에 Oracle Grid Infrastructure를 설치 및 구성하려면 이 옵션을 선택하십시오."
        },
        {
            "InstallOptionsUI.rdoCreateHAType.conciseHelpText",
            "데이터베이스 모니터 생성"
        },
        {
            "InstallOptionsUI.rdoCreateHAType.extendedHelpText",
            "독립형(클러스터화되지 않은) 서버에 대해 Oracle Grid Infrastructure를 설치 및 구성하려면 이 옵션을 선택하십시오."
        },
        {
            "InstallOptionsUI.rdoUpgradeCRSType.conciseHelpText",
            "Oracle Grid Infrastructure 업그레이드"
        },
        {
            "InstallOptionsUI.rdoUpgradeCRSType.extendedHelpText",
            "Oracle Grid Infrastructure를 업그레이드하려면 이 옵션을 선택합니다. 지원되는 업그레이드 버전은 릴리스 노트를 참조하십시오."
        },
        {
            "InstallOptionsUI.rdoCreateCRSSoftwareType.conciseHelpText",
            "소프트웨어 바이너리를 설치하려면 이 옵션을 선택하십시오."
        },
        {
            "InstallOptionsUI.rdoCreateCRSSoftwareType.extendedHelpText",
            "Oracle Grid Infrastructure 소프트웨어 이진을 설치하고 구성을 나중으로 연기하려면 선택하십시오."
        },
        {
            "InstallOptionsUI.rdoSwitchCRSType.conciseHelpText","Oracle Grid Infrastructure 패치"
        },
        {
            "InstallOptionsUI.rdoSwitchCRSType.extendedHelpText",
            "Oracle Grid Infrastructure를 패치하려면 이 옵션을 선택합니다."
        },
        {
            "InstallOptionsUI.cbxZDGIP.conciseHelpText",
            "제로 작동 중지 시간 Grid Infrastructure 패치 적용 사용"
        },
        {
            "InstallOptionsUI.cbxZDGIP.extendedHelpText",
            "Oracle Grid Infrastructure를 패치하면서 Oracle RAC 데이터베이스 인스턴스를 실행 중이고 액세스 가능한 상태로 유지하려면 이 옵션을 선택합니다."
        },
        {
            "InstallOptionsUI.cbxSkipDriverUpdate.conciseHelpText",
            "Oracle ACFS 업데이트 안함"
        },
        {
            "InstallOptionsUI.cbxSkipDriverUpdate.extendedHelpText",
            "시스템 드라이버 업데이트를 건너뛰려면 이 옵션을 선택합니다."
        },
        {
            "ClusterTypeGUI.rbStandaloneCluster.conciseHelpText",
            "Oracle RAC 데이터베이스를 관리하도록 클러스터 구성"
        },
        {
            "ClusterTypeGUI.rbStandaloneCluster.extendedHelpText",
            "Oracle RAC(Real Application Clusters) 데이터베이스를 관리하려면 Oracle Grid Infrastructure를 배치합니다."
        },
        {
            "ClusterTypeGUI.rbGeneralPurposeCluster.conciseHelpText",
            "일반 애플리케이션을 관리하도록 클러스터 구성"
        },
        {
            "ClusterTypeGUI.rbGeneralPurposeCluster.extendedHelpText",
            "일반 애플리케이션을 관리하도록 Oracle Grid Infrastructure를 배치합니다."
        },
        {
            "ClusterTypeGUI.jcbExtCluster.conciseHelpText",
            "Oracle Extended 클러스터로 구성"
        },
        {
            "ClusterTypeGUI.jcbExtCluster.extendedHelpText",
            "두 개 이상의 개별 사이트에서 선택한 클러스터 구성을 확장하려면 이 옵션을 선택합니다."
        },
        {
            "InstallTypeUI.rdoTypicalInstall.conciseHelpText",
            "기본 설치를 시작하려면 이 옵션을 선택하십시오."
        },
        {
            "InstallTypeUI.rdoTypicalInstall.extendedHelpText",
            "이 옵션은 설치에 대해 선택된 기본 값 집합을 사용합니다."
        },
        {
            "InstallTypeUI.rdoAdvancedInstall.conciseHelpText",
            "구성 세부 정보를 지정하려면 이 옵션을 선택하십시오."
        },
        {
            "InstallTypeUI.rdoAdvancedInstall.extendedHelpText",
            "사용자는 이 옵션을 통해 특정 구성 값을 선택할 수 있습니다."
        },
        {
            "GridPlugPlayInfo.cbxConfigureGNS.conciseHelpText",
            "GNS를 구성하려면 선택"
        },
        {
            "GridPlugPlayInfo.cbxConfigureGNS.extendedHelpText",
            "GNS(그리드 이름 지정 서비스)를 사용하면 가상 IP 주소에 클러스터 외부에서 표시되는 이름이 DHCP에 의해 동적으로 지정되도록 설정할 수 있습니다."
        },
        {
            "GridPlugPlayInfo.txtGNSSubDomain.conciseHelpText",
            "GNS 하위 도메인 이름 지정"
        },
        {
            "GridPlugPlayInfo.txtGNSSubDomain.extendedHelpText",
            "DNS에서 클러스터에 할당된 하위 도메인(예: grid.example.com.) 지정"
        },
        {
            "GridPlugPlayInfo.txtGNSVIPAddress.conciseHelpText",
            "GNS VIP 주소 지정"
        },
        {
            "GridPlugPlayInfo.txtGNSVIPAddress.extendedHelpText",
            "GNS 서버의 호스트 이름 또는 가상 IP 주소를 지정하십시오. 주소는 아직 사용 중이 아니어야 합니다."
        },
        {
            "GridPlugPlayInfo.txtClusterName.conciseHelpText",
            "클러스터 이름 지정"
        },
         {
            "GridPlugPlayInfo.txtClusterName.extendedHelpText",
            "클러스터 이름은 엔터프라이즈에서 고유해야 합니다."
        },
              {
            "GridPlugPlayInfo.txtSCANName.conciseHelpText",
            "SCAN 이름 지정"
        },
             {
            "GridPlugPlayInfo.txtSCANName.extendedHelpText",
            "SCAN 이름을 사용하면 클라이언트가 하나의 호스트 이름을 사용하여 클러스터에 액세스할 수 있습니다."
        },
        

          {
            "GridPlugPlayInfoUI.txtSCANPort.conciseHelpText",
            "SCAN 포트 지정"
        },
        {
            "GridPlugPlayInfoUI.txtSCANPort.extendedHelpText",
            "SCAN 리스너는 지정된 포트 번호에서 모든 SCAN 이름의 주소로 수신하여 클라이언트 접속 경로를 노드 VIP로 지정합니다."
        },
        {
            "GridPlugPlayInfoUI.cbxUseDHCP.conciseHelpText",
            "DHCP VIP 구성"
        },
        {
            "GridPlugPlayInfoUI.cbxUseDHCP.extendedHelpText",
            "노드 VIP가 DHCP로 지정됩니다."
        },
        {
            "GridPlugPlayInfoUI.rbNewGNS.conciseHelpText",
            "새 GNS 구성"
        },
        {
            "GridPlugPlayInfoUI.rbNewGNS.extendedHelpText",
            "클러스터에 새 GNS 서버를 구성합니다."
        },
        {
            "GridPlugPlayInfoUI.rbSharedGNS.conciseHelpText",
            "공유 GNS 구성"
        },
        {
            "GridPlugPlayInfoUI.rbSharedGNS.extendedHelpText",
            "클러스터를 서버 GNS에 대한 클라이언트로 구성합니다."
        },
        {
            "GridPlugPlayInfoUI.txtGNSCredFile.conciseHelpText",
            "GNS 클라이언트 데이터 파일"
        },
        {
            "GridPlugPlayInfoUI.txtGNSCredFile.extendedHelpText",
            "서버 GNS의 클라이언트 데이터 파일을 지정합니다."
        },
        {
            "StorageOptionUI.rdoLocalASM.conciseHelpText",
            "전통적인 ASM(Automatic Storage Management)"
        },
        {
            "StorageOptionUI.rdoLocalASM.extendedHelpText",
        "이 클러스터에 구성된 ASM 스토리지에서 OCR 및 선호 파일을 구성하려면 이 옵션을 선택하십시오. ASM은 클러스터의 모든 노드에서 구성됩니다."
        },
        {
            "StorageOptionUI.rdoNearASM.conciseHelpText",
        "ASM(자동 저장 영역 관리)"
        },
        {
            "StorageOptionUI.rdoNearASM.extendedHelpText",
            "이 클러스터에 구성된 ASM 스토리지에서 OCR 및 선호 파일을 구성하려면 이 옵션을 선택하십시오. ASM은 축소된 수의 클러스터 노드에서 구성됩니다."
        },
        {
            "StorageOptionUI.rdoClientASM.conciseHelpText",
            "클라이언트 ASM(Automatic Storage Management) 구성"
        },
        {
            "StorageOptionUI.rdoClientASM.extendedHelpText",
            "원격 Grid의 ASM 스토리지에서 OCR 및 선호 파일을 구성하려면 이 옵션을 선택하십시오."
        },
        {
            "StorageOptionUI.txtAsmClientData.conciseHelpText",
            "클라이언트 ASM 인증서 파일"
        },
        {
            "StorageOptionUI.txtAsmClientData.extendedHelpText",
            "클라이언트 ASM 구성을 위한 인증서 데이터 파일을 지정합니다."
        },
        {
            "StorageOptionUI.rdoSharedFileSystem.conciseHelpText",
            "공유 파일 시스템"
        },
        {
            "StorageOptionUI.rdoSharedFileSystem.extendedHelpText",
            "기존 공유 파일 시스템에서 OCR 및 선호 파일을 구성하려면 이 옵션을 선택하십시오."
        },
        {
            "StorageOptionUI.chbxConfigureBackupASMDG.conciseHelpText",
            "백업 ASM 디스크 그룹 구성"
        },
        {
            "StorageOptionUI.chbxConfigureBackupASMDG.extendedHelpText",
            "OCR 데이터를 백업하도록 ASM 디스크 그룹을 구성하려면 이 옵션을 선택합니다."
        },
        {
            "SelfCorrectionUI.cbxSelfCorrection.conciseHelpText",
            "자동 자체 수정 사용"
        },
        {
            "SelfCorrectionUI.cbxSelfCorrection.extendedHelpText",
            "자동 자체 수정을 구성하려면 이 옵션을 선택하십시오."
        },
        {
            "FailureIsolationUI.rdoUseIPMI.conciseHelpText",
            "IPMI 사용"
        },
        {
            "FailureIsolationUI.rdoUseIPMI.extendedHelpText",
            "각 노드에 IPMI 1.5 이상을 포함하는 BMC가 있는 경우 구성된 IPMI를 사용할 수 있습니다."
        },
        {
            "FailureIsolationUI.rdoNotUseIPMI.conciseHelpText",
            "IPMI 사용 안함"
        },
         {
            "FailureIsolationUI.rdoNotUseIPMI.extendedHelpText",
            "IPMI(Intelligent Platform Management Interface)를 사용하지 않습니다."
        },
        {
            "FailureIsolationUI.txtIPMIUsername.conciseHelpText",
            "사용자 이름"
        },
        {
            "FailureIsolationUI.txtIPMIUsername.extendedHelpText",
            "BMC 사용자를 사용하여 IPMI를 통해 이 노드를 원격으로 관리할 수 있습니다."
        },
        {
            "FailureIsolationUI.txtIPMIPassword.conciseHelpText",
            "비밀번호"
        },
        {
            "FailureIsolationUI.txtIPMIPassword.extendedHelpText",
            "BMC 비밀번호를 사용하여 IPMI를 통해 원격으로 이 노드를 관리할 수 있습니다."
        },
        {
            "FailureIsolationUI.txtIPMIBinpath.conciseHelpText",
            "IPMIutil 경로"
        },
        {
            "FailureIsolationUI.txtIPMIBinpath.extendedHelpText",
            "서버의 ipmiutil 경로를 지정합니다."
        },
        {
            "OCRStorageUI.rdoNormalRedundancy.conciseHelpText",
            "보통 중복성"
        },
        {
            "OCRStorageUI.rdoNormalRedundancy.extendedHelpText",
            "OCR(Oracle Cluster Registries)을 저장할 세 위치를 지정하십시오."
        },
        {
            "OCRStorageUI.txtNormalOCRLoc1.conciseHelpText",
            "OCR 위치 1"
        },
         {
            "OCRStorageUI.txtNormalOCRLoc1.extendedHelpText",
            "클러스터의 모든 노드에 동일한 경로를 사용하여 공유 클러스터 파일 시스템 위치를 지정하십시오."
        },
        {
            "OCRStorageUI.txtNormalOCRLoc2.conciseHelpText",
            "OCR 위치 2"
        },
         {
            "OCRStorageUI.txtNormalOCRLoc2.extendedHelpText",
            "클러스터의 모든 노드에 동일한 경로를 사용하여 공유 클러스터 파일 시스템 위치를 지정하십시오."
        },
        {
            "OCRStorageUI.txtNormalOCRLoc3.conciseHelpText",
            "OCR 위치 3"
        },
        {
            "OCRStorageUI.txtNormalOCRLoc3.extendedHelpText",
            "클러스터의 모든 노드에 동일한 경로를 사용하여 공유 클러스터 파일 시스템 위치를 지정하십시오."
        },
        {
            "OCRStorageUI.rdoExternalRedundancy.conciseHelpText",
            "외부 중복성"
        },
        {
            "OCRStorageUI.rdoExternalRedundancy.extendedHelpText",
            "OCR(Oracle Cluster Registry)을 저장할 위치를 지정하십시오."
        },
        {
            "OCRStorageUI.txtExternalOCRLoc.conciseHelpText",
            "OCR 위치"
        },
        {
            "OCRStorageUI.txtExternalOCRLoc.extendedHelpText",
            "클러스터의 모든 노드에 동일한 경로를 사용하여 공유 클러스터 파일 시스템 위치를 지정하십시오."
        },
        {
            "WinStorageOCR.rdoNormalRedundancy.conciseHelpText",
            "보통 중복성"
        },
        {
            "WinStorageOCR.rdoNormalRedundancy.extendedHelpText",
            "OCR(Oracle Cluster Registries)을 저장할 세 위치를 지정하십시오."
        },
        {
            "WinStorageOCR.txtNormalMountPoint1.conciseHelpText",
            "OCR 위치 1"
        },
        {
            "WinStorageOCR.txtNormalMountPoint1.extendedHelpText",
            "클러스터의 모든 노드에서 볼 수 있는 공유 분할 영역에 위치를 지정하십시오."
        },
        {
            "WinStorageOCR.txtNormalMountPoint2.conciseHelpText",
            "OCR 위치 2"
        },
        {
            "WinStorageOCR.txtNormalMountPoint2.extendedHelpText",
            "클러스터의 모든 노드에서 볼 수 있는 공유 분할 영역에 위치를 지정하십시오."
        },
        {
            "WinStorageOCR.txtNormalMountPoint3.conciseHelpText",
            "OCR 위치 3"
        },
        {
            "WinStorageOCR.txtNormalMountPoint3.extendedHelpText",
            "클러스터의 모든 노드에서 볼 수 있는 공유 분할 영역에 위치를 지정하십시오."
        },
        {
            "WinStorageOCR.rdoExternalRedundancy.conciseHelpText",
            "외부 중복성"
        },
        {
            "WinStorageOCR.rdoExternalRedundancy.extendedHelpText",
            "OCR(Oracle Cluster Registry)을 저장할 위치를 지정하십시오."
        },
        {
            "WinStorageOCR.txtExternalMountPoint.conciseHelpText",
            "OCR 위치"
        },
        {
            "WinStorageOCR.txtExternalMountPoint.extendedHelpText",
            "클러스터의 모든 노드에서 볼 수 있는 공유 분할 영역에 위치를 지정하십시오."
        },
        {
            "WinStorageOCR.cbxNormalPartitionInfo1.conciseHelpText",
            "OCR 분할 영역 1"
        },
         {
            "WinStorageOCR.cbxNormalPartitionInfo1.extendedHelpText",
            "클러스터의 모든 노드에서 볼 수 있는 공유 분할 영역에 위치를 지정하십시오."
        },
        {
            "WinStorageOCR.cbxNormalPartitionInfo2.conciseHelpText",
            "OCR 분할 영역 2"
        },
         {
            "WinStorageOCR.cbxNormalPartitionInfo2.extendedHelpText",
            "클러스터의 모든 노드에서 볼 수 있는 공유 분할 영역에 위치를 지정하십시오."
        },
        {
            "WinStorageOCR.cbxNormalPartitionInfo3.conciseHelpText",
            "OCR 분할 영역 3"
        },
        {
            "WinStorageOCR.cbxNormalPartitionInfo3.extendedHelpText",
            "클러스터의 모든 노드에서 볼 수 있는 공유 분할 영역에 위치를 지정하십시오."
        },
        {
            "WinStorageOCR.cbxExternalPartitionInfo.conciseHelpText",
            "OCR 분할영역"
        },
        {
            "WinStorageOCR.cbxExternalPartitionInfo.extendedHelpText",
            "클러스터의 모든 노드에서 볼 수 있는 공유 분할 영역에 위치를 지정하십시오."
        },
        {
            "VDSKStorageUI.rdoNormalRedundancy.conciseHelpText",
            "보통 중복성"
        },
        {
            "VDSKStorageUI.rdoNormalRedundancy.extendedHelpText",
            "세 개의 개별 선호 파일에 대한 위치를 지정하십시오."
        },
        {
            "VDSKStorageUI.txtNormalVDSKLoc1.conciseHelpText",
            "VDSK 위치 1"
        },
        {
            "VDSKStorageUI.txtNormalVDSKLoc1.extendedHelpText",
            "클러스터의 모든 노드에 동일한 경로를 사용하여 공유 클러스터 파일 시스템 위치를 지정하십시오."
        },
        {
            "VDSKStorageUI.txtNormalVDSKLoc2.conciseHelpText",
            "VDSK 위치 2"
        },
        {
            "VDSKStorageUI.txtNormalVDSKLoc2.extendedHelpText",
            "클러스터의 모든 노드에 동일한 경로를 사용하여 공유 클러스터 파일 시스템 위치를 지정하십시오."
        },
        {
            "VDSKStorageUI.txtNormalVDSKLoc3.conciseHelpText",
            "VDSK 위치 3"
        },
        {
            "VDSKStorageUI.txtNormalVDSKLoc3.extendedHelpText",
            "클러스터의 모든 노드에 동일한 경로를 사용하여 공유 클러스터 파일 시스템 위치를 지정하십시오."
        },
        {
            "VDSKStorageUI.rdoExternalRedundancy.conciseHelpText",
            "외부 중복성"
        },
        {
            "VDSKStorageUI.rdoExternalRedundancy.extendedHelpText",
            "외부 중복성의 경우 선호 파일 위치를 지정해야 합니다."
        },
        {
            "VDSKStorageUI.txtExternalVDSKLoc.conciseHelpText",
            "VDSK 위치"
        },
        {
            "VDSKStorageUI.txtExternalVDSKLoc.extendedHelpText",
            "클러스터의 모든 노드에 동일한 경로를 사용하여 공유 클러스터 파일 시스템 위치를 지정하십시오."
        },
        {
            "WinStorageVDSK.rdoNormalRedundancy.conciseHelpText",
            "보통 중복성"
        },
        {
            "WinStorageVDSK.rdoNormalRedundancy.extendedHelpText",
            "세 개의 개별 선호 파일에 대한 위치를 지정하십시오."
        },
        {
            "WinStorageVDSK.txtNormalMountPoint1.conciseHelpText",
            "VDSK 위치 1"
        },
        {
            "WinStorageVDSK.txtNormalMountPoint1.extendedHelpText",
            "클러스터의 모든 노드에서 볼 수 있는 공유 분할 영역에 위치를 지정하십시오."
        },
        {
            "WinStorageVDSK.txtNormalMountPoint2.conciseHelpText",
            "VDSK 위치 2"
        },
        {
            "WinStorageVDSK.txtNormalMountPoint2.extendedHelpText",
            "클러스터의 모든 노드에서 볼 수 있는 공유 분할 영역에 위치를 지정하십시오."
        },
        {
            "WinStorageVDSK.txtNormalMountPoint3.conciseHelpText",
            "VDSK 위치 3"
        },
        {
            "WinStorageVDSK.txtNormalMountPoint3.extendedHelpText",
            "클러스터의 모든 노드에서 볼 수 있는 공유 분할 영역에 위치를 지정하십시오."
        },
        {
            "WinStorageVDSK.rdoExternalRedundancy.conciseHelpText",
            "외부 중복성"
        },
        {
            "WinStorageVDSK.rdoExternalRedundancy.extendedHelpText",
            "외부 중복성의 경우 선호 파일 위치를 지정해야 합니다."
        },
        {
            "WinStorageVDSK.txtExternalMountPoint.conciseHelpText",
            "VDSK 위치"
        },
        {
            "WinStorageVDSK.txtExternalMountPoint.extendedHelpText",
            "클러스터의 모든 노드에서 볼 수 있는 공유 분할 영역에 위치를 지정하십시오."
        },
        {
            "WinStorageVDSK.cbxNormalPartitionInfo1.conciseHelpText",
            "VDSK 분할 영역 1"
        },
        {
            "WinStorageVDSK.cbxNormalPartitionInfo1.extendedHelpText",
            "클러스터의 모든 노드에서 볼 수 있는 공유 분할 영역에 위치를 지정하십시오."
        },
        {
            "WinStorageVDSK.cbxNormalPartitionInfo2.conciseHelpText",
            "VDSK 분할 영역 2"
        },
        {
            "WinStorageVDSK.cbxNormalPartitionInfo2.extendedHelpText",
            "클러스터의 모든 노드에서 볼 수 있는 공유 분할 영역에 위치를 지정하십시오."
        },
        {
            "WinStorageVDSK.cbxNormalPartitionInfo3.conciseHelpText",
            "VDSK 분할 영역 3"
        },
        {
            "WinStorageVDSK.cbxNormalPartitionInfo3.extendedHelpText",
            "클러스터의 모든 노드에서 볼 수 있는 공유 분할 영역에 위치를 지정하십시오."
        },
        {
            "WinStorageVDSK.cbxExternalPartitionInfo.conciseHelpText",
            "VDSK 분할영역"
        },
        {
            "WinStorageVDSK.cbxExternalPartitionInfo.extendedHelpText",
            "클러스터의 모든 노드에서 볼 수 있는 공유 분할 영역에 위치를 지정하십시오."
        },
        {
            "InventoryUI.textInventoryDir.conciseHelpText",
            "중앙 인벤토리 파일을 보유하는 디렉토리입니다."
        },
        {
            "InventoryUI.textInventoryDir.extendedHelpText",
            "서버에 설치된 모든 오라클 제품에 공통되는 인벤토리(oraInventory) 위치입니다."
        },
        {
            "InventoryUI.comboGroupName.conciseHelpText",
            "oraInventory 그룹을 지정하십시오."
        },
        {
            "InventoryUI.comboGroupName.extendedHelpText",
            "oraInventory 그룹 멤버는 Oracle 소프트웨어에 대한 중앙 인벤토리에 쓸 수 있습니다."
        },
        {
            "SYSASMPasswordUI.txtSpecifyPassword.conciseHelpText",
            "SYSASM 권한을 포함하는 SYS 사용자에 대한 비밀번호입니다."
        },
        {
            "SYSASMPasswordUI.txtSpecifyPassword.extendedHelpText",
            "ASM 관리자에 대한 비밀번호를 지정하십시오."
        },
        {
            "PrivilegedOSGroupsUI.OSDBA.conciseHelpText",
            "이 그룹의 멤버에게 ASM 액세스 부여"
        },
        {
            "PrivilegedOSGroupsUI.OSDBA.extendedHelpText",
            "ASM 저장 영역에 액세스하려면 ASM에 대한 SYSDBA 권한이 부여된 멤버를 가진 OS 그룹을 생성하십시오."
        },
        {
            "PrivilegedOSGroupsUI.OSOPER.conciseHelpText",
            "이 그룹에 ASM 운영자 권한 부여"
        },
        {
            "PrivilegedOSGroupsUI.OSOPER.extendedHelpText",
            "멤버에게 Oracle ASM을 시작 및 정지할 수 있는 운영자 권한이 있는 OS 그룹을 생성하십시오."
        },
        {
            "PrivilegedOSGroupsUI.OSASM.conciseHelpText",
            "이 그룹의 멤버에게 SYSASM 권한을 부여하십시오."
        },
        {
            "PrivilegedOSGroupsUI.OSASM.extendedHelpText",
            "ASM을 관리하려면 SYSASM 권한이 부여된 멤버를 가진 OS 그룹을 생성하십시오."
        },
        {
            "PrivilegedOSGroupsPane.txtListenerName.conciseHelpText",
            "노드 리스너 사용자 이름을 입력하십시오."
        },
        {
            "PrivilegedOSGroupsPane.txtListenerName.extendedHelpText",
            "노드 리스너를 소유한 사용자 이름을 입력하십시오."
        },
        {
            "NodeListenerUI.txtListenerName.conciseHelpText",
            "노드 리스너 사용자 이름을 입력하십시오."
        },
        {
            "NodeListenerUI.txtListenerName.extendedHelpText",
            "노드 리스너를 소유한 사용자 이름을 입력하십시오."
        },
        {
            "SYSASMPasswordUI.txtMonitorPassword.conciseHelpText",
            "ASMSNMP 사용자 비밀번호"
        },
        {
            "SYSASMPasswordUI.txtMonitorPassword.extendedHelpText",
            "이 비밀번호는 ASMSNMP 사용자에게 사용됩니다."
        },
        {
            "SYSASMPasswordUI.rdoDifferentPasswords.conciseHelpText",
            "다른 비밀번호 지정"
        },
        {
            "SYSASMPasswordUI.rdoDifferentPasswords.extendedHelpText",
            "테이블에 나열된 각 계정에 대해 다른 비밀번호를 입력하려면 이 옵션을 선택하십시오."
        },
        {
            "SYSASMPasswordUI.rdoSamePasswords.conciseHelpText",
            "동일한 비밀번호 지정"
        },
        {
            "SYSASMPasswordUI.rdoSamePasswords.extendedHelpText",
            "테이블에 나열된 모든 계정에 대해 동일한 비밀번호를 입력하려면 이 옵션을 선택하십시오."
        },
        {
            "SYSASMPasswordUI.txtPassword.conciseHelpText",
            "비밀번호 입력"
        },
        {
            "SYSASMPasswordUI.txtPassword.extendedHelpText",
            "테이블에 나열된 모든 계정에 대한 비밀번호를 입력하십시오."
        },
          {
            "CRSNodeSelectionUI.cbxUpgradeASM.conciseHelpText",
            "ASM 업그레이드"
        },
        {
            "CRSNodeSelectionUI.cbxUpgradeASM.extendedHelpText",
            "모든 클러스터 멤버 노드가 테이블에서 선택된 경우에만 클러스터에서 Oracle ASM을 업그레이드할 수 있습니다."
        },
        {
            "CRSNodeSelectionUI.cbxIgnoreUnreachableNodes.conciseHelpText",
            "접근할 수 없는 노드에서 업그레이드 건너뛰기"
        },
        {
            "CRSNodeSelectionUI.cbxIgnoreUnreachableNodes.extendedHelpText",
            "Grid Infrastructure 업그레이드 시 접근할 수 없는 노드를 무시하려면 이 옵션을 선택하십시오."
        },
        {
            "QuickInstallUI.txtGetListenerName.conciseHelpText",
            "노드 리스너 사용자 이름을 입력하십시오."
        },
        {
            "QuickInstallUI.txtGetListenerName.extendedHelpText",
            "노드 리스너를 소유한 사용자 이름을 입력하십시오."
        },
        {
            "QuickInstallUI.cbxOracleBase.conciseHelpText",
            "Oracle Base 위치 지정"
        },
        {
            "QuickInstallUI.cbxOracleBase.extendedHelpText",
            "각 설치 소유자에게 고유한 Oracle Base가 있습니다. Grid 홈은 Oracle Base 아래에 있을 수 없습니다."
        },
        {
            "QuickInstallUI.cbxOracleHome.conciseHelpText",
            "Grid Infrastructure 홈 위치 지정"
        },
        {
            "QuickInstallUI.cbxOracleHome.extendedHelpText",
            "Oracle Grid Infrastructure에 대한 소프트웨어 이진을 저장할 위치를 지정하십시오."
        },
        {
            "QuickInstallUI.cbxOCRStorageType.conciseHelpText",
            "OCR 저장 영역 유형 지정"
        },
        {
            "QuickInstallUI.cbxOCRStorageType.extendedHelpText",
            "OCR(Oracle Cluster Registry)에 대한 저장 영역 유형을 지정하십시오."
        },
        {
            "QuickInstallUI.pwdSYSASMPassword.conciseHelpText",
            "ASM 시스템 관리자에 대한 비밀번호"
        },
        {
            "QuickInstallUI.pwdSYSASMPassword.extendedHelpText",
            "Oracle ASM에 대한 시스템 관리자 비밀번호를 지정하십시오."
        },
        {
            "QuickInstallUI.pwdSYSASMConfirm.conciseHelpText",
            "ASM 시스템 관리자에 대한 비밀번호 확인"
        },
        {
            "QuickInstallUI.pwdSYSASMConfirm.extendedHelpText",
            "Oracle ASM에 대한 시스템 관리자 비밀번호를 확인하십시오."
        },
        {
            "QuickInstallUI.txtSharedLocation.conciseHelpText",
            "Cluster Registry 파일을 저장할 위치입니다."
        },
        {
            "QuickInstallUI.txtSharedLocation.extendedHelpText",
            "모든 클러스터 노드에 동일한 이름으로 표시되고 최소 300MB의 사용 가능한 공간이 있는 공유 클러스터 파일 시스템을 지정하십시오."
        },
        {
            "QuickInstallUI.OSASM.conciseHelpText",
            "운영 체제 그룹(OSASM)에 SYSDBA,SYSASM,SYSOPER 권한 부여"
        },
        {
            "QuickInstallUI.OSASM.extendedHelpText",
            "멤버에게 Oracle ASM을 관리할 수 있는 SYSDBA, SYSOPER 및 SYSASM 권한이 부여되는 그룹을 선택하십시오."
        },
        {
            "QuickInstallUI.chkMgmtConfigOption.conciseHelpText",
            "관리 데이터베이스 옵션 구성"
        },
        {
            "QuickInstallUI.chkMgmtConfigOption.extendedHelpText",
            "이 인스턴스의 Grid Infrastructure를 관리하는 데 사용할 특수한 유형의 데이터베이스를 구성하려면 선택하십시오."
        },
        {
            "ClusterConfigPane2.txtGNSSubDomain.conciseHelpText",
            "클러스터에 할당된 하위 도메인 지정"
        },
        {
            "ClusterConfigPane2.txtGNSSubDomain.extendedHelpText",
            "이 하위 도메인의 주소는 멀티캐스트 이름 분석을 사용하여 클러스터 노드에 자동으로 할당됩니다."
        },
        {
            "ClusterConfigPane2.txtGNSvip.conciseHelpText",
            "GNS에서 사용할 가상 IP 주소 또는 이름을 식별하십시오."
        },
        {
            "ClusterConfigPane2.txtGNSvip.extendedHelpText",
            "노드 오류 시 가상 IP 주소는 다른 노드로 복구됩니다."
        },
        {
            "DiskGroupCreationPane.txtGroupName.conciseHelpText",
            "새 디스크 그룹에 대한 이름을 지정하십시오."
        },
         {
            "DiskGroupCreationPane.txtGroupName.extendedHelpText",
            "새 Oracle ASM 디스크 그룹을 생성하고 여기에 디스크 장치를 추가해야 합니다."
        },
        {
            "DiskGroupCreationPane.rdoExtendedRedundancy.conciseHelpText",
            "사이트 실패 발생 시 데이터 보호를 제공합니다."
        },
        {
            "DiskGroupCreationPane.rdoExtendedRedundancy.extendedHelpText",
            "이것은 Flex 중복성과 유사하며 Oracle ASM 데이터 보호를 확장하여 사이트 실패를 대비합니다."
        },
        {
            "DiskGroupCreationPane.rdoFlexRedundancy.conciseHelpText",
            "디스크 그룹 콘텐츠가 세 방향으로 이중화되었습니다."
        },
        {
            "DiskGroupCreationPane.rdoFlexRedundancy.extendedHelpText",
            "Flex 중복성을 사용하여 디스크 그룹을 생성하려면 3개 이상의 실패 그룹(3개의 장치)을 지정해야 합니다."
        },
        {
            "DiskGroupCreationPane.rdoHighRedundancy.conciseHelpText",
            "디스크 그룹 콘텐츠가 세 방향으로 이중화되었습니다."
        },
        {
            "DiskGroupCreationPane.rdoHighRedundancy.extendedHelpText",
            "높은 중복성을 가지는 디스크 그룹을 생성하려면 적어도 세 개의 실패 그룹(세 개의 장치)을 지정해야 합니다."
        },
        {
            "DiskGroupCreationPane.rdoNormalRedundancy.conciseHelpText",
            "디스크 그룹 콘텐츠가 양방향으로 이중화되었습니다."
        },
        {
            "DiskGroupCreationPane.rdoNormalRedundancy.extendedHelpText",
            "보통 중복성을 가지는 디스크 그룹을 생성하려면 적어도 두 개의 실패 그룹(두 개의 장치)을 지정해야 합니다."
        },
        {
            "DiskGroupCreationPane.rdoExternalRedundancy.conciseHelpText",
            "디스크 그룹 콘텐츠가 ASM에 의해 이중화되지 않았습니다."
        },
        {
            "DiskGroupCreationPane.rdoExternalRedundancy.extendedHelpText",
            "외부 중복성을 가지는 디스크 그룹을 생성하려면 하나의 실패 그룹(하나의 장치)만 지정해야 합니다."
        },
        {
            "DiskGroupCreationPane.dropdownAU_Size.conciseHelpText",
            "할당 단위 크기"
        },
        {
            "DiskGroupCreationPane.dropdownAU_Size.extendedHelpText",
            "할당 단위 크기입니다. 기본값은 1MB로 설정됩니다. 64MB를 초과하면 안됩니다."
        },
            {
            "DiskGroupCreationPane.rdoCandidateDisks.conciseHelpText",
            "후보 디스크만 표시합니다."
        },
        {
            "DiskGroupCreationPane.rdoCandidateDisks.extendedHelpText",
            "디스크 그룹에 추가하려는 후보 디스크를 선택하십시오. Oracle은 전체 디스크만 선택할 것을 권장합니다."
        },
        {
            "DiskGroupCreationPane.rdoAllDisks.conciseHelpText",
            "후보 및 멤버 디스크를 모두 표시합니다."
        },
        {
            "DiskGroupCreationPane.rdoAllDisks.extendedHelpText",
            "디스크 그룹에 추가하려는 디스크를 선택하십시오. Oracle은 전체 디스크만 선택할 것을 권장합니다."
        },
            {
            "DiskGroupCreationPane.btnStampDisk.conciseHelpText",
            "Oracle ASM에 대해 디스크 사용"
        },
        {
            "DiskGroupCreationPane.btnStampDisk.extendedHelpText",
            "Microsoft Windows 시스템에서 asmtoolg 마법사를 사용하여 Oracle ASM이 사용할 디스크를 표시하십시오."
        },
            {
            "DiskGroupCreationPane.btnDiscoveryPath.conciseHelpText",
            "새 디스크 검색 경로를 지정하십시오. "
        },
        {
            "DiskGroupCreationPane.btnDiscoveryPath.extendedHelpText",
            "디스크 검색 경로를 지정하려면 디스크 장치 이름을 식별하는 하나 이상의 디스크 검색 문자열을 입력하십시오."
        },
             {
            "DiskGroupCreationPane.btnFailureGroups.conciseHelpText",
            "ASM의 실패 그룹 지정"
        },
        {
            "DiskGroupCreationPane.btnFailureGroups.extendedHelpText",
            "ASM의 실패 그룹을 구성하려면 디스크를 식별하는 데 사용할 수 있는 실패 그룹을 하나 이상 입력하십시오."
        },
           {
            "SCANInformationUI.txtSCANName.conciseHelpText",
            "SCAN(단일 클라이언트 액세스 이름)을 입력하십시오."
        },
        {
            "SCANInformationUI.txtSCANName.extendedHelpText",
            "클러스터에 대해 구성된 SCAN의 이름을 입력하십시오."
        },
        {
            "SCANInformationUI.numTxtFieldSCANPort.conciseHelpText",
            "SCAN 리스너의 포트 번호를 입력하십시오."
        },
        {
            "SCANInformationUI.numTxtFieldSCANPort.extendedHelpText",
            "SCAN 리스너의 포트 번호를 입력하십시오."
        },
         {
            "ASMDiskGroupOptionUI.rbUseDG.conciseHelpText",
            "디스크 그룹을 선택하십시오."
        },
        {
            "ASMDiskGroupOptionUI.rbUseDG.extendedHelpText",
            "OCR 및 선호 파일을 배치할 디스크 그룹을 선택하십시오."
        },
        {
            "ASMDiskGroupOptionUI.rbCreateDG.conciseHelpText",
            "새 디스크 그룹을 생성하십시오."
        },
        {
            "ASMDiskGroupOptionUI.rbCreateDG.extendedHelpText",
            "OCR 및 선호 파일을 배치할 새 디스크 그룹을 생성하십시오."
        },
        {
            "ASMDiskGroupOptionUI.btnChangeDiskstring.conciseHelpText",
            "검색 문자열을 변경하십시오."
        },
        {
            "ASMDiskGroupOptionUI.btnChangeDiskstring.extendedHelpText",
            "다른 디스크 그룹을 찾으려면 검색 문자열을 변경하십시오."
        },
        {
            "AutoUpdatesOptionsPane.rdoMyOracleSupport.conciseHelpText",
            "갱신을 다운로드하려면 이 옵션을 선택하십시오."
        },
        {
            "AutoUpdatesOptionsPane.rdoMyOracleSupport.extendedHelpText",
            "갱신을 다운로드하려면 이 옵션을 선택하십시오."
        },
        {
            "AutoUpdatesOptionsPane.rdoOffline.conciseHelpText",
            "다운로드된 갱신을 사용하려면 이 옵션을 선택하십시오."
        },
        {
            "AutoUpdatesOptionsPane.rdoOffline.extendedHelpText",
            "다운로드된 갱신을 사용하려면 이 옵션을 선택하십시오."
        },
        {
            "AutoUpdatesOptionsPane.rdoSkipUpdates.conciseHelpText",
            "갱신을 건너 뛰려면 이 옵션을 선택하십시오."
        },
        {
            "AutoUpdatesOptionsPane.rdoSkipUpdates.extendedHelpText",
            "갱신을 건너 뛰려면 이 옵션을 선택하십시오."
        },
        {
            "AutoUpdatesOptionsPane.txtMOSUserName.conciseHelpText",
            "My Oracle Support 사용자 이름을 제공하십시오."
        },
        {
            "AutoUpdatesOptionsPane.txtMOSUserName.extendedHelpText",
            "My Oracle Support 사용자 이름을 제공하십시오."
        },
        {
            "AutoUpdatesOptionsPane.txtMOSPassword.conciseHelpText",
            "My Oracle Support 비밀번호를 제공하십시오."
        },
        {
            "AutoUpdatesOptionsPane.txtMOSPassword.extendedHelpText",
            "My Oracle Support 비밀번호를 제공하십시오."
        },
        {
            "AutoUpdatesOptionsPane.txtDownloadLocation.conciseHelpText",
            "다운로드된 갱신의 위치를 제공하십시오."
        },
        {
            "AutoUpdatesOptionsPane.txtDownloadLocation.extendedHelpText",
            "다운로드된 갱신의 위치를 제공하십시오."
        },
        {
            "UpdatesListPane.chxApplyUpdates.conciseHelpText",
            "모든 갱신을 적용하려면 이 항목을 선택하십시오."
        },
        {
            "UpdatesListPane.chxApplyUpdates.extendedHelpText",
            "모든 갱신을 적용하려면 이 항목을 선택하십시오."
        },
        {
            "UpdatesListPane.txtDownloadLocation.conciseHelpText",
            "갱신을 다운로드할 위치를 제공하십시오."
        },
        {
            "UpdatesListPane.txtDownloadLocation.extendedHelpText",
            "갱신을 다운로드할 위치를 제공하십시오."
        },
        {
            "RootConfigurationMethodPane.rdoUseRoot.conciseHelpText",
            "\"루트\" 사용자 인증서를 사용합니다."
        },
        {
            "RootConfigurationMethodPane.rdoUseRoot.extendedHelpText",
            "루트 스크립트를 자동으로 실행하기 위해 \"루트\" 사용자 인증서를 사용하려면 이 옵션을 선택하십시오."
        },
        {
            "RootConfigurationMethodPane.rootPassword.conciseHelpText",
            "루트 사용자 비밀번호입니다."
        },
        {
            "RootConfigurationMethodPane.rootPassword.extendedHelpText",
            "루트 사용자 비밀번호를 제공하십시오."
        },
        {
            "RootConfigurationMethodPane.rdoUseSudo.conciseHelpText", "Sudo 프로그램 사용"
        },
        {
            "RootConfigurationMethodPane.rdoUseSudo.extendedHelpText",
            "루트 스크립트를 자동으로 실행하기 위해 sudo 프로그램을 사용하려면 이 옵션을 선택하십시오."
        },
        {
            "RootConfigurationMethodPane.txtSudoPath.conciseHelpText",
            "Sudo 프로그램 경로입니다."
        },
        {
            "RootConfigurationMethodPane.txtSudoPath.extendedHelpText",
            "시스템에 구성된 sudo 프로그램의 위치를 제공하십시오."
        },
        {
            "RootConfigurationMethodPane.btnBrowseSudoPath.conciseHelpText", "찾아보기 단추"
        },
        {
            "RootConfigurationMethodPane.btnBrowseSudoPath.extendedHelpText",
            "FileChooser를 사용하여 sudo 프로그램 위치를 선택하려면 단추를 누르십시오."
        },
        {
            "RootConfigurationMethodPane.sudoPassword.conciseHelpText",
            "Sudo 사용자 비밀번호"
        },
        {
            "RootConfigurationMethodPane.sudoPassword.extendedHelpText",
            "sudo 프로그램을 사용하여 루트 스크립트를 실행하는 데 사용할 수 있는 비밀번호를 제공하십시오."
        },
        {
            "RootConfigurationMethodPane.rdoUsePB.conciseHelpText", "Power Broker를 사용합니다."
        },
        {
            "RootConfigurationMethodPane.rdoUsePB.extendedHelpText",
            "루트 스크립트를 자동으로 실행하기 위해 Power Broker 프로그램을 사용하려면 이 옵션을 선택하십시오."
        },
        {
            "RootConfigurationMethodPane.txtPBPath.conciseHelpText",
            "Power Broker 프로그램 경로입니다."
        },
        {
            "RootConfigurationMethodPane.txtPBPath.extendedHelpText",
            "시스템에 구성된 Power Broker 프로그램의 위치를 제공하십시오."
        },
        {
            "RootConfigurationMethodPane.btnBrowsePBPath.conciseHelpText", "찾아보기 단추"
        },
        {
            "RootConfigurationMethodPane.btnBrowsePBPath.extendedHelpText",
            "FileChooser를 사용하여 Power Broker 프로그램 위치를 선택하려면 단추를 누르십시오."
        },
        {
            "RootConfigurationMethodPane.pbPassword.conciseHelpText",
            "Power Broker에 대한 비밀번호입니다."
        },
        {
            "RootConfigurationMethodPane.pbPassword.extendedHelpText",
            "Power Broker 프로그램을 사용하여 루트 스크립트를 실행하는 데 사용할 수 있는 비밀번호를 제공하십시오."
        },
        {
            "RootConfigurationMethodPane.cbxRunConfigScripts.conciseHelpText",
            "자동으로 구성 스크립트를 실행합니다."
        },
         {
            "RootConfigurationMethodPane.cbxRunConfigScripts.extendedHelpText",
            "설치 프로그램에서 자동으로 \"루트\" 사용자 관련 작업을 수행하도록 설정하려면 이 옵션을 선택하십시오."
        },
        {
            "RootConfigurationMethodPane.txtSudoUser.conciseHelpText",
            "Sudo 사용자 이름입니다."
        },
        {
            "RootConfigurationMethodPane.txtSudoUser.extendedHelpText",
            "Sudo 프로그램을 사용하여 루트 스크립트를 실행할 권한이 있는 사용자를 지정하십시오."
        },
        {
            "RootConfigurationMethodPane.txtPBUser.conciseHelpText",
            "Power broker 사용자 이름입니다."
        },
        {
            "RootConfigurationMethodPane.txtPBUser.extendedHelpText",
            "Power Broker 프로그램을 사용하여 루트 스크립트를 실행할 권한이 있는 사용자를 지정하십시오."
        },
        {
            "MgmtDBGUI.rdoLocalGIMR.conciseHelpText", "로컬 GIMR"
        },
        {
            "MgmtDBGUI.rdoLocalGIMR.extendedHelpText",
            "GIMR 데이터베이스를 로컬로 구성하려면 선택합니다."
        },
        {
            "MgmtDBGUI.rdoRemoteGIMR.conciseHelpText", "원격 GIMR"
        },
        {
            "MgmtDBGUI.rdoRemoteGIMR.extendedHelpText",
            "기존 GIMR 데이터베이스를 사용하려면 선택합니다."
        },
        {
            "MgmtDBGUI.rdoNoGIMR.conciseHelpText",
            "관리 데이터베이스 옵션을 거부합니다."
        },
        {
            "MgmtDBGUI.rdoNoGIMR.extendedHelpText",
            "GIMR 데이터베이스를 구성하지 않으려면 이 옵션을 선택하십시오."
        },
        {
            "MgmtDBGUI.txtCredFile.conciseHelpText", "원격 GIMR 인증서 파일."
        },
        {
            "MgmtDBGUI.txtCredFile.extendedHelpText",
            "인증서 파일의 위치를 제공합니다."
        },
        {
            "MgmtDBGUI.btnBrowseCredFile.conciseHelpText", "찾아보기 단추"
        },
        {
            "MgmtDBGUI.btnBrowseCredFile.extendedHelpText",
            "FileChooser를 사용하여 인증서 파일 위치를 선택하려면 단추를 누르십시오."
        },
        {
            "WindowsSecureOptionPane.jRadioBtnExistingUser.conciseHelpText",
            "기존 사용자 인증서를 사용합니다."

        },
        {
            "WindowsSecureOptionPane.jRadioBtnExistingUser.extendedHelpText",
            "Oracle 홈 사용자에 대해 기존 사용자 인증서를 사용하려면 이 옵션을 선택하십시오."

        },
        {
            "WindowsSecureOptionPane.jRadioBtnNewUser.conciseHelpText",
            "새 사용자를 생성합니다."

        },
        {
            "WindowsSecureOptionPane.jRadioBtnNewUser.extendedHelpText",
            "Oracle 홈 사용자로 사용할 Windows 로컬 사용자를 새로 생성하려면 이 옵션을 선택하십시오."

        },
        {
            "WindowsSecureOptionPane.jRadioBtnBuiltInUser.conciseHelpText",
            "내장 계정 사용"

        },
        {
            "WindowsSecureOptionPane.jRadioBtnBuiltInUser.extendedHelpText",
            "Oracle 홈 사용자에 대해 Windows 내장 계정을 사용하려면 이 옵션을 선택하십시오."

        },
        {
            "WindowsSecureOptionPane.jTxtFldExistingUserName.conciseHelpText",
            "기존 사용자 이름을 제공하십시오."

        },
        {
            "WindowsSecureOptionPane.jTxtFldExistingUserName.extendedHelpText",
            "기존 사용자 이름을 제공하십시오."

        },
        {
            "WindowsSecureOptionPane.txtExistingUserPassword.conciseHelpText",
            "기존 사용자 비밀번호를 제공하십시오."

        },
        {
            "WindowsSecureOptionPane.txtExistingUserPassword.extendedHelpText",
            "기존 사용자 비밀번호를 제공하십시오."

        },
        {
            "WindowsSecureOptionPane.jTxtFldNewUserName.conciseHelpText",
            "새 사용자 이름을 제공하십시오."

        },
        {
            "WindowsSecureOptionPane.jTxtFldNewUserName.extendedHelpText",
            "새 사용자 이름을 제공하십시오."

        },
        {
            "WindowsSecureOptionPane.txtNewUserPassword.conciseHelpText",
            "새 사용자 비밀번호를 제공하십시오."

        },
        {
            "WindowsSecureOptionPane.txtNewUserPassword.extendedHelpText",
            "새 사용자 비밀번호를 제공하십시오."

        },
        {
            "WindowsSecureOptionPane.txtConfirmPassword.conciseHelpText",
            "새 사용자 비밀번호를 확인하십시오."

        },
        {
            "WindowsSecureOptionPane.txtConfirmPassword.extendedHelpText",
            "새 사용자 비밀번호를 확인하십시오."

        },
        {
            "ClusterConfigPane.spinHubSize.conciseHelpText",
            "대상 허브 노드 크기"
        },
        {
            "ClusterConfigPane.spinHubSize.extendedHelpText",
            "대상 허브 노드 크기는 클러스터에서 허브 노드로 작동할 자동 노드의 총 수입니다."
        },
        {
            "ManagementOptionsUI.chxCloudControl.conciseHelpText",
            "EM Cloud Control에 등록"
        },
        {
            "ManagementOptionsUI.chxCloudControl.extendedHelpText",
            "Oracle Clusterware 및 Oracle ASM 대상을 Oracle Enterprise Manager Cloud Control에 등록합니다."
        },
        {
            "ManagementOptionsUI.txtAdminPasswd.conciseHelpText",
            "EM Cloud Control 사용자의 비밀번호"
        },
        {
            "ManagementOptionsUI.txtAdminPasswd.extendedHelpText",
            "Oracle Enterprise Manager에 로그인하기 위한 비밀번호입니다."
        },
        {
            "ManagementOptionsUI.txtAdminUser.conciseHelpText",
            "EM Cloud Control 사용자의 사용자 이름"
        },
        {
            "ManagementOptionsUI.txtAdminUser.extendedHelpText",
            "Oracle Enterprise Manager에 로그인하기 위한 사용자 이름입니다."
        },
        {
            "ManagementOptionsUI.txtOMSHost.conciseHelpText",
            "EM Cloud Control의 호스트 이름"
        },
        {
            "ManagementOptionsUI.txtOMSHost.extendedHelpText",
            "관리 저장소가 실행 중인 호스트 이름입니다."
        },
        {
            "ManagementOptionsUI.txtOMSPort.conciseHelpText",
            "EM Cloud Control의 포트 번호"
        },
        {
            "ManagementOptionsUI.txtOMSPort.extendedHelpText",
            "Management Service에서 요청을 수신하기 위한 Oracle Enterprise Manager 포트 번호입니다."
        },
        {
            "SwInstallOptionUI.rdoCreateCRSSoftwareType.conciseHelpText",
            "클러스터용 소프트웨어 이진을 설치하려면 이 옵션을 선택하십시오."
        },
        {
            "SwInstallOptionUI.rdoCreateCRSSoftwareType.extendedHelpText",
            "클러스터용 Oracle Grid Infrastructure 소프트웨어 이진을 설치하고 구성을 나중으로 연기하려면 선택하십시오."
        },
         {
            "SwInstallOptionUI.rdoCreateHASoftwareType.conciseHelpText",
            "독립형 서버용 소프트웨어 이진을 설치하려면 이 옵션을 선택하십시오."
        },
       {
            "SwInstallOptionUI.rdoCreateHASoftwareType.extendedHelpText",
            "독립형 서버용 Oracle Grid Infrastructure 소프트웨어 이진을 설치하고 구성을 나중으로 연기하려면 선택하십시오."
        },
           {
            "ApplicationVIPGUI.txtClusterName.conciseHelpText",
            "클러스터 이름 지정"
        },
        {
            "ApplicationVIPGUI.txtClusterName.extendedHelpText",
            "클러스터 이름은 엔터프라이즈에서 고유해야 합니다."
        },
        {
            "ApplicationVIPGUI.txtVIPAddress.conciseHelpText",
            "응용 프로그램에 대한 가상 호스트 이름"
        },
        {
            "ApplicationVIPGUI.txtVIPAddress.extendedHelpText",
            "응용 프로그램에 대해 구성될 가상 호스트 이름을 식별합니다."
        },
       {
            "ApplicationStorageUI.chbxConfigureAppStorage.conciseHelpText",
            "응용 프로그램에 대한 저장 영역 구성"
        },
        {
            "ApplicationStorageUI.chbxConfigureAppStorage.extendedHelpText",
            "응용 프로그램에 대한 저장 영역 옵션을 구성하려면 이 옵션을 선택하십시오."
        },
           {
            "ApplicationStorageUI.rdoACFS.conciseHelpText",
            "ACFS(Advanced Cluster File System)"
        },
        {
            "ApplicationStorageUI.rdoACFS.extendedHelpText",
            "이 클러스터에 구성된 ACFS 저장 영역에서 응용 프로그램을 구성하려면 이 옵션을 선택하십시오."
        },
       {
            "ApplicationStorageUI.rdoSharedStorage.conciseHelpText",
            "공유 스토리지"
        },
        {
            "ApplicationStorageUI.rdoSharedStorage.extendedHelpText",
            "기존 공유 파일 시스템에서 응용 프로그램 저장 영역을 구성하려면 이 옵션을 선택하십시오."
        },
          {
            "ApplicationStorageUI.txtACFSMountPoint.conciseHelpText",
            "ACFS 마운트 위치"
        },
        {
            "ApplicationStorageUI.txtACFSMountPoint.extendedHelpText",
            "응용 프로그램에 대한 ACFS 저장 영역을 구성하기 위한 ACFS 마운트 위치를 지정하십시오."
        },
          {
            "ApplicationStorageUI.spinACFSMountSize.conciseHelpText",
            "ACFS 마운트 크기"
        },
        {
            "ApplicationStorageUI.spinACFSMountSize.extendedHelpText",
            "애플리케이션에 대한 ACFS 스토리지를 구성하기 위한 ACFS 마운트 크기(GB)를 지정하십시오."
        },
        {
            "ApplicationStorageUI.btnBrowseACFSMountPoint.conciseHelpText", "찾아보기 단추"
        },
        {
            "ApplicationStorageUI.btnBrowseACFSMountPoint.extendedHelpText",
            "FileChooser를 사용하여 ACFS 마운트 위치를 선택하려면 단추를 누르십시오."
        },
         {
            "ApplicationStorageUI.txtSharedPath.conciseHelpText",
            "공유 저장소 위치"
        },
        {
            "ApplicationStorageUI.txtSharedPath.extendedHelpText",
            "응용 프로그램에 대한 공유 저장 영역을 구성하기 위한 공유 위치를 지정하십시오."
        },
         {
            "ApplicationStorageUI.btnBrowseSharedPath.conciseHelpText",
            "찾아보기 단추"
        },
        {
            "ApplicationStorageUI.btnBrowseSharedPath.extendedHelpText",
            "FileChooser를 사용하여 공유 위치를 선택하려면 단추를 누르십시오."
        },
        {
            "GIMROptionUI.rdoLocalGIMR.conciseHelpText",
            "로컬 GIMR"
        },
        {
            "GIMROptionUI.rdoLocalGIMR.extendedHelpText",
            "이 클러스터에 대한 GIMR(Grid Infrastructure Management Repository)을 로컬로 구성할 경우 이 옵션을 선택하십시오."
        },
        {
            "GIMROptionUI.rdoRemoteGIMR.conciseHelpText",
            "원격 GIMR"
        },
        {
            "GIMROptionUI.rdoRemoteGIMR.extendedHelpText",
            "이 클러스터에 대한 GIMR(Grid Infrastructure Management Repository)을 서버 클러스터에 원격으로 구성할 경우 이 옵션을 선택하십시오."
        },
        {
            "GIMROptionUI.txtRemoteGIMRData.conciseHelpText",
            "원격 GIMR 클라이언트 데이터 파일"
        },
        {
            "GIMROptionUI.txtRemoteGIMRData.extendedHelpText",
            "원격 GIMR 구성을 위한 GIMR 인증서를 지정하십시오."
        },
        {
            "GIMROptionUI.chbxConfigureGIMRDataDG.conciseHelpText",
            "GIMR 데이터를 Clusterware 데이터와 구분"
        },
        {
            "GIMROptionUI.chbxConfigureGIMRDataDG.extendedHelpText",
            "GIMR 데이터를 별도의 디스크 그룹에 배치하려면 이 옵션을 선택하십시오."
        },
        {
            "DiskGroupCreationPane.chbxConfigureAFD.conciseHelpText",
            "Oracle ASM 필터 드라이버 구성"
        },
        {
            "DiskGroupCreationPane.chbxConfigureAFD.extendedHelpText",
            "Oracle ASM 필터 드라이버를 구성하려는 경우 이 옵션을 선택하십시오."
        },
        {
            "GIMRDataDGCreationUI.chbxConfigureRHPS.conciseHelpText",
            "FPP(Fleet Patching and Provisioning) Server 구성"
        },
        {
            "GIMRDataDGCreationUI.chbxConfigureRHPS.extendedHelpText",
            "Oracle FPP(Fleet Patching and Provisioning) Server를 구성 및 시작하려면 이 옵션을 선택하십시오."
        },
        {
            "ASMStorageTypeUI.rdoASMOnNAS.conciseHelpText",
            "NFS에서 ASM 구성"
        },
        {
            "ASMStorageTypeUI.rdoASMOnNAS.extendedHelpText",
            "ASM 디스크 그룹에 대해 NFS 위치에서 디스크를 자동으로 설정하려면 이 옵션을 선택하십시오."
        },
        {
            "ASMStorageTypeUI.rdoASM.conciseHelpText",
            "블록 장치에서 ASM 구성"
        },
        {
            "ASMStorageTypeUI.rdoASM.extendedHelpText",
            "블록 장치에서 ASM을 구성하려면 이 옵션을 선택하십시오."
        },
        {
            "ASMOnNASStorageDetailsUI.txtOCRMountPoint.conciseHelpText",
            "OCR/VDSK를 저장할 NAS 위치"
        },
        {
            "ASMOnNASStorageDetailsUI.txtOCRMountPoint.extendedHelpText",
            "OCR/VDSK 파일을 저장하기 위해 디스크를 생성할 NAS 위치를 지정하십시오."
        },
        {
            "ASMOnNASStorageDetailsUI.txtGIMRMountPoint.conciseHelpText",
            "GIMR 데이터를 저장할 NAS 위치"
        },
        {
            "ASMOnNASStorageDetailsUI.txtGIMRMountPoint.extendedHelpText",
            "GIMR 데이터를 저장하기 위해 디스크를 생성할 NAS 위치를 지정하십시오."
        },
        {
            "ASMOnNASStorageDetailsUI.chbxConfigureGIMRDG.conciseHelpText",
            "별도의 디스크 그룹에 GIMR 데이터 저장"
        },
        {
            "ASMOnNASStorageDetailsUI.chbxConfigureGIMRDG.extendedHelpText",
            "OCR/VDSK와 다른 별도의 디스크 그룹에 GIMR 데이터를 저장하려면 이 옵션을 선택하십시오."
        },
        {
            "DiskGroupCreationPane.chbxConfigureRHPS.conciseHelpText",
            "Oracle FPP(Fleet Patching and Provisioning) Server 구성"
        },
        {
            "DiskGroupCreationPane.chbxConfigureRHPS.extendedHelpText",
            "Oracle FPP(Fleet Patching and Provisioning) Server를 구성 및 시작하려면 이 옵션을 선택하십시오."
        },
        {
            "DiskGroupCreationPane.cbxSelectDisks.conciseHelpText",
            "디스크 표시"
        },
        {
            "DiskGroupCreationPane.cbxSelectDisks.extendedHelpText",
            "검색된 후보/프로비전된 디스크 또는 멤버 디스크를 포함하는 모든 디스크 표시 "
        }
    };

    /**
     * ListResourceBundle calls this method when it first needs a key and builds its lookup table
     * from the returned rows, so later lookups do not call it again for the same bundle instance.
     * The rows are read in array order while the map is filled, which is why the last of two rows
     * with the same key is the one a caller gets back.
     */
    @Override
    public Object[][] getContents() {
        // The static array itself is returned on every call, not a new copy, so all callers and
        // every instance of this bundle read the same rows.
        return contents;
    }
}
