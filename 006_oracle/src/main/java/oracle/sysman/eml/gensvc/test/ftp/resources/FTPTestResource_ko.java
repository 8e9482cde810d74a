/*
 * Provides Korean labels for FTP test settings, which ResourceBundle finds for Korean locales
 * through the _ko suffix and reads through getContents.
 */
package oracle.sysman.eml.gensvc.test.ftp.resources;

import java.util.ListResourceBundle;

public class FTPTestResource_ko
    extends ListResourceBundle
{

    @Override
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The keys match the German FTP bundle one for one, so a key added to one locale's table needs
     * a row here too, or lookups fall back to a parent bundle.
     */
    static final Object[][]   contents      = {
        { "FTP", "FTP" },
        { "FTP_SERVER", "FTP 서버" },
        { "FTP_HOST", "호스트" },
        { "FTP_PORT", "포트" },
        { "FTP_CREDENTIALS", "인증서" },
        { "FTP_USERNAME", "사용자 이름" },
        { "FTP_PASSWORD", "암호" },
        { "FTP_ADVANCED", "고급" },
        { "FTP_FILENAME", "서버측 파일 이름" },
        { "FTP_READWRITE", "테스트 모드" },
        { "FTP_READWRITE_READONLY", "읽기 전용" },
        { "FTP_READWRITE_READWRITE", "읽기/쓰기" },
        { "FTP_READWRITE_WRITEONLY", "쓰기 전용" },
        { "FTP_APPENDBEACON", "파일에 신호 이름 추가" },
        { "FTP_APPENDBEACON_YES", "예" },
        { "FTP_APPENDBEACON_NO", "아니오" },
        { "FTP_NUMBYTES", "기록할 바이트 수" },
        { "FTP_TIMEOUT", "시간 초과(초)" },
        { "FTP_NUMRETRIES", "재시도 횟수" },
        { "FTP_RETRYINTERVAL", "재시도 간격(초)" },
        { "FTP_COLLECTION_INTERVAL", "수집 간격(분)" },

    };

}
