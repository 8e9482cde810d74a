/*
 * Supplies Korean text for agent error and status codes as a ListResourceBundle, mapping each
 * numeric code, stored as a String key, to a message. The standard ResourceBundle machinery calls
 * getContents to obtain the key-value table and then answers getString or getObject lookups from
 * it. The class holds no state beyond the static array.
 */
package oracle.sysman.emSDK.emd.comm;

import java.util.ListResourceBundle;

/**
 * By the standard naming convention, ResourceBundle.getBundle loads this class when a caller asks
 * for the base name oracle.sysman.emSDK.emd.comm.AgentErrorResourceBundle with a Korean locale.
 */
public class AgentErrorResourceBundle_ko extends ListResourceBundle
{
    /**
     * Keys are Strings such as "10", so a caller holding an int code has to convert it first, for
     * example with String.valueOf. The codes skip ranges, such as 13 through 19, and getString on
     * an absent key throws MissingResourceException unless a parent bundle supplies it. Values
     * containing {0}-style markers come back unfilled and need MessageFormat to insert the
     * arguments.
     */
    static final Object[][] contents = {
        {"0","확인"},
        {"1","내부 오류 발생"},
        {"2","IO 오류 발생"},
        {"3","에이전트 오류 발생"},
        {"4","작업 오류 발생"},
        {"5","키 불일치 오류 발생"},
        {"6","핸드쉐이크 오류 발생"},
        {"7","UnknownHost 예외 사항 발생"},
        {"8","에이전트 사용 중"},
        {"9","버전 갱신 중 오류 발생"},
        {"10","이름이 {0},{1}인 대상 없음"},
        {"11","이름이 {0}인 대상 유형 없음"},
        {"12","{0},{1}에 대해 정의된 대상 모음 없음"},
        {"20","{1},{2}에 대해 이름이 {0}인 측정 단위 없음"},
        {"21","{1},{2}에 대해 이름이 {0}인 측정 단위 모음 없음"},
        {"30","데이터의 일부 또는 전체 업로드를 실패함"},
        {"31","업로드 시스템 초기화를 실패함"},
        {"32","측정 단위 평가 실패: {0}"},
        {"40","에이전트 하위 시스템의 재로드를 실패함"},
        {"50","작업 시스템이 비활성화됨"},
        {"51","작업 시스템 내부 오류"},
        {"52","프로세스 실행 실패"},
        {"53","프로세스에 입력 쓰기 실패"},
        {"54","프로세스에서 출력 읽기 실패"},
        {"55","프로세스에서 stderr 읽기 실패"},
        {"56","원격 작업을 성공함"},
        {"59","오류: stdin에서 매개변수를 읽는 중 오류 발생"},
        {"60","오류: CORE stdin에 대한 입력 매개변수가 너무 김"},
        {"61","오류: NMO의 setuid가 루트로 되어 있지 않음(UNIX 전용)"},
        {"62","오류: 부적합한 사용자 이름 및/또는 암호"},
        {"63","오류: 사용자로 로그인 실패"},
        {"64","오류: 명령 프로세스 생성 실패"},
        {"65","오류: 프로세스에서 명령 실행 실패"},
        {"66","오류: 명령 프로세스의 종료 상태가 손실됨"},
        {"67","오류: 명령 프로세스가 종료되기 전에 중단됨"},
        {"68","오류: stderr을 stdin으로 재지정 실패"},
        {"71","파일이 존재하지 않거나 액세스할 수 없음"},
        {"72","에이전트가 저장소에 접속되어 있지 않으므로 비동기 remoteOp를 실행할 수 없음"},
        {"73","비동기 remoteOp에 중복된 단계 ID가 있음"},
        {"74","명령 스트림 설정 실패"},
        {"75","입력 스트리밍 스레드 설정 실패"},
        {"76","출력 스트리밍 스레드 설정 실패"},
        {"77","소스 노드에 대한 URL이 부적합함"},
        {"78","소스 에이전트에 접속할 수 없음"},
        {"79","소스 에이전트에 요청을 게시할 수 없음"},
        {"80","소스 에이전트에 요청을 게시하는 중 IO 오류 발생"},
        {"81","소스 에이전트에서 사후 응답을 읽는 중 IO 오류 발생"},
        {"82","원격 작업이 정지되었습니다."},
        {"90","클라이언트 요청이 현재 버전의 다음 에이전트에서 지원하지 않는 API/속성을 포함함: {0} - 필요한 최소 버전: {1}, 현재 버전: {2}."},
        {"100","업로드 프로세스의 시간이 초과됨"},
        {"101","업로드 프로세스를 실패함"},
        {"102","지정된 대상이 존재함"},
        {"103","이전 오류 때문에 대상을 targets.xml로 저장할 수 없음"},
        {"104","모음을 저장하는 중 오류 발생"},
        {"105","에이전트가 미래 시간에 대한 요청을 수신했으므로 OMS 및 에이전트의 사용 시간에 차이가 있음"},
        {"106","{0},{1} 대상에 추가 구성이 필요함"},
        {"107","대상이 일시 중단됨"},
        {"108","대상의 동적 속성 계산이 허용된 시간을 초과함"},
        {"109","blackouts.xml에 구문 분석 오류가 있음"},
        {"110","일시 중단을 삭제하는 중 오류 발생"},
        {"111","일시 중단이 존재하지 않음"},
        {"112","노드 레벨 대상을 검색 또는 생성하는 중 오류 발생"},
        {"113","일시 중단을 추가하는 중 오류 발생"},
        {"114","업로드를 성공했지만 에이전트 업로드 디렉토리의 공간 문제로 인해 모음이 현재 비활성화되어 있습니다."},
        {"115","에이전트 업로드 디렉토리의 공간 문제로 인해 모음 관리자가 현재 비활성화되어 있습니다."},
        {"116","centralagents.lst 파일을 생성할 수 없음: {0}"},
        {"117","emtgtctl을 실행할 수 없습니다."},
        {"118","중앙 에이전트의 등록을 해제할 경우 emtgtctl을 실행할 수 없습니다. UID가 제공되지 않습니다."},
        {"119","904 홈에서 등록을 해제하는 중 오류 발생: {0}"},
        {"120","요청을 중단하는 중 오류 발생"},
        {"121","검색 요청에 부적합한 매개변수가 있습니다."},
        {"122","검색 목록 갱신 작업 중 오류 발생"},
        {"123","discover.lst 파일에 쓰는 중 오류 발생"},
        {"124","중앙 에이전트를 등록하는 중 emctl을 실행할 수 없습니다."},
        {"125","핑 실패"},
    };
    
    /**
     * Returns an array of the contents of this {@code ListResourceBundle}.
     *
     * @return  the contents, an array of name-value pairs. Each name-value
     *          pair is itself an array of two elements. The type of the first
     *          element is {@code String} and is the key. The type
     *          of the second element is {@code Object} and is the value
     *          corresponding to the key.
     * @see ListResourceBundle#ListResourceBundle()
     */
    public Object[][] getContents()
    {
        // Hands back the static array itself, not a copy, so a change a caller makes to its rows
        // would alter the table shared by every instance of this class.
        return contents;
    }
}
