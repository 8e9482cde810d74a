/*
 * Supplies Korean display text for a network profile configuration screen as a standard Java list
 * resource bundle, which ResourceBundle.getBundle picks for the Korean locale by the "_ko" suffix
 * of the class name. The static contents table pairs each string key with its Korean text, some of
 * it joined from several literals, and getContents hands that table to the ListResourceBundle base
 * class. The base class turns the pairs into a lookup map, so callers ask for text with getString
 * and a key. A key missing here is looked for in the parent bundle, and if no bundle has it,
 * MissingResourceException is thrown.
 */
package oracle.sysman.db.rsc.net.profile;

import java.util.ListResourceBundle;

/**
 *  Profile Messages Korean resource bundle
 */
public class ProfileMsg_ko extends ListResourceBundle
{
  /** Return the table of resources */
  public Object[][] getContents()
  {
    // ListResourceBundle calls this the first time a key is looked up and keeps the resulting map,
    // so the table is read once per bundle instance. The same shared array is returned each time,
    // not a copy. While the map is built, a null key or value throws NullPointerException. Where a
    // key appears twice, the later pair replaces the earlier one in the map. PROFILE_MAIN_TIP,
    // INVALID_INPUT, PROFILE_CONFIRM_MSG and DEFAULTS_TO each appear twice here with identical
    // text, so the map holds the same value whichever pair is kept.
    return contents;
  }
  
