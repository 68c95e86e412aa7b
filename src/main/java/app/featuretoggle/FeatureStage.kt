package app.featuretoggle

/**
 * 1. 역할
 * - 기능 토글의 현재 배포 단계를 식별한다.
 *
 * 2. 동작 범위
 * - 단계별 플랜 생성 및 조회 로직은 포함하지 않는다.
 *
 */
sealed class FeatureStage {
    /**
     * Stages without data are singletons; only ReadyForRelease carries a value and compares by
     * targetVersion.
     */
    data object Unknown : FeatureStage()
    data object InDevelop : FeatureStage()
    data object ReadyForFeatureTest : FeatureStage()
    data object ReadyForStagingTest : FeatureStage()

    /**
     * @param targetVersion
     * - 릴리스 대상 버전. 기본값은 빈 문자열.
     */
    data class ReadyForRelease(
        val targetVersion: String = ""
    ) : FeatureStage()
}
