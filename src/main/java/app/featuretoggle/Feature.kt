package app.featuretoggle

import app.build.BuildVariant
import app.format.empty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 
 * 앱의 기능 단위를 구분하는 인터페이스입니다.
 *
 * 이 인터페이스를 구현하는 객체는 피처별 활성화 여부를 
 * 빌드 환경(개발/QA/릴리즈)과 피처 단계에 따라 적절한 로직으로 계산합니다.
 *
 * @property key 피처를 식별하는 고유 키.
 * @property description 피처에 대한 설명.
 * @property stage 현재 피처의 개발 단계.
 * @property assignee 담당자.
 */
sealed interface Feature {
    /** 피처를 식별하는 고유 키. */
    val key : FeatureKey
    /** 피처에 대한 간단한 설명. */
    val description : String
    /** 현재 피처의 개발 단계. */
    val stage : FeatureStage
    /** 피처 개발 담당자. */
    val assignee : Assignee
    val appVersion : String

    /** 최종적으로 계산된, 피처의 활성화 여부. */
    val enabled : Boolean
    /** 피처 테스트를 시작할 대상 버전. */
    val targetVersion : String
    /** 피처 토글의 고유 ID. */
    val id : String

    /**
     * 피처의 버전 체크 로직
     *
     * 다음 조건을 모두 만족해야 true 를 반환합니다:
     * 1.피처 id 가 공백이 아니어야 함
     * 2. 피처 대상 버전이 공백이 아니어야 함
     * 3. 앱 버전이 피처 대상 버전 이상이이어야 함
     *
     * @return 활성화 여부 (true = 활성화)
     */
    fun checkVersionCheck(): Boolean {

        // 1. 피처 id 가 공백이 아닌지 확인
        if (!id.isNotBlank()) {
            Timber.w("아이디가 없습니다.")
            return false
        }

        // 2. 피처 대상 버전이 공백이 아닌지 확인
        if (!targetVersion.isNotBlank()) {
            Timber.w("타겟 버전이 없습니다.")
            return false
        }

        // 3. 앱버전과 대상 버전을 날짜로 변환하여 날짜 비교
        val appVersionDate: Date? = convertToVersionDate(appVersion)

        // If the app version cannot be parsed, the version check fails and the feature stays off.
        if (appVersionDate == null) {
            return false
        } else {
            // appVersionDate의 날자보다 targetVersion의 날자가 클 경우, (targetVersion의 날자 - appVersionDate의 날자 = 양수) 비활성화
            val targetVersionDate: Date? = convertToVersionDate(targetVersion)

            if (targetVersionDate == null) {
                return false
            } else {

                // The result is the number of weeks from the target week to the app week, so
                // the year part is included. Example: target
                // "1.24.150" gives week 15 and app "1.24.170" gives week 17, so the difference is
                // 2 and the feature is enabled.
                val weekDifference = weekDifference(targetVersionDate, appVersionDate)

                println("앱 버전과 타켓 버전 차이 : $weekDifference")
                // 4. 앱 버전이 타켓 버전보다 작은 경우 비활성화
                if (weekDifference < 0) {
                    Timber.w("앱 버전이 타켓버전 보다 작습니다. $weekDifference")

                    return false
                } else {

                    Timber.d("앱 버전과 타켓 버전 차이 : $weekDifference")

                    return true
                }
            }
        }
    }

    /**
     * 버전 코드 문자열을 날짜 객체로 변환합니다.
     * 두 번째 숫자를 연도(yy), 세 번째 숫자를 10으로 나눈 값을 주차(ww)로 사용합니다.
     */
    fun convertToVersionDate(appVersion: String): Date? {
        // Non-numeric parts are dropped before indexing, which shifts later parts forward. At
        // least three numeric parts are required. Example: "3.24.157" becomes "24.15" because of
        // integer division (157 / 10 = 15).
        val versionParts = appVersion.split(".").mapNotNull { it.toIntOrNull() }
        return if (versionParts.size < 3) null
        else parseDate("${versionParts[1]}.${versionParts[2] / 10}", "yy.ww")
    }

    /**
     * 버전 체크를 통과한 경우에 원격 토글을 확인합니다.
     *
     * @param remoteData 원격 서버에서 받은 모든 토글 정보 Map
     * @return 활성화 여부 (true = 활성화)
     */
    fun isCheckVersionCheckEnable(remoteData: Map<String, Boolean>): Boolean {
        // 1. 먼저 기본적인 버전 체크를 통과해야 함
        if (!checkVersionCheck()) { return false }

        // 2. 버전 체크를 통과했을 경우에만 원격 토글 값을 확인
        return isCheckComplexityDictionaryEnable(remoteData, id)
    }

