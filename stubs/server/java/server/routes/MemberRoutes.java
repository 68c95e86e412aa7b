// Part of the stand-in for the shop's server: the member's account (e-mail log-in and sign-up, SNS
// log-in and sign-up, the SMS phone check, finding the e-mail, resetting the password, log-out).
package server.routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;
import server.Json;
import server.Part;
import server.Reply;
import server.Request;
import server.Router;
import server.State;

/**
 * Seed: seed-member.json (members: e-mail and SNS accounts). Members share the "members"
 * collection with the other parts; "id" is a member's key, "userKey" what the app sends back.
 * SNS members hold the token the sign-in stand-ins hand back ("snsToken", see the setting
 * evvivan.test.snsToken in stubs/java). Codes sent by SMS are drawn at random and kept in the
 * record "smsCodes", one per purpose and phone (see {@link #issuedCode}); nothing is sent.
 */
public final class MemberRoutes implements Part {

    /** The app's login types (payment.LoginProvider), by value. */
    static final String[] LOGIN_TYPES = {"EMAIL", "KAKAO", "NAVER", "FACEBOOK", "APPLE"};
    static final int EMAIL = 0;

    /** What a code is for: the sign-up phone check, finding the e-mail, resetting the password. */
    public static final String JOIN = "join";
    public static final String FIND_EMAIL = "account";
    public static final String FIND_PASSWORD = "password";

    // The rules of the app's own input checks (com.evvivan.utils.ValidationUtils).
    static final Pattern PASSWORD = Pattern.compile(
            "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[~!@#$%^&*()_\\-+=\\[\\]{}|\\\\;:'\"<>,.?/₩])"
                    + "[A-Za-z\\d~!@#$%^&*()_\\-+=\\[\\]{}|\\\\;:'\"<>,.?/₩]{8,15}$");
    static final Pattern PHONE = Pattern.compile("^01(?:0|1|[6-9])([0-9]{7,8})$");

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public String seed() {
        return "member";
    }

    @Override
    public void register(Router router, State state) {
        router.post("/api/member/email/login/android/v3", r -> emailLogin(r, state));
        router.post("/api/member/email/join/android/v5", r -> emailJoin(r, state));
        router.post("/api/member/logout/android/v2", r -> logout(r, state));
        router.post("/api/members/certification/join/sms/request", r -> joinCodeRequest(r, state));
        router.post("/api/members/certification/join/sms/confirm", r -> joinCodeConfirm(r, state));
        router.post("/api/members/sns", r -> memberSns(r, state));
        router.post("/api/sms/auth/account/request/android/v3", r -> findEmailRequest(r, state));
        router.post("/api/sms/auth/account/confirm/android/v3", r -> findEmailConfirm(r, state));
        router.post("/api/sms/auth/password/request/android/v3", r -> findPasswordRequest(r, state));
        router.post("/api/sms/auth/password/confirm/android/v3", r -> findPasswordConfirm(r, state));
        router.post("/api/member/email/password/update/android/v4", r -> resetPassword(r, state));
    }

    // ---- members

    /** A member's login type as the app counts it (0 e-mail, 1 Kakao, 2 Naver, 3 Facebook, 4 Apple). */
    static int loginType(JsonObject member) {
        JsonElement e = member.get("loginType");
        if (e == null || e.isJsonNull()) return EMAIL;
        if (e.getAsJsonPrimitive().isNumber()) return e.getAsInt();
        for (int i = 0; i < LOGIN_TYPES.length; i++) {
            if (LOGIN_TYPES[i].equalsIgnoreCase(e.getAsString())) return i;
        }
        return EMAIL;
    }

    static boolean active(JsonObject member) {
        return !"WITHDRAWN".equals(Json.string(member, "status", "ACTIVE"));
    }

    static String email(JsonObject member) {
        return Json.string(member, "email", Json.string(member, "account", ""));
    }

    /** The active member whose e-mail (any login type) is this one, case aside; or null. */
    static JsonObject byEmail(State state, String email) {
        if (email == null || email.isBlank()) return null;
        for (JsonObject m : Json.objects(state.list("members"))) {
            if (active(m) && email.trim().equalsIgnoreCase(email(m))) return m;
        }
        return null;
    }

    /** The member (active or not) who holds this phone number; or null. */
    static JsonObject byPhone(State state, String phone) {
        if (phone == null || phone.isBlank()) return null;
        for (JsonObject m : Json.objects(state.list("members"))) {
            if (phone.equals(Json.string(m, "cellPhone", null))) return m;
        }
        return null;
    }

