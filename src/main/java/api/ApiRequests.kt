/*
 * Builds two Retrofit services and wraps each backend call in a method that assembles a parameter
 * map and headers, calls a service, and routes the result to a ResponseCallback. The shared state
 * is the pair of service properties, created when the object is first accessed. service returns
 * RxJava types that are subscribed on the IO pool, and newService uses Retrofit's built-in
 * adapters; each has its own OkHttpClient with 10-second timeouts, a disk cache and TLS from the
 * default trust managers. A typical request method takes defaultParams, adds its own fields, picks
 * defaultHeaders or defaultUserKeyHeader, observes on the Android main thread and subscribes with
 * one success adapter and one error adapter. Success adapters forward the body with a fixed
 * integer tag. Error adapters either forward the Throwable, or turn an HTTP error with a JSON body
 * into a JSONObject carrying the status under "code".
 */
package api

import android.os.Build
import app.brand.data.ResponseCallback
import app.extensions.toFormData
import com.evvivan.BaseApplication
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.Bank
import com.evvivan.model.CartListParam
import com.evvivan.model.CartProduct
import com.evvivan.model.OrderForm
import com.evvivan.model.RequestForm
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.PageType
import com.evvivan.utils.TextHelper
import com.evvivan.utils.TypeConverter
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.CookieManager
import java.net.CookiePolicy
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Singleton that holds both services and every request helper. Its properties initialize in
 * declaration order on first access, so service is built before newService.
 * BaseApplication.globalApplicationContext must already be set by then, because client setup reads
 * its cacheDir.
 */
object ApiRequests {

    /**
     * Number of seconds used for the connect, write and read timeouts alike in createHttpClient. A
     * stalled request can therefore wait up to this long in each phase before its error adapter
     * receives the failure.
     */
    const val READ_TIMEOUT: Long = 10

    /**
     * The JvmName makes Java see the getter as ApiRequests.service(). Without it, the generated
     * getService() would clash on the JVM with the explicit getService() function below.
     */
    @JvmStatic
    @get:JvmName("service")
    val service: ApiService = createService(ApiEndpoints.URL_HEADER)

    /**
     * Renamed for the same reason as service. This service is built without the RxJava adapter, so
     * its interface depends on Retrofit's built-in call adapters.
     */
    @JvmStatic
    @get:JvmName("newService")
    val newService: MemberApiService = createNewService(ApiEndpoints.NEW_URL_HEADER)

    /**
     * Returns the instance created at initialization; calling it never builds another client.
     */
    @JvmStatic
    fun getService(): ApiService = service

    /**
     * Returns the single newService instance created when the object initialized.
     */
    @JvmStatic
    fun getNewService(): MemberApiService = newService

    /**
     * createWithScheduler(Schedulers.io()) makes every Rx type returned by this service subscribe
     * on the IO pool. This happens even before the subscribeOn calls in the request helpers run.
     */
    private fun createService(url: String): ApiService {
        return createRetrofitBuilder(url)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Uses the same builder as service but adds no call adapter factory, so only Retrofit's
     * defaults decide what its methods may return.
     */
    private fun createNewService(url: String): MemberApiService {
        return createRetrofitBuilder(url)
            .build()
            .create(MemberApiService::class.java)
    }

    /**
     * Each call sets the base URL, adds Gson conversion for bodies and attaches a fresh
     * OkHttpClient, so the two services share no client, cache or connection pool. Retrofit
     * rejects a base URL whose path does not end in '/', and that rejection would surface as a
     * failure to initialize the object.
     */
    private fun createRetrofitBuilder(baseUrl: String): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(createHttpClient())
    }

