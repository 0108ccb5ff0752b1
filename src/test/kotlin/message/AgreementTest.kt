/*
 * Opens the register form from the start and follows its agreement links: first the terms page,
 * then back to the form, then the privacy page. StartApp.guideDone is set before the class, and
 * the test waits for 立即注册 on the start screen.
 */
package message

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.access.tap
import com.dravitro.access.waitForText
import com.dravitro.settle
import app.ui.route.mainNavHostController
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The register form's agreement row opens the terms of service and the privacy policy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class AgreementTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.guideDone = true }
    }

    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Reads the nodes without asserting, so an absent text gives false instead of an error.
     */
    private fun shows(text: String, substring: Boolean = false) =
        rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun termsAndPrivacyFromTheRegisterForm() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rule.waitForText("立即注册")
        rule.tap("立即注册")
        rule.waitForText("确认密码")
        rule.tap("相关条款")
        rule.waitForText("定义")
        assertTrue(shows("本服务条款", substring = true))
        // Pops back to the register form, running the navigation call on the UI thread.
        activity.runOnUiThread { mainNavHostController.popBackStack() }
        settle(20)
        rule.waitForText("确认密码")
        rule.tap("隐私政策")
        rule.waitForText("隐私权政策宗旨", substring = true)
        // The terms' 定义 text must be gone, so the privacy page took the terms page's place.
        assertTrue(!shows("定义"))
    }
}
