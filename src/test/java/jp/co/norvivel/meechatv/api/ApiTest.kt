package jp.co.norvivel.meechatv.api

import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import jp.co.norvivel.meechatv.api.bc.kocha.BcKochaApi
import jp.co.norvivel.meechatv.api.bc.kocha.if01.CheckDeviceResponse
import jp.co.norvivel.meechatv.api.bc.kocha.if05.GetEmailInfoRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if05.GetEmailInfoResponse
import jp.co.norvivel.meechatv.api.bc.kocha.if06.GetSystemDateRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if06.GetSystemDateResponse
import jp.co.norvivel.meechatv.api.bc.kocha.if09.GetVideoDetailRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if09.GetVideoDetailResponse
import jp.co.norvivel.meechatv.api.bc.kodomo.BcKodomoApi
import jp.co.norvivel.meechatv.api.bc.kodomo.if01.CheckAgreementResponse
import jp.co.norvivel.meechatv.api.bc.login.BcLoginApi
import jp.co.norvivel.meechatv.api.bc.login.if01.LocalAppAuthResponse
import jp.co.norvivel.meechatv.api.bc.login.if02.UpdateSessionKeyResponse
import jp.co.norvivel.meechatv.api.meecha.MeechaApi
import jp.co.norvivel.meechatv.api.meecha.if01.RegisterUserResponse
import jp.co.norvivel.meechatv.api.meecha.if02.VersionResponse
import jp.co.norvivel.meechatv.api.meecha.if03.InformationCountResponse
import jp.co.norvivel.meechatv.api.meecha.if05.InformationBySeqNoResponse
import jp.co.norvivel.meechatv.app.AppApplication
import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.data.ChildContract
import jp.co.norvivel.meechatv.data.Platform
import jp.co.norvivel.meechatv.exception.BcSessionNotFoundException
import jp.co.norvivel.meechatv.exception.BcSessionUpdateFailedException
import jp.co.norvivel.meechatv.extension.sha256
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.keystore.AndroidKeyStore