    /**
     * Builds the client for one service: TLS from configureSsl first, then the three timeouts,
     * then a disk cache in the application's cache directory.
     */
    private fun createHttpClient(): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.apply {
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        }

        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)

        // configureSsl receives a fresh builder. If its setup throws, the builder comes back
        // unchanged and OkHttp uses its own TLS defaults. The cache cap works out to 10L * 1024 *
        // 1024 = 10,485,760 bytes.
        return configureSsl(OkHttpClient().newBuilder())
            .connectTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .cache(Cache(BaseApplication.globalApplicationContext.cacheDir, 10L * 1024 * 1024))
            .build()
    }

    // Uses the platform's default trust store and hostname verification
    private fun configureSsl(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // These are nullable holders so the second try block still runs when the first one fails
        // partway. A failure in either block is printed and swallowed instead of aborting client
        // creation.
        var trustManagers: Array<TrustManager>? = null
        var sslContext: SSLContext? = null
        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // The cast picks init(KeyStore) over the init(ManagerFactoryParameters) overload. A
            // null KeyStore makes the factory load the platform's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            trustManagers = trustManagerFactory.trustManagers
            sslContext = SSLContext.getInstance("TLS")
            // Passing null key managers means the client presents no client certificate. The trust
            // managers come from the factory above, and randomness comes from a new SecureRandom.
            sslContext.init(null, trustManagers, SecureRandom())
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
        }

        try {
            // The !! and the cast throw if the first block failed or if the first trust manager is
            // not an X509TrustManager. The catch below absorbs either case and leaves the builder
            // as it was.
            val sslSocketFactory = sslContext!!.socketFactory
            val trustManager = trustManagers!![0] as X509TrustManager

            // OkHttp takes the trust manager together with the socket factory. Passing the same
            // trust manager that initialized sslContext keeps the two consistent.
            builder.sslSocketFactory(sslSocketFactory, trustManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Returns the same builder instance it received, whether or not TLS was configured, so the
        // caller can keep chaining on it.
        return builder
    }

    /**
     * Returns a new mutable map on every call, so callers can add their own keys without affecting
     * other requests. It always holds "uuid". With withDeviceInfo true it also gets "modelName",
     * the "os" release string and "sdk" as an Int.
     */
    fun defaultParams(withDeviceInfo: Boolean = false): HashMap<String, Any?> {
        val defaultParams = HashMap<String, Any?>()
        // A new PreferencesManager is built on each call, so ADID is read fresh for every request
        // rather than cached here.
        defaultParams["uuid"] = PreferencesManager(BaseApplication.globalApplicationContext).ADID
        if (withDeviceInfo) {
            defaultParams["modelName"] = KeyboardUtils.getDeviceName()
            defaultParams["os"] = Build.VERSION.RELEASE
            // The map mixes value types: sdk is an Int while os is a String. HashMap<String, Any?>
            // accepts both, and the service's converter decides how they are written.
            defaultParams["sdk"] = Build.VERSION.SDK_INT
        }
        return defaultParams
    }

    /**
     * Header map for the order and claim calls. It carries only "user-key", with no Content-Type,
     * uuid or page-view, unlike defaultHeaders.
     */
    fun defaultUserKeyHeader(): HashMap<String, Any?> {
        val defaultHeader = HashMap<String, Any?>()

        val userKey = PreferencesManager(BaseApplication.globalApplicationContext).user.userKey
        // The key is always present; a null stored user key is replaced by an empty string instead
        // of being omitted.
        defaultHeader["user-key"] = userKey ?: ""

        return defaultHeader
    }

    /**
     * Full header set used by the cart, order-info and home calls. page-view is read from the
     * global BaseApplication.pageView when the request method builds its headers, not when the
     * request is sent.
     */
    fun defaultHeaders(): HashMap<String, Any?> {
        val defaultHeader = HashMap<String, Any?>()

        defaultHeader["Content-Type"] = "application/json; charset=utf-8"
        defaultHeader["uuid"] = PreferencesManager(BaseApplication.globalApplicationContext).ADID

        // The key is included only when the value is 0 or more. For example, a pageView of -1
        // leaves it out, and 0 is sent as 0.
        if (BaseApplication.pageView > -1) defaultHeader["page-view"] = BaseApplication.pageView

        val userKey = PreferencesManager(BaseApplication.globalApplicationContext).user.userKey
        defaultHeader["user-key"] = userKey ?: ""


        return defaultHeader
    }

    /**
     * Same headers as defaultHeaders(), but page-view comes from the argument instead of the
     * global value. onRequestUpdatePushStatus passes -1 to suppress the header.
     */
    fun defaultHeaders(pageView: Int): HashMap<String, Any?> {
        val defaultHeader = HashMap<String, Any?>()

        defaultHeader["Content-Type"] = "application/json; charset=utf-8"
        defaultHeader["uuid"] = PreferencesManager(BaseApplication.globalApplicationContext).ADID

        // The test is > -1, so any negative value, not only -1, drops the page-view header.
        if (pageView > -1) defaultHeader["page-view"] = pageView

        val userKey = PreferencesManager(BaseApplication.globalApplicationContext).user.userKey
        defaultHeader["user-key"] = userKey ?: ""


        return defaultHeader
    }

    // FormData 생성
    fun String.toRequestBody(contentType: MediaType = MultipartBody.FORM): RequestBody {
        // Wraps the whole string as a body with the given media type. The default,
        // MultipartBody.FORM, is what the text parts of onSubmitExchangeInfo and
        // onSubmitReturnInfo use. As a member extension, it is in scope only inside this object or
        // wherever ApiRequests is the receiver.
        return RequestBody.create(contentType, this)
    }

    /**
     * A plain-parameter form for Java callers. JvmName is required because the extension above
     * compiles to the same JVM signature, (String, MediaType). The receiver-style call in the body
     * resolves to the extension, not back to this function.
     */
    @JvmName("toRequestBodyOf")
    fun toRequestBody(text: String, contentType: MediaType): RequestBody = text.toRequestBody(contentType)


    /*
     * Callback Adapters
     */

    class CartListSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit {
        // Passes the parsed body through untouched and adds the tag 1 as onSuccess's second
        // argument. Each adapter class has its own fixed tag; the tag is never read from the
        // response.
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    /**
     * The adapters implement (Any) -> Unit so an instance can go straight into subscribe. For
     * error adapters, the argument at runtime is the Throwable that RxJava delivers.
     */
    class CartListErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) {
            // Only HTTP status failures reach the parsing branch. Timeouts, connection errors and
            // conversion failures skip to the last line and are forwarded unchanged.
            if (error is HttpException) {
                val response = error.response()
                // string() reads and closes the error body, so it can be read only once. If the
                // response or its body is missing, errorBody is null.
                val errorBody = response?.errorBody()?.string()
                val responseJson = try {
                    // If the body is not a JSON object, such as an HTML page or a JSON array,
                    // JSONException is thrown and the listener gets the original HttpException
                    // instead.
                    JSONObject(errorBody)
                } catch (e: JSONException) {
                    responseListener.onError(error)
                    return
                }
                // The HTTP status overwrites any "code" field the server put in the body. For
                // example, body {"code":"E12","msg":"x"} with status 400 reaches the listener as
                // {"code":400,"msg":"x"}.
                responseJson.put("code", error.code())

                responseListener.onError(responseJson)
                // Returning here keeps the listener from receiving a second onError for the same
                // failure.
                return
            }
            responseListener.onError(error)
        }
    }

    class DeleteCartSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit {
        /**
         * Uses tag 1, the same tag as the cart-list success path.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class DeleteCartErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Forwards the Throwable as-is. No error body is parsed here, so a listener that needs the
         * HTTP status must unpack the HttpException itself.
         */
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class ExchangeInfoSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit {
        /**
         * Tags the body with 2 rather than the 1 used by most adapters, so a listener shared
         * between calls can tell these responses apart.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 2) }
    }

    class ExchangeInfoErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class DelayShippingSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit {
        /**
         * Also uses tag 2, the same as ExchangeInfoSuccessAdapter, so these two cannot be told
         * apart by the tag alone.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 2) }
    }

    class DelayShippingErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class ExchangeResultSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit {
        /**
         * Used by onRequestExchangeResult; tag 1.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class ExchangeResultErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class ExchangeWithdrawSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit {
        /**
         * Used by onRequestExchangeWithdraw; tag 1.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class ExchangeWithdrawErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class DeliveryExtraFeeSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit {
        /**
         * Used by onRequestGetDeliveryExtraFeeV4; tag 1.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class DeliveryExtraFeeErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class HomeDetailSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit {
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class HomeDetailErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class HomeDetailMoreSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit {
        /**
         * Used by the paging call onRequestHomeDetailMore. It shares tag 1 with
         * HomeDetailSuccessAdapter, so the tag does not separate a first page from later pages.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class HomeDetailMoreErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class InsertOrderInfoSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit {
        /**
         * Used by onRequestInsertOrderInfo; its error path forwards failures without parsing the
         * body.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class InsertOrderInfoErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class MultiDeleteCartSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit {
        /**
         * Used by onRequestMultiDeleteCartProduct; tag 1, like the single-item delete.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class MultiDeleteCartErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class ShippingDetailSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit {
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class ShippingDetailErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class ShippingFirstSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit {
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class ShippingFirstErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class OrderInfoSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit {
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class OrderInfoErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class RefundResultSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit {
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class RefundResultErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class ResetPasswordSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit {
        /**
         * Used by onRequestResetPassword; its error counterpart does not parse the HTTP error
         * body.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class ResetPasswordErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class ReturnOrderSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit {
        /**
         * Pairs with ReturnOrderErrorAdapter further down, which does parse HTTP error bodies into
         * a JSONObject.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class LogoutCallback<T>(private val callback: () -> Unit) : Callback<T> {
        /**
         * Runs the callback when any HTTP response arrives, error statuses included, and never
         * reads the body.
         */
        override fun onResponse(call: Call<T>, response: Response<T>) { callback() }

        /**
         * Failures such as a lost connection also run the callback, so it runs exactly once per
         * enqueued call whatever the outcome.
         */
        override fun onFailure(call: Call<T>, t: Throwable) { callback() }
    }

    /**
     * Headers are computed at the moment this method is called. Disposing the returned Disposable
     * stops delivery to both adapters. Because of observeOn, both adapters run on the Android main
     * thread.
     */
    fun onRequestCartList(responseListener: ResponseCallback): Disposable? {
        // observeOn appears before subscribeOn, but subscribeOn still governs where the upstream
        // call starts, while observeOn moves only the results. Callbacks therefore land on the
        // main thread.
        return service.cartList(defaultHeaders())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                CartListSuccessAdapter(responseListener),
                CartListErrorAdapter(responseListener)
            )
    }

    /**
     * productIds and storeIds are sent exactly as given under the CSV keys. This method does no
     * splitting, joining or validation.
     */
    fun onRequestOrderInfo(
        orderType: Int,
        productIds: String,
        storeIds: String,
        responseListener: ResponseCallback
    ): Disposable? {
        // Starts from an empty map instead of defaultParams, so this request's params carry no
        // uuid; uuid travels only in the header.
        val params = HashMap<String, Any?>()
        params["orderType"] = orderType
        params["productIdCSV"] = productIds
        params["storeIdCSV"] = storeIds

        return service.getOrderInfo(defaultHeaders(), params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(OrderInfoSuccessAdapter(responseListener), OrderInfoErrorAdapter(responseListener))
    }

    /**
     * The is_filter argument is sent under the key "isFilter".
     */
    fun onRequestHomeDetail(
        widgetId: Int,
        sortType: Int,
        is_filter: Int,
        responseListener: ResponseCallback
    ): Disposable? {
        val params = HashMap<String, Any?>()
        // A widgetId of -1 or lower leaves the key out entirely. For example, -1 sends only
        // sortType and isFilter, while 0 is sent as 0.
        if (widgetId > -1) params["widgetId"] = widgetId
        params["sortType"] = sortType
        params["isFilter"] = is_filter

        return service.homeDetail(defaultHeaders(), params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(HomeDetailSuccessAdapter(responseListener), HomeDetailErrorAdapter(responseListener))
    }

    /**
     * Paging variant of onRequestHomeDetail: startIndex replaces isFilter, and the same widgetId
     * rule applies.
     */
    fun onRequestHomeDetailMore(
        widgetId: Int,
        sortType: Int,
        startIndex: Int,
        responseListener: ResponseCallback
    ): Disposable? {
        val params = HashMap<String, Any?>()
        if (widgetId > -1) params["widgetId"] = widgetId
        params["sortType"] = sortType
        params["startIndex"] = startIndex

        return service.homeDetailMore(defaultHeaders(), params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(HomeDetailMoreSuccessAdapter(responseListener), HomeDetailMoreErrorAdapter(responseListener))
    }

    /**
     * The four phone-verification calls pass no header map, so uuid from defaultParams is the only
     * device identifier they send. Their success adapters use the distinct tags 103, 104, 105 and
     * 106, which let one listener tell the four steps apart.
     */
    fun onRequestAuthNumberFindPwV3(
        phoneNum: String,
        account: String,
        responseListener: ResponseCallback
    ): Disposable? {
        // No device info is requested, so the map holds only uuid before cellPhone and account are
        // added.
        val params = this.defaultParams()
        params["cellPhone"] = phoneNum
        params["account"] = account

        return service.authCellPhoneFindPwV3(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(FindPwV3SuccessAdapter(responseListener), FindPwV3ErrorAdapter(responseListener))
    }

    /**
     * Same as onRequestAuthNumberFindPwV3 but without the account field; success arrives with tag
     * 104.
     */
    fun onRequestAuthNumberFindV3(
        phoneNum: String,
        responseListener: ResponseCallback
    ): Disposable? {
        val params = this.defaultParams()
        params["cellPhone"] = phoneNum

        return service.authCellPhoneFindV3(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(FindV3SuccessAdapter(responseListener), FindV3ErrorAdapter(responseListener))
    }

    /**
     * Sends the entered code under "authCode" together with phone and account; success arrives
     * with tag 105.
     */
    fun onRequestCertificateNumberFindPwV3(
        phoneNum: String,
        account: String,
        code: String,
        responseListener: ResponseCallback
    ): Disposable? {
        val params = this.defaultParams()
        params["cellPhone"] = phoneNum
        params["authCode"] = code
        params["account"] = account

        return service.confirmCellPhoneFindPwV3(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CertFindPwV3SuccessAdapter(responseListener), CertFindPwV3ErrorAdapter(responseListener))
    }

    /**
     * Same as onRequestCertificateNumberFindPwV3 without account; success arrives with tag 106.
     */
    fun onRequestCertificateNumberFindV3(
        phoneNum: String,
        code: String,
        responseListener: ResponseCallback
    ): Disposable? {
        val params = this.defaultParams()
        params["cellPhone"] = phoneNum
        params["authCode"] = code

        return service.confirmCellPhoneFindV3(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CertFindV3SuccessAdapter(responseListener), CertFindV3ErrorAdapter(responseListener))
    }

    /**
     * password and authCode go into the same params map as uuid. Failures reach the listener as
     * raw Throwables, because ResetPasswordErrorAdapter does not parse error bodies.
     */
    fun onRequestResetPassword(
        cellPhone: String,
        account: String,
        password: String,
        authCode: String,
        responseListener: ResponseCallback
    ): Disposable? {
        val params = this.defaultParams()
        params["cellPhone"] = cellPhone
        params["account"] = account
        params["password"] = password
        params["authCode"] = authCode

        return service.resetPasswordV3(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ResetPasswordSuccessAdapter(responseListener), ResetPasswordErrorAdapter(responseListener))
    }

    fun onRequestCheckVersion(
        versionCode: Int,
        userKey: String,
        responseListener: ResponseCallback
    ): Disposable? {
        // This is the one caller of defaultParams(true) in this object, so only this request adds
        // modelName, os and sdk. userKey goes in the params, and no header map is passed.
        val params = this.defaultParams(true)
        params["versionCode"] = versionCode
        params["userKey"] = userKey

        return service.checkVersion(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CheckVersionSuccessAdapter(responseListener), CheckVersionErrorAdapter(responseListener))
    }

    /**
     * success is sent as a Boolean, while isFromCart is converted by TypeConverter before it is
     * added.
     */
    fun onRequestCompletePayment(
        success: Boolean,
        imp_uid: String,
        merchant_uid: String,
        isFromCart: Boolean,
        error_msg: String?,
        responseListener: ResponseCallback
    ): Disposable? {
        val params = this.defaultParams()
        params["imp_success"] = success
        params["imp_uid"] = imp_uid
        params["merchant_uid"] = merchant_uid
        params["isFromCart"] = TypeConverter.INSTANCE.getIntTypeConversionByBoolean(isFromCart)
        // A null error_msg is replaced by an empty string, so the key is always present in the
        // params.
        params["error_msg"] = error_msg ?: ""

        return service.completePayment(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CompletePaymentSuccessAdapter(responseListener), CompletePaymentErrorAdapter(responseListener))
    }

    /**
     * userKey has a default but comes before responseListener, so a Kotlin caller that omits it
     * must name the listener argument.
     */
    fun appPushStatus(
        userKey: String? = null,
        responseListener: ResponseCallback
    ): Disposable? {
        val params = this.defaultParams()
        // With a null userKey the key is left out of the map rather than sent as null.
        if (userKey != null) params["userKey"] = userKey

        return service.appPushStatus(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(AppPushStatusSuccessAdapter(responseListener), AppPushStatusErrorAdapter(responseListener))
    }

    /**
     * From here on, the order-claim calls send only user-key as a header and carry uuid in the
     * params through defaultParams.
     */
    fun onRequestReturnOrderInfo(orderItemId: Long, responseListener: ResponseCallback): Disposable? {
        val params: HashMap<String, Any?> = this.defaultParams()
        params["orderItemId"] = orderItemId

        return this.service.returnOrder(this.defaultUserKeyHeader(), params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ReturnOrderSuccessAdapter(responseListener), ReturnOrderErrorAdapter(responseListener))
    }

    /**
     * Same shape as onRequestReturnOrderInfo. Its error adapter turns JSON error bodies into a
     * JSONObject with "code".
     */
    fun onRequestCancelOrderInfo(orderItemId: Long, responseListener: ResponseCallback): Disposable? {
        val params: HashMap<String, Any?> = this.defaultParams()
        params["orderItemId"] = orderItemId

        return this.service.cancelOrder(this.defaultUserKeyHeader(), params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CancelOrderSuccessAdapter(responseListener), CancelOrderErrorAdapter(responseListener))
    }

    fun onRequestExchangeInfo(orderItemId: Long, responseListener: ResponseCallback): Disposable? {
        val params: HashMap<String, Any?> = this.defaultParams()
        params["orderItemId"] = orderItemId

        return this.service.exchangeInform(this.defaultUserKeyHeader(), params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ExchangeInfoSuccessAdapter(responseListener), ExchangeInfoErrorAdapter(responseListener))
    }

    /**
     * exchangeId goes alongside orderItemId. Failures are forwarded without parsing the error
     * body.
     */
    fun onRequestExchangeResult(orderItemId: Long, exchangeId: Int, responseListener: ResponseCallback): Disposable? {
        val params: HashMap<String, Any?> = this.defaultParams()
        params["orderItemId"] = orderItemId
        params["exchangeId"] = exchangeId

        return this.service.exchangeResultInform(this.defaultUserKeyHeader(), params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ExchangeResultSuccessAdapter(responseListener), ExchangeResultErrorAdapter(responseListener))
    }

    /**
     * returnId plays the role exchangeId has in onRequestExchangeResult.
     */
    fun onRequestRefundResult(orderItemId: Long, returnId: Int, responseListener: ResponseCallback): Disposable? {
        val params: HashMap<String, Any?> = this.defaultParams()
        params["orderItemId"] = orderItemId
        params["returnId"] = returnId

        return this.service.refundResultInform(this.defaultUserKeyHeader(), params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(RefundResultSuccessAdapter(responseListener), RefundResultErrorAdapter(responseListener))
    }

    /**
     * Keyed by orderId, not orderItemId, unlike the neighbouring order calls.
     */
    fun onRequestMyOrderShippingDetail(orderId: Long, responseListener: ResponseCallback): Disposable? {
        val params: HashMap<String, Any?> = this.defaultParams()
        params["orderId"] = orderId

        return this.service.myOrderShippingDetail(this.defaultUserKeyHeader(), params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ShippingDetailSuccessAdapter(responseListener), ShippingDetailErrorAdapter(responseListener))
    }

    /**
     * Each CartProduct becomes a CartListParam of (id, productId, optionId), in list order.
     * Duplicates are kept, and an empty list still sends a request with an empty cartList.
     */
    fun onRequestMultiDeleteCartProduct(
        userKey: String,
        cartProductList: ArrayList<CartProduct>,
        responseListener: ResponseCallback
    ): Disposable? {
        val cartList = ArrayList<CartListParam>()
        for (cartProduct in cartProductList) {
            cartList.add(
                CartListParam(
                    cartProduct.id,
                    cartProduct.productId,
                    cartProduct.optionId
                )
            )
        }
        val params: HashMap<String, Any?> = this.defaultParams()
        params["userKey"] = userKey
        params["cartList"] = cartList
        // pageView travels in the params as PageType.CART, not as a page-view header, because this
        // call passes no header map.
        params["pageView"] = PageType.CART
        Timber.d("pageView: 11 - onRequestDeleteCartProduct [ cart ]")

        return this.service.multiDeleteCartProduct(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(MultiDeleteCartSuccessAdapter(responseListener), MultiDeleteCartErrorAdapter(responseListener))
    }

    /**
     * Deletes one cart line. The fields mirror one CartListParam entry of the multi-delete call
     * but are sent as top-level keys.
     */
    fun onRequestDeleteCartProduct(
        userKey: String,
        cartId: Int,
        productId: Int,
        optionId: Int?,
        responseListener: ResponseCallback
    ): Disposable? {
        val params: HashMap<String, Any?> = this.defaultParams()
        params["userKey"] = userKey
        params["cartId"] = cartId
        params["productId"] = productId
        // optionId is put into the map even when it is null.
        params["optionId"] = optionId
        params["pageView"] = PageType.CART
        Timber.d("pageView: 11 - onRequestDeleteCartProduct [ cart ]")

        return this.service.deleteCartProduct(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(DeleteCartSuccessAdapter(responseListener), DeleteCartErrorAdapter(responseListener))
    }

    /**
     * The names differ on the wire: isMarketingPush is sent as appPush and isOrderPush as
     * shoppingPush.
     */
    fun onRequestUpdatePushStatus(isMarketingPush: Int, isOrderPush: Int, responseListener: ResponseCallback): Disposable? {
        val params: HashMap<String, Any?> = this.defaultParams()
        params["appPush"] = isMarketingPush
        params["shoppingPush"] = isOrderPush

        // defaultHeaders(-1) leaves out page-view whatever BaseApplication.pageView holds at the
        // time.
        return this.service.updatePushStatus(this.defaultHeaders(-1), params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(UpdatePushStatusSuccessAdapter(responseListener), UpdatePushStatusErrorAdapter(responseListener))
    }

    fun onRequestGetDeliveryExtraFeeV4(
        userKey: String,
        storeIdList: List<Int>,
        postCode: String?,
        zoneCode: String?,
        responseListener: ResponseCallback
    ): Disposable? {
        val params: HashMap<String, Any?> = this.defaultParams()
        params["userKey"] = userKey
        // The store ids are joined into one comma-separated string; for example, [3, 7, 12]
        // becomes "3,7,12".
        params["storeIdCSV"] = storeIdList.joinToString(",")
        // Both codes go through TextHelper.getCodeText before entering the map, so nulls are
        // handled by that helper and not here.
        params["postCode"] = TextHelper.getCodeText(postCode)
        params["zoneCode"] = TextHelper.getCodeText(zoneCode)

        return this.service.getDeliveryExtraFeeV4(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(DeliveryExtraFeeSuccessAdapter(responseListener), DeliveryExtraFeeErrorAdapter(responseListener))
    }

    /**
     * delayId identifies which delay record to fetch for the order item; tag 2 marks success.
     */
    fun onRequestDelayShippingInfo(orderItemId: Long, delayId: Int, responseListener: ResponseCallback): Disposable? {
        val params: HashMap<String, Any?> = this.defaultParams()
        params["orderItemId"] = orderItemId
        params["delayId"] = delayId

        return this.service.myOrderShippingDelay(this.defaultUserKeyHeader(), params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(DelayShippingSuccessAdapter(responseListener), DelayShippingErrorAdapter(responseListener))
    }

    /**
     * Only the userKey params field identifies the user; no header map is sent.
     */
    fun onRequestMyOrderShippingFirst(userKey: String, responseListener: ResponseCallback): Disposable? {
        val params: HashMap<String, Any?> = this.defaultParams()
        params["userKey"] = userKey

        return this.service.myOrderShippingFirst(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ShippingFirstSuccessAdapter(responseListener), ShippingFirstErrorAdapter(responseListener))
    }

    /**
     * The whole OrderForm object is nested under "orderForm". Its shape on the wire is decided by
     * the service's converter.
     */
    fun onRequestInsertOrderInfo(orderForm: OrderForm, responseListener: ResponseCallback): Disposable? {
        val params: HashMap<String, Any?> = this.defaultParams()
        params["orderForm"] = orderForm

        return this.service.insertOrderInfo(this.defaultUserKeyHeader(), params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(InsertOrderInfoSuccessAdapter(responseListener), InsertOrderInfoErrorAdapter(responseListener))
    }

    fun onRequestExchangeWithdraw(orderItemId: Long, exchangeId: Int, responseListener: ResponseCallback): Disposable? {
        // No params map is built here: the ids go as separate arguments, and no uuid is added.
        return this.service.exchangeWithdraw(this.defaultUserKeyHeader(), orderItemId, exchangeId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ExchangeWithdrawSuccessAdapter(responseListener), ExchangeWithdrawErrorAdapter(responseListener))
    }

    /**
     * The cancel-refund and return-refund lookups put userKey in the params and send no headers,
     * unlike the calls that use defaultUserKeyHeader.
     */
    fun onRequestCancelRefundInfo(userKey: String, orderItemId: Long, cancelId: Int, responseListener: ResponseCallback): Disposable? {
        val params: HashMap<String, Any?> = this.defaultParams()
        params["userKey"] = userKey
        params["orderItemId"] = orderItemId
        params["cancelId"] = cancelId

        return this.service.cancelRefundInform(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CancelRefundSuccessAdapter(responseListener), CancelRefundErrorAdapter(responseListener))
    }

    fun onRequestReturnRefundInfo(userKey: String, orderItemId: Long, returnId: Int, responseListener: ResponseCallback): Disposable? {
        val params: HashMap<String, Any?> = this.defaultParams()
        params["userKey"] = userKey
        params["orderItemId"] = orderItemId
        params["returnId"] = returnId

        return this.service.returnRefundInform(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ReturnRefundSuccessAdapter(responseListener), ReturnRefundErrorAdapter(responseListener))
    }

    fun onRequestReturnWithdraw(orderItemId: Long, returnId: Int, responseListener: ResponseCallback): Disposable? {
        // Mirrors onRequestExchangeWithdraw with returnId; again no params map and no uuid.
        return this.service.returnWithdraw(this.defaultUserKeyHeader(), orderItemId, returnId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ReturnWithdrawSuccessAdapter(responseListener), ReturnWithdrawErrorAdapter(responseListener))
    }

    /**
     * Bank details are added only when the form has a bank. Without one, only uuid, orderItemId,
     * type and reason are sent.
     */
    fun onSubmitCancelOrderInfo(requestForm: RequestForm, responseListener: ResponseCallback): Disposable? {
        val params: HashMap<String, Any?> = this.defaultParams()
        params["orderItemId"] = requestForm.orderItemId
        // reasonType is sent under the key "type", and reasonInput under the key "reason".
        params["type"] = requestForm.reasonType
        params["reason"] = requestForm.reasonInput

        val bank = requestForm.bank
        if (bank != null) {
            params["bankId"] = bank.id
            params["bankCode"] = bank.code
            params["bankName"] = bank.name
            params["bankHolder"] = bank.accountName
            params["bankNumber"] = bank.accountNumber
        }

        return this.service.submitCancelOrder(this.defaultUserKeyHeader(), params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(SubmitCancelSuccessAdapter(responseListener), SubmitCancelErrorAdapter(responseListener))
    }

    /**
     * Attaches up to three image files as parts named file_1, file_2 and file_3 in list order;
     * unused slots stay null.
     */
    fun onSubmitExchangeInfo(requestForm: RequestForm, files: List<File>, responseListener: ResponseCallback): Disposable? {
        // The array has a fixed size of 3. A list of four or more files throws
        // ArrayIndexOutOfBoundsException here, before any request starts, so the exception reaches
        // the caller rather than the error adapter.
        val filesFormData = arrayOfNulls<MultipartBody.Part>(3)
        files.forEachIndexed { index, file ->
            filesFormData[index] = file.toFormData("image/*".toMediaTypeOrNull(), "file_${index + 1}")
        }

        // Numbers are sent as their decimal text: an orderItemId of 5021 becomes the text part
        // "5021", carrying the default multipart/form-data media type.
        return service.submitExchangeInfo(
            this.defaultUserKeyHeader(),
            "${requestForm.orderItemId}".toRequestBody(),
            "${requestForm.reasonType}".toRequestBody(),
            requestForm.reasonInput.toRequestBody(),
            filesFormData[0], filesFormData[1], filesFormData[2]
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                SubmitExchangeSuccessAdapter(responseListener),
                SubmitExchangeErrorAdapter(responseListener)
            )
    }

    /**
     * Handles files the same way as onSubmitExchangeInfo, with the same three-file limit, plus
     * five optional bank parts.
     */
    fun onSubmitReturnInfo(requestForm: RequestForm, files: List<File>, responseListener: ResponseCallback): Disposable? {
        val filesFormData = arrayOfNulls<MultipartBody.Part>(3)
        files.forEachIndexed { index, file ->
            filesFormData[index] = file.toFormData("image/*".toMediaTypeOrNull(), "file_${index + 1}")
        }

        // The bank parts start null and stay null when the form has no bank, so the service then
        // receives five null parts.
        var bankId: RequestBody? = null
        var bankCode: RequestBody? = null
        var bankName: RequestBody? = null
        var bankHolder: RequestBody? = null
        var bankNumber: RequestBody? = null

        val bank = requestForm.bank
        if (bank != null) {
            // bank.id is turned into text through a string template; the other four fields are
            // converted as they are.
            bankId = "${bank.id}".toRequestBody()
            bankCode = bank.code.toRequestBody()
            bankName = bank.name.toRequestBody()
            bankHolder = bank.accountName.toRequestBody()
            bankNumber = bank.accountNumber.toRequestBody()
        }

        return service.submitReturnInfo(
            this.defaultUserKeyHeader(),
            "${requestForm.orderItemId}".toRequestBody(),
            "${requestForm.reasonType}".toRequestBody(),
            requestForm.reasonInput.toRequestBody(),
            bankId, bankCode, bankName, bankHolder, bankNumber,
            filesFormData[0], filesFormData[1], filesFormData[2]
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                SubmitReturnSuccessAdapter(responseListener),
                SubmitReturnErrorAdapter(responseListener)
            )
    }

    /**
     * bank is required here. Only bankId, bankNumber and bankHolder are sent; bankCode and
     * bankName are not, unlike onSubmitCancelOrderInfo.
     */
    fun onUpdateCancelRefundInfo(
        userKey: String,
        orderItemId: Long,
        cancelId: Int,
        bank: Bank,
        responseListener: ResponseCallback
    ): Disposable? {
        val params: HashMap<String, Any?> = this.defaultParams()
        params["userKey"] = userKey
        params["orderItemId"] = orderItemId
        params["cancelId"] = cancelId
        params["bankId"] = bank.id
        params["bankNumber"] = bank.accountNumber
        params["bankHolder"] = bank.accountName

        return this.service.updateCancelRefundInform(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(UpdateCancelRefundSuccessAdapter(responseListener), UpdateCancelRefundErrorAdapter(responseListener))
    }

    /**
     * Return-side counterpart of onUpdateCancelRefundInfo: returnId replaces cancelId, and the
     * same three bank fields are sent.
     */
    fun onUpdateReturnRefundInfo(
        userKey: String,
        orderItemId: Long,
        returnId: Int,
        bank: Bank,
        responseListener: ResponseCallback
    ): Disposable? {
        val params: HashMap<String, Any?> = this.defaultParams()
        params["userKey"] = userKey
        params["orderItemId"] = orderItemId
        params["returnId"] = returnId
        params["bankId"] = bank.id
        params["bankNumber"] = bank.accountNumber
        params["bankHolder"] = bank.accountName

        return this.service.updateReturnRefundInform(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(UpdateReturnRefundSuccessAdapter(responseListener), UpdateReturnRefundErrorAdapter(responseListener))
    }

    fun onRequestDecidePurchase(userKey: String, orderItemId: Long, responseListener: ResponseCallback): Disposable? {
        // userKey and orderItemId go straight to the service, with no defaultParams and no
        // headers, so no uuid accompanies this request.
        return this.service.decidePurchase(userKey, orderItemId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(DecidePurchaseSuccessAdapter(responseListener), DecidePurchaseErrorAdapter(responseListener))
    }

    fun logoutNoti(uuid: String, userKey: String, callback: () -> Unit) {
        // Enqueued through Retrofit with no Disposable, so the callback cannot be detached and
        // fires once for any outcome through LogoutCallback.
        service.logoutNoti(uuid, userKey).enqueue(LogoutCallback(callback))
    }


    class CancelOrderSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Used by onRequestCancelOrderInfo together with CancelOrderErrorAdapter just below.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    /**
     * On an HTTP error the listener gets a JSONObject built from the server's error body, with
     * "code" set to the HTTP status. For example, body {"message":"x"} with status 409 arrives as
     * {"message":"x","code":409}. Any other failure, such as a timeout or an error body that is
     * not JSON, arrives as the Throwable itself.
     */
    class CancelOrderErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) {
            if (error is HttpException) {
                val response = error.response()
                val errorBody = response?.errorBody()?.string()
                val responseJson = try {
                    JSONObject(errorBody)
                } catch (e: JSONException) {
                    responseListener.onError(error)
                    return
                }
                responseJson.put("code", error.code())

                responseListener.onError(responseJson)
                return
            }

            responseListener.onError(error)
        }
    }

    class CancelRefundSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Used by onRequestCancelRefundInfo; the matching error adapter forwards failures without
         * parsing the body.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class CancelRefundErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class UpdateCancelRefundSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Used by onUpdateCancelRefundInfo; tag 1.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class UpdateCancelRefundErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }


    class ReturnOrderErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Unpacks HTTP error bodies the same way CancelOrderErrorAdapter does, for
         * onRequestReturnOrderInfo.
         */
        override fun invoke(error: Any) {
            if (error is HttpException) {
                val response = error.response()
                val errorBody = response?.errorBody()?.string()
                val responseJson = try {
                    JSONObject(errorBody)
                } catch (e: JSONException) {
                    responseListener.onError(error)
                    return
                }
                responseJson.put("code", error.code())

                responseListener.onError(responseJson)
                return
            }

            responseListener.onError(error)
        }
    }

    class ReturnRefundSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Used by onRequestReturnRefundInfo; failures arrive as raw Throwables.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class ReturnRefundErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class ReturnWithdrawSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Used by onRequestReturnWithdraw; tag 1.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class ReturnWithdrawErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class UpdateReturnRefundSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Used by onUpdateReturnRefundInfo; tag 1.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class UpdateReturnRefundErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }


    class AppPushStatusSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Used by appPushStatus; tag 1.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class AppPushStatusErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * A listener for appPushStatus can receive either a JSONObject carrying "code" or a
         * Throwable, so it has to handle both types.
         */
        override fun invoke(error: Any) {
            if (error is HttpException) {
                val response = error.response()
                val errorBody = response?.errorBody()?.string()
                val responseJson = try {
                    JSONObject(errorBody)
                } catch (e: JSONException) {
                    responseListener.onError(error)
                    return
                }
                responseJson.put("code", error.code())

                responseListener.onError(responseJson)
                return
            }

            responseListener.onError(error)
        }
    }

    class UpdatePushStatusSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Used by onRequestUpdatePushStatus. Its error counterpart below does not parse the HTTP
         * error body, unlike appPushStatus's.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class UpdatePushStatusErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) { responseListener.onError(error) }
    }

    class SubmitCancelSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Used by onSubmitCancelOrderInfo; tag 1.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class SubmitCancelErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * JSON error bodies from a rejected cancel submission reach the listener with the HTTP
         * status added under "code".
         */
        override fun invoke(error: Any) {
            if (error is HttpException) {
                val response = error.response()
                val errorBody = response?.errorBody()?.string()
                val responseJson = try {
                    JSONObject(errorBody)
                } catch (e: JSONException) {
                    responseListener.onError(error)
                    return
                }
                responseJson.put("code", error.code())

                responseListener.onError(responseJson)
                return
            }

            responseListener.onError(error)
        }
    }

    class SubmitExchangeSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Used by the multipart onSubmitExchangeInfo; tag 1.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class SubmitExchangeErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Parses error bodies the same way as SubmitCancelErrorAdapter. An exception thrown while
         * building the parts never reaches this adapter.
         */
        override fun invoke(error: Any) {
            if (error is HttpException) {
                val response = error.response()
                val errorBody = response?.errorBody()?.string()
                val responseJson = try {
                    JSONObject(errorBody)
                } catch (e: JSONException) {
                    responseListener.onError(error)
                    return
                }
                responseJson.put("code", error.code())

                responseListener.onError(responseJson)
                return
            }

            responseListener.onError(error)
        }
    }

    class SubmitReturnSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Used by onSubmitReturnInfo; tag 1.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class SubmitReturnErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) {
            if (error is HttpException) {
                val response = error.response()
                val errorBody = response?.errorBody()?.string()
                val responseJson = try {
                    JSONObject(errorBody)
                } catch (e: JSONException) {
                    responseListener.onError(error)
                    return
                }
                responseJson.put("code", error.code())

                responseListener.onError(responseJson)
                return
            }

            responseListener.onError(error)
        }
    }

    class DecidePurchaseSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Used by onRequestDecidePurchase; tag 1.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class DecidePurchaseErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Status and JSON body are merged the same way as in the other parsing adapters, so a
         * listener can branch on the "code" field.
         */
        override fun invoke(error: Any) {
            if (error is HttpException) {
                val response = error.response()
                val errorBody = response?.errorBody()?.string()
                val responseJson = try {
                    JSONObject(errorBody)
                } catch (e: JSONException) {
                    responseListener.onError(error)
                    return
                }
                responseJson.put("code", error.code())

                responseListener.onError(responseJson)
                return
            }

            responseListener.onError(error)
        }
    }


    class FindPwV3SuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Tag 103 marks responses to onRequestAuthNumberFindPwV3.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 103) }
    }

    class FindPwV3ErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * A JSON error body from this step arrives as a JSONObject with the HTTP status under
         * "code"; any other failure arrives as the Throwable.
         */
        override fun invoke(error: Any) {
            if (error is HttpException) {
                val response = error.response()
                val errorBody = response?.errorBody()?.string()
                val responseJson = try {
                    JSONObject(errorBody)
                } catch (e: JSONException) {
                    responseListener.onError(error)
                    return
                }
                responseJson.put("code", error.code())

                responseListener.onError(responseJson)
                return
            }

            responseListener.onError(error)
        }
    }

    class FindV3SuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Tag 104 marks responses to onRequestAuthNumberFindV3.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 104) }
    }

    class FindV3ErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) {
            if (error is HttpException) {
                val response = error.response()
                val errorBody = response?.errorBody()?.string()
                val responseJson = try {
                    JSONObject(errorBody)
                } catch (e: JSONException) {
                    responseListener.onError(error)
                    return
                }
                responseJson.put("code", error.code())

                responseListener.onError(responseJson)
                return
            }

            responseListener.onError(error)
        }
    }

    class CertFindPwV3SuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Tag 105 marks responses to onRequestCertificateNumberFindPwV3.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 105) }
    }

    class CertFindPwV3ErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) {
            if (error is HttpException) {
                val response = error.response()
                val errorBody = response?.errorBody()?.string()
                val responseJson = try {
                    JSONObject(errorBody)
                } catch (e: JSONException) {
                    responseListener.onError(error)
                    return
                }
                responseJson.put("code", error.code())

                responseListener.onError(responseJson)
                return
            }

            responseListener.onError(error)
        }
    }

    class CertFindV3SuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Tag 106 marks responses to onRequestCertificateNumberFindV3.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 106) }
    }

    class CertFindV3ErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        override fun invoke(error: Any) {
            if (error is HttpException) {
                val response = error.response()
                val errorBody = response?.errorBody()?.string()
                val responseJson = try {
                    JSONObject(errorBody)
                } catch (e: JSONException) {
                    responseListener.onError(error)
                    return
                }
                responseJson.put("code", error.code())

                responseListener.onError(responseJson)
                return
            }

            responseListener.onError(error)
        }
    }

    class CheckVersionSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Used by onRequestCheckVersion; tag 1, the same tag most calls use.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class CheckVersionErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * A version-check failure with a JSON error body reaches the listener as a JSONObject plus
         * "code"; timeouts arrive as the Throwable.
         */
        override fun invoke(error: Any) {
            if (error is HttpException) {
                val response = error.response()
                val errorBody = response?.errorBody()?.string()
                val responseJson = try {
                    JSONObject(errorBody)
                } catch (e: JSONException) {
                    responseListener.onError(error)
                    return
                }
                responseJson.put("code", error.code())

                responseListener.onError(responseJson)
                return
            }

            responseListener.onError(error)
        }
    }

    class CompletePaymentSuccessAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * Used by onRequestCompletePayment; tag 1.
         */
        override fun invoke(response: Any) { responseListener.onSuccess(response, 1) }
    }

    class CompletePaymentErrorAdapter(private val responseListener: ResponseCallback) : (Any) -> Unit  {
        /**
         * JSON error bodies from the payment-completion call get the HTTP status merged in under
         * "code" before reaching the listener.
         */
        override fun invoke(error: Any) {
            if (error is HttpException) {
                val response = error.response()
                val errorBody = response?.errorBody()?.string()
                val responseJson = try {
                    JSONObject(errorBody)
                } catch (e: JSONException) {
                    responseListener.onError(error)
                    return
                }
                responseJson.put("code", error.code())

                responseListener.onError(responseJson)
                return
            }

            responseListener.onError(error)
        }
    }

}
