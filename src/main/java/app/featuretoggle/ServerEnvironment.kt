package app.featuretoggle

import app.build.BuildVariant

/**
 * 현재 빌드된 앱의 실행 환경을 나타내는 Enum 클래스입니다.
 * `BuildVariant`의 각 빌드 타입(Debug, QA, Release)에 따라
 * 적절한 실행 환경으로 매핑하여, 런타임에 환경별 동작을 제어하는 데 사용됩니다.
 */
enum class ServerEnvironment {
    /** 개발 및 테스트 환경 (Debug 빌드 및 알 수 없는 빌드에 대응) */
    Testing,

    /** QA 테스트 및 스테이징 환경 (QA 빌드에 대응) */
    Staging,

    /** 실제 사용자에게 배포되는 프로덕션 환경 (Release 빌드에 대응) */
    Production;

    companion object {

        /**
         * BuildVariant 값을 기반으로 현재 실행 환경(ServerEnvironment)을 안전하게 반환합니다.
         *
         * @param buildEnvironment 현재 앱의 빌드 환경을 나타내는 BuildVariant 객체
         * @return 빌드 환경에 매핑되는 ServerEnvironment 값
         */
        fun safeServerEnvironmentOf(buildEnvironment : BuildVariant): ServerEnvironment {
            // The `when` has no `else`, so adding a BuildVariant entry fails to compile until it
            // is mapped here. UNKNOWN falls back to Testing, the least restrictive environment.
            return when (buildEnvironment) {
                BuildVariant.UNKNOWN -> Testing
                BuildVariant.DemoDebug -> Testing
                BuildVariant.DemoQa -> Staging
                BuildVariant.DemoRelease -> Production
                BuildVariant.ProductDebug -> Testing
                BuildVariant.ProductQa -> Staging
                BuildVariant.ProductRelease -> Production
            }
        }
    }
}
