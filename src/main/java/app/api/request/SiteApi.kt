/*
 * Wraps the site's HTTP endpoints (login, registration, verification codes, account binding,
 * password recovery, avatars, member info and invite data) as suspend functions that each return a
 * Result. Every method except decryptSingleDataWithCode runs postSiteApi inside runCatching, so an
 * exception from the request comes back as a Result failure instead of being thrown.
 * decryptSingleDataWithCode builds on decryptSingleData and adds one retry with a phone code. The
 * object has no fields. The only outside state it reads is the site configuration and
 * MemberInfoState.memberInfo, both in setPushAlias.
 */
package app.api.request

import com.dravitro.api.param.MemberInfoParam
import com.dravitro.api.param.UploadImageParam
import com.dravitro.api.site
import com.dravitro.bean.ActivityBetTaskTotal
import com.dravitro.bean.BindPasswordByPhoneParam
import com.dravitro.bean.BindPasswordParam
import com.dravitro.bean.LoginParam
import com.dravitro.bean.LoginResponse
import com.dravitro.bean.MemberGradeConfigListResponse
import com.dravitro.bean.MemberInfo
import com.dravitro.bean.RegisterParam
import com.dravitro.bean.RegisterUrl
import com.dravitro.bean.SendCodeTwoParam
import com.dravitro.bean.UploadImageResponse
import com.dravitro.bean.VerifyCodeParam
import com.dravitro.bean.VerifyLoginPasswordResult
import app.auth.BindOrAuthPhoneViewModel
import app.common.ApiException
import app.network2.md5
import app.userdata.MemberInfoState
import app.verify.awaitPhoneCode
import java.util.concurrent.CancellationException

object SiteApi {

    /**
     * Sends the fingerprint and code with a fixed type of "8". A server error is returned as a
     * failure and is not retried here; decryptSingleDataWithCode adds the retry.
     */
    suspend fun decryptSingleData(fingerprint: String, code: String): Result<String> {
        return runCatching {
            postSiteApi<String>(
                path = "/site/api/v1/site/common/singleDataDecryption",
                param = arrayOf("fingerprint" to fingerprint, "code" to code, "type" to "8")
            )
        }
    }

    suspend fun decryptSingleDataWithCode(fingerprint: String, viewModel: BindOrAuthPhoneViewModel): Result<String> {
        // The first attempt always passes an empty code. A phone code is asked for only if the
        // server rejects that attempt.
        var result = decryptSingleData(fingerprint, "")
        val error = result.exceptionOrNull()
        // 6017: the server asks for a verification code, so get one and retry with it
        if (result.isFailure && error is ApiException && error.code == 6017) {
            // awaitPhoneCode runs outside runCatching, so anything it throws reaches the caller. A
            // null result means no code was obtained, and that case is returned as a failure
            // holding a java.util.concurrent.CancellationException, not thrown.
            val codeResult = awaitPhoneCode(false, viewModel) ?: return Result.failure(CancellationException())
            // There is only one retry. Its result is returned as it is, even if it fails with 6017
            // again.
            result = decryptSingleData(fingerprint, codeResult.code)
        }
        return result
    }

    /**
     * The parameter names differ from the wire keys: phone goes as sendCodeNum, siteId as type and
     * codeStr as cate. siteId may be null and is still sent as a pair.
     */
    suspend fun sendCodeOne(phone: String, siteId: String?, codeStr: String): Result<Int> {
        return runCatching {
            postSiteApi<Int>(
                path = "/site/api/v1/user/sendCode/one",
                param = arrayOf("sendCodeNum" to phone, "type" to siteId, "cate" to codeStr)
            )
        }
    }

    suspend fun sendCodeTwo(param: SendCodeTwoParam?): Result<Int> {
        return runCatching {
            postSiteApi<Int>(path = "/site/api/v1/user/sendCode/two", param = param)
        }
    }

    suspend fun setPushAlias(registrationId: String): Result<String> {
        return runCatching {
            // The alias reads the userId held in MemberInfoState at call time. For example, siteId
            // "s1" and userId 42 give "s1_42_android".
            postSiteApi<String>(
                path = "/site/api/v1/user/push/setAlias",
                param = arrayOf(
                    "appKey" to site.jpushAppkey,
                    "registrationId" to registrationId,
                    "alias" to "${site.siteId}_" + MemberInfoState.memberInfo.userId + "_android"//别名：站点字段+memberId+android
                )
            )
        }
    }

    suspend fun uploadImage(param: UploadImageParam): Result<UploadImageResponse> {
        return runCatching {
            // This is the only call in the object that sets isMultiParts and turns requireEncrypt
            // off. Every other call leaves both arguments out.
            postSiteApi<UploadImageResponse>(
                path = "/site/api/v1/user/upload/uploadImage",
                param = param,
                isMultiParts = true,
                requireEncrypt = false
            )
        }
    }

