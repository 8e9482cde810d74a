/*
 * Supplies the Korean text for volume messages, chosen by ResourceBundle.getBundle for a Korean
 * locale through the _ko suffix on the class name. ListResourceBundle turns the rows from
 * getContents into a key lookup, so code that asks for a key receives the Korean string.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

public class UsmcaVolumeMessageBundle_ko
  extends ListResourceBundle
{

  /**
   * The keys match the Japanese, Portuguese and Chinese bundles one for one. A {0} in a value
   * marks where the argument given at format time goes, such as a volume name.
   */
  static final Object[][] contents =
  { 


      /**
       * Volume Operations
       */

      { "VOLUME_MANDATORY", "볼륨을 지정해야 합니다." },
      { "INVALID_VOLUME_NAME", "{0}은(는) 부적합한 볼륨 이름입니다. 볼륨 이름은 11자를 초과할 수 없고, 문자로 시작해야 하며, 영숫자와 밑줄만 포함할 수 있습니다." },
      { "INVALID_DBHOME_NAME", "{0}은(는) ACFS에서 호스팅하는 데이터베이스 홈에 대해 부적합한 볼륨 이름입니다. 볼륨 이름은 11자를 초과할 수 없고, 문자로 시작해야 하며, 영숫자와 밑줄만 포함할 수 있습니다." },
      { "CREATE_VOLUMES_SUCCESS", "볼륨이 성공적으로 생성되었습니다. 자세한 내용은 {0}을(를) 확인하십시오." },
      { "CREATE_VOLUME_SUCCESS", "{0} 볼륨이 성공적으로 생성되었습니다." },
      { "CREATE_VOLUME_FAILURE", "다음 메시지와 함께 {0} 볼륨 생성 실패:" },
      { "FETCH_VOLUMES_SUCCESS", "볼륨이 성공적으로 인출되었습니다. 자세한 내용은 {0}을(를) 확인하십시오." },
      { "VOLUME_ALREADY_EXISTS", "{0} 볼륨이 존재합니다. 다시 생성할 수 없습니다." },
      { "VOLUME_DOESNOT_EXIST", "{0} 볼륨이 존재하지 않습니다. 작업을 수행할 수 없습니다." },
      { "ENABLE_VOLUME_SUCCESS", "{0} 볼륨이 성공적으로 사용으로 설정되었습니다." },
      { "ENABLE_VOLUME_FAILURE", "다음 메시지와 함께 {0} 볼륨 사용으로 설정 실패:" },
      { "DISABLE_VOLUME_SUCCESS", "{0} 볼륨이 성공적으로 사용 안함으로 설정되었습니다." },
      { "DISABLE_VOLUME_FAILURE", "다음 메시지와 함께 {0} 볼륨 사용 안함으로 설정 실패:" },
      { "RESIZE_VOLUME_SUCCESS", "{0} 볼륨이 성공적으로 크기 조정되었습니다." },
      { "RESIZE_VOLUME_FAILURE", "다음 메시지와 함께 {0} 볼륨 크기 조정 실패:" },
      { "DELETE_VOLUME_SUCCESS", "{0} 볼륨이 성공적으로 삭제되었습니다." },
      { "DELETE_VOLUME_FAILURE", "다음 메시지와 함께 {0} 볼륨 삭제 실패:" },
  };

  /**
   * Returns the same array on every call; ListResourceBundle builds its table from it once.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