/** How each API maps the server's status and body to its result, and the two clients' session and token renewal. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class ApiTest {
    /** Answers per path, one per request; the last one repeats. Each request is recorded as "path key". */
    private val answers = mutableMapOf<String, MutableList<Pair<Int, String>>>()
    /**
     * Appended on the server's handler thread inside synchronized(requests); tests read it once
     * their calls have returned.
     */
    private val requests = mutableListOf<String>()
    private lateinit var server: HttpServer

    /**
     * Replaces any queue already set for that path rather than adding to it; the copy into a
     * mutable list lets the handler remove entries.
     */
    private fun answer(path: String, vararg replies: Pair<Int, String>) {
        answers[path] = replies.toMutableList()
    }

    @Before
    fun setUp() {
        AndroidKeyStore.install()
        // FirebaseApp keeps its apps within one process, so the provider is set up only when none
        // exists yet.
        if (FirebaseApp.getApps(AppApplication.instance).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "jp.co.norvivel.meechatv.firebaseinitprovider")
        }
        // Only the port of the URL is used; with the default URL that is 18080.
        val port = URI(System.getProperty("backend.url") ?: "http://127.0.0.1:18080/").port
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { ex ->
                val path = ex.requestURI.path
                // The first of X-LOCAL-APP-HTTPS-KEY or Authorization, else null; a Meecha call
                // with a token logs as "Bearer old", a BC call as the bare session key.
                val key = ex.requestHeaders.getFirst("X-LOCAL-APP-HTTPS-KEY") ?: ex.requestHeaders.getFirst("Authorization")
                val (status, body) = synchronized(requests) {
                    requests += "$path $key"
                    // A path with no queue gets 404 with an empty JSON object; a queue of two or
                    // more loses its head, while a single entry is reused.
                    val queue = answers[path] ?: mutableListOf(404 to "{}")
                    if (queue.size > 1) queue.removeAt(0) else queue[0]
                }
                val bytes = body.toByteArray()
                // The length sent is the byte count of the encoded body, not its character count.
                ex.sendResponseHeaders(status, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            start()
        }
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Meecha envelope; with success false even a 200 status comes back as InternalServerError, as
     * the first test shows.
     */
    private fun meecha(data: String, success: Boolean = true) = """{"success":$success,"code":200,"message":"","data":$data}"""
    private val user = """{"user_seq_no":7,"token":"new","token_type":"bearer","expires_in":3600}"""
    private val notice = """{"information_seq_no":3,"title":"t"}"""
    /**
     * BC login body; secure is a string, and a value other than "true" makes localAppAuth return
     * InternalServerError.
     */
    private fun login(result: String, code: String, secure: String = "true") =
        """{"result":"$result","loginid":"l","userid":"u1","resultcode":"$code","session":[{"secure":"$secure","name":"s","id":"sid"}],"authid":"aid"}"""

    /**
     * runBlocking<Unit> gives the test a Unit return, which JUnit needs for a void test method.
     */
    @Test
    fun meechaResultsFollowTheStatusAndTheBody() = runBlocking<Unit> {
        // Four replies in order: 200 with success gives Success with user_seq_no 7, success false
        // gives InternalServerError, 400 gives InvalidParameterError and 500 gives
        // InternalServerError.
        answer("/meecha/api/users/register", 200 to meecha(user), 200 to meecha(user, success = false), 400 to "{}", 500 to "{}")
        assertEquals(7, (MeechaApi.registerUser("u") as RegisterUserResponse.Result.Success).data.user_seq_no)
        assertEquals(RegisterUserResponse.Result.InternalServerError, MeechaApi.registerUser("u"))
        assertEquals(RegisterUserResponse.Result.InvalidParameterError, MeechaApi.registerUser("u"))
        assertEquals(RegisterUserResponse.Result.InternalServerError, MeechaApi.registerUser("u"))

        // Version reads the android entry; a body with only the ios entry maps to
        // InternalServerError.
        answer("/meecha/api/version", 200 to meecha("""{"ios":{"version":"9.0.0","store_url":"i"},"android":{"version":"2.3.5","store_url":"a"}}"""),
            200 to meecha("""{"ios":{"version":"9.0.0","store_url":"i"}}"""))
        assertEquals(VersionResponse.Result.Success(Platform("2.3.5", "a")), MeechaApi.version())
        assertEquals(VersionResponse.Result.InternalServerError, MeechaApi.version())

        // Any token renewal fails here, so 401 and 403 come back as they are, as UnauthorizedError
        // and ExpiredTokenError, and each call uses one reply from the queue.
        answer("/meecha/api/users/token-update", 400 to "{}")
        answer("/meecha/api/informations/3", 200 to meecha(notice), 401 to "{}", 403 to "{}", 404 to "{}", 500 to "{}")
        assertEquals(3, (MeechaApi.informationBySeqNo(3) as InformationBySeqNoResponse.Result.Success).data.information_seq_no)
        assertEquals(InformationBySeqNoResponse.Result.UnauthorizedError, MeechaApi.informationBySeqNo(3))
        assertEquals(InformationBySeqNoResponse.Result.ExpiredTokenError, MeechaApi.informationBySeqNo(3))
        assertEquals(InformationBySeqNoResponse.Result.NotFoundError, MeechaApi.informationBySeqNo(3))
        assertEquals(InformationBySeqNoResponse.Result.InternalServerError, MeechaApi.informationBySeqNo(3))
    }

    @Test
    fun meechaClientRenewsTheTokenOnceOn401Or403() = runBlocking<Unit> {
        AppSharedPreference.putUuid("u")
        AppSharedPreference.putUserSeqNo(7)
        val count = meecha("""{"number_of_informations":2}""")
        answer("/meecha/api/users/token-update", 200 to meecha(user))
        // Each pass: the old token is refused once, renewal stores "new", and the repeated count
        // request returns Success with 2; 401 and 403 both lead to this.
        for (refused in listOf(401, 403)) {
            AppSharedPreference.putToken("old")
            answer("/meecha/api/informations/count", refused to "{}", 200 to count)
            assertEquals(InformationCountResponse.Result.Success(2), MeechaApi.informationCount())
            assertEquals("new", AppSharedPreference.getToken())
        }
        // Only the last three requests, from the 403 pass, are checked: old bearer, renewal with
        // no header, then the new bearer.
        assertEquals(listOf("/meecha/api/informations/count Bearer old", "/meecha/api/users/token-update null", "/meecha/api/informations/count Bearer new"),
            requests.takeLast(3))

        // A renewal that fails leaves the refusal as it is; a request without a token is never renewed.
        requests.clear()
        answer("/meecha/api/users/token-update", 400 to "{}")
        answer("/meecha/api/informations/count", 401 to "{}")
        // The failed renewal leaves UnauthorizedError, and the count is not requested a second
        // time.
        assertEquals(InformationCountResponse.Result.UnauthorizedError, MeechaApi.informationCount())
        answer("/meecha/api/users/register", 401 to "{}")
        // register's 401 maps to InternalServerError; the log below shows one register request
        // sent with no header.
        assertEquals(RegisterUserResponse.Result.InternalServerError, MeechaApi.registerUser("u"))
        assertEquals(listOf("/meecha/api/informations/count Bearer new", "/meecha/api/users/token-update null", "/meecha/api/users/register null"), requests)
    }

    @Test
    fun bcLoginResultsFollowTheResultAndItsCode() = runBlocking<Unit> {
        // Six replies: OK with AUTH0000 gives Success with session id, auth id and user id; the
        // same with secure "false" gives InternalServerError; NG with AUTH0001 or AUTH1011 gives
        // LoginFailedError; NG with AUTH9999 or a 500 gives InternalServerError.
        answer("/login/appapi/authapi", 200 to login("OK", "AUTH0000"), 200 to login("OK", "AUTH0000", secure = "false"),
            200 to login("NG", "AUTH0001"), 200 to login("NG", "AUTH1011"), 200 to login("NG", "AUTH9999"), 500 to "{}")
        assertEquals(LocalAppAuthResponse.Result.Success("sid", "aid", "u1"), BcLoginApi.localAppAuth("09012345678", "p"))
        assertEquals(LocalAppAuthResponse.Result.InternalServerError, BcLoginApi.localAppAuth("09012345678", "p"))
        assertEquals(LocalAppAuthResponse.Result.LoginFailedError, BcLoginApi.localAppAuth("09012345678", "p"))
        assertEquals(LocalAppAuthResponse.Result.LoginFailedError, BcLoginApi.localAppAuth("09012345678", "p"))
        assertEquals(LocalAppAuthResponse.Result.InternalServerError, BcLoginApi.localAppAuth("09012345678", "p"))
        assertEquals(LocalAppAuthResponse.Result.InternalServerError, BcLoginApi.localAppAuth("09012345678", "p"))

        // A session update succeeds only with UPDATE0000; an OK result carrying the login code
        // AUTH0000 maps to InternalServerError.
        answer("/login/appapi/update", 200 to login("OK", "UPDATE0000"), 200 to login("OK", "AUTH0000"))
        assertEquals(UpdateSessionKeyResponse.Result.Success("sid", "aid", "u1"), BcLoginApi.updateSessionKey())
        assertEquals(UpdateSessionKeyResponse.Result.InternalServerError, BcLoginApi.updateSessionKey())
    }

    @Test
    fun bcKochaResultsFollowTheResponseCode() = runBlocking<Unit> {
        AppSharedPreference.putSessionKey("sid")
        // Code 00 with result 1 gives Success, 00 with result 0 gives NumberOfDeviceLimitError,
        // and code 01 or a 500 gives InternalServerError.
        answer("/kocha/api/v1/deviceJudge", 200 to """{"responseCode":"00","result":"1"}""", 200 to """{"responseCode":"00","result":"0"}""",
            200 to """{"responseCode":"01","result":"1"}""", 500 to "{}")
        assertEquals(CheckDeviceResponse.Result.Success, BcKochaApi.checkDevice())
        assertEquals(CheckDeviceResponse.Result.NumberOfDeviceLimitError, BcKochaApi.checkDevice())
        assertEquals(CheckDeviceResponse.Result.InternalServerError, BcKochaApi.checkDevice())
        assertEquals(CheckDeviceResponse.Result.InternalServerError, BcKochaApi.checkDevice())

        // A 00 reply without fields still succeeds with empty values; code 99 is
        // InternalServerError even with an address present.
        answer("/kocha/api/v1/emailInfoGet", 200 to """{"responseCode":"00"}""", 200 to """{"responseCode":"99","emailAddress":"a@b"}""")
        assertEquals(GetEmailInfoResponse.Result.Success("", "", emptyList()), BcKochaApi.getEmailInfo(GetEmailInfoRequest()))
        assertEquals(GetEmailInfoResponse.Result.InternalServerError, BcKochaApi.getEmailInfo(GetEmailInfoRequest()))

        // A 00 reply missing systemDate still yields Success with a value in yyyy/MM/dd HH:mm:ss
        // form, as the regex checks; code 99 maps to Error rather than InternalServerError.
        answer("/kocha/api/v1/systemDateGet", 200 to """{"responseCode":"00","systemDate":"2024/03/10 12:00:00"}""",
            200 to """{"responseCode":"00"}""", 200 to """{"responseCode":"99"}""")
        assertEquals(GetSystemDateResponse.Result.Success("2024/03/10 12:00:00"), BcKochaApi.getSystemDate(GetSystemDateRequest()))
        val now = (BcKochaApi.getSystemDate(GetSystemDateRequest()) as GetSystemDateResponse.Result.Success).systemDate
        assertTrue(now, Regex("""\d{4}/\d\d/\d\d \d\d:\d\d:\d\d""").matches(now))
        assertEquals(GetSystemDateResponse.Result.Error, BcKochaApi.getSystemDate(GetSystemDateRequest()))

        // A 00 reply without any video detail maps to InternalServerError.
        answer("/kocha/api/v1/videoDetailGet", 200 to """{"responseCode":"00"}""")
        assertEquals(GetVideoDetailResponse.Result.InternalServerError, BcKochaApi.getVideoDetail(GetVideoDetailRequest(videoID = "v", contractList = emptyList())))
    }

    @Test
    fun bcKodomoJudgesTheContractsOnTheSystemDate() = runBlocking<Unit> {
        // '#' is replaced by a year-month, giving one product that starts in the system date's
        // month and one that starts in the month after.
        val product = """{"courseCode":"math","status":"1","ContractStartYMD":"#01","ContractDetailYM":"#","ContractSeqNumber":1,"UseServiceSeqNumber":1,"course":"math"}"""
        answer("/kocha/kodomoApi/contractJudge", 200 to """{"authentication":{"auth_kochare_area":true,"lifesmile_agreement":true,"member_connection":true,"member_type":"member"},
            "children":{"1":{"products":[${product.replace("#", "202403")},${product.replace("#", "202404")}]}},
            "member_info":{"handlename":"","lifesmile_point":"","member_status":"","pcemail":"","pref_code":""}}""", 500 to "{}")
        // Only the product starting in the system date's month is returned; the one starting the
        // month after is left out.
        assertEquals(CheckAgreementResponse.Result.Success(listOf(ChildContract("math", "", "20240301", "", null, "", "math"))),
            BcKodomoApi.checkAgreement(systemDate = "2024/03/10 12:00:00"))
        assertEquals(CheckAgreementResponse.Result.InternalServerError, BcKodomoApi.checkAgreement(systemDate = "2024/03/10 12:00:00"))
    }

    @Test
    fun bcClientEndsTheSessionOn460AndRenewsItOnceOn470() = runBlocking<Unit> {
        AppSharedPreference.putSessionKey("old")
        // 460 ends the session: checkDevice throws BcSessionNotFoundException instead of returning
        // a result.
        answer("/kocha/api/v1/deviceJudge", 460 to "{}")
        // assertThrows takes a plain lambda, so the suspend call needs its own runBlocking.
        assertThrows(BcSessionNotFoundException::class.java) { runBlocking { BcKochaApi.checkDevice() } }

        // 470 triggers one session update; the retry carries the new key sid, and the update
        // stores the session key, the auth key and the SHA-256 of the user id.
        answer("/kocha/api/v1/deviceJudge", 470 to "{}", 200 to """{"responseCode":"00","result":"1"}""")
        answer("/login/appapi/update", 200 to login("OK", "UPDATE0000"))
        assertEquals(CheckDeviceResponse.Result.Success, BcKochaApi.checkDevice())
        assertEquals(listOf("/kocha/api/v1/deviceJudge old", "/login/appapi/update null", "/kocha/api/v1/deviceJudge sid"), requests.takeLast(3))
        assertEquals(listOf("sid", "aid", "u1".sha256()),
            listOf(AppSharedPreference.getSessionKey(), AppSharedPreference.getAuthKey(), AppSharedPreference.getBcUserId()))

        // When the update answers NG, checkDevice throws BcSessionUpdateFailedException instead of
        // trying again.
        answer("/kocha/api/v1/deviceJudge", 470 to "{}")
        answer("/login/appapi/update", 200 to login("NG", "UPDATE9999"))
        assertThrows(BcSessionUpdateFailedException::class.java) { runBlocking { BcKochaApi.checkDevice() } }
    }
}