    suspend fun checkPassword(password: String): Result<VerifyLoginPasswordResult> {
        return runCatching {
            // The password is passed through md5() before sending, as in bindPassword and
            // register.
            postSiteApi<VerifyLoginPasswordResult>(
                path = "/site/api/v1/user/memberCommon/checkPassword",
                param = arrayOf("password" to password.md5())
            )
        }
    }

    suspend fun addAvatar(url: String): Result<Unit> {
        return runCatching<Unit> {
            postSiteApi<Unit>(path = "/site/api/v1/user/member/addAvatar", param = arrayOf("avatarUrl" to url))
        }
    }

    suspend fun getAvatarList(): Result<List<*>> {
        return runCatching {
            // The result is a star-projected List, so callers must cast the elements themselves.
            // getDefaultKaptcha's Pair works the same way.
            postSiteApi<List<*>>(path = "/site/api/v1/user/member/avatarList", param = Any())
        }
    }

    suspend fun bindEmail(str: String, str2: String): Result<Unit> {
        return runCatching {
            postSiteApi<Unit>(path = "/site/api/v1/user/member/bindEmail", param = arrayOf("email" to str, "code" to str2))
        }
    }

    suspend fun bindPassword(param: BindPasswordParam): Result<Unit> {
        return runCatching {
            // All three password fields go through md5(). The copy, not the caller's param, is
            // what gets posted.
            val cloneParam = param.copy(
                password = param.password.md5(),
                newPassword = param.newPassword.md5(),
                surePassword = param.surePassword.md5()
            )
            postSiteApi<Unit>(path = "/site/api/v1/user/member/bindPassword", param = cloneParam)
        }
    }

    suspend fun bindPasswordByPhone(param: BindPasswordByPhoneParam): Result<Unit> {
        return runCatching {
            // This applies the same md5() treatment to the three password fields as bindPassword,
            // and posts to the phone-based endpoint.
            val cloneParam = param.copy(
                password = param.password.md5(),
                newPassword = param.newPassword.md5(),
                surePassword = param.surePassword.md5()
            )
            postSiteApi<Unit>(path = "/site/api/v1/user/member/bindPasswordByPhone", param = cloneParam)
        }
    }

    suspend fun bindPhone(str: String, str2: String, areaCode: String): Result<Unit> {
        return runCatching {
            postSiteApi<Unit>(
                path = "/site/api/v1/user/member/bindPhone",
                param = arrayOf(
                    "phone" to str,
                    "code" to str2,
                    "areaCode" to areaCode
                )
            )
        }
    }

    /**
     * The argument order does not follow the key order: str2 is realName and str3 is the code. For
     * example, bindFromDeposit(phone, "Name", "1234", areaCode) sends code "1234". realName and
     * areaCode may be null.
     */
    suspend fun bindFromDeposit(str: String, str2: String?, str3: String, areaCode: String?): Result<Unit> {
        return runCatching {
            postSiteApi<Unit>(
                path = "/site/api/v1/user/member/bindFromDeposit",
                param = arrayOf(
                    "phone" to str,
                    "code" to str3,
                    "realName" to str2,
                    "areaCode" to areaCode
                )
            )
        }
    }

    suspend fun getJwt(): Result<String> {
        return runCatching {
            postSiteApi<String>(path = "/site/api/v1/user/member/jwt", param = Any())
        }
    }

    suspend fun getDefaultKaptcha(): Result<Pair<*, *>> {
        return runCatching {
            postSiteApi<Pair<*, *>>(path = "/site/api/v1/user/register/defaultKaptcha", param = Any())
        }
    }

    /**
     * forgetByEmailOne, Two and Three each send email and name. Two adds the code, and Three adds
     * the new password pair.
     */
    suspend fun forgetByEmailOne(str: String, str2: String): Result<String> {
        return runCatching {
            postSiteApi<String>(path = "/site/api/v1/user/forgetByEmail/one", param = arrayOf("email" to str, "name" to str2))
        }
    }

    suspend fun forgetByEmailThree(str: String, str2: String, str3: String, str4: String?): Result<String> {
        return runCatching {
            // password and secondPassword are sent as given, with no md5(), unlike bindPassword
            // and register. secondPassword may be null.
            postSiteApi<String>(
                path = "/site/api/v1/user/forgetByEmail/three",
                param = arrayOf(
                    "email" to str,
                    "name" to str2,
                    "password" to str3,
                    "secondPassword" to str4
                )
            )
        }
    }

    suspend fun forgetByEmailTwo(str: String, str2: String, str3: String): Result<String> {
        return runCatching {
            postSiteApi<String>(
                path = "/site/api/v1/user/forgetByEmail/two",
                param = arrayOf("email" to str, "name" to str2, "code" to str3)
            )
        }
    }

