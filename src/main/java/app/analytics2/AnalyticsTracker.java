package app.analytics2;

import app.analytics.event2.AnalyticsEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Analytics 추적기 인터페이스
 */
public interface AnalyticsTracker {

    /**
     * Analytics 이벤트 전송 함수
     */
    void send(@NotNull AnalyticsEvent event);

    /**
     * Analytics 사용자정의 속성 전송 함수
     */
    void setUserProperty(@NotNull String name, @NotNull String value);

    /**
     * Analytics 사용자 ID 전송 함수
     */
    void setUserId(@NotNull String id);

    /**
     * Analytics 사용자 ID 초기화 함수
     */
    void clearUserId();
}