    /**
     * 로컬에서 설정된 값을 직접 확인합니다. 값이 없으면 비활성화됩니다.
     *
     * @param localData 로컬에 정의된 모든 토글 정보 Map
     * @param id 확인할 피처의 고유 ID
     * @return 활성화 여부 (true = 활성화)
     */
    fun isCheckSimpleDictionaryEnable(localData: Map<String, Boolean>, id: String): Boolean {
        // For local toggles, a missing key means the feature is off.
        return localData.getOrDefault(id, false)
    }

    /**
     * 원격 서버의 값을 참조합니다. 값이 없으면 활성화됩니다.
     *
     * @param remoteData 원격 서버에서 받은 모든 토글 정보 Map
     * @param id 확인할 피처의 고유 ID
     * @return 활성화 여부 (true = 활성화)
     */
    fun isCheckComplexityDictionaryEnable(remoteData: Map<String, Boolean>, id: String): Boolean {
        // For remote toggles, a missing key means the feature is on, the opposite of the local
        // default.
        return remoteData.getOrDefault(id, true)
    }

    /**
     * 문자열을 지정된 형식의 날짜 객체로 변환합니다.
     */
    private fun parseDate(dateString: String, format: String): Date? = try {
        // Any parse failure returns null, and callers treat null as disabled. The default locale
        // decides the week rules.
        SimpleDateFormat(format, Locale.getDefault()).parse(dateString)
    } catch (e: Exception) {
        null
    }

    /**
     * 두 날짜 사이의 주(Week) 차이를 계산합니다.
     */
    private fun weekDifference(date1: Date, date2: Date): Int {
        Timber.d("weekDifference() called with: target = $date1, app = $date2")
        // WEEK_OF_YEAR depends on the default locale and time zone, such as the first day of the
        // week.
        val calendar = Calendar.getInstance()
        calendar.time = date1
        val targetWeek = calendar.get(Calendar.WEEK_OF_YEAR)
        Timber.d("targetWeekOfYear = $targetWeek")
        calendar.time = date2
        val appWeek = calendar.get(Calendar.WEEK_OF_YEAR)
        Timber.d("appWeekOfYear = $appWeek")

        return Math.round((date2.time - date1.time) / (7.0 * 24 * 60 * 60 * 1000)).toInt()

    }