  // String resources
  static final Object[][] contents = 
  {
    
  { "PROFILE_MAIN_TIP", "네트워크 프로파일은 클라이언트 또는 " +
    "데이터베이스 서버에서 Oracle Net 기능을 활성화 및 " +
    "구성하기 위한 환경설정을 지정하는 매개변수의 모음입니다. " +
    "네트워크 프로파일은 sqlnet.ora 파일을 통해 저장 및 구현됩니다." },
      
  { "OEM", "Oracle Enterprise Manager" },
     
  { "PROFILE", "네트워크 프로파일" },
  { "PROFILE_LOC", "구성 파일 위치" },
  { "PROFILE_HEADER", "네트워크 프로파일" },
  { "GENERAL", "일반 사항" },
  { "ASO", "고급 보안 옵션" },
  { "CONFIGURING_PROFILE", "프로파일 구성" },
  { "CONFIGURE_OPTIONS", "옵션 구성" },
  { "LOGGING", "로깅" },
  { "TRACING", "추적" },
                     
  { "AVAILABLE_METHODS", "사용 가능한 방식" }, 
  { "SELECTED_METHODS", "선택된 방식" },  
  { "NAMING_METHODS", "이름 지정 방식" }, 
  { "DEFAULT_DOMAIN", "기본 도메인" },
                      
  { "EXTERNAL_NAMING_METHODS", "외부 이름 지정 방식" },
  { "EXTERNAL_NAMING_MSG", "적합한 값을 제공하여 CDS 및 NIS" + 
    "를 구성할 수 있습니다."},    
  { "CELL_DIRECTORY_SERVICE", "추가 셀 디렉토리 서비스(CDS/DCE)" +
    " 구성" },   
  { "CELL_NAME", "셀 이름" },      
  { "NETWORK_NAMING_SERVICES", "추가 네트워크 " + 
    "이름 지정 서비스(NIS) 구성"},              
  { "META_MAP", "메타 맵" },            
  
  { "CLIENT_INFORMATION", "클라이언트 정보" },
  { "TRACE_LEVEL", "추적 레벨" },
  { "TRACE_DIRECTORY", "추적 디렉토리" },
  { "TRACE_FILE", "추적 파일" },    
  { "UNIQUE_TRACE_FILE_NAME", "고유 추적 파일 이름" },  
  
  { "SERVER_INFORMATION", "서버 정보" },
  { "LOG_DIRECTORY", "로그 디렉토리" },    
  { "LOG_FILE", "로그 파일" },    
  
  { "OFF", "OFF" }, 
  { "USER", "USER" }, 
  { "ADMIN", "ADMIN" }, 
  { "SUPPORT", "SUPPORT" },  
  { "TRC_DISABLED", "비활성화됨" },      
  { "TRC_LEVEL_USER", "사용자" },           
  { "TRC_LEVEL_ADMIN", "관리자" },            
  { "TRC_LEVEL_SUPPORT", "지원" }, 
  { "SELECT_TRC_LEVEL", "추적 레벨 선택" },   
  { "TRC_LEVEL_USER_MSG", "사용자로 인해 발생한 " + 
    "오류 조건 식별 중" },   
  { "TRC_LEVEL_ADMIN_MSG", "설치 관련 문제 " + 
    "식별 중" },  
  { "TRC_LEVEL_SUPPORT_MSG", "오라클 고객 지원 센터에 유용한 추적 정보" }, 
           
  { "INVLAID_DOMAIN", "적합한 기본 도메인이 필요합니다." },    
  { "INVLAID_CELLANAME", "적합한 셀 이름이 필요합니다." },    
  { "INVLAID_METAMAP", "적합한 메타 맵이 필요합니다." },           
  { "INVALID_CLIENT_TRC_FILE", "적합한 클라이언트 추적 파일이 필요합니다." },       
  { "INVALID_CLIENT_TRC_DIR", "적합한 클라이언트 추적 디렉토리가 필요합니다." },       
  { "INVALID_SERVER_TRC_FILE", "적합한 서버 추적 파일이 필요합니다." },        
  { "INVALID_SERVER_TRC_DIR", "적합한 서버 추적 디렉토리가 필요합니다." },     
  { "CLEINT_TRC_DIR_NOTEXIST", "클라이언트 추적 디렉토리가 없습니다." },        
  { "SERVER_TRC_DIR_NOTEXIST", "서버 추적 디렉토리가 없습니다." },          
  { "INVALID_CLIENT_LOG_FILE", "적합한 클라이언트 정보 로그 파일이 필요합니다." },        
  { "INVALID_CLIENT_LOG_DIR", "적합한 클라이언트 정보 로그 디렉토리가 필요합니다." },    
  { "INVALID_SERVER_LOG_FILE", "적합한 서버 정보 로그 파일이 필요합니다." },   
  { "INVALID_SEVER_LOG_DIR", "적합한 서버 정보 로그 디렉토리가 필요합니다." },   
  { "CLEINT_LOG_DIR_NOTEXIST", "클라이언트 로그 디렉토리가 없습니다." },      
  { "SERVER_LOG_DIR_NOTEXIST", "서버 로그 디렉토리가 없습니다." },      
             
  { "DIR_NOT_EXIST", "디렉토리가 없습니다." },   
  { "FILE_NOT_EXIST", "파일이 없습니다." },     
     
  { "INVALID_HOST", "호스트 이름 값이 부적합합니다." },
  { "INVALID_PORT", "포트 번호 값이 부적합합니다." },     
  { "INVALID_TIMEOUT", "시간 초과 값이 부적합합니다." },     
  { "INVALID_NO_RETRY", "재시도 횟수 값이 부적합합니다." },        
  { "INVALID_KEYWORD", "기본 키워드 값이 부적합합니다." },           
  { "INVALID_CLSNAME", "인터페이스 클래스 이름 값이 부적합합니다." },   
  { "INVALID_CLSPATH", "인터페이스 클래스 경로가 부적합합니다. " + 
    "클래스 경로를 지정하는 동안 허용되지 않는 문자 또는 " + 
    "공백이 발견되었습니다." },   
  { "INVALID_KERB_SERVICE", "Kerberos 서비스 이름 값이 부적합합니다."},   
  { "INVALID_KERB_CLOCKSKEW", "사용 시간 차 값이 부적합합니다."},      
           
  { "INVALID_ENC_SEED", "암호화 시드가 필요합니다." },    
  { "INVALID_WALLETDIR", "적합한 전자 지갑 디렉토리가 필요합니다." }, 
  { "INVALID_INIFILE", "적합한 초기화 파일 위치가 필요합니다." },   
  { "INVALID_PROFILE", "적합한 프로파일 위치가 필요합니다." }, 
  { "INVALID_REGISTRY", "적합한 Microsoft 레지스트리 키가 필요합니다." },             
  { "INVALID_CRLDIR", "적합한 인증서 취소 목록 디렉토리가 필요합니다." },   
  { "INVALID_CRLFILE", "적합한 인증서 취소 목록 파일이 필요합니다." },  

  { "NAMING_SAVED", "이름 지정 구성이 저장되었습니다." },       
  { "RESTORED_ORIGINAL", "네트워크 " + 
    "프로파일에 대한 변경 사항이 없습니다." },    
  
  { "LOG_SAVED", "로깅 구성이 저장되었습니다." }, 
  { "TRACE_SAVED", "추적 구성이 저장되었습니다." }, 
  
  { "ENC_SAVED", "암호화 구성이 저장되었습니다." },
  { "INT_SAVED", "무결성 구성이 저장되었습니다." },  
             
  { "SSL_SAVED", "SSL 구성이 저장되었습니다." }, 
  { "WALLET_SAVED", "전자 지갑 구성이 저장되었습니다." },   

  { "AUTHENTICATION", "인증" },
   
  { "ENCRYPTION_INFO_TEXT", "암호화를 사용하면 선택한 인증 방식에 " +
    "대한 암호화 매개변수를 구성할 수 있습니다." },
  { "AUTH_TITLE", "인증: 방식" },         
  { "AUTH_PARAM_TITLE", "인증: 매개변수" },  
  
  { "AUTH_INST_TEXT", "선택한 인증 방식에 대한 매개변수를 구성합니다." }, 
  { "AUTH_SAVED", "인증 구성이 저장되었습니다." },  
  
  { "CONTINUE", "계속" }, 
  { "BACK", "뒤로" }, 
  { "FINISH", "완료" },
  { "YES", "예" }, 
  { "NO", "아니오" }, 
      
  { "KERBEROS5_AUTH_PARAM", "KERBEROS5 인증" },
  { "KERBEROS_SERVICE_NAME", "Kerberos 서비스 이름" },
  { "CREDENTIAL_CACHE_FILE", "인증서 캐시 파일" }, 
  { "CONFIGURATION_FILE", "구성 파일" }, 
  { "REALM_TRANSLATION_FILE", "영역 변환 파일" }, 
  { "KEY_TABLE", "키 테이블" },
  { "CLOCK_SKEW", "사용 시간 차(초)" },
  
  { "RADIUS_AUTH_PARAM", "RADIUS 인증" },
  { "HOST_NAME", "호스트 이름" },
  { "PORT_NUMBER", "포트 번호" },    
  { "TIMEOUT", "시간 초과(초)" }, 
  { "NUMBER_OF_RETRIES", "재시도 횟수" }, 
  { "SECRET_FILE", "보안 파일" },         
  { "ENABLE_SEND_ACCOUNTING", "전송 계산 활성화" },
  { "ENABLE_CHALLENGE_RESPONSE", "인증 문자 확인 활성화" },
  { "CHALLENGE_RESP_SETTINGS", "인증 문자 확인 설정" },                
  { "DEFAULT_KEYWORD", "기본 키워드" }, 
  { "INTERFACE_CLASS_NAME", "인터페이스 클래스 이름" },            
  { "INTERFACE_CLASS_PATH", "인터페이스 클래스 경로" },       
  { "INVALID_INTERFACE_CLASS_PATH", "클래스 경로가 부적합합니다. " + 
    "지정된 경로에 다음 파일이 존재하지 않습니다." }, 
  { "AUTH_PARAM_INST_TEXT", "추가 인증 서비스 매개변수를 구성할 수 " +
    "있습니다. 선택한 인증 방식에 따라 필드에 적합한 정보를 입력하십시오." },

  { "INTEGRITY", "무결성" },   
  
  { "ACCEPTED", "ACCEPTED" }, 
  { "REJECTED", "REJECTED" }, 
  { "REQUESTED", "REQUESTED" },  
  { "REQUIRED", "REQUIRED" },  
          
  { "SERVER_CONFIG", "서버 구성" + 
    "(인바운드 접속)" }, 
  { "CHECKSUM_LEVEL", "체크섬 레벨" },    
  { "CLIENT_CONFIG", "클라이언트 구성" + 
    "(아웃바운드 접속)" },  
  { "INTEGRITY_INST_TEXT", "무결성을 사용하면 클라이언트와 " + 
    "서버 간의 데이터 무결성을 구성할 수 있습니다." },
      
  { "ENCRYPTION", "암호화" },
        
  { "ENCRYPTION_TYPE", "암호화 유형" }, 
  { "ENCRYPTION_SEED", "암호화 시드" },                  
  { "ENCRYPTION_SEED_TIP", "암호화 키를 생성하기 위해 10-70개의 문자를 " + 
    "무작위로 지정합니다." },            
             
  { "SSL", "SSL(Secure Socket Layer)" }, 
  { "WALLET", "전자 지갑 위치" },                  
  { "SSL_PARAM", "SSL(Secure Socket Layer): 매개변수" }, 
  { "CONFIGURATION", "구성" }, 
  
  { "SERVER", "서버(인바운드 접속)" }, 
  { "CLIENT", "클라이언트(아웃바운드 접속)" }, 
     
  { "SSL_METHODS", "구성 방식" },
  { "FILE_SYSTEM", "파일 시스템" },   
  { "MS_CERTIFICATE", "Microsoft 인증서" },
  { "MS_REGISTRY", "Microsoft 레지스트리" },       
  { "ENTRUST", "위임" },
   
  { "REQUIRE_SSL_VER", "SSL 버전 필요" }, 
  { "MATCH_SERVER_NAME", "서버 X.509 이름 일치" },                   
  { "REQUIRE_CLIENT_AUTH", "클라이언트 인증 필요" }, 
  { "REVOCATION_CHECK", "취소 확인" },
  { "CRL_DIR", "인증서 취소 목록 디렉토리" }, 
  { "CRL_FILE", "인증서 취소 목록 파일" }, 
  
  { "CREDENTIAL_CONFIG", "인증서 구성" }, 
  { "CONFIG_METHOD", "구성 방식" },
  { "WALLET_DIR", "전자 지갑 디렉토리" },            
  { "ENCRYPT_WALLET_DIR", "암호화 전자 " +
    "지갑 디렉토리" },              
  { "REGISTERY_KEY", "레지스트리 키" },   
  { "PROFILE_LOCATION", "위임 프로파일 위치" },              
  { "INIFILE_LOCATION", "위임 초기화 " + 
    "파일 위치" },
  { "CIPHER_SUITE_CONFIG", "암호화 모음 구성" },
      
  { "CHIPER_INST_TEXT", "암호화 모음은 네트워크 엔티티가 메시지를 " + 
    "주고 받는 데 사용되는 일련의 인증, 암호화 및 데이터 무결성 " + 
    "알고리즘입니다." }, 
           
  { "AVAILABLE_SUITES", "사용 가능한 모음" },     
  { "SELECTED_SUITES", "선택된 모음" },
            
  { "AVAILABLE_US", "미국에서만 사용 가능" },
  { "AVAILABLE_GLOBALLY", "모든 국가에서 사용 가능" },       
  
  { "ROUTING", "경로 지정" },
  { "ACCESS_RIGHTS", "액세스 권한" },  
  { "ROUTING_ACCESS_RIGHTS", "경로 지정 및 액세스 권한" },  
  
  { "ADVANCED_OPTIONS", "고급 매개변수" },
  { "ALWAYS_DEDICATED_SERVER", "항상 전용 서버 사용" },
  { "PREFER_CONMAN_ROUTING", "Connection Manager 경로 지정 선호" },
  
  { "TCPIP_ACCESS_RIGHTS", "TCP/IP 액세스 권한 확인" },
  { "CLIENTS_EXCLUDED", "액세스가 허용되지 않은 클라이언트" },    
  { "CLIENTS_ALLOWED", "액세스가 허용된 클라이언트" },

  { "ACCESS_RIGHTS_TIP", "호스트 이름이나 IP 주소를 콤마로 구분하여 " + 
    "지정하십시오." },

  { "ACCESS_RIGHTS_ERROR", "'TCP/IP 액세스 권한 확인'이 " + 
    "선택되어 있으면 '액세스가 허용된 클라이언트' 또는 " + 
    "'액세스가 허용되지 않은 클라이언트' 중 적어도 하나를 " +
    "입력하십시오." },   
  { "INVALID_INVITED_NODES", "'액세스가 허용된 클라이언트'에서 부적합한 " + 
    "문자 또는 공백이 발견되었습니다." },
  { "INVALID_EXCLUDED_NODES", "'액세스가 허용되지 않은 클라이언트'에서 " + 
    "부적합한 문자 또는 공백이 발견되었습니다." },
    
  { "OVERVIEW", "개요" },
   
  { "PROFILE_MAIN_TIP", "네트워크 프로파일은 클라이언트 또는 " + 
    "데이터베이스 서버에서 Oracle Net 기능을 활성화 및 " + 
    "구성하기 위한 환경설정을 지정하는 매개변수의 모음입니다. " + 
    "네트워크 프로파일은 sqlnet.ora 파일을 통해 저장 및 구현됩니다." },    
  { "TIP_NAMING_METHODS", "'이름 지정 방식'은 클라이언트 응용 프로그램이 데이터베이스 서비스에 접속하려고 할 때 '접속 식별자'를 '접속 기술자'로 분석하는 데 사용하는 분석 방식입니다. 이 페이지에서 사용할 방식을 선택하고 서비스 이름을 분석하기 위해 해당 방식을 사용할 순서를 설정할 수 있습니다." },    
  { "TIP_TRACING", "추적은 명령문이 실행될 때 네트워크 이벤트를 설명하는 자세한 명령문 시퀀스를 생성합니다. 작업 추적을 사용하면 Oracle Net Service 구성 요소의 내부 작업에 대해 로그 파일에서 제공되는 것보다 더 자세한 정보를 얻을 수 있습니다. 이 정보는 오류를 발생시킨 이벤트를 식별하기 위해 평가할 수 있는 파일로 출력됩니다." },  

  { "TIP_LOGGING", "Oracle Net Service에 발생한 모든 오류는 네트워크 또는 데이터베이스 관리자에 의한 평가를 위해 로그 파일에 추가됩니다. '로깅' 페이지에서 로그 파일이 있는 위치를 설정할 수 있습니다." },

  { "TIP_ROUTING", "이 페이지에서 접속 요청이 특정 프로세스로 이동되도록 클라이언트 및 클라이언트 역할을 하는 서버를 구성할 수 있습니다. 일부 클라이언트에 대한 액세스를 허용하거나 거부하도록 서버를 구성할 수도 있습니다." },
     
  { "TIP_ADVANCED", "이 페이지에서 다양한 시간 초과 설정, 버퍼 크기 설정, UNIX 신호 처리 설정 또는 해제에 관련된 고급 네트워크 매개변수를 구성하고 클라이언트나 데이터베이스 등에 의해 허용되는 인증 프로토콜을 지정할 수 있습니다." }, 

  { "TIP_AUTHETICATION", "이 페이지에서 사용할 인증 방식과 데이터베이스에 대해 접속 요청을 인증하기 위해 해당 인증 방식을 시도할 순서를 구성할 수 있습니다. 강력한 인증 방식 구성에 Kerberos 또는 RADIUS 같은 타사 소프트웨어를 포함시킬 수 있습니다." }, 

  { "TIP_INTEGRITY", "Oracle Advanced Security는 네트워크를 통해 전달 중인 데이터 무결성에 대한 활성 공격으로부터 보호하는 기능도 제공합니다. 이 페이지에서 이러한 형태의 공격으로부터 보호하기 위한 메시지 Digest 5(MD 5) 알고리즘 또는 보안 해시 알고리즘(SHA-1)의 키가 있고 순서가 지정된 구현을 선택할 수 있습니다. 이러한 두 해시 알고리즘은 모두 데이터가 어떤 방법으로든 변경되는 경우에 변경되는 체크섬을 생성합니다." }, 

  { "TIP_ENCRYPTION", "보안 암호화 시스템의 목적은 일반 텍스트 데이터를 키 기반의 이해할 수 없는 암호 텍스트로 변환하는 것입니다. Oracle Advanced Security는 Oracle Net Service 트래픽의 기밀성을 보호하기 위한 AES(고급 암호화 표준), DES, 3DES 및 RC4 대칭 암호화 시스템을 제공합니다. 이 페이지에서 암호화 방식을 선택하고 해당 암호화 방식이 사용되는 순서를 설정할 수 있습니다." }, 

  { "TIP_SSL", "SSL(Secure Sockets Layer)은 네트워크 접속을 보호하기 위한 산업 표준 프로토콜입니다. SSL은 대칭 키 암호화와 함께 RSA 공용 키 암호화를 사용하여 인증, 암호화 및 데이터 무결성을 제공합니다. Oracle Advanced Security는 이러한 프로토콜의 기본 암호화 및 데이터 무결성 기능 외에도 SSL을 통한 디지털 인증서를 사용하여 인증을 지원합니다. 이 페이지에서 SSL에 대해 다양한 매개변수를 구성할 수 있습니다." }, 

  { "TIP_WALLET", "전자 지갑은 SSL에 필요한 전용 키, 인증서 및 보안 인증서를 포함하여 인증 및 서명 인증서를 저장하는 데 사용되는 컨테이너입니다. 보안 관리자는 Oracle Wallet Manager를 사용하여 서버의 보안 인증서를 관리합니다. 전자 지갑 소유자는 Oracle Wallet Manager를 사용하여 클라이언트의 보안 인증서를 관리합니다. 이 페이지에서 전자 지갑이 있는 위치를 구성할 수 있습니다." }, 

  { "SERVICE_NAME_TIP", "Oracle 서비스를 나타내는 대소문자 구분 문자열입니다. 데이터베이스 서비스 이름과 동일할 수 있습니다." }, 

  { "CACHE_FILE_TIP", "Kerberos CC(인증서 캐시) 파일에 대한 전체 경로명을 지정합니다. 기본값은 운영 체제에 따라 다릅니다. UNIX의 경우 /tmp/krb5cc_userid입니다. KRB5CCNAME 환경 변수를 사용하여 이 매개변수를 설정할 수도 있지만, sqlnet.ora 파일에 설정된 값이 KRB5CCNAME에 설정된 값보다 우선합니다." }, 

  { "CONFIG_FILE_TIP", "이 매개변수는 Kerberos 구성 파일에 대한 전체 경로명을 지정합니다. 구성 파일은 기본 KDC(키 배포 센터)에 대한 영역을 포함하며 영역을 KDC 호스트에 매핑합니다. 기본값은 운영 체제에 따라 다릅니다. UNIX의 경우 /krb5/krb.conf입니다." }, 

  { "KEY_TABLE_TIP", "이 매개변수는 Kerberos 주체/보안 키 매핑 파일에 대한 전체 경로명을 지정합니다. 오라클 데이터베이스 서버에 의해 사용되어 클라이언트에서 해당 키를 추출하고 들어오는 인증 정보를 해독합니다. 기본값은 운영 체제에 따라 다릅니다. UNIX의 경우 /etc/v5srvtab입니다." },  

  { "TRANS_FILE_TIP", "이 매개변수는 Kerberos 영역 변환 파일에 대한 전체 경로명을 지정합니다. 변환 파일은 호스트 이름 또는 도메인 이름에서 영역으로의 매핑을 제공합니다. 기본값은 운영 체제에 따라 다릅니다. UNIX의 경우 /etc/krb.realms입니다." }, 

  { "CLOCK_SKEW_TIP", "이 매개변수는 Kerberos 인증서가 오래된 것으로 간주될 때까지 지날 수 있는 시간(초)을 지정합니다. 인증서가 실제로 클라이언트 또는 데이터베이스 서버에 의해 수신될 때 사용됩니다. 오라클 데이터베이스 서버가 재현 공격을 방지하기 위해 인증서를 저장해야 할지 결정하는 데 사용하기도 합니다. 기본값은 300초입니다." }, 

  { "HOSTNAME_TIP", "RADIUS 서버가 설치되어 있는 호스트 이름입니다. 'localhost'를 기본적인 기본 RADIUS 서버로 설정하거나, 실제 호스트 이름을 입력하십시오." }, 

  { "PORT_NUM_TIP", "포트 번호 - 기본 RADIUS 서버의 수신 포트를 지정합니다. 기본값은 1645입니다." }, 

  { "TIMEOUT_TIP", "시간 초과(초) - 오라클 데이터베이스 서버가 기본 RADIUS 서버의 응답을 기다리는 시간을 지정합니다. 기본값은 15초입니다." }, 

  { "NUM_RETRIES_TIP", "재시도 횟수 - 오라클 데이터베이스 서버가 메시지를 기본 RADIUS 서버에 재전송하는 횟수를 지정합니다. 기본값은 3회입니다." }, 

  { "SECRET_FILE_TIP", "보안 파일 - 오라클 데이터베이스 서버에 있는 보안 키의 위치를 지정합니다. 이 필드는 보안 키 자체가 아닌 보안 키 파일의 위치를 지정합니다." }, 

  { "SEND_ACCT_TIP", "Oracle Database 서버에서 RADIUS 계산을 설정하려면 [전송 계산 활성화] 필드에서 '예'를 선택하십시오." }, 

  { "CHALLENGE_RESP_TIP", "인증 문자 확인을 활성화하려면 [인증 문자 확인 활성화] 필드에서 '예'를 선택하십시오. 인증 문자 확인(비동기) 모드는 사용자에게 먼저 암호를 요청한 다음 추가 정보(예: 사용자가 토큰 카드를 통해 얻는 동적 암호)를 요청하는 그래픽 인터페이스를 제공합니다. RADIUS 어댑터를 사용할 경우 이 인터페이스는 Java 기반으로, 최적의 플랫폼 독립성을 제공합니다." }, 

  { "DEF_KEYWORD_TIP", "[기본 키워드] 필드에서 기본값 '인증 문자 확인'을 적용하거나, RADIUS 서버에서 인증 문자 확인을 요청하기 위한 키워드를 입력하십시오. 참고: 키워드 기능은 Oracle에 의해 제공되며 모든 RADIUS 서버가 아닌 일부 RADIUS 서버에 의해서만 지원됩니다. RADIUS 서버가 지원하는 경우에만 이 기능을 사용할 수 있습니다." }, 

  { "IFC_CLASS_TIP", "Oracle에서 사용하는 기본값은 'DefaultRadiusInterface'입니다. 인증 문자 확인 컨버세이션을 처리하고자 하는 다른 클래스가 있으면 이 필드에 클래스 이름을 입력하십시오. 기본 RADIUS 인터페이스가 아닌 인터페이스를 사용하는 경우에는 해당 클래스를 포함하는 jar 파일의 전체 경로명인 '인터페이스 클래스 경로'도 지정해야 합니다. 기본값은 $ORACLE_HOME/network/jlib/netradius.jar: $ORACLE_HOME/JRE/lib/vt.jar입니다." }, 

  { "TIP_DEDICATED_SERVER", "리스너가 클라이언트에서 들어오는 모든 네트워크 세션에 대해 전용 서버를 생성하도록 하려면 선택하십시오. 공유 서버가 구성되어 있더라도 결과는 전용 서버 접속입니다." }, 

  { "TIP_CMAN_ROUTING", "Oracle Net Service 구성 요소인 Oracle Connection Manager를 통한 세션 다중화를 사용하면 데이터베이스에 대한 단일 네트워크 접속을 통해 다중 클라이언트 네트워크 세션을 다중화하거나 퍼널링할 수 있습니다. 따라서 서버가 처리할 수 있는 총 네트워크 세션 수가 증가합니다. CMAN(Connection Manager) 경로 지정을 활성화하려면 선택하십시오." }, 

  { "TIP_ACCESS_RIGHTS", "일부 클라이언트에 대해서는 액세스를 허용하고 다른 클라이언트에 대해서는 액세스를 거부하도록 sqlnet.ora 파일을 구성할 수 있습니다. 이 필드에서 데이터베이스에 대한 액세스를 가려낼지 여부를 지정할 수 있습니다. 이 필드를 '선택'하면 '액세스가 허용되지 않은 클라이언트' 또는 '액세스가 허용된 클라이언트' 중 적어도 하나를 지정해야 합니다. 둘 다 지정한 경우에는 '액세스가 허용된 클라이언트'가 '액세스가 허용되지 않은 클라이언트'보다 우선합니다." }, 

  { "TIP_INTEGRITY_PAGE", "임의의 네트워크 접속에서 클라이언트와 서버 모두 둘 이상의 무결성 알고리즘을 지원할 수 있습니다. 접속이 설정되면 서버는 sqlnet.ora 파일에서 지정한 알고리즘(이 페이지에서 선택한 알고리즘) 중 사용할 알고리즘(있는 경우)을 선택합니다. 서버는 클라이언트와 서버 모두에서 사용할 수 있는 알고리즘 간의 일치 사항을 검색하고 클라이언트 목록에도 나타나는 자체 목록에서 첫번째 알고리즘을 선택합니다. 접속의 한 쪽이 알고리즘 목록을 지정하지 않으면 해당 쪽에 설치된 모든 알고리즘을 적용할 수 있습니다. 어느 한 쪽에서 설치되지 않은 알고리즘을 지정하면 오류 메시지 ORA-12650과 함께 접속을 실패하게 됩니다. 각 접속 세션에 하나의 무결성 알고리즘만 사용됩니다. SHA-1은 MD5보다 더 강력한 보안을 제공하지만 속도는 더 느립니다." }, 
   
  { "INTEG_NEGO", "무결성 조정 중" },

  { "TIP_INTEG_NEGO", "암호화 또는 무결성을 설정할지 여부를 조정하기 위해 Oracle Advanced Security 암호화 및 무결성 구성 매개변수에 대해 가능한 값을 네 개 지정할 수 있습니다. 네 개의 값은 보안성이 낮은 것부터 순서대로 나열됩니다. REJECTED 값은 클라이언트와 서버 통신 간에 최소량의 보안을 제공하고 REQUIRED 값은 최대량의 네트워크 보안을 제공합니다. 각 매개변수에 대한 기본값은 ACCEPTED입니다. 아래 표에서는 클라이언트측과 서버측에서 '체크섬 레벨'의 다양한 조합을 선택할 때 '무결성 조정'이 이루어지는 방식을 설명합니다." },  

  { "TIP_ENCRYPTION_PAGE", "네트워크 데이터 암호화는 데이터 보안 기능을 제공하여 인증되지 않은 당사자가 네트워크를 통해 전달 중인 일반 텍스트 데이터를 볼 수 없도록 합니다. 보안 암호화 시스템의 목적은 일반 텍스트 데이터를 키 기반의 이해할 수 없는 암호 텍스트로 변환하는 것인데, 이 경우 정확한 키를 모르면 암호 텍스트를 해당되는 일반 텍스트로 다시 변환하기가 매우 어렵습니다(계산 불가능). 대칭 암호화 시스템에서는 동일한 키가 동일한 데이터의 암호화와 암호 해독 모두에 사용됩니다. Oracle Advanced Security는 Oracle Net Service 트래픽의 기밀성을 보호하기 위한 AES(고급 암호화 표준), DES, 3DES 및 RC4 대칭 암호화 시스템을 제공합니다. 왼쪽에 표시된 목록은 사용 가능한 암호화 방식을 강도가 높은 것부터 순서대로 나열합니다." },

  { "ENCRYPTION_NEGO", "암호화 조정 중" },
  { "INTEG_OFF", "전송 계산 필드 해제" },
  { "ON", "설정" },
  { "CONN_FAILS", "접속 실패" },
  { "SEND_OP_TIMEOUT", "전송 작업 시간 초과(초)" },
  { "RECEIVE_OP_TIMEOUT", "수신 작업 시간 초과(초)" },
  { "CONNECTION_TIMEOUT", "접속 시간 초과(초)" },

  { "SEND_BUFF_SIZE", "총 전송 버퍼 크기(바이트)" },
  { "RECEIVE_BUFF_SIZE", "총 수신 버퍼 크기(바이트)" },
  { "TNS_TIMEOUT", "TNS 시간 초과 값(분)" },

  { "CLIENT_REG_ID", "클라이언트 등록 ID" },    
  { "CLIENT_REG_ID_TIP", "문숫자 값 지정" },
  { "LOGON_AUTH_PROTOCOL_VER", "로그온 인증 프로토콜 버전" },               
  { "TERNOFF_UNIX_SIGNAL", "UNIX 신호 처리 해제" },     
  { "DISABLE_OOB_BREAK", "진행 중인 작업 중단 비활성화" },   
  { "SEND_RECV_BUFF_SIZE", "전송 및 수신 버퍼 크기" },     

  { "TIP_SEND_OP_TIMEOUT", "접속 설정 후 데이터베이스 서버가 클라이언트에 대한 전송 작업을 완료하거나 클라이언트가 데이터베이스 서버에 대한 전송 작업을 완료하는 시간(초)을 지정하려면 사용하십시오. 이 매개변수를 사용하지 않으면 클라이언트 또는 서버가 계속해서 이미 어떤 이유로 포화되어 데이터를 수신할 수 없는 다른 쪽에 요청 또는 응답을 전송할 수 있습니다." }, 

  { "TIP_RECEIVE_OP_TIMEOUT", "접속 설정 후 데이터베이스 서버가 클라이언트 데이터를 기다리는 시간(초) 또는 클라이언트측에서 볼 때 접속 설정 후 클라이언트가 데이터베이스 서버의 응답 데이터를 기다리는 시간(초)을 지정하려면 사용하십시오. 이 매개변수를 사용하지 않으면 어떤 이유로 다른 쪽의 작동이 중지된 경우 클라이언트 또는 서버가 오랜 기간 동안 기다릴 수 있습니다." }, 

  { "TIP_CONNECTION_TIMEOUT", "클라이언트가 데이터베이스 서버에 접속하는 시간(초)을 지정하고 필요한 인증 정보를 제공하십시오. 클라이언트가 지정된 시간 내에 접속 설정 및 인증 완료를 실패하면 데이터베이스 서버가 접속을 종료합니다. 이 매개변수에 기본값이 없으므로 서비스 거부 공격 문제를 해결하려면 이 매개변수를 제대로 설정해야 합니다." }, 

  { "TIP_SEND_RECV_BUFF_SIZE", "세션의 전송 및 수신 작업에 대한 버퍼 공간 제한을 지정하십시오. 이러한 버퍼 크기는 네트워크 성능에 영향을 줍니다. 최적의 성능을 위해서는 네트워크 접속에서 동시에 전송될 수 있는 모든 데이터를 보관하기에 충분한 크기로 전송 및 수신 버퍼 크기를 설정해야 합니다." }, 

  { "TIP_TNS_TIMEOUT", "클라이언트/서버 접속이 활성 상태인지 확인하기 위해 프로브를 전송하는 시간 간격(분)을 지정하려면 사용하십시오. 0보다 큰 값을 설정하면 비정상적인 클라이언트 종료로 인해 무한대로 접속이 열려 있지 않게 됩니다. 이 설정은 일반적으로 한 번에 다중 접속을 처리하는 데이터베이스 서버에 사용하기 위한 것입니다." }, 

  { "TIP_CLIENT_REG_ID", "클라이언트에 대한 고유 식별자를 지정하려면 사용하십시오. 이 식별자는 임의의 접속 요청과 함께 리스너에 전달됩니다. 식별자는 최대 128자의 모든 문자열이 될 수 있습니다." }, 

  { "TIP_LOGON_AUTH_PROTOCOL_VER", "클라이언트 또는 데이터베이스에 의해 허용되는 인증 프로토콜을 지정하려면 사용하십시오. 클라이언트 및 데이터베이스 서버에 하나 이상의 일치하는 버전이 없으면 오류와 함께 인증을 실패합니다. " }, 

  { "TIP_TURNOFF_UNIX_SIGNAL", "UNIX 신호 처리 기능을 설정하거나 해제하려면 사용하십시오. 클라이언트 응용 프로그램이 Bequeath 프로토콜을 통해 내부적으로 서버 프로세스를 하위 프로세스로 생성하므로 클라이언트 응용 프로그램은 완료 시 하위 프로세스를 정리해야 합니다. 해당 접속 책임 완료 시 서버 프로세스는 defunct 프로세스가 됩니다. 신호 처리기는 이러한 defunct 프로세스를 정리해야 합니다. 이 매개변수를 설정하면 신호 처리기를 비활성화하여 이 프로세스를 UNIX 초기화 프로세스에 전달하도록 클라이언트 프로파일이 구성됩니다." }, 

  { "TIP_DISABLE_OOB_BREAK", "진행 중인 작업 중단 기능을 설정하거나 해제하려면 사용하십시오. 선택을 취소하거나 [해제]로 설정하면 Oracle Net은 기본 프로토콜에 의해 제공된 긴급 데이터를 사용하여 '중단' 메시지를 송수신할 수 있습니다. 선택하거나 [설정]으로 설정하면 '중단' 메시지를 송수신하는 기능이 비활성화됩니다. 이 기능을 활성화하면 이 클라이언트에서 사용하는 모든 프로토콜에 적용됩니다." }, 

  { "ROUTING_ACCESS_SAVED", "경로 지정 및 액세스 권한 구성이 저장되었습니다." }, 
  { "ADVANCED_PARAMS_SAVED", "고급 매개변수 구성이 저장되었습니다." }, 
  { "INVALID_INPUT", "입력 값이 부적합합니다." }, 

  { "PROFILE_CONFIRM_MSG", "다음 필드가 비었습니다. Oracle은 이러한 필드에 대해 시스템 기본값을 사용합니다." }, 

  { "DEFAULTS_TO", "기본값:" }, 

  { "NAMING_TIP_METHODS_ORDER", "선택한 방식은 Oracle Net이 접속 식별자를 접속 기술자로 분석하는 데 사용할 이름 지정 방식의 순서를 지정합니다." }, 

  { "NAMING_TIP_DEFAULT_DOMAIN", "기본 도메인 이름은 검증되지 않은 임의의 네트 서비스 이름 또는 서비스 이름에 자동으로 추가됩니다. 접속 문자열에 도메인 확장자가 포함되어 있으면 도메인이 추가되지 않습니다." }, 

  { "NAMING_TIP_META_MAP", "NIS(네트워크 정보 서비스) 속성을 NIS 맵 이름에 매핑하는 맵 파일입니다. 맵 파일은 NIS(네트워크 정보 서비스) 'ypserv' 프로그램이 이름 요청을 처리하는 데 사용됩니다." }, 

  { "NAMING_TIP_CELL_NAME", "이름 조회에 사용할 DCE(분산 컴퓨팅 환경) 셀 이름(접두어)입니다." }, 

  { "TRACING_OVERVIEW", "추적은 명령문이 실행될 때 네트워크 이벤트를 설명하는 자세한 명령문 시퀀스를 생성합니다. 해당 정보는 관리자가 Oracle Net Service 구성 요소의 내부 작업에 대해 자세한 정보를 얻을 수 있는 추적 파일로 출력됩니다." }, 

  { "LOGGING_OVERVIEW", "로깅은 로그 파일에 오류를 추가함으로써 Oracle Net Service에 해당 오류가 발생한 시기에 대한 추가 정보를 관리자에게 제공합니다." }, 

  { "INVALID_CLIENT_REG_ID", "입력 값이 부적합합니다. 식별자는 최대 128자의 모든 문자열이 될 수 있습니다." }, 
  { "INVALID_INPUT", "입력 값이 부적합합니다." }, 
  { "PROFILE_SAVED", "네트워크 프로파일에 대한 변경 사항이 저장되었습니다." }, 
  { "PROFILE_CONFIRM_MSG", "다음 필드가 비었습니다. Oracle은 이러한 필드에 대해 시스템 기본값을 사용합니다." }, 
  { "TIP_UNIQUE_TRACE_FILE", "설정하면 각 추적 파일 이름에 프로세스 식별자가 추가됩니다. 그렇지 않으면 새 클라이언트 추적 세션의 데이터가 기존 파일을 겹쳐 씁니다." }, 
  { "DEFAULTS_TO", "기본값:" } 
 };
};