    static JsonObject byReferralCode(State state, String code) {
        if (code == null || code.isBlank()) return null;
        for (JsonObject m : Json.objects(state.list("members"))) {
            if (active(m) && code.trim().equalsIgnoreCase(Json.string(m, "referralCode", ""))) return m;
        }
        return null;
    }

    private static int flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean() ? 1 : 0;
        return e.getAsInt() == 0 ? 0 : 1;
    }

    private static int cartCount(State state, int memberId) {
        return Json.filter(state.list("cartLines"), c -> Json.integer(c, "memberId", 0) == memberId).size();
    }

    private static int likeCount(JsonObject member) {
        return member.has("likeProductIds") ? member.getAsJsonArray("likeProductIds").size() : 0;
    }

    /** com.evvivan.model.User as the old API's log-in and sign-up answer it. */
    static JsonObject user(JsonObject m, State state, boolean newMember) {
        int id = Json.integer(m, "id", 0);
        return Json.obj(
                "userKey", Json.string(m, "userKey", ""),
                "userId", id,
                "id", id,
                "loginType", loginType(m),
                "name", Json.string(m, "name", ""),
                "email", email(m),
                "cellPhone", Json.string(m, "cellPhone", ""),
                "smsReceive", flag(m, "smsReceive"),
                "emailReceive", flag(m, "emailReceive"),
                "referralCode", Json.string(m, "referralCode", ""),
                "alreadyJoin", newMember ? 0 : 1,
                "isNewMember", newMember ? 1 : 0,
                "referralConnectId", Json.integer(m, "referralConnectId", 0),
                "cartCount", cartCount(state, id),
                "likeCount", likeCount(m));
    }

    /** com.evvivan.http.res.ResMemberSNS. */
    static JsonObject memberSnsAnswer(JsonObject m, State state, boolean alreadyJoin, boolean newMember) {
        int id = Json.integer(m, "id", 0);
        return Json.obj(
                "alreadyJoin", alreadyJoin ? 1 : 0,
                "userKey", Json.string(m, "userKey", ""),
                "userId", id,
                "cartCount", cartCount(state, id),
                "likeCount", likeCount(m),
                "name", Json.string(m, "name", ""),
                "cellPhone", Json.string(m, "cellPhone", ""),
                "smsReceive", flag(m, "smsReceive"),
                "emailReceive", flag(m, "emailReceive"),
                "referralConnectId", Json.integer(m, "referralConnectId", 0),
                "isNewMember", newMember ? 1 : 0);
    }

    /** A new active member with a fresh user key and referral code, added to "members". */
    static JsonObject newMember(State state, int loginType, String phone, String birthday, int gender,
            int smsReceive, int emailReceive, JsonObject referrer) {
        int id = state.nextId("members", "id");
        String now = LocalDateTime.now().withNano(0).toString();
        JsonObject m = Json.obj(
                "id", id,
                "userKey", "uk-" + UUID.randomUUID(),
                "name", "",
                "cellPhone", phone,
                "birthday", birthday == null ? "" : birthday,
                "gender", gender,
                "referralCode", String.format(Locale.ROOT, "EV%06d", id),
                "referralConnectId", referrer == null ? 0 : Json.integer(referrer, "id", 0),
                "loginType", LOGIN_TYPES[loginType],
                "status", "ACTIVE",
                "createDate", now,
                "updateDate", now,
                "point", Json.obj("credit", 0, "usedCredit", 0),
                "appPush", 1,
                "shoppingPush", 1,
                "smsReceive", smsReceive == 1,
                "emailReceive", emailReceive == 1);
        state.list("members").add(m);
        return m;
    }

    /** A birthday the app sends (yyyyMMdd or yyyy-MM-dd) that is a real day, not in the future. */
    static boolean validBirthday(String birthday) {
        String digits = birthday.replace("-", "").replace(".", "");
        try {
            LocalDate day = LocalDate.parse(digits, DateTimeFormatter.BASIC_ISO_DATE);
            return !day.isAfter(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    // ---- codes sent by SMS

    private static String codeKey(String purpose, String phone) {
        return purpose + ":" + phone;
    }

    /** Draws a new six-digit code for the purpose and phone (replacing an older one). */
    static String issueCode(State state, String purpose, String phone, String account) {
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        state.record("smsCodes").add(codeKey(purpose, phone), Json.obj(
                "code", code, "account", account, "confirmed", false,
                "issuedAt", LocalDateTime.now().withNano(0).toString()));
        // the SMS the member would receive
        System.out.println("SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    /** The code the server last sent for the purpose to the phone, or null (tests read it here). */
    public static String issuedCode(State state, String purpose, String phone) {
        JsonObject entry = codeEntry(state, purpose, phone);
        return entry == null ? null : Json.string(entry, "code", null);
    }

    private static JsonObject codeEntry(State state, String purpose, String phone) {
        JsonElement e = state.record("smsCodes").get(codeKey(purpose, phone));
        return e == null || e.isJsonNull() ? null : e.getAsJsonObject();
    }

    /** True when a code was sent for the purpose to the phone and this is it. */
    static boolean codeMatches(State state, String purpose, String phone, String code) {
        String issued = issuedCode(state, purpose, phone);
        return issued != null && code != null && issued.equals(code.trim());
    }

    static void markConfirmed(State state, String purpose, String phone) {
        codeEntry(state, purpose, phone).addProperty("confirmed", true);
    }

    static boolean confirmed(State state, String purpose, String phone) {
        JsonObject entry = codeEntry(state, purpose, phone);
        return entry != null && entry.has("confirmed") && entry.get("confirmed").getAsBoolean();
    }

    static void forget(State state, String purpose, String phone) {
        state.record("smsCodes").remove(codeKey(purpose, phone));
    }

    // ---- e-mail log-in and sign-up (old API: status, msg, data)

    /**
     * UserResponse: 1 with the member when the e-mail and password match an active e-mail
     * member; 106010000 for an unknown e-mail, 106010100 for a wrong password. The device (uuid)
     * is then signed in as that member.
     */
    static JsonObject emailLogin(Request r, State state) {
        String email = r.param("email");
        String password = r.param("password");
        JsonObject m = byEmail(state, email);
        if (m == null || loginType(m) != EMAIL) {
            return Json.status(106010000, "이메일 계정이 존재하지 않습니다. 회원가입을 해주세요.");
        }
        if (password == null || !password.equals(Json.string(m, "password", null))) {
            return Json.status(106010100, "비밀번호가 일치하지 않습니다.");
        }
        state.device(r.uuid()).addProperty("memberId", Json.integer(m, "id", 0));
        return Json.ok(user(m, state, false));
    }

    /**
     * UserResponse of an e-mail sign-up: 106030200 when the phone has not passed the sign-up SMS
     * check, 106000050 when the phone already has an account, 106000001 for an e-mail in use,
     * 106000002 for a password outside the rules; else the new member (isNewMember 1, linked to
     * the member whose referral code was given).
     */
    static JsonObject emailJoin(Request r, State state) {
        String email = r.param("email") == null ? "" : r.param("email").trim();
        String password = r.param("password") == null ? "" : r.param("password");
        String phone = r.param("cellPhone") == null ? "" : r.param("cellPhone");
        if (!confirmed(state, JOIN, phone)) {
            return Json.status(106030200, "휴대폰 본인인증을 먼저 해주세요.");
        }
        JsonObject holder = byPhone(state, phone);
        if (holder != null && active(holder)) {
            return Json.status(106000050, "이미 가입된 휴대폰 번호입니다.");
        }
        if (byEmail(state, email) != null) {
            return Json.status(106000001, "이미 사용중인 이메일입니다.");
        }
        if (!PASSWORD.matcher(password).matches()) {
            return Json.status(106000002, "비밀번호는 영문, 숫자, 특수문자를 포함한 8~15자입니다.");
        }
        JsonObject m = newMember(state, EMAIL, phone, r.param("birthday"), r.intParam("gender", 1),
                r.intParam("smsReceive", 0), r.intParam("emailReceive", 0),
                byReferralCode(state, r.param("referralCode")));
        m.addProperty("email", email);
        m.addProperty("account", email);
        m.addProperty("password", password);
        forget(state, JOIN, phone);
        state.device(r.uuid()).addProperty("memberId", Json.integer(m, "id", 0));
        return Json.ok(user(m, state, true));
    }

    /** Log-out: the device (uuid) is no longer signed in as the member of the user key. */
    static JsonObject logout(Request r, State state) {
        JsonObject m = r.member();
        JsonObject device = state.device(r.uuid());
        if (m != null && Json.integer(device, "memberId", 0) == Json.integer(m, "id", 0)) {
            device.remove("memberId");
        }
        return Json.status(1, "success");
    }

    // ---- sign-up phone check (new API: empty answer, or ApiError)

    /**
     * Sends a code for the sign-up phone check: 400 MEMBER008 for a number that is no mobile
     * number, MEMBER009 for the number of a withdrawn member, MEMBER014..018 (by login type) when
     * an account already holds it.
     */
    static Reply joinCodeRequest(Request r, State state) {
        String phone = r.param("cellPhone");
        if (phone == null || !PHONE.matcher(phone).matches()) {
            return Reply.error(400, "MEMBER008", "휴대폰 번호를 확인해주세요.");
        }
        JsonObject holder = byPhone(state, phone);
        if (holder != null && !active(holder)) {
            return Reply.error(400, "MEMBER009", "탈퇴한 회원의 휴대폰 번호입니다.");
        }
        if (holder != null) {
            return Reply.error(400, String.format(Locale.ROOT, "MEMBER%03d", 14 + loginType(holder)),
                    "이미 " + LOGIN_TYPES[loginType(holder)] + " 계정으로 가입된 번호입니다.");
        }
        issueCode(state, JOIN, phone, null);
        return Reply.empty(200);
    }

    /** Confirms the sign-up code: 400 MEMBER301 unless it is the one last sent to the phone. */
    static Reply joinCodeConfirm(Request r, State state) {
        String phone = r.param("cellPhone");
        if (!codeMatches(state, JOIN, phone, r.param("authCode"))) {
            return Reply.error(400, "MEMBER301", "인증번호가 일치하지 않습니다.");
        }
        markConfirmed(state, JOIN, phone);
        return Reply.empty(200);
    }

    // ---- SNS log-in and sign-up

    /**
     * ReqMemberSNS → ResMemberSNS. The member of that login type holding the token: alreadyJoin 1.
     * No such member: without a phone (a log-in) alreadyJoin 0; with one (a sign-up) a new member
     * (isNewMember 1), refused with 400 MEMBER301 when the phone has not passed the SMS check,
     * MEMBER014..018 when an account holds it, MEMBER005 for a birthday that is no past day,
     * MEMBER501 for a referral code nobody holds. No token: 400 MEMBER019.
     */
    static Reply memberSns(Request r, State state) {
        int type = r.intParam("loginType", -1);
        String token = r.param("socialLoginAccessToken");
        if (type <= EMAIL || type >= LOGIN_TYPES.length || token == null || token.isBlank()) {
            return Reply.error(400, "MEMBER019", "SNS 인증 정보가 없습니다.");
        }
        for (JsonObject m : Json.objects(state.list("members"))) {
            if (active(m) && loginType(m) == type && token.equals(Json.string(m, "snsToken", null))) {
                state.device(r.uuid()).addProperty("memberId", Json.integer(m, "id", 0));
                return Reply.json(200, memberSnsAnswer(m, state, true, false));
            }
        }
        String phone = r.param("cellPhone");
        if (phone == null || phone.isBlank()) {
            return Reply.json(200, Json.obj("alreadyJoin", 0, "isNewMember", 0));
        }
        if (!confirmed(state, JOIN, phone)) {
            return Reply.error(400, "MEMBER301", "휴대폰 본인인증을 먼저 해주세요.");
        }
        JsonObject holder = byPhone(state, phone);
        if (holder != null && active(holder)) {
            return Reply.error(400, String.format(Locale.ROOT, "MEMBER%03d", 14 + loginType(holder)),
                    "이미 " + LOGIN_TYPES[loginType(holder)] + " 계정으로 가입된 번호입니다.");
        }
        String birthday = r.param("birthday");
        if (birthday != null && !birthday.isBlank() && !validBirthday(birthday)) {
            return Reply.error(400, "MEMBER005", "생년월일을 확인해주세요.");
        }
        String referral = r.param("referralCode");
        JsonObject referrer = byReferralCode(state, referral);
        if (referral != null && !referral.isBlank() && referrer == null) {
            return Reply.error(400, "MEMBER501", "추천인 코드를 확인해주세요.");
        }
        JsonObject m = newMember(state, type, phone, birthday, r.intParam("gender", 1),
                r.intParam("smsReceive", 0), r.intParam("emailReceive", 0), referrer);
        m.addProperty("snsToken", token);
        if (r.param("email") != null) m.addProperty("email", r.param("email"));
        if (r.param("name") != null) m.addProperty("name", r.param("name"));
        forget(state, JOIN, phone);
        state.device(r.uuid()).addProperty("memberId", Json.integer(m, "id", 0));
        return Reply.json(200, memberSnsAnswer(m, state, false, true));
    }

    // ---- find the e-mail, reset the password (old API: Auth)

    /** Sends a code to find the account of a phone: 114010000 when no member holds it. */
    static JsonObject findEmailRequest(Request r, State state) {
        String phone = r.param("cellPhone");
        JsonObject m = byPhone(state, phone);
        if (m == null || !active(m)) {
            return Json.status(114010000, "가입된 정보와 일치하지 않습니다.");
        }
        issueCode(state, FIND_EMAIL, phone, null);
        return Json.ok(Json.obj("loginType", loginType(m)));
    }

    /**
     * Confirms the find-account code: 114000100 unless it is the one last sent; 114000200 with
     * the login type for an SNS member; else 1 with the member's e-mail ("account").
     */
    static JsonObject findEmailConfirm(Request r, State state) {
        String phone = r.param("cellPhone");
        if (!codeMatches(state, FIND_EMAIL, phone, r.param("authCode"))) {
            return Json.status(114000100, "인증번호가 일치하지 않습니다.");
        }
        forget(state, FIND_EMAIL, phone);
        JsonObject m = byPhone(state, phone);
        if (m == null || !active(m)) {
            return Json.status(114010000, "가입된 정보와 일치하지 않습니다.");
        }
        if (loginType(m) != EMAIL) {
            JsonObject answer = Json.status(114000200, LOGIN_TYPES[loginType(m)] + " 계정으로 가입된 번호입니다.");
            answer.add("data", Json.obj("loginType", loginType(m), "account", ""));
            return answer;
        }
        return Json.ok(Json.obj("loginType", EMAIL, "account", email(m)));
    }

    /** The active e-mail member with this e-mail and phone, or null. */
    static JsonObject emailMember(State state, String account, String phone) {
        JsonObject m = byEmail(state, account);
        if (m == null || loginType(m) != EMAIL || phone == null || !phone.equals(Json.string(m, "cellPhone", null))) {
            return null;
        }
        return m;
    }

    /** Sends a code to reset a password: 114040000 unless an e-mail member has this e-mail and phone. */
    static JsonObject findPasswordRequest(Request r, State state) {
        String phone = r.param("cellPhone");
        String account = r.param("account");
        if (emailMember(state, account, phone) == null) {
            return Json.status(114040000, "가입된 정보와 일치하지 않습니다.");
        }
        issueCode(state, FIND_PASSWORD, phone, account.trim().toLowerCase(Locale.ROOT));
        return Json.ok(Json.obj("loginType", EMAIL));
    }

    /** Confirms the password-reset code: 114040100 unless it is the one last sent for that e-mail. */
    static JsonObject findPasswordConfirm(Request r, State state) {
        String phone = r.param("cellPhone");
        String account = r.param("account");
        JsonObject entry = codeEntry(state, FIND_PASSWORD, phone);
        if (entry == null || account == null
                || !account.trim().equalsIgnoreCase(Json.string(entry, "account", ""))
                || !codeMatches(state, FIND_PASSWORD, phone, r.param("authCode"))) {
            return Json.status(114040100, "인증번호가 일치하지 않습니다.");
        }
        markConfirmed(state, FIND_PASSWORD, phone);
        return Json.ok(Json.obj("loginType", EMAIL, "authCode", r.param("authCode"), "account", account));
    }

    /**
     * Response: the new password of the member, when the code was confirmed for this e-mail and
     * phone (else 106020000) and the password keeps the rules (else 106020100). The code is used
     * up; the next log-in takes the new password.
     */
    static JsonObject resetPassword(Request r, State state) {
        String phone = r.param("cellPhone");
        String account = r.param("account");
        JsonObject entry = codeEntry(state, FIND_PASSWORD, phone);
        JsonObject m = emailMember(state, account, phone);
        if (m == null || entry == null || !confirmed(state, FIND_PASSWORD, phone)
                || !account.trim().equalsIgnoreCase(Json.string(entry, "account", ""))
                || !codeMatches(state, FIND_PASSWORD, phone, r.param("authCode"))) {
            return Json.status(106020000, "본인인증 정보가 올바르지 않습니다. 다시 인증해주세요.");
        }
        String password = r.param("password");
        if (password == null || !PASSWORD.matcher(password).matches()) {
            return Json.status(106020100, "비밀번호는 영문, 숫자, 특수문자를 포함한 8~15자입니다.");
        }
        m.addProperty("password", password);
        m.addProperty("updateDate", LocalDateTime.now().withNano(0).toString());
        forget(state, FIND_PASSWORD, phone);
        return Json.status(1, "success");
    }
}