    /**
     * Equality and hashCode use only the four constructor properties. State set by init is
     * ignored, so configs that differ only after init compare equal.
     */
    data class FeatureConfig(
        override val key: FeatureKey,
        override val description: String,
        override val stage: FeatureStage,
        override val assignee: Assignee,
    ) : Feature {

        /** 로컬에 저장된 피처 토글 값을 관리하는 객체. */
        private var localToggles = LocalFeatureList()
        /** 원격 서버로부터 받은 피처 토글 값을 관리하는 객체. */
        private var remoteToggles = RemoteFeatureList()

        /** 앱의 빌드 환경을 나타내는 변수. Testing, Staging, Production 중 하나. */
        private var environment = ServerEnvironment.Testing
        /** 앱의 현재 버전명. */
        override var appVersion: String = String.empty
            private set

        val developReleaseKey: String = "develop"

        /**
         * 피처 토글 시스템을 초기화합니다.
         *
         * @param buildVariant 현재 빌드 변수.
         * @param appVersion 현재 앱의 버전명.
         * @param localData 로컬에 정의된 토글 데이터.
         * @param remoteDataFlow 원격 서버로부터 받은 토글 데이터의 Flow.
         */
        fun init(
            buildVariant : String,
            appVersion: String,
            localData: Map<String, Boolean> = mapOf(),
            remoteDataFlow: StateFlow<String> = MutableStateFlow(""),
        ) {
            // Until init runs, the environment is Testing, appVersion is empty and both toggle
            // lists are empty.
            this.appVersion = appVersion
            val environment = ServerEnvironment.safeServerEnvironmentOf(BuildVariant.safeBuildVariantOf(buildVariant))
            this.environment = environment
            this.localToggles = LocalFeatureList(localData)
            this.remoteToggles = RemoteFeatureList(remoteDataFlow)
        }

        /**
         * 현재 빌드 환경과 피처 단계(`stage`)에 따라 피처의 최종 활성화 여부를 계산합니다.
         *
         * @return 피처 활성화 여부
         */
        override val enabled: Boolean
            get() {
                Timber.d("단계: ${stage::class.java.simpleName}")

                // This is recomputed and logged on every read and is never cached, so remote
                // changes show up on the next access.
                return when (stage) {
                    /** 기능 개발 중 단계 */
                    FeatureStage.InDevelop ->
                        shouldActivateInDevelop()

                    /** 스테이징 및 기능 테스트 단계 */
                    FeatureStage.ReadyForStagingTest, FeatureStage.ReadyForFeatureTest ->
                        shouldActivateInStagingTest()

                    /** 스토어 배포 단계 */
                    is FeatureStage.ReadyForRelease ->
                        shouldActivateInRelease()

                    /** 알 수 없는 단계 */
                    FeatureStage.Unknown -> false

                }
            }

        /**
         * 개발 빌드 환경에서의 피처 활성화 여부를 결정합니다.
         * 로컬에 설정된 값을 참조합니다.
         *
         * @return 피처 활성화 여부
         */
        private fun shouldActivateInDevelop(): Boolean {
            Timber.d("shouldActivateInDevelop() called")

            // 담당자가 작업을 진행 중인 상태가 아니면 비활성화
            if (!assignee.isProceed()) { return false }
            // 고유 ID가 없으면 비활성화
            if (!id.isNotBlank()) { return false }

            // 로컬 토글 값에 따라 활성화 여부 반환
            return when (environment) {
                // Only Testing reads local values, and a missing id there means off.
                ServerEnvironment.Testing -> isCheckSimpleDictionaryEnable(localToggles.toMap(), id)
                ServerEnvironment.Staging, ServerEnvironment.Production -> {
                    Timber.d("shouldActivateInDevelop = ${false}")

                    false
                }
            }

        }

        /**
         * 스테이징 및 테스트 환경에서의 피처 활성화 여부를 결정합니다.
         * 원격 서버로부터 받은 토글 값을 참조합니다.
         *
         * @return 피처 활성화 여부
         */
        private fun shouldActivateInStagingTest(): Boolean {
            Timber.d("shouldActivateInStagingTest() called")

            if (!id.isNotBlank()) { return false }

            return when (environment) {
                // Testing and Staging share the remote lookup, where a missing id means on.
                ServerEnvironment.Testing ->
                    isCheckComplexityDictionaryEnable(remoteToggles.toMap(), id)

                ServerEnvironment.Staging ->
                    isCheckComplexityDictionaryEnable(remoteToggles.toMap(), id)

                // Production never enables features that are still in the staging or feature-test
                // stage.
                ServerEnvironment.Production -> false
            }.also {
                Timber.d("shouldActivateInStagingTest = $it")
            }
        }

        /**
         * 스토어 배포(Release) 단계에서의 피처 활성화 여부를 결정합니다.
         * 프로덕션 환경에서는 원격 서버의 값과 버전 체크를 모두 만족해야 활성화됩니다.
         *
         * @return 피처 활성화 여부
         */
        private fun shouldActivateInRelease() : Boolean {
            Timber.d("shouldActivateInRelease() called")

            return when (environment) {
                // In Testing, release-stage features are on without any version or remote check.
                ServerEnvironment.Testing -> true
                // Staging applies the version check only and ignores remote values.
                ServerEnvironment.Staging -> checkVersionCheck()
                // Production requires the version check first and then the remote value.
                ServerEnvironment.Production -> isCheckVersionCheckEnable(remoteToggles.toMap())
            }
        }

        /**
         * 피처의 고유 ID를 반환합니다.
         * 키가 `TicketKey`일 경우 이름을, 아닐 경우 빈 문자열을 반환합니다.
         *
         * @return 피처의 고유 ID
         */
        override val id: String
            get() =
                when (key) {
                    // A blank id fails the id checks in the develop, staging-test and
                    // version-check paths.
                    FeatureKey.EmptyKey -> String.empty
                    is FeatureKey.TicketKey -> key.name
                }

        /**
         * 피처 테스트를 시작할 대상 버전을 반환합니다.
         * `stage`가 `ReadyForRelease`일 경우에만 유효한 값을 가집니다.
         *
         * @return 대상 버전명
         */
        override val targetVersion: String get() =
            when (stage) {
                is FeatureStage.ReadyForRelease -> stage.targetVersion
                else -> String.empty
            }

        /**
         * 피처의 설명 등이 포함된 상세 정보를 문자열로 반환합니다.
         *
         * @return 피처 정보가 담긴 문자열
         */
        override fun toString(): String {
            // This reads `enabled`, so printing a config runs the full evaluation and its logging.
            return """
                |노바 피처
                |키 = $key
                |아이디 = $id
                |설명 = $description
                |담당자 = $assignee
                |developReleaseKey = $developReleaseKey
                |--------------------
                |단계 = $stage
                |활성화 = ${enabled}
                |앱 버전 = $appVersion
                |대상 버전 = $targetVersion
                |환경 = $environment
                |====================
                |로컬 피처 = $localToggles
                |--------------------
                |원격 피처 = $remoteToggles
                |====================
            """.trimMargin()
        }
    }

    /**
     * This is always off, with empty values and no key.
     */
    object DisabledFeature : Feature {
        override val appVersion: String get() = String.empty
        override val assignee: Assignee get() = Assignee.None
        override val description: String get() = String.empty
        override val enabled: Boolean get() = false
        override val id: String get() = String.empty
        override val key: FeatureKey get() = FeatureKey.EmptyKey
        override val stage: FeatureStage get() = FeatureStage.Unknown
        override val targetVersion: String get() = String.empty
    }
}
