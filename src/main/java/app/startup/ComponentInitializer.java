package app.startup;

import android.content.Context;

import java.util.List;

/**
 * 컴포넌트 초기화 인터페이스
 * 모든 컴포넌트 초기화 클래스는 이 인터페이스를 구현해야 함
 */
public interface ComponentInitializer {
    
    /**
     * 컴포넌트 생성
     * @param context 컨텍스트
     * @return 생성된 컴포넌트 인스턴스
     */
    Object create(Context context);
    
    /**
     * 의존성 목록 반환
     * @return 의존하는 다른 초기화 클래스 목록
     */
    List<Class<? extends ComponentInitializer>> dependencies();
}