    suspend fun forgetByPhoneOne(str: String, str2: String): Result<String> {
        return runCatching {
            postSiteApi<String>(path = "/site/api/v1/user/forgetByPhone/one", param = arrayOf("phone" to str, "name" to str2))
        }
    }

    /**
     * This returns Result<Unit>, while the other forgetByPhone steps return Result<String>. Like
     * the email variant, it sends the passwords without md5().
     */
    suspend fun forgetByPhoneThree(str: String, str2: String, str3: String, str4: String?): Result<Unit> {
        return runCatching {
            postSiteApi<Unit>(
                path = "/site/api/v1/user/forgetByPhone/three",
                param = arrayOf(
                    "phone" to str,
                    "name" to str2,
                    "password" to str3,
                    "secondPassword" to str4
                )
            )
        }
    }

    suspend fun forgetByPhoneTwo(str: String, str2: String, str3: String): Result<String> {
        return runCatching {
            postSiteApi<String>(
                path = "/site/api/v1/user/forgetByPhone/two",
                param = arrayOf("phone" to str, "name" to str2, "code" to str3)
            )
        }
    }

    suspend fun getPageActivityBetTaskTotal(): Result<ActivityBetTaskTotal> {
        return runCatching {
            // This endpoint and getRegisterUrl are under the /act/api prefix. All other calls here
            // use /site/api.
            postSiteApi<ActivityBetTaskTotal>(path = "/act/api/v1/invite/getPageActivityBetTaskTotal", param = Any())
        }
    }

    suspend fun getRegisterUrl(): Result<RegisterUrl> {
        return runCatching {
            postSiteApi<RegisterUrl>(path = "/act/api/v1/invite/getRegisterUrl", param = Any())
        }
    }

    suspend fun checkKaptcha(param: VerifyCodeParam?): Result<Unit> {
        return runCatching {
            // The VerifyCodeParam is posted as is to the kaptchcate path, and it may be null.
            postSiteApi<Unit>(path = "/site/api/v1/user/member/kaptchcate", param = param)
        }
    }

    suspend fun login(loginParam: LoginParam?): Result<LoginResponse> {
        return runCatching {
            postSiteApi<LoginResponse>(path = "/site/api/v1/user/login", param = loginParam)
        }
    }

    suspend fun logout(): Result<String> {
        return runCatching {
            postSiteApi<String>(path = "/site/api/v1/user/logout", param = Any())
        }
    }

    suspend fun bindBirthday(birthday: String): Result<Unit> {
        return runCatching {
            // bindBirthday, bindRealName and bindSex all post to bindOther. Each sends only its
            // own single key.
            postSiteApi<Unit>(path = "/site/api/v1/user/member/bindOther", param = arrayOf("birthday" to birthday))
        }
    }

    suspend fun bindRealName(realName: String): Result<Unit> {
        return runCatching {
            postSiteApi<Unit>(path = "/site/api/v1/user/member/bindOther", param = arrayOf("realName" to realName))
        }
    }

    suspend fun bindSex(sex: Int): Result<Unit> {
        return runCatching {
            postSiteApi<Unit>(path = "/site/api/v1/user/member/bindOther", param = arrayOf("sex" to sex))
        }
    }

    suspend fun getMemberGradeConfigList(): Result<MemberGradeConfigListResponse> {
        return runCatching {
            postSiteApi<MemberGradeConfigListResponse>(path = "/site/api/v1/user/member/memberGradeConfigList", param = Any())
        }
    }

    suspend fun getMemberInfo(param: MemberInfoParam?): Result<MemberInfo> {
        return runCatching<MemberInfo> {
            // The nullable param is passed to postSiteApi unchanged.
            postSiteApi<MemberInfo>(path = "/site/api/v1/user/member/info", param = param)
        }
    }

    /**
     * Registers [userName]: the password (and its confirmation) go as MD5, with the image captcha
     * and SMS code and the install attribution codes.
     */
    suspend fun register(
        accountType: Int,
        userName: String,
        loginPassword: String,
        confirmPassword: String,
        imagecode: String,
        sendCodeNum: String,
        regSource: String,
        iCode: String,
    ): Result<Unit> {
        // The form inputs map to different field names: imagecode goes to code, sendCodeNum to
        // codeId, regSource to rCode, and accountType to kaptchcate.
        return runCatching {
            postSiteApi<Unit>(
                path = "/site/api/v1/user/register",
                param = RegisterParam(
                    name = userName,
                    password = loginPassword.md5(),
                    secondPassword = confirmPassword.md5(),
                    codeId = sendCodeNum,
                    code = imagecode,
                    rCode = regSource,
                    iCode = iCode,
                    kaptchcate = accountType,
                )
            )
        }
    }
}
